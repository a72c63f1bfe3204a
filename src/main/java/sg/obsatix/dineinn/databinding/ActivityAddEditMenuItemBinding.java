/*
 * Wraps the view tree of the activity_add_edit_menu_item layout in one object whose public final
 * fields point straight at its child views, so callers reach each widget without their own id
 * lookups. Instances come only from bind, either directly on an already built tree or through the
 * two inflate overloads, which build the tree from R.layout.activity_add_edit_menu_item and then
 * call bind. bind walks the required ids in a fixed order, stops at the first one it cannot find,
 * and throws a NullPointerException naming it. On success it passes each found view, plus a nested
 * LayoutToolbarActivityBinding for the toolbar subtree, to the private constructor. After that the
 * object holds no other state, and getRoot hands back the top RelativeLayout.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Implements ViewBinding so generic code can get the root through getRoot without knowing this
 * class. The class is final and its only constructor is private, so an instance can only come from
 * bind or from the inflate methods that end in bind. That is what guarantees each field was
 * checked non-null before the object exists.
 */
public final class ActivityAddEditMenuItemBinding implements ViewBinding {
  /**
   * Top of the bound tree. Unlike the child fields it is private and is read through getRoot. bind
   * fills it by casting the View it was given, so it is that same object, not one of its children.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * First of seven bgXxxPricePerPaxLayout fields, one for each day name from Mon to Sun. Each is a
   * RelativeLayout found under the id of the same name. The day part of the name is also shared
   * with a fadeXxxPricePerPaxLayout, a lblTextXxxPricePerPax and a txtXxxPricePerPax field.
   * Nothing in this class links those four families, so code that walks the days must keep them
   * aligned by name itself.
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
   * Declared as a TextView even though the name says button, and bind looks it up as a TextView. A
   * Button in the layout is still accepted, because Button extends TextView. Button-only members
   * would need a cast, and a layout element that is not a TextView at all makes bind fail with
   * ClassCastException.
   */
  @NonNull
  public final TextView buttonExceptionDates;

  /**
   * Typed Button, so the element under R.id.buttonSave must be a Button or a subclass of it. A
   * plain TextView under that id is found by the lookup but fails the cast when it is assigned.
   */
  @NonNull
  public final Button buttonSave;

  @NonNull
  public final RelativeLayout calendarAvailabilityLayout;

  /**
   * The CheckBox fields are chkLunch, chkDinner and one for each day name. The binding keeps only
   * the references and holds no checked state of its own, so isChecked must be read from the view
   * whenever it is needed.
   */
  @NonNull
  public final CheckBox chkDinner;

  @NonNull
  public final CheckBox chkFri;

  @NonNull
  public final CheckBox chkLunch;

  @NonNull
  public final CheckBox chkMon;

  @NonNull
  public final CheckBox chkSat;

  @NonNull
  public final CheckBox chkSun;

  @NonNull
  public final CheckBox chkThu;

  @NonNull
  public final CheckBox chkTue;

  @NonNull
  public final CheckBox chkWed;

  @NonNull
  public final RelativeLayout cuisineTypeLayout;

  /**
   * A RelativeLayout under R.id.dailyLayout. It is distinct from setPriceDailyLayout, which is a
   * LinearLayout under its own id, so the two cannot be swapped without changing their types as
   * well.
   */
  @NonNull
  public final RelativeLayout dailyLayout;

  @NonNull
  public final RelativeLayout deliveryModeLayout;

  @NonNull
  public final RelativeLayout dietaryNeedLayout;

  @NonNull
  public final LinearLayout dishNameLayout;

  /**
   * The only EditText field whose name starts with ed rather than txt. The name matches
   * R.id.edWeeklyLimit exactly, and bind looks it up under that id. Code that searches for
   * txtWeeklyLimit will not find it.
   */
  @NonNull
  public final EditText edWeeklyLimit;

  /**
   * Seven fadeXxxPricePerPaxLayout RelativeLayouts, one for each day name, each matched by name
   * with a bgXxxPricePerPaxLayout. Both sets are found and stored the same way, and this class
   * does not decide which of a pair is visible.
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
  public final RelativeLayout firstBookingLayout;

  /**
   * A GridView, which takes its items from an adapter. The binding sets no adapter and holds only
   * the reference, so the grid stays empty until a caller supplies one.
   */
  @NonNull
  public final GridView gridViewPhoto;

  @NonNull
  public final RelativeLayout hourlyLimitLayout;

  @NonNull
  public final ImageView imageMealTypeArrow;

  @NonNull
  public final ImageView imageServiceTypeArrow;

  /**
   * imgArrow1 to imgArrow3 are separate ImageViews with numbered ids. Nothing here links them to
   * the tab1, tab2 and tab3 layouts with the same numbers, so any such pairing is kept by the
   * callers.
   */
  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow3;

  /**
   * The imgSelected ImageViews each come from the id of the same name. The binding sets no image
   * or visibility on them, so they show whatever the layout declares until a caller changes them.
   */
  @NonNull
  public final ImageView imgSelectedFirstBookingTime;

  @NonNull
  public final ImageView imgSelectedFrom;

  @NonNull
  public final ImageView imgSelectedLastBookingTime;

  @NonNull
  public final ImageView imgSelectedPreparationTime;

  @NonNull
  public final ImageView imgSelectedTo;

  @NonNull
  public final RelativeLayout lastBookingLayout;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  /**
   * Named layout31, but bind looks it up under R.id.layout3_1. The underscore is dropped from the
   * field name, so in Java a search for layout3_1 finds only the lookup, not the uses of this
   * field.
   */
  @NonNull
  public final LinearLayout layout31;

  @NonNull
  public final LinearLayout layoutFirstLastBookingTime;

  @NonNull
  public final LinearLayout layoutMealType;

  @NonNull
  public final LinearLayout layoutPax;

  /**
   * The ScrollView is found as a child of the root, and the root is stored as a RelativeLayout, so
   * this field and getRoot return different views. Scroll position has to be read or set through
   * this field.
   */
  @NonNull
  public final ScrollView layoutScrollview;

  /**
   * Not a View but a nested LayoutToolbarActivityBinding, built in bind from the view under
   * R.id.layoutToolBar. The toolbar's own widgets are reached through this object rather than
   * through fields of this class.
   */
  @NonNull
  public final LayoutToolbarActivityBinding layoutToolBar;

  /**
   * The lbl and lblText fields are TextViews, each found under the id of the same name. The
   * binding neither reads nor writes their text, so any text set at run time is the caller's job
   * and is not kept here.
   */
  @NonNull
  public final TextView lblCalendarAvailability;

  @NonNull
  public final TextView lblCusines;

  @NonNull
  public final TextView lblDeliveryMode;

  @NonNull
  public final TextView lblDescription;

  @NonNull
  public final TextView lblDietaryNeed;

  @NonNull
  public final TextView lblExceptionWeeks;

  @NonNull
  public final TextView lblFirstBooking;

  @NonNull
  public final TextView lblFirstLastBookingTime;

  @NonNull
  public final TextView lblFroTravellingTime;

  @NonNull
  public final TextView lblLastBooking;

  @NonNull
  public final TextView lblMealType;

  /**
   * Like the other labels, lblNoOfCharDescription and lblNoOfPhoto are plain TextViews. Any
   * counter they show has to be recomputed and written by the caller, because the binding watches
   * neither txtMoreDescription nor gridViewPhoto.
   */
  @NonNull
  public final TextView lblNoOfCharDescription;

  @NonNull
  public final TextView lblNoOfPhoto;

  @NonNull
  public final TextView lblPreparationTime;

  @NonNull
  public final TextView lblPriceDescription;

  @NonNull
  public final TextView lblServiceType;

  @NonNull
  public final TextView lblServingFor;

  @NonNull
  public final TextView lblTextCalendarAvailability;

  @NonNull
  public final TextView lblTextCusine;

  @NonNull
  public final TextView lblTextDailyLimit;

  @NonNull
  public final TextView lblTextDeliveryMode;

  @NonNull
  public final TextView lblTextDietaryNeed;

  @NonNull
  public final TextView lblTextDishName;

  @NonNull
  public final TextView lblTextFirstBooking;

  @NonNull
  public final TextView lblTextFriPricePerPax;

  @NonNull
  public final TextView lblTextFroTravellingTime;

  @NonNull
  public final TextView lblTextHourlyLimit;

  @NonNull
  public final TextView lblTextHr;

  @NonNull
  public final TextView lblTextLastBooking;

  @NonNull
  public final TextView lblTextMaxPax;

  @NonNull
  public final TextView lblTextMealType;

  @NonNull
  public final TextView lblTextMinPax;

  @NonNull
  public final TextView lblTextMonPricePerPax;

  @NonNull
  public final TextView lblTextPreparationTime;

  @NonNull
  public final TextView lblTextPreparationTimeExplanation;

  @NonNull
  public final TextView lblTextSatPricePerPax;

  @NonNull
  public final TextView lblTextServiceType;

  @NonNull
  public final TextView lblTextServingFor;

  @NonNull
  public final TextView lblTextSetPrice;

  @NonNull
  public final TextView lblTextSunPricePerPax;

  @NonNull
  public final TextView lblTextThuPricePerPax;

  @NonNull
  public final TextView lblTextToTravellingTime;

  @NonNull
  public final TextView lblTextTuePricePerPax;

  @NonNull
  public final TextView lblTextWedPricePerPax;

  @NonNull
  public final TextView lblTextWeeklyLimit;

  /**
   * lblTitle, lblTitle2 and lblTitle3 are three independent TextViews with numbered ids. As with
   * the arrows, the numbering alone ties them to nothing in this class.
   */
  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitle2;

  @NonNull
  public final TextView lblTitle3;

  @NonNull
  public final TextView lblToTravellingTime;

  @NonNull
  public final LinearLayout limitLayout;

  @NonNull
  public final RelativeLayout mealTypeLayout;

  @NonNull
  public final RelativeLayout minBookingTimeLayout;

  @NonNull
  public final LinearLayout noOfPaxLayout;

  @NonNull
  public final LinearLayout preparationTimeLayout;

  @NonNull
  public final RelativeLayout serviceTypeLayout;

  @NonNull
  public final LinearLayout servingForLayout;

  @NonNull
  public final LinearLayout setPriceDailyLayout;

  @NonNull
  public final LinearLayout setPriceLayout;

  /**
   * Each tabN area is split into a RelativeLayout title and a LinearLayout detail under separate
   * ids. They are unrelated fields here, so showing or hiding a detail from its title is left to
   * the caller.
   */
  @NonNull
  public final LinearLayout tab1DetailLayout;

  @NonNull
  public final RelativeLayout tab1TitleLayout;

  @NonNull
  public final LinearLayout tab2DetailLayout;

  @NonNull
  public final RelativeLayout tab2TitleLayout;

  @NonNull
  public final LinearLayout tab3DetailLayout;

  @NonNull
  public final RelativeLayout tab3TitleLayout;

  @NonNull
  public final TextView textPreparationTime;

  @NonNull
  public final TextView textServiceType;

  @NonNull
  public final TextView textServiceTypeFaq;

  @NonNull
  public final TextView titleMinBookingLeadTime;

  /**
   * travellingFromLayout and travellingToLayout are RelativeLayouts, while travellingTimeLayout,
   * which shares the prefix, is a LinearLayout. The three are looked up independently, with no
   * parent or child relation checked by bind.
   */
  @NonNull
  public final RelativeLayout travellingFromLayout;

  @NonNull
  public final LinearLayout travellingTimeLayout;

  @NonNull
  public final RelativeLayout travellingToLayout;

  @NonNull
  public final TextView tvNoteServiceType;

  /**
   * The txt fields are EditTexts that hold plain editable text. Any number entered in them, such
   * as a limit, a pax count or a price, must be parsed by the caller, and so must the handling of
   * empty text, which a numeric parse would reject.
   */
  @NonNull
  public final EditText txtDailyLimit;

  @NonNull
  public final EditText txtDishName;

  /**
   * The txtXxxPricePerPax EditTexts, one for each day name, are separate from txtSetPrice. The
   * binding applies no rule between the per-day prices and the set price.
   */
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
  public final EditText txtSetPrice;

  @NonNull
  public final EditText txtSunPricePerPax;

  @NonNull
  public final EditText txtThuPricePerPax;

  @NonNull
  public final EditText txtTuePricePerPax;

  @NonNull
  public final EditText txtWedPricePerPax;

  @NonNull
  public final LinearLayout weeklyLimitLayout;

  /**
   * Takes one argument per field, in the same order as the field declarations, which are sorted
   * alphabetically by field name. Many neighbouring parameters share a type, as in the long runs
   * of TextView and EditText, so swapping two in the call from bind would still compile and
   * silently bind a view to the wrong field. The parameter list, the assignments and the call in
   * bind must therefore change together.
   */
  private ActivityAddEditMenuItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgFriPricePerPaxLayout,
      @NonNull RelativeLayout bgMonPricePerPaxLayout,
      @NonNull RelativeLayout bgSatPricePerPaxLayout,
      @NonNull RelativeLayout bgSunPricePerPaxLayout,
      @NonNull RelativeLayout bgThuPricePerPaxLayout,
      @NonNull RelativeLayout bgTuePricePerPaxLayout,
      @NonNull RelativeLayout bgWedPricePerPaxLayout, @NonNull TextView buttonExceptionDates,
      @NonNull Button buttonSave, @NonNull RelativeLayout calendarAvailabilityLayout,
      @NonNull CheckBox chkDinner, @NonNull CheckBox chkFri, @NonNull CheckBox chkLunch,
      @NonNull CheckBox chkMon, @NonNull CheckBox chkSat, @NonNull CheckBox chkSun,
      @NonNull CheckBox chkThu, @NonNull CheckBox chkTue, @NonNull CheckBox chkWed,
      @NonNull RelativeLayout cuisineTypeLayout, @NonNull RelativeLayout dailyLayout,
      @NonNull RelativeLayout deliveryModeLayout, @NonNull RelativeLayout dietaryNeedLayout,
      @NonNull LinearLayout dishNameLayout, @NonNull EditText edWeeklyLimit,
      @NonNull RelativeLayout fadeFriPricePerPaxLayout,
      @NonNull RelativeLayout fadeMonPricePerPaxLayout,
      @NonNull RelativeLayout fadeSatPricePerPaxLayout,
      @NonNull RelativeLayout fadeSunPricePerPaxLayout,
      @NonNull RelativeLayout fadeThuPricePerPaxLayout,
      @NonNull RelativeLayout fadeTuePricePerPaxLayout,
      @NonNull RelativeLayout fadeWedPricePerPaxLayout, @NonNull RelativeLayout firstBookingLayout,
      @NonNull GridView gridViewPhoto, @NonNull RelativeLayout hourlyLimitLayout,
      @NonNull ImageView imageMealTypeArrow, @NonNull ImageView imageServiceTypeArrow,
      @NonNull ImageView imgArrow1, @NonNull ImageView imgArrow2, @NonNull ImageView imgArrow3,
      @NonNull ImageView imgSelectedFirstBookingTime, @NonNull ImageView imgSelectedFrom,
      @NonNull ImageView imgSelectedLastBookingTime, @NonNull ImageView imgSelectedPreparationTime,
      @NonNull ImageView imgSelectedTo, @NonNull RelativeLayout lastBookingLayout,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull LinearLayout layout31,
      @NonNull LinearLayout layoutFirstLastBookingTime, @NonNull LinearLayout layoutMealType,
      @NonNull LinearLayout layoutPax, @NonNull ScrollView layoutScrollview,
      @NonNull LayoutToolbarActivityBinding layoutToolBar,
      @NonNull TextView lblCalendarAvailability, @NonNull TextView lblCusines,
      @NonNull TextView lblDeliveryMode, @NonNull TextView lblDescription,
      @NonNull TextView lblDietaryNeed, @NonNull TextView lblExceptionWeeks,
      @NonNull TextView lblFirstBooking, @NonNull TextView lblFirstLastBookingTime,
      @NonNull TextView lblFroTravellingTime, @NonNull TextView lblLastBooking,
      @NonNull TextView lblMealType, @NonNull TextView lblNoOfCharDescription,
      @NonNull TextView lblNoOfPhoto, @NonNull TextView lblPreparationTime,
      @NonNull TextView lblPriceDescription, @NonNull TextView lblServiceType,
      @NonNull TextView lblServingFor, @NonNull TextView lblTextCalendarAvailability,
      @NonNull TextView lblTextCusine, @NonNull TextView lblTextDailyLimit,
      @NonNull TextView lblTextDeliveryMode, @NonNull TextView lblTextDietaryNeed,
      @NonNull TextView lblTextDishName, @NonNull TextView lblTextFirstBooking,
      @NonNull TextView lblTextFriPricePerPax, @NonNull TextView lblTextFroTravellingTime,
      @NonNull TextView lblTextHourlyLimit, @NonNull TextView lblTextHr,
      @NonNull TextView lblTextLastBooking, @NonNull TextView lblTextMaxPax,
      @NonNull TextView lblTextMealType, @NonNull TextView lblTextMinPax,
      @NonNull TextView lblTextMonPricePerPax, @NonNull TextView lblTextPreparationTime,
      @NonNull TextView lblTextPreparationTimeExplanation, @NonNull TextView lblTextSatPricePerPax,
      @NonNull TextView lblTextServiceType, @NonNull TextView lblTextServingFor,
      @NonNull TextView lblTextSetPrice, @NonNull TextView lblTextSunPricePerPax,
      @NonNull TextView lblTextThuPricePerPax, @NonNull TextView lblTextToTravellingTime,
      @NonNull TextView lblTextTuePricePerPax, @NonNull TextView lblTextWedPricePerPax,
      @NonNull TextView lblTextWeeklyLimit, @NonNull TextView lblTitle, @NonNull TextView lblTitle2,
      @NonNull TextView lblTitle3, @NonNull TextView lblToTravellingTime,
      @NonNull LinearLayout limitLayout, @NonNull RelativeLayout mealTypeLayout,
      @NonNull RelativeLayout minBookingTimeLayout, @NonNull LinearLayout noOfPaxLayout,
      @NonNull LinearLayout preparationTimeLayout, @NonNull RelativeLayout serviceTypeLayout,
      @NonNull LinearLayout servingForLayout, @NonNull LinearLayout setPriceDailyLayout,
      @NonNull LinearLayout setPriceLayout, @NonNull LinearLayout tab1DetailLayout,
      @NonNull RelativeLayout tab1TitleLayout, @NonNull LinearLayout tab2DetailLayout,
      @NonNull RelativeLayout tab2TitleLayout, @NonNull LinearLayout tab3DetailLayout,
      @NonNull RelativeLayout tab3TitleLayout, @NonNull TextView textPreparationTime,
      @NonNull TextView textServiceType, @NonNull TextView textServiceTypeFaq,
      @NonNull TextView titleMinBookingLeadTime, @NonNull RelativeLayout travellingFromLayout,
      @NonNull LinearLayout travellingTimeLayout, @NonNull RelativeLayout travellingToLayout,
      @NonNull TextView tvNoteServiceType, @NonNull EditText txtDailyLimit,
      @NonNull EditText txtDishName, @NonNull EditText txtFriPricePerPax,
      @NonNull EditText txtHourlyLimit, @NonNull EditText txtMaxPax,
      @NonNull EditText txtMinLeadTime, @NonNull EditText txtMinPax,
      @NonNull EditText txtMonPricePerPax, @NonNull EditText txtMoreDescription,
      @NonNull EditText txtSatPricePerPax, @NonNull EditText txtServingFor,
      @NonNull EditText txtSetPrice, @NonNull EditText txtSunPricePerPax,
      @NonNull EditText txtThuPricePerPax, @NonNull EditText txtTuePricePerPax,
      @NonNull EditText txtWedPricePerPax, @NonNull LinearLayout weeklyLimitLayout) {
    // Plain stores with no checks. The non-null guarantee comes from bind, the only caller, which
    // leaves the labelled block before reaching this constructor if any lookup fails.
    this.rootView = rootView;
    this.bgFriPricePerPaxLayout = bgFriPricePerPaxLayout;
    this.bgMonPricePerPaxLayout = bgMonPricePerPaxLayout;
    this.bgSatPricePerPaxLayout = bgSatPricePerPaxLayout;
    this.bgSunPricePerPaxLayout = bgSunPricePerPaxLayout;
    this.bgThuPricePerPaxLayout = bgThuPricePerPaxLayout;
    this.bgTuePricePerPaxLayout = bgTuePricePerPaxLayout;
    this.bgWedPricePerPaxLayout = bgWedPricePerPaxLayout;
    this.buttonExceptionDates = buttonExceptionDates;
    this.buttonSave = buttonSave;
    this.calendarAvailabilityLayout = calendarAvailabilityLayout;
    this.chkDinner = chkDinner;
    this.chkFri = chkFri;
    this.chkLunch = chkLunch;
    this.chkMon = chkMon;
    this.chkSat = chkSat;
    this.chkSun = chkSun;
    this.chkThu = chkThu;
    this.chkTue = chkTue;
    this.chkWed = chkWed;
    this.cuisineTypeLayout = cuisineTypeLayout;
    this.dailyLayout = dailyLayout;
    this.deliveryModeLayout = deliveryModeLayout;
    this.dietaryNeedLayout = dietaryNeedLayout;
    this.dishNameLayout = dishNameLayout;
    this.edWeeklyLimit = edWeeklyLimit;
    this.fadeFriPricePerPaxLayout = fadeFriPricePerPaxLayout;
    this.fadeMonPricePerPaxLayout = fadeMonPricePerPaxLayout;
    this.fadeSatPricePerPaxLayout = fadeSatPricePerPaxLayout;
    this.fadeSunPricePerPaxLayout = fadeSunPricePerPaxLayout;
    this.fadeThuPricePerPaxLayout = fadeThuPricePerPaxLayout;
    this.fadeTuePricePerPaxLayout = fadeTuePricePerPaxLayout;
    this.fadeWedPricePerPaxLayout = fadeWedPricePerPaxLayout;
    this.firstBookingLayout = firstBookingLayout;
    this.gridViewPhoto = gridViewPhoto;
    this.hourlyLimitLayout = hourlyLimitLayout;
    this.imageMealTypeArrow = imageMealTypeArrow;
    this.imageServiceTypeArrow = imageServiceTypeArrow;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.imgSelectedFirstBookingTime = imgSelectedFirstBookingTime;
    this.imgSelectedFrom = imgSelectedFrom;
    this.imgSelectedLastBookingTime = imgSelectedLastBookingTime;
    this.imgSelectedPreparationTime = imgSelectedPreparationTime;
    this.imgSelectedTo = imgSelectedTo;
    this.lastBookingLayout = lastBookingLayout;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout31 = layout31;
    this.layoutFirstLastBookingTime = layoutFirstLastBookingTime;
    this.layoutMealType = layoutMealType;
    this.layoutPax = layoutPax;
    this.layoutScrollview = layoutScrollview;
    // Stores the wrapper built by LayoutToolbarActivityBinding.bind, not the raw toolbar View
    // found in the tree.
    this.layoutToolBar = layoutToolBar;
    this.lblCalendarAvailability = lblCalendarAvailability;
    this.lblCusines = lblCusines;
    this.lblDeliveryMode = lblDeliveryMode;
    this.lblDescription = lblDescription;
    this.lblDietaryNeed = lblDietaryNeed;
    this.lblExceptionWeeks = lblExceptionWeeks;
    this.lblFirstBooking = lblFirstBooking;
    this.lblFirstLastBookingTime = lblFirstLastBookingTime;
    this.lblFroTravellingTime = lblFroTravellingTime;
    this.lblLastBooking = lblLastBooking;
    this.lblMealType = lblMealType;
    this.lblNoOfCharDescription = lblNoOfCharDescription;
    this.lblNoOfPhoto = lblNoOfPhoto;
    this.lblPreparationTime = lblPreparationTime;
    this.lblPriceDescription = lblPriceDescription;
    this.lblServiceType = lblServiceType;
    this.lblServingFor = lblServingFor;
    this.lblTextCalendarAvailability = lblTextCalendarAvailability;
    this.lblTextCusine = lblTextCusine;
    this.lblTextDailyLimit = lblTextDailyLimit;
    this.lblTextDeliveryMode = lblTextDeliveryMode;
    this.lblTextDietaryNeed = lblTextDietaryNeed;
    this.lblTextDishName = lblTextDishName;
    this.lblTextFirstBooking = lblTextFirstBooking;
    this.lblTextFriPricePerPax = lblTextFriPricePerPax;
    this.lblTextFroTravellingTime = lblTextFroTravellingTime;
    this.lblTextHourlyLimit = lblTextHourlyLimit;
    this.lblTextHr = lblTextHr;
    this.lblTextLastBooking = lblTextLastBooking;
    this.lblTextMaxPax = lblTextMaxPax;
    this.lblTextMealType = lblTextMealType;
    this.lblTextMinPax = lblTextMinPax;
    this.lblTextMonPricePerPax = lblTextMonPricePerPax;
    this.lblTextPreparationTime = lblTextPreparationTime;
    this.lblTextPreparationTimeExplanation = lblTextPreparationTimeExplanation;
    this.lblTextSatPricePerPax = lblTextSatPricePerPax;
    this.lblTextServiceType = lblTextServiceType;
    this.lblTextServingFor = lblTextServingFor;
    this.lblTextSetPrice = lblTextSetPrice;
    this.lblTextSunPricePerPax = lblTextSunPricePerPax;
    this.lblTextThuPricePerPax = lblTextThuPricePerPax;
    this.lblTextToTravellingTime = lblTextToTravellingTime;
    this.lblTextTuePricePerPax = lblTextTuePricePerPax;
    this.lblTextWedPricePerPax = lblTextWedPricePerPax;
    this.lblTextWeeklyLimit = lblTextWeeklyLimit;
    this.lblTitle = lblTitle;
    this.lblTitle2 = lblTitle2;
    this.lblTitle3 = lblTitle3;
    this.lblToTravellingTime = lblToTravellingTime;
    this.limitLayout = limitLayout;
    this.mealTypeLayout = mealTypeLayout;
    this.minBookingTimeLayout = minBookingTimeLayout;
    this.noOfPaxLayout = noOfPaxLayout;
    this.preparationTimeLayout = preparationTimeLayout;
    this.serviceTypeLayout = serviceTypeLayout;
    this.servingForLayout = servingForLayout;
    this.setPriceDailyLayout = setPriceDailyLayout;
    this.setPriceLayout = setPriceLayout;
    this.tab1DetailLayout = tab1DetailLayout;
    this.tab1TitleLayout = tab1TitleLayout;
    this.tab2DetailLayout = tab2DetailLayout;
    this.tab2TitleLayout = tab2TitleLayout;
    this.tab3DetailLayout = tab3DetailLayout;
    this.tab3TitleLayout = tab3TitleLayout;
    this.textPreparationTime = textPreparationTime;
    this.textServiceType = textServiceType;
    this.textServiceTypeFaq = textServiceTypeFaq;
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
    this.txtSetPrice = txtSetPrice;
    this.txtSunPricePerPax = txtSunPricePerPax;
    this.txtThuPricePerPax = txtThuPricePerPax;
    this.txtTuePricePerPax = txtTuePricePerPax;
    this.txtWedPricePerPax = txtWedPricePerPax;
    this.weeklyLimitLayout = weeklyLimitLayout;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast. Repeated calls give the same
   * object, and it is the view to pass to anything that should display the whole layout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * For callers with no parent at hand. It delegates with a null parent and attachToParent false,
   * so the returned tree is detached and the caller must attach or display it.
   */
  @NonNull
  public static ActivityAddEditMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent from which to build the root's layout
    // parameters. The root therefore gets them only when it is later added to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree and binds it. A non-null parent is used to build the root's layout parameters
   * even when attachToParent is false. When attachToParent is true the parent must be non-null,
   * because the root is then added to it with addView.
   */
  @NonNull
  public static ActivityAddEditMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching. With true, LayoutInflater returns the parent instead of
    // the new layout root, and bind needs the layout root. Attaching is done by hand below
    // instead.
    View root = inflater.inflate(R.layout.activity_add_edit_menu_item, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of the parent, using the layout parameters built during
      // inflation. A null parent with attachToParent true throws NullPointerException at this
      // call.
      parent.addView(root);
    }
    // bind runs only after the optional attach. If a required view is missing, the root may
    // already be inside the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Checks an already built tree and wraps it. Each lookup goes through
   * ViewBindings.findChildViewById, which searches the descendants of rootView and does not match
   * rootView itself. Each result goes into a local of the field's type. A view that exists but has
   * the wrong type fails with ClassCastException at that assignment, not with the
   * NullPointerException at the end, because the generic result is cast where it is stored.
   */
  @NonNull
  public static ActivityAddEditMenuItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call straight to the
    // throw at the end, with id still holding the id that failed. The label missingId and the
    // String variable of the same name declared after the block live in different namespaces, so
    // both compile.
    missingId: {
      // id is set before each lookup, not after, so at a break it names exactly the view just
      // searched for. Order decides the message: if chkMon and txtDishName were both absent,
      // chkMon is checked first and is the only one reported.
      id = R.id.bgFriPricePerPaxLayout;
      // If rootView is not a ViewGroup, findChildViewById has no children to search and returns
      // null. The very first check then fails, and the message names bgFriPricePerPaxLayout
      // whatever else is wrong.
      RelativeLayout bgFriPricePerPaxLayout = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.buttonExceptionDates;
      // Looked up as a TextView to match the field, so a Button under this id also passes.
      TextView buttonExceptionDates = ViewBindings.findChildViewById(rootView, id);
      if (buttonExceptionDates == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      // Here the local is typed Button, so a plain TextView under this id fails the cast on
      // assignment, before the null check runs.
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.calendarAvailabilityLayout;
      RelativeLayout calendarAvailabilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (calendarAvailabilityLayout == null) {
        break missingId;
      }

      id = R.id.chkDinner;
      // Each meal and day CheckBox is required. Removing any one of them from the layout makes
      // every call of bind on this layout throw, rather than leaving that field null.
      CheckBox chkDinner = ViewBindings.findChildViewById(rootView, id);
      if (chkDinner == null) {
        break missingId;
      }

      id = R.id.chkFri;
      CheckBox chkFri = ViewBindings.findChildViewById(rootView, id);
      if (chkFri == null) {
        break missingId;
      }

      id = R.id.chkLunch;
      CheckBox chkLunch = ViewBindings.findChildViewById(rootView, id);
      if (chkLunch == null) {
        break missingId;
      }

      id = R.id.chkMon;
      CheckBox chkMon = ViewBindings.findChildViewById(rootView, id);
      if (chkMon == null) {
        break missingId;
      }

      id = R.id.chkSat;
      CheckBox chkSat = ViewBindings.findChildViewById(rootView, id);
      if (chkSat == null) {
        break missingId;
      }

      id = R.id.chkSun;
      CheckBox chkSun = ViewBindings.findChildViewById(rootView, id);
      if (chkSun == null) {
        break missingId;
      }

      id = R.id.chkThu;
      CheckBox chkThu = ViewBindings.findChildViewById(rootView, id);
      if (chkThu == null) {
        break missingId;
      }

      id = R.id.chkTue;
      CheckBox chkTue = ViewBindings.findChildViewById(rootView, id);
      if (chkTue == null) {
        break missingId;
      }

      id = R.id.chkWed;
      CheckBox chkWed = ViewBindings.findChildViewById(rootView, id);
      if (chkWed == null) {
        break missingId;
      }

      id = R.id.cuisineTypeLayout;
      RelativeLayout cuisineTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cuisineTypeLayout == null) {
        break missingId;
      }

      id = R.id.dailyLayout;
      RelativeLayout dailyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.deliveryModeLayout;
      RelativeLayout deliveryModeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deliveryModeLayout == null) {
        break missingId;
      }

      id = R.id.dietaryNeedLayout;
      RelativeLayout dietaryNeedLayout = ViewBindings.findChildViewById(rootView, id);
      if (dietaryNeedLayout == null) {
        break missingId;
      }

      id = R.id.dishNameLayout;
      LinearLayout dishNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (dishNameLayout == null) {
        break missingId;
      }

      id = R.id.edWeeklyLimit;
      // Looked up under R.id.edWeeklyLimit, the odd ed prefix included. A layout that renames the
      // id to a txt form would fail here with that name in the message.
      EditText edWeeklyLimit = ViewBindings.findChildViewById(rootView, id);
      if (edWeeklyLimit == null) {
        break missingId;
      }

      id = R.id.fadeFriPricePerPaxLayout;
      // The fade lookups repeat the bg pattern for each day name. Within each family the day order
      // is alphabetical, Fri, Mon, Sat, Sun, Thu, Tue, Wed, not calendar order, because the checks
      // follow the field names.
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
      RelativeLayout firstBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstBookingLayout == null) {
        break missingId;
      }

      id = R.id.gridViewPhoto;
      // Only the GridView is checked here. Its items are not, so a grid with no adapter or no
      // items binds without complaint.
      GridView gridViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gridViewPhoto == null) {
        break missingId;
      }

      id = R.id.hourlyLimitLayout;
      RelativeLayout hourlyLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (hourlyLimitLayout == null) {
        break missingId;
      }

      id = R.id.imageMealTypeArrow;
      ImageView imageMealTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageMealTypeArrow == null) {
        break missingId;
      }

      id = R.id.imageServiceTypeArrow;
      ImageView imageServiceTypeArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageServiceTypeArrow == null) {
        break missingId;
      }

      id = R.id.imgArrow1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.imgArrow2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.imgArrow3;
      ImageView imgArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow3 == null) {
        break missingId;
      }

      id = R.id.imgSelectedFirstBookingTime;
      ImageView imgSelectedFirstBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedFirstBookingTime == null) {
        break missingId;
      }

      id = R.id.imgSelectedFrom;
      ImageView imgSelectedFrom = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedFrom == null) {
        break missingId;
      }

      id = R.id.imgSelectedLastBookingTime;
      ImageView imgSelectedLastBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedLastBookingTime == null) {
        break missingId;
      }

      id = R.id.imgSelectedPreparationTime;
      ImageView imgSelectedPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedPreparationTime == null) {
        break missingId;
      }

      id = R.id.imgSelectedTo;
      ImageView imgSelectedTo = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectedTo == null) {
        break missingId;
      }

      id = R.id.lastBookingLayout;
      RelativeLayout lastBookingLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastBookingLayout == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // The id contains an underscore, layout3_1, while the local and the field are layout31. If
      // this view is missing, the exception shows the resource name with the underscore.
      id = R.id.layout3_1;
      LinearLayout layout31 = ViewBindings.findChildViewById(rootView, id);
      if (layout31 == null) {
        break missingId;
      }

      id = R.id.layoutFirstLastBookingTime;
      LinearLayout layoutFirstLastBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstLastBookingTime == null) {
        break missingId;
      }

      id = R.id.layoutMealType;
      LinearLayout layoutMealType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMealType == null) {
        break missingId;
      }

      id = R.id.layoutPax;
      LinearLayout layoutPax = ViewBindings.findChildViewById(rootView, id);
      if (layoutPax == null) {
        break missingId;
      }

      id = R.id.layoutScrollview;
      // The ScrollView is searched for like any other child. Since the search does not match
      // rootView itself, this check would fail if the ScrollView were made the root of the layout.
      ScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      // Kept as a plain View, because it only feeds the nested binding below and its concrete type
      // is never needed here.
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Binds the toolbar subtree in the middle of the outer checks. If that call throws, the
      // outer lookups after it never run and no outer binding is created.
      LayoutToolbarActivityBinding binding_layoutToolBar = LayoutToolbarActivityBinding.bind(layoutToolBar);

      // The label lookups keep the alphabetical order of the fields. A new view added in the same
      // place in the order keeps the reported first missing id easy to predict.
      id = R.id.lblCalendarAvailability;
      TextView lblCalendarAvailability = ViewBindings.findChildViewById(rootView, id);
      if (lblCalendarAvailability == null) {
        break missingId;
      }

      id = R.id.lblCusines;
      TextView lblCusines = ViewBindings.findChildViewById(rootView, id);
      if (lblCusines == null) {
        break missingId;
      }

      id = R.id.lblDeliveryMode;
      TextView lblDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (lblDeliveryMode == null) {
        break missingId;
      }

      id = R.id.lblDescription;
      TextView lblDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblDescription == null) {
        break missingId;
      }

      id = R.id.lblDietaryNeed;
      TextView lblDietaryNeed = ViewBindings.findChildViewById(rootView, id);
      if (lblDietaryNeed == null) {
        break missingId;
      }

      id = R.id.lblExceptionWeeks;
      TextView lblExceptionWeeks = ViewBindings.findChildViewById(rootView, id);
      if (lblExceptionWeeks == null) {
        break missingId;
      }

      id = R.id.lblFirstBooking;
      TextView lblFirstBooking = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstBooking == null) {
        break missingId;
      }

      id = R.id.lblFirstLastBookingTime;
      TextView lblFirstLastBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (lblFirstLastBookingTime == null) {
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

      id = R.id.lblMealType;
      TextView lblMealType = ViewBindings.findChildViewById(rootView, id);
      if (lblMealType == null) {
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

      id = R.id.lblPreparationTime;
      TextView lblPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (lblPreparationTime == null) {
        break missingId;
      }

      id = R.id.lblPriceDescription;
      TextView lblPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblPriceDescription == null) {
        break missingId;
      }

      id = R.id.lblServiceType;
      TextView lblServiceType = ViewBindings.findChildViewById(rootView, id);
      if (lblServiceType == null) {
        break missingId;
      }

      id = R.id.lblServingFor;
      TextView lblServingFor = ViewBindings.findChildViewById(rootView, id);
      if (lblServingFor == null) {
        break missingId;
      }

      id = R.id.lblTextCalendarAvailability;
      TextView lblTextCalendarAvailability = ViewBindings.findChildViewById(rootView, id);
      if (lblTextCalendarAvailability == null) {
        break missingId;
      }

      id = R.id.lblTextCusine;
      TextView lblTextCusine = ViewBindings.findChildViewById(rootView, id);
      if (lblTextCusine == null) {
        break missingId;
      }

      id = R.id.lblTextDailyLimit;
      TextView lblTextDailyLimit = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDailyLimit == null) {
        break missingId;
      }

      id = R.id.lblTextDeliveryMode;
      TextView lblTextDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDeliveryMode == null) {
        break missingId;
      }

      id = R.id.lblTextDietaryNeed;
      TextView lblTextDietaryNeed = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDietaryNeed == null) {
        break missingId;
      }

      id = R.id.lblTextDishName;
      TextView lblTextDishName = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDishName == null) {
        break missingId;
      }

      id = R.id.lblTextFirstBooking;
      TextView lblTextFirstBooking = ViewBindings.findChildViewById(rootView, id);
      if (lblTextFirstBooking == null) {
        break missingId;
      }

      id = R.id.lblTextFriPricePerPax;
      TextView lblTextFriPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (lblTextFriPricePerPax == null) {
        break missingId;
      }

      id = R.id.lblTextFroTravellingTime;
      TextView lblTextFroTravellingTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTextFroTravellingTime == null) {
        break missingId;
      }

      id = R.id.lblTextHourlyLimit;
      TextView lblTextHourlyLimit = ViewBindings.findChildViewById(rootView, id);
      if (lblTextHourlyLimit == null) {
        break missingId;
      }

      id = R.id.lblTextHr;
      TextView lblTextHr = ViewBindings.findChildViewById(rootView, id);
      if (lblTextHr == null) {
        break missingId;
      }

      id = R.id.lblTextLastBooking;
      TextView lblTextLastBooking = ViewBindings.findChildViewById(rootView, id);
      if (lblTextLastBooking == null) {
        break missingId;
      }

      id = R.id.lblTextMaxPax;
      TextView lblTextMaxPax = ViewBindings.findChildViewById(rootView, id);
      if (lblTextMaxPax == null) {
        break missingId;
      }

      id = R.id.lblTextMealType;
      TextView lblTextMealType = ViewBindings.findChildViewById(rootView, id);
      if (lblTextMealType == null) {
        break missingId;
      }

      id = R.id.lblTextMinPax;
      TextView lblTextMinPax = ViewBindings.findChildViewById(rootView, id);
      if (lblTextMinPax == null) {
        break missingId;
      }

      id = R.id.lblTextMonPricePerPax;
      TextView lblTextMonPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (lblTextMonPricePerPax == null) {
        break missingId;
      }

      id = R.id.lblTextPreparationTime;
      TextView lblTextPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPreparationTime == null) {
        break missingId;
      }

      id = R.id.lblTextPreparationTimeExplanation;
      TextView lblTextPreparationTimeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (lblTextPreparationTimeExplanation == null) {
        break missingId;
      }

      id = R.id.lblTextSatPricePerPax;
      TextView lblTextSatPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSatPricePerPax == null) {
        break missingId;
      }

      id = R.id.lblTextServiceType;
      TextView lblTextServiceType = ViewBindings.findChildViewById(rootView, id);
      if (lblTextServiceType == null) {
        break missingId;
      }

      id = R.id.lblTextServingFor;
      TextView lblTextServingFor = ViewBindings.findChildViewById(rootView, id);
      if (lblTextServingFor == null) {
        break missingId;
      }

      id = R.id.lblTextSetPrice;
      TextView lblTextSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSetPrice == null) {
        break missingId;
      }

      id = R.id.lblTextSunPricePerPax;
      TextView lblTextSunPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (lblTextSunPricePerPax == null) {
        break missingId;
      }

      id = R.id.lblTextThuPricePerPax;
      TextView lblTextThuPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (lblTextThuPricePerPax == null) {
        break missingId;
      }

      id = R.id.lblTextToTravellingTime;
      TextView lblTextToTravellingTime = ViewBindings.findChildViewById(rootView, id);
      if (lblTextToTravellingTime == null) {
        break missingId;
      }

      id = R.id.lblTextTuePricePerPax;
      TextView lblTextTuePricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (lblTextTuePricePerPax == null) {
        break missingId;
      }

      id = R.id.lblTextWedPricePerPax;
      TextView lblTextWedPricePerPax = ViewBindings.findChildViewById(rootView, id);
      if (lblTextWedPricePerPax == null) {
        break missingId;
      }

      id = R.id.lblTextWeeklyLimit;
      TextView lblTextWeeklyLimit = ViewBindings.findChildViewById(rootView, id);
      if (lblTextWeeklyLimit == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      // lblTitle, lblTitle2 and lblTitle3 are checked one after another. A layout that drops
      // lblTitle2 but keeps the others still fails here.
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTitle2;
      TextView lblTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle2 == null) {
        break missingId;
      }

      id = R.id.lblTitle3;
      TextView lblTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle3 == null) {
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

      id = R.id.mealTypeLayout;
      RelativeLayout mealTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mealTypeLayout == null) {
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

      id = R.id.preparationTimeLayout;
      LinearLayout preparationTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (preparationTimeLayout == null) {
        break missingId;
      }

      id = R.id.serviceTypeLayout;
      RelativeLayout serviceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeLayout == null) {
        break missingId;
      }

      id = R.id.servingForLayout;
      LinearLayout servingForLayout = ViewBindings.findChildViewById(rootView, id);
      if (servingForLayout == null) {
        break missingId;
      }

      id = R.id.setPriceDailyLayout;
      LinearLayout setPriceDailyLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPriceDailyLayout == null) {
        break missingId;
      }

      id = R.id.setPriceLayout;
      LinearLayout setPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (setPriceLayout == null) {
        break missingId;
      }

      id = R.id.tab1DetailLayout;
      // The tab title and detail layouts are checked alternately, detail before title for each
      // number, following the field names. A missing title is reported only if its detail was
      // found first.
      LinearLayout tab1DetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab1DetailLayout == null) {
        break missingId;
      }

      id = R.id.tab1TitleLayout;
      RelativeLayout tab1TitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab1TitleLayout == null) {
        break missingId;
      }

      id = R.id.tab2DetailLayout;
      LinearLayout tab2DetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab2DetailLayout == null) {
        break missingId;
      }

      id = R.id.tab2TitleLayout;
      RelativeLayout tab2TitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab2TitleLayout == null) {
        break missingId;
      }

      id = R.id.tab3DetailLayout;
      LinearLayout tab3DetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab3DetailLayout == null) {
        break missingId;
      }

      id = R.id.tab3TitleLayout;
      RelativeLayout tab3TitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab3TitleLayout == null) {
        break missingId;
      }

      id = R.id.textPreparationTime;
      TextView textPreparationTime = ViewBindings.findChildViewById(rootView, id);
      if (textPreparationTime == null) {
        break missingId;
      }

      id = R.id.textServiceType;
      TextView textServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textServiceType == null) {
        break missingId;
      }

      id = R.id.textServiceTypeFaq;
      TextView textServiceTypeFaq = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTypeFaq == null) {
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

      id = R.id.txtDailyLimit;
      // The EditText lookups come last among the view types because of their txt names. A missing
      // txt view is reported only after every other required view has been found.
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

      id = R.id.txtSetPrice;
      EditText txtSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtSetPrice == null) {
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

      id = R.id.weeklyLimitLayout;
      // Last required lookup. Passing it means every local is non-null and of the declared type,
      // which the constructor relies on.
      LinearLayout weeklyLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLimitLayout == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to RelativeLayout happens
      // here, after the child lookups, so a root of another type fails with ClassCastException
      // only once all required children were found.
      return new ActivityAddEditMenuItemBinding((RelativeLayout) rootView, bgFriPricePerPaxLayout,
          bgMonPricePerPaxLayout, bgSatPricePerPaxLayout, bgSunPricePerPaxLayout,
          bgThuPricePerPaxLayout, bgTuePricePerPaxLayout, bgWedPricePerPaxLayout,
          buttonExceptionDates, buttonSave, calendarAvailabilityLayout, chkDinner, chkFri, chkLunch,
          chkMon, chkSat, chkSun, chkThu, chkTue, chkWed, cuisineTypeLayout, dailyLayout,
          deliveryModeLayout, dietaryNeedLayout, dishNameLayout, edWeeklyLimit,
          fadeFriPricePerPaxLayout, fadeMonPricePerPaxLayout, fadeSatPricePerPaxLayout,
          fadeSunPricePerPaxLayout, fadeThuPricePerPaxLayout, fadeTuePricePerPaxLayout,
          fadeWedPricePerPaxLayout, firstBookingLayout, gridViewPhoto, hourlyLimitLayout,
          imageMealTypeArrow, imageServiceTypeArrow, imgArrow1, imgArrow2, imgArrow3,
          imgSelectedFirstBookingTime, imgSelectedFrom, imgSelectedLastBookingTime,
          imgSelectedPreparationTime, imgSelectedTo, lastBookingLayout, layout1, layout2, layout31,
          layoutFirstLastBookingTime, layoutMealType, layoutPax, layoutScrollview,
          binding_layoutToolBar, lblCalendarAvailability, lblCusines, lblDeliveryMode,
          lblDescription, lblDietaryNeed, lblExceptionWeeks, lblFirstBooking,
          lblFirstLastBookingTime, lblFroTravellingTime, lblLastBooking, lblMealType,
          lblNoOfCharDescription, lblNoOfPhoto, lblPreparationTime, lblPriceDescription,
          lblServiceType, lblServingFor, lblTextCalendarAvailability, lblTextCusine,
          lblTextDailyLimit, lblTextDeliveryMode, lblTextDietaryNeed, lblTextDishName,
          lblTextFirstBooking, lblTextFriPricePerPax, lblTextFroTravellingTime, lblTextHourlyLimit,
          lblTextHr, lblTextLastBooking, lblTextMaxPax, lblTextMealType, lblTextMinPax,
          lblTextMonPricePerPax, lblTextPreparationTime, lblTextPreparationTimeExplanation,
          lblTextSatPricePerPax, lblTextServiceType, lblTextServingFor, lblTextSetPrice,
          lblTextSunPricePerPax, lblTextThuPricePerPax, lblTextToTravellingTime,
          lblTextTuePricePerPax, lblTextWedPricePerPax, lblTextWeeklyLimit, lblTitle, lblTitle2,
          lblTitle3, lblToTravellingTime, limitLayout, mealTypeLayout, minBookingTimeLayout,
          noOfPaxLayout, preparationTimeLayout, serviceTypeLayout, servingForLayout,
          setPriceDailyLayout, setPriceLayout, tab1DetailLayout, tab1TitleLayout, tab2DetailLayout,
          tab2TitleLayout, tab3DetailLayout, tab3TitleLayout, textPreparationTime, textServiceType,
          textServiceTypeFaq, titleMinBookingLeadTime, travellingFromLayout, travellingTimeLayout,
          travellingToLayout, tvNoteServiceType, txtDailyLimit, txtDishName, txtFriPricePerPax,
          txtHourlyLimit, txtMaxPax, txtMinLeadTime, txtMinPax, txtMonPricePerPax, txtMoreDescription,
          txtSatPricePerPax, txtServingFor, txtSetPrice, txtSunPricePerPax, txtThuPricePerPax,
          txtTuePricePerPax, txtWedPricePerPax, weeklyLimitLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name in package:type/entry form, so the message names the view, for example ending in
    // id/chkMon, rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. The exception is unchecked,
    // so callers of bind and of both inflate methods need not declare it, and nothing in this
    // class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
