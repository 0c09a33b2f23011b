// Stand-in for Android-Image-Cropper (com.theartofdev.edmodo.cropper), not served by any registry: only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

public final class CropImage {

    /** The request code of the crop activity; its result reaches the fragment that started it. */
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;

    static final String EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String EXTRA_OUTPUT = "CROP_IMAGE_EXTRA_OUTPUT";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_ALLOW_ROTATION = "CROP_IMAGE_EXTRA_ALLOW_ROTATION";
    static final String EXTRA_ALLOW_COUNTER_ROTATION = "CROP_IMAGE_EXTRA_ALLOW_COUNTER_ROTATION";
    static final String EXTRA_ALLOW_FLIPPING = "CROP_IMAGE_EXTRA_ALLOW_FLIPPING";
    static final String EXTRA_CROP_BUTTON_TITLE = "CROP_IMAGE_EXTRA_CROP_BUTTON_TITLE";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static final class ActivityBuilder {
        private final Uri mSource;
        private Uri mOutputUri;
        private int mAspectRatioX;
        private int mAspectRatioY;
        private boolean mAllowRotation = true;
        private boolean mAllowCounterRotation;
        private boolean mAllowFlipping = true;
        private CharSequence mCropButtonTitle;

        private ActivityBuilder(Uri source) {
            mSource = source;
        }

        public ActivityBuilder setAllowRotation(boolean allowRotation) {
            mAllowRotation = allowRotation;
            return this;
        }

        public ActivityBuilder setAllowCounterRotation(boolean allowCounterRotation) {
            mAllowCounterRotation = allowCounterRotation;
            return this;
        }

        public ActivityBuilder setAllowFlipping(boolean allowFlipping) {
            mAllowFlipping = allowFlipping;
            return this;
        }

        public ActivityBuilder setOutputUri(Uri outputUri) {
            mOutputUri = outputUri;
            return this;
        }

        public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
            if (aspectRatioX <= 0 || aspectRatioY <= 0) {
                throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
            }
            mAspectRatioX = aspectRatioX;
            mAspectRatioY = aspectRatioY;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            // The title only becomes the window title of this stub's CropImageActivity, which has
            // no menu, unlike the library, where it labels the crop button in the cropping
            // screen's menu.
            mCropButtonTitle = title;
            return this;
        }

        /** Starts CropImageActivity for CROP_IMAGE_ACTIVITY_REQUEST_CODE on behalf of the fragment. */
        public void start(Context context, Fragment fragment) {
            // Each option goes in its own extra, read only by this stub's CropImageActivity,
            // unlike the library, which puts the source and a CropImageOptions parcel together in
            // one bundle extra.
            Intent intent = new Intent(context, CropImageActivity.class)
                    .putExtra(EXTRA_SOURCE, mSource)
                    .putExtra(EXTRA_OUTPUT, mOutputUri)
                    .putExtra(EXTRA_ASPECT_X, mAspectRatioX)
                    .putExtra(EXTRA_ASPECT_Y, mAspectRatioY)
                    .putExtra(EXTRA_ALLOW_ROTATION, mAllowRotation)
                    .putExtra(EXTRA_ALLOW_COUNTER_ROTATION, mAllowCounterRotation)
                    .putExtra(EXTRA_ALLOW_FLIPPING, mAllowFlipping)
                    .putExtra(EXTRA_CROP_BUTTON_TITLE, mCropButtonTitle);
            fragment.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }
}
