/*
 * Loads one booking by its reference number and shows its status, the other party, service and
 * address, food lines and payment, and lets the viewer cancel it. onCreate needs BOOKING_REF_NO,
 * hides the content and requests the booking. jsonCallback stores it and populateData fills each
 * section through its populate helpers. viewerIsGuest, derived from the logged-in user, decides
 * whose details, notes, contact and payment are shown. Cancelling runs from the activate button to
 * the reason field, then a non-empty reason check, a confirm dialog, popUpCallback and
 * cancelBooking; a successful cancel reloads the booking. Back, Done and the toolbar buttons leave
 * through close, which opens LandingActivity_2 when this screen is the task root.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.databinding.ItemFoodBookingSuccessBinding;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.BookingDetailResponse;
import sg.obsatix.dineinn.models.BookingFood;
import sg.obsatix.dineinn.models.ItemFoodInfo;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Legacy booking summary (MainActivity's BookingSelectedEvent, push notifications, AlertsFragment).
 * Loads the booking given as BOOKING_REF_NO and lets the guest or the host cancel it.
 */
public class SuccessBookingActivity extends BaseActivity implements JsonCallback, PopupCallback, View.OnClickListener {
    /**
     * These views are bound by ButterKnife.bind in onCreate and are null before that call.
     */
    @BindView(R.id.layoutToolControl)
    View layoutToolControl;
    @BindView(R.id.imageBackground)
    ImageView imageBackground;
    @BindView(R.id.textUserType)
    TextView textUserType;
    @BindView(R.id.imageUser)
    ImageView imageUser;
    @BindView(R.id.textUserName)
    TextView textUserName;
    @BindView(R.id.ratingBarHost)
    RatingBar ratingBarHost;
    @BindView(R.id.textNumReviews)
    TextView textNumReviews;
    @BindView(R.id.layoutDeliveryInformation)
    View layoutDeliveryInformation;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textContactNo)
    TextView textContactNo;
    @BindView(R.id.textServiceType)
    TextView textServiceType;
    @BindView(R.id.layoutBookingDateTime)
    View layoutBookingDateTime;
    @BindView(R.id.textBookingDateTime)
    TextView textBookingDateTime;
    @BindView(R.id.layoutFoodItem)
    LinearLayout layoutFoodItem;
    @BindView(R.id.layoutSubTotal)
    View layoutSubTotal;
    @BindView(R.id.textSubtotal)
    TextView textSubTotal;
    @BindView(R.id.layoutDiscount)
    View layoutDiscount;
    @BindView(R.id.textDiscount)
    TextView textDiscount;
    @BindView(R.id.layoutDeliveryCharge)
    View layoutDeliveryCharge;
    @BindView(R.id.textDeliveryCharge)
    TextView textDeliveryCharge;
    @BindView(R.id.textGrandTotal)
    TextView textGrandTotal;
    @BindView(R.id.imageCardType)
    ImageView imageCardType;
    @BindView(R.id.textCardNumber)
    TextView textCardNumber;
    @BindView(R.id.buttonMessage)
    ImageButton buttonMessage;
    @BindView(R.id.buttonLocation)
    ImageButton buttonLocation;
    @BindView(R.id.buttonShare)
    ImageButton buttonShare;
    @BindView(R.id.layoutHostInfo)
    View layoutHostInfo;
    @BindView(R.id.buttonActivateCancelBooking)
    Button buttonActivateCancelBooking;
    @BindView(R.id.editTextCancellationReason)
    EditText editTextCancellationReason;
    @BindView(R.id.buttonNotNow)
    Button buttonNotNow;
    @BindView(R.id.buttonCancelBooking)
    Button buttonCancelBooking;
    @BindView(R.id.layoutCancelBookingButtons)
    View layoutCancelBookingButtons;
    @BindView(R.id.layoutScroll)
    NestedScrollView layoutScroll;
    @BindView(R.id.textPaymentBy)
    TextView textPaymentBy;
    @BindView(R.id.layoutPaymentDetails)
    View layoutPaymentDetails;
    @BindView(R.id.buttonDone)
    Button buttonDone;
    @BindView(R.id.buttonMakeAnotherBooking)
    Button buttonMakeAnotherBooking;
    @BindView(R.id.textOrderNumber)
    TextView textOrderNumber;
    @BindView(R.id.ibtnBack)
    ImageView ibtnBack;
    @BindView(R.id.menuBarLayout)
    View menuBarLayout;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textBookingStatus)
    TextView textBookingStatus;
    @BindView(R.id.layoutCancellationReason)
    View layoutCancellationReason;
    @BindView(R.id.textCancellationReason)
    TextView textCancellationReason;
    @BindView(R.id.textLabelCancellationReason)
    TextView textLabelCancellationReason;
    @BindView(R.id.layoutDeliveryMode)
    View layoutDeliveryMode;
    @BindView(R.id.textDeliveryMode)
    TextView textDeliveryMode;
    @BindView(R.id.textDisclaimer)
    TextView textDisclaimer;
    @BindView(R.id.textPaymentNotApplicable)
    TextView textPaymentNotApplicable;

    /**
     * Always non-empty after onCreate, because an empty value finishes the screen.
     */
    private String bookingRefNo;
    /**
     * Null until the first detail response arrives. onClick and hideCancelBookingLayout check for
     * that.
     */
    private Booking booking;
    /**
     * Computed in populateData. When no user info is stored it is false, so the viewer is treated
     * as the host.
     */
    private boolean viewerIsGuest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_booking);
        // Binding must follow setContentView, because the bound views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);

        bookingRefNo = getIntent().getStringExtra("BOOKING_REF_NO");
        if (TextUtils.isEmpty(bookingRefNo)) {
            finish();
            return;
        }

        initUI();
        getBooking();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every onStart, so returning to this screen records it again.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_BOOKING_DETAILS));
    }

    private void initUI() {
        textTitle.setText(getString(R.string.text_booking_ref, bookingRefNo));
        // The content stays invisible until populateData shows it.
        layoutScroll.setVisibility(View.INVISIBLE);
        hideCancelBookingLayout();
        // booking is still null here, so hideCancelBookingLayout does not show the button; it
        // stays hidden until a cancellable booking arrives.
        buttonActivateCancelBooking.setVisibility(View.GONE);

        buttonBack.setOnClickListener(this);
        ibtnBack.setOnClickListener(this);
        buttonDone.setOnClickListener(this);
        buttonMakeAnotherBooking.setOnClickListener(this);
        buttonMessage.setOnClickListener(this);
        buttonLocation.setOnClickListener(this);
        buttonShare.setOnClickListener(this);
        layoutHostInfo.setOnClickListener(this);
        buttonActivateCancelBooking.setOnClickListener(this);
        buttonNotNow.setOnClickListener(this);
        buttonCancelBooking.setOnClickListener(this);
    }

    // ==== Booking detail (bookings/{ref_no}) ====

    private void getBooking() {
        new DownloadAsyncTask(this, String.format(Locale.US, "bookings/%s", bookingRefNo),
                Constants.ID_METHOD_BOOKING_DETAIL, this, true, (byte) 1, "");
    }

    private void populateData() {
        layoutScroll.setVisibility(View.VISIBLE);
        viewerIsGuest = Prefs.getUserInfo() != null && Prefs.getUserInfo().getId() == booking.getUser_id();

        textOrderNumber.setText(getString(R.string.text_booking_ref, booking.getRef_no()));

        // status and cancellation
        if (booking.getDisplay_status().equalsIgnoreCase("Cancelled")) {
            textBookingStatus.setText(getString(R.string.text_booking_cancelled));
            layoutCancellationReason.setVisibility(View.VISIBLE);
            if (booking.getStatus().equalsIgnoreCase("Rejected")) {
                textLabelCancellationReason.setText(getString(R.string.text_cancellation_reason_by_host));
            } else {
                textLabelCancellationReason.setText(getString(R.string.text_cancellation_reason_by_guest));
            }
            textCancellationReason.setText(booking.getCancellation_reason());
        } else if (booking.getDisplay_status().equalsIgnoreCase("Completed")) {
            textBookingStatus.setText(getString(R.string.text_booking_completed));
            layoutCancellationReason.setVisibility(View.GONE);
        } else {
            textBookingStatus.setText(getString(R.string.text_booking_successfully_placed));
            layoutCancellationReason.setVisibility(View.GONE);
        }
        // populateData also runs after a successful cancel, so the cancel form is collapsed and
        // the activate button follows the new cancellable flag.
        hideCancelBookingLayout();
        buttonActivateCancelBooking.setVisibility(booking.isCancellable() ? View.VISIBLE : View.GONE);

        populateCounterpart();
        populateServiceAndAddress();
        populateFoodItems();
        populatePayment();
    }

    /** The guest sees the host, the host sees the guest. */
    private void populateCounterpart() {
        // The guest sees the host and the host sees the paying guest; with no such user the whole
        // block is hidden.
        User other = viewerIsGuest ? booking.getHost_user_of_this_booking() : booking.getUser_who_paid_for_this_booking();
        if (other == null) {
            layoutHostInfo.setVisibility(View.GONE);
            return;
        }
        layoutHostInfo.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(other.getSmall_thumbnail())
                .placeholder(R.drawable.placeholder_circle_gray)
                .bitmapTransform(new CropCircleTransformation(imageUser.getContext()))
                .into(imageUser);

        // The host branch needs a guest viewer and a host profile. All other cases use the guest
        // labels and hide rating, review count and share.
        if (viewerIsGuest && other.getHost() != null) {
            textUserType.setText(getString(R.string.text_your_host));
            // Falls back to the display name when the shop name is empty.
            textUserName.setText(TextUtils.isEmpty(other.getHost().getShop_name()) ? other.getDisplay_name() : other.getHost().getShop_name());
            ratingBarHost.setVisibility(View.VISIBLE);
            textNumReviews.setVisibility(View.VISIBLE);
            try {
                // The rating arrives as a string. A null or unparsable value throws, and the catch
                // shows 0 instead.
                ratingBarHost.setRating(Float.parseFloat(other.getHost().getHost_reviews_ratings()));
            } catch (Exception e) {
                ratingBarHost.setRating(0);
            }
            textNumReviews.setText(getString(R.string.text_num_reviews, other.getHost().getHost_reviews_count()));
            // Share is shown only when a share URL exists; onClick relies on this when it
            // dereferences the host.
            buttonShare.setVisibility(TextUtils.isEmpty(other.getHost().getShare_url()) ? View.GONE : View.VISIBLE);
        } else {
            textUserType.setText(getString(R.string.text_your_guest));
            textUserName.setText(other.getDisplay_name());
            ratingBarHost.setVisibility(View.GONE);
            textNumReviews.setVisibility(View.GONE);
            buttonShare.setVisibility(View.GONE);
        }
    }

    private void populateServiceAndAddress() {
        String serviceType = booking.getService_type();
        // Only this service type gets a localized label; others are shown as sent by the server.
        if (serviceType.equalsIgnoreCase("Dine at Host's Place")) {
            textServiceType.setText(getString(R.string.sort_private_dining));
        } else {
            textServiceType.setText(serviceType);
        }

        // Each role gets its own note, and the disclaimer is hidden when it is empty.
        String note = viewerIsGuest ? booking.getOverall_booking_note_for_user() : booking.getOverall_booking_note_for_host();
        textDisclaimer.setVisibility(TextUtils.isEmpty(note) ? View.GONE : View.VISIBLE);
        textDisclaimer.setText(note);

        // Only these two service types show a delivery mode. Any mode other than
        // "Self-Collection", null included, is shown as delivery.
        boolean delivery = serviceType.equalsIgnoreCase("Tingkat") || serviceType.equalsIgnoreCase("Delivery/Self-Collection");
        layoutDeliveryMode.setVisibility(delivery ? View.VISIBLE : View.GONE);
        if (delivery) {
            if ("Self-Collection".equalsIgnoreCase(booking.getDelivery_mode())) {
                textDeliveryMode.setText(getString(R.string.cart_text_self_collection));
            } else {
                textDeliveryMode.setText(getString(R.string.text_delivery));
            }
        }

        String address;
        // Empty parts are dropped by joinLines. For example, name "Home", empty address and unit
        // "#01-02" give two lines, and an all-empty address hides the block.
        if (usesHostLocation()) {
            address = joinLines(booking.getHost_location_address(), booking.getHost_location_unit_no());
        } else {
            address = joinLines(booking.getUser_location_name(), booking.getUser_location_address(), booking.getUser_location_unit_no());
        }
        layoutDeliveryInformation.setVisibility(TextUtils.isEmpty(address) ? View.GONE : View.VISIBLE);
        textAddress.setText(address);

        String contact;
        // The guest sees the host's contact. The host sees the booking's contact number, falling
        // back to the paying user's profile number, and "not provided" when both are empty.
        if (viewerIsGuest) {
            contact = booking.getHost_user_of_this_booking() != null ? booking.getHost_user_of_this_booking().getContact_number() : null;
        } else {
            contact = booking.getUser_contact_number();
            if (TextUtils.isEmpty(contact) && booking.getUser_who_paid_for_this_booking() != null) {
                contact = booking.getUser_who_paid_for_this_booking().getContact_number();
            }
        }
        textContactNo.setText(TextUtils.isEmpty(contact) ? getString(R.string.text_not_provided) : contact);

        // The serving date takes priority over the booking date-time, and the row is hidden when
        // both are empty.
        String dateTime = !TextUtils.isEmpty(booking.getServing_date()) ? booking.getServing_date() : booking.getBooking_date_time();
        layoutBookingDateTime.setVisibility(TextUtils.isEmpty(dateTime) ? View.GONE : View.VISIBLE);
        textBookingDateTime.setText(dateTime);
    }

    /** Self-collection and dining at the host's place (without a user address) happen at the host's location. */
    private boolean usesHostLocation() {
        if (booking.getService_type().equalsIgnoreCase("Dine at Host's Place")) {
            return TextUtils.isEmpty(booking.getUser_location_address());
        }
        return "Self-Collection".equalsIgnoreCase(booking.getDelivery_mode());
    }

    /**
     * Joins the non-empty parts with the platform line separator and returns "" when every part is
     * empty or null.
     */
    private String joinLines(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (!TextUtils.isEmpty(part)) {
                if (sb.length() > 0) sb.append(System.getProperty("line.separator"));
                sb.append(part);
            }
        }
        return sb.toString();
    }

    /**
     * Delivery/Self-Collection bookings list every booking_foods entry; other bookings show their
     * single food. In both cases the first image found becomes the header background.
     */
    private void populateFoodItems() {
        List<ItemFoodInfo> items = new ArrayList<>();
        String imageUrl = null;
        if (booking.getService_type().equalsIgnoreCase("Delivery/Self-Collection") && booking.getBooking_foods() != null) {
            for (BookingFood bookingFood : booking.getBooking_foods()) {
                if (imageUrl == null && bookingFood.getImages() != null && bookingFood.getImages().size() > 0) {
                    imageUrl = bookingFood.getImages().get(0).getLarge_thumbnail();
                }
                // Prices here come as strings, so parseAmount strips commas and turns a bad value
                // into 0. The single-food branch below uses the booking's values directly.
                items.add(new ItemFoodInfo(bookingFood.getTitle(), bookingFood.getMeal_type(), bookingFood.getDescription(),
                        bookingFood.getServes_how_many_pax(), parseAmount(bookingFood.getPrice_per_unit()), bookingFood.getPax(),
                        parseAmount(bookingFood.getTotal()), bookingFood.getNotes(), bookingFood.getServing_note()));
            }
        } else if (booking.getFood() != null) {
            if (booking.getFood().getImages() != null && booking.getFood().getImages().size() > 0) {
                imageUrl = booking.getFood().getImages().get(0).getLarge_thumbnail();
            }
            items.add(new ItemFoodInfo(booking.getFood().getTitle(), booking.getFood().getMeal_type(), booking.getFood().getDescription(),
                    booking.getServes_how_many_pax(), booking.getPrice_per_unit(), booking.getPax(), booking.getFull_price(),
                    booking.getNotes(), ""));
        }

        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).load(imageUrl).placeholder(R.color.gray).centerCrop().into(imageBackground);
        }

        // Cleared first, because populateData runs again after a cancel and would otherwise
        // duplicate the rows.
        layoutFoodItem.removeAllViews();
        for (int i = 0; i < items.size(); i++) {
            ItemFoodInfo item = items.get(i);
            // Inflated with attachToParent false and added explicitly below, so each row can be
            // filled before it is attached.
            ItemFoodBookingSuccessBinding row = ItemFoodBookingSuccessBinding.inflate(getLayoutInflater(), layoutFoodItem, false);
            row.textItemName.setText(item.getItemName());
            row.textItemMealType.setText(item.getMealType());
            row.textFoodDescriptionAndSystemNotes.setText(joinLines(item.getDescription(), item.getServingNotes()));
            // Locale.US keeps the decimal point fixed, for example 12.5 shown as $12.50.
            row.textPrice.setText(String.format(Locale.US, "$%.2f", item.getPrice()));
            row.textQuantity.setText(String.valueOf(item.getQty()));
            row.textTotalPrice.setText(String.format(Locale.US, "$%.2f", item.getTotal()));
            boolean hasNotes = !TextUtils.isEmpty(item.getNotes());
            row.textNotes.setText(item.getNotes());
            row.textNotes.setVisibility(hasNotes ? View.VISIBLE : View.GONE);
            row.textLabelNotes.setVisibility(hasNotes ? View.VISIBLE : View.GONE);
            row.labelNoteDisclaimer.setVisibility(hasNotes ? View.VISIBLE : View.GONE);
            // Separators go between rows only, not after the last one.
            row.separator.setVisibility(i == items.size() - 1 ? View.GONE : View.VISIBLE);
            layoutFoodItem.addView(row.getRoot());
        }
    }

    private void populatePayment() {
        showAmount(layoutSubTotal, textSubTotal, booking.getSub_total());
        showAmount(layoutDiscount, textDiscount, booking.getDiscount());
        // The delivery rate is numeric, so it is formatted to two decimals only when positive.
        // Otherwise null is passed and showAmount hides the row.
        showAmount(layoutDeliveryCharge, textDeliveryCharge, booking.getDelivery_rate() > 0 ? String.format(Locale.US, "%.2f", booking.getDelivery_rate()) : null);
        // The grand total is always shown, even when it is zero or empty.
        textGrandTotal.setText(getString(R.string.text_prepend_dollar_sign, booking.getGrand_total()));

        // only the guest who paid sees the payment method
        textPaymentBy.setVisibility(viewerIsGuest ? View.VISIBLE : View.GONE);
        // Hosts see no payment details. A guest sees the card when both brand and last 4 digits
        // exist, GrabPay when that is the method, and otherwise a "not applicable" text.
        if (!viewerIsGuest) {
            layoutPaymentDetails.setVisibility(View.GONE);
            textPaymentNotApplicable.setVisibility(View.GONE);
        } else if (booking.getCard_brand() != null && !TextUtils.isEmpty(booking.getLast4())) {
            layoutPaymentDetails.setVisibility(View.VISIBLE);
            textPaymentNotApplicable.setVisibility(View.GONE);
            imageCardType.setVisibility(View.VISIBLE);
            imageCardType.setImageDrawable(Utils.getCardTypeDrawable(booking.getCard_brand(), this));
            textCardNumber.setText(getString(R.string.text_card_last_4, booking.getLast4()));
        } else if (Constants.PAYMENT_METHOD_GRAB_PAY.equalsIgnoreCase(booking.getPayment_method())) {
            layoutPaymentDetails.setVisibility(View.VISIBLE);
            textPaymentNotApplicable.setVisibility(View.GONE);
            imageCardType.setVisibility(View.GONE);
            textCardNumber.setText(getString(R.string.grab_pay));
        } else {
            layoutPaymentDetails.setVisibility(View.GONE);
            textPaymentNotApplicable.setVisibility(View.VISIBLE);
            textPaymentNotApplicable.setText(getString(R.string.success_booking_payment_not_applicable));
        }
    }

    /** Shows "$amount" in its row, or hides the row when there is no non-zero amount. */
    private void showAmount(View layout, TextView text, String amount) {
        // For example, "1,234.50" parses to 1234.5 and is shown, while "0.00", "" or an unparsable
        // string hides the row.
        if (TextUtils.isEmpty(amount) || parseAmount(amount) == 0) {
            layout.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            text.setText(getString(R.string.text_prepend_dollar_sign, amount));
        }
    }

    private static double parseAmount(String amount) {
        try {
            // A null amount throws inside replace and ends in the catch, so null, empty and
            // malformed values all give 0.
            return Double.parseDouble(amount.replace(",", ""));
        } catch (Exception e) {
            return 0;
        }
    }

    // ==== Cancel booking ====

    private void hideCancelBookingLayout() {
        layoutCancelBookingButtons.setVisibility(View.GONE);
        editTextCancellationReason.setVisibility(View.GONE);
        // The activate button is re-shown only for a loaded booking that is cancellable; otherwise
        // its visibility is left alone.
        if (booking != null && booking.isCancellable()) {
            buttonActivateCancelBooking.setVisibility(View.VISIBLE);
        }
    }

    private void activateCancelBookingLayout() {
        layoutCancelBookingButtons.setVisibility(View.VISIBLE);
        editTextCancellationReason.setVisibility(View.VISIBLE);
        buttonActivateCancelBooking.setVisibility(View.GONE);
        // Focus moves to the reason field so the user can type at once.
        editTextCancellationReason.requestFocus();
    }

    private void cancelBooking() {
        String url;
        int methodId;
        String serviceType = booking.getService_type();
        // Each service type has its own cancel endpoint and method id. An unknown type returns
        // without sending a request or showing a message.
        if (serviceType.equalsIgnoreCase("Delivery/Self-Collection")) {
            url = "bookings/%s/cancel-delivery-self-collection-booking";
            methodId = Constants.ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING;
        } else if (serviceType.equalsIgnoreCase("Chef For Hire")) {
            url = "bookings/%s/cancel-chef-for-hire-booking";
            methodId = Constants.ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING;
        } else if (serviceType.equalsIgnoreCase("Dine at Host's Place")) {
            url = "bookings/%s/cancel-dine-at-host-place-booking";
            methodId = Constants.ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING;
        } else if (serviceType.equalsIgnoreCase("Tingkat")) {
            url = "bookings/%s/cancel-tingkat-booking";
            methodId = Constants.ID_METHOD_CANCEL_TINGKAT_BOOKING;
        } else {
            return;
        }
        // JSONObject.quote escapes the trimmed reason into a valid JSON string literal, so quotes
        // or newlines in it cannot break the body.
        String body = "{\"cancellation_reason\" : " + JSONObject.quote(editTextCancellationReason.getText().toString().trim()) + "}";
        // The %s in the chosen path is filled with the ref_no of the loaded booking.
        new DownloadAsyncTask(this, String.format(Locale.US, url, booking.getRef_no()), methodId, this, true, (byte) 2, body);
    }

    @Override
    public void jsonCallback(Object result, int methodId, int totalCount) {
        if (methodId == Constants.ID_METHOD_BOOKING_DETAIL) {
            BookingDetailResponse response = (BookingDetailResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                booking = response.getBooking();
                // Skips filling views when the activity is already closing by the time the
                // response arrives.
                if (!isFinishing()) populateData();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING
                || methodId == Constants.ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING
                || methodId == Constants.ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING
                || methodId == Constants.ID_METHOD_CANCEL_TINGKAT_BOOKING) {
            Response response = (Response) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_hello), getString(R.string.msg_booking_cancelled));
                // The reason is cleared, and getBooking refreshes status and buttons through
                // populateData.
                editTextCancellationReason.setText("");
                getBooking();
            } else {
                // For response code 4012 the cancel form is also collapsed before the server
                // message is shown.
                if (response.getResponse_code().equalsIgnoreCase("4012")) {
                    hideCancelBookingLayout();
                }
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int id) {
        // Errors for both the detail load and the cancel requests only show the message; the
        // content stays hidden if the first load failed.
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), errorMessage);
    }

    @Override
    public void popUpCallback(Object caller, int popupId, Object data, int buttonId, int extra) {
        // Only a "yes" on the cancel popup sends the request.
        if (popupId == Constants.ID_POPUP_CANCEL_BOOKING && buttonId == Constants.ID_POPUP_CONFIRM_YES) {
            cancelBooking();
        }
    }

    // ==== Clicks ====

    @Override
    public void onClick(View v) {
        // These three controls all leave through close, which handles the task-root case.
        if (v == buttonBack || v == ibtnBack || v == buttonDone) {
            close();
        } else if (v == buttonMakeAnotherBooking) {
            Intent intent = new Intent(this, LandingActivity_2.class);
            // CLEAR_TOP with NEW_TASK clears the screens above an existing LandingActivity_2
            // before this one finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else if (booking == null) {
            return;
        } else if (v == buttonActivateCancelBooking) {
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_BOOKING_DETAILS, Constants.GA_CATEGORY_BOOKING, Constants.GA_ACTION_CANCELING, "", null));
            activateCancelBookingLayout();
        } else if (v == buttonNotNow) {
            Utils.hideSoftKeyboard(this);
            hideCancelBookingLayout();
        } else if (v == buttonCancelBooking) {
            // A blank or whitespace-only reason stops the flow before the confirm dialog.
            if (TextUtils.isEmpty(editTextCancellationReason.getText().toString().trim())) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_cancellation_reason));
            } else {
                new DialogConfirm2(this, getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_cancel_booking),
                        getString(R.string.dialog_yes), getString(R.string.dialog_no), Constants.ID_POPUP_CANCEL_BOOKING, this).show();
            }
        } else if (v == buttonMessage) {
            sendMessage();
        } else if (v == buttonLocation) {
            openMap();
        } else if (v == buttonShare) {
            Utils.showDialogShare(this, booking.getHost_user_of_this_booking().getHost().getShare_url());
        } else if (v == layoutHostInfo) {
            Intent intent = new Intent(this, UserActivity.class);
            // Opens the profile of the other party: the host for a guest viewer, the guest for a
            // host.
            if (viewerIsGuest) {
                intent.putExtra("HOST_ID", booking.getHost_id());
            } else {
                intent.putExtra("USER_ID", booking.getUser_id());
            }
            startActivity(intent);
        }
    }

    private void sendMessage() {
        Intent intent = new Intent(this, ChatActivity2.class);
        if (viewerIsGuest) {
            User host = booking.getHost_user_of_this_booking();
            // A missing host or host profile sends an empty name.
            intent.putExtra("USER_OR_HOST_TO_MSG", host != null && host.getHost() != null ? host.getHost().getShop_name() : "");
            intent.putExtra("HOST_ID", booking.getHost_id());
        } else {
            User guest = booking.getUser_who_paid_for_this_booking();
            intent.putExtra("USER_OR_HOST_TO_MSG", guest != null ? guest.getDisplay_name() : "");
            intent.putExtra("USER_ID", booking.getUser_id());
        }
        startActivity(intent);
    }

    /** Opens the place where the booking is served (host location or the guest's address) in a maps app. */
    private void openMap() {
        double lat;
        double lng;
        String label;
        if (usesHostLocation()) {
            lat = booking.getHost_location_latitude();
            lng = booking.getHost_location_longitude();
            label = booking.getHost_location_address();
        } else {
            lat = booking.getUser_location_latitude();
            lng = booking.getUser_location_longitude();
            label = booking.getUser_location_address();
        }
        // Coordinates are used unless both are zero, in which case the address label is the query.
        // For example, lat 1.5 and lng 2.5 give "1.5,2.5", URL-encoded into the geo: query.
        String query = (lat != 0 || lng != 0) ? lat + "," + lng : label;
        if (TextUtils.isEmpty(query)) {
            return;
        }
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(query)));
        // When no installed app can handle the geo intent, nothing happens.
        if (mapIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(mapIntent);
        }
    }

    /** Opened from a push notification this is the task root: go to the shell instead of leaving the app. */
    private void close() {
        // When this screen is the task root, finishing alone would leave the app, so the landing
        // screen is opened first.
        if (isTaskRoot()) {
            startActivity(new Intent(this, LandingActivity_2.class));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back goes through close, so it also handles the task-root case.
        close();
    }
}
