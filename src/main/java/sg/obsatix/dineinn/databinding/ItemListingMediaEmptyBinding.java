/*
 * Binds an item_listing_media_empty layout: a FrameLayout root and three descendants, an
 * ImageView, a RelativeLayout and a TextView. Both inflate overloads route to bind, which checks
 * the three ids in field order. bind then either calls the private constructor or throws a
 * NullPointerException naming the first missing view.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemListingMediaEmptyBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the three fields below are looked up beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imageViewAddIcon;

  @NonNull
  public final RelativeLayout layoutEmpty;

  @NonNull
  public final TextView textViewHint;

  /**
   * Only bind calls this, after confirming all three views exist.
   */
  private ItemListingMediaEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageViewAddIcon, @NonNull RelativeLayout layoutEmpty,
      @NonNull TextView textViewHint) {
    this.rootView = rootView;
    this.imageViewAddIcon = imageViewAddIcon;
    this.layoutEmpty = layoutEmpty;
    this.textViewHint = textViewHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, with no parent to supply layout params.
   */
  @NonNull
  public static ItemListingMediaEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent guides layout params; addView attaches only when asked, and then parent must be
   * non-null.
   */
  @NonNull
  public static ItemListingMediaEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_listing_media_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of item_listing_media_empty, or the cast at construction
   * fails once all lookups succeed.
   */
  @NonNull
  public static ItemListingMediaEmptyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    // Checks run in field order with id set first. If layoutEmpty is missing, id stays at
    // R.id.layoutEmpty and textViewHint is never searched.
    missingId: {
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

      return new ItemListingMediaEmptyBinding((FrameLayout) rootView, imageViewAddIcon, layoutEmpty,
          textViewHint);
    }
    // Reached only by a break; the resource name of the recorded id makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
