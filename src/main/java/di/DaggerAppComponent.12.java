package di;

import androidx.lifecycle.ViewModelProvider;
import di.module.FragmentBuildersModule_BindAboutFragment;
import di.module.FragmentBuildersModule_BindAdvancedSettingsFragment;
import di.module.FragmentBuildersModule_BindAgreementFragment;
import di.module.FragmentBuildersModule_BindCallFragment;
import di.module.FragmentBuildersModule_BindCallStatisticsFragment;
import di.module.FragmentBuildersModule_BindChatFragment;
import di.module.FragmentBuildersModule_BindContactsFragment;
import di.module.FragmentBuildersModule_BindLogsFragment;
import di.module.FragmentBuildersModule_BindMainFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceListFragment;
import di.module.FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment;
import di.module.FragmentBuildersModule_BindSelfCertificateFragment;
import di.module.FragmentBuildersModule_BindSendDtmfDialPadFragment;
import di.module.FragmentBuildersModule_BindSuccessRegistrationFragment;
import di.module.FragmentBuildersModule_BindWhatsNewFragment;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.about.AboutFragment;
import us.dorvobex.purplevrs.ui.about.AboutFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.call.CallFragment;
import us.dorvobex.purplevrs.ui.call.CallFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment;
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment;
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.chat.ChatFragment;
import us.dorvobex.purplevrs.ui.chat.ChatFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.common.LocalCiceroneHolder;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment;
import us.dorvobex.purplevrs.ui.createaccount.AgreementFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment;
import us.dorvobex.purplevrs.ui.createaccount.SelfCertificateFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment;
import us.dorvobex.purplevrs.ui.createaccount.SuccessRegistrationFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.logs.LogsFragment;
import us.dorvobex.purplevrs.ui.logs.LogsFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.main.MainFragment;
import us.dorvobex.purplevrs.ui.main.MainFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment_MembersInjector;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment;
import us.dorvobex.purplevrs.ui.whatsnew.WhatsNewFragment_MembersInjector;

/**
 * Holds one subcomponent class per fragment type. Each subcomponent stores only the
 * AppComponentImpl it came from and reads every dependency from that component's providers, so all
 * fragments draw on the same app-level bindings rather than owning any of their own.
 */
public final class DaggerAppComponent {

  /**
   * Subcomponent for the DTMF dial pad. It needs only a view-model factory and keeps no reference
   * to itself.
   */
  private static final class SendDtmfDialPadFragmentSubcomponentImpl implements FragmentBuildersModule_BindSendDtmfDialPadFragment.SendDtmfDialPadFragmentSubcomponent {
    private final AppComponentImpl appComponentImpl;

    /**
     * Only the parent component is kept. All bindings come from its providers.
     */
    private SendDtmfDialPadFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SendDtmfDialPadFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    /**
     * This is the entry point for injection. The instance returned by the helper is dropped,
     * because callers only need the fields set on the fragment they passed in.
     */
    @Override
    public void inject(SendDtmfDialPadFragment fragment) {
      injectSendDtmfDialPadFragment(fragment);
    }

    /**
     * Injects a fragment that does not extend BaseTabContentFragment, so only its own
     * ViewModelProvider.Factory field is set, with a single get() call.
     */
    private SendDtmfDialPadFragment injectSendDtmfDialPadFragment(SendDtmfDialPadFragment instance)
        {
      SendDtmfDialPadFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for ChatFragment. It depends solely on the parent component's view-model factory
   * provider.
   */
  private static final class ChatFragmentSubcomponentImpl implements FragmentBuildersModule_BindChatFragment.ChatFragmentSubcomponent {
    private final ChatFragmentSubcomponentImpl chatFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ChatFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ChatFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ChatFragment fragment) {
      injectChatFragment(fragment);
    }

    private ChatFragment injectChatFragment(ChatFragment instance) {
      // ChatFragment takes the factory as ViewModelProvider.Factory. It does not go through
      // BaseTabContentFragment injection.
      ChatFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CallStatisticsFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallStatisticsFragment.CallStatisticsFragmentSubcomponent {
    private final CallStatisticsFragmentSubcomponentImpl callStatisticsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CallStatisticsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CallStatisticsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CallStatisticsFragment fragment) {
      injectCallStatisticsFragment(fragment);
    }

    private CallStatisticsFragment injectCallStatisticsFragment(CallStatisticsFragment instance) {
      // CallStatisticsFragment receives only the interface-typed factory from the shared provider.
      CallStatisticsFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class CallFragmentSubcomponentImpl implements FragmentBuildersModule_BindCallFragment.CallFragmentSubcomponent {
    private final CallFragmentSubcomponentImpl callFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private CallFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        CallFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(CallFragment fragment) {
      injectCallFragment(fragment);
    }

    private CallFragment injectCallFragment(CallFragment instance) {
      // CallFragment receives only the interface-typed factory from the shared provider.
      CallFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for the color picker screen, which is a tab-content fragment and so needs both
   * factory fields filled.
   */
  private static final class PopLightDeviceColorPickerScreenFragmentSubcomponentImpl implements FragmentBuildersModule_BindPopLightDeviceColorPickerScreenFragment.PopLightDeviceColorPickerScreenFragmentSubcomponent {
    private final PopLightDeviceColorPickerScreenFragmentSubcomponentImpl popLightDeviceColorPickerScreenFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceColorPickerScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PopLightDeviceColorPickerScreenFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(PopLightDeviceColorPickerScreenFragment fragment) {
      injectPopLightDeviceColorPickerScreenFragment(fragment);
    }

    /**
     * Injects a tab-content fragment, which needs two members: the base class's factory and the
     * subclass's own concrete factory.
     */
    private PopLightDeviceColorPickerScreenFragment injectPopLightDeviceColorPickerScreenFragment(
        PopLightDeviceColorPickerScreenFragment instance) {
      // BaseTabContentFragment's member is set before the subclass's own field, so base-class code
      // sees its factory first. The two get() calls are separate, so whether both fields hold the
      // same object depends on how phoenixViewModelFactoryProvider is scoped.
      BaseTabContentFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      // This field is typed to the concrete PhoenixViewModelFactory, so the provider must yield
      // that class. Any other ViewModelProvider.Factory would throw ClassCastException here, even
      // though the base-class injection just above would accept it.
      PopLightDeviceColorPickerScreenFragment_MembersInjector.injectViewModelFactory(instance, (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PopLightDeviceNormalScreenFragmentSubcomponentImpl implements FragmentBuildersModule_BindPopLightDeviceNormalScreenFragment.PopLightDeviceNormalScreenFragmentSubcomponent {
    private final PopLightDeviceNormalScreenFragmentSubcomponentImpl popLightDeviceNormalScreenFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceNormalScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PopLightDeviceNormalScreenFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(PopLightDeviceNormalScreenFragment fragment) {
      injectPopLightDeviceNormalScreenFragment(fragment);
    }

    /**
     * Same two-step order as the other tab-content fragments: base factory first, then the
     * concrete PhoenixViewModelFactory field.
     */
    private PopLightDeviceNormalScreenFragment injectPopLightDeviceNormalScreenFragment(
        PopLightDeviceNormalScreenFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      PopLightDeviceNormalScreenFragment_MembersInjector.injectViewModelFactory(instance, (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class PopLightDeviceIncomingCallScreenFragmentSubcomponentImpl implements FragmentBuildersModule_BindPopLightDeviceIncomingCallScreenFragment.PopLightDeviceIncomingCallScreenFragmentSubcomponent {
    private final PopLightDeviceIncomingCallScreenFragmentSubcomponentImpl popLightDeviceIncomingCallScreenFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceIncomingCallScreenFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PopLightDeviceIncomingCallScreenFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(PopLightDeviceIncomingCallScreenFragment fragment) {
      injectPopLightDeviceIncomingCallScreenFragment(fragment);
    }

    /**
     * Same two-step order as the other tab-content fragments. The second value must be a
     * PhoenixViewModelFactory.
     */
    private PopLightDeviceIncomingCallScreenFragment injectPopLightDeviceIncomingCallScreenFragment(
        PopLightDeviceIncomingCallScreenFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      PopLightDeviceIncomingCallScreenFragment_MembersInjector.injectViewModelFactory(instance, (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class ContactsFragmentSubcomponentImpl implements FragmentBuildersModule_BindContactsFragment.ContactsFragmentSubcomponent {
    private final ContactsFragmentSubcomponentImpl contactsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private ContactsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        ContactsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(ContactsFragment fragment) {
      injectContactsFragment(fragment);
    }

    /**
     * ContactsFragment is a tab-content fragment, so it gets both the base-class factory and its
     * own concrete factory, in that order.
     */
    private ContactsFragment injectContactsFragment(ContactsFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      ContactsFragment_MembersInjector.injectViewModelFactory(instance, (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  /**
   * Subcomponent for MainFragment. It reads three separate app-level providers: factory, router
   * and local navigation holder.
   */
  private static final class MainFragmentSubcomponentImpl implements FragmentBuildersModule_BindMainFragment.MainFragmentSubcomponent {
    private final MainFragmentSubcomponentImpl mainFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private MainFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        MainFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    /**
     * MainFragment is the only fragment here that gets navigation objects. The router and the
     * local holder both come from the app component, so this fragment shares them with whatever
     * else the app component supplies them to.
     */
    private MainFragment injectMainFragment(MainFragment instance) {
      MainFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      // The provider is cast to ResultRouter, so it must yield that type or injection fails with
      // ClassCastException.
      MainFragment_MembersInjector.injectDefaultRouter(instance, (ResultRouter) appComponentImpl.provideRouterProvider.get());
      // The holder is cast to LocalCiceroneHolder and comes from the app-level provider, not from
      // this subcomponent.
      MainFragment_MembersInjector.injectLocalCiceroneHolder(instance, (LocalCiceroneHolder) appComponentImpl.provideLocalNavigationHolderProvider.get());
      return instance;
    }
  }

  private static final class PopLightDeviceListFragmentSubcomponentImpl implements FragmentBuildersModule_BindPopLightDeviceListFragment.PopLightDeviceListFragmentSubcomponent {
    private final PopLightDeviceListFragmentSubcomponentImpl popLightDeviceListFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private PopLightDeviceListFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        PopLightDeviceListFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(PopLightDeviceListFragment fragment) {
      injectPopLightDeviceListFragment(fragment);
    }

    /**
     * Device list fragment is injected like the other tab-content fragments: base factory first,
     * then the subclass's PhoenixViewModelFactory.
     */
    private PopLightDeviceListFragment injectPopLightDeviceListFragment(
        PopLightDeviceListFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      PopLightDeviceListFragment_MembersInjector.injectViewModelFactory(instance, (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class LogsFragmentSubcomponentImpl implements FragmentBuildersModule_BindLogsFragment.LogsFragmentSubcomponent {
    private final LogsFragmentSubcomponentImpl logsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private LogsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        LogsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(LogsFragment fragment) {
      injectLogsFragment(fragment);
    }

    /**
     * LogsFragment gets the base-class factory and then its own concrete factory. Each comes from
     * a separate get() call.
     */
    private LogsFragment injectLogsFragment(LogsFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      LogsFragment_MembersInjector.injectViewModelFactory(instance, (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class WhatsNewFragmentSubcomponentImpl implements FragmentBuildersModule_BindWhatsNewFragment.WhatsNewFragmentSubcomponent {
    private final WhatsNewFragmentSubcomponentImpl whatsNewFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private WhatsNewFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        WhatsNewFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(WhatsNewFragment fragment) {
      injectWhatsNewFragment(fragment);
    }

    /**
     * WhatsNewFragment only receives a ViewModelProvider.Factory. Nothing here requires the
     * concrete factory type.
     */
    private WhatsNewFragment injectWhatsNewFragment(WhatsNewFragment instance) {
      WhatsNewFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AdvancedSettingsFragmentSubcomponentImpl implements FragmentBuildersModule_BindAdvancedSettingsFragment.AdvancedSettingsFragmentSubcomponent {
    private final AdvancedSettingsFragmentSubcomponentImpl advancedSettingsFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AdvancedSettingsFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AdvancedSettingsFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AdvancedSettingsFragment fragment) {
      injectAdvancedSettingsFragment(fragment);
    }

    /**
     * Advanced settings follows the tab-content pattern. The cast on the second value requires the
     * provider to yield a PhoenixViewModelFactory.
     */
    private AdvancedSettingsFragment injectAdvancedSettingsFragment(AdvancedSettingsFragment instance
        ) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      AdvancedSettingsFragment_MembersInjector.injectViewModelFactory(instance, (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AboutFragmentSubcomponentImpl implements FragmentBuildersModule_BindAboutFragment.AboutFragmentSubcomponent {
    private final AboutFragmentSubcomponentImpl aboutFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AboutFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AboutFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AboutFragment fragment) {
      injectAboutFragment(fragment);
    }

    /**
     * AboutFragment follows the tab-content pattern: base-class factory set before the subclass
     * field.
     */
    private AboutFragment injectAboutFragment(AboutFragment instance) {
      BaseTabContentFragment_MembersInjector.injectFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      AboutFragment_MembersInjector.injectViewModelFactory(instance, (PhoenixViewModelFactory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SuccessRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_BindSuccessRegistrationFragment.SuccessRegistrationFragmentSubcomponent {
    private final SuccessRegistrationFragmentSubcomponentImpl successRegistrationFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private SuccessRegistrationFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SuccessRegistrationFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SuccessRegistrationFragment fragment) {
      injectSuccessRegistrationFragment(fragment);
    }

    /**
     * SuccessRegistrationFragment only takes the interface-typed factory, so any
     * ViewModelProvider.Factory from the provider satisfies the cast.
     */
    private SuccessRegistrationFragment injectSuccessRegistrationFragment(
        SuccessRegistrationFragment instance) {
      SuccessRegistrationFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class SelfCertificateFragmentSubcomponentImpl implements FragmentBuildersModule_BindSelfCertificateFragment.SelfCertificateFragmentSubcomponent {
    private final SelfCertificateFragmentSubcomponentImpl selfCertificateFragmentSubcomponentImpl =
        this;

    private final AppComponentImpl appComponentImpl;

    private SelfCertificateFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        SelfCertificateFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(SelfCertificateFragment fragment) {
      injectSelfCertificateFragment(fragment);
    }

    /**
     * SelfCertificateFragment receives only the interface-typed factory.
     */
    private SelfCertificateFragment injectSelfCertificateFragment(SelfCertificateFragment instance) {
      SelfCertificateFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }

  private static final class AgreementFragmentSubcomponentImpl implements FragmentBuildersModule_BindAgreementFragment.AgreementFragmentSubcomponent {
    private final AgreementFragmentSubcomponentImpl agreementFragmentSubcomponentImpl = this;

    private final AppComponentImpl appComponentImpl;

    private AgreementFragmentSubcomponentImpl(AppComponentImpl appComponentImpl,
        AgreementFragment fragment) {
      this.appComponentImpl = appComponentImpl;

    }

    @Override
    public void inject(AgreementFragment fragment) {
      injectAgreementFragment(fragment);
    }

    /**
     * AgreementFragment receives only the interface-typed factory, in one get() call.
     */
    private AgreementFragment injectAgreementFragment(AgreementFragment instance) {
      AgreementFragment_MembersInjector.injectViewModelFactory(instance, (ViewModelProvider.Factory) appComponentImpl.phoenixViewModelFactoryProvider.get());
      return instance;
    }
  }
}
