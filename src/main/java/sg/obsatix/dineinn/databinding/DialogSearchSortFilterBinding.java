/*
 * Holds typed references to the views of the dialog_search_sort_filter layout: a FrameLayout root
 * with five FlexboxLayout groups, a price RangeSlider, two Buttons and twelve TextViews. You get
 * an instance from inflate, which inflates the layout and hands the root to bind, or by calling
 * bind on a view that already holds this layout. bind resolves every required child by id and only
 * then builds the object through the private constructor. After that the fields never change, so
 * every reference stays tied to the one view tree that getRoot returns.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.slider.RangeSlider;

import sg.obsatix.dineinn.R;

/**
 * Every view field is public, final and assigned only in the constructor, so callers read views
 * straight from the binding, and the set of views is fixed by the ids that bind checks.
 */
public final class DialogSearchSortFilterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonFilter;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final FlexboxLayout layoutAmenitie;

  @NonNull
  public final FlexboxLayout layoutDietaryNeed;

  @NonNull
  public final FlexboxLayout layoutMealType;

  @NonNull
  public final FlexboxLayout layoutSort;

  @NonNull
  public final FlexboxLayout layoutTypeofCuisine;

  /**
   * A RangeSlider, not a single-value Slider, so its state is a list of thumb values read through
   * getValues rather than one float.
   */
  @NonNull
  public final RangeSlider sliderPrice;

  @NonNull
  public final TextView textViewFeature;

  @NonNull
  public final TextView textViewServiceChefForHire;

  @NonNull
  public final TextView textViewServiceDineHost;

  @NonNull
  public final TextView textViewServiceTingkat;

  @NonNull
  public final TextView textViewServiceTypeSelf;

  @NonNull
  public final TextView textViewSortDistance;

  @NonNull
  public final TextView textViewSortNewest;

  @NonNull
  public final TextView textViewSortPriceHtoL;

  @NonNull
  public final TextView textViewSortPriceLtoH;

  @NonNull
  public final TextView textViewSortRating;

  @NonNull
  public final TextView textViewTitleAmenitie;

  @NonNull
  public final TextView textViewTitleSort;

  private DialogSearchSortFilterBinding(@NonNull FrameLayout rootView, @NonNull Button buttonFilter,
      @NonNull Button buttonReset, @NonNull FlexboxLayout layoutAmenitie,
      @NonNull FlexboxLayout layoutDietaryNeed, @NonNull FlexboxLayout layoutMealType,
      @NonNull FlexboxLayout layoutSort, @NonNull FlexboxLayout layoutTypeofCuisine,
      @NonNull RangeSlider sliderPrice, @NonNull TextView textViewFeature,
      @NonNull TextView textViewServiceChefForHire, @NonNull TextView textViewServiceDineHost,
      @NonNull TextView textViewServiceTingkat, @NonNull TextView textViewServiceTypeSelf,
      @NonNull TextView textViewSortDistance, @NonNull TextView textViewSortNewest,
      @NonNull TextView textViewSortPriceHtoL, @NonNull TextView textViewSortPriceLtoH,
      @NonNull TextView textViewSortRating, @NonNull TextView textViewTitleAmenitie,
      @NonNull TextView textViewTitleSort) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonReset = buttonReset;
    this.layoutAmenitie = layoutAmenitie;
    this.layoutDietaryNeed = layoutDietaryNeed;
    this.layoutMealType = layoutMealType;
    this.layoutSort = layoutSort;
    this.layoutTypeofCuisine = layoutTypeofCuisine;
    this.sliderPrice = sliderPrice;
    this.textViewFeature = textViewFeature;
    this.textViewServiceChefForHire = textViewServiceChefForHire;
    this.textViewServiceDineHost = textViewServiceDineHost;
    this.textViewServiceTingkat = textViewServiceTingkat;
    this.textViewServiceTypeSelf = textViewServiceTypeSelf;
    this.textViewSortDistance = textViewSortDistance;
    this.textViewSortNewest = textViewSortNewest;
    this.textViewSortPriceHtoL = textViewSortPriceHtoL;
    this.textViewSortPriceLtoH = textViewSortPriceLtoH;
    this.textViewSortRating = textViewSortRating;
    this.textViewTitleAmenitie = textViewTitleAmenitie;
    this.textViewTitleSort = textViewTitleSort;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false); with no parent, the root's layout_ attributes have no
   * container to turn them into LayoutParams.
   */
  @NonNull
  public static DialogSearchSortFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchSortFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attachToParent false, so parent only supplies LayoutParams and the
    // call returns the inflated root; with true it would return parent, and bind would search the
    // wrong tree.
    View root = inflater.inflate(R.layout.dialog_search_sort_filter, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in a fixed order, and the first one not found
   * stops the search, so when several views are missing only the earliest in this order is
   * reported.
   */
  @NonNull
  public static DialogSearchSortFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the single exit for failures: a failed lookup breaks out of it, and the
    // success path returns from inside it, so it never reaches the throw below.
    missingId: {
      // id is assigned before every lookup, so any break leaves it holding the id that just
      // failed, ready for the error message.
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

      id = R.id.layoutSort;
      FlexboxLayout layoutSort = ViewBindings.findChildViewById(rootView, id);
      if (layoutSort == null) {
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

      id = R.id.textViewFeature;
      TextView textViewFeature = ViewBindings.findChildViewById(rootView, id);
      if (textViewFeature == null) {
        break missingId;
      }

      id = R.id.textViewServiceChefForHire;
      TextView textViewServiceChefForHire = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceChefForHire == null) {
        break missingId;
      }

      id = R.id.textViewServiceDineHost;
      TextView textViewServiceDineHost = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceDineHost == null) {
        break missingId;
      }

      id = R.id.textViewServiceTingkat;
      TextView textViewServiceTingkat = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceTingkat == null) {
        break missingId;
      }

      id = R.id.textViewServiceTypeSelf;
      TextView textViewServiceTypeSelf = ViewBindings.findChildViewById(rootView, id);
      if (textViewServiceTypeSelf == null) {
        break missingId;
      }

      id = R.id.textViewSortDistance;
      TextView textViewSortDistance = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortDistance == null) {
        break missingId;
      }

      id = R.id.textViewSortNewest;
      TextView textViewSortNewest = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortNewest == null) {
        break missingId;
      }

      id = R.id.textViewSortPriceHtoL;
      TextView textViewSortPriceHtoL = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortPriceHtoL == null) {
        break missingId;
      }

      id = R.id.textViewSortPriceLtoH;
      TextView textViewSortPriceLtoH = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortPriceLtoH == null) {
        break missingId;
      }

      id = R.id.textViewSortRating;
      TextView textViewSortRating = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortRating == null) {
        break missingId;
      }

      id = R.id.textViewTitleAmenitie;
      TextView textViewTitleAmenitie = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleAmenitie == null) {
        break missingId;
      }

      id = R.id.textViewTitleSort;
      TextView textViewTitleSort = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleSort == null) {
        break missingId;
      }

      // The root is cast to FrameLayout without a check; a root of another type passes every
      // lookup and then fails here with ClassCastException.
      return new DialogSearchSortFilterBinding((FrameLayout) rootView, buttonFilter, buttonReset,
          layoutAmenitie, layoutDietaryNeed, layoutMealType, layoutSort, layoutTypeofCuisine,
          sliderPrice, textViewFeature, textViewServiceChefForHire, textViewServiceDineHost,
          textViewServiceTingkat, textViewServiceTypeSelf, textViewSortDistance,
          textViewSortNewest, textViewSortPriceHtoL, textViewSortPriceLtoH, textViewSortRating,
          textViewTitleAmenitie, textViewTitleSort);
    }
    // Example: if buttonFilter is found but buttonReset is not, id equals R.id.buttonReset,
    // getResourceName turns it into its full package:type/entry name, and the exception message is
    // the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
