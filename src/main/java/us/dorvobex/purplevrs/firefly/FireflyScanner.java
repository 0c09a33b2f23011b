/*
 * Keeps one open connection per bonded Firefly device by polling the Bluetooth adapter on a
 * Handler timer. Each scan tick finds the bonded devices that FireflyUtility accepts and hands
 * them to initThread, which starts a FireflyThread keyed by MAC address unless a live one already
 * exists. The current ScanMode sets the poll interval. Screen-on switches to SCAN_ACTIVE, which
 * falls back to SCAN_PASSIVE two minutes later, and screen-off switches straight to SCAN_PASSIVE.
 * SCAN_NONE stops rescheduling, and only forced mode changes (construction, overrideScanMode or a
 * permission failure) can enter or leave it.
 */
package us.dorvobex.purplevrs.firefly;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.joda.time.Minutes;

import us.dorvobex.core.util.Logger;

public class FireflyScanner {
    private static FireflyScanner mScannerInstance;
    private Context appContext;
    private ScanMode mScanMode = ScanMode.SCAN_PASSIVE;
    /**
     * Deadline for SCAN_ACTIVE, set two minutes ahead each time that mode is entered; the first
     * tick after it passes drops the scanner to SCAN_PASSIVE.
     */
    private DateTime mDropDownTimer;
    private final Runnable mmScan = new Runnable() {
        @Override
        public void run() {
            if (!checkPermission()) {
                Logger.INSTANCE.v("Firefly","Permissions are not granted");
                setScanMode(ScanMode.SCAN_NONE, true);
                return;
            }
            if (mScanMode == ScanMode.SCAN_NONE) {
                Logger.INSTANCE.v("Firefly","ScanMode SCAN_NONE ignore.");
                return;
            }
            // The next tick is posted before the adapter check, so polling continues while
            // Bluetooth is off or absent and starts connecting once it is enabled; the delay is
            // 15000 ms in SCAN_ACTIVE and 900000 ms (15 minutes) in SCAN_PASSIVE.
            FireflyScanner.this.mHandler.postDelayed(mmScan, mScanMode.getDuration());
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null || !adapter.isEnabled()) {
                return;
            }
            Logger.INSTANCE.v("Firefly","Scan Started");
            Set<BluetoothDevice> devices = adapter.getBondedDevices();
            for (BluetoothDevice device : devices) {
                if (!FireflyUtility.isFirefly(device)) {
                    continue;
                }
                FireflyScanner.this.initThread(device);
            }
            if (mScanMode == ScanMode.SCAN_ACTIVE && mDropDownTimer.isBeforeNow()) {
                Logger.INSTANCE.v("Firefly","Scan Times: " + mDropDownTimer.toString() + " : " + new DateTime().toString());
                // This change is unforced, so it is ignored if the mode has meanwhile become
                // SCAN_NONE. It calls beginScanNow, which cancels the tick posted above, rescans
                // once in passive mode and reschedules at the passive interval.
                setScanMode(ScanMode.SCAN_PASSIVE, false);
            }
        }
    };

    private final BroadcastReceiver mmScreenFilter = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // These changes are unforced, so a scanner stopped with SCAN_NONE by a permission
            // failure or an override is not restarted by screen events.
            switch (action){
                case Intent.ACTION_SCREEN_ON:
                    setScanMode(ScanMode.SCAN_ACTIVE, false);
                    beginScanNow();
                    break;
                case Intent.ACTION_SCREEN_OFF:
                    setScanMode(ScanMode.SCAN_PASSIVE, false);
                    break;
            }
        }
    };
    /**
     * Connection threads keyed by device MAC address; finished threads are pruned only inside
     * initThread, so the map can hold dead threads between scans.
     */
    private HashMap<String, FireflyThread> mThreads = new HashMap<>();
    /**
     * Created with the no-argument constructor, so scan ticks run on the Looper of the thread that
     * first calls getInstance.
     */
    private Handler mHandler = new Handler();

    private FireflyScanner(Context context) {
        this.appContext = context;
        if (context != null) {
            context.registerReceiver(mmScreenFilter, new IntentFilter(Intent.ACTION_SCREEN_ON));
            this.appContext.registerReceiver(mmScreenFilter, new IntentFilter(Intent.ACTION_SCREEN_OFF));
        }
        // Forced, so the first scan runs at once with the two-minute active deadline already set.
        setScanMode(ScanMode.SCAN_ACTIVE, true);
    }

    /**
     * Linear search by MAC address over all threads, alive or not; returns null when no thread was
     * ever started for the device.
     */
    public FireflyThread getThreadForDevice(BluetoothDevice device) {
        for (FireflyThread thread : mThreads.values()) {
            if (thread.isForDevice(device)) {
                return thread;
            }
        }
        return null;
    }

    /**
     * The context is used only on the first call, to register the screen receivers and check
     * permissions; later calls return the existing scanner and ignore their argument.
     */
    public static FireflyScanner getInstance(Context iContext) {
        if (mScannerInstance == null)
            mScannerInstance = new FireflyScanner(iContext);
        return mScannerInstance;
    }

    /**
     * Forced change, so this can restart a scanner left in SCAN_NONE. Setting SCAN_NONE here does
     * not cancel the pending tick, which runs once more, sees SCAN_NONE and stops rescheduling.
     */
    public void overrideScanMode(ScanMode iMode) {
        setScanMode(iMode, true);
    }

    /**
     * Returns a snapshot that cannot be modified, but the threads in it are the live objects and
     * may finish later.
     */
    public List<FireflyThread> getFireflyThreads() {
        ArrayList<FireflyThread> threads = new ArrayList<>();
        for (Map.Entry<String, FireflyThread> entry : mThreads.entrySet()) {
            threads.add(entry.getValue());
        }
        return Collections.unmodifiableList(threads);
    }

    /**
     * Threads that have ended are skipped, and a live thread that is still connecting drops the
     * message because its output stream is not open yet.
     */
    public void sendMessage(FireflyMessage message) {
        for (FireflyThread thread : mThreads.values()) {
            if (thread.isAlive()) {
                thread.sendMessage(message);
            }
        }
    }

    // Without iForce, a scanner stopped with SCAN_NONE stays stopped.
    private void setScanMode(ScanMode iNew, boolean iForce) {
        if (!iForce && mScanMode == ScanMode.SCAN_NONE) {
            return;
        }
        mScanMode = iNew;
        if (mScanMode == ScanMode.SCAN_ACTIVE) {
            // Set before beginScanNow below because the scan runnable compares against it while in
            // SCAN_ACTIVE.
            mDropDownTimer = new DateTime().plus(Minutes.minutes(2));
        }
        if (mScanMode != ScanMode.SCAN_NONE) {
            beginScanNow();
        }
        Logger.INSTANCE.v("FireflyUtility","Scan mode is now " +  mScanMode.name());
    }


    public void beginScanNow() {
        // Removing the pending tick first keeps a single repeating chain; without it each call
        // would start another chain posting at the same interval.
        mHandler.removeCallbacks(mmScan);
        mmScan.run();
    }

    private void initThread(BluetoothDevice device) {
        // Pruning finished threads first lets a device whose connection failed or closed get a new
        // thread on this scan.
        Iterator<Map.Entry<String, FireflyThread>> iterator = mThreads.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, FireflyThread> entry = iterator.next();
            if (!entry.getValue().isAlive()) {
                iterator.remove();
            }
        }
        if (mThreads.containsKey(device.getAddress())) {
            return;
        }
        FireflyThread thread = new FireflyThread(device);
        mThreads.put(device.getAddress(), thread);
        thread.start();
        Logger.INSTANCE.v("Firefly","Thread Init");
    }

    /**
     * Location and the Bluetooth permission that applies to this Android version must be granted;
     * any one missing stops scanning.
     */
    private Boolean checkPermission() {
        Boolean fineLocationPermission = ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        // On API 31 (S) and later the legacy BLUETOOTH check is skipped and BLUETOOTH_CONNECT is
        // required; below 31 it is the reverse, so API 30, for example, needs BLUETOOTH plus fine
        // location.
        Boolean bluetoothPermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
        Boolean bluetoothConnectPermission = Build.VERSION.SDK_INT < Build.VERSION_CODES.S || ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;
        return fineLocationPermission && bluetoothPermission && bluetoothConnectPermission;
    }

    /**
     * Each value is the delay in milliseconds between scan ticks: 15 minutes passive, 15 seconds
     * active, 5 seconds aggressive. The zero for SCAN_NONE is never used as a delay because a
     * SCAN_NONE tick returns before posting.
     */
    public enum ScanMode {
        SCAN_NONE(0),
        SCAN_PASSIVE(900 * 1000),
        SCAN_ACTIVE(15 * 1000),
        SCAN_AGGRESSIVE(5 * 1000);
        int rate;
        ScanMode(int rate) {
            this.rate = rate;
        }

        public int getDuration() {
            return rate;
        }
    }

}
