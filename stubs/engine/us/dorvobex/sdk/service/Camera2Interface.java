package us.dorvobex.sdk.service;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import java.util.ArrayList;
import java.util.List;

import us.dorvobex.sdk.api.FourCC;

/**
 * Stand-in for the native engine's camera2 driver; lists cameras through CameraManager while the
 * engine service runs.
 */
class Camera2Interface extends StandInCamera {
    Camera2Interface(int index, CameraAPI.CameraDetails details) {
        super(index, FourCC.make("NV12"), "SDK-Camera2");
    }

    /** A camera lost to another user becomes usable again. */
    void tryCameraAvailableAgain() {
        if (isLost()) {
            reportLost(false);
        }
    }

    /** @return the cameras, or null when CameraManager is not reachable */
    static List<CameraAPI.CameraDetails> enumerateAvailableCameras() {
        SDKService service = SDKService.getInstance();
        CameraManager manager = service == null ? null : (CameraManager) service.getSystemService(Context.CAMERA_SERVICE);
        if (manager == null) {
            return null;
        }
        List<CameraAPI.CameraDetails> cameras = new ArrayList<>();
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics c = manager.getCameraCharacteristics(id);
                Integer facing = c.get(CameraCharacteristics.LENS_FACING);
                Integer orientation = c.get(CameraCharacteristics.SENSOR_ORIENTATION);
                Boolean torch = c.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                CameraAPI.CameraDetails details = new CameraAPI.CameraDetails();
                details.mUnique = id;
                details.mName = "Camera " + id;
                details.mInterfaceType = CameraAPI.CameraDetails.CameraType.Camera2;
                details.mFeatures = (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT
                        ? CameraAPI.CameraDetails.CAMERA_FEATURE_FACEFRONT : 0)
                        | (Boolean.TRUE.equals(torch) ? CameraAPI.CameraDetails.CAMERA_FEATURE_TORCH : 0);
                details.mOrientation = orientation == null ? 0 : orientation;
                details.mFormats = new CameraAPI.CameraFormat[0];
                details.mControls = new CameraAPI.CameraControl[0];
                cameras.add(details);
            }
        } catch (Exception e) {
            return null;
        }
        return cameras;
    }
}
