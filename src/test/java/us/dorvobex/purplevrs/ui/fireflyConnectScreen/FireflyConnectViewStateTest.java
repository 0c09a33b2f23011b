/*
 * Checks the generated FireflyConnectView$$State, which holds view commands while no view is
 * attached and delivers them on attach. The error alert reaches a view once and is then dropped.
 * Each device list is kept and replayed to a new view instance. A view that is detached and
 * attached again receives nothing it already got. RecordingView turns every call into a string, so
 * the test can assert both order and count.
 */
package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import us.dorvobex.purplevrs.model.CallInfo;

public class FireflyConnectViewStateTest {

    static class RecordingView implements FireflyConnectView {
        final List<String> calls = new ArrayList<>();

        public void showErrorAlert(String string) { calls.add("alert " + string); }
        public void showListOfDevices(List<BluetoothDevice> devices) { calls.add("list " + devices.size()); }
        public void callToCustomerCare(CallInfo callInfo) { calls.add("call"); }
        public void onActivityResult(int requestCode, int resultCode, Intent data) { calls.add("result " + requestCode); }
        public void startActivityForResult(Intent activityIntent, int navigateCode) { calls.add("start " + navigateCode); }
    }

    @Test
    public void alertWaitsForAViewAndReachesItOnceWhileListsReplayToARecreatedView() {
        FireflyConnectView$$State state = new FireflyConnectView$$State();
        state.showErrorAlert("no bluetooth");
        state.showListOfDevices(Collections.emptyList());

        RecordingView view = new RecordingView();
        state.attachView(view);
        assertEquals(List.of("alert no bluetooth", "list 0"), view.calls);

        // Sent while the view is attached, so it is delivered at once and brings the view's call
        // count to three.
        state.showListOfDevices(Collections.nCopies(2, null));
        state.detachView(view);
        state.attachView(view);
        assertEquals("the same view gets nothing it already had", 3, view.calls.size());

        state.detachView(view);
        // After destroyView, the fresh view receives both device lists in their original order but
        // not the earlier alert.
        state.destroyView(view);
        RecordingView recreated = new RecordingView();
        state.attachView(recreated);
        assertEquals(List.of("list 0", "list 2"), recreated.calls);
    }
}
