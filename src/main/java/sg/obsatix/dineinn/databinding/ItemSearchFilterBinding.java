/*
 * Binds the item_search_filter layout, a RelativeLayout holding an icon, a content text and a
 * down-arrow image, to typed fields. inflate builds the layout, optionally attaches it to a
 * parent, and calls bind, which checks all three children before the private constructor stores
 * them.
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

public final class ItemSearchFilterBinding implements ViewBinding {
  /**
   * Returned from getRoot as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrowDown;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView textViewContent;

  /**
   * Reached only from bind, after all three views are found.
   */
  private ItemSearchFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageArrowDown, @NonNull ImageView imageIcon,
      @NonNull TextView textViewContent) {
    this.rootView = rootView;
    this.imageArrowDown = imageArrowDown;
    this.imageIcon = imageIcon;
    this.textViewContent = textViewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the filter root itself, which bind needs.
    View root = inflater.inflate(R.layout.item_search_filter, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of item_search_filter.
   */
  @NonNull
  public static ItemSearchFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out with id naming the first missing view, checked in the order
    // imageArrowDown, imageIcon, textViewContent.
    missingId: {
      id = R.id.imageArrowDown;
      ImageView imageArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowDown == null) {
        break missingId;
      }

      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.textViewContent;
      TextView textViewContent = ViewBindings.findChildViewById(rootView, id);
      if (textViewContent == null) {
        break missingId;
      }

      // Reached only when all three lookups are non-null; the cast fails with ClassCastException
      // if the root is not a RelativeLayout.
      return new ItemSearchFilterBinding((RelativeLayout) rootView, imageArrowDown, imageIcon,
          textViewContent);
    }
    // Converts the failed id to its package:type/entry resource name, such as
    // sg.obsatix.dineinn:id/imageIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
