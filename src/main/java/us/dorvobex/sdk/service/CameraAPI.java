/*
 * Bridges Android camera hardware and display orientation to a native video module by keeping a
 * list of camera descriptions and forwarding frames, loss and orientation events to native
 * methods. Enumeration prefers the camera2 API and falls back to the legacy API, and
 * applyNewCameraList swaps in each new list while carrying live camera interfaces across by unique
 * ID. Native code drives cameras by list index through prepareCamera, startCamera, stopCamera and
 * unprepareCamera, which create interfaces lazily in getCameraInterface and keep at most one
 * camera open. A display-rotation monitor runs on its own handler thread while a camera is
 * prepared or native code asks for it, and a camera-availability callback re-enumerates when
 * devices come or go. Most methods that read or replace mCameraList synchronize on this object,
 * and the display thread takes the same lock.
 */
package us.dorvobex.sdk.service;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraManager;
import android.hardware.display.DisplayManager;
import android.media.Image;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Display;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.WindowManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import us.dorvobex.sdk.api.API;
import us.dorvobex.sdk.api.APIException;
import us.dorvobex.sdk.api.APIValue;
import us.dorvobex.sdk.api.Debug;
import us.dorvobex.sdk.api.FourCC;
import us.dorvobex.sdk.api.SDKResult;
import us.dorvobex.sdk.util.Text;

class CameraAPI implements ServiceAPI {

  /**
   * Rotation codes fill the two low bits picked out by the mask, so the scene-change and no-mirror
   * flags at 4 and 8 can be ORed onto any rotation without clashing.
   */
  static final int CAMERAFRAME_FLAG_ROTATE_0 = 0;
  static final int CAMERAFRAME_FLAG_ROTATE_90 = 1;
  static final int CAMERAFRAME_FLAG_ROTATE_180 = 2;
  static final int CAMERAFRAME_FLAG_ROTATE_270 = 3;
  static final int CAMERAFRAME_FLAG_ROTATE_MASK = 3;
  static final int CAMERAFRAME_FLAG_SCENE_CHANGE = 4;
  static final int CAMERAFRAME_FLAG_DONT_MIRROR = 8;

  private static final String RESOURCE_PREFIX = "res:/IMAGES/";

  static final boolean DOWNSCALE_CAMERA_SUPPORTED = true;

  static final boolean SUPPORT_MULTIPLE_ACTIVE_CAMERAS = false;

  private static final int tTrace = Debug.registerTraceModule("SDK-CameraAPI");

  /**
   * Loads the three native libraries when the class loads; the constructor refuses to build the
   * API unless all of them loaded, and release skips native teardown otherwise.
   */
  private static final LibraryLoader sJNILoader = new LibraryLoader(new String[]{
      "Xyclops",
      "DSPCommon",
      "VideoMod"}).loadAllLibraries();

  /**
   * Handed to every camera interface through setAPIs, so each frame, image or loss callback from
   * any camera reaches native code tagged with that camera's list index.
   */
  private final CameraEventListener mCameraEventListener = new CameraEventListener() {
    @Override
    public void onCameraImageAvailable(int deviceIndex, int sequenceNumber, Image image, int captureTimeUs) {
      JNIOnCameraImageAvailable(deviceIndex, sequenceNumber, image, captureTimeUs);
    }

    @Override
    public void onCameraFrameAvailable(int deviceIndex, int sequenceNumber, byte[] yuvData,
        int imageWidth, int imageHeight, int rowStride, int captureTimeUs) {
      JNIOnCameraFrameAvailable(deviceIndex, sequenceNumber, yuvData,
          imageWidth, imageHeight, rowStride, captureTimeUs);
    }

    @Override
    public void onCameraLost(int deviceIndex, boolean lost) {
      JNIOnCameraLost(deviceIndex, lost);
    }
  };

  /**
   * Lets the orientation monitor hold a display listener and detach it with a single call on
   * disable.
   */
  interface ReleasableMonitor {
    void release();
  }

  interface CameraEventListener {
    void onCameraFrameAvailable(int deviceIndex, int sequenceNumber, byte[] yuvData,
        int imageWidth, int imageHeight, int rowStride, int captureTimeUs);

    void onCameraImageAvailable(int deviceIndex, int sequenceNumber, Image image, int captureTimeUs);

    void onCameraLost(int deviceIndex, boolean lost);
  }

  /**
   * Sends every rotation check through one handler thread, whether it comes from the orientation
   * sensor, a display change or enable, so the checks run one at a time in post order.
   */
  private class DeviceOrientationMonitor extends OrientationEventListener {
    private final HandlerThread mHandlerThread = new HandlerThread("DisplayOrientation");
    private final Handler mHandler;
    /**
     * Null means no rotation seen yet, which makes the next check report and push its result even
     * if the rotation is unchanged.
     */
    private Integer mLastRotation = null;

    /**
     * Non-null exactly while enabled; enable uses it to ignore a repeat call and disable to detach
     * the display listener.
     */
    private ReleasableMonitor mMonitor = null;

    /**
     * The thread is started here so its looper exists before the Handler is built on it; it lives
     * until release.
     */
    private DeviceOrientationMonitor(Context context) {
      super(context);
      mHandlerThread.start();
      mHandler = new Handler(mHandlerThread.getLooper());
    }

    /**
     * Clears the last rotation and posts an initial check so cameras and native code get the
     * current rotation straight away, even if the device never moves.
     */
    @Override
    public synchronized void enable() {
      if (mMonitor != null)
        return;

      mLastRotation = null;
      super.enable();
      mHandler.post(() -> checkDisplayRotation("initial"));
      Debug.trace(tTrace, 16, "Enabling display change monitoring");
      mMonitor = new DisplayChangeListener();
    }

    /**
     * Safe to call when already disabled: the monitor release is skipped and the sensor listener
     * is stopped again.
     */
    @Override
    public synchronized void disable() {
      Debug.trace(tTrace, 16, "Disabling display change monitoring/polling");

      if (mMonitor != null)
        mMonitor.release();
      mMonitor = null;
      super.disable();
    }

    public synchronized void release() {
      disable();
      // Called after disable() so no more events are posted. quitSafely still runs checks that are
      // already due, then stops the thread, which is waited for here.
      mHandlerThread.quitSafely();
      try {
        mHandlerThread.join();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }

    /**
     * Sensor callbacks can fire often, so this only queues a check; checkDisplayRotation drops
     * those that find the rotation unchanged.
     */
    @Override
    public void onOrientationChanged(int orientation) {
      mHandler.post(() -> checkDisplayRotation("deviceOrientation"));
    }

    /**
     * Runs on the handler thread, reads the default display's rotation and, on a change, tells
     * every live camera and, if requested, native code.
     */
    private void checkDisplayRotation(String trigger) {
      final SDKService sdkService = SDKService.getInstance();
      if (sdkService == null)
        return;

      final WindowManager windowManager = (WindowManager) sdkService.getSystemService(Context.WINDOW_SERVICE);
      final Display display = windowManager == null ? null : windowManager.getDefaultDisplay();
      if (display == null)
        return;

      int rotation = display.getRotation();
      // Skipping repeats stops sensor jitter from flooding cameras and native code with the same
      // rotation.
      if (mLastRotation != null && mLastRotation == rotation)
        return; // no change

      final Point screenSize = new Point();
      display.getSize(screenSize);
      // Width over height says whether the screen is portrait or landscape at the moment; a ratio
      // of exactly 1 counts as neither in the switch below.
      final double screenAspect = (double) screenSize.x / (double) screenSize.y;

      final int deviceRotation = orientationDegrees(rotation);
      Debug.trace(tTrace, 0,
          "onDisplayOrientationChanged"
              + "(Trigger: " + trigger + ", "
              + "Change: " + orientationDegrees(mLastRotation) + " => " + deviceRotation + " degrees), "
              + "screen = " + (screenAspect < 1 ? "Portrait" : "Landscape")
      );
      mLastRotation = rotation;

      // Update cameras if the display rotates
      synchronized (CameraAPI.this) {
        // The CameraAPI lock is held because applyNewCameraList swaps mCameraList under it; null
        // entries and cameras with no interface are skipped.
        for (CameraDetails cameraDetails : mCameraList) {
          if (cameraDetails == null || cameraDetails.mCamera == null)
            continue;
          cameraDetails.mCamera.checkDisplayRotation();
        }
      }

      /* Have to be careful about the semantics here.
       * 0 degrees is topmost on the whole thing, so if we are in portrait mode
       * and the camera is 0/180 degrees, that is actually landscape (as the camera
       * frame is 90/270 degrees from it).
       */
      int cameraRotation = deviceRotation;
      // For example, rotation 0 on a 1080 x 1920 portrait screen gives 90, rotation 90 on a 1920 x
      // 1080 landscape screen gives 0, and rotation 180 on a landscape screen stays 180.
      switch (deviceRotation) {
        case 0:
        case 180:
          if (screenAspect < 1)
            cameraRotation += 90;
          break;
        case 90:
        case 270:
          if (screenAspect > 1)
            cameraRotation -= 90;
          break;
      }

      // Native code only hears about orientation after it has asked for it through
      // orientationMonitorEnable.
      if (mbNativeOrientationRequest)
        JNIOnOrientationChanged(cameraRotation);
    }

    /**
     * Catches display rotations that the orientation sensor can miss, such as a flip straight from
     * 90 to 270 degrees.
     */
    private class DisplayChangeListener implements DisplayManager.DisplayListener, ReleasableMonitor {
      /**
       * Callbacks are delivered on the monitor's handler thread; if the service or DisplayManager
       * is missing, nothing is registered and release then does nothing.
       */
      DisplayChangeListener() {
        Debug.trace(tTrace, 2048, "DisplayChangeListener()");

        final SDKService sdkService = SDKService.getInstance();
        if (sdkService == null)
          return;

        final DisplayManager displayManager = (DisplayManager) sdkService.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager == null)
          return;

        displayManager.registerDisplayListener(this, mHandler);
      }

      @Override
      public void release() {
        Debug.trace(tTrace, 2048, "DisplayChangeListener.release()");

        final SDKService sdkService = SDKService.getInstance();
        if (sdkService == null)
          return;

        final DisplayManager displayManager = (DisplayManager) sdkService.getSystemService(Context.DISPLAY_SERVICE);
        if (displayManager == null) {
          return;
        }

        displayManager.unregisterDisplayListener(this);
      }

      @Override
      public void onDisplayAdded(int displayId) {
      }

      /**
       * Only changes to the default display matter, because that is the display
       * checkDisplayRotation reads.
       */
      @Override
      public void onDisplayChanged(int displayId) {
        Debug.trace(tTrace, 2048, "onDisplayChanged(Id:" + displayId + ")");
        final SDKService sdkService = SDKService.getInstance();
        if (sdkService == null)
          return;

        final WindowManager windowManager = (WindowManager) sdkService.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null)
          return;
        if (windowManager.getDefaultDisplay().getDisplayId() != displayId)
          return;

        checkDisplayRotation("displayChange");
      }

      @Override
      public void onDisplayRemoved(int displayId) {
      }
    }
  }

  /**
   * One capture format a camera reports: pixel format as a FourCC code, frame size and frame-rate
   * range.
   */
  static class CameraFormat {
    final int fourCC;
    final int width;
    final int height;
    final int minFPS;
    final int maxFPS;

    CameraFormat(int fourCC, int width, int height, int minFPS, int maxFPS) {
      this.fourCC = fourCC;
      this.width = width;
      this.height = height;
      this.minFPS = minFPS;
      this.maxFPS = maxFPS;
    }

    public String toString() {
      return "FormatInfo("
          + FourCC.toString(fourCC) + ", "
          + width + " x " + height + ", "
          + minFPS + " <= " + maxFPS + ")";
    }
  }

  /**
   * Describes one adjustable camera feature in integer steps; subclasses read and write it on a
   * given device.
   */
  static abstract class CameraControl {
    // Constant initialisation
    final int mID;
    final int mMin;
    final int mMax;
    final int mStep;
    final int mDefault;
    final boolean mbCanAuto;
    final double mMultiplier;

    // State
    Integer mAppliedValue;
    boolean mAppliedAuto;

    /**
     * Integer form: range, step and default are kept as given and the multiplier is 1.
     */
    CameraControl(int cameraFeatureID,
                  int min, int max, int step,
                  int def,
                  boolean bCanAuto) {
      this.mID = cameraFeatureID;
      this.mMin = min;
      this.mMax = max;
      this.mStep = step;
      this.mDefault = def;
      this.mbCanAuto = bCanAuto;
      this.mMultiplier = 1.0;
      this.mAppliedValue = null;
      this.mAppliedAuto = false;
    }

    /**
     * Fractional form stored as fixed point: with step 0.1 the multiplier is 10, so min 0.0, max
     * 2.0 and default 1.0 become 0, 20 and 10 with step 1. Casting truncates toward zero.
     */
    CameraControl(int cameraFeatureID,
                  double min, double max, double step,
                  double def,
                  boolean bCanAuto) {
      final double mult = 1 / step;

      this.mID = cameraFeatureID;
      this.mMin = (int) (mult * min);
      this.mMax = (int) (mult * max);
      this.mStep = 1;
      this.mDefault = (int) (mult * def);
      this.mbCanAuto = bCanAuto;
      this.mMultiplier = mult;
      this.mAppliedValue = null;
      this.mAppliedAuto = false;
    }

    abstract boolean isAvailable(CameraInterfaceBase device);

    abstract boolean isAuto(CameraInterfaceBase device);

    abstract int get(CameraInterfaceBase device) throws APIException;

    abstract int set(CameraInterfaceBase device, int value, boolean bAuto);

    /**
     * For auto-capable controls the ID is ORed with a copy of itself shifted 12 bits left before
     * the feature formatter turns it into text.
     */
    public String toString() {
      return "Control("
          + APIValue.CAMERA_FEATURES.toString(mbCanAuto ?
          (mID | mID << 12) : mID)
          + ", Range: " + mMin + " <= " + mDefault + " <= " + mMax + " / " + mStep
          + ")";
    }
  }

  /**
   * Static description of one camera from enumeration, plus the live interface that opens on it,
   * which applyNewCameraList may carry over to a fresh description.
   */
  static class CameraDetails {
    /**
     * Bits of mFeatures; isFrontFacing and hasTorch test the first two.
     */
    static final int CAMERA_FEATURE_FACEFRONT = 0x0001;
    static final int CAMERA_FEATURE_TORCH = 0x0002;
    static final int CAMERA_FEATURE_LEGACY_API = 0x40000000;

    enum CameraType {
      Camera1, Camera2
    }

    // Constant initialisation
    String mUnique;
    String mName;
    CameraType mInterfaceType;
    int mFeatures;
    int mOrientation;
    int mCaptureMaxWidth;
    int mCaptureMaxHeight;
    int mCaptureMaxFPS;
    CameraFormat[] mFormats;
    CameraControl[] mControls;

    // State
    CameraInterfaceBase mCamera;

    boolean isFrontFacing() {
      return (mFeatures & CAMERA_FEATURE_FACEFRONT) != 0;
    }

    boolean hasTorch() {
      return (mFeatures & CAMERA_FEATURE_TORCH) != 0;
    }

    /**
     * Writes the full description to the trace; any exception is caught here so a bad field cannot
     * break enumeration, which calls this after every list change.
     */
    private void dump() {
      try {
        Debug.trace(tTrace, 256,
            mInterfaceType + "[" + mUnique + "] "
                + "'" + (mName == null ? "" : mName) + "': "
                + "Max " + mCaptureMaxFPS + " fps, "
                + "size(" + mCaptureMaxWidth + " x " + mCaptureMaxHeight + ")"
        );

        StringBuilder builder = new StringBuilder();
        if ((mFeatures & CAMERA_FEATURE_FACEFRONT) != 0)
          builder.append(" Front");
        if ((mFeatures & CAMERA_FEATURE_TORCH) != 0)
          builder.append(" Torch");
        Debug.trace(tTrace, 256, "  Features[" + Integer.toString(mFeatures, 16) + builder + "] at " + mOrientation + " degrees");
        Debug.trace(tTrace, 256, "  Has " + (mFormats == null ? 0 : mFormats.length) + " formats");
        if (mFormats != null)
          for (CameraFormat format : mFormats)
            Debug.trace(tTrace, 256, "    " + format);
        Debug.trace(tTrace, 256, "  Has " + (mControls == null ? 0 : mControls.length) + " controls");
        if (mControls != null)
          for (CameraControl control : mControls)
            Debug.trace(tTrace, 256, "    " + control);
        if (mCamera != null)
          Debug.trace(tTrace, 256, "Camera is " + mCamera.getStatus());
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }

  interface CameraDetailsAPI {
    CameraDetails getCameraDetails();
  }

  /**
   * The position in this list is the device index native code uses. enumerateCameras replaces the
   * whole list rather than editing it in place.
   */
  private List<CameraDetails> mCameraList = new ArrayList<>();
  private DeviceOrientationMonitor mOrientationMonitor = null;
  /**
   * True while native code wants orientation updates; it keeps the monitor running with no camera
   * open and lets checkDisplayRotation call JNIOnOrientationChanged.
   */
  private boolean mbNativeOrientationRequest = false;
  private CameraManager.AvailabilityCallback mAvailabilityMonitor = null;
  /**
   * Cleared by a deactivating power-mode notice; while false, closed cameras cannot be prepared
   * and lost camera2 devices are not retried.
   */
  private boolean mCamerasAvailable = true;
  /**
   * Set only once the constructor finishes, so release runs native teardown only after native
   * initialisation worked, and once only.
   */
  private boolean mbInitialised;

  /**
   * Order matters: libraries must be loaded, cameras enumerated and native state set up before any
   * listener is registered that could call back into native code.
   */
  CameraAPI() throws APIException {
    if (!sJNILoader.areAllLibrariesLoaded()) {
      Debug.trace(tTrace, 1,
          "CameraAPI(" + sJNILoader + ")");
      throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
    }
    Debug.trace(tTrace, 0,
        "CameraAPI(Loaded)");

    {
      // The camera list is filled before native initialisation, so it is already populated when
      // native setup runs.
      enumerateCameras();
      try {
        JNIInitialiseCameraAPI();

        JNIInitialiseFillInCameraAPI();
      } catch (UnsatisfiedLinkError ule) {
        ule.printStackTrace();
        // A link failure here is recorded against VideoMod on the loader before the API reports
        // itself unavailable.
        sJNILoader.markLibraryAsUnsatisfiedLink("VideoMod");
        throw new APIException(SDKResult.APIMOD_RESOURCE_NOT_INITIALISED);
      }
    }

    // Without a running service there is no orientation monitor and no availability callback, but
    // the API still works.
    final SDKService serviceRef = SDKService.getInstance();
    if (serviceRef != null) {
      mOrientationMonitor = new DeviceOrientationMonitor(serviceRef);

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        final CameraManager cameraManager = (CameraManager) serviceRef.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager != null) {
          // The system reports a camera as unavailable both when it is unplugged and when another
          // client opens it, and as available both when it is plugged in and when it is freed;
          // these helpers tell the cases apart.
          mAvailabilityMonitor = new CameraManager.AvailabilityCallback() {
            private boolean isKnownCamera1Device(String id) {
              try {
                // Camera1 entries use the description
                // "{us.dorvobex.camera.<id+1>/<Front|Back>/<orientation>}". For example, id "0" on a
                // back camera at 90 degrees matches "{us.dorvobex.camera.1/Back/90}". An id that is
                // not numeric never matches.
                int compat = Integer.parseInt(id) + 1;
                for (CameraDetails known : mCameraList) {
                  String compatDesc = "{us.dorvobex.camera."
                      + compat + "/"
                      + (known.isFrontFacing() ? "Front" : "Back")
                      + "/" + Integer.toString(known.mOrientation, 10) + "}";
                  if (compatDesc.equalsIgnoreCase(known.mUnique)) {
                    Debug.trace(tTrace, 2, "Camera[" + id + "] is a camera1 device");
                    return true;
                  }
                }
              } catch (NumberFormatException ignored) {
              }

              return false;
            }

            // Any failure while listing system camera IDs counts as not connected, which makes the
            // caller re-enumerate.
            private boolean isCamera2StillConnected(String id) {
              final SDKService serviceRef = SDKService.getInstance();
              final CameraManager cameraMgr = serviceRef == null ?
                  null :
                  (CameraManager) serviceRef.getSystemService(Context.CAMERA_SERVICE);
              if (cameraMgr != null) {
                try {
                  final String[] cameraIds = cameraMgr.getCameraIdList();
                  for (String cameraId : cameraIds) {
                    if (id.equalsIgnoreCase(cameraId)) {
                      Debug.trace(tTrace, 2,
                          "Camera[" + id + "] is a still-connected camera2 device");
                      return true;
                    }
                  }
                } catch (Exception ignored) {
                }
              }

              return false;
            }

            // Case-insensitive match against the unique IDs already known; with an empty list
            // every ID is new.
            private boolean isCamera2NewDevice(String id) {
              for (CameraDetails known : mCameraList) {
                if (known.mUnique.equalsIgnoreCase(id))
                  return false;
              }

              return true;
            }

            // Camera1-backed IDs are ignored, since that path tracks its own devices and the ID
            // would not match a camera2 entry.
            @Override
            public void onCameraAvailable(String id) {
              if (isKnownCamera1Device(id))
                return;

              boolean deviceListChanges;
              // A known ID turning available means another client let it go, so a lost camera is
              // reopened if power mode allows, without any list change.
              if (!isCamera2NewDevice(id)) {
                Debug.trace(tTrace, 64, "--> Camera2[" + id + "] no longer in use");

                for (CameraDetails known : mCameraList) {
                  if (known.mUnique.equalsIgnoreCase(id)) {
                    boolean lost = known.mCamera != null && known.mCamera.isLost();
                    Debug.trace(tTrace, 64,
                        "    Camera2[" + id + "] matched. "
                            + "Camera Status = " + (known.mCamera != null ? known.mCamera.getStatus().name() : "null")
                            + (lost ? " (Lost)" : ""));

                    if (lost && mCamerasAvailable)
                      ((Camera2Interface) known.mCamera).tryCameraAvailableAgain();
                    break;
                  }
                }

                deviceListChanges = false;
              } else {
                Debug.trace(tTrace, 64, "--> Camera[" + id + "] connected");

                super.onCameraAvailable(id);
                deviceListChanges = enumerateCameras();
              }
              if (deviceListChanges)
                JNIOnCameraDeviceListChanged();
            }

            // A camera that still shows in the system ID list is only busy elsewhere; one that has
            // gone from the list is re-enumerated.
            @Override
            public void onCameraUnavailable(String id) {
              if (isKnownCamera1Device(id))
                return;

              boolean deviceListChanges;
              if (isCamera2StillConnected(id)) {
                Debug.trace(tTrace, 64, "--> Camera[" + id + "] is now in use");

                deviceListChanges = false;
              } else {
                Debug.trace(tTrace, 64, "--> Camera[" + id + "] removed");

                super.onCameraUnavailable(id);
                deviceListChanges = enumerateCameras();
              }
              if (deviceListChanges)
                JNIOnCameraDeviceListChanged();
            }
          };

          // Registered on the main looper, so these callbacks run on the main thread and race with
          // the display thread only through the synchronized list methods.
          cameraManager.registerAvailabilityCallback(
              mAvailabilityMonitor,
              new Handler(serviceRef.getMainLooper()));
        }
      }
    }

    mbInitialised = true;
  }

  /**
   * Only the two power-mode values listed are acted on; the second is the one treated as
   * deactivating cameras, and any other value is ignored.
   */
  synchronized void onPowerModeNotify(int powerMode) {
    switch (powerMode) {
      case 536870976:
      case 536871040:
        boolean deactivated = powerMode == 536871040;
        mCamerasAvailable = !deactivated;
        for (CameraDetails camera : mCameraList) {
          Debug.trace(tTrace, 64,
              "..onPowerModeNotify(" + Text.interpretItem(powerMode, API.class, "POWERMODE_") + "), "
                  + "'" + camera.mName + "'"
                  + " = " + (camera.mCamera == null ? "null" : camera.mCamera.getStatus())
                  + ", lost = " + (camera.mCamera != null && camera.mCamera.isLost())
          );
          // Only cameras that are open or already lost are told, with true on deactivation and
          // false on the other value; cameras never opened stay untouched.
          if (camera.mCamera != null && (camera.mCamera.isOpen() || camera.mCamera.isLost()))
            camera.mCamera.reportLost(deactivated);
        }
    }
  }

  /**
   * Returns whether the list changed, which the availability callback uses to decide whether
   * native code hears of it.
   */
  boolean enumerateCameras() {
    Debug.trace(tTrace, 2048,
        "enumerateCameras() IN, " + mCameraList.size() + " cameras");

    List<CameraDetails> discoveredCameras = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      discoveredCameras = Camera2Interface.enumerateAvailableCameras();
    // The legacy API is used only when the camera2 path gave null, either below API 21 or when it
    // returned no list; an empty camera2 list is kept as it is.
    if (discoveredCameras == null)
      discoveredCameras = Camera1Interface.enumerateAvailableCameras();
    boolean cameraListChange = applyNewCameraList(discoveredCameras);

    if (cameraListChange)
      for (CameraDetails camera : mCameraList)
        camera.dump();

    Debug.trace(tTrace, 2048,
        "enumerateCameras() OUT:" + (!cameraListChange ? "un" : "") + "changed"
            + ", " + mCameraList.size() + " cameras");
    return cameraListChange;
  }

  /**
   * Maps Surface.ROTATION_* codes to degrees; ROTATION_0 and any unknown code give 0.
   */
  static int orientationDegrees(int rotation) {
    int deviceRotation = 0;
    switch (rotation) {
      case Surface.ROTATION_90:
        deviceRotation = 90;
        break;
      case Surface.ROTATION_180:
        deviceRotation = 180;
        break;
      case Surface.ROTATION_270:
        deviceRotation = 270;
        break;
    }
    return deviceRotation;
  }

  /**
   * Null means no rotation has been seen yet and reads as 0 degrees, which the trace in
   * checkDisplayRotation relies on.
   */
  static int orientationDegrees(Integer rotation) {
    return rotation == null ? 0 : orientationDegrees(rotation.intValue());
  }

  /**
   * Keeps sizes no larger than 1280 x 720 in both directions: 1920 x 1080 and a portrait 720 x
   * 1280 are both dropped.
   */
  static List<Camera.Size> clipSizes(List<Camera.Size> discoveredSizes) {
    List<Camera.Size> clippedSizes = new ArrayList<Camera.Size>();
    for (Camera.Size size : discoveredSizes) {
      if (size.width <= 1280
          && size.height <= 720)
        clippedSizes.add(size);
    }

    return clippedSizes;
  }

  /**
   * Counts whole 16 x 16 blocks with remainders dropped: 1280 x 720 gives 80 x 45 = 3600, 1920 x
   * 1080 gives 120 x 67 = 8040, and a negative size gives 0.
   */
  static int calculateMacroBlocksForFrameSize(int frameWidth, int frameHeight) {
    int result = 0;
    if (frameWidth >= 0 && frameHeight >= 0)
      result =
          (frameWidth / 16) *
              (frameHeight / 16);
    return result;
  }

  /**
   * Compares the new list with the current one by case-insensitive unique ID, moves each live
   * interface to its new description, releases interfaces whose camera vanished, and reports
   * whether anything was added, removed or reordered.
   */
  private boolean applyNewCameraList(List<CameraDetails> discoveredCameras) {
    synchronized (this) {
      // check for any local changes
      boolean deviceListChanges = false;
      // Starting from an empty list always counts as a change, even if nothing was found, so the
      // first enumeration is always reported.
      if (!mCameraList.isEmpty()) {
        // deallocate open cameras that have disappeared
        for (int oldIndex = 0; oldIndex < mCameraList.size(); oldIndex++) {
          final CameraDetails oldDetails = mCameraList.get(oldIndex);
          int newIndex = -1;
          for (int n = 0; n < discoveredCameras.size(); n++) {
            final CameraDetails newDetails = discoveredCameras.get(n);
            // Unique IDs, not list positions, identify a camera, because indexes can move between
            // enumerations.
            if (oldDetails.mUnique.equalsIgnoreCase(newDetails.mUnique)) {
              newIndex = n;
              if (oldDetails.mCamera != null) {
                // transition open camera to new details
                newDetails.mCamera = oldDetails.mCamera;
                // The interface is rebound so its details supplier returns the new description
                // rather than the old one.
                newDetails.mCamera.setAPIs(mCameraEventListener, () -> newDetails);
                oldDetails.mCamera = null;
              }
              // A moved index counts as a change because native code addresses cameras by index.
              if (oldIndex != newIndex) {
                Debug.trace(tTrace, 64,
                    "Camera Moved[" + oldDetails.mUnique + "] "
                        + oldIndex + " -> " + newIndex);
                deviceListChanges = true;
              }
              break;
            }
          }
          // A camera absent from the new list has its open interface released here, since nothing
          // can reach it once the list is swapped.
          if (newIndex < 0) {
            deviceListChanges = true;
            if (oldDetails.mCamera != null) {
              oldDetails.mCamera.release();
              oldDetails.mCamera = null;
            }
            Debug.trace(tTrace, 64,
                "Camera Removed[" + oldDetails.mUnique + "] " + oldDetails.mName);
          }
        }

        // Second pass finds cameras new to this enumeration so additions are also reported.
        for (int newIndex = 0; newIndex < discoveredCameras.size(); newIndex++) {
          final CameraDetails newDetails = discoveredCameras.get(newIndex);
          int oldIndex = -1;
          for (int o = 0; o < mCameraList.size(); o++) {
            final CameraDetails oldDetails = mCameraList.get(o);
            if (oldDetails.mUnique.equalsIgnoreCase(newDetails.mUnique)) {
              oldIndex = newIndex;
              break;
            }
          }
          if (oldIndex < 0) {
            deviceListChanges = true;
            Debug.trace(tTrace, 64,
                "Camera Added[" + newDetails.mUnique + "] " + newDetails.mName);
          }
        }
      } else
        deviceListChanges = true;

      // The swap happens inside the lock taken above, so the display thread never walks a list
      // that is half replaced.
      synchronized (this) {
        mCameraList = discoveredCameras;
      }
      return deviceListChanges;
    }
  }

  /**
   * Detaches only the availability callback; cameras and native state are left for release.
   */
  @Override
  public void onDestroy() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      final SDKService serviceRef = SDKService.getInstance();
      final CameraManager cameraManager = serviceRef == null ?
          null :
          (CameraManager) serviceRef.getSystemService(Context.CAMERA_SERVICE);
      if (cameraManager != null)
        cameraManager.unregisterAvailabilityCallback(mAvailabilityMonitor);
    }
  }

  /**
   * Teardown runs in reverse order of setup: listeners stop first so no callback arrives
   * mid-teardown, then cameras are released, then native state is taken down.
   */
  @Override
  public void release() {
    if (mOrientationMonitor != null) {
      mOrientationMonitor.release();
      mOrientationMonitor = null;
    }
    mbNativeOrientationRequest = false;
    if (mAvailabilityMonitor != null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        final SDKService serviceRef = SDKService.getInstance();
        final CameraManager cameraManager = serviceRef == null ?
            null :
            (CameraManager) serviceRef.getSystemService(Context.CAMERA_SERVICE);
        if (cameraManager != null)
          cameraManager.unregisterAvailabilityCallback(mAvailabilityMonitor);
      }
      mAvailabilityMonitor = null;
    }

    for (CameraDetails deviceInfo : mCameraList) {
      if (deviceInfo != null && deviceInfo.mCamera != null) {
        deviceInfo.mCamera.release();
        deviceInfo.mCamera = null;
      }
    }
    mCameraList.clear();

    // Native teardown runs fill-in first, then core, the reverse of the constructor; mbInitialised
    // makes a second release skip it.
    if (sJNILoader.areAllLibrariesLoaded() && mbInitialised) {
      JNIDeinitialiseFillInCameraAPI();
      JNIDeinitialiseCameraAPI();
      mbInitialised = false;
    }
  }

  /**
   * Runs release when the object is collected, which only repeats the listener and camera cleanup
   * if release was already called.
   */
  @Override
  protected void finalize()
      throws Throwable {
    release();

    super.finalize();
  }

  /**
   * Bounds-checked lookup by device index; an index outside the list gives null.
   */
  private synchronized CameraDetails populateCamera(int deviceIndex) {
    CameraDetails deviceInfo = deviceIndex >= 0
        && deviceIndex < mCameraList.size() ?
        mCameraList.get(deviceIndex) :
        null;
    return deviceInfo;
  }

  /**
   * Returns the camera interface for an index, creating it on first use from the description's API
   * type; returns null for a bad index, an unsupported type or a constructor that throws.
   */
  private synchronized CameraInterfaceBase getCameraInterface(int deviceIndex) {
    final CameraDetails deviceInfo = deviceIndex >= 0
        && deviceIndex < mCameraList.size() ?
        mCameraList.get(deviceIndex) :
        null;
    if (deviceInfo == null) {
      Debug.trace(tTrace, 2,
          "getCameraInterface[" + deviceIndex + "] is outside " +
              mCameraList.size() + " known cameras");
      return null;
    }

    // Interfaces are created lazily, so enumeration alone never opens hardware.
    if (deviceInfo.mCamera == null) {
      try {
        switch (deviceInfo.mInterfaceType) {
          case Camera1:
            deviceInfo.mCamera = new Camera1Interface(deviceIndex);
            break;

          case Camera2:
            deviceInfo.mCamera = new Camera2Interface(deviceIndex, deviceInfo);
            break;

          default:
            Debug.trace(tTrace, 1,
                "getCameraInterface[" + deviceIndex + "] '" + deviceInfo.mInterfaceType + "'"
                    + ": is not supported"
            );
            return null;
        }
      } catch (Exception ex) {
        Debug.trace(tTrace, 1,
            "getCameraInterface[" + deviceIndex + "] '" + deviceInfo.mInterfaceType + "'"
                + ": " + ex
        );
        return null;
      }
      // Binding happens once, at creation; applyNewCameraList rebinds when it moves an interface
      // to a new description.
      deviceInfo.mCamera.setAPIs(mCameraEventListener, () -> deviceInfo);
    }

    return deviceInfo.mCamera;
  }

  /**
   * Older entry point that only fixes frame size; it wraps width and height in a FormatSelector
   * and prepares with that.
   */
  @Deprecated
  private synchronized int prepareCamera(int deviceIndex, int frameWidth, int frameHeight) {
    CameraInterfaceBase.FormatSelector formatSelector = new CameraInterfaceBase.FormatSelector();
    formatSelector.mFrameWidth = frameWidth;
    formatSelector.mFrameHeight = frameHeight;
    return prepareCamera(deviceIndex, formatSelector);
  }

  /**
   * Only one camera may be open, so any other open camera is released before this one is prepared.
   */
  private synchronized int prepareCamera(int deviceIndex, CameraInterfaceBase.FormatSelector formatSelector) {
    for (CameraDetails cameraDetails : mCameraList) {
      if (cameraDetails != null && cameraDetails.mCamera != null && cameraDetails.mCamera.isOpen()) {
        if (cameraDetails.mCamera.index() != deviceIndex) {
          Debug.trace(tTrace, 2,
              "Releasing Camera" + cameraDetails.mCamera.index() + " while " + cameraDetails.mCamera.getStatus()
                  + " to make way for camera" + deviceIndex
                  + ".."
          );

          cameraDetails.mCamera.release();
          cameraDetails.mCamera = null;
        }
      }
    }

    CameraInterfaceBase cameraDetails = getCameraInterface(deviceIndex);
    if (cameraDetails == null)
      return SDKResult.VIDEOMOD_UNKNOWNDEVICE.result();
    // While power mode has cameras deactivated, a closed camera is refused; one already open goes
    // on to prepare.
    if (!cameraDetails.isOpen()
        && !mCamerasAvailable) {
      // Pretend that the camera has been lost, so that Java can respond to it
      cameraDetails.reportLost(true);
      return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();
    }

    // Orientation tracking starts only once a prepare succeeds; enable ignores repeat calls from
    // later prepares.
    int result = cameraDetails.prepare(formatSelector);
    if (result == SDKResult.OK.result()
        && mOrientationMonitor != null)
      mOrientationMonitor.enable();

    return result;
  }

  /**
   * Looks up or creates the interface, then delegates the start.
   */
  private synchronized int startCamera(int deviceIndex) {
    CameraInterfaceBase cameraDetails = getCameraInterface(deviceIndex);
    if (cameraDetails == null)
      return SDKResult.VIDEOMOD_UNKNOWNDEVICE.result();

    int result = cameraDetails.start();
    return result;
  }

  /**
   * A camera never touched gets an interface created here too, then stop is delegated to it.
   */
  private synchronized int stopCamera(int deviceIndex) {
    CameraInterfaceBase cameraDetails = getCameraInterface(deviceIndex);
    if (cameraDetails == null)
      return SDKResult.VIDEOMOD_UNKNOWNDEVICE.result();

    int result = cameraDetails.stop();
    return result;
  }

  /**
   * Maps the device back to its description through the device's own index and returns the first
   * control with a matching ID, or null. It takes no lock itself but every caller holds the
   * CameraAPI lock.
   */
  private CameraControl getCameraControlFor(CameraInterfaceBase device, int controlID) {
    if (device == null)
      return null;

    CameraDetails cameraDetails = device.index() >= 0
        && device.index() < mCameraList.size() ?
        mCameraList.get(device.index()) :
        null;
    if (cameraDetails != null
        && cameraDetails.mControls != null) {
      for (CameraControl existing : cameraDetails.mControls) {
        if (existing.mID == controlID)
          return existing;
      }
    }

    return null;
  }

  /**
   * A bad device index and an unknown control both give VIDEOMOD_CAPTURE_NOT_AVAILABLE here, not
   * VIDEOMOD_UNKNOWNDEVICE.
   */
  private synchronized int setCameraControl(int deviceIndex, int controlID, int value, boolean bAuto) {
    CameraInterfaceBase device = getCameraInterface(deviceIndex);

    CameraControl existing = getCameraControlFor(device, controlID);
    if (existing == null)
      return SDKResult.VIDEOMOD_CAPTURE_NOT_AVAILABLE.result();

    int result = existing.set(device, value, bAuto);

    return result;
  }

  /**
   * Unlike the setter, a missing device or control throws NOTSUPPORTED rather than returning a
   * code.
   */
  private synchronized int getCameraControl(int deviceIndex, int controlID)
      throws APIException {
    CameraInterfaceBase device = getCameraInterface(deviceIndex);

    CameraControl existing = getCameraControlFor(device, controlID);
    if (existing == null)
      throw new APIException(SDKResult.NOTSUPPORTED.result());

    return existing.get(device);
  }

  /**
   * Only controls that can be automatic are asked about auto mode; the rest give false.
   */
  private synchronized boolean isCameraControlAuto(int deviceIndex, int controlID) {
    boolean result = false;
    CameraInterfaceBase device = getCameraInterface(deviceIndex);

    CameraControl existing = getCameraControlFor(device, controlID);
    if (existing != null)
      result = existing.mbCanAuto && existing.isAuto(device);

    return result;
  }

  private synchronized boolean isCameraControlAvailable(int deviceIndex, int controlID) {
    boolean result = false;
    CameraInterfaceBase device = getCameraInterface(deviceIndex);

    CameraControl existing = getCameraControlFor(device, controlID);
    if (existing != null)
      result = existing.isAvailable(device);

    return result;
  }

  /**
   * Counts interfaces that exist and report open; descriptions with no interface count as closed.
   */
  private synchronized int getOpenCameraCount() {
    int openCameraCount = 0;
    for (CameraDetails details : mCameraList) {
      if (details != null
          && details.mCamera != null
          && details.mCamera.isOpen())
        openCameraCount += 1;
    }
    return openCameraCount;
  }

  /**
   * The orientation monitor is stopped only when no camera is open and native code has not asked
   * for updates; this check runs even when the index was unknown.
   */
  private synchronized int unprepareCamera(int deviceIndex) {
    CameraInterfaceBase cameraDetails = getCameraInterface(deviceIndex);
    int result = cameraDetails == null ?
        SDKResult.VIDEOMOD_UNKNOWNDEVICE.result() :
        cameraDetails.unprepare();

    if (mOrientationMonitor != null
        && getOpenCameraCount() == 0
        && !mbNativeOrientationRequest)
      mOrientationMonitor.disable();

    return result;
  }

  /**
   * Trims trailing whitespace only: "logo.png  " becomes "logo.png", leading spaces stay, the
   * first character is never removed, and an empty string stays empty.
   */
  private static String cleanPath(String path) {
    int nameEnd = path.length() - 1;
    while (nameEnd > 0
        && Character.isWhitespace(path.charAt(nameEnd)))
      nameEnd -= 1;
    return path.substring(0, nameEnd + 1);
  }

  /**
   * A native request turns monitoring on; withdrawing it turns monitoring off only when no camera
   * is open, since open cameras still need rotation updates.
   */
  private void orientationMonitorEnable(boolean nativeTrigger) {
    if (!mbInitialised || mOrientationMonitor == null)
      ; // we have not been enabled
    else {
      Debug.trace(tTrace, 16, "orientationMonitorEnable(" + nativeTrigger + ")");
      mbNativeOrientationRequest = nativeTrigger;
      if (mbNativeOrientationRequest)
        mOrientationMonitor.enable();
      else if (getOpenCameraCount() == 0)
        mOrientationMonitor.disable();
    }
  }

  /**
   * Paths starting with the resource prefix, in any letter case, are read from app assets;
   * "res:/IMAGES/logo.png" opens asset "logo.png". Any other path is decoded as a file. Returns
   * null when assets are unavailable, reading fails or decoding fails.
   */
  static Bitmap loadBitmap(String path) {
    final String cleanPath = cleanPath(path);

    Bitmap overlayBitmap;
    if (RESOURCE_PREFIX.regionMatches(true, 0, cleanPath, 0, RESOURCE_PREFIX.length())) {
      String resourceName = cleanPath.substring(RESOURCE_PREFIX.length());

      final SDKService serviceRef = SDKService.getInstance();
      final AssetManager assets = serviceRef == null ?
          null :
          serviceRef.getResources().getAssets();
      if (assets == null) {
        Debug.trace(tTrace, 1,
            "AssetManager is not available");
        return null;
      }

      overlayBitmap = null;
      // The whole stream is sized from available() and read with a single call; the count actually
      // read sets how many bytes are decoded.
      try (InputStream stream = assets.open(resourceName)) {
        byte[] overlayImage = new byte[stream.available()];
        int length = stream.read(overlayImage);
        Debug.trace(tTrace, 2048,
            "Loaded asset image(" + resourceName + ")");
        overlayBitmap = BitmapFactory.decodeByteArray(overlayImage, 0, length);
      } catch (IOException ex) {
        Debug.trace(tTrace, 2,
            "Failed to load asset image(" + resourceName + "): " + ex);
      }
    } else
      overlayBitmap = BitmapFactory.decodeFile(cleanPath);
    return overlayBitmap;
  }

  /**
   * Fills the target with the source scaled to keep its aspect ratio and centred, so the overflow
   * is cropped. A 200 x 100 source into 100 x 100 is drawn 200 wide at x = -50, cutting 50 pixels
   * off each side.
   */
  private static Bitmap createScaledBitmap(Bitmap source, int targetWidth, int targetHeight) {
    if (source == null)
      return null;
    Bitmap result = Bitmap.createBitmap(targetWidth, targetHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(result);
    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    Rect srcRect = new Rect(0, 0, source.getWidth(), source.getHeight()),
        dstRect = new Rect(0, 0, targetWidth, targetHeight);

    final double imageAspect = (double) srcRect.width() / (double) srcRect.height(),
        targetAspect = (double) dstRect.width() / (double) dstRect.height();
    // A source wider than the target matches the target height and overflows sideways; otherwise
    // it matches the target width and overflows vertically.
    if (imageAspect > targetAspect) {
      int scaledWidth = (int) (targetHeight * imageAspect);
      dstRect.right = dstRect.left + scaledWidth;
      dstRect.offset((targetWidth - scaledWidth) / 2, 0);
    } else {
      // For example, a 100 x 200 source into 100 x 100 has aspect 0.5, so it is drawn 200 high and
      // offset by -50 to centre it.
      int scaledHeight = (int) (targetWidth / imageAspect);
      dstRect.bottom = dstRect.top + scaledHeight;
      dstRect.offset(0, (targetHeight - scaledHeight) / 2);
    }
    canvas.drawBitmap(source, srcRect, dstRect, paint);

    return result;
  }

  /**
   * The constructor calls this initialise pair, and release calls the matching deinitialise pair
   * in reverse order.
   */
  private native void JNIInitialiseCameraAPI()
      throws APIException;

  private native void JNIDeinitialiseCameraAPI();

  private native void JNIInitialiseFillInCameraAPI()
      throws APIException;

  private native void JNIDeinitialiseFillInCameraAPI();

  /**
   * Called after an availability change alters the camera list, so native code can look up devices
   * by their new indexes.
   */
  private native void JNIOnCameraDeviceListChanged();

  private native void JNIOnCameraFrameAvailable(int deviceIndex, int sequenceNumber, byte[] yuvData,
                                                int imageWidth, int imageHeight, int rowStride, int captureTimeUs);

  private native void JNIOnCameraImageAvailable(int deviceIndex, int sequenceNumber, Image image, int captureTimeUs);

  private native void JNIOnCameraLost(int deviceIndex, boolean lost);

  /**
   * Receives the camera-relative rotation in degrees worked out in checkDisplayRotation, not the
   * raw display rotation.
   */
  private native void JNIOnOrientationChanged(int cameraRotation);
}
