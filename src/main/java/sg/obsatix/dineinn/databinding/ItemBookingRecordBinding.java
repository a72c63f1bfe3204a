/*
 * Binds the item_booking_record layout, whose root is a PercentRelativeLayout, to ten typed child
 * references: two buttons, three linear layouts and five text views. inflate inflates the layout
 * and hands the root to bind. bind finds each child by id in declaration order and, if one is
 * absent, throws an exception naming the first absent id before any object is built. As a result,
 * a returned instance always has every field set.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemBookingRecordBinding implements ViewBinding {
  /**
   * PercentRelativeLayout comes from the androidx percentlayout library, so that dependency must
   * be on the classpath for this class to load.
   */
  @NonNull
  private final PercentRelativeLayout rootView;

  @NonNull
  public final Button buttonReadReview;

  @NonNull
  public final Button buttonWriteReview;

  @NonNull
  public final LinearLayout layoutBookingDate;

  @NonNull
  public final LinearLayout layoutStatus;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final TextView textBookingNumber;

  @NonNull
  public final TextView textDateOfService;

  @NonNull
  public final TextView textLabelItem;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTotalPrice;

  private ItemBookingRecordBinding(@NonNull PercentRelativeLayout rootView,
      @NonNull Button buttonReadReview, @NonNull Button buttonWriteReview,
      @NonNull LinearLayout layoutBookingDate, @NonNull LinearLayout layoutStatus,
      @NonNull LinearLayout layoutTotal, @NonNull TextView textBookingNumber,
      @NonNull TextView textDateOfService, @NonNull TextView textLabelItem,
      @NonNull TextView textStatus, @NonNull TextView textTotalPrice) {
    this.rootView = rootView;
    this.buttonReadReview = buttonReadReview;
    this.buttonWriteReview = buttonWriteReview;
    this.layoutBookingDate = layoutBookingDate;
    this.layoutStatus = layoutStatus;
    this.layoutTotal = layoutTotal;
    this.textBookingNumber = textBookingNumber;
    this.textDateOfService = textDateOfService;
    this.textLabelItem = textLabelItem;
    this.textStatus = textStatus;
    this.textTotalPrice = textTotalPrice;
  }

  @Override
  @NonNull
  public PercentRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; a given parent still supplies the layout
    // params, and the attaching happens just below.
    View root = inflater.inflate(R.layout.item_booking_record, parent, false);
    // A non-null parent is required when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's PercentRelativeLayout root, or the cast in the return fails even
   * when every child is found.
   */
  @NonNull
  public static ItemBookingRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // For example, a layout lacking textLabelItem passes the first seven lookups, breaks at the
      // eighth, and the error names textLabelItem.
      id = R.id.buttonReadReview;
      Button buttonReadReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadReview == null) {
        break missingId;
      }

      id = R.id.buttonWriteReview;
      Button buttonWriteReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonWriteReview == null) {
        break missingId;
      }

      id = R.id.layoutBookingDate;
      LinearLayout layoutBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingDate == null) {
        break missingId;
      }

      id = R.id.layoutStatus;
      LinearLayout layoutStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatus == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.textBookingNumber;
      TextView textBookingNumber = ViewBindings.findChildViewById(rootView, id);
      if (textBookingNumber == null) {
        break missingId;
      }

      id = R.id.textDateOfService;
      TextView textDateOfService = ViewBindings.findChildViewById(rootView, id);
      if (textDateOfService == null) {
        break missingId;
      }

      id = R.id.textLabelItem;
      TextView textLabelItem = ViewBindings.findChildViewById(rootView, id);
      if (textLabelItem == null) {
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

      return new ItemBookingRecordBinding((PercentRelativeLayout) rootView, buttonReadReview,
          buttonWriteReview, layoutBookingDate, layoutStatus, layoutTotal, textBookingNumber,
          textDateOfService, textLabelItem, textStatus, textTotalPrice);
    }
    // This line is reached only through a break, so id holds the id of the lookup that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
