/*
 * Supplies NeedToShowWhatsNewUseCase objects through a factory that wraps one settings repository
 * Provider. The flow is create or the constructor, then get(), then newInstance, then the use case
 * constructor. The factory keeps no other state.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class NeedToShowWhatsNewUseCase_Factory implements Factory<NeedToShowWhatsNewUseCase> {
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public NeedToShowWhatsNewUseCase_Factory(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public NeedToShowWhatsNewUseCase get() {
    // Not cached: two calls give two distinct use case objects, though they may hold one
    // repository.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static NeedToShowWhatsNewUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new NeedToShowWhatsNewUseCase_Factory(settingsRepositoryProvider);
  }

  /**
   * Builds the use case from a repository already in hand, with no Provider lookup.
   */
  public static NeedToShowWhatsNewUseCase newInstance(ISettingsRepository settingsRepository) {
    return new NeedToShowWhatsNewUseCase(settingsRepository);
  }
}
