package di;
import dagger.internal.Preconditions;

import di.module.ActivityBuildersModule_BindBaseActivity;
import di.module.FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment;
import di.module.FragmentBuildersModule_BindEditVideoMailGreetingFragment;
import di.module.FragmentBuildersModule_BindEulaAgreementFragment;
import di.module.FragmentBuildersModule_BindIgnoreBatteryOptFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultLocationDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultTimerDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeScannerFragment;
import di.module.FragmentBuildersModule_BindRequestBluetoothPermissionsFragment;
import di.module.FragmentBuildersModule_BindRequestPermissionsChainFragment;
import di.module.FragmentBuildersModule_BindSelectAudioDeviceFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment;
import di.module.ServiceBuildersModule_BindFirebasePushNotificationService;

import notification.FirebasePushNotificationService;
import ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationFragment;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceFragment;
import us.dorvobex.purplevrs.ui.common.BaseActivity;
import us.dorvobex.purplevrs.ui.common.BaseActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimeFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerDialogFragment;
import us.dorvobex.purplevrs.ui.wizard.eula.EulaAgreementFragment;
import us.dorvobex.purplevrs.ui.wizard.ignorebatteryopt.IgnoreBatteryOptFragment;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsChainFragment;
import us.dorvobex.purplevrs.ui.wizard.permissions.RequestPermissionsFragment;

/**
 * Holds the per-activity, per-service and per-fragment subcomponent types. Every factory here
 * keeps the same AppComponentImpl it was built with and passes it to each subcomponent it creates,
 * so all of them draw on one set of app-wide providers.
 */
public final class DaggerAppComponent {

    /**
     * Subcomponent for BaseActivity. It fills the activity's members from the app-wide providers
     * and adds no bindings of its own.
     */
    private static final class BaseActivitySubcomponentImpl implements ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent {
        private final BaseActivitySubcomponentImpl baseActivitySubcomponentImpl = this;

        private final AppComponentImpl appComponentImpl;

        /**
         * Only the app component is stored, so this object holds no reference to the activity. The
         * instance to fill is handed over again in inject.
         */
        private BaseActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
                                             BaseActivity activity) {
            this.appComponentImpl = appComponentImpl;

        }

        @Override
        public void inject(BaseActivity activity) {
            // Delegates so that all member injection for BaseActivity happens in one place. The
            // returned instance is not needed here.
            injectBaseActivity(activity);
        }

        /**
         * Sets the router before the holder and returns the same instance it was given. Each call
         * reads both providers again, so the scope of those bindings decides whether activities
         * share one router and holder.
         */
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            // The casts throw ClassCastException if the provider yields anything other than a
            // ResultRouter.
            BaseActivity_MembersInjector.injectDefaultRouter(instance, (ResultRouter) appComponentImpl.provideRouterProvider.get());
            // A provider value that is not a LocalCiceroneHolder fails here in the same way.
            BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, (LocalCiceroneHolder) appComponentImpl.provideLocalNavigationHolderProvider.get());
            return instance;
        }
    }

    /**
     * Factory for the push notification service subcomponent. It follows the same pattern as every
     * fragment factory below.
     */
    private static final class FirebasePushNotificationServiceSubcomponentFactory implements ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private FirebasePushNotificationServiceSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public ServiceBuildersModule_BindFirebasePushNotificationService.FirebasePushNotificationServiceSubcomponent create(FirebasePushNotificationService service) {
            // A null service throws NullPointerException here, before any subcomponent is built.
            // Every create in this class checks its argument the same way.
            Preconditions.checkNotNull(service);
            return new FirebasePushNotificationServiceSubcomponentImpl(appComponentImpl, service);
        }
    }

    /**
     * Builds the subcomponent for RequestPermissionsChainFragment. Each call to create returns a
     * new instance.
     */
    private static final class RequestPermissionsChainFragmentSubcomponentFactory implements FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RequestPermissionsChainFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindRequestPermissionsChainFragment.RequestPermissionsChainFragmentSubcomponent create(RequestPermissionsChainFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RequestPermissionsChainFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * RequestPermissionsFragment is bound through
     * FragmentBuildersModule_BindRequestBluetoothPermissionsFragment. Renaming either the fragment
     * or that module means changing this factory's interface and return type too.
     */
    private static final class RequestPermissionsFragmentSubcomponentFactory implements FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private RequestPermissionsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindRequestBluetoothPermissionsFragment.RequestPermissionsFragmentSubcomponent create(RequestPermissionsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new RequestPermissionsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for EulaAgreementFragment from the shared app component.
     */
    private static final class EulaAgreementFragmentSubcomponentFactory implements FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private EulaAgreementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindEulaAgreementFragment.EulaAgreementFragmentSubcomponent create(EulaAgreementFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new EulaAgreementFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for IgnoreBatteryOptFragment from the shared app component.
     */
    private static final class IgnoreBatteryOptFragmentSubcomponentFactory implements FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private IgnoreBatteryOptFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindIgnoreBatteryOptFragment.IgnoreBatteryOptFragmentSubcomponent create(IgnoreBatteryOptFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new IgnoreBatteryOptFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for the employee-id QR result dialog. It is kept apart from the
     * employee-id tools fragment below, and each has its own module binding.
     */
    private static final class QrCodeResultEmployeeIdDialogFragmentSubcomponentFactory implements FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeResultEmployeeIdDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment.QrCodeResultEmployeeIdDialogFragmentSubcomponent create(QrCodeResultEmployeeIdDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QrCodeResultEmployeeIdDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for the employee-id tools fragment. Its binding differs from the
     * result dialog above, even though the two share a topic.
     */
    private static final class VriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VriOnTheFlyToolsEmployeeIdFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment.VriOnTheFlyToolsEmployeeIdFragmentSubcomponent create(VriOnTheFlyToolsEmployeeIdFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VriOnTheFlyToolsEmployeeIdFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for SelectAudioDeviceFragment from the shared app component.
     */
    private static final class SelectAudioDeviceFragmentSubcomponentFactory implements FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private SelectAudioDeviceFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent create(SelectAudioDeviceFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new SelectAudioDeviceFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for VriOnTheFlyDeepLinkFragment from the shared app component.
     */
    private static final class VriOnTheFlyDeepLinkFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VriOnTheFlyDeepLinkFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent create(VriOnTheFlyDeepLinkFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VriOnTheFlyDeepLinkFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * The beacon emulation fragment has its own binding, separate from
     * VriOnTheFlyToolsBeaconFragment below. A change to one factory does not reach the other.
     */
    private static final class VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment.VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent create(VriOnTheFlyToolsBeaconEmulationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for the beacon tools fragment from the shared app component.
     */
    private static final class VriOnTheFlyToolsBeaconFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VriOnTheFlyToolsBeaconFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment.VriOnTheFlyToolsBeaconFragmentSubcomponent create(VriOnTheFlyToolsBeaconFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VriOnTheFlyToolsBeaconFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * The location tools fragment type in this signature must be the one imported above. The
     * fragment instance passed to create has to be of that exact class.
     */
    private static final class VriOnTheFlyToolsLocationFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VriOnTheFlyToolsLocationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment.VriOnTheFlyToolsLocationFragmentSubcomponent create(VriOnTheFlyToolsLocationFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VriOnTheFlyToolsLocationFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for the pin code tools fragment from the shared app component.
     */
    private static final class VriOnTheFlyToolsPincodeFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VriOnTheFlyToolsPincodeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment.VriOnTheFlyToolsPincodeFragmentSubcomponent create(VriOnTheFlyToolsPincodeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VriOnTheFlyToolsPincodeFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for VriOnTheFlyToolsTimeFragment. The module binding name and the
     * subcomponent name both say Time.
     */
    private static final class VriOnTheFlyToolsTimeFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VriOnTheFlyToolsTimeFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent create(VriOnTheFlyToolsTimeFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VriOnTheFlyToolsTimeFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for the top-level VriOnTheFlyTools fragment. The location, pin code,
     * time, beacon and employee-id tools fragments each have their own factory.
     */
    private static final class VriOnTheFlyToolsFragmentSubcomponentFactory implements FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VriOnTheFlyToolsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent create(VriOnTheFlyToolsFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VriOnTheFlyToolsFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * The beacon result dialog is bound through
     * FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment, written exactly as that module
     * is named. The Factory type and return type here must match that spelling.
     */
    private static final class QrCodeResultBeaconDialogFragmentSubcomponentFactory implements FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeResultBeaconDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent create(QrCodeResultBeaconDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QrCodeResultBeaconDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for the location QR result dialog from the shared app component.
     */
    private static final class QrCodeResultLocationDialogFragmentSubcomponentFactory implements FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeResultLocationDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindQrCodeResultLocationDialogFragment.QrCodeResultLocationDialogFragmentSubcomponent create(QrCodeResultLocationDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QrCodeResultLocationDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for the pin code QR result dialog. Its module is named PinCode,
     * while the tools fragment above uses Pincode, so each name must stay as it stands.
     */
    private static final class QrCodeResultPinCodeDialogFragmentSubcomponentFactory implements FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeResultPinCodeDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment.QrCodeResultPinCodeDialogFragmentSubcomponent create(QrCodeResultPinCodeDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QrCodeResultPinCodeDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for the timer QR result dialog from the shared app component.
     */
    private static final class QrCodeResultTimerDialogFragmentSubcomponentFactory implements FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeResultTimerDialogFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindQrCodeResultTimerDialogFragment.QrCodeResultTimerDialogFragmentSubcomponent create(QrCodeResultTimerDialogFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QrCodeResultTimerDialogFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * Builds the subcomponent for QrCodeScannerFragment from the shared app component.
     */
    private static final class QrCodeScannerFragmentSubcomponentFactory implements FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private QrCodeScannerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent create(QrCodeScannerFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new QrCodeScannerFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }

    /**
     * VideoMailGreetingFragment is bound through
     * FragmentBuildersModule_BindEditVideoMailGreetingFragment. The module name and the fragment
     * name differ, so a rename has to follow both.
     */
    private static final class VideoMailGreetingFragmentSubcomponentFactory implements FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent.Factory {
        private final AppComponentImpl appComponentImpl;

        private VideoMailGreetingFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
            this.appComponentImpl = appComponentImpl;
        }

        @Override
        public FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent create(VideoMailGreetingFragment fragment) {
            Preconditions.checkNotNull(fragment);
            return new VideoMailGreetingFragmentSubcomponentImpl(appComponentImpl, fragment);
        }
    }
}
