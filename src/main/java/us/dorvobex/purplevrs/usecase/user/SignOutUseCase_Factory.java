/*
 * Supplies SignOutUseCase objects from eight Providers: application Context, user repository, SIP
 * registration manager, settings repository, Gson, SDK manager, network manager and analytics
 * logger. The factory holds the Providers. get() resolves all eight and forwards them to
 * newInstance, which calls the constructor, so every call yields a new SignOutUseCase. Here the
 * settings repository comes before Gson, which is the reverse of the order ReLoginUseCase uses.
 */
package us.dorvobex.purplevrs.usecase.user;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;

public final class SignOutUseCase_Factory implements Factory<SignOutUseCase> {
  private final Provider<Context> appContextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<ISIPRegistrationManager> registrationManagerProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * The only dependency this factory has that the login and re-login factories do not request.
   */
  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * Parameter order here is the order that create, get() and newInstance repeat, so a change must
   * be made in all four places.
   */
  public SignOutUseCase_Factory(Provider<Context> appContextProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.appContextProvider = appContextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public SignOutUseCase get() {
    // The Providers are asked left to right, so appContextProvider is resolved first and
    // analyticsLoggerProvider last. Any that build on demand do so in that sequence.
    return newInstance(appContextProvider.get(), userRepositoryProvider.get(), registrationManagerProvider.get(), settingsRepositoryProvider.get(), gsonProvider.get(), sdkManagerProvider.get(), networkManagerProvider.get(), analyticsLoggerProvider.get());
  }

  public static SignOutUseCase_Factory create(Provider<Context> appContextProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ISDKManager> sdkManagerProvider, Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    // Same parameter order as the constructor: settings repository fourth, Gson fifth.
    return new SignOutUseCase_Factory(appContextProvider, userRepositoryProvider, registrationManagerProvider, settingsRepositoryProvider, gsonProvider, sdkManagerProvider, networkManagerProvider, analyticsLoggerProvider);
  }

  /**
   * Builds the use case from objects already in hand, skipping all Provider lookups, and passes
   * them to the constructor in the same order.
   */
  public static SignOutUseCase newInstance(Context appContext, IUserRepository userRepository,
      ISIPRegistrationManager registrationManager, ISettingsRepository settingsRepository,
      Gson gson, ISDKManager sdkManager, INetworkManager networkManager,
      IAnalyticsLogger analyticsLogger) {
    return new SignOutUseCase(appContext, userRepository, registrationManager, settingsRepository, gson, sdkManager, networkManager, analyticsLogger);
  }
}
