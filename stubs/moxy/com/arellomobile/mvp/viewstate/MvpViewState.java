// Stand-in for Moxy 1.x (com.arellomobile.mvp): the served 1.5.6 is built on the support library; only the members the app calls.
package com.arellomobile.mvp.viewstate;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

import com.arellomobile.mvp.MvpView;

/**
 * Stands for the views of a presenter: records each call as a command and replays the kept
 * commands to a view when it attaches, skipping those it already had before it was detached.
 */
public abstract class MvpViewState<View extends MvpView> {
    protected ViewCommands<View> mViewCommands = new ViewCommands<>();
    protected Set<View> mViews = Collections.newSetFromMap(new WeakHashMap<>());
    private final Map<View, Set<ViewCommand<View>>> mViewStates = new WeakHashMap<>();

    protected boolean hasNotView() {
        return mViews == null || mViews.isEmpty();
    }

    public void attachView(View view) {
        if (!mViews.add(view)) {
            return;
        }
        Set<ViewCommand<View>> applied = mViewStates.remove(view);
        mViewCommands.reapply(view, applied == null ? Collections.<ViewCommand<View>>emptySet() : applied);
    }

    public void detachView(View view) {
        mViews.remove(view);
        Set<ViewCommand<View>> applied = Collections.newSetFromMap(new WeakHashMap<>());
        applied.addAll(mViewCommands.getCurrentState());
        mViewStates.put(view, applied);
    }

    /** The view's widgets are gone: everything kept is replayed when it attaches again. */
    public void destroyView(View view) {
        mViewStates.remove(view);
    }
}
