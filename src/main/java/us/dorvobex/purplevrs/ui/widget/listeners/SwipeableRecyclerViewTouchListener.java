/*
 * Turns horizontal left drags on RecyclerView rows into a swipe-to-reveal gesture, sliding a row's
 * foreground child left and fading in its background child. Every touch event passes through
 * handleTouchEvent. ACTION_DOWN hit-tests the rows and records the start point, ACTION_MOVE moves
 * both children with the finger once the gesture counts as horizontal, and ACTION_UP or
 * ACTION_CANCEL settles the row open or closed and clears the per-gesture fields. A non-null
 * mVelocityTracker marks a gesture in progress, and mPreviousView remembers the last row left open
 * so that touching another row closes it. A scroll listener pauses new swipes while the list is
 * being dragged.
 */
package us.dorvobex.purplevrs.ui.widget.listeners;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Class to provide swipe to reveal functionality on recyclerview items.
 * Swiping an item left slides its foreground view aside and shows its background view.
 */
public class SwipeableRecyclerViewTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Duration in milliseconds for the closing animations used on cancel and when an earlier open
     * row is closed.
     */
    private long ANIMATION_FAST = 300;

    /**
     * Starts at 1 so that the first event reads the RecyclerView's width; it is read again on each
     * event until it holds 2 or more.
     */
    private int mViewWidth = 1;
    /**
     * View ids looked up inside each row: the foreground that slides and the background it
     * uncovers.
     */
    private int mFgID;
    private int mBgID;
    /**
     * Scaled touch slop in pixels; a drag must pass it horizontally before swiping starts.
     */
    private int mSlop;
    /**
     * Set while the list is being dragged and checked only on ACTION_DOWN and ACTION_MOVE, so a
     * gesture already under way can still finish on UP or CANCEL.
     */
    private boolean mPaused;
    private boolean mSwiping;
    private RecyclerView mRecyclerView;

    private View mDownView;
    private View mBgView;
    private View mFgView;
    /**
     * Row left open after the last ACTION_UP; resetOpenedItem closes it when a different row is
     * touched.
     */
    private View mPreviousView;
    /**
     * Raw screen coordinates of the ACTION_DOWN that started the gesture.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Recomputed on each ACTION_MOVE from how far the row has slid, and read on ACTION_UP to
     * choose whether the row settles open or closed.
     */
    private boolean mIsOpen;
    private VelocityTracker mVelocityTracker;

    public SwipeableRecyclerViewTouchListener(RecyclerView recyclerView, int fgID, int bgID) {
        mFgID = fgID;
        mBgID = bgID;

        ViewConfiguration vc = ViewConfiguration.get(recyclerView.getContext());
        mSlop = vc.getScaledTouchSlop();

        mRecyclerView = recyclerView;

        // Any state other than SCROLL_STATE_DRAGGING, such as settling or idle, enables swiping
        // again.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                setEnabled(newState != RecyclerView.SCROLL_STATE_DRAGGING);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }
        });
    }

    public void setEnabled(boolean enabled) {
        mPaused = !enabled;
    }

    /**
     * Returns true only while a swipe is moving the row, which makes the RecyclerView send the
     * rest of the gesture here to onTouchEvent instead of scrolling.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        return handleTouchEvent(motionEvent);
    }

    /**
     * The same state machine handles these events; onTouchEvent has no return value, so the result
     * is dropped.
     */
    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent motionEvent) {
        handleTouchEvent(motionEvent);
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    private boolean handleTouchEvent(MotionEvent motionEvent){
        if (mViewWidth < 2) {
            mViewWidth = mRecyclerView.getWidth();
        }

        switch (motionEvent.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                if (mPaused) {
                    return false;
                }
                // Converts the raw touch point into the RecyclerView's own coordinates by
                // subtracting its screen position, which matches the child hit rects given in
                // parent coordinates; the first child whose rect holds the point becomes
                // mDownView.
                Rect rect = new Rect();
                int childCount = mRecyclerView.getChildCount();
                int[] listViewCoordinates = new int[2];
                mRecyclerView.getLocationOnScreen(listViewCoordinates);
                int x = (int) motionEvent.getRawX() - listViewCoordinates[0];
                int y = (int) motionEvent.getRawY() - listViewCoordinates[1];
                for (int i = 0; i < childCount; i++) {
                    View child = mRecyclerView.getChildAt(i);
                    child.getHitRect(rect);
                    if (rect.contains(x, y)) {
                        mDownView = child;
                        break;
                    }
                }

                if (mDownView != null) {
                    // A row without the foreground child cannot be swiped, so the gesture is
                    // dropped before any tracker is created.
                    if (mDownView.findViewById(mFgID) == null) {
                        mDownView = null;
                        return false;
                    }
                    // If the item has a tag, ignore the event.
                    if (mDownView.getTag() != null) {
                        return false;
                    }

                    // Closes a different row left open earlier before this one is swiped; touching
                    // the open row itself leaves it as it is, because resetOpenedItem skips
                    // mDownView.
                    mIsOpen = false;
                    resetOpenedItem();

                    mDownX = motionEvent.getRawX();
                    mDownY = motionEvent.getRawY();
                    // Obtaining the tracker marks the gesture as live, since MOVE, UP and CANCEL
                    // all do nothing while it is null. DOWN still returns false, so a plain tap
                    // reaches the row.
                    mVelocityTracker = VelocityTracker.obtain();
                    mVelocityTracker.addMovement(motionEvent);
                    mFgView = mDownView.findViewById(mFgID);
                    mBgView = mDownView.findViewById(mBgID);
                }
                return false;
            }
            case MotionEvent.ACTION_CANCEL: {
                if (mVelocityTracker == null) {
                    break;
                }

                // A cancel in the middle of a swipe slides the foreground back to rest and forgets
                // any open row.
                if (mDownView != null && mSwiping) {
                    // Cancel
                    mFgView.animate()
                            .translationX(0)
                            .setDuration(ANIMATION_FAST)
                            .setListener(null);
                    resetOpenedItem();
                    mPreviousView = null;
                }

                if (mBgView != null) {
                    float opacity = mBgView.getAlpha();
                    // Closing time scales with how visible the background is: alpha 0.6 gives 60
                    // ms, and a hidden background at alpha 0 skips the animation.
                    long duration = (long) (100 * opacity);
                    if (duration > 0) {
                        mBgView.animate().alpha(0).translationX(mBgView.getLayoutParams().width)
                                .setDuration(duration).start();
                        mFgView.animate()
                                .translationX(0)
                                .setDuration(duration).start();
                    }
                }

                // Returns the tracker to the system pool and clears the per-gesture fields, so the
                // next ACTION_DOWN starts fresh.
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDownX = 0;
                mDownY = 0;
                mIsOpen = false;
                mDownView = null;
                mSwiping = false;
                mBgView = null;
                break;
            }
            case MotionEvent.ACTION_UP: {
                if (mVelocityTracker == null) {
                    break;
                }

                if (mFgView != null) {
                    if (mBgView == null) {
                        mBgView = mDownView.findViewById(mBgID);
                    }

                    // When settling open, the background ends a quarter of its width left of rest
                    // at full opacity, and the foreground shifts left by the full background
                    // width. The duration uses the alpha still to gain, so from alpha 0.6 it takes
                    // 40 ms; at alpha 1 the positions are set directly.
                    if (mIsOpen) {
                        resetOpenedItem();
                        // Remembers this row so that touching another row later closes it.
                        mPreviousView = mDownView;
                        float opacity = 1 - mBgView.getAlpha();
                        long duration = (long) (100 * opacity);
                        if (duration > 0) {
                            mBgView.animate().alpha(1)
                                    .translationX(-mBgView.getLayoutParams().width * .25f)
                                    .setDuration(duration).start();
                            mFgView.animate()
                                    .translationX(-mBgView.getLayoutParams().width)
                                    .setDuration(duration).start();
                        } else {
                            mBgView.setTranslationX(-mBgView.getLayoutParams().width * .25f);
                            mFgView.setTranslationX(-mBgView.getLayoutParams().width);
                        }
                    } else {
                        // A tagged foreground returns here, before the tracker and fields below
                        // are reset.
                        if (mFgView.getTag() != null) {
                            // If the item has a tag, ignore the event.
                            return false;
                        }
                        // Settling closed uses the same alpha-scaled duration as ACTION_CANCEL and
                        // leaves no row remembered as open.
                        float opacity = mBgView.getAlpha();
                        long duration = (long) (100 * opacity);
                        if (duration > 0) {
                            mBgView.animate().alpha(0).translationX(mBgView.getLayoutParams().width)
                                    .setDuration(duration).start();
                            mFgView.animate()
                                    .translationX(0)
                                    .setDuration(duration).start();
                        }
                        mPreviousView = null;
                    }
                }

                mVelocityTracker.recycle();
                mVelocityTracker = null;
                mDownX = 0;
                mDownY = 0;
                mDownView = null;
                mSwiping = false;
                mBgView = null;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // The move is ignored when swiping is paused or the gesture did not start on a
                // swipeable row.
                if (mVelocityTracker == null || mPaused || mDownView == null) {
                    break;
                }

                mVelocityTracker.addMovement(motionEvent);

                float deltaX = motionEvent.getRawX() - mDownX;
                float deltaY = motionEvent.getRawY() - mDownY;
                // The row only slides left; a move to the right of the down point leaves it where
                // the previous move put it.
                if (deltaX > 0) { // Swiping right past original position
                    break;
                }

                // Swiping starts once the horizontal drag passes the slop and the vertical drag is
                // under half of it. With slop 8 and deltaX -10, the absolute deltaY must be under
                // 5. Once set, it stays set until UP or CANCEL.
                if (!mSwiping
                        && Math.abs(deltaX) > mSlop
                        && Math.abs(deltaY) < Math.abs(deltaX) / 2) {
                    mSwiping = true;
                }

                if (mBgView == null) {
                    mBgView = mDownView.findViewById(mBgID);
                }

                // The item counts as open once the scaled swipe passes half the background width.
                if (deltaX * 1.2f + mBgView.getLayoutParams().width / 2 < 0) {
                    // With a 200 px background, the row counts as open once deltaX drops below
                    // about -83, since -83.4 × 1.2 + 100 < 0. deltaX is clamped near -166.7, where
                    // the scaled drag equals the full width. Width / 2 is integer division.
                    if (deltaX * 1.2f + mBgView.getLayoutParams().width < 0) {
                        // Avoid going past the fully open location
                        deltaX = -mBgView.getLayoutParams().width / 1.2f;
                    }

                    mIsOpen = true;
                } else {
                    mIsOpen = false;
                }

                // Until the gesture counts as a swipe, mIsOpen still updates but nothing moves,
                // and returning false lets the list scroll.
                if (mSwiping) {
                    mBgView.setVisibility(View.VISIBLE);
                    mFgView.setTranslationX(deltaX);

                    // 1.2 multiplier means the background moves ahead of the finger while swiping.
                    mBgView.setAlpha(-deltaX * 1.2f / mBgView.getLayoutParams().width);
                    // At deltaX -100 with a 200 px background, alpha is 0.6 and the background
                    // sits 80 px right of rest; at the clamp it reaches alpha 1 and translation 0.
                    mBgView.setTranslationX(mBgView.getLayoutParams().width + deltaX * 1.2f);
                    return true;
                }
                break;
            }
        }

        return false;
    }

    /**
     * Animates the remembered open row closed over ANIMATION_FAST and then forgets it; the row now
     * being touched is left alone so it can keep being dragged.
     */
    private void resetOpenedItem() {
        // Close previous view
        if (mPreviousView != null && mPreviousView != mDownView) {
            mPreviousView.findViewById(mFgID).animate()
                    .translationX(0)
                    .setDuration(ANIMATION_FAST);

            mPreviousView.findViewById(mBgID).animate().alpha(0)
                    .translationX(mPreviousView.findViewById(mBgID).getLayoutParams().width)
                    .setDuration(ANIMATION_FAST);
            mPreviousView = null;
        }
    }

}
