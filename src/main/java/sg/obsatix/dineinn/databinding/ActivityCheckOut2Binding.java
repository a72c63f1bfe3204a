/*
 * Ties the checkout screen's views to typed fields: buttons, text inputs, payment containers,
 * three lists and many text labels. A caller either inflates activity_check_out2 through one of
 * the inflate methods, both of which end in bind, or passes an already inflated root to bind. bind
 * checks 26 child IDs in a fixed order and gives the views to the private constructor only when
 * all of them are found. The first missing ID ends the lookups and is reported by its resource
 * name in a NullPointerException. The class then only holds references; it sets no adapters,
 * listeners or text on any view.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Holds 26 view references plus the root, all final; the only way to get one is bind, directly or
 * through inflate.
 */
public final class ActivityCheckOut2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as CoordinatorLayout because bind casts
   * the root to that type.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonApplyPromoCode;

  @NonNull
  public final Button buttonBook;

  @NonNull
  public final EditText editTextInstructionToChef;

  /**
   * The field name matches the layout ID R.id.editextPromoCode exactly as spelled; renaming the ID
   * means changing the lookup in bind to match.
   */
  @NonNull
  public final EditText editextPromoCode;

  @NonNull
  public final TextView feeDeliveryNote;

  @NonNull
  public final ImageView imagePlusPayment;

  @NonNull
  public final LinearLayout layoutAddNewCard;

  @NonNull
  public final FrameLayout layoutCardPayment;

  @NonNull
  public final LinearLayout layoutContainerPayment;

  @NonNull
  public final FrameLayout layoutGrabPayment;

  /**
   * Found by the same search under the root as the other views, so one bound view being nested
   * inside another does not affect its lookup.
   */
  @NonNull
  public final NestedScrollView layoutScrollView;

  /**
   * The field name matches R.id.recyclerViewAdddressItem exactly as spelled, like every other
   * field here and its ID.
   */
  @NonNull
  public final RecyclerView recyclerViewAdddressItem;

  /**
   * Each of the three RecyclerViews is bound without an adapter or layout manager from this class;
   * the caller must set both before a list shows items.
   */
  @NonNull
  public final RecyclerView recyclerViewCartItem;

  @NonNull
  public final RecyclerView recyclerViewPaymentCard;

  @NonNull
  public final TextView textDelivery;

  @NonNull
  public final TextView textPromo;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textViewAddNewPayment;

  @NonNull
  public final TextView textViewDeliveryCost;

  @NonNull
  public final TextView textViewHintPromoCode;

  @NonNull
  public final TextView textViewPromoValue;

  @NonNull
  public final TextView textViewSubTotal;

  @NonNull
  public final TextView textViewTitleInstructionToChef;

  @NonNull
  public final TextView textViewTitlePromoCode;

  @NonNull
  public final TextView textViewTotal;

  @NonNull
  public final TextView titleAddressChoose;

  /**
   * Called only from bind after every lookup has returned non-null, which is why no argument is
   * checked here and no field can be null.
   */
  private ActivityCheckOut2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonApplyPromoCode, @NonNull Button buttonBook,
      @NonNull EditText editTextInstructionToChef, @NonNull EditText editextPromoCode,
      @NonNull TextView feeDeliveryNote, @NonNull ImageView imagePlusPayment,
      @NonNull LinearLayout layoutAddNewCard, @NonNull FrameLayout layoutCardPayment,
      @NonNull LinearLayout layoutContainerPayment, @NonNull FrameLayout layoutGrabPayment,
      @NonNull NestedScrollView layoutScrollView, @NonNull RecyclerView recyclerViewAdddressItem,
      @NonNull RecyclerView recyclerViewCartItem, @NonNull RecyclerView recyclerViewPaymentCard,
      @NonNull TextView textDelivery, @NonNull TextView textPromo, @NonNull TextView textTotal,
      @NonNull TextView textViewAddNewPayment, @NonNull TextView textViewDeliveryCost,
      @NonNull TextView textViewHintPromoCode, @NonNull TextView textViewPromoValue,
      @NonNull TextView textViewSubTotal, @NonNull TextView textViewTitleInstructionToChef,
      @NonNull TextView textViewTitlePromoCode, @NonNull TextView textViewTotal,
      @NonNull TextView titleAddressChoose) {
    this.rootView = rootView;
    this.buttonApplyPromoCode = buttonApplyPromoCode;
    this.buttonBook = buttonBook;
    this.editTextInstructionToChef = editTextInstructionToChef;
    this.editextPromoCode = editextPromoCode;
    this.feeDeliveryNote = feeDeliveryNote;
    this.imagePlusPayment = imagePlusPayment;
    this.layoutAddNewCard = layoutAddNewCard;
    this.layoutCardPayment = layoutCardPayment;
    this.layoutContainerPayment = layoutContainerPayment;
    this.layoutGrabPayment = layoutGrabPayment;
    this.layoutScrollView = layoutScrollView;
    this.recyclerViewAdddressItem = recyclerViewAdddressItem;
    this.recyclerViewCartItem = recyclerViewCartItem;
    this.recyclerViewPaymentCard = recyclerViewPaymentCard;
    this.textDelivery = textDelivery;
    this.textPromo = textPromo;
    this.textTotal = textTotal;
    this.textViewAddNewPayment = textViewAddNewPayment;
    this.textViewDeliveryCost = textViewDeliveryCost;
    this.textViewHintPromoCode = textViewHintPromoCode;
    this.textViewPromoValue = textViewPromoValue;
    this.textViewSubTotal = textViewSubTotal;
    this.textViewTitleInstructionToChef = textViewTitleInstructionToChef;
    this.textViewTitlePromoCode = textViewTitlePromoCode;
    this.textViewTotal = textViewTotal;
    this.titleAddressChoose = titleAddressChoose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the same CoordinatorLayout on each call; it is the view to pass to setContentView or
    // add to a parent.
    return rootView;
  }

  @NonNull
  public static ActivityCheckOut2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckOut2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false and attaches below, because with true the inflater
    // returns parent instead of the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_check_out2, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckOut2Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view it was looking
    // for, and only a full pass reaches the return. Example: if textDelivery, the 15th lookup, is
    // absent, the first 14 succeed, id stays at R.id.textDelivery, and the 11 after it are never
    // tried. If two views are missing, only the earlier one in this order is reported.
    missingId: {
      id = R.id.buttonApplyPromoCode;
      // findChildViewById returns null when no view under the root has the ID. If a view of
      // another class has the ID, the assignment fails with ClassCastException, which the null
      // check does not catch.
      Button buttonApplyPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyPromoCode == null) {
        break missingId;
      }

      id = R.id.buttonBook;
      Button buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.editTextInstructionToChef;
      EditText editTextInstructionToChef = ViewBindings.findChildViewById(rootView, id);
      if (editTextInstructionToChef == null) {
        break missingId;
      }

      id = R.id.editextPromoCode;
      EditText editextPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (editextPromoCode == null) {
        break missingId;
      }

      id = R.id.feeDeliveryNote;
      TextView feeDeliveryNote = ViewBindings.findChildViewById(rootView, id);
      if (feeDeliveryNote == null) {
        break missingId;
      }

      id = R.id.imagePlusPayment;
      ImageView imagePlusPayment = ViewBindings.findChildViewById(rootView, id);
      if (imagePlusPayment == null) {
        break missingId;
      }

      id = R.id.layoutAddNewCard;
      LinearLayout layoutAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewCard == null) {
        break missingId;
      }

      id = R.id.layoutCardPayment;
      FrameLayout layoutCardPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutCardPayment == null) {
        break missingId;
      }

      id = R.id.layoutContainerPayment;
      LinearLayout layoutContainerPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerPayment == null) {
        break missingId;
      }

      id = R.id.layoutGrabPayment;
      FrameLayout layoutGrabPayment = ViewBindings.findChildViewById(rootView, id);
      if (layoutGrabPayment == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerViewAdddressItem;
      RecyclerView recyclerViewAdddressItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAdddressItem == null) {
        break missingId;
      }

      id = R.id.recyclerViewCartItem;
      RecyclerView recyclerViewCartItem = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCartItem == null) {
        break missingId;
      }

      id = R.id.recyclerViewPaymentCard;
      // Three RecyclerViews are looked up by separate IDs, so each must be unique within the
      // layout or the search returns whichever it meets first.
      RecyclerView recyclerViewPaymentCard = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentCard == null) {
        break missingId;
      }

      id = R.id.textDelivery;
      TextView textDelivery = ViewBindings.findChildViewById(rootView, id);
      if (textDelivery == null) {
        break missingId;
      }

      id = R.id.textPromo;
      TextView textPromo = ViewBindings.findChildViewById(rootView, id);
      if (textPromo == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textViewAddNewPayment;
      TextView textViewAddNewPayment = ViewBindings.findChildViewById(rootView, id);
      if (textViewAddNewPayment == null) {
        break missingId;
      }

      id = R.id.textViewDeliveryCost;
      TextView textViewDeliveryCost = ViewBindings.findChildViewById(rootView, id);
      if (textViewDeliveryCost == null) {
        break missingId;
      }

      id = R.id.textViewHintPromoCode;
      TextView textViewHintPromoCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewHintPromoCode == null) {
        break missingId;
      }

      id = R.id.textViewPromoValue;
      TextView textViewPromoValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoValue == null) {
        break missingId;
      }

      id = R.id.textViewSubTotal;
      TextView textViewSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewSubTotal == null) {
        break missingId;
      }

      id = R.id.textViewTitleInstructionToChef;
      TextView textViewTitleInstructionToChef = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleInstructionToChef == null) {
        break missingId;
      }

      id = R.id.textViewTitlePromoCode;
      TextView textViewTitlePromoCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitlePromoCode == null) {
        break missingId;
      }

      id = R.id.textViewTotal;
      TextView textViewTotal = ViewBindings.findChildViewById(rootView, id);
      if (textViewTotal == null) {
        break missingId;
      }

      id = R.id.titleAddressChoose;
      TextView titleAddressChoose = ViewBindings.findChildViewById(rootView, id);
      if (titleAddressChoose == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CoordinatorLayout; any other root type fails
      // here with ClassCastException even when all 26 children were found.
      return new ActivityCheckOut2Binding((CoordinatorLayout) rootView, buttonApplyPromoCode,
          buttonBook, editTextInstructionToChef, editextPromoCode, feeDeliveryNote,
          imagePlusPayment, layoutAddNewCard, layoutCardPayment, layoutContainerPayment,
          layoutGrabPayment, layoutScrollView, recyclerViewAdddressItem, recyclerViewCartItem,
          recyclerViewPaymentCard, textDelivery, textPromo, textTotal, textViewAddNewPayment,
          textViewDeliveryCost, textViewHintPromoCode, textViewPromoValue, textViewSubTotal,
          textViewTitleInstructionToChef, textViewTitlePromoCode, textViewTotal, titleAddressChoose);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry name, so the
    // message points at the exact view missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a mismatch between this class and the layout shows at
    // bind time, not later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
