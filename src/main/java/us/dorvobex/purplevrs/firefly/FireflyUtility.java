package us.dorvobex.purplevrs.firefly;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;

import java.util.List;

public class FireflyUtility {
    private static final String DEVICE_NAME_PREFIX = "firefly";

    /** Flashers advertise a Bluetooth name that starts with "Firefly". */
    public static boolean isFirefly(BluetoothDevice device) {
        String name = device == null ? null : device.getName();
        return name != null && name.toLowerCase().startsWith(DEVICE_NAME_PREFIX);
    }

    /** Rings the devices whose link is up; the others have no stream to write to yet. */
    public static void startRingFireflyDevices(List<FireflyThread> threads, Handler handler) {
        for (FireflyThread thread : threads) {
            if (thread.isConnected()) {
                thread.startRing(handler);
            }
        }
    }

    public static void stopRingFireflyDevices(List<FireflyThread> threads) {
        for (FireflyThread thread : threads) {
            thread.stopRing();
        }
    }
}
