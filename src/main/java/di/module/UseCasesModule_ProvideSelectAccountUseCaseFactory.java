/*
 * Produces a SelectAccountUseCase for Dagger from nine dependencies: a Context, user and settings
 * repositories, a network manager, a SIP registration manager, Gson, an analytics logger, and two
 * other use cases for getting and registering a push notification token. Each dependency is held
 * as a Provider and resolved only when get runs. The resolved values go through the static provide
 * method to the module, and a null result is turned into an exception there rather than handed
 * back to the caller.
 */
package di.module;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import notification.GetPushNotificationTokenUseCase;

import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.usecase.RegistrationPushNotificationTokenUseCase;
import us.dorvobex.purplevrs.usecase.user.SelectAccountUseCase;

public final class UseCasesModule_ProvideSelectAccountUseCaseFactory implements Factory<SelectAccountUseCase> {
  private final UseCasesModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IUserRepository> userRepositoryProvider;

  private final Provider<INetworkManager> networkManagerProvider;

  private final Provider<ISIPRegistrationManager> registrationManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<ISettingsRepository> settingsRepositoryProvider;

  private final Provider<IAnalyticsLogger> analyticsLoggerProvider;

  /**
   * This use case and the one below are themselves dependencies obtained through providers, so
   * building this use case may trigger their own construction.
   */
  private final Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider;

  private final Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider;

  /**
   * Only stores the arguments. A null provider is not rejected here and would fail only when get
   * dereferences it.
   */
  public UseCasesModule_ProvideSelectAccountUseCaseFactory(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.registrationManagerProvider = registrationManagerProvider;
    this.gsonProvider = gsonProvider;
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.analyticsLoggerProvider = analyticsLoggerProvider;
    this.getPushNotificationTokenUseCaseProvider = getPushNotificationTokenUseCaseProvider;
    this.registrationPushNotificationTokenUseCaseProvider = registrationPushNotificationTokenUseCaseProvider;
  }

  @Override
  public SelectAccountUseCase get() {
    // Every call queries all nine providers once, left to right in parameter order, then calls the
    // module. Nothing is cached here, so two calls to get repeat the whole resolution and the
    // module call.
    return provideSelectAccountUseCase(module, contextProvider.get(), userRepositoryProvider.get(), networkManagerProvider.get(), registrationManagerProvider.get(), gsonProvider.get(), settingsRepositoryProvider.get(), analyticsLoggerProvider.get(), getPushNotificationTokenUseCaseProvider.get(), registrationPushNotificationTokenUseCaseProvider.get());
  }

  public static UseCasesModule_ProvideSelectAccountUseCaseFactory create(UseCasesModule module,
      Provider<Context> contextProvider, Provider<IUserRepository> userRepositoryProvider,
      Provider<INetworkManager> networkManagerProvider,
      Provider<ISIPRegistrationManager> registrationManagerProvider, Provider<Gson> gsonProvider,
      Provider<ISettingsRepository> settingsRepositoryProvider,
      Provider<IAnalyticsLogger> analyticsLoggerProvider,
      Provider<GetPushNotificationTokenUseCase> getPushNotificationTokenUseCaseProvider,
      Provider<RegistrationPushNotificationTokenUseCase> registrationPushNotificationTokenUseCaseProvider) {
    // Equivalent to calling the constructor. The provider order here must match the constructor's
    // parameter order, since the providers are passed by position.
    return new UseCasesModule_ProvideSelectAccountUseCaseFactory(module, contextProvider, userRepositoryProvider, networkManagerProvider, registrationManagerProvider, gsonProvider, settingsRepositoryProvider, analyticsLoggerProvider, getPushNotificationTokenUseCaseProvider, registrationPushNotificationTokenUseCaseProvider);
  }

  /**
   * Takes already-resolved instances, so a caller holding them can skip the providers. The ten
   * arguments are forwarded to the module in the same order.
   */
  public static SelectAccountUseCase provideSelectAccountUseCase(UseCasesModule instance,
      Context context, IUserRepository userRepository, INetworkManager networkManager,
      ISIPRegistrationManager registrationManager, Gson gson,
      ISettingsRepository settingsRepository, IAnalyticsLogger analyticsLogger,
      GetPushNotificationTokenUseCase getPushNotificationTokenUseCase,
      RegistrationPushNotificationTokenUseCase registrationPushNotificationTokenUseCase) {
    // If the module's method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so this path never yields a null use case to the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectAccountUseCase(context, userRepository, networkManager, registrationManager, gson, settingsRepository, analyticsLogger, getPushNotificationTokenUseCase, registrationPushNotificationTokenUseCase));
  }
}
