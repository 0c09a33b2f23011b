package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import android.bluetooth.BluetoothDevice;

import com.arellomobile.mvp.MvpView;

import java.util.List;

import us.dorvobex.purplevrs.model.CallInfo;
import us.dorvobex.purplevrs.ui.ResultView;

public interface FireflyConnectView extends MvpView, ResultView {
    void showErrorAlert(String string);

    void showListOfDevices(List<BluetoothDevice> devices);

    void callToCustomerCare(CallInfo callInfo);
}
