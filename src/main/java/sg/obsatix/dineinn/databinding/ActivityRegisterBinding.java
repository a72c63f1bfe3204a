/*
 * Binds fifteen views of the activity_register layout to final, typed fields under a FrameLayout
 * root: five EditText fields, a Button, a LoginButton, a ScrollView and several layouts and text
 * views. Either inflate overload builds the tree and passes it to bind. bind finds each view by id
 * in a fixed order and throws on the first one missing, so a constructed object always has every
 * field set. Each field's declared type must fit the class used in the layout under that id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.login.widget.LoginButton;

import sg.obsatix.dineinn.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind gets it by casting the view it was given,
   * not by an id lookup.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout buttonFacebook;

  @NonNull
  public final LinearLayout buttonGoogle;

  /**
   * Declared as the SDK's LoginButton, so the layout must use that class or a subclass under this
   * id. Any other view class there throws ClassCastException in bind.
   */
  @NonNull
  public final LoginButton buttonHiddenFacebook;

  /**
   * Declared as TextView, so callers can use only TextView methods on it without a cast.
   */
  @NonNull
  public final TextView buttonLogin;

  /**
   * The only field declared as Button, unlike the other views whose names start with button.
   */
  @NonNull
  public final Button buttonSignUp;

  @NonNull
  public final EditText editTextConfirmPassword;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextPassword;

  /**
   * Declared separately from textViewErrorEmail, so callers can show or hide the whole container
   * apart from its text.
   */
  @NonNull
  public final LinearLayout layoutErrorEmail;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textViewErrorEmail;

  /**
   * Private, so instances come only from bind once all fifteen lookups have returned non-null
   * views.
   */
  private ActivityRegisterBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout buttonFacebook, @NonNull LinearLayout buttonGoogle,
      @NonNull LoginButton buttonHiddenFacebook, @NonNull TextView buttonLogin,
      @NonNull Button buttonSignUp, @NonNull EditText editTextConfirmPassword,
      @NonNull EditText editTextEmail, @NonNull EditText editTextFirstName,
      @NonNull EditText editTextLastName, @NonNull EditText editTextPassword,
      @NonNull LinearLayout layoutErrorEmail, @NonNull ScrollView layoutScrollView,
      @NonNull View separator, @NonNull TextView textOr, @NonNull TextView textViewErrorEmail) {
    this.rootView = rootView;
    this.buttonFacebook = buttonFacebook;
    this.buttonGoogle = buttonGoogle;
    this.buttonHiddenFacebook = buttonHiddenFacebook;
    this.buttonLogin = buttonLogin;
    this.buttonSignUp = buttonSignUp;
    this.editTextConfirmPassword = editTextConfirmPassword;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextPassword = editTextPassword;
    this.layoutErrorEmail = layoutErrorEmail;
    this.layoutScrollView = layoutScrollView;
    this.separator = separator;
    this.textOr = textOr;
    this.textViewErrorEmail = textViewErrorEmail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if asked for, is done by addView below. With
    // attachToParent true, parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both overloads end in bind, so a missing id fails at inflation time.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds the first view not found. For
    // example, if editTextEmail and textOr are both missing, the seventh lookup (editTextEmail)
    // breaks, and the message names editTextEmail.
    missingId: {
      id = R.id.buttonFacebook;
      LinearLayout buttonFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonFacebook == null) {
        break missingId;
      }

      id = R.id.buttonGoogle;
      LinearLayout buttonGoogle = ViewBindings.findChildViewById(rootView, id);
      if (buttonGoogle == null) {
        break missingId;
      }

      id = R.id.buttonHiddenFacebook;
      // The generic lookup returns whatever view has this id, so a view class that is not a
      // LoginButton throws ClassCastException at this assignment rather than giving null.
      LoginButton buttonHiddenFacebook = ViewBindings.findChildViewById(rootView, id);
      if (buttonHiddenFacebook == null) {
        break missingId;
      }

      id = R.id.buttonLogin;
      TextView buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.buttonSignUp;
      Button buttonSignUp = ViewBindings.findChildViewById(rootView, id);
      if (buttonSignUp == null) {
        break missingId;
      }

      id = R.id.editTextConfirmPassword;
      EditText editTextConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextConfirmPassword == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      EditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.layoutErrorEmail;
      LinearLayout layoutErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutErrorEmail == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textOr;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.textViewErrorEmail;
      TextView textViewErrorEmail = ViewBindings.findChildViewById(rootView, id);
      if (textViewErrorEmail == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout's root is some other class,
      // even after every child was found.
      return new ActivityRegisterBinding((FrameLayout) rootView, buttonFacebook, buttonGoogle,
          buttonHiddenFacebook, buttonLogin, buttonSignUp, editTextConfirmPassword, editTextEmail,
          editTextFirstName, editTextLastName, editTextPassword, layoutErrorEmail,
          layoutScrollView, separator, textOr, textViewErrorEmail);
    }
    // getResourceName expands the id to its package:type/entry name, so the exception says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
