/*
 * Defines the app-wide dependency graph as one singleton-scoped Dagger component built from nine
 * modules. Its builder takes four runtime objects: the Application, an AuthConfig, a GeneralConfig
 * and an environment data source. The modules then use these as ordinary bindings. The component
 * hands selected bindings to code that cannot take constructor injection, and it fills the @Inject
 * members of the app class, two fragments and three workers. All four builder values must be set
 * before build(), because Dagger's builder fails on a missing required instance.
 */
package di;

import android.app.Application;
import com.google.gson.Gson;
import dagger.BindsInstance;
import dagger.Component;
import dagger.android.support.AndroidSupportInjectionModule;
import di.module.AppModule;
import di.module.DBModule;
import di.module.NavigationModule;
import di.module.NetworkModule;
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.SIPModule;
import di.module.UseCasesModule;
import javax.inject.Singleton;
import us.dorvobex.core.api.ICallHistoryRepository;
import us.dorvobex.core.api.ICallManager;
import us.dorvobex.core.api.ICallStatisticCollector;
import us.dorvobex.core.api.IChatManager;
import us.dorvobex.core.api.IContactRepository;
import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IFeatureConfigRepository;
import us.dorvobex.core.api.IGooglePlaceRepository;
import us.dorvobex.core.api.IIssueReportManager;
import us.dorvobex.core.api.IPurpleMailRepository;
import us.dorvobex.core.api.ISDKManager;
import us.dorvobex.core.api.ISIPPropertiesRepository;
import us.dorvobex.core.api.ISIPRegistrationManager;
import us.dorvobex.core.api.ISettingsRepository;
import us.dorvobex.core.api.ISipMessageReader;
import us.dorvobex.core.api.IStatesRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.api.IVideoManager;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.core.network.INetworkManager;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.common.AppStateHolder;
import us.dorvobex.purplevrs.job.SyncAllUsersMailsWorker;
import us.dorvobex.purplevrs.job.SyncAllUsersWorker;
import us.dorvobex.purplevrs.job.SyncUserWorker;
import us.dorvobex.purplevrs.notification.NotificationViewModel;
import us.dorvobex.purplevrs.ui.PhoenixApp;
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;
import us.dorvobex.purplevrs.ui.common.TabContainerFragment;
import us.dorvobex.purplevrs.usecase.GetPopLightsFeatureStateUseCase;
import us.dorvobex.purplevrs.usecase.settings.GetThemeUseCase;

@Singleton
@Component(modules = {AndroidSupportInjectionModule.class, AppModule.class, NavigationModule.class, NetworkModule.class, DBModule.class, RepositoryModule.class, SIPModule.class, UseCasesModule.class, NotificationModule.class})
public interface AppComponent {
  // Returns the very Application object that was passed to the builder.
  Application app();
  // AppModule scopes AppStateHolder @Singleton, so every call on the same component returns the
  // same holder.
  AppStateHolder appStateHolder();
  // Returns the GeneralConfig bound through the builder, not a copy built by a module.
  GeneralConfig generalConfig();
  // Members injection: the caller creates the object and must call this before reading its @Inject
  // fields, which stay unset until then.
  void inject(PhoenixApp app);
  void inject(TabContainerFragment fragment);
  void inject(DetailsPanelFragment fragment);
  // The three worker overloads work the same way, on a worker object that already exists.
  void inject(SyncAllUsersMailsWorker worker);
  void inject(SyncUserWorker worker);
  void inject(SyncAllUsersWorker worker);
  // Provision methods like this hand graph objects to outside callers; a @Singleton binding gives
  // the same object on each call, an unscoped one a new object.
  GetThemeUseCase provideGetThemeUseCase();
  // AppModule scopes the logger @Singleton, so all callers share one instance.
  IAnalyticsLogger provideAnalyticsLogger();
  Gson provideGson();
  ICallHistoryRepository provideCallHistoryRepository();
  ISettingsRepository provideSettingsRepository();
  IUserRepository provideUserRepository();
  INetworkManager provideNetworkManager();
  IContactRepository provideContactRepository();
  ISIPPropertiesRepository provideSIPPropertiesRepository();
  IFeatureConfigRepository provideFeatureConfigRepository();
  ISIPRegistrationManager provideSIPRegistrationManager();
  ISipMessageReader provideSIPMessageReader();
  ISDKManager provideSDKManager();
  IChatManager provideChatManager();
  IPurpleMailRepository providePurpleMailRepository();
  IGooglePlaceRepository provideGooglePlaceRepository();
  IStatesRepository provideStatesRepository();
  IEnvironmentRepository provideEnvironmentRepository();
  // Also @Singleton in AppModule; it is built from context, both repositories and GeneralConfig on
  // first request.
  IIssueReportManager provideIssueReportManager();
  ICallManager provideCallManager();
  ICallStatisticCollector provideCallStatisticCollector();
  IVideoManager provideVideoManager();
  GetPopLightsFeatureStateUseCase provideGetPopLightsFeatureStateUseCase();
  NotificationViewModel provideNotificationViewModel();

  // Each @BindsInstance setter puts its argument into the graph as-is under the parameter's type.
  @Component.Builder
  interface Builder {
    @BindsInstance
    Builder application(Application application);

    /**
     * Bound under the AuthConfig type, so any binding that asks for an AuthConfig gets this
     * object.
     */
    @BindsInstance
    Builder pwsAuth(AuthConfig pwsAuth);

    @BindsInstance
    Builder generalConfig(GeneralConfig generalConfig);

    /**
     * Bound under the interface type, so consumers see only IEnvironmentDataSource.
     */
    @BindsInstance
    Builder environmentSource(IEnvironmentDataSource environmentDataSource);

    /**
     * Each build() call yields a separate graph with its own singletons.
     */
    AppComponent build();
  }
}
