/*
 * Binds one inflated layout tree whose root is a CoordinatorLayout and exposes nineteen of its
 * views as typed public fields: two buttons, two edit fields, two images, three RecyclerViews and
 * ten text views. Construction is all-or-nothing. inflate produces the tree and calls bind, which
 * looks up every view by id in a fixed order and calls the private constructor only when none is
 * missing. A missing view aborts with a NullPointerException that names its resource id, so a
 * partially filled binding is never returned. Callers read the fields directly and use getRoot()
 * as the view to display.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * A view holder of the {@code res/layout/fragment_cart.xml}.
 */
@SuppressWarnings("all")
public final class FragmentCartBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot(), which returns it with its concrete
   * CoordinatorLayout type rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonBook;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final EditText editTextInstructionToChef;

  @NonNull
  public final EditText editextPromoCode;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final ImageView imagePlusPayment;

  @NonNull
  public final RecyclerView recyclerViewAdddressItem;

  @NonNull
  public final RecyclerView recyclerViewCartItem;

  @NonNull
  public final RecyclerView recyclerViewPaymentMethod;

  @NonNull
  public final TextView textCardNo;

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
  public final TextView textViewPromoValue;

  @NonNull
  public final TextView textViewTitleInstructionToChef;

  @NonNull
  public final TextView textViewTitlePromoCode;

  @NonNull
  public final TextView textViewTotal;

  private FragmentCartBinding(@NonNull CoordinatorLayout rootView, @NonNull Button buttonBook,
      @NonNull Button buttonClear, @NonNull EditText editTextInstructionToChef,
      @NonNull EditText editextPromoCode, @NonNull ImageView imageCardType,
      @NonNull ImageView imagePlusPayment, @NonNull RecyclerView recyclerViewAdddressItem,
      @NonNull RecyclerView recyclerViewCartItem, @NonNull RecyclerView recyclerViewPaymentMethod,
      @NonNull TextView textCardNo, @NonNull TextView textDelivery, @NonNull TextView textPromo,
      @NonNull TextView textTotal, @NonNull TextView textViewAddNewPayment,
      @NonNull TextView textViewDeliveryCost, @NonNull TextView textViewPromoValue,
      @NonNull TextView textViewTitleInstructionToChef, @NonNull TextView textViewTitlePromoCode,
      @NonNull TextView textViewTotal) {
    this.rootView = rootView;
    this.buttonBook = buttonBook;
    this.buttonClear = buttonClear;
    this.editTextInstructionToChef = editTextInstructionToChef;
    this.editextPromoCode = editextPromoCode;
    this.imageCardType = imageCardType;
    this.imagePlusPayment = imagePlusPayment;
    this.recyclerViewAdddressItem = recyclerViewAdddressItem;
    this.recyclerViewCartItem = recyclerViewCartItem;
    this.recyclerViewPaymentMethod = recyclerViewPaymentMethod;
    this.textCardNo = textCardNo;
    this.textDelivery = textDelivery;
    this.textPromo = textPromo;
    this.textTotal = textTotal;
    this.textViewAddNewPayment = textViewAddNewPayment;
    this.textViewDeliveryCost = textViewDeliveryCost;
    this.textViewPromoValue = textViewPromoValue;
    this.textViewTitleInstructionToChef = textViewTitleInstructionToChef;
    this.textViewTitlePromoCode = textViewTitlePromoCode;
    this.textViewTotal = textViewTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; this is equivalent to the three-argument form with
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params, because attachToRoot is false.
    // Attachment happens only through the explicit addView below, which requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block acts as a single exit for every failed lookup. Reaching its end by break
    // means some view was missing, while a normal path leaves through the return inside it.
    missingId: {
      // Lookups run in this listed order. For example, if buttonBook is found but buttonClear is
      // not, the block exits with id set to R.id.buttonClear, and the nineteen-view constructor is
      // never reached.
      id = R.id.buttonBook;
      Button buttonBook = ViewBindings.findChildViewById(rootView, id);
      if (buttonBook == null) {
        break missingId;
      }

      id = R.id.buttonClear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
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

      id = R.id.imageCardType;
      ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      id = R.id.imagePlusPayment;
      ImageView imagePlusPayment = ViewBindings.findChildViewById(rootView, id);
      if (imagePlusPayment == null) {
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

      id = R.id.recyclerViewPaymentMethod;
      RecyclerView recyclerViewPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPaymentMethod == null) {
        break missingId;
      }

      id = R.id.textCardNo;
      TextView textCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textCardNo == null) {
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

      id = R.id.textViewPromoValue;
      TextView textViewPromoValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewPromoValue == null) {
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

      // Argument order must match the constructor's parameter order. The cast fails with
      // ClassCastException if the inflated root is not a CoordinatorLayout.
      return new FragmentCartBinding((CoordinatorLayout) rootView, buttonBook, buttonClear,
          editTextInstructionToChef, editextPromoCode, imageCardType, imagePlusPayment,
          recyclerViewAdddressItem, recyclerViewCartItem, recyclerViewPaymentMethod, textCardNo,
          textDelivery, textPromo, textTotal, textViewAddNewPayment, textViewDeliveryCost,
          textViewPromoValue, textViewTitleInstructionToChef, textViewTitlePromoCode, textViewTotal);
    }
    // getResourceName turns the numeric id into the package:type/entry form, such as
    // sg.obsatix.dineinn:id/textTotal. That gives the message a readable name instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers catching other exception types
    // will not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
