/*
 * Connects LoginActivity's view fields and click handlers to its layout with ButterKnife. The
 * constructor looks up each required view by id, stores it on the activity, and for six controls
 * installs a debounced click listener that calls one activity method. Those six views are also
 * kept in this object's own fields so that unbind, after nulling the activity's fields, can still
 * detach their listeners. Bind only after the layout is set, and unbind exactly once, since a null
 * target marks the binding as cleared.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;

import sg.obsatix.dineinn.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled. unbind sets it to null, and that null is what makes a second unbind
   * throw.
   */
  private LoginActivity target;

  /**
   * Clickable views are held here separately because unbind nulls the activity's fields first and
   * still needs these references to remove the listeners.
   */
  private View buttonLoginView;
  private View buttonForgotPasswordView;
  private View buttonResendConfirmationEmailView;
  private View buttonFacebookView;
  private View buttonGoogleView;
  private View buttonSignUpView;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the lookup root, so setContentView must already have run or
    // the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the field when the id is absent
    // or the view has another type, so a layout change fails here at bind time instead of as a
    // later NullPointerException.
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layoutScrollView, "field 'layoutScrollView'", ScrollView.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    // Clickable controls are looked up once, cast into the typed field, remembered in
    // buttonLoginView, and then given a listener; the description names both field and method so a
    // failure message shows which binding broke.
    view = Utils.findRequiredView(source, R.id.buttonLogin, "field 'buttonLogin' and method 'loginViaEmail'");
    target.buttonLogin = Utils.castView(view, R.id.buttonLogin, "field 'buttonLogin'", Button.class);
    buttonLoginView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread runs its posted
    // re-enable, so a fast double tap starts one email login, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginViaEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonForgotPassword, "field 'buttonForgotPassword' and method 'showForgotPassword'");
    target.buttonForgotPassword = Utils.castView(view, R.id.buttonForgotPassword, "field 'buttonForgotPassword'", TextView.class);
    buttonForgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonResendConfirmationEmail, "field 'buttonResendConfirmationEmail' and method 'resendConfirmationEmail'");
    target.buttonResendConfirmationEmail = Utils.castView(view, R.id.buttonResendConfirmationEmail, "field 'buttonResendConfirmationEmail'", TextView.class);
    buttonResendConfirmationEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendConfirmationEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFacebook, "field 'buttonFacebook' and method 'loginToFacebook'");
    // buttonFacebook and buttonGoogle are plain View fields, so no cast is made and any view type
    // carrying these ids is accepted.
    target.buttonFacebook = view;
    buttonFacebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginToFacebook();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonGoogle, "field 'buttonGoogle' and method 'loginToGoogle'");
    target.buttonGoogle = view;
    buttonGoogleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.loginToGoogle();
      }
    });
    // Only stored on the activity; no click listener is attached to it here.
    target.buttonHiddenFacebook = Utils.findRequiredViewAsType(source, R.id.buttonHiddenFacebook, "field 'buttonHiddenFacebook'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.buttonSignUp, "field 'buttonSignUp' and method 'goToSignUp'");
    target.buttonSignUp = Utils.castView(view, R.id.buttonSignUp, "field 'buttonSignUp'", TextView.class);
    buttonSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToSignUp();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails loudly instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutScrollView = null;
    target.editTextEmail = null;
    target.editTextPassword = null;
    target.buttonLogin = null;
    target.buttonForgotPassword = null;
    target.buttonResendConfirmationEmail = null;
    target.buttonFacebook = null;
    target.buttonGoogle = null;
    target.buttonHiddenFacebook = null;
    target.buttonSignUp = null;

    // Each listener is an anonymous class that captures target, so clearing it stops the view from
    // keeping the activity reachable after unbind.
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    buttonForgotPasswordView.setOnClickListener(null);
    buttonForgotPasswordView = null;
    buttonResendConfirmationEmailView.setOnClickListener(null);
    buttonResendConfirmationEmailView = null;
    buttonFacebookView.setOnClickListener(null);
    buttonFacebookView = null;
    buttonGoogleView.setOnClickListener(null);
    buttonGoogleView = null;
    buttonSignUpView.setOnClickListener(null);
    buttonSignUpView = null;
  }
}
