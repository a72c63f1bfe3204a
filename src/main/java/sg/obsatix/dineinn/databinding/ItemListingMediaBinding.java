/*
 * Binds an item_listing_media layout: a FrameLayout root and eight descendants, namely three
 * ImageViews, three RelativeLayouts, one TextView and one VideoView. The inflate overloads inflate
 * the layout and hand its root to bind. bind resolves every descendant by id in field order and
 * builds the immutable binding only when all are present; otherwise it throws a
 * NullPointerException naming the first id that was not found.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemListingMediaBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; every field below is a descendant of it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final RelativeLayout contentImage;

  @NonNull
  public final RelativeLayout contentVideo;

  @NonNull
  public final ImageView imageFood;

  @NonNull
  public final ImageView imageViewAddIcon;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final TextView textViewHint;

  @NonNull
  public final VideoView videoFood;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private ItemListingMediaBinding(@NonNull FrameLayout rootView, @NonNull ImageView buttonDelete,
      @NonNull RelativeLayout contentImage, @NonNull RelativeLayout contentVideo,
      @NonNull ImageView imageFood, @NonNull ImageView imageViewAddIcon,
      @NonNull RelativeLayout layoutEmpty, @NonNull TextView textViewHint,
      @NonNull VideoView videoFood) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.contentImage = contentImage;
    this.contentVideo = contentVideo;
    this.imageFood = imageFood;
    this.imageViewAddIcon = imageViewAddIcon;
    this.layoutEmpty = layoutEmpty;
    this.textViewHint = textViewHint;
    this.videoFood = videoFood;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root gets no container layout params and is not attached.
   */
  @NonNull
  public static ItemListingMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater produce fitting layout params without attaching. Attaching is
   * a separate addView, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemListingMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listing_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root. The cast runs only at construction, after all
   * eight lookups pass.
   */
  @NonNull
  public static ItemListingMediaBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // id is updated before each search, so a break carries the first missing id in field order.
    // For example, a layout lacking videoFood passes seven checks and stops with id at
    // R.id.videoFood.
    missingId: {
      id = R.id.buttonDelete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.contentImage;
      RelativeLayout contentImage = ViewBindings.findChildViewById(rootView, id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.contentVideo;
      RelativeLayout contentVideo = ViewBindings.findChildViewById(rootView, id);
      if (contentVideo == null) {
        break missingId;
      }

      id = R.id.imageFood;
      ImageView imageFood = ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.imageViewAddIcon;
      ImageView imageViewAddIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAddIcon == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      RelativeLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.textViewHint;
      TextView textViewHint = ViewBindings.findChildViewById(rootView, id);
      if (textViewHint == null) {
        break missingId;
      }

      // videoFood is looked up as a VideoView, the last required view before the binding is built.
      id = R.id.videoFood;
      VideoView videoFood = ViewBindings.findChildViewById(rootView, id);
      if (videoFood == null) {
        break missingId;
      }

      return new ItemListingMediaBinding((FrameLayout) rootView, buttonDelete, contentImage,
          contentVideo, imageFood, imageViewAddIcon, layoutEmpty, textViewHint, videoFood);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
