/*
 * Binds an AddNewPayoutPreferenceActivity2's view fields to the views of a layout and later clears
 * them. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor searches any given root and writes each view it finds into the matching field of the
 * target. unbind nulls those fields again and may run only once per binding object.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class AddNewPayoutPreferenceActivity2_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private AddNewPayoutPreferenceActivity2 target;

  public AddNewPayoutPreferenceActivity2_ViewBinding(
      AddNewPayoutPreferenceActivity2 target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewPayoutPreferenceActivity2_ViewBinding(
      AddNewPayoutPreferenceActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType looks the id up under source and casts the view to the given class.
    // The quoted text names the field in the exception raised when the view is missing or has
    // another type.
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Container rows are fetched with findRequiredView and kept as plain View with no cast, so any
    // view type may carry these ids.
    target.layoutAddressInfo = Utils.findRequiredView(source, R.id.layoutAddressInfo, "field 'layoutAddressInfo'");
    target.editTextAddress = Utils.findRequiredViewAsType(source, R.id.editTextAddress, "field 'editTextAddress'", EditText.class);
    target.editTextPostalCode = Utils.findRequiredViewAsType(source, R.id.editTextPostalCode, "field 'editTextPostalCode'", EditText.class);
    target.layoutBankCode = Utils.findRequiredView(source, R.id.layoutBankCode, "field 'layoutBankCode'");
    target.editTextBankCode = Utils.findRequiredViewAsType(source, R.id.editTextBankCode, "field 'editTextBankCode'", EditText.class);
    target.editTextBranchCode = Utils.findRequiredViewAsType(source, R.id.editTextBranchCode, "field 'editTextBranchCode'", EditText.class);
    target.layoutAccountNumber = Utils.findRequiredView(source, R.id.layoutAccountNumber, "field 'layoutAccountNumber'");
    target.editTextAccountNumber = Utils.findRequiredViewAsType(source, R.id.editTextAccountNumber, "field 'editTextAccountNumber'", EditText.class);
    target.layoutAccountHolderName = Utils.findRequiredView(source, R.id.layoutAccountHolderName, "field 'layoutAccountHolderName'");
    target.editTextAccountHolderName = Utils.findRequiredViewAsType(source, R.id.editTextAccountHolderName, "field 'editTextAccountHolderName'", EditText.class);
    // The group and both of its radio buttons are looked up by their own ids, not reached through
    // the group.
    target.radioGroupAccountHolderType = Utils.findRequiredViewAsType(source, R.id.radioGroupAccountHolderType, "field 'radioGroupAccountHolderType'", RadioGroup.class);
    target.radioIndividual = Utils.findRequiredViewAsType(source, R.id.radioIndividual, "field 'radioIndividual'", RadioButton.class);
    target.radioCompany = Utils.findRequiredViewAsType(source, R.id.radioCompany, "field 'radioCompany'", RadioButton.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.buttonSave, "field 'buttonSave'", Button.class);
  }

  @Override
  public void unbind() {
    AddNewPayoutPreferenceActivity2 target = this.target;
    // A second call throws instead of doing nothing, so the owner must call unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity afterwards.
    this.target = null;

    // Nulling every field removes the activity's references to views of a layout that is being
    // torn down.
    target.buttonBack = null;
    target.textTitle = null;
    target.scrollView = null;
    target.layoutAddressInfo = null;
    target.editTextAddress = null;
    target.editTextPostalCode = null;
    target.layoutBankCode = null;
    target.editTextBankCode = null;
    target.editTextBranchCode = null;
    target.layoutAccountNumber = null;
    target.editTextAccountNumber = null;
    target.layoutAccountHolderName = null;
    target.editTextAccountHolderName = null;
    target.radioGroupAccountHolderType = null;
    target.radioIndividual = null;
    target.radioCompany = null;
    target.buttonSave = null;
  }
}
