/*
 * Binds the views of the activity_add_edit_listing layout to typed final fields, so the activity
 * code can reach each one without repeating ID lookups. A caller either uses one of the two
 * inflate overloads, which inflate the layout and pass its root on, or calls bind directly with a
 * view tree it already has. bind looks up every required ID in one fixed order and stops at the
 * first one that is absent, throwing NullPointerException with that ID's resource name. When all
 * are found, it casts the root to RelativeLayout and hands every view to the private constructor,
 * which stores each in its own field. All fields are final, so each instance stays tied to the one
 * view tree it was built from.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import sg.obsatix.dineinn.R;

/**
 * Implements ViewBinding, whose contract is getRoot. The only way to get an instance is through
 * bind, either directly or through inflate, because the constructor is private.
 */
public final class ActivityAddEditListingBinding implements ViewBinding {
  /**
   * Private, so callers reach it only through getRoot. It holds the same object bind received,
   * after the cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of seven weekday-named bg layouts (Fri, Mon, Sat, Sun, Thu, Tue, Wed). Each weekday also
   * has a fade layout, a txt...PricePerPax EditText and a chk TextView, giving 28 per-day views.
   * They are kept as separate fields with no array or map, so code that handles every day must
   * name all seven itself.
   */
  @NonNull
  public final RelativeLayout bgFriPricePerPaxLayout;

  @NonNull
  public final RelativeLayout bgMonPricePerPaxLayout;

  @NonNull
  public final RelativeLayout bgSatPricePerPaxLayout;

  @NonNull
  public final RelativeLayout bgSunPricePerPaxLayout;

  @NonNull
  public final RelativeLayout bgThuPricePerPaxLayout;

  @NonNull
  public final RelativeLayout bgTuePricePerPaxLayout;

  @NonNull
  public final RelativeLayout bgWedPricePerPaxLayout;

  /**
   * This is the only field typed as Button. The two delete controls below are ImageViews, so click
   * wiring for them goes through the plain View listener API.
   */
  @NonNull
  public final Button buttonAddVideo;

  @NonNull
  public final ImageButton buttonBack;

  /**
   * Typed as ImageView. Calling code sees only ImageView members unless it casts, even if the
   * layout element is a subclass.
   */
  @NonNull
  public final ImageView buttonDeleteVideo1;

  @NonNull
  public final ImageView buttonDeleteVideo2;

  /**
   * Declared as a TextView despite the button prefix, so any click behaviour comes from a listener
   * that calling code sets on it.
   */
  @NonNull
  public final TextView buttonExceptionDates;

  @NonNull
  public final TextView buttonExceptionTimes;

  /**
   * A RelativeLayout container, not a Button. A tap on it reaches whatever listener is set on the
   * container, and its children are not exposed here.
   */
  @NonNull
  public final RelativeLayout buttonSave;

  /**
   * The seven chk fields are TextViews, which have no checked state. Any selected or unselected
   * state for a day has to be tracked by the calling code, not read from these views.
   */
  @NonNull
  public final TextView chkFri;

  @NonNull
  public final TextView chkMon;

  @NonNull
  public final TextView chkSat;

  @NonNull
  public final TextView chkSun;

  @NonNull
  public final TextView chkThu;

  @NonNull
  public final TextView chkTue;

  @NonNull
  public final TextView chkWed;

  /**
   * One of several LinearLayout containers. This binding exposes only the container reference and
   * not its child order, so code that adds or removes children must manage that itself.
   */
  @NonNull
  public final LinearLayout containerDetailLayout;

  @NonNull
  public final LinearLayout dailyLayout;

  /**
   * FlexboxLayout wraps its children onto new lines when they run out of width. The same holds for
   * the other FlexboxLayout fields: layoutAmenitie, layoutDietaryNeed, layoutMealType,
   * layoutPreparationTime, layoutServiceType and layoutTypeofCuisine.
   */
  @NonNull
  public final FlexboxLayout deliveryModeLayout;

  /**
   * Free-text input. Its getText returns an Editable that reflects the user's current input, so
   * read it at the moment the value is needed rather than caching it early.
   */
  @NonNull
  public final EditText editTextOtherInformation;

  /**
   * First of the seven fade layouts, one for each weekday. They are found by the same weekday
   * suffix as the bg and txt price views, and that shared suffix is the only thing here that pairs
   * them.
   */
  @NonNull
  public final RelativeLayout fadeFriPricePerPaxLayout;

  @NonNull
  public final RelativeLayout fadeMonPricePerPaxLayout;

  @NonNull
  public final RelativeLayout fadeSatPricePerPaxLayout;

  @NonNull
  public final RelativeLayout fadeSunPricePerPaxLayout;

  @NonNull
  public final RelativeLayout fadeThuPricePerPaxLayout;

  @NonNull
  public final RelativeLayout fadeTuePricePerPaxLayout;

  @NonNull
  public final RelativeLayout fadeWedPricePerPaxLayout;

  @NonNull
  public final LinearLayout firstBookingLayout;

  @NonNull
  public final LinearLayout hourlyLimitLayout;

  /**
   * The image...ArrowDown and image...Down fields are plain ImageViews. Any expand or collapse
   * behaviour they suggest must be supplied by calling code.
   */
  @NonNull
  public final ImageView imageAmenitieArrowDown;

  @NonNull
  public final ImageView imageClockFirstBooking;

  @NonNull
  public final ImageView imageClockLastBooking;

  @NonNull
  public final ImageView imageDietatyNeedArrowDown;

  @NonNull
  public final ImageView imageMealTypeDown;

  @NonNull
  public final ImageView imageTypeOfCusineArrowDown;

  @NonNull
  public final LinearLayout lastBookingLayout;

  /**
   * Stored under the ID name layout3, exactly as the layout declares it.
   */
  @NonNull
  public final LinearLayout layout3;

  @NonNull
  public final FlexboxLayout layoutAmenitie;

  @NonNull
  public final LinearLayout layoutDateSelector;

  @NonNull
  public final FlexboxLayout layoutDietaryNeed;

  @NonNull
  public final LinearLayout layoutFirstLastBookingTime;

  @NonNull
  public final FlexboxLayout layoutMealType;

  @NonNull
  public final LinearLayout layoutPax;

  @NonNull
  public final FlexboxLayout layoutPreparationTime;

  /**
   * NestedScrollView accepts only a single direct child, so content changes go inside that child
   * and not on this view.
   */
  @NonNull
  public final NestedScrollView layoutScrollview;

  @NonNull
  public final FlexboxLayout layoutServiceType;

  @NonNull
  public final RelativeLayout layoutTitleAmenitie;

  @NonNull
  public final RelativeLayout layoutTitleDescription;

  @NonNull
  public final RelativeLayout layoutTitleDietatyNeed;

  @NonNull
  public final RelativeLayout layoutTitleMealType;

  @NonNull
  public final RelativeLayout layoutTitleTypeOfCusine;

  @NonNull
  public final RelativeLayout layoutToolBar;

  @NonNull
  public final FlexboxLayout layoutTypeofCuisine;

  /**
   * layoutVideo1, video1 and buttonDeleteVideo1 share the suffix 1, and the same holds for suffix
   * 2. The two slots are fixed fields, so supporting a third video means a new set of IDs in the
   * layout and new fields here.
   */
  @NonNull
  public final FrameLayout layoutVideo1;

  @NonNull
  public final FrameLayout layoutVideo2;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblFirstBooking;

  @NonNull
  public final TextView lblFroTravellingTime;

  @NonNull
  public final TextView lblLastBooking;

  @NonNull
  public final TextView lblNoOfCharDescription;

  @NonNull
  public final TextView lblNoOfPhoto;

  @NonNull
  public final TextView lblPriceDescription;

  @NonNull
  public final TextView lblTextHr;

  @NonNull
  public final TextView lblToTravellingTime;

  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final RelativeLayout minBookingTimeLayout;

  @NonNull
  public final LinearLayout noOfPaxLayout;

  /**
   * A RecyclerView shows nothing until calling code gives it a LayoutManager and an adapter. This
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerViewPhoto;

  @NonNull
  public final LinearLayout servingForLayout;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textViewAddListing;

  @NonNull
  public final TextView textViewPreparationTime1Hour;

  @NonNull
  public final TextView textViewPreparationTime2Hour;

  @NonNull
  public final TextView textViewPreparationTime3Hour;

  @NonNull
  public final TextView textViewServiceChefForHire;

  @NonNull
  public final TextView textViewServiceDineHost;

  @NonNull
  public final TextView textViewServiceTingkat;

  @NonNull
  public final TextView textViewServiceTypeSelf;

  @NonNull
  public final TextView textviewTitleAmenitie;

  @NonNull
  public final TextView textviewTitleDietatyNeed;

  @NonNull
  public final TextView textviewTitleMealType;

  @NonNull
  public final TextView textviewTitleTypeOfCusine;

  @NonNull
  public final TextView titleMinBookingLeadTime;

  @NonNull
  public final RelativeLayout travellingFromLayout;

  @NonNull
  public final LinearLayout travellingTimeLayout;

  @NonNull
  public final RelativeLayout travellingToLayout;

  @NonNull
  public final TextView tvNoteServiceType;

  /**
   * The txt fields are EditTexts holding raw text. Any parsing into numbers or prices, and
   * handling of empty input, belongs to calling code.
   */
  @NonNull
  public final EditText txtDailyLimit;

  @NonNull
  public final EditText txtDishName;

  @NonNull
  public final EditText txtFriPricePerPax;

  @NonNull
  public final EditText txtHourlyLimit;

  @NonNull
  public final EditText txtMaxPax;

  @NonNull
  public final EditText txtMinLeadTime;

  @NonNull
  public final EditText txtMinPax;

  @NonNull
  public final EditText txtMonPricePerPax;

  @NonNull
  public final EditText txtMoreDescription;

  @NonNull
  public final EditText txtSatPricePerPax;

  @NonNull
  public final EditText txtServingFor;

  @NonNull
  public final EditText txtSunPricePerPax;

  @NonNull
  public final EditText txtThuPricePerPax;

  @NonNull
  public final EditText txtTuePricePerPax;

  @NonNull
  public final EditText txtWedPricePerPax;

  /**
   * video1 and video2 are VideoViews. Playback source and start are set by calling code, since
   * this class only stores the references.
   */
  @NonNull
  public final VideoView video1;

  @NonNull
  public final VideoView video2;

  /**
   * Private, and called only from the final statement of bind. Many parameters share a type (for
   * example, dozens of TextViews and EditTexts), so swapping two arguments of the same type still
   * compiles but binds the wrong views. The argument order in bind must match this parameter order
   * exactly.
   */
  private ActivityAddEditListingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgFriPricePerPaxLayout,
      @NonNull RelativeLayout bgMonPricePerPaxLayout,
      @NonNull RelativeLayout bgSatPricePerPaxLayout,
      @NonNull RelativeLayout bgSunPricePerPaxLayout,
      @NonNull RelativeLayout bgThuPricePerPaxLayout,
      @NonNull RelativeLayout bgTuePricePerPaxLayout,
      @NonNull RelativeLayout bgWedPricePerPaxLayout, @NonNull Button buttonAddVideo,
      @NonNull ImageButton buttonBack, @NonNull ImageView buttonDeleteVideo1,
      @NonNull ImageView buttonDeleteVideo2, @NonNull TextView buttonExceptionDates,
      @NonNull TextView buttonExceptionTimes, @NonNull RelativeLayout buttonSave,
      @NonNull TextView chkFri, @NonNull TextView chkMon, @NonNull TextView chkSat,
      @NonNull TextView chkSun, @NonNull TextView chkThu, @NonNull TextView chkTue,
      @NonNull TextView chkWed, @NonNull LinearLayout containerDetailLayout,
      @NonNull LinearLayout dailyLayout, @NonNull FlexboxLayout deliveryModeLayout,
      @NonNull EditText editTextOtherInformation,
      @NonNull RelativeLayout fadeFriPricePerPaxLayout,
      @NonNull RelativeLayout fadeMonPricePerPaxLayout,
      @NonNull RelativeLayout fadeSatPricePerPaxLayout,
      @NonNull RelativeLayout fadeSunPricePerPaxLayout,
      @NonNull RelativeLayout fadeThuPricePerPaxLayout,
      @NonNull RelativeLayout fadeTuePricePerPaxLayout,
      @NonNull RelativeLayout fadeWedPricePerPaxLayout,
      @NonNull LinearLayout firstBookingLayout, @NonNull LinearLayout hourlyLimitLayout,
      @NonNull ImageView imageAmenitieArrowDown, @NonNull ImageView imageClockFirstBooking,
      @NonNull ImageView imageClockLastBooking, @NonNull ImageView imageDietatyNeedArrowDown,
      @NonNull ImageView imageMealTypeDown, @NonNull ImageView imageTypeOfCusineArrowDown,
      @NonNull LinearLayout lastBookingLayout, @NonNull LinearLayout layout3,
      @NonNull FlexboxLayout layoutAmenitie, @NonNull LinearLayout layoutDateSelector,
      @NonNull FlexboxLayout layoutDietaryNeed,
      @NonNull LinearLayout layoutFirstLastBookingTime,
      @NonNull FlexboxLayout layoutMealType, @NonNull LinearLayout layoutPax,
      @NonNull FlexboxLayout layoutPreparationTime, @NonNull NestedScrollView layoutScrollview,
      @NonNull FlexboxLayout layoutServiceType,
      @NonNull RelativeLayout layoutTitleAmenitie,
      @NonNull RelativeLayout layoutTitleDescription,
      @NonNull RelativeLayout layoutTitleDietatyNeed,
      @NonNull RelativeLayout layoutTitleMealType,
      @NonNull RelativeLayout layoutTitleTypeOfCusine, @NonNull RelativeLayout layoutToolBar,
      @NonNull FlexboxLayout layoutTypeofCuisine, @NonNull FrameLayout layoutVideo1,
      @NonNull FrameLayout layoutVideo2, @NonNull TextView lblDescription,
      @NonNull TextView lblFirstBooking, @NonNull TextView lblFroTravellingTime,
      @NonNull TextView lblLastBooking, @NonNull TextView lblNoOfCharDescription,
      @NonNull TextView lblNoOfPhoto, @NonNull TextView lblPriceDescription,
      @NonNull TextView lblTextHr, @NonNull TextView lblToTravellingTime,
      @NonNull LinearLayout limitLayout, @NonNull RelativeLayout minBookingTimeLayout,
      @NonNull LinearLayout noOfPaxLayout, @NonNull RecyclerView recyclerViewPhoto,
      @NonNull LinearLayout servingForLayout, @NonNull TextView textTitle,
      @NonNull TextView textViewAddListing, @NonNull TextView textViewPreparationTime1Hour,
      @NonNull TextView textViewPreparationTime2Hour,
      @NonNull TextView textViewPreparationTime3Hour,
      @NonNull TextView textViewServiceChefForHire, @NonNull TextView textViewServiceDineHost,
      @NonNull TextView textViewServiceTingkat, @NonNull TextView textViewServiceTypeSelf,
      @NonNull TextView textviewTitleAmenitie, @NonNull TextView textviewTitleDietatyNeed,
      @NonNull TextView textviewTitleMealType, @NonNull TextView textviewTitleTypeOfCusine,
      @NonNull TextView titleMinBookingLeadTime,
      @NonNull RelativeLayout travellingFromLayout, @NonNull LinearLayout travellingTimeLayout,
      @NonNull RelativeLayout travellingToLayout, @NonNull TextView tvNoteServiceType,
      @NonNull EditText txtDailyLimit, @NonNull EditText txtDishName,
      @NonNull EditText txtFriPricePerPax, @NonNull EditText txtHourlyLimit,
      @NonNull EditText txtMaxPax, @NonNull EditText txtMinLeadTime, @NonNull EditText txtMinPax,
      @NonNull EditText txtMonPricePerPax, @NonNull EditText txtMoreDescription,
      @NonNull EditText txtSatPricePerPax, @NonNull EditText txtServingFor,
      @NonNull EditText txtSunPricePerPax, @NonNull EditText txtThuPricePerPax,
      @NonNull EditText txtTuePricePerPax, @NonNull EditText txtWedPricePerPax,
      @NonNull VideoView video1, @NonNull VideoView video2) {
    // Each final field is assigned exactly once, here. After construction, the references cannot
    // be redirected to other views.
    this.rootView = rootView;
    this.bgFriPricePerPaxLayout = bgFriPricePerPaxLayout;
    this.bgMonPricePerPaxLayout = bgMonPricePerPaxLayout;
    this.bgSatPricePerPaxLayout = bgSatPricePerPaxLayout;
    this.bgSunPricePerPaxLayout = bgSunPricePerPaxLayout;
    this.bgThuPricePerPaxLayout = bgThuPricePerPaxLayout;
    this.bgTuePricePerPaxLayout = bgTuePricePerPaxLayout;
    this.bgWedPricePerPaxLayout = bgWedPricePerPaxLayout;
    this.buttonAddVideo = buttonAddVideo;
    this.buttonBack = buttonBack;
    this.buttonDeleteVideo1 = buttonDeleteVideo1;
    this.buttonDeleteVideo2 = buttonDeleteVideo2;
    this.buttonExceptionDates = buttonExceptionDates;
    this.buttonExceptionTimes = buttonExceptionTimes;
    this.buttonSave = buttonSave;
    // Field and parameter names are identical, so each this-qualified assignment must keep its
    // this. Without it, the parameter would be assigned to itself and the field would stay
    // unassigned, which the compiler rejects for final fields.
    this.chkFri = chkFri;
    this.chkMon = chkMon;
    this.chkSat = chkSat;
    this.chkSun = chkSun;
    this.chkThu = chkThu;
    this.chkTue = chkTue;
    this.chkWed = chkWed;
    this.containerDetailLayout = containerDetailLayout;
    this.dailyLayout = dailyLayout;
    this.deliveryModeLayout = deliveryModeLayout;
    this.editTextOtherInformation = editTextOtherInformation;
    this.fadeFriPricePerPaxLayout = fadeFriPricePerPaxLayout;
    this.fadeMonPricePerPaxLayout = fadeMonPricePerPaxLayout;
    this.fadeSatPricePerPaxLayout = fadeSatPricePerPaxLayout;
    this.fadeSunPricePerPaxLayout = fadeSunPricePerPaxLayout;
    this.fadeThuPricePerPaxLayout = fadeThuPricePerPaxLayout;
    this.fadeTuePricePerPaxLayout = fadeTuePricePerPaxLayout;
    this.fadeWedPricePerPaxLayout = fadeWedPricePerPaxLayout;
    this.firstBookingLayout = firstBookingLayout;
    this.hourlyLimitLayout = hourlyLimitLayout;
    this.imageAmenitieArrowDown = imageAmenitieArrowDown;
    this.imageClockFirstBooking = imageClockFirstBooking;
    this.imageClockLastBooking = imageClockLastBooking;
    this.imageDietatyNeedArrowDown = imageDietatyNeedArrowDown;
    this.imageMealTypeDown = imageMealTypeDown;
    this.imageTypeOfCusineArrowDown = imageTypeOfCusineArrowDown;
    this.lastBookingLayout = lastBookingLayout;
    this.layout3 = layout3;
    this.layoutAmenitie = layoutAmenitie;
    this.layoutDateSelector = layoutDateSelector;
    this.layoutDietaryNeed = layoutDietaryNeed;
    this.layoutFirstLastBookingTime = layoutFirstLastBookingTime;
    this.layoutMealType = layoutMealType;
    this.layoutPax = layoutPax;
    this.layoutPreparationTime = layoutPreparationTime;
    this.layoutScrollview = layoutScrollview;
    this.layoutServiceType = layoutServiceType;
    this.layoutTitleAmenitie = layoutTitleAmenitie;
    this.layoutTitleDescription = layoutTitleDescription;
    this.layoutTitleDietatyNeed = layoutTitleDietatyNeed;
    this.layoutTitleMealType = layoutTitleMealType;
    this.layoutTitleTypeOfCusine = layoutTitleTypeOfCusine;
    this.layoutToolBar = layoutToolBar;
    this.layoutTypeofCuisine = layoutTypeofCuisine;
    this.layoutVideo1 = layoutVideo1;
    this.layoutVideo2 = layoutVideo2;
    this.lblDescription = lblDescription;
    this.lblFirstBooking = lblFirstBooking;
    this.lblFroTravellingTime = lblFroTravellingTime;
    this.lblLastBooking = lblLastBooking;
    this.lblNoOfCharDescription = lblNoOfCharDescription;
    this.lblNoOfPhoto = lblNoOfPhoto;
    this.lblPriceDescription = lblPriceDescription;
    this.lblTextHr = lblTextHr;
    this.lblToTravellingTime = lblToTravellingTime;
    this.limitLayout = limitLayout;
    this.minBookingTimeLayout = minBookingTimeLayout;
    this.noOfPaxLayout = noOfPaxLayout;
    this.recyclerViewPhoto = recyclerViewPhoto;
    this.servingForLayout = servingForLayout;
    this.textTitle = textTitle;
    this.textViewAddListing = textViewAddListing;
    this.textViewPreparationTime1Hour = textViewPreparationTime1Hour;
    this.textViewPreparationTime2Hour = textViewPreparationTime2Hour;
    this.textViewPreparationTime3Hour = textViewPreparationTime3Hour;
    this.textViewServiceChefForHire = textViewServiceChefForHire;
    this.textViewServiceDineHost = textViewServiceDineHost;
    this.textViewServiceTingkat = textViewServiceTingkat;
    this.textViewServiceTypeSelf = textViewServiceTypeSelf;
    this.textviewTitleAmenitie = textviewTitleAmenitie;
    this.textviewTitleDietatyNeed = textviewTitleDietatyNeed;
    this.textviewTitleMealType = textviewTitleMealType;
    this.textviewTitleTypeOfCusine = textviewTitleTypeOfCusine;
    this.titleMinBookingLeadTime = titleMinBookingLeadTime;
    this.travellingFromLayout = travellingFromLayout;
    this.travellingTimeLayout = travellingTimeLayout;
    this.travellingToLayout = travellingToLayout;
    this.tvNoteServiceType = tvNoteServiceType;
    this.txtDailyLimit = txtDailyLimit;
    this.txtDishName = txtDishName;
    this.txtFriPricePerPax = txtFriPricePerPax;
    this.txtHourlyLimit = txtHourlyLimit;
    this.txtMaxPax = txtMaxPax;
    this.txtMinLeadTime = txtMinLeadTime;
    this.txtMinPax = txtMinPax;
    this.txtMonPricePerPax = txtMonPricePerPax;
    this.txtMoreDescription = txtMoreDescription;
    this.txtSatPricePerPax = txtSatPricePerPax;
    this.txtServingFor = txtServingFor;
    this.txtSunPricePerPax = txtSunPricePerPax;
    this.txtThuPricePerPax = txtThuPricePerPax;
    this.txtTuePricePerPax = txtTuePricePerPax;
    this.txtWedPricePerPax = txtWedPricePerPax;
    this.video1 = video1;
    this.video2 = video2;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers can use
   * RelativeLayout members without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root stored by the constructor, which is the view passed to bind or produced by
    // inflate.
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The inflater then has no parent from which to
   * build LayoutParams, so the root element's layout_width and layout_height attributes take no
   * effect until the view is added with params, for example by setContentView.
   */
  @NonNull
  public static ActivityAddEditListingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view. When parent is null, attachToParent must be false.
   */
  @NonNull
  public static ActivityAddEditListingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the returned view is the inflated root and not
    // the parent. That root is what bind needs and what getRoot later returns. The parent, when
    // given, still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_add_edit_listing, parent, false);
    // Attaching happens here, after inflation and before binding. Example: inflate(inflater,
    // container, true) adds the new root to container and then binds. A call with a null parent
    // and true throws NullPointerException at addView before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing ID or mistyped view is reported by bind, after the view has already been added
    // to the parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Accepts a view tree that was inflated elsewhere. That tree must hold every required ID with a
   * compatible view class, and its root must be a RelativeLayout.
   */
  @NonNull
  public static ActivityAddEditListingBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed. The error path below reads it.
    int id;
    // Labeled block used as a single exit. Every failed lookup breaks out of it to the shared
    // error path, and only a full run reaches the return at the end of the block.
    missingId: {
      // Each step first stores the ID in id, then looks it up. That order keeps id correct at the
      // moment of any break. The lookups run in alphabetical order of field name, and only the
      // first missing ID is reported.
      id = R.id.bgFriPricePerPaxLayout;
      // ViewBindings.findChildViewById searches the descendants of rootView for the ID and returns
      // null when none matches. The generic result is cast to the local's declared type. A view
      // that has the ID but is of an incompatible class therefore throws ClassCastException here,
      // not the missing-ID NullPointerException.
      RelativeLayout bgFriPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means the ID is absent from this tree. Example: a tree without
      // bgFriPricePerPaxLayout leaves id equal to R.id.bgFriPricePerPaxLayout and skips every
      // later lookup.
      if (bgFriPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.bgMonPricePerPaxLayout;
      RelativeLayout bgMonPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgMonPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.bgSatPricePerPaxLayout;
      RelativeLayout bgSatPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgSatPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.bgSunPricePerPaxLayout;
      RelativeLayout bgSunPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgSunPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.bgThuPricePerPaxLayout;
      RelativeLayout bgThuPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgThuPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.bgTuePricePerPaxLayout;
      RelativeLayout bgTuePricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgTuePricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.bgWedPricePerPaxLayout;
      RelativeLayout bgWedPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (bgWedPricePerPaxLayout == null) {
        break missingId;
      }

      // The same store, find and null-check pattern repeats for every field. A missing view
      // anywhere in the sequence ends the method at that step, so views looked up earlier are
      // discarded and no binding is returned.
      id = R.id.buttonAddVideo;
      Button buttonAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddVideo == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonDeleteVideo1;
      ImageView buttonDeleteVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteVideo1 == null) {
        break missingId;
      }

      id = R.id.buttonDeleteVideo2;
      ImageView buttonDeleteVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteVideo2 == null) {
        break missingId;
      }

      id = R.id.buttonExceptionDates;
      TextView buttonExceptionDates = ViewBindings.findChildViewById(rootView, id);
      if (buttonExceptionDates == null) {
        break missingId;
      }

      id = R.id.buttonExceptionTimes;
      TextView buttonExceptionTimes = ViewBindings.findChildViewById(rootView, id);
      if (buttonExceptionTimes == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      // Found by ID as a RelativeLayout. If the layout declares this ID on a different kind of
      // view, the typed assignment fails with ClassCastException.
      RelativeLayout buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      // The weekday views are looked up in alphabetical order: Fri, Mon, Sat, Sun, Thu, Tue, Wed.
      // That is not calendar order, so code must not rely on lookup or parameter position to index
      // days.
      id = R.id.chkFri;
      TextView chkFri = ViewBindings.findChildViewById(rootView, id);
      if (chkFri == null) {
        break missingId;
      }

      id = R.id.chkMon;
      // Example trace: if the layout lacks chkMon, the lookup of chkFri succeeds, this call
      // returns null, id still holds R.id.chkMon, and the break makes the exception name the
      // chkMon ID.
      TextView chkMon = ViewBindings.findChildViewById(rootView, id);
      if (chkMon == null) {
        break missingId;
      }

      id = R.id.chkSat;
      TextView chkSat = ViewBindings.findChildViewById(rootView, id);
      if (chkSat == null) {
        break missingId;
      }

      id = R.id.chkSun;
      TextView chkSun = ViewBindings.findChildViewById(rootView, id);
      if (chkSun == null) {
        break missingId;
      }

      id = R.id.chkThu;
      TextView chkThu = ViewBindings.findChildViewById(rootView, id);
      if (chkThu == null) {
        break missingId;
      }

      id = R.id.chkTue;
      TextView chkTue = ViewBindings.findChildViewById(rootView, id);
      if (chkTue == null) {
        break missingId;
      }

      id = R.id.chkWed;
      TextView chkWed = ViewBindings.findChildViewById(rootView, id);
      if (chkWed == null) {
        break missingId;
      }

      id = R.id.containerDetailLayout;
      LinearLayout containerDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerDetailLayout == null) {
        break missingId;
      }

      id = R.id.dailyLayout;
      LinearLayout dailyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.deliveryModeLayout;
      FlexboxLayout deliveryModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModeLayout == null) {
        break missingId;
      }

      id = R.id.editTextOtherInformation;
      EditText editTextOtherInformation = ViewBindings.findChildViewById(rootView, id);
      if (editTextOtherInformation == null) {
        break missingId;
      }

      id = R.id.fadeFriPricePerPaxLayout;
      RelativeLayout fadeFriPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadeFriPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.fadeMonPricePerPaxLayout;
      RelativeLayout fadeMonPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadeMonPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.fadeSatPricePerPaxLayout;
      RelativeLayout fadeSatPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadeSatPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.fadeSunPricePerPaxLayout;
      RelativeLayout fadeSunPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadeSunPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.fadeThuPricePerPaxLayout;
      RelativeLayout fadeThuPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadeThuPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.fadeTuePricePerPaxLayout;
      RelativeLayout fadeTuePricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadeTuePricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.fadeWedPricePerPaxLayout;
      RelativeLayout fadeWedPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (fadeWedPricePerPaxLayout == null) {
        break missingId;
      }

      id = R.id.firstBookingLayout;
      LinearLayout firstBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstBookingLayout == null) {
        break missingId;
      }

      id = R.id.hourlyLimitLayout;
      LinearLayout hourlyLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourlyLimitLayout == null) {
        break missingId;
      }

      id = R.id.imageAmenitieArrowDown;
      ImageView imageAmenitieArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageAmenitieArrowDown == null) {
        break missingId;
      }

      id = R.id.imageClockFirstBooking;
      ImageView imageClockFirstBooking = ViewBindings.findChildViewById(rootView, id);
      if (imageClockFirstBooking == null) {
        break missingId;
      }

      id = R.id.imageClockLastBooking;
      ImageView imageClockLastBooking = ViewBindings.findChildViewById(rootView, id);
      if (imageClockLastBooking == null) {
        break missingId;
      }

      id = R.id.imageDietatyNeedArrowDown;
      ImageView imageDietatyNeedArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageDietatyNeedArrowDown == null) {
        break missingId;
      }

      id = R.id.imageMealTypeDown;
      ImageView imageMealTypeDown = ViewBindings.findChildViewById(rootView, id);
      if (imageMealTypeDown == null) {
        break missingId;
      }

      id = R.id.imageTypeOfCusineArrowDown;
      ImageView imageTypeOfCusineArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageTypeOfCusineArrowDown == null) {
        break missingId;
      }

      id = R.id.lastBookingLayout;
      LinearLayout lastBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastBookingLayout == null) {
        break missingId;
      }

      // The lookup key is the ID name as declared, so renaming this ID in the layout without
      // renaming it here makes every bind fail at this step.
      id = R.id.layout3;
      LinearLayout layout3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3 == null) {
        break missingId;
      }

      id = R.id.layoutAmenitie;
      FlexboxLayout layoutAmenitie = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmenitie == null) {
        break missingId;
      }

      id = R.id.layoutDateSelector;
      LinearLayout layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }

      id = R.id.layoutDietaryNeed;
      FlexboxLayout layoutDietaryNeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutDietaryNeed == null) {
        break missingId;
      }

      id = R.id.layoutFirstLastBookingTime;
      LinearLayout layoutFirstLastBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstLastBookingTime == null) {
        break missingId;
      }

      id = R.id.layoutMealType;
      FlexboxLayout layoutMealType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMealType == null) {
        break missingId;
      }

      id = R.id.layoutPax;
      LinearLayout layoutPax = ViewBindings.findChildViewById(rootView, id);
      if (layoutPax == null) {
        break missingId;
      }

      id = R.id.layoutPreparationTime;
      FlexboxLayout layoutPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreparationTime == null) {
        break missingId;
      }

      id = R.id.layoutScrollview;
      // Found by ID like the other views, so it may sit anywhere in the tree and need not be a
      // direct child of the root.
      NestedScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.layoutServiceType;
      FlexboxLayout layoutServiceType = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceType == null) {
        break missingId;
      }

      id = R.id.layoutTitleAmenitie;
      RelativeLayout layoutTitleAmenitie = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleAmenitie == null) {
        break missingId;
      }

      id = R.id.layoutTitleDescription;
      RelativeLayout layoutTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleDescription == null) {
        break missingId;
      }

      id = R.id.layoutTitleDietatyNeed;
      RelativeLayout layoutTitleDietatyNeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleDietatyNeed == null) {
        break missingId;
      }

      id = R.id.layoutTitleMealType;
      RelativeLayout layoutTitleMealType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleMealType == null) {
        break missingId;
      }

      id = R.id.layoutTitleTypeOfCusine;
      RelativeLayout layoutTitleTypeOfCusine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleTypeOfCusine == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.layoutTypeofCuisine;
      FlexboxLayout layoutTypeofCuisine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeofCuisine == null) {
        break missingId;
      }

      id = R.id.layoutVideo1;
      FrameLayout layoutVideo1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo1 == null) {
        break missingId;
      }

      id = R.id.layoutVideo2;
      FrameLayout layoutVideo2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo2 == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblFirstBooking;
      TextView lblFirstBooking = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstBooking == null) {
        break missingId;
      }

      id = R.id.lblFroTravellingTime;
      TextView lblFroTravellingTime = ViewBindings.findChildViewById(rootView, id);
      if (lblFroTravellingTime == null) {
        break missingId;
      }

      id = R.id.lblLastBooking;
      TextView lblLastBooking = ViewBindings.findChildViewById(rootView, id);
      if (lblLastBooking == null) {
        break missingId;
      }

      id = R.id.lblNoOfCharDescription;
      TextView lblNoOfCharDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfCharDescription == null) {
        break missingId;
      }

      id = R.id.lblNoOfPhoto;
      TextView lblNoOfPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfPhoto == null) {
        break missingId;
      }

      id = R.id.lblPriceDescription;
      TextView lblPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblPriceDescription == null) {
        break missingId;
      }

      id = R.id.lblTextHr;
      TextView lblTextHr = ViewBindings.findChildViewById(rootView, id);
      if (lblTextHr == null) {
        break missingId;
      }

      id = R.id.lblToTravellingTime;
      TextView lblToTravellingTime = ViewBindings.findChildViewById(rootView, id);
      if (lblToTravellingTime == null) {
        break missingId;
      }

      id = R.id.limitLayout;
      LinearLayout limitLayout = ViewBindings.findChildViewById(rootView, id);
      if (limitLayout == null) {
        break missingId;
      }

      id = R.id.minBookingTimeLayout;
      RelativeLayout minBookingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (minBookingTimeLayout == null) {
        break missingId;
      }

      id = R.id.noOfPaxLayout;
      LinearLayout noOfPaxLayout = ViewBindings.findChildViewById(rootView, id);
      if (noOfPaxLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewPhoto;
      // The RecyclerView is only located here. Its adapter and items are not touched, so binding
      // does not fill the photo list.
      RecyclerView recyclerViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPhoto == null) {
        break missingId;
      }

      id = R.id.servingForLayout;
      LinearLayout servingForLayout = ViewBindings.findChildViewById(rootView, id);
      if (servingForLayout == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textViewAddListing;
      TextView textViewAddListing = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddListing == null) {
        break missingId;
      }

      id = R.id.textViewPreparationTime1Hour;
      TextView textViewPreparationTime1Hour = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationTime1Hour == null) {
        break missingId;
      }

      id = R.id.textViewPreparationTime2Hour;
      TextView textViewPreparationTime2Hour = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationTime2Hour == null) {
        break missingId;
      }

      id = R.id.textViewPreparationTime3Hour;
      TextView textViewPreparationTime3Hour = ViewBindings.findChildViewById(rootView, id);
      if (textViewPreparationTime3Hour == null) {
        break missingId;
      }

      id = R.id.textViewServiceChefForHire;
      TextView textViewServiceChefForHire = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceChefForHire == null) {
        break missingId;
      }

      id = R.id.textViewServiceDineHost;
      TextView textViewServiceDineHost = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDineHost == null) {
        break missingId;
      }

      id = R.id.textViewServiceTingkat;
      TextView textViewServiceTingkat = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceTingkat == null) {
        break missingId;
      }

      id = R.id.textViewServiceTypeSelf;
      TextView textViewServiceTypeSelf = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceTypeSelf == null) {
        break missingId;
      }

      id = R.id.textviewTitleAmenitie;
      TextView textviewTitleAmenitie = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleAmenitie == null) {
        break missingId;
      }

      id = R.id.textviewTitleDietatyNeed;
      TextView textviewTitleDietatyNeed = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleDietatyNeed == null) {
        break missingId;
      }

      id = R.id.textviewTitleMealType;
      TextView textviewTitleMealType = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleMealType == null) {
        break missingId;
      }

      id = R.id.textviewTitleTypeOfCusine;
      TextView textviewTitleTypeOfCusine = ViewBindings.findChildViewById(rootView, id);
      if (textviewTitleTypeOfCusine == null) {
        break missingId;
      }

      id = R.id.titleMinBookingLeadTime;
      TextView titleMinBookingLeadTime = ViewBindings.findChildViewById(rootView, id);
      if (titleMinBookingLeadTime == null) {
        break missingId;
      }

      id = R.id.travellingFromLayout;
      RelativeLayout travellingFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (travellingFromLayout == null) {
        break missingId;
      }

      id = R.id.travellingTimeLayout;
      LinearLayout travellingTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (travellingTimeLayout == null) {
        break missingId;
      }

      id = R.id.travellingToLayout;
      RelativeLayout travellingToLayout = ViewBindings.findChildViewById(rootView, id);
      if (travellingToLayout == null) {
        break missingId;
      }

      id = R.id.tvNoteServiceType;
      TextView tvNoteServiceType = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteServiceType == null) {
        break missingId;
      }

      // The txt EditTexts are looked up in name order, which places price, limit and pax fields in
      // alternating positions. Their order here says nothing about their order on screen.
      id = R.id.txtDailyLimit;
      EditText txtDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtDailyLimit == null) {
        break missingId;
      }

      id = R.id.txtDishName;
      EditText txtDishName = ViewBindings.findChildViewById(rootView, id);
      if (txtDishName == null) {
        break missingId;
      }

      id = R.id.txtFriPricePerPax;
      EditText txtFriPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (txtFriPricePerPax == null) {
        break missingId;
      }

      id = R.id.txtHourlyLimit;
      EditText txtHourlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (txtHourlyLimit == null) {
        break missingId;
      }

      id = R.id.txtMaxPax;
      EditText txtMaxPax = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxPax == null) {
        break missingId;
      }

      id = R.id.txtMinLeadTime;
      EditText txtMinLeadTime = ViewBindings.findChildViewById(rootView, id);
      if (txtMinLeadTime == null) {
        break missingId;
      }

      id = R.id.txtMinPax;
      EditText txtMinPax = ViewBindings.findChildViewById(rootView, id);
      if (txtMinPax == null) {
        break missingId;
      }

      id = R.id.txtMonPricePerPax;
      EditText txtMonPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (txtMonPricePerPax == null) {
        break missingId;
      }

      id = R.id.txtMoreDescription;
      EditText txtMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreDescription == null) {
        break missingId;
      }

      id = R.id.txtSatPricePerPax;
      EditText txtSatPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (txtSatPricePerPax == null) {
        break missingId;
      }

      id = R.id.txtServingFor;
      EditText txtServingFor = ViewBindings.findChildViewById(rootView, id);
      if (txtServingFor == null) {
        break missingId;
      }

      id = R.id.txtSunPricePerPax;
      EditText txtSunPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (txtSunPricePerPax == null) {
        break missingId;
      }

      id = R.id.txtThuPricePerPax;
      EditText txtThuPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (txtThuPricePerPax == null) {
        break missingId;
      }

      id = R.id.txtTuePricePerPax;
      EditText txtTuePricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (txtTuePricePerPax == null) {
        break missingId;
      }

      id = R.id.txtWedPricePerPax;
      EditText txtWedPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (txtWedPricePerPax == null) {
        break missingId;
      }

      // The last two lookups are the video views. Only after video2 is found can control reach the
      // return that builds the binding.
      id = R.id.video1;
      VideoView video1 = ViewBindings.findChildViewById(rootView, id);
      if (video1 == null) {
        break missingId;
      }

      // This is the final required ID. Passing this check means every field the constructor needs
      // is non-null, which upholds the NonNull annotations on the constructor parameters.
      id = R.id.video2;
      VideoView video2 = ViewBindings.findChildViewById(rootView, id);
      if (video2 == null) {
        break missingId;
      }

      // The root cast happens only after all lookups succeed. A root that is not a RelativeLayout
      // throws ClassCastException here, even when every child ID was found. The argument list must
      // keep the constructor's parameter order.
      return new ActivityAddEditListingBinding((RelativeLayout) rootView, bgFriPricePerPaxLayout,
          bgMonPricePerPaxLayout, bgSatPricePerPaxLayout, bgSunPricePerPaxLayout,
          bgThuPricePerPaxLayout, bgTuePricePerPaxLayout, bgWedPricePerPaxLayout, buttonAddVideo,
          buttonBack, buttonDeleteVideo1, buttonDeleteVideo2, buttonExceptionDates,
          buttonExceptionTimes, buttonSave, chkFri, chkMon, chkSat, chkSun, chkThu, chkTue, chkWed,
          containerDetailLayout, dailyLayout, deliveryModeLayout, editTextOtherInformation,
          fadeFriPricePerPaxLayout, fadeMonPricePerPaxLayout, fadeSatPricePerPaxLayout,
          fadeSunPricePerPaxLayout, fadeThuPricePerPaxLayout, fadeTuePricePerPaxLayout,
          fadeWedPricePerPaxLayout, firstBookingLayout, hourlyLimitLayout, imageAmenitieArrowDown,
          imageClockFirstBooking, imageClockLastBooking, imageDietatyNeedArrowDown,
          imageMealTypeDown, imageTypeOfCusineArrowDown, lastBookingLayout, layout3, layoutAmenitie,
          layoutDateSelector, layoutDietaryNeed, layoutFirstLastBookingTime, layoutMealType,
          layoutPax, layoutPreparationTime, layoutScrollview, layoutServiceType,
          layoutTitleAmenitie, layoutTitleDescription, layoutTitleDietatyNeed, layoutTitleMealType,
          layoutTitleTypeOfCusine, layoutToolBar, layoutTypeofCuisine, layoutVideo1, layoutVideo2,
          lblDescription, lblFirstBooking, lblFroTravellingTime, lblLastBooking,
          lblNoOfCharDescription, lblNoOfPhoto, lblPriceDescription, lblTextHr,
          lblToTravellingTime, limitLayout, minBookingTimeLayout, noOfPaxLayout, recyclerViewPhoto,
          servingForLayout, textTitle, textViewAddListing, textViewPreparationTime1Hour,
          textViewPreparationTime2Hour, textViewPreparationTime3Hour, textViewServiceChefForHire,
          textViewServiceDineHost, textViewServiceTingkat, textViewServiceTypeSelf,
          textviewTitleAmenitie, textviewTitleDietatyNeed, textviewTitleMealType,
          textviewTitleTypeOfCusine, titleMinBookingLeadTime, travellingFromLayout,
          travellingTimeLayout, travellingToLayout, tvNoteServiceType, txtDailyLimit, txtDishName,
          txtFriPricePerPax, txtHourlyLimit, txtMaxPax, txtMinLeadTime, txtMinPax,
          txtMonPricePerPax, txtMoreDescription, txtSatPricePerPax, txtServingFor, txtSunPricePerPax,
          txtThuPricePerPax, txtTuePricePerPax, txtWedPricePerPax, video1, video2);
    }
    // Reached only through a break. Resources.getResourceName turns the saved integer ID into its
    // package:type/entry form, for example <package>:id/chkMon, so the message names the missing
    // view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers that catch other exception types will not
    // intercept it. The local String missingId shares its name with the block label, which Java
    // allows because labels and variables have separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
