package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.prirovio.o147.base.view.CircleImageView;
import com.prirovio.o147.base.view.SmsButton;

/**
 * Holds the login screen's inputs, avatar, progress bar and SMS button.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final FrameLayout codeFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout inputFrame;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final SmsButton smsButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * accountInput, passwordInput and codeInput are all EditText, and inputFrame and codeFrame are
   * both FrameLayout. A misordered argument compiles, so text can land in the wrong field. divider
   * is typed as plain View.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accountInput, EditText passwordInput, EditText codeInput, FrameLayout inputFrame,
      FrameLayout codeFrame, CircleImageView avatar, ContentLoadingProgressBar progressBar,
      View divider, TextView agreementText, TextView loginText, SmsButton smsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInput = accountInput;
    this.passwordInput = passwordInput;
    this.codeInput = codeInput;
    this.inputFrame = inputFrame;
    this.codeFrame = codeFrame;
    this.avatar = avatar;
    this.progressBar = progressBar;
    this.divider = divider;
    this.agreementText = agreementText;
    this.loginText = loginText;
    this.smsButton = smsButton;
  }
}
