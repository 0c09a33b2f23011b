/*
 * Supplies a NeedToShowWhatsNewUseCase to Dagger by passing a settings repository, taken from its
 * provider, to the module's provide method. The constructor and create only store the module and
 * the provider, so nothing is resolved until get runs.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.NeedToShowWhatsNewUseCase;

public final class UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory implements Factory<NeedToShowWhatsNewUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory(UseCasesModule module,
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NeedToShowWhatsNewUseCase get() {
    // Each call fetches the repository again and calls the module again, because this factory
    // keeps no result of its own between calls.
    return provideNeedToShowWhatsNewUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory create(
      UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideNeedToShowWhatsNewUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static NeedToShowWhatsNewUseCase provideNeedToShowWhatsNewUseCase(UseCasesModule instance,
      ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideNeedToShowWhatsNewUseCase(settingsRepository));
  }
}
