package us.dorvobex.purplevrs.ui.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One tab of the main screen, with its own stack of screens.
 */
import us.dorvobex.purplevrs.ui.about.AboutFragment;
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment;
import us.dorvobex.purplevrs.ui.contacts.ViewMode;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment;
import us.dorvobex.purplevrs.ui.logs.LogsFragment;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;

public class TabContainerFragment extends BasePanelContainerFragment {

    public static TabContainerFragment getNewInstance(String name) {
        TabContainerFragment fragment = new TabContainerFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_NAME, name);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static final String DIAL_PAD = "dial_pad";
    public static final String CONTACTS = "contacts";
    public static final String CALL_HISTORY = "call_history";
    public static final String PURPLE_MAIL = "purple_mail";
    public static final String SETTINGS = "settings";

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        switch (screenKey) {
            case DIAL_PAD: return new DialPadFragment();
            case CONTACTS: return ContactsFragment.getNewInstance(ViewMode.DEFAULT);
            case CALL_HISTORY: return new CallHistoryFragment();
            case PURPLE_MAIL: return new PurpleMailFragment();
            case SETTINGS: return new SettingsFragment();
            case "about": return AboutFragment.Companion.getNewInstance();
            case "logs": return LogsFragment.newInstance();
            case "advanced_settings": return new AdvancedSettingsFragment();
            case "accounts_list": return new AccountListFragment();
            case "labs_mode_hidden_features": return new LabsFeaturesListFragment();
            default: return null;
        }
    }
}
