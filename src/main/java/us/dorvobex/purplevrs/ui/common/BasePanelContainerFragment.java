/*
 * Hosts a stack of child fragments inside one panel and drives it from a Cicerone router, looked
 * up by the container name in the fragment's arguments. Screens call the router, and its commands
 * reach applyCommand through the navigator while the panel is resumed. applyCommand turns each
 * command into a child fragment transaction, an activity start or a toast. Subclasses map screen
 * keys to fragments or to result intents. Back presses go first to the visible child, then pop
 * this panel's stack.
 */
package us.dorvobex.purplevrs.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;
import ru.terrakok.cicerone.commands.SystemMessage;

import us.dorvobex.core.util.Logger;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ciccerone.command.NavigateWithResult;

/**
 * A panel with its own router (one Cicerone per container name) whose screens are child fragments,
 * the first one at the bottom of the panel's back stack.
 */
public abstract class BasePanelContainerFragment extends Fragment implements RouterProvider, BackButtonListener {

    /**
     * Subclass factory methods must put this argument, because getContainerName reads it through
     * requireArguments, which throws when no arguments were set.
     */
    protected static final String EXTRA_NAME = "container_name";

    @Inject
    public LocalCiceroneHolder ciceroneHolder;

    /**
     * A single bound instance, so that onResume sets and onPause removes the same navigator.
     */
    private final Navigator navigator = this::applyCommand;

    /** The fragment showing the screen, or null for a key this panel does not know. */
    protected abstract Fragment createFragment(String screenKey, Object data);

    /** The intent of a screen that is another activity started for a result, or null. */
    protected Intent createActivityIntent(String screenKey, Object data) {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injecting before super.onAttach sets ciceroneHolder before any later callback, such as
        // onResume, reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    protected String getContainerName() {
        return requireArguments().getString(EXTRA_NAME);
    }

    private Cicerone<ResultRouter> getCicerone() {
        // This is the lookup without a delegate. A Cicerone first created here therefore has none,
        // so a delegate has to be supplied through an earlier call that uses the delegate
        // overload.
        return ciceroneHolder.getCicerone(getContainerName());
    }

    @Override
    public ResultRouter getRouter() {
        return getCicerone().getRouter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_panel_container, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The navigator is attached only between onResume and onPause, so commands are applied
        // only while this panel's child fragment manager is active.
        getCicerone().getNavigatorHolder().setNavigator(navigator);
    }

    @Override
    public void onPause() {
        getCicerone().getNavigatorHolder().removeNavigator();
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        Fragment current = getChildFragmentManager().findFragmentById(R.id.panel_container);
        // A child that reports the press as handled ends it here. Otherwise, a non-empty back
        // stack means there is an earlier screen to return to.
        if (current instanceof BackButtonListener && ((BackButtonListener) current).onBackPressed()) {
            return true;
        }
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getRouter().exit();
            return true;
        }
        return false;
    }

    private void applyCommand(Command command) {
        FragmentManager fm = getChildFragmentManager();
        if (command instanceof Forward) {
            show(((Forward) command).getScreenKey(), ((Forward) command).getTransitionData(), true);
        } else if (command instanceof NavigateWithResult) {
            NavigateWithResult forResult = (NavigateWithResult) command;
            // A key that the subclass maps to an intent opens an activity for a result. Any other
            // key falls back to pushing a fragment, just as Forward does.
            Intent intent = createActivityIntent(forResult.getScreenKey(), forResult.getTransitionData());
            if (intent != null) {
                // Started from the screen that asked, so the result reaches its onActivityResult.
                forResult.getResultView().startActivityForResult(intent, forResult.getNavigateCode());
            } else {
                show(forResult.getScreenKey(), forResult.getTransitionData(), true);
            }
        } else if (command instanceof Replace) {
            // Replace pops the top entry and pushes the new screen, so the stack depth stays the
            // same. With an empty stack, the bottom screen is swapped without an entry, so Back
            // from it still finishes the activity.
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStackImmediate();
                show(((Replace) command).getScreenKey(), ((Replace) command).getTransitionData(), true);
            } else {
                show(((Replace) command).getScreenKey(), ((Replace) command).getTransitionData(), false);
            }
        } else if (command instanceof BackTo) {
            String key = ((BackTo) command).getScreenKey();
            if (key != null) {
                // Pops down to the newest entry named key and keeps that entry. A key with no
                // matching entry pops nothing.
                fm.popBackStackImmediate(key, 0);
            } else if (fm.getBackStackEntryCount() > 0) {
                // A null key means going back to the root. Popping the first entry inclusively
                // clears every entry and leaves the screen that was shown without one.
                fm.popBackStackImmediate(fm.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } else if (command instanceof Back) {
            if (fm.getBackStackEntryCount() > 0) {
                fm.popBackStackImmediate();
            } else {
                // With nothing left to pop, Back closes the whole activity, not only this panel.
                requireActivity().finish();
            }
        } else if (command instanceof SystemMessage) {
            Toast.makeText(requireContext(), ((SystemMessage) command).getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private void show(String screenKey, Object data, boolean addToBackStack) {
        Fragment fragment = createFragment(screenKey, data);
        // Unknown keys are logged under the container name and then ignored.
        if (fragment == null) {
            Logger.INSTANCE.e(getContainerName(), "unknown screen " + screenKey);
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction()
                .replace(R.id.panel_container, fragment, screenKey);
        if (addToBackStack) {
            transaction.addToBackStack(screenKey);
        }
        transaction.commit();
        // Running the transaction at once keeps the child stack in step with the next command,
        // because Replace, BackTo and Back read the back-stack count immediately.
        getChildFragmentManager().executePendingTransactions();
    }
}
