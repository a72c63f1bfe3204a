/*
 * Gives typed access to the tab item layout: a food image and an overlay view inside a FrameLayout
 * root. inflate always funnels into bind. bind fetches both children in order and stops at the
 * first absent one with an exception naming its resource.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import sg.obsatix.dineinn.R;

public final class ItemCustomTabViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imageFood;

  /**
   * Typed only as View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View viewblurImage;

  private ItemCustomTabViewBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imageFood, @NonNull View viewblurImage) {
    this.rootView = rootView;
    this.imageFood = imageFood;
    this.viewblurImage = viewblurImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomTabViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomTabViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the returned root is the tab view and not the
    // parent. A null parent with attachToParent true throws on addView.
    View root = inflater.inflate(R.layout.item_custom_tab_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomTabViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run imageFood, then viewblurImage. The label lets either null jump straight to the
    // error report with id still set to that view.
    missingId: {
      id = R.id.imageFood;
      ShapeableImageView imageFood = ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.viewblurImage;
      View viewblurImage = ViewBindings.findChildViewById(rootView, id);
      if (viewblurImage == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root throws
      // ClassCastException.
      return new ItemCustomTabViewBinding((FrameLayout) rootView, imageFood, viewblurImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
