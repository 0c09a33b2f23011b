/*
 * Supplies PerformSecretSIPUnRegistrationUseCase to the Dagger graph from a single
 * registration-manager provider. get() asks the provider on every call and builds a new use case,
 * create wraps a provider in a new factory, and newInstance builds the use case from a manager
 * already held.
 */
package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISIPRegistrationManager;

public final class PerformSecretSIPUnRegistrationUseCase_Factory implements Factory<PerformSecretSIPUnRegistrationUseCase> {
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public PerformSecretSIPUnRegistrationUseCase_Factory(Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public PerformSecretSIPUnRegistrationUseCase get() {
    return newInstance(sipRegistrationManagerProvider.get());
  }

  public static PerformSecretSIPUnRegistrationUseCase_Factory create(Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new PerformSecretSIPUnRegistrationUseCase_Factory(sipRegistrationManagerProvider);
  }

  public static PerformSecretSIPUnRegistrationUseCase newInstance(ISIPRegistrationManager sipRegistrationManager) {
    return new PerformSecretSIPUnRegistrationUseCase(sipRegistrationManager);
  }

}
