package di;
import androidx.lifecycle.ViewModelProvider;
import di.module.FragmentBuildersModule_BindAccountDetailsFragment;
import di.module.FragmentBuildersModule_BindAddAccountFragment;
import di.module.FragmentBuildersModule_BindAddEditContactFragment;
import di.module.FragmentBuildersModule_BindBaseTabContentFragment;
import di.module.FragmentBuildersModule_BindCallTransferFragment;
import di.module.FragmentBuildersModule_BindCommercialFragment;
import di.module.FragmentBuildersModule_BindContactDetailsFragment;
import di.module.FragmentBuildersModule_BindDialPadFragment;
import di.module.FragmentBuildersModule_BindE911Fragment;
import di.module.FragmentBuildersModule_BindEditVideoMailGreetingFragment;
import di.module.FragmentBuildersModule_BindFireflyConnectFragment;
import di.module.FragmentBuildersModule_BindFireflyTestDeviceFragment;
import di.module.FragmentBuildersModule_BindKeyboardCallOptionsFragment;
import di.module.FragmentBuildersModule_BindLabsFeaturesListFragment;
import di.module.FragmentBuildersModule_BindNumberLookupFragment;
import di.module.FragmentBuildersModule_BindNumberLookupSearchFragment;
import di.module.FragmentBuildersModule_BindPlaceDetailsFragment;
import di.module.FragmentBuildersModule_BindSendDtmfDialPadFragment;
import di.module.FragmentBuildersModule_BindStatesFragment;

import ui.numberlookup.NumberLookupFragment;
import ui.numberlookup.NumberLookupFragment_MembersInjector;
import ui.numberlookup.NumberLookupSearchFragment;
import ui.numberlookup.NumberLookupSearchFragment_MembersInjector;
import ui.placedetails.PlaceDetailsFragment;
import ui.placedetails.PlaceDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.analytics.IAnalyticsLogger;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment;
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment;
import us.dorvobex.purplevrs.ui.addaccount.AddAccountFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment;
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment;
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment;
import us.dorvobex.purplevrs.ui.commercial.CommercialFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment;
import us.dorvobex.purplevrs.ui.contactdetails.ContactDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsFragment;
import us.dorvobex.purplevrs.ui.dialpadcalloptions.KeyboardCallOptionsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.e911address.E911Fragment;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.fireflyConnectScreen.FireflyConnectFragment;
import us.dorvobex.purplevrs.ui.fireflyTestDevcie.FireflyTestDeviceFragment;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.states.StatesFragment;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;

/**
 * Fragment-subcomponent implementations that inject their fragments using dependencies
 * taken from the shared AppComponentImpl.
 */
public final class DaggerAppComponent {
  /**
   * Injects VideoMailGreetingFragment. Only the factory is set, through the BaseTabContentFragment
   * injector, so that field is declared on the base type and not on this fragment.
   */
  private static final class VideoMailGreetingFragmentSubcomponentImpl implements FragmentBuildersModule_BindEditVideoMailGreetingFragment.VideoMailGreetingFragmentSubcomponent {
    private final VideoMailGreetingFragmentSubcomponentImpl videoMailGreetingFragmentSubcomponentImpl = this;
    /**
     * All providers read by this subcomponent come from this shared component, so every fragment
     * draws from one set of application-level bindings.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * The fragment argument is not stored. Each call to inject supplies the fragment, and this
     * object keeps only the shared application component.
     */
    private VideoMailGreetingFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        VideoMailGreetingFragment videoMailGreetingFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VideoMailGreetingFragment fragment) {
      // The instance returned by the helper is discarded, because callers of inject get nothing
      // back.
      injectVideoMailGreetingFragment(fragment);
    }

    private VideoMailGreetingFragment injectVideoMailGreetingFragment(
        VideoMailGreetingFragment instance) {
      // Each get() runs during injection, so providers are read at the moment the fragment is
      // injected and not when the subcomponent is built.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CommercialFragmentSubcomponentImpl implements FragmentBuildersModule_BindCommercialFragment.CommercialFragmentSubcomponent {
    private final CommercialFragmentSubcomponentImpl commercialFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private CommercialFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CommercialFragment commercialFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CommercialFragment fragment) {
      injectCommercialFragment(fragment);
    }

    /**
     * CommercialFragment is the only fragment here that receives the analytics logger in addition
     * to the view model factory.
     */
    private CommercialFragment injectCommercialFragment(CommercialFragment instance) {
      CommercialFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      // The logger is injected after the factory. Neither call reads the other's field here, so
      // the order only matters if the injector methods start to depend on each other.
      CommercialFragment_MembersInjector.injectAnalyticsLogger(instance, appComponentImpl.provideAnalyticsLoggerProvider.get());
      return instance;
    }
  }

  /**
   * Injects LabsFeaturesListFragment with two factory fields: one declared on
   * BaseTabContentFragment and one on the fragment itself.
   */
  private static final class LabsFeaturesListFragmentSubcomponentImpl implements FragmentBuildersModule_BindLabsFeaturesListFragment.LabsFeaturesListFragmentSubcomponent {
    private final LabsFeaturesListFragmentSubcomponentImpl labsFeaturesListFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private LabsFeaturesListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LabsFeaturesListFragment labsFeaturesListFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LabsFeaturesListFragment fragment) {
      injectLabsFeaturesListFragment(fragment);
    }

    private LabsFeaturesListFragment injectLabsFeaturesListFragment(
        LabsFeaturesListFragment instance) {
      // The base-type field is set before the subclass field. A subclass injector that reads base
      // state can then rely on it being filled.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      // This is a second get() on the same provider. Whether both fields end up with the same
      // factory object depends on how that provider is scoped.
      LabsFeaturesListFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * FireflyTestDeviceFragment receives just the base factory.
   */
  private static final class FireflyTestDeviceFragmentSubcomponentImpl implements FragmentBuildersModule_BindFireflyTestDeviceFragment.FireflyTestDeviceFragmentSubcomponent {
    private final FireflyTestDeviceFragmentSubcomponentImpl fireflyTestDeviceFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private FireflyTestDeviceFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FireflyTestDeviceFragment fireflyTestDeviceFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FireflyTestDeviceFragment fragment) {
      injectFireflyTestDeviceFragment(fragment);
    }

    private FireflyTestDeviceFragment injectFireflyTestDeviceFragment(
        FireflyTestDeviceFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * FireflyConnectFragment receives just the base factory.
   */
  private static final class FireflyConnectFragmentSubcomponentImpl implements FragmentBuildersModule_BindFireflyConnectFragment.FireflyConnectFragmentSubcomponent {
    private final FireflyConnectFragmentSubcomponentImpl fireflyConnectFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private FireflyConnectFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FireflyConnectFragment fireflyConnectFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(FireflyConnectFragment fragment) {
      injectFireflyConnectFragment(fragment);
    }

    private FireflyConnectFragment injectFireflyConnectFragment(FireflyConnectFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * NumberLookupSearchFragment sets only its own view model factory and does not use the
   * BaseTabContentFragment injector.
   */
  private static final class NumberLookupSearchFragmentSubcomponentImpl implements FragmentBuildersModule_BindNumberLookupSearchFragment.NumberLookupSearchFragmentSubcomponent {
    private final NumberLookupSearchFragmentSubcomponentImpl numberLookupSearchFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NumberLookupSearchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NumberLookupSearchFragment numberLookupSearchFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NumberLookupSearchFragment fragment) {
      injectNumberLookupSearchFragment(fragment);
    }

    private NumberLookupSearchFragment injectNumberLookupSearchFragment(
        NumberLookupSearchFragment instance) {
      NumberLookupSearchFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * PlaceDetailsFragment uses its own injector's factory field. The field name matches the base
   * type's, but the injector class differs.
   */
  private static final class PlaceDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_BindPlaceDetailsFragment.PlaceDetailsFragmentSubcomponent {
    private final PlaceDetailsFragmentSubcomponentImpl placeDetailsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private PlaceDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PlaceDetailsFragment placeDetailsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PlaceDetailsFragment fragment) {
      injectPlaceDetailsFragment(fragment);
    }

    private PlaceDetailsFragment injectPlaceDetailsFragment(PlaceDetailsFragment instance) {
      PlaceDetailsFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * NumberLookupFragment sets only its own view model factory field.
   */
  private static final class NumberLookupFragmentSubcomponentImpl implements FragmentBuildersModule_BindNumberLookupFragment.NumberLookupFragmentSubcomponent {
    private final NumberLookupFragmentSubcomponentImpl numberLookupFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private NumberLookupFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        NumberLookupFragment numberLookupFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(NumberLookupFragment fragment) {
      injectNumberLookupFragment(fragment);
    }

    private NumberLookupFragment injectNumberLookupFragment(NumberLookupFragment instance) {
      NumberLookupFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CallTransferFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallTransferFragment.CallTransferFragmentSubcomponent {
    private final CallTransferFragmentSubcomponentImpl callTransferFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private CallTransferFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CallTransferFragment callTransferFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CallTransferFragment fragment) {
      injectCallTransferFragment(fragment);
    }

    /**
     * CallTransferFragment receives the local navigation holder and a view model factory, both
     * through its own injector. Nothing is injected through BaseTabContentFragment.
     */
    private CallTransferFragment injectCallTransferFragment(CallTransferFragment instance) {
      // The holder is set first. Swapping the two lines has no effect unless one injector begins
      // to read the field set by the other.
      CallTransferFragment_MembersInjector.injectCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
      CallTransferFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * StatesFragment receives just the base factory.
   */
  private static final class StatesFragmentSubcomponentImpl implements FragmentBuildersModule_BindStatesFragment.StatesFragmentSubcomponent {
    private final StatesFragmentSubcomponentImpl statesFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private StatesFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        StatesFragment statesFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(StatesFragment fragment) {
      injectStatesFragment(fragment);
    }

    private StatesFragment injectStatesFragment(StatesFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * E911Fragment receives just the base factory.
   */
  private static final class E911FragmentSubcomponentImpl implements FragmentBuildersModule_BindE911Fragment.E911FragmentSubcomponent {
    private final E911FragmentSubcomponentImpl e911FragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private E911FragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        E911Fragment e911Fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(E911Fragment fragment) {
      injectE911Fragment(fragment);
    }

    private E911Fragment injectE911Fragment(E911Fragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AddAccountFragment receives a single factory through its own injector.
   */
  private static final class AddAccountFragmentSubcomponentImpl implements FragmentBuildersModule_BindAddAccountFragment.AddAccountFragmentSubcomponent {
    private final AddAccountFragmentSubcomponentImpl addAccountFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AddAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddAccountFragment addAccountFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddAccountFragment fragment) {
      injectAddAccountFragment(fragment);
    }

    private AddAccountFragment injectAddAccountFragment(AddAccountFragment instance) {
      AddAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AccountDetailsFragment receives a single factory through its own injector.
   */
  private static final class AccountDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_BindAccountDetailsFragment.AccountDetailsFragmentSubcomponent {
    private final AccountDetailsFragmentSubcomponentImpl accountDetailsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AccountDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountDetailsFragment accountDetailsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountDetailsFragment fragment) {
      injectAccountDetailsFragment(fragment);
    }

    private AccountDetailsFragment injectAccountDetailsFragment(AccountDetailsFragment instance) {
      AccountDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * KeyboardCallOptionsFragment receives a single factory through its own injector.
   */
  private static final class KeyboardCallOptionsFragmentSubcomponentImpl implements FragmentBuildersModule_BindKeyboardCallOptionsFragment.KeyboardCallOptionsFragmentSubcomponent {
    private final KeyboardCallOptionsFragmentSubcomponentImpl keyboardCallOptionsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private KeyboardCallOptionsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        KeyboardCallOptionsFragment keyboardCallOptionsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(KeyboardCallOptionsFragment fragment) {
      injectKeyboardCallOptionsFragment(fragment);
    }

    private KeyboardCallOptionsFragment injectKeyboardCallOptionsFragment(
        KeyboardCallOptionsFragment instance) {
      KeyboardCallOptionsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects a BaseTabContentFragment directly. This fills the same field that several subclasses
   * above also fill through this base injector.
   */
  private static final class BaseTabContentFragmentSubcomponentImpl implements FragmentBuildersModule_BindBaseTabContentFragment.BaseTabContentFragmentSubcomponent {
    private final BaseTabContentFragmentSubcomponentImpl baseTabContentFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private BaseTabContentFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        BaseTabContentFragment baseTabContentFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BaseTabContentFragment fragment) {
      injectBaseTabContentFragment(fragment);
    }

    private BaseTabContentFragment injectBaseTabContentFragment(BaseTabContentFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * DialPadFragment receives a single factory through its own injector.
   */
  private static final class DialPadFragmentSubcomponentImpl implements FragmentBuildersModule_BindDialPadFragment.DialPadFragmentSubcomponent {
    private final DialPadFragmentSubcomponentImpl dialPadFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private DialPadFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DialPadFragment dialPadFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DialPadFragment fragment) {
      injectDialPadFragment(fragment);
    }

    private DialPadFragment injectDialPadFragment(DialPadFragment instance) {
      DialPadFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * AddEditContactFragment follows the same two-step pattern as LabsFeaturesListFragment: the base
   * factory first, then its own view model factory.
   */
  private static final class AddEditContactFragmentSubcomponentImpl implements FragmentBuildersModule_BindAddEditContactFragment.AddEditContactFragmentSubcomponent {
    private final AddEditContactFragmentSubcomponentImpl addEditContactFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private AddEditContactFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AddEditContactFragment addEditContactFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AddEditContactFragment fragment) {
      injectAddEditContactFragment(fragment);
    }

    private AddEditContactFragment injectAddEditContactFragment(AddEditContactFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      AddEditContactFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * ContactDetailsFragment also receives the factory twice, first on the base type and then on its
   * own field.
   */
  private static final class ContactDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_BindContactDetailsFragment.ContactDetailsFragmentSubcomponent {
    private final ContactDetailsFragmentSubcomponentImpl contactDetailsFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private ContactDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactDetailsFragment contactDetailsFragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(ContactDetailsFragment fragment) {
      injectContactDetailsFragment(fragment);
    }

    private ContactDetailsFragment injectContactDetailsFragment(ContactDetailsFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      ContactDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * SendDtmfDialPadFragment subcomponent. Like the others, it keeps only the shared application
   * component and drops the fragment passed at construction.
   */
  private static final class SendDtmfDialPadFragmentSubcomponentImpl implements FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent {
    private final SendDtmfDialPadFragmentSubcomponentImpl sendDtmfDialPadFragmentSubcomponentImpl = this;
    private final AppComponentImpl appComponentImpl;

    private SendDtmfDialPadFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SendDtmfDialPadFragment sendDtmfDialPadFragment) {
      this.appComponentImpl = appComponentImpl;
    }
  }
}
