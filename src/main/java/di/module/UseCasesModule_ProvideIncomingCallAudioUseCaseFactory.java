/*
 * Returns an InitialCallAudioUseCase built by UseCasesModule.provideIncomingCallAudioUseCase from
 * an ISettingsRepository, which is drawn from its provider at each get() call.
 */
package di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.purplevrs.usecase.settings.InitialCallAudioUseCase;

/**
 * Produces InitialCallAudioUseCase, the type parameter of Factory here, even though the class and
 * method names speak of incoming call audio.
 */
public final class UseCasesModule_ProvideIncomingCallAudioUseCaseFactory implements Factory<InitialCallAudioUseCase> {
  private final UseCasesModule module;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public UseCasesModule_ProvideIncomingCallAudioUseCaseFactory(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.module = module;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public InitialCallAudioUseCase get() {
    return provideIncomingCallAudioUseCase(module, settingsRepositoryProvider.get());
  }

  public static UseCasesModule_ProvideIncomingCallAudioUseCaseFactory create(UseCasesModule module, Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new UseCasesModule_ProvideIncomingCallAudioUseCaseFactory(module, settingsRepositoryProvider);
  }

  /**
   * A caller of this static method must already hold the settings repository; a null return from
   * the module raises NullPointerException.
   */
  public static InitialCallAudioUseCase provideIncomingCallAudioUseCase(UseCasesModule instance, ISettingsRepository settingsRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideIncomingCallAudioUseCase(settingsRepository));
  }
}
