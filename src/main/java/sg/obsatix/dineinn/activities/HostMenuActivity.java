/*
 * Shows one host's menu of foods, filtered by service type and by booking date and time, and lets
 * the user open a dish, change either filter or go to the cart. onStart takes the filters from a
 * stored non-empty basket, then initUI wires the views and calls getHostMenu, which builds the
 * query from the two filter fields and requests it. jsonCallback stores the returned foods,
 * non-bookable foods and bookable date times, and fillData renders them. Filter dialogs report
 * back through popUpCallback, which updates the filter fields and fetches again. While the basket
 * holds items, changing a filter first asks to empty the basket and then replays the click.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.FoodAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogCheckOutDateTimePicker;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.HostFoodResponse;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.NonBookableFood;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Acts as its own click listener, network callback and dialog callback, so the id passed to each
 * callback tells which request or dialog answered.
 */
public class HostMenuActivity extends BaseActivity implements View.OnClickListener, JsonCallback, PopupCallback {

    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.imageServiceType)
    ImageView imageServiceType;
    @BindView(R.id.imageCart)
    ImageView imageCart;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textServiceType)
    TextView textServiceType;
    @BindView(R.id.textHintBookingDateTime)
    TextView textHintBookingDateTime;
    @BindView(R.id.textBookingDateTime)
    TextView textBookingDateTime;
    @BindView(R.id.textServiceTypeHeader)
    TextView textServiceTypeHeader;
    @BindView(R.id.textNumCart)
    TextView textNumCart;
    @BindView(R.id.textDeliveryDisclaimer)
    TextView textDeliveryDisclaimer;
    @BindView(R.id.layoutServiceTypeTouchTarget)
    View layoutServiceTypeTouchTarget;
    @BindView(R.id.layoutBookingTouchTarget)
    View layoutBookingTouchTarget;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.layoutCart)
    View layoutCart;
    @BindView(R.id.layoutToolBottom)
    View layoutToolBottom;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created on the first date pick and reused for every later pick.
     */
    private Calendar selectedDateCal;
    /**
     * The value "All Items" means no service_type filter is sent; any other value is sent as is
     * and also picks the icon in fillData.
     */
    private String selectedServiceType = "All Items";
    /**
     * Held as "yyyy-MM-dd HH:mm"; an empty string means no booking date filter.
     */
    private String selectedBookingDateTime = "";
    private FoodAdapter adapter;
    private List<Food> foodList = new ArrayList<>();
    private List<NonBookableFood> nonBookableFoodList = new ArrayList<>();
    private List<String> bookableDateTimes = new ArrayList<>();
    private int hostId;
    private String hostName;
    /**
     * sdf is the stored form, sdf2 the query form, sdf3 parses the basket's timestamp and sdf4 is
     * the on-screen label, for example 18:00 shown as "6PM".
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);
    SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz", Locale.US);
    SimpleDateFormat sdf4 = new SimpleDateFormat("d MMM yyyy, haa", Locale.US);


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_menu);
        ButterKnife.bind(this);

        // Falls back to -1 when the extra is absent, and that value then goes into the request
        // path and the owner check.
        hostId = getIntent().getIntExtra("HOST_ID", -1);
        hostName = getIntent().getStringExtra("HOST_NAME");

    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_HOST_MENU));
        // Only a basket with at least one food and a date time fixes the filters; otherwise the
        // fields keep the values they already had.
        if (Prefs.getCurrentBasket() != null && Prefs.getCurrentBasket().getBasket_foods_count() != 0 && !TextUtils.isEmpty(Prefs.getCurrentBasket().getBasket_date_time())) {
            //there is a basket

            try {
                // The basket timestamp is reduced to minutes in the sdf form, so later queries and
                // food details use the basket's slot.
                selectedBookingDateTime = sdf.format(sdf3.parse(Prefs.getCurrentBasket().getBasket_date_time()));
                selectedServiceType = "Delivery/Self-Collection";
            } catch (ParseException e) {
                // If parsing fails, both filters stay as they were, because the service type is
                // only set after a successful parse.
                e.printStackTrace();
            }
        }
        // Because this runs in onStart, the menu is fetched again each time the screen comes back
        // into view.
        initUI();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Food selections are received only between onResume and onPause, so a tap delivered while
        // another screen is in front is not handled here.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void initUI() {
        layoutCart.setOnClickListener(this);
        textTitle.setText(hostName);
        textServiceTypeHeader.setText("All Items");
        buttonBack.setOnClickListener(this);
        layoutServiceTypeTouchTarget.setOnClickListener(this);
        layoutBookingTouchTarget.setOnClickListener(this);
        Utils.setupTextViewLabels(textBookingDateTime, textHintBookingDateTime);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .colorResId(R.color.gray)
                        .margin(Utils.convertDPToPixel(this, 8), Utils.convertDPToPixel(this, 8))
                        .build());

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull to refresh repeats the request with the current filters; jsonCallback stops
                // the spinner.
                getHostMenu();
            }
        });
        textServiceType.setText(getString(R.string.text_see_all_items));
        imageServiceType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_all_service_types));

        // The stored value is shown in sdf4 form, for example "18:00" becomes "6PM" after the
        // date.
        if (!TextUtils.isEmpty(selectedBookingDateTime)) {
            try {
                textBookingDateTime.setText(sdf4.format(sdf.parse(selectedBookingDateTime)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Hides the bottom tools when the viewer is SMS-verified and owns this host.
        if (Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().getHost().getId() == hostId) {
            layoutToolBottom.setVisibility(View.GONE);
        }


        getHostMenu();

    }

    private void getHostMenu
            () {
        // For example host 12 with service type "Tingkat" and no date gives
        // "hosts/12/foods?service_type=Tingkat".
        String endPoint = String.format(Locale.US, "hosts/%s/foods", hostId) + getHostMenuParams();
        new DownloadAsyncTask(this, endPoint, Constants.ID_METHOD_HOST_MENUS, this, true, (byte) 1, "");
    }

    /**
     * Uses local formats with the same patterns as the sdf and sdf2 fields.
     */
    private String getHostMenuParams() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);

        String params = "";
        if (!selectedServiceType.equalsIgnoreCase("All Items")) {
            params = "?service_type=" + selectedServiceType;
        }
        // With no service type the query starts as "?", so a date is added as
        // "?&booking_date_time=…", and with no date either the path ends in a bare "?".
        if (TextUtils.isEmpty(params)) {
            params = params + "?";
        }
        if (!TextUtils.isEmpty(selectedBookingDateTime)) {
            try {
                Date date = sdf.parse(selectedBookingDateTime);
                // The date goes out in the "dd-MM-yyyy HH:mm SGT" form with no escaping; on a
                // parse error it is left out.
                params = params + "&booking_date_time=" + sdf2.format(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return params;
    }

    /**
     * Resets to the empty icon before reading the token; when the token is null the count label
     * keeps its last visibility.
     */
    private void showAndUpdateCart() {
        layoutCart.setVisibility(View.VISIBLE);
        imageCart.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cart_empty));

        JsonWebTokenBasket jwt = Prefs.getBasketInfoFromJWT();
        if (jwt != null) {
            if (jwt.getBasket_foods_count() != 0) {
                imageCart.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cart));
                textNumCart.setText(Integer.toString(jwt.getBasket_foods_count()));
                textNumCart.setVisibility(View.VISIBLE);
            } else {
                textNumCart.setVisibility(View.GONE);
                imageCart.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cart_empty));
            }
        }
    }

    private void hideCart() {
        layoutCart.setVisibility(View.GONE);
    }

    /**
     * Runs after each successful menu fetch, so header, icon and cart always match the service
     * type used for that request.
     */
    private void fillData() {
        textServiceTypeHeader.setText(selectedServiceType);
        textServiceType.setText(selectedServiceType);

        textDeliveryDisclaimer.setVisibility(View.GONE);

        // Only "Delivery/Self-Collection" shows the cart; it and "Tingkat" show the delivery
        // disclaimer, and any unmatched value uses the all-types icon.
        if (selectedServiceType.equalsIgnoreCase("Delivery/Self-Collection")) {
            textDeliveryDisclaimer.setVisibility(View.VISIBLE);
            showAndUpdateCart();
            imageServiceType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_delivery_self_collection));
        } else if (selectedServiceType.equalsIgnoreCase("Dine at Host's Place")) {
            hideCart();
            imageServiceType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_dine_at_host_place));
        } else if (selectedServiceType.equalsIgnoreCase("Chef For Hire")) {
            hideCart();
            imageServiceType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_chef_for_hire));
        } else if (selectedServiceType.equalsIgnoreCase("Tingkat")) {
            textDeliveryDisclaimer.setVisibility(View.VISIBLE);
            hideCart();
            imageServiceType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_tingkat));
        } else {
            hideCart();
            imageServiceType.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_all_service_types));
        }


        // An empty or null list hides the list and shows the empty layout; the adapter keeps its
        // old data until the next non-empty result.
        if (foodList == null || foodList.size() == 0) {
            layoutEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);

        } else {
            layoutEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // The adapter is made once, on the first non-empty result; later results swap its
            // lists and redraw everything.
            if (adapter == null) {
                adapter = new FoodAdapter(Glide.with(this), foodList, nonBookableFoodList, this);
                recyclerView.setAdapter(adapter);

            } else {
                adapter.setFoodList(foodList);
                adapter.setNonBookableFoodList(nonBookableFoodList);
                adapter.notifyDataSetChanged();
            }
        }
    }


    @Subscribe()
    public void onEvent(FoodSelectedEvent event) {
        // Sends a view-tracking event with the food id as its label before opening the detail.
        EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_HOST_MENU, Constants.GA_CATEGORY_DISH, Constants.GA_ACTION_VIEW, Integer.toString(event.getFoodId()), null));
        Intent i = new Intent(this, FoodDetailActivity.class);
        i.putExtra("FOOD_ID", event.getFoodId());
        // The date is passed in the stored "yyyy-MM-dd HH:mm" form, and only when a date filter is
        // set.
        if(!TextUtils.isEmpty(selectedBookingDateTime))i.putExtra("DATE",selectedBookingDateTime);
        startActivity(i);
    }

    @Override
    public void onClick(View view) {
        if (view == buttonBack) {
            finish();
        } else if (view == layoutServiceTypeTouchTarget) {
            // A non-empty basket blocks the chooser; answering yes empties the basket, and
            // jsonCallback then replays this click.
            if (Prefs.getCurrentBasket() != null && Prefs.getCurrentBasket().getBasket_foods_count() != 0) {
                new DialogConfirm2(this, getString(R.string.dialog_title_oops), getString(R.string.msg_confirm_clear_cart_from_service_type), getString(R.string.dialog_yes), getString(R.string.dialog_no), Constants.ID_POPUP_CLEAR_CART_FOR_SERVICE_TYPE, this).show();
            } else {
                List<String> serviceTypes = Prefs.getEnvironmentVariableInf().getService_types();
                // "All Items" is put at index 0, which is why popUpCallback subtracts 1 from later
                // indexes.
                serviceTypes.add(0, "All Items");
                new DialogChooseSingleItemList(this, this, Constants.ID_POPUP_SERVICE_TYPES, serviceTypes, getString(R.string.dialog_title_type_of_service), "").show();
            }


        } else if (view == layoutBookingTouchTarget) {
            if (Prefs.getCurrentBasket() != null && Prefs.getCurrentBasket().getBasket_foods_count() != 0) {
                new DialogConfirm2(this, getString(R.string.dialog_title_oops), getString(R.string.msg_confirm_clear_cart_from_booking_date_time), getString(R.string.dialog_yes), getString(R.string.dialog_no), Constants.ID_POPUP_CLEAR_CART_FOR_BOOKING_DATETIME, this).show();
            } else {

                // Bookable date times come from the last menu fetch, so before the first result
                // arrives this message is shown.
                if (bookableDateTimes == null || bookableDateTimes.size() <= 0) {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.error_text_no_booking_date_times_available));
                    return;
                }

                String title = textBookingDateTime.getText().toString().trim();
                if (selectedServiceType.equalsIgnoreCase("Tingkat")) {
                    // Tingkat picks carry no hour, so the title gets ", 12AM" to match the
                    // midnight time set in popUpCallback.
                    title = title + ", 12AM";
                }

                new DialogCheckOutDateTimePicker(this, Constants.ID_POPUP_DATE_TIME_CHECKOUT, this, bookableDateTimes, selectedServiceType, title).show();
            }

        } else if (view == layoutCart) {
            JsonWebTokenBasket jwt = Prefs.getBasketInfoFromJWT();
            // The cart opens checkout only when the token reports at least one food; otherwise a
            // short toast appears.
            if (jwt != null && jwt.getBasket_foods_count() != 0) {
                startActivity(new Intent(this, CheckOutActivity.class));
            } else {
                Toast.makeText(this, getString(R.string.msg_empty_cart), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void popUpCallback(Object object, int id, Object objectPassedOnce, int responseCode, int selectedIndex) {
        if (id == Constants.ID_POPUP_SERVICE_TYPES) {
            if (selectedIndex == 0) {
                selectedServiceType = "All Items";
            } else {
                // Index 0 means "All Items"; index n maps to entry n-1 of the service types list.
                selectedServiceType = Prefs.getEnvironmentVariableInf().getService_types().get(selectedIndex - 1);
            }
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_HOST_MENU, Constants.GA_CATEGORY_HOST, Constants.GA_ACTION_FILTER_SERVICE_TYPE, selectedServiceType, null));
            getHostMenu();

        } else if (id == Constants.ID_POPUP_CLEAR_CART_FOR_SERVICE_TYPE) {
            if (responseCode == Constants.ID_POPUP_CONFIRM_YES) {
                String endPoint = "basket/empty-basket";
                new DownloadAsyncTask(this, endPoint, Constants.ID_METHOD_EMPTY_BASKET_FOR_SERVICE_TYPE, this, true, (byte) 4, "");
            }
        } else if (id == Constants.ID_POPUP_CLEAR_CART_FOR_BOOKING_DATETIME) {
            if (responseCode == Constants.ID_POPUP_CONFIRM_YES) {
                String endPoint = "basket/empty-basket";
                new DownloadAsyncTask(this, endPoint, Constants.ID_METHOD_EMPTY_BASKET_FOR_BOOKING_DATETIME, this, true, (byte) 4, "");
            }
        } else if (id == Constants.ID_POPUP_DATE_TIME_CHECKOUT) {
            // The picker returns text like "…T06PM", which becomes "…, 6PM", or just the date for
            // Tingkat.
            String bookingDateTime = (String) object;

            String formattedDateString;
            if (selectedServiceType.equalsIgnoreCase("Tingkat")) {
                formattedDateString = Utils.getDateFormat(bookingDateTime, "dd MMM yyyy'T'hhaaa", "d MMM yyyy");
            }else{
                formattedDateString = Utils.getDateFormat(bookingDateTime, "dd MMM yyyy'T'hhaaa", "d MMM yyyy, haa");
            }

            try {
                if (selectedDateCal == null)
                    selectedDateCal = Calendar.getInstance();

                if (selectedServiceType.equalsIgnoreCase("Tingkat")) {
                    // Parsing only the date leaves the calendar at midnight for Tingkat.
                    selectedDateCal.setTime(new SimpleDateFormat("dd MMM yyyy", Locale.US).parse(formattedDateString));
                }else{
                    selectedDateCal.setTime(new SimpleDateFormat("dd MMM yyyy, hhaa", Locale.US).parse(formattedDateString));
                }
            }catch (ParseException e) {
                e.printStackTrace();
                // A parse failure shows an error and closes the screen.
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
                this.finish();
            }

            textBookingDateTime.setText(formattedDateString);

            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            // Re-encodes the pick in the stored form, so the query and the food detail share one
            // format.
            selectedBookingDateTime = sdf.format(selectedDateCal.getTime());


            // The tracking label uses slashes ("yyyy/MM/dd HH:mm"), unlike the stored form.
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_HOST_MENU, Constants.GA_CATEGORY_HOST, Constants.GA_ACTION_FILTER_BOOKING_DATETIME, new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.US).format(selectedDateCal.getTime()), null));
            getHostMenu();

        }
    }

    @Override
    public void jsonCallback(Object object, int id, int extra) {
        if (id == Constants.ID_METHOD_HOST_MENUS) {

            // The spinner is stopped before the response code is checked, so it also stops when
            // the server reports an error.
            layoutSwipeRefresh.setRefreshing(false);
            HostFoodResponse response = (HostFoodResponse) object;
            // A response code of "0" means success; any other code shows the server's message and
            // leaves the current list on screen.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                foodList = response.getFoods();
                nonBookableFoodList = response.getNon_bookable_foods();
                bookableDateTimes = response.getBookable_date_times();
                fillData();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (id == Constants.ID_METHOD_EMPTY_BASKET_FOR_SERVICE_TYPE) {
            // Updates the cart badge, then replays the service type click; the chooser opens only
            // if the stored basket count is zero by then, otherwise the confirm dialog shows
            // again.
            showAndUpdateCart();
            layoutServiceTypeTouchTarget.performClick();

        } else if (id == Constants.ID_METHOD_EMPTY_BASKET_FOR_BOOKING_DATETIME) {
            showAndUpdateCart();
            // Same replay for the date picker after the basket was emptied for a date change.
            layoutBookingTouchTarget.performClick();
        }
    }

    @Override
    public void jsonError(String error, int id) {
        // All request failures, whatever their id, only show the error text.
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), error);
    }
}
