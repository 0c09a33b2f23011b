package di;
import dagger.internal.Preconditions;

import di.module.ActivityBuildersModule_BindBaseActivity;
import di.module.ActivityBuildersModule_BindBlockedNumbersActivity;
import di.module.ActivityBuildersModule_BindIncomingCallActivity;
import di.module.ActivityBuildersModule_BindMainScreenActivity;
import di.module.ActivityBuildersModule_BindVCOSettingsActivity;
import di.module.FragmentBuildersModule_BindAboutFragment;
import di.module.FragmentBuildersModule_BindAccountListFragment;
import di.module.FragmentBuildersModule_BindAdvancedSettingsFragment;
import di.module.FragmentBuildersModule_BindAgreementFragment;
import di.module.FragmentBuildersModule_BindCallHistoryDetailsFragment;
import di.module.FragmentBuildersModule_BindCallHistoryFragment;
import di.module.FragmentBuildersModule_BindCreateAccountFragment;
import di.module.FragmentBuildersModule_BindDetailsPanelFragment;
import di.module.FragmentBuildersModule_BindFormFragment;
import di.module.FragmentBuildersModule_BindKeyboardFragment;
import di.module.FragmentBuildersModule_BindLaunchFragment;
import di.module.FragmentBuildersModule_BindLoginFragment;
import di.module.FragmentBuildersModule_BindLogsFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceListFragment;
import di.module.FragmentBuildersModule_BindPurpleMailFragment;
import di.module.FragmentBuildersModule_BindPurpleMailVideoFragment;
import di.module.FragmentBuildersModule_BindSelfCertificateFragment;
import di.module.FragmentBuildersModule_BindSendSecondNumberFragment;
import di.module.FragmentBuildersModule_BindSettingsFragment;
import di.module.FragmentBuildersModule_BindSuccessRegistrationFragment;
import di.module.FragmentBuildersModule_BindTabContainerFragment;
import di.module.FragmentBuildersModule_BindWhatsNewFragment;
import us.dorvobex.purplevrs.ui.MainScreenActivity;
import us.dorvobex.purplevrs.ui.about.AboutFragment;
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment;
import us.dorvobex.purplevrs.ui.common.BaseActivity;
import us.dorvobex.purplevrs.ui.common.DetailsPanelFragment;
import us.dorvobex.purplevrs.ui.common.TabContainerFragment;
import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment;
import us.dorvobex.purplevrs.ui.createaccount.CreateAccountFragment;
import us.dorvobex.purplevrs.ui.createaccount.FormFragment;
import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment;
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment;
import us.dorvobex.purplevrs.ui.dialpad.KeyboardFragment;
import us.dorvobex.purplevrs.ui.incomingcall.IncomingCallActivity;
import us.dorvobex.purplevrs.ui.launch.LaunchFragment;
import us.dorvobex.purplevrs.ui.login.LoginFragment;
import us.dorvobex.purplevrs.ui.logs.LogsFragment;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment;

/**
 * Holds one factory per activity or fragment type. Every factory has the same shape: it keeps the
 * component it was given and builds a new subcomponent for each screen instance passed to create.
 */
public final class DaggerAppComponent {
  /**
   * A static nested class, so it captures no DaggerAppComponent instance. The parent component
   * arrives only through the constructor.
   */
  private static final class TabContainerFragmentSubcomponentFactory implements FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent.Factory {
    /**
     * Shared by every subcomponent this factory creates. It is final and set once, so all of them
     * see the same parent.
     */
    private final AppComponentImpl appComponentImpl;

    /**
     * Private, but Java still lets the enclosing DaggerAppComponent call it. Nothing outside this
     * file can build a factory bound to an arbitrary component.
     */
    private TabContainerFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    /**
     * Each call returns a new subcomponent. Nothing is cached, so two calls with the same fragment
     * give two separate objects.
     */
    @Override
    public FragmentBuildersModule_BindTabContainerFragment.TabContainerFragmentSubcomponent create(TabContainerFragment instance) {
      // Rejects a null fragment here, with a NullPointerException, before any subcomponent exists.
      // Without this check, a null would be stored and would only fail later, far from the caller.
      Preconditions.checkNotNull(instance);
      // The subcomponent is tied to exactly this fragment instance and to the shared parent passed
      // to this factory.
      return new TabContainerFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Same pattern as the fragment factories, but keyed to the incoming-call activity type.
   */
  private static final class IncomingCallActivitySubcomponentFactory implements ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private IncomingCallActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_BindIncomingCallActivity.IncomingCallActivitySubcomponent create(IncomingCallActivity instance) {
      // A null activity fails at this point rather than inside the subcomponent.
      Preconditions.checkNotNull(instance);
      return new IncomingCallActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * The base activity type gets its own factory. Only an argument whose static type is
   * BaseActivity can be passed to this create method.
   */
  private static final class BaseActivitySubcomponentFactory implements ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BaseActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_BindBaseActivity.BaseActivitySubcomponent create(BaseActivity instance) {
      // Null is refused before construction, as in every factory here.
      Preconditions.checkNotNull(instance);
      return new BaseActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * One factory per screen type. A screen missing from this list has no factory in this class.
   */
  private static final class WhatsNewFragmentSubcomponentFactory implements FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private WhatsNewFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent create(WhatsNewFragment instance) {
      // Failing fast on null keeps the subcomponent from ever holding a null screen.
      Preconditions.checkNotNull(instance);
      return new WhatsNewFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the login fragment. Each create call yields an independent subcomponent.
   */
  private static final class LoginFragmentSubcomponentFactory implements FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LoginFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindLoginFragment.LoginFragmentSubcomponent create(LoginFragment instance) {
      // A null login fragment throws here, and no subcomponent is allocated.
      Preconditions.checkNotNull(instance);
      return new LoginFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the agreement fragment. It follows the same null-check-then-construct order.
   */
  private static final class AgreementFragmentSubcomponentFactory implements FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AgreementFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent create(AgreementFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AgreementFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the details panel fragment. It holds only the parent component reference.
   */
  private static final class DetailsPanelFragmentSubcomponentFactory implements FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private DetailsPanelFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindDetailsPanelFragment.DetailsPanelFragmentSubcomponent create(DetailsPanelFragment instance) {
      Preconditions.checkNotNull(instance);
      return new DetailsPanelFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the device list fragment. Every subcomponent it builds shares the parent given at
   * construction.
   */
  private static final class PopLightDeviceListFragmentSubcomponentFactory implements FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent create(PopLightDeviceListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PopLightDeviceListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the logs fragment.
   */
  private static final class LogsFragmentSubcomponentFactory implements FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LogsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent create(LogsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LogsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the launch fragment.
   */
  private static final class LaunchFragmentSubcomponentFactory implements FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private LaunchFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindLaunchFragment.LaunchFragmentSubcomponent create(LaunchFragment instance) {
      Preconditions.checkNotNull(instance);
      return new LaunchFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the about fragment.
   */
  private static final class AboutFragmentSubcomponentFactory implements FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AboutFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent create(AboutFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AboutFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the self certificate fragment.
   */
  private static final class SelfCertificateFragmentSubcomponentFactory implements FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SelfCertificateFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent create(SelfCertificateFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SelfCertificateFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Activity factory. Its create method takes the blocked numbers activity, not a fragment.
   */
  private static final class BlockedNumbersActivitySubcomponentFactory implements ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private BlockedNumbersActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_BindBlockedNumbersActivity.BlockedNumbersActivitySubcomponent create(BlockedNumbersActivity instance) {
      Preconditions.checkNotNull(instance);
      return new BlockedNumbersActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the send second number fragment.
   */
  private static final class SendSecondNumberFragmentSubcomponentFactory implements FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SendSecondNumberFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindSendSecondNumberFragment.SendSecondNumberFragmentSubcomponent create(SendSecondNumberFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SendSecondNumberFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the mail list fragment.
   */
  private static final class PurpleMailFragmentSubcomponentFactory implements FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PurpleMailFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindPurpleMailFragment.PurpleMailFragmentSubcomponent create(PurpleMailFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurpleMailFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the mail video fragment. It is a separate type from the mail list factory above,
   * so each screen gets its own subcomponent type.
   */
  private static final class PurpleMailVideoFragmentSubcomponentFactory implements FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private PurpleMailVideoFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindPurpleMailVideoFragment.PurpleMailVideoFragmentSubcomponent create(PurpleMailVideoFragment instance) {
      Preconditions.checkNotNull(instance);
      return new PurpleMailVideoFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Activity factory for the main screen. It has the same structure as the fragment factories.
   */
  private static final class MainScreenActivitySubcomponentFactory implements ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private MainScreenActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_BindMainScreenActivity.MainScreenActivitySubcomponent create(MainScreenActivity instance) {
      Preconditions.checkNotNull(instance);
      return new MainScreenActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the call history details fragment. It is distinct from the call history list
   * factory further down.
   */
  private static final class CallHistoryDetailsFragmentSubcomponentFactory implements FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CallHistoryDetailsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindCallHistoryDetailsFragment.CallHistoryDetailsFragmentSubcomponent create(CallHistoryDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CallHistoryDetailsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the settings fragment. It is separate from the advanced settings factory.
   */
  private static final class SettingsFragmentSubcomponentFactory implements FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindSettingsFragment.SettingsFragmentSubcomponent create(SettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the create account fragment.
   */
  private static final class CreateAccountFragmentSubcomponentFactory implements FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CreateAccountFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindCreateAccountFragment.CreateAccountFragmentSubcomponent create(CreateAccountFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CreateAccountFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the advanced settings fragment.
   */
  private static final class AdvancedSettingsFragmentSubcomponentFactory implements FragmentBuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AdvancedSettingsFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent create(AdvancedSettingsFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AdvancedSettingsFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the account list fragment.
   */
  private static final class AccountListFragmentSubcomponentFactory implements FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private AccountListFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindAccountListFragment.AccountListFragmentSubcomponent create(AccountListFragment instance) {
      Preconditions.checkNotNull(instance);
      return new AccountListFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the success registration fragment.
   */
  private static final class SuccessRegistrationFragmentSubcomponentFactory implements FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private SuccessRegistrationFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent create(SuccessRegistrationFragment instance) {
      Preconditions.checkNotNull(instance);
      return new SuccessRegistrationFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the keyboard fragment.
   */
  private static final class KeyboardFragmentSubcomponentFactory implements FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private KeyboardFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindKeyboardFragment.KeyboardFragmentSubcomponent create(KeyboardFragment instance) {
      Preconditions.checkNotNull(instance);
      return new KeyboardFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the call history list fragment.
   */
  private static final class CallHistoryFragmentSubcomponentFactory implements FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private CallHistoryFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindCallHistoryFragment.CallHistoryFragmentSubcomponent create(CallHistoryFragment instance) {
      Preconditions.checkNotNull(instance);
      return new CallHistoryFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Factory for the form fragment.
   */
  private static final class FormFragmentSubcomponentFactory implements FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private FormFragmentSubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public FragmentBuildersModule_BindFormFragment.FormFragmentSubcomponent create(FormFragment instance) {
      Preconditions.checkNotNull(instance);
      return new FormFragmentSubcomponentImpl(appComponentImpl, instance);
    }
  }

  /**
   * Activity factory keyed to VCOSettingsActivity. It is the last of the five activity factories
   * in this class.
   */
  private static final class VCOSettingsActivitySubcomponentFactory implements ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent.Factory {
    private final AppComponentImpl appComponentImpl;

    private VCOSettingsActivitySubcomponentFactory(AppComponentImpl appComponentImpl) {
      this.appComponentImpl = appComponentImpl;
    }

    @Override
    public ActivityBuildersModule_BindVCOSettingsActivity.VCOSettingsActivitySubcomponent create(VCOSettingsActivity instance) {
      // As in every factory here, the null check comes before construction, so create either
      // returns a fully built subcomponent or throws.
      Preconditions.checkNotNull(instance);
      return new VCOSettingsActivitySubcomponentImpl(appComponentImpl, instance);
    }
  }
}
