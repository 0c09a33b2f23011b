/*
 * Provides GetDefaultTabOptionsUseCase objects built from a Context and an ISettingsRepository.
 * get resolves both from their providers, Context first, and passes them to
 * UseCasesModule.provideGetDefaultTabOptionsUseCase. A null result becomes an exception.
 */
package di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetDefaultTabOptionsUseCase;

public final class UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory implements Factory<GetDefaultTabOptionsUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  /**
   * Resolved after the Context on each call, because Java evaluates the static call's arguments
   * left to right.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  /**
   * Nothing is cached, so every injection repeats both lookups and the module call.
   */
  @Override
  public GetDefaultTabOptionsUseCase get() {
    return provideGetDefaultTabOptionsUseCase(module, contextProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory create(UseCasesModule module, Provider<Context> contextProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetDefaultTabOptionsUseCaseFactory(module, contextProvider, settingsRepositoryProvider);
  }

  /**
   * Argument order matches the module method: Context, then settings repository. A null result
   * raises NullPointerException.
   */
  public static GetDefaultTabOptionsUseCase provideGetDefaultTabOptionsUseCase(UseCasesModule instance, Context context, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetDefaultTabOptionsUseCase(context, settingsRepository));
  }
}
