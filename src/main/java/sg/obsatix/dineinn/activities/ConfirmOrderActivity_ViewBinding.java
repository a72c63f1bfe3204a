/*
 * Fills ConfirmOrderActivity's view fields by looking up each id under a root view, and clears
 * them all again in unbind. All 28 lookups are required, so a missing id or a view of the wrong
 * type fails at bind time instead of leaving a field null. Four of the fields, the layout
 * containers, are fetched as plain View with no cast, while the others are cast to TextView,
 * ImageView, Button, EditText or RecyclerView. No click listeners are attached here, so unbind
 * only has fields to clear.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind, which marks the bindings as cleared.
   */
  private ConfirmOrderActivity target;

  /**
   * Uses the window's decor view as the root, so the activity's layout must already be set before
   * this runs.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup stands alone, so the order of these lines has no effect; the first missing id
   * throws and stops the rest.
   */
  public ConfirmOrderActivity_ViewBinding(ConfirmOrderActivity target, View source) {
    this.target = target;

    target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.textOrderNumber, "field 'textOrderNumber'", TextView.class);
    target.textBookingStatus = Utils.findRequiredViewAsType(source, R.id.textBookingStatus, "field 'textBookingStatus'", TextView.class);
    target.textviewBookingDate = Utils.findRequiredViewAsType(source, R.id.textviewBookingDate, "field 'textviewBookingDate'", TextView.class);
    target.textviewBookingTime = Utils.findRequiredViewAsType(source, R.id.textviewBookingTime, "field 'textviewBookingTime'", TextView.class);
    target.textServiceType = Utils.findRequiredViewAsType(source, R.id.textServiceType, "field 'textServiceType'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
    target.textDisclaimer = Utils.findRequiredViewAsType(source, R.id.textDisclaimer, "field 'textDisclaimer'", TextView.class);
    // Fetched as a plain View with no cast, so any view type under this id is accepted.
    target.layoutDeliveryMode = Utils.findRequiredView(source, R.id.layoutDeliveryMode, "field 'layoutDeliveryMode'");
    target.textDeliveryMode = Utils.findRequiredViewAsType(source, R.id.textDeliveryMode, "field 'textDeliveryMode'", TextView.class);
    target.textViewTitleMobileNumber = Utils.findRequiredViewAsType(source, R.id.textViewTitleMobileNumber, "field 'textViewTitleMobileNumber'", TextView.class);
    target.textContactNo = Utils.findRequiredViewAsType(source, R.id.textContactNo, "field 'textContactNo'", TextView.class);
    target.textDeliveryFee = Utils.findRequiredViewAsType(source, R.id.textDeliveryFee, "field 'textDeliveryFee'", TextView.class);
    target.textGrandTotal = Utils.findRequiredViewAsType(source, R.id.textGrandTotal, "field 'textGrandTotal'", TextView.class);
    target.layoutCancellationReason = Utils.findRequiredView(source, R.id.layoutCancellationReason, "field 'layoutCancellationReason'");
    target.textLabelCancellationReason = Utils.findRequiredViewAsType(source, R.id.textLabelCancellationReason, "field 'textLabelCancellationReason'", TextView.class);
    target.textCancellationReason = Utils.findRequiredViewAsType(source, R.id.textCancellationReason, "field 'textCancellationReason'", TextView.class);
    target.layoutPaymentMethod = Utils.findRequiredView(source, R.id.layoutPaymentMethod, "field 'layoutPaymentMethod'");
    target.imageCardType = Utils.findRequiredViewAsType(source, R.id.imageCardType, "field 'imageCardType'", ImageView.class);
    target.textCardNumber = Utils.findRequiredViewAsType(source, R.id.textCardNumber, "field 'textCardNumber'", TextView.class);
    target.textViewInstructionToChef = Utils.findRequiredViewAsType(source, R.id.textViewInstructionToChef, "field 'textViewInstructionToChef'", TextView.class);
    target.textViewDeliveryNote = Utils.findRequiredViewAsType(source, R.id.textViewDeliveryNote, "field 'textViewDeliveryNote'", TextView.class);
    // Buttons are only bound as fields; this class attaches no listeners to them.
    target.buttonDone = Utils.findRequiredViewAsType(source, R.id.buttonDone, "field 'buttonDone'", Button.class);
    target.buttonActivateCancelBooking = Utils.findRequiredViewAsType(source, R.id.buttonActivateCancelBooking, "field 'buttonActivateCancelBooking'", Button.class);
    target.layoutCancelBookingButtons = Utils.findRequiredView(source, R.id.layoutCancelBookingButtons, "field 'layoutCancelBookingButtons'");
    target.buttonNotNow = Utils.findRequiredViewAsType(source, R.id.buttonNotNow, "field 'buttonNotNow'", Button.class);
    target.buttonCancelBooking = Utils.findRequiredViewAsType(source, R.id.buttonCancelBooking, "field 'buttonCancelBooking'", Button.class);
    target.editTextCancellationReason = Utils.findRequiredViewAsType(source, R.id.editTextCancellationReason, "field 'editTextCancellationReason'", EditText.class);
    // The field name recyerviewBookingItem matches the layout id, and both must stay in step for
    // the lookup to work.
    target.recyerviewBookingItem = Utils.findRequiredViewAsType(source, R.id.recyerviewBookingItem, "field 'recyerviewBookingItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ConfirmOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views; using any of them after
    // unbind gives a NullPointerException.
    target.textOrderNumber = null;
    target.textBookingStatus = null;
    target.textviewBookingDate = null;
    target.textviewBookingTime = null;
    target.textServiceType = null;
    target.textAddress = null;
    target.textDisclaimer = null;
    target.layoutDeliveryMode = null;
    target.textDeliveryMode = null;
    target.textViewTitleMobileNumber = null;
    target.textContactNo = null;
    target.textDeliveryFee = null;
    target.textGrandTotal = null;
    target.layoutCancellationReason = null;
    target.textLabelCancellationReason = null;
    target.textCancellationReason = null;
    target.layoutPaymentMethod = null;
    target.imageCardType = null;
    target.textCardNumber = null;
    target.textViewInstructionToChef = null;
    target.textViewDeliveryNote = null;
    target.buttonDone = null;
    target.buttonActivateCancelBooking = null;
    target.layoutCancelBookingButtons = null;
    target.buttonNotNow = null;
    target.buttonCancelBooking = null;
    target.editTextCancellationReason = null;
    target.recyerviewBookingItem = null;
  }
}
