/*
 * Wraps one inflated item_food_booking_success view tree and exposes its fourteen required child
 * views as final fields, so callers can set text and visibility without repeated lookups. Both
 * inflate overloads inflate the layout and end in bind, and callers can also hand an existing tree
 * to bind directly. bind resolves every child id before the private constructor runs, so a binding
 * object exists only when all fourteen views were found.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * A view binding class for the layout: item_food_booking_success
 */
public final class ItemFoodBookingSuccessBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout, so bind throws ClassCastException if
   * the tree's root is any other class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView labelNoteDisclaimer;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout layoutQuantity;

  @NonNull
  public final LinearLayout layoutTotal;

  /**
   * This is typed as a plain View because bind looks it up as View, so any view class at this id
   * satisfies it.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textFoodDescriptionAndSystemNotes;

  @NonNull
  public final TextView textItemMealType;

  @NonNull
  public final TextView textItemName;

  @NonNull
  public final TextView textLabelItem;

  @NonNull
  public final TextView textLabelNotes;

  @NonNull
  public final TextView textNotes;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textQuantity;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * that no argument is null.
   */
  private ItemFoodBookingSuccessBinding(
      @NonNull LinearLayout rootView, @NonNull TextView labelNoteDisclaimer,
      @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout layoutQuantity,
      @NonNull LinearLayout layoutTotal, @NonNull View separator,
      @NonNull TextView textFoodDescriptionAndSystemNotes, @NonNull TextView textItemMealType,
      @NonNull TextView textItemName, @NonNull TextView textLabelItem, @NonNull TextView textLabelNotes,
      @NonNull TextView textNotes, @NonNull TextView textPrice, @NonNull TextView textQuantity,
      @NonNull TextView textTotalPrice) {
    this.rootView = rootView;
    this.labelNoteDisclaimer = labelNoteDisclaimer;
    this.layoutPrice = layoutPrice;
    this.layoutQuantity = layoutQuantity;
    this.layoutTotal = layoutTotal;
    this.separator = separator;
    this.textFoodDescriptionAndSystemNotes = textFoodDescriptionAndSystemNotes;
    this.textItemMealType = textItemMealType;
    this.textItemName = textItemName;
    this.textLabelItem = textLabelItem;
    this.textLabelNotes = textLabelNotes;
    this.textNotes = textNotes;
    this.textPrice = textPrice;
    this.textQuantity = textQuantity;
    this.textTotalPrice = textTotalPrice;
  }

  /**
   * Returns the same root object for the whole life of the binding, since nothing here replaces
   * it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params from and the root is not
   * attached, so the caller must add the returned root to a container itself.
   */
  @NonNull
  public static ItemFoodBookingSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater with attachToRoot false, so it only supplies layout params
   * for the new root, and attaching is done afterwards by addView when asked. With attachToParent
   * true the parent must be non-null, because addView is called on it. Either way the binding
   * wraps the new root, not the parent.
   */
  @NonNull
  public static ItemFoodBookingSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_booking_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order and stops at the first one that
   * is absent, so the order decides which id a failure reports. The labeled block lets any failed
   * check jump past the return to the throw, with id still holding the id being looked up at that
   * moment.
   */
  @NonNull
  public static ItemFoodBookingSuccessBinding bind(@NonNull View rootView) {
    int id;
    // For example, if the tree lacks textNotes, the first ten lookups succeed, id is set to
    // R.id.textNotes, its null check breaks out, and the exception message ends with that view's
    // resource name.
    missingId: {
      id = R.id.labelNoteDisclaimer;
      TextView labelNoteDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (labelNoteDisclaimer == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.layoutQuantity;
      LinearLayout layoutQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantity == null) {
        break missingId;
      }

      id = R.id.layoutTotal;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textFoodDescriptionAndSystemNotes;
      TextView textFoodDescriptionAndSystemNotes = ViewBindings.findChildViewById(rootView, id);
      if (textFoodDescriptionAndSystemNotes == null) {
        break missingId;
      }

      id = R.id.textItemMealType;
      TextView textItemMealType = ViewBindings.findChildViewById(rootView, id);
      if (textItemMealType == null) {
        break missingId;
      }

      id = R.id.textItemName;
      TextView textItemName = ViewBindings.findChildViewById(rootView, id);
      if (textItemName == null) {
        break missingId;
      }

      id = R.id.textLabelItem;
      TextView textLabelItem = ViewBindings.findChildViewById(rootView, id);
      if (textLabelItem == null) {
        break missingId;
      }

      id = R.id.textLabelNotes;
      TextView textLabelNotes = ViewBindings.findChildViewById(rootView, id);
      if (textLabelNotes == null) {
        break missingId;
      }

      id = R.id.textNotes;
      TextView textNotes = ViewBindings.findChildViewById(rootView, id);
      if (textNotes == null) {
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

      id = R.id.textTotalPrice;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      // This is reached only when all fourteen lookups returned non-null views.
      return new ItemFoodBookingSuccessBinding((LinearLayout) rootView,
          labelNoteDisclaimer, layoutPrice, layoutQuantity, layoutTotal, separator, textFoodDescriptionAndSystemNotes,
          textItemMealType, textItemName, textLabelItem, textLabelNotes, textNotes, textPrice, textQuantity,
          textTotalPrice);
    }
    // getResourceName turns the numeric id left in id into its full readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
