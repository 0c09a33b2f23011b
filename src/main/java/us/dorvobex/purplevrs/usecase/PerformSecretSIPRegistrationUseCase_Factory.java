/*
 * Creates PerformSecretSIPRegistrationUseCase objects from a Provider of the SIP registration
 * manager. get() resolves the manager and hands it to newInstance, and newInstance only calls the
 * constructor. The factory itself keeps nothing beyond the Provider.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISIPRegistrationManager;

public final class PerformSecretSIPRegistrationUseCase_Factory implements Factory<PerformSecretSIPRegistrationUseCase> {
  /**
   * Read lazily inside get(), so the manager is resolved only when a use case is requested.
   */
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public PerformSecretSIPRegistrationUseCase_Factory(
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public PerformSecretSIPRegistrationUseCase get() {
    // Returns a fresh use case per call; sharing of the manager depends on how its Provider is
    // bound.
    return newInstance(sipRegistrationManagerProvider.get());
  }

  public static PerformSecretSIPRegistrationUseCase_Factory create(
      Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    // Gives the same result as calling the constructor directly.
    return new PerformSecretSIPRegistrationUseCase_Factory(sipRegistrationManagerProvider);
  }

  public static PerformSecretSIPRegistrationUseCase newInstance(
      ISIPRegistrationManager sipRegistrationManager) {
    return new PerformSecretSIPRegistrationUseCase(sipRegistrationManager);
  }
}
