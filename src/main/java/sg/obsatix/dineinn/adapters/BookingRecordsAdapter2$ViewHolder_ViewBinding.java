/*
 * Wires each view in a booking-record row to its field in BookingRecordsAdapter2.ViewHolder, and
 * later clears those fields. The constructor looks up every id under the row's root view, casts it
 * to the field's declared type and stores it directly in the holder's package-visible fields.
 * unbind releases the references by nulling them. The holder fields and the ids listed here must
 * stay in step: a field added to the holder needs its own lookup here, and an id removed from the
 * layout makes construction fail.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;

import sg.obsatix.dineinn.R;

public class BookingRecordsAdapter2$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private BookingRecordsAdapter2.ViewHolder target;

  @UiThread
  public BookingRecordsAdapter2$ViewHolder_ViewBinding(BookingRecordsAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches below source by id. It throws an IllegalStateException quoting the
    // given field description when the view is absent or of another type, so a layout missing any
    // of these ids fails when the holder is created rather than on first use.
    target.textBookingNumber = Utils.findRequiredViewAsType(source, R.id.textBookingNumber, "field 'textBookingNumber'", TextView.class);
    target.textViewChefName = Utils.findRequiredViewAsType(source, R.id.textViewChefName, "field 'textViewChefName'", TextView.class);
    target.textTotalPrice = Utils.findRequiredViewAsType(source, R.id.textTotalPrice, "field 'textTotalPrice'", TextView.class);
    // The food image is typed as ShapeableImageView, so the layout must use that class or a
    // subclass for this id.
    target.imageViewFood = Utils.findRequiredViewAsType(source, R.id.imageViewFood, "field 'imageViewFood'", ShapeableImageView.class);
    target.textViewQuantity = Utils.findRequiredViewAsType(source, R.id.textViewQuantity, "field 'textViewQuantity'", TextView.class);
    target.textStatus = Utils.findRequiredViewAsType(source, R.id.textStatus, "field 'textStatus'", TextView.class);
    target.textviewFoodName = Utils.findRequiredViewAsType(source, R.id.textviewFoodName, "field 'textviewFoodName'", TextView.class);
    target.textViewBookedTime = Utils.findRequiredViewAsType(source, R.id.textViewBookedTime, "field 'textViewBookedTime'", TextView.class);
    target.textViewOrderedTime = Utils.findRequiredViewAsType(source, R.id.textViewOrderedTime, "field 'textViewOrderedTime'", TextView.class);
    target.buttonCancelBooking = Utils.findRequiredViewAsType(source, R.id.buttonCancelBooking, "field 'buttonCancelBooking'", Button.class);
    target.buttonTrackBooking = Utils.findRequiredViewAsType(source, R.id.buttonTrackBooking, "field 'buttonTrackBooking'", Button.class);
    target.buttonChatWithChef = Utils.findRequiredViewAsType(source, R.id.buttonChatWithChef, "field 'buttonChatWithChef'", Button.class);
    target.buttonBookAgain = Utils.findRequiredViewAsType(source, R.id.buttonBookAgain, "field 'buttonBookAgain'", Button.class);
    target.buttonReviewChef = Utils.findRequiredViewAsType(source, R.id.buttonReviewChef, "field 'buttonReviewChef'", Button.class);
    target.buttonReadReview = Utils.findRequiredViewAsType(source, R.id.buttonReadReview, "field 'buttonReadReview'", Button.class);
    target.buttonAccept = Utils.findRequiredViewAsType(source, R.id.buttonAccept, "field 'buttonAccept'", Button.class);
    target.buttonGetHelp = Utils.findRequiredViewAsType(source, R.id.buttonGetHelp, "field 'buttonGetHelp'", Button.class);
    // Plain View lookups with no cast: the tracking panel and the two separators are only shown,
    // hidden or recoloured, so no subtype is needed.
    target.layoutTrackBooking = Utils.findRequiredView(source, R.id.layoutTrackBooking, "field 'layoutTrackBooking'");
    target.textViewDeliveryBy = Utils.findRequiredViewAsType(source, R.id.textViewDeliveryBy, "field 'textViewDeliveryBy'", TextView.class);
    target.textViewMobileNumber = Utils.findRequiredViewAsType(source, R.id.textViewMobileNumber, "field 'textViewMobileNumber'", TextView.class);
    target.imageViewBag = Utils.findRequiredViewAsType(source, R.id.imageViewBag, "field 'imageViewBag'", ImageView.class);
    target.imageViewBike = Utils.findRequiredViewAsType(source, R.id.imageViewBike, "field 'imageViewBike'", ImageView.class);
    target.imageViewHome = Utils.findRequiredViewAsType(source, R.id.imageViewHome, "field 'imageViewHome'", ImageView.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.separator2 = Utils.findRequiredView(source, R.id.separator2, "field 'separator2'");
    // Field textviewBag is paired with id textViewBag. The description string uses the field name,
    // and that is what an error message will show.
    target.textviewBag = Utils.findRequiredViewAsType(source, R.id.textViewBag, "field 'textviewBag'", TextView.class);
    target.textViewBike = Utils.findRequiredViewAsType(source, R.id.textViewBike, "field 'textViewBike'", TextView.class);
    target.textViewHome = Utils.findRequiredViewAsType(source, R.id.textViewHome, "field 'textViewHome'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingRecordsAdapter2.ViewHolder target = this.target;
    // Because target is cleared first, the check fails on any later call, so unbinding twice
    // throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views. The holder must not
    // touch them after this.
    target.textBookingNumber = null;
    target.textViewChefName = null;
    target.textTotalPrice = null;
    target.imageViewFood = null;
    target.textViewQuantity = null;
    target.textStatus = null;
    target.textviewFoodName = null;
    target.textViewBookedTime = null;
    target.textViewOrderedTime = null;
    target.buttonCancelBooking = null;
    target.buttonTrackBooking = null;
    target.buttonChatWithChef = null;
    target.buttonBookAgain = null;
    target.buttonReviewChef = null;
    target.buttonReadReview = null;
    target.buttonAccept = null;
    target.buttonGetHelp = null;
    target.layoutTrackBooking = null;
    target.textViewDeliveryBy = null;
    target.textViewMobileNumber = null;
    target.imageViewBag = null;
    target.imageViewBike = null;
    target.imageViewHome = null;
    target.separator = null;
    target.separator2 = null;
    target.textviewBag = null;
    target.textViewBike = null;
    target.textViewHome = null;
  }
}
