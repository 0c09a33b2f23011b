/*
 * Binds PopLightDeviceNormalScreenFragment's views with ButterKnife. The constructor looks up each
 * id in source, stores typed views in the fragment's fields and wires click listeners to fragment
 * methods, keeping a private reference to every clickable view. All five colour slots call the
 * same onSlotClicked with the clicked view. The edit label calls onEditClick, and back, save and
 * reset call onUp, onSaveClick and onResetClick. unbind reverses all of this once: it clears the
 * fragment fields and the listeners, and a second call throws.
 */
package us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class PopLightDeviceNormalScreenFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses this to detect a repeated call.
   */
  private PopLightDeviceNormalScreenFragment target;

  private View colorSlot1View;
  private View colorSlot2View;
  private View colorSlot3View;
  private View colorSlot4View;
  private View colorSlot5View;
  private View popLightsNormalSettingsEditModeView;
  private View backView;
  private View btnSafeView;
  private View btnResetView;

  public PopLightDeviceNormalScreenFragment_ViewBinding(final PopLightDeviceNormalScreenFragment target, View source) {
    this.target = target;

    // Reused for each lookup. The clickable views are also saved in their own fields so unbind can
    // detach their listeners.
    View view;
    target.selectedColor = Utils.findRequiredViewAsType(source, R.id.selectedColor, "field 'selectedColor'", ImageView.class);
    target.brightness = Utils.findRequiredViewAsType(source, R.id.brightnessSlideBar, "field 'brightness'", SeekBar.class);
    // A required lookup fails if the id is missing from the layout; the quoted text names the
    // field and method for that error message.
    view = Utils.findRequiredView(source, R.id.color_slot_1, "field 'colorSlot1' and method 'onSlotClicked'");
    // castView checks that the found view is an ImageView, because the same view serves both as a
    // typed field and as a click target.
    target.colorSlot1 = Utils.castView(view, R.id.color_slot_1, "field 'colorSlot1'", ImageView.class);
    colorSlot1View = view;
    // DebouncingOnClickListener guards against rapid repeated clicks. The fragment receives the
    // clicked view itself and must tell the five slots apart from it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlotClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_slot_2, "field 'colorSlot2' and method 'onSlotClicked'");
    target.colorSlot2 = Utils.castView(view, R.id.color_slot_2, "field 'colorSlot2'", ImageView.class);
    colorSlot2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlotClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_slot_3, "field 'colorSlot3' and method 'onSlotClicked'");
    target.colorSlot3 = Utils.castView(view, R.id.color_slot_3, "field 'colorSlot3'", ImageView.class);
    colorSlot3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlotClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_slot_4, "field 'colorSlot4' and method 'onSlotClicked'");
    target.colorSlot4 = Utils.castView(view, R.id.color_slot_4, "field 'colorSlot4'", ImageView.class);
    colorSlot4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlotClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.color_slot_5, "field 'colorSlot5' and method 'onSlotClicked'");
    target.colorSlot5 = Utils.castView(view, R.id.color_slot_5, "field 'colorSlot5'", ImageView.class);
    colorSlot5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSlotClicked(p0);
      }
    });
    // The edit label is both a TextView field and the trigger for onEditClick, which takes no view
    // argument.
    view = Utils.findRequiredView(source, R.id.pop_lights_normal_settings_edit_mode, "field 'editMode' and method 'onEditClick'");
    target.editMode = Utils.castView(view, R.id.pop_lights_normal_settings_edit_mode, "field 'editMode'", TextView.class);
    popLightsNormalSettingsEditModeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    // back, btn_safe and btn_reset get only listeners and no fragment field, so they are held only
    // in this binding's private view fields.
    view = Utils.findRequiredView(source, R.id.back, "method 'onUp'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_safe, "method 'onSaveClick'");
    btnSafeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset, "method 'onResetClick'");
    btnResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onResetClick();
      }
    });
  }

  @Override
  public void unbind() {
    PopLightDeviceNormalScreenFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the bound views.
    target.selectedColor = null;
    target.brightness = null;
    target.colorSlot1 = null;
    target.colorSlot2 = null;
    target.colorSlot3 = null;
    target.colorSlot4 = null;
    target.colorSlot5 = null;
    target.editMode = null;

    // Each listener captures the fragment, so it is removed before the view reference is dropped;
    // otherwise a click could still call into the fragment.
    colorSlot1View.setOnClickListener(null);
    colorSlot1View = null;
    colorSlot2View.setOnClickListener(null);
    colorSlot2View = null;
    colorSlot3View.setOnClickListener(null);
    colorSlot3View = null;
    colorSlot4View.setOnClickListener(null);
    colorSlot4View = null;
    colorSlot5View.setOnClickListener(null);
    colorSlot5View = null;
    popLightsNormalSettingsEditModeView.setOnClickListener(null);
    popLightsNormalSettingsEditModeView = null;
    backView.setOnClickListener(null);
    backView = null;
    btnSafeView.setOnClickListener(null);
    btnSafeView = null;
    btnResetView.setOnClickListener(null);
    btnResetView = null;
  }
}
