/*
 * Connects an AccountDetailsFragment to its inflated layout. The constructor looks up each view by
 * id in the source view and stores the avatar, username, password, nickname and loginState views
 * on the fragment. It also attaches debounced click listeners that forward taps to the fragment's
 * handler methods. Six clickable views are kept in fields so that unbind can later detach their
 * listeners. The layout must exist before construction, and unbind must be called exactly once; a
 * second call throws.
 */
package us.dorvobex.purplevrs.ui.accountdetails;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;

public final class AccountDetailsFragment_ViewBinding implements Unbinder {

  /**
   * Fragment being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private AccountDetailsFragment target;

  private View avatarClickView;

  private View nicknameClickView;

  private View loginStateClickView;

  private View forgetAccountClickView;

  private View editAvatarClickView;

  private View backButtonClickView;

  /**
   * Each lookup throws if the id is missing from source, and castView throws if the view is not of
   * the expected type. The quoted text names the field or method in that error message, so
   * renaming a member means updating these strings too.
   */
  public AccountDetailsFragment_ViewBinding(final AccountDetailsFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'avatar' and method 'onEditAvatarClicked'");
    target.avatar = Utils.castView(view, R.id.avatar_iv, "field 'avatar'", AccountAvatarView.class);
    avatarClickView = view;
    // A DebouncingOnClickListener ignores a click that arrives before the re-enable step posted by
    // the previous debounced click has run, so a fast double tap on the avatar calls
    // onEditAvatarClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAvatarClicked();
      }
    });
    target.username = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'username'", TextView.class);
    target.password = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'password'", TextView.class);
    view = Utils.findRequiredView(source, R.id.nickname_tv, "field 'nickname' and method 'onNicknameClick'");
    target.nickname = Utils.castView(view, R.id.nickname_tv, "field 'nickname'", TextView.class);
    nicknameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNicknameClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.change_login_state_tv, "field 'loginState' and method 'onChangeLoginStateClick'");
    target.loginState = Utils.castView(view, R.id.change_login_state_tv, "field 'loginState'", TextView.class);
    loginStateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChangeLoginStateClick();
      }
    });
    // forget_account_tv is wired only to a handler and is not stored on the fragment, so the
    // fragment cannot reach this view through a field.
    view = Utils.findRequiredView(source, R.id.forget_account_tv, "method 'onForgetAccountClick'");
    forgetAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetAccountClick();
      }
    });
    // edit_avatar_tv triggers the same handler as the avatar image, so tapping either view starts
    // the same avatar edit.
    view = Utils.findRequiredView(source, R.id.edit_avatar_tv, "method 'onEditAvatarClicked'");
    editAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditAvatarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button_iv, "method 'onBack'");
    backButtonClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local and clears the field first, so a second call finds null and throws
    // instead of touching views that were already released.
    AccountDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.avatar = null;
    target.username = null;
    target.password = null;
    target.nickname = null;
    target.loginState = null;

    // Removing the listeners matters because each anonymous listener holds the fragment, and the
    // views would otherwise keep it referenced.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    nicknameClickView.setOnClickListener(null);
    nicknameClickView = null;
    loginStateClickView.setOnClickListener(null);
    loginStateClickView = null;
    forgetAccountClickView.setOnClickListener(null);
    forgetAccountClickView = null;
    editAvatarClickView.setOnClickListener(null);
    editAvatarClickView = null;
    backButtonClickView.setOnClickListener(null);
    backButtonClickView = null;
  }
}
