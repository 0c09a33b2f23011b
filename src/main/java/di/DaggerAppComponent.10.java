package di;
import androidx.lifecycle.ViewModelProvider;
import di.module.FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultLocationDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeResultTimerDialogFragment;
import di.module.FragmentBuildersModule_BindQrCodeScannerFragment;
import di.module.FragmentBuildersModule_BindSelectAudioDeviceFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment;
import di.module.FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment;
import ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationFragment;
import ui.vrionthefly.tools.location.VriOnTheFlyToolsLocationFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceFragment;
import us.dorvobex.purplevrs.ui.audiodevice.SelectAudioDeviceFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.QrCodeScannerFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.VriOnTheFlyDeepLinkFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.VriOnTheFlyToolsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconEmulationFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.beacon.VriOnTheFlyToolsBeaconFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.employeeid.VriOnTheFlyToolsEmployeeIdFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.pincode.VriOnTheFlyToolsPincodeFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimeFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.tools.timer.VriOnTheFlyToolsTimeFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.beacon.QrCodeResultBeaconDialogFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.employeeid.QrCodeResultEmployeeIdDialogFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.location.QrCodeResultLocationDialogFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.pin.QrCodeResultPinCodeDialogFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerDialogFragment;
import us.dorvobex.purplevrs.ui.vrionthefly.validationresult.timer.QrCodeResultTimerDialogFragment_MembersInjector;

/**
 * Root of the graph for the fragments below. Each nested subcomponent serves exactly one fragment
 * type and asks AppComponentImpl for every dependency, so a change to a shared binding there
 * reaches all of them at once.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for QrCodeResultEmployeeIdDialogFragment. It carries no state of its own beyond
   * the parent, so it can be created per fragment at little cost.
   */
  private static final class QrCodeResultEmployeeIdDialogFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindQrCodeResultEmployeeIdDialogFragment
          .QrCodeResultEmployeeIdDialogFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    private QrCodeResultEmployeeIdDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, QrCodeResultEmployeeIdDialogFragment fragment) {
      // Only the parent component is kept. The fragment argument is not stored, so a subcomponent
      // never holds a reference to the fragment it was created for.
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Sets the view model factory field on the given fragment and returns the same instance. The
     * only caller, inject, ignores the return value. The field stays unset until this runs, so the
     * fragment has to be injected before it builds any view model.
     */
    private QrCodeResultEmployeeIdDialogFragment injectQrCodeResultEmployeeIdDialogFragment(
        QrCodeResultEmployeeIdDialogFragment instance) {
      // The cast is checked at run time, so if phoenixViewModelFactoryProvider yields anything
      // other than a PhoenixViewModelFactory, inject throws ClassCastException here rather than
      // failing at build. get() is called on every inject, so whether two fragments share one
      // factory object depends on how that provider is bound in AppComponentImpl, not on this
      // class.
      QrCodeResultEmployeeIdDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    /**
     * Interface entry point. It delegates to the private method so the injection steps live in one
     * place.
     */
    @Override
    public void inject(QrCodeResultEmployeeIdDialogFragment fragment) {
      injectQrCodeResultEmployeeIdDialogFragment(fragment);
    }
  }

  /**
   * Subcomponent for VriOnTheFlyToolsEmployeeIdFragment. Its only job is to fill viewModelFactory
   * from the parent's provider.
   */
  private static final class VriOnTheFlyToolsEmployeeIdFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindVriOnTheFlyToolsEmployeeIdFragment
          .VriOnTheFlyToolsEmployeeIdFragmentSubcomponent {
    private final VriOnTheFlyToolsEmployeeIdFragmentSubcomponentImpl
        vriOnTheFlyToolsEmployeeIdFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsEmployeeIdFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, VriOnTheFlyToolsEmployeeIdFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private VriOnTheFlyToolsEmployeeIdFragment injectVriOnTheFlyToolsEmployeeIdFragment(
        VriOnTheFlyToolsEmployeeIdFragment instance) {
      VriOnTheFlyToolsEmployeeIdFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VriOnTheFlyToolsEmployeeIdFragment fragment) {
      injectVriOnTheFlyToolsEmployeeIdFragment(fragment);
    }
  }

  /**
   * Subcomponent for SelectAudioDeviceFragment. This is the one subcomponent whose injector writes
   * through injectFactory rather than injectViewModelFactory.
   */
  private static final class SelectAudioDeviceFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindSelectAudioDeviceFragment.SelectAudioDeviceFragmentSubcomponent {
    private final SelectAudioDeviceFragmentSubcomponentImpl
        selectAudioDeviceFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SelectAudioDeviceFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, SelectAudioDeviceFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private SelectAudioDeviceFragment injectSelectAudioDeviceFragment(
        SelectAudioDeviceFragment instance) {
      // Unlike every other injection in this class, this one casts to ViewModelProvider.Factory
      // rather than PhoenixViewModelFactory, because this injector's method is injectFactory and
      // takes the broader type. The provider's result only has to be some Factory here, while the
      // other fragments fail if it is not a PhoenixViewModelFactory.
      SelectAudioDeviceFragment_MembersInjector.injectFactory(
          instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SelectAudioDeviceFragment fragment) {
      injectSelectAudioDeviceFragment(fragment);
    }
  }

  /**
   * Subcomponent for VriOnTheFlyDeepLinkFragment. As with the others, a missing or wrongly typed
   * factory in the parent surfaces only when inject is called.
   */
  private static final class VriOnTheFlyDeepLinkFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindVriOnTheFlyDeepLinkFragment.VriOnTheFlyDeepLinkFragmentSubcomponent {
    private final VriOnTheFlyDeepLinkFragmentSubcomponentImpl
        vriOnTheFlyDeepLinkFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyDeepLinkFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, VriOnTheFlyDeepLinkFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private VriOnTheFlyDeepLinkFragment injectVriOnTheFlyDeepLinkFragment(
        VriOnTheFlyDeepLinkFragment instance) {
      VriOnTheFlyDeepLinkFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VriOnTheFlyDeepLinkFragment fragment) {
      injectVriOnTheFlyDeepLinkFragment(fragment);
    }
  }

  /**
   * Subcomponent for VriOnTheFlyToolsBeaconEmulationFragment. Its only dependency is the view
   * model factory from the parent.
   */
  private static final class VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindVriOnTheFlyToolsBeaconEmulationFragment
          .VriOnTheFlyToolsBeaconEmulationFragmentSubcomponent {
    private final VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentImpl
        vriOnTheFlyToolsBeaconEmulationFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsBeaconEmulationFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, VriOnTheFlyToolsBeaconEmulationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private VriOnTheFlyToolsBeaconEmulationFragment injectVriOnTheFlyToolsBeaconEmulationFragment(
        VriOnTheFlyToolsBeaconEmulationFragment instance) {
      VriOnTheFlyToolsBeaconEmulationFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VriOnTheFlyToolsBeaconEmulationFragment fragment) {
      injectVriOnTheFlyToolsBeaconEmulationFragment(fragment);
    }
  }

  /**
   * Subcomponent for VriOnTheFlyToolsBeaconFragment. It is kept separate from the emulation
   * fragment's subcomponent, so each fragment type has its own inject signature.
   */
  private static final class VriOnTheFlyToolsBeaconFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindVriOnTheFlyToolsBeaconFragment
          .VriOnTheFlyToolsBeaconFragmentSubcomponent {
    private final VriOnTheFlyToolsBeaconFragmentSubcomponentImpl
        vriOnTheFlyToolsBeaconFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsBeaconFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, VriOnTheFlyToolsBeaconFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private VriOnTheFlyToolsBeaconFragment injectVriOnTheFlyToolsBeaconFragment(
        VriOnTheFlyToolsBeaconFragment instance) {
      VriOnTheFlyToolsBeaconFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VriOnTheFlyToolsBeaconFragment fragment) {
      injectVriOnTheFlyToolsBeaconFragment(fragment);
    }
  }

  /**
   * Subcomponent for VriOnTheFlyToolsLocationFragment. Its injector class comes from the
   * ui.vrionthefly.tools.location package imported above, so both must stay in step if either
   * moves.
   */
  private static final class VriOnTheFlyToolsLocationFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindVriOnTheFlyToolsLocationFragment
          .VriOnTheFlyToolsLocationFragmentSubcomponent {
    private final VriOnTheFlyToolsLocationFragmentSubcomponentImpl
        vriOnTheFlyToolsLocationFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsLocationFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, VriOnTheFlyToolsLocationFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private VriOnTheFlyToolsLocationFragment injectVriOnTheFlyToolsLocationFragment(
        VriOnTheFlyToolsLocationFragment instance) {
      VriOnTheFlyToolsLocationFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VriOnTheFlyToolsLocationFragment fragment) {
      injectVriOnTheFlyToolsLocationFragment(fragment);
    }
  }

  /**
   * Subcomponent for VriOnTheFlyToolsPincodeFragment. Its only dependency is the view model
   * factory.
   */
  private static final class VriOnTheFlyToolsPincodeFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindVriOnTheFlyToolsPincodeFragment
          .VriOnTheFlyToolsPincodeFragmentSubcomponent {
    private final VriOnTheFlyToolsPincodeFragmentSubcomponentImpl
        vriOnTheFlyToolsPincodeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsPincodeFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, VriOnTheFlyToolsPincodeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private VriOnTheFlyToolsPincodeFragment injectVriOnTheFlyToolsPincodeFragment(
        VriOnTheFlyToolsPincodeFragment instance) {
      VriOnTheFlyToolsPincodeFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VriOnTheFlyToolsPincodeFragment fragment) {
      injectVriOnTheFlyToolsPincodeFragment(fragment);
    }
  }

  /**
   * Subcomponent for VriOnTheFlyToolsTimeFragment. Its only dependency is the view model factory.
   */
  private static final class VriOnTheFlyToolsTimeFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindVriOnTheFlyToolsTimeFragment.VriOnTheFlyToolsTimeFragmentSubcomponent {
    private final VriOnTheFlyToolsTimeFragmentSubcomponentImpl
        vriOnTheFlyToolsTimeFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsTimeFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, VriOnTheFlyToolsTimeFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private VriOnTheFlyToolsTimeFragment injectVriOnTheFlyToolsTimeFragment(
        VriOnTheFlyToolsTimeFragment instance) {
      VriOnTheFlyToolsTimeFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VriOnTheFlyToolsTimeFragment fragment) {
      injectVriOnTheFlyToolsTimeFragment(fragment);
    }
  }

  /**
   * Subcomponent for VriOnTheFlyToolsFragment. It resolves the same factory provider as its child
   * tool fragments.
   */
  private static final class VriOnTheFlyToolsFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindVriOnTheFlyToolsFragment.VriOnTheFlyToolsFragmentSubcomponent {
    private final VriOnTheFlyToolsFragmentSubcomponentImpl
        vriOnTheFlyToolsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private VriOnTheFlyToolsFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, VriOnTheFlyToolsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private VriOnTheFlyToolsFragment injectVriOnTheFlyToolsFragment(
        VriOnTheFlyToolsFragment instance) {
      VriOnTheFlyToolsFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(VriOnTheFlyToolsFragment fragment) {
      injectVriOnTheFlyToolsFragment(fragment);
    }
  }

  /**
   * Subcomponent for QrCodeResultBeaconDialogFragment. The interface it implements is nested in
   * FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment, so renaming it means changing this
   * line and the import together.
   */
  private static final class QrCodeResultBeaconDialogFragmentSubcomponentImpl
      implements FragmentBuildersModule_BinQrCodeResultBeaconDialogFragment.QrCodeResultBeaconDialogFragmentSubcomponent {
    private final QrCodeResultBeaconDialogFragmentSubcomponentImpl
        qrCodeResultBeaconDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QrCodeResultBeaconDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, QrCodeResultBeaconDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private QrCodeResultBeaconDialogFragment injectQrCodeResultBeaconDialogFragment(
        QrCodeResultBeaconDialogFragment instance) {
      QrCodeResultBeaconDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QrCodeResultBeaconDialogFragment fragment) {
      injectQrCodeResultBeaconDialogFragment(fragment);
    }
  }

  /**
   * Subcomponent for QrCodeResultLocationDialogFragment. Its only dependency is the view model
   * factory.
   */
  private static final class QrCodeResultLocationDialogFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindQrCodeResultLocationDialogFragment
          .QrCodeResultLocationDialogFragmentSubcomponent {
    private final QrCodeResultLocationDialogFragmentSubcomponentImpl
        qrCodeResultLocationDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QrCodeResultLocationDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, QrCodeResultLocationDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private QrCodeResultLocationDialogFragment injectQrCodeResultLocationDialogFragment(
        QrCodeResultLocationDialogFragment instance) {
      QrCodeResultLocationDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QrCodeResultLocationDialogFragment fragment) {
      injectQrCodeResultLocationDialogFragment(fragment);
    }
  }

  /**
   * Subcomponent for QrCodeResultPinCodeDialogFragment. Its only dependency is the view model
   * factory.
   */
  private static final class QrCodeResultPinCodeDialogFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindQrCodeResultPinCodeDialogFragment
          .QrCodeResultPinCodeDialogFragmentSubcomponent {
    private final QrCodeResultPinCodeDialogFragmentSubcomponentImpl
        qrCodeResultPinCodeDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QrCodeResultPinCodeDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, QrCodeResultPinCodeDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private QrCodeResultPinCodeDialogFragment injectQrCodeResultPinCodeDialogFragment(
        QrCodeResultPinCodeDialogFragment instance) {
      QrCodeResultPinCodeDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QrCodeResultPinCodeDialogFragment fragment) {
      injectQrCodeResultPinCodeDialogFragment(fragment);
    }
  }

  /**
   * Subcomponent for QrCodeResultTimerDialogFragment. Its only dependency is the view model
   * factory.
   */
  private static final class QrCodeResultTimerDialogFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindQrCodeResultTimerDialogFragment
          .QrCodeResultTimerDialogFragmentSubcomponent {
    private final QrCodeResultTimerDialogFragmentSubcomponentImpl
        qrCodeResultTimerDialogFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QrCodeResultTimerDialogFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, QrCodeResultTimerDialogFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private QrCodeResultTimerDialogFragment injectQrCodeResultTimerDialogFragment(
        QrCodeResultTimerDialogFragment instance) {
      QrCodeResultTimerDialogFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QrCodeResultTimerDialogFragment fragment) {
      injectQrCodeResultTimerDialogFragment(fragment);
    }
  }

  /**
   * Subcomponent for QrCodeScannerFragment. Like the result dialogs, it gets its factory through
   * the PhoenixViewModelFactory cast, so it shares that cast's run-time requirement.
   */
  private static final class QrCodeScannerFragmentSubcomponentImpl
      implements FragmentBuildersModule_BindQrCodeScannerFragment.QrCodeScannerFragmentSubcomponent {
    private final QrCodeScannerFragmentSubcomponentImpl
        qrCodeScannerFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private QrCodeScannerFragmentSubcomponentImpl(
        AppComponentImpl appComponentImpl, QrCodeScannerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    private QrCodeScannerFragment injectQrCodeScannerFragment(QrCodeScannerFragment instance) {
      QrCodeScannerFragment_MembersInjector.injectViewModelFactory(
          instance,
          (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(QrCodeScannerFragment fragment) {
      injectQrCodeScannerFragment(fragment);
    }
  }

}
