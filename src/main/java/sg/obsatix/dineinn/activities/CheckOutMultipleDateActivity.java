package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.CartItemMultipleAdapter;
import sg.obsatix.dineinn.adapters.DeliveryAddressAdapter2;
import sg.obsatix.dineinn.adapters.PaymentMethodsAdapter2;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.databinding.ActivityCheckOutMultipleDateBinding;
import sg.obsatix.dineinn.dialogs.DialogMultipleCartSummary;
import sg.obsatix.dineinn.events.BaseAdapterEvent;
import sg.obsatix.dineinn.events.DeliveryAddressSelectedEvent;
import sg.obsatix.dineinn.events.EditCartItemEvent;
import sg.obsatix.dineinn.events.EditDeliveryAddressEvent;
import sg.obsatix.dineinn.events.SetPaymentMethodEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.BookableQuantity;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.BookingObject;
import sg.obsatix.dineinn.models.BookingsResponse;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.FoodResponse;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.models.PaymentMethod;
import sg.obsatix.dineinn.models.PaymentMethodsResponse;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.models.UserLocationsResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

import static sg.obsatix.dineinn.activities.CheckOutActivity2.EVENT_TYPE_ADD_ADDRESS;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.FORMAT_BOOKING_DATE_TIME;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.MODE_DELIVERY;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.MODE_SELF_COLLECTION;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.NO_ADDRESS_TICKED;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.REQUEST_ADD_ADDRESS;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.REQUEST_ADD_PAYMENT_METHOD;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.REQUEST_EDIT_ADDRESS;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.SERVICE_CHEF_FOR_HIRE;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.SERVICE_DINE_AT_HOST_PLACE;
import static sg.obsatix.dineinn.activities.CheckOutActivity2.SERVICE_TINGKAT;

/**
 * Checkout of one dish on several dates (FoodDetailFragment: FOOD_ID, DATES, PAX, SERVICE_TYPE, NOTES):
 * one booking per date, all paid with the same card.
 */
public class CheckOutMultipleDateActivity extends BaseActivity implements JsonCallback, PopupCallback {

    private ActivityCheckOutMultipleDateBinding binding;
    private final SimpleDateFormat sdfBooking = new SimpleDateFormat(FORMAT_BOOKING_DATE_TIME, Locale.US);

    // What is booked: one copy of the dish per date, each with its own quantity
    private int foodId;
    private int paxToBook;
    private String serviceType;
    private final List<String> datesToBook = new ArrayList<>();
    private final List<Calendar> dateCalendars = new ArrayList<>();
    private final List<Food> foodList = new ArrayList<>();
    private List<BookableQuantity> bookableQuantityList;
    private Host host;
    private int positionInEdit = -1;

    // Where
    private List<UserLocation> userLocationList;
    private final List<UserLocation> addressList = new ArrayList<>();
    private int addressSelection = -1;
    private String deliveryModeToBook;
    private Integer userLocationIdToBook;

    // How to pay
    private List<PaymentMethod> paymentMethodList = new ArrayList<>();
    private String paymentMethodIdToBook;

    // Price breakdown
    private String discountCode;
    private double deliveryRate;
    private double discount;

    private CartItemMultipleAdapter cartItemAdapter;
    private DeliveryAddressAdapter2 deliveryAddressAdapter;
    private PaymentMethodsAdapter2 paymentMethodsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCheckOutMultipleDateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();
        foodId = intent.getIntExtra("FOOD_ID", -1);
        paxToBook = intent.getIntExtra("PAX", 1);
        serviceType = intent.getStringExtra("SERVICE_TYPE");
        if (serviceType == null) {
            serviceType = CheckOutActivity2.SERVICE_DELIVERY_SELF_COLLECTION;
        }
        List<String> dates = intent.getStringArrayListExtra("DATES");
        if (dates != null) {
            for (String date : dates) {
                Calendar calendar = Calendar.getInstance();
                try {
                    calendar.setTime(sdfBooking.parse(date));
                } catch (ParseException e) {
                    Timber.e(e, "Unable to parse the booking date %s", date);
                    continue;
                }
                datesToBook.add(date);
                dateCalendars.add(calendar);
            }
        }

        initUI();
        binding.editTextInstructionToChef.setText(intent.getStringExtra("NOTES"));

        getFoodPrice();
        getUserLocations();
        getPaymentMethods();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    private void initUI() {
        // Shared page header, when the layout includes it
        View buttonLogin = findViewById(R.id.buttonLogin);
        if (buttonLogin != null) {
            buttonLogin.setVisibility(View.GONE);
        }
        View textNumCart = findViewById(R.id.textNumCart);
        if (textNumCart != null) {
            textNumCart.setVisibility(View.GONE);
        }
        View ibtnDrawer = findViewById(R.id.ibtnDrawer);
        if (ibtnDrawer != null) {
            ibtnDrawer.setOnClickListener(v -> finish());
        }
        View headerLogo = findViewById(R.id.imageViewMainHeaderLogo);
        if (headerLogo != null) {
            headerLogo.setOnClickListener(v -> {
                Intent intent = new Intent(this, LandingActivity_2.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            });
        }

        binding.recyclerViewCartItem.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewCartItem.setNestedScrollingEnabled(false);
        binding.recyclerViewAdddressItem.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewAdddressItem.setNestedScrollingEnabled(false);
        binding.recyclerViewPaymentCard.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerViewPaymentCard.setNestedScrollingEnabled(false);

        cartItemAdapter = new CartItemMultipleAdapter(Glide.with(this), foodList, paxToBook, dateCalendars, this);
        binding.recyclerViewCartItem.setAdapter(cartItemAdapter);
        deliveryAddressAdapter = new DeliveryAddressAdapter2(this, addressList, true, -1, serviceType);
        binding.recyclerViewAdddressItem.setAdapter(deliveryAddressAdapter);
        paymentMethodsAdapter = new PaymentMethodsAdapter2(this, paymentMethodList, null, -1);
        binding.recyclerViewPaymentCard.setAdapter(paymentMethodsAdapter);

        if (CheckOutActivity2.SERVICE_DELIVERY_SELF_COLLECTION.equalsIgnoreCase(serviceType) || SERVICE_TINGKAT.equalsIgnoreCase(serviceType)) {
            binding.titleAddressChoose.setText(R.string.dialog_title_mode_of_delivery);
        }

        binding.layoutCardPayment.setSelected(true);
        binding.layoutCardPayment.setOnClickListener(v -> binding.layoutContainerPayment.setVisibility(
                binding.layoutContainerPayment.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.layoutAddNewCard.setOnClickListener(v ->
                startActivityForResult(new Intent(this, AddNewPaymentMethodActivity2.class), REQUEST_ADD_PAYMENT_METHOD));
        binding.buttonApplyPromoCode.setOnClickListener(v -> {
            Utils.hideSoftKeyboard(this);
            discountCode = binding.editextPromoCode.getText().toString().trim();
            getFoodPrice();
        });
        binding.buttonBook.setOnClickListener(v -> onClickBooking());
        updatePriceBreakdown();
    }

    // ==== Backend calls

    // The dish priced for the first date with the chosen delivery and promo code: delivery_rate is per delivery
    private void getFoodPrice() {
        if (datesToBook.isEmpty()) {
            return;
        }
        String firstDate = Uri.encode(datesToBook.get(0));
        String url = "foods/" + foodId + "?booking_date_time=" + firstDate + "&start_date=" + firstDate + "&pax=" + paxToBook;
        if (!TextUtils.isEmpty(deliveryModeToBook)) {
            url += "&delivery_mode=" + Uri.encode(deliveryModeToBook);
        }
        if (userLocationIdToBook != null) {
            url += "&user_location_id=" + userLocationIdToBook;
        }
        if (!TextUtils.isEmpty(discountCode)) {
            url += "&discount_code=" + Uri.encode(discountCode);
        }
        new DownloadAsyncTask(this, url, Constants.ID_METHOD_GET_FOOD, this, true, (byte) 1, "");
    }

    private void getUserLocations() {
        new DownloadAsyncTask(this, "user_locations", Constants.ID_METHOD_GET_USER_LOCATION, this, true, (byte) 1, "");
    }

    private void getPaymentMethods() {
        new DownloadAsyncTask(this, "stripe/payment-methods", Constants.ID_METHOD_GET_PAYMENT_METHOD, this, true, (byte) 1, "");
    }

    @Override
    public void jsonCallback(Object result, int methodId, int parameter) {
        if (result == null) {
            return;
        }
        if (methodId == Constants.ID_METHOD_GET_FOOD) {
            FoodResponse response = (FoodResponse) result;
            if (CheckOutActivity2.isFoodResponseOk(response.getResponse_code()) && response.getFood() != null) {
                showFood(response);
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                if (!TextUtils.isEmpty(discountCode)) {
                    discountCode = null;
                    binding.editextPromoCode.setText("");
                    getFoodPrice();
                }
            }
        } else if (methodId == Constants.ID_METHOD_GET_USER_LOCATION) {
            UserLocationsResponse response = (UserLocationsResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                userLocationList = response.getLocations();
                refreshAddressList();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_GET_PAYMENT_METHOD) {
            PaymentMethodsResponse response = (PaymentMethodsResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                showPaymentMethods(response.getStripe_customer().getSources().getData(),
                        response.getStripe_customer().getDefault_source());
            } else if (response.getResponse_code().equalsIgnoreCase("110008")) {
                showPaymentMethods(new ArrayList<PaymentMethod>(), null);
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_CREATE_MULTIPLE_BOOKING) {
            BookingsResponse response = (BookingsResponse) result;
            if (response.getResponse_code().equalsIgnoreCase("0") && response.getBookings() != null && !response.getBookings().isEmpty()) {
                double grandTotal = 0;
                double deliveryCharge = 0;
                for (Booking booking : response.getBookings()) {
                    if (!TextUtils.isEmpty(booking.getGrand_total())) {
                        grandTotal += Double.parseDouble(booking.getGrand_total());
                    }
                    deliveryCharge += booking.getDelivery_rate();
                }
                Intent intent = new Intent(this, ConfirmOrderActivity.class);
                intent.putExtra("BOOKINGS", Parcels.wrap(new ArrayList<>(response.getBookings())));
                intent.putExtra("FROM_CHECK_OUT", true);
                intent.putExtra("MULTIPLE_BOOKING", true);
                intent.putExtra("GRAND_TOTAL", grandTotal);
                intent.putExtra("DELIVERY_CHARGE", deliveryCharge);
                startActivity(intent);
                finish();
            } else {
                // e.g. the payment was declined: nothing is booked, stay on this page
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int methodId) {
        Timber.e("jsonError %d: %s", methodId, errorMessage);
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), errorMessage);
    }

    // ==== Dish and dates

    private void showFood(FoodResponse response) {
        Food food = response.getFood();
        if (response.getBookable_quantity() != null && !response.getBookable_quantity().isEmpty()) {
            bookableQuantityList = response.getBookable_quantity();
        }
        if (food.getService_type() != null) {
            serviceType = food.getService_type();
        }
        boolean firstTime = foodList.isEmpty();
        if (firstTime) {
            for (int i = 0; i < dateCalendars.size(); i++) {
                Food foodOnDate = Food.newInstance(food);
                foodOnDate.setQuantity(paxToBook);
                foodList.add(foodOnDate);
            }
            cartItemAdapter.notifyDataSetChanged();
        }
        if (host == null && food.getUser() != null && food.getUser().getHost() != null) {
            host = food.getUser().getHost();
            refreshAddressList();
        }
        deliveryRate = MODE_DELIVERY.equals(deliveryModeToBook) ? response.getDelivery_rate() : 0;
        discount = response.getDiscount();
        updatePriceBreakdown();
    }

    private void updatePriceBreakdown() {
        double subTotal = 0;
        for (int i = 0; i < foodList.size(); i++) {
            subTotal += foodList.get(i).getPrice_per_pax(dateCalendars.get(i)) * foodList.get(i).getQuantity();
        }
        double deliveryCharge = deliveryRate * foodList.size();
        double discountTotal = discount * foodList.size();
        binding.textViewSubTotal.setText(formatPrice(subTotal));

        int deliveryVisibility = MODE_DELIVERY.equals(deliveryModeToBook) ? View.VISIBLE : View.GONE;
        binding.textDelivery.setVisibility(deliveryVisibility);
        binding.textViewDeliveryCost.setVisibility(deliveryVisibility);
        binding.feeDeliveryNote.setVisibility(deliveryVisibility);
        binding.textViewDeliveryCost.setText(formatPrice(deliveryCharge));

        int promoVisibility = discount > 0 ? View.VISIBLE : View.GONE;
        binding.textPromo.setVisibility(promoVisibility);
        binding.textViewPromoValue.setVisibility(promoVisibility);
        binding.textViewPromoValue.setText("-" + formatPrice(discountTotal));

        binding.textViewTotal.setText(formatPrice(Math.max(0, subTotal - discountTotal + deliveryCharge)));
    }

    private String formatPrice(double price) {
        return getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", price));
    }

    @Subscribe
    public void onEvent(EditCartItemEvent event) {
        positionInEdit = event.getPosition();
        new DialogMultipleCartSummary(this, event.getFood(), event.getPaxtoBox(), event.getDateToBookCalendar(),
                bookableQuantityList, this, Constants.ID_POPUP_EDIT_CART_ITEM).show();
    }

    @Override
    public void popUpCallback(Object object, int popupId, Object data, int status, int position) {
        if (popupId == Constants.ID_POPUP_EDIT_CART_ITEM && positionInEdit >= 0 && positionInEdit < foodList.size()) {
            int quantity = (Integer) ((HashMap) object).get("quantity");
            if (quantity == 0) {
                // This date is dropped from the order
                foodList.remove(positionInEdit);
                dateCalendars.remove(positionInEdit);
                datesToBook.remove(positionInEdit);
                if (foodList.isEmpty()) {
                    Toast.makeText(this, getString(R.string.msg_empty_cart), Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
            } else {
                foodList.get(positionInEdit).setQuantity(quantity);
            }
            positionInEdit = -1;
            cartItemAdapter.notifyDataSetChanged();
            getFoodPrice();
        }
    }

    // ==== Delivery address / self-collection

    private void refreshAddressList() {
        UserLocation selected = addressSelection >= 0 && addressSelection < addressList.size() ? addressList.get(addressSelection) : null;
        addressList.clear();
        UserLocation chefAddress = null;
        if (host != null && host.getHost_location() != null && !SERVICE_CHEF_FOR_HIRE.equalsIgnoreCase(serviceType)) {
            chefAddress = new UserLocation();
            chefAddress.setTypeAddress(MODE_SELF_COLLECTION);
            chefAddress.setName(host.getShop_name());
            chefAddress.setAddress(host.getHost_location().getAddress());
            chefAddress.setUnit_no(host.getHost_location().getUnit_no());
            chefAddress.setPostal_code(host.getHost_location().getPostal_code());
            addressList.add(chefAddress);
        }
        if (userLocationList != null && !SERVICE_DINE_AT_HOST_PLACE.equalsIgnoreCase(serviceType)) {
            addressList.addAll(userLocationList);
        }
        deliveryAddressAdapter.setUserLocationList(addressList);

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
        if (newSelection >= 0) {
            selectAddress(newSelection);
        } else {
            boolean hadSelection = addressSelection >= 0;
            addressSelection = -1;
            userLocationIdToBook = null;
            deliveryModeToBook = null;
            deliveryRate = 0;
            deliveryAddressAdapter.setCurrentSelection(NO_ADDRESS_TICKED);
            deliveryAddressAdapter.notifyDataSetChanged();
            updatePriceBreakdown();
            if (hadSelection) {
                getFoodPrice();
            }
        }
    }

    private void selectAddress(int position) {
        addressSelection = position;
        UserLocation location = addressList.get(position);
        if (MODE_SELF_COLLECTION.equals(location.getTypeAddress())) {
            userLocationIdToBook = null;
            deliveryModeToBook = SERVICE_DINE_AT_HOST_PLACE.equalsIgnoreCase(serviceType) ? null : MODE_SELF_COLLECTION;
        } else {
            userLocationIdToBook = location.getId();
            deliveryModeToBook = SERVICE_CHEF_FOR_HIRE.equalsIgnoreCase(serviceType) ? null : MODE_DELIVERY;
        }
        deliveryRate = 0;
        deliveryAddressAdapter.setCurrentSelection(position);
        deliveryAddressAdapter.notifyDataSetChanged();
        updatePriceBreakdown();
        getFoodPrice();
    }

    @Subscribe
    public void onEvent(DeliveryAddressSelectedEvent event) {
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
            startActivityForResult(intent, REQUEST_ADD_ADDRESS);
        }
    }

    @Subscribe
    public void onEvent(EditDeliveryAddressEvent event) {
        Intent intent = new Intent(this, AddEditDeliveryAddressActivity2.class);
        intent.putExtra("MODE", "EDIT");
        intent.putExtra("LOCATION", Parcels.wrap(event.getUserLocation()));
        startActivityForResult(intent, REQUEST_EDIT_ADDRESS);
    }

    // ==== Payment

    private void showPaymentMethods(List<PaymentMethod> paymentMethods, String defaultPaymentMethod) {
        paymentMethodList = paymentMethods != null ? paymentMethods : new ArrayList<PaymentMethod>();
        boolean stillThere = false;
        for (PaymentMethod paymentMethod : paymentMethodList) {
            stillThere |= paymentMethod.getId().equalsIgnoreCase(paymentMethodIdToBook);
        }
        if (!stillThere) {
            paymentMethodIdToBook = defaultPaymentMethod;
        }
        paymentMethodsAdapter.setPaymentMethodList(paymentMethodList);
        paymentMethodsAdapter.setDefaultPaymentMethod(paymentMethodIdToBook);
        paymentMethodsAdapter.setCurrentSelection(-1);
        paymentMethodsAdapter.notifyDataSetChanged();
        binding.layoutContainerPayment.setVisibility(View.VISIBLE);
    }

    @Subscribe
    public void onEvent(SetPaymentMethodEvent event) {
        paymentMethodIdToBook = event.getPaymentMethod().getId();
        paymentMethodsAdapter.setCurrentSelection(event.getAdapterPosition());
        paymentMethodsAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_ADD_PAYMENT_METHOD) {
            getPaymentMethods();
        } else if (requestCode == REQUEST_ADD_ADDRESS || requestCode == REQUEST_EDIT_ADDRESS) {
            getUserLocations();
        }
    }

    // ==== Booking

    private void onClickBooking() {
        if (foodList.isEmpty()) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_empty_cart));
            return;
        }
        if (addressSelection < 0 && !SERVICE_DINE_AT_HOST_PLACE.equalsIgnoreCase(serviceType)) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(
                    SERVICE_CHEF_FOR_HIRE.equalsIgnoreCase(serviceType) ? R.string.msg_error_empty_delivery_address : R.string.msg_error_empty_delivery_mode));
            return;
        }
        if (TextUtils.isEmpty(paymentMethodIdToBook)) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_payment_method));
            return;
        }

        String notes = binding.editTextInstructionToChef.getText().toString().trim();
        JsonArray bookings = new JsonArray();
        for (int i = 0; i < foodList.size(); i++) {
            BookingObject booking = new BookingObject();
            booking.setFood_id(foodId);
            booking.setPax(foodList.get(i).getQuantity());
            booking.setBooking_date_time(datesToBook.get(i));
            if (SERVICE_TINGKAT.equalsIgnoreCase(serviceType)) {
                booking.setStart_date(datesToBook.get(i));
            }
            booking.setDelivery_mode(deliveryModeToBook);
            booking.setUser_location_id(userLocationIdToBook);
            booking.setDiscount_code(TextUtils.isEmpty(discountCode) ? null : discountCode);
            booking.setPayment_method(Constants.PAYMENT_METHOD_CARD);
            booking.setPayment_method_id(paymentMethodIdToBook);
            booking.setNotes(TextUtils.isEmpty(notes) ? null : notes);
            bookings.add(DineInnGson.getInstance().toJsonTree(booking));
        }
        JsonObject body = new JsonObject();
        body.add("bookings", bookings);
        new DownloadAsyncTask(this, "bookings/multiple-dates", Constants.ID_METHOD_CREATE_MULTIPLE_BOOKING, this, true, (byte) 2,
                DineInnGson.getInstance().toJson(body));
    }
}
