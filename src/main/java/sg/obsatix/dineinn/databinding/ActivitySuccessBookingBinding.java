/*
 * Wraps the view tree of the activity_success_booking layout so callers reach its 53 required
 * child views through typed final fields instead of repeated lookups. Both inflate overloads
 * inflate that layout and pass its root to bind. bind looks up each child by id in a fixed order,
 * and either builds the binding through the private constructor or throws naming the first id it
 * could not find. An instance therefore only exists with every field set. No state is shared
 * between instances, since each bind call does a fresh set of lookups on the view it is given.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * The class is final and its constructor private, so bind, directly or through inflate, is the
 * only way to get an instance, and every instance has passed all of bind's checks.
 */
public final class ActivitySuccessBookingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it was given to
   * RelativeLayout before it is stored here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field from here on is final and set once by the constructor; none is null in
   * practice because bind throws before constructing if any lookup returns null, so callers need
   * no null checks.
   */
  @NonNull
  public final Button buttonActivateCancelBooking;

  @NonNull
  public final Button buttonCancelBooking;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final ImageButton buttonLocation;

  @NonNull
  public final Button buttonMakeAnotherBooking;

  @NonNull
  public final ImageButton buttonMessage;

  @NonNull
  public final Button buttonNotNow;

  @NonNull
  public final ImageButton buttonShare;

  /**
   * Typed EditText rather than TextView, so if the view with this id is a plain TextView, bind
   * fails at this lookup with ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final EditText editTextCancellationReason;

  @NonNull
  public final ImageView ibtnBack;

  @NonNull
  public final ImageView imageBackground;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final ImageView imageDeliveryCharge;

  @NonNull
  public final ImageView imageDiscount;

  @NonNull
  public final ImageView imageGrandTotal;

  @NonNull
  public final ImageView imageSubtotal;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final LinearLayout layoutBookingDateTime;

  @NonNull
  public final LinearLayout layoutCancelBookingButtons;

  @NonNull
  public final LinearLayout layoutCancellationReason;

  @NonNull
  public final RelativeLayout layoutDeliveryCharge;

  @NonNull
  public final LinearLayout layoutDeliveryInformation;

  @NonNull
  public final LinearLayout layoutDeliveryMode;

  @NonNull
  public final RelativeLayout layoutDiscount;

  @NonNull
  public final LinearLayout layoutFoodItem;

  @NonNull
  public final RelativeLayout layoutHeader;

  @NonNull
  public final RelativeLayout layoutHostInfo;

  @NonNull
  public final LinearLayout layoutPaymentDetails;

  /**
   * Typed as the androidx NestedScrollView, so a framework ScrollView under this id would fail the
   * cast during bind.
   */
  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final RelativeLayout layoutSubTotal;

  @NonNull
  public final LinearLayout layoutToolControl;

  @NonNull
  public final LinearLayout menuBarLayout;

  /**
   * RatingBar is the only rating widget here; like the other fields it is only read through this
   * reference, and the binding keeps no copy of its value.
   */
  @NonNull
  public final RatingBar ratingBarHost;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBookingDateTime;

  @NonNull
  public final TextView textBookingStatus;

  @NonNull
  public final TextView textCancellationReason;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textContactNo;

  @NonNull
  public final TextView textDeliveryCharge;

  @NonNull
  public final TextView textDeliveryMode;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView textDiscount;

  @NonNull
  public final TextView textGrandTotal;

  @NonNull
  public final TextView textLabelCancellationReason;

  @NonNull
  public final TextView textNumReviews;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textPaymentBy;

  @NonNull
  public final TextView textPaymentNotApplicable;

  @NonNull
  public final TextView textServiceType;

  @NonNull
  public final TextView textSubtotal;

  @NonNull
  public final TextView textUserName;

  @NonNull
  public final TextView textUserType;

  /**
   * Only bind calls this, after all 53 lookups succeed; parameters follow the field order one for
   * one, so adding a view means changing the field list, this signature, the assignments and the
   * call in bind together.
   */
  private ActivitySuccessBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonActivateCancelBooking, @NonNull Button buttonCancelBooking,
      @NonNull Button buttonDone, @NonNull ImageButton buttonLocation,
      @NonNull Button buttonMakeAnotherBooking, @NonNull ImageButton buttonMessage,
      @NonNull Button buttonNotNow, @NonNull ImageButton buttonShare,
      @NonNull EditText editTextCancellationReason, @NonNull ImageView ibtnBack,
      @NonNull ImageView imageBackground, @NonNull ImageView imageCardType,
      @NonNull ImageView imageDeliveryCharge, @NonNull ImageView imageDiscount,
      @NonNull ImageView imageGrandTotal, @NonNull ImageView imageSubtotal,
      @NonNull ImageView imageUser, @NonNull LinearLayout layoutBookingDateTime,
      @NonNull LinearLayout layoutCancelBookingButtons,
      @NonNull LinearLayout layoutCancellationReason,
      @NonNull RelativeLayout layoutDeliveryCharge,
      @NonNull LinearLayout layoutDeliveryInformation,
      @NonNull LinearLayout layoutDeliveryMode, @NonNull RelativeLayout layoutDiscount,
      @NonNull LinearLayout layoutFoodItem, @NonNull RelativeLayout layoutHeader,
      @NonNull RelativeLayout layoutHostInfo, @NonNull LinearLayout layoutPaymentDetails,
      @NonNull NestedScrollView layoutScroll, @NonNull RelativeLayout layoutSubTotal,
      @NonNull LinearLayout layoutToolControl, @NonNull LinearLayout menuBarLayout,
      @NonNull RatingBar ratingBarHost, @NonNull TextView textAddress,
      @NonNull TextView textBookingDateTime, @NonNull TextView textBookingStatus,
      @NonNull TextView textCancellationReason, @NonNull TextView textCardNumber,
      @NonNull TextView textContactNo, @NonNull TextView textDeliveryCharge,
      @NonNull TextView textDeliveryMode, @NonNull TextView textDisclaimer,
      @NonNull TextView textDiscount, @NonNull TextView textGrandTotal,
      @NonNull TextView textLabelCancellationReason, @NonNull TextView textNumReviews,
      @NonNull TextView textOrderNumber, @NonNull TextView textPaymentBy,
      @NonNull TextView textPaymentNotApplicable, @NonNull TextView textServiceType,
      @NonNull TextView textSubtotal, @NonNull TextView textUserName,
      @NonNull TextView textUserType) {
    // Plain assignments with no checks: @NonNull is a hint for tools and stops nothing at run
    // time, so the non-null guarantee rests entirely on bind.
    this.rootView = rootView;
    this.buttonActivateCancelBooking = buttonActivateCancelBooking;
    this.buttonCancelBooking = buttonCancelBooking;
    this.buttonDone = buttonDone;
    this.buttonLocation = buttonLocation;
    this.buttonMakeAnotherBooking = buttonMakeAnotherBooking;
    this.buttonMessage = buttonMessage;
    this.buttonNotNow = buttonNotNow;
    this.buttonShare = buttonShare;
    this.editTextCancellationReason = editTextCancellationReason;
    this.ibtnBack = ibtnBack;
    this.imageBackground = imageBackground;
    this.imageCardType = imageCardType;
    this.imageDeliveryCharge = imageDeliveryCharge;
    this.imageDiscount = imageDiscount;
    this.imageGrandTotal = imageGrandTotal;
    this.imageSubtotal = imageSubtotal;
    this.imageUser = imageUser;
    this.layoutBookingDateTime = layoutBookingDateTime;
    this.layoutCancelBookingButtons = layoutCancelBookingButtons;
    this.layoutCancellationReason = layoutCancellationReason;
    this.layoutDeliveryCharge = layoutDeliveryCharge;
    this.layoutDeliveryInformation = layoutDeliveryInformation;
    this.layoutDeliveryMode = layoutDeliveryMode;
    this.layoutDiscount = layoutDiscount;
    this.layoutFoodItem = layoutFoodItem;
    this.layoutHeader = layoutHeader;
    this.layoutHostInfo = layoutHostInfo;
    this.layoutPaymentDetails = layoutPaymentDetails;
    this.layoutScroll = layoutScroll;
    this.layoutSubTotal = layoutSubTotal;
    this.layoutToolControl = layoutToolControl;
    this.menuBarLayout = menuBarLayout;
    this.ratingBarHost = ratingBarHost;
    this.textAddress = textAddress;
    this.textBookingDateTime = textBookingDateTime;
    this.textBookingStatus = textBookingStatus;
    this.textCancellationReason = textCancellationReason;
    this.textCardNumber = textCardNumber;
    this.textContactNo = textContactNo;
    this.textDeliveryCharge = textDeliveryCharge;
    this.textDeliveryMode = textDeliveryMode;
    this.textDisclaimer = textDisclaimer;
    this.textDiscount = textDiscount;
    this.textGrandTotal = textGrandTotal;
    this.textLabelCancellationReason = textLabelCancellationReason;
    this.textNumReviews = textNumReviews;
    this.textOrderNumber = textOrderNumber;
    this.textPaymentBy = textPaymentBy;
    this.textPaymentNotApplicable = textPaymentNotApplicable;
    this.textServiceType = textServiceType;
    this.textSubtotal = textSubtotal;
    this.textUserName = textUserName;
    this.textUserType = textUserType;
  }

  /**
   * Narrows ViewBinding.getRoot from View to RelativeLayout, which the cast in bind guarantees,
   * and returns the same instance on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params for the root, so
    // layout_ attributes on the root element are ignored by the inflater.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_success_booking and binds it; parent may be null only when
   * attachToParent is false.
   */
  @NonNull
  public static ActivitySuccessBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from it, while passing
    // false keeps inflate returning the layout's own root rather than parent, which is the view
    // bind has to search.
    View root = inflater.inflate(R.layout.activity_success_booking, parent, false);
    if (attachToParent) {
      // Attaching here keeps root as the value bound below; a true flag with a null parent throws
      // NullPointerException at this call.
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes after root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Checks that every required view exists under rootView and returns a binding over them;
   * rootView must be a RelativeLayout that holds views with all 53 ids, normally the root of this
   * layout.
   */
  @NonNull
  public static ActivitySuccessBookingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so when a break fires id already names the view that
    // was not found; reaching the return means every lookup passed, and the code after the block
    // then never runs.
    missingId: {
      id = R.id.buttonActivateCancelBooking;
      // findChildViewById returns null when no view under rootView has this id; its generic result
      // is cast to the declared type at this assignment, so a view of the wrong class fails with
      // ClassCastException instead of breaking out.
      Button buttonActivateCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivateCancelBooking == null) {
        break missingId;
      }

      id = R.id.buttonCancelBooking;
      Button buttonCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBooking == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      // The lookup order decides which id is reported: if both buttonDone and textUserType are
      // absent, this break fires first and only buttonDone's name reaches the exception.
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.buttonLocation;
      ImageButton buttonLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocation == null) {
        break missingId;
      }

      id = R.id.buttonMakeAnotherBooking;
      Button buttonMakeAnotherBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonMakeAnotherBooking == null) {
        break missingId;
      }

      id = R.id.buttonMessage;
      ImageButton buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.buttonNotNow;
      Button buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.editTextCancellationReason;
      EditText editTextCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextCancellationReason == null) {
        break missingId;
      }

      id = R.id.ibtnBack;
      ImageView ibtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtnBack == null) {
        break missingId;
      }

      id = R.id.imageBackground;
      ImageView imageBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageBackground == null) {
        break missingId;
      }

      id = R.id.imageCardType;
      ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      id = R.id.imageDeliveryCharge;
      ImageView imageDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (imageDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.imageDiscount;
      ImageView imageDiscount = ViewBindings.findChildViewById(rootView, id);
      if (imageDiscount == null) {
        break missingId;
      }

      id = R.id.imageGrandTotal;
      ImageView imageGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (imageGrandTotal == null) {
        break missingId;
      }

      id = R.id.imageSubtotal;
      ImageView imageSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (imageSubtotal == null) {
        break missingId;
      }

      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      // A break skips every later lookup, so one missing view is reported per call even when
      // several are absent; fixing it may simply expose the next one down this list.
      id = R.id.layoutBookingDateTime;
      LinearLayout layoutBookingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingDateTime == null) {
        break missingId;
      }

      id = R.id.layoutCancelBookingButtons;
      LinearLayout layoutCancelBookingButtons = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancelBookingButtons == null) {
        break missingId;
      }

      id = R.id.layoutCancellationReason;
      LinearLayout layoutCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancellationReason == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryCharge;
      RelativeLayout layoutDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryInformation;
      LinearLayout layoutDeliveryInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryInformation == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryMode;
      LinearLayout layoutDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryMode == null) {
        break missingId;
      }

      id = R.id.layoutDiscount;
      RelativeLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layoutFoodItem;
      LinearLayout layoutFoodItem = ViewBindings.findChildViewById(rootView, id);
      if (layoutFoodItem == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      RelativeLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutHostInfo;
      RelativeLayout layoutHostInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostInfo == null) {
        break missingId;
      }

      id = R.id.layoutPaymentDetails;
      LinearLayout layoutPaymentDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentDetails == null) {
        break missingId;
      }

      // The scroll container is looked up like any other view, so views found before and after it
      // in this list can lie inside or outside it; the search does not depend on nesting.
      id = R.id.layoutScroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.layoutSubTotal;
      RelativeLayout layoutSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubTotal == null) {
        break missingId;
      }

      id = R.id.layoutToolControl;
      LinearLayout layoutToolControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolControl == null) {
        break missingId;
      }

      id = R.id.menuBarLayout;
      LinearLayout menuBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarLayout == null) {
        break missingId;
      }

      // Declared type, lookup type and constructor parameter must match for each view; changing a
      // widget class in the layout needs the same change here and in the field.
      id = R.id.ratingBarHost;
      RatingBar ratingBarHost = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarHost == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textBookingDateTime;
      TextView textBookingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textBookingDateTime == null) {
        break missingId;
      }

      id = R.id.textBookingStatus;
      TextView textBookingStatus = ViewBindings.findChildViewById(rootView, id);
      if (textBookingStatus == null) {
        break missingId;
      }

      id = R.id.textCancellationReason;
      TextView textCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (textCancellationReason == null) {
        break missingId;
      }

      id = R.id.textCardNumber;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      id = R.id.textContactNo;
      TextView textContactNo = ViewBindings.findChildViewById(rootView, id);
      if (textContactNo == null) {
        break missingId;
      }

      id = R.id.textDeliveryCharge;
      TextView textDeliveryCharge = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryCharge == null) {
        break missingId;
      }

      id = R.id.textDeliveryMode;
      TextView textDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryMode == null) {
        break missingId;
      }

      id = R.id.textDisclaimer;
      TextView textDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDisclaimer == null) {
        break missingId;
      }

      id = R.id.textDiscount;
      TextView textDiscount = ViewBindings.findChildViewById(rootView, id);
      if (textDiscount == null) {
        break missingId;
      }

      id = R.id.textGrandTotal;
      TextView textGrandTotal = ViewBindings.findChildViewById(rootView, id);
      if (textGrandTotal == null) {
        break missingId;
      }

      id = R.id.textLabelCancellationReason;
      TextView textLabelCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (textLabelCancellationReason == null) {
        break missingId;
      }

      id = R.id.textNumReviews;
      TextView textNumReviews = ViewBindings.findChildViewById(rootView, id);
      if (textNumReviews == null) {
        break missingId;
      }

      id = R.id.textOrderNumber;
      TextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.textPaymentBy;
      TextView textPaymentBy = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentBy == null) {
        break missingId;
      }

      // Each lookup walks the views under rootView again, so the cost of bind grows with both the
      // number of required ids and the size of the tree.
      id = R.id.textPaymentNotApplicable;
      TextView textPaymentNotApplicable = ViewBindings.findChildViewById(rootView, id);
      if (textPaymentNotApplicable == null) {
        break missingId;
      }

      id = R.id.textServiceType;
      TextView textServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textServiceType == null) {
        break missingId;
      }

      id = R.id.textSubtotal;
      TextView textSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (textSubtotal == null) {
        break missingId;
      }

      id = R.id.textUserName;
      TextView textUserName = ViewBindings.findChildViewById(rootView, id);
      if (textUserName == null) {
        break missingId;
      }

      // Last check; once it passes, every local declared in this block is non-null.
      id = R.id.textUserType;
      TextView textUserType = ViewBindings.findChildViewById(rootView, id);
      if (textUserType == null) {
        break missingId;
      }

      // The root cast comes only after all lookups succeed, so a rootView that holds every id but
      // is not a RelativeLayout throws ClassCastException here rather than the missing-view
      // exception.
      return new ActivitySuccessBookingBinding((RelativeLayout) rootView,
          buttonActivateCancelBooking, buttonCancelBooking, buttonDone, buttonLocation,
          buttonMakeAnotherBooking, buttonMessage, buttonNotNow, buttonShare,
          editTextCancellationReason, ibtnBack, imageBackground, imageCardType,
          imageDeliveryCharge, imageDiscount, imageGrandTotal, imageSubtotal, imageUser,
          layoutBookingDateTime, layoutCancelBookingButtons, layoutCancellationReason,
          layoutDeliveryCharge, layoutDeliveryInformation, layoutDeliveryMode, layoutDiscount,
          layoutFoodItem, layoutHeader, layoutHostInfo, layoutPaymentDetails, layoutScroll,
          layoutSubTotal, layoutToolControl, menuBarLayout, ratingBarHost, textAddress,
          textBookingDateTime, textBookingStatus, textCancellationReason, textCardNumber,
          textContactNo, textDeliveryCharge, textDeliveryMode, textDisclaimer, textDiscount,
          textGrandTotal, textLabelCancellationReason, textNumReviews, textOrderNumber,
          textPaymentBy, textPaymentNotApplicable, textServiceType, textSubtotal, textUserName,
          textUserType);
    }
    // Reached only through a break, with id holding the first missing id; getResourceName turns it
    // into the package:type/entry form, for example a name ending in id/buttonDone when buttonDone
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException with the resolved name appended; nothing
    // is returned, and no partial binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
