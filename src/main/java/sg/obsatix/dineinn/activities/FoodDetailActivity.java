/*
 * Shows one dish loaded from the server by id, and lets the user pick a booking date, a quantity
 * and, for Tingkat, a meal and a run of weeks. It then either adds the dish to the basket
 * (Delivery/Self-Collection) or opens the checkout screen. onStart resets the quantity and calls
 * getFoodInfo, which builds its query from the current selections. jsonCallback stores the
 * response lists, then calls loadViewFlipper and fillData, which branches on the service type to
 * set prices, quantities and button states. Picker and dialog results come back through
 * popUpCallback, which updates selectedDateCal or selectedPax and may fetch again. A
 * basket-clearing confirmation sends an empty-basket request, and its callback resumes the
 * interrupted action with performClick.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.SimpleFoodAdapter;
import sg.obsatix.dineinn.adapters.ViewPageItemAdapterImage;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogCheckOutDateTimePicker;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.dialogs.DialogListItem;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.ViewImageFullScreenEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Basket;
import sg.obsatix.dineinn.models.BasketFood;
import sg.obsatix.dineinn.models.BasketItem;
import sg.obsatix.dineinn.models.BasketResponse;
import sg.obsatix.dineinn.models.BookableQuantity;
import sg.obsatix.dineinn.models.BookableQuantityMetadataTingkatDetails;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.FoodResponse;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.NonBookableFood;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;
import sg.obsatix.dineinn.view.ColorClickableSpan;

import timber.log.Timber;

/**
 * Serves as its own click listener, network result receiver (jsonCallback/jsonError) and dialog
 * result receiver (popUpCallback), so every user action and server reply is routed through the
 * dispatch methods below by view identity or numeric id.
 */
public class FoodDetailActivity extends BaseActivity implements View.OnClickListener, JsonCallback, PopupCallback {

    ////////////////////////////
    // UI Components
    ////////////////////////////
    @BindView(R.id.ibtnClose)
    ImageView ibtnClose;
    @BindView(R.id.ibtnShare)
    ImageButton ibtnShare;
    @BindView(R.id.ibtnFavourite)
    ImageButton ibtnFavourite;
    @BindView(R.id.ibtnMessage)
    ImageButton ibtnMessage;

    @BindView(R.id.textHostName)
    TextView textHostName;
    @BindView(R.id.imageHost)
    ImageView imageHost;
    @BindView(R.id.textNumCart)
    TextView textNumCart;
    @BindView(R.id.imageCart)
    ImageView imageCart;

    @BindView(R.id.textQuantity)
    TextView textQuantity;
    @BindView(R.id.textNumPhotos)
    TextView textNumPhotos;
    @BindView(R.id.textFoodName)
    TextView tvTitleDetail;
    @BindView(R.id.textPrice)
    TextView tvCost;
    @BindView(R.id.tvAboutItem)
    TextView tvAboutItem;
    @BindView(R.id.textOtherInformation)
    TextView textOtherInformation;
    /**
     * Holds the human-readable booking date; buttonCheckout treats empty text here as "no date
     * picked", separately from whether selectedDateCal is set.
     */
    @BindView(R.id.txtBookingDateTimeFr)
    TextView txtBookingDateTimeFr;
    @BindView(R.id.tvHintLabelBookingDateTimeFr)
    TextView tvHintLabelBookingDateTimeFr;

    @BindView(R.id.textServiceType)
    TextView tvServiceType;
    @BindView(R.id.textDeliveryDisclaimer)
    TextView textDeliveryDisclaimer;
    @BindView(R.id.ivServiceTypeBottom)
    ImageView ivServiceTypeBottom;
    @BindView(R.id.tvServiceTypeBottom)
    TextView tvServiceTypeBottom;

    @BindView(R.id.imageServiceType)
    ImageView ivServiceType;
    @BindView(R.id.textSpecialRequestExplanation)
    TextView textSpecialRequestExplanation;
    @BindView(R.id.textYouMayAlsoLike)
    TextView textYouMayAlsoLike;
    /**
     * Shows the quantity that selectedPax holds; each branch that changes selectedPax also
     * rewrites this label so the two stay in step.
     */
    @BindView(R.id.tvNumOrder)
    TextView tvNumOrder;
    @BindView(R.id.buttonCheckout)
    Button buttonCheckout;
    @BindView(R.id.layoutButtons)
    LinearLayout layoutButtons;
    @BindView(R.id.vpItem)
    ViewPager vpItem;
    @BindView(R.id.layoutScrollView)
    NestedScrollView layoutScrollView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.app_bar_layout)
    AppBarLayout layoutAppBar;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutQuantitySelector)
    LinearLayout layoutQuantitySelector;

    @BindView(R.id.layoutQuantity)
    LinearLayout layoutQuantity;
    @BindView(R.id.layoutBottom)
    View layoutBottom;
    @BindView(R.id.textOr)
    TextView textOr;
    @BindView(R.id.layoutDeliveryModeDelivery)
    View layoutDeliveryModeDelivery;
    @BindView(R.id.layoutDeliveryModeSelfCollection)
    View layoutDeliveryModeSelfCollection;
    @BindView(R.id.layoutDeliveryMode)
    View layoutDeliveryMode;

    @BindView(R.id.layoutCart)
    View layoutCart;
    @BindView(R.id.layoutTingkat)
    LinearLayout layoutTingkat;
    @BindView(R.id.layoutBookingTouchTarget)
    View layoutBookingTouchTarget;

    /**
     * The three week rows below are shown only for Tingkat, one per entry in the first bookable
     * quantity's tingkat details, in index order 0, 1, 2.
     */
    @BindView(R.id.textTingkatWeek1)
    TextView textTingkatWeek1;
    @BindView(R.id.layoutTingkatWeek1)
    View layoutTingkatWeek1;
    @BindView(R.id.textDateTingkatWeek1)
    TextView textDateTingkatWeek1;
    @BindView(R.id.checkboxTingkatWeek1)
    CheckBox checkboxTingkatWeek1;

    @BindView(R.id.textTingkatWeek2)
    TextView textTingkatWeek2;
    @BindView(R.id.layoutTingkatWeek2)
    View layoutTingkatWeek2;
    @BindView(R.id.textDateTingkatWeek2)
    TextView textDateTingkatWeek2;
    @BindView(R.id.checkboxTingkatWeek2)
    CheckBox checkboxTingkatWeek2;

    @BindView(R.id.textTingkatWeek3)
    TextView textTingkatWeek3;
    @BindView(R.id.layoutTingkatWeek3)
    View layoutTingkatWeek3;
    @BindView(R.id.textDateTingkatWeek3)
    TextView textDateTingkatWeek3;
    @BindView(R.id.checkboxTingkatWeek3)
    CheckBox checkboxTingkatWeek3;

    /**
     * Lunch and dinner radios are read by getLunchOrDinnerSelectionForTingkatBooking and sent as
     * LUNCH/DINNER extras; both are unchecked after every date pick.
     */
    @BindView(R.id.checkBoxLunch)
    RadioButton radioLunch;
    @BindView(R.id.checkBoxDinner)
    RadioButton radioDinner;


    ////////////////////////////
    // Indexes
    ////////////////////////////
    private ViewPageItemAdapterImage adapter;
    /**
     * Created during construction, so it posts to that thread's looper, and the image auto-advance
     * runnable runs there.
     */
    private Handler handler = new Handler();
    /**
     * One-shot guard that lets loadViewFlipper schedule the image auto-advance at most once per
     * activity instance.
     */
    boolean managerRunnable = true;
    /**
     * Index of the next ViewPager page to show; setCurrentItem shows it, then increments it, and
     * wraps it back to 0 once it reaches the page count.
     */
    public int viewFlipCurrent = 0;

    ////////////////////////////
    // Globals
    ////////////////////////////
    private Food foodInfo;
    /**
     * Starts from the FOOD_ID extra (or -1 when absent) and is replaced by the id in each
     * successful food response, so later requests and the checkout extra use the server's id.
     */
    private int foodIDToLoad;
    /**
     * Zero means no quantity chosen: checkout refuses values <= 0, and getFoodInfo only adds a pax
     * parameter when it is nonzero.
     */
    private int selectedPax = 0;
    /**
     * Null until a date arrives from the DATE extra, the picker or a matching basket entry; a null
     * value hides the quantity selector and checkout button and drops the date parameters from the
     * food request.
     */
    private Calendar selectedDateCal;

    /**
     * These three lists are replaced wholesale by each food response and may be null if the
     * response leaves them out; bookableDateTimes starts empty so the picker check has a list
     * before the first response.
     */
    private List<NonBookableFood> nonBookableFoodList;
    private List<BookableQuantity> bookableQuantityList;
    private List<String> bookableDateTimes = new ArrayList<>();

    private List<Food> similarFoodList = new ArrayList<>();
    /**
     * Re-posts itself before advancing the page, so an exception from setCurrentItem is only
     * logged and the 7-second cycle keeps going until onDestroy removes it.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 7000L);
            try {
                setCurrentItem(viewFlipCurrent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    //////////////////////////
    // Activity Startup Methods
    ////////////////////////////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_food_detail);
        // Binding must happen before initUI, which dereferences the bound views.
        ButterKnife.bind(this);

        initUI();

        // -1 is used when the extra is absent; the value is only sent to the server in the food
        // path.
        foodIDToLoad = getIntent().getIntExtra("FOOD_ID", -1);

        // If there is a date passed in, use that date, instead of current date
        String dateToUse = getIntent().getStringExtra("DATE");
        // An optional DATE extra in "yyyy-MM-dd HH:mm" pre-selects the booking date. The Calendar
        // is assigned before parsing, so a parse failure leaves selectedDateCal set to the current
        // time rather than null.
        if (!TextUtils.isEmpty(dateToUse)) {
            try {
                selectedDateCal = Calendar.getInstance();
                selectedDateCal.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(dateToUse));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        // Runs on every return to the foreground, so the dish is refetched each time; selectedPax
        // is reset first so that the request carries no stale pax.
        super.onStart();

        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_DISH_DETAILS));

        // Reset the selected number of guests/items
        selectedPax = 0;

        // Download food info
        getFoodInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so image and similar-dish events are
        // handled only while this screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void initUI() {

        // Full screen status bar
        Utils.setTranslucentStatusBar(getWindow());
        // Hide buttons and photo count while the app bar is fully collapsed
        layoutAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // The scroll range is read lazily on the first offset callback, once layout has given
            // the app bar its size.
            int scrollRange = -1;
            boolean isShow = false;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                if (scrollRange == -1)
                    scrollRange = appBarLayout.getTotalScrollRange();

                // The offset is negative while collapsing and equals minus the range when fully
                // collapsed; with a range of 400, an offset of -400 gives 0 and hides the buttons.
                // isShow ensures they are made visible again only once, on the first offset away
                // from full collapse.
                if (scrollRange + verticalOffset == 0) {

                    layoutButtons.setVisibility(View.GONE);
                    textNumPhotos.setVisibility(View.GONE);
                    isShow = true;
                } else if (isShow) {
                    layoutButtons.setVisibility(View.VISIBLE);
                    textNumPhotos.setVisibility(View.VISIBLE);
                    isShow = false;
                }
            }
        });


        // Initially, hide No. of orders because it is not selected yet
        layoutQuantity.setVisibility(View.GONE);
        Utils.setupTextViewLabels(txtBookingDateTimeFr, tvHintLabelBookingDateTimeFr);

        // Set click listeners
        ibtnClose.setOnClickListener(this);
        ibtnShare.setOnClickListener(this);
        ibtnFavourite.setOnClickListener(this);
        ibtnMessage.setOnClickListener(this);
        buttonCheckout.setOnClickListener(this);
        layoutQuantitySelector.setOnClickListener(this);
        layoutBookingTouchTarget.setOnClickListener(this);
        tvTitleDetail.setOnClickListener(this);
        layoutCart.setOnClickListener(this);

        // Layout for Tingkat
        // Auto pre select checkbox
        layoutTingkatWeek1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkboxTingkatWeek1.toggle();
            }
        });

        layoutTingkatWeek2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkboxTingkatWeek2.toggle();
            }
        });

        layoutTingkatWeek3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkboxTingkatWeek3.toggle();
            }
        });

        // The three week listeners keep the checked weeks a prefix (week 1, weeks 1–2, or weeks
        // 1–3). Unchecking a week unchecks every later week, and checking a week checks every
        // earlier one. Each setChecked call here fires the other listeners in turn. For example,
        // checking week 3 checks week 1, then week 2, whose listener finds week 1 already checked.
        checkboxTingkatWeek1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Check to see if Checkbox 1 is unchecked, then uncheck Checkbox 2 and 3
                if (!b) {
                    checkboxTingkatWeek2.setChecked(false);
                    checkboxTingkatWeek3.setChecked(false);
                }
            }
        });
        checkboxTingkatWeek2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    if (!checkboxTingkatWeek1.isChecked())
                        checkboxTingkatWeek1.setChecked(true);
                } else {
                    checkboxTingkatWeek3.setChecked(false);
                }
            }
        });
        checkboxTingkatWeek3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    // Check week 1 and week 2
                    if (!checkboxTingkatWeek1.isChecked())
                        checkboxTingkatWeek1.setChecked(true);
                    if (!checkboxTingkatWeek2.isChecked())
                        checkboxTingkatWeek2.setChecked(true);
                }
            }
        });

        // Horizontal list for the "you may also like" dishes; fillData attaches its adapter once a
        // response arrives.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        String txt = getString(R.string.label_for_special);

        String subString = getString(R.string.label_for_special_sub);
        ColorClickableSpan colorClickableSpan = new ColorClickableSpan(ContextCompat.getColor(this, R.color.text_orange), ContextCompat.getColor(this, R.color.text_orange), ContextCompat.getColor(this, R.color.transparent), Utils.getFontRegular(this)) {
            @Override
            public void onClick(View v) {
                if (ibtnMessage != null)
                    ibtnMessage.performClick();
            }
        };
        SpannableStringBuilder spannable = new SpannableStringBuilder(txt);
        // The sub-label must occur inside the full label: indexOf returns -1 otherwise, giving a
        // negative span start that SpannableStringBuilder rejects.
        spannable.setSpan(colorClickableSpan, txt.indexOf(subString), txt.indexOf(subString) + subString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new UnderlineSpan(), txt.indexOf(subString), txt.indexOf(subString) + subString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        textSpecialRequestExplanation.setText(spannable);
        textSpecialRequestExplanation.setHighlightColor(Color.TRANSPARENT);
        // LinkMovementMethod is what routes taps to the clickable span; without it the span is
        // drawn but does nothing. The transparent highlight above stops the tapped text from
        // flashing.
        textSpecialRequestExplanation.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {

        // Branches compare the clicked view by reference against the bound views that initUI
        // registered with this listener.
        if (v == ibtnClose) {
            // Close and go back to main activity
            finish();

        } else if (v == ibtnShare) {
            // Show share sheet
            if (foodInfo != null) {
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_DISH_DETAILS, Constants.GA_CATEGORY_DISH, Constants.GA_ACTION_SHARE, Integer.toString(foodInfo.getId()), null));
                Utils.showDialogShare(this, foodInfo.getShare_url());
            }

        } else if (v == ibtnMessage) {
            // Send a message to the host
            Intent intentChat = new Intent(this, ChatActivity.class);
            // Opens chat with the host's shop name and host id; this relies on foodInfo having
            // been loaded.
            intentChat.putExtra("USER_OR_HOST_TO_MSG", foodInfo.getUser().getHost().getShop_name());
            intentChat.putExtra("HOST_ID", foodInfo.getHost_id());
            startActivity(intentChat);

        } else if (v == ibtnFavourite) {
            // Handle Like/Unlike of this food
            if (foodInfo != null) {

                // Chooses like or unlike from the locally cached flag, which jsonCallback flips
                // only after the server confirms the change.
                if (!foodInfo.isLiked_by_current_user()) {
                    // Like this food
                    likeFood(foodInfo.getId());
                } else {
                    // Unlike this food
                    unLikeFood(foodInfo.getId());
                }
            }

        } else if (v == layoutQuantitySelector) {
            // Provide number of guests for the user to select
            if (selectedDateCal != null) {

                List<String> paxList = new ArrayList<>();

                // For Tingkat, get lowest value of the week
                if (foodInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                    List<BookableQuantityMetadataTingkatDetails> tingkatDetailsList = null;
                    if (bookableQuantityList != null && bookableQuantityList.size() > 0 && bookableQuantityList.get(0).getMetadata() != null) {
                        tingkatDetailsList = bookableQuantityList.get(0).getMetadata().getTingkat_bookable_details();
                    }
                    int maxBookable = 0;
                    // For Tingkat, the smaller of the first two weeks' remaining counts caps the
                    // list; a third week is not compared. With weeks at 5 and 3 left, maxBookable
                    // is 3 and the list holds 1, 2 and 3 guests; with no details it stays empty.
                    if (tingkatDetailsList != null && tingkatDetailsList.size() >= 2) {
                        maxBookable = Math.min(tingkatDetailsList.get(0).getMax_bookable(), tingkatDetailsList.get(1).getMax_bookable());
                    } else if (tingkatDetailsList != null && tingkatDetailsList.size() > 0) {
                        maxBookable = tingkatDetailsList.get(0).getMax_bookable();
                    }

                    for (int i = 1; i <= maxBookable; i++) {
                        paxList.add(getString(R.string.text_num_guests, String.valueOf(i)));
                    }

                } else if (foodInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {

                    int maxBookable = 0;

                    // Set to max value given for day, or if not, check hour limit or daily limit
                    if (bookableQuantityList != null && bookableQuantityList.size() > 0 && bookableQuantityList.get(0).getMetadata().getMax_bookable() != 0) {
                        maxBookable = bookableQuantityList.get(0).getMetadata().getMax_bookable();
                    } else if (foodInfo.getHourly_limit() != 0) {
                        maxBookable = foodInfo.getHourly_limit();
                    } else if (foodInfo.getDaily_limit() != 0) {
                        maxBookable = foodInfo.getDaily_limit();
                    }

                    for (int i = 1; i <= maxBookable; i++) {
                        paxList.add(getString(R.string.text_num_items, String.valueOf(i)));
                    }
                } else {
                    // Get the quantity and min pax of service
                    int dishHighestQuantity = 0;
                    int dishMinPax = 0;

                    // Instead of showing overall max quantity from service, we need to query
                    // for bookable quantity endpoint to know the dish "quantity left" for
                    // one of the bookable dates
                    if (bookableQuantityList != null && bookableQuantityList.size() > 0) {
                        dishHighestQuantity = bookableQuantityList.get(0).getMetadata().getMax_bookable();
                        dishMinPax = 1;
                    } else {
                        dishHighestQuantity = foodInfo.getMax_pax_per_booking();
                        dishMinPax = foodInfo.getMin_pax_per_booking();
                    }

                    for (int i = dishMinPax; i <= dishHighestQuantity; i++) {
                        paxList.add(getString(R.string.text_num_guests, String.valueOf(i)));
                    }
                }

                // Figure out the position of selectedPax when comparing with list of all quantities
                int selectedPosition = -1;
                for (int i = 0; i < paxList.size(); i++) {

                    int intToCompare;
                    if (foodInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                        intToCompare = Integer.parseInt(paxList.get(i).replace(getString(R.string.text_items), "").trim());
                    } else {
                        intToCompare = Integer.parseInt(paxList.get(i).replace(getString(R.string.text_guests), "").trim());
                    }

                    if (intToCompare == selectedPax) {
                        selectedPosition = i;
                        break;
                    }
                }

                // The choice returns through popUpCallback under ID_POPUP_NO_OF_GUESTS as the
                // chosen label string.
                new DialogListItem(this, paxList, selectedPosition, this, Constants.ID_POPUP_NO_OF_GUESTS).show();

            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_booking_date_time));
            }

        } else if (v == buttonCheckout) {
            // Validate the booking date/time first
            if (TextUtils.isEmpty(txtBookingDateTimeFr.getText().toString().trim())) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_booking_date_time));
                return;
            }

            // For Tingkat, check if they have selected one of Lunch/Dinner and at least one checkbox for week
            if (foodInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                if (!radioLunch.isChecked() && !radioDinner.isChecked()) {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_lunch_or_dinner));
                    return;
                }

                if (!checkboxTingkatWeek1.isChecked() && !checkboxTingkatWeek2.isChecked() && !checkboxTingkatWeek3.isChecked()) {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_tingkat_week_selection));
                    return;
                }
            }

            // If no guests specified, prompt user
            if (selectedPax <= 0) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_selected_pax));
                return;
            }

            // Check if we need to show clear cart dialog
            if (foodInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                Prefs.getBasketInfoFromJWT();

                if (Prefs.getBasketInfoFromJWT() != null) {
                    // If basket host is not same, ask to clear cart.
                    // Basket can only contain dishes from the same host.
                    if ((Prefs.getBasketInfoFromJWT().getHost_id() != foodInfo.getHost_id()) && (!Prefs.getBasketInfoFromJWT().isEmpty() || (Prefs.getBasketInfoFromJWT().getBasket_foods_count() != 0))) {
                        new DialogConfirm2(this, getString(R.string.dialog_title_oops), getString(R.string.msg_confirm_clear_cart), getString(R.string.dialog_yes), getString(R.string.dialog_no), Constants.ID_POPUP_CLEAR_CART_FOR_DELIVERY_SELF_COLLECTION, this).show();
                    } else {
                        addItemToCart();
                    }
                } else {
                    addItemToCart();
                }
            } else {
                // Not Delivery/Self-Collection service type
                // Check if basket contains any dishes, if it does, ask user to clear cart
                if (Prefs.getBasketInfoFromJWT() != null && Prefs.getBasketInfoFromJWT().getBasket_foods_count() != 0) {
                    new DialogConfirm2(this, getString(R.string.dialog_title_oops), getString(R.string.msg_confirm_clear_cart),
                            getString(R.string.dialog_yes), getString(R.string.dialog_no),
                            Constants.ID_POPUP_CLEAR_CART, this).show();
                } else {
                    goToCheckOutActivity();
                }
            }

        } else if (v == layoutBookingTouchTarget) {

            // Disable click
            v.setEnabled(false);

            // Check if cart is empty
            // If cart is not empty, clear the cart of dishes first
            // in order to change dish available dates
            if (Prefs.getCurrentBasket() != null && Prefs.getCurrentBasket().getBasket_foods_count() != 0) {
                new DialogConfirm2(this, getString(R.string.dialog_title_oops), getString(R.string.msg_confirm_clear_cart_from_booking_date_time),
                        getString(R.string.dialog_yes), getString(R.string.dialog_no),
                        Constants.ID_POPUP_CLEAR_CART_FOR_BOOKING_DATETIME, this).show();

            } else {

                // Show date/time picker, if and only if we actually have bookable dates to choose from
                if (bookableDateTimes != null && bookableDateTimes.size() > 0) {

                    // Send current date to be shown in picker
                    String currentDate = txtBookingDateTimeFr.getText().toString().trim();
                    // The Tingkat label is date-only, so ", 12AM" is appended to give the picker
                    // the same "date, hour" shape that other types display.
                    if (foodInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                        currentDate = currentDate + ", 12AM";
                    }

                    new DialogCheckOutDateTimePicker(this, Constants.ID_POPUP_DATE_TIME_CHECKOUT, this, bookableDateTimes, foodInfo.getService_type(), currentDate).show();

                } else { // Show an error that this food cannot be booked
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.error_text_no_booking_date_times_available));
                }
            }

            // Re-enable
            layoutBookingTouchTarget.setEnabled(true);

        } else if (v == tvTitleDetail) {


        } else if (v == layoutCart) {

            // The cart shortcut opens checkout with no extras, and only when the token's basket
            // reports at least one dish.
            if (Prefs.getBasketInfoFromJWT() != null && Prefs.getBasketInfoFromJWT().getBasket_foods_count() != 0) {
                Intent intentCheckOut = new Intent(this, CheckOutActivity.class);
                startActivity(intentCheckOut);
            } else {
                // Tell them cart is empty
                Toast.makeText(this, getString(R.string.msg_empty_cart), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Needs selectedDateCal to be set. The date goes out as "dd-MM-yyyy HH:mm" with a literal "
     * SGT" suffix, formatted in the device's default zone; getFoodInfo and addItemToCart use the
     * same pattern.
     */
    private void goToCheckOutActivity() {

        SimpleDateFormat serverDateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);

        Intent intentCheckOut = new Intent(this, CheckOutActivity.class);
        intentCheckOut.putExtra("FOOD_ID", foodIDToLoad);

        intentCheckOut.putExtra("DATE", serverDateFormat.format(selectedDateCal.getTime()));
        intentCheckOut.putExtra("PAX", selectedPax);
        intentCheckOut.putExtra("SERVICE_TYPE", foodInfo.getService_type());

        // If service type is Tingkat, send along variables for lunch/dinner and num weeks
        if (foodInfo.getService_type().equalsIgnoreCase("Tingkat")) {
            intentCheckOut.putExtra("LUNCH", radioLunch.isChecked());
            intentCheckOut.putExtra("DINNER", radioDinner.isChecked());

            // Format response and send num weeks selected
            intentCheckOut.putExtra("NUM_WEEKS", calculateNumWeeksForTingkatBooking());
        }
        startActivity(intentCheckOut);
    }


    /**
     * Posts the dish id, quantity and server-formatted date as JSON to basket/add-food; the reply
     * arrives in jsonCallback under ID_METHOD_ADD_TO_BASKET.
     */
    private void addItemToCart() {

        // Add to basket, using quantity selector
        BasketItem basketItem = new BasketItem(foodInfo.getId(), selectedPax, new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US).format(selectedDateCal.getTime()));
        new DownloadAsyncTask(this, "basket/add-food", Constants.ID_METHOD_ADD_TO_BASKET, this, false, (byte) 2, DineInnGson.getInstance().toJson(basketItem));
    }

    ////////////////////////////
    // Data Handling Methods
    ////////////////////////////

    private void fillData() {

        if (foodInfo != null) {

            Host host = foodInfo.getUser().getHost();
            // A null host stops filling here, leaving the screen as it was before the response.
            if(host == null){
                return;
            }

            // Hosts marked direct-to-web open their redirect URL and close this screen instead of
            // showing the dish.
            if(host.isDirectToWeb()){
                Utils.openWebAction(this, host.getRedirect_to_url());
                finish();
                return;
            }

            // Load the image for host
            Glide.with(this).load(foodInfo.getUser().getSmall_thumbnail()).asBitmap()
                    .transform(new CropCircleTransformation(this))
                    .into(imageHost);

            textHostName.setText(foodInfo.getUser().getHost().getShop_name());
            tvTitleDetail.setText(foodInfo.getTitle());
            textQuantity.setText(getString(R.string.text_serves, foodInfo.getServes_how_many_pax()));
            tvAboutItem.setText(Utils.addLineBreaks(foodInfo.getDescription()));

            // Tags are the meal type, then the cuisines, then any dietary needs, comma-joined; for
            // example "Dinner, Thai, Vegan".
            String tagsDescription = foodInfo.getMeal_type() + ", " + TextUtils.join(", ", foodInfo.getCuisines());

            if (foodInfo.getDietary_needs() != null && foodInfo.getDietary_needs().size() > 0) {
                tagsDescription += ", " + TextUtils.join(", ", foodInfo.getDietary_needs());
            }

            // If user has liked this food, show red button, else show gray
            if (foodInfo.isLiked_by_current_user()) {
                ibtnFavourite.setBackground(ContextCompat.getDrawable(this, R.drawable.button_like_red));
            } else {
                ibtnFavourite.setBackground(ContextCompat.getDrawable(this, R.drawable.button_like_gray));
            }

            textOtherInformation.setText(tagsDescription);

            // The date label is cleared first, then the service-type branch may set it (from a
            // basket match), and the block below finally rewrites it from selectedDateCal. A
            // basket date shown as "hhaa" therefore ends up as "haa".
            txtBookingDateTimeFr.setText("");

            // Fill the data according to service type
            fillDataAccordingToServiceType(foodInfo.getService_type());

            // User has selected a date, use that date
            if (selectedDateCal != null) {

                // If service type is Tingkat, show date format different
                if (foodInfo.getService_type().equalsIgnoreCase("Tingkat"))
                    txtBookingDateTimeFr.setText(new SimpleDateFormat("d MMM yyyy", Locale.US).format(selectedDateCal.getTime()));
                else
                    txtBookingDateTimeFr.setText(new SimpleDateFormat("d MMM yyyy, haa", Locale.US).format(selectedDateCal.getTime()));
            }

            // Only a null list hides the section; an empty list still shows the header with an
            // empty row.
            if (similarFoodList != null) {
                textYouMayAlsoLike.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.VISIBLE);

                SimpleFoodAdapter adapter = new SimpleFoodAdapter(Glide.with(this), similarFoodList, 0, this);
                recyclerView.setAdapter(adapter);

            } else {
                textYouMayAlsoLike.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
            }

            // If current user is the food owner, hide buttons for Like, Message, and Checkout
            if(foodInfo.getUser().getId() == Prefs.getUserInfo().getId()){
                ibtnFavourite.setVisibility(View.GONE);
                ibtnMessage.setVisibility(View.GONE);
                layoutQuantitySelector.setVisibility(View.GONE);
                buttonCheckout.setVisibility(View.GONE);
                layoutBottom.setVisibility(View.GONE);
            }

        } else {
            Timber.e("foodInfo is null!");
        }
    }



    @Override
    protected void onDestroy() {
        // Removing the callback stops the self-reposting runnable, which would otherwise keep
        // posting to the handler after the activity is gone.
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }


    /**
     * Resets the shared widgets to a neutral state, then applies one branch per known service type
     * string. An unknown type gets only the reset. The final block after all branches hides
     * purchase controls whenever the server sent non-bookable foods.
     */
    private void fillDataAccordingToServiceType(String serviceTypeString) {

        // Reset buttons and visibility of layouts
        layoutQuantity.setVisibility(View.GONE);
        buttonCheckout.setBackground(ContextCompat.getDrawable(this, R.drawable.button_red_corner));
        buttonCheckout.setEnabled(true);

        radioLunch.setVisibility(View.GONE);
        radioDinner.setVisibility(View.GONE);
        layoutTingkat.setVisibility(View.GONE);

        textDeliveryDisclaimer.setVisibility(View.GONE);
        layoutDeliveryMode.setVisibility(View.GONE);

        // Hide Quantity Selector and Buttons by default
        // They will later be shown based on whether a date is pick and what service is selected
        if (selectedDateCal != null) {
            layoutQuantitySelector.setVisibility(View.VISIBLE);
            buttonCheckout.setVisibility(View.VISIBLE);
        } else {
            layoutQuantitySelector.setVisibility(View.GONE);
            buttonCheckout.setVisibility(View.GONE);
        }

        // Set visibility and the data of each item by service type
        if (serviceTypeString.equalsIgnoreCase("Chef For Hire")) {

            hideCart();
            buttonCheckout.setText(getString(R.string.button_checkout));

            // Category name
            tvServiceType.setText(getString(R.string.label_category_cook_guest_place));
            tvServiceTypeBottom.setText(getString(R.string.label_category_cook_guest_place));
            ivServiceType.setImageResource(R.drawable.ic_cook_at_guest);
            ivServiceTypeBottom.setImageResource(R.drawable.ic_cook_at_guest);

            // If user has selected a date, then show the actual service fee.
            // If user has NOT selected a date, then show the price range
            SpannableStringBuilder ssbCost = new SpannableStringBuilder();

            // With a date, the exact per-pax price for that date is shown to two decimals; without
            // one, the range string is shown.
            if (selectedDateCal != null) {
                ssbCost.append(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax(selectedDateCal))));
            } else {
                // No date selected yet, so show the price range of service
                ssbCost.append(foodInfo.getPriceRange());
            }

            ssbCost.append(" ");

            // The span starts after the price and the space, so only the trailing "per pax" text
            // is drawn at 14dp and in grey.
            int startPerPaxSpan = ssbCost.length();
            ssbCost.append(getString(R.string.text_per_pax));
            ssbCost.setSpan(new AbsoluteSizeSpan(14, true), startPerPaxSpan, ssbCost.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssbCost.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray)), startPerPaxSpan, ssbCost.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvCost.setText(ssbCost);

            // Service not bookable
            if (foodInfo.getMax_pax_per_booking() == 0) {
                buttonCheckout.setBackground(ContextCompat.getDrawable(this, R.drawable.button_grey_corner));
                buttonCheckout.setEnabled(false);
            }

            // Hide quantity selector if food is not bookable and show this is not bookable
            if ((selectedDateCal != null && selectedPax == 0)) {

                if (nonBookableFoodList != null && nonBookableFoodList.size() > 0) {

                    // Check if service has max_bookable from metadata, if not use min guests per booking
                    if(nonBookableFoodList.get(0).getMetadata() != null){
                        selectedPax = nonBookableFoodList.get(0).getMetadata().getMax_bookable();
                    } else {
                        selectedPax = foodInfo.getMin_pax_per_booking();
                    }
                }
            }

            // The label and selectedPax both end at the minimum pax per booking, replacing any
            // value assigned in the block just above.
            tvNumOrder.setText(getString(R.string.text_num_guests, Integer.toString(foodInfo.getMin_pax_per_booking())));
            selectedPax = foodInfo.getMin_pax_per_booking();

        } else if (serviceTypeString.equalsIgnoreCase("Delivery/Self-Collection")) {

            textDeliveryDisclaimer.setVisibility(View.VISIBLE);
            showAndUpdateCart();
            buttonCheckout.setText(getString(R.string.button_add_to_cart));

            // Set up the Delivery/Self-Collection Mode layout
            layoutDeliveryMode.setVisibility(View.VISIBLE);

            // Show or hide the layouts with descriptions and icons, depending on Delivery or Self-Collection
            if (foodInfo.getDelivery_mode().equalsIgnoreCase("Delivery")) {
                layoutDeliveryModeDelivery.setVisibility(View.VISIBLE);
                textOr.setVisibility(View.GONE);
                layoutDeliveryModeSelfCollection.setVisibility(View.GONE);
            } else if (foodInfo.getDelivery_mode().equalsIgnoreCase("Self-Collection")) {
                layoutDeliveryModeDelivery.setVisibility(View.GONE);
                textOr.setVisibility(View.GONE);
                layoutDeliveryModeSelfCollection.setVisibility(View.VISIBLE);
            }

            // Category name
            tvServiceType.setText("Delivery/Self-Collection");
            ivServiceType.setImageResource(R.drawable.ic_delivery_self_collection);
            tvServiceTypeBottom.setText(getString(R.string.label_category_delivery_collection));
            ivServiceTypeBottom.setImageResource(R.drawable.ic_delivery_self_collection);

            layoutQuantity.setVisibility(View.VISIBLE);

            if (selectedDateCal != null) {
                tvCost.setText(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax(selectedDateCal))));
            } else {
                // No date selected yet, so show the price range of service
                tvCost.setText(foodInfo.getPriceRange());
            }

            // Defaults to one item; a matching basket entry below may override it.
            selectedPax = 1;
            tvNumOrder.setText(getString(R.string.text_num_items, "1"));

            // Check if service is bookable by looking up the bookableQuantityList
            // Check MAX_BOOKABLE for bookable_quantity on selected dates
            if (bookableQuantityList != null && bookableQuantityList.size() > 0 && bookableQuantityList.get(0).getMetadata().getMax_bookable() == 0) {
                buttonCheckout.setBackground(ContextCompat.getDrawable(this, R.drawable.button_grey_corner));
                buttonCheckout.setEnabled(false);
            }

            buttonCheckout.setText(getString(R.string.button_add_to_cart));

            // Check if this food is already in the current basket
            Basket currentBasket = Prefs.getCurrentBasket();

            if (currentBasket != null) {

                // Go through and find if this food is in the Basket currently
                outerLoop:
                for (BasketFood basketFood : currentBasket.getBasket_foods()) {

                    if (basketFood.getFood_id() == foodInfo.getId()) {

                        Timber.d("This food is currently in the basket");

                        try {
                            Date basketDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz", Locale.US).parse(currentBasket.getBasket_date_time());
                            selectedDateCal = Calendar.getInstance();
                            selectedDateCal.setTime(basketDate);

                            // Update price to basket date
                            tvCost.setText(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax(selectedDateCal))));

                            // Update text date/time
                            txtBookingDateTimeFr.setText(new SimpleDateFormat("d MMM yyyy, hhaa", Locale.US).format(basketDate));

                        } catch (ParseException e) {
                            e.printStackTrace();

                            break outerLoop;
                        }

                        // Update pax and quantity
                        selectedPax = basketFood.getPax();
                        tvNumOrder.setText(getString(R.string.text_num_items, Integer.toString(basketFood.getPax())));

                        // The food is found in the cart, so we're updating not adding a new item
                        buttonCheckout.setText(getString(R.string.button_update_cart));
                        break outerLoop;
                    }
                }
            }

        } else if (serviceTypeString.equalsIgnoreCase("Dine at Host's Place")) {

            hideCart();
            buttonCheckout.setText(getString(R.string.button_checkout));

            layoutDeliveryMode.setVisibility(View.GONE);

            // Category name
            tvServiceType.setText("Dine at Host's Place");
            ivServiceType.setImageResource(R.drawable.ic_dine_at_host_place);
            tvServiceTypeBottom.setText(getString(R.string.label_category_dine_host_place));
            ivServiceTypeBottom.setImageResource(R.drawable.ic_dine_at_host_place);

            layoutTingkat.setVisibility(View.GONE);

            // If user has selected a date, then show the actual service fee.
            // If user has NOT selected a date, then show the price range
            SpannableStringBuilder ssbCost = new SpannableStringBuilder();

            if (selectedDateCal != null) {
                ssbCost.append(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax(selectedDateCal))));
            } else {
                // No date selected yet, so show the price range of service
                ssbCost.append(foodInfo.getPriceRange());
            }

            ssbCost.append(" ");

            int startPerPaxSpan = ssbCost.length();
            ssbCost.append(getString(R.string.text_per_pax));
            ssbCost.setSpan(new AbsoluteSizeSpan(14, true), startPerPaxSpan, ssbCost.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssbCost.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray)), startPerPaxSpan, ssbCost.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvCost.setText(ssbCost);

            // If no pax is chosen yet, a date with bookable data gets 1 guest, or a disabled
            // button when 0 remain; without that data it uses the minimum pax. If pax is already
            // set, non-bookable data either disables checkout or resets to 1, and otherwise the
            // current pax is only redisplayed.
            if (selectedDateCal != null) {

                if (selectedPax == 0) {
                    // No pax selected yet
                    // Check if date is bookable and if bookable quantity is returned from server
                    // If it is, show that quantity left, else show normal quantities
                    if (bookableQuantityList != null && bookableQuantityList.size() > 0) {

                        // If zero, show date not AVAILABLE on selected dates
                        if (bookableQuantityList.get(0).getMetadata().getMax_bookable() == 0) {
                            buttonCheckout.setBackground(ContextCompat.getDrawable(this, R.drawable.button_grey_corner));
                            buttonCheckout.setEnabled(false);
                        } else {
                            tvNumOrder.setText(getString(R.string.text_num_guests, "1"));
                            selectedPax = 1;
                        }

                    } else {
                        // Not bookable.
                        // Check min pax and show that instead
                        tvNumOrder.setText(getString(R.string.text_num_guests, Integer.toString(foodInfo.getMin_pax_per_booking())));
                        selectedPax = foodInfo.getMin_pax_per_booking();
                    }
                } else {

                    if (nonBookableFoodList != null && nonBookableFoodList.size() > 0) {

                        if (nonBookableFoodList.get(0).getMetadata().getMax_bookable() == 0) {
                            buttonCheckout.setBackground(ContextCompat.getDrawable(this, R.drawable.button_grey_corner));
                            buttonCheckout.setEnabled(false);
                        } else {
                            tvNumOrder.setText(getString(R.string.text_num_guests, "1"));
                            selectedPax = 1;
                        }
                    } else {
                        tvNumOrder.setText(getString(R.string.text_num_guests, Integer.toString(selectedPax)));
                    }
                }
            }

        } else if (serviceTypeString.equalsIgnoreCase("Tingkat")) {

            hideCart();
            buttonCheckout.setText(getString(R.string.button_checkout));

            // Set up the Delivery/Self-Collection Mode layout
            layoutDeliveryMode.setVisibility(View.VISIBLE);

            // Disclaimer for Tingkat
            textDeliveryDisclaimer.setVisibility(View.VISIBLE);

            radioLunch.setVisibility(View.VISIBLE);
            radioDinner.setVisibility(View.VISIBLE);

            // Show or hide the layouts with descriptions and icons, depending on Delivery or Self-Collection
            if (foodInfo.getDelivery_mode().equalsIgnoreCase("Delivery")) {
                layoutDeliveryModeDelivery.setVisibility(View.VISIBLE);
                textOr.setVisibility(View.GONE);
                layoutDeliveryModeSelfCollection.setVisibility(View.GONE);
            } else if (foodInfo.getDelivery_mode().equalsIgnoreCase("Self-Collection")) {
                layoutDeliveryModeDelivery.setVisibility(View.GONE);
                textOr.setVisibility(View.GONE);
                layoutDeliveryModeSelfCollection.setVisibility(View.VISIBLE);
            }

            // Category name
            tvServiceType.setText(getString(R.string.label_category_tingkat));
            ivServiceType.setImageResource(R.drawable.ic_tingkat_big);
            tvServiceTypeBottom.setText(getString(R.string.label_category_tingkat));
            ivServiceTypeBottom.setImageResource(R.drawable.ic_tingkat_big);

            // Show quantity and Tingkat week selection
            layoutQuantity.setVisibility(View.VISIBLE);
            layoutTingkat.setVisibility(View.VISIBLE);

            SpannableStringBuilder ssbCost = new SpannableStringBuilder();
            // Tingkat is priced per pax per week, independent of the selected date.
            ssbCost.append(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax_each_week())));

            ssbCost.append(" ");

            int startPerWeekSpan = ssbCost.length();
            ssbCost.append(getString(R.string.text_per_week));
            ssbCost.setSpan(new AbsoluteSizeSpan(14, true), startPerWeekSpan, ssbCost.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssbCost.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray)), startPerWeekSpan, ssbCost.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvCost.setText(ssbCost);

            tvNumOrder.setText(getString(R.string.text_num_guests_2, 1));
            selectedPax = 1;

            // If lunch or dinner is available
            if (foodInfo.isAvailable_for_lunch()) {
                radioLunch.setEnabled(true);
                radioLunch.setTextColor(ContextCompat.getColor(this, R.color.text_orange));
            } else {
                radioLunch.setEnabled(false);
                radioLunch.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            }

            if (foodInfo.isAvailable_for_dinner()) {
                radioDinner.setEnabled(true);
                radioDinner.setTextColor(ContextCompat.getColor(this, R.color.text_orange));
            } else {
                radioDinner.setEnabled(false);
                radioDinner.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            }

            // All week rows are hidden first. Rows return only when a date is selected and tingkat
            // details exist, one per entry. The switch covers indexes 0 to 2, so a fourth entry is
            // ignored.
            layoutTingkat.setVisibility(View.GONE);
            layoutTingkatWeek1.setVisibility(View.GONE);
            layoutTingkatWeek2.setVisibility(View.GONE);
            layoutTingkatWeek3.setVisibility(View.GONE);

            if (bookableQuantityList != null && bookableQuantityList.size() > 0 &&
                    (bookableQuantityList.get(0).getMetadata() != null) && (bookableQuantityList.get(0).getMetadata().getTingkat_bookable_details() != null)) {

                if (selectedDateCal != null) {

                    layoutTingkat.setVisibility(View.VISIBLE);

                    // Go through all the weeks and fill in the date and number remaining for each
                    List<BookableQuantityMetadataTingkatDetails> tingkatDetails = bookableQuantityList.get(0).getMetadata().getTingkat_bookable_details();
                    BookableQuantityMetadataTingkatDetails details;

                    for (int i = 0; i < tingkatDetails.size(); i++) {
                        details = tingkatDetails.get(i);

                        switch (i) {
                            case 0:
                                layoutTingkatWeek1.setVisibility(View.VISIBLE);
                                textDateTingkatWeek1.setText(formatTingkatWeekNumRemaining(details));
                                checkboxTingkatWeek1.setText(getString(R.string.text_num_remaining, details.getMax_bookable()));
                                break;
                            case 1:
                                layoutTingkatWeek2.setVisibility(View.VISIBLE);
                                textDateTingkatWeek2.setText(formatTingkatWeekNumRemaining(details));
                                checkboxTingkatWeek2.setText(getString(R.string.text_num_remaining, details.getMax_bookable()));
                                break;
                            case 2:
                                layoutTingkatWeek3.setVisibility(View.VISIBLE);
                                textDateTingkatWeek3.setText(formatTingkatWeekNumRemaining(details));
                                checkboxTingkatWeek3.setText(getString(R.string.text_num_remaining, details.getMax_bookable()));
                                break;
                        }
                    }
                }
            }
        }

        // When we have non_bookable_food list returned from server,
        // we should hide the quantity selector and buttons altogether
        if (nonBookableFoodList != null && nonBookableFoodList.size() > 0) {
            layoutQuantitySelector.setVisibility(View.GONE);
            buttonCheckout.setVisibility(View.GONE);
            layoutTingkat.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cart icon and badge from the basket stored in the token. When that basket is null,
     * the icon shows empty but the badge's visibility is left unchanged.
     */
    private void showAndUpdateCart() {
        layoutCart.setVisibility(View.VISIBLE);
        imageCart.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cart_empty));

        JsonWebTokenBasket jsonWebTokenBasket = Prefs.getBasketInfoFromJWT();
        if (jsonWebTokenBasket != null) {

            // If cart is empty, do not show any numbers
            if (jsonWebTokenBasket.getBasket_foods_count() != 0) {

                // Cart is NOT empty, show the count
                imageCart.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cart));
                textNumCart.setText(Integer.toString(jsonWebTokenBasket.getBasket_foods_count()));
                textNumCart.setVisibility(View.VISIBLE);

            } else {
                textNumCart.setVisibility(View.GONE);
                imageCart.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_cart_empty));
            }
        }
    }

    private void vibrateCart() {

        // Scale is reset to 1 first so that rapid repeat calls do not compound.
        // CycleInterpolator(1) traces one sine cycle, so the scale goes 1 → 1.2 → 1 → 0.8 → 1 over
        // 500 ms.
        layoutCart.setScaleX(1);
        layoutCart.setScaleY(1);
        layoutCart.animate()
                .scaleXBy(0.2f)
                .scaleYBy(0.2f)
                .setInterpolator(new CycleInterpolator(1))
                .setDuration(500)
                .start();
    }

    private void hideCart() {

        layoutCart.setVisibility(View.GONE);
    }

    /**
     * Converts the week's Monday from "yyyy-MM-dd" to "d MMM yyyy"; an unparsable value yields an
     * empty label.
     */
    private String formatTingkatWeekNumRemaining(BookableQuantityMetadataTingkatDetails details) {
        SimpleDateFormat todateFormat = new SimpleDateFormat("d MMM yyyy", Locale.US);
        SimpleDateFormat fromDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

        try {
            return todateFormat.format(fromDateFormat.parse(details.getMonday_of_week()));

        } catch (ParseException e) {
            e.printStackTrace();

            return "";
        }
    }

    ////////////////////////////
    // Data Handling Methods
    ////////////////////////////

    private void loadViewFlipper(List<Image> imageList) {
        // Builds the pager only on the first response; later refetches leave the images and photo
        // count unchanged.
        if (adapter == null) {
            adapter = new ViewPageItemAdapterImage(Glide.with(this), imageList, true);

            textNumPhotos.setText(String.format(Locale.US, "%d", imageList.size()));

            vpItem.setAdapter(adapter);
            setCurrentItem(viewFlipCurrent);

            // Auto-advance starts only when there is more than one image, and managerRunnable
            // keeps it from being scheduled twice.
            if (managerRunnable && imageList.size() > 1) {
                managerRunnable = false;
                handler.postDelayed(runnable, 7000L);
            }
        }
    }

    /**
     * Callers pass viewFlipCurrent itself. With 3 pages, the pager shows 0, 1 and 2 in turn; when
     * the index reaches 3 it is reset to 0 before showing, so the pages loop.
     */
    private void setCurrentItem(int position) {
        if (position >= adapter.getCount()) {
            viewFlipCurrent = 0;
        }
        vpItem.setCurrentItem(viewFlipCurrent);
        viewFlipCurrent++;
    }


    ////////////////////////////
    // Data Handling Methods
    ////////////////////////////

    @Override
    public void jsonCallback(Object json, int methodCallback, int other) {

        // Branches on the request id that each DownloadAsyncTask was created with; the json object
        // is cast to the response type that request returns.
        if (methodCallback == Constants.ID_METHOD_GET_FOOD) { // Returning details of food to be loaded

            if (json != null) {
                FoodResponse foodResponse = (FoodResponse) json;

                // Besides "0", the listed response codes are also accepted as carrying a usable
                // food; any other code shows the generic error.
                if (foodResponse.getResponse_code().equalsIgnoreCase("0")
                        || foodResponse.getResponse_code().equalsIgnoreCase("2100000")
                        || foodResponse.getResponse_code().equalsIgnoreCase("2100001")
                        || foodResponse.getResponse_code().equalsIgnoreCase("2100002")
                        || foodResponse.getResponse_code().equalsIgnoreCase("2100003")) {

                    // If food is null, show error
                    if (foodResponse.getFood() != null) {

                        // The lists are stored before fillData runs, because fillData and the
                        // service-type branches read them.
                        foodIDToLoad = foodResponse.getFood().getId();
                        foodInfo = foodResponse.getFood();
                        bookableDateTimes = foodResponse.getBookable_date_times();
                        similarFoodList = foodResponse.getOther_similar_foods();
                        nonBookableFoodList = foodResponse.getNon_bookable_foods();
                        bookableQuantityList = foodResponse.getBookable_quantity();

                        loadViewFlipper(foodInfo.getImages());
                        fillData();

                    } else {
                        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
                    }

                } else {

                    // Response is not 0 and not an expected error to parse, show default error message
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
                }

            } else {
                // JSON is null, show error
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }

        } else if (methodCallback == Constants.ID_METHOD_LIKE_FOOD) {

            if (json != null) {

                Response response = (Response) json;

                if (response.getResponse_code().equalsIgnoreCase("0")) {

                    // Update this food locally so state is not lost
                    foodInfo.setLiked_by_current_user(Boolean.TRUE);

                    // Liked food successfully, free to update UI
                    ibtnFavourite.setBackground(ContextCompat.getDrawable(this, R.drawable.button_like_red));

                } else {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                }

            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }

        } else if (methodCallback == Constants.ID_METHOD_UNLIKE_FOOD) {

            if (json != null) {

                Response response = (Response) json;

                if (response.getResponse_code().equalsIgnoreCase("0")) {

                    // Update this food locally so state is not lost
                    foodInfo.setLiked_by_current_user(Boolean.FALSE);

                    // Unliked food successfully, free to update UI
                    ibtnFavourite.setBackground(ContextCompat.getDrawable(this, R.drawable.button_like_gray));

                } else {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                }

            } else {

                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }

        } else if (methodCallback == Constants.ID_METHOD_EMPTY_BASKET) {

            // A successful clear also wipes the locally stored basket before going to checkout, so
            // no old basket state remains.
            Response response = (Response) json;
            if (response.getResponse_code().equalsIgnoreCase("0")) {

                // Remove all basket data
                Prefs.clearCurrentBasket();

                // Go to Checkout
                goToCheckOutActivity();

            } else {
                Timber.e("Unable to clear cart!");
            }

        } else if (methodCallback == Constants.ID_METHOD_EMPTY_BASKET_FOR_DELIVERY_SELF_COLLECTION) {

            Response response = (Response) json;
            if (response.getResponse_code().equalsIgnoreCase("0")) {

                // Remove all basket data
                Prefs.clearCurrentBasket();
                // After clearing, the badge is refreshed and the checkout button is pressed again.
                // This reruns validation, and now the host check passes.
                showAndUpdateCart();

                // Proceed with add to cart
                buttonCheckout.performClick();
            }

        } else if (methodCallback == Constants.ID_METHOD_EMPTY_BASKET_FOR_BOOKING_DATETIME) {

            Response response = (Response) json;
            if (response.getResponse_code().equalsIgnoreCase("0")) {

                // Remove all basket data
                Prefs.clearCurrentBasket();

                showAndUpdateCart();

                // Proceed with picking the booking date/time
                layoutBookingTouchTarget.performClick();

            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }

        } else if (methodCallback == Constants.ID_METHOD_ADD_TO_BASKET) {

            BasketResponse basketResponse = (BasketResponse) json;

            if (basketResponse.getResponse_code().equalsIgnoreCase("0")) {

                // Got updated basket
                Prefs.setCurrentBasket(basketResponse.getBasket());

                showAndUpdateCart();
                vibrateCart();
                Toast.makeText(this, getString(R.string.toast_cart_updated), Toast.LENGTH_LONG).show();

                // Refresh using get_food
                getFoodInfo();

            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), basketResponse.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String error, int methodFailed) {
        // Any failed request, whatever its id, shows the error text in a dialog with no retry.
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), error);
    }

    @Override
    public void popUpCallback(Object object, int popupID, Object extras, int result, int other) {

        // Each clear-cart popup sends the same empty-basket request under its own method id, so
        // jsonCallback knows which action to resume.
        if (popupID == Constants.ID_POPUP_CLEAR_CART) { // Clear Cart Dialog

            if (result == Constants.ID_POPUP_CONFIRM_YES) {

                // Empty the cart and then go to checkout
                new DownloadAsyncTask(this, "basket/empty-basket",
                        Constants.ID_METHOD_EMPTY_BASKET, this, false, (byte) 4, "");
            }

        } else if (popupID == Constants.ID_POPUP_CLEAR_CART_FOR_DELIVERY_SELF_COLLECTION) {

            if (result == Constants.ID_POPUP_CONFIRM_YES) {
                // Empty the cart and then add to cart
                new DownloadAsyncTask(this, "basket/empty-basket",
                        Constants.ID_METHOD_EMPTY_BASKET_FOR_DELIVERY_SELF_COLLECTION, this, false, (byte) 4, "");
            }

        } else if (popupID == Constants.ID_POPUP_CLEAR_CART_FOR_BOOKING_DATETIME) {

            if (result == Constants.ID_POPUP_CONFIRM_YES) {
                // Empty the cart and then pick the booking date/time
                new DownloadAsyncTask(this, "basket/empty-basket",
                        Constants.ID_METHOD_EMPTY_BASKET_FOR_BOOKING_DATETIME, this, false, (byte) 4, "");
            }

        } else if (popupID == Constants.ID_POPUP_NO_OF_GUESTS) {         // Number of orders Dialog

            // The chosen label has its unit word stripped and is parsed into selectedPax; a null
            // result gives 0, which checkout then rejects.
            String selectedPaxString = "";
            if (object != null) {
                selectedPaxString = (String) object;
            }

            if (foodInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                selectedPax = !selectedPaxString.equals("") ? Integer.parseInt(selectedPaxString.replace("Item(s)", "").trim()) : 0;
                tvNumOrder.setText(getString(R.string.text_num_items, selectedPaxString.replace("Item(s)", "").trim()));

            } else if (foodInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                selectedPax = !selectedPaxString.equals("") ? Integer.parseInt(selectedPaxString.replace(getString(R.string.text_guests), "").trim()) : 0;
                // The Tingkat label takes the count as an int format argument rather than the
                // stripped string.
                tvNumOrder.setText(getString(R.string.text_num_guests_2, selectedPax));

            } else {                                 // Show the selected No. of guests
                selectedPax = !selectedPaxString.equals("") ? Integer.parseInt(selectedPaxString.replace(getString(R.string.text_guests), "").trim()) : 0;
                tvNumOrder.setText(getString(R.string.text_num_guests, selectedPaxString.replace(getString(R.string.text_guests), "").trim()));
            }

            // Record number of orders on Google Analytics
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_DISH_DETAILS, Constants.GA_CATEGORY_CHECKOUT, Constants.GA_ACTION_QTY_PAX, "", (long) selectedPax));

        } else if (popupID == Constants.ID_POPUP_DATE_TIME_CHECKOUT) { // Booking Date Time from Booking Date/Time Picker

            // Set information to UI
            String pickedDateString = (String) object;
            String parsedDateString;

            // If service type is Tingkat, show date format different
            if (foodInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                // The picker returns "dd MMM yyyy'T'hhaaa". It is reformatted for display (date
                // only for Tingkat), and the displayed text is then parsed back to set
                // selectedDateCal.
                parsedDateString = Utils.getDateFormat(pickedDateString, "dd MMM yyyy'T'hhaaa", "d MMM yyyy");
            } else {
                parsedDateString = Utils.getDateFormat(pickedDateString, "dd MMM yyyy'T'hhaaa", "d MMM yyyy, haa");
            }

            txtBookingDateTimeFr.setText(parsedDateString);

            try {
                if (selectedDateCal == null) {
                    selectedDateCal = Calendar.getInstance();
                }

                if (foodInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                    selectedDateCal.setTime(new SimpleDateFormat("dd MMM yyyy", Locale.US).parse(parsedDateString));
                } else {
                    selectedDateCal.setTime(new SimpleDateFormat("dd MMM yyyy, hhaa", Locale.US).parse(parsedDateString));
                }

            } catch (ParseException e) {

                e.printStackTrace();
                Utils.showMessageDialog(getApplication(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
                finish();
            }

            // Reset booked quantity and tick availability
            radioLunch.setChecked(false);
            radioDinner.setChecked(false);
            checkboxTingkatWeek1.setChecked(false);
            checkboxTingkatWeek2.setChecked(false);
            checkboxTingkatWeek3.setChecked(false);

            // Reset No. of guests/items
            selectedPax = 0;

            // Refresh using get_food with new date
            getFoodInfo();
        }
    }

    /**
     * Because the week checkboxes always form a prefix, the highest checked week equals the number
     * of weeks. It returns null when none is checked, and getFoodInfo then omits the parameter.
     */
    private Integer calculateNumWeeksForTingkatBooking() {

        Integer numWeeks = null;

        if (checkboxTingkatWeek1.isChecked())
            numWeeks = 1;

        if (checkboxTingkatWeek2.isChecked())
            numWeeks = 2;

        if (checkboxTingkatWeek3.isChecked())
            numWeeks = 3;

        return numWeeks;
    }

    /**
     * Lunch wins if both were somehow checked; null means no meal parameter is sent.
     */
    private String getLunchOrDinnerSelectionForTingkatBooking() {
        if (radioLunch.isChecked()) {
            return getString(R.string.text_lunch);
        } else if (radioDinner.isChecked()) {
            return getString(R.string.text_dinner);
        } else {
            return null;
        }
    }

    ////////////////////////////
    // HTTP Asynctask
    ////////////////////////////

    private void getFoodInfo() {

        SimpleDateFormat dateFormatToUse = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);
        // Display menu information
        String urlParameters = "foods/" + foodIDToLoad + "?show_similar_foods=true";

        if (selectedDateCal != null) {
            urlParameters += "&booking_date_time=" + dateFormatToUse.format(selectedDateCal.getTime());
            urlParameters += "&start_date=" + dateFormatToUse.format(selectedDateCal.getTime());
        }

        if (calculateNumWeeksForTingkatBooking() != null) {
            urlParameters += "&number_of_weeks=" + calculateNumWeeksForTingkatBooking();
        }

        if (selectedPax != 0) {
            urlParameters += "&pax=" + selectedPax;
        }

        if (!TextUtils.isEmpty(getLunchOrDinnerSelectionForTingkatBooking())) {
            urlParameters += "&meal=" + getLunchOrDinnerSelectionForTingkatBooking();
        }

        new DownloadAsyncTask(this, urlParameters, Constants.ID_METHOD_GET_FOOD, this, true, (byte) 1, "");
    }

    private void likeFood(int foodId) {

        // %s renders the int id in decimal; the like and unlike requests send an empty JSON object
        // as body.
        String urlParameters = String.format("foods/%s/like", foodId);
        new DownloadAsyncTask(this, urlParameters, Constants.ID_METHOD_LIKE_FOOD, this, true, (byte) 2, "{}");
    }

    private void unLikeFood(int foodId) {

        String urlParameters = String.format("foods/%s/unlike", foodId);
        new DownloadAsyncTask(this, urlParameters, Constants.ID_METHOD_UNLIKE_FOOD, this, true, (byte) 2, "{}");
    }

    ////////////////////////////
    // Event Handling Methods
    ////////////////////////////

    @Subscribe
    public void onEvent(ViewImageFullScreenEvent viewImageFullScreenEvent) {
        Intent intentViewImage = new Intent(this, ViewImageActivity.class);

        ArrayList<String> imageList = new ArrayList<>();
        for (Image image : foodInfo.getImages()) {
            imageList.add(image.getOriginal_image());
        }

        intentViewImage.putStringArrayListExtra("IMAGE_LIST", imageList);
        intentViewImage.putExtra("INITIAL_POSITION", viewImageFullScreenEvent.getPosition());

        startActivity(intentViewImage);
    }

    /**
     * A tapped similar dish opens a new instance of this screen for that id, with no DATE extra,
     * so it starts with no date selected.
     */
    @Subscribe
    public void onEvent(FoodSelectedEvent foodSelectedEvent) {

        EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_DISH_DETAILS, Constants.GA_CATEGORY_DISH, Constants.GA_ACTION_VIEW, Integer.toString(foodSelectedEvent.getFoodId()), null));

        // Show another activity of that food's info
        Intent intent = new Intent(this, FoodDetailActivity.class);
        intent.putExtra("FOOD_ID", foodSelectedEvent.getFoodId());
        startActivity(intent);
    }

    /**
     * Host image and name both open the host's profile by host id; this needs foodInfo to be
     * loaded.
     */
    @OnClick({R.id.imageHost, R.id.textHostName})
    public void goToHostProfile() {

        // Open the host's profile
        Intent intentFoodDetail = new Intent(this, UserActivity.class);
        intentFoodDetail.putExtra("HOST_ID", foodInfo.getHost_id());
        startActivity(intentFoodDetail);
    }
}
