/*
 * Connects AddAccountFragment's view fields and click handlers to the views found under a root
 * view, and undoes the connection in unbind. The constructor looks up each view by id and casts it
 * where a type is needed. It keeps the two clickable views so that unbind can remove their
 * listeners. unbind also nulls the fragment's fields, so the fragment holds no views once its view
 * is gone.
 */
package us.dorvobex.purplevrs.ui.addaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class AddAccountFragment_ViewBinding implements Unbinder {

  private AddAccountFragment target;

  private View avatarIvClickView;

  private View btnAddClickView;

  public AddAccountFragment_ViewBinding(final AddAccountFragment target, View source) {
    this.target = target;

    View view;
    // The avatar image is both a field and a click target, so the same view goes into mAvatar and
    // avatarIvClickView. findRequiredView throws if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'mAvatar' and method 'onAvatarClick'");
    target.mAvatar = Utils.castView(view, R.id.avatar_iv, "field 'mAvatar'", ImageView.class);
    avatarIvClickView = view;
    // With a debouncing listener, one click suppresses further clicks until the main thread runs
    // its next posted task, so a double tap calls onAvatarClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.mAddAvatarLabel = Utils.findRequiredView(source, R.id.add_photo_tv, "field 'mAddAvatarLabel'");
    target.mUsername = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'mUsername'", EditText.class);
    target.mPassword = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'mPassword'", EditText.class);
    target.mNickname = Utils.findRequiredViewAsType(source, R.id.nickname_et, "field 'mNickname'", EditText.class);
    target.rootSnackbarView = Utils.findRequiredView(source, R.id.root_cl, "field 'rootSnackbarView'");
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    // The add button has no fragment field, only a click handler. Its view is kept here just so
    // unbind can clear the listener.
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onAddAccountClick'");
    btnAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddAccountClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddAccountFragment target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mAddAvatarLabel = null;
    target.mUsername = null;
    target.mPassword = null;
    target.mNickname = null;
    target.rootSnackbarView = null;
    target.mToolbar = null;

    avatarIvClickView.setOnClickListener(null);
    avatarIvClickView = null;
    btnAddClickView.setOnClickListener(null);
    btnAddClickView = null;
  }
}
