/*
 * Lets a host create a menu item or edit an existing one. On start it reads environment lists and
 * limits from Prefs. When launched with the MODE and FOOD_ID extras it fetches the food and copies
 * it into three collapsible tabs of form fields. The chosen service type (1 to 4, with 0 meaning
 * none chosen) decides which fields are shown, which defaults are seeded, what doValidation checks
 * and which fields formPostData writes into the JSON body. Dialogs report back through
 * popUpCallback and network replies through jsonCallback, each keyed by a method id. Photos come
 * from the camera or the gallery, are cropped to 4:3, base64-encoded and kept in imageInfos, which
 * ends with an add-photo tile.
 */
package sg.obsatix.dineinn.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.AddPhotoDetailAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarDay;
import sg.obsatix.dineinn.dialogs.DialogCalendar;
import sg.obsatix.dineinn.dialogs.DialogCalendarBlockWeek;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogChooseMultiItemList;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToHostingPlaceEvent;
import sg.obsatix.dineinn.helpers.DecimalDigitsInputFilter;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.ParserHelper;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.EditHostFoodResponse;
import sg.obsatix.dineinn.models.EnvironmentVariablesResponse;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.FoodBlackoutDate;
import sg.obsatix.dineinn.models.FoodInternal;
import sg.obsatix.dineinn.models.FoodInternalFood;
import sg.obsatix.dineinn.models.FoodInternalFoodBlackout;
import sg.obsatix.dineinn.models.FoodInternalFoodImages;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.models.ItemLanguage;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.TokenInfo;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.InputFilterMinToMax;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Acts as its own PopupCallback and JsonCallback. Every dialog and DownloadAsyncTask started here
 * therefore reports back to popUpCallback or jsonCallback on this same instance, and the method id
 * passed with each call is what tells the cases apart.
 */
public class AddEditMenuItemActivity extends BaseActivity implements PopupCallback, JsonCallback {
    /**
     * Holds this activity. It is set first thing in onCreate, before any dialog, adapter or
     * request is created with it.
     */
    private Context context;
    /**
     * Same object as this. It is handed to the photo adapter, and onActivityResult uses it to send
     * a cropped image through popUpCallback like any other dialog result.
     */
    private PopupCallback popupCallback;
    /**
     * Same object as this. It receives the replies of the fetch, save and photo removal requests.
     */
    private JsonCallback jsonCallback;
    /**
     * Photo tiles in grid order. While fewer than 8 real photos are held, the add-photo sentinel
     * sits last, so a size of 1 means there is no real photo. Entries with a Uri were picked on
     * this device and are not yet on the server; entries without one came from the server.
     */
    private List<Image> imageInfos;
    private AddPhotoDetailAdapter addPhotoDetailAdapter;
    /**
     * Sentinel tile whose original_image is the literal text addphoto. The adapter reports a tap
     * on it with that string, and formPostData skips it by the same string. It is taken out with
     * List.remove, so the instance stored here must be the one placed in the list.
     */
    private Image imageInfoPlus = null;
    /**
     * Each table maps an option name to an ItemLanguage whose active flag marks it as selected.
     * The multi-select dialogs edit the flags and hand back a table, which then replaces the
     * field.
     */
    private Hashtable cuisineHashtable, dietaryNeedHashtable;

    /**
     * Value of the MODE extra. EDIT makes doValidation send an update; any other value creates a
     * new item.
     */
    private String type;
    /**
     * Server id of the food being edited. When it is 0, no detail fetch is started.
     */
    private int foodID = 0;
    /**
     * Food returned by the detail request; null until that request succeeds. fillData copies it
     * into the form, and the blackout diff reads its stored blackouts to find what to remove.
     */
    private Food foodInfo;
    /**
     * Hour labels such as 9 AM, offered by both the first and the last booking time dialogs.
     */
    private List<String> bookingTimesList = new ArrayList<>();

    /**
     * Blackout days as loaded from the server for the three day-priced service types. Kept
     * unchanged so that saving can tell added days from removed ones.
     */
    private List<CalendarDay> originalBlackOutDateList = new ArrayList<>();
    /**
     * Blackout days currently selected in the date dialog. It is replaced by whatever list the
     * dialog returns.
     */
    private List<CalendarDay> blackOutDateList = new ArrayList<>();

    /**
     * Loaded blackout days for the tingkat type, kept for the same save-time comparison.
     */
    private List<CalendarDay> originalBlackOutWeekList = new ArrayList<>();
    /**
     * Currently selected tingkat blackout days. Its size divided by 5 is shown as the number of
     * blocked weeks.
     */
    private List<CalendarDay> blackOutWeekList = new ArrayList<>();

    /**
     * Minimum and maximum booking lead hours per service type, copied from the environment
     * settings. Only the tingkat pair is checked as a range; for the other types the minimum
     * serves both as the default and as the lower bound.
     */
    private int MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION, MAX_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION,
            MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE, MAX_BOOKING_LEAD_TIME_CHEF_FOR_HIRE,
            MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE, MAX_BOOKING_LEAD_TIME_Dine_AT_HOST_PLACE,
            MIN_BOOKING_LEAD_TIME_TINGKAT, MAX_BOOKING_LEAD_TIME_TINGKAT;

    /**
     * When true, the price focus listener skips the copy-to-all-days prompt.
     */
    private boolean pauseListener;
    /**
     * Last number parsed from any of the day price fields. setPriceToAllDays writes this value
     * into every checked day.
     */
    private double lastSetPrice = 0d;
    /**
     * Photo the user asked to delete. It is kept from the confirm dialog until removeFromPhotoList
     * runs, and for server photos until the removal reply arrives and jsonCallback takes it out of
     * the list.
     */
    private Image imageToRemove;

    /**
     * One filter array, shared by all seven day price fields.
     */
    private InputFilter[] limitDecimalPlacesFilter;

    /**
     * Crop screen styling and output settings. Built once in onCreate and reused for every crop.
     */
    private UCrop.Options uCropOptions;
    /**
     * FileProvider Uri that the camera app writes the capture to. It is read back when the result
     * with code 19 arrives, so it must still hold the same value at that point.
     */
    private Uri uriPhoto;

    @BindView(R.id.setPriceDailyLayout)
    LinearLayout setPriceDailyLayout;

    /**
     * Arrow icons on the three tab headers. The arrow of an open tab points up; the others point
     * down.
     */
    @BindView(R.id.imgArrow1)
    ImageView imgArrow1;
    @BindView(R.id.imgArrow2)
    ImageView imgArrow2;
    @BindView(R.id.imgArrow3)
    ImageView imgArrow3;
    /**
     * The three accordion sections. doValidation opens tab 1 for service type, name, description,
     * meal type and cuisine errors, tab 2 for a missing photo, and tab 3 for every other check.
     */
    @BindView(R.id.tab1TitleLayout)
    RelativeLayout tab1TitleLayout;
    @BindView(R.id.tab2TitleLayout)
    RelativeLayout tab2TitleLayout;
    @BindView(R.id.tab3TitleLayout)
    RelativeLayout tab3TitleLayout;
    @BindView(R.id.tab1DetailLayout)
    LinearLayout tab1DetailLayout;
    @BindView(R.id.tab2DetailLayout)
    LinearLayout tab2DetailLayout;
    @BindView(R.id.tab3DetailLayout)
    LinearLayout tab3DetailLayout;

    @BindView(R.id.lblPriceDescription)
    TextView lblPriceDescription;

    /**
     * Day-of-week switches. A checked day takes part in pricing, validation and the copy-to-all
     * prompt. An unchecked day sends a null price and has its field cleared.
     */
    @BindView(R.id.chkMon)
    CheckBox chkMon;
    @BindView(R.id.chkTue)
    CheckBox chkTue;
    @BindView(R.id.chkWed)
    CheckBox chkWed;
    @BindView(R.id.chkThu)
    CheckBox chkThu;
    @BindView(R.id.chkFri)
    CheckBox chkFri;
    @BindView(R.id.chkSat)
    CheckBox chkSat;
    @BindView(R.id.chkSun)
    CheckBox chkSun;

    /**
     * Border backgrounds of the day price boxes: orange while the day is checked, grey otherwise.
     */
    @BindView(R.id.bgMonPricePerPaxLayout)
    RelativeLayout bgMonPricePerPaxLayout;
    @BindView(R.id.bgTuePricePerPaxLayout)
    RelativeLayout bgTuePricePerPaxLayout;
    @BindView(R.id.bgWedPricePerPaxLayout)
    RelativeLayout bgWedPricePerPaxLayout;
    @BindView(R.id.bgThuPricePerPaxLayout)
    RelativeLayout bgThuPricePerPaxLayout;
    @BindView(R.id.bgFriPricePerPaxLayout)
    RelativeLayout bgFriPricePerPaxLayout;
    @BindView(R.id.bgSatPricePerPaxLayout)
    RelativeLayout bgSatPricePerPaxLayout;
    @BindView(R.id.bgSunPricePerPaxLayout)
    RelativeLayout bgSunPricePerPaxLayout;

    /**
     * Overlays drawn over a day price box while its day is unchecked.
     */
    @BindView(R.id.fadeMonPricePerPaxLayout)
    RelativeLayout fadeMonPricePerPaxLayout;
    @BindView(R.id.fadeTuePricePerPaxLayout)
    RelativeLayout fadeTuePricePerPaxLayout;
    @BindView(R.id.fadeWedPricePerPaxLayout)
    RelativeLayout fadeWedPricePerPaxLayout;
    @BindView(R.id.fadeThuPricePerPaxLayout)
    RelativeLayout fadeThuPricePerPaxLayout;
    @BindView(R.id.fadeFriPricePerPaxLayout)
    RelativeLayout fadeFriPricePerPaxLayout;
    @BindView(R.id.fadeSatPricePerPaxLayout)
    RelativeLayout fadeSatPricePerPaxLayout;
    @BindView(R.id.fadeSunPricePerPaxLayout)
    RelativeLayout fadeSunPricePerPaxLayout;

    @BindView(R.id.calendarAvailabilityLayout)
    RelativeLayout calendarAvailabilityLayout;
    @BindView(R.id.cuisineTypeLayout)
    RelativeLayout layoutCuisineType;
    @BindView(R.id.layout1)
    LinearLayout layout1;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    @BindView(R.id.layout3_1)
    LinearLayout layout3;
    @BindView(R.id.limitLayout)
    LinearLayout limitLayout;
    @BindView(R.id.travellingTimeLayout)
    LinearLayout travellingTimeLayout;
    @BindView(R.id.servingForLayout)
    View layoutServingFor;
    @BindView(R.id.layoutScrollview)
    ScrollView layoutScrollview;
    @BindView(R.id.deliveryModeLayout)
    RelativeLayout deliveryModeLayout;
    @BindView(R.id.dietaryNeedLayout)
    RelativeLayout dietaryNeedLayout;
    @BindView(R.id.serviceTypeLayout)
    RelativeLayout serviceTypeLayout;
    @BindView(R.id.travellingToLayout)
    View travellingToLayout;
    @BindView(R.id.travellingFromLayout)
    View travellingFromLayout;
    @BindView(R.id.preparationTimeLayout)
    LinearLayout preparationTimeLayout;
    @BindView(R.id.mealTypeLayout)
    RelativeLayout mealTypeLayout;
    @BindView(R.id.layoutMealType)
    View layoutMealType;

    @BindView(R.id.weeklyLimitLayout)
    View weeklyLimitLayout;
    @BindView(R.id.noOfPaxLayout)
    LinearLayout noOfPaxLayout;
    @BindView(R.id.layoutFirstLastBookingTime)
    View layoutFirstLastBookingTime;
    @BindView(R.id.firstBookingLayout)
    View firstBookingLayout;
    @BindView(R.id.lastBookingLayout)
    View lastBookingLayout;


    @BindView(R.id.textPreparationTime)
    TextView textPreparationTime;
    @BindView(R.id.lblPreparationTime)
    TextView lblPreparationTime;
    @BindView(R.id.lblTextPreparationTime)
    TextView lblTextPreparation;
    @BindView(R.id.lblTextPreparationTimeExplanation)
    TextView lblTextPreparationTimeExplanation;
    @BindView(R.id.lblFirstLastBookingTime)
    TextView lblFirstLastBookingTime;
    /**
     * The booking hour labels hold text such as 9 AM. formPostData parses that text and
     * doValidation compares it, so the format matters.
     */
    @BindView(R.id.lblFirstBooking)
    TextView lblFirstBooking;
    @BindView(R.id.lblTextFirstBooking)
    TextView lblTextFirstBooking;
    @BindView(R.id.lblLastBooking)
    TextView lblLastBooking;
    @BindView(R.id.lblTextLastBooking)
    TextView lblTextLastBooking;

    @BindView(R.id.lblTextDishName)
    TextView lblTextDishName;
    @BindView(R.id.lblTextServiceType)
    TextView lblTextServiceType;
    @BindView(R.id.lblServiceType)
    TextView lblServiceType;
    @BindView(R.id.lblTextMealType)
    TextView lblTextMealType;
    @BindView(R.id.lblMealType)
    TextView lblMealType;
    @BindView(R.id.lblTextCusine)
    TextView lblTextCusine;
    @BindView(R.id.lblCusines)
    TextView lblCusines;
    @BindView(R.id.lblNoOfCharDescription)
    TextView lblNoOfCharDescription;
    @BindView(R.id.txtDishName)
    EditText txtDishName;
    @BindView(R.id.txtMoreDescription)
    EditText txtMoreDescription;
    @BindView(R.id.gridViewPhoto)
    GridView gridViewPhoto;
    @BindView(R.id.lblNoOfPhoto)
    TextView lblNoOfPhoto;

    /**
     * Holds the chosen delivery mode text, which is sent exactly as shown.
     */
    @BindView(R.id.lblTextDeliveryMode)
    TextView lblTextDeliveryMode;
    @BindView(R.id.lblDeliveryMode)
    TextView lblDeliveryMode;

    @BindView(R.id.lblTextServingFor)
    TextView lblTextServingFor;
    @BindView(R.id.lblServingFor)
    TextView lblServingFor;
    @BindView(R.id.txtServingFor)
    EditText txtServingFor;

    /**
     * Weekly price for tingkat, which uses this field in place of the day price grid.
     */
    @BindView(R.id.lblTextSetPrice)
    TextView lblTextSetPrice;
    @BindView(R.id.txtSetPrice)
    EditText txtSetPrice;
    @BindView(R.id.lblTextWeeklyLimit)
    TextView lblTextWeeklyLimit;
    @BindView(R.id.edWeeklyLimit)
    EditText edWeeklyLimit;

    /**
     * Booking lead hours. setCurrentServiceType seeds it from the service type minimum, and
     * fillData then overwrites it with the saved value.
     */
    @BindView(R.id.txtMinLeadTime)
    EditText txtMinLeadTime;
    @BindView(R.id.txtMinPax)
    EditText txtMinPax;
    @BindView(R.id.lblTextMinPax)
    TextView lblTextMinPax;
    @BindView(R.id.txtMaxPax)
    EditText txtMaxPax;
    @BindView(R.id.lblTextMaxPax)
    TextView lblTextMaxPax;

    /**
     * Day price inputs. Each is parsed with Double.parseDouble wherever it is read, so the text
     * must use a dot as the decimal separator.
     */
    @BindView(R.id.txtMonPricePerPax)
    EditText txtMonPricePerPax;
    @BindView(R.id.txtTuePricePerPax)
    EditText txtTuePricePerPax;
    @BindView(R.id.txtWedPricePerPax)
    EditText txtWedPricePerPax;
    @BindView(R.id.txtThuPricePerPax)
    EditText txtThuPricePerPax;
    @BindView(R.id.txtFriPricePerPax)
    EditText txtFriPricePerPax;
    @BindView(R.id.txtSatPricePerPax)
    EditText txtSatPricePerPax;
    @BindView(R.id.txtSunPricePerPax)
    EditText txtSunPricePerPax;
    @BindView(R.id.lblTextMonPricePerPax)
    TextView lblTextMonPricePerPax;
    @BindView(R.id.lblTextTuePricePerPax)
    TextView lblTextTuePricePerPax;
    @BindView(R.id.lblTextWedPricePerPax)
    TextView lblTextWedPricePerPax;
    @BindView(R.id.lblTextThuPricePerPax)
    TextView lblTextThuPricePerPax;
    @BindView(R.id.lblTextFriPricePerPax)
    TextView lblTextFriPricePerPax;
    @BindView(R.id.lblTextSatPricePerPax)
    TextView lblTextSatPricePerPax;
    @BindView(R.id.lblTextSunPricePerPax)
    TextView lblTextSunPricePerPax;
    /**
     * The daily and hourly limits exclude each other. Text in one disables the other, and for
     * delivery doValidation requires exactly one of them.
     */
    @BindView(R.id.txtDailyLimit)
    EditText txtDailyLimit;
    @BindView(R.id.lblTextDailyLimit)
    TextView lblTextDailyLimit;
    @BindView(R.id.txtHourlyLimit)
    EditText txtHourlyLimit;
    @BindView(R.id.lblTextHourlyLimit)
    TextView lblTextHourlyLimit;

    /**
     * Scroll and focus target for the pax errors.
     */
    @BindView(R.id.layoutPax)
    View layoutPax;

    //Travelling Time
    @BindView(R.id.lblToTravellingTime)
    TextView lblToTravellingTime;
    /**
     * Travel time labels hold text such as 2 hours. Their leading character is sent as the hour
     * count.
     */
    @BindView(R.id.lblFroTravellingTime)
    TextView lblFroTravellingTime;
    @BindView(R.id.lblTextToTravellingTime)
    TextView lblTextToTravellingTime;
    @BindView(R.id.lblTextFroTravellingTime)
    TextView lblTextFroTravellingTime;
    //Booking Lead Time
    @BindView(R.id.lblTextHr)
    TextView textHoursDays;

    @BindView(R.id.textServiceTypeFaq)
    TextView textServiceTypeFaq;
    /**
     * Note describing the chosen service type. It is hidden when the type is unknown.
     */
    @BindView(R.id.tvNoteServiceType)
    TextView tvNoteServiceType;
    @BindView(R.id.lblDietaryNeed)
    TextView lblDietaryNeed;
    @BindView(R.id.lblTextDietaryNeed)
    TextView lblTextDietaryNeed;
    @BindView(R.id.lblDescription)
    TextView lblDescription;
    @BindView(R.id.lblCalendarAvailability)
    TextView lblCalendarAvailability;
    @BindView(R.id.lblTextCalendarAvailability)
    TextView lblTextCalendarAvailability;
    /**
     * Shows how many days are blocked, for the three day-priced types.
     */
    @BindView(R.id.buttonExceptionDates)
    TextView buttonExceptionDates;
    @BindView(R.id.lblExceptionWeeks)
    TextView lblExceptionWeeks;

    @BindView(R.id.textTitle)
    TextView textTitle;
    /**
     * Hidden while the soft keyboard is open.
     */
    @BindView(R.id.buttonSave)
    Button buttonSave;
    /**
     * Tingkat availability flags. At least one of lunch or dinner must be checked.
     */
    @BindView(R.id.chkLunch)
    CheckBox chkLunch;
    @BindView(R.id.chkDinner)
    CheckBox chkDinner;

    /**
     * Stays 0 until a service type is picked. popUpCallback and fillData set it to a 1-based
     * position in the environment service type list, so that list must keep the same order as the
     * four constants below.
     */
    private int currentServiceType = 0;
    private final int SERVICE_TYPE_DELIVERY_SELF_COLLECTION = 0x01;
    private final int SERVICE_TYPE_DINE_AT_HOST = 0x02;
    private final int SERVICE_TYPE_CHEF_FOR_HIRE = 0x03;
    private final int SERVICE_TYPE_TINGKAT = 0x04;

    /**
     * Open state of each tab. Each setDetail method applies its own flag and resets the other two
     * to false.
     */
    boolean show1Detail, show2Detail, show3Detail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        popupCallback = this;
        jsonCallback = this;
        setContentView(R.layout.activity_add_edit_menu_item);
        ButterKnife.bind(this);
        // Environment lists and limits are loaded before initUI, because the labels, the adapters
        // and the lead time defaults all rely on them.
        getCuisineList();
        getDietaryList();
        getBookingTimesList();
        // Fills the lead time bounds before setCurrentServiceType or doValidation reads them.
        initializeBookingLeadTimes();

        imageInfoPlus = new Image();
        imageInfoPlus.setOriginal_image("addphoto");

        initUI();

        getCuisineList();
        getDietaryList();

        // Hides Save while the soft keyboard is open. When it closes, the listener waits 500 ms,
        // shows Save again and clears focus from whichever price field holds it. Losing focus
        // fires the price focus listener, which may offer to copy that price to every checked day.
        KeyboardVisibilityEvent.setEventListener(this, new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (buttonSave != null) {
                    if (isOpen) {
                        buttonSave.setVisibility(View.GONE);
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                buttonSave.setVisibility(View.VISIBLE);
                                if (txtMonPricePerPax.hasFocus()) {
                                    txtMonPricePerPax.clearFocus();
                                }
                                if (txtTuePricePerPax.hasFocus()) {
                                    txtTuePricePerPax.clearFocus();
                                }
                                if (txtWedPricePerPax.hasFocus()) {
                                    txtWedPricePerPax.clearFocus();
                                }
                                if (txtThuPricePerPax.hasFocus()) {
                                    txtThuPricePerPax.clearFocus();
                                }
                                if (txtFriPricePerPax.hasFocus()) {
                                    txtFriPricePerPax.clearFocus();
                                }
                                if (txtSatPricePerPax.hasFocus()) {
                                    txtSatPricePerPax.clearFocus();
                                }
                                if (txtSunPricePerPax.hasFocus()) {
                                    txtSunPricePerPax.clearFocus();
                                }
                            }
                        }, 500);
                    }
                }
            }
        });

        // Both extras must be present. In edit mode the food is fetched, and the reply reaches
        // jsonCallback, which hands the food to fillData.
        if (getIntent().hasExtra("MODE") && getIntent().hasExtra("FOOD_ID")) {
            type = getIntent().getStringExtra("MODE");
            foodID = getIntent().getIntExtra("FOOD_ID", 0);
            if (foodID != 0)
                getFoodDetail();
        }

        // Crop screen settings: black status bar, white toolbar, salmon widgets, no grid, and JPEG
        // output at quality 100. The three gesture arguments set which gestures the scale, rotate
        // and aspect ratio tabs allow.
        uCropOptions = new UCrop.Options();
        uCropOptions.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        uCropOptions.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        uCropOptions.setActiveWidgetColor(ContextCompat.getColor(this, R.color.salmon));
        uCropOptions.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.salmon));
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCropOptions.setCompressionQuality(100);
        uCropOptions.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.SCALE);
    }

    /**
     * Posts a screen-tracking event on every start. Coming back from the camera, the gallery or
     * the crop screen therefore posts it again.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_DISH_DETAILS));
    }

    /**
     * Wires the labels, input filters, text watchers and photo grid, then collapses all three
     * tabs. It runs once from onCreate, after the views are bound and the environment lists are
     * loaded.
     */
    public void initUI() {
        textTitle.setText(getString(R.string.activity_title_add_edit_menu_item));

        // Each call pairs an input or value view with its label view through Utils.
        Utils.setupEditTextLabels(txtMinPax, lblTextMinPax);
        Utils.setupEditTextLabels(txtDishName, lblTextDishName);
        Utils.setupEditTextLabels(txtServingFor, lblTextServingFor);

        Utils.setupEditTextLabels(txtSetPrice, lblTextSetPrice);
        Utils.setupEditTextLabels(txtMaxPax, lblTextMaxPax);
        Utils.setupEditTextLabels(txtMonPricePerPax, lblTextMonPricePerPax);
        Utils.setupEditTextLabels(txtTuePricePerPax, lblTextTuePricePerPax);
        Utils.setupEditTextLabels(txtWedPricePerPax, lblTextWedPricePerPax);
        Utils.setupEditTextLabels(txtThuPricePerPax, lblTextThuPricePerPax);
        Utils.setupEditTextLabels(txtFriPricePerPax, lblTextFriPricePerPax);
        Utils.setupEditTextLabels(txtSatPricePerPax, lblTextSatPricePerPax);
        Utils.setupEditTextLabels(txtSunPricePerPax, lblTextSunPricePerPax);
        Utils.setupEditTextLabels(txtSunPricePerPax, lblTextDailyLimit);
        Utils.setupEditTextLabels(txtDailyLimit, lblTextDailyLimit);
        Utils.setupEditTextLabels(txtHourlyLimit, lblTextHourlyLimit);
        Utils.setupEditTextLabels(edWeeklyLimit, lblTextWeeklyLimit);

        Utils.setupTextViewLabels(lblServiceType, lblTextServiceType);
        Utils.setupTextViewLabels(lblMealType, lblTextMealType);
        Utils.setupTextViewLabels(lblCusines, lblTextCusine);
        Utils.setupTextViewLabels(lblDietaryNeed, lblTextDietaryNeed);
        Utils.setupTextViewLabels(lblPreparationTime, lblTextPreparation);
        Utils.setupTextViewLabels(lblFirstBooking, lblTextFirstBooking);
        Utils.setupTextViewLabels(lblLastBooking, lblTextLastBooking);
        Utils.setupTextViewLabels(lblCalendarAvailability, lblTextCalendarAvailability);

        Utils.setupTextViewLabels(lblToTravellingTime, lblTextToTravellingTime);
        Utils.setupTextViewLabels(lblFroTravellingTime, lblTextFroTravellingTime);
        Utils.setupTextViewLabels(lblDeliveryMode, lblTextDeliveryMode);

        setLimitDecimalPlacesFilter();

        // A fresh sentinel is created here and used from now on, so the one made earlier in
        // onCreate never reaches the list.
        imageInfoPlus = new Image();
        imageInfoPlus.setOriginal_image("addphoto");
        // The grid starts with only the add-photo tile, and the counter reads 0/8.
        addPhotoPlusAtTheEnd();
        addPhotoDetailAdapter = new AddPhotoDetailAdapter(Glide.with(this), context, imageInfos,
                popupCallback, Constants.ID_POPUP_PHOTO_EDIT);
        gridViewPhoto.setAdapter(addPhotoDetailAdapter);
        // The grid height is recomputed from its children, with 3 passed in. The same call follows
        // every later change to the photo list.
        Utils.setGridViewHeightBasedOnChildren(gridViewPhoto, 3);

        // Link movement lets any link spans in the description label react to taps. The text is
        // cast to Spannable, so the label must hold spannable text.
        lblDescription.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable spannable = (Spannable) lblDescription.getText();
        String toSpan = "Description";

        // Colours the first occurrence of the word Description orange. When the label does not
        // contain that word, nothing is coloured.
        int start = lblDescription.getText().toString().indexOf(toSpan);
        if (start != -1) {
            spannable.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_orange)), start,
                    start + toSpan.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Passes the character length of the description to the limit string, and refreshes it
        // after every edit.
        lblNoOfCharDescription.setText(getString(R.string.text_word_limit, txtMoreDescription.getText().toString().length()));
        txtMoreDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                lblNoOfCharDescription.setText(getString(R.string.text_word_limit, txtMoreDescription.getText().toString().length()));
            }
        });

        setupPricePopulator();

        // A non-empty daily limit disables the hourly field and greys it out. Clearing the daily
        // limit enables the hourly field again and turns it orange.
        txtDailyLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    txtHourlyLimit.setEnabled(false);
                    txtHourlyLimit.setClickable(false);
                    txtHourlyLimit.setHintTextColor(ContextCompat.getColor(AddEditMenuItemActivity.this, R.color.text_gray));
                    lblTextHourlyLimit.setTextColor(ContextCompat.getColor(AddEditMenuItemActivity.this, R.color.text_gray));
                } else {
                    txtHourlyLimit.setEnabled(true);
                    txtHourlyLimit.setClickable(true);
                    txtHourlyLimit.setHintTextColor(ContextCompat.getColor(AddEditMenuItemActivity.this, R.color.text_orange));
                    lblTextHourlyLimit.setTextColor(ContextCompat.getColor(AddEditMenuItemActivity.this, R.color.text_orange));
                }
            }
        });

        // Mirror rule: a non-empty hourly limit disables the daily field. Text set by fillData
        // also fires these watchers, so a loaded limit locks the other field.
        txtHourlyLimit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s.toString())) {
                    txtDailyLimit.setEnabled(false);
                    txtDailyLimit.setClickable(false);
                    txtDailyLimit.setHintTextColor(ContextCompat.getColor(AddEditMenuItemActivity.this, R.color.text_gray));
                    lblTextDailyLimit.setTextColor(ContextCompat.getColor(AddEditMenuItemActivity.this, R.color.text_gray));
                } else {
                    txtDailyLimit.setEnabled(true);
                    txtDailyLimit.setClickable(true);
                    txtDailyLimit.setHintTextColor(ContextCompat.getColor(AddEditMenuItemActivity.this, R.color.text_orange));
                    lblTextDailyLimit.setTextColor(ContextCompat.getColor(AddEditMenuItemActivity.this, R.color.text_orange));
                }
            }
        });

        // Replaces the lead time field's filters with a single range filter built from the bounds
        // 0 and 600.
        InputFilterMinToMax inputFilterMinToMax = new InputFilterMinToMax("0", "600");
        txtMinLeadTime.setFilters(new InputFilter[]{inputFilterMinToMax});

        // All three headers stay visible and all bodies start collapsed; the header clicks open
        // them.
        tab1TitleLayout.setVisibility(View.VISIBLE);
        tab2TitleLayout.setVisibility(View.VISIBLE);
        tab3TitleLayout.setVisibility(View.VISIBLE);

        tab1DetailLayout.setVisibility(View.GONE);
        tab2DetailLayout.setVisibility(View.GONE);
        tab3DetailLayout.setVisibility(View.GONE);
    }

    /**
     * Puts one DecimalDigitsInputFilter, built with null and 2, on each of the seven day price
     * fields. This replaces any filters they already had.
     */
    private void setLimitDecimalPlacesFilter() {
        limitDecimalPlacesFilter = new InputFilter[1];
        limitDecimalPlacesFilter[0] = new DecimalDigitsInputFilter(null, 2);
        txtMonPricePerPax.setFilters(limitDecimalPlacesFilter);
        txtTuePricePerPax.setFilters(limitDecimalPlacesFilter);
        txtWedPricePerPax.setFilters(limitDecimalPlacesFilter);
        txtThuPricePerPax.setFilters(limitDecimalPlacesFilter);
        txtFriPricePerPax.setFilters(limitDecimalPlacesFilter);
        txtSatPricePerPax.setFilters(limitDecimalPlacesFilter);
        txtSunPricePerPax.setFilters(limitDecimalPlacesFilter);
    }

    /**
     * Applies show1Detail. Opening tab 1 hides the other two bodies; closing it hides only tab 1.
     * The other two flags are cleared either way, so callers flip or set show1Detail before
     * calling.
     */
    public void setDetail1Layout() {
        resetArrow(1, show1Detail);
        if (show1Detail) {
            tab1DetailLayout.setVisibility(View.VISIBLE);
            tab2DetailLayout.setVisibility(View.GONE);
            tab3DetailLayout.setVisibility(View.GONE);
        } else {
            tab1DetailLayout.setVisibility(View.GONE);
        }
        show2Detail = false;
        show3Detail = false;
    }

    /**
     * Same rules as tab 1, for tab 2, which holds the photo grid.
     */
    public void setDetail2Layout() {
        resetArrow(2, show2Detail);
        if (show2Detail) {
            tab1DetailLayout.setVisibility(View.GONE);
            tab2DetailLayout.setVisibility(View.VISIBLE);
            tab3DetailLayout.setVisibility(View.GONE);
        } else {
            tab2DetailLayout.setVisibility(View.GONE);
        }
        show1Detail = false;
        show3Detail = false;
    }

    /**
     * Applies show3Detail and then scrolls. When tab 1 is open, tabs 1 and 2 collapse first, tab 3
     * appears 800 ms later, and the scroll runs at 1000 ms so positions are read after the
     * collapse has been laid out. Otherwise tab 3 opens at once and the scroll or focus follows
     * 500 ms later. When a view is given, it is scrolled to and its parent is asked to bring it
     * into view.
     */
    public void setDetail3Layout(final View viewToFocus) {
        resetArrow(3, show3Detail);
        if (show3Detail) {
            if (tab1DetailLayout.getVisibility() == View.VISIBLE) {
                tab1DetailLayout.setVisibility(View.GONE);
                tab2DetailLayout.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tab3DetailLayout.setVisibility(View.VISIBLE);
                    }
                }, 800);
                if (viewToFocus == null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // getTop is read when the runnable runs, not when it is posted, so it
                            // reflects the layout after the tabs change.
                            layoutScrollview.smoothScrollTo(0, tab3TitleLayout.getTop());
                        }
                    }, 1000);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            layoutScrollview.smoothScrollTo(0, viewToFocus.getTop());
                            viewToFocus.getParent().requestChildFocus(viewToFocus, viewToFocus);
                        }
                    }, 1000);
                }
            } else {
                if (tab1DetailLayout.getVisibility() == View.VISIBLE) {
                    tab1DetailLayout.setVisibility(View.GONE);
                }
                if (tab2DetailLayout.getVisibility() == View.VISIBLE) {
                    tab2DetailLayout.setVisibility(View.GONE);
                }
                tab3DetailLayout.setVisibility(View.VISIBLE);
                if (viewToFocus == null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            layoutScrollview.smoothScrollTo(0, tab3TitleLayout.getTop());
                        }
                    }, 500);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // In this branch only the focus request is made; there is no separate
                            // smooth scroll.
                            viewToFocus.getParent().requestChildFocus(viewToFocus, viewToFocus);
                        }
                    }, 500);
                }
            }
        } else {
            tab3DetailLayout.setVisibility(View.GONE);
        }
        show1Detail = false;
        show2Detail = false;
    }

    /**
     * Skips the dialog once the activity is finishing, for example when a network reply arrives
     * after the user has left the screen.
     */
    public void showMessageDialog(String title, String message) {
        if (!isFinishing())
            new DialogOK(this, message, title).show();
    }

    /**
     * Same guard as showMessageDialog. The OK button reports methodId back to popUpCallback, which
     * is how a successful save leads to finish.
     */
    public void showMessageDialogWithCallback(String title, String message, int methodId) {
        if (!isFinishing())
            new DialogOK(this, message, title, this, methodId).show();
    }

    /**
     * Builds one label per whole hour, from the environment's first booking hour to its last, both
     * included. For example, a first hour of 9 and a last hour of 21 give a count of 12 and
     * thirteen labels, 9 AM through 9 PM. If the last hour is below the first, the list stays
     * empty.
     */
    private void getBookingTimesList() {
        EnvironmentVariablesResponse environmentVariablesResponse = Prefs.getEnvironmentVariableInf();
        int firstBookingTime = environmentVariablesResponse.getFirst_booking_time();
        int lastBookingTime = environmentVariablesResponse.getLast_booking_time();

        int count = lastBookingTime - firstBookingTime;
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, firstBookingTime);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // The US locale keeps AM and PM in English. That matches the hh aa parse in formPostData
        // and the AM/PM split in doValidation.
        SimpleDateFormat sdf = new SimpleDateFormat("h aa", Locale.US);
        bookingTimesList = new ArrayList<>();
        for (int i = 0; i <= count; i++) {
            bookingTimesList.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
    }

    /**
     * Rebuilds the cuisine table from the environment list with every entry inactive, stores it in
     * the field and returns it. Duplicate names collapse into a single key, and a null or empty
     * list gives an empty table.
     */
    public Hashtable getCuisineList() {
        cuisineHashtable = new Hashtable();
        List<String> cuisines = Prefs.getEnvironmentVariableInf().getCuisines();
        if (cuisines != null && cuisines.size() > 0) {
            for (int i = 0; i < cuisines.size(); i++) {
                cuisineHashtable.put(cuisines.get(i), new ItemLanguage(cuisines.get(i), false));
            }
        }
        return cuisineHashtable;
    }

    /**
     * Same as getCuisineList, but built from the environment's dietary need list.
     */
    public Hashtable getDietaryList() {
        dietaryNeedHashtable = new Hashtable();
        List<String> cuisines = Prefs.getEnvironmentVariableInf().getDietary_needs();
        if (cuisines != null && cuisines.size() > 0) {
            for (int i = 0; i < cuisines.size(); i++) {
                dietaryNeedHashtable.put(cuisines.get(i), new ItemLanguage(cuisines.get(i), false));
            }
        }
        return dietaryNeedHashtable;
    }

    /**
     * Copies each service type's minimum and maximum booking lead hours from the cached
     * environment settings into the fields.
     */
    private void initializeBookingLeadTimes() {
        EnvironmentVariablesResponse environmentVariablesResponse = Prefs.getEnvironmentVariableInf();

        MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION = environmentVariablesResponse
                .getMin_booking_lead_hours_for_delivery_self_collection();

        MAX_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION = environmentVariablesResponse
                .getMax_booking_lead_hours_for_delivery_self_collection();

        MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE = environmentVariablesResponse
                .getMin_booking_lead_hours_for_chef_for_hire();

        MAX_BOOKING_LEAD_TIME_CHEF_FOR_HIRE = environmentVariablesResponse
                .getMax_booking_lead_hours_for_chef_for_hire();

        MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE = environmentVariablesResponse
                .getMin_booking_lead_hours_for_dine_at_host_place();

        MAX_BOOKING_LEAD_TIME_Dine_AT_HOST_PLACE = environmentVariablesResponse
                .getMax_booking_lead_hours_for_dine_at_host_place();

        MIN_BOOKING_LEAD_TIME_TINGKAT = environmentVariablesResponse
                .getMin_booking_lead_hours_for_tingkat();

        MAX_BOOKING_LEAD_TIME_TINGKAT = environmentVariablesResponse
                .getMax_booking_lead_hours_for_tingkat();

    }

    /**
     * Points the given tab's arrow up when isUpwardArrow is true and down otherwise, and points
     * the other two arrows down. A tab number outside 1 to 3 changes nothing.
     */
    public void resetArrow(int arrow, boolean isUpwardArrow) {
        if (arrow == 1) {
            if (isUpwardArrow) {
                imgArrow1.setBackgroundResource(R.drawable.icon_arrow_up_black);
            } else {
                imgArrow1.setBackgroundResource(R.drawable.icon_arrow_down_black);
            }
            imgArrow2.setBackgroundResource(R.drawable.icon_arrow_down_black);
            imgArrow3.setBackgroundResource(R.drawable.icon_arrow_down_black);
        } else if (arrow == 2) {
            if (isUpwardArrow) {
                imgArrow2.setBackgroundResource(R.drawable.icon_arrow_up_black);
            } else {
                imgArrow2.setBackgroundResource(R.drawable.icon_arrow_down_black);
            }
            imgArrow1.setBackgroundResource(R.drawable.icon_arrow_down_black);
            imgArrow3.setBackgroundResource(R.drawable.icon_arrow_down_black);
        } else if (arrow == 3) {
            if (isUpwardArrow) {
                imgArrow3.setBackgroundResource(R.drawable.icon_arrow_up_black);
            } else {
                imgArrow3.setBackgroundResource(R.drawable.icon_arrow_down_black);
            }
            imgArrow1.setBackgroundResource(R.drawable.icon_arrow_down_black);
            imgArrow2.setBackgroundResource(R.drawable.icon_arrow_down_black);
        }
    }

    /**
     * Moves the sentinel to the end. It removes the sentinel if present, sets the counter from the
     * real photos, then appends the sentinel only if fewer than 8 photos remain. For example, 7
     * photos show 7/8 and give 8 tiles, while 8 photos show 8/8 with no add tile. A null list is
     * created first.
     */
    public void addPhotoPlusAtTheEnd() {
        if (imageInfos == null) {
            imageInfos = new ArrayList<>();
        } else {
            imageInfos.remove(imageInfoPlus);
        }
        lblNoOfPhoto.setText(imageInfos.size() + "/8");
        if (imageInfos.size() < 8) {
            imageInfos.add(imageInfoPlus);
        }
    }

    /**
     * Appends a photo in front of the sentinel and re-adds the sentinel only if there is still
     * room. The counter is taken after the photo is added but before the sentinel returns.
     */
    public void addPhoto(Image imageInfo) {
        if (imageInfos == null) {
            imageInfos = new ArrayList<>();
        } else {
            imageInfos.remove(imageInfoPlus);
        }
        imageInfos.add(imageInfo);
        lblNoOfPhoto.setText(imageInfos.size() + "/8");
        if (imageInfos.size() < 8) {
            imageInfos.add(imageInfoPlus);
        }
    }

    /**
     * A photo with a Uri exists only on this device, so it is dropped at once and the grid
     * refreshed. A server photo, which has no Uri, triggers a removal request for its id instead,
     * and the list changes only when jsonCallback sees a success. A server photo with an empty
     * original_image is left untouched.
     */
    public void removeFromPhotoList(Image imageInfo) {
        if (imageInfos != null) {
            if (imageInfo.getUri() != null) {
                imageInfos.remove(imageInfo);
                addPhotoDetailAdapter.setImageList(imageInfos);
                addPhotoDetailAdapter.notifyDataSetChanged();
                Utils.setGridViewHeightBasedOnChildren(gridViewPhoto, 3);
                Toast.makeText(this, getString(R.string.toast_photo_deleted), Toast.LENGTH_SHORT).show();
                addPhotoPlusAtTheEnd();
            } else {
                if (!TextUtils.isEmpty(imageInfo.getOriginal_image())) {
                    // The path is built from the logged-in host id and the food id, and the JSON
                    // body carries the image id.
                    String url = String.format("hosts/%s/foods/%s/destroy-image", Integer.toString(Prefs.getUserInfo().getHost().getId()), Integer.toString(foodID));
                    new DownloadAsyncTask(AddEditMenuItemActivity.this,
                            url, Constants.ID_METHOD_DESTROY_FOOD_IMAGE, jsonCallback, false, (byte) 3, "{\"image_id\": " + imageInfo.getId() + "}");
                }
            }
        }
    }

    /**
     * Sends the whole form as an update to the food being edited. The byte argument differs
     * between the requests in this class: 1 for the fetch, 2 for create and upload, 3 for photo
     * removal and 4 for this update.
     */
    private void submitEditMenuItem() {
        String url = String.format("hosts/%s/foods/%s", getUserInfoFromToken().getHost().getId() + "", foodID);
        new DownloadAsyncTask(context, url, Constants.ID_METHOD_EDIT_FOOD_MENU, jsonCallback,
                true, (byte) 4, formPostData());
    }

    /**
     * Creates a new food for the host from formPostData. The reply reaches jsonCallback under
     * ID_METHOD_ADD_NEW_MENU.
     */
    private void submitNewMenuItem() {
        String url = String.format("hosts/%s/foods", getUserInfoFromToken().getHost().getId() + "",
                getUserInfoFromToken().getHost().getHost_location_id() + "");
        new DownloadAsyncTask(context, url, Constants.ID_METHOD_ADD_NEW_MENU, jsonCallback,
                true, (byte) 2, formPostData());
    }

    /**
     * Fetches the food for editing with an empty body. jsonCallback passes the result to fillData.
     */
    private void getFoodDetail() {
        String url = String.format("hosts/%s/foods/%s/edit", getUserInfoFromToken().getHost().getId() + "", foodID);
        new DownloadAsyncTask(context, url, Constants.ID_METHOD_FOOD_MENU_DETAIL, jsonCallback,
                false, (byte) 1, "");
    }

    /**
     * Decodes the host data from the stored token on every call, using a new ParserHelper each
     * time.
     */
    public TokenInfo getUserInfoFromToken() {
        ParserHelper parserHelper = new ParserHelper();
        return parserHelper.getUserInfoFromToken();
    }

    /**
     * Returns the names of the active entries, or null when none is active. doValidation treats
     * null as a missing cuisine, and the null goes into the post body unchanged. The order follows
     * the table's keys, which Hashtable does not fix.
     */
    private List<String> getSelectedCuisineList() {
        List<String> list = new ArrayList<>();
        List keyList = Collections.list(cuisineHashtable.keys());
        if (keyList.size() > 0) {
            for (int i = 0; i < keyList.size(); i++) {
                ItemLanguage item = (ItemLanguage) cuisineHashtable.get(keyList.get(i));
                if (item.isActive()) {
                    list.add(item.getName());
                }
            }
        }
        if (list.size() > 0) {
            return list;
        }
        return null;
    }

    /**
     * Uploads each photo that has a Uri, meaning it was picked on this device, with one request
     * per photo. It runs after the server accepts a save. Any exception stops the loop and is only
     * logged.
     */
    public void sentImages() {
        try {
            if (imageInfos != null && imageInfos.size() > 0) {
                for (int i = 0; i < imageInfos.size(); i++) {
                    if (imageInfos.get(i).getUri() != null) {
                        imgUpdatePhoto(imageInfos.get(i).getOriginal_image());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts one base64 image string, taken from the stored original_image, as JSON to the upload
     * path of the loaded food. The string is placed between quotes without escaping, which base64
     * text needs because it contains no quotes or backslashes.
     */
    private void imgUpdatePhoto(String encodeImage) {
        String url = String.format("hosts/%s/foods/%s/upload-image", getUserInfoFromToken().getHost().getId() + "", foodInfo.getId() + "");
        String postData = "{" + "\"image_string\":" + "\"" + encodeImage + "\"" + "}";
        new DownloadAsyncTask(context, url, Constants.ID_METHOD_UPLOAD_FOOD_IMAGE, this, true, (byte) 2, postData);
    }

    /**
     * Shows a token-expired notice. Its OK goes to ID_POPUP_FORCE_LOGOUT in popUpCallback, which
     * clears the session.
     */
    public void processForceLogout() {
        new DialogOK(this, "Token Expired", "Message", this, Constants.ID_POPUP_FORCE_LOGOUT).show();
    }

    /**
     * Turns a yyyy-MM-dd'T'HH:mm:ss timestamp into the same h AM/PM form that the booking time
     * list uses. Calendar.HOUR runs from 0 to 11, so 0 becomes 12: a 13:00 value gives 1 PM and
     * 00:00 gives 12 AM.
     */
    public String getDateTime(String time) {
        Calendar calendar = Utils.getDateFromFormat(time, "yyyy-MM-dd'T'HH:mm:ss");
        int hour = calendar.get(Calendar.HOUR);
        if (hour > 12)
            hour = hour - 12;
        if (hour == 0)
            hour = 12;
        int aa = calendar.get(Calendar.AM_PM);
        String s = " AM";
        if (aa == Calendar.PM)
            s = " PM";
        return hour + s;
    }

    /**
     * Marks each saved cuisine active, building the table first if there is none. A name missing
     * from the environment list is added as a new active key, so it still shows on screen and is
     * sent back when saving.
     */
    public void setCuisine(List<String> list) {
        if (cuisineHashtable == null)
            cuisineHashtable = getCuisineList();
        if (list != null && list.size() > 0) {
            for (int j = 0; j < list.size(); j++) {
                cuisineHashtable.put(list.get(j), new ItemLanguage(list.get(j), true));
            }
        }
    }

    /**
     * Same as setCuisine, for dietary needs.
     */
    public void setDietaryNeedData(List<String> list) {
        if (dietaryNeedHashtable == null)
            dietaryNeedHashtable = getDietaryList();
        if (list != null && list.size() > 0) {
            for (int j = 0; j < list.size(); j++) {
                dietaryNeedHashtable.put(list.get(j), new ItemLanguage(list.get(j), true));
            }
        }
    }

    /**
     * Copies the loaded food into the form; jsonCallback calls it after a successful fetch, and it
     * does nothing while foodInfo is null. The service type is applied first because
     * setCurrentServiceType rewrites the meal type and the lead time, and the saved values are
     * then written over them further down.
     */
    public void fillData() {
        if (foodInfo != null) {
            // First guess, from the start of the service type name: DELIVERY, DINE or CHEF, and
            // tingkat for anything else. The loop below replaces the guess with the exact list
            // position when a name matches.
            if (foodInfo.getService_type().toUpperCase().startsWith("DELIVERY"))
                currentServiceType = SERVICE_TYPE_DELIVERY_SELF_COLLECTION;
            else if (foodInfo.getService_type().toUpperCase().startsWith("DINE"))
                currentServiceType = SERVICE_TYPE_DINE_AT_HOST;
            else if (foodInfo.getService_type().toUpperCase().startsWith("CHEF"))
                currentServiceType = SERVICE_TYPE_CHEF_FOR_HIRE;
            else
                currentServiceType = SERVICE_TYPE_TINGKAT;
            setCurrentServiceType();

            txtDishName.setText(foodInfo.getTitle());
            lblServiceType.setText(foodInfo.getService_type());
            // The service type cannot be changed while editing; its row is disabled and greyed
            // out.
            serviceTypeLayout.setEnabled(false);
            lblServiceType.setEnabled(false);
            lblTextServiceType.setEnabled(false);
            lblServiceType.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            lblTextServiceType.setTextColor(ContextCompat.getColor(this, R.color.text_gray));
            txtMoreDescription.setText(foodInfo.getDescription());
            lblMealType.setText(foodInfo.getMeal_type());
            // Both labels are cleared, then the saved selections are rebuilt into the tables and
            // joined back into the labels.
            lblCusines.setText("");
            lblDietaryNeed.setText("");
            // The photo list becomes the server's image list. The sentinel is appended after the
            // cuisine and dietary steps, and the adapter is rebuilt around the new list.
            imageInfos = foodInfo.getImages();
            int j = 0;
            boolean found = false;
            // Looks up the saved name in the environment service type list and stores its 1-based
            // position. Because this is a do-while, the list must hold at least one entry. When no
            // name matches, the prefix guess stays.
            do {
                String serviceType = Prefs.getEnvironmentVariableInf().getService_types().get(j);
                if (serviceType.equals(foodInfo.getService_type())) {
                    currentServiceType = j + 1;
                    found = true;
                }
                j++;
            } while (!found && j < Prefs.getEnvironmentVariableInf().getService_types().size());
            setCuisine(foodInfo.getCuisines());
            setCuisineListToText();
            setDietaryNeedData(foodInfo.getDietary_needs());
            setDietaryNeedValueToText();
            addPhotoPlusAtTheEnd();
            addPhotoDetailAdapter = new AddPhotoDetailAdapter(Glide.with(this), context, imageInfos,
                    popupCallback, Constants.ID_POPUP_PHOTO_EDIT);
            gridViewPhoto.setAdapter(addPhotoDetailAdapter);
            Utils.setGridViewHeightBasedOnChildren(gridViewPhoto, 3);
            //preparation time
            String text = getResources().getQuantityString(R.plurals.hour, foodInfo.getPreparation_time(), foodInfo.getPreparation_time());
            lblPreparationTime.setText(text);
            txtMinLeadTime.setText(foodInfo.getBooking_lead_time() + "");
            // Saved booking times arrive as timestamps and are shown as h AM/PM labels.
            lblFirstBooking.setText(getDateTime(foodInfo.getFirst_booking_time() + ""));
            lblLastBooking.setText(getDateTime(foodInfo.getLast_booking_time() + ""));
            if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION ||
                    currentServiceType == SERVICE_TYPE_DINE_AT_HOST ||
                    currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                // For the day-priced types, a non-zero price checks the day and shows the price
                // with two decimals, while a zero price leaves the day unchecked. Each checked day
                // then points its next focus at the following checked day. The price strings must
                // parse as numbers, or parseDouble throws.
                if (Double.parseDouble(foodInfo.getMonday_price_per_pax()) != 0) {
                    chkMon.setChecked(true);
                    txtMonPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getMonday_price_per_pax())));
                    setNextFocusDay(1);
                } else {
                    chkMon.setChecked(false);
                }
                if (Double.parseDouble(foodInfo.getTuesday_price_per_pax()) != 0) {
                    chkTue.setChecked(true);
                    txtTuePricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getTuesday_price_per_pax())));
                    setNextFocusDay(2);
                } else {
                    chkTue.setChecked(false);
                }
                if (Double.parseDouble(foodInfo.getWednesday_price_per_pax()) != 0) {
                    chkWed.setChecked(true);
                    txtWedPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getWednesday_price_per_pax())));
                    setNextFocusDay(3);
                } else {
                    chkWed.setChecked(false);
                }
                if (Double.parseDouble(foodInfo.getThursday_price_per_pax()) != 0) {
                    chkThu.setChecked(true);
                    txtThuPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getThursday_price_per_pax())));
                    setNextFocusDay(4);
                } else {
                    chkThu.setChecked(false);
                }
                if (Double.parseDouble(foodInfo.getFriday_price_per_pax()) != 0) {
                    chkFri.setChecked(true);
                    txtFriPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getFriday_price_per_pax())));
                    setNextFocusDay(5);
                } else {
                    chkFri.setChecked(false);
                }
                if (Double.parseDouble(foodInfo.getSaturday_price_per_pax()) != 0) {
                    chkSat.setChecked(true);
                    txtSatPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getSaturday_price_per_pax())));
                    setNextFocusDay(6);
                } else {
                    chkSat.setChecked(false);
                }
                if (Double.parseDouble(foodInfo.getSunday_price_per_pax()) != 0) {
                    chkSun.setChecked(true);
                    txtSunPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getSunday_price_per_pax())));
                    setNextFocusDay(7);
                } else {
                    chkSun.setChecked(false);
                }
                // Refreshes each day's border, overlay and hint colour from its checkbox. An
                // unchecked day has its price cleared.
                setCheckFriStatus();
                setCheckMonStatus();
                setCheckSatStatus();
                setCheckSunStatus();
                setCheckThuStatus();
                setCheckTueStatus();
                setCheckWedStatus();
            }

            // Min and max pax apply only to dine-at-host and chef-for-hire.
            if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST ||
                    currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                txtMinPax.setText(Integer.toString(foodInfo.getMin_pax_per_booking()));
                txtMaxPax.setText(Integer.toString(foodInfo.getMax_pax_per_booking()));
            }
            if (currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                // A value of exactly 1 gets the word hour and any other value gets hours. This
                // keeps the number first in the label, which formPostData reads back.
                lblFroTravellingTime.setText(foodInfo.getTravelling_fro().equalsIgnoreCase("1") ?
                        foodInfo.getTravelling_fro() + " hour" : foodInfo.getTravelling_fro() + " hours");
                lblToTravellingTime.setText(foodInfo.getTravelling_to().equalsIgnoreCase("1") ?
                        foodInfo.getTravelling_to() + " hour" : foodInfo.getTravelling_to() + " hours");
            }
            if (currentServiceType == SERVICE_TYPE_TINGKAT) {
                // Tingkat uses one weekly price and one weekly limit instead of the day prices.
                txtSetPrice.setText(String.format(Locale.US, "%.2f", foodInfo.getPrice_per_pax_each_week()));
                edWeeklyLimit.setText(foodInfo.getWeekly_limit());
                chkLunch.setChecked(foodInfo.isAvailable_for_lunch());
                chkDinner.setChecked(foodInfo.isAvailable_for_dinner());
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                // Server blackout dates use yyyy-MM-dd. Each parsed day goes into both the
                // original list and the editable list; a date that fails to parse is logged and
                // skipped.
                for (FoodBlackoutDate foodBlackoutDate : foodInfo.getFood_blackouts()) {
                    try {
                        CalendarDay day = new CalendarDay(format1.parse(foodBlackoutDate.getDate()));
                        originalBlackOutWeekList.add(day);
                        blackOutWeekList.add(day);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (blackOutWeekList != null && blackOutWeekList.size() > 0) {
                    // The week count is the number of days divided by 5, using integer division.
                    // For example, 10 selected days show 2 and 7 show 1.
                    lblCalendarAvailability.setText(blackOutWeekList.size() / 5 + "");
                    lblExceptionWeeks.setText(getString(R.string.text_edit_exception_weeks));
                } else {
                    lblCalendarAvailability.setText("");
                    lblExceptionWeeks.setText(getString(R.string.text_add_exception_weeks));
                }

            } else {
                // The other service types keep their blackouts as single dates in the day lists.
                SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                for (FoodBlackoutDate foodBlackoutDate : foodInfo.getFood_blackouts()) {
                    try {
                        CalendarDay day = new CalendarDay(format1.parse(foodBlackoutDate.getDate()));
                        originalBlackOutDateList.add(day);
                        blackOutDateList.add(day);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (blackOutDateList != null && blackOutDateList.size() > 0) {
                    // The button text includes the number of blocked dates, or shows the add text
                    // when there are none.
                    buttonExceptionDates.setText(getString(R.string.add_edit_menu_item_edit_exception_dates, blackOutDateList.size()));
                } else {
                    buttonExceptionDates.setText(getString(R.string.add_edit_menu_item_add_exception_dates));
                }
            }

            if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION) {
                // A stored limit of 0 shows as empty, so the matching watcher leaves the other
                // limit field enabled.
                txtDailyLimit.setText((foodInfo.getDaily_limit() == 0) ? "" : foodInfo.getDaily_limit() + "");
                txtHourlyLimit.setText((foodInfo.getHourly_limit() == 0) ? "" : foodInfo.getHourly_limit() + "");
            }

            if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION ||
                    currentServiceType == SERVICE_TYPE_DINE_AT_HOST ||
                    currentServiceType == SERVICE_TYPE_TINGKAT) {
                // Delivery mode and serving count apply to delivery, dine-at-host and tingkat.
                lblDeliveryMode.setText(foodInfo.getDelivery_mode());
                txtServingFor.setText(String.valueOf(foodInfo.getServes_how_many_pax()));
            }

            // Sets the same price labels and hints that setCurrentServiceType already applied for
            // this type.
            if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION) {
                lblPriceDescription.setText(getString(R.string.text_price_description_delivery_self_collection));
                lblTextMonPricePerPax.setText(getString(R.string.price_per_qty));
                txtMonPricePerPax.setHint(getString(R.string.price_per_qty));
                lblTextTuePricePerPax.setText(getString(R.string.price_per_qty));
                txtTuePricePerPax.setHint(getString(R.string.price_per_qty));
                lblTextWedPricePerPax.setText(getString(R.string.price_per_qty));
                txtWedPricePerPax.setHint(getString(R.string.price_per_qty));
                lblTextThuPricePerPax.setText(getString(R.string.price_per_qty));
                txtThuPricePerPax.setHint(getString(R.string.price_per_qty));
                lblTextFriPricePerPax.setText(getString(R.string.price_per_qty));
                txtFriPricePerPax.setHint(getString(R.string.price_per_qty));
                lblTextSatPricePerPax.setText(getString(R.string.price_per_qty));
                txtSatPricePerPax.setHint(getString(R.string.price_per_qty));
                lblTextSunPricePerPax.setText(getString(R.string.price_per_qty));
                txtSunPricePerPax.setHint(getString(R.string.price_per_qty));
            } else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST) {
                lblPriceDescription.setText(getString(R.string.text_price_description_dine_at_host_place));
                lblTextMonPricePerPax.setText(getString(R.string.price_per_pax));
                txtMonPricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextTuePricePerPax.setText(getString(R.string.price_per_pax));
                txtTuePricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextWedPricePerPax.setText(getString(R.string.price_per_pax));
                txtWedPricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextThuPricePerPax.setText(getString(R.string.price_per_pax));
                txtThuPricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextFriPricePerPax.setText(getString(R.string.price_per_pax));
                txtFriPricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextSatPricePerPax.setText(getString(R.string.price_per_pax));
                txtSatPricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextSunPricePerPax.setText(getString(R.string.price_per_pax));
                txtSunPricePerPax.setHint(getString(R.string.price_per_pax));
            } else if (currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                lblPriceDescription.setText(getString(R.string.text_price_description_chef_for_hire));
                lblTextMonPricePerPax.setText(getString(R.string.price_per_pax));
                txtMonPricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextTuePricePerPax.setText(getString(R.string.price_per_pax));
                txtTuePricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextWedPricePerPax.setText(getString(R.string.price_per_pax));
                txtWedPricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextThuPricePerPax.setText(getString(R.string.price_per_pax));
                txtThuPricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextFriPricePerPax.setText(getString(R.string.price_per_pax));
                txtFriPricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextSatPricePerPax.setText(getString(R.string.price_per_pax));
                txtSatPricePerPax.setHint(getString(R.string.price_per_pax));
                lblTextSunPricePerPax.setText(getString(R.string.price_per_pax));
                txtSunPricePerPax.setHint(getString(R.string.price_per_pax));
            } else if (currentServiceType == SERVICE_TYPE_TINGKAT) {
                lblPriceDescription.setText(getString(R.string.text_price_description_tingkat));
            }
        }
    }

    /**
     * Same as getSelectedCuisineList, but also accepts a null or empty table. Returns null when no
     * entry is active.
     */
    private List<String> getSelectedDietaryList() {
        List<String> list = new ArrayList<>();
        if (dietaryNeedHashtable != null && dietaryNeedHashtable.size() > 0) {
            List keyList = Collections.list(dietaryNeedHashtable.keys());
            if (keyList.size() > 0) {
                for (int i = 0; i < keyList.size(); i++) {
                    ItemLanguage item = (ItemLanguage) dietaryNeedHashtable.get(keyList.get(i));
                    if (item.isActive()) {
                        list.add(item.getName());
                    }
                }
            }
        }
        if (list.size() > 0) {
            return list;
        }
        return null;
    }

    /**
     * Sets where the Next key leaves the given day's price field, with 1 for Monday through 7 for
     * Sunday. The target is the next later checked day. When no later day is checked, it is the
     * daily limit for delivery or the minimum pax for dine-at-host and chef-for-hire, and tingkat
     * leaves it unchanged. For example, Monday with only Thursday also checked jumps to Thursday.
     */
    public void setNextFocusDay(int checkedId) {
        if (checkedId == 1) {
            if (chkTue.isChecked()) {
                txtMonPricePerPax.setNextFocusDownId(R.id.txtTuePricePerPax);
            } else if (chkWed.isChecked()) {
                txtMonPricePerPax.setNextFocusDownId(R.id.txtWedPricePerPax);
            } else if (chkThu.isChecked()) {
                txtMonPricePerPax.setNextFocusDownId(R.id.txtThuPricePerPax);
            } else if (chkFri.isChecked()) {
                txtMonPricePerPax.setNextFocusDownId(R.id.txtFriPricePerPax);
            } else if (chkSat.isChecked()) {
                txtMonPricePerPax.setNextFocusDownId(R.id.txtSatPricePerPax);
            } else if (chkSun.isChecked()) {
                txtMonPricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            } else {
                if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION)
                    txtMonPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
                else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST
                        || currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                    txtMonPricePerPax.setNextFocusDownId(R.id.txtMinPax);
                }
            }
        } else if (checkedId == 2) {
            if (chkWed.isChecked()) {
                txtTuePricePerPax.setNextFocusDownId(R.id.txtWedPricePerPax);
            } else if (chkThu.isChecked()) {
                txtTuePricePerPax.setNextFocusDownId(R.id.txtThuPricePerPax);
            } else if (chkFri.isChecked()) {
                txtTuePricePerPax.setNextFocusDownId(R.id.txtFriPricePerPax);
            } else if (chkSat.isChecked()) {
                txtTuePricePerPax.setNextFocusDownId(R.id.txtSatPricePerPax);
            } else if (chkSun.isChecked()) {
                txtTuePricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            } else {
                if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION)
                    txtTuePricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
                else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST
                        || currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                    txtTuePricePerPax.setNextFocusDownId(R.id.txtMinPax);
                }
            }
        } else if (checkedId == 3) {
            if (chkThu.isChecked()) {
                txtWedPricePerPax.setNextFocusDownId(R.id.txtThuPricePerPax);
            } else if (chkFri.isChecked()) {
                txtWedPricePerPax.setNextFocusDownId(R.id.txtFriPricePerPax);
            } else if (chkSat.isChecked()) {
                txtWedPricePerPax.setNextFocusDownId(R.id.txtSatPricePerPax);
            } else if (chkSun.isChecked()) {
                txtWedPricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            } else {
                if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION)
                    txtWedPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
                else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST
                        || currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                    txtWedPricePerPax.setNextFocusDownId(R.id.txtMinPax);
                }
            }
        } else if (checkedId == 4) {
            if (chkFri.isChecked()) {
                txtThuPricePerPax.setNextFocusDownId(R.id.txtFriPricePerPax);
            } else if (chkSat.isChecked()) {
                txtThuPricePerPax.setNextFocusDownId(R.id.txtSatPricePerPax);
            } else if (chkSun.isChecked()) {
                txtThuPricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            } else {
                if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION)
                    txtThuPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
                else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST
                        || currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                    txtThuPricePerPax.setNextFocusDownId(R.id.txtMinPax);
                }
            }
        } else if (checkedId == 5) {
            if (chkSat.isChecked()) {
                txtFriPricePerPax.setNextFocusDownId(R.id.txtSatPricePerPax);
            } else if (chkSun.isChecked()) {
                txtFriPricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            } else {
                if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION)
                    txtFriPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
                else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST
                        || currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                    txtFriPricePerPax.setNextFocusDownId(R.id.txtMinPax);
                }
            }
        } else if (checkedId == 6) {
            if (chkSun.isChecked()) {
                txtSatPricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            } else {
                if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION)
                    txtSatPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
                else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST
                        || currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                    txtSatPricePerPax.setNextFocusDownId(R.id.txtMinPax);
                }
            }
        } else if (checkedId == 7) {
            if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION)
                txtSunPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
            else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST
                    || currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
                txtSunPricePerPax.setNextFocusDownId(R.id.txtMinPax);
            }
        }
    }


    /**
     * Builds the blackout changes for the day-priced types. Every selected day missing from the
     * loaded list is sent with a dd-MM-yyyy date, and every loaded blackout no longer selected is
     * sent with only its id. For example, loaded days {3rd, 5th} and selected days {5th, 8th} give
     * one entry dated the 8th and one carrying the 3rd's id. Returns null when nothing changed or
     * a parse throws.
     */
    private List<FoodInternalFoodBlackout> getFoodBlackoutDate() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        List<FoodInternalFoodBlackout> newBlackOutDateList = new ArrayList<>();
        try {
            // get all blacked date from calendar
            for (CalendarDay day : blackOutDateList) {
                // check from original dates is it already got in DB
                if (!originalBlackOutDateList.contains(day)) {
                    FoodInternalFoodBlackout foodInternalFoodBlackout = new FoodInternalFoodBlackout();
                    String formatDate = formatDateToDateString(day.getDate(), "dd-MM-yyyy");
                    foodInternalFoodBlackout.setDate(formatDate);
                    newBlackOutDateList.add(foodInternalFoodBlackout);
                }
            }
            // remove From DB
            if (foodInfo != null) {
                // Ids are read from foodInfo, because only the server objects carry them; the
                // original list holds bare days.
                for (FoodBlackoutDate foodBlackoutDate : foodInfo.getFood_blackouts()) {
                    CalendarDay day = new CalendarDay(simpleDateFormat1.parse(foodBlackoutDate.getDate()));
                    if (!blackOutDateList.contains(day)) {
                        FoodInternalFoodBlackout foodInternalFoodBlackout = new FoodInternalFoodBlackout();
                        foodInternalFoodBlackout.setId(foodBlackoutDate.getId());
                        newBlackOutDateList.add(foodInternalFoodBlackout);
                    }
                }
            }
            if (newBlackOutDateList.size() > 0) {
                return newBlackOutDateList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Same comparison as getFoodBlackoutDate, run on the tingkat lists. Those lists hold single
     * days, so blocked weeks are sent day by day.
     */
    private List<FoodInternalFoodBlackout> getFoodBlackoutWeek2() {
        SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        List<FoodInternalFoodBlackout> newBlackOutDateList = new ArrayList<>();
        try {
            for (CalendarDay day : blackOutWeekList) {
                if (!originalBlackOutWeekList.contains(day)) {
                    FoodInternalFoodBlackout foodInternalFoodBlackout = new FoodInternalFoodBlackout();
                    foodInternalFoodBlackout.setDate(formatDateToDateString(day.getDate(), "dd-MM-yyyy"));
                    newBlackOutDateList.add(foodInternalFoodBlackout);
                }

            }
            if (foodInfo != null) {
                for (FoodBlackoutDate foodBlackoutDate : foodInfo.getFood_blackouts()) {
                    CalendarDay day = new CalendarDay(simpleDateFormat1.parse(foodBlackoutDate.getDate()));
                    if (!blackOutWeekList.contains(day)) {
                        FoodInternalFoodBlackout foodInternalFoodBlackout = new FoodInternalFoodBlackout();
                        foodInternalFoodBlackout.setId(foodBlackoutDate.getId());
                        newBlackOutDateList.add(foodInternalFoodBlackout);
                    }
                }
            }
            if (newBlackOutDateList.size() > 0) {
                return newBlackOutDateList;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Joins the active cuisine names, separated by a comma and a space, in key order. An empty
     * selection clears the label.
     */
    public void setCuisineListToText() {
        StringBuffer stringBuffer = new StringBuffer();
        List keyList = Collections.list(this.cuisineHashtable.keys());
        if (cuisineHashtable != null && cuisineHashtable.size() > 0) {
            boolean first = true;
            for (int i = 0; i < this.cuisineHashtable.size(); i++) {
                ItemLanguage item = (ItemLanguage) this.cuisineHashtable.get(keyList.get(i));
                if (item.isActive()) {
                    if (first) {
                        first = false;
                    } else {
                        stringBuffer.append(", ");
                    }
                    stringBuffer.append(item.getName());
                }
            }
        }
        lblCusines.setText(stringBuffer.toString());
    }

    /**
     * Same join as setCuisineListToText, for the dietary need label.
     */
    public void setDietaryNeedValueToText() {
        StringBuffer stringBuffer = new StringBuffer();
        List keyList = Collections.list(this.dietaryNeedHashtable.keys());
        if (dietaryNeedHashtable != null && dietaryNeedHashtable.size() > 0) {
            boolean first = true;
            for (int i = 0; i < this.dietaryNeedHashtable.size(); i++) {
                ItemLanguage item = (ItemLanguage) this.dietaryNeedHashtable.get(keyList.get(i));
                if (item.isActive()) {
                    if (first) {
                        first = false;
                    } else {
                        stringBuffer.append(", ");
                    }
                    stringBuffer.append(item.getName());
                }
            }
        }
        lblDietaryNeed.setText(stringBuffer.toString());
    }

    /**
     * Rounds to at most two decimals by formatting with #.## under US symbols and parsing the
     * result back. The US symbols make the separator a dot that Double.valueOf can read. For
     * example, 7.129 becomes 7.13 and 12.50 becomes 12.5. Text that cannot be parsed is logged and
     * gives 0.
     */
    public double getDecimalFormat(String stringValue) {
        double value = 0;
        try {
            double d = Double.parseDouble(stringValue);
            DecimalFormat df = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
            value = Double.valueOf(df.format(d));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * Serialises the form into the JSON body used for both create and update. Shared fields come
     * first, then only the fields of the current service type, then the base64 photos when
     * creating. Fields that belong to other service types are not set, so leftover text in hidden
     * views is not sent.
     */
    public String formPostData() {
        FoodInternal foodInternal = new FoodInternal();
        foodInternal.setCuisines(getSelectedCuisineList());
        foodInternal.setDietary_needs(getSelectedDietaryList());

        // The core food fields come straight from the visible labels and inputs, whatever the
        // service type.
        FoodInternalFood foodInternalFood = new FoodInternalFood();
        foodInternalFood.setTitle(txtDishName.getText().toString());
        foodInternalFood.setService_type(lblServiceType.getText().toString());
        foodInternalFood.setDescription(txtMoreDescription.getText().toString());
        foodInternalFood.setMeal_type(lblMealType.getText().toString());
        // Every save marks the item as active.
        foodInternalFood.setStatus("active");
        int preparationTime = 0;
        if (!TextUtils.isEmpty(lblPreparationTime.getText().toString())) {
            // Only the first character of the preparation label is parsed, so a label such as 3
            // hours gives 3. An empty label sends 0.
            preparationTime = Integer.parseInt(lblPreparationTime.getText().toString().substring(0, 1));
        }
        foodInternalFood.setPreparation_time(preparationTime);
        // An empty lead time is sent as null; otherwise the typed integer is sent.
        foodInternalFood.setBooking_lead_time(TextUtils.isEmpty(txtMinLeadTime.getText().toString()) ? null :
                Integer.parseInt(txtMinLeadTime.getText().toString()));
        //first booking & last booking
        try {
            // Parses a label such as 9 AM with hh aa and formats it as dd-MM-yyyy HH:mm. Only the
            // hour carries meaning, since the day part is the parser's default. For example, 1 PM
            // becomes a string ending in 13:00. A parse failure is logged and the field is left
            // unset.
            if (!TextUtils.isEmpty(lblFirstBooking.getText().toString())) {
                Calendar c = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("hh aa", Locale.US);
                c.setTime(sdf.parse(lblFirstBooking.getText().toString().trim()));
                Timber.d("First booking time: %s", formatCalToDateString(c, "dd-MM-yyyy HH:mm"));
                foodInternalFood.setFirst_booking_time(formatCalToDateString(c, "dd-MM-yyyy HH:mm"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(lblLastBooking.getText().toString())) {
                Calendar c = Calendar.getInstance();
                SimpleDateFormat sdf = new SimpleDateFormat("hh aa", Locale.US);
                c.setTime(sdf.parse(lblLastBooking.getText().toString().trim()));
                Timber.d("Last booking time: %s", formatCalToDateString(c, "dd-MM-yyyy HH:mm"));
                foodInternalFood.setLast_booking_time(formatCalToDateString(c, "dd-MM-yyyy HH:mm"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Delivery sends the day prices, the blackout changes, whichever limit was entered, the
        // delivery mode and the serving count.
        if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION) {
            // The change list is built only while at least one day is still selected; otherwise
            // food_blackouts stays unset.
            if ((blackOutDateList != null) && blackOutDateList.size() > 0)
                foodInternal.setFood_blackouts(getFoodBlackoutDate());
            setFoodInternalFoodPricePerPax(foodInternalFood);
            if (!TextUtils.isEmpty(txtDailyLimit.getText().toString()))
                foodInternalFood.setDaily_limit(Integer.parseInt(txtDailyLimit.getText().toString()));
            if (!TextUtils.isEmpty(txtHourlyLimit.getText().toString()))
                foodInternalFood.setHourly_limit(Integer.parseInt(txtHourlyLimit.getText().toString()));
            if (!TextUtils.isEmpty(lblDeliveryMode.getText().toString()))
                foodInternalFood.setDelivery_mode(lblDeliveryMode.getText().toString());
            if (!TextUtils.isEmpty(txtServingFor.getText().toString()))
                foodInternalFood.setServes_how_many_pax(Integer.parseInt(txtServingFor.getText().toString()));
            if (!TextUtils.isEmpty(lblDeliveryMode.getText().toString()))
                foodInternalFood.setDelivery_mode(lblDeliveryMode.getText().toString());
        } else if (currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
            if ((blackOutDateList != null) && blackOutDateList.size() > 0)
                foodInternal.setFood_blackouts(getFoodBlackoutDate());
            setFoodInternalFoodPricePerPax(foodInternalFood);
            if (!TextUtils.isEmpty(txtMinPax.getText().toString()))
                foodInternalFood.setMin_pax_per_booking(Integer.parseInt(txtMinPax.getText().toString()));
            if (!TextUtils.isEmpty(txtMaxPax.getText().toString()))
                foodInternalFood.setMax_pax_per_booking(Integer.parseInt(txtMaxPax.getText().toString()));
            if (!TextUtils.isEmpty(lblToTravellingTime.getText().toString()))
                foodInternalFood.setTravelling_to(Integer.parseInt(lblToTravellingTime.getText().toString().substring(0, 1)));
            if (!TextUtils.isEmpty(lblFroTravellingTime.getText().toString()))
                foodInternalFood.setTravelling_fro(Integer.parseInt(lblFroTravellingTime.getText().toString().substring(0, 1)));
        } else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST) {
            // Dine-at-host sends the day prices, the blackout changes and the pax bounds.
            if ((blackOutDateList != null) && blackOutDateList.size() > 0)
                foodInternal.setFood_blackouts(getFoodBlackoutDate());
            setFoodInternalFoodPricePerPax(foodInternalFood);
            if (!TextUtils.isEmpty(txtMinPax.getText().toString()))
                foodInternalFood.setMin_pax_per_booking(Integer.parseInt(txtMinPax.getText().toString()));
            if (!TextUtils.isEmpty(txtMaxPax.getText().toString()))
                foodInternalFood.setMax_pax_per_booking(Integer.parseInt(txtMaxPax.getText().toString()));
        } else if (currentServiceType == SERVICE_TYPE_TINGKAT) {
            // Tingkat uses the week lists and sends the weekly price, the weekly limit and the
            // lunch and dinner flags.
            if ((blackOutWeekList != null) && (blackOutWeekList.size() > 0))
                foodInternal.setFood_blackouts(getFoodBlackoutWeek2());
            if (!TextUtils.isEmpty(txtSetPrice.getText().toString()))
                foodInternalFood.setPrice_per_pax_each_week(Double.parseDouble(txtSetPrice.getText().toString()));
            if (!TextUtils.isEmpty(edWeeklyLimit.getText().toString()))
                foodInternalFood.setWeekly_limit(Integer.parseInt(edWeeklyLimit.getText().toString()));
            foodInternalFood.setAvailable_for_lunch(chkLunch.isChecked());
            foodInternalFood.setAvailable_for_dinner(chkDinner.isChecked());
            // Tingkat always sends a serving count of 1, since its serving field is hidden.
            foodInternalFood.setServes_how_many_pax(1);
            if (!TextUtils.isEmpty(lblDeliveryMode.getText().toString()))
                foodInternalFood.setDelivery_mode(lblDeliveryMode.getText().toString());
        }

        foodInternal.setFood(foodInternalFood);
        // set food images when there is more than 1 photo and at add menu item page
        if (imageInfos.size() > 1 && !type.equalsIgnoreCase("EDIT")) {
            List<FoodInternalFoodImages> foodInternalFoodImagesList = new ArrayList<>();
            for (int k = 0; k < imageInfos.size(); k++) {
                if (!imageInfos.get(k).getOriginal_image().equalsIgnoreCase("addphoto")) {
                    FoodInternalFoodImages foodInternalFoodImages = new FoodInternalFoodImages();
                    foodInternalFoodImages.setImage_string(imageInfos.get(k).getOriginal_image());
                    foodInternalFoodImagesList.add(foodInternalFoodImages);
                }
            }
            if (foodInternalFoodImagesList.size() > 0)
                foodInternal.setFood_images(foodInternalFoodImagesList);
        }

        // The food fields are nested under food; cuisines, dietary needs, blackouts and images sit
        // beside them in the same object.
        String json = DineInnGson.getInstance().toJson(foodInternal);
        return json;
    }

    /**
     * Each checked day sends its price rounded to two decimals, and each unchecked day sends null.
     * A checked but empty field would give 0, which doValidation blocks by rejecting empty and
     * zero prices first.
     */
    private void setFoodInternalFoodPricePerPax(FoodInternalFood foodInternalFood) {
        if (chkMon.isChecked()) {
            foodInternalFood.setMonday_price_per_pax(getDecimalFormat(txtMonPricePerPax.getText().toString()));
        } else {
            foodInternalFood.setMonday_price_per_pax(null);
        }
        if (chkTue.isChecked()) {
            foodInternalFood.setTuesday_price_per_pax(getDecimalFormat(txtTuePricePerPax.getText().toString()));
        } else {
            foodInternalFood.setTuesday_price_per_pax(null);
        }
        if (chkWed.isChecked()) {
            foodInternalFood.setWednesday_price_per_pax(getDecimalFormat(txtWedPricePerPax.getText().toString()));
        } else {
            foodInternalFood.setWednesday_price_per_pax(null);
        }
        if (chkThu.isChecked()) {
            foodInternalFood.setThursday_price_per_pax(getDecimalFormat(txtThuPricePerPax.getText().toString()));
        } else {
            foodInternalFood.setThursday_price_per_pax(null);
        }
        if (chkFri.isChecked()) {
            foodInternalFood.setFriday_price_per_pax(getDecimalFormat(txtFriPricePerPax.getText().toString()));
        } else {
            foodInternalFood.setFriday_price_per_pax(null);
        }
        if (chkSat.isChecked()) {
            foodInternalFood.setSaturday_price_per_pax(getDecimalFormat(txtSatPricePerPax.getText().toString()));
        } else {
            foodInternalFood.setSaturday_price_per_pax(null);
        }
        if (chkSun.isChecked()) {
            foodInternalFood.setSunday_price_per_pax(getDecimalFormat(txtSunPricePerPax.getText().toString()));
        } else {
            foodInternalFood.setSunday_price_per_pax(null);
        }
    }

    /**
     * Switches the form to currentServiceType: it shows and hides sections, sets the note, seeds
     * the lead time, sets the price labels and rewrites the meal type. With 0 or an unknown value,
     * only the note is hidden. Callers set currentServiceType first. fillData writes its saved
     * values after this call, because this call replaces the meal type and, for the three
     * day-priced types, the lead time.
     */
    public void setCurrentServiceType() {

        tvNoteServiceType.setVisibility(View.VISIBLE);

        if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION) {
            // Delivery shows the day price grid, the limits and layout3, and hides pax and travel.
            // Prices are per quantity, and a serving count is asked for.
            layout1.setVisibility(View.VISIBLE);
            setPriceDailyLayout.setVisibility(View.VISIBLE);
            noOfPaxLayout.setVisibility(View.GONE);
            travellingTimeLayout.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            limitLayout.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.VISIBLE);
            tvNoteServiceType.setText(getText(R.string.label_note_service_type_delivery));

            textPreparationTime.setVisibility(View.VISIBLE);
            preparationTimeLayout.setVisibility(View.VISIBLE);
            lblTextPreparationTimeExplanation.setVisibility(View.VISIBLE);
            textHoursDays.setText(getString(R.string.hrs));
            // The lead time is seeded when empty and then set again unconditionally below, so
            // every switch to this type resets it to the minimum.
            if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                txtMinLeadTime.setText(String.valueOf(MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION));
            }

            layoutFirstLastBookingTime.setVisibility(View.VISIBLE);
            lblFirstLastBookingTime.setVisibility(View.VISIBLE);
            txtMinLeadTime.setText(Integer.toString(MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION));

            mealTypeLayout.setClickable(true);
            lblTextMealType.setClickable(true);
            lblMealType.setClickable(true);

            // The meal type is cleared on each switch to a day-priced type, so a new choice is
            // needed.
            lblMealType.setText("");
            layoutMealType.setVisibility(View.VISIBLE);

            lblPriceDescription.setText(getString(R.string.text_price_description_delivery_self_collection));
            lblTextMonPricePerPax.setText(getString(R.string.price_per_qty));
            txtMonPricePerPax.setHint(getString(R.string.price_per_qty));
            lblTextTuePricePerPax.setText(getString(R.string.price_per_qty));
            txtTuePricePerPax.setHint(getString(R.string.price_per_qty));
            lblTextWedPricePerPax.setText(getString(R.string.price_per_qty));
            txtWedPricePerPax.setHint(getString(R.string.price_per_qty));
            lblTextThuPricePerPax.setText(getString(R.string.price_per_qty));
            txtThuPricePerPax.setHint(getString(R.string.price_per_qty));
            lblTextFriPricePerPax.setText(getString(R.string.price_per_qty));
            txtFriPricePerPax.setHint(getString(R.string.price_per_qty));
            lblTextSatPricePerPax.setText(getString(R.string.price_per_qty));
            txtSatPricePerPax.setHint(getString(R.string.price_per_qty));
            lblTextSunPricePerPax.setText(getString(R.string.price_per_qty));
            txtSunPricePerPax.setHint(getString(R.string.price_per_qty));

            lblServingFor.setVisibility(View.VISIBLE);
            layoutServingFor.setVisibility(View.VISIBLE);
        } else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST) {
            // Dine-at-host shows the day prices and pax, with no limits, travel or serving count.
            // Prices are per pax.
            layout1.setVisibility(View.VISIBLE);
            setPriceDailyLayout.setVisibility(View.VISIBLE);
            noOfPaxLayout.setVisibility(View.VISIBLE);
            travellingTimeLayout.setVisibility(View.GONE);
            layout2.setVisibility(View.GONE);
            limitLayout.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            tvNoteServiceType.setText(getText(R.string.label_note_service_type_dine));

            textPreparationTime.setVisibility(View.VISIBLE);
            preparationTimeLayout.setVisibility(View.VISIBLE);
            lblTextPreparationTimeExplanation.setVisibility(View.VISIBLE);
            textHoursDays.setText(getString(R.string.hrs));
            if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                txtMinLeadTime.setText(String.valueOf(MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE));
            }

            layoutFirstLastBookingTime.setVisibility(View.VISIBLE);
            lblFirstLastBookingTime.setVisibility(View.VISIBLE);
            txtMinLeadTime.setText(Integer.toString(MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE));

            mealTypeLayout.setClickable(true);
            lblTextMealType.setClickable(true);
            lblMealType.setClickable(true);

            lblMealType.setText("");
            layoutMealType.setVisibility(View.VISIBLE);

            lblPriceDescription.setText(getString(R.string.text_price_description_dine_at_host_place));
            lblTextMonPricePerPax.setText(getString(R.string.price_per_pax));
            txtMonPricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextTuePricePerPax.setText(getString(R.string.price_per_pax));
            txtTuePricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextWedPricePerPax.setText(getString(R.string.price_per_pax));
            txtWedPricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextThuPricePerPax.setText(getString(R.string.price_per_pax));
            txtThuPricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextFriPricePerPax.setText(getString(R.string.price_per_pax));
            txtFriPricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextSatPricePerPax.setText(getString(R.string.price_per_pax));
            txtSatPricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextSunPricePerPax.setText(getString(R.string.price_per_pax));
            txtSunPricePerPax.setHint(getString(R.string.price_per_pax));

            lblServingFor.setVisibility(View.GONE);
            layoutServingFor.setVisibility(View.GONE);
        } else if (currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
            // Chef-for-hire uses the dine-at-host layout and adds the travel times.
            layout1.setVisibility(View.VISIBLE);
            setPriceDailyLayout.setVisibility(View.VISIBLE);
            noOfPaxLayout.setVisibility(View.VISIBLE);
            travellingTimeLayout.setVisibility(View.VISIBLE);
            layout2.setVisibility(View.GONE);
            limitLayout.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            tvNoteServiceType.setText(getText(R.string.label_note_service_type_chef));

            textPreparationTime.setVisibility(View.VISIBLE);
            preparationTimeLayout.setVisibility(View.VISIBLE);
            lblTextPreparationTimeExplanation.setVisibility(View.VISIBLE);
            textHoursDays.setText(getString(R.string.hrs));
            if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                txtMinLeadTime.setText(String.valueOf(MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE));
            }

            layoutFirstLastBookingTime.setVisibility(View.VISIBLE);
            lblFirstLastBookingTime.setVisibility(View.VISIBLE);
            txtMinLeadTime.setText(Integer.toString(MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE));

            mealTypeLayout.setClickable(true);
            lblTextMealType.setClickable(true);
            lblMealType.setClickable(true);

            lblMealType.setText("");
            layoutMealType.setVisibility(View.VISIBLE);

            lblPriceDescription.setText(getString(R.string.text_price_description_chef_for_hire));
            lblTextMonPricePerPax.setText(getString(R.string.price_per_pax));
            txtMonPricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextTuePricePerPax.setText(getString(R.string.price_per_pax));
            txtTuePricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextWedPricePerPax.setText(getString(R.string.price_per_pax));
            txtWedPricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextThuPricePerPax.setText(getString(R.string.price_per_pax));
            txtThuPricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextFriPricePerPax.setText(getString(R.string.price_per_pax));
            txtFriPricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextSatPricePerPax.setText(getString(R.string.price_per_pax));
            txtSatPricePerPax.setHint(getString(R.string.price_per_pax));
            lblTextSunPricePerPax.setText(getString(R.string.price_per_pax));
            txtSunPricePerPax.setHint(getString(R.string.price_per_pax));

            lblServingFor.setVisibility(View.GONE);
            layoutServingFor.setVisibility(View.GONE);
        } else if (currentServiceType == SERVICE_TYPE_TINGKAT) {
            // Tingkat swaps the day price grid for layout2 and hides the preparation time and the
            // booking hours.
            layout1.setVisibility(View.VISIBLE);
            setPriceDailyLayout.setVisibility(View.GONE);
            layout2.setVisibility(View.VISIBLE);
            noOfPaxLayout.setVisibility(View.GONE);
            travellingTimeLayout.setVisibility(View.GONE);
            limitLayout.setVisibility(View.GONE);
            layout3.setVisibility(View.VISIBLE);
            tvNoteServiceType.setText(getText(R.string.label_note_service_type_tingkat));

            textPreparationTime.setVisibility(View.GONE);
            preparationTimeLayout.setVisibility(View.GONE);
            lblTextPreparationTimeExplanation.setVisibility(View.GONE);
            textHoursDays.setText(getString(R.string.hrs));

            // Tingkat only fills an empty lead time, so a value typed earlier stays. The minimum
            // is read directly from Prefs.
            if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                txtMinLeadTime.setText(String.valueOf(
                        Prefs.getEnvironmentVariableInf().getMin_booking_lead_hours_for_tingkat()));
            }

            layoutFirstLastBookingTime.setVisibility(View.GONE);
            lblFirstLastBookingTime.setVisibility(View.GONE);

            mealTypeLayout.setClickable(false);
            lblTextMealType.setClickable(false);
            lblMealType.setClickable(false);

            // Tingkat fixes the meal type to Tingkat and hides the picker, which lets the meal
            // type check in doValidation pass.
            lblMealType.setText("Tingkat");
            layoutMealType.setVisibility(View.GONE);

            lblPriceDescription.setText(getString(R.string.text_price_description_tingkat));

            lblServingFor.setVisibility(View.GONE);
            layoutServingFor.setVisibility(View.GONE);
        } else {
            tvNoteServiceType.setVisibility(View.GONE);
        }
    }

    /**
     * Starts a full-size capture into a temp JPEG in the app's pictures directory, exposed to the
     * camera app through FileProvider. If the storage or camera permission is missing, both are
     * requested under code 14, and the grant handler calls back here. The authority string must
     * match the provider the app declares, or getUriForFile throws, and that exception is only
     * logged.
     */
    private void openBackCamera() {
        boolean storage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        boolean camera = ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if (!storage) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    14);
        } else if (!camera) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    14);
        } else {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            try {
                File file = File.createTempFile("DineInnTemp", ".jpg",
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                uriPhoto = FileProvider.getUriForFile(this,
                        "sg.obsatix.dineinn.provider", file);
                i.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
                // Code 19 marks a camera result. onActivityResult reads uriPhoto rather than the
                // returned intent, because the image is written to EXTRA_OUTPUT.
                startActivityForResult(i, 19);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens a chooser for any image through ACTION_GET_CONTENT under code 18. If read permission
     * is missing, it requests it under code 44 instead.
     */
    private void startPhotoPicker() {
        boolean storage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
        if (storage) {
            Intent photoPickerIntent = new Intent();
            photoPickerIntent.setType("image/*");
            photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(
                    photoPickerIntent, getString(R.string.title_select_picture)),
                    18);
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    44);
        }
    }

    /**
     * Gives all seven price fields one shared focus listener and one shared text watcher. Leaving
     * a field offers to copy its price, reformatted to two decimals, to every checked day, but
     * only when exactly one checked day has a price and at least one checked day is still empty.
     * The watcher keeps lastSetPrice at the most recent text that can be parsed, from any of the
     * fields.
     */
    private void setupPricePopulator() {
        View.OnFocusChangeListener focusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The view losing focus may not be the one holding the single price. If its text
                // is empty, a lone dot or zero, nothing happens.
                if (!pauseListener && !hasFocus && !allPriceFieldsEntered() && isFirstPriceFieldEntered()) {
                    EditText editText = (EditText) view;
                    if (!TextUtils.isEmpty(editText.getText().toString().trim())
                            && !editText.getText().toString().trim().equals(".")
                            && Double.parseDouble(editText.getText().toString()) != 0.0) {
                        // This setText fires the watcher, so lastSetPrice takes the formatted
                        // value before the dialog's Yes reaches setPriceToAllDays.
                        editText.setText(String.format(Locale.US, "%.2f",
                                Double.parseDouble(editText.getText().toString())));
                        new DialogConfirm(AddEditMenuItemActivity.this,
                                getString(R.string.dialog_title_hello),
                                getString(R.string.text_same_price_all_days),
                                Constants.ID_POPUP_SET_PRICE_TO_ALL_DAYS,
                                AddEditMenuItemActivity.this).show();
                    }
                }
            }
        };
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A lone dot is skipped because parseDouble would throw on it. Empty text keeps
                // the previous value, so clearing a field does not reset lastSetPrice.
                if (!TextUtils.isEmpty(s.toString()) &&
                        !s.toString().equalsIgnoreCase(".")) {
                    lastSetPrice = Double.parseDouble(s.toString());
                }
            }
        };
        txtMonPricePerPax.setOnFocusChangeListener(focusChangeListener);
        txtTuePricePerPax.setOnFocusChangeListener(focusChangeListener);
        txtWedPricePerPax.setOnFocusChangeListener(focusChangeListener);
        txtThuPricePerPax.setOnFocusChangeListener(focusChangeListener);
        txtFriPricePerPax.setOnFocusChangeListener(focusChangeListener);
        txtSatPricePerPax.setOnFocusChangeListener(focusChangeListener);
        txtSunPricePerPax.setOnFocusChangeListener(focusChangeListener);

        txtMonPricePerPax.addTextChangedListener(textWatcher);
        txtTuePricePerPax.addTextChangedListener(textWatcher);
        txtWedPricePerPax.addTextChangedListener(textWatcher);
        txtThuPricePerPax.addTextChangedListener(textWatcher);
        txtFriPricePerPax.addTextChangedListener(textWatcher);
        txtSatPricePerPax.addTextChangedListener(textWatcher);
        txtSunPricePerPax.addTextChangedListener(textWatcher);
    }

    /**
     * True when exactly one checked day has a non-blank price. For example, with Monday and
     * Tuesday checked, only Monday filled gives true, while both filled gives false.
     */
    private boolean isFirstPriceFieldEntered() {
        int count = 0;
        if (chkMon.isChecked() && !TextUtils.isEmpty(txtMonPricePerPax.getText().toString().trim()))
            count++;
        if (chkTue.isChecked() && !TextUtils.isEmpty(txtTuePricePerPax.getText().toString().trim()))
            count++;
        if (chkWed.isChecked() && !TextUtils.isEmpty(txtWedPricePerPax.getText().toString().trim()))
            count++;
        if (chkThu.isChecked() && !TextUtils.isEmpty(txtThuPricePerPax.getText().toString().trim()))
            count++;
        if (chkFri.isChecked() && !TextUtils.isEmpty(txtFriPricePerPax.getText().toString().trim()))
            count++;
        if (chkSat.isChecked() && !TextUtils.isEmpty(txtSatPricePerPax.getText().toString().trim()))
            count++;
        if (chkSun.isChecked() && !TextUtils.isEmpty(txtSunPricePerPax.getText().toString().trim()))
            count++;
        return count == 1;
    }

    /**
     * Returns false as soon as any checked day has a blank price. Returns true when every checked
     * day is filled, which includes the case where no day is checked.
     */
    private boolean allPriceFieldsEntered() {
        if (chkMon.isChecked() && TextUtils.isEmpty(txtMonPricePerPax.getText().toString().trim()))
            return false;
        if (chkTue.isChecked() && TextUtils.isEmpty(txtTuePricePerPax.getText().toString().trim()))
            return false;
        if (chkWed.isChecked() && TextUtils.isEmpty(txtWedPricePerPax.getText().toString().trim()))
            return false;
        if (chkThu.isChecked() && TextUtils.isEmpty(txtThuPricePerPax.getText().toString().trim()))
            return false;
        if (chkFri.isChecked() && TextUtils.isEmpty(txtFriPricePerPax.getText().toString().trim()))
            return false;
        if (chkSat.isChecked() && TextUtils.isEmpty(txtSatPricePerPax.getText().toString().trim()))
            return false;
        return !chkSun.isChecked() || !TextUtils.isEmpty(txtSunPricePerPax.getText().toString().trim());
    }

    /**
     * Writes lastSetPrice with two decimals into every checked day, overwriting prices already
     * typed. Each setText fires the watcher again with the same number, so lastSetPrice does not
     * change.
     */
    private void setPriceToAllDays() {
        if (chkMon.isChecked())
            txtMonPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        if (chkTue.isChecked())
            txtTuePricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        if (chkWed.isChecked())
            txtWedPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        if (chkThu.isChecked())
            txtThuPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        if (chkFri.isChecked())
            txtFriPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        if (chkSat.isChecked())
            txtSatPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        if (chkSun.isChecked())
            txtSunPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
    }

    /**
     * Formats in the US locale and upper-cases the result. Returns an empty string if formatting
     * throws.
     */
    private String formatCalToDateString(Calendar cal, String outFormat) {
        try {
            SimpleDateFormat format2 = new SimpleDateFormat(outFormat, Locale.US);
            return format2.format(cal.getTime()).toUpperCase();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    /**
     * Same as formatCalToDateString, but starts from a Date; the result is also logged.
     */
    private String formatDateToDateString(Date date, String outFormat) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            SimpleDateFormat format2 = new SimpleDateFormat(outFormat, Locale.US);
            String d1 = format2.format(cal.getTime());
            Timber.d("date %s", d1.toUpperCase());
            return d1.toUpperCase();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }


    /**
     * Runs on a checkbox click, after the box has toggled, and from fillData. A checked day gets
     * its price box with an orange border and hint. An unchecked day is greyed, covered by the
     * overlay and has its price cleared.
     */
    @OnClick(R.id.chkMon)
    public void setCheckMonStatus() {
        if (chkMon.isChecked()) {
            fadeMonPricePerPaxLayout.setVisibility(View.GONE);
            bgMonPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_orange);
            txtMonPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            bgMonPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
            fadeMonPricePerPaxLayout.setVisibility(View.VISIBLE);
            txtMonPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_gray));
            txtMonPricePerPax.setText("");
        }
    }

    /**
     * Same rules for Tuesday. Clearing the text fires the price watcher, which ignores empty text,
     * so lastSetPrice keeps its value.
     */
    @OnClick(R.id.chkTue)
    public void setCheckTueStatus() {
        if (chkTue.isChecked()) {
            fadeTuePricePerPaxLayout.setVisibility(View.GONE);
            bgTuePricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_orange);
            txtTuePricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            bgTuePricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
            fadeTuePricePerPaxLayout.setVisibility(View.VISIBLE);
            txtTuePricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_gray));
            txtTuePricePerPax.setText("");
        }
    }

    /**
     * Same rules for Wednesday. Unchecking throws away the typed price, so checking the day again
     * starts from an empty field.
     */
    @OnClick(R.id.chkWed)
    public void setCheckWedStatus() {
        if (chkWed.isChecked()) {
            fadeWedPricePerPaxLayout.setVisibility(View.GONE);
            bgWedPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_orange);
            txtWedPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            bgWedPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
            fadeWedPricePerPaxLayout.setVisibility(View.VISIBLE);
            txtWedPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_gray));
            txtWedPricePerPax.setText("");
        }
    }

    /**
     * Same rules for Thursday. The hint colour follows the checkbox, so an unchecked empty field
     * looks inactive.
     */
    @OnClick(R.id.chkThu)
    public void setCheckThuStatus() {
        if (chkThu.isChecked()) {
            fadeThuPricePerPaxLayout.setVisibility(View.GONE);
            bgThuPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_orange);
            txtThuPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            bgThuPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
            fadeThuPricePerPaxLayout.setVisibility(View.VISIBLE);
            txtThuPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_gray));
            txtThuPricePerPax.setText("");
        }
    }

    /**
     * Same rules for Friday. Each handler touches only its own day, so the order in which fillData
     * calls them does not matter.
     */
    @OnClick(R.id.chkFri)
    public void setCheckFriStatus() {
        if (chkFri.isChecked()) {
            fadeFriPricePerPaxLayout.setVisibility(View.GONE);
            bgFriPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_orange);
            txtFriPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            bgFriPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
            fadeFriPricePerPaxLayout.setVisibility(View.VISIBLE);
            txtFriPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_gray));
            txtFriPricePerPax.setText("");
        }
    }

    /**
     * Same rules for Saturday. What gets sent is decided by the checkbox state read in
     * setFoodInternalFoodPricePerPax, not by this styling.
     */
    @OnClick(R.id.chkSat)
    public void setCheckSatStatus() {
        if (chkSat.isChecked()) {
            fadeSatPricePerPaxLayout.setVisibility(View.GONE);
            bgSatPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_orange);
            txtSatPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            bgSatPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
            fadeSatPricePerPaxLayout.setVisibility(View.VISIBLE);
            txtSatPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_gray));
            txtSatPricePerPax.setText("");
        }
    }

    /**
     * Same rules for Sunday, the last day in the next-focus chain.
     */
    @OnClick(R.id.chkSun)
    public void setCheckSunStatus() {
        if (chkSun.isChecked()) {
            fadeSunPricePerPaxLayout.setVisibility(View.GONE);
            bgSunPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_orange);
            txtSunPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_orange));
        } else {
            bgSunPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
            fadeSunPricePerPaxLayout.setVisibility(View.VISIBLE);
            txtSunPricePerPax.setHintTextColor(ContextCompat.getColor(context, R.color.text_gray));
            txtSunPricePerPax.setText("");
        }
    }

    /**
     * Flips tab 1 open or closed; setDetail1Layout closes the other two.
     */
    @OnClick(R.id.tab1TitleLayout)
    public void toggleTab1() {
        show1Detail = !show1Detail;
        setDetail1Layout();
    }

    /**
     * Flips tab 2, which holds the photo grid.
     */
    @OnClick(R.id.tab2TitleLayout)
    public void toggleTab2() {
        show2Detail = !show2Detail;
        setDetail2Layout();
    }

    /**
     * Tab 3 depends on the service type. Without one, an error is shown and tab 1 is forced open
     * instead.
     */
    @OnClick(R.id.tab3TitleLayout)
    public void toggleTab3() {
        if (currentServiceType != 0) {
            show3Detail = !show3Detail;
            setDetail3Layout(null);
        } else {
            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_service_type));
            show1Detail = true;
            resetArrow(1, show1Detail);
            tab1DetailLayout.setVisibility(View.VISIBLE);
            tab2DetailLayout.setVisibility(View.GONE);
            tab3DetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Passes the current list into the dialog, which returns the edited list under
     * ID_POPUP_BLACK_OUT_DATE.
     */
    @OnClick(R.id.buttonExceptionDates)
    public void showBlackoutCalendarDialog() {
        new DialogCalendar(context, this, Constants.ID_POPUP_BLACK_OUT_DATE, blackOutDateList).show();
    }

    /**
     * The travel time is picked from the shared hour array, and the chosen text comes back through
     * popUpCallback.
     */
    @OnClick(R.id.travellingToLayout)
    public void showTravellingToDialog() {
        new DialogChooseSingleItemList(context, this,
                Constants.ID_POPUP_TRAVELLING_TO, Arrays.asList(
                getResources().getStringArray(R.array.array_hours)),
                getString(R.string.select_travelling_time_to), "").show();
    }

    @OnClick(R.id.travellingFromLayout)
    public void showTravellingFromDialog() {
        new DialogChooseSingleItemList(context, this,
                Constants.ID_POPUP_TRAVELLING_FROM, Arrays.asList(
                getResources().getStringArray(R.array.array_hours)),
                getString(R.string.select_travelling_time_return), "").show();
    }

    /**
     * The week dialog edits the tingkat day list and returns it under ID_POPUP_BLACK_OUT_WEEK.
     */
    @OnClick(R.id.calendarAvailabilityLayout)
    public void showBlackoutWeekCalendarDialog() {
        new DialogCalendarBlockWeek(context, this, Constants.ID_POPUP_BLACK_OUT_WEEK, blackOutWeekList).show();
    }

    /**
     * Preparation time shares the hour array with the travel times. The chosen label must start
     * with its digit, because formPostData parses that first character.
     */
    @OnClick(R.id.preparationTimeLayout)
    public void showPreparationTimeDialog() {
        new DialogChooseSingleItemList(context, this, Constants.ID_POPUP_PREPARATION_TIME,
                Arrays.asList(getResources().getStringArray(R.array.array_hours)),
                getResources().getString(R.string.dialog_title_meal_preparation_time), "").show();
    }

    /**
     * Delivery modes come from the environment settings.
     */
    @OnClick(R.id.deliveryModeLayout)
    public void showDeliveryModeDialog() {
        new DialogChooseSingleItemList(context, this, Constants.ID_POPUP_DELIVERY_MODE,
                Prefs.getEnvironmentVariableInf().getDelivery_modes_list(),
                getString(R.string.dialog_title_mode_of_delivery), "").show();
    }

    /**
     * The first and last booking times both come from bookingTimesList. Their order is checked
     * only when saving.
     */
    @OnClick(R.id.firstBookingLayout)
    public void showFirstBookingTimeDialog() {
        new DialogChooseSingleItemList(context, this, Constants.ID_POPUP_FIRST_BOOKING_TIME,
                bookingTimesList,
                getString(R.string.dialog_title_first_booking_time), "").show();
    }

    @OnClick(R.id.lastBookingLayout)
    public void showLastBookingTimeDialog() {
        new DialogChooseSingleItemList(context, this, Constants.ID_POPUP_LAST_BOOKING_TIME,
                bookingTimesList,
                getString(R.string.dialog_title_last_booking_time), "").show();
    }

    /**
     * The chosen service type comes back with its list index as value, and popUpCallback turns
     * that index into the 1-based type.
     */
    @OnClick({R.id.serviceTypeLayout, R.id.lblServiceType})
    public void showServiceTypeDialog() {
        new DialogChooseSingleItemList(context, this, Constants.ID_POPUP_SERVICE_TYPES,
                Prefs.getEnvironmentVariableInf().getService_types(),
                getResources().getString(R.string.dialog_title_service_types), "").show();
    }

    @OnClick({R.id.mealTypeLayout, R.id.lblMealType})
    public void showMealTypeDialog() {
        new DialogChooseSingleItemList(context, this, Constants.ID_POPUP_MEAL_TYPE,
                Prefs.getEnvironmentVariableInf().getMeal_types(),
                getResources().getString(R.string.dialog_title_meal_type), "").show();
    }

    /**
     * Opens the service type FAQ in the in-app web view, using the URL from the environment
     * settings.
     */
    @OnClick(R.id.textServiceTypeFaq)
    public void showServiceTypeFaq() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("URL", Prefs.getEnvironmentVariableInf().getType_of_service_url());
        startActivity(intent);
    }

    /**
     * The dialog edits the active flags in the table and returns it; popUpCallback stores it and
     * refreshes the label.
     */
    @OnClick({R.id.dietaryNeedLayout, R.id.lblDietaryNeed})
    public void showDietaryNeedsDialog() {
        new DialogChooseMultiItemList(context, dietaryNeedHashtable,
                getString(R.string.dialog_title_dietary_needs), "",
                this, Constants.ID_POPUP_DIETARY_NEED).show();
    }

    /**
     * The cuisine picker works on cuisineHashtable in the same way.
     */
    @OnClick({R.id.cuisineTypeLayout, R.id.lblCusines})
    public void showCuisineTypeDialog() {
        new DialogChooseMultiItemList(context, cuisineHashtable,
                getString(R.string.dialog_title_type_of_cuisines), "",
                this, Constants.ID_POPUP_TYPE_CUISINE).show();
    }

    /**
     * Cancel and back both ask for confirmation. Yes arrives as ID_POPUP_CONFIRM_YES with the
     * cancel id, and the activity finishes.
     */
    @OnClick(R.id.buttonCancel)
    public void showConfirmBackDialog() {
        new DialogConfirm(this, getString(R.string.dialog_title_hello),
                getString(R.string.text_confirm_cancel_add_edit_menu_item),
                Constants.ID_POPUP_CANCEL_ADD_EDIT_MENU_ITEM, this).show();
    }

    /**
     * Checks the form from top to bottom and stops at the first problem. It shows a message and
     * opens the tab that holds the field. Checks that do not apply to the current service type are
     * skipped, and only a fully valid form is submitted: as an update when type is EDIT, as a new
     * item otherwise.
     */
    @OnClick(R.id.buttonSave)
    public void doValidation() {

        //validate service type
        if (currentServiceType == 0) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_service_type));
            // Focus and scroll go to the field, and tab 1 is forced open by setting its flag
            // before applying it.
            lblServiceType.requestFocus();
            layoutScrollview.smoothScrollTo(0, serviceTypeLayout.getTop());
            show1Detail = true;
            setDetail1Layout();
            return;
        }
        //validate dish name
        if (TextUtils.isEmpty(txtDishName.getText().toString().trim())) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_dish_name));
            txtDishName.requestFocus();
            layoutScrollview.smoothScrollTo(0, txtDishName.getTop());
            show1Detail = true;
            setDetail1Layout();
            return;
        }
        //more description
        if (TextUtils.isEmpty(txtMoreDescription.getText().toString().trim())) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_dish_description));
            txtMoreDescription.requestFocus();
            layoutScrollview.smoothScrollTo(0, txtMoreDescription.getTop());
            show1Detail = true;
            setDetail1Layout();
            return;
        }
        //meal type validation
        if (TextUtils.isEmpty(lblMealType.getText().toString().trim())) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_meal_type));
            lblMealType.requestFocus();
            layoutScrollview.smoothScrollTo(0, mealTypeLayout.getTop());
            show1Detail = true;
            setDetail1Layout();
            return;
        }
        //validate cuisine
        if (getSelectedCuisineList() == null) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_cuisine));
            lblCusines.requestFocus();
            layoutScrollview.smoothScrollTo(0, layoutCuisineType.getTop());
            show1Detail = true;
            setDetail1Layout();
            return;
        }
        //validate photos
        if (imageInfos.size() == 1) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_dish_photo));
            show2Detail = true;
            setDetail2Layout();
            return;
        }

        // Tingkat hides the preparation time, so it is required only for the other types.
        if (currentServiceType != SERVICE_TYPE_TINGKAT && TextUtils.isEmpty(lblPreparationTime.getText().toString().trim())) {
            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_preparation_time));
            show3Detail = true;
            setDetail3Layout(preparationTimeLayout);
            return;
        }

        //booking lead time validation
        switch (currentServiceType) {
            case SERVICE_TYPE_DELIVERY_SELF_COLLECTION:
                // An empty field and a too-small value share one message that names the minimum.
                if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                    MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION,
                                    MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION));
                    show3Detail = true;
                    setDetail3Layout(txtMinLeadTime);
                    return;

                } else if (Integer.parseInt(txtMinLeadTime.getText().toString())
                        < MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION) {
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                    MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION,
                                    MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION));
                    show3Detail = true;
                    setDetail3Layout(txtMinLeadTime);
                    return;
                }
                break;
            case SERVICE_TYPE_DINE_AT_HOST:
                if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                    MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE, MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE));
                    show3Detail = true;
                    setDetail3Layout(txtMinLeadTime);
                    return;
                } else if (Integer.parseInt(txtMinLeadTime.getText().toString())
                        < MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE) {
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                    MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE, MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE));
                    show3Detail = true;
                    setDetail3Layout(txtMinLeadTime);
                    return;
                }
                break;
            case SERVICE_TYPE_CHEF_FOR_HIRE:
                if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                    MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE, MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE));
                    show3Detail = true;
                    setDetail3Layout(txtMinLeadTime);
                    return;
                } else if (Integer.parseInt(txtMinLeadTime.getText().toString())
                        < MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE) {
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                    MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE, MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE));
                    show3Detail = true;
                    setDetail3Layout(txtMinLeadTime);
                    return;
                }
                break;
            case SERVICE_TYPE_TINGKAT:
                if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            getString(R.string.error_text_invalid_booking_lead_time_tingkat,
                                    MIN_BOOKING_LEAD_TIME_TINGKAT,
                                    MAX_BOOKING_LEAD_TIME_TINGKAT));
                    show3Detail = true;
                    setDetail3Layout(txtMinLeadTime);
                    return;
                } else {
                    // For example, with a range of 24 to 72, entering 12 or 96 is rejected and 48
                    // passes.
                    int leadTime = Integer.parseInt(txtMinLeadTime.getText().toString());
                    if (MIN_BOOKING_LEAD_TIME_TINGKAT > leadTime || leadTime > MAX_BOOKING_LEAD_TIME_TINGKAT) {
                        showMessageDialog(getString(R.string.dialog_title_oops),
                                getString(R.string.error_text_invalid_booking_lead_time_tingkat,
                                        MIN_BOOKING_LEAD_TIME_TINGKAT,
                                        MAX_BOOKING_LEAD_TIME_TINGKAT));
                        show3Detail = true;
                        setDetail3Layout(txtMinLeadTime);
                        return;
                    }
                }
                break;
        }

        if (currentServiceType != SERVICE_TYPE_TINGKAT) {
            if (TextUtils.isEmpty(lblFirstBooking.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_first_booking_time));
                show3Detail = true;
                setDetail3Layout(layoutFirstLastBookingTime);
                return;
            } else if (lblLastBooking.getText().toString().equals("")) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_last_booking_time));
                show3Detail = true;
                setDetail3Layout(layoutFirstLastBookingTime);
                return;
            } else {
                // Labels look like 9 AM, and 12 is mapped to 0 so that noon and midnight sort
                // before 1. An AM start with a PM end passes, and a PM start with an AM end fails.
                // Within the same half of the day, the start hour must not exceed the end hour: 12
                // PM to 3 PM compares 0 with 3 and passes, while 5 PM to 3 PM fails. A label that
                // does not split into two parts is rejected.
                String firstBooking = lblFirstBooking.getText().toString().trim();
                String lastBooking = lblLastBooking.getText().toString().trim();
                String[] firstBookingArray = firstBooking.split(" ");
                String[] lastBookingArray = lastBooking.split(" ");
                if (firstBookingArray[0].equalsIgnoreCase("12"))
                    firstBookingArray[0] = "0";
                if (lastBookingArray[0].equalsIgnoreCase("12"))
                    lastBookingArray[0] = "0";
                if (firstBookingArray.length == 2 && lastBookingArray.length == 2) {
                    if (firstBookingArray[1].equalsIgnoreCase("AM") && lastBookingArray[1].equalsIgnoreCase("PM")) {
                        // good booking time
                    } else {
                        if (!firstBookingArray[1].equalsIgnoreCase(lastBookingArray[1])) {
                            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_booking_time));
                            return;
                        }
                        try {
                            if (Integer.parseInt(firstBookingArray[0]) > Integer.parseInt(lastBookingArray[0])) {
                                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_booking_time));
                                return;
                            }
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_booking_time2));
                            return;
                        }
                    }
                } else {
                    Timber.d("Unable to validate first and last booking time");
                    showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_booking_time2));
                    return;
                }
            }
            //hosting days
            if (!chkMon.isChecked() && !chkTue.isChecked() && !chkWed.isChecked() && !chkThu.isChecked() && !chkFri.isChecked() && !chkSat.isChecked() && !chkSun.isChecked()) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_hosting_days));
                setDetail3Layout(txtMonPricePerPax);
                return;
            } else {
                if (chkMon.isChecked()) {
                    if (TextUtils.isEmpty(txtMonPricePerPax.getText().toString().trim())) {
                        showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_price_monday));
                        show3Detail = true;
                        setDetail3Layout(txtMonPricePerPax);
                        txtMonPricePerPax.requestFocus();
                        return;
                    } else {
                        if (Double.parseDouble(txtMonPricePerPax.getText().toString().trim()) == 0) {
                            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_price_per_pax));
                            show3Detail = true;
                            setDetail3Layout(txtMonPricePerPax);
                            txtMonPricePerPax.requestFocus();
                            return;
                        }
                    }
                }
                if (chkTue.isChecked()) {
                    if (TextUtils.isEmpty(txtTuePricePerPax.getText().toString().trim())) {
                        showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_price_tuesday));
                        show3Detail = true;
                        setDetail3Layout(txtTuePricePerPax);
                        txtTuePricePerPax.requestFocus();
                        return;
                    } else {
                        if (Double.parseDouble(txtTuePricePerPax.getText().toString().trim()) == 0) {
                            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_price_per_pax));
                            show3Detail = true;
                            setDetail3Layout(txtTuePricePerPax);
                            txtTuePricePerPax.requestFocus();
                            return;
                        }
                    }
                }
                if (chkWed.isChecked()) {
                    if (TextUtils.isEmpty(txtWedPricePerPax.getText().toString().trim())) {
                        showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_price_wednesday));
                        show3Detail = true;
                        setDetail3Layout(txtWedPricePerPax);
                        txtWedPricePerPax.requestFocus();
                        return;
                    } else {
                        if (Double.parseDouble(txtWedPricePerPax.getText().toString().trim()) == 0) {
                            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_price_per_pax));
                            show3Detail = true;
                            setDetail3Layout(txtWedPricePerPax);
                            txtWedPricePerPax.requestFocus();
                            return;
                        }
                    }
                }
                if (chkThu.isChecked()) {
                    if (TextUtils.isEmpty(txtThuPricePerPax.getText().toString().trim())) {
                        showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_price_thursday));
                        show3Detail = true;
                        setDetail3Layout(txtThuPricePerPax);
                        txtThuPricePerPax.requestFocus();
                        return;
                    } else {
                        if (Double.parseDouble(txtThuPricePerPax.getText().toString().trim()) == 0) {
                            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_price_per_pax));
                            show3Detail = true;
                            setDetail3Layout(txtThuPricePerPax);
                            txtThuPricePerPax.requestFocus();
                            return;
                        }
                    }
                }
                if (chkFri.isChecked()) {
                    if (TextUtils.isEmpty(txtFriPricePerPax.getText().toString().trim())) {
                        showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_price_friday));
                        show3Detail = true;
                        setDetail3Layout(txtFriPricePerPax);
                        txtFriPricePerPax.requestFocus();
                        return;
                    } else {
                        if (Double.parseDouble(txtFriPricePerPax.getText().toString().trim()) == 0) {
                            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_price_per_pax));
                            show3Detail = true;
                            setDetail3Layout(txtFriPricePerPax);
                            txtFriPricePerPax.requestFocus();
                            return;
                        }
                    }
                }
                if (chkSat.isChecked()) {
                    if (TextUtils.isEmpty(txtSatPricePerPax.getText().toString().trim())) {
                        showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_price_saturday));
                        show3Detail = true;
                        setDetail3Layout(txtSatPricePerPax);
                        txtSatPricePerPax.requestFocus();
                        return;
                    } else {
                        if (Double.parseDouble(txtSatPricePerPax.getText().toString().trim()) == 0) {
                            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_price_per_pax));
                            show3Detail = true;
                            setDetail3Layout(txtSatPricePerPax);
                            txtSatPricePerPax.requestFocus();
                            return;
                        }
                    }
                }
                if (chkSun.isChecked()) {
                    if (TextUtils.isEmpty(txtSunPricePerPax.getText().toString().trim())) {
                        showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_price_sunday));
                        show3Detail = true;
                        setDetail3Layout(txtSunPricePerPax);
                        txtSunPricePerPax.requestFocus();
                        return;
                    } else {
                        if (Double.parseDouble(txtSunPricePerPax.getText().toString().trim()) == 0) {
                            showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_price_per_pax));
                            show3Detail = true;
                            setDetail3Layout(txtSunPricePerPax);
                            txtSunPricePerPax.requestFocus();
                            return;
                        }
                    }
                }
            }
        }

        // Pax checks for dine-at-host and chef-for-hire: both values must be present, the minimum
        // must not exceed the maximum, and neither may be zero. Text that does not parse shows the
        // general pax error.
        if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST || currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
            if (TextUtils.isEmpty(txtMinPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_min_pax));
                show3Detail = true;
                setDetail3Layout(layoutPax);
                return;
            } else if (TextUtils.isEmpty(txtMaxPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_max_pax));
                show3Detail = true;
                setDetail3Layout(layoutPax);
                return;
            } else {
                try {
                    if (Integer.parseInt(txtMinPax.getText().toString().trim())
                            > Integer.parseInt(txtMaxPax.getText().toString())) {
                        showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_pax));
                        show3Detail = true;
                        setDetail3Layout(layoutPax);
                        return;
                    } else if (Integer.parseInt(txtMinPax.getText().toString()) == 0) {
                        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                                getString(R.string.msg_error_invalid_min_pax));
                        show3Detail = true;
                        setDetail3Layout(layoutPax);
                        return;
                    } else if (Integer.parseInt(txtMaxPax.getText().toString()) == 0) {
                        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                                getString(R.string.msg_error_invalid_max_pax));
                        show3Detail = true;
                        setDetail3Layout(layoutPax);
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_pax2));
                    show3Detail = true;
                    setDetail3Layout(layoutPax);
                    return;
                }
            }
        }
        // Chef-for-hire needs both the outbound and the return travel time.
        if (currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
            if (lblToTravellingTime.getText().toString().equals("")) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_travelling_to));
                show3Detail = true;
                setDetail3Layout(travellingToLayout);
                return;
            } else if (lblFroTravellingTime.getText().toString().equals("")) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_travelling_from));
                show3Detail = true;
                setDetail3Layout(travellingFromLayout);
                return;
            }
        }

        // The tingkat weekly price must be present and non-zero.
        if (currentServiceType == SERVICE_TYPE_TINGKAT) {
            if (TextUtils.isEmpty(txtSetPrice.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.error_text_empty_price_per_pax_per_week));
                show3Detail = true;
                setDetail3Layout(txtSetPrice);
                return;
            } else if (Double.parseDouble(txtSetPrice.getText().toString()) == 0) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_price_per_pax));
                show3Detail = true;
                setDetail3Layout(txtSetPrice);
                return;
            }
        }

        // The tingkat weekly limit must be present and non-zero.
        if (currentServiceType == SERVICE_TYPE_TINGKAT) {
            if (TextUtils.isEmpty(edWeeklyLimit.getText().toString())) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_weekly_limit));
                show3Detail = true;
                setDetail3Layout(weeklyLimitLayout);
                return;
            } else if (Integer.parseInt(edWeeklyLimit.getText().toString()) == 0) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                        getString(R.string.error_text_invalid_weekly_limit));
                show3Detail = true;
                setDetail3Layout(weeklyLimitLayout);
                return;
            }
        }

        // Tingkat must be offered for lunch, dinner or both.
        if (currentServiceType == SERVICE_TYPE_TINGKAT) {
            if (!chkLunch.isChecked() && !chkDinner.isChecked()) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                        getString(R.string.error_text_empty_avail_lunch_or_dinner));
                show3Detail = true;
                setDetail3Layout(chkLunch);
                return;
            }
        }

        // Delivery needs exactly one of the two limits, and that one must be non-zero. For
        // example, a daily limit of 10 with the hourly field empty passes, while filling both
        // fails.
        if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION) {
            if (TextUtils.isEmpty(txtDailyLimit.getText().toString().trim())
                    && TextUtils.isEmpty(txtHourlyLimit.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_hourly_limit));
                show3Detail = true;
                setDetail3Layout(limitLayout);
                return;
            } else if (!TextUtils.isEmpty(txtDailyLimit.getText().toString().trim())
                    && !TextUtils.isEmpty(txtHourlyLimit.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_daily_hourly_limit));
                show3Detail = true;
                setDetail3Layout(limitLayout);
                return;
            } else if (!TextUtils.isEmpty(txtDailyLimit.getText().toString().trim())
                    && Integer.parseInt(txtDailyLimit.getText().toString().trim()) == 0) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_daily_hourly_limit));
                show3Detail = true;
                setDetail3Layout(txtDailyLimit);
                return;
            } else if (!TextUtils.isEmpty(txtHourlyLimit.getText().toString().trim())
                    && Integer.parseInt(txtHourlyLimit.getText().toString().trim()) == 0) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_daily_hourly_limit));
                show3Detail = true;
                setDetail3Layout(txtHourlyLimit);
                return;
            }
        }

        // Delivery and tingkat both need a delivery mode.
        if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION ||
                currentServiceType == SERVICE_TYPE_TINGKAT) {
            if (TextUtils.isEmpty(lblDeliveryMode.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_delivery_mode));
                show3Detail = true;
                setDetail3Layout(deliveryModeLayout);
                return;
            }
        }

        // Delivery needs a non-zero serving count.
        if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION) {
            if (TextUtils.isEmpty(txtServingFor.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_serving_for));
                show3Detail = true;
                setDetail3Layout(txtServingFor);
                return;
            } else {
                if (Integer.parseInt(txtServingFor.getText().toString().trim()) == 0){
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_serving_for));
                    show3Detail = true;
                    setDetail3Layout(txtServingFor);
                    return;
                }
            }
        }

        if (type.equalsIgnoreCase("EDIT"))
            submitEditMenuItem();
        else
            submitNewMenuItem();
    }

    /**
     * Back goes through the same cancel confirmation instead of closing straight away.
     */
    @Override
    public void onBackPressed() {
        showConfirmBackDialog();
    }

    /**
     * Handles replies by method id. Response code 0 means success and -2 an expired token, which
     * forces a logout; other codes are handled separately for each request. Null replies are
     * ignored.
     */
    @Override
    public void jsonCallback(Object object, int methodId, int extras) {
        if (methodId == Constants.ID_METHOD_FOOD_MENU_DETAIL) {
            if (object != null) {
                EditHostFoodResponse foodResponse = (EditHostFoodResponse) object;
                // A successful fetch stores the food and fills the form.
                if (foodResponse.getResponse_code().equalsIgnoreCase("0")) {
                    foodInfo = foodResponse.getFood();
                    fillData();
                } else if (foodResponse.getResponse_code().equalsIgnoreCase("-2")) {
                    processForceLogout();
                }
            }
        } else if (methodId == Constants.ID_METHOD_UPLOAD_FOOD_IMAGE) {
            // For image uploads, only an expired token causes any action; a success changes
            // nothing on screen.
            if (object != null) {
                Response itemResponse = (Response) object;
                if (itemResponse.getResponse_code().equalsIgnoreCase("0")) {
                } else if (itemResponse.getResponse_code().equalsIgnoreCase("-2")) {
                    processForceLogout();
                }
            }
        } else if (methodId == Constants.ID_METHOD_ADD_NEW_MENU
                || methodId == Constants.ID_METHOD_EDIT_FOOD_MENU) {
            if (object != null) {
                Response itemResponse = (Response) object;
                // Once a save is accepted, the device photos are uploaded and a success dialog is
                // shown. Its OK is reported under the same method id, which finishes the activity.
                if (itemResponse.getResponse_code().equalsIgnoreCase("0")) {
                    sentImages();
                    showMessageDialogWithCallback(
                            getString(R.string.dialog_title_hello),
                            getString(R.string.msg_successfully_saved),
                            methodId
                    );
                } else if (itemResponse.getResponse_code().equalsIgnoreCase("-2")) {
                    processForceLogout();
                } else if (itemResponse.getResponse_code().equalsIgnoreCase("11004")) {
                    sentImages();
                    showMessageDialogWithCallback(
                            getString(R.string.dialog_title_hello),
                            itemResponse.getResponse_message(),
                            Constants.ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS
                    );
                } else {
                    // Any other code shows the server message and keeps the form open for
                    // correction.
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            itemResponse.getResponse_message());
                }
            }
        } else if (methodId == Constants.ID_METHOD_DESTROY_FOOD_IMAGE) {
            if (object != null) {
                Response itemResponse = (Response) object;
                // On success, the stored imageToRemove is taken out and the sentinel is placed
                // again, which also updates the counter.
                if (itemResponse.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(this, getString(R.string.toast_photo_deleted), Toast.LENGTH_SHORT).show();
                    imageInfos.remove(imageToRemove);
                    addPhotoDetailAdapter.setImageList(imageInfos);
                    addPhotoDetailAdapter.notifyDataSetChanged();
                    addPhotoPlusAtTheEnd();
                    Utils.setGridViewHeightBasedOnChildren(gridViewPhoto, 3);
                } else {
                    try {
                        // Code 11003 gets its own last-photo message; any other code is shown
                        // together with the server message.
                        if (itemResponse.getResponse_code().equalsIgnoreCase("11003")) {
                            showMessageDialog(getString(R.string.dialog_title_oops),
                                    getString(R.string.msg_error_last_photo));
                        } else {
                            showMessageDialog(getString(R.string.dialog_title_oops),
                                    itemResponse.getResponse_code() + " "
                                            + itemResponse.getResponse_message());
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void jsonError(String error, int errorCode) {
        // Errors reported by the request are shown as text, and the form stays as it was.
        showMessageDialog(getString(R.string.dialog_title_oops), error);
    }

    /**
     * Central dispatch for every dialog. methodId names the dialog or event, object usually holds
     * the chosen text or list, object2 holds extra data such as an image or a Uri, id identifies
     * which confirm dialog answered, and value is the chosen list index.
     */
    @Override
    public void popUpCallback(Object object, int methodId, Object object2, int id, int value) {
        // Clears the token and the user, then starts the landing screen in a new, cleared task, so
        // back cannot return here.
        if (methodId == Constants.ID_POPUP_FORCE_LOGOUT) {
            Prefs.clearJWToken();
            Prefs.clearUserInfo();
            startActivity(new Intent(this, LandingActivity_2.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        } else if (methodId == Constants.ID_POPUP_SERVICE_TYPES) {
            // value is the list index and becomes the 1-based type. The form is then reconfigured,
            // which rewrites the meal type and, for the day-priced types, the lead time.
            currentServiceType = value + 1;
            lblServiceType.setText(object.toString());
            setCurrentServiceType();
        } else if (methodId == Constants.ID_POPUP_BLACK_OUT_DATE) {
            // The dialog's list replaces the field, while originalBlackOutDateList keeps the
            // loaded state for the save-time comparison.
            blackOutDateList = (List<CalendarDay>) object;
            if (blackOutDateList != null && blackOutDateList.size() > 0) {
                buttonExceptionDates.setText(getString(R.string.add_edit_menu_item_edit_exception_dates, blackOutDateList.size()));
            } else {
                buttonExceptionDates.setText(getString(R.string.add_edit_menu_item_add_exception_dates));
            }
        } else if (methodId == Constants.ID_POPUP_BLACK_OUT_WEEK) {
            blackOutWeekList = (List<CalendarDay>) object;
            // Shows the week count as days divided by 5, or clears it when nothing is selected.
            if (blackOutWeekList != null && blackOutWeekList.size() > 0)
                lblCalendarAvailability.setText(blackOutWeekList.size() / 5 + "");
            else
                lblCalendarAvailability.setText("");
        } else if (methodId == Constants.ID_POPUP_FIRST_BOOKING_TIME) {
            lblFirstBooking.setText(object.toString());
        } else if (methodId == Constants.ID_POPUP_DELIVERY_MODE) {
            lblDeliveryMode.setText(object.toString());
        } else if (methodId == Constants.ID_POPUP_LAST_BOOKING_TIME) {
            lblLastBooking.setText(object.toString());
        } else if (methodId == Constants.ID_POPUP_TRAVELLING_FROM) {
            lblFroTravellingTime.setText(object.toString());
        } else if (methodId == Constants.ID_POPUP_TRAVELLING_TO) {
            lblToTravellingTime.setText(object.toString());
        } else if (methodId == Constants.ID_POPUP_PREPARATION_TIME) {
            lblPreparationTime.setText(object.toString());
        } else if (methodId == Constants.ID_POPUP_MEAL_TYPE) {
            lblMealType.setText(object.toString());
        } else if (methodId == Constants.ID_POPUP_PHOTO_EDIT) {
            // A tap on the sentinel opens the camera or gallery chooser. A delete request stores
            // the image and asks for confirmation before removeFromPhotoList runs.
            if (object.toString().equals("addphoto")) {
                new DialogChooseImage(context, Constants.ID_POPUP_PHOTO, this, 0, false).show();
            } else if (object.toString().equals("deletephoto")) {
                Timber.d("Deleting photo");
                imageToRemove = (Image) object2;
                new DialogConfirm(this, getString(R.string.dialog_title_hello),
                        getString(R.string.msg_confirm_delete_photo), Constants.ID_POPUP_DELETE_PHOTO, this).show();
            }
        } else if (methodId == Constants.ID_POPUP_CONFIRM_YES) {
            // Every confirm dialog answers with ID_POPUP_CONFIRM_YES, and id tells which question
            // was confirmed.
            if (id == Constants.ID_POPUP_DELETE_PHOTO)
                removeFromPhotoList(imageToRemove);
            else if (id == Constants.ID_POPUP_SET_PRICE_TO_ALL_DAYS)
                setPriceToAllDays();
            else if (id == Constants.ID_POPUP_CANCEL_ADD_EDIT_MENU_ITEM)
                finish();
        } else if (methodId == Constants.ID_POPUP_PHOTO) {
            // A cropped image's Uri is base64-encoded into original_image and also stored as the
            // Uri, which marks it as a device photo. The adapter is then rebuilt around the list.
            Uri uri = (Uri) object2;
            String encodedString = Utils.encodeUriToBase64(uri);
            Image img = new Image();
            img.setOriginal_image(encodedString);
            img.setUri(uri);
            addPhoto(img);
            addPhotoDetailAdapter = new AddPhotoDetailAdapter(Glide.with(this), context, imageInfos,
                    this, Constants.ID_POPUP_PHOTO_EDIT);
            gridViewPhoto.setAdapter(addPhotoDetailAdapter);
            Utils.setGridViewHeightBasedOnChildren(gridViewPhoto, 3);
        } else if (methodId == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY) {
            startPhotoPicker();
        } else if (methodId == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO) {
            openBackCamera();
        } else if (methodId == Constants.ID_POPUP_TYPE_CUISINE) {
            cuisineHashtable = (Hashtable) object;
            setCuisineListToText();
        } else if (methodId == Constants.ID_POPUP_DIETARY_NEED) {
            dietaryNeedHashtable = (Hashtable) object;
            setDietaryNeedValueToText();
        } else if (methodId == Constants.ID_METHOD_ADD_NEW_MENU) {
            // These two ids come from the success dialog's OK button and close the screen.
            finish();
        } else if (methodId == Constants.ID_METHOD_EDIT_FOOD_MENU) {
            finish();
        } else if (methodId == Constants.ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS) {
            EventBus.getDefault().postSticky(new GoToHostingPlaceEvent());
            finish();
        }
    }

    /**
     * Runs the pick, crop and add chain. A gallery result (18) or a camera result (19) starts a
     * 4:3 crop into a new temp JPEG under code 32, and a successful crop passes its output Uri to
     * popUpCallback as ID_POPUP_PHOTO. Cancelled results do nothing. A crop error shows a message
     * whatever the request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // picked from library
        if (requestCode == 18) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    File file = File.createTempFile("DineInnTempCropped", ".jpg",
                            getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    // The gallery Uri comes from the returned intent, unlike the camera case,
                    // which reuses uriPhoto.
                    UCrop.of(data.getData(), Uri.fromFile(file))
                            .withOptions(uCropOptions)
                            .withAspectRatio(4, 3)
                            .start(this, 32);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showMessageDialog(this,
                            getString(R.string.dialog_title_oops),
                            getString(R.string.msg_error_unable_to_crop_image));
                }
            }
        }
        // captured with camera
        if (requestCode == 19) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    File file = File.createTempFile("DineInnTempCropped", ".jpg",
                            getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                    UCrop.of(uriPhoto, Uri.fromFile(file))
                            .withOptions(uCropOptions)
                            .withAspectRatio(4, 3)
                            .start(this, 32);
                } catch (Exception e) {
                    e.printStackTrace();
                    Utils.showMessageDialog(this,
                            getString(R.string.dialog_title_oops),
                            getString(R.string.msg_error_unable_to_crop_image));
                }
            }
        }
        // cropped
        if (requestCode == 32) {
            if (resultCode == Activity.RESULT_OK) {
                Uri uri = UCrop.getOutput(data);
                popupCallback.popUpCallback(null, Constants.ID_POPUP_PHOTO, uri, 0, 0);
            }
        }
        // error
        if (resultCode == UCrop.RESULT_ERROR) {
            UCrop.getError(data).printStackTrace();
            Utils.showMessageDialog(this,
                    getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_unable_to_crop_image));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 14 continues the camera flow only when both results are granted, read in the order
        // they were requested: camera, then storage. Code 44 continues the gallery flow. A denial
        // shows the matching permission message.
        switch (requestCode) {
            case 14:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    openBackCamera();
                } else {
                    Utils.showMessageDialog(this,
                            getString(R.string.dialog_title_oops),
                            getString(R.string.msg_error_camera_permission_required));
                }
                break;
            case 44:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startPhotoPicker();
                } else {
                    Utils.showMessageDialog(this,
                            getString(R.string.dialog_title_oops),
                            getString(R.string.msg_error_storage_permission_required));
                }
                break;
        }
    }
}
