/*
 * Binds the incoming-call screen's views to fields of an IncomingCallActivity with Butter Knife
 * and routes taps on the accept and reject buttons to the activity's handler methods. The
 * constructor looks up every view once and installs both click listeners. unbind reverses this: it
 * nulls the activity's fields and detaches the listeners. The two clickable views are kept in
 * fields only so unbind can reach them, and a binding can be unbound once.
 */
package us.dorvobex.purplevrs.ui.incomingcall;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

public final class IncomingCallActivity_ViewBinding implements Unbinder {
  private IncomingCallActivity target;

  private View view7f0b002d;

  private View view7f0b043b;

  @UiThread
  public IncomingCallActivity_ViewBinding(IncomingCallActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomingCallActivity_ViewBinding(final IncomingCallActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text only labels the field in that error.
    target.avatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'avatar'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.incoming_call_name_tv, "field 'name'", TextView.class);
    target.selfPreview = Utils.findRequiredViewAsType(source, R.id.self_video_preview, "field 'selfPreview'", RatioGLSurfaceView.class);
    target.accountAvatar = Utils.findRequiredViewAsType(source, R.id.destination_acc_avatar, "field 'accountAvatar'", AccountAvatarView.class);
    target.accountName = Utils.findRequiredViewAsType(source, R.id.destination_acc_name, "field 'accountName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.accept_call_iv, "method 'onAcceptCallClicked'");
    view7f0b002d = view;
    // The debounced listener forwards the tap to the activity, and the view is saved above so
    // unbind can detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAcceptCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.reject_call_iv, "method 'onRejectCallClicked'");
    view7f0b043b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRejectCallClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomingCallActivity target = this.target;
    // A second unbind fails here instead of reaching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.name = null;
    target.selfPreview = null;
    target.accountAvatar = null;
    target.accountName = null;

    view7f0b002d.setOnClickListener(null);
    view7f0b002d = null;
    view7f0b043b.setOnClickListener(null);
    view7f0b043b = null;
  }
}
