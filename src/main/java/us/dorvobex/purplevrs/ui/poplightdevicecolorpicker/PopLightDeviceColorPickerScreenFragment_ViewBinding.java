/*
 * Connects PopLightDeviceColorPickerScreenFragment to its layout. The constructor stores the color
 * picker and brightness SeekBar in the fragment's fields. It routes clicks on ivUp, tvCancel and
 * tvSave to onUp, onCancelClick and onSaveClick. The clicked views are kept so unbind can detach
 * their listeners and clear every field it set.
 */
package us.dorvobex.purplevrs.ui.poplightdevicecolorpicker;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.colorpickerview.ColorPickerView;

public final class PopLightDeviceColorPickerScreenFragment_ViewBinding implements Unbinder {
  private PopLightDeviceColorPickerScreenFragment target;

  private View ivUpView;
  private View tvCancelView;
  private View tvSaveView;

  public PopLightDeviceColorPickerScreenFragment_ViewBinding(final PopLightDeviceColorPickerScreenFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type, so layout
    // ids and field types must match.
    target.colorPicker = Utils.findRequiredViewAsType(source, R.id.colorPickerView, "field 'colorPicker'", ColorPickerView.class);
    target.brightness = Utils.findRequiredViewAsType(source, R.id.brightnessSlideBar, "field 'brightness'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.ivUp, "method 'onUp'");
    ivUpView = view;
    // DebouncingOnClickListener drops a click while another debounced click is still pending, so a
    // double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCancel, "method 'onCancelClick'");
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSave, "method 'onSaveClick'");
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    PopLightDeviceColorPickerScreenFragment target = this.target;
    // Unbinding is allowed once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.colorPicker = null;
    target.brightness = null;

    ivUpView.setOnClickListener(null);
    ivUpView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
