/*
 * Binds the inflated delivery and self-collection location layout to typed fields, so callers
 * reach its buttons, images, text and containers without their own ID lookups. Callers can go
 * through either inflate overload, which builds the tree from
 * R.layout.layout_location_delivery_self_collection and hands its root to bind. They can also call
 * bind on a tree they already inflated. bind resolves every required child and fails fast on the
 * first absent one; otherwise it passes all views to the private constructor, so every public
 * field of a returned instance is set.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Each field is final and assigned once in the private constructor, which only bind calls, so a
 * binding always reflects the single view tree it was built from.
 */
public final class LayoutLocationDeliverySelfCollectionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied root to LinearLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonAddNewAddress;

  @NonNull
  public final Button buttonChooseAnotherAddress;

  @NonNull
  public final RelativeLayout buttonDelivery;

  @NonNull
  public final Button buttonLocationNext2;

  @NonNull
  public final RelativeLayout buttonSelfCollection;

  @NonNull
  public final ImageView imageDelivery;

  @NonNull
  public final ImageView imageSelfCollection;

  @NonNull
  public final LinearLayout layoutAddressInfo;

  @NonNull
  public final PercentRelativeLayout layoutDeliveryMode;

  /**
   * Typed as plain View rather than a widget subclass, so callers get only View-level members
   * through it.
   */
  @NonNull
  public final View layoutDeliveryNotAvailable;

  /**
   * Same object as the root: bind fills it by casting rootView instead of searching for an ID, so
   * this field and getRoot always return one view.
   */
  @NonNull
  public final LinearLayout layoutLocationDeliveryType;

  @NonNull
  public final View layoutSelfCollectionNotAvailable;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textAddressFullName;

  @NonNull
  public final TextView textChoosePreferredDeliveryType;

  @NonNull
  public final TextView textChooseSelfCollectionEncouragement;

  @NonNull
  public final TextView textDeliveryAddress;

  @NonNull
  public final TextView textDeliveryDisclaimer;

  /**
   * Only stores references and performs no checks, relying on bind to have rejected every null
   * before calling it.
   */
  private LayoutLocationDeliverySelfCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonAddNewAddress, @NonNull Button buttonChooseAnotherAddress,
      @NonNull RelativeLayout buttonDelivery, @NonNull Button buttonLocationNext2,
      @NonNull RelativeLayout buttonSelfCollection, @NonNull ImageView imageDelivery,
      @NonNull ImageView imageSelfCollection, @NonNull LinearLayout layoutAddressInfo,
      @NonNull PercentRelativeLayout layoutDeliveryMode, @NonNull View layoutDeliveryNotAvailable,
      @NonNull LinearLayout layoutLocationDeliveryType,
      @NonNull View layoutSelfCollectionNotAvailable, @NonNull TextView textAddress,
      @NonNull TextView textAddressFullName, @NonNull TextView textChoosePreferredDeliveryType,
      @NonNull TextView textChooseSelfCollectionEncouragement,
      @NonNull TextView textDeliveryAddress, @NonNull TextView textDeliveryDisclaimer) {
    this.rootView = rootView;
    this.buttonAddNewAddress = buttonAddNewAddress;
    this.buttonChooseAnotherAddress = buttonChooseAnotherAddress;
    this.buttonDelivery = buttonDelivery;
    this.buttonLocationNext2 = buttonLocationNext2;
    this.buttonSelfCollection = buttonSelfCollection;
    this.imageDelivery = imageDelivery;
    this.imageSelfCollection = imageSelfCollection;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutDeliveryMode = layoutDeliveryMode;
    this.layoutDeliveryNotAvailable = layoutDeliveryNotAvailable;
    this.layoutLocationDeliveryType = layoutLocationDeliveryType;
    this.layoutSelfCollectionNotAvailable = layoutSelfCollectionNotAvailable;
    this.textAddress = textAddress;
    this.textAddressFullName = textAddressFullName;
    this.textChoosePreferredDeliveryType = textChoosePreferredDeliveryType;
    this.textChooseSelfCollectionEncouragement = textChooseSelfCollectionEncouragement;
    this.textDeliveryAddress = textDeliveryAddress;
    this.textDeliveryDisclaimer = textDeliveryDisclaimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and attachToParent false, so the returned root is detached and gets
   * no layout parameters derived from a parent.
   */
  @NonNull
  public static LayoutLocationDeliverySelfCollectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLocationDeliverySelfCollectionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is always deferred and done by hand below, so bind receives the same root object
    // either way.
    View root = inflater.inflate(R.layout.layout_location_delivery_self_collection, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; with false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLocationDeliverySelfCollectionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the error code
    // below, with id still holding the ID whose lookup failed.
    missingId: {
      id = R.id.buttonAddNewAddress;
      // findChildViewById searches the views under rootView for the ID; a null result means the
      // layout lacks that view, and binding stops without searching the rest.
      LinearLayout buttonAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewAddress == null) {
        break missingId;
      }

      id = R.id.buttonChooseAnotherAddress;
      Button buttonChooseAnotherAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonChooseAnotherAddress == null) {
        break missingId;
      }

      id = R.id.buttonDelivery;
      RelativeLayout buttonDelivery = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelivery == null) {
        break missingId;
      }

      id = R.id.buttonLocationNext2;
      Button buttonLocationNext2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocationNext2 == null) {
        break missingId;
      }

      id = R.id.buttonSelfCollection;
      RelativeLayout buttonSelfCollection = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelfCollection == null) {
        break missingId;
      }

      id = R.id.imageDelivery;
      ImageView imageDelivery = ViewBindings.findChildViewById(rootView, id);
      if (imageDelivery == null) {
        break missingId;
      }

      id = R.id.imageSelfCollection;
      ImageView imageSelfCollection = ViewBindings.findChildViewById(rootView, id);
      if (imageSelfCollection == null) {
        break missingId;
      }

      id = R.id.layoutAddressInfo;
      LinearLayout layoutAddressInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressInfo == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryMode;
      PercentRelativeLayout layoutDeliveryMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryMode == null) {
        break missingId;
      }

      id = R.id.layoutDeliveryNotAvailable;
      View layoutDeliveryNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeliveryNotAvailable == null) {
        break missingId;
      }

      // This step does no lookup and cannot break out; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutLocationDeliveryType = (LinearLayout) rootView;

      id = R.id.layoutSelfCollectionNotAvailable;
      View layoutSelfCollectionNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfCollectionNotAvailable == null) {
        break missingId;
      }

      id = R.id.textAddress;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.textAddressFullName;
      TextView textAddressFullName = ViewBindings.findChildViewById(rootView, id);
      if (textAddressFullName == null) {
        break missingId;
      }

      id = R.id.textChoosePreferredDeliveryType;
      TextView textChoosePreferredDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (textChoosePreferredDeliveryType == null) {
        break missingId;
      }

      id = R.id.textChooseSelfCollectionEncouragement;
      TextView textChooseSelfCollectionEncouragement = ViewBindings.findChildViewById(rootView, id);
      if (textChooseSelfCollectionEncouragement == null) {
        break missingId;
      }

      id = R.id.textDeliveryAddress;
      TextView textDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textDeliveryDisclaimer;
      TextView textDeliveryDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDisclaimer == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null, so no constructor argument can
      // be null.
      return new LayoutLocationDeliverySelfCollectionBinding((LinearLayout) rootView,
          buttonAddNewAddress, buttonChooseAnotherAddress, buttonDelivery, buttonLocationNext2,
          buttonSelfCollection, imageDelivery, imageSelfCollection, layoutAddressInfo,
          layoutDeliveryMode, layoutDeliveryNotAvailable, layoutLocationDeliveryType,
          layoutSelfCollectionNotAvailable, textAddress, textAddressFullName,
          textChoosePreferredDeliveryType, textChooseSelfCollectionEncouragement,
          textDeliveryAddress, textDeliveryDisclaimer);
    }
    // Turns the integer left in id into its resource name for the message. For example, if every
    // view up to textAddress is found but textAddress is absent, id is R.id.textAddress and the
    // message ends with a name of the form package:id/textAddress.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding failures surface as NullPointerException rather than a dedicated type, so callers
    // that want to handle them must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
