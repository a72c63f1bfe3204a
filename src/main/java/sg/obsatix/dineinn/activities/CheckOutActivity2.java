/*
 * Checks out either the whole basket or one dish on one date: the user picks an address or
 * self-collection, a card or GrabPay and an optional promo code, then a booking is posted.
 * onCreate reads the extras, builds the adapters and sends four backend requests. Every reply
 * comes back through jsonCallback, keyed by method id. The replies update the shared selection and
 * price fields, and updatePriceBreakdown redraws from those fields. Adapters and dialogs report
 * back through EventBus subscribers, which are registered only between onStart and onStop, and
 * through popUpCallback. Each address, promo or quantity change goes through refreshPrice, which
 * asks for the price again with getPriceParams. onClickBooking checks these same fields and builds
 * the booking from them.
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
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import java.util.TimeZone;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.CartItemAdapter;
import sg.obsatix.dineinn.adapters.DeliveryAddressAdapter2;
import sg.obsatix.dineinn.adapters.PaymentMethodsAdapter2;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogCartSummary;
import sg.obsatix.dineinn.events.AddNoteCartItemEvent;
import sg.obsatix.dineinn.events.BaseAdapterEvent;
import sg.obsatix.dineinn.events.DeliveryAddressSelectedEvent;
import sg.obsatix.dineinn.events.EditCartItemEvent;
import sg.obsatix.dineinn.events.EditDeliveryAddressEvent;
import sg.obsatix.dineinn.events.SetPaymentMethodEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Basket;
import sg.obsatix.dineinn.models.BasketFood;
import sg.obsatix.dineinn.models.BasketItem;
import sg.obsatix.dineinn.models.BasketResponse;
import sg.obsatix.dineinn.models.BookableQuantity;
import sg.obsatix.dineinn.models.BookingDetailResponse;
import sg.obsatix.dineinn.models.BookingObject;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.FoodResponse;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.PaymentMethod;
import sg.obsatix.dineinn.models.PaymentMethodsResponse;
import sg.obsatix.dineinn.models.Quotation;
import sg.obsatix.dineinn.models.QuotationResponse;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.models.UserLocationsResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Checkout of the basket (opened without extras) or of a single dish on one date
 * (FoodDetailFragment: FOOD_ID, DATE, PAX, SERVICE_TYPE, NOTES).
 */
public class CheckOutActivity2 extends BaseActivity implements JsonCallback, PopupCallback {

    /**
     * Service types are compared case-insensitively with the SERVICE_TYPE extra and with
     * Food.getService_type(); they decide which addresses are listed and which delivery mode is
     * sent.
     */
    static final String SERVICE_DELIVERY_SELF_COLLECTION = "Delivery/Self-Collection";
    static final String SERVICE_DINE_AT_HOST_PLACE = "Dine at Host's Place";
    static final String SERVICE_CHEF_FOR_HIRE = "Chef For Hire";
    static final String SERVICE_TINGKAT = "Tingkat";
    /**
     * Sent as delivery_mode; MODE_SELF_COLLECTION also marks the chef address that getChefAddress
     * builds, through its type field.
     */
    static final String MODE_DELIVERY = "Delivery";
    static final String MODE_SELF_COLLECTION = "Self-Collection";
    /**
     * Parses the basket's basket_date_time; the zzzzzz pattern also reads a zone, so the parsed
     * instant does not depend on the device zone.
     */
    static final String FORMAT_BASKET_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz";
    /**
     * Layout of the DATE extra and of the booking_date_time value; sdfBooking parses it in the
     * device's default zone.
     */
    static final String FORMAT_BOOKING_DATE_TIME = "dd-MM-yyyy HH:mm 'SGT'";
    /**
     * Only a BaseAdapterEvent with this type opens the add-address screen; other types are
     * ignored.
     */
    static final String EVENT_TYPE_ADD_ADDRESS = "ADD_ADDRESS";
    // DeliveryAddressAdapter2 ticks the default address for -1, so "nothing ticked" needs another value
    static final int NO_ADDRESS_TICKED = -2;
    /**
     * Matched in onActivityResult to decide which list to reload.
     */
    static final int REQUEST_ADD_ADDRESS = 21;
    static final int REQUEST_EDIT_ADDRESS = 23;
    static final int REQUEST_ADD_PAYMENT_METHOD = 24;

    /**
     * All bound views are null until ButterKnife.bind runs in onCreate, so nothing may touch them
     * before that.
     */
    @BindView(R.id.layoutScrollView)
    NestedScrollView layoutScrollView;
    @BindView(R.id.recyclerViewCartItem)
    RecyclerView recyclerViewCartItem;
    @BindView(R.id.textViewSubTotal)
    TextView textViewSubTotal;
    @BindView(R.id.buttonLogin)
    Button buttonLogin;
    @BindView(R.id.layoutCart)
    View layoutCart;
    @BindView(R.id.textNumCart)
    TextView textNumCart;
    @BindView(R.id.ibtnDrawer)
    ImageButton ibtnDrawer;
    @BindView(R.id.imageViewMainHeaderLogo)
    ImageView imageViewMainHeaderLogo;
    @BindView(R.id.titleAddressChoose)
    TextView titleAddressChoose;
    @BindView(R.id.recyclerViewAdddressItem)
    RecyclerView recyclerViewAdddressItem;
    @BindView(R.id.editTextInstructionToChef)
    EditText editTextInstructionToChef;
    @BindView(R.id.layoutCardPayment)
    View layoutCardPayment;
    @BindView(R.id.layoutContainerPayment)
    View layoutContainerPayment;
    @BindView(R.id.recyclerViewPaymentCard)
    RecyclerView recyclerViewPaymentCard;
    @BindView(R.id.layoutGrabPayment)
    View layoutGrabPayment;
    @BindView(R.id.layoutAddNewCard)
    View layoutAddNewCard;
    @BindView(R.id.textViewHintPromoCode)
    TextView textViewHintPromoCode;
    @BindView(R.id.editextPromoCode)
    EditText editextPromoCode;
    @BindView(R.id.buttonApplyPromoCode)
    Button buttonApplyPromoCode;
    @BindView(R.id.textDelivery)
    TextView textDelivery;
    @BindView(R.id.textViewDeliveryCost)
    TextView textViewDeliveryCost;
    @BindView(R.id.textPromo)
    TextView textPromo;
    @BindView(R.id.textViewPromoValue)
    TextView textViewPromoValue;
    @BindView(R.id.textViewTotal)
    TextView textViewTotal;
    @BindView(R.id.buttonBook)
    Button buttonBook;
    @BindView(R.id.feeDeliveryNote)
    TextView feeDeliveryNote;

    /**
     * sdfBasket is used only on the basket's date; sdfBooking is used only on the DATE extra of a
     * single dish.
     */
    private final SimpleDateFormat sdfBasket = new SimpleDateFormat(FORMAT_BASKET_DATE_TIME, Locale.US);
    private final SimpleDateFormat sdfBooking = new SimpleDateFormat(FORMAT_BOOKING_DATE_TIME, Locale.US);
    // a basket's time is an instant: sent in Singapore time, as its 'SGT' label says
    private final SimpleDateFormat sdfBookingSgt = new SimpleDateFormat(FORMAT_BOOKING_DATE_TIME, Locale.US);
    {
        // Instance initialisers run before onCreate, so the zone is fixed before any format call.
        sdfBookingSgt.setTimeZone(TimeZone.getTimeZone("Asia/Singapore"));
    }

    // What is booked: the basket, or one dish on one date
    private boolean fromBasket;
    /**
     * Stays -1 when there is no FOOD_ID extra, which is what switches on basket mode.
     */
    private int foodId;
    /**
     * Kept as received and sent unchanged in the food URL and in the booking, so only the parsed
     * copy below depends on the device zone.
     */
    private String dateToBookStr;
    /**
     * Falls back to the current time when parsing fails; see parseDate.
     */
    private Calendar dateToBook;
    private int paxToBook;
    private String serviceType;
    private String notesOfItem;
    /**
     * showBasket replaces this list wholesale, so a new CartItemAdapter is built there rather than
     * notifying the old one.
     */
    private List<BasketFood> basketFoodList = new ArrayList<>();
    private Food foodToBook;
    /**
     * Filled only from a food response with a non-empty list, and handed to DialogCartSummary when
     * the single dish is edited.
     */
    private List<BookableQuantity> bookableQuantityList;
    /**
     * The first host that is found triggers refreshAddressList, because the chef address depends
     * on it.
     */
    private Host host;
    /**
     * The basket row open in DialogCartSummary; null when the single dish is being edited, and
     * popUpCallback branches on that.
     */
    private BasketFood basketFoodInEdit;

    // Where
    private List<UserLocation> userLocationList;
    /**
     * The chef address comes first when allowed, then the user's locations. The list is cleared
     * and refilled in place, and addressSelection indexes into it.
     */
    private final List<UserLocation> addressList = new ArrayList<>();
    /**
     * Index into addressList, or -1 when nothing is chosen.
     */
    private int addressSelection = -1;
    /**
     * null, Delivery or Self-Collection; it stays null for Dine at Host's Place and Chef For Hire
     * even when an address is chosen.
     */
    private String deliveryModeToBook;
    /**
     * Boxed so that null means "no user location"; the chef address never sets it.
     */
    private Integer userLocationIdToBook;
    /**
     * Delivery quote for basket delivery; reset on every address change, and its id goes into the
     * booking.
     */
    private Quotation quotation;

    // How to pay
    private List<PaymentMethod> paymentMethodList = new ArrayList<>();
    /**
     * Id of the chosen saved card; null until payment methods load or when there is no default.
     */
    private String paymentMethodIdToBook;
    /**
     * Starts on card, matching initUI, which selects the card layout.
     */
    private String paymentMethodToBook = Constants.PAYMENT_METHOD_CARD;

    // Price breakdown
    private String discountCode;
    /**
     * Trimmed text of the promo field; cleared by onPriceError when the server refuses it.
     */
    private double subTotal;
    /**
     * The total shown is max(0, subTotal - discount + deliveryCharge).
     */
    private double discount;
    private double deliveryCharge;

    private CartItemAdapter cartItemAdapter;
    private DeliveryAddressAdapter2 deliveryAddressAdapter;
    private PaymentMethodsAdapter2 paymentMethodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out2);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // -1 is the default when FOOD_ID is absent, so basket mode is simply the lack of this
        // extra.
        foodId = intent.getIntExtra("FOOD_ID", -1);
        fromBasket = foodId == -1;
        if (!fromBasket) {
            dateToBookStr = intent.getStringExtra("DATE");
            // A missing PAX extra books one person.
            paxToBook = intent.getIntExtra("PAX", 1);
            serviceType = intent.getStringExtra("SERVICE_TYPE");
            // Parsed before initUI because the first CartItemAdapter is given dateToBook.
            dateToBook = parseDate(sdfBooking, dateToBookStr);
        }
        // Basket mode has no SERVICE_TYPE extra, so it starts as delivery/self-collection until
        // showBasket takes the type from the first dish.
        if (serviceType == null) {
            serviceType = SERVICE_DELIVERY_SELF_COLLECTION;
        }

        // Must follow the extras, because initUI hands paxToBook, dateToBook and serviceType to
        // the adapters.
        initUI();
        // In basket mode NOTES is absent; setText(null) leaves the field empty.
        editTextInstructionToChef.setText(intent.getStringExtra("NOTES"));

        // The price, address and payment requests are not chained, and their replies can come in
        // any order. For that reason refreshAddressList runs both from the locations reply and
        // from setHost.
        if (fromBasket) {
            getBasket();
        } else {
            getFoodPrice();
        }
        // The address list is only rebuilt once the locations reply arrives; until then it holds
        // at most the chef address.
        getUserLocations();
        getPaymentMethods();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // EventBus throws when a subscriber registers twice, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        // Events are not delivered while another screen is in front; onActivityResult reloads the
        // lists instead.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void initUI() {
        // The header shows the cart badge instead of the login button.
        buttonLogin.setVisibility(View.GONE);
        layoutCart.setVisibility(View.VISIBLE);
        showNumCart();

        recyclerViewCartItem.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewCartItem.setNestedScrollingEnabled(false);
        recyclerViewAdddressItem.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewAdddressItem.setNestedScrollingEnabled(false);
        recyclerViewPaymentCard.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewPaymentCard.setNestedScrollingEnabled(false);

        // The adapters start on the empty lists and are filled or replaced when the replies
        // arrive.
        cartItemAdapter = new CartItemAdapter(Glide.with(this), basketFoodList, new ArrayList<Food>(), paxToBook, dateToBook, this);
        recyclerViewCartItem.setAdapter(cartItemAdapter);
        deliveryAddressAdapter = new DeliveryAddressAdapter2(this, addressList, true, -1, serviceType);
        recyclerViewAdddressItem.setAdapter(deliveryAddressAdapter);
        // paymentMethodIdToBook is still null here, so no card shows as default until
        // showPaymentMethods runs.
        paymentMethodsAdapter = new PaymentMethodsAdapter2(this, paymentMethodList, paymentMethodIdToBook, -1);
        recyclerViewPaymentCard.setAdapter(paymentMethodsAdapter);

        // Delivery-type services get the delivery-mode title; the other services keep the layout's
        // title.
        if (SERVICE_DELIVERY_SELF_COLLECTION.equalsIgnoreCase(serviceType) || SERVICE_TINGKAT.equalsIgnoreCase(serviceType)) {
            titleAddressChoose.setText(R.string.dialog_title_mode_of_delivery);
        }
        choosePaymentClick(layoutCardPayment);
        // Shows zero amounts until the first price reply arrives.
        updatePriceBreakdown();
    }

    private void showNumCart() {
        JsonWebTokenBasket jwtBasket = Prefs.getBasketInfoFromJWT();
        // The badge appears only in basket mode and only for a non-zero count; the JWT basket may
        // be null.
        if (fromBasket && jwtBasket != null && jwtBasket.getBasket_foods_count() != 0) {
            textNumCart.setText(Integer.toString(jwtBasket.getBasket_foods_count()));
            textNumCart.setVisibility(View.VISIBLE);
        } else {
            textNumCart.setVisibility(View.GONE);
        }
    }

    // ==== Backend calls

    private void getBasket() {
        // With no choices made the URL is just "basket?". With delivery to location 12 and promo
        // SAVE it becomes "basket?delivery_mode=Delivery&user_location_id=12&discount_code=SAVE".
        new DownloadAsyncTask(this, "basket?" + getPriceParams(), Constants.ID_METHOD_UPDATE_BASKET, this, true, (byte) 1, "");
    }

    private void getFoodPrice() {
        // Uri.encode escapes the spaces and colon of the date string.
        String url = "foods/" + foodId + "?booking_date_time=" + Uri.encode(dateToBookStr) + "&pax=" + paxToBook;
        if (SERVICE_TINGKAT.equalsIgnoreCase(serviceType)) {
            // Tingkat is priced from a start date, which is the same chosen date.
            url += "&start_date=" + Uri.encode(dateToBookStr);
        }
        String priceParams = getPriceParams();
        // The parameters are appended only when present, so the URL never ends in a dangling "&".
        if (!priceParams.isEmpty()) {
            url += "&" + priceParams;
        }
        new DownloadAsyncTask(this, url, Constants.ID_METHOD_GET_FOOD, this, true, (byte) 1, "");
    }

    // delivery_mode, user_location_id and discount_code, as far as they are chosen
    private String getPriceParams() {
        List<String> params = new ArrayList<>();
        if (!TextUtils.isEmpty(deliveryModeToBook)) {
            params.add("delivery_mode=" + Uri.encode(deliveryModeToBook));
        }
        if (userLocationIdToBook != null) {
            params.add("user_location_id=" + userLocationIdToBook);
        }
        if (!TextUtils.isEmpty(discountCode)) {
            params.add("discount_code=" + Uri.encode(discountCode));
        }
        // An empty list joins to "", which callers rely on for "no parameters".
        return TextUtils.join("&", params);
    }

    private void getQuotation() {
        // Called only from showBasket once the mode is Delivery and userLocationIdToBook is
        // non-null, so the id is never "null" here.
        new DownloadAsyncTask(this, "basket/quotation?user_location_id=" + userLocationIdToBook,
                Constants.ID_METHOD_GET_QUOTATION, this, true, (byte) 1, "");
    }

    private void getUserLocations() {
        new DownloadAsyncTask(this, "user_locations", Constants.ID_METHOD_GET_USER_LOCATION, this, true, (byte) 1, "");
    }

    private void getPaymentMethods() {
        new DownloadAsyncTask(this, "stripe/payment-methods", Constants.ID_METHOD_GET_PAYMENT_METHOD, this, true, (byte) 1, "");
    }

    private void postBasketItem(int basketFoodId, int quantity, String notes) {
        // The date is formatted in SGT from dateToBook, which in basket mode is the basket's own
        // date. The reply reloads the basket.
        BasketItem item = new BasketItem(basketFoodId, quantity, sdfBookingSgt.format(dateToBook.getTime()), notes);
        new DownloadAsyncTask(this, "basket/add-food", Constants.ID_METHOD_ADD_TO_BASKET, this, true, (byte) 2,
                DineInnGson.getInstance().toJson(item));
    }

    /**
     * The one place that reprices, so address, promo and quantity changes all follow the same path
     * for either mode.
     */
    private void refreshPrice() {
        if (fromBasket) {
            getBasket();
        } else {
            getFoodPrice();
        }
    }

    @Override
    public void jsonCallback(Object result, int methodId, int parameter) {
        // A null result is dropped silently; failures arrive through jsonError instead.
        if (result == null) {
            return;
        }
        if (methodId == Constants.ID_METHOD_UPDATE_BASKET) {
            BasketResponse response = (BasketResponse) result;
            // "0" is the success code in every branch here.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                showBasket(response.getBasket());
            } else {
                onPriceError(response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_GET_FOOD) {
            FoodResponse response = (FoodResponse) result;
            // The food reply is accepted for any code that isFoodResponseOk allows, but only when
            // it carries a food.
            if (isFoodResponseOk(response.getResponse_code()) && response.getFood() != null) {
                showFood(response);
            } else {
                onPriceError(response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_ADD_TO_BASKET) {
            BasketResponse response = (BasketResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // The stored basket is updated first; getBasket then reprices it with the current
                // address and promo parameters.
                Prefs.setCurrentBasket(response.getBasket());
                Toast.makeText(this, getString(R.string.toast_cart_updated), Toast.LENGTH_SHORT).show();
                getBasket();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_GET_QUOTATION) {
            QuotationResponse response = (QuotationResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0") && response.getQuotation() != null
                    && response.getQuotation().getPriceBreakdown() != null) {
                quotation = response.getQuotation();
                // In basket mode the delivery charge comes only from the quote total, and it is
                // redrawn without asking for the price again.
                deliveryCharge = quotation.getPriceBreakdown().getTotal();
                updatePriceBreakdown();
            } else {
                // This address cannot be delivered to: hide it and ask for another one
                deliveryAddressAdapter.addDisableIDLocation(userLocationIdToBook);
                // Clearing first matters: refreshPrice then sends no user_location_id for the
                // refused address.
                clearAddressSelection();
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                refreshPrice();
            }
        } else if (methodId == Constants.ID_METHOD_GET_USER_LOCATION) {
            UserLocationsResponse response = (UserLocationsResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // Kept raw, then merged with the chef address by refreshAddressList, which keeps
                // the current choice where it can.
                userLocationList = response.getLocations();
                refreshAddressList();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_GET_PAYMENT_METHOD) {
            PaymentMethodsResponse response = (PaymentMethodsResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // The customer's default source is used only if the card chosen earlier is no
                // longer listed.
                showPaymentMethods(response.getStripe_customer().getSources().getData(),
                        response.getStripe_customer().getDefault_source());
            } else if (response.getResponse_code().equalsIgnoreCase("110008")) {
                // This code is handled as "no saved cards": an empty list and no default, with no
                // error shown.
                showPaymentMethods(new ArrayList<PaymentMethod>(), null);
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_CREATE_BOOKING) {
            BookingDetailResponse response = (BookingDetailResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0") && response.getBooking() != null) {
                // Only basket mode clears the stored basket; booking a single dish never touched
                // it.
                if (fromBasket) {
                    Prefs.clearCurrentBasket();
                }
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("BOOKING", Parcels.wrap(response.getBooking()));
                intent.putExtra("BOOKING_REF_NO", response.getBooking().getRef_no());
                intent.putExtra("FROM_CHECK_OUT", true);
                startActivity(intent);
                // finish() removes checkout from the back stack, so Back from the confirmation
                // does not rebook.
                finish();
            } else {
                // e.g. the payment was declined: the booking is not confirmed, stay on this page
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int methodId) {
        // Nothing is reset on a transport error, so the user's choices survive and they can try
        // again.
        Timber.e("jsonError %d: %s", methodId, errorMessage);
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), errorMessage);
    }

    /**
     * Accepts "0" and four other codes; responseCode must not be null, since equalsIgnoreCase is
     * called on it.
     */
    static boolean isFoodResponseOk(String responseCode) {
        return responseCode.equalsIgnoreCase("0") || responseCode.equalsIgnoreCase("2100000") || responseCode.equalsIgnoreCase("2100001")
                || responseCode.equalsIgnoreCase("2100002") || responseCode.equalsIgnoreCase("2100003");
    }

    private void onPriceError(String message) {
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), message);
        // The retry runs only while a code is set, and it clears the code first. A second failure
        // therefore just shows the message and cannot loop.
        if (!TextUtils.isEmpty(discountCode)) {
            // The promo code was refused: drop it and price again without it
            discountCode = null;
            editextPromoCode.setText("");
            refreshPrice();
        }
    }

    // ==== Basket and dish

    private void showBasket(Basket basket) {
        // An empty or missing basket clears the stored copy and closes checkout, because there is
        // nothing to pay for.
        if (basket == null || basket.getBasket_foods() == null || basket.getBasket_foods().isEmpty()) {
            Prefs.clearCurrentBasket();
            Toast.makeText(this, getString(R.string.msg_empty_cart), Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Prefs.setCurrentBasket(basket);
        // Replaces the list that initUI gave to the first adapter.
        basketFoodList = basket.getBasket_foods();
        dateToBook = parseDate(sdfBasket, basket.getBasket_date_time());
        Food firstFood = basketFoodList.get(0).getFood();
        // The whole basket takes its service type from the first dish; later dishes are not
        // checked.
        if (firstFood != null && firstFood.getService_type() != null) {
            serviceType = firstFood.getService_type();
        }
        setHost(firstFood);

        // Rebuilt from zero on each reply. Example: price "12.50" for 2 pax plus "8.00" for 1 pax
        // gives 33.00. A non-numeric display price throws NumberFormatException.
        subTotal = 0;
        for (BasketFood basketFood : basketFoodList) {
            subTotal += Double.parseDouble(basketFood.getPrice_per_unit_for_display()) * basketFood.getPax();
        }
        // The discount is taken from the server, which already applied discount_code from
        // getPriceParams.
        discount = basket.getDiscount();

        cartItemAdapter = new CartItemAdapter(Glide.with(this), basketFoodList, new ArrayList<Food>(), 0, dateToBook, this);
        recyclerViewCartItem.setAdapter(cartItemAdapter);
        textNumCart.setText(Integer.toString(basket.getBasket_foods_count()));
        textNumCart.setVisibility(basket.getBasket_foods_count() != 0 ? View.VISIBLE : View.GONE);

        // A quote is fetched only once per address choice: selectAddress nulls it, and later
        // reloads (such as a promo) keep the existing quote.
        if (MODE_DELIVERY.equals(deliveryModeToBook) && userLocationIdToBook != null && quotation == null) {
            getQuotation();
        }
        updatePriceBreakdown();
    }

    private void showFood(FoodResponse response) {
        foodToBook = response.getFood();
        // An empty or missing list keeps any earlier bookableQuantityList.
        if (response.getBookable_quantity() != null && !response.getBookable_quantity().isEmpty()) {
            bookableQuantityList = response.getBookable_quantity();
        }
        if (foodToBook.getService_type() != null) {
            serviceType = foodToBook.getService_type();
        }
        setHost(foodToBook);

        List<Food> foodList = new ArrayList<>();
        foodList.add(foodToBook);
        cartItemAdapter = new CartItemAdapter(Glide.with(this), new ArrayList<BasketFood>(), foodList, paxToBook, dateToBook, this);
        recyclerViewCartItem.setAdapter(cartItemAdapter);

        // Priced by the chosen date. Example: 8.00 per pax for 3 pax gives 24.00.
        subTotal = foodToBook.getPrice_per_pax(dateToBook) * paxToBook;
        discount = response.getDiscount();
        // In single-dish mode the delivery charge comes from the food reply; modes other than
        // Delivery charge 0.
        deliveryCharge = MODE_DELIVERY.equals(deliveryModeToBook) ? response.getDelivery_rate() : 0;
        updatePriceBreakdown();
    }

    private void setHost(Food food) {
        // Recorded before assignment, so only the first host found rebuilds the address list.
        boolean firstTime = host == null;
        // A food without a user or host leaves the previous host in place.
        if (food != null && food.getUser() != null && food.getUser().getHost() != null) {
            host = food.getUser().getHost();
        }
        if (firstTime && host != null) {
            refreshAddressList();
        }
    }

    /**
     * A null or unparsable string is logged, and the current time is returned instead of failing.
     */
    private Calendar parseDate(SimpleDateFormat format, String date) {
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException | NullPointerException e) {
            Timber.e(e, "Unable to parse the booking date %s", date);
        }
        return calendar;
    }

    private void updatePriceBreakdown() {
        textViewSubTotal.setText(formatPrice(subTotal));

        // The delivery rows show only for Delivery; in other modes deliveryCharge has been reset
        // to 0, so it adds nothing.
        int deliveryVisibility = MODE_DELIVERY.equals(deliveryModeToBook) ? View.VISIBLE : View.GONE;
        textDelivery.setVisibility(deliveryVisibility);
        textViewDeliveryCost.setVisibility(deliveryVisibility);
        feeDeliveryNote.setVisibility(deliveryVisibility);
        textViewDeliveryCost.setText(formatPrice(deliveryCharge));

        // Promo rows are hidden when the discount is 0 or below.
        int promoVisibility = discount > 0 ? View.VISIBLE : View.GONE;
        textPromo.setVisibility(promoVisibility);
        textViewPromoValue.setVisibility(promoVisibility);
        textViewPromoValue.setText("-" + formatPrice(discount));

        // Clamped at zero. Example: subtotal 20, discount 25, delivery 3 gives max(0, -2), shown
        // as 0.00.
        textViewTotal.setText(formatPrice(Math.max(0, subTotal - discount + deliveryCharge)));
    }

    private String formatPrice(double price) {
        // Locale.US keeps a dot as the decimal separator, and %.2f rounds to cents, so 24.5
        // becomes "24.50" inside the dollar string resource.
        return getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", price));
    }

    @Subscribe
    public void onEvent(EditCartItemEvent event) {
        // Stored so that popUpCallback can tell a basket-row edit from a single-dish edit.
        basketFoodInEdit = event.getBasketFood();
        if (basketFoodInEdit != null) {
            new DialogCartSummary(this, basketFoodInEdit, null, null, dateToBook, null,
                    this, Constants.ID_POPUP_EDIT_CART_ITEM).show();
        } else {
            // For the single dish the dialog gets the food, pax, date and bookable quantities from
            // the event.
            new DialogCartSummary(this, null, event.getFood(), event.getPaxtoBox(), event.getDateToBookCalendar(), bookableQuantityList,
                    this, Constants.ID_POPUP_EDIT_CART_ITEM).show();
        }
    }

    @Subscribe
    public void onEvent(AddNoteCartItemEvent event) {
        // A basket row's note is posted at once with the row's current pax. The single dish's note
        // is only kept here.
        if (event.getBasketFood() != null) {
            postBasketItem(event.getBasketFood().getFood_id(), event.getBasketFood().getPax(), event.getNotes());
        } else {
            // Used at booking only if the instruction field is empty.
            notesOfItem = event.getNotes();
        }
    }

    @Override
    public void popUpCallback(Object object, int popupId, Object data, int status, int position) {
        if (popupId == Constants.ID_POPUP_EDIT_CART_ITEM) {
            // The dialog must return a HashMap holding an Integer under "quantity"; anything else
            // fails the cast or unboxing.
            int quantity = (Integer) ((HashMap) object).get("quantity");
            if (basketFoodInEdit != null) {
                // The basket takes the new quantity of the dish; 0 removes it
                postBasketItem(basketFoodInEdit.getFood_id(), quantity, basketFoodInEdit.getNotes());
            } else if (quantity == 0) {
                // Choosing 0 for the single dish leaves checkout, since nothing would be booked.
                finish();
            } else {
                paxToBook = quantity;
                // The new pax is priced again by the server before it is shown.
                getFoodPrice();
            }
        }
    }

    // ==== Delivery address / self-collection

    private void refreshAddressList() {
        // The chosen entry is remembered as an object, not an index, because inserting the chef
        // address shifts every index.
        UserLocation selected = addressSelection >= 0 && addressSelection < addressList.size() ? addressList.get(addressSelection) : null;
        addressList.clear();
        UserLocation chefAddress = getChefAddress();
        // Chef For Hire lists only the user's addresses, and Dine at Host's Place lists only the
        // chef's; the other services list both.
        if (chefAddress != null && !SERVICE_CHEF_FOR_HIRE.equalsIgnoreCase(serviceType)) {
            addressList.add(chefAddress);
        }
        if (userLocationList != null && !SERVICE_DINE_AT_HOST_PLACE.equalsIgnoreCase(serviceType)) {
            addressList.addAll(userLocationList);
        }
        deliveryAddressAdapter.setUserLocationList(addressList);

        // A previous choice is matched by kind: the chef address by type, and a user location by
        // id. Without a previous choice the default is the chef address for Dine at Host's Place,
        // or else the user's default delivery address. The loop does not stop, so the last match
        // wins. Example: [A, B] with B chosen becomes [chef, A, B] once the host loads, and B is
        // found again at index 2.
        int newSelection = -1;
        for (int i = 0; i < addressList.size(); i++) {
            UserLocation location = addressList.get(i);
            boolean isChefAddress = location == chefAddress;
            if (selected != null) {
                boolean wasChefAddress = MODE_SELF_COLLECTION.equals(selected.getTypeAddress());
                if ((isChefAddress && wasChefAddress) || (!isChefAddress && !wasChefAddress && Objects.equals(location.getId(), selected.getId()))) {
                    newSelection = i;
                }
            } else if (SERVICE_DINE_AT_HOST_PLACE.equalsIgnoreCase(serviceType) ? isChefAddress
                    : (!isChefAddress && location.isDefault_delivery_address())) {
                newSelection = i;
            }
        }
        // selectAddress also asks for the price again.
        if (newSelection >= 0) {
            selectAddress(newSelection);
        } else {
            // The price is requested again only when a choice was actually dropped, since only
            // then have the price parameters changed.
            boolean hadSelection = addressSelection >= 0;
            clearAddressSelection();
            if (hadSelection) {
                refreshPrice();
            }
        }
    }

    // The chef's address, shown as the self-collection (or "at the chef's place") choice
    private UserLocation getChefAddress() {
        if (host == null || host.getHost_location() == null) {
            return null;
        }
        // A new object is built on each call, so refreshAddressList can match it by identity only
        // within the same call.
        UserLocation chefAddress = new UserLocation();
        chefAddress.setTypeAddress(MODE_SELF_COLLECTION);
        chefAddress.setName(host.getShop_name());
        chefAddress.setAddress(host.getHost_location().getAddress());
        chefAddress.setUnit_no(host.getHost_location().getUnit_no());
        chefAddress.setPostal_code(host.getHost_location().getPostal_code());
        return chefAddress;
    }

    private void selectAddress(int position) {
        addressSelection = position;
        UserLocation location = addressList.get(position);
        // The chef address sends no location id; its mode is Self-Collection, except Dine at
        // Host's Place, which sends no mode.
        if (MODE_SELF_COLLECTION.equals(location.getTypeAddress())) {
            userLocationIdToBook = null;
            deliveryModeToBook = SERVICE_DINE_AT_HOST_PLACE.equalsIgnoreCase(serviceType) ? null : MODE_SELF_COLLECTION;
        } else {
            userLocationIdToBook = location.getId();
            // Chef For Hire sends the location id without a delivery mode.
            deliveryModeToBook = SERVICE_CHEF_FOR_HIRE.equalsIgnoreCase(serviceType) ? null : MODE_DELIVERY;
        }
        // The old fee and quote are dropped so they are never shown or booked for the new address;
        // in basket mode showBasket then fetches a fresh quote.
        quotation = null;
        deliveryCharge = 0;
        deliveryAddressAdapter.setCurrentSelection(position);
        deliveryAddressAdapter.notifyDataSetChanged();
        updatePriceBreakdown();
        // The breakdown is redrawn before the new price arrives, so the stale delivery fee
        // disappears at once.
        refreshPrice();
    }

    private void clearAddressSelection() {
        addressSelection = -1;
        userLocationIdToBook = null;
        deliveryModeToBook = null;
        quotation = null;
        deliveryCharge = 0;
        // Does not ask for the price again; each caller decides whether to.
        deliveryAddressAdapter.setCurrentSelection(NO_ADDRESS_TICKED);
        deliveryAddressAdapter.notifyDataSetChanged();
        updatePriceBreakdown();
    }

    @Subscribe
    public void onEvent(DeliveryAddressSelectedEvent event) {
        // The adapter's position is used when given, otherwise the location is looked up; -1 or an
        // out-of-range position is ignored.
        int position = event.getCurrentSelection() != null ? event.getCurrentSelection() : addressList.indexOf(event.getUserLocation());
        if (position >= 0 && position < addressList.size()) {
            selectAddress(position);
        }
    }

    @Subscribe
    public void onEvent(BaseAdapterEvent event) {
        if (EVENT_TYPE_ADD_ADDRESS.equals(event.getTypeEvent())) {
            Intent intent = new Intent(this, AddEditDeliveryAddressActivity2.class);
            intent.putExtra("MODE", "ADD");
            // The new address shows up through getUserLocations when the add screen returns
            // RESULT_OK.
            startActivityForResult(intent, REQUEST_ADD_ADDRESS);
        }
    }

    @Subscribe
    public void onEvent(EditDeliveryAddressEvent event) {
        Intent intent = new Intent(this, AddEditDeliveryAddressActivity2.class);
        intent.putExtra("MODE", "EDIT");
        // The edited location is passed wrapped with Parceler; the list reloads on a RESULT_OK
        // return.
        intent.putExtra("LOCATION", Parcels.wrap(event.getUserLocation()));
        startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
    }

    // ==== Payment

    private void showPaymentMethods(List<PaymentMethod> paymentMethods, String defaultPaymentMethod) {
        // A null list becomes empty, so the loop below and the adapter never see null.
        paymentMethodList = paymentMethods != null ? paymentMethods : new ArrayList<PaymentMethod>();
        boolean stillThere = false;
        for (PaymentMethod paymentMethod : paymentMethodList) {
            // equalsIgnoreCase(null) is false, so with no earlier choice the default source is
            // taken; that default may itself be null.
            stillThere |= paymentMethod.getId().equalsIgnoreCase(paymentMethodIdToBook);
        }
        if (!stillThere) {
            paymentMethodIdToBook = defaultPaymentMethod;
        }
        paymentMethodsAdapter.setPaymentMethodList(paymentMethodList);
        paymentMethodsAdapter.setDefaultPaymentMethod(paymentMethodIdToBook);
        // -1 leaves no position ticked; the adapter shows the chosen id as the default instead.
        paymentMethodsAdapter.setCurrentSelection(-1);
        paymentMethodsAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(SetPaymentMethodEvent event) {
        // Picking a card also switches the payment mode back to card.
        paymentMethodIdToBook = event.getPaymentMethod().getId();
        paymentMethodsAdapter.setCurrentSelection(event.getAdapterPosition());
        paymentMethodsAdapter.notifyDataSetChanged();
        choosePaymentClick(layoutCardPayment);
    }

    @OnClick(R.id.layoutCardPayment)
    void choosePaymentClick(View view) {
        paymentMethodToBook = Constants.PAYMENT_METHOD_CARD;
        layoutCardPayment.setSelected(true);
        layoutGrabPayment.setSelected(false);
        // The saved-card list is visible only while paying by card.
        layoutContainerPayment.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.layoutGrabPayment)
    void grabPaymentClick() {
        paymentMethodToBook = Constants.PAYMENT_METHOD_GRAB_PAY;
        layoutGrabPayment.setSelected(true);
        layoutCardPayment.setSelected(false);
        // The chosen card id is kept but not sent while GrabPay is selected.
        layoutContainerPayment.setVisibility(View.GONE);
    }

    @OnClick(R.id.layoutAddNewCard)
    void addNewCard() {
        startActivityForResult(new Intent(this, AddNewPaymentMethodActivity2.class), REQUEST_ADD_PAYMENT_METHOD);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen leaves the lists as they are.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ADD_PAYMENT_METHOD) {
            getPaymentMethods();
        } else if (requestCode == REQUEST_ADD_ADDRESS || requestCode == REQUEST_EDIT_ADDRESS) {
            // After reloading, refreshAddressList finds the chosen address again by id.
            getUserLocations();
        }
    }

    // ==== Promo code and booking

    @OnClick(R.id.buttonApplyPromoCode)
    void buttonApplyPromoCodeClick() {
        Utils.hideSoftKeyboard(this);
        // An empty field clears the code, and getPriceParams then leaves it out.
        discountCode = editextPromoCode.getText().toString().trim();
        refreshPrice();
    }

    @OnClick(R.id.buttonBook)
    void onClickBooking() {
        // Nothing to book: an empty basket, or a single dish whose food has not loaded.
        if (fromBasket ? basketFoodList.isEmpty() : foodToBook == null) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_empty_cart));
            return;
        }
        // Every service except Dine at Host's Place needs an address. The message asks for an
        // address for Chef For Hire, and for a delivery mode otherwise.
        if (addressSelection < 0 && !SERVICE_DINE_AT_HOST_PLACE.equalsIgnoreCase(serviceType)) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(
                    SERVICE_CHEF_FOR_HIRE.equalsIgnoreCase(serviceType) ? R.string.msg_error_empty_delivery_address : R.string.msg_error_empty_delivery_mode));
            return;
        }
        // Card payment needs a card id; GrabPay needs none.
        if (Constants.PAYMENT_METHOD_CARD.equals(paymentMethodToBook) && TextUtils.isEmpty(paymentMethodIdToBook)) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_payment_method));
            return;
        }

        BookingObject booking = new BookingObject();
        if (fromBasket) {
            // A basket books the basket's own instant written in SGT; a single dish sends the DATE
            // string exactly as received.
            booking.setBooking_date_time(sdfBookingSgt.format(dateToBook.getTime()));
        } else {
            booking.setFood_id(foodId);
            booking.setPax(paxToBook);
            booking.setBooking_date_time(dateToBookStr);
            if (SERVICE_TINGKAT.equalsIgnoreCase(serviceType)) {
                booking.setStart_date(dateToBookStr);
            }
        }
        booking.setDelivery_mode(deliveryModeToBook);
        booking.setUser_location_id(userLocationIdToBook);
        // An empty code is sent as null rather than "".
        booking.setDiscount_code(TextUtils.isEmpty(discountCode) ? null : discountCode);
        booking.setPayment_method(paymentMethodToBook);
        if (Constants.PAYMENT_METHOD_CARD.equals(paymentMethodToBook)) {
            booking.setPayment_method_id(paymentMethodIdToBook);
        }
        String notes = editTextInstructionToChef.getText().toString().trim();
        // Text in the instruction field wins over a note kept from the single-dish dialog.
        booking.setNotes(TextUtils.isEmpty(notes) ? notesOfItem : notes);
        if (quotation != null) {
            // A quote exists only after a basket delivery was quoted, so other bookings carry no
            // quotation id.
            booking.setQuotation_id(quotation.getQuotationId());
        }

        JsonObject body = new JsonObject();
        // The server gets the booking nested under a "booking" key.
        body.add("booking", DineInnGson.getInstance().toJsonTree(booking));
        // The reply is handled in jsonCallback, which opens the confirmation or shows the refusal.
        new DownloadAsyncTask(this, "bookings", Constants.ID_METHOD_CREATE_BOOKING, this, true, (byte) 2,
                DineInnGson.getInstance().toJson(body));
    }

    // ==== Header

    @OnClick(R.id.ibtnDrawer)
    void closeThisPage() {
        finish();
    }

    @OnClick(R.id.imageViewMainHeaderLogo)
    void gotoHomePage() {
        Intent intent = new Intent(this, LandingActivity_2.class);
        // CLEAR_TOP makes an existing landing screen the top of the stack by closing the
        // activities above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }
}
