/*
 * Lets a host create or edit a food listing: choose a service type, fill in dish details, prices
 * for each day, a booking window, limits, blackout dates and times, and attach photos and videos,
 * then validate everything and send it to the server. onCreate builds the choice chips from
 * environment variables cached in Prefs and wires the form. When the intent carries MODE and a
 * non-zero FOOD_ID, it fetches the listing, and fillData copies the reply into the views and into
 * the shared state: filters, dateSelects, imageInfos, videoInfos and the blackout lists. Dialogs
 * and pickers report back through popUpCallback, and server replies come back through
 * jsonCallback, switched on a method id. Saving runs doValidation, which stops at the first failed
 * check, then formPostData serialises the shared state to JSON; once a save is accepted,
 * sentImages and sentVideos post each medium that still carries a local Uri.
 */
package sg.obsatix.dineinn.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.FlexboxLayout;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.EasyPermissions;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ListinngMediaAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.customviews.materialcalendarview.CalendarDay;
import sg.obsatix.dineinn.dialogs.DialogCalendar;
import sg.obsatix.dineinn.dialogs.DialogChooseImage2;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList2;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogExceptionTime;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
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
import sg.obsatix.dineinn.models.FoodBlackoutTime;
import sg.obsatix.dineinn.models.FoodInternal;
import sg.obsatix.dineinn.models.FoodInternalFood;
import sg.obsatix.dineinn.models.FoodInternalFoodBlackout;
import sg.obsatix.dineinn.models.FoodInternalFoodImages;
import sg.obsatix.dineinn.models.FoodInternalFoodVideos;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.models.OrderFoodImage;
import sg.obsatix.dineinn.models.OrderFoodImageArrage;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.SearchObjectFilters;
import sg.obsatix.dineinn.models.TokenInfo;
import sg.obsatix.dineinn.models.Video;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.InputFilterMinToMax;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class AddEditListingActivity extends AppCompatActivity
        implements PopupCallback, JsonCallback, View.OnClickListener {

    // region properties
    int buttonDelteVideoClick = 0;

    @BindView(R.id.layoutServiceType)
    View layoutServiceType;

    @BindView(R.id.textViewServiceTypeSelf)
    TextView textViewServiceTypeSelf;

    @BindView(R.id.textViewServiceDineHost)
    TextView textViewServiceDineHost;

    @BindView(R.id.textViewServiceChefForHire)
    TextView textViewServiceChefForHire;

    @BindView(R.id.tvNoteServiceType)
    TextView tvNoteServiceType ;

    @BindView(R.id.servingForLayout)
    View layoutServingFor;

    @BindView(R.id.deliveryModeLayout)
    FlexboxLayout deliveryModeLayout;

    @BindView(R.id.lblTextHr)
    TextView textHoursDays;

    @BindView(R.id.layoutScrollview)
    NestedScrollView layoutScrollview;

    @BindView(R.id.layoutPreparationTime)
    View layoutPreparationTime;

    @BindView(R.id.textTitle)
    TextView textTitle;

    @BindView(R.id.txtMinLeadTime)
    EditText txtMinLeadTime;

    @BindView(R.id.lblLastBooking)
    TextView lblLastBooking;

    @BindView(R.id.lblFirstBooking)
    TextView lblFirstBooking;

    @BindView(R.id.firstBookingLayout)
    View firstBookingLayout;

    @BindView(R.id.lastBookingLayout)
    View lastBookingLayout;

    @BindView(R.id.layoutFirstLastBookingTime)
    View layoutFirstLastBookingTime;

    /**
     * Day toggle chips. The text of each chip is also the key stored in dateSelects, so every
     * selected-day check in this class compares against chkXxx.getText(), and the seven labels
     * have to stay distinct.
     */
    @BindView(R.id.chkMon)
    TextView chkMon;

    @BindView(R.id.chkTue)
    TextView chkTue;

    @BindView(R.id.chkWed)
    TextView chkWed;

    @BindView(R.id.chkThu)
    TextView chkThu;

    @BindView(R.id.chkFri)
    TextView chkFri;

    @BindView(R.id.chkSat)
    TextView chkSat;

    @BindView(R.id.chkSun)
    TextView chkSun;

    /**
     * Price inputs for each day. setLimitDecimalPlacesFilter limits them to two decimal places,
     * and setupPricePopulator attaches one shared focus listener and one shared text watcher to
     * all seven.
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

    /**
     * Overlay for each day that is visible while the day is not selected. Selecting the day in
     * selectDateClick or in fillData hides it, and deselecting shows it again.
     */
    @BindView(R.id.fadeMonPricePerPaxLayout)
    View fadeMonPricePerPaxLayout;

    @BindView(R.id.fadeTuePricePerPaxLayout)
    View fadeTuePricePerPaxLayout;

    @BindView(R.id.fadeWedPricePerPaxLayout)
    View fadeWedPricePerPaxLayout;

    @BindView(R.id.fadeThuPricePerPaxLayout)
    View fadeThuPricePerPaxLayout;

    @BindView(R.id.fadeFriPricePerPaxLayout)
    View fadeFriPricePerPaxLayout;

    @BindView(R.id.fadeSatPricePerPaxLayout)
    View fadeSatPricePerPaxLayout;

    @BindView(R.id.fadeSunPricePerPaxLayout)
    View fadeSunPricePerPaxLayout;

    /**
     * Background of each day's price row. When the day is deselected, selectDateClick resets it to
     * the gray bordered drawable.
     */
    @BindView(R.id.bgMonPricePerPaxLayout)
    View bgMonPricePerPaxLayout;

    @BindView(R.id.bgTuePricePerPaxLayout)
    View bgTuePricePerPaxLayout;

    @BindView(R.id.bgWedPricePerPaxLayout)
    View bgWedPricePerPaxLayout;

    @BindView(R.id.bgThuPricePerPaxLayout)
    View bgThuPricePerPaxLayout;

    @BindView(R.id.bgFriPricePerPaxLayout)
    View bgFriPricePerPaxLayout;

    @BindView(R.id.bgSatPricePerPaxLayout)
    View bgSatPricePerPaxLayout;

    @BindView(R.id.bgSunPricePerPaxLayout)
    View bgSunPricePerPaxLayout;

    @BindView(R.id.txtMinPax)
    EditText txtMinPax;

    @BindView(R.id.txtMaxPax)
    EditText txtMaxPax;

    @BindView(R.id.travellingTimeLayout)
    View travellingTimeLayout;

    @BindView(R.id.buttonExceptionDates)
    TextView buttonExceptionDates;

    @BindView(R.id.buttonExceptionTimes)
    TextView buttonExceptionTimes;


    /**
     * The daily and hourly limits are mutually exclusive in the UI. Each field's watcher in initUI
     * disables the other field while it has text and enables it again when it is emptied.
     */
    @BindView(R.id.txtDailyLimit)
    EditText txtDailyLimit;

    @BindView(R.id.txtHourlyLimit)
    EditText txtHourlyLimit;

    @BindView(R.id.noOfPaxLayout)
    View noOfPaxLayout;

    @BindView(R.id.limitLayout)
    View limitLayout;

    /**
     * Section shown only for delivery/self-collection; setCurrentServiceType shows or hides it
     * along with the limit and serving-for sections.
     */
    @BindView(R.id.layout3)
    LinearLayout layout3;

    @BindView(R.id.lblPriceDescription)
    TextView lblPriceDescription;

    @BindView(R.id.lblToTravellingTime)
    TextView lblToTravellingTime;

    @BindView(R.id.lblFroTravellingTime)
    TextView lblFroTravellingTime;

    @BindView(R.id.buttonSave)
    View buttonSave;

    /**
     * Chip containers for cuisine, amenities, meal type and dietary needs. The getXxxList methods
     * fill them from environment variables, and tapping a section header in onClick expands or
     * collapses them once a service type has been chosen.
     */
    @BindView(R.id.layoutTypeofCuisine)
    FlexboxLayout layoutTypeofCuisine;

    @BindView(R.id.layoutTitleTypeOfCusine)
    View layoutTitleTypeOfCusine;

    @BindView(R.id.imageTypeOfCusineArrowDown)
    ImageView imageTypeOfCusineArrowDown;

    @BindView(R.id.layoutAmenitie)
    FlexboxLayout layoutAmenitie;

    @BindView(R.id.layoutTitleAmenitie)
    View layoutTitleAmenitie;

    @BindView(R.id.imageAmenitieArrowDown)
    ImageView imageAmenitieArrowDown;

    @BindView(R.id.layoutMealType)
    FlexboxLayout layoutMealType;

    @BindView(R.id.layoutTitleMealType)
    View layoutTitleMealType;

    @BindView(R.id.imageMealTypeDown)
    ImageView imageMealTypeDown;

    @BindView(R.id.layoutDietaryNeed)
    FlexboxLayout layoutDietaryNeed;

    @BindView(R.id.layoutTitleDietatyNeed)
    View layoutTitleDietatyNeed;

    @BindView(R.id.imageDietatyNeedArrowDown)
    ImageView imageDietatyNeedArrowDown;

    /**
     * The listing holds at most two videos. The add button is hidden once the second player is
     * filled and shown again when a slot is freed.
     */
    @BindView(R.id.buttonAddVideo)
    Button buttonAddVideo;

    /**
     * Containers and players for the two video slots. Slot 1 always shows videoInfos entry 0 and
     * slot 2 shows entry 1.
     */
    @BindView(R.id.layoutVideo1)
    View layoutVideo1;

    @BindView(R.id.video1)
    VideoView video1;

    @BindView(R.id.video2)
    VideoView video2;

    @BindView(R.id.buttonDeleteVideo1)
    ImageView buttonDeleteVideo1;

    @BindView(R.id.layoutVideo2)
    View layoutVideo2;

    @BindView(R.id.buttonDeleteVideo2)
    ImageView buttonDeleteVideo2;

    @BindView(R.id.txtServingFor)
    EditText txtServingFor;

    /**
     * Horizontal photo strip. initUI attaches an ItemTouchHelper to it so photos can be dragged
     * into a new order.
     */
    @BindView(R.id.recyclerViewPhoto)
    RecyclerView recyclerViewPhoto;

    @BindView(R.id.lblNoOfPhoto)
    TextView lblNoOfPhoto;

    @BindView(R.id.txtDishName)
    EditText txtDishName;

    @BindView(R.id.lblDescription)
    TextView lblDescription;

    @BindView(R.id.containerDetailLayout)
    View containerDetailLayout;

    /**
     * Preparation time chips. preparationTimeClick keeps exactly one selected and stores its text
     * in preparationTime.
     */
    @BindView(R.id.textViewPreparationTime1Hour)
    TextView textViewPreparationTime1Hour;

    @BindView(R.id.textViewPreparationTime2Hour)
    TextView textViewPreparationTime2Hour;

    @BindView(R.id.textViewPreparationTime3Hour)
    TextView textViewPreparationTime3Hour;

    /**
     * Free text description. A watcher in initUI keeps lblNoOfCharDescription showing its
     * character count.
     */
    @BindView(R.id.txtMoreDescription)
    EditText txtMoreDescription;

    @BindView(R.id.lblNoOfCharDescription)
    TextView lblNoOfCharDescription;

    @BindView(R.id.textViewAddListing)
    TextView textViewAddListing;

    /**
     * References to this activity, set in onCreate, so that anonymous listeners and helper calls
     * can pass the activity as a callback.
     */
    private JsonCallback jsonCallback;
    /**
     * Adapter for the photo strip. It is replaced rather than updated in fillData and in
     * processImagePhoto, so any code that keeps a reference to it must read it again after those
     * calls.
     */
    ListinngMediaAdapter listinngMediaAdapter;
    /**
     * Media controllers for the two video slots. Each is created when its slot is filled, and
     * removeFromVideoList hides it when that slot is deleted.
     */
    MediaController mediaController;
    MediaController mediaController2;

    /**
     * Payload for the reorder-images request. Each drag step in edit mode rebuilds it, and
     * arrangeImageFood serialises it.
     */
    OrderFoodImageArrage orderFoodImageArrage;

    /**
     * Request code that choseVideoDevice stores. onActivityResult checks the literal 48 instead of
     * reading this field.
     */
    private int videoRequestId;
    private Context context;
    private PopupCallback popupCallback;
    /**
     * Crop settings prepared in onCreate and applied when a camera photo is sent to uCrop.
     */
    private UCrop.Options uCropOptions;
    /**
     * FileProvider Uri of the temp file the camera writes into. openBackCamera sets it and
     * onActivityResult reads it for request 19, so it has to hold its value between those two
     * calls.
     */
    private Uri uriPhoto;

    /**
     * Photos shown in the strip. An entry whose original image equals "addphoto" is treated as the
     * add tile, not as a photo: it is excluded from swaps and from uploads. An entry with a Uri
     * was picked on this device and still needs uploading. An entry without a Uri came from the
     * server.
     */
    private List<Image> imageInfos = new ArrayList<>();
    /**
     * Videos in slot order. Locally picked entries carry a Uri and keep their base64 text in url.
     * Entries loaded from the server carry a url and no Uri.
     */
    private List<Video> videoInfos = new ArrayList<>();
    /**
     * The video picked for deletion. removeFromVideoList sets it and then decides from it whether
     * a server call is needed.
     */
    private Video videoToRemove;
    /**
     * addPhoto compares the list size with this value to decide whether to put the add tile back
     * after appending a photo.
     */
    final int listSize = 8;  // maximum number of photos per listing
    /**
     * The photo the user asked to delete. It is kept across the confirm dialog and, for saved
     * photos, until the server confirms, when jsonCallback removes it from imageInfos.
     */
    private Image imageToRemove;
    private Image imageInfoPlus = null;
    /**
     * Current blackout date selection. The calendar dialog replaces it as a whole, and fillData
     * seeds it from the saved listing.
     */
    private List<CalendarDay> blackOutDateList = new ArrayList<>();
    /**
     * Blackout dates as loaded from the server. getFoodBlackoutDate diffs blackOutDateList against
     * it to find which dates were added and which were removed.
     */
    private List<CalendarDay> originalBlackOutDateList = new ArrayList<>();
    /**
     * Blackout times. Each is either a five-character time or a value with the time after a 'T',
     * which are the two shapes getBlackoutTimes converts.
     */
    private List<String> blackoutTimes = new ArrayList<>();
    /**
     * Id of the listing being edited. 0 means a new listing: no detail fetch, and no reorder
     * request while dragging photos.
     */
    private int foodID = 0;
    /**
     * Service type label sent as service_type. An empty value means no type is chosen yet, and
     * checkSelectedServiceType then keeps the chip sections from expanding.
     */
    String categoryParam = "";
    /**
     * 0 while no type is chosen; otherwise one of the three SERVICE_TYPE constants. It decides
     * which sections are shown, which checks run and which fields are sent.
     */
    private int currentServiceType = 0;
    /**
     * Text of the selected preparation time chip. formPostData does not read it.
     */
    String preparationTime = "";
    /**
     * The single selected delivery mode label, empty when none is chosen; doValidation requires it
     * for delivery/self-collection.
     */
    String deliveryMode = "";
    private InputFilter[] limitDecimalPlacesFilter;
    /**
     * The MODE intent extra. "EDIT" locks the service type and sends saves to the edit endpoint.
     */
    private String type;
    // endregion

    // region service
    /**
     * Type 1 for delivery self collection
     */
    private final int SERVICE_TYPE_DELIVERY_SELF_COLLECTION = 1;

    /**
     * Type 2 for Dine at host's place
     * */
    private final int SERVICE_TYPE_DINE_AT_HOST = 2;


    /**
     * Type 3 for Chef for hire
     * */
    private final int SERVICE_TYPE_CHEF_FOR_HIRE = 3;

    /**
     * Booking lead-time bounds in hours for each service type, read from environment variables by
     * initializeBookingLeadTimes. setCurrentServiceType pre-fills the minimums and doValidation
     * enforces them.
     */
    private int MAX_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION;

    private int MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION ;

    private int MAX_BOOKING_LEAD_TIME_CHEF_FOR_HIRE;

    private int MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE;

    private int MAX_BOOKING_LEAD_TIME_Dine_AT_HOST_PLACE;

    private int MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE;
    // endregion

    private SearchObjectFilters filters = new SearchObjectFilters();



    /**
     * Category codes that setFilters switches on to choose which filters list to read or change.
     */
    private final int MEAL_TYPE = 1;
    private final int CUISINE_TYPE = 2;
    private final int DIETARY_TYPE = 3;
    private final int AMENITIE_TYPE = 4;

    // endregion

    // region view life cycles
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        popupCallback = this;
        jsonCallback = this;
        setContentView(R.layout.activity_add_edit_listing);
        // ButterKnife has to bind the views before anything below touches them, because every chip
        // builder and initUI use the bound fields.
        ButterKnife.bind(this);

        // The chip lists and booking hours are built from environment variables before any listing
        // data arrives, so that fillData can later find and highlight the matching chips.
        getCuisineList();
        getMealTypeList();
        getDietaryNeedsList();
        getBookingTimesList();
        getDeliveryMode();
        // Lead-time bounds are loaded before any service type can be chosen, because
        // setCurrentServiceType writes the minimum into txtMinLeadTime.
        initializeBookingLeadTimes();
        initUI();

        // To hide or show button save on keyboard visibility.
        // This is more of a UI improvement
        KeyboardVisibilityEvent.setEventListener(
                this,
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        if (buttonSave != null) {
                         // The save button is hidden while the keyboard is open and shown again
                         // 500 ms after it closes.
                         if (isOpen) {
                           buttonSave.setVisibility(View.GONE);
                         } else {
                          // Keyboard is hidden, show button save.
                          new Handler()
                                  .postDelayed(
                                          new Runnable() {
                                           @Override
                                           public void run() {
                                            // Clearing focus from whichever price field had it
                                            // fires that field's focus listener from
                                            // setupPricePopulator, which may then offer to copy
                                            // the price to every selected day.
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
                                          },
                                          500);
                                   }
                                }
                    }
                });



        // Edit mode needs both extras. A FOOD_ID of 0 leaves the form in add mode with its titles
        // unchanged, even though type is still taken from MODE.
        if(getIntent().hasExtra("MODE") && getIntent().hasExtra("FOOD_ID")){
            type = getIntent().getStringExtra("MODE");
            foodID = getIntent().getIntExtra("FOOD_ID",0);
            // The detail reply comes back in jsonCallback under ID_METHOD_FOOD_MENU_DETAIL, which
            // stores foodInfo and calls fillData.
            if(foodID!=0){
                getFoodDetail();
                textTitle.setText(getString(R.string.text_edit_listing));
                textViewAddListing.setText(getString(R.string.text_update_listing));
            }
        }
        // Settings for the crop screen that a camera photo passes through: colours, no grid, JPEG
        // output at full quality, and scale or all gestures allowed per tab.
        uCropOptions = new UCrop.Options();

        // Status bar color, for making status bar the same color as toolbar
        uCropOptions.setStatusBarColor(ContextCompat.getColor(this, R.color.black));

        // Toolbar color, the main layout color
        uCropOptions.setToolbarColor(ContextCompat.getColor(this, R.color.white));

        // Tool item and Tick or Done icon color
        uCropOptions.setActiveWidgetColor(ContextCompat.getColor(this, R.color.salmon));

        // Title, icons color
        uCropOptions.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.salmon));

        // No grid
        uCropOptions.setShowCropGrid(false);

        // Compress format and quality
        uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCropOptions.setCompressionQuality(100);

        // Crop and scale
        uCropOptions.setAllowedGestures(
                UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.SCALE);
    }

    /**
     * Wires everything that does not depend on loaded data: the section header toggles, the video
     * delete buttons, the photo strip with drag reordering, the decimal filters, the description
     * counter, the price populator, the mutually exclusive limit fields and the lead-time range
     * filter.
     */
    private void initUI() {

        layoutTitleAmenitie.setOnClickListener(this);
        layoutTitleMealType.setOnClickListener(this);
        layoutTitleDietatyNeed.setOnClickListener(this);
        layoutTitleTypeOfCusine.setOnClickListener(this);
        buttonDeleteVideo1.setOnClickListener(this);
        buttonDeleteVideo2.setOnClickListener(this);

        recyclerViewPhoto.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        // The adapter is created only once here. fillData and processImagePhoto later swap in new
        // instances built on the current imageInfos.
        if(listinngMediaAdapter == null) {
            listinngMediaAdapter = new ListinngMediaAdapter(context, Glide.with(context), imageInfos , popupCallback, Constants.ID_POPUP_PHOTO_EDIT);
        }else{
            listinngMediaAdapter.setImageList(imageInfos);
        }
        // A new listing starts with no photos, so the add tile is appended to give the user
        // something to tap.
        if(imageInfos.size()==0){
            listinngMediaAdapter.addLastItem();
        }
        // The count subtracts one from the list size so that the add tile is not counted as a
        // photo.
        lblNoOfPhoto.setText(context.getString(R.string.text_upon_photo_8, (imageInfos.size() - 1)));

        // Drag directions are left and right; the swipe directions are 0, so swiping never removes
        // a photo.
        ItemTouchHelper helper = new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT, 0) {
            @Override
            public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getBindingAdapterPosition(); // dragged item position
                int toPosition = target.getBindingAdapterPosition(); // target position
                // A move involving the add tile is ignored so the tile keeps its place at the end.
                // onMove still returns true in that case.
                if(!imageInfos.get(fromPosition).getOriginal_image().equals("addphoto")&&!imageInfos.get(toPosition).getOriginal_image().equals("addphoto")){
                 // For a saved listing, each drag step sends a two-entry reorder request: the
                 // dragged image gets the target index and the target image gets the source index.
                 // For example, dragging from 0 to 1 sends (id at 0, 1) and (id at 1, 0). The ids
                 // are read before the local swap, so they match the old positions.
                 if(foodID !=0) {
                    List<OrderFoodImage> orderFoodImages = new ArrayList<>();
                    orderFoodImageArrage = new OrderFoodImageArrage();
                    orderFoodImages.add(new OrderFoodImage(imageInfos.get(fromPosition).getId(), toPosition));
                    orderFoodImages.add(new OrderFoodImage(imageInfos.get(toPosition).getId(), fromPosition));
                    orderFoodImageArrage.setOrder_food_images(orderFoodImages);
                    arrangeImageFood();

                    // Swap and Sets the new order
                    Collections.swap(imageInfos, fromPosition, toPosition);
                  } else {
                   // A listing that is not yet saved only reorders locally. formPostData sends
                   // images in list order, so the new order is the upload order.
                   Collections.swap(imageInfos, fromPosition, toPosition);
                   }
                    // notify data changed
                    listinngMediaAdapter.notifyItemMoved(fromPosition, toPosition);
                }

                return true;
            }
            // Left empty because the swipe directions passed to SimpleCallback are 0, so no swipe
            // ever reaches it.
            @Override
            public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {}
        });
        helper.attachToRecyclerView(recyclerViewPhoto);

        recyclerViewPhoto.setAdapter(listinngMediaAdapter);

        // filters is created at declaration, so normally the else branch runs. It puts an empty
        // list in place of any null category, letting setFilters and the meal-type handlers add to
        // and remove from these lists without null checks.
        if (filters == null) {
            filters = new SearchObjectFilters();
            filters.setAmenities(new ArrayList<>());
            filters.setCuisines(new ArrayList<>());
            filters.setDietary_needs(new ArrayList<>());
            filters.setMeal_type(new ArrayList<>());
        } else {
            if (filters.getMeal_type() == null) {
                filters.setMeal_type(new ArrayList<>());
            }

            if (filters.getAmenities() == null) {
                filters.setAmenities(new ArrayList<>());
            }

            if (filters.getCuisines() == null) {
                filters.setCuisines(new ArrayList<>());
            }

            if (filters.getDietary_needs() == null) {
                filters.setDietary_needs(new ArrayList<>());
            }
        }

        // The two-decimal filter is set before setupPricePopulator, so the values the watcher
        // parses already obey that limit.
        setLimitDecimalPlacesFilter();

        // Setting a movement method makes the TextView keep its text as a Spannable, which the
        // cast on the next line relies on.
        lblDescription.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable wordtoSpan = (Spannable) lblDescription.getText();
        // Colours the word Description black inside the label; 11 is the length of that word. If
        // the word is missing, indexOf returns -1 and no span is added.
        int textIndex = lblDescription.getText().toString().indexOf("Description");

        if (textIndex != -1) {
            wordtoSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.black)), textIndex, textIndex + 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Shows the description's character count at start, including text that was preset, and
        // the watcher below updates it after every edit.
        lblNoOfCharDescription.setText(getString(R.string.text_word_limit, txtMoreDescription.getText().toString().length()));

        txtMoreDescription.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                lblNoOfCharDescription.setText(getString(R.string.text_word_limit, txtMoreDescription.getText().toString().length()));
            }
        });

        // Must run after setLimitDecimalPlacesFilter and after the price fields are bound, since
        // it attaches listeners to all seven price inputs.
        setupPricePopulator();

        // Typing a daily limit disables the hourly field and clearing it enables the field again.
        // setText calls in fillData fire these watchers too, so a saved daily limit leaves the
        // hourly field disabled.
        txtDailyLimit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())){
                    txtHourlyLimit.setEnabled(false);
                    txtHourlyLimit.setClickable(false);
                }else{
                    txtHourlyLimit.setEnabled(true);
                    txtHourlyLimit.setClickable(true);
                }
            }
        });
        // Mirror of the daily watcher. With both watchers active, at most one of the two fields is
        // editable while the other holds text.
        txtHourlyLimit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if(!TextUtils.isEmpty(s.toString())){
                    txtDailyLimit.setEnabled(false);
                    txtDailyLimit.setClickable(false);
                }else{
                    txtDailyLimit.setEnabled(true);
                    txtDailyLimit.setClickable(true);
                }
            }
        });

     // Restricts lead-time input to the range 0 to 600 through InputFilterMinToMax. setFilters
     // replaces any filters the field had before.
     InputFilterMinToMax inputFilterMinToMax = new InputFilterMinToMax("0","600");
     txtMinLeadTime.setFilters(new InputFilter[]{inputFilterMinToMax});
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posts a screen tracking event on every onStart, so returning from a picker or the crop
        // screen reports the screen again.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_DISH_DETAILS));
    }

    /**
     * Handles every server reply, switched on methodId; a null object is ignored in each branch.
     * Code "0" means success, and "-2" opens the forced-logout dialog in the branches that test
     * for it.
     */
    @Override
    public void jsonCallback(Object object, int methodId, int connectionId) {

     // A saved photo leaves imageInfos only after the server confirms its deletion. The add tile
     // is then appended again if no "addphoto" entry remains.
     if (methodId == Constants.ID_METHOD_DESTROY_FOOD_IMAGE) {
        if (object != null) {
        Response response = (Response) object;
       if (response.getResponse_code().equalsIgnoreCase("0")) {
       Toast.makeText(this, getString(R.string.toast_photo_deleted), Toast.LENGTH_SHORT).show();
       imageInfos.remove(imageToRemove);

       // The adapter is given the updated list before the add-tile check, so that addLastItem
       // works on the current contents.
       listinngMediaAdapter.setImageList(imageInfos);

       boolean hasAddPhotoItem = containsName(imageInfos, "addphoto");
       if (!hasAddPhotoItem) {
         listinngMediaAdapter.addLastItem();
        }
        listinngMediaAdapter.notifyDataSetChanged();
        } else {
        try {
         // Code 11003 gets its own message about the last photo; any other failure shows the raw
         // code and message.
         if (response.getResponse_code().equalsIgnoreCase("11003")) {
                        showMessageDialog(getString(R.string.dialog_title_oops), getString(R.string.msg_error_last_photo));
                    } else {
         showMessageDialog(getString(R.string.dialog_title_oops),
         response.getResponse_code() + ' ' + response.getResponse_message());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    } else if (methodId == Constants.ID_METHOD_FOOD_MENU_DETAIL) {
      // The listing goes into foodInfo before fillData reads it. imgUpdatePhoto, imgUpdateVideo
      // and getFoodBlackoutDate also read foodInfo later.
      if (object != null) {
       EditHostFoodResponse response = (EditHostFoodResponse) object;
       if (response.getResponse_code().equalsIgnoreCase("0")) {
       foodInfo = response.getFood();
        fillData();
            }
        else if(response.getResponse_code().equalsIgnoreCase("-2")){
            // A "-2" detail reply shows the token-expired dialog instead of filling the form.
            processForceLogout();

        }
        }
    }
    else if (methodId == Constants.ID_METHOD_ADD_NEW_MENU ||
        methodId == Constants.ID_METHOD_EDIT_FOOD_MENU) {
      // Replies to both add and edit are handled here. On "0", local media are uploaded and a
      // dialog is shown whose id is the request's own method id; popUpCallback ends the screen
      // when that dialog reports back.
      if (object != null) {
       Response response = (Response) object;
      if (response.getResponse_code().equalsIgnoreCase("0")) {
        sentImages();
        sentVideos();
       showMessageDialogWithCallback(getString(R.string.dialog_title_hello),
                    getString(R.string.msg_successfully_saved), methodId);
            } else if(response.getResponse_code().equalsIgnoreCase("-2")){
            processForceLogout();

        } else if (response.getResponse_code().equalsIgnoreCase("11004")) {
        // Code 11004 also uploads local media but shows the server's own message, under
        // ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS as the dialog id.
        sentImages();
        sentVideos();
       showMessageDialogWithCallback(
getString(R.string.dialog_title_hello),
response.getResponse_message(),
Constants.ID_METHOD_MENU_MODIFIED_WITHOUT_HOSTING_ADDRESS);
        } else {
        showMessageDialog(getString(R.string.dialog_title_oops), response.getResponse_message());
        }
      }
     } else if (methodId == Constants.ID_METHOD_UPLOAD_FOOD_IMAGE) {
    // Only a "-2" reply to an image upload acts, by opening the forced-logout dialog; the first
    // test adds nothing to the second.
    if (object != null) {
    Response response = (Response) object;
    if (!response.getResponse_code().equalsIgnoreCase("0")
            && response.getResponse_code().equalsIgnoreCase("-2")) {
        processForceLogout();
        }
      }
    }else if(methodId == Constants.ID_METHOD_UPLOAD_FOOD_VIDEO){
        // Same handling as image uploads: only "-2" leads to the forced-logout dialog.
        if(object !=null){
            Response response = (Response) object;
            if (!response.getResponse_code().equalsIgnoreCase("0")
                    && response.getResponse_code().equalsIgnoreCase("-2")) {
                processForceLogout();
            }
        }

    }
     }
    /**
     * Listing loaded from the server in edit mode; it stays null in add mode.
     */
    private Food foodInfo;
    /**
     * Fills the form from foodInfo. The service type is matched on the start of the upper-cased
     * label (DELIVERY, DINE, CHEF), so for example "Dine at Host's Place" sets type 2 and
     * highlights the dine chip. If none of the three prefixes matches, currentServiceType stays 0
     * and the price and limit blocks below are skipped.
     */
    private void fillData() {
      if(foodInfo !=null) {
       if(foodInfo.getService_type().toUpperCase().startsWith("DELIVERY")) {

        currentServiceType = 1;
        resetStyle(textViewServiceTypeSelf, true);
        }
        else if(foodInfo.getService_type().toUpperCase().startsWith("DINE")){

        currentServiceType = 2;
        resetStyle(textViewServiceDineHost, true);
       }
       else if(foodInfo.getService_type().toUpperCase().startsWith("CHEF")){
       currentServiceType = 3;
       resetStyle(textViewServiceChefForHire, true);
       }
         // Must run before the lead time is filled in below: setCurrentServiceType overwrites
         // txtMinLeadTime with the type's minimum, and the saved value is then written over it.
         setCurrentServiceType();
       txtDishName.setText(foodInfo.getTitle());
       // categoryParam takes the saved label, so checkSelectedServiceType passes and formPostData
       // sends the same service type back.
       categoryParam = foodInfo.getService_type();
       txtMoreDescription.setText(foodInfo.getDescription());
       // The saved meal type is added to filters and its chip highlighted; setSelectedTextView
       // matches the chip text exactly.
       filters.getMeal_type().add(foodInfo.getMeal_type());
       setSelectedTextView(layoutMealType,foodInfo.getMeal_type());
       // The lists from the server replace the local ones. The adapter is rebuilt further down so
       // the photo strip shows them.
       imageInfos = foodInfo.getImages();
       videoInfos = foodInfo.getVideos();

       // Cuisine and dietary chips are rebuilt after filters is updated, because their preload
       // pass in setFilters highlights a chip only when its name is already in filters.
       filters.setCuisines(foodInfo.getCuisines());
       getCuisineList();

       filters.setDietary_needs(foodInfo.getDietary_needs());
       getDietaryNeedsList();

       // A new adapter is built on the loaded list because imageInfos now refers to a different
       // list.
       listinngMediaAdapter = new ListinngMediaAdapter(context,Glide.with(context),imageInfos, popupCallback, Constants.ID_POPUP_PHOTO_EDIT);
       // Below eight photos the add tile is appended and the count subtracts one for it; with
       // eight or more no tile is added and the full size is shown.
       if(imageInfos.size()<8){
       listinngMediaAdapter.addLastItem();
       lblNoOfPhoto.setText(this.context.getString(R.string.text_upon_photo_8, (imageInfos.size() - 1)));
        }
       else{
       lblNoOfPhoto.setText(this.context.getString(R.string.text_upon_photo_8, (imageInfos.size())));
       }
       recyclerViewPhoto.setAdapter(listinngMediaAdapter);
       // The loop fills the first player for the first video and the second player for the second;
       // any further entries are not shown.
       for(int i=1 ; i<=videoInfos.size();i++){
       if(i==1){
          layoutVideo1.setVisibility(View.VISIBLE);
          // The add button stays visible after the first video, and the second slot hides it
          // because two is the most the form holds.
          buttonAddVideo.setVisibility(View.VISIBLE);
          video1.setVideoPath(videoInfos.get(0).getUrl());
          video1.seekTo(1);
          mediaController = new MediaController(context);
          mediaController.setMediaPlayer(video1);
          video1.setMediaController(mediaController);
          mediaController.hide();
       }else if(i==2){
         layoutVideo2.setVisibility(View.VISIBLE);
         buttonAddVideo.setVisibility(View.GONE);
         video2.setVideoPath(videoInfos.get(1).getUrl());
         video2.seekTo(1);
         mediaController2 = new MediaController(context);
         mediaController2.setMediaPlayer(video2);
         video2.setMediaController(mediaController2);
         mediaController2.hide();
       }
        }
        // Turns the saved hour count into the plural text and highlights the chip whose text
        // equals it exactly. If no chip text matches, nothing is highlighted.
        preparationTime =getResources().getQuantityString(R.plurals.hour, foodInfo.getPreparation_time(), foodInfo.getPreparation_time());
        setSelectedTextNoImage((ViewGroup) layoutPreparationTime,preparationTime);
        // Puts the saved lead time over the type minimum that setCurrentServiceType wrote earlier.
        txtMinLeadTime.setText(foodInfo.getBooking_lead_time() + "");
        // getDateTime turns the server's time values into labels such as "9 AM", the same form
        // that the booking hour dialogs produce and that doValidation parses.
        lblFirstBooking.setText(getDateTime("" + foodInfo.getFirst_booking_time()));
        lblLastBooking.setText(getDateTime("" + foodInfo.getLast_booking_time()));
        // Prices are restored only after a service type has been matched.
        if(currentServiceType == 1 || currentServiceType == 2 || currentServiceType == 3) {
           // A price of zero marks a day as not offered, so its chip stays unselected. A non-zero
           // price selects the day, hides its overlay, adds the day label to dateSelects and shows
           // two decimals, for example "12.5" becomes "12.50".
           if (Double.parseDouble(foodInfo.getMonday_price_per_pax()) != 0) {
            resetStyle(chkMon, true);
            fadeMonPricePerPaxLayout.setVisibility(View.GONE);
            dateSelects.add(chkMon.getText().toString());
            txtMonPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getMonday_price_per_pax())));
            // setNextFocusDay for Monday runs while only Monday has been added to dateSelects
            // during this pass, so it reads the days selected so far.
            setNextFocusDay(1);
             }else {
             resetStyle(chkMon, false);
            }
            if (Double.parseDouble(foodInfo.getTuesday_price_per_pax()) != 0) {
            resetStyle(chkTue, true);
            fadeTuePricePerPaxLayout.setVisibility(View.GONE);
            dateSelects.add(chkTue.getText().toString());
            txtTuePricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getTuesday_price_per_pax())));
            setNextFocusDay(2);
            } else {
            resetStyle(chkTue, false);
            }
            if (Double.parseDouble(foodInfo.getWednesday_price_per_pax()) != 0) {
            resetStyle(chkWed, true);
            fadeWedPricePerPaxLayout.setVisibility(View.GONE);
            dateSelects.add(chkWed.getText().toString());
            txtWedPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getWednesday_price_per_pax())));
            setNextFocusDay(3);
            } else {
            resetStyle(chkWed, false);
            }
            if (Double.parseDouble(foodInfo.getThursday_price_per_pax()) != 0) {
            resetStyle(chkThu, true);
            fadeThuPricePerPaxLayout.setVisibility(View.GONE);
            dateSelects.add(chkThu.getText().toString());
            txtThuPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getThursday_price_per_pax())));
            setNextFocusDay(4);
            } else {
            resetStyle(chkThu, false);
            }
            if (Double.parseDouble(foodInfo.getFriday_price_per_pax()) != 0) {
            resetStyle(chkFri, true);
            fadeFriPricePerPaxLayout.setVisibility(View.GONE);
            dateSelects.add(chkFri.getText().toString());
            txtFriPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getFriday_price_per_pax())));
            setNextFocusDay(5);
            } else {
            resetStyle(chkFri, false);
            }
            if (Double.parseDouble(foodInfo.getSaturday_price_per_pax()) != 0) {
            resetStyle(chkSat, true);
            fadeSatPricePerPaxLayout.setVisibility(View.GONE);
            dateSelects.add(chkSat.getText().toString());
            txtSatPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getSaturday_price_per_pax())));
            setNextFocusDay(6);
            } else {
            resetStyle(chkSat, false);
            }
            if (Double.parseDouble(foodInfo.getSunday_price_per_pax()) != 0) {
            resetStyle(chkSun, true);
            fadeSunPricePerPaxLayout.setVisibility(View.GONE);
            dateSelects.add(chkSun.getText().toString());
            txtSunPricePerPax.setText(String.format(Locale.US, "%.2f", Double.parseDouble(foodInfo.getSunday_price_per_pax())));
            setNextFocusDay(7);
            } else {
            resetStyle(chkSun, false);
            }
        }
        // Minimum and maximum pax exist only for dine-at-host and chef-for-hire.
        if(currentServiceType == 2 || currentServiceType == 3) {
        txtMinPax.setText(Integer.toString(foodInfo.getMin_pax_per_booking()));
        txtMaxPax.setText(Integer.toString(foodInfo.getMax_pax_per_booking()));
        }
        // Adds "hour" only when the value is exactly "1" and "hours" otherwise, for example "2"
        // becomes "2 hours". formPostData later reads back the first character of this label.
        if(currentServiceType == 3) {
        lblFroTravellingTime.setText(foodInfo.getTravelling_fro().equalsIgnoreCase("1") ? foodInfo.getTravelling_fro() + " hour" : foodInfo.getTravelling_fro() + " hours");
        lblToTravellingTime.setText(foodInfo.getTravelling_to().equalsIgnoreCase("1") ? foodInfo.getTravelling_to() + " hour" : foodInfo.getTravelling_to() + " hours");
        }
        // Saved blackout dates come as yyyy-MM-dd. Each parsed date goes into both lists, so
        // getFoodBlackoutDate starts with no difference between them. A date that fails to parse
        // is skipped and only logged.
        SimpleDateFormat dateFormat = new  SimpleDateFormat("yyyy-MM-dd", Locale.US);
        for (FoodBlackoutDate foodBlackoutDate: foodInfo.getFood_blackouts()){
            try {
                CalendarDay calendar = new CalendarDay(dateFormat.parse(foodBlackoutDate.getDate()));
                originalBlackOutDateList.add(calendar);
                blackOutDateList.add(calendar);
            } catch (ParseException e) {
             e.printStackTrace();
            }
        }


        // The button label shows how many blackout dates are set, or the plain add label when
        // there are none.
        if (blackOutDateList != null && blackOutDateList.size() > 0)
         buttonExceptionDates.setText(getString(R.string.add_edit_menu_item_edit_exception_dates,
            blackOutDateList.size()));
            else
          buttonExceptionDates.setText(getString(R.string.add_edit_menu_item_add_exception_dates));

        // Saved blackout times are added to blackoutTimes as the server sent them;
        // getBlackoutTimes later cuts them down to a five-character time.
        for (FoodBlackoutTime foodBlackoutTime: foodInfo.getFood_blackout_times() ){
        blackoutTimes.add(foodBlackoutTime.getTime());
        }
        if (blackoutTimes != null && blackoutTimes.size() > 0)
         buttonExceptionTimes.setText(getString(R.string.add_edit_menu_item_edit_exception_times,
         blackoutTimes.size()));
            else
          buttonExceptionTimes.setText(getString(R.string.text_exception_time));
          // A limit of 0 is shown as an empty field. Each setText fires the mutual-exclusion
          // watchers, so the field that ends up with text disables the other.
          if(currentServiceType == 1) {
             txtDailyLimit.setText(foodInfo.getDaily_limit()==0 ? "": foodInfo.getDaily_limit() + "");
             txtHourlyLimit.setText(foodInfo.getHourly_limit()==0 ? "" : foodInfo.getHourly_limit() + "");
             }
        // Delivery mode and serves-how-many are restored for delivery and dine types; the delivery
        // mode chip is highlighted by exact text.
        if(currentServiceType == 1 || currentServiceType == 2) {
        deliveryMode = foodInfo.getDelivery_mode();
        setSelectedTextView(deliveryModeLayout,deliveryMode);
        txtServingFor.setText(String.valueOf(foodInfo.getServes_how_many_pax()));
        }
        // Restates the per-type price label and hints: per quantity for delivery, per pax for dine
        // and chef, as setCurrentServiceType also sets them.
        if(currentServiceType == 1) {
        lblPriceDescription.setText(getString(R.string.text_price_description_delivery_self_collection));
        txtMonPricePerPax.setHint(getString(R.string.price_per_qty));
        txtTuePricePerPax.setHint(getString(R.string.price_per_qty));
        txtWedPricePerPax.setHint(getString(R.string.price_per_qty));
        txtThuPricePerPax.setHint(getString(R.string.price_per_qty));
        txtFriPricePerPax.setHint(getString(R.string.price_per_qty));
        txtSatPricePerPax.setHint(getString(R.string.price_per_qty));
        txtSunPricePerPax.setHint(getString(R.string.price_per_qty));
        } else if(currentServiceType == 2){
        lblPriceDescription.setText(getString(R.string.text_price_description_dine_at_host_place));
        txtMonPricePerPax.setHint(getString(R.string.price_per_pax));
        txtTuePricePerPax.setHint(getString(R.string.price_per_pax));
        txtWedPricePerPax.setHint(getString(R.string.price_per_pax));
        txtThuPricePerPax.setHint(getString(R.string.price_per_pax));
        txtFriPricePerPax.setHint(getString(R.string.price_per_pax));
        txtSatPricePerPax.setHint(getString(R.string.price_per_pax));
        txtSunPricePerPax.setHint(getString(R.string.price_per_pax));
        }else if(currentServiceType == 3){
        lblPriceDescription.setText(getString(R.string.text_price_description_chef_for_hire));
        txtMonPricePerPax.setHint(getString(R.string.price_per_pax));
        txtTuePricePerPax.setHint(getString(R.string.price_per_pax));
        txtWedPricePerPax.setHint(getString(R.string.price_per_pax));
        txtThuPricePerPax.setHint(getString(R.string.price_per_pax));
        txtFriPricePerPax.setHint(getString(R.string.price_per_pax));
        txtSatPricePerPax.setHint(getString(R.string.price_per_pax));
        txtSunPricePerPax.setHint(getString(R.string.price_per_pax));
        }
      }
    }
    // endregion

    // region eventbt
    @Override
    public void popUpCallback(Object object, int popupId, Object extraObject, int actionId, int menuGroupId) {

        // Receives every dialog and picker result, switched on popupId. For confirm dialogs,
        // actionId tells which question was answered yes.
        if (popupId == Constants.ID_POPUP_PHOTO_EDIT) {
            // The photo adapter reports "addphoto" or "deletephoto" as the object, with the tapped
            // Image in extraObject when a photo is to be deleted.
            if (object.toString().equals("addphoto")) {
                new DialogChooseImage2(context, Constants.ID_POPUP_PHOTO,
                        this, 0, false).show();
            } else if (object.toString().equals("deletephoto")) {
                Timber.d("Deleting photo");
                // Kept in a field because the confirm dialog reports only the action id, not the
                // image.
                imageToRemove = (Image) extraObject;

                new DialogConfirm(this,
                        getString(R.string.dialog_title_hello),
                        getString(R.string.msg_confirm_delete_photo),
                        Constants.ID_POPUP_DELETE_PHOTO,
                        this).show();
            }
        } else if (popupId == Constants.ID_POPUP_CONFIRM_YES) {
            // Confirmed actions: delete a photo, copy one price to every selected day, leave the
            // screen, or delete the video slot recorded in buttonDelteVideoClick.
            if (actionId == Constants.ID_POPUP_DELETE_PHOTO) {
                removeFromPhotoList(imageToRemove);
            } else if (actionId == Constants.ID_POPUP_SET_PRICE_TO_ALL_DAYS) {
                setPriceToAllDays();
            } else if (actionId == Constants.ID_POPUP_CANCEL_ADD_EDIT_MENU_ITEM) {
                finish();
            } else if (actionId == Constants.ID_POPUP_DELETE_VIDEO) {
                removeFromVideoList();
            }
        } else if (popupId == Constants.ID_POPUP_PHOTO) {
            // A cropped camera image arrives here from onActivityResult with its Uri in
            // extraObject. The empty path makes processImagePhoto encode the image from that Uri.
            processImagePhoto(extraObject,"");
        } else if (popupId == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY) {
            startPhotoPicker();
        } else if (popupId == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO) {
            openBackCamera();
        } else if (popupId == Constants.ID_POPUP_FIRST_BOOKING_TIME) {
            lblFirstBooking.setText(object.toString());
        } else if (popupId == Constants.ID_POPUP_LAST_BOOKING_TIME) {
            lblLastBooking.setText(object.toString());
        } else if (popupId == Constants.ID_POPUP_BLACK_OUT_DATE) {
            // The calendar returns the whole new selection, which replaces the list;
            // getFoodBlackoutDate later compares it with originalBlackOutDateList.
            blackOutDateList = (List<CalendarDay>) object;

            if (blackOutDateList != null && blackOutDateList.size() > 0) {
                buttonExceptionDates.setText(getString(R.string.add_edit_menu_item_edit_exception_dates,
                        blackOutDateList.size()));
            } else {
                buttonExceptionDates.setText(getString(R.string.add_edit_menu_item_add_exception_dates));
            }
        } else if (popupId == Constants.ID_POPUP_TRAVELLING_FROM) {
            lblFroTravellingTime.setText(object.toString());
        } else if (popupId == Constants.ID_POPUP_TRAVELLING_TO) {
            lblToTravellingTime.setText(object.toString());
        } else if (popupId == Constants.ID_POPUP_FORCE_LOGOUT) {
            // Forced logout clears the stored token and user, then opens the landing screen as a
            // fresh task with the back stack cleared.
            Prefs.clearJWToken();
            Prefs.clearUserInfo();
            startActivity(new Intent(this, LandingActivity_2.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            finish();
        } else if (popupId == Constants.ID_METHOD_ADD_NEW_MENU) {
            finish();
        }else if (popupId == Constants.ID_METHOD_EDIT_FOOD_MENU) {
            finish();
        } else if (popupId == Constants.ID_POPUP_EXCEPTION_TIME) {
            // The exception-time dialog returns the full new list of times, which replaces
            // blackoutTimes.
            blackoutTimes = (List<String>) object;
            if (blackoutTimes != null && blackoutTimes.size() > 0) {
                buttonExceptionTimes.setText(getString(R.string.add_edit_menu_item_edit_exception_times,
                        blackoutTimes.size()));
            } else {
                buttonExceptionTimes.setText(getString(R.string.text_exception_time));
            }
        }
    }




    // region Initialize Event listeners
    private void getDeliveryMode(){
        // Builds one unselected chip for each delivery mode in the environment variables. Tapping
        // a chip selects only that mode through preparationDeliveryModeClick. onCreate calls this
        // once, and the container is not cleared first.
        List<String> deliveryModes =  Prefs.getEnvironmentVariableInf().getDelivery_modes_list();
        if (deliveryModes != null && deliveryModes.size() > 0) {
            for (String onAttribute : deliveryModes) {
                View dietaryItemView = LayoutInflater.from(context).inflate(R.layout.item_search_sort_filter, deliveryModeLayout, false);
                TextView dietaryTextView = dietaryItemView.findViewById(R.id.textviewText);
                dietaryTextView.setText(onAttribute);
                // The tapped chip view is passed on, and preparationDeliveryModeClick reads its
                // label from the view's second child.
                dietaryItemView.setOnClickListener(view -> preparationDeliveryModeClick(view));
                deliveryModeLayout.addView(dietaryItemView);
                chageBackgroundItem(dietaryItemView, false);
            }
        }
    }

    /**
     * Rebuilds the cuisine chips, clearing the old ones first so fillData can call it again after
     * loading. Each chip starts highlighted if filters already holds its name, and a tap toggles
     * that name in filters.
     */
    public void getCuisineList() {
        List<String> cuisine = Prefs.getEnvironmentVariableInf().getCuisines();

        // Clearing first avoids a duplicate set of chips when fillData calls this a second time.
        layoutTypeofCuisine.removeAllViews();
        if (cuisine != null && cuisine.size() > 0) {
            for (String onAttribute : cuisine) {
                View onAttributeItemView = LayoutInflater.from(context).inflate(R.layout.item_search_sort_filter, layoutTypeofCuisine, false);
                TextView onAttributeTextView = onAttributeItemView.findViewById(R.id.textviewText);
                onAttributeTextView.setText(onAttribute);
                onAttributeItemView.setOnClickListener(view -> {
                    setFilters(CUISINE_TYPE, onAttribute, view, false);

                });
                layoutTypeofCuisine.addView(onAttributeItemView);
                // The preload pass only paints the chip from its membership in filters; it does
                // not change filters.
                setFilters(CUISINE_TYPE, onAttribute, onAttributeItemView, true);
            }
        }
    }

    /**
     * Meal type chips always start unselected; fillData highlights the saved one afterwards. A tap
     * clears every chip and keeps a single meal type in filters.
     */
    private void getMealTypeList() {

        List<String> mealType = Prefs.getEnvironmentVariableInf().getMeal_types();
        layoutMealType.removeAllViews();
        if (mealType.size() > 0) {
            for (String onAttribute : mealType) {
                View onAttributeItemView = LayoutInflater.from(context).inflate(R.layout.item_search_sort_filter, layoutMealType, false);
                TextView onAttributeTextView = onAttributeItemView.findViewById(R.id.textviewText);
                onAttributeTextView.setText(onAttribute);
                onAttributeItemView.setOnClickListener(view -> preparationMealTypeClick(view));

                layoutMealType.addView(onAttributeItemView);
                chageBackgroundItem(onAttributeItemView, false);
            }
        }
    }

    /**
     * Dietary chips follow the cuisine pattern: they start highlighted when their name is in
     * filters, and a tap toggles the name.
     */
    private void getDietaryNeedsList() {
        List<String> dietaryNeeds = Prefs.getEnvironmentVariableInf().getDietary_needs();
        layoutDietaryNeed.removeAllViews();
        for (String onAttribute : dietaryNeeds) {
            View dietaryItemView = LayoutInflater.from(context).inflate(R.layout.item_search_sort_filter, layoutDietaryNeed, false);
            TextView dietaryTextView = dietaryItemView.findViewById(R.id.textviewText);
            dietaryTextView.setText(onAttribute);
            dietaryItemView.setOnClickListener(view -> setFilters(DIETARY_TYPE, onAttribute, view, false));
            layoutDietaryNeed.addView(dietaryItemView);
            setFilters(DIETARY_TYPE, onAttribute, dietaryItemView, true);
        }

    }

    /**
     * One shared filter array keeps every price field to at most two decimal places.
     */
    private void setLimitDecimalPlacesFilter() {
        limitDecimalPlacesFilter = new InputFilter[]{new DecimalDigitsInputFilter(null, 2)};
        txtMonPricePerPax.setFilters(limitDecimalPlacesFilter);
        txtTuePricePerPax.setFilters(limitDecimalPlacesFilter);
        txtWedPricePerPax.setFilters(limitDecimalPlacesFilter);
        txtThuPricePerPax.setFilters(limitDecimalPlacesFilter);
        txtFriPricePerPax.setFilters(limitDecimalPlacesFilter);
        txtSatPricePerPax.setFilters(limitDecimalPlacesFilter);
        txtSunPricePerPax.setFilters(limitDecimalPlacesFilter);
    }

    /**
     * Styles a chip as selected (red background, white text, icon shown and vertically centred
     * with a 3 px right margin) or unselected (gray background, black text, icon hidden). The chip
     * layout must contain imageIcon and textviewText.
     */
    public void chageBackgroundItem(View view, boolean isCheck) {
        ImageView img = view.findViewById(R.id.imageIcon);
        TextView textview = view.findViewById(R.id.textviewText);
        if (isCheck) {
            img.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams lim = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lim.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
            lim.setMargins(0, 0, 3, 0);
            img.setLayoutParams(lim);
            // Sets the text colour from hex strings: white on the selected red chip, black on the
            // unselected gray one.
            textview.setTextColor(Color.parseColor("#ffffff"));
            view.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_corner_16_solid_red));
        } else {
            img.setVisibility(View.GONE);
            textview.setTextColor(Color.parseColor("#000000"));
            view.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_corner_16_solid_gray));
        }
    }

    // endregion

    // region views and interaction

    /**
     * For rest of other click listeners that are not butter knife view clicks
     */
    @Override
    public void onClick(View view) {
        // Handles the views that initUI wires by hand. Section headers expand or collapse their
        // chip list, and the video delete buttons record which slot was tapped before asking for
        // confirmation, whose answer arrives in popUpCallback.
        if (view == layoutTitleTypeOfCusine) {
            toggleViewVisibility(layoutTypeofCuisine, imageTypeOfCusineArrowDown);
        }
         else if (view == layoutTitleAmenitie) {
            toggleViewVisibility(layoutAmenitie, imageAmenitieArrowDown);
        } else if (view == layoutTitleMealType) {
            toggleViewVisibility(layoutMealType, imageMealTypeDown);
        } else if (view == layoutTitleDietatyNeed) {
            toggleViewVisibility(layoutDietaryNeed, imageDietatyNeedArrowDown);
        } else if (view == buttonDeleteVideo2) {
            // The slot number is stored before the dialog opens, so removeFromVideoList knows
            // which player to clear once the user confirms.
            buttonDelteVideoClick = 2;
            new DialogConfirm(this,
                    getString(R.string.dialog_title_hello),
                    getString(R.string.msg_confirm_delete_photo),
                    Constants.ID_POPUP_DELETE_VIDEO, this).show();

        }else if (view == buttonDeleteVideo1) {
            buttonDelteVideoClick = 1;
            new DialogConfirm(this,
                    getString(R.string.dialog_title_hello),
                    getString(R.string.msg_confirm_delete_photo),
                    Constants.ID_POPUP_DELETE_VIDEO, this).show();
        }
    }


    /**
     * Does nothing until a service type has been chosen. Otherwise it flips the section's
     * visibility and swaps the arrow: down when collapsed, up when expanded.
     */
    private void toggleViewVisibility(View view, ImageView imageView) {
     if (!checkSelectedServiceType()) return;
    if (view.getVisibility() == View.VISIBLE) {
    imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down_b));
    view.setVisibility(View.GONE);
    } else{
    imageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_up_b));
    view.setVisibility(View.VISIBLE);
    }
        }

    /**
     * A service type counts as chosen exactly when categoryParam is not empty.
     */
    private boolean checkSelectedServiceType() {
    if (!TextUtils.isEmpty(categoryParam)) {
    return true;
    }
    return false;
    }

    /**
     * Appends a photo while keeping the add tile last: the tile is removed before the append and
     * put back only while the list is below listSize.
     */
    public void addPhoto(Image image) {
        if (imageInfos == null) {
            imageInfos = new ArrayList<>();
            listinngMediaAdapter.addLastItem();
        }else{
            // The tile is taken out first so that the new photo lands before it rather than after
            // it.
            listinngMediaAdapter.removeLastItem();
        }

        imageInfos.add(image);

        // The count is set right after the append, before the tile is put back, so it shows the
        // list size at that moment.
        lblNoOfPhoto.setText(context.getString(R.string.text_upon_photo_8, (imageInfos.size())));

        // At listSize no tile is put back, so the strip offers no way to add another photo.
        if (imageInfos.size() == listSize) {
            return;
        }
        if (imageInfos.size() < listSize) {
            listinngMediaAdapter.addLastItem();
        }
    }

    /**
     * On Android 13 and later it needs the media-images permission (request 55), and below that
     * the storage-read permission (request 44). If the permission is missing it only asks and
     * returns, and onRequestPermissionsResult calls this method again when the permission is
     * granted.
     */
    private void startPhotoPicker() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) !=  PackageManager.PERMISSION_GRANTED) {
             String[] perm = {Manifest.permission.READ_MEDIA_IMAGES};
             EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 55, perm);
              return;
              }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE};
            EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 44, perm);
           return;
           }
        }
        // With permission in hand it opens a chooser for any image type; the result comes back as
        // request 18.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_picture)), 18);
    }

    /**
     * On Android 13 and later only the camera permission is needed. Below that, storage writing
     * and the camera are both needed, all requested under code 14 so a grant lands back here
     * through onRequestPermissionsResult.
     */
    private void openBackCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) !=
                    PackageManager.PERMISSION_GRANTED) {
                String[] perm = {Manifest.permission.CAMERA};
                EasyPermissions.requestPermissions(this,
                        getString(R.string.msg_error_storage_permission_required),
                        14, perm);
                return;
            }
        } else {
            // Below Android 13, writing to storage is checked first and requested together with
            // the camera, and the camera alone is checked after that.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                String[] perm = {Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE};
                EasyPermissions.requestPermissions(this,
                        getString(R.string.msg_error_storage_permission_required),
                        14, perm);
                return;
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                String[] perm = {Manifest.permission.CAMERA};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 14, perm);
                return;
            }
        }
        // Creates an empty temp JPEG in the app's external pictures folder, shares it through
        // FileProvider and asks the camera to write into it. The result comes back as request 19.
        // If the file or Uri cannot be created, the exception is only logged.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            uriPhoto = FileProvider.getUriForFile(this,
                    "sg.obsatix.dineinn.provider",
                    File.createTempFile("DineInnTemp", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
            startActivityForResult(takePictureIntent, 19);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes results by request code: 18 for a library image, 19 for a camera shot sent on to
     * cropping, 32 for crop output, 48 for a video. Each check is a separate if and needs
     * RESULT_OK. The uCrop error check at the end looks only at resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String realPath = "";

        // Picture chosen from the library
        if (requestCode == 18 && resultCode == RESULT_OK) {
            try {
                // Library images skip cropping. The resolved file path is preferred for encoding,
                // and the Uri is kept on the Image as the mark of a local photo.
                realPath = Utils.getPathFromUri(context, data.getData());
                processImagePhoto(data.getData(),realPath);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(this,
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unable_to_crop_image));
            }
        }

        // Picture taken with the camera, crop it
        if (requestCode == 19 && resultCode == RESULT_OK) {
            try {

                // The camera output is cropped to 4:3 into a second temp file with the options
                // from onCreate; uCrop returns it as request 32.
                File imageFile = File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                UCrop.of(uriPhoto, Uri.fromFile(imageFile))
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

        // Cropped picture
        if (requestCode == 32 && resultCode == RESULT_OK) {
            // The cropped image's Uri goes to popUpCallback as ID_POPUP_PHOTO, which calls
            // processImagePhoto with an empty path so the image is encoded from the Uri.
            final Uri resultUri = UCrop.getOutput(data);
            popupCallback.popUpCallback(null, Constants.ID_POPUP_PHOTO, resultUri, 0, 0);
        }

        // Video chosen from the library
        if (requestCode == 48 && resultCode == RESULT_OK){
            // The video is encoded to base64 before the size check, so even a rejected file is
            // read once.
            String result = null;
            Uri videoUri = data.getData();
            result = Utils.convertVideoToBase64(context,videoUri);
            String realPath2 = Utils.getPathFromUri(context,videoUri);
            if(!TextUtils.isEmpty(realPath2)){
                File compressedVideofile = new File(realPath2);

                // Size is whole megabytes by integer division, so a file is rejected only from 21
                // MiB up. For example 21,000,000 bytes gives 20507 KiB, then 20, which passes. The
                // check is skipped when no file path can be resolved.
                if (Integer.parseInt(String.valueOf(compressedVideofile.length() / 1024 / 1024)) > 20) {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                            getString(R.string.max_video_file_size));
                    return;
                }
            }

            // The slot comes from the current count: 0 fills the first player, and 1 fills the
            // second and hides the add button. Any other count adds nothing.
            switch (videoInfos.size()) {
                case 0: {
                    layoutVideo1.setVisibility(View.VISIBLE);
                    buttonAddVideo.setVisibility(View.VISIBLE);
                    video1.setVideoURI(videoUri);
                    video1.seekTo(1);
                    mediaController = new MediaController(context);
                    mediaController.setMediaPlayer(video1);
                    video1.setMediaController(mediaController);
                    // The base64 text goes into url and the Uri marks the video as local, so
                    // formPostData (add mode) or sentVideos (after a save) sends that text.
                    Video uriData = new Video();
                    uriData.setUri(videoUri);
                    uriData.setUrl(result);
                    videoInfos.add(uriData);
                    break;
                }
                    case 1: {
                        layoutVideo2.setVisibility(View.VISIBLE);
                        buttonAddVideo.setVisibility(View.GONE);
                        video2.setVideoURI(videoUri);
                        video2.seekTo(1);
                        mediaController2 = new MediaController(context);
                        mediaController2.setMediaPlayer(video2);
                        video2.setMediaController(mediaController2);
                        Video uriData2 = new Video();
                        uriData2.setUri(videoUri);
                        uriData2.setUrl(result);
                        videoInfos.add(uriData2);
                        break;
                }
            }
        }

        // uCrop reports a failed crop through this result code. The error is printed and a crop
        // error dialog is shown.
        if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            cropError.printStackTrace();
            Utils.showMessageDialog(this,
                    getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_unable_to_crop_image));
        }
    }
    // endregion

    // region actions
    public void removeFromPhotoList(Image image) {
        // A local photo (one with a Uri) is removed at once with a toast. A saved photo (no Uri,
        // non-empty original image) is sent to the destroy-image endpoint and stays in the list
        // until jsonCallback sees the server confirm.
        if (imageInfos != null) {
            // The Uri, not the list position, decides whether the photo needs a server call.
            if (image.getUri() != null) {
                imageInfos.remove(image);

                listinngMediaAdapter.setImageList(imageInfos);

                // After a removal the list is below the limit again, so the add tile is appended
                // if none is present.
                boolean hasAddPhotoItem = containsName(imageInfos,"addphoto");

                if (!hasAddPhotoItem) {
                    listinngMediaAdapter.addLastItem();
                }

                listinngMediaAdapter.notifyDataSetChanged();

                Toast.makeText(this, getString(R.string.toast_photo_deleted), Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(image.getOriginal_image())) {
                String url = String.format("hosts/%s/foods/%s/destroy-image",
                        Integer.toString(Prefs.getUserInfo().getHost().getId()),
                        Integer.toString(foodID));
                int method = Constants.ID_METHOD_DESTROY_FOOD_IMAGE;
                JsonCallback json = this;
                new DownloadAsyncTask(this, url, method, json, false, (byte) 3, "{\"image_id\": " +image.getId() + "}");
            }
        }
    }

    /**
     * Slot 1 removes the first entry and slot 2 removes the last one. A local video just gets a
     * toast, while a saved video also triggers a destroy-video request. The player is cleared and
     * hidden straight away in both cases, without waiting for a server reply.
     */
    public void removeFromVideoList() {
       if(buttonDelteVideoClick==1){
           videoToRemove = videoInfos.get(0);
           videoInfos.remove(videoToRemove);
       }else if(buttonDelteVideoClick==2){
           videoToRemove = videoInfos.get(videoInfos.size() - 1);
           videoInfos.remove(videoToRemove);
       }
        // The same Uri rule as for photos decides whether the server must be told.
        if (videoToRemove != null) {
            if (videoToRemove.getUri() != null) {
                Toast.makeText(this, getString(R.string.toast_video_deleted), Toast.LENGTH_SHORT).show();
            } else if (!TextUtils.isEmpty(videoToRemove.getUrl())) {
                String url = String.format("hosts/%s/foods/%s/destroy-video",
                        Integer.toString(Prefs.getUserInfo().getHost().getId()),
                        Integer.toString(foodID));
                int method = Constants.ID_METHOD_DESTROY_FOOD_VIDEO;
                JsonCallback json = this;
                new DownloadAsyncTask(this, url, method, json, false, (byte) 3, "{\"video_id\": " + videoToRemove.getId() + "}");
            }
        }

                // For slot 1, the add button reappears only when exactly one video remains. For
                // slot 2, it reappears whenever fewer than two remain.
                if(buttonDelteVideoClick==1){
                    video1.setVideoURI(null);
                    mediaController.hide();
                    layoutVideo1.setVisibility(View.GONE);
                    if(videoInfos.size()>=1 && videoInfos.size()<2){
                        buttonAddVideo.setVisibility(View.VISIBLE);
                    }
                }else if(buttonDelteVideoClick==2){
                    mediaController2.hide();
                    video2.setVideoURI(null);
                    layoutVideo2.setVisibility(View.GONE);
                    if(videoInfos.size()>=0 && videoInfos.size()<2){
                        buttonAddVideo.setVisibility(View.VISIBLE);
                    }
                }

    }
    // endregion

    // region ui

    /**
     * Show simple dialog with OK button.
     *
     * @param title   title of the dialog
     * @param message content of the dialog
     */
    public void showMessageDialog(String title, String message) {
        // No dialog is shown once the activity is finishing, since the window is going away.
        if (isFinishing()) {
            return;
        }
        new DialogOK(this, message, title).show();
    }
    // endregion
    public boolean containsName(final List<Image> list,final String name){
        // Uses a stream on API 24 and later and a plain loop on older versions. Both return true
        // at the first image whose original image equals name, and both need every item to have a
        // non-null original image.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            return list.stream().filter(o -> o.getOriginal_image().equals(name)).findFirst().isPresent();
        } else {
            for(Image image : list){
                if(image.getOriginal_image().equals(name)){
                    return true;
                }
            }
        }
        return false;

    }

    @OnClick(R.id.buttonAddVideo)
    public void addVideo(){
        // Request code 48 is the one onActivityResult handles as a picked video.
        choseVideoDevice(48);
    }

    /**
     * Records the request id and checks the same read permission, with the same request codes, as
     * startPhotoPicker. With permission it opens a chooser for any video type, and the result
     * comes back with requestId.
     */
    private void choseVideoDevice(int requestId) {
        videoRequestId = requestId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) !=  PackageManager.PERMISSION_GRANTED) {
                String[] perm = {Manifest.permission.READ_MEDIA_IMAGES};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 55, perm);
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] perm = {Manifest.permission.READ_EXTERNAL_STORAGE};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 44, perm);
                return;
            }
        }
        Intent intent = new Intent();
        intent.setType("video/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_video)), requestId);
    }

    //region <service type selected>
    @OnClick({R.id.textViewServiceTypeSelf, R.id.textViewServiceChefForHire, R.id.textViewServiceDineHost})
    public void serviceClick(View v){
        // The service type cannot change in edit mode, so taps are ignored when MODE is EDIT.
        if(type.equalsIgnoreCase("EDIT")){
            return;
        }
        // All three chips and categoryParam are cleared first, so exactly one chip stays selected;
        // the label stored below is what gets sent as service_type.
        resetServiceChoose();
        switch (v.getId()){
            case R.id.textViewServiceTypeSelf:
                categoryParam = "Delivery/Self-Collection";
                currentServiceType = 1;
                resetStyle(textViewServiceTypeSelf, true);
            break;

            case R.id.textViewServiceDineHost:
                categoryParam = "Dine at Host's Place";
                currentServiceType = 2;
                resetStyle(textViewServiceDineHost, true);
            break;

            case R.id.textViewServiceChefForHire:
                categoryParam = "Chef For Hire";
                currentServiceType = 3;
                resetStyle(textViewServiceChefForHire, true);
            break;

            default:
                break;
        }
        // Rebuilds the visible sections, hints and lead-time default for the newly chosen type.
        setCurrentServiceType();
    }

    /**
     * Clears the chosen label and greys out all three service chips; serviceClick calls it before
     * marking the tapped one.
     */
    public void resetServiceChoose(){
        categoryParam = "";
        resetStyle(textViewServiceChefForHire, false);
        resetStyle(textViewServiceDineHost, false);
        resetStyle(textViewServiceTypeSelf, false);
    }

    /**
     * Highlights the chip whose label matches exactly. Any other string changes nothing, and the
     * other chips are not cleared.
     */
    public void selectedService(String service){
        switch (service){
            case "Delivery/Self-Collection":
                resetStyle(textViewServiceTypeSelf, true);
                break;
            case "Dine at Host's Place":
                resetStyle(textViewServiceDineHost, true);
                break;
            case "Chef For Hire":
                resetStyle(textViewServiceChefForHire, true);
                break;
        }
    }

    /**
     * Switches a chip between the red and gray text appearance and background. The view must be a
     * TextView, or the cast fails.
     */
    public void resetStyle(View view, boolean isLight) {

        if (isLight) {
            TextViewCompat.setTextAppearance((TextView) view, R.style.tvCornerRed);
            view.setBackgroundResource(R.drawable.bg_corner_16_solid_red);
        } else {
            TextViewCompat.setTextAppearance((TextView) view, R.style.tvCornerGray);
            view.setBackgroundResource(R.drawable.bg_corner_16_solid_gray);
        }
    }
    // endregion

    //region <filter about the menu>
    public void setFilters(int type, String attribultion, View view, boolean preloadChange) {
        // With preloadChange true, the chip is only painted from whether filters already holds the
        // name passed in. With false, the name is read from the tapped chip's label and toggled in
        // the list for the category.
        String attribultionName = attribultion;

        // On a tap, the chip's own text is used, so the label shown on screen is the value stored
        // in filters.
        if(!preloadChange){
            attribultionName = ((TextView) view.findViewById(R.id.textviewText)).getText().toString();
        }

        switch (type) {
            case CUISINE_TYPE:
                // Preloading the data on initialization
                if(preloadChange){
                    // The preload pass leaves filters unchanged and only syncs the chip's look
                    // with it.
                    if (filters.getCuisines()!= null && filters.getCuisines().contains(attribultion)) {
                        chageBackgroundItem(view,true);
                    }else{
                        chageBackgroundItem(view,false);
                    }
                }

                // User editing the data
                else if (filters.getCuisines() != null && filters.getCuisines().contains(attribultionName)) {
                    // Tapping a selected cuisine removes its name; tapping an unselected one adds
                    // it, so duplicates cannot build up from taps.
                    filters.getCuisines().remove(attribultionName);
                    chageBackgroundItem(view,false);
                } else {
                    filters.getCuisines().add(attribultionName);
                    chageBackgroundItem(view,true);
                }
                break;

            // For amenities a tap only recolours the chip from the current list; the list itself
            // is not changed here.
            case AMENITIE_TYPE:
                if(preloadChange){
                    if (filters.getAmenities()!= null &&  filters.getAmenities().contains(attribultion)) {
                        chageBackgroundItem(view,true);
                    }else{
                        chageBackgroundItem(view,false);
                    }
                }
                else if (filters.getAmenities() != null && filters.getAmenities().contains(attribultionName)) {
                    chageBackgroundItem(view,false);
                } else {
                    chageBackgroundItem(view,true);
                }
                break;

            // Dietary needs toggle like cuisines: remove when present, add when absent.
            case DIETARY_TYPE:
                if(preloadChange){
                    if (filters.getDietary_needs()!= null && filters.getDietary_needs().contains(attribultion)) {
                        chageBackgroundItem(view,true);
                    }else{
                        chageBackgroundItem(view,false);
                    }
                }
                else if (filters.getDietary_needs() != null && filters.getDietary_needs().contains(attribultionName)) {
                    filters.getDietary_needs().remove(attribultionName);
                    chageBackgroundItem(view,false);
                } else {
                    filters.getDietary_needs().add(attribultionName);
                    chageBackgroundItem(view,true);
                }
                break;
            default:
                break;
        }
    }
    //endregion

    //region <preparation time handlal> 1/2/3 hrs
    @OnClick({R.id.textViewPreparationTime3Hour, R.id.textViewPreparationTime2Hour, R.id.textViewPreparationTime1Hour})
    public void preparationTimeClick(View v) {
        // Clears all three chips and preparationTime first, then selects the tapped chip and
        // stores its text.
        preparationTimeChoose();
        switch (v.getId()) {
            case R.id.textViewPreparationTime3Hour:
                preparationTime = textViewPreparationTime3Hour.getText().toString();
                resetStyle(textViewPreparationTime3Hour, true);
                break;
            case R.id.textViewPreparationTime2Hour:
                preparationTime = textViewPreparationTime2Hour.getText().toString();
                resetStyle(textViewPreparationTime2Hour, true);
                break;
            case R.id.textViewPreparationTime1Hour:
                preparationTime = textViewPreparationTime1Hour.getText().toString();
                resetStyle(textViewPreparationTime1Hour, true);
                break;
            default:
                break;
        }
    }

    /**
     * Empties the preparation choice and greys out all three chips.
     */
    public void preparationTimeChoose() {
        preparationTime = "";
        resetStyle(textViewPreparationTime3Hour, false);
        resetStyle(textViewPreparationTime2Hour, false);
        resetStyle(textViewPreparationTime1Hour, false);
    }
    // endregion

    // region <date and time of the menu>
    private List<String> bookingTimesList = new ArrayList<>();

    /**
     * Builds hourly labels from the first to the last booking hour in the environment variables,
     * both included. For example 8 to 11 gives "8 AM", "9 AM", "10 AM", "11 AM". If the last hour
     * is before the first, the list stays empty.
     */
    private void getBookingTimesList() {
        int startHour = Prefs.getEnvironmentVariableInf().getFirst_booking_time();
        int endHour = Prefs.getEnvironmentVariableInf().getLast_booking_time();

        // The loop runs totalHours + 1 times, which is what makes both ends inclusive.
        int totalHours = endHour - startHour;

        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, startHour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        // The "h aa" pattern gives labels such as "9 AM" with no leading zero, the form
        // doValidation splits on a space.
        SimpleDateFormat sdf = new SimpleDateFormat("h aa", Locale.US);

        bookingTimesList = new ArrayList<>();

        for (int i = 0; i <= totalHours; i++) {
            bookingTimesList.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
    }

    @OnClick(R.id.firstBookingLayout)
    public void showFirstBookingTimeDialog() {
        // The selected label comes back through popUpCallback as ID_POPUP_FIRST_BOOKING_TIME and
        // is written to lblFirstBooking.
        new DialogChooseSingleItemList(context,
                this,
                Constants.ID_POPUP_FIRST_BOOKING_TIME,
                bookingTimesList,
                getString(R.string.dialog_title_first_booking_time),
                "").show();
    }

    @OnClick(R.id.lastBookingLayout)
    public void showLastBookingTimeDialog() {
        new DialogChooseSingleItemList(context,
                this,
                Constants.ID_POPUP_LAST_BOOKING_TIME,
                bookingTimesList,
                getString(R.string.dialog_title_last_booking_time),
                "").show();
    }

    /**
     * Labels of the selected day chips. Every check passes chkXxx.getText(), so the stored key is
     * the chip text as displayed.
     */
    private List<String> dateSelects = new ArrayList<String>();
    @OnClick({R.id.chkMon, R.id.chkTue, R.id.chkWed, R.id.chkThu, R.id.chkFri, R.id.chkSat, R.id.chkSun})
    public void selectDateClick(View v){
        // Toggles one day. Deselecting greys the chip, restores the row border, shows the overlay
        // and clears the price; selecting highlights the chip and hides the overlay. Clearing the
        // price fires the shared watcher, but empty text leaves lastSetPrice as it was.
        switch (v.getId()){
            case R.id.chkMon:
                // Membership in dateSelects, not the chip's look, decides whether the tap selects
                // or deselects.
                if(dateSelects.contains(chkMon.getText())){
                    resetStyle(chkMon, false);
                    dateSelects.remove(chkMon.getText());
                    bgMonPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
                    fadeMonPricePerPaxLayout.setVisibility(View.VISIBLE);
                    txtMonPricePerPax.setText("");
                }else {
                    resetStyle(chkMon, true);
                    dateSelects.add(chkMon.getText().toString());
                    fadeMonPricePerPaxLayout.setVisibility(View.GONE);
                }
                break;

            case R.id.chkTue:
                if(dateSelects.contains(chkTue.getText())){
                    resetStyle(chkTue, false);
                    dateSelects.remove(chkTue.getText());
                    bgTuePricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
                    fadeTuePricePerPaxLayout.setVisibility(View.VISIBLE);
                    txtTuePricePerPax.setText("");
                }else {
                    resetStyle(chkTue, true);
                    dateSelects.add(chkTue.getText().toString());
                    fadeTuePricePerPaxLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.chkWed:
                if(dateSelects.contains(chkWed.getText())){
                    resetStyle(chkWed, false);
                    dateSelects.remove(chkWed.getText());
                    bgWedPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
                    fadeWedPricePerPaxLayout.setVisibility(View.VISIBLE);
                    txtWedPricePerPax.setText("");
                }else {
                    resetStyle(chkWed, true);
                    dateSelects.add(chkWed.getText().toString());
                    fadeWedPricePerPaxLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.chkThu:
                if(dateSelects.contains(chkThu.getText())){
                    resetStyle(chkThu, false);
                    dateSelects.remove(chkThu.getText());
                    bgThuPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
                    fadeThuPricePerPaxLayout.setVisibility(View.VISIBLE);
                    txtThuPricePerPax.setText("");
                }else {
                    resetStyle(chkThu, true);
                    dateSelects.add(chkThu.getText().toString());
                    fadeThuPricePerPaxLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.chkFri:
                if(dateSelects.contains(chkFri.getText())){
                    resetStyle(chkFri, false);
                    dateSelects.remove(chkFri.getText());
                    bgFriPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
                    fadeFriPricePerPaxLayout.setVisibility(View.VISIBLE);
                    txtFriPricePerPax.setText("");
                }else {
                    resetStyle(chkFri, true);
                    dateSelects.add(chkFri.getText().toString());
                    fadeFriPricePerPaxLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.chkSat:
                if(dateSelects.contains(chkSat.getText())){
                    resetStyle(chkSat, false);
                    dateSelects.remove(chkSat.getText());
                    bgSatPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
                    fadeSatPricePerPaxLayout.setVisibility(View.VISIBLE);
                    txtSatPricePerPax.setText("");
                }else {
                    resetStyle(chkSat, true);
                    dateSelects.add(chkSat.getText().toString());
                    fadeSatPricePerPaxLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.chkSun:
                if(dateSelects.contains(chkSun.getText())){
                    resetStyle(chkSun, false);
                    dateSelects.remove(chkSun.getText());
                    bgSunPricePerPaxLayout.setBackgroundResource(R.drawable.bg_corner_border_white_gray);
                    fadeSunPricePerPaxLayout.setVisibility(View.VISIBLE);
                    txtSunPricePerPax.setText("");
                }else {
                    resetStyle(chkSun, true);
                    dateSelects.add(chkSun.getText().toString());
                    fadeSunPricePerPaxLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Copies the minimum and maximum lead hours for each service type from the cached environment
     * variables into fields, so later code does not read Prefs again.
     */
    private void initializeBookingLeadTimes() {
        EnvironmentVariablesResponse environmentVariable = Prefs.getEnvironmentVariableInf();
        MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION =
                environmentVariable.getMin_booking_lead_hours_for_delivery_self_collection();

        MAX_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION =
                environmentVariable.getMax_booking_lead_hours_for_delivery_self_collection();

        MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE =
                environmentVariable.getMin_booking_lead_hours_for_chef_for_hire();

        MAX_BOOKING_LEAD_TIME_CHEF_FOR_HIRE =
                environmentVariable.getMax_booking_lead_hours_for_chef_for_hire();

        MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE =
                environmentVariable.getMin_booking_lead_hours_for_dine_at_host_place();

        MAX_BOOKING_LEAD_TIME_Dine_AT_HOST_PLACE =
                environmentVariable.getMax_booking_lead_hours_for_dine_at_host_place();
    }
    // endregion

    // region <get menu item>
    private void getFoodDetail(){
        // The host id comes from the token. The reply arrives in jsonCallback under
        // ID_METHOD_FOOD_MENU_DETAIL.
        String url = String.format("hosts/%s/foods/%s/edit", getUserInfoFromToken().getHost().getId() + "",foodID);
        int method = Constants.ID_METHOD_FOOD_MENU_DETAIL;
        JsonCallback json = this.jsonCallback;
        new DownloadAsyncTask(context, url, method, json, false, (byte) 1, "");
    }
    // endregion

    // region token info
    public TokenInfo getUserInfoFromToken() {
        // Reads the signed-in user's details from the stored token; the add, edit, detail and
        // upload URLs take the host id from here.
        ParserHelper parserHelper = new ParserHelper();
        return parserHelper.getUserInfoFromToken();
    }
    // endregion
    public void processForceLogout()
    {
        // When the user taps OK, the dialog reports ID_POPUP_FORCE_LOGOUT to popUpCallback, which
        // clears the session and opens the landing screen.
        DialogOK dialogOK = new DialogOK(this,"Token Expired", "Message", this, Constants.ID_POPUP_FORCE_LOGOUT);
        dialogOK.show();
    }

    // end region

    // region <price per pax option>
    private double lastSetPrice = 0;

    /**
     * All seven price fields share one focus listener and one text watcher, and the watcher keeps
     * the last parsed price in lastSetPrice. When a field loses focus while exactly one selected
     * day has a price, the user is asked whether to copy that price to the rest, and a yes reaches
     * setPriceToAllDays.
     */
    private void setupPricePopulator() {
        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The prompt appears only on losing focus and only while some selected day is
                // still blank.
                if (!hasFocus) {
                    if (!allPriceFieldsEntered() && isFirstPriceFieldEntered()) {
                        // Empty text, a lone dot and zero are skipped. The value is rewritten with
                        // two decimals, for example "12.5" becomes "12.50"; that write fires the
                        // watcher, so lastSetPrice holds this field's value when the dialog
                        // answers.
                        if (!TextUtils.isEmpty(((EditText) v).getText().toString().trim()) &&
                                !((EditText) v).getText().toString().trim().equals(".") &&
                                Double.parseDouble(((EditText) v).getText().toString()) != 0) {

                            ((EditText) v).setText(String.format(Locale.US,
                                    "%.2f",
                                    Double.parseDouble(((EditText) v).getText().toString())));

                            // If the user says yes, popUpCallback receives
                            // ID_POPUP_SET_PRICE_TO_ALL_DAYS as the action and calls
                            // setPriceToAllDays.
                            new DialogConfirm(AddEditListingActivity.this,
                                    getString(R.string.dialog_title_hello),
                                    getString(R.string.text_same_price_all_days),
                                    Constants.ID_POPUP_SET_PRICE_TO_ALL_DAYS,
                                    AddEditListingActivity.this).show();
                        }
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
                // A lone "." would make parseDouble throw, so it is skipped and lastSetPrice keeps
                // its previous value.
                if (!TextUtils.isEmpty(s.toString()) && !s.toString().equalsIgnoreCase(".")) {
                    lastSetPrice = Double.parseDouble(s.toString());
                }
            }
        };

        // The same listener instance serves every day, so it works on whichever EditText is passed
        // in as v.
        txtMonPricePerPax.setOnFocusChangeListener(focusListener);
        txtTuePricePerPax.setOnFocusChangeListener(focusListener);
        txtWedPricePerPax.setOnFocusChangeListener(focusListener);
        txtThuPricePerPax.setOnFocusChangeListener(focusListener);
        txtFriPricePerPax.setOnFocusChangeListener(focusListener);
        txtSatPricePerPax.setOnFocusChangeListener(focusListener);
        txtSunPricePerPax.setOnFocusChangeListener(focusListener);

        txtMonPricePerPax.addTextChangedListener(textWatcher);
        txtTuePricePerPax.addTextChangedListener(textWatcher);
        txtWedPricePerPax.addTextChangedListener(textWatcher);
        txtThuPricePerPax.addTextChangedListener(textWatcher);
        txtFriPricePerPax.addTextChangedListener(textWatcher);
        txtSatPricePerPax.addTextChangedListener(textWatcher);
        txtSunPricePerPax.addTextChangedListener(textWatcher);
    }

    /**
     * Counts the selected days whose price is not blank and is true only when exactly one has a
     * price. For example, with Mon and Tue selected and only Mon priced, the count is 1 and the
     * result is true.
     */
    private boolean isFirstPriceFieldEntered() {
        int entered = 0;

        if (dateSelects.contains(chkMon.getText()) &&
                !TextUtils.isEmpty(txtMonPricePerPax.getText().toString().trim())) {
            entered++;
        }

        if (dateSelects.contains(chkTue.getText()) &&
                !TextUtils.isEmpty(txtTuePricePerPax.getText().toString().trim())) {
            entered++;
        }

        if (dateSelects.contains(chkWed.getText()) &&
                !TextUtils.isEmpty(txtWedPricePerPax.getText().toString().trim())) {
            entered++;
        }

        if (dateSelects.contains(chkThu.getText()) &&
                !TextUtils.isEmpty(txtThuPricePerPax.getText().toString().trim())) {
            entered++;
        }

        if (dateSelects.contains(chkFri.getText()) &&
                !TextUtils.isEmpty(txtFriPricePerPax.getText().toString().trim())) {
            entered++;
        }

        if (dateSelects.contains(chkSat.getText()) &&
                !TextUtils.isEmpty(txtSatPricePerPax.getText().toString().trim())) {
            entered++;
        }

        if (dateSelects.contains(chkSun.getText()) &&
                !TextUtils.isEmpty(txtSunPricePerPax.getText().toString().trim())) {
            entered++;
        }

        // A count of zero or of two or more gives false, so the copy prompt appears only for the
        // first price entered.
        return entered == 1;
    }

    /**
     * Returns false at the first selected day with a blank price. Unselected days are ignored, so
     * with no days selected it returns true.
     */
    private boolean allPriceFieldsEntered() {
        if (dateSelects.contains(chkMon.getText()) &&
                TextUtils.isEmpty(txtMonPricePerPax.getText().toString().trim())) {
            return false;
        }

        if (dateSelects.contains(chkTue.getText()) &&
                TextUtils.isEmpty(txtTuePricePerPax.getText().toString().trim())) {
            return false;
        }

        if (dateSelects.contains(chkWed.getText()) &&
                TextUtils.isEmpty(txtWedPricePerPax.getText().toString().trim())) {
            return false;
        }

        if (dateSelects.contains(chkThu.getText()) &&
                TextUtils.isEmpty(txtThuPricePerPax.getText().toString().trim())) {
            return false;
        }

        if (dateSelects.contains(chkFri.getText()) &&
                TextUtils.isEmpty(txtFriPricePerPax.getText().toString().trim())) {
            return false;
        }

        if (dateSelects.contains(chkSat.getText()) &&
                TextUtils.isEmpty(txtSatPricePerPax.getText().toString().trim())) {
            return false;
        }

        if (dateSelects.contains(chkSun.getText()) &&
                TextUtils.isEmpty(txtSunPricePerPax.getText().toString().trim())) {
            return false;
        }

        return true;
    }

    /**
     * Writes lastSetPrice with two decimals into every selected day, including the one it came
     * from; unselected days are left as they are. Each write fires the watcher, which parses the
     * same value back, so lastSetPrice does not change.
     */
    private void setPriceToAllDays() {
        if (dateSelects.contains(chkMon.getText())) {
            txtMonPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        }

        if (dateSelects.contains(chkTue.getText())) {
            txtTuePricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        }

        if (dateSelects.contains(chkWed.getText())) {
            txtWedPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        }

        if (dateSelects.contains(chkThu.getText())) {
            txtThuPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        }

        if (dateSelects.contains(chkFri.getText())) {
            txtFriPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        }

        if (dateSelects.contains(chkSat.getText())) {
            txtSatPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        }

        if (dateSelects.contains(chkSun.getText())) {
            txtSunPricePerPax.setText(String.format(Locale.US, "%.2f", lastSetPrice));
        }
    }
    // endregion

    // region <blackout date and time>
    @OnClick(R.id.buttonExceptionDates)
    public void showBlackoutCalendarDialog() {
        // Opens the calendar on the current selection; the new list comes back through
        // popUpCallback as ID_POPUP_BLACK_OUT_DATE.
        new DialogCalendar(context,
                this,
                Constants.ID_POPUP_BLACK_OUT_DATE,
                blackOutDateList).show();
    }

    @OnClick(R.id.buttonExceptionTimes)
    public void showDialogExceptionTime(){
        // Opens the exception-time dialog on the current list; the result comes back as
        // ID_POPUP_EXCEPTION_TIME and replaces blackoutTimes.
        new DialogExceptionTime(this,
                blackoutTimes,
                popupCallback,
                Constants.ID_POPUP_EXCEPTION_TIME).show();
    }
    // endregion

    // region <delivary mode>
    public void preparationDeliveryModeClick(View v){
        // Single choice: every chip is greyed and deliveryMode cleared, then the tapped chip's
        // text is stored and the chip highlighted.
        preparationDeliveryModeChoose();
        ViewGroup viewGroup = (ViewGroup) v;
        // The label is the second child (index 1) of the chip layout, the same position
        // setSelectedTextView and preparationMealTypeClick read.
        TextView textview = (TextView)viewGroup.getChildAt(1);
        deliveryMode = textview.getText().toString();

        chageBackgroundItem(v, true);
    }
    /**
     * Empties deliveryMode and greys every delivery chip before a new one is marked.
     */
    private void preparationDeliveryModeChoose() {
        deliveryMode = "";
        for(int i =0; i< deliveryModeLayout.getChildCount(); i++){
            ViewGroup viewGroup = (ViewGroup) deliveryModeLayout.getChildAt(i);
            chageBackgroundItem(viewGroup, false);
        }
    }
    // endregion

    // region <taking child info for style>
    public void setSelectedTextView(ViewGroup viewRoot, String textToCompare){
        // Highlights every chip whose label equals the text exactly. No chip is cleared first, so
        // earlier highlights stay.
        for(int i =0; i< viewRoot.getChildCount(); i++){
            ViewGroup viewGroup = (ViewGroup) viewRoot.getChildAt(i);
            TextView textview = (TextView)viewGroup.getChildAt(1);
            String text = textview.getText().toString();

            if(text.equals(textToCompare)) {
                chageBackgroundItem(viewGroup,true);
            }
        }
    }

    /**
     * For containers whose children are plain TextViews, such as the preparation time row. Every
     * child must be a TextView or the cast fails.
     */
    public void setSelectedTextNoImage(ViewGroup viewRoot, String textToCompare){
        for(int i =0; i< viewRoot.getChildCount(); i++){

            TextView textview = (TextView)viewRoot.getChildAt(i);
            String text = textview.getText().toString();

            if(text.equals(textToCompare)) {
                resetStyle(textview,true);
            }
        }
    }
    // endregion

    // region <Meal type>
    public void preparationMealTypeClick(View v){
        // Keeps a single meal type: the list in filters is replaced with a new one holding only
        // the tapped label, which formPostData reads as element 0.
        preparationMealTypeChoose();
        ViewGroup viewGroup = (ViewGroup) v;
        TextView textview = (TextView)viewGroup.getChildAt(1);
        // The label is read from the chip's second child, so the chip layout must keep its text
        // view at index 1.
        filters.getMeal_type().add(textview.getText().toString());
        chageBackgroundItem(v, true);
    }
    /**
     * Replaces the list rather than clearing it, then greys every meal type chip.
     */
    private void preparationMealTypeChoose() {
        filters.setMeal_type(new ArrayList<>());
        for(int i =0; i< layoutMealType.getChildCount(); i++){
            ViewGroup viewGroup = (ViewGroup) layoutMealType.getChildAt(i);
            chageBackgroundItem(viewGroup, false);
        }
    }
    // endregion

    // region <service type>
    public void setCurrentServiceType(){
        // Shows the detail form and sets up sections for each type. Delivery shows limits, the
        // layout3 section and serving-for, and hides pax and travel. Dine shows pax only. Chef
        // shows pax and travel.
        containerDetailLayout.setVisibility(View.VISIBLE);
        tvNoteServiceType.setVisibility(View.VISIBLE);

        if(currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION){
            noOfPaxLayout.setVisibility(View.GONE);
            travellingTimeLayout.setVisibility(View.GONE);
            limitLayout.setVisibility(View.VISIBLE);
            layout3.setVisibility(View.VISIBLE);
            tvNoteServiceType.setText(getText(R.string.label_note_service_type_delivery));
            textHoursDays.setText(getString(R.string.hrs));
            if(TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                txtMinLeadTime.setText(String.valueOf(MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION));
            }
            // Each branch then puts the type's minimum lead time into the field whatever it held,
            // so a value restored from a saved listing has to be written after this call, as
            // fillData does.
            txtMinLeadTime.setText(Integer.toString(MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION));
            layoutMealType.setVisibility(View.VISIBLE);
            lblPriceDescription.setText(getString(R.string.text_price_description_delivery_self_collection));
            txtMonPricePerPax.setHint(getString(R.string.price_per_qty));
            txtTuePricePerPax.setHint(getString(R.string.price_per_qty));
            txtWedPricePerPax.setHint(getString(R.string.price_per_qty));
            txtThuPricePerPax.setHint(getString(R.string.price_per_qty));
            txtFriPricePerPax.setHint(getString(R.string.price_per_qty));
            txtSatPricePerPax.setHint(getString(R.string.price_per_qty));
            txtSunPricePerPax.setHint(getString(R.string.price_per_qty));
            layoutServingFor.setVisibility(View.VISIBLE);
        }else if(currentServiceType  == SERVICE_TYPE_DINE_AT_HOST){
            // Dine-at-host shows the pax section and hides limits, travel and serving-for.
            noOfPaxLayout.setVisibility(View.VISIBLE);
            travellingTimeLayout.setVisibility(View.GONE);
            limitLayout.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            tvNoteServiceType.setText(getText(R.string.label_note_service_type_dine));
            textHoursDays.setText(getString(R.string.hrs));
            if(TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                txtMinLeadTime.setText(String.valueOf(MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE));
            }

            txtMinLeadTime.setText(Integer.toString(MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE));
            layoutMealType.setVisibility(View.VISIBLE);
            lblPriceDescription.setText(getString(R.string.text_price_description_dine_at_host_place));
            txtMonPricePerPax.setHint(getString(R.string.price_per_pax));
            txtTuePricePerPax.setHint(getString(R.string.price_per_pax));
            txtWedPricePerPax.setHint(getString(R.string.price_per_pax));
            txtThuPricePerPax.setHint(getString(R.string.price_per_pax));
            txtFriPricePerPax.setHint(getString(R.string.price_per_pax));
            txtSatPricePerPax.setHint(getString(R.string.price_per_pax));
            txtSunPricePerPax.setHint(getString(R.string.price_per_pax));
            layoutServingFor.setVisibility(View.GONE);
        }else if(currentServiceType  == SERVICE_TYPE_CHEF_FOR_HIRE){
            // Chef-for-hire is the only type that shows the travelling time section.
            noOfPaxLayout.setVisibility(View.VISIBLE);
            travellingTimeLayout.setVisibility(View.VISIBLE);
            limitLayout.setVisibility(View.GONE);
            layout3.setVisibility(View.GONE);
            tvNoteServiceType.setText(getText(R.string.label_note_service_type_chef));
            textHoursDays.setText(getString(R.string.hrs));
            if(TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                txtMinLeadTime.setText(String.valueOf(MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE));
            }

            txtMinLeadTime.setText(Integer.toString(MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE));
            layoutMealType.setVisibility(View.VISIBLE);
            lblPriceDescription.setText(getString(R.string.text_price_description_chef_for_hire));
            txtMonPricePerPax.setHint(getString(R.string.price_per_pax));
            txtTuePricePerPax.setHint(getString(R.string.price_per_pax));
            txtWedPricePerPax.setHint(getString(R.string.price_per_pax));
            txtThuPricePerPax.setHint(getString(R.string.price_per_pax));
            txtFriPricePerPax.setHint(getString(R.string.price_per_pax));
            txtSatPricePerPax.setHint(getString(R.string.price_per_pax));
            txtSunPricePerPax.setHint(getString(R.string.price_per_pax));
            layoutServingFor.setVisibility(View.GONE);
        } else {
         // With no known type, the detail form is still shown but the note is hidden.
         tvNoteServiceType.setVisibility(View.GONE);
        }
    }
    // endregion

    // region <travelling time>
    @OnClick(R.id.lblToTravellingTime)
    public void showTravellingToDialog() {
        // Both travel dialogs offer the hours from array_hours. The chosen label is written to its
        // view through popUpCallback, and formPostData parses its first character.
        List<String> hours = Arrays.asList(getResources().getStringArray(R.array.array_hours));
        new DialogChooseSingleItemList2(context,
                this,
                Constants.ID_POPUP_TRAVELLING_TO,
                hours,
                getString(R.string.select_travelling_time_to),
                "").show();
    }

    @OnClick(R.id.lblFroTravellingTime)
    public void showTravellingFromDialog2() {
        List<String> hours = Arrays.asList(getResources().getStringArray(R.array.array_hours));
        // The return-trip dialog uses DialogChooseSingleItemList, while the outbound one uses
        // DialogChooseSingleItemList2.
        new DialogChooseSingleItemList(context,
                this,
                Constants.ID_POPUP_TRAVELLING_FROM,
                hours,
                getString(R.string.select_travelling_time_return),
                "").show();
    }
    // endregion

    // region <back press alerter>

    @OnClick(R.id.buttonBack)
    public void showConfirmBackDialog() {
        // Leaving asks for confirmation first; a yes comes back as
        // ID_POPUP_CANCEL_ADD_EDIT_MENU_ITEM and calls finish().
        new DialogConfirm(this,
                getString(R.string.dialog_title_hello),
                getString(R.string.text_confirm_cancel_add_edit_menu_item),
                Constants.ID_POPUP_CANCEL_ADD_EDIT_MENU_ITEM,
                this).show();
    }

    // endregion


    // region <volidation>
    @OnClick(R.id.buttonSave)
    public void doValidation() {
         // region <view serive type menu form>
        if (currentServiceType == 0) {
            // The checks run top to bottom and stop at the first failure. Each shows a message and
            // brings the offending section into view; most later ones scroll there after a
            // one-second delay through setDetail3Layout.
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_service_type));
            layoutServiceType.requestFocus();
            layoutScrollview.smoothScrollTo(0, layoutServiceType.getTop());
            return;
        }
        // end region

        // region <dish name inpout form>
        if (TextUtils.isEmpty(txtDishName.getText().toString().trim())) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_dish_name));
            txtDishName.requestFocus();
            layoutScrollview.smoothScrollTo(0, txtDishName.getTop());
            return;
        }
        // end region

        // region <dish Description input form>
        if (TextUtils.isEmpty(txtMoreDescription.getText().toString().trim())) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_dish_description));
            txtMoreDescription.requestFocus();
            layoutScrollview.smoothScrollTo(0, txtMoreDescription.getTop());
            return;
        }
        // end region

        // region <meal type selection check from>
        if (filters.getMeal_type().size() == 0) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_meal_type));

            layoutTitleMealType.requestFocus();
            layoutScrollview.smoothScrollTo(0, layoutTitleMealType.getTop());
            return;
        }
        // end region

        // region <cuisine type selection check form>
        if (filters.getCuisines().size() == 0) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_cuisine));
            layoutTitleTypeOfCusine.requestFocus();
         layoutScrollview.smoothScrollTo(0, layoutTitleTypeOfCusine.getTop());
         return;
        }
        // end region

        // region <image upload check form>
        if (imageInfos.size() == 1) {
         // A list of exactly one entry is treated as the add tile alone, meaning no photo has been
         // added yet.
         showMessageDialog(getString(R.string.dialog_title_oops),
                getString(R.string.msg_error_empty_dish_photo));
         return;
        }
        // end region
        switch (currentServiceType) {

        // region <Delivery option>
            case SERVICE_TYPE_DELIVERY_SELF_COLLECTION:
             // The lead time must be present and at least the minimum for the type. For example,
             // with a minimum of 24, entering 12 fails and the plural error message quotes 24.
             if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
              showMessageDialog(getString(R.string.dialog_title_oops),
                        getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION,
                                MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION));
                setDetail3Layout(txtMinLeadTime);
                return;
            } else if (Integer.parseInt(txtMinLeadTime.getText().toString()) <
                    MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION,
                                MIN_BOOKING_LEAD_TIME_DELIVERY_SELF_COLLECTION));
                setDetail3Layout(txtMinLeadTime);
                return;
            }
            break;
        // endregion

        // region <Dine for host and <Chef for hire>>
        case SERVICE_TYPE_DINE_AT_HOST:
            if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
             showMessageDialog(getString(R.string.dialog_title_oops),
                     getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                            MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE,
                            MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE));
                setDetail3Layout(txtMinLeadTime);
                return;
            } else if (Integer.parseInt(txtMinLeadTime.getText().toString()) <
                    MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE,
                                MIN_BOOKING_LEAD_TIME_DINE_AT_HOST_PLACE));
                setDetail3Layout(txtMinLeadTime);
                return;
            }
            break;
        case SERVICE_TYPE_CHEF_FOR_HIRE:
            if (TextUtils.isEmpty(txtMinLeadTime.getText().toString())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE,
                                MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE));
                setDetail3Layout(txtMinLeadTime);
                return;
            } else if (Integer.parseInt(txtMinLeadTime.getText().toString()) <
                    MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getResources().getQuantityString(R.plurals.error_text_invalid_booking_lead_time,
                                MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE,
                                MIN_BOOKING_LEAD_TIME_CHEF_FOR_HIRE));
                setDetail3Layout(txtMinLeadTime);
                return;
            }
            break;

        // endregion
        }

        // region <Frist lat booking check>
        if (TextUtils.isEmpty(lblFirstBooking.getText().toString().trim())) {
            // Both booking times are required before their order can be compared.
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_first_booking_time));
            setDetail3Layout(layoutFirstLastBookingTime);
         return;
        }

        if (lblLastBooking.getText().toString().equals("")) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_last_booking_time));
            setDetail3Layout(layoutFirstLastBookingTime);
            return;
        }
        // end region

        String firstBookingTime = lblFirstBooking.getText().toString().trim();
        // The labels take the form "9 AM", so splitting on a space gives the hour and the AM/PM
        // marker.
        String lastBookingTime = lblLastBooking.getText().toString().trim();

        // A label without exactly one space gives an array of another length, and the length check
        // below rejects it.
        String[] firstBookingTimeArray = firstBookingTime.split(" ");

        String[] lastBookingTimeArray = lastBookingTime.split(" ");

        // To sort 12 AM < 1 AM < ... < 11 AM < 12 PM < 1 PM < ... < 11 PM

        // 12 AM and 12 PM must be converted to 0
        if (firstBookingTimeArray[0].equalsIgnoreCase("12")) {
            firstBookingTimeArray[0] = "0";
        }

        if (lastBookingTimeArray[0].equalsIgnoreCase("12")) {
            lastBookingTimeArray[0] = "0";
        }

        // An AM start with a PM end passes without comparing hours. Any other pair must share the
        // same marker, and the first hour must not be later than the last. For example "9 AM" to
        // "11 AM" passes, "12 PM" to "1 PM" passes as 0 ≤ 1, "3 PM" to "1 PM" fails, and "2 PM" to
        // "10 AM" fails on the markers.
        if (firstBookingTimeArray.length == 2 && lastBookingTimeArray.length == 2) {
            // This branch covers every pair except AM to PM.
            if (!firstBookingTimeArray[1].equalsIgnoreCase("AM") ||
                    !lastBookingTimeArray[1].equalsIgnoreCase("PM")) {
                if (!firstBookingTimeArray[1].equalsIgnoreCase(lastBookingTimeArray[1])) {
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            getString(R.string.msg_error_invalid_booking_time));
                    return;
                }

                try {
                    // An hour that is not a number throws NumberFormatException and gets the
                    // second invalid-time message.
                    if (Integer.parseInt(firstBookingTimeArray[0]) > Integer.parseInt(lastBookingTimeArray[0])) {
                        showMessageDialog(getString(R.string.dialog_title_oops),
                                getString(R.string.msg_error_invalid_booking_time));
                        return;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            getString(R.string.msg_error_invalid_booking_time2));
                    return;
                }
            }
        } else {
            // A label that does not split into exactly two parts cannot be compared, so saving
            // stops here.
            Timber.d("Unable to validate first and last booking time");
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_invalid_booking_time2));
            return;
        }

        // At least one day has to be selected before the prices are checked.
        if (!dateSelects.contains(chkMon.getText()) &&
                !dateSelects.contains(chkTue.getText()) &&
                !dateSelects.contains(chkWed.getText()) &&
                !dateSelects.contains(chkThu.getText()) &&
                !dateSelects.contains(chkFri.getText()) &&
                !dateSelects.contains(chkSat.getText()) &&
                !dateSelects.contains(chkSun.getText())) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_hosting_days));
            setDetail3Layout(txtMonPricePerPax);
            return;
        }

        // Each selected day's price must be present and not zero. The days are checked Monday to
        // Sunday, so the first failing day is the one reported and focused.
        if (dateSelects.contains(chkMon.getText())) {
            if (TextUtils.isEmpty(txtMonPricePerPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_empty_price_monday));
                setDetail3Layout(txtMonPricePerPax);
                txtMonPricePerPax.requestFocus();
                return;
            } else if (Double.parseDouble(txtMonPricePerPax.getText().toString().trim()) == 0) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_price_per_pax));
                setDetail3Layout(txtMonPricePerPax);
                txtMonPricePerPax.requestFocus();
                return;
            }
        }

        if (dateSelects.contains(chkTue.getText())) {
            if (TextUtils.isEmpty(txtTuePricePerPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_empty_price_tuesday));
                setDetail3Layout(txtTuePricePerPax);
                txtTuePricePerPax.requestFocus();
                return;
            } else if (Double.parseDouble(txtTuePricePerPax.getText().toString().trim()) == 0) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_price_per_pax));
                setDetail3Layout(txtTuePricePerPax);
                txtTuePricePerPax.requestFocus();
                return;
            }
        }

        if (dateSelects.contains(chkWed.getText())) {
            if (TextUtils.isEmpty(txtWedPricePerPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_empty_price_wednesday));
                setDetail3Layout(txtWedPricePerPax);
                txtWedPricePerPax.requestFocus();
                return;
            } else if (Double.parseDouble(txtWedPricePerPax.getText().toString().trim()) == 0) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_price_per_pax));
                setDetail3Layout(txtWedPricePerPax);
                txtWedPricePerPax.requestFocus();
                return;
            }
        }

        if (dateSelects.contains(chkThu.getText())) {
            if (TextUtils.isEmpty(txtThuPricePerPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_empty_price_thursday));
                setDetail3Layout(txtThuPricePerPax);
                txtThuPricePerPax.requestFocus();
                return;
            } else if (Double.parseDouble(txtThuPricePerPax.getText().toString().trim()) == 0) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_price_per_pax));
                setDetail3Layout(txtThuPricePerPax);
                txtThuPricePerPax.requestFocus();
                return;
            }
        }

        if (dateSelects.contains(chkFri.getText())) {
            if (TextUtils.isEmpty(txtFriPricePerPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_empty_price_friday));
                setDetail3Layout(txtFriPricePerPax);
                txtFriPricePerPax.requestFocus();
                return;
            } else if (Double.parseDouble(txtFriPricePerPax.getText().toString().trim()) == 0) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_price_per_pax));
                setDetail3Layout(txtFriPricePerPax);
                txtFriPricePerPax.requestFocus();
                return;
            }
        }

        if (dateSelects.contains(chkSat.getText())) {
            if (TextUtils.isEmpty(txtSatPricePerPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_empty_price_saturday));
                setDetail3Layout(txtSatPricePerPax);
                txtSatPricePerPax.requestFocus();
                return;
            } else if (Double.parseDouble(txtSatPricePerPax.getText().toString().trim()) == 0) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_price_per_pax));
                setDetail3Layout(txtSatPricePerPax);
                txtSatPricePerPax.requestFocus();
                return;
            }
        }

        if (dateSelects.contains(chkSun.getText())) {
            if (TextUtils.isEmpty(txtSunPricePerPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_empty_price_sunday));
                setDetail3Layout(txtSunPricePerPax);
                txtSunPricePerPax.requestFocus();
                return;
            } else if (Double.parseDouble(txtSunPricePerPax.getText().toString().trim()) == 0) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_price_per_pax));
                setDetail3Layout(txtSunPricePerPax);
                txtSunPricePerPax.requestFocus();
                return;
            }
        }

        // Dine and chef need both pax fields. The minimum must not exceed the maximum and neither
        // may be zero, and a non-numeric value lands in the catch with its own message.
        if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST ||
                currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
            if (TextUtils.isEmpty(txtMinPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_min_pax));
                setDetail3Layout(noOfPaxLayout);
                return;
            } else if (TextUtils.isEmpty(txtMaxPax.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_max_pax));
                setDetail3Layout(noOfPaxLayout);
                return;
            }

            try {
                // The order is checked before the zero checks, so a minimum of 0 with a maximum of
                // 5 passes this test and is caught by the next one.
                if (Integer.parseInt(txtMinPax.getText().toString().trim()) >
                        Integer.parseInt(txtMaxPax.getText().toString())) {
                    showMessageDialog(getString(R.string.dialog_title_oops),
                            getString(R.string.msg_error_invalid_pax));
                    setDetail3Layout(noOfPaxLayout);
                    return;
                }

                if (Integer.parseInt(txtMinPax.getText().toString()) == 0) {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                            getString(R.string.msg_error_invalid_min_pax));
                    setDetail3Layout(noOfPaxLayout);
                    return;
                }

                if (Integer.parseInt(txtMaxPax.getText().toString()) == 0) {
                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                            getString(R.string.msg_error_invalid_max_pax));
                    setDetail3Layout(noOfPaxLayout);
                    return;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_pax2));
                setDetail3Layout(noOfPaxLayout);
                return;
            }
        }

        // Chef-for-hire needs both travel times; the outbound one is checked first.
        if (currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
            if (lblToTravellingTime.getText().toString().equals("")) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_empty_travelling_to));
                setDetail3Layout(travellingTimeLayout);
                return;
            } else if (lblFroTravellingTime.getText().toString().equals("")) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_empty_travelling_from));
                setDetail3Layout(travellingTimeLayout);
                return;
            }
        }

        // Exactly one of the two limits must be filled, and the filled one must not be zero. For
        // example daily 10 with hourly empty passes, and daily 0 fails.
        if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION) {
            if (TextUtils.isEmpty(txtDailyLimit.getText().toString().trim()) &&
                    TextUtils.isEmpty(txtHourlyLimit.getText().toString().trim())) {
                showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_empty_hourly_limit));
                setDetail3Layout(limitLayout);
                return;
            } else if(!TextUtils.isEmpty(txtDailyLimit.getText().toString().trim()) &&
                    !TextUtils.isEmpty(txtHourlyLimit.getText().toString().trim())){
                    showMessageDialog(getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_daily_hourly_limit));
                     setDetail3Layout(limitLayout);
                    return;
            } else if (!TextUtils.isEmpty(txtDailyLimit.getText().toString().trim()) &&
                    Integer.parseInt(txtDailyLimit.getText().toString().trim()) == 0) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                       getString(R.string.msg_error_invalid_daily_hourly_limit));
                setDetail3Layout(txtDailyLimit);
                return;
            }else if (!TextUtils.isEmpty(txtHourlyLimit.getText().toString().trim()) &&
                       Integer.parseInt(txtHourlyLimit.getText().toString().trim()) == 0) {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                 getString(R.string.msg_error_invalid_daily_hourly_limit));
                setDetail3Layout(txtHourlyLimit);
              return;
            }
        }

        // Delivery/self-collection needs a delivery mode chip to be selected; blank text counts as
        // none.
        if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION &&
                TextUtils.isEmpty(deliveryMode.trim())) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_delivery_mode));
            setDetail3Layout(deliveryModeLayout);
            return;
        }



        // Serving-for is required for delivery and must not be zero.
        if (currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION) {
         if (TextUtils.isEmpty(txtServingFor.getText().toString().trim())) {
            showMessageDialog(getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_serving_for));
            setDetail3Layout(txtServingFor);
            return;
        }else{
            if(Integer.parseInt(txtServingFor.getText().toString().trim()) == 0){
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_invalid_serving_for));
               setDetail3Layout(txtServingFor);
               return;
            }
        }
        }

        // EDIT mode sends to the edit endpoint; any other mode creates a new listing.
        if (type.equalsIgnoreCase("EDIT")) {
            submitEditMenuItem();
        } else {
            submitNewMenuItem();
        }
    // endregion
    }

        // region <server call>
    private void submitNewMenuItem() {

        // Sends the serialised form to the host's foods endpoint. The reply arrives in
        // jsonCallback under ID_METHOD_ADD_NEW_MENU.
        String url = String.format("hosts/%s/foods",
                getUserInfoFromToken().getHost().getId() + "" , getUserInfoFromToken().getHost().getHost_location_id() + "");
        int method = Constants.ID_METHOD_ADD_NEW_MENU;
        JsonCallback json = this.jsonCallback;
        new DownloadAsyncTask(context, url, method, json, true, (byte) 2, formPostData());
    }

    private void submitEditMenuItem() {
        // Sends the serialised form to the endpoint for this listing's id. The reply arrives in
        // jsonCallback under ID_METHOD_EDIT_FOOD_MENU.
        String url = String.format("hosts/%s/foods/%s", getUserInfoFromToken().getHost().getId() + "" ,foodID);
        int method = Constants.ID_METHOD_EDIT_FOOD_MENU;
        JsonCallback json = this.jsonCallback;
        new DownloadAsyncTask(context, url, method, json, true, (byte) 4, formPostData());
    }
    // end region

    // region <scroll to form>
    public void setDetail3Layout(View view) {
        // Scrolls to the given view after one second, or to the preparation time section when the
        // view is null. getTop is measured from the view's own parent, so the target is exact only
        // for views placed directly in the scroll content.
        if (view == null) {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    layoutScrollview.smoothScrollTo(0, layoutPreparationTime.getTop());
                }
            }, 1000);
        } else {
            new Handler().postDelayed(new Runnable() {
                public void run() {
                    layoutScrollview.smoothScrollTo(0, view.getTop());
                }
            }, 1000);
        }
    }

  //endregion

    public void sentImages(){
        // Uploads each local photo (one with a Uri) by its base64 text, one request each. An
        // exception stops the remaining uploads and is only logged.
        try{
            if(imageInfos!=null &&imageInfos.size()>0){
                for(int i = 0 ; i<imageInfos.size();i++){
                    if(imageInfos.get(i).getUri()!=null){
                        imgUpdatePhoto(imageInfos.get(i).getOriginal_image());
                    }
                }
            }}
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads each local video by the base64 text kept in its url, one request each; an exception
     * stops the rest and is only logged.
     */
    public void sentVideos(){
        try{
            if(videoInfos!=null &&videoInfos.size()>0){
                for(int i = 0 ; i<videoInfos.size();i++){
                    if(videoInfos.get(i).getUri()!=null){
                        imgUpdateVideo(videoInfos.get(i).getUrl());
                    }
                }
            }}
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void imgUpdatePhoto(String base64Image) {

        // The JSON is built by concatenation, with the base64 text placed inside quotes.
        String json ="{" +
                "\"image_string\":" + "\"" +base64Image+ "\"" +
                "}";

        // The URL takes its id from foodInfo, so it needs a listing loaded for editing. With
        // foodInfo null this throws, and sentImages catches it.
        String url = String.format("hosts/%s/foods/%s/upload-image",
                getUserInfoFromToken().getHost().getId() + "" , foodInfo.getId() + "");
        int method = Constants.ID_METHOD_UPLOAD_FOOD_IMAGE;
        new DownloadAsyncTask(context, url, method, this, true, (byte) 2, json);
    }

    private void imgUpdateVideo(String base64Video) {

        // Same shape as the image upload, with the base64 video under video_string.
        String json ="{" +
                "\"video_string\":" + "\"" +base64Video+ "\"" +
                "}";

        String url = String.format("hosts/%s/foods/%s/upload-video",
                getUserInfoFromToken().getHost().getId() + "" , foodInfo.getId() + "");
        int method = Constants.ID_METHOD_UPLOAD_FOOD_VIDEO;
      new DownloadAsyncTask(context, url, method, this, true, (byte) 2, json);
    }

    /**
     * No dialog once the activity is finishing. When the user taps OK, popUpCallback receives
     * methotId as the popup id.
     */
    public void showMessageDialogWithCallback(String title, String message, int methotId) {

        if (isFinishing()) {
            return;
        }
        new DialogOK(this, message, title,this,methotId).show();
    }

    public String formPostData(){
        // Cuisines and dietary needs go in the outer object, the dish fields in the inner food
        // object, then the extras for the service type, and in add mode the photos and videos as
        // base64. The result is serialised with the shared Gson instance.
        FoodInternal foodInternal = new FoodInternal();
        foodInternal.setCuisines(filters.getCuisines());
        foodInternal.setDietary_needs(filters.getDietary_needs());

        // Title, description and service type are sent as entered; doValidation has already
        // checked that they are not blank.
        FoodInternalFood foodInternalfood = new FoodInternalFood();
        foodInternalfood.setTitle(txtDishName.getText().toString());
        foodInternalfood.setService_type(categoryParam);
        foodInternalfood.setDescription(txtMoreDescription.getText().toString());
        // Only the first meal type is sent; the tap handlers keep the list to a single entry.
        foodInternalfood.setMeal_type(filters.getMeal_type().get(0));
        foodInternalfood.setStatus("active");
        // Preparation time is always sent as 0.
        foodInternalfood.setPreparation_time(0);
        // null instead of 0 when no lead time is entered
        Integer bookingLeadTime = !TextUtils.isEmpty(txtMinLeadTime.getText().toString())
                ? Integer.valueOf(Integer.parseInt(txtMinLeadTime.getText().toString())) : null;
            foodInternalfood.setBooking_lead_time(bookingLeadTime);

    // A label such as "9 PM" is parsed with "hh aa" onto SimpleDateFormat's default date and
    // formatted as dd-MM-yyyy HH:mm, so "9 PM" ends in "21:00". A parse failure leaves the field
    // unset and is only logged.
    try{
    if(!TextUtils.isEmpty(lblFirstBooking.getText().toString())) {
    Calendar calFirstBookingTime = Calendar.getInstance();
    calFirstBookingTime.setTime(new SimpleDateFormat("hh aa", Locale.US)
    .parse(lblFirstBooking.getText().toString().trim()));

    Timber.d("First booking time: %s",
            formatCalToDateString(calFirstBookingTime, "dd-MM-yyyy HH:mm"));

            foodInternalfood.setFirst_booking_time(
            formatCalToDateString(calFirstBookingTime, "dd-MM-yyyy HH:mm"));
        }
    } catch (Exception e) {
     e.printStackTrace();
    }
    // end region

        // region <last booking time>
    try{
    // The last booking time goes through the same parse and format as the first.
    if(!TextUtils.isEmpty(lblLastBooking.getText().toString())) {
    Calendar calLastBookingTime = Calendar.getInstance();
    calLastBookingTime.setTime(new SimpleDateFormat("hh aa", Locale.US)
            .parse(lblLastBooking.getText().toString().trim()));

     Timber.d("Last booking time: %s",
            formatCalToDateString(calLastBookingTime, "dd-MM-yyyy HH:mm"));

     foodInternalfood.setLast_booking_time(
       formatCalToDateString(calLastBookingTime, "dd-MM-yyyy HH:mm"));
     }
    } catch (Exception e) {
    e.printStackTrace();
    }
    // end region

        // region Delivery option includes blackout date
    if(currentServiceType == SERVICE_TYPE_DELIVERY_SELF_COLLECTION) {

    // Delivery sends blackout dates, blackout times, prices, limits, delivery mode and
    // serving-for. Only a non-empty blackout list is sent, and getFoodBlackoutDate itself may
    // return null when nothing changed.
    if (blackOutDateList != null && blackOutDateList.size() > 0) {
        foodInternal.setFood_blackouts(getFoodBlackoutDate());
    }

    if (blackoutTimes != null && blackoutTimes.size() > 0) {
        foodInternal.setFood_blackout_times(getBlackoutTimes());
    }

    // Unselected days are sent as null prices; selected days are rounded by getDecimalFormat.
    setFoodInternalFoodPricePerPax(foodInternalfood);

    // Only the limit that holds text is sent; doValidation has already required exactly one of
    // them.
    if (!TextUtils.isEmpty(txtDailyLimit.getText().toString())) {
        foodInternalfood.setDaily_limit(Integer.parseInt(txtDailyLimit.getText().toString()));
        }
    if (!TextUtils.isEmpty(txtHourlyLimit.getText().toString())) {
        foodInternalfood.setHourly_limit(Integer.parseInt(txtHourlyLimit.getText().toString()));
        }

    if (!TextUtils.isEmpty(deliveryMode) ) {
        foodInternalfood.setDelivery_mode(deliveryMode);
        }

    if(!TextUtils.isEmpty(txtServingFor.getText().toString())){
    foodInternalfood.setServes_how_many_pax(Integer.parseInt(txtServingFor.getText().toString()));
    }

    if (!TextUtils.isEmpty(deliveryMode) ) {
    foodInternalfood.setDelivery_mode(deliveryMode);
        }
    // endregion

        // region <chef for hire option includes blackout date>
    } else if (currentServiceType == SERVICE_TYPE_CHEF_FOR_HIRE) {
        // Chef-for-hire sends blackout dates but not blackout times, along with prices, pax and
        // travel times.
        if (blackOutDateList != null && blackOutDateList.size() > 0) {
            foodInternal.setFood_blackouts(getFoodBlackoutDate());
        }

    setFoodInternalFoodPricePerPax(foodInternalfood);

    if (!TextUtils.isEmpty(txtMinPax.getText().toString())) {
        foodInternalfood.setMin_pax_per_booking(Integer.parseInt(txtMinPax.getText().toString()));
        }

    if (!TextUtils.isEmpty(txtMaxPax.getText().toString())) {

    foodInternalfood.setMax_pax_per_booking(Integer.parseInt(txtMaxPax.getText().toString()));
        }
    if(!TextUtils.isEmpty(lblToTravellingTime.getText().toString())) {
    // Only the first character of the label is parsed, so "3 hours" gives 3.
    foodInternalfood.setTravelling_to(Integer.parseInt(lblToTravellingTime.getText().toString().substring(0, 1)));
        }

    if(!TextUtils.isEmpty(lblFroTravellingTime.getText().toString())) {
    foodInternalfood.setTravelling_fro(Integer.parseInt(lblFroTravellingTime.getText().toString().substring(0, 1)));
    }
    // end region

        // region <Dine for host includes blackout date>
    } else if (currentServiceType == SERVICE_TYPE_DINE_AT_HOST) {

    // Dine-at-host sends blackout dates and times, prices and pax, but no travel times and no
    // limits.
    if (blackOutDateList != null && blackOutDateList.size() > 0) {
        foodInternal.setFood_blackouts(getFoodBlackoutDate());
        }

    if (blackoutTimes != null && blackoutTimes.size() > 0) {
        foodInternal.setFood_blackout_times(getBlackoutTimes());
        }

    setFoodInternalFoodPricePerPax(foodInternalfood);

    if (!TextUtils.isEmpty(txtMinPax.getText().toString())) {
    foodInternalfood.setMin_pax_per_booking(Integer.parseInt(txtMinPax.getText().toString()));
        }

    if (!TextUtils.isEmpty(txtMaxPax.getText().toString())) {

    foodInternalfood.setMax_pax_per_booking(Integer.parseInt(txtMaxPax.getText().toString()));
    }
    }
    // end region

    foodInternal.setFood(foodInternalfood);

    // Only new listings carry their photos in the body, and the add tile is skipped. More than one
    // entry is required, so a list holding only the tile sends no images.
    if(imageInfos.size()>1 &&!type.equalsIgnoreCase("EDIT")){
    List<FoodInternalFoodImages> foodInternalFoodImages = new ArrayList<>();
    for(int i =0 ; i<imageInfos.size();i++){
     // Entries are sent in list order, so a drag before saving sets the photo order on the server.
     if(!imageInfos.get(i).getOriginal_image().equalsIgnoreCase("addphoto")) {
        FoodInternalFoodImages internalImages = new FoodInternalFoodImages();
        internalImages.setImage_string(imageInfos.get(i).getOriginal_image());
        foodInternalFoodImages.add(internalImages);
        }
        }
        if(foodInternalFoodImages.size()>0) {
        foodInternal.setFood_images(foodInternalFoodImages);
    }
    }

     // region <videos>
    if(videoInfos.size()>0 &&!type.equalsIgnoreCase("EDIT")){
     // New listings carry every video's base64 text in the body; in edit mode the videos are left
     // out.
     List<FoodInternalFoodVideos> foodInternalFoodVideos = new ArrayList<>();
     for(int i =0 ; i<videoInfos.size();i++){
    FoodInternalFoodVideos internalFoodVideos = new FoodInternalFoodVideos();
    internalFoodVideos.setVideo_string(videoInfos.get(i).getUrl());
    foodInternalFoodVideos.add(internalFoodVideos);
    }
            if(foodInternalFoodVideos.size()>0)
            {
                foodInternal.setFood_videos(foodInternalFoodVideos);
            }
}
    // end region
    String foodJsonInternal = DineInnGson.getInstance().toJson(foodInternal);
    return foodJsonInternal;
}

    /**
     * Formats the calendar with the pattern in the US locale and upper-cases the result; on any
     * exception it returns an empty string.
     */
    private String formatCalToDateString(Calendar calendar, String pattern) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            String s = sdf.format(calendar.getTime()).toUpperCase();
            return s;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Same as formatCalToDateString but starts from a Date; used for blackout dates in dd-MM-yyyy
     * form.
     */
    private String formatDateToDateString(Date date, String pattern) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
            String s = sdf.format(calendar.getTime());
            Timber.d("date %s", s.toUpperCase());
            return s.toUpperCase();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Sends only the differences: dates in the current selection but not in the originals go as
     * dd-MM-yyyy strings without an id, and originals no longer selected go as their id alone. For
     * example, originals A and B with a selection of B and C send C by date and A by id. It
     * returns null when nothing changed or when a date fails to parse.
     */
    private  List<FoodInternalFoodBlackout> getFoodBlackoutDate(){
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        List<FoodInternalFoodBlackout> foodInternalFoodBlackoutList = new ArrayList<>();
        try {

            for(CalendarDay date : blackOutDateList){
                // CalendarDay equality decides whether a date is new, so a date that was removed
                // and then picked again counts as unchanged.
                if(!originalBlackOutDateList.contains(date)) {
                    FoodInternalFoodBlackout foodInternalFoodBlackout = new FoodInternalFoodBlackout();
                    foodInternalFoodBlackout.setDate(formatDateToDateString(date.getDate(), "dd-MM-yyyy"));
                    foodInternalFoodBlackoutList.add(foodInternalFoodBlackout);
                }
            }

            // In add mode foodInfo is null, so there are no originals and every selected date is
            // sent as new.
            for (FoodBlackoutDate foodOriginalBlackOut : foodInfo != null ? foodInfo.getFood_blackouts() : new ArrayList<FoodBlackoutDate>()){

                CalendarDay calendar = new CalendarDay(dateFormat.parse(foodOriginalBlackOut.getDate()));

                if(!blackOutDateList.contains(calendar)) {
                    FoodInternalFoodBlackout foodInternalFoodBlackout = new FoodInternalFoodBlackout();
                    foodInternalFoodBlackout.setId(foodOriginalBlackOut.getId());
                    foodInternalFoodBlackoutList.add(foodInternalFoodBlackout);
                }
            }


            // An empty diff gives null instead of an empty list.
            if(foodInternalFoodBlackoutList.size() > 0){
                return foodInternalFoodBlackoutList;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
    /**
     * Turns each blackout time into one string: a fixed date prefix, the time, and the " SGT"
     * suffix.
     */
    private List<String> getBlackoutTimes() {
        List<String> temp = new ArrayList<>();
        for (String dateTime : blackoutTimes) {
            // A five-character entry is already a time, for example "10:30", and is used as it is.
            if(dateTime.length() == 5){
                temp.add("01-01-2001 " + dateTime + " SGT");
            }else{
                // Any longer entry is split on 'T' and the first five characters after it are
                // kept. An entry with no 'T' throws here.
                temp.add("01-01-2001 " + dateTime.split("T")[1].substring(0, 5) + " SGT");
            }
        }

        return temp;
    }
    /**
     * Selected days get their rounded price and unselected days get null, so the server can tell a
     * day that is not offered from one that costs 0.
     */
    private void setFoodInternalFoodPricePerPax(FoodInternalFood foodInternalfood)
    {
        if (dateSelects.contains(chkMon.getText())) {
            foodInternalfood.setMonday_price_per_pax(getDecimalFormat(txtMonPricePerPax.getText().toString()));
        } else {
            foodInternalfood.setMonday_price_per_pax(null);
        }

        if (dateSelects.contains(chkTue.getText())) {
            foodInternalfood.setTuesday_price_per_pax(getDecimalFormat(txtTuePricePerPax.getText().toString()));
        } else {
            foodInternalfood.setTuesday_price_per_pax(null);
        }

        if (dateSelects.contains(chkWed.getText())) {
            foodInternalfood.setWednesday_price_per_pax(getDecimalFormat(txtWedPricePerPax.getText().toString()));
        } else {
            foodInternalfood.setWednesday_price_per_pax(null);
        }

        if (dateSelects.contains(chkThu.getText())) {
            foodInternalfood.setThursday_price_per_pax(getDecimalFormat(txtThuPricePerPax.getText().toString()));
        } else {
            foodInternalfood.setThursday_price_per_pax(null);
        }

        if (dateSelects.contains(chkFri.getText())) {
            foodInternalfood.setFriday_price_per_pax(getDecimalFormat(txtFriPricePerPax.getText().toString()));
        } else {
            foodInternalfood.setFriday_price_per_pax(null);
        }

        if (dateSelects.contains(chkSat.getText())) {
            foodInternalfood.setSaturday_price_per_pax(getDecimalFormat(txtSatPricePerPax.getText().toString()));
        } else {
            foodInternalfood.setSaturday_price_per_pax(null);
        }

        if (dateSelects.contains(chkSun.getText())) {
            foodInternalfood.setSunday_price_per_pax(getDecimalFormat(txtSunPricePerPax.getText().toString()));
        } else {
            foodInternalfood.setSunday_price_per_pax(null);
        }
    }

    /**
     * Parses the text and keeps at most two decimals with the "#.##" pattern in the English
     * locale, dropping trailing zeros. For example "12.50" gives 12.5 and "3.999" gives 4.0. Text
     * that cannot be parsed gives 0.
     */
    public double getDecimalFormat(String str){

        double decDouble = 0;
        try {

            double d = Double.parseDouble(str);
            DecimalFormat decimalFormat = (DecimalFormat) DecimalFormat.getInstance(Locale.ENGLISH);
            // DecimalFormat rounds half-even by default when it drops digits beyond the second
            // decimal.
            decimalFormat.applyPattern("#.##");
            decDouble = Double.valueOf(decimalFormat.format(d));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return decDouble;


    }

    /**
     * Parses a value in yyyy-MM-dd'T'HH:mm:ss form and returns the hour with AM or PM, for example
     * 13:00 gives "1 PM" and 00:00 gives "12 AM".
     */
    public String getDateTime(String selectedDate){
        Calendar cal = Utils.getDateFromFormat(selectedDate, "yyyy-MM-dd'T'HH:mm:ss");
        // Calendar.HOUR runs from 0 to 11, so the AM_PM field below supplies the half of the day.
        int hour = cal.get(Calendar.HOUR);

        if (hour > 12) {
        hour = hour - (12);
        }

        // Hour 0 means noon or midnight on a 12-hour clock and is shown as 12.
        if (hour == 0) {
        hour =12;
        }

        int amPm = cal.get(Calendar.AM_PM);

        if (amPm == 0) {

            return hour + " AM";
        } else {
            return hour + " PM";
        }
    }

    /**
     * Sets the next-focus-down target of one day's price field (1 = Monday … 7 = Sunday) to the
     * next later day in dateSelects. If no later day is selected, it points to the daily limit for
     * delivery or to the minimum pax for dine and chef. For example, with Monday and Thursday
     * selected, Monday's field moves to Thursday's.
     */
    public void setNextFocusDay(int date){
        if(date==1){

            if(dateSelects.contains(chkTue.getText())){
                txtMonPricePerPax.setNextFocusDownId(R.id.txtTuePricePerPax);
            } else if(dateSelects.contains(chkWed.getText())){
                txtMonPricePerPax.setNextFocusDownId(R.id.txtWedPricePerPax);
            } else if(dateSelects.contains(chkThu.getText())){
                txtMonPricePerPax.setNextFocusDownId(R.id.txtThuPricePerPax);
            } else if(dateSelects.contains(chkFri.getText())){
                txtMonPricePerPax.setNextFocusDownId(R.id.txtFriPricePerPax);
            } else if(dateSelects.contains(chkSat.getText())){
                txtMonPricePerPax.setNextFocusDownId(R.id.txtSatPricePerPax);
            }else if(dateSelects.contains(chkSun.getText())){
                txtMonPricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            }else if(currentServiceType == 1) {
                txtMonPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
            } else if( currentServiceType == 2 || currentServiceType == 3) {
                txtMonPricePerPax.setNextFocusDownId(R.id.txtMinPax);
            }
        }
        else if(date==2){
            if(dateSelects.contains(chkWed.getText())){
                txtTuePricePerPax.setNextFocusDownId(R.id.txtWedPricePerPax);
            } else if(dateSelects.contains(chkThu.getText())){
                txtTuePricePerPax.setNextFocusDownId(R.id.txtThuPricePerPax);
            } else if(dateSelects.contains(chkFri.getText())){
                txtTuePricePerPax.setNextFocusDownId(R.id.txtFriPricePerPax);
            } else if(dateSelects.contains(chkSat.getText())){
                txtTuePricePerPax.setNextFocusDownId(R.id.txtSatPricePerPax);
            } else if(dateSelects.contains(chkSun.getText())){
                txtTuePricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            } else if(currentServiceType == 1) {
                txtTuePricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
            } else if( currentServiceType == 2 || currentServiceType == 3) {
                txtTuePricePerPax.setNextFocusDownId(R.id.txtMinPax);
            }
        }
        else if(date==3){
            if(dateSelects.contains(chkThu.getText())){
                txtWedPricePerPax.setNextFocusDownId(R.id.txtThuPricePerPax);
            } else if(dateSelects.contains(chkFri.getText())){
                txtWedPricePerPax.setNextFocusDownId(R.id.txtFriPricePerPax);
            } else if(dateSelects.contains(chkSat.getText())){
                txtWedPricePerPax.setNextFocusDownId(R.id.txtSatPricePerPax);
            }else if(dateSelects.contains(chkSun.getText())){
                txtWedPricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            }else if(currentServiceType == 1) {
                txtWedPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
            } else if( currentServiceType == 2 || currentServiceType == 3) {
                txtWedPricePerPax.setNextFocusDownId(R.id.txtMinPax);
            }
        }
        else if(date==4){
            if(dateSelects.contains(chkFri.getText())){
                txtThuPricePerPax.setNextFocusDownId(R.id.txtFriPricePerPax);
            } else if(dateSelects.contains(chkSat.getText())){
                txtThuPricePerPax.setNextFocusDownId(R.id.txtSatPricePerPax);
            }else if(dateSelects.contains(chkSun.getText())){
                txtThuPricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            }else if(currentServiceType == 1) {
                txtThuPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
            } else if( currentServiceType == 2 || currentServiceType == 3) {
                txtThuPricePerPax.setNextFocusDownId(R.id.txtMinPax);
            }
        }
        else if(date==5){
            if(dateSelects.contains(chkSat.getText())){
                txtFriPricePerPax.setNextFocusDownId(R.id.txtSatPricePerPax);
            }else if(dateSelects.contains(chkSun.getText())){
                txtFriPricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            }else if(currentServiceType == 1) {
                txtFriPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
            } else if( currentServiceType == 2 || currentServiceType == 3) {
                txtFriPricePerPax.setNextFocusDownId(R.id.txtMinPax);
            }
        }
        else if(date==6){
            if(dateSelects.contains(chkSun.getText())){
                txtSatPricePerPax.setNextFocusDownId(R.id.txtSunPricePerPax);
            }  else if(currentServiceType == 1) {
                txtSatPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
            } else if( currentServiceType == 2 || currentServiceType == 3) {
                txtSatPricePerPax.setNextFocusDownId(R.id.txtMinPax);
            }
        }
        else if(date==7){
            if(currentServiceType == 1) {
                txtSunPricePerPax.setNextFocusDownId(R.id.txtDailyLimit);
            } else if( currentServiceType == 2 || currentServiceType == 3) {
                txtSunPricePerPax.setNextFocusDownId(R.id.txtMinPax);
            }
        }
    }
    // end region

    //region <ArrangeImageFood>
    public void arrangeImageFood(){
        // Sends the two-entry order built in onMove to the reorder-images endpoint, with the host
        // id from the stored user and this listing's id. The reply carries
        // ID_METHOD_REORDER_FOOD_IMAGE.
        String url = String.format("hosts/%d/foods/%d/reorder-images",
                Prefs.getUserInfo().getHost().getId()  , foodID);
        int method = Constants.ID_METHOD_REORDER_FOOD_IMAGE;
        JsonCallback json = this;
        // The payload is whatever onMove last put into orderFoodImageArrage, so this must run
        // after that field is set.
        String jsonData = DineInnGson.getInstance().toJson(orderFoodImageArrage);
        new DownloadAsyncTask(this, url, method, json, true, (byte) 4, jsonData);
    }
    //endregion

    @Override
    public void jsonError(String error, int methodId) {
    }


    /**
     * Repeats the blocked action once permission is granted: code 14 reopens the camera, while 44
     * and 55 reopen the photo picker. A denial shows an error dialog.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Camera (and storage on older versions)
        if (requestCode == 14) {
            // Code 14 may carry one permission or two depending on the Android version, so the
            // second result is checked only when it is present.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                openBackCamera();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_camera_permission_required));
            }
        }

        // Read external storage
        if (requestCode == 44) {
            // A storage grant resumes the photo picker.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPhotoPicker();
            } else {
                Utils.showMessageDialog(this,
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_storage_permission_required));
            }
        }

        // Read media images
        if (requestCode == 55) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startPhotoPicker();
            } else {
                new DialogOK(this,
                        getString(R.string.msg_error_storage_permission_required),
                        getString(R.string.dialog_title_oops)).show();
            }
        }
    }

    /**
     * Encodes from the file path when one is known, otherwise from the Uri. The Image keeps the
     * base64 text as its original image and the Uri as the mark of a local photo. If both are
     * missing, the image gets empty text and no Uri.
     */
    private void processImagePhoto(Object extraObject, String realPath) {

        String temp64 = "";
        if(!TextUtils.isEmpty(realPath)){
            temp64 = Utils.encodeFromPathToBase64(realPath);
        }else{
            if (extraObject != null) {
                // The Uri cast holds because both callers pass a Uri: the crop output or the
                // picked image.
                temp64 = Utils.encodeUriToBase64((Uri) extraObject);
            }
        }

        Image image = new Image();
        image.setOriginal_image(temp64);
        image.setUri((Uri) extraObject);

        addPhoto(image);

        // A new adapter is built on imageInfos after addPhoto and set on the strip, so the strip
        // shows the new photo and the add tile's current state.
        listinngMediaAdapter = new ListinngMediaAdapter(context,
                Glide.with(context),
                imageInfos,
                popupCallback, Constants.ID_POPUP_PHOTO_EDIT);
        recyclerViewPhoto.setAdapter(listinngMediaAdapter);
    }


}
