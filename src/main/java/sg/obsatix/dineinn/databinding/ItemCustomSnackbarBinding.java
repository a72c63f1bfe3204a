/*
 * Wraps the snackbar item layout so callers get typed handles to its icon, text and root instead
 * of looking views up by id. Both inflate overloads end in bind. bind finds each required child
 * and reports the first absent one by its resource name. It reuses the root itself as the item
 * layout, so the root must be a RelativeLayout.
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

public final class ItemCustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageIcon;

  /**
   * Same object as rootView: bind assigns the cast root here rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout layoutItem;

  @NonNull
  public final TextView textviewText;

  private ItemCustomSnackbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageIcon, @NonNull RelativeLayout layoutItem,
      @NonNull TextView textviewText) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.layoutItem = layoutItem;
    this.textviewText = textviewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached view, so there is no parent whose layout params could be applied.
   */
  @NonNull
  public static ItemCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attach is false so that inflate returns the
    // inflated root rather than the parent. Attaching happens by hand below. If attachToParent is
    // true, a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSnackbarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageIcon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      // No lookup for this one, because the root is the item layout. A root of another type fails
      // here with ClassCastException.
      RelativeLayout layoutItem = (RelativeLayout) rootView;

      id = R.id.textviewText;
      TextView textviewText = ViewBindings.findChildViewById(rootView, id);
      if (textviewText == null) {
        break missingId;
      }

      return new ItemCustomSnackbarBinding((RelativeLayout) rootView, imageIcon, layoutItem,
          textviewText);
    }
    // Reached only through a break, so id still holds the lookup that came back null. For example,
    // if imageIcon is found but textviewText is not, the message names textviewText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
