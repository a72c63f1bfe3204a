/*
 * Ties the host full-info screen layout to typed references to its views. The one-argument inflate
 * delegates to the three-argument inflate, which builds the tree from
 * R.layout.activity_host_full_info and passes its root to bind. bind looks up thirty required
 * children by id, wraps the included toolbar in its own binding class and hands everything to the
 * private constructor. Code that already holds an inflated tree can call bind directly, so the
 * presence checks run on both paths. If any required child is missing, bind throws rather than
 * returning a binding with some fields unset.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Every public field is final and is set exactly once by the private constructor, so the only ways
 * to obtain an instance are inflate and bind; getRoot satisfies ViewBinding by returning the
 * top-level view.
 */
public final class ActivityHostFullInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageAddress;

  @NonNull
  public final ImageView imageAddressArrowDown;

  @NonNull
  public final ImageView imageAmenities;

  @NonNull
  public final ImageView imageAmenitiesArrowDown;

  @NonNull
  public final ImageView imageHost;

  @NonNull
  public final ImageView imageHostArrowDown;

  @NonNull
  public final ImageView imageHostPlace;

  @NonNull
  public final ImageView imageHostPlaceArrowDown;

  @NonNull
  public final ImageView imageHouseRules;

  @NonNull
  public final ImageView imageHouseRulesArrowDown;

  @NonNull
  public final ImageView imageOtherThingsToNote;

  @NonNull
  public final ImageView imageOtherThingsToNoteArrowDown;

  @NonNull
  public final ImageView imagePhotos;

  @NonNull
  public final RelativeLayout layoutAddress;

  @NonNull
  public final RelativeLayout layoutAmenities;

  @NonNull
  public final RelativeLayout layoutHost;

  @NonNull
  public final RelativeLayout layoutHostPlace;

  @NonNull
  public final RelativeLayout layoutHouseRules;

  @NonNull
  public final RelativeLayout layoutOtherThingsToNote;

  @NonNull
  public final ScrollView layoutScrollView;

  /**
   * Holds a nested binding, not a View: the included toolbar's own children are reached through
   * this object's fields, and its root view is the one found under R.id.layoutToolBar.
   */
  @NonNull
  public final LayoutToolbarActivityBinding layoutToolBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAmenities;

  @NonNull
  public final TextView textHost;

  @NonNull
  public final TextView textHostPlaceDescription;

  @NonNull
  public final TextView textHouseRules;

  @NonNull
  public final TextView textImagesNotAvailable;

  @NonNull
  public final TextView textOtherThingsToNote;

  @NonNull
  public final TextView textPhotos;

  /**
   * Private so every instance comes from bind, which has already checked each argument for null;
   * parameters map one-to-one onto fields, so adding a view means changing the field, this
   * signature and the constructor call in bind together, keeping argument order aligned.
   */
  private ActivityHostFullInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageAddress, @NonNull ImageView imageAddressArrowDown,
      @NonNull ImageView imageAmenities, @NonNull ImageView imageAmenitiesArrowDown,
      @NonNull ImageView imageHost, @NonNull ImageView imageHostArrowDown,
      @NonNull ImageView imageHostPlace, @NonNull ImageView imageHostPlaceArrowDown,
      @NonNull ImageView imageHouseRules, @NonNull ImageView imageHouseRulesArrowDown,
      @NonNull ImageView imageOtherThingsToNote, @NonNull ImageView imageOtherThingsToNoteArrowDown,
      @NonNull ImageView imagePhotos, @NonNull RelativeLayout layoutAddress,
      @NonNull RelativeLayout layoutAmenities, @NonNull RelativeLayout layoutHost,
      @NonNull RelativeLayout layoutHostPlace, @NonNull RelativeLayout layoutHouseRules,
      @NonNull RelativeLayout layoutOtherThingsToNote, @NonNull ScrollView layoutScrollView,
      @NonNull LayoutToolbarActivityBinding layoutToolBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView textAddress, @NonNull TextView textAmenities, @NonNull TextView textHost,
      @NonNull TextView textHostPlaceDescription, @NonNull TextView textHouseRules,
      @NonNull TextView textImagesNotAvailable, @NonNull TextView textOtherThingsToNote,
      @NonNull TextView textPhotos) {
    this.rootView = rootView;
    this.imageAddress = imageAddress;
    this.imageAddressArrowDown = imageAddressArrowDown;
    this.imageAmenities = imageAmenities;
    this.imageAmenitiesArrowDown = imageAmenitiesArrowDown;
    this.imageHost = imageHost;
    this.imageHostArrowDown = imageHostArrowDown;
    this.imageHostPlace = imageHostPlace;
    this.imageHostPlaceArrowDown = imageHostPlaceArrowDown;
    this.imageHouseRules = imageHouseRules;
    this.imageHouseRulesArrowDown = imageHouseRulesArrowDown;
    this.imageOtherThingsToNote = imageOtherThingsToNote;
    this.imageOtherThingsToNoteArrowDown = imageOtherThingsToNoteArrowDown;
    this.imagePhotos = imagePhotos;
    this.layoutAddress = layoutAddress;
    this.layoutAmenities = layoutAmenities;
    this.layoutHost = layoutHost;
    this.layoutHostPlace = layoutHostPlace;
    this.layoutHouseRules = layoutHouseRules;
    this.layoutOtherThingsToNote = layoutOtherThingsToNote;
    this.layoutScrollView = layoutScrollView;
    this.layoutToolBar = layoutToolBar;
    this.recyclerView = recyclerView;
    this.textAddress = textAddress;
    this.textAmenities = textAmenities;
    this.textHost = textHost;
    this.textHostPlaceDescription = textHostPlaceDescription;
    this.textHouseRules = textHouseRules;
    this.textImagesNotAvailable = textImagesNotAvailable;
    this.textOtherThingsToNote = textOtherThingsToNote;
    this.textPhotos = textPhotos;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * container; the result is typically passed to setContentView by the caller.
   */
  @NonNull
  public static ActivityHostFullInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Both inflate overloads end here, and this method always finishes by calling bind, so a layout
   * that lacks a required id fails at inflation time.
   */
  @NonNull
  public static ActivityHostFullInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the new root itself rather than the parent, while a
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_host_full_info, parent, false);
    // Attaching is done by hand after inflation; a true attachToParent therefore needs a non-null
    // parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a LinearLayout containing all thirty ids; the
   * lookups run in a fixed order and the first absent one ends the search.
   */
  @NonNull
  public static ActivityHostFullInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break jumps past the return below straight to the throw, with id still holding the id of
    // the lookup that failed.
    missingId: {
      id = R.id.imageAddress;
      ImageView imageAddress = ViewBindings.findChildViewById(rootView, id);
      if (imageAddress == null) {
        break missingId;
      }

      id = R.id.imageAddressArrowDown;
      ImageView imageAddressArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageAddressArrowDown == null) {
        break missingId;
      }

      id = R.id.imageAmenities;
      ImageView imageAmenities = ViewBindings.findChildViewById(rootView, id);
      if (imageAmenities == null) {
        break missingId;
      }

      id = R.id.imageAmenitiesArrowDown;
      ImageView imageAmenitiesArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageAmenitiesArrowDown == null) {
        break missingId;
      }

      id = R.id.imageHost;
      ImageView imageHost = ViewBindings.findChildViewById(rootView, id);
      if (imageHost == null) {
        break missingId;
      }

      id = R.id.imageHostArrowDown;
      ImageView imageHostArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageHostArrowDown == null) {
        break missingId;
      }

      id = R.id.imageHostPlace;
      ImageView imageHostPlace = ViewBindings.findChildViewById(rootView, id);
      if (imageHostPlace == null) {
        break missingId;
      }

      id = R.id.imageHostPlaceArrowDown;
      ImageView imageHostPlaceArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageHostPlaceArrowDown == null) {
        break missingId;
      }

      id = R.id.imageHouseRules;
      ImageView imageHouseRules = ViewBindings.findChildViewById(rootView, id);
      if (imageHouseRules == null) {
        break missingId;
      }

      id = R.id.imageHouseRulesArrowDown;
      ImageView imageHouseRulesArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageHouseRulesArrowDown == null) {
        break missingId;
      }

      id = R.id.imageOtherThingsToNote;
      ImageView imageOtherThingsToNote = ViewBindings.findChildViewById(rootView, id);
      if (imageOtherThingsToNote == null) {
        break missingId;
      }

      id = R.id.imageOtherThingsToNoteArrowDown;
      ImageView imageOtherThingsToNoteArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageOtherThingsToNoteArrowDown == null) {
        break missingId;
      }

      id = R.id.imagePhotos;
      ImageView imagePhotos = ViewBindings.findChildViewById(rootView, id);
      if (imagePhotos == null) {
        break missingId;
      }

      id = R.id.layoutAddress;
      RelativeLayout layoutAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddress == null) {
        break missingId;
      }

      id = R.id.layoutAmenities;
      RelativeLayout layoutAmenities = ViewBindings.findChildViewById(rootView, id);
      if (layoutAmenities == null) {
        break missingId;
      }

      id = R.id.layoutHost;
      RelativeLayout layoutHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutHost == null) {
        break missingId;
      }

      id = R.id.layoutHostPlace;
      RelativeLayout layoutHostPlace = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostPlace == null) {
        break missingId;
      }

      id = R.id.layoutHouseRules;
      RelativeLayout layoutHouseRules = ViewBindings.findChildViewById(rootView, id);
      if (layoutHouseRules == null) {
        break missingId;
      }

      id = R.id.layoutOtherThingsToNote;
      RelativeLayout layoutOtherThingsToNote = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherThingsToNote == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      ScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      // Looked up as a plain View because the included layout's root type is left to the nested
      // binding class.
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Binding the include happens immediately after its root is found, so any failure inside the
      // nested bind surfaces before the remaining lookups here run.
      LayoutToolbarActivityBinding binding_layoutToolBar = LayoutToolbarActivityBinding.bind(layoutToolBar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAmenities;
      TextView textAmenities = ViewBindings.findChildViewById(rootView, id);
      if (textAmenities == null) {
        break missingId;
      }

      id = R.id.textHost;
      TextView textHost = ViewBindings.findChildViewById(rootView, id);
      if (textHost == null) {
        break missingId;
      }

      id = R.id.textHostPlaceDescription;
      TextView textHostPlaceDescription = ViewBindings.findChildViewById(rootView, id);
      if (textHostPlaceDescription == null) {
        break missingId;
      }

      id = R.id.textHouseRules;
      TextView textHouseRules = ViewBindings.findChildViewById(rootView, id);
      if (textHouseRules == null) {
        break missingId;
      }

      id = R.id.textImagesNotAvailable;
      TextView textImagesNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textImagesNotAvailable == null) {
        break missingId;
      }

      id = R.id.textOtherThingsToNote;
      TextView textOtherThingsToNote = ViewBindings.findChildViewById(rootView, id);
      if (textOtherThingsToNote == null) {
        break missingId;
      }

      id = R.id.textPhotos;
      TextView textPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textPhotos == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the
      // supplied root is not a LinearLayout.
      return new ActivityHostFullInfoBinding((LinearLayout) rootView, imageAddress,
          imageAddressArrowDown, imageAmenities, imageAmenitiesArrowDown, imageHost,
          imageHostArrowDown, imageHostPlace, imageHostPlaceArrowDown, imageHouseRules,
          imageHouseRulesArrowDown, imageOtherThingsToNote, imageOtherThingsToNoteArrowDown,
          imagePhotos, layoutAddress, layoutAmenities, layoutHost, layoutHostPlace, layoutHouseRules,
          layoutOtherThingsToNote, layoutScrollView, binding_layoutToolBar, recyclerView,
          textAddress, textAmenities, textHost, textHostPlaceDescription, textHouseRules,
          textImagesNotAvailable, textOtherThingsToNote, textPhotos);
    }
    // For example, if imageAddress is found but imageAddressArrowDown is not, id is
    // R.id.imageAddressArrowDown and getResourceName yields a string of the form
    // package:id/imageAddressArrowDown for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
