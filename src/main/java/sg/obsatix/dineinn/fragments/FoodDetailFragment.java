/*
 * Shows one dish's detail screen: it fetches the food from the server by string id or numeric id,
 * fills a media slider, host details, price and quantity controls, and lets the user choose a date
 * and time and then add to the basket or go to checkout. onCreateView reads the arguments and any
 * basket date into selectedDateCals, binds the views and calls initUI, which wires the listeners
 * and requests the food. Server replies arrive in jsonCallback, which stores the returned lists
 * and calls fillData; fillData then calls fillDataAccordingToServiceType, which recomputes
 * minMaxQuantity. Date picks come back through DialogCalendar2, and basket-clearing confirmations
 * through DialogConfirm2; both land in popUpCallback, which starts DownloadAsyncTask requests
 * whose results return to jsonCallback. The shared state is selectedDateCals, selectedPax,
 * foodInfo and the basket stored in Prefs.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.CheckOutActivity2;
import sg.obsatix.dineinn.activities.CheckOutMultipleDateActivity;
import sg.obsatix.dineinn.activities.LoginActivity;
import sg.obsatix.dineinn.adapters.HostFullInfoImageAdapter;
import sg.obsatix.dineinn.adapters.ListStringSpinerAdapter;
import sg.obsatix.dineinn.adapters.SimplePickFoodAdapter;
import sg.obsatix.dineinn.adapters.SliderMediaThumbAdapter;
import sg.obsatix.dineinn.adapters.ViewPagerSliderAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.customviews.SelectAgainSpinner;
import sg.obsatix.dineinn.dialogs.DialogCalendar2;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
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
import sg.obsatix.dineinn.models.Media;
import sg.obsatix.dineinn.models.NonBookableFood;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.Video;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Acts as the callback target for the thumbnail and similar-food adapters, the network task, its
 * own clickable views and the dialogs. Each callback tells its sources apart by the id constant
 * passed in, so a new request or dialog needs its own id and a matching branch.
 */
public class FoodDetailFragment extends Fragment implements AdapterCallback, JsonCallback, View.OnClickListener, PopupCallback {
    private View layoutLeftArrow, layoutRightArrow;
    private ViewPager2 pagerMedia;
    private RecyclerView recyclerViewSlider;
    private Unbinder unbinder;
    private ViewPagerSliderAdapter viewPagerSliderAdapter;
    private SliderMediaThumbAdapter sliderMediaThumbAdapter;
    private ListStringSpinerAdapter listStringSpinerAdapter;
    /**
     * Stays null until a date comes from the arguments, the stored basket or the calendar dialog.
     * The first element drives the request parameters, the price and the date and time labels.
     * More than one element means a multi-date checkout.
     */
    private List<Calendar> selectedDateCals;
    /**
     * Replaced on every food response. The same strings are read in two ways: DateSelectClick
     * parses only their leading date, and refreshAvailableTimeList parses the full timestamp.
     */
    private List<String> bookableDateTimes = new ArrayList<>();
    private List<Food> similarFoodList = new ArrayList<>();
    /**
     * Zero means "no pax chosen yet". In that state getFoodInfo sends no pax parameter, and the
     * Dine at Host's Place branch picks a default. onStart resets it to zero.
     */
    private int selectedPax = 0;
    /**
     * Holds the latest food from the server. It is null until the first successful response; the
     * favourite and share taps check for that, but other handlers do not.
     */
    private Food foodInfo;
    /**
     * The spinner adapter is built once around this same list instance. For that reason it is
     * cleared and refilled in place rather than replaced, and the adapter is then told the data
     * changed.
     */
    private ArrayList<String> availableTimeList = new ArrayList<>();
    /**
     * Set to -1 when the argument is missing, and overwritten by the server's id after each
     * successful load.
     */
    private int foodId;
    /**
     * When it is non-empty it takes precedence over foodId in getFoodInfo's URL.
     */
    private String foodStringId;
    private List<BookableQuantity> bookableQuantityList;
    private List<NonBookableFood> nonBookableFoodList;
    /**
     * Food object handed over by the caller, used to show the title, description and media before
     * the network reply. While it is non-null, fillData and jsonCallback leave those views and the
     * slider untouched.
     */
    private Food transferFood;

    @BindView(R.id.textViewPrice)
    TextView textViewPrice;
    @BindView(R.id.imageFavouries)
    ImageView imageFavouries;
    @BindView(R.id.imageViewShare)
    ImageView imageViewShare;
    @BindView(R.id.textViewDesciption)
    TextView textViewDesciption;
    @BindView(R.id.layoutDateTimeSelector)
    View layoutDateTimeSelector;
    @BindView(R.id.textViewQuantity)
    TextView textViewQuantity;
    @BindView(R.id.recyclerViewMoreThisChef)
    RecyclerView recyclerViewMoreThisChef;
    @BindView(R.id.recyclerViewChefPlaces)
    RecyclerView recyclerViewChefPlaces;
    @BindView(R.id.textViewMoreThisChef)
    TextView textViewMoreThisChef;
    @BindView(R.id.textViewInformation)
    TextView textViewInformation;
    @BindView(R.id.tetxViewHostType)
    TextView tetxViewHostType;
    @BindView(R.id.layoutchefPlacesImage)
    RelativeLayout layoutchefPlacesImage;
    @BindView(R.id.layoutQuantitySelector)
    View layoutQuantitySelector;
    @BindView(R.id.layoutDateSelector)
    View layoutDateSelector;

    @BindView(R.id.textItemNotAvailable)
    TextView textItemNotAvailable;
    @BindView(R.id.textViewFoodName)
    TextView textViewFoodName;
    @BindView(R.id.textViewLanguageChef)
    TextView textViewLanguageChef;
    @BindView(R.id.ratingBarChef)
    RatingBar ratingBarChef;
    @BindView(R.id.buttonAddToCart)
    Button buttonAddToCart;
    @BindView(R.id.buttonBuyNow)
    Button buttonBuyNow;

    @BindView(R.id.img_profile)
    ImageView img_profile;

    @BindView(R.id.layoutImageProfileCheft)
    View layoutImageProfileCheft;

    @BindView(R.id.layoutButtonCheckout)
    View layoutButtonCheckout;

    @BindView(R.id.textTitleQuantity)
    TextView textTitleQuantity;

    @BindView(R.id.textViewTitleInstructionToChef)
    TextView textViewTitleInstructionToChef;

    @BindView(R.id.editTextInstructionToChef)
    EditText editTextInstructionToChef;

    @BindView(R.id.textViewTime)
    TextView textViewTime;

    @BindView(R.id.textViewDate)
    TextView textViewDate;

    @BindView(R.id.textViewChefLocation)
    TextView textViewChefLocation;

    @BindView(R.id.textDeliveryDisclaimer)
    TextView textDeliveryDisclaimer;

    @BindView(R.id.imageButtonMinus)
    ImageView imageButtonMinus;

    @BindView(R.id.imageButtonPlus)
    ImageView imageButtonPlus;

    @BindView(R.id.textViewChefName)
    TextView textViewChefName;

    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.arrowSelectdate)
    ImageView arrowSelectdate;
    /**
     * Static, so the value given to the second factory method is shared by every instance.
     * gotoChefProfile passes it on to ChefProfileFragment.
     */
    private static View LAYOUT_CONTENTAINER;

    /**
     * Sets no arguments. onCreateView reads the keys FOOD_ID, FOOD_STRING_ID, DATE and FOOD_OBJECT
     * from whatever bundle the caller attaches.
     */
    public static FoodDetailFragment newInstance() {
        FoodDetailFragment fragment = new FoodDetailFragment();
        return fragment;
    }
    /**
     * Stores the given view in the static field instead of the arguments, so a later call with
     * another view replaces it for every instance.
     */
    public static FoodDetailFragment newInstance(View LAYOUT_CONTENTAINERs) {
        FoodDetailFragment fragment = new FoodDetailFragment();
        LAYOUT_CONTENTAINER = LAYOUT_CONTENTAINERs;
        return fragment;
    }

    public FoodDetailFragment(){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Argument parsing happens before binding because initUI and its first request depend on
        // foodId, foodStringId, selectedDateCals and transferFood.
        View view = inflater.inflate(R.layout.fragment_food_detail, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            foodId = bundle.getInt("FOOD_ID",-1 );
            foodStringId = bundle.getString("FOOD_STRING_ID" , "");
            // DATE is expected as "yyyy-MM-dd HH:mm" in the device's time zone. The one parsed
            // Calendar becomes the single selected date.
            String dateStr = bundle.getString("DATE");
            if (!TextUtils.isEmpty(dateStr)) {
                try {
                    Calendar dateCal = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    // A parse failure is only printed. selectedDateCals then stays as it was, so
                    // the page opens without a chosen date.
                    dateCal.setTime(sdf.parse(dateStr));
                    selectedDateCals = new ArrayList<>();
                    selectedDateCals.add(dateCal);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            transferFood =  Parcels.unwrap(bundle.getParcelable("FOOD_OBJECT"));
        }


        // A non-empty stored basket overrides the DATE argument, since items in one basket share a
        // single date and time. The basket timestamp is formatted to minutes and parsed again,
        // which drops its seconds and milliseconds. For example, a basket at 18:30:45.123 becomes
        // a Calendar at 18:30:00.000 local time.
        if (Prefs.getCurrentBasket() != null && Prefs.getCurrentBasket().getBasket_foods_count() != 0) {
            try {
                Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz", Locale.US).parse(Prefs.getCurrentBasket().getBasket_date_time());
                String dateStr = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(date);
                Calendar dateCal = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                dateCal.setTime(sdf.parse(dateStr));
                selectedDateCals = new ArrayList<>();
                selectedDateCals.add(dateCal);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        // Must run before initUI, which touches bound fields such as imageFavouries and
        // textItemNotAvailable.
        unbinder = ButterKnife.bind(this, view);
        initUI(view);
        // Keeps the thumbnail strip and its selection highlight in step when the user swipes the
        // pager.
        pagerMedia.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                recyclerViewSlider.scrollToPosition(position);
                updateSelectedMediaSlider(position);
            }
        });
        layoutLeftArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first page this gives -1. ViewPager2 clamps its own index, and
                // updateSelectedMediaSlider returns early for an out-of-range position, so the
                // highlight stays where it was.
                int position = pagerMedia.getCurrentItem() - 1;
                pagerMedia.setCurrentItem(position);
                recyclerViewSlider.scrollToPosition(position);
                updateSelectedMediaSlider(position);
            }
        });
        layoutRightArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Past the last page the same range check in updateSelectedMediaSlider leaves the
                // selection unchanged.
                int position = pagerMedia.getCurrentItem() + 1;
                pagerMedia.setCurrentItem(position);
                recyclerViewSlider.scrollToPosition(position);
                updateSelectedMediaSlider(position);
            }
        });
        // Turning off nested scrolling stops the horizontal strip from passing its scroll to an
        // enclosing scrolling parent.
        recyclerViewSlider.setNestedScrollingEnabled(false);
        recyclerViewSlider.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Without stored user info the login activity is started on every resume. This fragment
        // stays underneath it.
        if(Prefs.getUserInfo()==null){
            startActivity(new Intent(getActivity(), LoginActivity.class));

        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posts a screen-view analytics event through EventBus. Resetting selectedPax lets the
        // next fill choose its default quantity again.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_DISH_DETAILS));
        selectedPax = 0;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Releases the ButterKnife bindings before the view is torn down. Bound fields must not be
        // used after this point.
        unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Reaches into the host activity for the header views; the null checks let it run in
     * activities that lack them.
     */
    public void initUI(View view) {
        //show the main header, hide the secondary one
        View headerView = getActivity().findViewById(R.id.layoutHeader);
        if (headerView != null) {
            headerView.setVisibility(View.VISIBLE);
        }

        View header2View = getActivity().findViewById(R.id.layoutHeader2);
        if (header2View != null) {
            header2View.setVisibility(View.GONE);
        }

        pagerMedia = view.findViewById(R.id.pagerMedia);
        layoutLeftArrow = view.findViewById(R.id.layoutLeftArrow);
        layoutRightArrow = view.findViewById(R.id.layoutRightArrow);
        recyclerViewSlider = view.findViewById(R.id.recyclerViewMediaPicker);
        // While the stored basket has items the time is locked to the basket's time, so a tap
        // shows a message instead of opening the spinner.
        layoutPickerTime = view.findViewById(R.id.layoutPickerTime);
        layoutPickerTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Prefs.getCurrentBasket() != null && Prefs.getCurrentBasket().getBasket_foods_count() != 0) {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_date_picker));
                } else {
                    spinerTime.performClick();
                }
            }
        });

        spinerTime = view.findViewById(R.id.spinerTime);
        spinerTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // Items are "HH:mm" strings taken from availableTimeList.
                String time = (String) adapterView.getItemAtPosition(position);
                if (Prefs.getCurrentBasket() != null && Prefs.getCurrentBasket().getBasket_foods_count() != 0) {
                    //When there are something in the basket, ask to clear the basket ONLY if the chosen time is different from the one in the basket
                    try {
                        Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz", Locale.US).parse(Prefs.getCurrentBasket().getBasket_date_time());
                        // Compares against the basket time formatted in local "HH:mm". With a
                        // basket at 18:30, picking "18:30" only updates the label. Picking "19:00"
                        // shows the clear-basket confirmation and leaves the label as it was.
                        if (time.equals(new SimpleDateFormat("HH:mm", Locale.US).format(date))) {
                            textViewTime.setText(time);
                        } else {
                            new DialogConfirm2(getContext(),
                                    getString(R.string.dialog_title_oops),
                                    getString(R.string.msg_confirm_clear_cart_from_booking_date_time),
                                    getString(R.string.dialog_yes), getString(R.string.dialog_no),
                                    Constants.ID_POPUP_CLEAR_CART_FOR_BOOKING_DATETIME, FoodDetailFragment.this::popUpCallback)
                                    .show();
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {//When there is nothing in the basket yet, just reload the page
                    textViewTime.setText(time);
                    if (selectedDateCals != null && selectedDateCals.size() > 0) {
                        for (Calendar cal : selectedDateCals) {
                            // Splits the time on the colon: "19:00" gives hour 19 and minute 0.
                            // Each selected Calendar keeps its day and takes that time, and the
                            // reload that follows sends the new booking time.
                            cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time.split(":")[0]));
                            cal.set(Calendar.MINUTE, Integer.parseInt(time.split(":")[1]));
                        }
                    }
                    getFoodInfo();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // These five views go through this fragment's onClick. The date label and the chef views
        // are wired by ButterKnife's @OnClick instead.
        imageFavouries.setOnClickListener(this);
        imageViewShare.setOnClickListener(this);
        imageButtonMinus.setOnClickListener(this);
        imageButtonPlus.setOnClickListener(this);
        buttonAddToCart.setOnClickListener(this);

        // Fills the text and the slider at once from the handed-over food, so the screen is not
        // empty while the request runs.
        if (transferFood != null) {
            textViewFoodName.setText(transferFood.getTitle());
            textViewDesciption.setText(Utils.addLineBreaks(transferFood.getDescription()));
            String infoStr = transferFood.getMeal_type() + ", " + TextUtils.join(", ", transferFood.getCuisines());
            if (transferFood.getDietary_needs() != null && transferFood.getDietary_needs().size() > 0) {
                infoStr += ", " + TextUtils.join(", ", transferFood.getDietary_needs());
            }
            textViewInformation.setText(infoStr);
            loadViewSlider(transferFood.getImages(), transferFood.getVideos());
        }


        // Clears any "not available" state from a previous food. The Delivery/Self-Collection
        // branch may set it again after the reply.
        textItemNotAvailable.setVisibility(View.GONE);
        textViewPrice.setTextColor(getResources().getColor(R.color.black));

        getFoodInfo();

    }

    /**
     * Handles two adapters. A thumbnail tap moves the pager to that index. A tap on a similar food
     * reloads this fragment with that food.
     */
    @Override
    public void adapterCallback(int id, int position, Object data) {
        if (id == Constants.ID_METHOD_SLIDER_MEDIA_THUMB_ADAPTER) {
            recyclerViewSlider.scrollToPosition(position);
            pagerMedia.setCurrentItem(position);
            updateSelectedMediaSlider(position);
        } else if (id == Constants.ID_METHOD_SIMPLE_PICK_FOOD_ADAPTER) {
            if (data != null) {
                // Clearing foodStringId makes getFoodInfo use the new numeric id. Clearing
                // transferFood makes the reply fill the title, description and media. The selected
                // date and pax are kept.
                foodId = ((Food) data).getId();
                foodStringId = "";
                transferFood = null;
                getFoodInfo();
            }
        }
    }

    /**
     * Keeps exactly one Media marked as selected. All flags are cleared, the one at position is
     * set, and the thumbnail adapter redraws.
     */
    public void updateSelectedMediaSlider(int position) {
        if (position >= listMedia.size() || position < 0) {
            return;
        }
        // Iterable.forEach needs API 24 (N), so older devices take the loop below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            listMedia.forEach(media -> media.setSelected(false));
        } else {
            for (Media media : listMedia) {
                media.setSelected(false);
            }
        }

        listMedia.get(position).setSelected(true);
        sliderMediaThumbAdapter.notifyDataSetChanged();
    }

    @Override
    public void jsonCallback(Object data, int method, int status) {
        if (method == Constants.ID_METHOD_GET_FOOD) {
            if (data != null) {
                FoodResponse foodResponse = (FoodResponse) data;
                // Besides "0", the four listed codes are also accepted, but only when the reply
                // carries a food. Any other code, or a null reply, shows the generic error dialog.
                if ((foodResponse.getResponse_code().equalsIgnoreCase("0") ||
                        foodResponse.getResponse_code().equalsIgnoreCase("2100000") || foodResponse.getResponse_code().equalsIgnoreCase("2100001")
                        || foodResponse.getResponse_code().equalsIgnoreCase("2100002") || foodResponse.getResponse_code().equalsIgnoreCase("2100003"))
                        && foodResponse.getFood() != null) {
                    // Copying the server's id means later requests and the checkout intent use the
                    // numeric id. A non-empty foodStringId still wins in getFoodInfo.
                    foodId = foodResponse.getFood().getId();
                    foodInfo = foodResponse.getFood();
                    bookableDateTimes = foodResponse.getBookable_date_times();
                    similarFoodList = foodResponse.getOther_similar_foods();
                    nonBookableFoodList = foodResponse.getNon_bookable_foods();
                    bookableQuantityList = foodResponse.getBookable_quantity();
                    // Media was already loaded from the handed-over food, so the slider is rebuilt
                    // only when there was none.
                    if (transferFood == null) {
                        loadViewSlider(foodInfo.getImages(), foodInfo.getVideos());
                    }
                    fillData();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }  else if (method == Constants.ID_METHOD_ADD_TO_BASKET) {
            // On success the stored basket is replaced by the server's basket, the badge is
            // refreshed and animated, and the food is fetched again so its quantities reflect the
            // updated basket.
            BasketResponse basketResponse = (BasketResponse)data;
            if (basketResponse.getResponse_code().equalsIgnoreCase("0")) {
                Prefs.setCurrentBasket(basketResponse.getBasket());
                showAndUpdateCart();
                vibrateCart();
                Toast.makeText(getContext(), getString(R.string.toast_cart_updated), Toast.LENGTH_LONG).show();
                getFoodInfo();
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), basketResponse.getResponse_message());
            }
        } else if (method == Constants.ID_METHOD_EMPTY_BASKET_FOR_DELIVERY_SELF_COLLECTION) {
            Response response = (Response) data;
            // After the basket is emptied for a different host, the date and time labels and the
            // stored basket are cleared. The add-to-cart click handler then runs again.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                textViewTime.setText("");
                textViewDate.setText("");
                Prefs.clearCurrentBasket();
                showAndUpdateCart();
                buttonAddToCart.performClick();
            }
        } else if (method == Constants.ID_METHOD_EMPTY_BASKET) {
            Response response = (Response) data;
            // The basket was emptied so that a non-delivery dish can check out alone, and the
            // checkout activity starts right away.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                textViewTime.setText("");
                textViewDate.setText("");
                Prefs.clearCurrentBasket();
                goToCheckOutActivity();
            } else {
                Timber.e("Unable to clear cart!");
            }
        } else if (method == Constants.ID_METHOD_EMPTY_BASKET_FOR_BOOKING_DATETIME) {
            Response response = (Response) data;
            // Only the basket and the badge are cleared here. The selected date and time stay, so
            // the user picks again with the lock lifted.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Prefs.clearCurrentBasket();
                showAndUpdateCart();
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (method == Constants.ID_METHOD_LIKE_FOOD || method == Constants.ID_METHOD_UNLIKE_FOOD) {
            // The heart icon was already switched in likeFood or unLikeFood. The local flag
            // changes only on a "0" reply, and the next tap reads that flag.
            Response response = (Response) data;
            if (response != null && response.getResponse_code().equalsIgnoreCase("0")) {
                // Update this food locally so state is not lost
                foodInfo.setLiked_by_current_user(method == Constants.ID_METHOD_LIKE_FOOD);
            }
        }
    }

    /**
     * Builds a path relative to "foods". For example, id 42, one date at 18:30 and pax 2 give
     * "foods/42?show_similar_foods=true&booking_date_time=dd-MM-yyyy 18:30
     * SGT&start_date=…&pax=2", with the day filled in. SGT is quoted in the pattern, so it is
     * literal text after a time formatted in the device's zone.
     */
    private void getFoodInfo() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);
        String url;
        if(!TextUtils.isEmpty(foodStringId)){
            url = "/" + foodStringId + "?show_similar_foods=true";
        }else {
            url= "/" + foodId + "?show_similar_foods=true";
        }
        if (selectedDateCals != null && selectedDateCals.size() > 0) {
            url += "&booking_date_time=" + sdf.format(selectedDateCals.get(0).getTime());
            url += "&start_date=" + sdf.format(selectedDateCals.get(0).getTime());
        }
        if (selectedPax != 0) {
            url += "&pax=" + selectedPax;
        }
        // The reply comes back to jsonCallback under ID_METHOD_GET_FOOD.
        new DownloadAsyncTask(getContext(), "foods" + url, Constants.ID_METHOD_GET_FOOD, this, true, (byte) 1, "");
    }

    /**
     * Assigned in initUI. Selection changes either update the time label or reload the food.
     */
    SelectAgainSpinner spinerTime;
    View layoutPickerTime;

    /**
     * Shared by the pager adapter and the thumbnail adapter, so a list index is both a page number
     * and a thumbnail position. The selection flags on its items drive the highlight.
     */
    List<Media> listMedia = new ArrayList<>();

    /**
     * Images come first, then videos. With three images and one video, the video is at index 3 in
     * both the pager and the strip.
     */
    private void loadViewSlider(List<Image> images, List<Video> videos) {
        listMedia = Utils.convertListImageToListMedia(images);
        listMedia.addAll(Utils.convertListVideoToListMedia(videos));

        if (viewPagerSliderAdapter == null) {
            viewPagerSliderAdapter = new ViewPagerSliderAdapter(Glide.with(getContext()), getContext(), listMedia);
            pagerMedia.setAdapter(viewPagerSliderAdapter);
        } else {
            // Setting the adapter again after the list changes makes the pager rebuild its pages
            // from the new list.
            viewPagerSliderAdapter.setMediaList(listMedia);
            viewPagerSliderAdapter.notifyDataSetChanged();
            pagerMedia.setAdapter(viewPagerSliderAdapter);
        }

        // Every load starts at the first page. That item is marked selected because the new list
        // has no flags set yet.
        pagerMedia.setCurrentItem(0);
        if (listMedia != null && listMedia.size() > 0) {
            listMedia.get(0).setSelected(true);
        }
        if (sliderMediaThumbAdapter == null) {
            sliderMediaThumbAdapter = new SliderMediaThumbAdapter(listMedia, getContext(), this, Glide.with(getContext()));
            // The null check covers a call before initUI has found the strip.
            if (recyclerViewSlider != null) {
                recyclerViewSlider.setAdapter(sliderMediaThumbAdapter);
            }
        } else {
            sliderMediaThumbAdapter.setImageList(listMedia);
            sliderMediaThumbAdapter.notifyDataSetChanged();
            recyclerViewSlider.setAdapter(sliderMediaThumbAdapter);
        }
    }

    /**
     * Returns when no food is stored or the fragment is not visible, for example when a reply
     * arrives after the user has left the screen.
     */
    private void fillData() {
        if (foodInfo == null || !isVisible()) {
            Timber.e("foodInfo is null!");
            return;
        }

        Host host = foodInfo.getUser().getHost();
        if (host == null) {
            return;
        }
        // Hosts flagged for the web are opened externally and this screen is popped. The return
        // skips all further filling.
        if (host.isDirectToWeb()) {
            Utils.openWebAction(getContext(), host.getRedirect_to_url());
            getActivity().getFragmentManager().popBackStack();
            return;
        }
        Glide.with(getContext()).load( foodInfo.getUser().getSmall_thumbnail()).placeholder(R.drawable.placeholder_circle_gray).bitmapTransform(new CropCircleTransformation(img_profile.getContext())).into(img_profile);
        textViewChefName.setText(host.getShop_name());
        tetxViewHostType.setText(host.getLevel());
        // The rating arrives as a string. "4.5" shows four and a half stars; a non-numeric value
        // throws NumberFormatException.
        ratingBarChef.setRating(Float.parseFloat(host.getHost_reviews_ratings()));
        textViewChefLocation.setText(host.getHost_location().getLocation_area());

        if (foodInfo.getUser().getLanguages() != null) {
            textViewLanguageChef.setText(TextUtils.join(", ", foodInfo.getUser().getLanguages()));
        } else {
            textViewLanguageChef.setText("");
        }

        // Title, description and info line come from the server only when no food was handed over,
        // which keeps the handed-over text in place.
        if (transferFood == null) {
            textViewFoodName.setText(foodInfo.getTitle());
            textViewDesciption.setText(Utils.addLineBreaks(foodInfo.getDescription()));
            String infoStr = foodInfo.getMeal_type() + ", " + TextUtils.join(", ", foodInfo.getCuisines());
            if (foodInfo.getDietary_needs() != null && foodInfo.getDietary_needs().size() > 0) {
                infoStr += ", " + TextUtils.join(", ", foodInfo.getDietary_needs());
            }
            textViewInformation.setText(infoStr);
        }

        if (foodInfo.isLiked_by_current_user()) {
            imageFavouries.setImageResource(R.drawable.ic_heart_red);
        } else {
            imageFavouries.setImageResource(R.drawable.ic_heart_gray_black);
        }

        // Both labels are cleared first. The service-type branch and the block below refill them
        // from the basket or the selected date.
        textViewTime.setText("");
        textViewDate.setText("");

        //service type
        String serviceType = foodInfo.getService_type();
        fillDataAccordingToServiceType(serviceType);

        //select date
        if (selectedDateCals != null && selectedDateCals.size() > 0) {
            // Tingkat shows only the date, so its time label stays empty. Other types show both
            // parts of the first selected Calendar.
            if (foodInfo.getService_type() != null && foodInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                textViewDate.setText(new SimpleDateFormat("d MMM yyyy", Locale.US).format(selectedDateCals.get(0).getTime()));
                textViewTime.setText("");
            } else {
                textViewDate.setText(new SimpleDateFormat("d MMM yyyy", Locale.US).format(selectedDateCals.get(0).getTime()));
                textViewTime.setText(new SimpleDateFormat("HH:mm", Locale.US).format(selectedDateCals.get(0).getTime()));
            }
        }

        // Each fill builds a new adapter for the similar foods. Taps come back through
        // adapterCallback with ID_METHOD_SIMPLE_PICK_FOOD_ADAPTER.
        if (similarFoodList != null) {
            textViewMoreThisChef.setVisibility(View.VISIBLE);
            recyclerViewMoreThisChef.setVisibility(View.VISIBLE);
            recyclerViewMoreThisChef.setNestedScrollingEnabled(false);
            recyclerViewMoreThisChef.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            SimplePickFoodAdapter adapter = new SimplePickFoodAdapter(Glide.with(getContext()),
                    similarFoodList, null, getContext(), this);
            recyclerViewMoreThisChef.setAdapter(adapter);
        } else {
            textViewMoreThisChef.setVisibility(View.GONE);
            recyclerViewMoreThisChef.setVisibility(View.GONE);
        }

        // A host viewing their own food gets no favourite, quantity, date, checkout or instruction
        // controls. This runs after the service-type branch, so it overrides any visibility that
        // branch set.
        if(Prefs.getUserInfo() != null && foodInfo.getUser().getId() == Prefs.getUserInfo().getId()) {
            imageFavouries.setVisibility(View.GONE);
            layoutQuantitySelector.setVisibility(View.GONE);
            textTitleQuantity.setVisibility(View.GONE);
            layoutButtonCheckout.setVisibility(View.GONE);
            layoutDateTimeSelector.setVisibility(View.GONE);
            textViewTitleInstructionToChef.setVisibility(View.GONE);
            editTextInstructionToChef.setVisibility(View.GONE);
        }

        // Host location photos show only for Dine at Host's Place. With no images the section
        // stays visible but no adapter is set.
        if (foodInfo.getService_type().equalsIgnoreCase("Dine at Host's Place")) {
            layoutchefPlacesImage.setVisibility(View.VISIBLE);
            recyclerViewChefPlaces.setVisibility(View.VISIBLE);
            recyclerViewMoreThisChef.setNestedScrollingEnabled(false);
            if( host.getHost_location().getImages() != null && host.getHost_location().getImages().size() != 0) {
                HostFullInfoImageAdapter hostFullInfoImageAdapters = new HostFullInfoImageAdapter(Glide.with(getContext()), host.getHost_location().getImages());
                recyclerViewChefPlaces.setHasFixedSize(true);
                recyclerViewChefPlaces.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerViewChefPlaces.setAdapter(hostFullInfoImageAdapters);
            }

        }else {
            layoutchefPlacesImage.setVisibility(View.GONE);
            recyclerViewChefPlaces.setVisibility(View.GONE);
        }
    }

    /**
     * Sets base visibility from whether a date is chosen, then applies per-type price, button text
     * and default quantity. A non-empty non-bookable list then hides the quantity and checkout
     * controls, and last of all the plus and minus bounds are recomputed.
     */
    private void fillDataAccordingToServiceType(String serviceType) {
        textDeliveryDisclaimer.setVisibility(View.GONE);
        if (selectedDateCals != null && selectedDateCals.size()>0){
            textTitleQuantity.setVisibility(View.VISIBLE);
            layoutQuantitySelector.setVisibility(View.VISIBLE);
            layoutButtonCheckout.setVisibility(View.VISIBLE);
        }else {
            textTitleQuantity.setVisibility(View.GONE);
            layoutQuantitySelector.setVisibility(View.GONE);
            layoutButtonCheckout.setVisibility(View.GONE);
        }
        // Re-enabled on every fill, so a disable from an earlier fill or another food does not
        // carry over; the branches below may disable it again.
        buttonAddToCart.setEnabled(true);
        if (serviceType == null) {
            //skip
        } else if (serviceType.equalsIgnoreCase("Chef For Hire")) {
            //service type is Chef For Hire
            hideCart();
            // Chef For Hire checks out directly, so the cart badge is hidden and the button reads
            // checkout.
            buttonAddToCart.setText(getString(R.string.button_checkout));
            SpannableStringBuilder priceText = new SpannableStringBuilder();
            if (selectedDateCals != null && selectedDateCals.size() > 0) {
                // With a date, shows that day's price per pax to two decimals through the
                // text_prepend_dollar_sign resource, for example 25 becomes "25.00". Without a
                // date it shows the food's price range.
                priceText.append(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax(selectedDateCals.get(0)))));
            } else {
                priceText.append(foodInfo.getPriceRange());
            }
            priceText.append(" ");
            // start is taken after the space, so the smaller size and the color cover only the
            // appended per-pax suffix and not the price.
            int start = priceText.length();
            priceText.append(getString(R.string.text_per_pax));
            // The second argument of AbsoluteSizeSpan makes the size 14 density-independent pixels
            // rather than raw pixels.
            priceText.setSpan(new AbsoluteSizeSpan(14, true), start, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_black)), start, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewPrice.setText(priceText);

            // A maximum pax of zero means it cannot be booked, so the button is disabled.
            if (foodInfo.getMax_pax_per_booking() == 0) {
                buttonAddToCart.setEnabled(false);
            }
            if (selectedDateCals != null && selectedDateCals.size()>0 && selectedPax == 0 && nonBookableFoodList != null && nonBookableFoodList.size()>0) {
                selectedPax = nonBookableFoodList.get(0).getMetadata() != null ? nonBookableFoodList.get(0).getMetadata().getMax_bookable() : foodInfo.getMin_pax_per_booking();
            }
            textViewQuantity.setText(getString(R.string.text_num_guests, Integer.toString(foodInfo.getMin_pax_per_booking())));
            // Both the label and selectedPax end at the food's minimum pax, for example 4 when the
            // minimum is 4.
            selectedPax=foodInfo.getMin_pax_per_booking();
        } else if (serviceType.equalsIgnoreCase("Delivery/Self-Collection")) {
            //service type is Delivery or Self-Collection
            textDeliveryDisclaimer.setVisibility(View.VISIBLE);
            // Only this service type uses the basket, so the badge is shown and refreshed.
            showAndUpdateCart();
            buttonAddToCart.setText(getString(R.string.button_add_to_cart));
            if (selectedDateCals != null && selectedDateCals.size() > 0) {
                // A zero price for the chosen day counts as unavailable. The price turns red and
                // the message names the day and time as "yyyy-MM-dd HH:mm".
                if (foodInfo.getPrice_per_pax(selectedDateCals.get(0)) == 0) {
                    textViewPrice.setText(R.string.text_item_not_available);
                    textViewPrice.setTextColor(getResources().getColor(R.color.red));
                    textItemNotAvailable.setVisibility(View.VISIBLE);

                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    textItemNotAvailable.setText(getString(R.string.text_item_not_available_on_selected_date, format.format(selectedDateCals.get(0).getTime())));

                } else {
                    textViewPrice.setText(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax(selectedDateCals.get(0)))));
                }
            } else {
                textViewPrice.setText(foodInfo.getPriceRange());
            }

            // Quantity starts at one; the basket check below may replace it.
            selectedPax = 1;
            textViewQuantity.setText("1");


            // A first bookable entry with a zero maximum means nothing is left, so adding is
            // disabled.
            if (bookableQuantityList!= null && bookableQuantityList.size()>0 && bookableQuantityList.get(0).getMetadata().getMax_bookable() == 0) {
                buttonAddToCart.setEnabled(false);
            }
            //with more than one selected date the button goes to checkout
            buttonAddToCart.setText(getString(R.string.button_add_to_cart));
            // Several dates cannot go into the single-date basket, so the button switches to
            // checkout; onClick takes the checkout path for the same case.
            if (selectedDateCals != null && selectedDateCals.size()>0 && selectedDateCals.size()>1){
                buttonAddToCart.setText(getString(R.string.button_checkout));
            }

            //check existing cart for quantity, date, time
            Basket basket = Prefs.getCurrentBasket();
            // If this food is already in the stored basket, the first match supplies the basket's
            // date, time, price for that date and pax, and the button reads update cart. If
            // parsing the basket time fails, the loop stops and the default quantity of one stays.
            if (basket == null) {
                //skip
            } else {
                for (BasketFood basketFood : basket.getBasket_foods()) {
                    if (basketFood.getFood_id() == foodInfo.getId()) {
                        Timber.d("This food is currently in the basket");
                        try {
                            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz", Locale.US).parse(basket.getBasket_date_time());
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date);
                            textViewPrice.setText(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax(cal))));
                            textViewDate.setText(new SimpleDateFormat("d MMM yyyy", Locale.US).format(date));
                            textViewTime.setText(new SimpleDateFormat("HH:mm", Locale.US).format(date));
                        } catch (ParseException e) {
                            e.printStackTrace();
                            break;
                        }

                        selectedPax = basketFood.getPax();
                        textViewQuantity.setText(Integer.toString(basketFood.getPax()));
                        buttonAddToCart.setText(getString(R.string.button_update_cart));
                        break;
                    }
                }
            }
        } else if (serviceType.equalsIgnoreCase("Dine at Host's Place")) {

            //service type is Dine at Host's Place
            hideCart();
            // Dine at Host's Place also checks out directly, with the same price layout as Chef
            // For Hire but a gray suffix.
            buttonAddToCart.setText(getString(R.string.button_checkout));

            SpannableStringBuilder priceText = new SpannableStringBuilder();
            if (selectedDateCals != null && selectedDateCals.size() > 0) {
                priceText.append(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax(selectedDateCals.get(0)))));
            } else {
                priceText.append(foodInfo.getPriceRange());
            }
            priceText.append(" ");
            int start = priceText.length();
            priceText.append(getString(R.string.text_per_pax));
            priceText.setSpan(new AbsoluteSizeSpan(14, true), start, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_gray)), start, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewPrice.setText(priceText);

            //set default pax
            if (selectedDateCals != null && selectedDateCals.size()>0){
                // A zero selectedPax, as after onStart, picks a default. With bookable entries it
                // is 1, or the button is disabled when the first maximum is zero. Without them it
                // is the food's minimum pax, for example 4. A non-zero value is kept unless the
                // non-bookable list says otherwise.
                if (selectedPax == 0) {
                    if (bookableQuantityList!= null && bookableQuantityList.size()>0) {
                        if (bookableQuantityList.get(0).getMetadata().getMax_bookable() == 0) {
                            buttonAddToCart.setEnabled(false);
                        } else {
                            selectedPax = 1;
                            textViewQuantity.setText("1");
                        }
                    } else {
                        selectedPax = foodInfo.getMin_pax_per_booking();
                        textViewQuantity.setText(Integer.toString(foodInfo.getMin_pax_per_booking()));
                    }
                } else {
                    if (nonBookableFoodList != null && nonBookableFoodList.size()>0){
                        if (nonBookableFoodList.get(0).getMetadata().getMax_bookable() == 0) {
                            buttonAddToCart.setEnabled(false);
                        } else {
                            selectedPax = 1;
                            textViewQuantity.setText("1");
                        }
                    } else {
                        textViewQuantity.setText(Integer.toString(selectedPax));
                    }

                }
            }


        } else if (serviceType.equalsIgnoreCase("Tingkat")) {

            //service type is Tingkat
            hideCart();
            // Tingkat is priced per week rather than per pax, and it starts at a quantity of one.
            buttonAddToCart.setText(getString(R.string.button_checkout));
            textDeliveryDisclaimer.setVisibility(View.VISIBLE);
            if (foodInfo.getDelivery_mode().equalsIgnoreCase("Delivery")) {
                //The delivery mode is delivery
            } else if (foodInfo.getDelivery_mode().equalsIgnoreCase("Self-Collection")) {
                //The delivery mode is Self-Collection
            }
            SpannableStringBuilder priceText = new SpannableStringBuilder();
            priceText.append(getString(R.string.text_prepend_dollar_sign, String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax_each_week())));
            priceText.append(" ");
            int start = priceText.length();
            priceText.append(getString(R.string.text_per_week));
            priceText.setSpan(new AbsoluteSizeSpan(14, true), start, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            priceText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_gray)), start, priceText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textViewPrice.setText(priceText);

            textViewQuantity.setText("1");
            selectedPax = 1;

            if (bookableQuantityList != null && bookableQuantityList.size() > 0) {
                if (bookableQuantityList.get(0).getMetadata() != null && bookableQuantityList.get(0).getMetadata().getTingkat_bookable_details() != null) {
                    if (selectedDateCals != null && selectedDateCals.size()>0) {
                        List<BookableQuantityMetadataTingkatDetails> details = bookableQuantityList.get(0).getMetadata().getTingkat_bookable_details();
                        for (int i = 0; i < details.size(); i++) {
                            BookableQuantityMetadataTingkatDetails d = details.get(i);
                        }
                    }
                }
            }
        }
        // When the reply lists non-bookable entries, the quantity and checkout controls are hidden
        // whatever the service type.
        if (nonBookableFoodList != null && nonBookableFoodList.size()>0){
            textTitleQuantity.setVisibility(View.GONE);
            layoutQuantitySelector.setVisibility(View.GONE);
            layoutButtonCheckout.setVisibility(View.GONE);
        }
        // Recomputed after every fill, so the plus and minus buttons always use bounds from the
        // latest reply.
        minMaxQuantity = getMinMaxQuantity();
    }

    /**
     * The cart view belongs to the host activity, so this acts outside the fragment's own layout.
     */
    public void hideCart() {
        getActivity().findViewById(R.id.layoutCart).setVisibility(View.GONE);
    }

    /**
     * Scale is reset to 1 first so repeated calls start from the same size. CycleInterpolator(1)
     * follows one sine period over 500 ms, so with a 0.2 step the scale goes 1.0, 1.2, 1.0, 0.8
     * and back to 1.0.
     */
    private void vibrateCart () {
        View layoutCart = getActivity().findViewById(R.id.layoutCart);
        layoutCart.setScaleX(1f);
        layoutCart.setScaleY(1f);
        layoutCart.animate()
                .scaleXBy(0.2f)
                .scaleYBy(0.2f)
                .setInterpolator(new CycleInterpolator(1))
                .setDuration(500)
                .start();
    }

    /**
     * The count comes from the basket info decoded by Prefs.getBasketInfoFromJWT, not from the
     * stored basket object. A count of zero hides the number; a null result leaves the number as
     * it was.
     */
    private void showAndUpdateCart() {
        View layoutCart = getActivity().findViewById(R.id.layoutCart);
        TextView textNumCart = getActivity().findViewById(R.id.textNumCart);
        layoutCart.setVisibility(View.VISIBLE);
        JsonWebTokenBasket basket = Prefs.getBasketInfoFromJWT();
        if (basket != null) {

            if(basket.getBasket_foods_count() != 0 ) {
                textNumCart.setText(Integer.toString(basket.getBasket_foods_count()));
                textNumCart.setVisibility(View.VISIBLE);

            }else
            {
                textNumCart.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == imageFavouries) {
            // The current liked flag decides the direction: not liked sends like, liked sends
            // unlike.
            if (foodInfo != null) {
                if (!foodInfo.isLiked_by_current_user()) {
                    likeFood(foodInfo.getId());
                } else {
                    unLikeFood(foodInfo.getId());
                }
            }
        } else if (view == imageViewShare) {
            if (foodInfo != null) {
                // Posts an analytics event with the food id as its label before opening the share
                // dialog with the food's share URL.
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_DISH_DETAILS, Constants.GA_CATEGORY_DISH, Constants.GA_ACTION_SHARE, Integer.toString(foodInfo.getId()), null));
                Utils.showDialogShare(getContext(), foodInfo.getShare_url());
            }
        } else if (view == imageButtonMinus) {
            // The quantity cannot change until a date is chosen.
            if (selectedDateCals == null || selectedDateCals.size() == 0) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_booking_date_time));
                return;
            }

            int quantity = Integer.parseInt(textViewQuantity.getText().toString());
            // Reads the current value from the label and steps down only above the lower bound.
            // With min 1, "2" becomes "1" and "1" stays.
            if ( quantity>minMaxQuantity.get("min")) {
                quantity--;
                textViewQuantity.setText(Integer.toString(quantity));
            }

        } else if (view == imageButtonPlus) {
            if (selectedDateCals == null || selectedDateCals.size() == 0) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_booking_date_time));
                return;
            }

            int quantity = Integer.parseInt(textViewQuantity.getText().toString());
            // Steps up only below the upper bound. With max 5, "5" stays; when the upper bound is
            // 0, the label never rises.
            if ( quantity<minMaxQuantity.get("max")) {
                quantity++;
                textViewQuantity.setText(Integer.toString(quantity));
            }

        } else if (view == buttonAddToCart) {

            // Both labels must hold text. That is what marks a complete date and time choice here,
            // not selectedDateCals.
            if (TextUtils.isEmpty(textViewDate.getText().toString().trim()) || TextUtils.isEmpty(textViewTime.getText().toString().trim())) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_booking_date_time));
                return;
            }

            // The label is the source of the quantity actually sent or passed to checkout.
            selectedPax = Integer.parseInt(textViewQuantity.getText().toString());

            if (selectedPax <= 0) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_selected_pax));
                return;
            }

            // Delivery/Self-Collection is the one type that adds to the basket rather than going
            // straight to checkout.
            if (foodInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                if (selectedDateCals.size() > 1) {
                    //If there are multiple dates involved then this on click will be for checkout!
                    goToCheckOutActivity();
                }

                JsonWebTokenBasket basket = Prefs.getBasketInfoFromJWT();
                if (Prefs.getBasketInfoFromJWT() == null) {
                    addItemToCart();
                } else {
                    // A basket from a different host that still has items needs confirmation to be
                    // emptied first. A "yes" empties it through popUpCallback and jsonCallback;
                    // otherwise the item is added directly.
                    if (Prefs.getBasketInfoFromJWT().getHost_id() != foodInfo.getHost_id() &&
                            (!basket.isEmpty() || Prefs.getBasketInfoFromJWT().getBasket_foods_count() != 0)) {
                        //The chef is different from one in the basket
                        //This is not allowed, ask first then clear the basket cart
                        new DialogConfirm2(getContext(),
                                getString(R.string.dialog_title_oops),
                                getString(R.string.msg_confirm_clear_cart),
                                getString(R.string.dialog_yes), getString(R.string.dialog_no),
                                Constants.ID_POPUP_CLEAR_CART_FOR_DELIVERY_SELF_COLLECTION, this).show();
                    } else {
                        //Same chef as in the basket, or the basket is empty
                        addItemToCart();
                    }
                }

            } else if (Prefs.getBasketInfoFromJWT() != null && Prefs.getBasketInfoFromJWT().getBasket_foods_count() != 0) {
                //Other service types go straight to checkout, so ask to clear the existing basket first
                new DialogConfirm2(getContext(),
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_confirm_clear_cart),
                        getString(R.string.dialog_yes), getString(R.string.dialog_no),
                        Constants.ID_POPUP_CLEAR_CART, this).show();
            } else {
                // With no basket items in the way, other service types go directly to checkout.
                goToCheckOutActivity();
            }

        }
    }

    /**
     * The icon turns red before the reply; the liked flag itself changes only in jsonCallback. For
     * id 42 the path is "foods/42/like".
     */
    private void likeFood(int foodId) {
        new DownloadAsyncTask(getContext(), String.format("foods/%s/like", foodId), Constants.ID_METHOD_LIKE_FOOD, this, true, (byte) 2, "{}");
        imageFavouries.setImageResource(R.drawable.ic_heart_red);
    }

    /**
     * Same as likeFood in reverse: the gray icon is shown at once and the path ends in "/unlike".
     */
    private void unLikeFood(int foodId) {
        new DownloadAsyncTask(getContext(), String.format("foods/%s/unlike", foodId), Constants.ID_METHOD_UNLIKE_FOOD, this, true, (byte) 2, "{}");
        imageFavouries.setImageResource(R.drawable.ic_heart_gray_black);
    }

    @Override
    public void jsonError(String message, int method) {

    }

    /**
     * Holds the keys "min" and "max" for the plus and minus buttons. It stays empty until the
     * first fillDataAccordingToServiceType.
     */
    HashMap<String, Integer> minMaxQuantity = new HashMap<>();

    /**
     * Returns an empty map when the food has no service type. Tingkat uses 1 up to the smaller
     * maximum of the first two details, for example 5 and 3 give 3, or the food's max pax when
     * there are no details. Delivery uses 1 up to the first non-zero of bookable max, hourly limit
     * and daily limit, else 0; for example 0, 0 and 10 give 10. Other types use 1 up to bookable
     * max, or the food's min and max pax.
     */
    private HashMap<String, Integer> getMinMaxQuantity() {
        HashMap<String, Integer> map = new HashMap<>();
        if (foodInfo.getService_type() == null) {
            return map;
        }
        if (foodInfo.getService_type().equalsIgnoreCase("Tingkat")) {
            if (bookableQuantityList == null || bookableQuantityList.isEmpty() || bookableQuantityList.get(0).getMetadata() == null
                    || bookableQuantityList.get(0).getMetadata().getTingkat_bookable_details() == null
                    || bookableQuantityList.get(0).getMetadata().getTingkat_bookable_details().isEmpty()) {
                map.put("min", 1);
                map.put("max", foodInfo.getMax_pax_per_booking());
                return map;
            }
            List<BookableQuantityMetadataTingkatDetails> details = bookableQuantityList.get(0).getMetadata().getTingkat_bookable_details();

            map.put("min", 1);
            if (details.size() >= 2) {
                map.put("max", Math.min(details.get(0).getMax_bookable() , details.get(1).getMax_bookable()));
            } else {
                map.put("max", details.get(0).getMax_bookable());
            }
            return map;
        } else if (foodInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {

             map.put("min", 1);
             if(bookableQuantityList != null && bookableQuantityList.size()>0 && bookableQuantityList.get(0).getMetadata().getMax_bookable()!= 0  ){
                 map.put("max", bookableQuantityList.get(0).getMetadata().getMax_bookable());
             }
             else if(foodInfo.getHourly_limit() != 0){
                 map.put("max", foodInfo.getHourly_limit());
             }
             else if(foodInfo.getDaily_limit() !=0){
                 map.put("max", foodInfo.getDaily_limit());
             }
             else {
                 map.put("max", 0);
             }


        } else {
            if (bookableQuantityList != null && bookableQuantityList.size() > 0) {

                map.put("min", 1);
                map.put("max", bookableQuantityList.get(0).getMetadata().getMax_bookable());
            } else {
                map.put("min", foodInfo.getMin_pax_per_booking());
                map.put("max", foodInfo.getMax_pax_per_booking());

            }
        }
        return map;
    }

    /**
     * Bound by ButterKnife to the date label. A non-empty basket asks to clear it instead of
     * opening the calendar, because the date is tied to the basket.
     */
    @OnClick(R.id.textViewDate)

    public void DateSelectClick() {

        if (Prefs.getCurrentBasket() != null && Prefs.getCurrentBasket().getBasket_foods_count() != 0) {
            //confirm first
            new DialogConfirm2(getContext(),
                    getString(R.string.dialog_title_oops),
                    getString(R.string.msg_confirm_clear_cart_from_booking_date_time),
                    getString(R.string.dialog_yes), getString(R.string.dialog_no),
                    Constants.ID_POPUP_CLEAR_CART_FOR_BOOKING_DATETIME, this).show();
        } else {
            if (bookableDateTimes == null || bookableDateTimes.size() <= 0) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
                        getString(R.string.error_text_no_booking_date_times_available));
            } else {
                // The arrow is swapped for a progress bar until popUpCallback reports the dialog's
                // result.
                arrowSelectdate.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                // A new list is handed to the dialog, so it cannot change this fragment's list.
                // The Calendar objects inside are the same instances.
                List<Calendar> selectedDateCals = new ArrayList<>();
                if (this.selectedDateCals != null && this.selectedDateCals.size() > 0) {
                    selectedDateCals.addAll(this.selectedDateCals);
                }

                // Collects the days from today to the end of next month that have no bookable
                // entry. It is passed to the dialog as availableDates.
                List<Calendar> availableDates = new ArrayList<>();
                try {
                    SimpleDateFormat sdfDate = new SimpleDateFormat("yyyy-MM-dd");
                    Calendar startCal = Calendar.getInstance();
                    Calendar endCal = Calendar.getInstance();
                    // End bound: one month ahead, moved to that month's last day, then one day
                    // more. Because the loop uses before(), the last day of next month is
                    // included.
                    endCal.add(Calendar.MONTH, 1);
                    endCal.set(Calendar.DAY_OF_MONTH, endCal.getActualMaximum(Calendar.DAY_OF_MONTH));
                    endCal.add(Calendar.DAY_OF_MONTH, 1);

                    List<String> bookableDatesNoTime = new ArrayList<>();
                    for (String dateStr : bookableDateTimes) {
                        // parse(String) reads only the leading "yyyy-MM-dd" part of each entry, so
                        // a timestamp yields its day. Repeated days are kept once.
                        Date date = sdfDate.parse(dateStr);
                        if (!bookableDatesNoTime.contains(sdfDate.format(date))) {
                            bookableDatesNoTime.add(sdfDate.format(date));
                        }
                    }

                    // startCal keeps today's time of day, but each step is compared by formatted
                    // day only, so the time does not matter.
                    while (startCal.getTime().before(endCal.getTime())) {
                        Date tmpDate = startCal.getTime();
                        if (!bookableDatesNoTime.contains(sdfDate.format(tmpDate))) {
                            Calendar tmpCal = Calendar.getInstance();
                            tmpCal.setTime(tmpDate);
                            availableDates.add(tmpCal);
                        }
                        startCal.add(Calendar.DAY_OF_MONTH, 1);
                    }
                } catch (ParseException e) {
                    // A parse failure stops the scan. The dialog still opens with whatever was
                    // collected up to that point.
                    e.printStackTrace();
                }

                // The chosen dates return to popUpCallback under ID_POPUP_CHOOSE_DATE.
                new DialogCalendar2(getActivity(), selectedDateCals, this, Constants.ID_POPUP_CHOOSE_DATE, bookableDateTimes, availableDates, true).show();
            }
        }
    }

    /**
     * Collects the distinct "HH:mm" times of the bookable entries whose day, written as "d MMM
     * yyyy", matches the date label. For example, entries at 12:00, 18:30 and 18:30 on that day
     * give ["12:00", "18:30"].
     */
    private void refreshAvailableTimeList() {
        if (!TextUtils.isEmpty(textViewDate.getText().toString())) {
            availableTimeList.clear();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz", Locale.US);
            SimpleDateFormat sdfDate = new SimpleDateFormat("d MMM yyyy", Locale.US);
            SimpleDateFormat sdfTime = new SimpleDateFormat("HH:mm", Locale.US);
            for (String dateTimeStr : bookableDateTimes) {
                try {
                    Date date = sdf.parse(dateTimeStr);
                    if (sdfDate.format(date).equalsIgnoreCase(textViewDate.getText().toString())) {
                        if (!availableTimeList.contains(sdfTime.format(date))) {
                            availableTimeList.add(sdfTime.format(date));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            // The spinner is still updated even when the list is empty, after the message is
            // shown.
            if (availableTimeList.size() <= 0) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
                        getString(R.string.error_text_booking_time_empty));
            }
            // The adapter is created once around availableTimeList; later refills only notify it,
            // since the list instance never changes.
            if (listStringSpinerAdapter == null) {
                listStringSpinerAdapter = new ListStringSpinerAdapter(getContext(), availableTimeList);
                spinerTime.setAdapter(listStringSpinerAdapter);
            } else {
                listStringSpinerAdapter.notifyDataSetChanged();
            }
        } else if (TextUtils.isEmpty(textViewDate.getText().toString())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
                    getString(R.string.error_text_empty_booking_date_time));
        }
    }

    /**
     * Dispatches on popupId. The date dialog sets the selection; each clear-basket confirmation
     * sends an empty-basket request whose method id picks the follow-up step in jsonCallback.
     */
    @Override
    public void popUpCallback(Object object, int popupId, Object data, int status, int itemPosition) {

        if (popupId == Constants.ID_POPUP_CHOOSE_DATE) {

            arrowSelectdate.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            // A null result leaves the selection as it was; only the arrow and progress bar are
            // restored.
            if (object != null) {
                List<Calendar> dateCals = ((List<Calendar>) object);
                if (dateCals.size() > 0 && dateCals.get(0) != null) {
                    // The dialog's list replaces the selection. The date label shows the first day
                    // and the spinner is refilled with that day's times.
                    selectedDateCals = dateCals;
                    textViewDate.setText(new SimpleDateFormat("d MMM yyyy", Locale.US).format(selectedDateCals.get(0).getTime()));



                    refreshAvailableTimeList();
                    // Tingkat has no time step, so it reloads as soon as the date is set. Other
                    // types reload when a time is picked in the spinner.
                    if (foodInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                        getFoodInfo();
                    }
                }
            }
        } else if (popupId == Constants.ID_POPUP_CLEAR_CART_FOR_DELIVERY_SELF_COLLECTION) {
            // Only a "yes" sends the request; any other status leaves the basket unchanged.
            if (status == Constants.ID_POPUP_CONFIRM_YES) {
                new DownloadAsyncTask(getContext(), "basket/empty-basket", Constants.ID_METHOD_EMPTY_BASKET_FOR_DELIVERY_SELF_COLLECTION, this, false, (byte) 4, "");
            }
        } else if (popupId == Constants.ID_POPUP_CLEAR_CART) {
            if (status == Constants.ID_POPUP_CONFIRM_YES) {//Just remove all items in the basket
                new DownloadAsyncTask(getContext(), "basket/empty-basket", Constants.ID_METHOD_EMPTY_BASKET, this, false, (byte) 4, "");
            }
        } else if (popupId == Constants.ID_POPUP_CLEAR_CART_FOR_BOOKING_DATETIME) {
            if (status == Constants.ID_POPUP_CONFIRM_YES) {
                new DownloadAsyncTask(getContext(), "basket/empty-basket", Constants.ID_METHOD_EMPTY_BASKET_FOR_BOOKING_DATETIME, this, false, (byte) 4, "");
            }
        }
    }

    /**
     * Runs only with exactly one selected date; with several dates nothing is sent. A blank
     * instruction is sent as an empty string, the date uses the same pattern as getFoodInfo, and
     * the reply returns to jsonCallback under ID_METHOD_ADD_TO_BASKET.
     */
    private void addItemToCart() {
        if (selectedDateCals != null && selectedDateCals.size() > 0 && selectedDateCals.size() == 1) {
            String instructions = "";
            if(!TextUtils.isEmpty(editTextInstructionToChef.getText().toString())) {
                instructions = editTextInstructionToChef.getText().toString();
            }

            //We can only use this for single date
            BasketItem item = new BasketItem(foodInfo.getId(), selectedPax,
                    new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US).format(selectedDateCals.get(0).getTime()), instructions);
            new DownloadAsyncTask(getContext(), "basket/add-food", Constants.ID_METHOD_ADD_TO_BASKET, this, false, (byte) 2, DineInnGson.getInstance().toJson(item));
        }
    }

    /**
     * One date goes to CheckOutActivity2 under "DATE"; any other count goes to
     * CheckOutMultipleDateActivity with every date under "DATES". Both get the same food id, pax,
     * service type and notes extras.
     */
    private void goToCheckOutActivity() {
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);

        Intent checkoutIntent = null;
        if (selectedDateCals != null && selectedDateCals.size() == 1) {
            checkoutIntent = new Intent(getActivity(), CheckOutActivity2.class);
            String dateStr = format.format(selectedDateCals.get(0).getTime());
            checkoutIntent.putExtra("DATE", dateStr);
        } else {
            checkoutIntent = new Intent(getActivity(), CheckOutMultipleDateActivity.class);
            ArrayList<String> dateStrs = new ArrayList<>();
            for (Calendar cal : selectedDateCals) {
                dateStrs.add(format.format(cal.getTime()));
            }
            checkoutIntent.putExtra("DATES", dateStrs);
        }
        checkoutIntent.putExtra("FOOD_ID", foodId);
        checkoutIntent.putExtra("PAX", selectedPax);
        checkoutIntent.putExtra("SERVICE_TYPE", foodInfo.getService_type());
        checkoutIntent.putExtra("NOTES", editTextInstructionToChef.getText().toString());
        startActivity(checkoutIntent);
    }

    /**
     * Bound to the chef name and photo. The title string serves as both the tag and the back-stack
     * name, and the transaction is skipped while a fragment with that tag is visible, so repeated
     * taps do not stack duplicate profiles.
     */
    @OnClick({R.id.textViewChefName, R.id.layoutImageProfileCheft})
    public void gotoChefProfile(View view) {
        Fragment fragment = ChefProfileFragment.newInstance(LAYOUT_CONTENTAINER);
        String title = getString(R.string.fragment_title_cheft_profile);
        Fragment visibleFragment = getActivity().getSupportFragmentManager().findFragmentByTag(title);
        Bundle bundle = new Bundle();
        // The profile is found by host id, passed under the "HOST_ID" argument key.
        bundle.putInt("HOST_ID", foodInfo.getHost_id());
        fragment.setArguments(bundle);
        if (visibleFragment == null || !visibleFragment.isVisible()) {
            if (!TextUtils.isEmpty(title) && fragment != null) {
                getActivity().getSupportFragmentManager().beginTransaction()
                        .addToBackStack(title)
                        .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .replace(R.id.layoutContent, fragment, title)
                        .commit();
            }
        }
    }

}
