/*
 * Binds an item_list_string_multiple2 layout: a RelativeLayout root, which is also exposed as the
 * layout field, plus an ImageView and a TextView found by id. bind searches imgTick, then casts
 * the root, then searches lblText, and throws naming the first missing id. The constructor is
 * private, so instances exist only after those checks.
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

public final class ItemListStringMultiple2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgTick;

  /**
   * The root itself, stored by bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView lblText;

  private ItemListStringMultiple2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imgTick, @NonNull RelativeLayout layout, @NonNull TextView lblText) {
    this.rootView = rootView;
    this.imgTick = imgTick;
    this.layout = layout;
    this.lblText = lblText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStringMultiple2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListStringMultiple2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_string_multiple2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is imgTick lookup, root cast, then lblText lookup. The first failing step decides
   * which error the caller sees.
   */
  @NonNull
  public static ItemListStringMultiple2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      id = R.id.imgTick;
      ImageView imgTick = ViewBindings.findChildViewById(rootView, id);
      if (imgTick == null) {
        break missingId;
      }

      // Placed after the imgTick check. If imgTick is missing, the error names imgTick even when
      // the root is not a RelativeLayout.
      RelativeLayout layout = (RelativeLayout) rootView;

      // id switches to lblText here, so a break from this check reports lblText rather than
      // imgTick.
      id = R.id.lblText;
      TextView lblText = ViewBindings.findChildViewById(rootView, id);
      if (lblText == null) {
        break missingId;
      }

      return new ItemListStringMultiple2Binding((RelativeLayout) rootView, imgTick, layout, lblText);
    }
    // id holds whichever of the two lookups failed first, and its resource name is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
