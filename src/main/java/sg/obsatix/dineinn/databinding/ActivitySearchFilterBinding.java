/*
 * Binds the activity_search_filter layout, rooted at a RelativeLayout, to fifteen typed fields
 * covering text views, a Button, image views, two plain Views and a nested RelativeLayout.
 * Inflation goes through inflate, which delegates to bind. bind locates each child by ID in
 * declaration order and passes all of them to the private constructor. A single missing child
 * aborts construction with an exception naming its ID, so a returned binding always has every
 * field set.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivitySearchFilterBinding implements ViewBinding {
  /**
   * Private; callers get it from getRoot already typed as RelativeLayout.
   */
  private final RelativeLayout rootView;

  public final TextView buttonAmenities;

  public final Button buttonApply;

  public final TextView buttonAveragePriceRange;

  public final TextView buttonCancel;

  public final TextView buttonDietaryNeeds;

  public final TextView buttonMealType;

  public final ImageView buttonQuantityMinus;

  public final ImageView buttonQuantityPlus;

  public final TextView buttonReset;

  public final TextView buttonTypeOfCuisines;

  /**
   * Typed only as View, so any widget class carrying this ID satisfies the lookup, and callers can
   * use View methods such as setVisibility without a cast.
   */
  public final View layoutDisablePrice;

  public final View layoutDisableQuantity;

  public final RelativeLayout layoutTitle;

  public final TextView textNumGuests;

  public final TextView textQuantity;

  /**
   * Private: the only way to obtain an instance is bind, either directly or through inflate, so
   * the non-null guarantee for fields cannot be bypassed.
   */
  private ActivitySearchFilterBinding(RelativeLayout rootView, TextView buttonAmenities,
      Button buttonApply, TextView buttonAveragePriceRange, TextView buttonCancel,
      TextView buttonDietaryNeeds, TextView buttonMealType, ImageView buttonQuantityMinus,
      ImageView buttonQuantityPlus, TextView buttonReset, TextView buttonTypeOfCuisines,
      View layoutDisablePrice, View layoutDisableQuantity, RelativeLayout layoutTitle,
      TextView textNumGuests, TextView textQuantity) {
    this.rootView = rootView;
    this.buttonAmenities = buttonAmenities;
    this.buttonApply = buttonApply;
    this.buttonAveragePriceRange = buttonAveragePriceRange;
    this.buttonCancel = buttonCancel;
    this.buttonDietaryNeeds = buttonDietaryNeeds;
    this.buttonMealType = buttonMealType;
    this.buttonQuantityMinus = buttonQuantityMinus;
    this.buttonQuantityPlus = buttonQuantityPlus;
    this.buttonReset = buttonReset;
    this.buttonTypeOfCuisines = buttonTypeOfCuisines;
    this.layoutDisablePrice = layoutDisablePrice;
    this.layoutDisableQuantity = layoutDisableQuantity;
    this.layoutTitle = layoutTitle;
    this.textNumGuests = textNumGuests;
    this.textQuantity = textQuantity;
  }

  /**
   * Covariant override of ViewBinding.getRoot; the RelativeLayout type matches the cast performed
   * in bind.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are not turned into layout
    // params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflate would otherwise return
    // parent and bind would look for the children under the wrong view.
    View root = inflater.inflate(R.layout.activity_search_filter, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFilterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Every null result below breaks out of this labeled block, skipping the constructor call and
    // landing on the throw, with id holding the failed lookup's ID.
    missingId: {
      id = R.id.buttonAmenities;
      TextView buttonAmenities = ViewBindings.findChildViewById(rootView, id);
      if (buttonAmenities == null) {
        break missingId;
      }

      id = R.id.buttonApply;
      // buttonApply is the only lookup here assigned to Button. If the view with this ID is a
      // TextView that is not a Button, this line throws ClassCastException rather than reporting
      // it as missing.
      Button buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonAveragePriceRange;
      TextView buttonAveragePriceRange = ViewBindings.findChildViewById(rootView, id);
      if (buttonAveragePriceRange == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDietaryNeeds;
      TextView buttonDietaryNeeds = ViewBindings.findChildViewById(rootView, id);
      if (buttonDietaryNeeds == null) {
        break missingId;
      }

      id = R.id.buttonMealType;
      TextView buttonMealType = ViewBindings.findChildViewById(rootView, id);
      if (buttonMealType == null) {
        break missingId;
      }

      id = R.id.buttonQuantityMinus;
      ImageView buttonQuantityMinus = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuantityMinus == null) {
        break missingId;
      }

      id = R.id.buttonQuantityPlus;
      ImageView buttonQuantityPlus = ViewBindings.findChildViewById(rootView, id);
      if (buttonQuantityPlus == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      TextView buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.buttonTypeOfCuisines;
      TextView buttonTypeOfCuisines = ViewBindings.findChildViewById(rootView, id);
      if (buttonTypeOfCuisines == null) {
        break missingId;
      }

      id = R.id.layoutDisablePrice;
      // Because the target is plain View, this lookup can fail only by returning null, never by a
      // class mismatch.
      View layoutDisablePrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisablePrice == null) {
        break missingId;
      }

      id = R.id.layoutDisableQuantity;
      View layoutDisableQuantity = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisableQuantity == null) {
        break missingId;
      }

      id = R.id.layoutTitle;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.textNumGuests;
      TextView textNumGuests = ViewBindings.findChildViewById(rootView, id);
      if (textNumGuests == null) {
        break missingId;
      }

      id = R.id.textQuantity;
      TextView textQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textQuantity == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The RelativeLayout cast throws
      // ClassCastException if the layout root is of another class.
      return new ActivitySearchFilterBinding((RelativeLayout) rootView, buttonAmenities,
          buttonApply, buttonAveragePriceRange, buttonCancel, buttonDietaryNeeds, buttonMealType,
          buttonQuantityMinus, buttonQuantityPlus, buttonReset, buttonTypeOfCuisines,
          layoutDisablePrice, layoutDisableQuantity, layoutTitle, textNumGuests, textQuantity);
    }
    // Example: if textNumGuests and textQuantity are both absent, id is R.id.textNumGuests,
    // because textQuantity was never looked up. The message then ends with id/textNumGuests, the
    // format getResourceName uses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
