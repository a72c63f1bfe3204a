/*
 * Wraps an item_image_view_banner tree whose root is itself an ImageView, so no child lookup by id
 * is done. The same view object serves both as getRoot and as ivViewPagerItem. inflate builds the
 * tree and passes it to bind, which only null-checks and casts it.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sg.obsatix.dineinn.R;

/**
 * A view binding class for the layout: item_image_view_banner
 */
public final class ItemImageViewBannerBinding implements ViewBinding {
  /**
   * rootView and ivViewPagerItem always hold the same ImageView instance.
   */
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivViewPagerItem;

  private ItemImageViewBannerBinding(@NonNull ImageView rootView, @NonNull ImageView ivViewPagerItem) {
    this.rootView = rootView;
    this.ivViewPagerItem = ivViewPagerItem;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts the passed view to ImageView, so any other view class throws ClassCastException.
   */
  @NonNull
  public static ItemImageViewBannerBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a binding holding null fields could be
    // returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the banner image.
    ImageView ivViewPagerItem = (ImageView) rootView;

    return new ItemImageViewBannerBinding((ImageView) rootView, ivViewPagerItem);
  }
}
