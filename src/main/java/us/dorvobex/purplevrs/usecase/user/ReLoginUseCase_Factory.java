/*
 * Assembles ReLoginUseCase objects from nine Providers: Context, user repository, SIP registration
 * manager, Gson, settings repository, network manager, analytics logger and two other use cases.
 * Those two, GetPushNotificationTokenUseCase and RegistrationPushNotificationTokenUseCase, reach
 * this factory as Providers like any other dependency. The factory only stores the Providers. The
 * work happens in get(), which resolves all nine and passes them to newInstance, which calls the
 * constructor. Nothing is cached, so every get() returns a new ReLoginUseCase.
 */
package us.dorvobex.purplevrs.usecase.user;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

import notification.GetPushNotificationTokenUseCase;

import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;

public final class ReLoginUseCase_Factory implements Factory<ReLoginUseCase> {
  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  /**
   * Its field name differs from the ISIPRegistrationManager field name in the other factories, but
   * the parameter it feeds is also called registrationManager.
   */
  private final Provider<ISIPRegistrationManager> registrationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * Resolved on each get(), so a new token use case is made per ReLoginUseCase unless its own
   * binding is scoped.
   */
  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  /**
   * Only stores the Providers; no dependency is built until get() is called.
   */
  public ReLoginUseCase_Factory(Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
    this.registrationPushNotificationTokenUseCaseProvider = registrationPushNotificationTokenUseCaseProvider;
  }

  @Override
  public ReLoginUseCase get() {
    // Arguments are evaluated left to right, so the Providers are asked in this order. Any
    // Provider that builds its object on demand, such as the two nested use cases, does so here.
    // The order must stay the same as the newInstance parameter list, from context first to
    // registrationPushNotificationTokenUseCase last.
    return newInstance(contextProvider.get(), userRepositoryProvider.get(), registrationManagerProvider.get(), gsonProvider.get(), settingsRepositoryProvider.get(), networkManagerProvider.get(), analyticsLoggerProvider.get(), getPushNotificationTokenUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get());
  }

  /**
   * Static entry point with the same parameter order as the constructor; it returns a new factory
   * rather than a shared one.
   */
  public static ReLoginUseCase_Factory create(Provider<Context> contextProvider,
      Provider<IUserRepository> userRepositoryProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    return new ReLoginUseCase_Factory(contextProvider, userRepositoryProvider, registrationManagerProvider, gsonProvider, settingsRepositoryProvider, networkManagerProvider, analyticsLoggerProvider, getPushNotificationTokenUseCaseProvider, registrationPushNotificationTokenUseCaseProvider);
  }

  /**
   * Builds the use case straight from resolved objects, without Provider lookups. Adding or
   * reordering a constructor parameter means changing this method, get(), the fields, the
   * constructor and create together.
   */
  public static ReLoginUseCase newInstance(Context context, IUserRepository userRepository,
      ISIPRegistrationManager registrationManager, Gson gson,
      ISettingsRepository settingsRepository, INetworkManager networkManager,
      IAnalyticsLogger analyticsLogger,
      GetPushNotificationTokenUseCase getPushNotificationTokenUseCase,
      RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase) {
    return new ReLoginUseCase(context, userRepository, registrationManager, gson, settingsRepository, networkManager, analyticsLogger, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase);
  }
}
