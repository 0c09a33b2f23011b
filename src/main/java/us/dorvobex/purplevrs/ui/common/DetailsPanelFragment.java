package us.dorvobex.purplevrs.ui.common;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * The details side of the main screen on tablets, with its own stack of screens.
 */
public class DetailsPanelFragment extends BasePanelContainerFragment {

    public static DetailsPanelFragment getNewInstance(String name) {
        DetailsPanelFragment fragment = new DetailsPanelFragment();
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
