/*
 * Dagger factory for SetSendPortraitVideoUseCase. It keeps a provider of the settings repository.
 * Each get() reads that provider again and passes the result to newInstance, so every call builds
 * a separate use case.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;

public final class SetSendPortraitVideoUseCase_Factory implements Factory<SetSendPortraitVideoUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public SetSendPortraitVideoUseCase_Factory(Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public SetSendPortraitVideoUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  /**
   * Only stores the provider. No repository is requested until get() runs.
   */
  public static SetSendPortraitVideoUseCase_Factory create(Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new SetSendPortraitVideoUseCase_Factory(settingsRepositoryProvider);
  }

  public static SetSendPortraitVideoUseCase newInstance(ISettingsRepository settingsRepository) {
    return new SetSendPortraitVideoUseCase(settingsRepository);
  }
}
