/*
 * Connects an E911Fragment to its layout. The constructor finds seven views by id and stores them
 * in the fragment's fields. It also attaches debounced click listeners to three views: the state
 * text, the save control and the up button, which call onState, onSave and onUp. Those three views
 * are kept in this object so that unbind can detach their listeners later. unbind may run only
 * once; it clears the fragment's fields and then the listeners.
 */
package us.dorvobex.purplevrs.ui.e911address;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class E911Fragment_ViewBinding implements Unbinder {
  private E911Fragment target;

  private View e911StateTvView;
  private View e911SaveView;
  private View e911UpBtnView;

  public E911Fragment_ViewBinding(final E911Fragment target, View source) {
    this.target = target;

    View view;
    target.mCityEt = Utils.findRequiredViewAsType(source, R.id.e911_city_et, "field 'mCityEt'", EditText.class);
    target.mConfirmCb = Utils.findRequiredViewAsType(source, R.id.e911_confirm_cb, "field 'mConfirmCb'", CheckBox.class);
    // The state view is both a field and a click target. It is found once as a plain View, cast
    // for the field, and the same object is kept for unbind.
    view = Utils.findRequiredView(source, R.id.e911_state_tv, "field 'mStateTv' and method 'onState'");
    target.mStateTv = Utils.castView(view, R.id.e911_state_tv, "field 'mStateTv'", TextView.class);
    e911StateTvView = view;
    // The debouncing listener lets one click through from a burst of rapid repeats, so a double
    // tap does not call onState twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onState();
      }
    });
    target.mStreet1Et = Utils.findRequiredViewAsType(source, R.id.e911_street_line_1_et, "field 'mStreet1Et'", EditText.class);
    target.mStreet2Et = Utils.findRequiredViewAsType(source, R.id.e911_street_line_2_et, "field 'mStreet2Et'", EditText.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.e911_title_tv, "field 'mTitleTv'", TextView.class);
    target.mZipCodeEt = Utils.findRequiredViewAsType(source, R.id.e911_zip_code_et, "field 'mZipCodeEt'", EditText.class);
    // The save and up views have no fragment field. They are looked up only to attach a listener,
    // and only this object holds them until unbind.
    view = Utils.findRequiredView(source, R.id.e911_save, "method 'onSave'");
    e911SaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.e911_up_btn, "method 'onUp'");
    e911UpBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
  }

  @Override
  public void unbind() {
    E911Fragment target = this.target;
    // target is set to null just below, so a second unbind reaches this throw instead of silently
    // repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCityEt = null;
    target.mConfirmCb = null;
    target.mStateTv = null;
    target.mStreet1Et = null;
    target.mStreet2Et = null;
    target.mTitleTv = null;
    target.mZipCodeEt = null;

    // The listeners are removed, not merely forgotten, because each anonymous listener captures
    // the fragment and would keep it reachable from the views.
    e911StateTvView.setOnClickListener(null);
    e911StateTvView = null;
    e911SaveView.setOnClickListener(null);
    e911SaveView = null;
    e911UpBtnView.setOnClickListener(null);
    e911UpBtnView = null;
  }
}
