package us.dorvobex.purplevrs.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISIPRegistrationManager;

/**
 * Supplies ObserveSIPRegistrationEventsUseCase to the Dagger graph from one registration-manager
 * provider; get() asks the provider on every call and builds a new use case, create wraps a
 * provider in a new factory, and newInstance builds from a manager already held.
 */
public final class ObserveSIPRegistrationEventsUseCase_Factory implements Factory<ObserveSIPRegistrationEventsUseCase> {
  private final Provider<ISIPRegistrationManager> sipRegistrationManagerProvider;

  public ObserveSIPRegistrationEventsUseCase_Factory(Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    this.sipRegistrationManagerProvider = sipRegistrationManagerProvider;
  }

  @Override
  public ObserveSIPRegistrationEventsUseCase get() {
    return newInstance(sipRegistrationManagerProvider.get());
  }

  public static ObserveSIPRegistrationEventsUseCase_Factory create(Provider<ISIPRegistrationManager> sipRegistrationManagerProvider) {
    return new ObserveSIPRegistrationEventsUseCase_Factory(sipRegistrationManagerProvider);
  }

  public static ObserveSIPRegistrationEventsUseCase newInstance(ISIPRegistrationManager sipRegistrationManager) {
    return new ObserveSIPRegistrationEventsUseCase(sipRegistrationManager);
  }

}
