/*
 * Inflates or wraps the fragment_food_detail layout and hands out typed references to 51 views
 * inside it, plus the LinearLayout at its root. Both inflate overloads end in bind, and bind is
 * the only caller of the private constructor. bind looks up every id under the root in a fixed
 * order and stops at the first one it cannot find, throwing with that id's resource name. An
 * object of this class therefore exists only when every lookup succeeded. No field changes after
 * construction, so the object is a fixed snapshot of one inflated hierarchy.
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
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.customviews.SelectAgainSpinner;

/**
 * Implements the androidx ViewBinding interface, whose single method is getRoot. All other access
 * goes through the public final fields, read directly rather than through getters.
 */
public final class FragmentFoodDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view passed to bind, cast there to
   * LinearLayout, so the layout's root element must be a LinearLayout or bind fails with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowSelectdate;

  @NonNull
  public final Button buttonAddToCart;

  @NonNull
  public final Button buttonBuyNow;

  @NonNull
  public final EditText editTextInstructionToChef;

  @NonNull
  public final ImageView imageButtonMinus;

  @NonNull
  public final ImageView imageButtonPlus;

  @NonNull
  public final ImageView imageFavouries;

  @NonNull
  public final ImageView imageViewChefLocation;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final ImageView imageViewVoice;

  /**
   * The field is named imgProfile, but the layout id it is looked up by is img_profile. Search the
   * layout for that spelling when renaming or moving the view.
   */
  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final LinearLayout layoutButtonCheckout;

  @NonNull
  public final LinearLayout layoutDateSelector;

  @NonNull
  public final LinearLayout layoutDateTimeSelector;

  @NonNull
  public final RelativeLayout layoutDescription;

  @NonNull
  public final FrameLayout layoutImageProfileCheft;

  @NonNull
  public final RelativeLayout layoutInformation;

  @NonNull
  public final LinearLayout layoutLeftArrow;

  @NonNull
  public final RelativeLayout layoutMeetChef;

  @NonNull
  public final LinearLayout layoutPickerTime;

  @NonNull
  public final LinearLayout layoutQuantitySelector;

  @NonNull
  public final LinearLayout layoutRightArrow;

  @NonNull
  public final RelativeLayout layoutchefPlacesImage;

  /**
   * Declared as the androidx ViewPager2 type. The view under this id in the layout must be that
   * class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ViewPager2 pagerMedia;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBar ratingBarChef;

  /**
   * The three RecyclerView fields are only located here. Adapters and layout managers must be
   * attached by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewChefPlaces;

  @NonNull
  public final RecyclerView recyclerViewMediaPicker;

  @NonNull
  public final RecyclerView recyclerViewMoreThisChef;

  /**
   * Typed as plain View, so any view class under this id passes bind. The only requirement is that
   * a view with this id exists under the root.
   */
  @NonNull
  public final View separator;

  /**
   * Typed as the project's own SelectAgainSpinner from the customviews package. The layout must
   * declare that exact class, or a subclass, under this id.
   */
  @NonNull
  public final SelectAgainSpinner spinerTime;

  @NonNull
  public final TextView tetxViewHostType;

  @NonNull
  public final TextView textDeliveryDisclaimer;

  @NonNull
  public final TextView textItemNotAvailable;

  @NonNull
  public final TextView textTitleQuantity;

  @NonNull
  public final TextView textViewChefLocation;

  @NonNull
  public final TextView textViewChefName;

  @NonNull
  public final TextView textViewChefPlaces;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewDesciption;

  @NonNull
  public final TextView textViewFoodName;

  @NonNull
  public final TextView textViewInformation;

  @NonNull
  public final TextView textViewLanguageChef;

  @NonNull
  public final TextView textViewMoreThisChef;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewTitleDesciption;

  @NonNull
  public final TextView textViewTitleInformation;

  @NonNull
  public final TextView textViewTitleInstructionToChef;

  @NonNull
  public final TextView textViewTitleMeetChef;

  /**
   * Private, so instances come only from bind. Arguments are positional and match the order of the
   * lookups in bind. Adding or removing a view means changing the field list, this parameter list,
   * the assignments and the call in bind together, or references land in the wrong fields.
   */
  private FragmentFoodDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowSelectdate,
      @NonNull Button buttonAddToCart, @NonNull Button buttonBuyNow,
      @NonNull EditText editTextInstructionToChef, @NonNull ImageView imageButtonMinus,
      @NonNull ImageView imageButtonPlus, @NonNull ImageView imageFavouries,
      @NonNull ImageView imageViewChefLocation, @NonNull ImageView imageViewShare,
      @NonNull ImageView imageViewVoice, @NonNull ImageView imgProfile,
      @NonNull LinearLayout layoutButtonCheckout, @NonNull LinearLayout layoutDateSelector,
      @NonNull LinearLayout layoutDateTimeSelector, @NonNull RelativeLayout layoutDescription,
      @NonNull FrameLayout layoutImageProfileCheft, @NonNull RelativeLayout layoutInformation,
      @NonNull LinearLayout layoutLeftArrow, @NonNull RelativeLayout layoutMeetChef,
      @NonNull LinearLayout layoutPickerTime, @NonNull LinearLayout layoutQuantitySelector,
      @NonNull LinearLayout layoutRightArrow, @NonNull RelativeLayout layoutchefPlacesImage,
      @NonNull ViewPager2 pagerMedia, @NonNull ProgressBar progressBar,
      @NonNull RatingBar ratingBarChef, @NonNull RecyclerView recyclerViewChefPlaces,
      @NonNull RecyclerView recyclerViewMediaPicker,
      @NonNull RecyclerView recyclerViewMoreThisChef, @NonNull View separator,
      @NonNull SelectAgainSpinner spinerTime, @NonNull TextView tetxViewHostType,
      @NonNull TextView textDeliveryDisclaimer, @NonNull TextView textItemNotAvailable,
      @NonNull TextView textTitleQuantity, @NonNull TextView textViewChefLocation,
      @NonNull TextView textViewChefName, @NonNull TextView textViewChefPlaces,
      @NonNull TextView textViewDate, @NonNull TextView textViewDesciption,
      @NonNull TextView textViewFoodName, @NonNull TextView textViewInformation,
      @NonNull TextView textViewLanguageChef, @NonNull TextView textViewMoreThisChef,
      @NonNull TextView textViewPrice, @NonNull TextView textViewQuantity,
      @NonNull TextView textViewTime, @NonNull TextView textViewTitleDesciption,
      @NonNull TextView textViewTitleInformation, @NonNull TextView textViewTitleInstructionToChef,
      @NonNull TextView textViewTitleMeetChef) {
    // Stores the caller's references as they are. The binding and the view hierarchy share the
    // same view objects, so changes made through a field show up on screen.
    this.rootView = rootView;
    this.arrowSelectdate = arrowSelectdate;
    this.buttonAddToCart = buttonAddToCart;
    this.buttonBuyNow = buttonBuyNow;
    this.editTextInstructionToChef = editTextInstructionToChef;
    this.imageButtonMinus = imageButtonMinus;
    this.imageButtonPlus = imageButtonPlus;
    this.imageFavouries = imageFavouries;
    this.imageViewChefLocation = imageViewChefLocation;
    this.imageViewShare = imageViewShare;
    this.imageViewVoice = imageViewVoice;
    this.imgProfile = imgProfile;
    this.layoutButtonCheckout = layoutButtonCheckout;
    this.layoutDateSelector = layoutDateSelector;
    this.layoutDateTimeSelector = layoutDateTimeSelector;
    this.layoutDescription = layoutDescription;
    this.layoutImageProfileCheft = layoutImageProfileCheft;
    this.layoutInformation = layoutInformation;
    this.layoutLeftArrow = layoutLeftArrow;
    this.layoutMeetChef = layoutMeetChef;
    this.layoutPickerTime = layoutPickerTime;
    this.layoutQuantitySelector = layoutQuantitySelector;
    this.layoutRightArrow = layoutRightArrow;
    this.layoutchefPlacesImage = layoutchefPlacesImage;
    this.pagerMedia = pagerMedia;
    this.progressBar = progressBar;
    this.ratingBarChef = ratingBarChef;
    this.recyclerViewChefPlaces = recyclerViewChefPlaces;
    this.recyclerViewMediaPicker = recyclerViewMediaPicker;
    this.recyclerViewMoreThisChef = recyclerViewMoreThisChef;
    this.separator = separator;
    this.spinerTime = spinerTime;
    this.tetxViewHostType = tetxViewHostType;
    this.textDeliveryDisclaimer = textDeliveryDisclaimer;
    this.textItemNotAvailable = textItemNotAvailable;
    this.textTitleQuantity = textTitleQuantity;
    this.textViewChefLocation = textViewChefLocation;
    this.textViewChefName = textViewChefName;
    this.textViewChefPlaces = textViewChefPlaces;
    this.textViewDate = textViewDate;
    this.textViewDesciption = textViewDesciption;
    this.textViewFoodName = textViewFoodName;
    this.textViewInformation = textViewInformation;
    this.textViewLanguageChef = textViewLanguageChef;
    this.textViewMoreThisChef = textViewMoreThisChef;
    this.textViewPrice = textViewPrice;
    this.textViewQuantity = textViewQuantity;
    this.textViewTime = textViewTime;
    this.textViewTitleDesciption = textViewTitleDesciption;
    this.textViewTitleInformation = textViewTitleInformation;
    this.textViewTitleInstructionToChef = textViewTitleInstructionToChef;
    // Last assignment. Nothing in this class writes the fields again, so they keep pointing at
    // this one hierarchy even after the views are removed from the screen.
    this.textViewTitleMeetChef = textViewTitleMeetChef;
  }

  /**
   * Returns the LinearLayout that bind received, narrowed from the interface's View return type.
   * For a result of inflate(inflater, parent, true), this is the child that was added to parent,
   * not parent itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same object is returned on each call; no new view is created here.
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. Without a parent,
   * LayoutInflater cannot build layout params for the root, so its layout_ attributes from the XML
   * are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing false makes the null parent acceptable, because the attach branch in the full
    // overload is skipped.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it, then binds it. When attachToParent is true,
   * parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when the caller asked for attachment. With
    // attachToRoot true, LayoutInflater returns the parent rather than the inflated root, and bind
    // needs the root. Passing the parent still lets the inflater build layout params of the
    // parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_food_detail, parent, false);
    // Attachment is done here by hand instead, so root stays the layout's own root view. For
    // example, with a FrameLayout parent and attachToParent true, root gets FrameLayout params
    // from inflate and is then appended as that parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the exception from bind, after the root may already have
    // been added to parent.
    return bind(root);
  }

  /**
   * Wraps an already inflated hierarchy, such as a view obtained elsewhere, after checking it.
   * ViewBindings.findChildViewById searches the children of rootView, which must therefore be a
   * ViewGroup whose subtree holds every id. Each result is narrowed to the declared field type at
   * assignment, so a view of the wrong class throws ClassCastException rather than being reported
   * as missing.
   */
  @NonNull
  public static FragmentFoodDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump straight to the code after it with a single
    // break, skipping the return. When control leaves the block that way, id holds the id that was
    // just tried.
    missingId: {
      // Lookup order decides which name is reported when several views are absent. If both this id
      // and textViewTitleMeetChef are missing, the exception names this one, and later ids are
      // never checked.
      id = R.id.arrowSelectdate;
      ImageView arrowSelectdate = ViewBindings.findChildViewById(rootView, id);
      if (arrowSelectdate == null) {
        break missingId;
      }

      id = R.id.buttonAddToCart;
      Button buttonAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddToCart == null) {
        break missingId;
      }

      id = R.id.buttonBuyNow;
      Button buttonBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuyNow == null) {
        break missingId;
      }

      id = R.id.editTextInstructionToChef;
      EditText editTextInstructionToChef = ViewBindings.findChildViewById(rootView, id);
      if (editTextInstructionToChef == null) {
        break missingId;
      }

      id = R.id.imageButtonMinus;
      ImageView imageButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMinus == null) {
        break missingId;
      }

      id = R.id.imageButtonPlus;
      ImageView imageButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPlus == null) {
        break missingId;
      }

      id = R.id.imageFavouries;
      ImageView imageFavouries = ViewBindings.findChildViewById(rootView, id);
      if (imageFavouries == null) {
        break missingId;
      }

      id = R.id.imageViewChefLocation;
      ImageView imageViewChefLocation = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChefLocation == null) {
        break missingId;
      }

      id = R.id.imageViewShare;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.imageViewVoice;
      ImageView imageViewVoice = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVoice == null) {
        break missingId;
      }

      // Looked up by the underscore id img_profile and stored as imgProfile in the constructor
      // call below.
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutButtonCheckout;
      LinearLayout layoutButtonCheckout = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonCheckout == null) {
        break missingId;
      }

      id = R.id.layoutDateSelector;
      LinearLayout layoutDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateSelector == null) {
        break missingId;
      }

      id = R.id.layoutDateTimeSelector;
      LinearLayout layoutDateTimeSelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTimeSelector == null) {
        break missingId;
      }

      id = R.id.layoutDescription;
      RelativeLayout layoutDescription = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescription == null) {
        break missingId;
      }

      id = R.id.layoutImageProfileCheft;
      FrameLayout layoutImageProfileCheft = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageProfileCheft == null) {
        break missingId;
      }

      id = R.id.layoutInformation;
      RelativeLayout layoutInformation = ViewBindings.findChildViewById(rootView, id);
      if (layoutInformation == null) {
        break missingId;
      }

      id = R.id.layoutLeftArrow;
      LinearLayout layoutLeftArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeftArrow == null) {
        break missingId;
      }

      id = R.id.layoutMeetChef;
      RelativeLayout layoutMeetChef = ViewBindings.findChildViewById(rootView, id);
      if (layoutMeetChef == null) {
        break missingId;
      }

      id = R.id.layoutPickerTime;
      LinearLayout layoutPickerTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutPickerTime == null) {
        break missingId;
      }

      id = R.id.layoutQuantitySelector;
      LinearLayout layoutQuantitySelector = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuantitySelector == null) {
        break missingId;
      }

      id = R.id.layoutRightArrow;
      LinearLayout layoutRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (layoutRightArrow == null) {
        break missingId;
      }

      id = R.id.layoutchefPlacesImage;
      RelativeLayout layoutchefPlacesImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutchefPlacesImage == null) {
        break missingId;
      }

      id = R.id.pagerMedia;
      ViewPager2 pagerMedia = ViewBindings.findChildViewById(rootView, id);
      if (pagerMedia == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.ratingBarChef;
      RatingBar ratingBarChef = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarChef == null) {
        break missingId;
      }

      id = R.id.recyclerViewChefPlaces;
      RecyclerView recyclerViewChefPlaces = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewChefPlaces == null) {
        break missingId;
      }

      id = R.id.recyclerViewMediaPicker;
      RecyclerView recyclerViewMediaPicker = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMediaPicker == null) {
        break missingId;
      }

      id = R.id.recyclerViewMoreThisChef;
      RecyclerView recyclerViewMoreThisChef = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMoreThisChef == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast narrower than View is needed here, so this lookup can only fail by the id being
      // absent.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spinerTime;
      // Assigning to SelectAgainSpinner checks the found view's class. A plain Spinner under this
      // id would throw ClassCastException here.
      SelectAgainSpinner spinerTime = ViewBindings.findChildViewById(rootView, id);
      if (spinerTime == null) {
        break missingId;
      }

      id = R.id.tetxViewHostType;
      TextView tetxViewHostType = ViewBindings.findChildViewById(rootView, id);
      if (tetxViewHostType == null) {
        break missingId;
      }

      id = R.id.textDeliveryDisclaimer;
      TextView textDeliveryDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDisclaimer == null) {
        break missingId;
      }

      id = R.id.textItemNotAvailable;
      TextView textItemNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textItemNotAvailable == null) {
        break missingId;
      }

      id = R.id.textTitleQuantity;
      TextView textTitleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textTitleQuantity == null) {
        break missingId;
      }

      id = R.id.textViewChefLocation;
      TextView textViewChefLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewChefLocation == null) {
        break missingId;
      }

      id = R.id.textViewChefName;
      TextView textViewChefName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChefName == null) {
        break missingId;
      }

      id = R.id.textViewChefPlaces;
      TextView textViewChefPlaces = ViewBindings.findChildViewById(rootView, id);
      if (textViewChefPlaces == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewDesciption;
      TextView textViewDesciption = ViewBindings.findChildViewById(rootView, id);
      if (textViewDesciption == null) {
        break missingId;
      }

      id = R.id.textViewFoodName;
      TextView textViewFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFoodName == null) {
        break missingId;
      }

      id = R.id.textViewInformation;
      TextView textViewInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewInformation == null) {
        break missingId;
      }

      id = R.id.textViewLanguageChef;
      TextView textViewLanguageChef = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguageChef == null) {
        break missingId;
      }

      id = R.id.textViewMoreThisChef;
      TextView textViewMoreThisChef = ViewBindings.findChildViewById(rootView, id);
      if (textViewMoreThisChef == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewQuantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewTitleDesciption;
      TextView textViewTitleDesciption = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleDesciption == null) {
        break missingId;
      }

      id = R.id.textViewTitleInformation;
      TextView textViewTitleInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleInformation == null) {
        break missingId;
      }

      id = R.id.textViewTitleInstructionToChef;
      TextView textViewTitleInstructionToChef = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleInstructionToChef == null) {
        break missingId;
      }

      id = R.id.textViewTitleMeetChef;
      TextView textViewTitleMeetChef = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitleMeetChef == null) {
        break missingId;
      }

      // Reached only when all 51 lookups returned non-null. The cast to LinearLayout is the one
      // type check on the root itself.
      return new FragmentFoodDetailBinding((LinearLayout) rootView, arrowSelectdate, buttonAddToCart,
          buttonBuyNow, editTextInstructionToChef, imageButtonMinus, imageButtonPlus,
          imageFavouries, imageViewChefLocation, imageViewShare, imageViewVoice, imgProfile,
          layoutButtonCheckout, layoutDateSelector, layoutDateTimeSelector, layoutDescription,
          layoutImageProfileCheft, layoutInformation, layoutLeftArrow, layoutMeetChef,
          layoutPickerTime, layoutQuantitySelector, layoutRightArrow, layoutchefPlacesImage,
          pagerMedia, progressBar, ratingBarChef, recyclerViewChefPlaces, recyclerViewMediaPicker,
          recyclerViewMoreThisChef, separator, spinerTime, tetxViewHostType, textDeliveryDisclaimer,
          textItemNotAvailable, textTitleQuantity, textViewChefLocation, textViewChefName,
          textViewChefPlaces, textViewDate, textViewDesciption, textViewFoodName,
          textViewInformation, textViewLanguageChef, textViewMoreThisChef, textViewPrice,
          textViewQuantity, textViewTime, textViewTitleDesciption, textViewTitleInformation,
          textViewTitleInstructionToChef, textViewTitleMeetChef);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    // getResourceName gives the package:type/entry form. For example, if buttonBuyNow is the first
    // missing view, the name ends in id/buttonBuyNow.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked exception, so callers of bind and inflate get no object back. The
    // fragment code that asked for the binding fails at the point where the layout is inflated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
