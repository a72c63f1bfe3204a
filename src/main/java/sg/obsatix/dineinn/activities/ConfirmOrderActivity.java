/*
 * Shows the details of one or more food bookings and lets the viewer cancel one. onCreate either
 * takes bookings from the intent extras and fills the views at once, or fetches a single booking
 * by reference number and fills them when jsonCallback receives the reply. populateData reads
 * status, service type, addresses, payment and contacts from the first booking in bookingInfos,
 * but builds order numbers, dates and line items from every booking. Cancelling takes four steps:
 * onClick opens and validates the form, a confirm dialog answers through popUpCallback,
 * cancelBooking posts the request, and jsonCallback handles the reply and refetches the booking.
 * The bookingInfos list and the isHostView flag carry state between these steps.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.BookingItemAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.BookingDetailResponse;
import sg.obsatix.dineinn.models.BookingFood;
import sg.obsatix.dineinn.models.ItemFoodInfo;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * The activity is the listener for all four buttons, the receiver of network results and the
 * dialog callback, so each handler dispatches on view identity, method id or popup id.
 */
public class ConfirmOrderActivity extends AppCompatActivity implements JsonCallback, View.OnClickListener, PopupCallback {


    /**
     * ButterKnife.bind in onCreate binds these views right after setContentView, so none of them
     * can be used before that call.
     */
    @BindView(R.id.textOrderNumber) TextView textOrderNumber;
    @BindView(R.id.textviewBookingDate) TextView textviewBookingDate;
    @BindView(R.id.textviewBookingTime) TextView textviewBookingTime;
    @BindView(R.id.recyerviewBookingItem) RecyclerView recyerviewBookingItem;
    @BindView(R.id.textDeliveryFee) TextView textDeliveryFee;
    @BindView(R.id.textGrandTotal) TextView textGrandTotal;
    @BindView(R.id.imageCardType) ImageView imageCardType;
    @BindView(R.id.textCardNumber) TextView textCardNumber;
    @BindView(R.id.textViewInstructionToChef) TextView textViewInstructionToChef;
    @BindView(R.id.textServiceType) TextView textServiceType;
    @BindView(R.id.textAddress) TextView textAddress;
    @BindView(R.id.textBookingStatus) TextView textBookingStatus;
    @BindView(R.id.buttonActivateCancelBooking) Button buttonActivateCancelBooking;
    @BindView(R.id.layoutCancelBookingButtons) View layoutCancelBookingButtons;
    @BindView(R.id.editTextCancellationReason) EditText editTextCancellationReason;
    @BindView(R.id.buttonNotNow) Button buttonNotNow;
    @BindView(R.id.buttonCancelBooking) Button buttonCancelBooking;
    @BindView(R.id.buttonDone) Button buttonDone;
    @BindView(R.id.textCancellationReason) TextView textCancellationReason;
    @BindView(R.id.textViewDeliveryNote) TextView textViewDeliveryNote;
    @BindView(R.id.textDeliveryMode) TextView textDeliveryMode;
    @BindView(R.id.layoutPaymentMethod) View layoutPaymentMethod;
    @BindView(R.id.layoutCancellationReason) View layoutCancellationReason;
    @BindView(R.id.textLabelCancellationReason) TextView textLabelCancellationReason;
    @BindView(R.id.textDisclaimer) TextView textDisclaimer;
    @BindView(R.id.textContactNo) TextView textContactNo;
    @BindView(R.id.textViewTitleMobileNumber) TextView textViewTitleMobileNumber;
    @BindView(R.id.layoutDeliveryMode) View layoutDeliveryMode;
    /**
     * Single booking passed under the BOOKING extra; when present it is appended to bookingInfos,
     * so later code only reads the list.
     */
    private Booking bookingInfo;
    private String bookingRefNo;
    private boolean fromCheckout;
    private BookingItemAdapter bookingItemAdapter;
    /**
     * Bookings shown on screen; populateData and cancelBooking read index 0 without checking, so
     * the list must hold at least one booking before either runs.
     */
    private List<Booking> bookingInfos = new ArrayList<>();
    /**
     * From the MULTIPLE_BOOKING extra; when true, initUI hides the button that opens the
     * cancellation form.
     */
    private boolean isBookingMultiple;
    /**
     * Totals passed in by the caller, defaulting to 0.0; they are shown only when more than one
     * booking is on screen, because a single booking supplies its own grand total and delivery
     * rate.
     */
    private double grand_total;
    private double delivery_charge;
    /**
     * Set in populateData when a host views a Confirmed booking or one waiting for chef
     * confirmation; doValidation then skips the reason check and cancelBooking sends a fixed
     * reason. Nothing shown resets it to false.
     */
    boolean isHostView=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_order);
        ButterKnife.bind(this);
        // Parcels.unwrap gives null when an extra is absent, so the list can be null here; the
        // next block creates it before adding the single booking.
        bookingInfos = Parcels.unwrap(getIntent().getParcelableExtra("BOOKINGS"));
        bookingInfo = Parcels.unwrap(getIntent().getParcelableExtra("BOOKING"));
        if (bookingInfo!=null){
            if (bookingInfos==null){
                bookingInfos = new ArrayList<>();
            }
            bookingInfos.add(bookingInfo);
        }
        bookingRefNo = getIntent().getStringExtra("BOOKING_REF_NO");
        fromCheckout = getIntent().getBooleanExtra("FROM_CHECK_OUT", false);
        isBookingMultiple = getIntent().getBooleanExtra("MULTIPLE_BOOKING", false);
        // With no extra these stay 0.0, so a multi-booking screen opened without them would show
        // 0.00 for both totals.
        grand_total = getIntent().getDoubleExtra("GRAND_TOTAL", 0.0);
        delivery_charge = getIntent().getDoubleExtra("DELIVERY_CHARGE", 0.0);
        // initialize recyclerviews
        recyerviewBookingItem.setNestedScrollingEnabled(false);
        // Nested scrolling is turned off so the item list scrolls with its enclosing layout; the
        // divider and the vertical manager give one item per row.
        recyerviewBookingItem.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        recyerviewBookingItem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Local data wins. With bookings in hand the screen fills at once and Done is shown.
        // Otherwise a non-empty reference number starts a fetch, Done is hidden, and populateData
        // runs later from jsonCallback. With neither, the views keep their layout defaults.
        if (bookingInfos!= null && this.bookingInfos.size()>0) {
            populateData();
            showAfterCheckoutLayout();
        }else if (!TextUtils.isEmpty(bookingRefNo)) {
            getBooking();
            hideAfterCheckoutLayout();
        }

        // Runs after either branch, so the button listeners are wired whether the data is local or
        // still being fetched.
        initUI();
    }

    /**
     * Registers this activity for all four buttons and collapses the cancellation form; on
     * multi-booking screens it then removes the button that opens the form.
     */
    private void initUI() {
        buttonActivateCancelBooking.setOnClickListener(this);
        buttonNotNow.setOnClickListener(this);
        buttonCancelBooking.setOnClickListener(this);
        buttonDone.setOnClickListener(this);
        hideCancelBookingLayout();
        if (isBookingMultiple){
            buttonActivateCancelBooking.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the views from the list. It runs from onCreate and again after each fetched booking,
     * so every view it touches is simply overwritten on a rerun, and the adapter is reused rather
     * than recreated.
     */
    public void populateData() {
        // Display status picks the headline. For a cancelled display, the raw status picks the
        // label: Cancelled gives the guest wording, Rejected gives the host wording, and any other
        // raw status leaves the label as laid out.
        if (bookingInfos.get(0).getDisplay_status().equalsIgnoreCase("Cancelled")) {
            textBookingStatus.setText(getString(R.string.text_booking_cancelled));
            layoutCancellationReason.setVisibility(View.VISIBLE);
            if (bookingInfos.get(0).getStatus().equalsIgnoreCase("Cancelled")) {
                textLabelCancellationReason.setText(getString(R.string.text_cancellation_reason_by_guest));
            } else if (bookingInfos.get(0).getStatus().equalsIgnoreCase("Rejected")) {
                textLabelCancellationReason.setText(getString(R.string.text_cancellation_reason_by_host));
            }
            textCancellationReason.setText(bookingInfos.get(0).getCancellation_reason());
        } else if (bookingInfos.get(0).getDisplay_status().equalsIgnoreCase("Completed")) {
            textBookingStatus.setText(getString(R.string.text_booking_completed));
            layoutCancellationReason.setVisibility(View.GONE);
        } else {
            textBookingStatus.setText(getString(R.string.text_booking_successfully_placed));
            layoutCancellationReason.setVisibility(View.GONE);
        }
        // The cancel entry point appears only for cancellable bookings that were not reached
        // directly from checkout.
        if (bookingInfos.get(0).isCancellable()) {
            if (!fromCheckout) {
                buttonActivateCancelBooking.setVisibility(View.VISIBLE);
            } else {
                buttonActivateCancelBooking.setVisibility(View.GONE);
            }
        } else {
            buttonActivateCancelBooking.setVisibility(View.GONE);
        }
        // Each service-type branch sets the note, address, delivery-mode row and contact number.
        // The viewer is the customer when the logged-in user's id equals the booking's user_id;
        // the customer sees the user note and the chef's number, and any other viewer sees the
        // host note and the customer's number.
        if (bookingInfos.get(0).getService_type().equalsIgnoreCase("Dine at Host's Place")) {

            textDisclaimer.setVisibility(View.VISIBLE);

            if (Prefs.getUserInfo().getId() == bookingInfos.get(0).getUser_id()) {
                textDisclaimer.setText(bookingInfos.get(0).getOverall_booking_note_for_user());
            } else {
                textDisclaimer.setText(bookingInfos.get(0).getOverall_booking_note_for_host());
            }

            layoutDeliveryMode.setVisibility(View.GONE);
            // The customer's location is used first; the host's location is used only when the
            // customer address is empty. For example, name Home, address 1 Main St and unit 01-02
            // give three lines, while a missing name or unit drops that line.
            String addres = "";
            if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_location_address())) {
                if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_location_name())) {
                    addres += bookingInfos.get(0).getUser_location_name() + System.getProperty("line.separator");
                }
                addres += bookingInfos.get(0).getUser_location_address();
                if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_location_unit_no())) {
                    addres += System.getProperty("line.separator");
                    addres += bookingInfos.get(0).getUser_location_unit_no();
                }
            } else {
                addres = bookingInfos.get(0).getHost_location_address();
                if (!TextUtils.isEmpty(bookingInfos.get(0).getHost_location_unit_no())) {
                    addres += System.getProperty("line.separator") + bookingInfos.get(0).getHost_location_unit_no();
                }

            }


            textAddress.setText(addres);

            if (Prefs.getUserInfo().getId() == bookingInfos.get(0).getUser_id()) {
                textViewTitleMobileNumber.setText(getString(R.string.text_chef_contact_number));
                // Customer viewing: show the host's number, or the not-provided text when it is
                // empty.
                if (!TextUtils.isEmpty(bookingInfos.get(0).getHost_user_of_this_booking().getContact_number())) {
                    textContactNo.setText(bookingInfos.get(0).getHost_user_of_this_booking().getContact_number());
                } else {
                    textContactNo.setText(getString(R.string.text_not_provided));
                }
            } else {
                textViewTitleMobileNumber.setText(getString(R.string.text_customer_contact_number));
                // Host viewing: use the number stored on the booking first, then the paying user's
                // number, then the not-provided text.
                if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_contact_number())) {
                    textContactNo.setText(bookingInfos.get(0).getUser_contact_number());
                } else if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_who_paid_for_this_booking().getContact_number())) {
                    textContactNo.setText(bookingInfos.get(0).getUser_who_paid_for_this_booking().getContact_number());
                } else {
                    textContactNo.setText(getString(R.string.text_not_provided));
                }
            }

        } else if (bookingInfos.get(0).getService_type().equalsIgnoreCase("Chef For Hire")) {
            // Chef For Hire shows only the customer's address and unit, with no name line and no
            // fallback to the host's location; the note is always visible here.
            layoutDeliveryMode.setVisibility(View.GONE);
            textDisclaimer.setVisibility(View.VISIBLE);

            if (Prefs.getUserInfo().getId() == bookingInfos.get(0).getUser_id()) {
                textDisclaimer.setText(bookingInfos.get(0).getOverall_booking_note_for_user());
            } else {
                textDisclaimer.setText(bookingInfos.get(0).getOverall_booking_note_for_host());
            }

            String addres = bookingInfos.get(0).getUser_location_address();
            if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_location_unit_no())) {
                addres += System.getProperty("line.separator") + bookingInfos.get(0).getUser_location_unit_no();
            }
            textAddress.setText(addres);

            if (Prefs.getUserInfo().getId() == bookingInfos.get(0).getUser_id()) {
                textViewTitleMobileNumber.setText(getString(R.string.text_chef_contact_number));
                if (!TextUtils.isEmpty(bookingInfos.get(0).getHost_user_of_this_booking().getContact_number())) {
                    textContactNo.setText(bookingInfos.get(0).getHost_user_of_this_booking().getContact_number());
                } else {
                    textContactNo.setText(getString(R.string.text_not_provided));
                }
            } else {
                textViewTitleMobileNumber.setText(getString(R.string.text_customer_contact_number));
                if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_contact_number())) {
                    textContactNo.setText(bookingInfos.get(0).getUser_contact_number());
                } else if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_who_paid_for_this_booking().getContact_number())) {
                    textContactNo.setText(bookingInfos.get(0).getUser_who_paid_for_this_booking().getContact_number());
                } else {
                    textContactNo.setText(getString(R.string.text_not_provided));
                }
            }
        } else if(bookingInfos.get(0).getService_type().equalsIgnoreCase("Tingkat") ||
                bookingInfos.get(0).getService_type().equalsIgnoreCase("Delivery/Self-Collection")){
            // Tingkat and Delivery/Self-Collection show the delivery-mode row and start with the
            // note hidden.
            layoutDeliveryMode.setVisibility(View.VISIBLE);
            textDisclaimer.setVisibility(View.GONE);
            // Both sub-branches behave the same way: the note becomes visible only when the text
            // for the current viewer is non-empty.
            if (bookingInfos.get(0).getService_type().equalsIgnoreCase("Delivery/Self-Collection")){
                if (Prefs.getUserInfo().getId() == bookingInfos.get(0).getUser_id()) {
                    if (!TextUtils.isEmpty(bookingInfos.get(0).getOverall_booking_note_for_user())){
                        textDisclaimer.setVisibility(View.VISIBLE);
                        textDisclaimer.setText(bookingInfos.get(0).getOverall_booking_note_for_user());
                    }
                } else {
                    if (!TextUtils.isEmpty(bookingInfos.get(0).getOverall_booking_note_for_host())){
                        textDisclaimer.setVisibility(View.VISIBLE);
                        textDisclaimer.setText(bookingInfos.get(0).getOverall_booking_note_for_host());
                    }
                }
            } else if (bookingInfos.get(0).getService_type().equalsIgnoreCase("Tingkat")){
                if (Prefs.getUserInfo().getId() == bookingInfos.get(0).getUser_id()) {
                    if (!TextUtils.isEmpty(bookingInfos.get(0).getOverall_booking_note_for_user())) {
                        textDisclaimer.setVisibility(View.VISIBLE);
                        textDisclaimer.setText(bookingInfos.get(0).getOverall_booking_note_for_user());
                    }
                } else {
                    if (!TextUtils.isEmpty(bookingInfos.get(0).getOverall_booking_note_for_host())) {
                        textDisclaimer.setVisibility(View.VISIBLE);
                        textDisclaimer.setText(bookingInfos.get(0).getOverall_booking_note_for_host());
                    }
                }
            }
            // Delivery shows the customer's address and Self-Collection the host's. Any other mode
            // leaves the mode label and the address unchanged.
            if (bookingInfos.get(0).getDelivery_mode().equalsIgnoreCase("Delivery")) {
                textDeliveryMode.setText(getString(R.string.text_delivery));
                String addres = bookingInfos.get(0).getUser_location_address();
                if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_location_unit_no())) {
                    addres += System.getProperty("line.separator") + bookingInfos.get(0).getUser_location_unit_no();
                }
                textAddress.setText(addres);
            } else if (bookingInfos.get(0).getDelivery_mode().equalsIgnoreCase("Self-Collection")) {
                textDeliveryMode.setText(getString(R.string.cart_text_self_collection));
                String addres = bookingInfos.get(0).getHost_location_address();
                if (!TextUtils.isEmpty(bookingInfos.get(0).getHost_location_unit_no())) {
                    addres += System.getProperty("line.separator") + bookingInfos.get(0).getHost_location_unit_no();
                }
                textAddress.setText(addres);
            }

            if (Prefs.getUserInfo().getId() == bookingInfos.get(0).getUser_id()) {
                textViewTitleMobileNumber.setText(getString(R.string.text_chef_contact_number));
                if (!TextUtils.isEmpty(bookingInfos.get(0).getHost_user_of_this_booking().getContact_number())) {
                    textContactNo.setText(bookingInfos.get(0).getHost_user_of_this_booking().getContact_number());
                } else {
                    textContactNo.setText(getString(R.string.text_not_provided));
                }
            } else {
                textViewTitleMobileNumber.setText(getString(R.string.text_customer_contact_number));
                if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_contact_number())) {
                    textContactNo.setText(bookingInfos.get(0).getUser_contact_number());
                } else if (!TextUtils.isEmpty(bookingInfos.get(0).getUser_who_paid_for_this_booking().getContact_number())) {
                    textContactNo.setText(bookingInfos.get(0).getUser_who_paid_for_this_booking().getContact_number());
                } else {
                    textContactNo.setText(getString(R.string.text_not_provided));
                }
            }
        }

        // Dine at Host's Place is shown under the private-dining label; other service types are
        // shown exactly as the booking returns them.
        if (bookingInfos.get(0).getService_type().equalsIgnoreCase("Dine at Host's Place")) {
            textServiceType.setText(getString(R.string.sort_private_dining));
        } else {
            textServiceType.setText(bookingInfos.get(0).getService_type());
        }
        // list title text
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Builds the label, a space, a newline, then one reference number per line. startindex
        // marks the end of the label and space, so only the numbers turn red. For example, a
        // 9-character label gives startindex 10, and bookings A1 and A2 give \nA1\nA2\n from index
        // 10 on, all coloured.
        builder.append(getString(R.string.cart_confirm_text_order_number));
        builder.append(" ");
        int startindex = builder.length();
        SpannableStringBuilder dates = new SpannableStringBuilder();
        List<ItemFoodInfo> itemFoodInfos = new ArrayList<>();
        // Counter used only to add the newline before the first reference number, so the numbers
        // start on their own line.
        int i = 0;
        // Dates and reference numbers come from every booking, one line each. Line items depend on
        // the service type, and any type not matched below adds no items.
        for (Booking booking : bookingInfos) {
            dates.append(booking.getServing_date());
            dates.append("\n");
            if (bookingInfos.size() > 0 && i==0){
                builder.append("\n");
                i++;
            }
            builder.append(booking.getRef_no());
            builder.append("\n");

            // These three types yield one line item per booking, built from its food. The image is
            // the thumbnail of the first booking food when booking foods exist, otherwise the
            // food's own first image.
            if (booking.getService_type().equalsIgnoreCase("Dine at Host's Place") ||
                    booking.getService_type().equalsIgnoreCase("Chef For Hire") ||
                    booking.getService_type().equalsIgnoreCase("Tingkat")) {
                String imageUrl = "";
                // Any exception while walking the image lists, such as an empty list, leaves
                // imageUrl empty, so the item is still listed without a picture.
                try {
                    imageUrl = booking.getBooking_foods().size() > 0 ? booking.getBooking_foods().get(0).getImages().get(0).getThumbnail() : booking.getFood().getImages().get(0).getThumbnail();
                } catch (Exception e) {
                    // no image available, keep empty url
                }
                itemFoodInfos.add(new ItemFoodInfo(booking.getFood().getTitle(), booking.getFood().getMeal_type(), booking.getFood().getDescription(), booking.getServes_how_many_pax(),
                        booking.getPrice_per_unit(),
                        booking.getPax(), booking.getFull_price(), booking.getNotes(), "", imageUrl));
            } else if (booking.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                // Delivery/Self-Collection yields one line item per booking food, so an empty
                // booking-food list adds none. Unit price and total arrive as strings and are
                // converted with Double.parseDouble.
                for (BookingFood bookingFood : booking.getBooking_foods()) {
                    String imageUrl = "";
                    try {
                        imageUrl = bookingFood.getImages().get(0).getThumbnail();
                    } catch (Exception e) {
                        // no image available, keep empty url
                    }
                    itemFoodInfos.add(new ItemFoodInfo(bookingFood.getTitle(), bookingFood.getMeal_type(), bookingFood.getDescription(), bookingFood.getServes_how_many_pax(),
                            Double.parseDouble(bookingFood.getPrice_per_unit()), bookingFood.getPax(), Double.parseDouble(bookingFood.getTotal()), bookingFood.getNotes(), bookingFood.getServing_note(), imageUrl));
                }
            }
        }
        textviewBookingDate.setText(dates);
        // SPAN_EXCLUSIVE_EXCLUSIVE colours the range from startindex to the current end of the
        // text; text appended later would not take the colour.
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_red)), startindex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textOrderNumber.setText(builder);
        // order items
        if (bookingItemAdapter == null) {
            bookingItemAdapter = new BookingItemAdapter(Glide.with(this), itemFoodInfos, this);
            if (recyerviewBookingItem != null)
                recyerviewBookingItem.setAdapter(bookingItemAdapter);
        } else {
            bookingItemAdapter.setBookingFoodList(itemFoodInfos);
            bookingItemAdapter.notifyDataSetChanged();
        }

        // grand total and delivery fee
        if (bookingInfos.size()>1){
            textGrandTotal.setText(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f",grand_total)));
            textDeliveryFee.setText(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f",delivery_charge)));
        } else {
            textGrandTotal.setText(getString(R.string.text_prepend_dollar_sign, bookingInfos.get(0).getGrand_total()));
            textDeliveryFee.setText(getString(R.string.text_prepend_dollar_sign, String.valueOf(bookingInfos.get(0).getDelivery_rate())));
        }



        // A card is shown only when there is both a brand and a non-empty last-four value.
        // Otherwise the card icon is hidden, and the text either names the matched payment-method
        // constant or says payment doesn't apply, which also covers a null payment method.
        if (bookingInfos.get(0).getCard_brand() != null && !TextUtils.isEmpty(bookingInfos.get(0).getLast4())) {
            imageCardType.setImageDrawable(Utils.getCardTypeDrawable(bookingInfos.get(0).getCard_brand(), this));
            textCardNumber.setText(getString(R.string.text_card_last_4, bookingInfos.get(0).getLast4()));
        }else{
            imageCardType.setVisibility(View.GONE);
            if (bookingInfos.get(0).getPayment_method()!=null && bookingInfos.get(0).getPayment_method().equalsIgnoreCase(Constants.PAYMENT_METHOD_GRAB_PAY)){
                textCardNumber.setText(getString(R.string.grab_pay));
            }else{
                textCardNumber.setText(getString(R.string.success_booking_payment_not_applicable));
            }
        }
        // The instruction text is replaced only for non-empty notes, so an empty note leaves the
        // layout's own text.
        if (!TextUtils.isEmpty(bookingInfos.get(0).getNotes())) {
            textViewInstructionToChef.setText(bookingInfos.get(0).getNotes());
        }

        // check if user or host
        if (Prefs.getUserInfo().getId()!=bookingInfos.get(0).getUser_id()){
            // case host
            layoutPaymentMethod.setVisibility(View.GONE);
            // if waiting for host to confirm
            // show cancel booking button to host
            if (bookingInfos.get(0).getDisplay_status().equalsIgnoreCase("Confirmed")||
                    bookingInfos.get(0).getStatus().equalsIgnoreCase("waiting_for_chefs_confirmation")){

                // disable writing the reason
                activateCancelBookingLayoutFromHost();
                // A host viewing a Confirmed or waiting booking gets the cancel buttons without
                // the reason field; this flag changes how doValidation and cancelBooking treat the
                // cancel.
                isHostView=true;
            }
        }

    }


    /**
     * Collapses the cancellation form and shows the button that reopens it; used at start, on Not
     * Now, and after some cancel replies. Because it makes that button visible, initUI hides it
     * again afterwards for multiple bookings.
     */
    private void hideCancelBookingLayout() {
        layoutCancelBookingButtons.setVisibility(View.GONE);
        editTextCancellationReason.setVisibility(View.GONE);
        buttonActivateCancelBooking.setVisibility(View.VISIBLE);
    }

    /**
     * Done is offered only when the bookings came in the intent; a fetched booking or a successful
     * cancel hides it.
     */
    private void showAfterCheckoutLayout() {
        buttonDone.setVisibility(View.VISIBLE);
    }

    private void hideAfterCheckoutLayout() {
        buttonDone.setVisibility(View.GONE);
    }

    /**
     * Opens the customer form: the buttons and the reason field appear, and the button that opened
     * them goes away.
     */
    private void activateCancelBookingLayout() {
        layoutCancelBookingButtons.setVisibility(View.VISIBLE);
        editTextCancellationReason.setVisibility(View.VISIBLE);
        buttonActivateCancelBooking.setVisibility(View.GONE);

    }
    /**
     * Host variant: the buttons appear without a reason field, and the opening button stays
     * visible.
     */
    private void activateCancelBookingLayoutFromHost() {
        layoutCancelBookingButtons.setVisibility(View.VISIBLE);
        editTextCancellationReason.setVisibility(View.GONE);
        buttonActivateCancelBooking.setVisibility(View.VISIBLE);

    }

    /**
     * Requests the booking by its reference number; jsonCallback receives the reply under
     * ID_METHOD_BOOKING_DETAIL.
     */
    private void getBooking() {
        new DownloadAsyncTask(this, String.format(Locale.US, "bookings/%s", bookingRefNo),
                Constants.ID_METHOD_BOOKING_DETAIL, this, true, (byte) 1, "");
    }

    @Override
    public void jsonCallback(Object result, int methodId, int totalCount) {
        // Routes replies by method id; a response code of "0" counts as success in both branches.
        if (methodId == Constants.ID_METHOD_BOOKING_DETAIL) {
            BookingDetailResponse response = (BookingDetailResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // The list is cleared and the fetched booking is put at index 0, so populateData
                // sees exactly one booking and shows that booking's own totals.
                if (bookingInfos == null) {
                    bookingInfos = new ArrayList<>();
                }
                bookingInfos.clear();
                bookingInfos.add(0, response.getBooking());
                // Skips the view updates once the activity is finishing, because the reply can
                // arrive after the user has left the screen.
                if (!isFinishing())
                    populateData();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING ||
                methodId == Constants.ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING ||
                methodId == Constants.ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING||
                methodId == Constants.ID_METHOD_CANCEL_TINGKAT_BOOKING) {
            // All four cancel endpoints share this handling and reply with the plain Response
            // type.
            Response response = (Response) result;
            // On success the Done button and the form are hidden, and the booking is fetched again
            // so the status, reason and buttons show the cancellation.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_hello), getString(R.string.msg_booking_cancelled));
                hideAfterCheckoutLayout();
                hideCancelBookingLayout();
                getBooking();
            }else if (response.getResponse_code().equalsIgnoreCase("4012")){
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                hideCancelBookingLayout();
            }
            else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int id) {

    }

    @Override
    public void onClick(final View v) {
        // Buttons are matched by identity against the bound views.
        if (v == buttonActivateCancelBooking) {
            // Posts an analytics event on the default EventBus before the form opens.
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_BOOKING_DETAILS, Constants.GA_CATEGORY_BOOKING, Constants.GA_ACTION_CANCELING, "", null));
            activateCancelBookingLayout();
        } else if (v == buttonNotNow) {
            hideCancelBookingLayout();
        } else if (v == buttonCancelBooking) {
            // The confirm dialog appears only after validation passes; the actual cancel waits for
            // its Yes in popUpCallback.
            if (doValidation()) {
                DialogConfirm2 dialogConfirm2 = new DialogConfirm2(this, getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_cancel_booking), getString(R.string.dialog_yes), getString(R.string.dialog_no), Constants.ID_POPUP_CANCEL_BOOKING, this);
                dialogConfirm2.show();
            }
        } else if (v == buttonDone) {
            // After checkout, Done starts LandingActivity_2 with CLEAR_TOP and NEW_TASK, which
            // removes activities above an existing instance of it, and then finishes this one.
            // Otherwise Done acts as the back button.
            if (fromCheckout) {
                Intent i = new Intent(ConfirmOrderActivity.this, LandingActivity_2.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
                finish();
            } else {
                onBackPressed();
            }
        }
    }

    /**
     * A customer must type a reason that is not blank after trimming, so whitespace alone fails. A
     * host flagged by isHostView passes without one.
     */
    private boolean doValidation() {

        if (!isHostView && TextUtils.isEmpty(editTextCancellationReason.getText().toString().trim())) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_cancellation_reason));
            return false;
        }
        return true;
    }

    @Override
    public void popUpCallback(Object caller, int caller_id, Object data, int button_id, int extra) {
        // Only the Yes button of the cancel popup starts the request; other buttons and other
        // popups are ignored.
        if (caller_id == Constants.ID_POPUP_CANCEL_BOOKING) {
            if (button_id == Constants.ID_POPUP_CONFIRM_YES) {
                cancelBooking();
            }
        }
    }

    /**
     * Picks the cancel endpoint and method id from the first booking's service type and puts its
     * reference number into the path.
     */
    private void cancelBooking() {
        String url = "";
        int methodId = -1;
        if (bookingInfos.get(0).getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
            url = String.format(Locale.US, "bookings/%s/cancel-delivery-self-collection-booking", bookingInfos.get(0).getRef_no());
            methodId = Constants.ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING;

        } else if (bookingInfos.get(0).getService_type().equalsIgnoreCase("Chef For Hire")) {
            url = String.format(Locale.US, "bookings/%s/cancel-chef-for-hire-booking", bookingInfos.get(0).getRef_no());
            methodId = Constants.ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING;
        } else if (bookingInfos.get(0).getService_type().equalsIgnoreCase("Dine at Host's Place")) {
            url = String.format(Locale.US, "bookings/%s/cancel-dine-at-host-place-booking", bookingInfos.get(0).getRef_no());
            methodId = Constants.ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING;
        }else if (bookingInfos.get(0).getService_type().equalsIgnoreCase("Tingkat")) {
            url = String.format(Locale.US, "bookings/%s/cancel-tingkat-booking", bookingInfos.get(0).getRef_no());
            methodId = Constants.ID_METHOD_CANCEL_TINGKAT_BOOKING;
        }

        // A host cancel sends a fixed string resource as the reason.
        String postParam = "";
        // JSONObject.quote wraps the typed reason in quotes and escapes inner quotes and
        // backslashes, so the reason say "no" is sent as "say \"no\"".
        if (isHostView){
            postParam =
                    "{" +
                            "\"cancellation_reason\" : \"" + getString(R.string.text_cancel_booking_from_host) + "\"" +
                            "}";
        }else{
            // escape the typed reason so it stays a valid JSON string
            postParam =
                    "{" +
                            "\"cancellation_reason\" : " + JSONObject.quote(editTextCancellationReason.getText().toString().trim()) +
                            "}";

        }
        // Posts the body to the chosen url; the reply returns to jsonCallback, whose cancel branch
        // matches these same method ids.
        new DownloadAsyncTask(this, url, methodId, this, true, (byte) 2, postParam);
    }
}
