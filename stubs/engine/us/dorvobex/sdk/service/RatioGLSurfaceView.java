package us.dorvobex.sdk.service;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * Stand-in for the native engine's video surface: a GLSurfaceView that keeps a width/height ratio.
 * The product's engine renders into it; this one only forwards resume/pause once a renderer is set.
 */
public class RatioGLSurfaceView extends GLSurfaceView {
    private float mRatio = 0f;
    private boolean mHasRenderer;

    public RatioGLSurfaceView(Context context) {
        super(context);
    }

    public RatioGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** @param ratio width / height, 0 for none */
    public void setAspectRatio(float ratio) {
        mRatio = ratio;
        requestLayout();
    }

    @Override
    public void setRenderer(Renderer renderer) {
        super.setRenderer(renderer);
        mHasRenderer = true;
    }

    @Override
    public void onResume() {
        if (mHasRenderer) {
            super.onResume();
        }
    }

    @Override
    public void onPause() {
        if (mHasRenderer) {
            super.onPause();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mRatio > 0f) {
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            if (width > height * mRatio) {
                width = (int) (height * mRatio);
            } else {
                height = (int) (width / mRatio);
            }
            setMeasuredDimension(width, height);
        }
    }
}
