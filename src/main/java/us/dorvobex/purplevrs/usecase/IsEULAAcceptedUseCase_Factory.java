/*
 * Builds IsEULAAcceptedUseCase objects for dependency injection. The factory keeps one Provider
 * for the settings repository. get() takes a repository from that Provider and passes it to
 * newInstance, which calls the use case constructor.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISettingsRepository;

public final class IsEULAAcceptedUseCase_Factory implements Factory<IsEULAAcceptedUseCase> {
  /**
   * Looked up on every get() call rather than once at construction, so how the repository is bound
   * controls whether use cases share one.
   */
  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  public IsEULAAcceptedUseCase_Factory(Provider<ISettingsRepository> settingsRepositoryProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
  }

  @Override
  public IsEULAAcceptedUseCase get() {
    // Makes a new use case on every call, even when the Provider returns the same repository.
    return newInstance(settingsRepositoryProvider.get());
  }

  public static IsEULAAcceptedUseCase_Factory create(
      Provider<ISettingsRepository> settingsRepositoryProvider) {
    return new IsEULAAcceptedUseCase_Factory(settingsRepositoryProvider);
  }

  public static IsEULAAcceptedUseCase newInstance(ISettingsRepository settingsRepository) {
    return new IsEULAAcceptedUseCase(settingsRepository);
  }
}
