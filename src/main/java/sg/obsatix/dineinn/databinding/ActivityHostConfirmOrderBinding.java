/*
 * Maps the views of the activity_host_confirm_order layout to typed fields, so callers can reach
 * them without repeated id lookups. A binding is made in one of two ways: inflate builds the view
 * tree from the layout resource and passes its root to bind, or a caller hands an already inflated
 * root straight to bind. bind looks up each required child by id in a fixed order. Only when every
 * lookup succeeds does it call the private constructor, so a returned binding never holds a null
 * view. The object keeps no state beyond these final references and sets no listeners, text or
 * adapters itself.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Instances exist only through bind, since the constructor is private. Each instance is tied to
 * one view tree, so a second inflated tree needs its own binding.
 */
public final class ActivityHostConfirmOrderBinding implements ViewBinding {
  /**
   * Root of the bound tree, exposed only through getRoot. bind casts the view it receives to
   * LinearLayout, so the layout's top element must be a LinearLayout or bind fails with
   * ClassCastException after all child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonActivateCancelBooking;

  @NonNull
  public final Button buttonCancelBooking;

  @NonNull
  public final Button buttonNotNow;

  @NonNull
  public final Button buttonSubmitReivew;

  /**
   * Holds whatever the user types. The binding reads nothing from it, so callers must fetch the
   * text themselves when they need it.
   */
  @NonNull
  public final EditText editTextCancellationReason;

  @NonNull
  public final EditText editTextReviewCustomer;

  @NonNull
  public final ImageView imageButtonMessage;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutCancelBookingButtons;

  @NonNull
  public final LinearLayout layoutCancellationReason;

  @NonNull
  public final LinearLayout layoutDeliveryMode;

  @NonNull
  public final FrameLayout layoutImageProfileCheft;

  @NonNull
  public final LinearLayout layoutPaymentMethod;

  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * The binding sets neither an adapter nor a layout manager, and a RecyclerView shows no items
   * until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyerviewBookingItem;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textBookingStatus;

  @NonNull
  public final TextView textCancellationReason;

  @NonNull
  public final TextView textCardNumber;

  @NonNull
  public final TextView textContactNo;

  @NonNull
  public final TextView textDeliveryFee;

  @NonNull
  public final TextView textDeliveryMode;

  @NonNull
  public final TextView textDisclaimer;

  @NonNull
  public final TextView textGrandTotal;

  @NonNull
  public final TextView textLabelCancellationReason;

  @NonNull
  public final TextView textOrderNumber;

  @NonNull
  public final TextView textServiceType;

  @NonNull
  public final TextView textViewDeliveryNote;

  @NonNull
  public final TextView textViewGuestName;

  @NonNull
  public final TextView textViewGuestType;

  @NonNull
  public final TextView textViewInstructionToChef;

  @NonNull
  public final TextView textViewTitleMobileNumber;

  @NonNull
  public final TextView textviewBookingDate;

  @NonNull
  public final TextView textviewBookingTime;

  /**
   * Receives every view in the same order as the fields, after bind has checked each one. Nineteen
   * TextView parameters sit side by side, so a swapped pair in bind's argument list would still
   * compile but wire the wrong view to a field.
   */
  private ActivityHostConfirmOrderBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonActivateCancelBooking, @NonNull Button buttonCancelBooking,
      @NonNull Button buttonNotNow, @NonNull Button buttonSubmitReivew,
      @NonNull EditText editTextCancellationReason, @NonNull EditText editTextReviewCustomer,
      @NonNull ImageView imageButtonMessage, @NonNull ImageView imageCardType,
      @NonNull ImageView imgProfile, @NonNull LinearLayout layoutCancelBookingButtons,
      @NonNull LinearLayout layoutCancellationReason, @NonNull LinearLayout layoutDeliveryMode,
      @NonNull FrameLayout layoutImageProfileCheft, @NonNull LinearLayout layoutPaymentMethod,
      @NonNull NestedScrollView layoutScrollView, @NonNull RecyclerView recyerviewBookingItem,
      @NonNull View separator, @NonNull TextView textAddress, @NonNull TextView textBookingStatus,
      @NonNull TextView textCancellationReason, @NonNull TextView textCardNumber,
      @NonNull TextView textContactNo, @NonNull TextView textDeliveryFee,
      @NonNull TextView textDeliveryMode, @NonNull TextView textDisclaimer,
      @NonNull TextView textGrandTotal, @NonNull TextView textLabelCancellationReason,
      @NonNull TextView textOrderNumber, @NonNull TextView textServiceType,
      @NonNull TextView textViewDeliveryNote, @NonNull TextView textViewGuestName,
      @NonNull TextView textViewGuestType, @NonNull TextView textViewInstructionToChef,
      @NonNull TextView textViewTitleMobileNumber, @NonNull TextView textviewBookingDate,
      @NonNull TextView textviewBookingTime) {
    this.rootView = rootView;
    this.buttonActivateCancelBooking = buttonActivateCancelBooking;
    this.buttonCancelBooking = buttonCancelBooking;
    this.buttonNotNow = buttonNotNow;
    this.buttonSubmitReivew = buttonSubmitReivew;
    this.editTextCancellationReason = editTextCancellationReason;
    this.editTextReviewCustomer = editTextReviewCustomer;
    this.imageButtonMessage = imageButtonMessage;
    this.imageCardType = imageCardType;
    this.imgProfile = imgProfile;
    this.layoutCancelBookingButtons = layoutCancelBookingButtons;
    this.layoutCancellationReason = layoutCancellationReason;
    this.layoutDeliveryMode = layoutDeliveryMode;
    this.layoutImageProfileCheft = layoutImageProfileCheft;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutScrollView = layoutScrollView;
    this.recyerviewBookingItem = recyerviewBookingItem;
    this.separator = separator;
    this.textAddress = textAddress;
    this.textBookingStatus = textBookingStatus;
    this.textCancellationReason = textCancellationReason;
    this.textCardNumber = textCardNumber;
    this.textContactNo = textContactNo;
    this.textDeliveryFee = textDeliveryFee;
    this.textDeliveryMode = textDeliveryMode;
    this.textDisclaimer = textDisclaimer;
    this.textGrandTotal = textGrandTotal;
    this.textLabelCancellationReason = textLabelCancellationReason;
    this.textOrderNumber = textOrderNumber;
    this.textServiceType = textServiceType;
    this.textViewDeliveryNote = textViewDeliveryNote;
    this.textViewGuestName = textViewGuestName;
    this.textViewGuestType = textViewGuestType;
    this.textViewInstructionToChef = textViewInstructionToChef;
    this.textViewTitleMobileNumber = textViewTitleMobileNumber;
    this.textviewBookingDate = textviewBookingDate;
    this.textviewBookingTime = textviewBookingTime;
  }

  /**
   * Returns the LinearLayout that bind received. For a binding from the one-argument inflate, this
   * root is not yet in any parent, and the caller must attach it or set it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build LayoutParams from, so the root's own
   * layout size attributes are not applied until the caller places it somewhere.
   */
  @NonNull
  public static ActivityHostConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch below never runs
    // on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHostConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToParent false lets the parent produce LayoutParams for the
    // root from its layout attributes without adding it. The explicit addView below then attaches
    // the root only when asked.
    View root = inflater.inflate(R.layout.activity_host_confirm_order, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root in both cases, so a layout missing any required id fails here
    // rather than at first use of a field.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the listed ids. Passing the root of a different
   * layout fails at the first absent id, and the root itself must also pass the LinearLayout cast
   * at the end.
   */
  @NonNull
  public static ActivityHostConfirmOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    // id is reassigned before each lookup, so when a break leaves the block it still holds the id
    // that was not found. Checking stops at the first gap, and later ids are never looked up. For
    // example, if textDisclaimer is absent, the twenty-four lookups before it succeed, id equals
    // R.id.textDisclaimer, and textGrandTotal onward are skipped.
    missingId: {
      id = R.id.buttonActivateCancelBooking;
      // findChildViewById searches the descendants of rootView and returns the type of the
      // receiving variable. A view with the right id but a different class therefore fails with
      // ClassCastException at this assignment rather than returning null.
      Button buttonActivateCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonActivateCancelBooking == null) {
        break missingId;
      }

      id = R.id.buttonCancelBooking;
      Button buttonCancelBooking = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancelBooking == null) {
        break missingId;
      }

      id = R.id.buttonNotNow;
      Button buttonNotNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonNotNow == null) {
        break missingId;
      }

      id = R.id.buttonSubmitReivew;
      Button buttonSubmitReivew = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitReivew == null) {
        break missingId;
      }

      id = R.id.editTextCancellationReason;
      EditText editTextCancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (editTextCancellationReason == null) {
        break missingId;
      }

      id = R.id.editTextReviewCustomer;
      EditText editTextReviewCustomer = ViewBindings.findChildViewById(rootView, id);
      if (editTextReviewCustomer == null) {
        break missingId;
      }

      id = R.id.imageButtonMessage;
      ImageView imageButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMessage == null) {
        break missingId;
      }

      id = R.id.imageCardType;
      ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      // The layout id here is img_profile, which differs from the field name imgProfile, so
      // searching the layout for the field name will not find this view.
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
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

      id = R.id.layoutDeliveryMode;
      LinearLayout layoutDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryMode == null) {
        break missingId;
      }

      id = R.id.layoutImageProfileCheft;
      FrameLayout layoutImageProfileCheft = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageProfileCheft == null) {
        break missingId;
      }

      id = R.id.layoutPaymentMethod;
      LinearLayout layoutPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (layoutPaymentMethod == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      // The lookup searches descendants of the root, so this scroll container and the views inside
      // it are found the same way as direct children.
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.recyerviewBookingItem;
      RecyclerView recyerviewBookingItem = ViewBindings.findChildViewById(rootView, id);
      if (recyerviewBookingItem == null) {
        break missingId;
      }

      id = R.id.separator;
      // Looked up as a plain View, so any view class carrying this id passes the check.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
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

      id = R.id.textDeliveryFee;
      TextView textDeliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryFee == null) {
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

      id = R.id.textOrderNumber;
      TextView textOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (textOrderNumber == null) {
        break missingId;
      }

      id = R.id.textServiceType;
      TextView textServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textServiceType == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryNote;
      TextView textViewDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryNote == null) {
        break missingId;
      }

      id = R.id.textViewGuestName;
      TextView textViewGuestName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuestName == null) {
        break missingId;
      }

      id = R.id.textViewGuestType;
      TextView textViewGuestType = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuestType == null) {
        break missingId;
      }

      id = R.id.textViewInstructionToChef;
      TextView textViewInstructionToChef = ViewBindings.findChildViewById(rootView, id);
      if (textViewInstructionToChef == null) {
        break missingId;
      }

      id = R.id.textViewTitleMobileNumber;
      TextView textViewTitleMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMobileNumber == null) {
        break missingId;
      }

      id = R.id.textviewBookingDate;
      TextView textviewBookingDate = ViewBindings.findChildViewById(rootView, id);
      if (textviewBookingDate == null) {
        break missingId;
      }

      id = R.id.textviewBookingTime;
      TextView textviewBookingTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewBookingTime == null) {
        break missingId;
      }

      // Reached only if all thirty-six lookups returned non-null. The arguments follow the
      // constructor's parameter order one to one.
      return new ActivityHostConfirmOrderBinding((LinearLayout) rootView,
          buttonActivateCancelBooking, buttonCancelBooking, buttonNotNow, buttonSubmitReivew,
          editTextCancellationReason, editTextReviewCustomer, imageButtonMessage, imageCardType,
          imgProfile, layoutCancelBookingButtons, layoutCancellationReason, layoutDeliveryMode,
          layoutImageProfileCheft, layoutPaymentMethod, layoutScrollView, recyerviewBookingItem,
          separator, textAddress, textBookingStatus, textCancellationReason, textCardNumber,
          textContactNo, textDeliveryFee, textDeliveryMode, textDisclaimer, textGrandTotal,
          textLabelCancellationReason, textOrderNumber, textServiceType, textViewDeliveryNote,
          textViewGuestName, textViewGuestType, textViewInstructionToChef,
          textViewTitleMobileNumber, textviewBookingDate, textviewBookingTime);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. In
    // the textDisclaimer case above, the message therefore ends in id/textDisclaimer instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of building a binding with null fields, keeps the rule that every
    // public field is non-null. Callers never need null checks, and a layout that lacks a view
    // surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
