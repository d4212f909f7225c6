/*
 * Generated ButterKnife binder for LoginActivity that looks up nine required views under a root
 * and assigns them to the activity's fields; unbind() clears those fields. It attaches no
 * listeners, because LoginActivity sets its own in onCreate.
 */
package obveren.com.director;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the root, so this must run after setContentView; otherwise the ids
    // are not found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is missing or the view
    // is not the expected type, so a layout mismatch fails at bind time.
    target.mEditTextEmail = Utils.findRequiredViewAsType(source, R.id.activity_login_enter_email, "field 'mEditTextEmail'", EditText.class);
    target.mEditTextPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_enter_password, "field 'mEditTextPassword'", EditText.class);
    target.mButtonLogin = Utils.findRequiredViewAsType(source, R.id.activity_login_btnlogin, "field 'mButtonLogin'", Button.class);
    target.mTextViewForgotPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_forgot_password_textview, "field 'mTextViewForgotPassword'", TextView.class);
    target.mRelativeLayoutForgetPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_black_layout_forgotpassword, "field 'mRelativeLayoutForgetPassword'", RelativeLayout.class);
    target.mButtonCrossHideForgotPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_forgot_password_cross_button, "field 'mButtonCrossHideForgotPassword'", Button.class);
    target.mEdittextEmailForgotPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_edittext_forgot_password, "field 'mEdittextEmailForgotPassword'", EditText.class);
    target.mButtonResetPassword = Utils.findRequiredViewAsType(source, R.id.activity_login_btn_forgot_password, "field 'mButtonResetPassword'", Button.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tvHeader, "field 'tvHeader'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Nulling target before the fields makes a second call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEditTextEmail = null;
    target.mEditTextPassword = null;
    target.mButtonLogin = null;
    target.mTextViewForgotPassword = null;
    target.mRelativeLayoutForgetPassword = null;
    target.mButtonCrossHideForgotPassword = null;
    target.mEdittextEmailForgotPassword = null;
    target.mButtonResetPassword = null;
    target.tvHeader = null;
  }
}
