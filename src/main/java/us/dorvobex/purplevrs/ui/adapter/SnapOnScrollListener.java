/*
 * Tracks which adapter position a SnapHelper currently snaps to and reports each new position
 * once. Depending on the chosen Behavior, the check runs on every scroll callback or only when
 * scrolling stops. The last reported position is kept in a field, so repeated checks that find the
 * same snapped view stay silent.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * This listener will listen when snap index is changed
 * and notify by callbacks
 */
public class SnapOnScrollListener extends RecyclerView.OnScrollListener {

    private SnapHelper snapHelper = null;
    private Behavior behavior = Behavior.NOTIFY_ON_SCROLL;
    /**
     * Starts at NO_POSITION, so the first check that finds a snapped view always reports it.
     */
    private int snapPosition = RecyclerView.NO_POSITION;
    private OnSnapPositionChangeListener onSnapPositionChangeListener;


    public SnapOnScrollListener(SnapHelper snapHelper, Behavior behavior,
                                OnSnapPositionChangeListener onSnapPositionChangeListener) {
        this.snapHelper = snapHelper;
        this.behavior = behavior;
        this.onSnapPositionChangeListener = onSnapPositionChangeListener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Each scroll event may fire a check, so a callback can come mid-scroll as views pass the
        // snap point.
        if (behavior == Behavior.NOTIFY_ON_SCROLL) {
            maybeNotifySnapPositionChange(recyclerView);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // In idle mode, snap changes are reported only once scrolling has settled to idle.
        if ((behavior == Behavior.NOTIFY_ON_SCROLL_STATE_IDLE)
                && newState == RecyclerView.SCROLL_STATE_IDLE) {
            maybeNotifySnapPositionChange(recyclerView);
        }
    }

    private void maybeNotifySnapPositionChange(RecyclerView recyclerView) {
        int snapPosition = getSnapPosition(snapHelper, recyclerView);
        boolean snapPositionChanged = this.snapPosition != snapPosition;

        // Only changes reach the listener; a return to NO_POSITION, e.g. when no view is snapped,
        // is reported like any other change.
        if (snapPositionChanged) {
            onSnapPositionChangeListener.onSnapPositionChange(snapPosition);
            this.snapPosition = snapPosition;
        }
    }

    private int getSnapPosition(SnapHelper snapHelper, RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) {
            return RecyclerView.NO_POSITION;
        }
        // findSnapView picks the view the helper would align; a missing layout manager or no such
        // view both give NO_POSITION.
        View snapView = snapHelper.findSnapView(layoutManager);
        if (snapView == null) {
            return RecyclerView.NO_POSITION;
        }
        return recyclerView.getLayoutManager().getPosition(snapView);
    }

    public enum Behavior {
        NOTIFY_ON_SCROLL,
        NOTIFY_ON_SCROLL_STATE_IDLE
    }

    public interface OnSnapPositionChangeListener {
        void onSnapPositionChange(int position);
    }
}
