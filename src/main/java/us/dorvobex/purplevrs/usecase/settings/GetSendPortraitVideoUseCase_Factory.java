/*
 * Dagger factory for GetSendPortraitVideoUseCase. It keeps a provider of the settings repository.
 * Each get() asks that provider again and passes the result to newInstance, which builds a new use
 * case.
 */
package us.dorvobex.purplevrs.usecase.settings;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;

public final class GetSendPortraitVideoUseCase_Factory implements Factory<GetSendPortraitVideoUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public GetSendPortraitVideoUseCase_Factory(Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public GetSendPortraitVideoUseCase get() {
    return newInstance(settingsRepositoryProvider.get());
  }

  /**
   * Only wraps the provider. Nothing is built until get() is called.
   */
  public static GetSendPortraitVideoUseCase_Factory create(Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new GetSendPortraitVideoUseCase_Factory(settingsRepositoryProvider);
  }

  public static GetSendPortraitVideoUseCase newInstance(ISettingsRepository settingsRepository) {
    return new GetSendPortraitVideoUseCase(settingsRepository);
  }
}
