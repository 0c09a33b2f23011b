package di;
import di.module.ActivityBuildersModule_BindBlockedNumbersActivity;
import di.module.ActivityBuildersModule_BindIncomingCallActivity;
import di.module.ActivityBuildersModule_BindMainScreenActivity;
import di.module.ActivityBuildersModule_BindVCOSettingsActivity;
import di.module.FragmentBuildersModule_BindAccountListFragment;
import di.module.FragmentBuildersModule_BindCallHistoryDetailsFragment;
import di.module.FragmentBuildersModule_BindCallHistoryFragment;
import di.module.FragmentBuildersModule_BindCreateAccountFragment;
import di.module.FragmentBuildersModule_BindDetailsPanelFragment;
import di.module.FragmentBuildersModule_BindFormFragment;
import di.module.FragmentBuildersModule_BindKeyboardFragment;
import di.module.FragmentBuildersModule_BindLaunchFragment;
import di.module.FragmentBuildersModule_BindLoginFragment;
import di.module.FragmentBuildersModule_BindPurpleMailFragment;
import di.module.FragmentBuildersModule_BindPurpleMailVideoFragment;
import di.module.FragmentBuildersModule_BindSendSecondNumberFragment;
import di.module.FragmentBuildersModule_BindSettingsFragment;
import di.module.FragmentBuildersModule_BindTabContainerFragment;
import us.dorvobex.purplevrs.ui.MainScreenActivity;
import us.dorvobex.purplevrs.ui.MainScreenActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BasePanelContainerFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;
import us.dorvobex.purplevrs.ui.common.TabContainerFragment;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.FormFragment;
import us.dorvobex.purplevrs.ui.createaccount.FormFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment;
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.login.LoginFragment;
import us.dorvobex.purplevrs.ui.login.LoginFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity_MembersInjector;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment_MembersInjector;

/**
 * Holds one subcomponent per activity or fragment type. Each one only fills fields of an instance
 * created elsewhere, and every dependency comes from the shared AppComponentImpl passed to its
 * constructor.
 */
public final class DaggerAppComponent {

  /**
   * Sets only the view model factory on a FormFragment. The fragment passed to the constructor is
   * not stored; inject fills whatever instance it is given.
   */
  private static final class FormFragmentSubcomponentImpl implements FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent {
    private final FormFragmentSubcomponentImpl formFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private FormFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        FormFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * The instance returned by the helper is dropped, because fields are set on the argument in
     * place and the caller already holds that reference.
     */
    @Override
    public void inject(FormFragment fragment) {
      injectFormFragment(fragment);
    }

    /**
     * Hands back the same object it was given once its one field is set.
     */
    private FormFragment injectFormFragment(FormFragment instance) {
      FormFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the FormFragment subcomponent: one field, the view model factory, taken from the
   * app component.
   */
  private static final class CreateAccountFragmentSubcomponentImpl implements FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent {
    private final CreateAccountFragmentSubcomponentImpl createAccountFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CreateAccountFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CreateAccountFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      CreateAccountFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets two fields: the factory declared on BaseTabContentFragment and the view model factory on
   * SettingsFragment. Each comes from its own get() call on the same provider.
   */
  private static final class SettingsFragmentSubcomponentImpl implements FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent {
    private final SettingsFragmentSubcomponentImpl settingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    /**
     * Base class field first, then the subclass field. Every type here that has a base class
     * injector follows this order, so a subclass never sees its own field set while the inherited
     * one is still empty.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Injects the same pair as SettingsFragment: the base tab content factory and the fragment's own
   * view model factory.
   */
  private static final class PurpleMailVideoFragmentSubcomponentImpl implements FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent {
    private final PurpleMailVideoFragmentSubcomponentImpl purpleMailVideoFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PurpleMailVideoFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PurpleMailVideoFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PurpleMailVideoFragment fragment) {
      injectPurpleMailVideoFragment(fragment);
    }

    /**
     * Two separate get() calls, so the two fields hold whatever the provider returns on each call.
     */
    private PurpleMailVideoFragment injectPurpleMailVideoFragment(PurpleMailVideoFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      PurpleMailVideoFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pair as PurpleMailVideoFragment: the base tab content factory first, then the fragment's
   * own view model factory.
   */
  private static final class PurpleMailFragmentSubcomponentImpl implements FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent {
    private final PurpleMailFragmentSubcomponentImpl purpleMailFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PurpleMailFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PurpleMailFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(PurpleMailFragment fragment) {
      injectPurpleMailFragment(fragment);
    }

    private PurpleMailFragment injectPurpleMailFragment(PurpleMailFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      PurpleMailFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets only the view model factory; LoginFragment goes through no base class injector here.
   */
  private static final class LoginFragmentSubcomponentImpl implements FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent {
    private final LoginFragmentSubcomponentImpl loginFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LoginFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LoginFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets only the view model factory; LaunchFragment goes through no base class injector here.
   */
  private static final class LaunchFragmentSubcomponentImpl implements FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent {
    private final LaunchFragmentSubcomponentImpl launchFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LaunchFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LaunchFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(LaunchFragment fragment) {
      injectLaunchFragment(fragment);
    }

    private LaunchFragment injectLaunchFragment(LaunchFragment instance) {
      LaunchFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Only the inherited BaseTabContentFragment factory is set. This fragment gets no field of its
   * own from this subcomponent.
   */
  private static final class AccountListFragmentSubcomponentImpl implements FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent {
    private final AccountListFragmentSubcomponentImpl accountListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AccountListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AccountListFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(AccountListFragment fragment) {
      injectAccountListFragment(fragment);
    }

    private AccountListFragment injectAccountListFragment(AccountListFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Needs both the local navigation holder and a view model factory. Both fields are declared on
   * SendSecondNumberFragment itself rather than on a base class.
   */
  private static final class SendSecondNumberFragmentSubcomponentImpl implements FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent {
    private final SendSecondNumberFragmentSubcomponentImpl sendSecondNumberFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SendSecondNumberFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SendSecondNumberFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(SendSecondNumberFragment fragment) {
      injectSendSecondNumberFragment(fragment);
    }

    /**
     * The holder is set before the view model factory, matching the order the fields are listed in
     * its injector calls.
     */
    private SendSecondNumberFragment injectSendSecondNumberFragment(
        SendSecondNumberFragment instance) {
      SendSecondNumberFragment_MembersInjector.injectCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
      SendSecondNumberFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same pair as CallHistoryFragment: the base tab content factory, then the details fragment's
   * own view model factory.
   */
  private static final class CallHistoryDetailsFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent {
    private final CallHistoryDetailsFragmentSubcomponentImpl callHistoryDetailsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CallHistoryDetailsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CallHistoryDetailsFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CallHistoryDetailsFragment fragment) {
      injectCallHistoryDetailsFragment(fragment);
    }

    private CallHistoryDetailsFragment injectCallHistoryDetailsFragment(
        CallHistoryDetailsFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      CallHistoryDetailsFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Base tab content factory first, then the fragment's own view model factory, both from the
   * shared provider.
   */
  private static final class CallHistoryFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent {
    private final CallHistoryFragmentSubcomponentImpl callHistoryFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CallHistoryFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CallHistoryFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(CallHistoryFragment fragment) {
      injectCallHistoryFragment(fragment);
    }

    private CallHistoryFragment injectCallHistoryFragment(CallHistoryFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      CallHistoryFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets only the view model factory; KeyboardFragment goes through no base class injector here.
   */
  private static final class KeyboardFragmentSubcomponentImpl implements FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent {
    private final KeyboardFragmentSubcomponentImpl keyboardFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private KeyboardFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        KeyboardFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(KeyboardFragment fragment) {
      injectKeyboardFragment(fragment);
    }

    private KeyboardFragment injectKeyboardFragment(KeyboardFragment instance) {
      KeyboardFragment_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Only the holder declared on BasePanelContainerFragment is set. No view model factory is
   * injected into this fragment.
   */
  private static final class DetailsPanelFragmentSubcomponentImpl implements FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent {
    private final DetailsPanelFragmentSubcomponentImpl detailsPanelFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private DetailsPanelFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        DetailsPanelFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(DetailsPanelFragment fragment) {
      injectDetailsPanelFragment(fragment);
    }

    /**
     * The holder comes from the app component's local navigation provider, the same one used by
     * the activities and SendSecondNumberFragment.
     */
    private DetailsPanelFragment injectDetailsPanelFragment(DetailsPanelFragment instance) {
      BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
      return instance;
    }
  }

  /**
   * Same as DetailsPanelFragment: only the inherited local navigation holder is set.
   */
  private static final class TabContainerFragmentSubcomponentImpl implements FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent {
    private final TabContainerFragmentSubcomponentImpl tabContainerFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private TabContainerFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        TabContainerFragment fragment) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(TabContainerFragment fragment) {
      injectTabContainerFragment(fragment);
    }

    private TabContainerFragment injectTabContainerFragment(TabContainerFragment instance) {
      BasePanelContainerFragment_MembersInjector.injectCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
      return instance;
    }
  }

  /**
   * Unlike VCOSettingsActivity and BlockedNumbersActivity, nothing here goes through
   * BaseActivity_MembersInjector. The default router and local holder are therefore not set by
   * this subcomponent, only the view model factory.
   */
  private static final class MainScreenActivitySubcomponentImpl implements ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent {
    private final MainScreenActivitySubcomponentImpl mainScreenActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MainScreenActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        MainScreenActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(MainScreenActivity activity) {
      injectMainScreenActivity(activity);
    }

    private MainScreenActivity injectMainScreenActivity(MainScreenActivity instance) {
      MainScreenActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Sets three fields: the default router and local holder declared on BaseActivity, then the
   * activity's own factory.
   */
  private static final class VCOSettingsActivitySubcomponentImpl implements ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent {
    private final VCOSettingsActivitySubcomponentImpl vCOSettingsActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private VCOSettingsActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        VCOSettingsActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(VCOSettingsActivity activity) {
      injectVCOSettingsActivity(activity);
    }

    /**
     * Base class fields come first, router before holder, and the subclass factory last. If a
     * field moves between BaseActivity and this class, its line has to move with it.
     */
    private VCOSettingsActivity injectVCOSettingsActivity(VCOSettingsActivity instance) {
      BaseActivity_MembersInjector.injectDefaultRouter(instance, appComponentImpl.provideRouterProvider.get());
      BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
      // The subclass field here is named factory rather than viewModelFactory, but it is filled
      // from the same view model factory provider as everywhere else.
      VCOSettingsActivity_MembersInjector.injectFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Like MainScreenActivity, only the view model factory is set; no BaseActivity fields are
   * injected by this subcomponent.
   */
  private static final class IncomingCallActivitySubcomponentImpl implements ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent {
    private final IncomingCallActivitySubcomponentImpl incomingCallActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private IncomingCallActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        IncomingCallActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(IncomingCallActivity activity) {
      injectIncomingCallActivity(activity);
    }

    private IncomingCallActivity injectIncomingCallActivity(IncomingCallActivity instance) {
      IncomingCallActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Same three fields, in the same order, as VCOSettingsActivity: router, local holder, then the
   * activity's own view model factory.
   */
  private static final class BlockedNumbersActivitySubcomponentImpl implements ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent {
    private final BlockedNumbersActivitySubcomponentImpl blockedNumbersActivitySubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private BlockedNumbersActivitySubcomponentImpl(AppComponentImpl appComponentImpl,
        BlockedNumbersActivity activity) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public void inject(BlockedNumbersActivity activity) {
      injectBlockedNumbersActivity(activity);
    }

    /**
     * Router and holder come from two different app component providers, while the view model
     * factory uses the provider shared by every type in this file.
     */
    private BlockedNumbersActivity injectBlockedNumbersActivity(BlockedNumbersActivity instance) {
      BaseActivity_MembersInjector.injectDefaultRouter(instance, appComponentImpl.provideRouterProvider.get());
      BaseActivity_MembersInjector.injectLocalCiceroneHolder(instance, appComponentImpl.provideLocalNavigationHolderProvider.get());
      BlockedNumbersActivity_MembersInjector.injectViewModelFactory(instance, appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }
}
