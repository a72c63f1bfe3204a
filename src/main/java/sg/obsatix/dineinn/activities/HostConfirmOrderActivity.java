/*
 * Shows the details of one booking, fetched from the server by the reference number passed in the
 * starting intent, and lets the viewer cancel it or open a chat about it. onCreate reads the
 * reference and calls getBooking, which starts a DownloadAsyncTask whose result comes back through
 * jsonCallback; a successful reply is stored in bookingInfo and drawn by populateData. The cancel
 * button opens a confirm dialog, popUpCallback turns a yes into cancelBooking, and a successful
 * cancel reply makes jsonCallback call getBooking again so the screen shows the new status.
 * Throughout, the layout changes depending on whether the logged-in user from Prefs is the
 * booking's user or the other party.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.BookingItemAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.BookingDetailResponse;
import sg.obsatix.dineinn.models.BookingFood;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.models.ItemFoodInfo;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Serves as the callback target for both network results (JsonCallback) and confirm-dialog answers
 * (PopupCallback), so every request and dialog it starts reports back to one of the two callback
 * methods below, told apart by their id argument.
 */
public class HostConfirmOrderActivity extends AppCompatActivity implements JsonCallback, PopupCallback {

    @BindView(R.id.textOrderNumber)
    TextView textOrderNumber;

    @BindView(R.id.textBookingStatus)
    TextView textBookingStatus;

    @BindView(R.id.textviewBookingDate)
    TextView textviewBookingDate;

    @BindView(R.id.textviewBookingTime)
    TextView textviewBookingTime;

    @BindView(R.id.textDeliveryMode)
    TextView textDeliveryMode;

    @BindView(R.id.textAddress)
    TextView textAddress;

    @BindView(R.id.textDeliveryFee)
    TextView textDeliveryFee;

    /**
     * Holds one row per ordered food, filled by populateData through bookingItemAdapter.
     */
    @BindView(R.id.recyerviewBookingItem)
    RecyclerView recyerviewBookingItem;

    @BindView(R.id.textGrandTotal)
    TextView textGrandTotal;

    @BindView(R.id.imageCardType)
    ImageView imageCardType;

    @BindView(R.id.textCardNumber)
    TextView textCardNumber;

    @BindView(R.id.textViewGuestName)
    TextView textViewGuestName;

    @BindView(R.id.textViewTitleMobileNumber)
    TextView textViewTitleMobileNumber;

    @BindView(R.id.textContactNo)
    TextView textContactNo;

    @BindView(R.id.textViewGuestType)
    TextView textViewGuestType;

    @BindView(R.id.textViewInstructionToChef)
    TextView textViewInstructionToChef;

    /**
     * Shown by the layout by default and hidden by populateData when the viewer is not the
     * booking's user.
     */
    @BindView(R.id.layoutPaymentMethod)
    View layoutPaymentMethod;

    @BindView(R.id.textViewDeliveryNote)
    TextView textViewDeliveryNote;

    @BindView(R.id.layoutCancelBookingButtons)
    View layoutCancelBookingButtons;

    @BindView(R.id.img_profile)
    ImageView img_profile;

    @BindView(R.id.buttonCancelBooking)
    Button buttonCancelBooking;

    @BindView(R.id.editTextReviewCustomer)
    EditText editTextReviewCustomer;

    @BindView(R.id.buttonNotNow)
    Button buttonNotNow;

    @BindView(R.id.buttonSubmitReivew)
    Button buttonSubmitReivew;

    @BindView(R.id.buttonActivateCancelBooking)
    Button buttonActivateCancelBooking;

    @BindView(R.id.imageButtonMessage)
    ImageView imageButtonMessage;

    /**
     * Made visible only when the booking's display status is "Cancelled"; every other status hides
     * it.
     */
    @BindView(R.id.layoutCancellationReason)
    View layoutCancellationReason;

    @BindView(R.id.editTextCancellationReason)
    EditText editTextCancellationReason;

    /**
     * Holds the service-specific booking note, picked for the guest or the host side of the
     * booking.
     */
    @BindView(R.id.textDisclaimer)
    TextView textDisclaimer;

    @BindView(R.id.textCancellationReason)
    TextView textCancellationReason;

    /**
     * Visible only for Tingkat and Delivery/Self-Collection bookings, where a delivery mode and
     * fee apply.
     */
    @BindView(R.id.layoutDeliveryMode)
    View layoutDeliveryMode;

    @BindView(R.id.textServiceType)
    TextView textServiceType;

    /**
     * Created on the first populateData call and reused on later calls, such as the refresh after
     * a cancel.
     */
    private BookingItemAdapter bookingItemAdapter;
    /**
     * Null until the first successful detail reply; cancelBooking and sendMessage check for null,
     * while populateData expects it to be set.
     */
    private Booking bookingInfo;
    /**
     * Read from the "BOOKING_REF_NO" intent extra and used as the last segment of the detail
     * request path.
     */
    private String bookingRefNo;

    @BindView(R.id.textLabelCancellationReason)
    TextView textLabelCancellationReason;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_confirm_order);
        // Binding has to come after setContentView, because ButterKnife looks the annotated views
        // up in the layout that was just inflated.
        ButterKnife.bind(this);
        bookingRefNo = getIntent().getStringExtra("BOOKING_REF_NO");

        // Keeps the list out of nested scrolling, and the vertical divider and vertical linear
        // manager give one row per food under another.
        recyerviewBookingItem.setNestedScrollingEnabled(false);
        recyerviewBookingItem.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        recyerviewBookingItem.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // Without a reference number no request is made, and the views keep what the layout shows
        // by default.
        if (!TextUtils.isEmpty(bookingRefNo)) {
            getBooking();
        }

        initUI();
    }

    /**
     * Builds a path relative to the task's base, e.g. reference "R1" gives "bookings/R1", and tags
     * the request with ID_METHOD_BOOKING_DETAIL so jsonCallback knows to cast the reply to
     * BookingDetailResponse. The task object is not kept; its result comes back only through this
     * activity's jsonCallback.
     */
    private void getBooking() {
        String url = String.format(Locale.US, "bookings/%s", bookingRefNo);
        new DownloadAsyncTask(
                HostConfirmOrderActivity.this,
                url,
                Constants.ID_METHOD_BOOKING_DETAIL,
                this,
                true,
                (byte) 1,
                "");
    }

    /**
     * Dispatches on the request id and casts obj to the reply type that id is known to produce. In
     * both branches a response code of "0" is treated as success, and any other code shows the
     * server's message in an error dialog.
     */
    @Override
    public void jsonCallback(Object obj, int id, int requestId) {
        if (id == Constants.ID_METHOD_BOOKING_DETAIL) {
            BookingDetailResponse bookingDetailResponse = (BookingDetailResponse) obj;
            if (bookingDetailResponse.getResponse_code().equalsIgnoreCase("0")) {
                bookingInfo = bookingDetailResponse.getBooking();
                // The reply arrives asynchronously, so views are filled only if the activity has
                // not started finishing in the meantime; bookingInfo is still stored either way.
                if (!isFinishing()) populateData();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), bookingDetailResponse.getResponse_message());
            }
        } else if (id == Constants.ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING ||
                id == Constants.ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING ||
                id == Constants.ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING ||
                id == Constants.ID_METHOD_CANCEL_TINGKAT_BOOKING) {
            // All four service-specific cancel requests share one handling path, because each
            // returns a plain Response.
            Response response = (Response) obj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_hello), getString(R.string.msg_booking_cancelled));
                // Fetches the booking again so the status, cancellation reason and label are
                // redrawn from the server's updated state.
                getBooking();
            } else if (response.getResponse_code().equalsIgnoreCase("4012")) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String response, int id) {

    }

    /**
     * Fills every section from bookingInfo in a fixed order: status, then the service-specific
     * note, address and contact, then service label, order number, date, food rows, totals,
     * payment and guest details. Throughout, equality of Prefs.getUserInfo().getId() and
     * bookingInfo.getUser_id() means the viewer is the booking's user; otherwise they are the
     * other party. Service types other than the four named ones skip the address and contact part
     * entirely.
     */
    public void populateData() {
        //status
        if (bookingInfo.getDisplay_status().equalsIgnoreCase("Cancelled")) {
            // A "Cancelled" display status covers two raw statuses: "Cancelled" gets the by-guest
            // label and "Rejected" gets the by-host label; any other raw status leaves the label
            // text as it was.
            textBookingStatus.setText(getString(R.string.text_booking_cancelled));
            layoutCancellationReason.setVisibility(View.VISIBLE);
            if (bookingInfo.getStatus().equalsIgnoreCase("Cancelled")) {
                textLabelCancellationReason.setText(getString(R.string.text_cancellation_reason_by_guest));
            } else if (bookingInfo.getStatus().equalsIgnoreCase("Rejected")) {
                textLabelCancellationReason.setText(getString(R.string.text_cancellation_reason_by_host));
            }
            textCancellationReason.setText(bookingInfo.getCancellation_reason());

        } else if (bookingInfo.getDisplay_status().equalsIgnoreCase("Completed")) {
            textBookingStatus.setText(getString(R.string.text_booking_completed));
            layoutCancellationReason.setVisibility(View.GONE);
        } else {
            textBookingStatus.setText(getString(R.string.text_booking_successfully_placed));
            layoutCancellationReason.setVisibility(View.GONE);
        }
        // Assigned only inside the service-type branches below, and written to textAddress only in
        // the branch that built it.
        String address;
        if (bookingInfo.getService_type().equalsIgnoreCase("Dine at Host's Place")) {
            // For this service the note is always shown, even when empty, picking the user-facing
            // or host-facing text by viewer.
            textDisclaimer.setVisibility(View.VISIBLE);
            if (Prefs.getUserInfo().getId() == bookingInfo.getUser_id())
                textDisclaimer.setText(bookingInfo.getOverall_booking_note_for_user());
            else
                textDisclaimer.setText(bookingInfo.getOverall_booking_note_for_host());

            layoutDeliveryMode.setVisibility(View.GONE);
            // user location if given, otherwise host location
            address = "";
            // Uses the user's location when one is given, stacking name, address and unit on
            // separate lines with the platform line separator: name N, address A, unit U gives
            // "N", "A", "U" on three lines, and a missing name or unit drops that line.
            if (!TextUtils.isEmpty(bookingInfo.getUser_location_address())) {
                if(!TextUtils.isEmpty(bookingInfo.getUser_location_name())) {
                    address = address +
                            bookingInfo.getUser_location_name() + System.getProperty("line.separator");
                }
                address = address + bookingInfo.getUser_location_address();
                if (!TextUtils.isEmpty(bookingInfo.getUser_location_unit_no()))
                    address = address + System.getProperty("line.separator") + bookingInfo.getUser_location_unit_no();
            } else {
                // Without a user location the host's address is shown, with the unit appended on a
                // new line when present.
                address = bookingInfo.getHost_location_address();
                if (!TextUtils.isEmpty(bookingInfo.getHost_location_unit_no()))
                    address += System.getProperty("line.separator") + bookingInfo.getHost_location_unit_no();
            }
            textAddress.setText(address);

            // The booking's user sees the host's number under the chef-contact title; the other
            // party sees the user's own contact number, then the paying user's number, then the
            // "not provided" text, taking the first non-empty one.
            if (Prefs.getUserInfo().getId() == bookingInfo.getUser_id()) {
                textViewTitleMobileNumber.setText(getString(R.string.text_chef_contact_number));
                if (!TextUtils.isEmpty(bookingInfo.getHost_user_of_this_booking().getContact_number()))
                    textContactNo.setText(bookingInfo.getHost_user_of_this_booking().getContact_number());
                else
                    textContactNo.setText(getString(R.string.text_not_provided));

            } else {
                textViewTitleMobileNumber.setText(getString(R.string.text_customer_contact_number));
                if (!TextUtils.isEmpty(bookingInfo.getUser_contact_number()))
                    textContactNo.setText(bookingInfo.getUser_contact_number());
                else
                if (!TextUtils.isEmpty(bookingInfo.getUser_who_paid_for_this_booking().getContact_number())) {
                    textContactNo.setText(bookingInfo.getUser_who_paid_for_this_booking().getContact_number());
                } else {
                    textContactNo.setText(getString(R.string.text_not_provided));
                }
            }
        }
        // chef for hire
        else if (bookingInfo.getService_type().equalsIgnoreCase("Chef For Hire")) {
            // For this service the address is always the user's location, with no fallback to the
            // host's address.
            layoutDeliveryMode.setVisibility(View.GONE);
            textDisclaimer.setVisibility(View.VISIBLE);
            if (Prefs.getUserInfo().getId() == bookingInfo.getUser_id())
                textDisclaimer.setText(bookingInfo.getOverall_booking_note_for_user());
            else
                textDisclaimer.setText(bookingInfo.getOverall_booking_note_for_host());

            // user location details
            address = bookingInfo.getUser_location_address();
            if (!TextUtils.isEmpty(bookingInfo.getUser_location_unit_no()))
                address = address + System.getProperty("line.separator") + bookingInfo.getUser_location_unit_no();

            textAddress.setText(address);

            if (Prefs.getUserInfo().getId() == bookingInfo.getUser_id()) {
                textViewTitleMobileNumber.setText(getString(R.string.text_chef_contact_number));
                if (!TextUtils.isEmpty(bookingInfo.getHost_user_of_this_booking().getContact_number()))
                    textContactNo.setText(bookingInfo.getHost_user_of_this_booking().getContact_number());
                else
                    textContactNo.setText(getString(R.string.text_not_provided));

            } else {
                textViewTitleMobileNumber.setText(getString(R.string.text_customer_contact_number));
                if (!TextUtils.isEmpty(bookingInfo.getUser_contact_number()))
                    textContactNo.setText(bookingInfo.getUser_contact_number());
                else if (!TextUtils.isEmpty(bookingInfo.getUser_who_paid_for_this_booking().getContact_number())) {
                    textContactNo.setText(bookingInfo.getUser_who_paid_for_this_booking().getContact_number());
                } else
                    textContactNo.setText(getString(R.string.text_not_provided));
            }
        }
        // tingkat or delivery / self collection
        else if (bookingInfo.getService_type().equalsIgnoreCase("Tingkat") || bookingInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
            // Unlike the two branches above, the note starts hidden here and is shown only when
            // the note for this viewer's side is non-empty.
            layoutDeliveryMode.setVisibility(View.VISIBLE);
            textDisclaimer.setVisibility(View.GONE);
            if (bookingInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                if (Prefs.getUserInfo().getId() == bookingInfo.getUser_id()) {
                    if (!TextUtils.isEmpty(bookingInfo.getOverall_booking_note_for_user())) {
                        textDisclaimer.setVisibility(View.VISIBLE);
                        textDisclaimer.setText(bookingInfo.getOverall_booking_note_for_user());
                    }
                } else if (!TextUtils.isEmpty(bookingInfo.getOverall_booking_note_for_host())) {
                    textDisclaimer.setVisibility(View.VISIBLE);
                    textDisclaimer.setText(bookingInfo.getOverall_booking_note_for_host());
                }

            } else if (bookingInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                if (Prefs.getUserInfo().getId() == bookingInfo.getUser_id()) {
                    if (!TextUtils.isEmpty(bookingInfo.getOverall_booking_note_for_user())) {
                        textDisclaimer.setVisibility(View.VISIBLE);
                        textDisclaimer.setText(bookingInfo.getOverall_booking_note_for_user());
                    }

                } else if (!TextUtils.isEmpty(bookingInfo.getOverall_booking_note_for_host())) {
                    textDisclaimer.setVisibility(View.VISIBLE);
                    textDisclaimer.setText(bookingInfo.getOverall_booking_note_for_host());
                }
            }

            // Delivery shows the fee and sends the food to the user's address; Self-Collection
            // shows the host's address and leaves the fee view as it was. Any other mode leaves
            // both the mode text and the address untouched.
            if (bookingInfo.getDelivery_mode().equalsIgnoreCase("Delivery")) {
                textDeliveryMode.setText(getString(R.string.text_delivery));
                textDeliveryFee.setText(getString(R.string.text_prepend_dollar_sign, String.valueOf(bookingInfo.getDelivery_rate())));

                address = bookingInfo.getUser_location_address();
                if (!TextUtils.isEmpty(bookingInfo.getUser_location_unit_no()))
                    address = address + System.getProperty("line.separator") + bookingInfo.getUser_location_unit_no();
                textAddress.setText(address);

            } else if (bookingInfo.getDelivery_mode().equalsIgnoreCase("Self-Collection")) {
                textDeliveryMode.setText(getString(R.string.cart_text_self_collection));
                address = bookingInfo.getHost_location_address();
                if (!TextUtils.isEmpty(bookingInfo.getHost_location_unit_no()))
                    address = address + System.getProperty("line.separator") + bookingInfo.getHost_location_unit_no();

                textAddress.setText(address);
            }

            if (Prefs.getUserInfo().getId() == bookingInfo.getUser_id()) {
                textViewTitleMobileNumber.setText(getString(R.string.text_chef_contact_number));
                if (!TextUtils.isEmpty(bookingInfo.getHost_user_of_this_booking().getContact_number()))
                    textContactNo.setText(bookingInfo.getHost_user_of_this_booking().getContact_number());
                else
                    textContactNo.setText(getString(R.string.text_not_provided));

            } else {
                textViewTitleMobileNumber.setText(getString(R.string.text_customer_contact_number));
                if (!TextUtils.isEmpty(bookingInfo.getUser_contact_number()))
                    textContactNo.setText(bookingInfo.getUser_contact_number());
                else if (!TextUtils.isEmpty(bookingInfo.getUser_who_paid_for_this_booking().getContact_number())) {
                    textContactNo.setText(bookingInfo.getUser_who_paid_for_this_booking().getContact_number());
                } else
                    textContactNo.setText(getString(R.string.text_not_provided));
            }
        }


        //service type
        if(bookingInfo.getService_type().equalsIgnoreCase("Dine at Host's Place")) {
            textServiceType.setText(getString(R.string.sort_private_dining));
        } else  {
            textServiceType.setText(bookingInfo.getService_type());
        }

        //booking number
        SpannableStringBuilder spn = new SpannableStringBuilder();
        // pos records where the reference starts so only the reference, not the label and its
        // trailing space, gets coloured: a label of length 12 plus the space gives pos 13, and the
        // span runs from 13 to the end. SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at
        // either edge out of the colour.
        spn.append(getString(R.string.cart_confirm_text_order_number)).append(" ");
        int pos = spn.length();
        spn.append(bookingInfo.getRef_no());
        int color2 = ContextCompat.getColor(this, R.color.text_red);
        spn.setSpan(new ForegroundColorSpan(color2), pos, spn.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textOrderNumber.setText(spn);

        textviewBookingDate.setText(bookingInfo.getServing_date());

       // The three single-food service types produce exactly one row built from booking-level
       // fields; Delivery/Self-Collection produces one row per booked food; any other type leaves
       // the list empty.
       List<ItemFoodInfo> items = new ArrayList<>();
        //chef for hire, dine at host place or tingkat
        if (bookingInfo.getService_type().equalsIgnoreCase("Dine at Host's Place") || bookingInfo.getService_type().equalsIgnoreCase("Chef For Hire") || bookingInfo.getService_type().equalsIgnoreCase("Tingkat")) {
            String thumbnail="";
            Image image;
            // Prefers the first image of the first booked food and falls back to the food's first
            // image; any exception, such as an empty or absent image list, leaves the thumbnail as
            // an empty string and the row is still added.
            try {
                if (bookingInfo.getBooking_foods().size() > 0) {
                    image = bookingInfo.getBooking_foods().get(0).getImages().get(0);
                } else {
                    image = bookingInfo.getFood().getImages().get(0);
                }
                thumbnail =image.getThumbnail();
            } catch (Exception ex) {
                // do nothing
            }
            // Title, meal type and description come from the food, while serving size, unit price,
            // pax, full price and notes come from the booking itself, and the serving note is left
            // empty.
            items.add(new ItemFoodInfo(
                            bookingInfo.getFood().getTitle(),
                            bookingInfo.getFood().getMeal_type(),
                            bookingInfo.getFood().getDescription(),
                            bookingInfo.getServes_how_many_pax(),
                            bookingInfo.getPrice_per_unit(),
                            bookingInfo.getPax(),
                            bookingInfo.getFull_price(),
                            bookingInfo.getNotes(),
                            "",
                            thumbnail,
                            bookingInfo.getHost_user_of_this_booking().getDisplay_name()
                    )
            );
        }
        // delivery / self collection
        else if (bookingInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
            // Each booked food becomes its own row, and a food without images gets an empty
            // thumbnail rather than being skipped.
            for (BookingFood bookingFood : bookingInfo.getBooking_foods()) {
                String thumbnail="";
                try {
                    thumbnail =  bookingFood.getImages().get(0).getThumbnail();
                } catch (Exception ex) {
                    // do nothing
                }
                items.add(new ItemFoodInfo(
                                bookingFood.getTitle(),
                                bookingFood.getMeal_type(),
                                bookingFood.getDescription(),
                                bookingFood.getServes_how_many_pax(),
                                Double.parseDouble(bookingFood.getPrice_per_unit()),
                                bookingFood.getPax(),
                                Double.parseDouble(bookingFood.getTotal()),
                                bookingFood.getNotes(),
                                bookingFood.getServing_note(),
                                thumbnail,
                                bookingInfo.getHost_user_of_this_booking().getDisplay_name()
                        )
                );
            }
        }

        // The first call creates the adapter with Glide and the list and attaches it; later calls
        // swap in the new list and notify, so the same adapter instance stays attached.
        if (bookingItemAdapter == null) {
            bookingItemAdapter = new BookingItemAdapter(Glide.with(this), items, this);

            if (recyerviewBookingItem != null) {
                recyerviewBookingItem.setAdapter(bookingItemAdapter);
            }
        } else {
            bookingItemAdapter.setBookingFoodList(items);
            bookingItemAdapter.notifyDataSetChanged();
        }

        //total
        textGrandTotal.setText(getString(R.string.text_prepend_dollar_sign, bookingInfo.getGrand_total()));
        // A card brand and a non-empty last-four together show the card icon and masked number;
        // missing either hides the icon and shows the not-applicable text.
        if (bookingInfo.getCard_brand() != null && !TextUtils.isEmpty(bookingInfo.getLast4())) {
            imageCardType.setImageDrawable(Utils.getCardTypeDrawable(bookingInfo.getCard_brand(), HostConfirmOrderActivity.this));
            textCardNumber.setText(getString(R.string.text_card_last_4, bookingInfo.getLast4()));
        } else {
            imageCardType.setVisibility(View.GONE);
            textCardNumber.setText(getString(R.string.success_booking_payment_not_applicable));
        }

        //guest info
        Glide.with(this)
                .load(bookingInfo.getUser_who_paid_for_this_booking().getSmall_thumbnail())
                .placeholder(R.drawable.placeholder_circle_gray)
                .bitmapTransform(new CropCircleTransformation(img_profile.getContext()))
                .into(img_profile);
        textViewGuestName.setText(bookingInfo.getUser_who_paid_for_this_booking().getDisplay_name());
        // An empty note leaves the instruction view with its layout text rather than clearing it.
        if (!TextUtils.isEmpty(bookingInfo.getNotes())) {
            textViewInstructionToChef.setText(bookingInfo.getNotes());
        }

        // hide payment method when the viewer is not the booking's guest
        if (Prefs.getUserInfo().getId() != bookingInfo.getUser_id()) {
            // The payment section is shown only to the booking's user; the other party sees no
            // card details.
            layoutPaymentMethod.setVisibility(View.GONE);

            if (!bookingInfo.getDisplay_status().equalsIgnoreCase("Confirmed") && bookingInfo.getStatus().equalsIgnoreCase("waiting_for_chefs_confirmation")) {
            }
        }

    }

    /**
     * Cancelling needs a yes in the confirm dialog first; the answer comes back through
     * popUpCallback under ID_POPUP_CANCEL_BOOKING.
     */
    @OnClick(R.id.buttonCancelBooking)
    public void cancelBookingClick() {
        DialogConfirm2 dialogConfirm2 = new DialogConfirm2(
                this,
                getString(R.string.dialog_title_hello),
                getString(R.string.msg_confirm_cancel_booking),
                getString(R.string.dialog_yes),
                getString(R.string.dialog_no),
                Constants.ID_POPUP_CANCEL_BOOKING,
                this
        );
        dialogConfirm2.show();
    }

    /**
     * Only a yes on the cancel-booking dialog acts; a no, or any other dialog id, does nothing.
     */
    @Override
    public void popUpCallback(Object popupData, int id, Object type, int positiveId, int negativeId) {
        if (id == Constants.ID_POPUP_CANCEL_BOOKING) {
            if (positiveId == Constants.ID_POPUP_CONFIRM_YES) {
                cancelBooking();
            }
        }
    }

    /**
     * Each service type has its own cancel path and request id, and jsonCallback recognises all
     * four ids. For example, reference "R1" on a Tingkat booking posts to
     * "bookings/R1/cancel-tingkat-booking" with ID_METHOD_CANCEL_TINGKAT_BOOKING. For any other
     * service type the task is still created, with an empty path and id -1, which jsonCallback
     * matches to no branch.
     */
    private void cancelBooking() {
        String url = "";
        int method = -1;
        // Tapping the button before the detail reply has arrived sends nothing, because the path
        // and service type both come from bookingInfo.
        if (null != bookingInfo) {
            if (bookingInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                url = String.format(Locale.US, "bookings/%s/cancel-delivery-self-collection-booking", bookingInfo.getRef_no());
                method = Constants.ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING;
            } else if (bookingInfo.getService_type().equalsIgnoreCase("Chef For Hire")) {
                url = String.format(Locale.US, "bookings/%s/cancel-chef-for-hire-booking", bookingInfo.getRef_no());
                method = Constants.ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING;
            } else if (bookingInfo.getService_type().equalsIgnoreCase("Dine at Host's Place")) {
                url = String.format(Locale.US, "bookings/%s/cancel-dine-at-host-place-booking", bookingInfo.getRef_no());
                method = Constants.ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING;
            } else if (bookingInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                url = String.format(Locale.US, "bookings/%s/cancel-tingkat-booking", bookingInfo.getRef_no());
                method = Constants.ID_METHOD_CANCEL_TINGKAT_BOOKING;
            }

            new DownloadAsyncTask(
                    HostConfirmOrderActivity.this,
                    url,
                    method,
                    HostConfirmOrderActivity.this,
                    true,
                    (byte) 2,
                    "{\"cancellation_reason\" : \"" + getString(R.string.text_cancel_booking_from_host) + "\"}"
            );
        }
    }

    @OnClick(R.id.imageButtonMessage)
    public void sendMessage() {
        // Nothing happens until the booking details have loaded, since both the recipient and the
        // id come from bookingInfo.
        if (bookingInfo == null) return;
        Intent intent = new Intent(this, ChatActivity2.class);
        // The booking's user messages the host, labelled by the host's shop name and keyed by
        // HOST_ID; the other party messages the paying user, labelled by display name and keyed by
        // USER_ID.
        if (Prefs.getUserInfo().getId() == bookingInfo.getUser_id()) {
            intent.putExtra("USER_OR_HOST_TO_MSG", bookingInfo.getHost_user_of_this_booking().getHost().getShop_name());
            intent.putExtra("HOST_ID", bookingInfo.getHost_id());
        } else {
            intent.putExtra("USER_OR_HOST_TO_MSG", bookingInfo.getUser_who_paid_for_this_booking().getDisplay_name());
            intent.putExtra("USER_ID", bookingInfo.getUser_id());
        }
        startActivity(intent);
    }

    private void initUI(){
    }
}
