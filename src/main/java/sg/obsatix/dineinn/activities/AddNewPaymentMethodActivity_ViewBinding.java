/*
 * Binds AddNewPaymentMethodActivity's view fields the same way as the binding for
 * AddNewPaymentMethodActivity2, but with textTitle as the header and a TextView hint for each of
 * the card number, holder, expiry and CVV inputs. Views are found under the window's decor view,
 * the CVV explanation button is wired to showCvvExplanation, and unbind nulls each field and
 * detaches that click listener.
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

public class AddNewPaymentMethodActivity_ViewBinding implements Unbinder {
  private AddNewPaymentMethodActivity target;

  /**
   * Held only so unbind can remove the click listener set on it.
   */
  private View view7f0900d8;

  public AddNewPaymentMethodActivity_ViewBinding(AddNewPaymentMethodActivity target) {
    // Searches the activity's decor view, which requires setContentView to have run already.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewPaymentMethodActivity_ViewBinding(final AddNewPaymentMethodActivity target,
      View source) {
    this.target = target;

    View view;
    // Every required lookup throws if the id is absent from the layout or the view is not of the
    // requested class, and the message names the field.
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textHintCardNo = Utils.findRequiredViewAsType(source, R.id.textHintCardNo, "field 'textHintCardNo'", TextView.class);
    target.editTextCardNo = Utils.findRequiredViewAsType(source, R.id.editTextCardNo, "field 'editTextCardNo'", EditText.class);
    target.textHintCardHolder = Utils.findRequiredViewAsType(source, R.id.textHintCardHolder, "field 'textHintCardHolder'", TextView.class);
    target.editTextCardHolder = Utils.findRequiredViewAsType(source, R.id.editTextCardHolder, "field 'editTextCardHolder'", EditText.class);
    target.textHintExpiry = Utils.findRequiredViewAsType(source, R.id.textHintExpiry, "field 'textHintExpiry'", TextView.class);
    target.editTextExpiry = Utils.findRequiredViewAsType(source, R.id.editTextExpiry, "field 'editTextExpiry'", EditText.class);
    target.textHintCVV = Utils.findRequiredViewAsType(source, R.id.textHintCVV, "field 'textHintCVV'", TextView.class);
    target.editTextCVV = Utils.findRequiredViewAsType(source, R.id.editTextCVV, "field 'editTextCVV'", EditText.class);
    target.buttonSave = Utils.findRequiredViewAsType(source, R.id.buttonSave, "field 'buttonSave'", Button.class);
    target.radioMastercardVisa = Utils.findRequiredViewAsType(source, R.id.radioMastercardVisa, "field 'radioMastercardVisa'", RadioButton.class);
    target.radioAmericanExpress = Utils.findRequiredViewAsType(source, R.id.radioAmericanExpress, "field 'radioAmericanExpress'", RadioButton.class);
    // This view is both stored in a field and given a listener, so its lookup message names both
    // the field and the method.
    view = Utils.findRequiredView(source, R.id.buttonCvvExplanation, "field 'buttonCvvExplanation' and method 'showCvvExplanation'");
    target.buttonCvvExplanation = view;
    view7f0900d8 = view;
    // Debouncing stops a burst of taps from calling showCvvExplanation more than once before the
    // main thread resets the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCvvExplanation();
      }
    });
  }

  @Override
  public void unbind() {
    AddNewPaymentMethodActivity target = this.target;
    // Guards against unbinding twice: after the first call target is null, so this throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.buttonBack = null;
    target.textTitle = null;
    target.textHintCardNo = null;
    target.editTextCardNo = null;
    target.textHintCardHolder = null;
    target.editTextCardHolder = null;
    target.textHintExpiry = null;
    target.editTextExpiry = null;
    target.textHintCVV = null;
    target.editTextCVV = null;
    target.buttonSave = null;
    target.radioMastercardVisa = null;
    target.radioAmericanExpress = null;
    target.buttonCvvExplanation = null;

    // Detaching the listener removes the view's hold on the target activity, and then the field
    // itself is cleared.
    view7f0900d8.setOnClickListener(null);
    view7f0900d8 = null;
  }
}
