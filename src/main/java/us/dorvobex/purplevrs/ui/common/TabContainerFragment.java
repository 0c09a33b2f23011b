/*
 * Defines the screens that one tab of the main screen can show, mapping each router screen key to
 * a child fragment built from the command's data. Keys that stand for other activities start them
 * here and return null, so the base class logs them as unknown and leaves the stack unchanged. The
 * Bluetooth request is the one key turned into an intent started for a result.
 */
package us.dorvobex.purplevrs.ui.common;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import us.dorvobex.core.network.model.BulbUserConfig;
import us.dorvobex.purplevrs.ui.about.AboutFragment;
import us.dorvobex.purplevrs.ui.accounts.AccountListFragment;
import us.dorvobex.purplevrs.ui.advancedsettings.AdvancedSettingsFragment;
import us.dorvobex.purplevrs.ui.blockednumbers.BlockedNumbersActivity;
import us.dorvobex.purplevrs.ui.callhistory.CallHistoryFragment;
import us.dorvobex.purplevrs.ui.callhistorydetails.CallHistoryDetailsFragment;
import us.dorvobex.purplevrs.ui.contacts.ContactsFragment;
import us.dorvobex.purplevrs.ui.contacts.ViewMode;
import us.dorvobex.purplevrs.ui.dialpad.DialPadFragment;
import us.dorvobex.purplevrs.ui.editcontact.AddEditContactFragment;
import us.dorvobex.purplevrs.ui.fireflyConnectScreen.FireflyConnectFragment;
import us.dorvobex.purplevrs.ui.fireflyTestDevcie.FireflyTestDeviceFragment;
import us.dorvobex.purplevrs.ui.labsfeatures.LabsFeaturesListFragment;
import us.dorvobex.purplevrs.ui.logs.LogsFragment;
import us.dorvobex.purplevrs.ui.poplightdevicecolorpicker.PopLightDeviceColorPickerScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen.PopLightDeviceIncomingCallScreenFragment;
import us.dorvobex.purplevrs.ui.poplightdevicelistscreen.PopLightDeviceListFragment;
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment;
import us.dorvobex.purplevrs.ui.settings.SettingsFragment;
import us.dorvobex.purplevrs.ui.vcosettings.VCOSettingsActivity;
import us.dorvobex.purplevrs.ui.videomail.PurpleMailFragment;
import us.dorvobex.purplevrs.ui.videomailgreeting.VideoMailGreetingFragment;
import us.dorvobex.purplevrs.ui.videomailplayer.PurpleMailVideoFragment;

/**
 * One tab of the main screen, with its own stack of screens.
 */
public class TabContainerFragment extends BasePanelContainerFragment {

    /**
     * The name selects this tab's Cicerone in the shared holder. Two panels created with the same
     * name therefore share one router.
     */
    public static TabContainerFragment getNewInstance(String name) {
        TabContainerFragment fragment = new TabContainerFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_NAME, name);
        fragment.setArguments(arguments);
        return fragment;
    }

    /**
     * Screen keys exposed as constants; the same strings select the fragments in createFragment.
     */
    public static final String DIAL_PAD = "dial_pad";
    public static final String CONTACTS = "contacts";
    public static final String CALL_HISTORY = "call_history";
    public static final String PURPLE_MAIL = "purple_mail";
    public static final String SETTINGS = "settings";

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        // A switch on a String throws NullPointerException for a null key. Every Forward, Replace
        // or result command that reaches this panel therefore needs a screen key.
        switch (screenKey) {
            case DIAL_PAD: return new DialPadFragment();
            case CONTACTS: return ContactsFragment.getNewInstance(ViewMode.DEFAULT);
            case CALL_HISTORY: return new CallHistoryFragment();
            case PURPLE_MAIL: return new PurpleMailFragment();
            case SETTINGS: return new SettingsFragment();
            case "about": return AboutFragment.getNewInstance();
            case "logs": return LogsFragment.newInstance();
            case "advanced_settings": return new AdvancedSettingsFragment();
            case "accounts_list": return new AccountListFragment();
            case "labs_mode_hidden_features": return new LabsFeaturesListFragment();
            case "pop_lights": return PopLightDeviceListFragment.getNewInstance();
            // The data casts must match the type that each screen expects. Wrong data throws
            // ClassCastException here, before any transaction starts.
            case "pop_light_device_normal_settings": return PopLightDeviceNormalScreenFragment.getNewInstance((BulbUserConfig) data);
            case "pop_light_device_incoming_call_settings": return PopLightDeviceIncomingCallScreenFragment.getNewInstance((BulbUserConfig) data);
            case "pop_light_device_color_picker": return PopLightDeviceColorPickerScreenFragment.getNewInstance((Integer) data);
            case "connect_firefly_device": return FireflyConnectFragment.getNewInstance();
            case "test_firefly_device": return new FireflyTestDeviceFragment();
            case "call_history_details": return CallHistoryDetailsFragment.Companion.getNewInstance((Long) data);
            case "purple_mail_video": return PurpleMailVideoFragment.newInstance((Long) data);
            case "edit_purple_mail_greeting": return VideoMailGreetingFragment.newInstance();
            // The same ContactsFragment class opens in ADD_TO_EXISTING mode with a String taken
            // from the data, rather than in the DEFAULT mode used for the tab.
            case "add_to_existing_contact": return ContactsFragment.getNewInstance(ViewMode.ADD_TO_EXISTING, (String) data);
            case "create_contact_with_number": return AddEditContactFragment.Companion.getAddContactNewInstance((String) data);
            case "edit_contact": return AddEditContactFragment.Companion.getEditContactNewInstance((Long) data);
            // Screens that are activities are started here; no fragment is shown in the panel.
            case "vco_settings": startActivity(new Intent(requireContext(), VCOSettingsActivity.class)); return null;
            case "blocked_numbers": startActivity(new Intent(requireContext(), BlockedNumbersActivity.class)); return null;
            // Offers the Uri in data as a plain-text attachment to any app that handles
            // ACTION_SEND, and grants that app read access to the Uri. If no app handles it,
            // startActivity throws ActivityNotFoundException.
            case "send_email": startActivity(new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_STREAM, (Uri) data).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)); return null;
            // An unknown key returns null, which the base class logs and ignores.
            default: return null;
        }
    }

    @Override
    protected Intent createActivityIntent(String screenKey, Object data) {
        switch (screenKey) {
            // The request to enable Bluetooth is started for a result from the screen that asked.
            // That screen then reads from the result code whether the user turned Bluetooth on.
            case "turn_on_bluetooth": return new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            default: return null;
        }
    }
}
