/*
 * Provides the SpecialInstructionsUseCase type, through the module method named
 * provideSetSpecialInstructionsUseCase, from an ISettingsRepository. The repository provider is
 * stored at construction and read only when get() runs. The static helper makes the module call
 * with a non-null check.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.SpecialInstructionsUseCase;

public final class UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory implements Factory<SpecialInstructionsUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SpecialInstructionsUseCase get() {
    // The repository is requested anew on each call, and this factory keeps no use case.
    return provideSetSpecialInstructionsUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetSpecialInstructionsUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static SpecialInstructionsUseCase provideSetSpecialInstructionsUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // A null return from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSetSpecialInstructionsUseCase(settingsRepository));
  }
}
