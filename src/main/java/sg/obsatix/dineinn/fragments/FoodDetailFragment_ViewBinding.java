/*
 * Connects a FoodDetailFragment to its inflated layout: the constructor finds each required view
 * by id, stores it in the matching field of the fragment, and attaches click listeners to three of
 * them. findRequiredView and findRequiredViewAsType fail with a message naming the field when an
 * id is absent or the view has the wrong type. The date selector click calls DateSelectClick,
 * while the chef name and the chef profile image both call gotoChefProfile with the clicked view.
 * unbind reverses all of this once: it nulls every field on the fragment, then removes the three
 * listeners through views this object kept for itself.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class FoodDetailFragment_ViewBinding implements Unbinder {
  private FoodDetailFragment target;

  /**
   * Kept here, not only on the fragment, because unbind nulls the fragment's fields before it
   * removes this view's click listener.
   */
  private View layoutDateSelectorView;

  /**
   * Kept as a plain View for the same reason, while the fragment's field holds it cast to
   * TextView.
   */
  private View textViewChefNameView;

  /**
   * Third view whose listener unbind must remove after the fragment's fields are cleared.
   */
  private View layoutImageProfileChefView;

  @UiThread
  public FoodDetailFragment_ViewBinding(final FoodDetailFragment target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a click listener.
    View view;
    target.textViewFoodName = Utils.findRequiredViewAsType(source, R.id.textViewFoodName, "field 'textViewFoodName'", TextView.class);
    target.textViewDesciption = Utils.findRequiredViewAsType(source, R.id.textViewDesciption, "field 'textViewDesciption'", TextView.class);
    target.textViewInformation = Utils.findRequiredViewAsType(source, R.id.textViewInformation, "field 'textViewInformation'", TextView.class);
    target.imageFavouries = Utils.findRequiredViewAsType(source, R.id.imageFavouries, "field 'imageFavouries'", ImageView.class);
    target.imageViewShare = Utils.findRequiredViewAsType(source, R.id.imageViewShare, "field 'imageViewShare'", ImageView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.textViewDate = Utils.findRequiredViewAsType(source, R.id.textViewDate, "field 'textViewDate'", TextView.class);
    // Bound without a type argument, so the fragment's field only needs to be a View.
    target.layoutQuantitySelector = Utils.findRequiredView(source, R.id.layoutQuantitySelector, "field 'layoutQuantitySelector'");
    target.layoutDateTimeSelector = Utils.findRequiredView(source, R.id.layoutDateTimeSelector, "field 'layoutDateTimeSelector'");
    view = Utils.findRequiredView(source, R.id.layoutDateSelector, "field 'layoutDateSelector' and method 'DateSelectClick'");
    target.layoutDateSelector = view;
    layoutDateSelectorView = view;
    // The listener skips rapid repeat clicks and calls DateSelectClick without passing the view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.DateSelectClick();
      }
    });
    target.buttonAddToCart = Utils.findRequiredViewAsType(source, R.id.buttonAddToCart, "field 'buttonAddToCart'", Button.class);
    target.buttonBuyNow = Utils.findRequiredViewAsType(source, R.id.buttonBuyNow, "field 'buttonBuyNow'", Button.class);
    target.textViewPrice = Utils.findRequiredViewAsType(source, R.id.textViewPrice, "field 'textViewPrice'", TextView.class);
    target.textViewQuantity = Utils.findRequiredViewAsType(source, R.id.textViewQuantity, "field 'textViewQuantity'", TextView.class);
    target.textDeliveryDisclaimer = Utils.findRequiredViewAsType(source, R.id.textDeliveryDisclaimer, "field 'textDeliveryDisclaimer'", TextView.class);
    target.imageButtonPlus = Utils.findRequiredViewAsType(source, R.id.imageButtonPlus, "field 'imageButtonPlus'", ImageView.class);
    target.imageButtonMinus = Utils.findRequiredViewAsType(source, R.id.imageButtonMinus, "field 'imageButtonMinus'", ImageView.class);
    target.textTitleQuantity = Utils.findRequiredViewAsType(source, R.id.textTitleQuantity, "field 'textTitleQuantity'", TextView.class);
    target.arrowSelectdate = Utils.findRequiredViewAsType(source, R.id.arrowSelectdate, "field 'arrowSelectdate'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.img_profile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'img_profile'", ImageView.class);
    // Fetched as a plain View first so the listener can be attached, then cast for the field.
    view = Utils.findRequiredView(source, R.id.textViewChefName, "field 'textViewChefName' and method 'gotoChefProfile'");
    // castView fails with a message naming this field if the view is not a TextView.
    target.textViewChefName = Utils.castView(view, R.id.textViewChefName, "field 'textViewChefName'", TextView.class);
    textViewChefNameView = view;
    // Passes the clicked view on, so gotoChefProfile can tell this name apart from the profile
    // image that calls the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoChefProfile(p0);
      }
    });
    target.textViewMoreThisChef = Utils.findRequiredViewAsType(source, R.id.textViewMoreThisChef, "field 'textViewMoreThisChef'", TextView.class);
    target.recyclerViewMoreThisChef = Utils.findRequiredViewAsType(source, R.id.recyclerViewMoreThisChef, "field 'recyclerViewMoreThisChef'", RecyclerView.class);
    target.textViewTitleInstructionToChef = Utils.findRequiredViewAsType(source, R.id.textViewTitleInstructionToChef, "field 'textViewTitleInstructionToChef'", TextView.class);
    target.editTextInstructionToChef = Utils.findRequiredViewAsType(source, R.id.editTextInstructionToChef, "field 'editTextInstructionToChef'", EditText.class);
    // Another plain View field, so any view type at this id fits.
    target.layoutButtonCheckout = Utils.findRequiredView(source, R.id.layoutButtonCheckout, "field 'layoutButtonCheckout'");
    target.ratingBarChef = Utils.findRequiredViewAsType(source, R.id.ratingBarChef, "field 'ratingBarChef'", RatingBar.class);
    target.textViewChefLocation = Utils.findRequiredViewAsType(source, R.id.textViewChefLocation, "field 'textViewChefLocation'", TextView.class);
    target.textViewLanguageChef = Utils.findRequiredViewAsType(source, R.id.textViewLanguageChef, "field 'textViewLanguageChef'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutImageProfileCheft, "field 'layoutImageProfileCheft' and method 'gotoChefProfile'");
    target.layoutImageProfileCheft = view;
    layoutImageProfileChefView = view;
    // Same target method as the chef name, here given the profile image view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoChefProfile(p0);
      }
    });
    target.tetxViewHostType = Utils.findRequiredViewAsType(source, R.id.tetxViewHostType, "field 'tetxViewHostType'", TextView.class);
    target.textItemNotAvailable = Utils.findRequiredViewAsType(source, R.id.textItemNotAvailable, "field 'textItemNotAvailable'", TextView.class);
    target.recyclerViewChefPlaces = Utils.findRequiredViewAsType(source, R.id.recyclerViewChefPlaces, "field 'recyclerViewChefPlaces'", RecyclerView.class);
    // The field must be a RelativeLayout, or the typed lookup fails.
    target.layoutchefPlacesImage = Utils.findRequiredViewAsType(source, R.id.layoutchefPlacesImage, "field 'layoutchefPlacesImage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoodDetailFragment target = this.target;
    // Throws on a second call, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewFoodName = null;
    target.textViewDesciption = null;
    target.textViewInformation = null;
    target.imageFavouries = null;
    target.imageViewShare = null;
    target.textViewTime = null;
    target.textViewDate = null;
    target.layoutQuantitySelector = null;
    target.layoutDateTimeSelector = null;
    target.layoutDateSelector = null;
    target.buttonAddToCart = null;
    target.buttonBuyNow = null;
    target.textViewPrice = null;
    target.textViewQuantity = null;
    target.textDeliveryDisclaimer = null;
    target.imageButtonPlus = null;
    target.imageButtonMinus = null;
    target.textTitleQuantity = null;
    target.arrowSelectdate = null;
    target.progressBar = null;
    target.img_profile = null;
    target.textViewChefName = null;
    target.textViewMoreThisChef = null;
    target.recyclerViewMoreThisChef = null;
    target.textViewTitleInstructionToChef = null;
    target.editTextInstructionToChef = null;
    target.layoutButtonCheckout = null;
    target.ratingBarChef = null;
    target.textViewChefLocation = null;
    target.textViewLanguageChef = null;
    target.layoutImageProfileCheft = null;
    target.tetxViewHostType = null;
    target.textItemNotAvailable = null;
    target.recyclerViewChefPlaces = null;
    target.layoutchefPlacesImage = null;

    // Removing the listeners drops their hold on the fragment, which the anonymous listeners
    // capture through the final target parameter.
    layoutDateSelectorView.setOnClickListener(null);
    layoutDateSelectorView = null;
    textViewChefNameView.setOnClickListener(null);
    textViewChefNameView = null;
    layoutImageProfileChefView.setOnClickListener(null);
    layoutImageProfileChefView = null;
  }
}
