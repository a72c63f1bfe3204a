/*
 * Wires the six views of one booking-record row to the matching fields of a
 * BookingRecordsAdapter.ViewHolder, and clears them again on unbind. The constructor looks up each
 * view by id inside source and fails if a view is missing or has the wrong type. unbind nulls
 * every field and can run only once per binding.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class BookingRecordsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BookingRecordsAdapter.ViewHolder target;

  /**
   * Each lookup throws if its id is absent or its view is not the stated class, so a layout
   * without all six views cannot be bound.
   */
  public BookingRecordsAdapter$ViewHolder_ViewBinding(BookingRecordsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.textBookingNumber = Utils.findRequiredViewAsType(source, R.id.textBookingNumber, "field 'textBookingNumber'", TextView.class);
    target.textDateOfService = Utils.findRequiredViewAsType(source, R.id.textDateOfService, "field 'textDateOfService'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textTotalPrice = Utils.findRequiredViewAsType(source, R.id.textTotalPrice, "field 'textTotalPrice'", TextView.class);
    target.buttonWriteReview = Utils.findRequiredViewAsType(source, R.id.buttonWriteReview, "field 'buttonWriteReview'", Button.class);
    target.buttonReadReview = Utils.findRequiredViewAsType(source, R.id.buttonReadReview, "field 'buttonReadReview'", Button.class);
  }

  @Override
  public void unbind() {
    BookingRecordsAdapter.ViewHolder target = this.target;
    // Because target is nulled just below, a second unbind finds null here and throws instead of
    // silently running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textBookingNumber = null;
    target.textDateOfService = null;
    target.textStatus = null;
    target.textTotalPrice = null;
    target.buttonWriteReview = null;
    target.buttonReadReview = null;
  }
}
