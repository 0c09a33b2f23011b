/*
 * Shows the found Firefly devices in a RecyclerView and passes user actions to
 * FireflyConnectPresenter. onCreateView binds the views, sets up the adapter and asks the
 * presenter to check Bluetooth. onResume subscribes to the device list and onPause drops that
 * subscription, so list updates reach the screen only while it is resumed. The answer to the
 * turn-on-Bluetooth request comes back through onActivityResult.
 */
package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import android.app.Activity;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.arellomobile.mvp.presenter.InjectPresenter;
import com.arellomobile.mvp.presenter.ProvidePresenter;

import java.util.List;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.CallInfo;
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment;
import us.dorvobex.purplevrs.ui.common.RouterProvider;
import us.dorvobex.purplevrs.ui.adapter.BaseDelegateAdapter;

public class FireflyConnectFragment extends BaseTabContentFragment implements FireflyConnectView {

    @InjectPresenter FireflyConnectPresenter mPresenter;
    @BindView(R.id.firefly_list) protected RecyclerView mList;

    private BaseDelegateAdapter mAdapter;

    @ProvidePresenter
    FireflyConnectPresenter provideAboutPresenter() {
        // The parent fragment must implement RouterProvider, otherwise this cast throws
        // ClassCastException.
        return new FireflyConnectPresenter(((RouterProvider) getParentFragment()).getRouter());
    }

    public static Fragment getNewInstance() {
        return new FireflyConnectFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_firefly_connect, container, false);
        ButterKnife.bind(this, root);
        initView();
        // Runs on every view creation, so Bluetooth is checked again whenever the view is rebuilt.
        mPresenter.setupBluetooth();
        return root;
    }

    @OnClick(R.id.firefly_up_button_iv)
    protected void onUp() {
        onBackPressed();
    }

    @OnClick(R.id.call_cc)
    protected void callCustomCare() {
        mPresenter.callCustomCare();
    }

    private void initView() {
        mList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Every item gets view type 0, so the single delegate registered under 0 draws all rows.
        mAdapter = new BaseDelegateAdapter(o -> 0);
        // The clicked position is looked up in the adapter's current items, which
        // showListOfDevices replaces on each emission.
        mAdapter.addDelegate(0, new FireflyItemAdapterDelegate((position) -> mPresenter.onDeviceClicked((BluetoothDevice) mAdapter.getItems().get(position))));
        mList.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only on phones, where isTablet is false, is the shared toolbar hidden for this screen.
        if (!getResources().getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar();
        }
        mPresenter.observeDevices();
    }

    @Override
    public void onPause() {
        mPresenter.unsubscribeDevices();
        super.onPause();
    }

    @Override
    public boolean onBackPressed() {
        mPresenter.onBackPressed();
        // Returns true so the back press counts as handled. Leaving the screen is done by the
        // presenter's router.
        return true;
    }

    @Override
    public void showErrorAlert(String string) {

    }

    @Override
    public void showListOfDevices(List<BluetoothDevice> devices) {
        mAdapter.replaceItems(devices);
    }

    @Override
    public void callToCustomerCare(CallInfo callInfo) {
        mainViewModel.call(callInfo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the RC_TURN_ON_BLUETOOTH result is consumed here. RESULT_OK counts as Bluetooth
        // turned on, and any other code counts as refused.
        if (requestCode == FireflyConnectPresenter.RC_TURN_ON_BLUETOOTH) {
            mPresenter.processResultChangingBluetoothState(resultCode == Activity.RESULT_OK);
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
