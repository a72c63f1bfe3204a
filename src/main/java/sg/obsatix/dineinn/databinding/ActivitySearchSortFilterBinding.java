/*
 * Binds the activity_search_sort_filter layout. Inflation passes the root to bind, which finds the
 * filter and reset buttons, four FlexboxLayout containers and a Material RangeSlider by ID, then
 * stores them in final fields of one holder. The root must be a FrameLayout, which getRoot
 * returns. If a child is missing, bind throws instead of returning a partial binding.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.slider.RangeSlider;

import sg.obsatix.dineinn.R;

public final class ActivitySearchSortFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonFilter;

  @NonNull
  public final Button buttonReset;

  /**
   * Only the four containers are bound here; whatever views they hold are not fields of this class
   * and must be reached through the containers.
   */
  @NonNull
  public final FlexboxLayout layoutAmenitie;

  @NonNull
  public final FlexboxLayout layoutDietaryNeed;

  @NonNull
  public final FlexboxLayout layoutMealType;

  @NonNull
  public final FlexboxLayout layoutTypeofCuisine;

  /**
   * A Material RangeSlider, which can carry more than one thumb value, unlike a single-value
   * slider.
   */
  @NonNull
  public final RangeSlider sliderPrice;

  /**
   * Private, and reached only from bind after all seven lookups succeed. The argument order must
   * match that call.
   */
  private ActivitySearchSortFilterBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonFilter, @NonNull Button buttonReset,
      @NonNull FlexboxLayout layoutAmenitie, @NonNull FlexboxLayout layoutDietaryNeed,
      @NonNull FlexboxLayout layoutMealType, @NonNull FlexboxLayout layoutTypeofCuisine,
      @NonNull RangeSlider sliderPrice) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonReset = buttonReset;
    this.layoutAmenitie = layoutAmenitie;
    this.layoutDietaryNeed = layoutDietaryNeed;
    this.layoutMealType = layoutMealType;
    this.layoutTypeofCuisine = layoutTypeofCuisine;
    this.sliderPrice = sliderPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the layout root, not the parent, is what bind searches.
    // Attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.activity_search_sort_filter, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSortFilterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out of this block with id set to the failing ID, which skips the
    // return.
    missingId: {
      id = R.id.buttonFilter;
      Button buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.layoutAmenitie;
      FlexboxLayout layoutAmenitie = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmenitie == null) {
        break missingId;
      }

      id = R.id.layoutDietaryNeed;
      FlexboxLayout layoutDietaryNeed = ViewBindings.findChildViewById(rootView, id);
      if (layoutDietaryNeed == null) {
        break missingId;
      }

      id = R.id.layoutMealType;
      FlexboxLayout layoutMealType = ViewBindings.findChildViewById(rootView, id);
      if (layoutMealType == null) {
        break missingId;
      }

      id = R.id.layoutTypeofCuisine;
      FlexboxLayout layoutTypeofCuisine = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypeofCuisine == null) {
        break missingId;
      }

      id = R.id.sliderPrice;
      RangeSlider sliderPrice = ViewBindings.findChildViewById(rootView, id);
      if (sliderPrice == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException despite all
      // children being present.
      return new ActivitySearchSortFilterBinding((FrameLayout) rootView, buttonFilter, buttonReset,
          layoutAmenitie, layoutDietaryNeed, layoutMealType, layoutTypeofCuisine, sliderPrice);
    }
    // The numeric ID is turned into its resource name for the message. For example, a missing
    // sliderPrice yields a message naming the sliderPrice entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
