/*
 * Finds nearby Bluetooth devices that FireflyUtility.isFirefly accepts, keeps them in a list
 * published through a BehaviorSubject, starts pairing with a chosen one, and builds the CallInfo
 * for a customer-care call. observeEvents registers three broadcast receivers on the application
 * context, and unsubscribeEvents unregisters them and stops discovery, so the two must be called
 * in pairs. A newly found Firefly device is appended to the subject's current list in place and
 * the same list is re-emitted. A bond change for a listed device re-emits it too. Both events can
 * switch FireflyScanner to SCAN_ACTIVE.
 */
package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import us.dorvobex.core.api.IEnvironmentRepository;
import us.dorvobex.core.api.IUserRepository;
import us.dorvobex.core.models.CallDirection;
import us.dorvobex.core.util.Logger;
import us.dorvobex.core.util.NumberUtil;
import us.dorvobex.purplevrs.firefly.FireflyScanner;
import us.dorvobex.purplevrs.firefly.FireflyUtility;
import us.dorvobex.purplevrs.model.CallInfo;
import us.dorvobex.purplevrs.ui.PhoenixApp;

public class FireflyConnectDomain {

    /**
     * Starts with an empty list so a new subscriber gets a value at once. The list is changed in
     * place and re-emitted as the same object, so every subscriber and every emission share one
     * list rather than snapshots.
     */
    private BehaviorSubject<List<BluetoothDevice>> mBluetoothDeviceSubject = BehaviorSubject.createDefault(new ArrayList<>());
    private IEnvironmentRepository mEnvironmentRepository;
    private IUserRepository mUserRepository;

    public FireflyConnectDomain() {
        // The application context is taken from the app component and used to register the
        // receivers and to get the FireflyScanner. It is assigned here although the field is
        // declared further down.
        mContext = PhoenixApp.Companion.getInstance().getAppComponent().app();
        mEnvironmentRepository = PhoenixApp.Companion.getInstance().getAppComponent().provideEnvironmentRepository();
        mUserRepository = PhoenixApp.Companion.getInstance().getAppComponent().provideUserRepository();
    }

    private Context mContext;

    private BroadcastReceiver mDeviceFoundReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                Logger.INSTANCE.i("Firefly" ,"onReceive ACTION_FOUND name: " + device.getName() + " address: " + device.getAddress());
                // Duplicates are rejected through List.contains, which relies on
                // BluetoothDevice.equals comparing hardware addresses, so one device is listed
                // once even if it is reported again.
                if (FireflyUtility.isFirefly(device) && !mBluetoothDeviceSubject.getValue().contains(device)) {
                    // Discovery stops as soon as a new Firefly device turns up. Searching again
                    // needs another startDeviceDiscovery call.
                    BluetoothAdapter.getDefaultAdapter().cancelDiscovery();
                    mBluetoothDeviceSubject.getValue().add(device);
                    // Adding to the list alone notifies nobody, so the same list is pushed through
                    // onNext to reach subscribers.
                    mBluetoothDeviceSubject.onNext(mBluetoothDeviceSubject.getValue());
                    // A device that is already bonded or bonding switches the scanner to active
                    // scanning. An unbonded one only joins the list until pairDevice bonds it.
                    if (device.getBondState() == BluetoothDevice.BOND_BONDED || device.getBondState() == BluetoothDevice.BOND_BONDING) {
                        FireflyScanner.getInstance(mContext).overrideScanMode(FireflyScanner.ScanMode.SCAN_ACTIVE);
                    }
                }
            }
        }
    };

    /**
     * Only logs when discovery starts and finishes, and changes no state.
     */
    private BroadcastReceiver mDeviceDiscoveryStateChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_DISCOVERY_STARTED.equals(action)) {
                Logger.INSTANCE.i("Firefly", "onReceive ACTION_DISCOVERY_STARTED");
            }
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                Logger.INSTANCE.i("Firefly", "onReceive ACTION_DISCOVERY_FINISHED");
            }
        }
    };

    private BroadcastReceiver mBoundStateChangedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                Logger.INSTANCE.i("Firefly", "onReceive ACTION_BOND_STATE_CHANGED");
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device == null) {
                    return;
                }
                Logger.INSTANCE.i("Firefly", "onReceive ACTION_BOND_STATE_CHANGED device: " + device);
                // indexOf also uses address equality, so the incoming device object replaces the
                // stored entry for the same address. Devices not in the list are ignored.
                int index = mBluetoothDeviceSubject.getValue().indexOf(device);
                if (index != -1) {
                    mBluetoothDeviceSubject.getValue().set(index, device);
                    mBluetoothDeviceSubject.onNext(mBluetoothDeviceSubject.getValue());
                    // Any bond change of a listed device, including one toward unbonded, switches
                    // the scanner to active scanning.
                    FireflyScanner.getInstance(mContext).overrideScanMode(FireflyScanner.ScanMode.SCAN_ACTIVE);
                }
            }
        }
    };

    /**
     * Once getCurrentUser emits, the environment's customer-care number is passed through
     * NumberUtil.unformatNumber into an outgoing CallInfo, and the user's id is set as destination
     * user id. Single.defer with fromCallable delays reading the environment until subscription,
     * and anything thrown inside reaches the subscriber as onError.
     */
    public Single<CallInfo> prepareCallToCustomerCare() {
        return mUserRepository.getCurrentUser()
                              .flatMap(
                                      entity -> Single.defer(() -> Single.fromCallable(() -> {
                                          String customerCareNumber = mEnvironmentRepository.getCurrentEnvironment()
                                                                                            .getCustomerCareNumber();
                                          CallInfo callInfo = new CallInfo(1, CallDirection.Outgoing,
                                                                           NumberUtil.INSTANCE.unformatNumber(customerCareNumber));
                                          callInfo.setDestinationUserId(entity.getId());
                                          return callInfo;
                                      }))
                              );
    }

    /**
     * A null default adapter means the hardware has no Bluetooth.
     */
    public boolean hardwareSupportBluetooth() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null;
    }

    public boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        return adapter != null && adapter.isEnabled();
    }

    public void startDeviceDiscovery() {
        Logger.INSTANCE.i("Firefly", "startDeviceDiscovery");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // A discovery already running is cancelled first so that startDiscovery begins a fresh
        // run.
        if (adapter.isDiscovering()) {
            adapter.cancelDiscovery();
        }
        adapter.startDiscovery();
    }

    public void stopDeviceDiscovery() {
        Logger.INSTANCE.i("Firefly", "stopDeviceDiscovery");
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Without an adapter this does nothing, so unsubscribeEvents can call it on any hardware.
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
    }

    public void observeEvents() {
        Logger.INSTANCE.i("Firefly", "observeEvents");

        // Receivers live on the application context, so they keep receiving broadcasts until
        // unsubscribeEvents, independent of the fragment's lifecycle.
        mContext.registerReceiver(mDeviceFoundReceiver, new IntentFilter(BluetoothDevice.ACTION_FOUND));
        mContext.registerReceiver(mBoundStateChangedReceiver, new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        mContext.registerReceiver(mDeviceDiscoveryStateChangedReceiver, filter);
    }

    public void unsubscribeEvents() {
        Logger.INSTANCE.i("Firefly", "unsubscribeEvents");
        // unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this must follow exactly one observeEvents call.
        mContext.unregisterReceiver(mDeviceFoundReceiver);
        mContext.unregisterReceiver(mBoundStateChangedReceiver);
        mContext.unregisterReceiver(mDeviceDiscoveryStateChangedReceiver);
        stopDeviceDiscovery();
    }

    /**
     * Returns the subject itself, so each subscriber first gets the current list and then every
     * re-emission.
     */
    Observable<List<BluetoothDevice>> getDevices() {
        Logger.INSTANCE.i("Firefly", "getDevices");
        return mBluetoothDeviceSubject;
    }

    public void pairDevice(BluetoothDevice device) {
        Logger.INSTANCE.i("Firefly", "pairDevice: " + device);
        stopDeviceDiscovery();

        // Bonding is requested only for a device that is neither bonded nor bonding, so a repeated
        // click does not start a second bond. Progress arrives as ACTION_BOND_STATE_CHANGED in
        // mBoundStateChangedReceiver.
        if (device.getBondState() != BluetoothDevice.BOND_BONDED
                && device.getBondState() != BluetoothDevice.BOND_BONDING) {
            // createBond is public from KITKAT (API 19) on. Older versions go through reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                device.createBond();
            }
            else {
                createBondApi18(device);
            }
        }
    }

    /**
     * Calls the hidden createBond() method through reflection
     * on API levels below 19.
     */
    private void createBondApi18(BluetoothDevice device) {
        try {
            Method m = device.getClass().getMethod("createBond");
            if (m != null) {
                m.invoke(device);
            }
        }
        catch (Exception x) {
            // Any reflection failure is only logged as a warning, and no bond is started.
            Logger.INSTANCE.w("Firefly", "An exception occurred while creating bond", x);
        }
    }
}
