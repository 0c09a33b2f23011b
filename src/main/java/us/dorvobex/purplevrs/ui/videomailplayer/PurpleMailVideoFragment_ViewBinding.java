/*
 * Connects PurpleMailVideoFragment to its views. The constructor finds five views by id under the
 * given root and stores them in the fragment's fields. It also puts debounced click listeners on
 * the call, up and remove buttons, which call onCall, onUp and onRemove. unbind undoes all of it
 * and may run only once.
 */
package us.dorvobex.purplevrs.ui.videomailplayer;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class PurpleMailVideoFragment_ViewBinding implements Unbinder {
  private PurpleMailVideoFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View purpleMailVideoCallBnView;
  private View purpleMailVideoUpButtonIvView;
  private View purpleMailVideoRemoveBnView;

  public PurpleMailVideoFragment_ViewBinding(final PurpleMailVideoFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing or the view has another type, naming the field
    // in the message.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.purple_mail_video_view, "field 'mVideoView'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.purple_mail_video_call_bn, "field 'mCallBn' and method 'onCall'");
    target.mCallBn = Utils.castView(view, R.id.purple_mail_video_call_bn, "field 'mCallBn'", Button.class);
    purpleMailVideoCallBnView = view;
    // Debouncing drops a click that arrives before the previous one has been handled, so a double
    // tap calls onCall once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCall();
      }
    });
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.purple_mail_video_time_tv, "field 'mTimeTv'", TextView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.purple_mail_video_title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.purple_mail_video_up_button_iv, "field 'mUpIv' and method 'onUp'");
    target.mUpIv = Utils.castView(view, R.id.purple_mail_video_up_button_iv, "field 'mUpIv'", ImageView.class);
    purpleMailVideoUpButtonIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUp();
      }
    });
    // The remove button has no fragment field; it is kept only for its listener.
    view = Utils.findRequiredView(source, R.id.purple_mail_video_remove_bn, "method 'onRemove'");
    purpleMailVideoRemoveBnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemove();
      }
    });
  }

  @Override
  public void unbind() {
    PurpleMailVideoFragment target = this.target;
    // A second unbind throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoView = null;
    target.mCallBn = null;
    target.mTimeTv = null;
    target.mTitleTv = null;
    target.mUpIv = null;

    // The listeners capture the fragment, so clearing them drops the views' references to it.
    purpleMailVideoCallBnView.setOnClickListener(null);
    purpleMailVideoCallBnView = null;
    purpleMailVideoUpButtonIvView.setOnClickListener(null);
    purpleMailVideoUpButtonIvView = null;
    purpleMailVideoRemoveBnView.setOnClickListener(null);
    purpleMailVideoRemoveBnView = null;
  }
}
