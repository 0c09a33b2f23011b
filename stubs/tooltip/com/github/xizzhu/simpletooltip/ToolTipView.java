// Stand-in for simple-tool-tip (com.github.xizzhu.simpletooltip), not served by any registry: only the members the app calls.
package com.github.xizzhu.simpletooltip;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows a tooltip in the anchor's window, next to the anchor on the side the gravity names
 * (TOP, BOTTOM, LEFT or RIGHT), until remove() is called.
 */
public class ToolTipView {
    private final View anchor;
    private final int gravity;
    private final TextView view;

    private ToolTipView(Builder builder) {
        anchor = builder.anchor;
        gravity = builder.gravity;
        view = new TextView(builder.context);
        view.setText(builder.toolTip.text);
        view.setTextColor(builder.toolTip.textColor);
        view.setBackgroundColor(builder.toolTip.backgroundColor);
        if (builder.toolTip.textSize > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, builder.toolTip.textSize);
        }
        view.setOnClickListener(v -> remove());
    }

    public void show() {
        if (view.getParent() != null) {
            return;
        }
        ViewGroup root = (ViewGroup) anchor.getRootView();
        root.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.AT_MOST));
        int[] anchorPos = new int[2];
        int[] rootPos = new int[2];
        anchor.getLocationInWindow(anchorPos);
        root.getLocationInWindow(rootPos);
        float left = anchorPos[0] - rootPos[0];
        float top = anchorPos[1] - rootPos[1];
        // With the anchor at (100, 200) in the window, the root at (0, 0), the anchor 80×40 and
        // the tooltip measuring 60×30, the centred x is 100 + (80 − 60) / 2 = 110. TOP gives y =
        // 200 − 30 = 170 and BOTTOM gives y = 240. LEFT gives x = 100 − 60 = 40 and keeps y
        // centred at 205. Any other gravity leaves the tooltip centred on the anchor.
        float x = left + (anchor.getWidth() - view.getMeasuredWidth()) / 2f;
        float y = top + (anchor.getHeight() - view.getMeasuredHeight()) / 2f;
        switch (gravity) {
            case Gravity.TOP:
                y = top - view.getMeasuredHeight();
                break;
            case Gravity.BOTTOM:
                y = top + anchor.getHeight();
                break;
            case Gravity.LEFT:
                x = left - view.getMeasuredWidth();
                break;
            case Gravity.RIGHT:
                x = left + anchor.getWidth();
                break;
            default:
                break;
        }
        view.setX(x);
        view.setY(y);
    }

    public void remove() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
    }

    public static class Builder {
        private final Context context;
        private View anchor;
        private ToolTip toolTip;
        private int gravity = Gravity.TOP;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withAnchor(View anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder withToolTip(ToolTip toolTip) {
            this.toolTip = toolTip;
            return this;
        }

        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public ToolTipView build() {
            if (anchor == null || toolTip == null) {
                throw new IllegalArgumentException("Anchor view and tooltip are required");
            }
            return new ToolTipView(this);
        }
    }
}
