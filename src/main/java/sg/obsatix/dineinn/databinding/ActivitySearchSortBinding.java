/*
 * Binds the activity_search_sort layout to typed fields. Either inflate method builds the view
 * tree from the layout resource and passes its root to bind, which finds each required child by ID
 * and hands them all to the private constructor. The result is one holder of final fields: the
 * apply and cancel text views, seven sort-option rows each paired with an image view, and two
 * plain views for the price options. getRoot returns the LinearLayout root. If a child is missing,
 * bind throws rather than returning a partial binding.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivitySearchSortBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonApply;

  @NonNull
  public final TextView buttonCancel;

  /**
   * Each of the seven RelativeLayout rows has a matching ImageView field below with the same
   * suffix, and all fourteen are looked up separately by their own IDs.
   */
  @NonNull
  public final RelativeLayout buttonDistance;

  @NonNull
  public final RelativeLayout buttonHostAToZ;

  @NonNull
  public final RelativeLayout buttonHostZToA;

  @NonNull
  public final RelativeLayout buttonPopularity;

  @NonNull
  public final RelativeLayout buttonPricePerHeadHighToLow;

  @NonNull
  public final RelativeLayout buttonPricePerHeadLowToHigh;

  @NonNull
  public final RelativeLayout buttonRating;

  @NonNull
  public final ImageView imageDistance;

  @NonNull
  public final ImageView imageHostAToZ;

  @NonNull
  public final ImageView imageHostZToA;

  @NonNull
  public final ImageView imagePopularity;

  @NonNull
  public final ImageView imagePricePerHeadHighToLow;

  @NonNull
  public final ImageView imagePricePerHeadLowToHigh;

  @NonNull
  public final ImageView imageRating;

  /**
   * Typed as plain View, so any view class placed under this ID satisfies the lookup in bind; no
   * narrower type is checked.
   */
  @NonNull
  public final View layoutDisablePriceHighToLow;

  @NonNull
  public final View layoutDisablePriceLowToHigh;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup returned non-null. The arguments are positional, so their order must match the call in
   * bind exactly.
   */
  private ActivitySearchSortBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonApply,
      @NonNull TextView buttonCancel, @NonNull RelativeLayout buttonDistance,
      @NonNull RelativeLayout buttonHostAToZ, @NonNull RelativeLayout buttonHostZToA,
      @NonNull RelativeLayout buttonPopularity, @NonNull RelativeLayout buttonPricePerHeadHighToLow,
      @NonNull RelativeLayout buttonPricePerHeadLowToHigh, @NonNull RelativeLayout buttonRating,
      @NonNull ImageView imageDistance, @NonNull ImageView imageHostAToZ,
      @NonNull ImageView imageHostZToA, @NonNull ImageView imagePopularity,
      @NonNull ImageView imagePricePerHeadHighToLow, @NonNull ImageView imagePricePerHeadLowToHigh,
      @NonNull ImageView imageRating, @NonNull View layoutDisablePriceHighToLow,
      @NonNull View layoutDisablePriceLowToHigh) {
    this.rootView = rootView;
    this.buttonApply = buttonApply;
    this.buttonCancel = buttonCancel;
    this.buttonDistance = buttonDistance;
    this.buttonHostAToZ = buttonHostAToZ;
    this.buttonHostZToA = buttonHostZToA;
    this.buttonPopularity = buttonPopularity;
    this.buttonPricePerHeadHighToLow = buttonPricePerHeadHighToLow;
    this.buttonPricePerHeadLowToHigh = buttonPricePerHeadLowToHigh;
    this.buttonRating = buttonRating;
    this.imageDistance = imageDistance;
    this.imageHostAToZ = imageHostAToZ;
    this.imageHostZToA = imageHostZToA;
    this.imagePopularity = imagePopularity;
    this.imagePricePerHeadHighToLow = imagePricePerHeadHighToLow;
    this.imagePricePerHeadLowToHigh = imagePricePerHeadLowToHigh;
    this.imageRating = imageRating;
    this.layoutDisablePriceHighToLow = layoutDisablePriceHighToLow;
    this.layoutDisablePriceLowToHigh = layoutDisablePriceLowToHigh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchSortBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and the inflater has no
    // container from which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attach set to true it would return the
    // parent instead of the layout root, and bind would then search from the wrong view. The
    // parent is still passed so that it can supply layout params.
    View root = inflater.inflate(R.layout.activity_search_sort, parent, false);
    // When attachToParent is true, parent must not be null; otherwise addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws even though the root is already
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivitySearchSortBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return. Control then
    // falls to the throw below with id still holding the ID of the lookup that failed.
    missingId: {
      id = R.id.buttonApply;
      TextView buttonApply = ViewBindings.findChildViewById(rootView, id);
      if (buttonApply == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDistance;
      RelativeLayout buttonDistance = ViewBindings.findChildViewById(rootView, id);
      if (buttonDistance == null) {
        break missingId;
      }

      id = R.id.buttonHostAToZ;
      RelativeLayout buttonHostAToZ = ViewBindings.findChildViewById(rootView, id);
      if (buttonHostAToZ == null) {
        break missingId;
      }

      id = R.id.buttonHostZToA;
      RelativeLayout buttonHostZToA = ViewBindings.findChildViewById(rootView, id);
      if (buttonHostZToA == null) {
        break missingId;
      }

      id = R.id.buttonPopularity;
      RelativeLayout buttonPopularity = ViewBindings.findChildViewById(rootView, id);
      if (buttonPopularity == null) {
        break missingId;
      }

      id = R.id.buttonPricePerHeadHighToLow;
      RelativeLayout buttonPricePerHeadHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (buttonPricePerHeadHighToLow == null) {
        break missingId;
      }

      id = R.id.buttonPricePerHeadLowToHigh;
      RelativeLayout buttonPricePerHeadLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (buttonPricePerHeadLowToHigh == null) {
        break missingId;
      }

      id = R.id.buttonRating;
      RelativeLayout buttonRating = ViewBindings.findChildViewById(rootView, id);
      if (buttonRating == null) {
        break missingId;
      }

      id = R.id.imageDistance;
      ImageView imageDistance = ViewBindings.findChildViewById(rootView, id);
      if (imageDistance == null) {
        break missingId;
      }

      id = R.id.imageHostAToZ;
      ImageView imageHostAToZ = ViewBindings.findChildViewById(rootView, id);
      if (imageHostAToZ == null) {
        break missingId;
      }

      id = R.id.imageHostZToA;
      ImageView imageHostZToA = ViewBindings.findChildViewById(rootView, id);
      if (imageHostZToA == null) {
        break missingId;
      }

      id = R.id.imagePopularity;
      ImageView imagePopularity = ViewBindings.findChildViewById(rootView, id);
      if (imagePopularity == null) {
        break missingId;
      }

      id = R.id.imagePricePerHeadHighToLow;
      ImageView imagePricePerHeadHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (imagePricePerHeadHighToLow == null) {
        break missingId;
      }

      id = R.id.imagePricePerHeadLowToHigh;
      ImageView imagePricePerHeadLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (imagePricePerHeadLowToHigh == null) {
        break missingId;
      }

      id = R.id.imageRating;
      ImageView imageRating = ViewBindings.findChildViewById(rootView, id);
      if (imageRating == null) {
        break missingId;
      }

      id = R.id.layoutDisablePriceHighToLow;
      View layoutDisablePriceHighToLow = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisablePriceHighToLow == null) {
        break missingId;
      }

      id = R.id.layoutDisablePriceLowToHigh;
      View layoutDisablePriceLowToHigh = ViewBindings.findChildViewById(rootView, id);
      if (layoutDisablePriceLowToHigh == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivitySearchSortBinding((LinearLayout) rootView, buttonApply, buttonCancel,
          buttonDistance, buttonHostAToZ, buttonHostZToA, buttonPopularity,
          buttonPricePerHeadHighToLow, buttonPricePerHeadLowToHigh, buttonRating, imageDistance,
          imageHostAToZ, imageHostZToA, imagePopularity, imagePricePerHeadHighToLow,
          imagePricePerHeadLowToHigh, imageRating, layoutDisablePriceHighToLow,
          layoutDisablePriceLowToHigh);
    }
    // getResourceName turns the numeric ID into its resource name. For example, if buttonApply is
    // found but buttonCancel is not, id is R.id.buttonCancel and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by throwing, never by returning null, so callers see a layout mismatch
    // at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
