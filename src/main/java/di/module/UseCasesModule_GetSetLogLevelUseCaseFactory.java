/*
 * Builds SetLogLevelUseCase objects on demand from an ISettingsRepository and an OkHttp
 * HttpLoggingInterceptor, both resolved from providers and passed to
 * UseCasesModule.getSetLogLevelUseCase. The constructor and create() only store references. All
 * resolution happens in get(), which goes through the static helper, so the same null check
 * applies either way.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.logging.HttpLoggingInterceptor;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SetLogLevelUseCase;

public final class UseCasesModule_GetSetLogLevelUseCaseFactory implements Factory<SetLogLevelUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Which interceptor instance comes back depends on how this provider is bound, not on this
   * factory.
   */
  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public UseCasesModule_GetSetLogLevelUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public SetLogLevelUseCase get() {
    // Java evaluates the arguments left to right, so the repository is resolved before the
    // interceptor. If either provider throws, the module method never runs.
    return getSetLogLevelUseCase(module, settingsRepositoryProvider.get(), httpLoggingInterceptorProvider.get());
  }

  public static UseCasesModule_GetSetLogLevelUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new UseCasesModule_GetSetLogLevelUseCaseFactory(module, settingsRepositoryProvider, httpLoggingInterceptorProvider);
  }

  public static SetLogLevelUseCase getSetLogLevelUseCase(UseCasesModule instance, ISettingsRepository settingsRepository, HttpLoggingInterceptor httpLoggingInterceptor) {
    // A null result from the module becomes a NullPointerException here instead of a null
    // dependency.
    return Preconditions.checkNotNullFromProvides(instance.getSetLogLevelUseCase(settingsRepository, httpLoggingInterceptor));
  }
}
