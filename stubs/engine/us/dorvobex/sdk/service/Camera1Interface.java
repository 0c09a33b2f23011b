package us.dorvobex.sdk.service;

import android.hardware.Camera;

import java.util.ArrayList;
import java.util.List;

import us.dorvobex.sdk.api.FourCC;

/**
 * Stand-in for the native engine's legacy camera driver; lists cameras through android.hardware.Camera.
 */
class Camera1Interface extends StandInCamera {
    Camera1Interface(int index) {
        super(index, FourCC.make("NV21"), "SDK-Camera1");
    }

    @SuppressWarnings("deprecation")
    static List<CameraAPI.CameraDetails> enumerateAvailableCameras() {
        List<CameraAPI.CameraDetails> cameras = new ArrayList<>();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            CameraAPI.CameraDetails details = new CameraAPI.CameraDetails();
            details.mUnique = "{us.dorvobex.camera." + (id + 1) + "/" + (front ? "Front" : "Back") + "/" + info.orientation + "}";
            details.mName = "Camera " + id;
            details.mInterfaceType = CameraAPI.CameraDetails.CameraType.Camera1;
            details.mFeatures = (front ? CameraAPI.CameraDetails.CAMERA_FEATURE_FACEFRONT : 0)
                    | CameraAPI.CameraDetails.CAMERA_FEATURE_LEGACY_API;
            details.mOrientation = info.orientation;
            details.mFormats = new CameraAPI.CameraFormat[0];
            details.mControls = new CameraAPI.CameraControl[0];
            cameras.add(details);
        }
        return cameras;
    }
}
