/*
 * Binds the delivery address layout, which holds input fields, text labels, a country code row, a
 * ScrollView and a plain touch target view, and exposes its nineteen required child views as final
 * fields. Both inflate overloads create the layout and forward its root to bind. Bind looks up
 * each child by id in field order; at the first one that returns null, it abandons construction
 * and throws a NullPointerException carrying that view's resource name. A binding therefore exists
 * only when every view was found, and getRoot returns the LinearLayout root given to bind.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

@SuppressWarnings("all")
public final class ActivityAddEditDeliveryAddressBinding implements ViewBinding {
  /**
   * Private root returned through getRoot, which narrows ViewBinding's View return type to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextAddressName;

  @NonNull
  public final EditText editTextContactNo;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextUnitNo;

  @NonNull
  public final ImageView imageFlag;

  /**
   * Declared as plain View, so the lookup accepts whatever widget type carries this id in the
   * layout.
   */
  @NonNull
  public final View layoutAddressTouchTarget;

  @NonNull
  public final LinearLayout layoutCountryCode;

  @NonNull
  public final ScrollView layoutScrollView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressName;

  @NonNull
  public final TextView textContactNo;

  @NonNull
  public final TextView textCountryCode;

  @NonNull
  public final TextView textFirstName;

  @NonNull
  public final TextView textLastName;

  @NonNull
  public final TextView textUnableToFindAddress;

  @NonNull
  public final TextView textUnitNo;

  /**
   * Private; bind is the sole caller and passes it only views it has already null-checked, so each
   * NonNull field is non-null in every instance.
   */
  private ActivityAddEditDeliveryAddressBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSave, @NonNull EditText editTextAddress,
      @NonNull EditText editTextAddressName, @NonNull EditText editTextContactNo,
      @NonNull EditText editTextFirstName, @NonNull EditText editTextLastName,
      @NonNull EditText editTextUnitNo, @NonNull ImageView imageFlag,
      @NonNull View layoutAddressTouchTarget, @NonNull LinearLayout layoutCountryCode,
      @NonNull ScrollView layoutScrollView, @NonNull TextView textAddress,
      @NonNull TextView textAddressName, @NonNull TextView textContactNo,
      @NonNull TextView textCountryCode, @NonNull TextView textFirstName,
      @NonNull TextView textLastName, @NonNull TextView textUnableToFindAddress,
      @NonNull TextView textUnitNo) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.editTextAddress = editTextAddress;
    this.editTextAddressName = editTextAddressName;
    this.editTextContactNo = editTextContactNo;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextUnitNo = editTextUnitNo;
    this.imageFlag = imageFlag;
    this.layoutAddressTouchTarget = layoutAddressTouchTarget;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutScrollView = layoutScrollView;
    this.textAddress = textAddress;
    this.textAddressName = textAddressName;
    this.textContactNo = textContactNo;
    this.textCountryCode = textCountryCode;
    this.textFirstName = textFirstName;
    this.textLastName = textLastName;
    this.textUnableToFindAddress = textUnableToFindAddress;
    this.textUnitNo = textUnitNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root: no parent is passed, so the root's layout_ attributes have no
    // container from which to produce LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to generate LayoutParams of the matching type. Attaching
    // is always false here and is handled by addView below, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_add_edit_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the descendants of rootView, not rootView itself, and returns null when
   * the id is absent or when rootView is not a ViewGroup.
   */
  @NonNull
  public static ActivityAddEditDeliveryAddressBinding bind(@NonNull View rootView) {
    // Any lookup that fails breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.buttonSave;
      // The generic lookup takes its result type from the variable, so a view with this id but a
      // different class fails with ClassCastException rather than taking the break.
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextAddressName;
      EditText editTextAddressName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressName == null) {
        break missingId;
      }

      id = R.id.editTextContactNo;
      EditText editTextContactNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextContactNo == null) {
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

      id = R.id.editTextUnitNo;
      EditText editTextUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextUnitNo == null) {
        break missingId;
      }

      id = R.id.imageFlag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      // Lookup order decides only which id is reported: with both layoutAddressTouchTarget and
      // textUnitNo absent, this break fires first and the message names layoutAddressTouchTarget.
      id = R.id.layoutAddressTouchTarget;
      View layoutAddressTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressTouchTarget == null) {
        break missingId;
      }

      id = R.id.layoutCountryCode;
      LinearLayout layoutCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAddressName;
      TextView textAddressName = ViewBindings.findChildViewById(rootView, id);
      if (textAddressName == null) {
        break missingId;
      }

      id = R.id.textContactNo;
      TextView textContactNo = ViewBindings.findChildViewById(rootView, id);
      if (textContactNo == null) {
        break missingId;
      }

      id = R.id.textCountryCode;
      TextView textCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (textCountryCode == null) {
        break missingId;
      }

      id = R.id.textFirstName;
      TextView textFirstName = ViewBindings.findChildViewById(rootView, id);
      if (textFirstName == null) {
        break missingId;
      }

      id = R.id.textLastName;
      TextView textLastName = ViewBindings.findChildViewById(rootView, id);
      if (textLastName == null) {
        break missingId;
      }

      id = R.id.textUnableToFindAddress;
      TextView textUnableToFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (textUnableToFindAddress == null) {
        break missingId;
      }

      id = R.id.textUnitNo;
      TextView textUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (textUnitNo == null) {
        break missingId;
      }

      // Needs the layout's root to be a LinearLayout; another root type throws ClassCastException
      // here even after all nineteen lookups succeeded.
      return new ActivityAddEditDeliveryAddressBinding((LinearLayout) rootView, buttonSave,
          editTextAddress, editTextAddressName, editTextContactNo, editTextFirstName,
          editTextLastName, editTextUnitNo, imageFlag, layoutAddressTouchTarget, layoutCountryCode,
          layoutScrollView, textAddress, textAddressName, textContactNo, textCountryCode,
          textFirstName, textLastName, textUnableToFindAddress, textUnitNo);
    }
    // Reached only via a break, while id still holds the failed lookup's value. getResourceName
    // gives package:type/name text, so the message ends with the resource name of that missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
