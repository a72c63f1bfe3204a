/*
 * Connects AddNewPaymentMethodActivity2's annotated view fields to the views in its layout and
 * wires the CVV explanation button to showCvvExplanation. ButterKnife.bind(activity) builds it
 * against the window's decor view, and unbind reverses every assignment, so the activity's view
 * fields are null after it runs.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class AddNewPaymentMethodActivity2_ViewBinding implements Unbinder {
  private AddNewPaymentMethodActivity2 target;

  /**
   * Keeps the button that received the click listener so unbind can detach it.
   */
  private View view7f0900d8;

  public AddNewPaymentMethodActivity2_ViewBinding(AddNewPaymentMethodActivity2 target) {
    // Uses the whole window's decor view as the root to search, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewPaymentMethodActivity2_ViewBinding(final AddNewPaymentMethodActivity2 target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing from the layout or the
    // view has another type, so the activity never gets a null or wrongly typed field.
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.textViewHeaderName = Utils.findRequiredViewAsType(source, R.id.textViewHeaderName, "field 'textViewHeaderName'", TextView.class);
    target.editTextCardNo = Utils.findRequiredViewAsType(source, R.id.editTextCardNo, "field 'editTextCardNo'", EditText.class);
    target.editTextCardHolder = Utils.findRequiredViewAsType(source, R.id.editTextCardHolder, "field 'editTextCardHolder'", EditText.class);
    target.editTextExpiry = Utils.findRequiredViewAsType(source, R.id.editTextExpiry, "field 'editTextExpiry'", EditText.class);
    target.editTextCVV = Utils.findRequiredViewAsType(source, R.id.editTextCVV, "field 'editTextCVV'", EditText.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.buttonSave, "field 'buttonSave'", Button.class);
    target.radioMastercardVisa = Utils.findRequiredViewAsType(source, R.id.radioMastercardVisa, "field 'radioMastercardVisa'", RadioButton.class);
    target.radioAmericanExpress = Utils.findRequiredViewAsType(source, R.id.radioAmericanExpress, "field 'radioAmericanExpress'", RadioButton.class);
    view = Utils.findRequiredView(source, R.id.buttonCvvExplanation, "field 'buttonCvvExplanation' and method 'showCvvExplanation'");
    target.buttonCvvExplanation = view;
    view7f0900d8 = view;
    // The debouncing listener drops further clicks until the main thread has run the reset it
    // posts after a click, so double taps do not stack showCvvExplanation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCvvExplanation();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewPaymentMethodActivity2 target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.buttonBack = null;
    target.textViewHeaderName = null;
    target.editTextCardNo = null;
    target.editTextCardHolder = null;
    target.editTextExpiry = null;
    target.editTextCVV = null;
    target.buttonSave = null;
    target.radioMastercardVisa = null;
    target.radioAmericanExpress = null;
    target.buttonCvvExplanation = null;

    // Removing the listener drops its reference to target, so the activity is no longer reachable
    // through this view.
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
