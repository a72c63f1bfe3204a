/*
 * Binds an add-payout-preference screen whose root is a LinearLayout: bank account fields for
 * holder name, account number, bank code, branch code, address and postal code. It also covers the
 * row containers for those fields, an account-holder-type radio group with individual and company
 * buttons, a scroll view, and a toolbar with a back button and title. Both inflate overloads end
 * in bind, which looks up the nineteen child views in a fixed order and builds the object only
 * when all are present. A missing view ends the lookups early and raises a NullPointerException
 * carrying the resource name of that first missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivityAddNewPayoutPreference2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts to LinearLayout, so the bound tree's root must be one or
   * construction fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextAccountHolderName;

  @NonNull
  public final EditText editTextAccountNumber;

  @NonNull
  public final EditText editTextAddress;

  @NonNull
  public final EditText editTextBankCode;

  @NonNull
  public final EditText editTextBranchCode;

  @NonNull
  public final EditText editTextPostalCode;

  @NonNull
  public final LinearLayout layoutAccountHolderName;

  @NonNull
  public final LinearLayout layoutAccountNumber;

  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final LinearLayout layoutBankCode;

  @NonNull
  public final LinearLayout layoutBranchCode;

  /**
   * Stored as a plain RelativeLayout here, not as a nested binding, so toolbar children such as
   * buttonBack and textTitle are looked up directly from the root.
   */
  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final RadioButton radioCompany;

  /**
   * Holds radioIndividual and radioCompany as separate fields as well; reading the selection
   * through the group or checking either button directly are both possible with these references.
   */
  @NonNull
  public final RadioGroup radioGroupAccountHolderType;

  @NonNull
  public final RadioButton radioIndividual;

  /**
   * Stored like any other view, so callers can scroll the form directly, for example to bring an
   * invalid field into view.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  /**
   * Private; bind is the sole creator, so each field refers to a view that existed when the
   * binding was built.
   */
  private ActivityAddNewPayoutPreference2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonBack, @NonNull Button buttonSave,
      @NonNull EditText editTextAccountHolderName, @NonNull EditText editTextAccountNumber,
      @NonNull EditText editTextAddress, @NonNull EditText editTextBankCode,
      @NonNull EditText editTextBranchCode, @NonNull EditText editTextPostalCode,
      @NonNull LinearLayout layoutAccountHolderName, @NonNull LinearLayout layoutAccountNumber,
      @NonNull LinearLayout layoutAddressInfo, @NonNull LinearLayout layoutBankCode,
      @NonNull LinearLayout layoutBranchCode, @NonNull RelativeLayout layoutToolBar,
      @NonNull RadioButton radioCompany, @NonNull RadioGroup radioGroupAccountHolderType,
      @NonNull RadioButton radioIndividual, @NonNull ScrollView scrollView,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSave = buttonSave;
    this.editTextAccountHolderName = editTextAccountHolderName;
    this.editTextAccountNumber = editTextAccountNumber;
    this.editTextAddress = editTextAddress;
    this.editTextBankCode = editTextBankCode;
    this.editTextBranchCode = editTextBranchCode;
    this.editTextPostalCode = editTextPostalCode;
    this.layoutAccountHolderName = layoutAccountHolderName;
    this.layoutAccountNumber = layoutAccountNumber;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutBankCode = layoutBankCode;
    this.layoutBranchCode = layoutBranchCode;
    this.layoutToolBar = layoutToolBar;
    this.radioCompany = radioCompany;
    this.radioGroupAccountHolderType = radioGroupAccountHolderType;
    this.radioIndividual = radioIndividual;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewPayoutPreference2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the tree is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewPayoutPreference2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout root that bind
    // needs. Passing parent here only lets the inflater create matching layout params.
    View root = inflater.inflate(R.layout.activity_add_new_payout_preference2, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers must
    // pair true with a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewPayoutPreference2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null check below breaks out of this labeled block, so the code after it runs only on
    // failure and id names the lookup that failed.
    missingId: {
      // The lookup order fixes which id is reported when several views are missing; only the first
      // one checked appears in the exception.
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextAccountHolderName;
      EditText editTextAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccountHolderName == null) {
        break missingId;
      }

      id = R.id.editTextAccountNumber;
      EditText editTextAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextAccountNumber == null) {
        break missingId;
      }

      id = R.id.editTextAddress;
      EditText editTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddress == null) {
        break missingId;
      }

      id = R.id.editTextBankCode;
      EditText editTextBankCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextBankCode == null) {
        break missingId;
      }

      id = R.id.editTextBranchCode;
      EditText editTextBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextBranchCode == null) {
        break missingId;
      }

      id = R.id.editTextPostalCode;
      EditText editTextPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextPostalCode == null) {
        break missingId;
      }

      id = R.id.layoutAccountHolderName;
      LinearLayout layoutAccountHolderName = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountHolderName == null) {
        break missingId;
      }

      id = R.id.layoutAccountNumber;
      LinearLayout layoutAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountNumber == null) {
        break missingId;
      }

      id = R.id.layoutAddressInfo;
      LinearLayout layoutAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInfo == null) {
        break missingId;
      }

      id = R.id.layoutBankCode;
      LinearLayout layoutBankCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBankCode == null) {
        break missingId;
      }

      id = R.id.layoutBranchCode;
      LinearLayout layoutBranchCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutBranchCode == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      // Same id name as the toolbar in the payment method binding, but here the view is bound as a
      // RelativeLayout.
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.radioCompany;
      RadioButton radioCompany = ViewBindings.findChildViewById(rootView, id);
      if (radioCompany == null) {
        break missingId;
      }

      id = R.id.radioGroupAccountHolderType;
      RadioGroup radioGroupAccountHolderType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAccountHolderType == null) {
        break missingId;
      }

      id = R.id.radioIndividual;
      RadioButton radioIndividual = ViewBindings.findChildViewById(rootView, id);
      if (radioIndividual == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Only reached when all nineteen lookups succeed. The root cast happens last, so a wrong
      // root type fails only after every child was found.
      return new ActivityAddNewPayoutPreference2Binding((LinearLayout) rootView, buttonBack,
          buttonSave, editTextAccountHolderName, editTextAccountNumber, editTextAddress,
          editTextBankCode, editTextBranchCode, editTextPostalCode, layoutAccountHolderName,
          layoutAccountNumber, layoutAddressInfo, layoutBankCode, layoutBranchCode, layoutToolBar,
          radioCompany, radioGroupAccountHolderType, radioIndividual, scrollView, textTitle);
    }
    // Reached only by a break. For example, if every view through layoutBranchCode is present but
    // layoutToolBar is absent, id equals R.id.layoutToolBar, getResourceName turns it into its
    // full resource name, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
