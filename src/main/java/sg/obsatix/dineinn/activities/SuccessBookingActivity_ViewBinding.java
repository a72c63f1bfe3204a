/*
 * Binds SuccessBookingActivity's view fields to views in its layout and clears them again. The
 * constructor looks up each id under a root view and assigns it straight into the activity's
 * fields. It fails at once if a view is missing or has the wrong type. unbind nulls the same
 * fields so the activity no longer holds view references, and the two methods must stay in step:
 * each field bound in the constructor is nulled in unbind, and unbind may run once per binding.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class SuccessBookingActivity_ViewBinding implements Unbinder {
    /**
     * The activity is held until unbind, and null afterwards also marks the binding as cleared.
     */
    private SuccessBookingActivity target;

    /**
     * Uses the window's decor view as the root, so the content view must already be set and each
     * id is searched across the whole window.
     */
    public SuccessBookingActivity_ViewBinding(SuccessBookingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The fields are written directly, so they must not be private in SuccessBookingActivity,
     * which shares this package.
     */
    public SuccessBookingActivity_ViewBinding(SuccessBookingActivity target, View source) {
        this.target = target;

        // findRequiredView throws IllegalStateException quoting the field description when the id
        // is absent, so a layout that drops an id fails here rather than later with a null. Fields
        // bound this way hold a plain View.
        target.layoutToolControl = Utils.findRequiredView(source, R.id.layoutToolControl, "field 'layoutToolControl'");
        // findRequiredViewAsType also casts to the given class and throws if the view has another
        // type, for example if imageBackground became a TextView in the layout.
        target.imageBackground = Utils.findRequiredViewAsType(source, R.id.imageBackground, "field 'imageBackground'", ImageView.class);
        target.textUserType = Utils.findRequiredViewAsType(source, R.id.textUserType, "field 'textUserType'", TextView.class);
        target.imageUser = Utils.findRequiredViewAsType(source, R.id.imageUser, "field 'imageUser'", ImageView.class);
        target.textUserName = Utils.findRequiredViewAsType(source, R.id.textUserName, "field 'textUserName'", TextView.class);
        target.ratingBarHost = Utils.findRequiredViewAsType(source, R.id.ratingBarHost, "field 'ratingBarHost'", RatingBar.class);
        target.textNumReviews = Utils.findRequiredViewAsType(source, R.id.textNumReviews, "field 'textNumReviews'", TextView.class);
        target.layoutDeliveryInformation = Utils.findRequiredView(source, R.id.layoutDeliveryInformation, "field 'layoutDeliveryInformation'");
        target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
        target.textContactNo = Utils.findRequiredViewAsType(source, R.id.textContactNo, "field 'textContactNo'", TextView.class);
        target.textServiceType = Utils.findRequiredViewAsType(source, R.id.textServiceType, "field 'textServiceType'", TextView.class);
        target.layoutBookingDateTime = Utils.findRequiredView(source, R.id.layoutBookingDateTime, "field 'layoutBookingDateTime'");
        target.textBookingDateTime = Utils.findRequiredViewAsType(source,R.id.textBookingDateTime, "field 'textBookingDateTime'", TextView.class);
        // layoutFoodItem is cast to LinearLayout rather than kept as a plain View, so the activity
        // gets LinearLayout's API on it.
        target.layoutFoodItem = Utils.findRequiredViewAsType(source, R.id.layoutFoodItem, "field 'layoutFoodItem'", LinearLayout.class);
        target.layoutSubTotal = Utils.findRequiredView(source, R.id.layoutSubTotal, "field 'layoutSubTotal'");
        // The id is R.id.textSubtotal with a lowercase t, unlike the field textSubTotal, and
        // renaming either side must keep this pairing.
        target.textSubTotal = Utils.findRequiredViewAsType(source, R.id.textSubtotal, "field 'textSubTotal'", TextView.class);
        target.layoutDiscount = Utils.findRequiredView(source, R.id.layoutDiscount, "field 'layoutDiscount'");
        target.textDiscount = Utils.findRequiredViewAsType(source, R.id.textDiscount, "field 'textDiscount'", TextView.class);
        target.layoutDeliveryCharge = Utils.findRequiredView(source, R.id.layoutDeliveryCharge, "field 'layoutDeliveryCharge'");
        target.textDeliveryCharge = Utils.findRequiredViewAsType(source, R.id.textDeliveryCharge, "field 'textDeliveryCharge'", TextView.class);
        target.textGrandTotal = Utils.findRequiredViewAsType(source, R.id.textGrandTotal, "field 'textGrandTotal'", TextView.class);
        target.imageCardType = Utils.findRequiredViewAsType(source, R.id.imageCardType, "field 'imageCardType'", ImageView.class);
        target.textCardNumber = Utils.findRequiredViewAsType(source, R.id.textCardNumber, "field 'textCardNumber'", TextView.class);
        // The three action buttons are cast to ImageButton, so the layout must declare ImageButton
        // or a subclass for these ids.
        target.buttonMessage = Utils.findRequiredViewAsType(source, R.id.buttonMessage, "field 'buttonMessage'", ImageButton.class);
        target.buttonLocation = Utils.findRequiredViewAsType(source, R.id.buttonLocation, "field 'buttonLocation'", ImageButton.class);
        target.buttonShare = Utils.findRequiredViewAsType(source, R.id.buttonShare, "field 'buttonShare'", ImageButton.class);
        target.layoutHostInfo = Utils.findRequiredView(source, R.id.layoutHostInfo, "field 'layoutHostInfo'");
        target.buttonActivateCancelBooking = Utils.findRequiredViewAsType(source, R.id.buttonActivateCancelBooking, "field 'buttonActivateCancelBooking'", Button.class);
        target.editTextCancellationReason = Utils.findRequiredViewAsType(source, R.id.editTextCancellationReason, "field 'editTextCancellationReason'", EditText.class);
        target.buttonNotNow = Utils.findRequiredViewAsType(source, R.id.buttonNotNow, "field 'buttonNotNow'", Button.class);
        target.buttonCancelBooking = Utils.findRequiredViewAsType(source, R.id.buttonCancelBooking, "field 'buttonCancelBooking'", Button.class);
        target.layoutCancelBookingButtons = Utils.findRequiredView(source, R.id.layoutCancelBookingButtons, "field 'layoutCancelBookingButtons'");
        // The scroll container is typed as NestedScrollView, so the activity can call scrolling
        // methods on it without its own cast.
        target.layoutScroll = Utils.findRequiredViewAsType(source, R.id.layoutScroll, "field 'layoutScroll'", NestedScrollView.class);
        target.textPaymentBy = Utils.findRequiredViewAsType(source, R.id.textPaymentBy, "field 'textPaymentBy'", TextView.class);
        target.layoutPaymentDetails = Utils.findRequiredView(source, R.id.layoutPaymentDetails, "field 'layoutPaymentDetails'");
        target.buttonDone = Utils.findRequiredViewAsType(source, R.id.buttonDone, "field 'buttonDone'", Button.class);
        target.buttonMakeAnotherBooking = Utils.findRequiredViewAsType(source, R.id.buttonMakeAnotherBooking, "field 'buttonMakeAnotherBooking'", Button.class);
        target.textOrderNumber = Utils.findRequiredViewAsType(source, R.id.textOrderNumber, "field 'textOrderNumber'", TextView.class);
        // ibtnBack and buttonBack are both cast to ImageView, which an ImageButton in the layout
        // would also satisfy since it extends ImageView.
        target.ibtnBack = Utils.findRequiredViewAsType(source, R.id.ibtnBack, "field 'ibtnBack'", ImageView.class);
        target.menuBarLayout = Utils.findRequiredView(source, R.id.menuBarLayout, "field 'menuBarLayout'");
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
        target.textBookingStatus = Utils.findRequiredViewAsType(source, R.id.textBookingStatus, "field 'textBookingStatus'", TextView.class);
        target.layoutCancellationReason = Utils.findRequiredView(source, R.id.layoutCancellationReason, "field 'layoutCancellationReason'");
        target.textCancellationReason = Utils.findRequiredViewAsType(source, R.id.textCancellationReason, "field 'textCancellationReason'", TextView.class);
        target.textLabelCancellationReason = Utils.findRequiredViewAsType(source, R.id.textLabelCancellationReason, "field 'textLabelCancellationReason'", TextView.class);
        target.layoutDeliveryMode = Utils.findRequiredView(source, R.id.layoutDeliveryMode, "field 'layoutDeliveryMode'");
        target.textDeliveryMode = Utils.findRequiredViewAsType(source, R.id.textDeliveryMode, "field 'textDeliveryMode'", TextView.class);
        target.textDisclaimer = Utils.findRequiredViewAsType(source, R.id.textDisclaimer, "field 'textDisclaimer'", TextView.class);
        // This is the last binding, so a new view field in the activity needs a line here and a
        // matching null in unbind.
        target.textPaymentNotApplicable = Utils.findRequiredViewAsType(source, R.id.textPaymentNotApplicable, "field 'textPaymentNotApplicable'", TextView.class);
    }

    @Override
    public void unbind() {
        // The activity is copied to a local before the field is cleared, so the rest of the method
        // can still reach it.
        SuccessBookingActivity target = this.target;
        // A second call finds target already null and throws, so callers must unbind only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to the views, so the view tree can be
        // collected even while the activity object lives on.
        target.layoutToolControl = null;
        target.imageBackground = null;
        target.textUserType = null;
        target.imageUser = null;
        target.textUserName = null;
        target.ratingBarHost = null;
        target.textNumReviews = null;
        target.layoutDeliveryInformation = null;
        target.textAddress = null;
        target.textContactNo = null;
        target.textServiceType = null;
        target.layoutBookingDateTime = null;
        target.textBookingDateTime = null;
        target.layoutFoodItem = null;
        target.layoutSubTotal = null;
        target.textSubTotal = null;
        target.layoutDiscount = null;
        target.textDiscount = null;
        target.layoutDeliveryCharge = null;
        target.textDeliveryCharge = null;
        target.textGrandTotal = null;
        target.imageCardType = null;
        target.textCardNumber = null;
        target.buttonMessage = null;
        target.buttonLocation = null;
        target.buttonShare = null;
        target.layoutHostInfo = null;
        target.buttonActivateCancelBooking = null;
        target.editTextCancellationReason = null;
        target.buttonNotNow = null;
        target.buttonCancelBooking = null;
        target.layoutCancelBookingButtons = null;
        target.layoutScroll = null;
        target.textPaymentBy = null;
        target.layoutPaymentDetails = null;
        target.buttonDone = null;
        target.buttonMakeAnotherBooking = null;
        target.textOrderNumber = null;
        target.ibtnBack = null;
        target.menuBarLayout = null;
        target.textTitle = null;
        target.buttonBack = null;
        target.textBookingStatus = null;
        target.layoutCancellationReason = null;
        target.textCancellationReason = null;
        target.textLabelCancellationReason = null;
        target.layoutDeliveryMode = null;
        target.textDeliveryMode = null;
        target.textDisclaimer = null;
        // Mirrors the last field bound in the constructor.
        target.textPaymentNotApplicable = null;
    }
}
