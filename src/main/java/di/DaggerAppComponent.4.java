package di;

import android.app.Application;
import di.module.AppModule;
import di.module.DBModule;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment;
import di.module.FragmentBuildersModule_BindWhatsNewFragment;
import di.module.NavigationModule;
import di.module.NetworkModule;
import di.module.NotificationModule;
import di.module.RepositoryModule;
import di.module.SIPModule;
import di.module.UseCasesModule;

import javax.inject.Provider;
import us.dorvobex.core.datasource.IEnvironmentDataSource;
import us.dorvobex.core.models.AuthConfig;
import us.dorvobex.core.models.GeneralConfig;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsViewModel;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimerViewModel;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewViewModel;

public final class DaggerAppComponent {
    /**
     * The single AppComponent implementation here. It is private, so only DaggerAppComponent can
     * create it.
     */
    private static final class AppComponentImpl implements AppComponent {
        /**
         * Refers to this same instance and is set when the object is created, before the
         * constructor body runs.
         */
        private final AppComponentImpl appComponentImpl = this;

        /**
         * The Provider fields are neither final nor assigned in the constructor body, so each
         * stays null until it is assigned.
         */
        private Provider<FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory> whatsNewFragmentSubcomponentFactoryProvider;

        private Provider<WhatsNewViewModel> whatsNewViewModelProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent.Factory> vriOnTheFlyToolsPincodeFragmentSubcomponentFactoryProvider;

        private Provider<FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent.Factory> vriOnTheFlyToolsTimeFragmentSubcomponentFactoryProvider;

        private Provider<VriOnTheFlyToolsViewModel> vriOnTheFlyToolsViewModelProvider;

        private Provider<VriOnTheFlyToolsTimerViewModel> vriOnTheFlyToolsTimerViewModelProvider;

        private final Application application;

        private final UseCasesModule useCasesModule;

        private final GeneralConfig generalConfig;

        /**
         * Receives every module plus the bound Application, AuthConfig, GeneralConfig and
         * IEnvironmentDataSource, but keeps only three of them as fields.
         */
        private AppComponentImpl(AppModule appModuleParam, NavigationModule navigationModuleParam,
                NetworkModule networkModuleParam, DBModule dBModuleParam,
                RepositoryModule repositoryModuleParam, SIPModule sIPModuleParam,
                UseCasesModule useCasesModuleParam, NotificationModule notificationModuleParam,
                Application applicationParam, AuthConfig authConfigParam,
                GeneralConfig generalConfigParam, IEnvironmentDataSource environmentDataSourceParam) {
            // These three fields are stored before any initialize step is called, so they are
            // already set whenever those steps run.
            this.application = applicationParam;
            this.generalConfig = generalConfigParam;
            this.useCasesModule = useCasesModuleParam;
            // The initialize steps always run in a fixed order, one to four, and each receives
            // every argument given to the constructor.
            initialize(appModuleParam, navigationModuleParam, networkModuleParam, dBModuleParam, repositoryModuleParam, sIPModuleParam, useCasesModuleParam, notificationModuleParam, applicationParam, authConfigParam, generalConfigParam, environmentDataSourceParam);
            initialize2(appModuleParam, navigationModuleParam, networkModuleParam, dBModuleParam, repositoryModuleParam, sIPModuleParam, useCasesModuleParam, notificationModuleParam, applicationParam, authConfigParam, generalConfigParam, environmentDataSourceParam);
            initialize3(appModuleParam, navigationModuleParam, networkModuleParam, dBModuleParam, repositoryModuleParam, sIPModuleParam, useCasesModuleParam, notificationModuleParam, applicationParam, authConfigParam, generalConfigParam, environmentDataSourceParam);
            initialize4(appModuleParam, navigationModuleParam, networkModuleParam, dBModuleParam, repositoryModuleParam, sIPModuleParam, useCasesModuleParam, notificationModuleParam, applicationParam, authConfigParam, generalConfigParam, environmentDataSourceParam);
        }

    }
}
