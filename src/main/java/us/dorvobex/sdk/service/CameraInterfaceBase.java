package us.dorvobex.sdk.service;

import android.content.Context;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;

import us.dorvobex.sdk.api.APIValue;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.FourCC;

/**
 * Shared state and state checks for camera implementations. Subclasses drive mCameraState through
 * open, prepare, start, stop, unprepare and release.
 */
abstract class CameraInterfaceBase {
    static class FormatSelector {
        int mFrameWidth;
        int mFrameHeight;
        int[] mFourCCList = null;
        APIValue.VIDEO_ENCODER_ORIENTATION_MODE mOrientationMode = null;

        /**
         * -1 means unset. toString shows the range only when both bounds are positive. With a
         * minimum of -1, every format's maxFPS reaches it during format selection.
         */
        int mMinFramerate = -1;                                 //  Use the given framerate as the optimal if possible
        int mMaxFramerate = -1;

        void setOrientationMode(int mode) {
            APIValue.VIDEO_ENCODER_ORIENTATION_MODE[] allModes = APIValue.VIDEO_ENCODER_ORIENTATION_MODE.values();
            // An out-of-range mode leaves this null. getBestFormatToFit switches on it, so a valid
            // mode must be set before that call.
            mOrientationMode = (mode >= 0 && mode < allModes.length) ? allModes[mode] : null;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof FormatSelector)) {
                return false;
            }

            FormatSelector rhs = (FormatSelector) o;

            if (mFrameWidth != rhs.mFrameWidth) {
                return false;
            }

            if (mFrameHeight != rhs.mFrameHeight) {
                return false;
            }

            if (mOrientationMode != rhs.mOrientationMode) {
                return false;
            }

            if (mMinFramerate != rhs.mMinFramerate) {
                return false;
            }

            if (mMaxFramerate != rhs.mMaxFramerate) {
                return false;
            }

            // Unequal when exactly one list is null. Two null lists count as equal, and two
            // non-null lists must match element by element in order.
            if ((mFourCCList == null) ^ (rhs.mFourCCList == null)) {
                return false;
            }

            if (mFourCCList != null && rhs.mFourCCList != null) {
                if (mFourCCList.length != rhs.mFourCCList.length) {
                    return false;
                }

                for (int i = 0; i < mFourCCList.length; i++) {
                    if (mFourCCList[i] != rhs.mFourCCList[i]) {
                        return false;
                    }
                }
            }

            return true;    //  Ok
        }

        @Override
        public String toString() {
            StringBuilder s = new StringBuilder();
            s.append("FormatSelector(");
            s.append(mFrameWidth);
            s.append("x");
            s.append(mFrameHeight);

            if (mOrientationMode != null) {
                s.append(", ");
                s.append(mOrientationMode.name());
            }

            if (mFourCCList != null) {
                s.append(", ");
                s.append(FourCC.toString(mFourCCList));
            }

            if (mMinFramerate > 0 && mMaxFramerate > 0) {
                s.append(", ");
                s.append(mMinFramerate);
                s.append(" <= ");
                s.append(mMaxFramerate);
                s.append(" fps");
            }

            return s.toString();
        }
    }

    protected static final int MINIMUM_ACCEPTABLE_TARGET_FRAMERATE = 24;

    private final int mCameraIndex;                         //  0 .. N based to distinguish the front/rear camera (if available)
    protected final int tTrace;

    protected CameraAPI.CameraEventListener mListener = null;
    protected CameraAPI.CameraDetailsAPI mDetailsAPI = null;

    protected JNICameraStatus mCameraState = JNICameraStatus.Closed;
    private int mCameraRotation = 0;                        //  0, 90, 180, 270; accounts for both camera and display orientation

    CameraInterfaceBase(int Index, int trace) {
        mCameraIndex = Index;
        tTrace = trace;
    }

    abstract List<Integer> getSupportedFourCCList();

    abstract int open();

    abstract int prepare(FormatSelector selector);
    abstract int unprepare();

    abstract int start();
    abstract int stop();

    abstract void release();
    abstract boolean isLost();
    abstract void reportLost(boolean bInBackground);

    abstract void checkDisplayRotation();
    abstract boolean hasCamera();
    abstract boolean isPersisting();

    //  Actual Getter/Setter common for all Camera versions
    final int index() {
        return mCameraIndex;
    }

    final void setAPIs(CameraAPI.CameraEventListener listener, CameraAPI.CameraDetailsAPI details) {
        mListener = listener;
        mDetailsAPI = details;
    }

    final JNICameraStatus getStatus() {
        return mCameraState;
    }

    final int getCameraRotation() {
        return mCameraRotation;
    }

    final boolean isOpen() {
        // Any state other than Closed counts as open, but only when hasCamera() is true.
        return (hasCamera() && mCameraState != JNICameraStatus.Closed);
    }

    final boolean isPrepared() {
        return (hasCamera() && mCameraState == JNICameraStatus.Prepared);
    }

    final boolean isActive() {
        return (hasCamera() && (mCameraState == JNICameraStatus.Prepared || mCameraState == JNICameraStatus.Running));
    }

    final boolean isRunning() {
        return (hasCamera() && mCameraState == JNICameraStatus.Running);
    }

    /**
     * The low two bits of frameFlags hold rotation in quarter turns (1 = 90, 2 = 180, 3 = 270),
     * and bit value 8 marks the rear camera. Other bits pass through. Missing details are treated
     * as front-facing. Example: rear camera at 90 with frameFlags 0 returns 8 | 1 = 9. Front
     * camera at 90 becomes 270 and returns 3.
     */
    final int applyCameraRotationFlagsTo(int frameFlags) {
        CameraAPI.CameraDetails details = (mDetailsAPI == null) ? null : mDetailsAPI.getCameraDetails();
        boolean bIsFrontFacing = (details == null || details.isFrontFacing());

        int rotation = mCameraRotation;                         //  Already has both camera and display orientation considered!

        if (bIsFrontFacing && rotation == 90) {             //  Flip code for the front camera
            rotation = 270;
        } else if (bIsFrontFacing && rotation == 270) {
            rotation = 90;
        }

        int flags = 0;
        switch (rotation) {
            case 90:
                flags |= 1;
                break;

            case 180:
                flags |= 2;
                break;

            case 270:
                flags |= 3;
                break;
        }

        // Bit 8 is only ever added, never cleared, so a front camera keeps an incoming 8.
        if (!bIsFrontFacing) {                              //  Mirror on the rear camera
            frameFlags |= 8;
        }

        //  Now replace just the rotation bits:
        frameFlags &= ~3;
        frameFlags |= (flags & 3);

        return frameFlags;
    }

    //  Fit in terms of Macroblock count (so we can mix and match the landscape and portrait camera)
    //  Note we try to be as liberal as possible with our aspect ratio out here.
    protected CameraAPI.CameraFormat getBestFormatToFit(FormatSelector selector) {
        if (mDetailsAPI == null) {
            return null;
        }

        CameraAPI.CameraDetails details = mDetailsAPI.getCameraDetails();
        if (details == null) {
            return null;
        }

        //  If the camera rotation is 90 or 270, the camera is considered orthogonal to the device/display,
        //  so the requested width/height are swapped.
        int cameraRotation = mCameraRotation;

        boolean bOrthogonal = (cameraRotation == 90 || cameraRotation == 270);

        int targetWidth = selector.mFrameWidth;            //  changes by requested orientation
        int targetHeight = selector.mFrameHeight;

        // Example: 640x480 requested as Portrait gives a 480x640 target at rotation 0 but 640x480
        // at 90. Landscape at 90 gives 480x640.
        switch (selector.mOrientationMode) {
            case OrientPortrait: {
                targetWidth = (bOrthogonal) ? selector.mFrameWidth : selector.mFrameHeight;
                targetHeight = (bOrthogonal) ? selector.mFrameHeight : selector.mFrameWidth;
                break;
            }

            case OrientAutomatic: {                         //  Auto = don't remap anything
                targetWidth = selector.mFrameWidth;
                targetHeight = selector.mFrameHeight;
                break;
            }

            default: {                                      //  Landscape
                targetWidth = (bOrthogonal) ? selector.mFrameHeight : selector.mFrameWidth;
                targetHeight = (bOrthogonal) ? selector.mFrameWidth : selector.mFrameHeight;
                break;
            }
        }

        int macroBlocks = CameraAPI.calculateMacroBlocksForFrameSize(targetWidth, targetHeight);
        double aspectRatio = ((double) targetWidth) / targetHeight;

        //  Choose the format most inline with the macroblock count:
        //  Aim for at least the selector's minimum framerate
        int closestDiff = -1;
        final CameraAPI.CameraFormat[] FORMATS = details.mFormats;
        CameraAPI.CameraFormat bestFormat = null;

        // The fourCC list is a preference order. The first fourCC with any matching format wins,
        // and later fourCCs are never examined.
        for (int fourCC : getSupportedFourCCList()) {
            for (CameraAPI.CameraFormat f : FORMATS) {
                if (f.fourCC != fourCC) {
                    continue;
                }

                int analyzeWidth = f.width;
                int analyzeHeight = f.height;
                double analyzeRatio = ((double) analyzeWidth) / ((double) analyzeHeight);

                //  Take aspect ratio tolerance into account!
                //  (however it needs to be compared as a maximum viewable area, not necessarily the full frame area)
                if (analyzeRatio > aspectRatio) {           //  Too wide; compare height
                    analyzeWidth = (int) ( (double)analyzeHeight * aspectRatio );
                } else if (analyzeRatio < aspectRatio) {    //  Too tall; compare width
                    analyzeHeight = (int) ( (double)analyzeWidth / aspectRatio );
                }

                // An absolute distance, so formats just above or just below the target count are
                // judged alike.
                int anlyzMacroBlocks = Math.abs( CameraAPI.calculateMacroBlocksForFrameSize(analyzeWidth, analyzeHeight) - macroBlocks );

                // The first candidate is always taken. A closer count replaces the best only if
                // its maxFPS is not lower. A faster format replaces it regardless of distance
                // while the best is below the minimum framerate, which never applies when the
                // minimum is -1.
                if (bestFormat == null
                        || (anlyzMacroBlocks >= 0
                                && anlyzMacroBlocks < closestDiff
                                && f.maxFPS >= bestFormat.maxFPS)
                        || (f.maxFPS > bestFormat.maxFPS    //  A higher fps wins while the current best is below the minimum framerate
                                && bestFormat.maxFPS < selector.mMinFramerate)) {
                    // This break ends only the format loop. The outer loop then stops too, because
                    // bestFormat is set.
                    if (anlyzMacroBlocks == 0                       //  A perfect macroblock count that also reaches the minimum framerate is ideal
                            && f.maxFPS >= selector.mMinFramerate) {
                        closestDiff = anlyzMacroBlocks;             //  Zero
                        bestFormat = f;
                        break;                                      //  JUMP OUT
                    }

                    closestDiff = anlyzMacroBlocks;
                    bestFormat = f;
                }
            }                                                   //  Loop through all reported formats

            if (bestFormat != null) {           //  Allow the priority ordering to choose the best fourCC first.
                break;                          //  JUMP OUT
            }
        }                                                       //  Loop through all preferred fourCC

        Debug.trace(tTrace, 32, "getBestFormatToFit(" + selector + ", at " + cameraRotation + " degrees) = " + bestFormat);
        return bestFormat;                                      //  May be null if no formats were individually checked
    }

    //  Handle camera orientation relative to display orientation.
    protected void setCameraDisplayOrientation() {
        // If the service, details, window manager or display is missing, the previous rotation
        // stays unchanged.
        SDKService service = SDKService.getInstance();
        if (service == null) {
            return;
        }

        CameraAPI.CameraDetails details = (mDetailsAPI == null) ? null : mDetailsAPI.getCameraDetails();
        if (details == null) {
            return;
        }

        WindowManager windowManager = ((WindowManager) service.getSystemService(Context.WINDOW_SERVICE));
        Display display = (windowManager == null) ? null : windowManager.getDefaultDisplay();
        if (display == null) {
            return;
        }

        final int degrees = CameraAPI.orientationDegrees(display.getRotation());
        // Front camera with orientation 270: display 0 gives 90, and display 90 gives 0. Rear
        // camera with orientation 90: display 0 gives 90, and display 90 gives 0.
        final int result = details.isFrontFacing()
                            ? (360 - (details.mOrientation + degrees) % 360) % 360
                            : (details.mOrientation - degrees + 360) % 360;
        Debug.trace(tTrace, 2048, "Display at " + degrees + ", " + (details.isFrontFacing() ? "Front" : "Rear") + "Camera at " + details.mOrientation + " = " + result);

        // getBestFormatToFit and applyCameraRotationFlagsTo read this without recomputing it, so
        // call this method first.
        mCameraRotation = result;                                       //  0, 90, 180, 270
    }
}
