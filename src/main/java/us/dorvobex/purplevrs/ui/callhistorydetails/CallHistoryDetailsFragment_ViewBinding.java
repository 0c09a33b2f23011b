/*
 * Connects the call history details layout to a CallHistoryDetailsFragment. Seven display views go
 * into the fragment's fields, and three clickable views forward taps to onEditClick,
 * onUpButtonClick and onCallClick. The listeners are debouncing ones, which ignore a tap that
 * arrives while an earlier click is still being handled. unbind undoes all of this and may run
 * only once.
 */
package us.dorvobex.purplevrs.ui.callhistorydetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class CallHistoryDetailsFragment_ViewBinding implements Unbinder {
  private CallHistoryDetailsFragment target;

  /**
   * The clickable views are kept here so that unbind can detach their listeners. Only the edit
   * view is also stored in the fragment.
   */
  private View callHistoryDetailsEditTvView;
  private View upBtnView;
  private View callHistoryDetailsCallTvView;

  public CallHistoryDetailsFragment_ViewBinding(final CallHistoryDetailsFragment target, View source) {
    this.target = target;

    // Reused for each clickable view in turn.
    View view;
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
    target.mContactNameTv = Utils.findRequiredViewAsType(source, R.id.call_history_details_contact_name_tv, "field 'mContactNameTv'", TextView.class);
    target.mCallDateTv = Utils.findRequiredViewAsType(source, R.id.call_history_details_date_tv, "field 'mCallDateTv'", TextView.class);
    target.mCallDurationTv = Utils.findRequiredViewAsType(source, R.id.call_history_details_duration_tv, "field 'mCallDurationTv'", TextView.class);
    target.mCallTypeIv = Utils.findRequiredViewAsType(source, R.id.call_history_details_type_iv, "field 'mCallTypeIv'", ImageView.class);
    target.mNumberTv = Utils.findRequiredViewAsType(source, R.id.number_tv, "field 'mNumberTv'", TextView.class);
    target.mNumberTypeTv = Utils.findRequiredViewAsType(source, R.id.number_type_tv, "field 'mNumberTypeTv'", TextView.class);
    // The edit view is both a fragment field and a click source, which is why the description
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.call_history_details_edit_tv, "field 'mEditV' and method 'onEditClick'");
    target.mEditV = view;
    callHistoryDetailsEditTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    // The up and call views are held only by this binding, never by the fragment.
    view = Utils.findRequiredView(source, R.id.up_btn, "method 'onUpButtonClick'");
    upBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_history_details_call_tv, "method 'onCallClick'");
    callHistoryDetailsCallTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
  }

  @Override
  public void unbind() {
    CallHistoryDetailsFragment target = this.target;
    // A second unbind throws here. Without this check it would fail further down on the view
    // references that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIv = null;
    target.mContactNameTv = null;
    target.mCallDateTv = null;
    target.mCallDurationTv = null;
    target.mCallTypeIv = null;
    target.mNumberTv = null;
    target.mNumberTypeTv = null;
    target.mEditV = null;

    // Listeners are detached before the references are dropped, so the views no longer call into
    // the fragment once it is unbound.
    callHistoryDetailsEditTvView.setOnClickListener(null);
    callHistoryDetailsEditTvView = null;
    upBtnView.setOnClickListener(null);
    upBtnView = null;
    callHistoryDetailsCallTvView.setOnClickListener(null);
    callHistoryDetailsCallTvView = null;
  }
}
