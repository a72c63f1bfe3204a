/*
 * Runs the checkout screen for the stored basket and books it. onCreate sends three requests at
 * once, for the basket, the saved addresses and the saved cards. All replies come back through
 * jsonCallback, which picks a branch by method id, updates the shared state fields and redraws the
 * matching section. The chosen delivery mode, address and promo code go into every basket request,
 * so each change of choice reprices the basket on the server and may fetch a delivery quotation.
 * Changing the booking date empties the server basket and re-adds the same dishes one request at a
 * time. bookAndPay posts the booking and, on success, hands over to the confirmation screen.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.databinding.ItemCardPaymentBinding;
import sg.obsatix.dineinn.databinding.ItemCartViewBinding;
import sg.obsatix.dineinn.dialogs.DialogCartSummary;
import sg.obsatix.dineinn.dialogs.DialogCheckOutDateTimePicker;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.dialogs.DialogListItem;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Basket;
import sg.obsatix.dineinn.models.BasketFood;
import sg.obsatix.dineinn.models.BasketItem;
import sg.obsatix.dineinn.models.BasketResponse;
import sg.obsatix.dineinn.models.BookingDetailResponse;
import sg.obsatix.dineinn.models.BookingObject;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.FoodResponse;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.models.PaymentMethod;
import sg.obsatix.dineinn.models.PaymentMethodsResponse;
import sg.obsatix.dineinn.models.Quotation;
import sg.obsatix.dineinn.models.QuotationResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.models.UserLocationsResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

import static sg.obsatix.dineinn.activities.CheckOutActivity2.FORMAT_BASKET_DATE_TIME;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.FORMAT_BOOKING_DATE_TIME;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.MODE_DELIVERY;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.MODE_SELF_COLLECTION;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.REQUEST_ADD_ADDRESS;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.REQUEST_ADD_PAYMENT_METHOD;

/**
 * Legacy checkout of the basket in three steps: order (dishes, date and time), location (delivery or
 * self-collection) and payment (saved card, promo code), then "Book and pay".
 */
public class CheckOutActivity extends BaseActivity implements View.OnClickListener, JsonCallback, PopupCallback {

    /**
     * ButterKnife.bind in onCreate fills in each annotated view below, so these fields are null
     * until then and no method that touches them may run before the bind.
     */
    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.layoutScrollView)
    ScrollView layoutScrollView;
    @BindView(R.id.layoutOrderFor)
    View layoutOrderFor;
    @BindView(R.id.buttonShowOrderFor)
    ImageView buttonShowOrderFor;
    @BindView(R.id.layoutOrderForTitle)
    View layoutOrderforTitle;
    @BindView(R.id.textOrderForDateTime)
    TextView textOrderForDateTime;
    @BindView(R.id.layoutOrderForDetails)
    View layoutOrderForDetails;
    @BindView(R.id.textHostName)
    TextView textHostName;
    @BindView(R.id.textServiceType)
    TextView textServiceType;
    @BindView(R.id.textDisclaimer)
    TextView textDisclaimer;
    @BindView(R.id.layoutFoodItem)
    LinearLayout layoutFoodItem;
    @BindView(R.id.buttonOrderForNext)
    Button buttonOrderForNext;
    @BindView(R.id.layoutLocation)
    View layoutLocation;
    @BindView(R.id.buttonShowLocation)
    ImageView buttonShowLocation;
    @BindView(R.id.layoutLocationTitle)
    View layoutLocationTitle;
    @BindView(R.id.imageLocation)
    ImageView imageLocation;
    @BindView(R.id.textLocationServiceType)
    TextView textLocationServiceType;
    @BindView(R.id.layoutLocationDetails)
    View layoutLocationDetails;
    @BindView(R.id.layoutLocationDeliveryType)
    View layoutLocationDeliveryType;
    @BindView(R.id.textHostName2)
    TextView textHostName2;
    @BindView(R.id.textHostAddress)
    TextView textHostAddress;
    @BindView(R.id.buttonLocationNext)
    Button buttonLocationNext;
    @BindView(R.id.buttonLocationNext2)
    Button buttonLocationNext2;
    @BindView(R.id.imageConnector1)
    ImageView imageConnector1;
    @BindView(R.id.layoutPayment)
    View layoutPayment;
    @BindView(R.id.textCardNumber)
    TextView textCardNumber;
    @BindView(R.id.labelNoPaymentModeSelected)
    TextView labelNoPaymentModeSelected;
    @BindView(R.id.layoutPaymentMethods)
    LinearLayout layoutPaymentMethods;
    @BindView(R.id.buttonAddNewPaymentMethod)
    View buttonAddNewPaymentMethod;
    @BindView(R.id.imageConnector2)
    ImageView imageConnector2;
    @BindView(R.id.buttonEnterPromoCode)
    ImageView buttonEnterPromoCode;
    @BindView(R.id.textHintEnterPromoCode)
    TextView textHintEnterPromoCode;
    @BindView(R.id.editTextEnterPromoCode)
    EditText editTextEnterPromoCode;
    @BindView(R.id.layoutBlocker)
    View layoutBlocker;
    @BindView(R.id.textSubtotal)
    TextView textSubtotal;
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
    @BindView(R.id.buttonDelivery)
    View buttonDelivery;
    @BindView(R.id.buttonSelfCollection)
    View buttonSelfCollection;
    @BindView(R.id.textChooseSelfCollectionEncouragement)
    TextView textChooseSelfCollectionEncouragement;
    @BindView(R.id.layoutDeliveryNotAvailable)
    View layoutDeliveryNotAvailable;
    @BindView(R.id.layoutSelfCollectionNotAvailable)
    View layoutSelfCollectionNotAvailable;
    @BindView(R.id.layoutAddressInfo)
    View layoutAddressInfo;
    @BindView(R.id.layoutBookAndPayConfirmation)
    View layoutBookAndPayConfirmation;
    @BindView(R.id.textBookAndPayConfirmation)
    TextView textBookAndPayConfirmation;
    @BindView(R.id.buttonBookAndPay)
    Button buttonBookAndPay;
    @BindView(R.id.layoutDeliveryMode)
    View layoutDeliveryMode;
    @BindView(R.id.textChoosePreferredDeliveryType)
    TextView textChoosePreferredDeliveryType;
    @BindView(R.id.textAddressFullName)
    TextView textAddressFullName;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.buttonAddNewAddress)
    View buttonAddNewAddress;
    @BindView(R.id.buttonChooseAnotherAddress)
    Button buttonChooseAnotherAddress;
    @BindView(R.id.textDeliveryDisclaimer)
    TextView textDeliveryDisclaimer;

    /**
     * sdfBasket parses basket_date_time from the basket reply. sdfBooking formats the date sent
     * with each added dish and with the booking. popUpCallback compares two sdfBooking strings to
     * decide whether the date really changed. All five formats use Locale.US, so month names and
     * the AM/PM marker stay English whatever the device locale.
     */
    private final SimpleDateFormat sdfBasket = new SimpleDateFormat(FORMAT_BASKET_DATE_TIME, Locale.US);
    private final SimpleDateFormat sdfBooking = new SimpleDateFormat(FORMAT_BOOKING_DATE_TIME, Locale.US);
    /**
     * Display format for the screen and for each dish row: day without a leading zero, short
     * month, year, then the 12-hour hour with AM/PM and no minutes.
     */
    private final SimpleDateFormat sdfDisplay = new SimpleDateFormat("d MMM yyyy, haa", Locale.US);
    /**
     * Builds the string handed to the date picker as its initial choice: two-digit day and
     * two-digit hour.
     */
    private final SimpleDateFormat sdfPickerInitial = new SimpleDateFormat("dd MMM yyyy, hhaa", Locale.US);
    /**
     * Parses the picker's answer, a date and an hour joined by a literal T.
     */
    private final SimpleDateFormat sdfPicked = new SimpleDateFormat("d MMM yyyy'T'haa", Locale.US);

    // Order
    private List<BasketFood> basketFoodList = new ArrayList<>();
    /**
     * Booking date of the whole basket. It is null until the first basket reply reaches
     * showBasket. postBasketItem and bookAndPay both format it.
     */
    private Calendar dateToBook;
    /**
     * Taken from the first dish only, then shown for the whole order and passed to the date
     * picker.
     */
    private String serviceType;
    private Host host;
    /**
     * Dish whose row was tapped last; popUpCallback reads it when the edit dialog returns a
     * quantity.
     */
    private BasketFood basketFoodInEdit;
    /**
     * Bookable slots of the first dish. Null means not fetched yet; an empty list means fetched
     * with no slots. chooseDateTime handles these two cases differently.
     */
    private List<String> bookableDateTimes;
    /**
     * Set when the date is tapped before the slots are loaded, so the GET_FOOD reply opens the
     * picker once and then clears the flag.
     */
    private boolean showPickerWhenLoaded;
    /**
     * Picked date held while the user confirms emptying the basket. It becomes dateToBook only
     * after the server has emptied it.
     */
    private Calendar pendingDateToBook;
    /**
     * Queue of dishes to re-add after a date change. It is null when no re-add is running, which
     * tells the ADD_TO_BASKET reply whether it belongs to that chain or to a single edit.
     */
    private List<BasketFood> itemsToAddAgain;

    // Location
    private boolean deliveryAvailable = true;
    private boolean selfCollectionAvailable = true;
    /**
     * Replaced as a whole on each user-locations reply; it is never null because an absent list
     * becomes an empty one.
     */
    private List<UserLocation> userLocationList = new ArrayList<>();
    /**
     * Address used for delivery. It is kept across location reloads by id and cleared when a
     * quotation for it fails.
     */
    private UserLocation selectedLocation;
    /**
     * Null until the user picks a mode, otherwise MODE_DELIVERY or MODE_SELF_COLLECTION. It is
     * sent with every basket request and gates the price confirmation and the booking.
     */
    private String deliveryModeToBook;
    /**
     * Delivery quotation for selectedLocation. chooseDeliveryMode resets it to null on every mode
     * or address change, so the next showBasket asks for a fresh one; its id goes into the
     * booking.
     */
    private Quotation quotation;

    // Payment
    private List<PaymentMethod> paymentMethodList = new ArrayList<>();
    /**
     * Kept by id rather than by object, so a reloaded card list can keep the same choice.
     */
    private String paymentMethodIdToBook;

    // Price breakdown
    private String discountCode;
    /**
     * subTotal is added up locally in showBasket, discount comes from the server basket, and
     * deliveryCharge is the quotation total, which is zero outside delivery.
     */
    private double subTotal;
    private double discount;
    private double deliveryCharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The content view and bind must come before initUI, which touches the bound views. The
        // three requests then run without waiting on each other, so their replies may arrive in
        // any order.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out);
        ButterKnife.bind(this);

        initUI();
        getBasket();
        getUserLocations();
        getPaymentMethods();
    }

    private void initUI() {
        // One listener serves every clickable view below, and onClick tells them apart by
        // identity.
        textTitle.setText(R.string.fragment_title_cart);
        for (View view : new View[]{buttonBack, layoutOrderforTitle, buttonShowOrderFor, textOrderForDateTime, buttonOrderForNext,
                layoutLocationTitle, buttonShowLocation, buttonDelivery, buttonSelfCollection, buttonAddNewAddress,
                buttonChooseAnotherAddress, buttonLocationNext, buttonLocationNext2, buttonAddNewPaymentMethod,
                buttonEnterPromoCode, buttonBookAndPay, layoutBlocker}) {
            view.setOnClickListener(this);
        }
        // The hint acts as a placeholder: it shows only while the field has neither focus nor
        // text.
        editTextEnterPromoCode.setOnFocusChangeListener((v, hasFocus) -> textHintEnterPromoCode.setVisibility(
                hasFocus || editTextEnterPromoCode.getText().length() > 0 ? View.GONE : View.VISIBLE));

        // Starts on the order step with the location step closed. showLocation and
        // updatePriceBreakdown then draw the empty state: no mode chosen, zero totals and no
        // confirmation.
        layoutOrderForDetails.setVisibility(View.VISIBLE);
        layoutLocationDetails.setVisibility(View.GONE);
        // The blocker is registered as a click target, but onClick has no branch for it, so taps
        // on it are consumed and do nothing. It is hidden only after the location step passes
        // isLocationChosen.
        layoutBlocker.setVisibility(View.VISIBLE);
        showLocation();
        updatePriceBreakdown();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's identity; views with no branch fall through silently.
        if (v == buttonBack) {
            finish();
        } else if (v == layoutOrderforTitle || v == buttonShowOrderFor) {
            toggleSection(layoutOrderForDetails, buttonShowOrderFor);
        } else if (v == layoutLocationTitle || v == buttonShowLocation) {
            toggleSection(layoutLocationDetails, buttonShowLocation);
        } else if (v == textOrderForDateTime) {
            chooseDateTime();
        } else if (v == buttonOrderForNext) {
            // Moving on from the order step only swaps the open section; nothing in the order is
            // checked here.
            layoutOrderForDetails.setVisibility(View.GONE);
            layoutLocationDetails.setVisibility(View.VISIBLE);
            scrollTo(layoutLocation);
        } else if (v == buttonDelivery) {
            // A tap on an unavailable mode is ignored; its not-available layout, shown by
            // showLocation, tells the user why.
            if (deliveryAvailable) {
                chooseDeliveryMode(MODE_DELIVERY);
            }
        } else if (v == buttonSelfCollection) {
            if (selfCollectionAvailable) {
                chooseDeliveryMode(MODE_SELF_COLLECTION);
            }
        } else if (v == buttonAddNewAddress) {
            Intent intent = new Intent(this, AddEditDeliveryAddressActivity2.class);
            // The MODE extra tells the address screen to add rather than edit. A RESULT_OK return
            // reloads the address list in onActivityResult.
            intent.putExtra("MODE", "ADD");
            startActivityForResult(intent, REQUEST_ADD_ADDRESS);
        } else if (v == buttonChooseAnotherAddress) {
            // Each entry reads "name: address", or just the address when the name is empty. The
            // preselected index is the position of selectedLocation, -1 when none. The choice
            // returns in popUpCallback under ID_POPUP_SELECT_ADDRESS.
            List<String> addresses = new ArrayList<>();
            for (UserLocation location : userLocationList) {
                addresses.add(TextUtils.isEmpty(location.getName()) ? location.getAddress() : location.getName() + ": " + location.getAddress());
            }
            new DialogListItem(this, addresses, userLocationList.indexOf(selectedLocation), this, Constants.ID_POPUP_SELECT_ADDRESS).show();
        } else if (v == buttonLocationNext || v == buttonLocationNext2) {
            // showLocation shows buttonLocationNext only for self-collection and
            // buttonLocationNext2 only for delivery. Both lead here, and the step opens only once
            // a mode, and for delivery an address, is set.
            if (isLocationChosen()) {
                layoutBlocker.setVisibility(View.GONE);
                layoutLocationDetails.setVisibility(View.GONE);
                scrollTo(layoutPayment);
            }
        } else if (v == buttonAddNewPaymentMethod) {
            startActivityForResult(new Intent(this, AddNewPaymentMethodActivity2.class), REQUEST_ADD_PAYMENT_METHOD);
        } else if (v == buttonEnterPromoCode) {
            Utils.hideSoftKeyboard(this);
            // An empty field clears the code, because getBasket leaves an empty code out of the
            // query. Whether a code is accepted is learned from the basket reply.
            discountCode = editTextEnterPromoCode.getText().toString().trim();
            getBasket();
        } else if (v == buttonBookAndPay) {
            bookAndPay();
        }
    }

    private void toggleSection(View details, ImageView arrow) {
        // Opens a closed section and closes an open one, turning its arrow 180 degrees when open.
        boolean show = details.getVisibility() != View.VISIBLE;
        details.setVisibility(show ? View.VISIBLE : View.GONE);
        arrow.setRotation(show ? 180 : 0);
    }

    private void scrollTo(View section) {
        // Posted to the view's queue so the scroll runs after the visibility changes made just
        // before have been laid out, when section.getTop() gives the section's new position.
        layoutScrollView.post(() -> layoutScrollView.smoothScrollTo(0, section.getTop()));
    }

    // ==== Backend calls

    private void getBasket() {
        // Adds only the parts that are set. For example, delivery with address id 12 and code
        // SAVE10 gives basket?delivery_mode=D&user_location_id=12&discount_code=SAVE10, where D is
        // the encoded MODE_DELIVERY. With nothing chosen the path is just basket? with an empty
        // query. The reply is handled under ID_METHOD_UPDATE_BASKET.
        List<String> params = new ArrayList<>();
        if (!TextUtils.isEmpty(deliveryModeToBook)) {
            params.add("delivery_mode=" + Uri.encode(deliveryModeToBook));
        }
        if (MODE_DELIVERY.equals(deliveryModeToBook) && selectedLocation != null) {
            params.add("user_location_id=" + selectedLocation.getId());
        }
        if (!TextUtils.isEmpty(discountCode)) {
            params.add("discount_code=" + Uri.encode(discountCode));
        }
        new DownloadAsyncTask(this, "basket?" + TextUtils.join("&", params), Constants.ID_METHOD_UPDATE_BASKET, this, true, (byte) 1, "");
    }

    private void getUserLocations() {
        // The reply replaces userLocationList and re-resolves selectedLocation in jsonCallback.
        new DownloadAsyncTask(this, "user_locations", Constants.ID_METHOD_GET_USER_LOCATION, this, true, (byte) 1, "");
    }

    private void getPaymentMethods() {
        // The reply carries the customer's saved sources and default source, which jsonCallback
        // passes to showPaymentMethods.
        new DownloadAsyncTask(this, "stripe/payment-methods", Constants.ID_METHOD_GET_PAYMENT_METHOD, this, true, (byte) 1, "");
    }

    private void postBasketItem(int foodId, int quantity, String notes) {
        // Every basket change goes through here: a new quantity from the edit dialog and each
        // re-add after a date change. dateToBook must already be set, because it is formatted into
        // the item. The reply comes back as ID_METHOD_ADD_TO_BASKET.
        BasketItem item = new BasketItem(foodId, quantity, sdfBooking.format(dateToBook.getTime()), notes);
        new DownloadAsyncTask(this, "basket/add-food", Constants.ID_METHOD_ADD_TO_BASKET, this, true, (byte) 2,
                DineInnGson.getInstance().toJson(item));
    }

    @Override
    public void jsonCallback(Object result, int methodId, int parameter) {
        // A null result is dropped without any message. Every other branch casts result to the
        // response type of the request named by methodId, and the code "0" means success.
        if (result == null) {
            return;
        }
        if (methodId == Constants.ID_METHOD_UPDATE_BASKET) {
            BasketResponse response = (BasketResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // The reply is the repriced basket for the current mode, address and code, so
                // showBasket redraws the whole order from it.
                showBasket(response.getBasket());
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                // Clearing discountCode before the retry stops this from repeating. The second
                // request carries no code, so if it fails too this branch is skipped.
                if (!TextUtils.isEmpty(discountCode)) {
                    // The promo code was refused: drop it and price again without it
                    discountCode = null;
                    editTextEnterPromoCode.setText("");
                    getBasket();
                }
            }
        } else if (methodId == Constants.ID_METHOD_ADD_TO_BASKET) {
            BasketResponse response = (BasketResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // The stored basket is updated after each add. While a re-add chain is running,
                // each success sends the next dish, so the dishes go back in list order one
                // request at a time.
                Prefs.setCurrentBasket(response.getBasket());
                if (itemsToAddAgain != null) {
                    addNextItemAgain();
                } else {
                    Toast.makeText(this, getString(R.string.toast_cart_updated), Toast.LENGTH_SHORT).show();
                    getBasket();
                }
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                // Any failure stops the chain, and the basket is reloaded so the screen shows what
                // the server actually holds.
                itemsToAddAgain = null;
                getBasket();
            }
        } else if (methodId == Constants.ID_METHOD_EMPTY_BASKET_FOR_BOOKING_DATETIME) {
            Response response = (Response) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // Put the same dishes back in the basket on the new date
                Prefs.clearCurrentBasket();
                itemsToAddAgain = new ArrayList<>(basketFoodList);
                dateToBook = pendingDateToBook;
                addNextItemAgain();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_GET_FOOD) {
            FoodResponse response = (FoodResponse) result;
            // The success test for this reply is left to CheckOutActivity2. The picker opens only
            // if a date tap started this fetch.
            if (CheckOutActivity2.isFoodResponseOk(response.getResponse_code())) {
                bookableDateTimes = response.getBookable_date_times();
                if (showPickerWhenLoaded) {
                    showPickerWhenLoaded = false;
                    chooseDateTime();
                }
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_GET_QUOTATION) {
            QuotationResponse response = (QuotationResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0") && response.getQuotation() != null
                    && response.getQuotation().getPriceBreakdown() != null) {
                // The quotation total becomes the delivery charge. On failure the address and the
                // mode are both cleared, which also reprices the basket without delivery.
                quotation = response.getQuotation();
                deliveryCharge = quotation.getPriceBreakdown().getTotal();
                updatePriceBreakdown();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                selectedLocation = null;
                chooseDeliveryMode(null);
            }
        } else if (methodId == Constants.ID_METHOD_GET_USER_LOCATION) {
            UserLocationsResponse response = (UserLocationsResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                userLocationList = response.getLocations() != null ? response.getLocations() : new ArrayList<UserLocation>();
                // Keep the chosen address (it may have been edited), else preselect the default one
                UserLocation previous = selectedLocation;
                selectedLocation = null;
                for (UserLocation location : userLocationList) {
                    if (previous != null ? Objects.equals(location.getId(), previous.getId()) : location.isDefault_delivery_address()) {
                        selectedLocation = location;
                    }
                }
                // In delivery mode the reload also drops the old quotation and reprices for the
                // resolved address.
                if (MODE_DELIVERY.equals(deliveryModeToBook)) {
                    chooseDeliveryMode(MODE_DELIVERY);
                } else {
                    showLocation();
                }
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_GET_PAYMENT_METHOD) {
            PaymentMethodsResponse response = (PaymentMethodsResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // On success the cards and the default card id are taken from the customer object.
                showPaymentMethods(response.getStripe_customer().getSources().getData(),
                        response.getStripe_customer().getDefault_source());
            } else if (response.getResponse_code().equalsIgnoreCase("110008")) {
                showPaymentMethods(new ArrayList<PaymentMethod>(), null);
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_CREATE_BOOKING) {
            BookingDetailResponse response = (BookingDetailResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0") && response.getBooking() != null) {
                // Only a confirmed booking clears the stored basket. finish() then removes
                // checkout from the back stack, so Back on the confirmation screen does not return
                // to a paid basket.
                Prefs.clearCurrentBasket();
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("BOOKING", Parcels.wrap(response.getBooking()));
                intent.putExtra("BOOKING_REF_NO", response.getBooking().getRef_no());
                intent.putExtra("FROM_CHECK_OUT", true);
                startActivity(intent);
                finish();
            } else {
                // e.g. the payment was declined: the booking is not confirmed, stay on this page
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int methodId) {
        // Every failed request is logged and shown. A failed add during a re-add chain also ends
        // the chain and reloads the basket; a failed single edit does not reload.
        Timber.e("jsonError %d: %s", methodId, errorMessage);
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), errorMessage);
        if (methodId == Constants.ID_METHOD_ADD_TO_BASKET && itemsToAddAgain != null) {
            itemsToAddAgain = null;
            getBasket();
        }
    }

    // ==== Order for

    private void showBasket(Basket basket) {
        // A missing or empty basket clears the stored copy and closes the screen instead of
        // drawing an empty checkout.
        if (basket == null || basket.getBasket_foods() == null || basket.getBasket_foods().isEmpty()) {
            Prefs.clearCurrentBasket();
            Toast.makeText(this, getString(R.string.msg_empty_cart), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Prefs.setCurrentBasket(basket);
        basketFoodList = basket.getBasket_foods();
        // If the date cannot be parsed or is absent, dateToBook keeps the current time set on this
        // line.
        dateToBook = Calendar.getInstance();
        try {
            dateToBook.setTime(sdfBasket.parse(basket.getBasket_date_time()));
        } catch (ParseException | NullPointerException e) {
            Timber.e(e, "Unable to parse the basket date %s", basket.getBasket_date_time());
        }
        // The service type and host shown for the whole order come from the first dish, which
        // exists because of the empty check above.
        Food firstFood = basketFoodList.get(0).getFood();
        serviceType = firstFood.getService_type();
        if (firstFood.getUser() != null && firstFood.getUser().getHost() != null) {
            host = firstFood.getUser().getHost();
        }

        textOrderForDateTime.setText(sdfDisplay.format(dateToBook.getTime()));
        textServiceType.setText(serviceType);
        textHostName.setText(host != null ? host.getShop_name() : "");
        textHostName2.setText(host != null ? host.getShop_name() : "");
        textHostAddress.setText(getChefAddress());

        // Both flags are reset, then ANDed per dish. A dish with an empty delivery_mode allows
        // both modes; otherwise a mode needs its name inside the string. With one dish listing
        // only self-collection and one with no modes, delivery ends false and self-collection
        // true.
        deliveryAvailable = true;
        selfCollectionAvailable = true;
        subTotal = 0;
        layoutFoodItem.removeAllViews();
        for (final BasketFood basketFood : basketFoodList) {
            String modes = basketFood.getFood().getDelivery_mode();
            deliveryAvailable &= TextUtils.isEmpty(modes) || modes.contains(MODE_DELIVERY);
            selfCollectionAvailable &= TextUtils.isEmpty(modes) || modes.contains(MODE_SELF_COLLECTION);
            // The subtotal is the unit display price times pax, added up over every dish. For
            // example, "4.50" for 3 pax adds 13.50. A price that is not a number throws
            // NumberFormatException here.
            subTotal += Double.parseDouble(basketFood.getPrice_per_unit_for_display()) * basketFood.getPax();
            layoutFoodItem.addView(createFoodItemRow(basketFood));
        }
        discount = basket.getDiscount();
        // If the chosen mode is no longer allowed, chooseDeliveryMode(null) redraws, reprices and
        // asks for the basket again. The return avoids drawing twice, because that reply repeats
        // this method.
        if ((MODE_DELIVERY.equals(deliveryModeToBook) && !deliveryAvailable)
                || (MODE_SELF_COLLECTION.equals(deliveryModeToBook) && !selfCollectionAvailable)) {
            chooseDeliveryMode(null);
            return;
        }
        showLocation();
        // A quotation is requested only for delivery with an address and no quote held. Since
        // chooseDeliveryMode nulls the quote, each mode or address change gets one fresh request.
        if (MODE_DELIVERY.equals(deliveryModeToBook) && selectedLocation != null && quotation == null) {
            new DownloadAsyncTask(this, "basket/quotation?user_location_id=" + selectedLocation.getId(),
                    Constants.ID_METHOD_GET_QUOTATION, this, true, (byte) 1, "");
        }
        updatePriceBreakdown();
    }

    private View createFoodItemRow(final BasketFood basketFood) {
        // The row is inflated without attaching it; the caller adds it to layoutFoodItem. Every
        // row shows the same basket date, since the whole basket is booked for one date and hour.
        ItemCartViewBinding row = ItemCartViewBinding.inflate(getLayoutInflater(), layoutFoodItem, false);
        row.textviewFoodName.setText(basketFood.getTitle().trim());
        row.textviewHostName.setText(host != null ? host.getShop_name() : "");
        row.textViewQuantity.setText(String.valueOf(basketFood.getPax()));
        row.textViewPrice.setText(getString(R.string.text_prepend_dollar_sign, basketFood.getPrice_per_unit_for_display()));
        row.textFoodDateBooking.setText(sdfDisplay.format(dateToBook.getTime()));
        row.textFoodDescription.setText(basketFood.getNotes());
        row.textFoodDescription.setVisibility(TextUtils.isEmpty(basketFood.getNotes()) ? View.GONE : View.VISIBLE);
        row.editTextDescription.setVisibility(View.GONE);
        row.textViewEdit.setVisibility(View.VISIBLE);
        if (basketFood.getFood().getImages() != null && !basketFood.getFood().getImages().isEmpty()) {
            Glide.with(this).load(basketFood.getFood().getImages().get(0).getThumbnail())
                    .placeholder(R.color.gray).centerCrop().into(row.imageViewFood);
        }
        // The tapped dish is remembered before the dialog opens, because popUpCallback gets only
        // the new quantity back.
        row.getRoot().setOnClickListener(v -> {
            basketFoodInEdit = basketFood;
            new DialogCartSummary(this, basketFood, null, null, dateToBook, null, this, Constants.ID_POPUP_EDIT_CART_ITEM).show();
        });
        return row.getRoot();
    }

    private void chooseDateTime() {
        // The slots are fetched once, from the first dish, and the picker opens on their arrival.
        // An empty slot list gets a message instead of a picker.
        if (basketFoodList.isEmpty()) {
            return;
        }
        if (bookableDateTimes == null) {
            showPickerWhenLoaded = true;
            new DownloadAsyncTask(this, "foods/" + basketFoodList.get(0).getFood_id() + "?show_similar_foods=false",
                    Constants.ID_METHOD_GET_FOOD, this, true, (byte) 1, "");
        } else if (bookableDateTimes.isEmpty()) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.error_text_no_booking_date_times_available));
        } else {
            // The picker starts on the current booking date, formatted by sdfPickerInitial.
            new DialogCheckOutDateTimePicker(this, Constants.ID_POPUP_DATE_TIME_CHECKOUT, this, bookableDateTimes,
                    serviceType, sdfPickerInitial.format(dateToBook.getTime())).show();
        }
    }

    private void addNextItemAgain() {
        // Works as a queue: each call posts the head dish, and the ADD_TO_BASKET reply calls back
        // here. When the queue is empty it is set to null, ending the chain, and the basket is
        // reloaded to redraw.
        if (itemsToAddAgain.isEmpty()) {
            itemsToAddAgain = null;
            getBasket();
        } else {
            BasketFood basketFood = itemsToAddAgain.remove(0);
            postBasketItem(basketFood.getFood_id(), basketFood.getPax(), basketFood.getNotes());
        }
    }

    @Override
    public void popUpCallback(Object object, int popupId, Object data, int status, int position) {
        // Each branch is keyed by the popup id passed when the dialog was created.
        if (popupId == Constants.ID_POPUP_EDIT_CART_ITEM && basketFoodInEdit != null) {
            // The basket takes the new quantity of the dish; 0 removes it
            int quantity = (Integer) ((HashMap) object).get("quantity");
            postBasketItem(basketFoodInEdit.getFood_id(), quantity, basketFoodInEdit.getNotes());
        } else if (popupId == Constants.ID_POPUP_DATE_TIME_CHECKOUT) {
            try {
                Calendar picked = Calendar.getInstance();
                picked.setTime(sdfPicked.parse((String) object));
                // The dates are compared at the precision sent to the server, so picking the same
                // slot again does nothing. A different slot first asks the user to confirm
                // emptying the basket.
                if (!sdfBooking.format(picked.getTime()).equals(sdfBooking.format(dateToBook.getTime()))) {
                    pendingDateToBook = picked;
                    new DialogConfirm2(this, getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_clear_cart_from_booking_date_time),
                            getString(R.string.dialog_yes), getString(R.string.dialog_no), Constants.ID_POPUP_CLEAR_CART_FOR_BOOKING_DATETIME, this).show();
                }
            } catch (ParseException e) {
                Timber.e(e, "Unable to parse the picked date %s", object);
            }
        } else if (popupId == Constants.ID_POPUP_CLEAR_CART_FOR_BOOKING_DATETIME) {
            // Only Yes empties the server basket. No leaves dateToBook unchanged, and
            // pendingDateToBook is simply never used.
            if (status == Constants.ID_POPUP_CONFIRM_YES) {
                new DownloadAsyncTask(this, "basket/empty-basket", Constants.ID_METHOD_EMPTY_BASKET_FOR_BOOKING_DATETIME, this, true, (byte) 4, "");
            }
        } else if (popupId == Constants.ID_POPUP_SELECT_ADDRESS) {
            // An index of -1 or one past the list, for example after a reload shrank it, is
            // ignored.
            if (position >= 0 && position < userLocationList.size()) {
                selectedLocation = userLocationList.get(position);
                chooseDeliveryMode(MODE_DELIVERY);
            }
        }
    }

    // ==== Location

    private void chooseDeliveryMode(String deliveryMode) {
        // Every mode change passes through here; null means no mode. Choosing delivery with no
        // address picks the first one, replaced by any marked default, the last such winning. The
        // old quote and charge are then cleared, the screen is redrawn and repriced locally, and
        // the basket is requested. The basket reply's showBasket then asks for a new quotation.
        deliveryModeToBook = deliveryMode;
        if (MODE_DELIVERY.equals(deliveryMode) && selectedLocation == null && !userLocationList.isEmpty()) {
            selectedLocation = userLocationList.get(0);
            for (UserLocation location : userLocationList) {
                if (location.isDefault_delivery_address()) {
                    selectedLocation = location;
                }
            }
        }
        quotation = null;
        deliveryCharge = 0;
        showLocation();
        updatePriceBreakdown();
        getBasket();
    }

    private boolean isLocationChosen() {
        // Shows the first unmet requirement as a message and returns false; bookAndPay and both
        // Next buttons depend on it.
        if (deliveryModeToBook == null) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_delivery_mode));
            return false;
        }
        if (MODE_DELIVERY.equals(deliveryModeToBook) && selectedLocation == null) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_delivery_address));
            return false;
        }
        return true;
    }

    private void showLocation() {
        // Redraws the location step from state alone, so it can be called after any change: the
        // mode, availability, address list or selected address.
        boolean delivery = MODE_DELIVERY.equals(deliveryModeToBook);
        boolean selfCollection = MODE_SELF_COLLECTION.equals(deliveryModeToBook);
        buttonDelivery.setSelected(delivery);
        buttonSelfCollection.setSelected(selfCollection);
        layoutDeliveryNotAvailable.setVisibility(deliveryAvailable ? View.GONE : View.VISIBLE);
        layoutSelfCollectionNotAvailable.setVisibility(selfCollectionAvailable ? View.GONE : View.VISIBLE);
        textChooseSelfCollectionEncouragement.setVisibility(selfCollectionAvailable && !selfCollection ? View.VISIBLE : View.GONE);
        textLocationServiceType.setText(delivery ? getString(R.string.text_delivery)
                : selfCollection ? getString(R.string.cart_text_self_collection) : getString(R.string.dialog_title_mode_of_delivery));

        int selfCollectionVisibility = selfCollection ? View.VISIBLE : View.GONE;
        textHostName2.setVisibility(selfCollectionVisibility);
        textHostAddress.setVisibility(selfCollectionVisibility);
        buttonLocationNext.setVisibility(selfCollectionVisibility);

        int deliveryVisibility = delivery ? View.VISIBLE : View.GONE;
        layoutAddressInfo.setVisibility(delivery && selectedLocation != null ? View.VISIBLE : View.GONE);
        buttonAddNewAddress.setVisibility(deliveryVisibility);
        // Choose another address appears only with more than one saved address; with exactly one,
        // there is nothing else to pick.
        buttonChooseAnotherAddress.setVisibility(delivery && userLocationList.size() > 1 ? View.VISIBLE : View.GONE);
        textDeliveryDisclaimer.setVisibility(deliveryVisibility);
        buttonLocationNext2.setVisibility(deliveryVisibility);
        if (selectedLocation != null) {
            // The first and last name are shown, unless the first name is empty; then the
            // location's own name is used.
            String fullName = selectedLocation.getFirst_name() + " " + selectedLocation.getLast_name();
            textAddressFullName.setText(TextUtils.isEmpty(selectedLocation.getFirst_name()) ? selectedLocation.getName() : fullName);
            textAddress.setText(formatAddress(selectedLocation.getAddress(), selectedLocation.getUnit_no(), selectedLocation.getPostal_code()));
        }
    }

    private String getChefAddress() {
        // The host's pickup address, shown for self-collection; an empty string when the host or
        // its location is unknown.
        if (host == null || host.getHost_location() == null) {
            return "";
        }
        return formatAddress(host.getHost_location().getAddress(), host.getHost_location().getUnit_no(), host.getHost_location().getPostal_code());
    }

    private String formatAddress(String address, String unitNo, String postalCode) {
        // Joins the non-empty parts with the system line separator. Address A, unit U and an empty
        // postal code give A on one line and U on the next; a null address starts as empty text.
        StringBuilder builder = new StringBuilder(address != null ? address : "");
        if (!TextUtils.isEmpty(unitNo)) {
            builder.append(System.getProperty("line.separator")).append(unitNo);
        }
        if (!TextUtils.isEmpty(postalCode)) {
            builder.append(System.getProperty("line.separator")).append(postalCode);
        }
        return builder.toString();
    }

    // ==== Payment

    private void showPaymentMethods(List<PaymentMethod> paymentMethods, String defaultPaymentMethod) {
        // The card chosen before is kept if it is still listed, else the default card is used,
        // else none is selected. equalsIgnoreCase returns false for a null argument, so a null id
        // or default matches no card.
        paymentMethodList = paymentMethods != null ? paymentMethods : new ArrayList<PaymentMethod>();
        PaymentMethod selected = null;
        for (PaymentMethod paymentMethod : paymentMethodList) {
            if (paymentMethod.getId().equalsIgnoreCase(paymentMethodIdToBook)) {
                selected = paymentMethod;
            }
        }
        if (selected == null) {
            for (PaymentMethod paymentMethod : paymentMethodList) {
                if (paymentMethod.getId().equalsIgnoreCase(defaultPaymentMethod)) {
                    selected = paymentMethod;
                }
            }
        }
        selectPaymentMethod(selected);
    }

    private void selectPaymentMethod(PaymentMethod selected) {
        // All rows are rebuilt on each selection so only one box is checked. The == comparison
        // works because selected always comes from paymentMethodList itself.
        paymentMethodIdToBook = selected != null ? selected.getId() : null;
        layoutPaymentMethods.removeAllViews();
        for (final PaymentMethod paymentMethod : paymentMethodList) {
            ItemCardPaymentBinding row = ItemCardPaymentBinding.inflate(getLayoutInflater(), layoutPaymentMethods, false);
            row.imageCardType.setImageDrawable(Utils.getCardTypeDrawable(paymentMethod.getBrand(), this));
            row.textCardNumber.setText(getString(R.string.text_card_last_4, paymentMethod.getLast4()));
            row.checkBoxSelect.setChecked(paymentMethod == selected);
            // Both the checkbox and the row select the card, since a tap on the box would
            // otherwise toggle it on its own.
            row.checkBoxSelect.setOnClickListener(v -> selectPaymentMethod(paymentMethod));
            row.getRoot().setOnClickListener(v -> selectPaymentMethod(paymentMethod));
            layoutPaymentMethods.addView(row.getRoot());
        }
        if (selected != null) {
            textCardNumber.setText(getString(R.string.text_card_last_4, selected.getLast4()));
            textCardNumber.setVisibility(View.VISIBLE);
            labelNoPaymentModeSelected.setVisibility(View.GONE);
        } else {
            textCardNumber.setVisibility(View.GONE);
            labelNoPaymentModeSelected.setVisibility(View.VISIBLE);
        }
        updatePriceBreakdown();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled add screen changes nothing. After a successful add, the list is reloaded and
        // the existing choice is kept by id.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ADD_PAYMENT_METHOD) {
            getPaymentMethods();
        } else if (requestCode == REQUEST_ADD_ADDRESS) {
            getUserLocations();
        }
    }

    // ==== Price breakdown and booking

    private void updatePriceBreakdown() {
        // The grand total is clamped at zero. A subtotal of 30, discount of 5 and delivery of 4.5
        // give 29.50; a subtotal of 20, discount of 25 and delivery of 3 give 0.00.
        double grandTotal = Math.max(0, subTotal - discount + deliveryCharge);
        textSubtotal.setText(formatPrice(subTotal));
        layoutDiscount.setVisibility(discount > 0 ? View.VISIBLE : View.GONE);
        textDiscount.setText("-" + formatPrice(discount));
        layoutDeliveryCharge.setVisibility(MODE_DELIVERY.equals(deliveryModeToBook) ? View.VISIBLE : View.GONE);
        textDeliveryCharge.setText(formatPrice(deliveryCharge));
        textGrandTotal.setText(formatPrice(grandTotal));

        // The confirmation shows once a mode and a card are set; an address for delivery is
        // checked only when booking.
        boolean ready = deliveryModeToBook != null && paymentMethodIdToBook != null;
        layoutBookAndPayConfirmation.setVisibility(ready ? View.VISIBLE : View.GONE);
        textBookAndPayConfirmation.setText(getString(R.string.text_book_and_pay_confirmation, formatPrice(grandTotal)));
    }

    private String formatPrice(double price) {
        // Always two decimals with a dot, as Locale.US forces; 4.5 becomes 4.50 before the dollar
        // sign is prepended.
        return getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", price));
    }

    private void bookAndPay() {
        // The checks run in the order of the steps, stopping at the first that fails, so the
        // message matches the earliest missing step.
        if (basketFoodList.isEmpty()) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_empty_cart));
            return;
        }
        if (!isLocationChosen()) {
            return;
        }
        if (TextUtils.isEmpty(paymentMethodIdToBook)) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_payment_method));
            return;
        }
        BookingObject booking = new BookingObject();
        booking.setBooking_date_time(sdfBooking.format(dateToBook.getTime()));
        booking.setDelivery_mode(deliveryModeToBook);
        // The address id is sent only for delivery; isLocationChosen above ensures
        // selectedLocation is set in that case.
        booking.setUser_location_id(MODE_DELIVERY.equals(deliveryModeToBook) ? selectedLocation.getId() : null);
        booking.setDiscount_code(TextUtils.isEmpty(discountCode) ? null : discountCode);
        booking.setPayment_method(Constants.PAYMENT_METHOD_CARD);
        booking.setPayment_method_id(paymentMethodIdToBook);
        if (quotation != null) {
            // The quotation id ties the booking to the delivery price that was shown.
            booking.setQuotation_id(quotation.getQuotationId());
        }
        // The booking is sent wrapped under a "booking" key. The reply is handled under
        // ID_METHOD_CREATE_BOOKING.
        JsonObject body = new JsonObject();
        body.add("booking", DineInnGson.getInstance().toJsonTree(booking));
        new DownloadAsyncTask(this, "bookings", Constants.ID_METHOD_CREATE_BOOKING, this, true, (byte) 2,
                DineInnGson.getInstance().toJson(body));
    }
}
