/*
 * Binds RegisterActivity's sign-up form and buttons to its layout with ButterKnife. Four views get
 * debounced click listeners: buttonLogin calls goToLogin, buttonFacebook and buttonGoogle call the
 * social login methods, and buttonSignUp calls registerUserViaEmail. The nine form and layout
 * views after them are only stored on the activity. unbind clears every field and detaches the
 * four listeners, and throws if the binding was already cleared.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;

import sg.obsatix.dineinn.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; nulled by unbind so that a repeated call is detected.
   */
  private RegisterActivity target;

  /**
   * Held apart from the activity's fields so unbind can still remove listeners after nulling those
   * fields.
   */
  private View buttonLoginView;
  private View buttonFacebookView;
  private View buttonGoogleView;
  private View buttonSignUpView;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // The decor view is the lookup root, so this needs setContentView to have run first or the
    // first lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in source order, and the first missing or mistyped view throws, so later
    // bindings are never reached.
    view = Utils.findRequiredView(source, R.id.buttonLogin, "field 'buttonLogin' and method 'goToLogin'");
    // Here buttonLogin is a TextView that leads to the login screen, not a Button that submits
    // credentials.
    target.buttonLogin = Utils.castView(view, R.id.buttonLogin, "field 'buttonLogin'", TextView.class);
    buttonLoginView = view;
    // Debouncing ignores clicks until the main thread runs a posted reset, so a double tap opens
    // the login screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonFacebook, "field 'buttonFacebook' and method 'loginToFacebook'");
    // Stored as a plain View with no cast, so any view type with this id is accepted.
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
    // The sign-up button starts email registration through registerUserViaEmail, not navigation to
    // another screen.
    view = Utils.findRequiredView(source, R.id.buttonSignUp, "field 'buttonSignUp' and method 'registerUserViaEmail'");
    target.buttonSignUp = Utils.castView(view, R.id.buttonSignUp, "field 'buttonSignUp'", Button.class);
    buttonSignUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerUserViaEmail();
      }
    });
    // These views get no listener; the activity reads or changes them itself, and a missing or
    // mistyped one throws at bind time.
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.editTextPassword = Utils.findRequiredViewAsType(source, R.id.editTextPassword, "field 'editTextPassword'", EditText.class);
    target.editTextConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editTextConfirmPassword, "field 'editTextConfirmPassword'", EditText.class);
    target.layoutErrorEmail = Utils.findRequiredViewAsType(source, R.id.layoutErrorEmail, "field 'layoutErrorEmail'", LinearLayout.class);
    target.textViewErrorEmail = Utils.findRequiredViewAsType(source, R.id.textViewErrorEmail, "field 'textViewErrorEmail'", TextView.class);
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layoutScrollView, "field 'layoutScrollView'", ScrollView.class);
    target.buttonHiddenFacebook = Utils.findRequiredViewAsType(source, R.id.buttonHiddenFacebook, "field 'buttonHiddenFacebook'", LoginButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonLogin = null;
    target.buttonFacebook = null;
    target.buttonGoogle = null;
    target.buttonSignUp = null;
    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.editTextEmail = null;
    target.editTextPassword = null;
    target.editTextConfirmPassword = null;
    target.layoutErrorEmail = null;
    target.textViewErrorEmail = null;
    target.layoutScrollView = null;
    target.buttonHiddenFacebook = null;

    // Each listener captures target, so clearing it stops the view from keeping the activity
    // reachable after unbind.
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    buttonFacebookView.setOnClickListener(null);
    buttonFacebookView = null;
    buttonGoogleView.setOnClickListener(null);
    buttonGoogleView = null;
    buttonSignUpView.setOnClickListener(null);
    buttonSignUpView = null;
  }
}
