/*
 * Binds the views of the tab_with_image layout to typed fields, so callers can reach the two
 * dividers, the indicator image, the tab image and the label without repeated lookups. Callers
 * either inflate the layout, optionally attaching it to a parent, or pass an already-inflated root
 * to bind. Both paths end in bind, which looks up each required child by id and builds the
 * instance through the private constructor. getRoot returns the same root that bind cast to
 * RelativeLayout.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class TabWithImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView imageIndicator;

  @NonNull
  public final ImageView imgTabImage;

  @NonNull
  public final TextView lblMenuText;

  private TabWithImageBinding(@NonNull RelativeLayout rootView, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull ImageView imageIndicator, @NonNull ImageView imgTabImage,
      @NonNull TextView lblMenuText) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.imageIndicator = imageIndicator;
    this.imgTabImage = imgTabImage;
    this.lblMenuText = lblMenuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated view as the return value, while a non-null parent still
    // supplies its layout params. inflate with true would return the parent instead. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.tab_with_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWithImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out to the throw after this block, with id still holding the id
    // that failed. The constructor call is reached only when all five views are found.
    missingId: {
      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.imageIndicator;
      ImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.imgTabImage;
      ImageView imgTabImage = ViewBindings.findChildViewById(rootView, id);
      if (imgTabImage == null) {
        break missingId;
      }

      id = R.id.lblMenuText;
      TextView lblMenuText = ViewBindings.findChildViewById(rootView, id);
      if (lblMenuText == null) {
        break missingId;
      }

      // The cast requires the given root to be a RelativeLayout; any other view type throws
      // ClassCastException here.
      return new TabWithImageBinding((RelativeLayout) rootView, dividerOne, dividerTwo,
          imageIndicator, imgTabImage, lblMenuText);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
