/*
 * Creates the InitialCallVideoUseCase type through the module method named
 * provideSetIncomingCallVideoUseCase, with an ISettingsRepository as its only input. The settings
 * repository provider is kept from construction and resolved only inside get(), which forwards the
 * value to the static helper.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.InitialCallVideoUseCase;

public final class UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory implements Factory<InitialCallVideoUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public InitialCallVideoUseCase get() {
    // Every call resolves the repository again and calls the module again, with no caching here.
    return provideSetIncomingCallVideoUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideSetIncomingCallVideoUseCaseFactory(module, settingsRepositoryProvider);
  }

  public static InitialCallVideoUseCase provideSetIncomingCallVideoUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    // A null from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideSetIncomingCallVideoUseCase(settingsRepository));
  }
}
