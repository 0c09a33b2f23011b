/*
 * Stands between FireflyConnectPresenter and its views. Each call on the view state is wrapped in
 * a command, handed to the command queue, then applied to every attached view. With no view
 * attached the command is only queued, so it can reach a view that attaches later, as far as its
 * strategy allows. Each command class stores the call's arguments and repeats the call in apply.
 * The device list uses AddToEndStrategy and every other command uses OneExecutionStateStrategy.
 */
package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;

import java.util.List;

import us.dorvobex.purplevrs.model.CallInfo;

public class FireflyConnectView$$State extends MvpViewState<FireflyConnectView> implements FireflyConnectView {
  @Override
  public void showErrorAlert(String string) {
    ShowErrorAlertCommand showErrorAlertCommand = new ShowErrorAlertCommand(string);
    // beforeApply runs before the view check, so the command is recorded even when no view is
    // attached. afterApply runs only once the views have the call, letting the strategy settle the
    // command's state.
    mViewCommands.beforeApply(showErrorAlertCommand);

    if (hasNotView()) {
      return;
    }

    // More than one view can be attached, and each receives the call.
    for (FireflyConnectView view : mViews) {
      view.showErrorAlert(string);
    }

    mViewCommands.afterApply(showErrorAlertCommand);
  }

  @Override
  public void showListOfDevices(List<BluetoothDevice> devices) {
    ShowListOfDevicesCommand showListOfDevicesCommand = new ShowListOfDevicesCommand(devices);
    // Under AddToEndStrategy each list emission is appended and replayed in order to a newly
    // attached view, so the view ends on the latest list.
    mViewCommands.beforeApply(showListOfDevicesCommand);

    if (hasNotView()) {
      return;
    }

    for (FireflyConnectView view : mViews) {
      view.showListOfDevices(devices);
    }

    mViewCommands.afterApply(showListOfDevicesCommand);
  }

  @Override
  public void callToCustomerCare(CallInfo callInfo) {
    // A customer-care call reaches a view once. A call queued while no view is attached runs when
    // one attaches and is not placed again afterwards.
    CallToCustomerCareCommand callToCustomerCareCommand = new CallToCustomerCareCommand(callInfo);
    mViewCommands.beforeApply(callToCustomerCareCommand);

    if (hasNotView()) {
      return;
    }

    for (FireflyConnectView view : mViews) {
      view.callToCustomerCare(callInfo);
    }

    mViewCommands.afterApply(callToCustomerCareCommand);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    OnActivityResultCommand onActivityResultCommand = new OnActivityResultCommand(requestCode, resultCode, data);
    mViewCommands.beforeApply(onActivityResultCommand);

    if (hasNotView()) {
      return;
    }

    for (FireflyConnectView view : mViews) {
      view.onActivityResult(requestCode, resultCode, data);
    }

    mViewCommands.afterApply(onActivityResultCommand);
  }

  @Override
  public void startActivityForResult(Intent activityIntent, int navigateCode) {
    StartActivityForResultCommand startActivityForResultCommand = new StartActivityForResultCommand(activityIntent, navigateCode);
    mViewCommands.beforeApply(startActivityForResultCommand);

    if (hasNotView()) {
      return;
    }

    for (FireflyConnectView view : mViews) {
      view.startActivityForResult(activityIntent, navigateCode);
    }

    mViewCommands.afterApply(startActivityForResultCommand);
  }

  public class ShowErrorAlertCommand extends ViewCommand<FireflyConnectView> {
    public final String error;

    ShowErrorAlertCommand(String error) {
      super("showErrorAlert", OneExecutionStateStrategy.class);
      this.error = error;
    }

    @Override
    public void apply(FireflyConnectView mvpView) {
      mvpView.showErrorAlert(error);
    }
  }

  public class ShowListOfDevicesCommand extends ViewCommand<FireflyConnectView> {
    /**
     * The list is stored by reference. Since the domain changes that same list in place, a
     * replayed command shows its contents at replay time.
     */
    public final List<BluetoothDevice> devices;

    ShowListOfDevicesCommand(List<BluetoothDevice> devices) {
      super("showListOfDevices", AddToEndStrategy.class);
      this.devices = devices;
    }

    @Override
    public void apply(FireflyConnectView mvpView) {
      mvpView.showListOfDevices(devices);
    }
  }

  public class CallToCustomerCareCommand extends ViewCommand<FireflyConnectView> {
    public final CallInfo callInfo;

    CallToCustomerCareCommand(CallInfo callInfo) {
      super("callToCustomerCare", OneExecutionStateStrategy.class);
      this.callInfo = callInfo;
    }

    @Override
    public void apply(FireflyConnectView mvpView) {
      mvpView.callToCustomerCare(callInfo);
    }
  }

  public class OnActivityResultCommand extends ViewCommand<FireflyConnectView> {
    public final int requestCode;

    public final int resultCode;

    public final Intent data;

    OnActivityResultCommand(int requestCode, int resultCode, Intent data) {
      // OneExecutionStateStrategy delivers each result once and does not replay it to a reattached
      // view.
      super("onActivityResult", OneExecutionStateStrategy.class);
      this.requestCode = requestCode;
      this.resultCode = resultCode;
      this.data = data;
    }

    @Override
    public void apply(FireflyConnectView mvpView) {
      mvpView.onActivityResult(requestCode, resultCode, data);
    }
  }

  public class StartActivityForResultCommand extends ViewCommand<FireflyConnectView> {
    public final Intent activityIntent;

    public final int navigateCode;

    StartActivityForResultCommand(Intent activityIntent, int navigateCode) {
      // Runs once with OneExecutionStateStrategy, so a start request is not replayed when the view
      // reattaches.
      super("startActivityForResult", OneExecutionStateStrategy.class);
      this.activityIntent = activityIntent;
      this.navigateCode = navigateCode;
    }

    @Override
    public void apply(FireflyConnectView mvpView) {
      mvpView.startActivityForResult(activityIntent, navigateCode);
    }
  }
}
