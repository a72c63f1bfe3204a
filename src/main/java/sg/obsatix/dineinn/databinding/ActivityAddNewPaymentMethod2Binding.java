/*
 * Wraps an inflated add-payment-method screen whose root is a LinearLayout and holds direct
 * references to its card-entry widgets: two radio buttons, four text fields, a CVV explanation
 * view, a save button and a content container. Callers either inflate the layout through one of
 * the inflate overloads or hand an existing view tree to bind, and both paths end in bind. bind
 * looks up every widget by id and only builds the object once all nine are found. If any is
 * missing, it throws a NullPointerException naming the first missing id instead of returning a
 * partial binding.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivityAddNewPaymentMethod2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root it is given to LinearLayout, so
   * a tree with a different root type fails with ClassCastException after all lookups succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCvvExplanation;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextCVV;

  @NonNull
  public final EditText editTextCardHolder;

  @NonNull
  public final EditText editTextCardNo;

  @NonNull
  public final EditText editTextExpiry;

  @NonNull
  public final LinearLayout layoutCartContent;

  @NonNull
  public final RadioButton radioAmericanExpress;

  @NonNull
  public final RadioButton radioMastercardVisa;

  /**
   * Private, so bind is the only way to build one, and every field therefore holds a view that was
   * actually found.
   */
  private ActivityAddNewPaymentMethod2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCvvExplanation, @NonNull Button buttonSave,
      @NonNull EditText editTextCVV, @NonNull EditText editTextCardHolder,
      @NonNull EditText editTextCardNo, @NonNull EditText editTextExpiry,
      @NonNull LinearLayout layoutCartContent, @NonNull RadioButton radioAmericanExpress,
      @NonNull RadioButton radioMastercardVisa) {
    this.rootView = rootView;
    this.buttonCvvExplanation = buttonCvvExplanation;
    this.buttonSave = buttonSave;
    this.editTextCVV = editTextCVV;
    this.editTextCardHolder = editTextCardHolder;
    this.editTextCardNo = editTextCardNo;
    this.editTextExpiry = editTextExpiry;
    this.layoutCartContent = layoutCartContent;
    this.radioAmericanExpress = radioAmericanExpress;
    this.radioMastercardVisa = radioMastercardVisa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewPaymentMethod2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, and the new
    // tree is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewPaymentMethod2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than parent, which bind needs; parent is still passed so the root gets layout params suited
    // to it. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.activity_add_new_payment_method2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewPaymentMethod2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding that lookup's id; only a
    // full pass reaches the return inside it.
    missingId: {
      id = R.id.buttonCvvExplanation;
      TextView buttonCvvExplanation = ViewBindings.findChildViewById(rootView, id);
      if (buttonCvvExplanation == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextCVV;
      EditText editTextCVV = ViewBindings.findChildViewById(rootView, id);
      if (editTextCVV == null) {
        break missingId;
      }

      id = R.id.editTextCardHolder;
      EditText editTextCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardHolder == null) {
        break missingId;
      }

      id = R.id.editTextCardNo;
      EditText editTextCardNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextCardNo == null) {
        break missingId;
      }

      id = R.id.editTextExpiry;
      EditText editTextExpiry = ViewBindings.findChildViewById(rootView, id);
      if (editTextExpiry == null) {
        break missingId;
      }

      id = R.id.layoutCartContent;
      LinearLayout layoutCartContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCartContent == null) {
        break missingId;
      }

      id = R.id.radioAmericanExpress;
      RadioButton radioAmericanExpress = ViewBindings.findChildViewById(rootView, id);
      if (radioAmericanExpress == null) {
        break missingId;
      }

      id = R.id.radioMastercardVisa;
      RadioButton radioMastercardVisa = ViewBindings.findChildViewById(rootView, id);
      if (radioMastercardVisa == null) {
        break missingId;
      }

      return new ActivityAddNewPaymentMethod2Binding((LinearLayout) rootView, buttonCvvExplanation,
          buttonSave, editTextCVV, editTextCardHolder, editTextCardNo, editTextExpiry,
          layoutCartContent, radioAmericanExpress, radioMastercardVisa);
    }
    // Reached only through a break. For example, if buttonCvvExplanation and buttonSave are found
    // but editTextCVV is not, id holds R.id.editTextCVV and the message ends with that id's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
