/*
 * Connects PopLightDeviceIncomingCallScreenFragment to its layout. The constructor stores the
 * brightness SeekBar, the available-colors RecyclerView and the selected-color ImageView in the
 * fragment's fields. It routes clicks on backButton, btnSave and btnTest to onUp, onSaveClick and
 * onTestClick. The three clicked views are kept so unbind can detach their listeners and null
 * every field it set.
 */
package us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class PopLightDeviceIncomingCallScreenFragment_ViewBinding implements Unbinder {
  private PopLightDeviceIncomingCallScreenFragment target;

  private View backButtonView;
  private View btnSaveView;
  private View btnTestView;

  public PopLightDeviceIncomingCallScreenFragment_ViewBinding(final PopLightDeviceIncomingCallScreenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so layout
    // ids and field types must match.
    target.incomingCallBrightness = Utils.findRequiredViewAsType(source, R.id.device_incoming_call_flash_brightness_value, "field 'incomingCallBrightness'", SeekBar.class);
    target.listOfAvailableColors = Utils.findRequiredViewAsType(source, R.id.listOfAvailableColors, "field 'listOfAvailableColors'", RecyclerView.class);
    target.selectedColor = Utils.findRequiredViewAsType(source, R.id.selectedColor, "field 'selectedColor'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.backButton, "method 'onUp'");
    backButtonView = view;
    // DebouncingOnClickListener drops a click while another debounced click is pending, so a
    // double tap on Save or Test sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSave, "method 'onSaveClick'");
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTest, "method 'onTestClick'");
    btnTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTestClick();
      }
    });
  }

  @Override
  public void unbind() {
    PopLightDeviceIncomingCallScreenFragment target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.incomingCallBrightness = null;
    target.listOfAvailableColors = null;
    target.selectedColor = null;

    backButtonView.setOnClickListener(null);
    backButtonView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnTestView.setOnClickListener(null);
    btnTestView = null;
  }
}
