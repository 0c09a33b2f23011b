/*
 * Drives the Firefly connect screen. It owns a FireflyConnectDomain, checks Bluetooth support and
 * state, starts discovery, pairs clicked devices, and sends device lists and customer-care calls
 * to the view state. Broadcast receivers are registered on the first view attach and unregistered
 * in onDestroy, so they live as long as the presenter. The device-list subscription, by contrast,
 * is opened and closed by the view's resume and pause.
 */
package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import android.bluetooth.BluetoothDevice;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import us.dorvobex.core.util.Logger;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ciccerone.ResultRouter;
import us.dorvobex.purplevrs.ui.BasePresenter;
import us.dorvobex.purplevrs.ui.PhoenixApp;

public class FireflyConnectPresenter extends BasePresenter<FireflyConnectView> {

    /**
     * The request code for turning on Bluetooth, which the fragment matches in onActivityResult.
     */
    public static final int RC_TURN_ON_BLUETOOTH = 111;

    private FireflyConnectDomain mDomain;
    /**
     * Held apart from the other disposables so that only this subscription is replaced by
     * observeDevices and unsubscribeDevices.
     */
    private Disposable deviceDisposable;

    public FireflyConnectPresenter(ResultRouter router) {
        super(router);
        mDomain = new FireflyConnectDomain();
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        mDomain.observeEvents();
    }

    public void setupBluetooth() {
        // There are three cases: without an adapter an error is shown, with a disabled adapter the
        // turn_on_bluetooth screen opens for a result, and otherwise discovery starts at once.
        if (!mDomain.hardwareSupportBluetooth()) {
            Logger.INSTANCE.i("Firefly", "setupBluetooth: Device does not support Bluetooth");
            getViewState().showErrorAlert(PhoenixApp.Companion.getInstance().getAppComponent().app().getResources().getString( R.string.device_not_support_bluetooth));
        } else if (!mDomain.isBluetoothEnabled()) {
            Logger.INSTANCE.i("Firefly", "setupBluetooth: Bluetooth TURNED OFF");
            // The answer returns under RC_TURN_ON_BLUETOOTH to the view's onActivityResult, which
            // calls processResultChangingBluetoothState.
            getRouter().navigateWithResult("turn_on_bluetooth", getViewState(), RC_TURN_ON_BLUETOOTH);
        } else {
            startSearchDevices();
        }
    }

    public void onBackPressed() {
        getRouter().exit();
    }

    public void onDeviceClicked(BluetoothDevice device) {
        Logger.INSTANCE.i("Firefly", "onDeviceClicked: " + device.toString());
        mDomain.pairDevice(device);
    }

    public void callCustomCare() {
        // The CallInfo is built on the io scheduler and delivered on the main thread. Errors are
        // printed and shown to the user.
        addDisposable(mDomain.prepareCallToCustomerCare().subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(
                                     callInfo -> getViewState().callToCustomerCare(callInfo),
                                     error -> {
                                         error.printStackTrace();
                                         // When the error has no localized message, its toString
                                         // is shown instead.
                                         getViewState().showErrorAlert(error.getLocalizedMessage() != null
                                                 ? error.getLocalizedMessage() : error.toString());
                                     }
                             ));
    }

    public void processResultChangingBluetoothState(boolean success) {
        Logger.INSTANCE.i("Firefly", "processResultChangingBluetoothState: " + success);
        if (success) {
            startSearchDevices();
        } else {
            // A refusal only shows a system message, and the request is not repeated.
            getRouter().showSystemMessage(PhoenixApp.Companion.getInstance().getAppComponent().app().getResources().getString(R.string.cant_connect_without_bluetooth));
        }
    }

    private void startSearchDevices() {
        mDomain.startDeviceDiscovery();
    }

    @Override
    public void onDestroy() {
        // Unregisters the receivers and stops discovery before the presenter goes away, since they
        // are held by the application context.
        mDomain.unsubscribeEvents();
        super.onDestroy();
    }

    public void observeDevices() {
        // Resets the tracked subscription before making a new one, because onResume calls this
        // each time the screen returns.
        unsubscribeDevices();
        // The BehaviorSubject replays its current list on subscription, so the view is filled at
        // once. Updates are delivered on the main thread.
        addDisposable(deviceDisposable = mDomain.getDevices().subscribeOn(Schedulers.io())
                             .observeOn(AndroidSchedulers.mainThread())
                             .subscribe(devices -> {
                                 Logger.INSTANCE.i("Firefly", "observeDevices: " + devices.size());
                                 getViewState().showListOfDevices(devices);
                             }, Throwable::printStackTrace));
    }

    public void unsubscribeDevices() {
        removeDisposable(deviceDisposable);
        deviceDisposable = null;
    }
}
