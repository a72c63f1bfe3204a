/*
 * Binds the fuller add-payment-method layout, whose root is a LinearLayout: card fields, their
 * hint labels, the row containers that group them, the card-type radio buttons, and an included
 * toolbar exposed through its own binding object. Both inflate overloads call bind, which looks up
 * the seventeen child views in a fixed order. Sixteen are stored directly, and the toolbar view is
 * passed to LayoutToolbarActivityBinding.bind so callers get typed access to its contents. If any
 * required view is missing, bind throws a NullPointerException naming the first missing id in
 * lookup order.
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

public final class ActivityAddNewPaymentMethodBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts to LinearLayout, so any other root
   * type raises ClassCastException once every lookup has passed.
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
  public final LinearLayout layoutCardHolder;

  @NonNull
  public final LinearLayout layoutCardNo;

  @NonNull
  public final LinearLayout layoutExpiryAndCVV;

  /**
   * Unlike the other fields, this holds a nested binding object rather than a View; the included
   * toolbar's widgets are reached through it.
   */
  @NonNull
  public final LayoutToolbarActivityBinding layoutToolBar;

  @NonNull
  public final RadioButton radioAmericanExpress;

  @NonNull
  public final RadioButton radioMastercardVisa;

  @NonNull
  public final TextView textHintCVV;

  @NonNull
  public final TextView textHintCardHolder;

  @NonNull
  public final TextView textHintCardNo;

  @NonNull
  public final TextView textHintExpiry;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityAddNewPaymentMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCvvExplanation, @NonNull Button buttonSave,
      @NonNull EditText editTextCVV, @NonNull EditText editTextCardHolder,
      @NonNull EditText editTextCardNo, @NonNull EditText editTextExpiry,
      @NonNull LinearLayout layoutCardHolder, @NonNull LinearLayout layoutCardNo,
      @NonNull LinearLayout layoutExpiryAndCVV, @NonNull LayoutToolbarActivityBinding layoutToolBar,
      @NonNull RadioButton radioAmericanExpress, @NonNull RadioButton radioMastercardVisa,
      @NonNull TextView textHintCVV, @NonNull TextView textHintCardHolder,
      @NonNull TextView textHintCardNo, @NonNull TextView textHintExpiry) {
    this.rootView = rootView;
    this.buttonCvvExplanation = buttonCvvExplanation;
    this.buttonSave = buttonSave;
    this.editTextCVV = editTextCVV;
    this.editTextCardHolder = editTextCardHolder;
    this.editTextCardNo = editTextCardNo;
    this.editTextExpiry = editTextExpiry;
    this.layoutCardHolder = layoutCardHolder;
    this.layoutCardNo = layoutCardNo;
    this.layoutExpiryAndCVV = layoutExpiryAndCVV;
    this.layoutToolBar = layoutToolBar;
    this.radioAmericanExpress = radioAmericanExpress;
    this.radioMastercardVisa = radioMastercardVisa;
    this.textHintCVV = textHintCVV;
    this.textHintCardHolder = textHintCardHolder;
    this.textHintCardNo = textHintCardNo;
    this.textHintExpiry = textHintExpiry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned tree is detached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so the inflater returns the layout root itself, the view
    // bind expects. The caller's flag only decides whether that root is added to parent
    // afterwards.
    View root = inflater.inflate(R.layout.activity_add_new_payment_method, parent, false);
    // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewPaymentMethodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label marks the failure path: every null check breaks here, leaving id set to the lookup
    // that failed.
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

      id = R.id.layoutCardHolder;
      LinearLayout layoutCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardHolder == null) {
        break missingId;
      }

      id = R.id.layoutCardNo;
      LinearLayout layoutCardNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardNo == null) {
        break missingId;
      }

      id = R.id.layoutExpiryAndCVV;
      LinearLayout layoutExpiryAndCVV = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpiryAndCVV == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      // Looked up as a plain View because the included layout is wrapped by its own binding class
      // rather than stored directly.
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The nested bind runs on the included view immediately, before the remaining lookups.
      // Anything it throws is not caught by this block and passes straight out of this bind.
      LayoutToolbarActivityBinding binding_layoutToolBar = LayoutToolbarActivityBinding.bind(layoutToolBar);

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

      id = R.id.textHintCVV;
      TextView textHintCVV = ViewBindings.findChildViewById(rootView, id);
      if (textHintCVV == null) {
        break missingId;
      }

      id = R.id.textHintCardHolder;
      TextView textHintCardHolder = ViewBindings.findChildViewById(rootView, id);
      if (textHintCardHolder == null) {
        break missingId;
      }

      id = R.id.textHintCardNo;
      TextView textHintCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textHintCardNo == null) {
        break missingId;
      }

      id = R.id.textHintExpiry;
      TextView textHintExpiry = ViewBindings.findChildViewById(rootView, id);
      if (textHintExpiry == null) {
        break missingId;
      }

      // Only a fully successful pass gets here, so the nested toolbar binding and all sixteen
      // views are non-null.
      return new ActivityAddNewPaymentMethodBinding((LinearLayout) rootView, buttonCvvExplanation,
          buttonSave, editTextCVV, editTextCardHolder, editTextCardNo, editTextExpiry,
          layoutCardHolder, layoutCardNo, layoutExpiryAndCVV, binding_layoutToolBar,
          radioAmericanExpress, radioMastercardVisa, textHintCVV, textHintCardHolder,
          textHintCardNo, textHintExpiry);
    }
    // Reached only through a break, with id holding the failing lookup. For example, if every view
    // up to layoutExpiryAndCVV is present but layoutToolBar is absent, id is R.id.layoutToolBar
    // and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
