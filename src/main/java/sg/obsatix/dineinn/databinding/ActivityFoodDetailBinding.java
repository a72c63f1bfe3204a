/*
 * Gives typed access to the views of the activity_food_detail layout, whose root must be a
 * CoordinatorLayout. A caller gets an instance either from inflate, which inflates that layout and
 * passes the new root to bind, or by calling bind directly on a view tree that is already
 * inflated. bind looks up each required view by resource ID in one fixed order. It stops at the
 * first ID it cannot find and throws, naming that ID. After construction every field is final, so
 * an instance keeps pointing at the exact views that bind found and is never re-pointed.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import sg.obsatix.dineinn.R;

/**
 * The constructor is private, so bind is the only way to build an instance. Each field is the view
 * object itself, so any change a caller makes through a field shows on screen at once.
 */
public final class ActivityFoodDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field. Its type is CoordinatorLayout because bind casts the root it
   * receives to that type before calling the constructor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from R.id.app_bar_layout. The ID name differs from the field name, so look under that
   * ID when searching the layout.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Button buttonCheckout;

  /**
   * Typed as RadioButton even though the name says check box. bind assigns whatever view has
   * R.id.checkBoxDinner, so if the layout puts any other view class there, bind fails with a
   * ClassCastException at that assignment.
   */
  @NonNull
  public final RadioButton checkBoxDinner;

  /**
   * A RadioButton like checkBoxDinner, found under R.id.checkBoxLunch. The same ClassCastException
   * rule applies if the layout's view type changes.
   */
  @NonNull
  public final RadioButton checkBoxLunch;

  /**
   * The three week check boxes, with this one and the two after it, are separate fields with
   * separate IDs. A caller that handles all three has to touch each field by name, because this
   * class gives no array or list of them.
   */
  @NonNull
  public final CheckBox checkboxTingkatWeek1;

  @NonNull
  public final CheckBox checkboxTingkatWeek2;

  @NonNull
  public final CheckBox checkboxTingkatWeek3;

  /**
   * Filled from R.id.collapse_toolbar. Underscores in the ID become camel case in the field name.
   */
  @NonNull
  public final CollapsingToolbarLayout collapseToolbar;

  /**
   * Declared as ImageView, while the three ibtn fields after it are ImageButton. Only ImageView
   * methods are available here without a cast, although click listeners work on any View.
   */
  @NonNull
  public final ImageView ibtnClose;

  @NonNull
  public final ImageButton ibtnFavourite;

  @NonNull
  public final ImageButton ibtnMessage;

  @NonNull
  public final ImageButton ibtnShare;

  @NonNull
  public final ImageView imageCart;

  @NonNull
  public final ImageView imageDelivery;

  @NonNull
  public final ImageView imageHost;

  @NonNull
  public final ImageView imageSelfCollection;

  @NonNull
  public final ImageView imageServiceType;

  @NonNull
  public final ImageView ivServiceTypeBottom;

  /**
   * Typed as plain View, so it only offers the View API, such as visibility, click listeners and
   * enabled state. Using anything more specific needs a cast that the layout must support.
   */
  @NonNull
  public final View layoutBookingTouchTarget;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * A RelativeLayout, unlike most of the other layout* fields, which are LinearLayout. Code that
   * adjusts its children's layout params must use RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final LinearLayout layoutDeliveryMode;

  @NonNull
  public final LinearLayout layoutDeliveryModeDelivery;

  @NonNull
  public final LinearLayout layoutDeliveryModeSelfCollection;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final LinearLayout layoutQuantitySelector;

  /**
   * NestedScrollView, so a caller can scroll this part of the screen with scrollTo or
   * smoothScrollTo on this reference.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final LinearLayout layoutTingkat;

  /**
   * A RadioGroup. getCheckedRadioButtonId on it returns the ID of its checked child, or -1 when no
   * child is checked.
   */
  @NonNull
  public final RadioGroup layoutTingkatLunchOrDinner;

  @NonNull
  public final LinearLayout layoutTingkatWeek1;

  @NonNull
  public final LinearLayout layoutTingkatWeek2;

  @NonNull
  public final LinearLayout layoutTingkatWeek3;

  /**
   * A RelativeLayout despite the ll prefix that llContent uses for a LinearLayout. Go by the
   * declared type, not the prefix.
   */
  @NonNull
  public final RelativeLayout llBookingDateTimeFr;

  @NonNull
  public final LinearLayout llContent;

  /**
   * A RecyclerView shows no rows until the caller gives it an adapter and a layout manager. This
   * class sets neither.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textDateTingkatWeek1;

  @NonNull
  public final TextView textDateTingkatWeek2;

  @NonNull
  public final TextView textDateTingkatWeek3;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView textDeliveryDisclaimer;

  @NonNull
  public final TextView textDeliveryMode;

  @NonNull
  public final TextView textFoodName;

  @NonNull
  public final TextView textHostName;

  /**
   * A plain TextView. Whatever number it shows is written by callers through setText, and nothing
   * in this class keeps it in sync with any data.
   */
  @NonNull
  public final TextView textNumCart;

  @NonNull
  public final TextView textNumPhotos;

  @NonNull
  public final TextView textOr;

  @NonNull
  public final TextView textOtherInformation;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView textSelfCollection;

  @NonNull
  public final TextView textServiceType;

  @NonNull
  public final TextView textSpecialRequestExplanation;

  @NonNull
  public final TextView textTingkatWeek1;

  @NonNull
  public final TextView textTingkatWeek2;

  @NonNull
  public final TextView textTingkatWeek3;

  @NonNull
  public final TextView textUnavailableForBooking;

  @NonNull
  public final TextView textYouMayAlsoLike;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so it is the type that
   * AppCompatActivity.setSupportActionBar accepts.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAboutItem;

  @NonNull
  public final TextView tvHintLabelBookingDateTimeFr;

  @NonNull
  public final TextView tvNumOrder;

  @NonNull
  public final TextView tvServiceTypeBottom;

  @NonNull
  public final TextView txtBookingDateTimeFr;

  /**
   * A ViewPager shows no pages until the caller sets a PagerAdapter on it. This class only holds
   * the reference.
   */
  @NonNull
  public final ViewPager vpItem;

  /**
   * Takes the root plus one view per field, in the same order the fields are declared. bind passes
   * its arguments by position. Many of them share a type, with more than thirty TextViews, so
   * swapping two same-typed parameters would compile and silently cross-wire the fields.
   */
  private ActivityFoodDetailBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull Button buttonCheckout,
      @NonNull RadioButton checkBoxDinner, @NonNull RadioButton checkBoxLunch,
      @NonNull CheckBox checkboxTingkatWeek1, @NonNull CheckBox checkboxTingkatWeek2,
      @NonNull CheckBox checkboxTingkatWeek3, @NonNull CollapsingToolbarLayout collapseToolbar,
      @NonNull ImageView ibtnClose, @NonNull ImageButton ibtnFavourite,
      @NonNull ImageButton ibtnMessage, @NonNull ImageButton ibtnShare,
      @NonNull ImageView imageCart, @NonNull ImageView imageDelivery, @NonNull ImageView imageHost,
      @NonNull ImageView imageSelfCollection, @NonNull ImageView imageServiceType,
      @NonNull ImageView ivServiceTypeBottom, @NonNull View layoutBookingTouchTarget,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout layoutButtons,
      @NonNull RelativeLayout layoutCart, @NonNull LinearLayout layoutDeliveryMode,
      @NonNull LinearLayout layoutDeliveryModeDelivery,
      @NonNull LinearLayout layoutDeliveryModeSelfCollection,
      @NonNull LinearLayout layoutQuantity, @NonNull LinearLayout layoutQuantitySelector,
      @NonNull NestedScrollView layoutScrollView, @NonNull LinearLayout layoutTingkat,
      @NonNull RadioGroup layoutTingkatLunchOrDinner,
      @NonNull LinearLayout layoutTingkatWeek1, @NonNull LinearLayout layoutTingkatWeek2,
      @NonNull LinearLayout layoutTingkatWeek3, @NonNull RelativeLayout llBookingDateTimeFr,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recyclerView,
      @NonNull TextView textDateTingkatWeek1, @NonNull TextView textDateTingkatWeek2,
      @NonNull TextView textDateTingkatWeek3, @NonNull TextView textDelivery,
      @NonNull TextView textDeliveryDisclaimer, @NonNull TextView textDeliveryMode,
      @NonNull TextView textFoodName, @NonNull TextView textHostName,
      @NonNull TextView textNumCart, @NonNull TextView textNumPhotos, @NonNull TextView textOr,
      @NonNull TextView textOtherInformation, @NonNull TextView textPrice,
      @NonNull TextView textQuantity, @NonNull TextView textSelfCollection,
      @NonNull TextView textServiceType, @NonNull TextView textSpecialRequestExplanation,
      @NonNull TextView textTingkatWeek1, @NonNull TextView textTingkatWeek2,
      @NonNull TextView textTingkatWeek3, @NonNull TextView textUnavailableForBooking,
      @NonNull TextView textYouMayAlsoLike, @NonNull Toolbar toolbar,
      @NonNull TextView tvAboutItem, @NonNull TextView tvHintLabelBookingDateTimeFr,
      @NonNull TextView tvNumOrder, @NonNull TextView tvServiceTypeBottom,
      @NonNull TextView txtBookingDateTimeFr, @NonNull ViewPager vpItem) {
    // Only stores the references. No view's state, listeners or layout is changed here, so an
    // instance shows the views exactly as they were when bound.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonCheckout = buttonCheckout;
    this.checkBoxDinner = checkBoxDinner;
    this.checkBoxLunch = checkBoxLunch;
    this.checkboxTingkatWeek1 = checkboxTingkatWeek1;
    this.checkboxTingkatWeek2 = checkboxTingkatWeek2;
    this.checkboxTingkatWeek3 = checkboxTingkatWeek3;
    this.collapseToolbar = collapseToolbar;
    this.ibtnClose = ibtnClose;
    this.ibtnFavourite = ibtnFavourite;
    this.ibtnMessage = ibtnMessage;
    this.ibtnShare = ibtnShare;
    this.imageCart = imageCart;
    this.imageDelivery = imageDelivery;
    this.imageHost = imageHost;
    this.imageSelfCollection = imageSelfCollection;
    this.imageServiceType = imageServiceType;
    this.ivServiceTypeBottom = ivServiceTypeBottom;
    this.layoutBookingTouchTarget = layoutBookingTouchTarget;
    this.layoutBottom = layoutBottom;
    this.layoutButtons = layoutButtons;
    this.layoutCart = layoutCart;
    this.layoutDeliveryMode = layoutDeliveryMode;
    this.layoutDeliveryModeDelivery = layoutDeliveryModeDelivery;
    this.layoutDeliveryModeSelfCollection = layoutDeliveryModeSelfCollection;
    this.layoutQuantity = layoutQuantity;
    this.layoutQuantitySelector = layoutQuantitySelector;
    this.layoutScrollView = layoutScrollView;
    this.layoutTingkat = layoutTingkat;
    this.layoutTingkatLunchOrDinner = layoutTingkatLunchOrDinner;
    this.layoutTingkatWeek1 = layoutTingkatWeek1;
    this.layoutTingkatWeek2 = layoutTingkatWeek2;
    this.layoutTingkatWeek3 = layoutTingkatWeek3;
    this.llBookingDateTimeFr = llBookingDateTimeFr;
    this.llContent = llContent;
    this.recyclerView = recyclerView;
    this.textDateTingkatWeek1 = textDateTingkatWeek1;
    this.textDateTingkatWeek2 = textDateTingkatWeek2;
    this.textDateTingkatWeek3 = textDateTingkatWeek3;
    this.textDelivery = textDelivery;
    this.textDeliveryDisclaimer = textDeliveryDisclaimer;
    this.textDeliveryMode = textDeliveryMode;
    this.textFoodName = textFoodName;
    this.textHostName = textHostName;
    this.textNumCart = textNumCart;
    this.textNumPhotos = textNumPhotos;
    this.textOr = textOr;
    this.textOtherInformation = textOtherInformation;
    this.textPrice = textPrice;
    this.textQuantity = textQuantity;
    this.textSelfCollection = textSelfCollection;
    this.textServiceType = textServiceType;
    this.textSpecialRequestExplanation = textSpecialRequestExplanation;
    this.textTingkatWeek1 = textTingkatWeek1;
    this.textTingkatWeek2 = textTingkatWeek2;
    this.textTingkatWeek3 = textTingkatWeek3;
    this.textUnavailableForBooking = textUnavailableForBooking;
    this.textYouMayAlsoLike = textYouMayAlsoLike;
    this.toolbar = toolbar;
    this.tvAboutItem = tvAboutItem;
    this.tvHintLabelBookingDateTimeFr = tvHintLabelBookingDateTimeFr;
    this.tvNumOrder = tvNumOrder;
    this.tvServiceTypeBottom = tvServiceTypeBottom;
    this.txtBookingDateTimeFr = txtBookingDateTimeFr;
    this.vpItem = vpItem;
  }

  /**
   * Returns the CoordinatorLayout root, narrowing the View return type of ViewBinding.getRoot. An
   * activity would normally pass this to setContentView after inflate.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and attachToParent false. With no parent,
   * LayoutInflater does not create layout params from the root's layout_ attributes, which suits a
   * root that becomes an activity's content view.
   */
  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When parent is given, it is used to build the root's layout
   * params. The root joins parent only if attachToParent is true.
   */
  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to LayoutInflater, even when the caller asked to attach. With attach
    // true, LayoutInflater would return parent instead of the inflated root. Passing false keeps
    // root as the layout's own top view, which is what bind needs, and the attach is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    // Attaching needs a real parent. If attachToParent is true and parent is null, addView throws
    // a NullPointerException before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach. So if a required view is missing, the root has
    // already been added to parent when bind throws.
    return bind(root);
  }

  /**
   * Finds each required view under rootView and passes them all to the private constructor. Either
   * every lookup succeeds and an instance is returned, or it throws. It never returns a partly
   * filled binding.
   */
  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step. It is set before each lookup, so when the code
    // breaks out of the block it still names the ID that failed, and the error message after the
    // block uses it.
    int id;
    // A labeled block acting as one exit for every failure. Each break missingId jumps past the
    // return to the code that builds the error. The success path returns from inside the block and
    // never reaches that code.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches the views below rootView for this ID and returns null if none
      // has it. The result is assigned to the declared type, and that assignment is where a
      // ClassCastException comes from if the found view is of another class.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if app_bar_layout is
      // found but buttonCheckout is not, id holds R.id.buttonCheckout at the break. The exception
      // names that ID, and none of the later lookups run.
      id = R.id.buttonCheckout;
      Button buttonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (buttonCheckout == null) {
        break missingId;
      }

      id = R.id.checkBoxDinner;
      RadioButton checkBoxDinner = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDinner == null) {
        break missingId;
      }

      id = R.id.checkBoxLunch;
      RadioButton checkBoxLunch = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxLunch == null) {
        break missingId;
      }

      id = R.id.checkboxTingkatWeek1;
      CheckBox checkboxTingkatWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTingkatWeek1 == null) {
        break missingId;
      }

      id = R.id.checkboxTingkatWeek2;
      CheckBox checkboxTingkatWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTingkatWeek2 == null) {
        break missingId;
      }

      id = R.id.checkboxTingkatWeek3;
      CheckBox checkboxTingkatWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (checkboxTingkatWeek3 == null) {
        break missingId;
      }

      id = R.id.collapse_toolbar;
      CollapsingToolbarLayout collapseToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapseToolbar == null) {
        break missingId;
      }

      id = R.id.ibtnClose;
      ImageView ibtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ibtnClose == null) {
        break missingId;
      }

      id = R.id.ibtnFavourite;
      ImageButton ibtnFavourite = ViewBindings.findChildViewById(rootView, id);
      if (ibtnFavourite == null) {
        break missingId;
      }

      id = R.id.ibtnMessage;
      ImageButton ibtnMessage = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMessage == null) {
        break missingId;
      }

      id = R.id.ibtnShare;
      ImageButton ibtnShare = ViewBindings.findChildViewById(rootView, id);
      if (ibtnShare == null) {
        break missingId;
      }

      id = R.id.imageCart;
      ImageView imageCart = ViewBindings.findChildViewById(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.imageDelivery;
      ImageView imageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageDelivery == null) {
        break missingId;
      }

      id = R.id.imageHost;
      ImageView imageHost = ViewBindings.findChildViewById(rootView, id);
      if (imageHost == null) {
        break missingId;
      }

      id = R.id.imageSelfCollection;
      ImageView imageSelfCollection = ViewBindings.findChildViewById(rootView, id);
      if (imageSelfCollection == null) {
        break missingId;
      }

      id = R.id.imageServiceType;
      ImageView imageServiceType = ViewBindings.findChildViewById(rootView, id);
      if (imageServiceType == null) {
        break missingId;
      }

      id = R.id.ivServiceTypeBottom;
      ImageView ivServiceTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivServiceTypeBottom == null) {
        break missingId;
      }

      // layoutBookingTouchTarget is requested as plain View, so any view class under this ID
      // passes the lookup with no chance of a ClassCastException.
      id = R.id.layoutBookingTouchTarget;
      View layoutBookingTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingTouchTarget == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.layoutCart;
      RelativeLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryMode;
      LinearLayout layoutDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryMode == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryModeDelivery;
      LinearLayout layoutDeliveryModeDelivery = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryModeDelivery == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryModeSelfCollection;
      LinearLayout layoutDeliveryModeSelfCollection = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryModeSelfCollection == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.layoutQuantitySelector;
      LinearLayout layoutQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantitySelector == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layoutTingkat;
      LinearLayout layoutTingkat = ViewBindings.findChildViewById(rootView, id);
      if (layoutTingkat == null) {
        break missingId;
      }

      // The RadioGroup is looked up on its own, apart from checkBoxDinner and checkBoxLunch.
      // Finding it does not prove that those buttons sit inside it, because each ID is searched
      // for separately from rootView.
      id = R.id.layoutTingkatLunchOrDinner;
      RadioGroup layoutTingkatLunchOrDinner = ViewBindings.findChildViewById(rootView, id);
      if (layoutTingkatLunchOrDinner == null) {
        break missingId;
      }

      id = R.id.layoutTingkatWeek1;
      LinearLayout layoutTingkatWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTingkatWeek1 == null) {
        break missingId;
      }

      id = R.id.layoutTingkatWeek2;
      LinearLayout layoutTingkatWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTingkatWeek2 == null) {
        break missingId;
      }

      id = R.id.layoutTingkatWeek3;
      LinearLayout layoutTingkatWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTingkatWeek3 == null) {
        break missingId;
      }

      id = R.id.llBookingDateTimeFr;
      RelativeLayout llBookingDateTimeFr = ViewBindings.findChildViewById(rootView, id);
      if (llBookingDateTimeFr == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textDateTingkatWeek1;
      TextView textDateTingkatWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (textDateTingkatWeek1 == null) {
        break missingId;
      }

      id = R.id.textDateTingkatWeek2;
      TextView textDateTingkatWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (textDateTingkatWeek2 == null) {
        break missingId;
      }

      id = R.id.textDateTingkatWeek3;
      TextView textDateTingkatWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (textDateTingkatWeek3 == null) {
        break missingId;
      }

      id = R.id.textDelivery;
      TextView textDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDelivery == null) {
        break missingId;
      }

      id = R.id.textDeliveryDisclaimer;
      TextView textDeliveryDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDisclaimer == null) {
        break missingId;
      }

      id = R.id.textDeliveryMode;
      TextView textDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryMode == null) {
        break missingId;
      }

      id = R.id.textFoodName;
      TextView textFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textFoodName == null) {
        break missingId;
      }

      id = R.id.textHostName;
      TextView textHostName = ViewBindings.findChildViewById(rootView, id);
      if (textHostName == null) {
        break missingId;
      }

      id = R.id.textNumCart;
      TextView textNumCart = ViewBindings.findChildViewById(rootView, id);
      if (textNumCart == null) {
        break missingId;
      }

      id = R.id.textNumPhotos;
      TextView textNumPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textNumPhotos == null) {
        break missingId;
      }

      id = R.id.textOr;
      TextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.textOtherInformation;
      TextView textOtherInformation = ViewBindings.findChildViewById(rootView, id);
      if (textOtherInformation == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textQuantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      id = R.id.textSelfCollection;
      TextView textSelfCollection = ViewBindings.findChildViewById(rootView, id);
      if (textSelfCollection == null) {
        break missingId;
      }

      id = R.id.textServiceType;
      TextView textServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textServiceType == null) {
        break missingId;
      }

      id = R.id.textSpecialRequestExplanation;
      TextView textSpecialRequestExplanation = ViewBindings.findChildViewById(rootView, id);
      if (textSpecialRequestExplanation == null) {
        break missingId;
      }

      id = R.id.textTingkatWeek1;
      TextView textTingkatWeek1 = ViewBindings.findChildViewById(rootView, id);
      if (textTingkatWeek1 == null) {
        break missingId;
      }

      id = R.id.textTingkatWeek2;
      TextView textTingkatWeek2 = ViewBindings.findChildViewById(rootView, id);
      if (textTingkatWeek2 == null) {
        break missingId;
      }

      id = R.id.textTingkatWeek3;
      TextView textTingkatWeek3 = ViewBindings.findChildViewById(rootView, id);
      if (textTingkatWeek3 == null) {
        break missingId;
      }

      id = R.id.textUnavailableForBooking;
      TextView textUnavailableForBooking = ViewBindings.findChildViewById(rootView, id);
      if (textUnavailableForBooking == null) {
        break missingId;
      }

      id = R.id.textYouMayAlsoLike;
      TextView textYouMayAlsoLike = ViewBindings.findChildViewById(rootView, id);
      if (textYouMayAlsoLike == null) {
        break missingId;
      }

      // Because the field is typed as the appcompat Toolbar, this lookup needs the layout to use
      // that class or a subclass under R.id.toolbar. An android.widget.Toolbar would fail the
      // cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAboutItem;
      TextView tvAboutItem = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutItem == null) {
        break missingId;
      }

      id = R.id.tvHintLabelBookingDateTimeFr;
      TextView tvHintLabelBookingDateTimeFr = ViewBindings.findChildViewById(rootView, id);
      if (tvHintLabelBookingDateTimeFr == null) {
        break missingId;
      }

      id = R.id.tvNumOrder;
      TextView tvNumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOrder == null) {
        break missingId;
      }

      id = R.id.tvServiceTypeBottom;
      TextView tvServiceTypeBottom = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceTypeBottom == null) {
        break missingId;
      }

      id = R.id.txtBookingDateTimeFr;
      TextView txtBookingDateTimeFr = ViewBindings.findChildViewById(rootView, id);
      if (txtBookingDateTimeFr == null) {
        break missingId;
      }

      // The last lookup. Getting past this check means every required ID was found, so all
      // constructor arguments below are non-null.
      id = R.id.vpItem;
      ViewPager vpItem = ViewBindings.findChildViewById(rootView, id);
      if (vpItem == null) {
        break missingId;
      }

      // rootView is cast to CoordinatorLayout only here, after every lookup has succeeded. A root
      // of any other class throws a ClassCastException at this point instead of the
      // NullPointerException used for a missing view.
      return new ActivityFoodDetailBinding((CoordinatorLayout) rootView, appBarLayout,
          buttonCheckout, checkBoxDinner, checkBoxLunch, checkboxTingkatWeek1, checkboxTingkatWeek2,
          checkboxTingkatWeek3, collapseToolbar, ibtnClose, ibtnFavourite, ibtnMessage, ibtnShare,
          imageCart, imageDelivery, imageHost, imageSelfCollection, imageServiceType,
          ivServiceTypeBottom, layoutBookingTouchTarget, layoutBottom, layoutButtons, layoutCart,
          layoutDeliveryMode, layoutDeliveryModeDelivery, layoutDeliveryModeSelfCollection,
          layoutQuantity, layoutQuantitySelector, layoutScrollView, layoutTingkat,
          layoutTingkatLunchOrDinner, layoutTingkatWeek1, layoutTingkatWeek2, layoutTingkatWeek3,
          llBookingDateTimeFr, llContent, recyclerView, textDateTingkatWeek1, textDateTingkatWeek2,
          textDateTingkatWeek3, textDelivery, textDeliveryDisclaimer, textDeliveryMode,
          textFoodName, textHostName, textNumCart, textNumPhotos, textOr, textOtherInformation,
          textPrice, textQuantity, textSelfCollection, textServiceType,
          textSpecialRequestExplanation, textTingkatWeek1, textTingkatWeek2, textTingkatWeek3,
          textUnavailableForBooking, textYouMayAlsoLike, toolbar, tvAboutItem,
          tvHintLabelBookingDateTimeFr, tvNumOrder, tvServiceTypeBottom, txtBookingDateTimeFr,
          vpItem);
    }
    // Reached only by a break, so id is the first ID that could not be found. getResourceName
    // turns it into its full resource name, in the package:type/entry form, to make the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Every missing view is reported as a NullPointerException carrying the resource name, such as
    // one ending in id/buttonCheckout. Callers cannot tell it apart from other
    // NullPointerExceptions by type alone, only by the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
