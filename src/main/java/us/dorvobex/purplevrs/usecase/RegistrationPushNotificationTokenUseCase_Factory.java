/*
 * Supplies RegistrationPushNotificationTokenUseCase to the Dagger graph from three providers: the
 * network manager, the settings repository and Gson. get() fetches all three on every call and
 * passes them to newInstance in constructor order, so each call builds a new use case. create
 * wraps a set of providers in a new factory, and newInstance also serves callers that already hold
 * the dependencies.
 */
package us.dorvobex.purplevrs.usecase;

import com.google.gson.Gson;
import dagger.internal.Factory;
import javax.inject.Provider;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.network.INetworkManager;

public final class RegistrationPushNotificationTokenUseCase_Factory implements Factory<RegistrationPushNotificationTokenUseCase> {
  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  public RegistrationPushNotificationTokenUseCase_Factory(Provider<INetworkManager> networkManagerProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider) {
    this.networkManagerProvider = networkManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public RegistrationPushNotificationTokenUseCase get() {
    // The order of arguments must match the use case constructor: network manager, settings
    // repository, then Gson.
    return newInstance(networkManagerProvider.get(), settingsRepositoryProvider.get(), gsonProvider.get());
  }

  public static RegistrationPushNotificationTokenUseCase_Factory create(Provider<INetworkManager> networkManagerProvider, Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider) {
    return new RegistrationPushNotificationTokenUseCase_Factory(networkManagerProvider, settingsRepositoryProvider, gsonProvider);
  }

  public static RegistrationPushNotificationTokenUseCase newInstance(INetworkManager networkManager, ISettingsRepository settingsRepository, Gson gson) {
    return new RegistrationPushNotificationTokenUseCase(networkManager, settingsRepository, gson);
  }

}
