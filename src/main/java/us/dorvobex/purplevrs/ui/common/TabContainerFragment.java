package us.dorvobex.purplevrs.ui.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One tab of the main screen, with its own stack of screens.
 */
public class TabContainerFragment extends BasePanelContainerFragment {

    public static TabContainerFragment getNewInstance(String name) {
        TabContainerFragment fragment = new TabContainerFragment();
        Bundle arguments = new Bundle();
        arguments.putString(EXTRA_NAME, name);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected Fragment createFragment(String screenKey, Object data) {
        // No screen of this panel is in the build yet.
        return null;
    }
}
