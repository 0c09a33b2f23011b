package us.dorvobex.purplevrs.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/** The About screen's logo image; its taps are counted by the listener the screen sets on it. */
public class DoubleTapImageView extends AppCompatImageView {

    public DoubleTapImageView(Context context) {
        super(context);
    }

    public DoubleTapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleTapImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
