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
 * Holds the login screen's inputs, mineIvHead, progress bar and SMS button.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView mineIvHead;

  @NonNull
  public final EditText edVerCode;

  @NonNull
  public final FrameLayout codeFrame;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout inputFrame;

  @NonNull
  public final EditText edCountryCode;

  @NonNull
  public final EditText edName;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final SmsButton smsButton;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  /**
   * edCountryCode, edName and edVerCode are all EditText, and inputFrame and codeFrame are
   * both FrameLayout. A misordered argument compiles, so text can land in the wrong field. divider
   * is typed as plain View.
   */
  public LoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edCountryCode, EditText edName, EditText edVerCode, FrameLayout inputFrame,
      FrameLayout codeFrame, CircleImageView mineIvHead, ContentLoadingProgressBar progressBar,
      View divider, TextView agreementText, TextView loginText, SmsButton smsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edCountryCode = edCountryCode;
    this.edName = edName;
    this.edVerCode = edVerCode;
    this.inputFrame = inputFrame;
    this.codeFrame = codeFrame;
    this.mineIvHead = mineIvHead;
    this.progressBar = progressBar;
    this.divider = divider;
    this.agreementText = agreementText;
    this.loginText = loginText;
    this.smsButton = smsButton;
  }
}
