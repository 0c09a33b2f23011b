package us.dorvobex.sdk.service;

import java.util.Collections;
import java.util.List;

import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.SDKResult;

/**
 * Stand-in for the native engine's camera drivers: moves through the camera states (open,
 * prepare, start, stop, unprepare, release) and reports loss, but captures no frames.
 */
abstract class StandInCamera extends CameraInterfaceBase {
    private final int mFourCC;
    private boolean mLost;

    StandInCamera(int index, int fourCC, String traceName) {
        super(index, Debug.registerTraceModule(traceName));
        mFourCC = fourCC;
    }

    @Override
    List<Integer> getSupportedFourCCList() {
        return Collections.singletonList(mFourCC);
    }

    @Override
    synchronized int open() {
        if (mLost) {
            return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();
        }
        if (mCameraState == JNICameraStatus.Closed) {
            mCameraState = JNICameraStatus.Opened;
        }
        return SDKResult.OK.result();
    }

    @Override
    synchronized int prepare(FormatSelector selector) {
        int result = open();
        if (result != SDKResult.OK.result()) {
            return result;
        }
        setCameraDisplayOrientation();
        if (selector.mOrientationMode != null && mDetailsAPI != null
                && mDetailsAPI.getCameraDetails().mFormats != null) {
            getBestFormatToFit(selector);
        }
        mCameraState = JNICameraStatus.Prepared;
        return SDKResult.OK.result();
    }

    @Override
    synchronized int unprepare() {
        if (mCameraState != JNICameraStatus.Closed) {
            mCameraState = JNICameraStatus.Opened;
        }
        return SDKResult.OK.result();
    }

    @Override
    synchronized int start() {
        if (mCameraState != JNICameraStatus.Prepared && mCameraState != JNICameraStatus.Running) {
            return SDKResult.INVALID_STATE.result();
        }
        mCameraState = JNICameraStatus.Running;
        return SDKResult.OK.result();
    }

    @Override
    synchronized int stop() {
        if (mCameraState == JNICameraStatus.Running) {
            mCameraState = JNICameraStatus.Prepared;
        }
        return SDKResult.OK.result();
    }

    @Override
    synchronized void release() {
        mCameraState = JNICameraStatus.Closed;
    }

    @Override
    synchronized boolean isLost() {
        return mLost;
    }

    @Override
    synchronized void reportLost(boolean bInBackground) {
        mLost = bInBackground;
        if (mLost) {
            mCameraState = JNICameraStatus.Closed;
        }
        if (mListener != null) {
            mListener.onCameraLost(index(), mLost);
        }
    }

    @Override
    void checkDisplayRotation() {
        setCameraDisplayOrientation();
    }

    @Override
    boolean hasCamera() {
        return true;
    }

    @Override
    boolean isPersisting() {
        return false;
    }
}
