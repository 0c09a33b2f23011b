/*
 * Builds a GetInterpreterLanguagesUseCase from Android Resources and an ISettingsRepository. Both
 * are resolved from providers on each request and passed to
 * UseCasesModule.provideGetInterpreterLanguagesUseCase. The returned use case is checked for null
 * before Dagger receives it.
 */
package di.module;

import android.content.res.Resources;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.GetInterpreterLanguagesUseCase;

public final class UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory implements Factory<GetInterpreterLanguagesUseCase> {
  private final UseCasesModule module;

  private final Provider<Resources> resourcesProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  /**
   * Stores both providers unchanged; nothing is resolved until get(), so building this factory
   * costs no more than the assignments.
   */
  public UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory(UseCasesModule module, Provider<Resources> resourcesProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.resourcesProvider = resourcesProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetInterpreterLanguagesUseCase get() {
    // Resources is resolved before the settings repository because Java evaluates arguments left
    // to right; if the first provider fails, the second is never called.
    return provideGetInterpreterLanguagesUseCase(module, resourcesProvider.get(), settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory create(UseCasesModule module, Provider<Resources> resourcesProvider, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideGetInterpreterLanguagesUseCaseFactory(module, resourcesProvider, settingsRepositoryProvider);
  }

  public static GetInterpreterLanguagesUseCase provideGetInterpreterLanguagesUseCase(UseCasesModule instance, Resources resources, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetInterpreterLanguagesUseCase(resources, settingsRepository));
  }
}
