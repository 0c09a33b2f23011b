/*
 * Connects a LoginFragment to the views of its layout with ButterKnife. The constructor looks up
 * each view by id, stores it in the fragment's fields and puts click listeners on four views that
 * call the fragment's handlers. It also remembers those four views here. unbind undoes all of this
 * once, nulling the fragment's fields and removing the listeners, and a second call throws.
 */
package us.dorvobex.purplevrs.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class LoginFragment_ViewBinding implements Unbinder {

  /**
   * Set to null by unbind, which is also how a repeated unbind is detected.
   */
  private LoginFragment target;

  /**
   * The views given listeners are kept so unbind can remove them; the sign-in button has no
   * fragment field, so this is its only reference.
   */
  private View createacctvClickView;

  private View forgotpasstvClickView;

  private View callcustomcareClickView;

  private View signInBtnClickView;

  /**
   * Every lookup is "required": if the source has no view with that id, or the view is the wrong
   * type, ButterKnife throws and the message includes the quoted field or method description.
   */
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    // Reused for each clickable view, which must be stored in its ...ClickView field before the
    // variable is overwritten.
    View view;
    target.usernameInput = Utils.findRequiredViewAsType(source, R.id.username_et, "field 'usernameInput'", EditText.class);
    target.passwordInput = Utils.findRequiredViewAsType(source, R.id.password_et, "field 'passwordInput'", EditText.class);
    target.rememberMe = Utils.findRequiredViewAsType(source, R.id.remember_me_cb, "field 'rememberMe'", CheckBox.class);
    // The view is found once and then both cast for the field and given a listener, so field and
    // listener refer to the same view.
    view = Utils.findRequiredView(source, R.id.create_acc_tv, "field 'createAccount' and method 'onCreateAccClick'");
    target.createAccount = Utils.castView(view, R.id.create_acc_tv, "field 'createAccount'", TextView.class);
    createacctvClickView = view;
    // DebouncingOnClickListener drops further clicks that arrive before the pending one has been
    // handled, so a double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateAccClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.forgot_pass_tv, "field 'forgotPassword' and method 'onForgotPassClick'");
    target.forgotPassword = Utils.castView(view, R.id.forgot_pass_tv, "field 'forgotPassword'", TextView.class);
    forgotpasstvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPassClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.call_custom_care, "field 'callCustomerCare' and method 'onCallCustomCareClick'");
    target.callCustomerCare = Utils.castView(view, R.id.call_custom_care, "field 'callCustomerCare'", TextView.class);
    callcustomcareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallCustomCareClick();
      }
    });
    // appVersion only gets a field and no listener, so unbind does not have to clear a listener
    // for it.
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.version_tv, "field 'appVersion'", TextView.class);
    // Only a listener is set here; the fragment gets no field for the sign-in button.
    view = Utils.findRequiredView(source, R.id.sign_in_btn, "method 'onSignInClick'");
    signInBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSignInClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginFragment target = this.target;
    // Checked before anything is cleared, so a second unbind throws instead of calling
    // setOnClickListener on nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after they are gone.
    target.usernameInput = null;
    target.passwordInput = null;
    target.rememberMe = null;
    target.createAccount = null;
    target.forgotPassword = null;
    target.callCustomerCare = null;
    target.appVersion = null;

    // The anonymous listeners capture target, so each is removed before the view reference is
    // dropped.
    createacctvClickView.setOnClickListener(null);
    createacctvClickView = null;
    forgotpasstvClickView.setOnClickListener(null);
    forgotpasstvClickView = null;
    callcustomcareClickView.setOnClickListener(null);
    callcustomcareClickView = null;
    signInBtnClickView.setOnClickListener(null);
    signInBtnClickView = null;
  }
}
