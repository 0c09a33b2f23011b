/*
 * Builds a SignOutUseCase for Dagger from eight dependencies: an application Context, settings and
 * user repositories, a SIP registration manager, Gson, an SDK manager, a network manager and an
 * analytics logger. The constructor and create only store the module and the providers. On each
 * get call, every provider is resolved in parameter order and the values go to the static provide
 * method. That method calls the module's provide method and converts a null result into an
 * exception.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.user.SignOutUseCase;

public final class UseCasesModule_ProvideSignOutUseCaseFactory implements Factory<SignOutUseCase> {
  private final UseCasesModule module;

  /**
   * This provider is typed as a plain Context and named for the application context. Only the
   * module's method decides how that Context is used.
   */
  private final Provider<Context> appContextProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<ISIPRegistrationManager> registrationManagerProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ISDKManager> sdkManagerProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * The arguments are stored as given, without any null check. A null provider fails only when get
   * calls it.
   */
  public UseCasesModule_ProvideSignOutUseCaseFactory(UseCasesModule module,
      Provider<Context> appContextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.gsonProvider = gsonProvider;
    this.sdkManagerProvider = sdkManagerProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
  }

  @Override
  public SignOutUseCase get() {
    // All eight providers are queried on every call in this order before the module runs, and no
    // result is cached between calls.
    return provideSignOutUseCase(module, appContextProvider.get(), settingsRepositoryProvider.get(), registrationManagerProvider.get(), userRepositoryProvider.get(), gsonProvider.get(), sdkManagerProvider.get(), networkManagerProvider.get(), analyticsLoggerProvider.get());
  }

  public static UseCasesModule_ProvideSignOutUseCaseFactory create(UseCasesModule module,
      Provider<Context> appContextProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider,
      Provider<IUserRepository> userRepositoryProvider, Provider<Gson> gsonProvider,
      Provider<ISDKManager> sdkManagerProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider) {
    // Passes the providers by position, so this order must match the constructor's parameter order
    // exactly.
    return new UseCasesModule_ProvideSignOutUseCaseFactory(module, appContextProvider, settingsRepositoryProvider, registrationManagerProvider, userRepositoryProvider, gsonProvider, sdkManagerProvider, networkManagerProvider, analyticsLoggerProvider);
  }

  /**
   * Lets a caller that holds resolved instances build the use case without providers. The eight
   * values are forwarded in this order to the module's method.
   */
  public static SignOutUseCase provideSignOutUseCase(UseCasesModule instance, Context appContext,
      ISettingsRepository settingsRepository, ISIPRegistrationManager registrationManager,
      IUserRepository userRepository, Gson gson, ISDKManager sdkManager,
      INetworkManager networkManager, IAnalyticsLogger analyticsLogger) {
    // If the module's method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so get never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSignOutUseCase(appContext, settingsRepository, registrationManager, userRepository, gson, sdkManager, networkManager, analyticsLogger));
  }
}
