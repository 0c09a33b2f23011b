package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISIPRegistrationManager;

/**
 * Supplies ObserveSIPRegistrationStateUseCase to the Dagger graph from one registration-manager
 * provider; get() asks the provider on every call and builds a new use case, create wraps a
 * provider in a new factory, and newInstance builds from a manager already held.
 */
public final class ObserveSIPRegistrationStateUseCase_Factory implements Factory<ObserveSIPRegistrationStateUseCase> {
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public ObserveSIPRegistrationStateUseCase_Factory(Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public ObserveSIPRegistrationStateUseCase get() {
    return newInstance(sipRegistrationManagerProvider.get());
  }

  public static ObserveSIPRegistrationStateUseCase_Factory create(Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new ObserveSIPRegistrationStateUseCase_Factory(sipRegistrationManagerProvider);
  }

  public static ObserveSIPRegistrationStateUseCase newInstance(ISIPRegistrationManager sipRegistrationManager) {
    return new ObserveSIPRegistrationStateUseCase(sipRegistrationManager);
  }

}
