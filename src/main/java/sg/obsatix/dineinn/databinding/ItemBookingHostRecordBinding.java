/*
 * Holds the views of one booking-host record row: a LinearLayout root plus thirty-five children
 * (buttons, image views, nested layouts, separators and text views), each exposed as a final
 * field. Either inflate overload creates the view tree from the item_booking_host_record layout
 * and hands it to bind. bind looks each child up by id in a fixed order and builds the binding
 * only if every one is found; otherwise it throws, naming the first missing id. The binding stores
 * references only and sets no text, images or listeners.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import sg.obsatix.dineinn.R;

/**
 * The constructor is private and only bind calls it, so anyone holding an instance can rely on all
 * thirty-five child fields being non-null.
 */
public final class ItemBookingHostRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven Button fields below are bare references; this class attaches no click listeners or
   * labels to them.
   */
  @NonNull
  public final Button buttonAccept;

  @NonNull
  public final Button buttonCancelBooking;

  @NonNull
  public final Button buttonChatWithCustomer;

  @NonNull
  public final Button buttonGetHelp;

  @NonNull
  public final Button buttonReadReview;

  @NonNull
  public final Button buttonTrackBooking;

  @NonNull
  public final Button buttonWriteReview;

  @NonNull
  public final FrameLayout framelayoutImage;

  @NonNull
  public final ImageView imageViewBag;

  @NonNull
  public final ImageView imageViewBike;

  /**
   * Unlike the other image fields this one is typed as ShapeableImageView, so the view under this
   * id must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView imageViewFood;

  @NonNull
  public final ImageView imageViewHome;

  /**
   * These five LinearLayout fields are nested containers, separate from the LinearLayout root,
   * which is kept private and reached through getRoot.
   */
  @NonNull
  public final LinearLayout layoutBike;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutHost;

  @NonNull
  public final LinearLayout layoutTrackBooking;

  @NonNull
  public final LinearLayout layoutViewBag;

  /**
   * separator and separator2 are held as plain View, so any view class under those ids satisfies
   * the lookup; only their presence is checked.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textBookingNumber;

  @NonNull
  public final TextView textPoint;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotalPrice;

  @NonNull
  public final TextView textViewBag;

  @NonNull
  public final TextView textViewBike;

  @NonNull
  public final TextView textViewBookedTime;

  @NonNull
  public final TextView textViewDeliveryBy;

  @NonNull
  public final TextView textViewHome;

  @NonNull
  public final TextView textViewMobileNumber;

  @NonNull
  public final TextView textViewOrderedTime;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textViewTitleDeliveryBy;

  @NonNull
  public final TextView textViewTitleMobileNumber;

  @NonNull
  public final TextView textViewUserName;

  @NonNull
  public final TextView textviewFoodName;

  /**
   * The 36 parameters are positional and many share a type. Swapping two same-typed arguments in
   * bind's call still compiles but binds the wrong view to a field, so this order must stay in
   * step with that call.
   */
  private ItemBookingHostRecordBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonAccept, @NonNull Button buttonCancelBooking,
      @NonNull Button buttonChatWithCustomer, @NonNull Button buttonGetHelp,
      @NonNull Button buttonReadReview, @NonNull Button buttonTrackBooking,
      @NonNull Button buttonWriteReview, @NonNull FrameLayout framelayoutImage,
      @NonNull ImageView imageViewBag, @NonNull ImageView imageViewBike,
      @NonNull ShapeableImageView imageViewFood, @NonNull ImageView imageViewHome,
      @NonNull LinearLayout layoutBike, @NonNull LinearLayout layoutHome,
      @NonNull LinearLayout layoutHost, @NonNull LinearLayout layoutTrackBooking,
      @NonNull LinearLayout layoutViewBag, @NonNull View separator, @NonNull View separator2,
      @NonNull TextView textBookingNumber, @NonNull TextView textPoint, @NonNull TextView textStatus,
      @NonNull TextView textTotalPrice, @NonNull TextView textViewBag,
      @NonNull TextView textViewBike, @NonNull TextView textViewBookedTime,
      @NonNull TextView textViewDeliveryBy, @NonNull TextView textViewHome,
      @NonNull TextView textViewMobileNumber, @NonNull TextView textViewOrderedTime,
      @NonNull TextView textViewQuantity, @NonNull TextView textViewTitleDeliveryBy,
      @NonNull TextView textViewTitleMobileNumber, @NonNull TextView textViewUserName,
      @NonNull TextView textviewFoodName) {
    this.rootView = rootView;
    this.buttonAccept = buttonAccept;
    this.buttonCancelBooking = buttonCancelBooking;
    this.buttonChatWithCustomer = buttonChatWithCustomer;
    this.buttonGetHelp = buttonGetHelp;
    this.buttonReadReview = buttonReadReview;
    this.buttonTrackBooking = buttonTrackBooking;
    this.buttonWriteReview = buttonWriteReview;
    this.framelayoutImage = framelayoutImage;
    this.imageViewBag = imageViewBag;
    this.imageViewBike = imageViewBike;
    this.imageViewFood = imageViewFood;
    this.imageViewHome = imageViewHome;
    this.layoutBike = layoutBike;
    this.layoutHome = layoutHome;
    this.layoutHost = layoutHost;
    this.layoutTrackBooking = layoutTrackBooking;
    this.layoutViewBag = layoutViewBag;
    this.separator = separator;
    this.separator2 = separator2;
    this.textBookingNumber = textBookingNumber;
    this.textPoint = textPoint;
    this.textStatus = textStatus;
    this.textTotalPrice = textTotalPrice;
    this.textViewBag = textViewBag;
    this.textViewBike = textViewBike;
    this.textViewBookedTime = textViewBookedTime;
    this.textViewDeliveryBy = textViewDeliveryBy;
    this.textViewHome = textViewHome;
    this.textViewMobileNumber = textViewMobileNumber;
    this.textViewOrderedTime = textViewOrderedTime;
    this.textViewQuantity = textViewQuantity;
    this.textViewTitleDeliveryBy = textViewTitleDeliveryBy;
    this.textViewTitleMobileNumber = textViewTitleMobileNumber;
    this.textViewUserName = textViewUserName;
    this.textviewFoodName = textviewFoodName;
  }

  /**
   * Declared as LinearLayout rather than View, so callers get the root without a cast. It is the
   * same object that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingHostRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes get no parent to build layout params
    // from, and the row is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingHostRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the row itself rather than the
    // parent. A non-null parent is still used to generate the row's layout params.
    View root = inflater.inflate(R.layout.item_booking_host_record, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided that view's subtree carries all thirty-five
   * ids.
   */
  @NonNull
  public static ItemBookingHostRecordBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookups run sorted by id name, with capitals ordered before lower-case letters
      // (textViewUserName precedes textviewFoodName). When several views are absent, the one
      // reported is the first in this order, wherever the views sit in the layout. For example,
      // with textPoint and textStatus both missing, the break under the textPoint check fires
      // first and id is left equal to R.id.textPoint.
      id = R.id.buttonAccept;
      Button buttonAccept = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccept == null) {
        break missingId;
      }

      id = R.id.buttonCancelBooking;
      Button buttonCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBooking == null) {
        break missingId;
      }

      id = R.id.buttonChatWithCustomer;
      Button buttonChatWithCustomer = ViewBindings.findChildViewById(rootView, id);
      if (buttonChatWithCustomer == null) {
        break missingId;
      }

      id = R.id.buttonGetHelp;
      Button buttonGetHelp = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetHelp == null) {
        break missingId;
      }

      id = R.id.buttonReadReview;
      Button buttonReadReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadReview == null) {
        break missingId;
      }

      id = R.id.buttonTrackBooking;
      Button buttonTrackBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonTrackBooking == null) {
        break missingId;
      }

      id = R.id.buttonWriteReview;
      Button buttonWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonWriteReview == null) {
        break missingId;
      }

      id = R.id.framelayoutImage;
      FrameLayout framelayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutImage == null) {
        break missingId;
      }

      id = R.id.imageViewBag;
      ImageView imageViewBag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBag == null) {
        break missingId;
      }

      id = R.id.imageViewBike;
      ImageView imageViewBike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBike == null) {
        break missingId;
      }

      id = R.id.imageViewFood;
      // The generic lookup result is cast to ShapeableImageView at this assignment, so a plain
      // ImageView under this id raises ClassCastException here instead of being reported as
      // missing.
      ShapeableImageView imageViewFood = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFood == null) {
        break missingId;
      }

      id = R.id.imageViewHome;
      ImageView imageViewHome = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHome == null) {
        break missingId;
      }

      id = R.id.layoutBike;
      LinearLayout layoutBike = ViewBindings.findChildViewById(rootView, id);
      if (layoutBike == null) {
        break missingId;
      }

      id = R.id.layoutHome;
      LinearLayout layoutHome = ViewBindings.findChildViewById(rootView, id);
      if (layoutHome == null) {
        break missingId;
      }

      id = R.id.layoutHost;
      LinearLayout layoutHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutHost == null) {
        break missingId;
      }

      id = R.id.layoutTrackBooking;
      LinearLayout layoutTrackBooking = ViewBindings.findChildViewById(rootView, id);
      if (layoutTrackBooking == null) {
        break missingId;
      }

      id = R.id.layoutViewBag;
      LinearLayout layoutViewBag = ViewBindings.findChildViewById(rootView, id);
      if (layoutViewBag == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.textBookingNumber;
      TextView textBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBookingNumber == null) {
        break missingId;
      }

      id = R.id.textPoint;
      TextView textPoint = ViewBindings.findChildViewById(rootView, id);
      if (textPoint == null) {
        break missingId;
      }

      id = R.id.textStatus;
      TextView textStatus = ViewBindings.findChildViewById(rootView, id);
      if (textStatus == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      id = R.id.textViewBag;
      TextView textViewBag = ViewBindings.findChildViewById(rootView, id);
      if (textViewBag == null) {
        break missingId;
      }

      id = R.id.textViewBike;
      TextView textViewBike = ViewBindings.findChildViewById(rootView, id);
      if (textViewBike == null) {
        break missingId;
      }

      id = R.id.textViewBookedTime;
      TextView textViewBookedTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewBookedTime == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryBy;
      TextView textViewDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryBy == null) {
        break missingId;
      }

      id = R.id.textViewHome;
      TextView textViewHome = ViewBindings.findChildViewById(rootView, id);
      if (textViewHome == null) {
        break missingId;
      }

      id = R.id.textViewMobileNumber;
      TextView textViewMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobileNumber == null) {
        break missingId;
      }

      id = R.id.textViewOrderedTime;
      TextView textViewOrderedTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewOrderedTime == null) {
        break missingId;
      }

      id = R.id.textViewQuantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textViewTitleDeliveryBy;
      TextView textViewTitleDeliveryBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDeliveryBy == null) {
        break missingId;
      }

      id = R.id.textViewTitleMobileNumber;
      TextView textViewTitleMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMobileNumber == null) {
        break missingId;
      }

      id = R.id.textViewUserName;
      TextView textViewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textViewUserName == null) {
        break missingId;
      }

      id = R.id.textviewFoodName;
      TextView textviewFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textviewFoodName == null) {
        break missingId;
      }

      // Reached only after all thirty-five checks pass. The cast to LinearLayout throws
      // ClassCastException if the layout's root is some other class.
      return new ItemBookingHostRecordBinding((LinearLayout) rootView, buttonAccept,
          buttonCancelBooking, buttonChatWithCustomer, buttonGetHelp, buttonReadReview,
          buttonTrackBooking, buttonWriteReview, framelayoutImage, imageViewBag, imageViewBike,
          imageViewFood, imageViewHome, layoutBike, layoutHome, layoutHost, layoutTrackBooking,
          layoutViewBag, separator, separator2, textBookingNumber, textPoint, textStatus,
          textTotalPrice, textViewBag, textViewBike, textViewBookedTime, textViewDeliveryBy,
          textViewHome, textViewMobileNumber, textViewOrderedTime, textViewQuantity,
          textViewTitleDeliveryBy, textViewTitleMobileNumber, textViewUserName, textviewFoodName);
    }
    // Only a break reaches this line, so id is the last id tried. With textPoint missing, the
    // message is "Missing required view with ID: " followed by a name of the form
    // "package:id/textPoint".
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws rather than returning null or a partial binding, so a successful return
    // always carries every view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
