/*
 * Binds an item_list_string layout: the LinearLayout root is stored twice, as rootView and as
 * LinBack, alongside one TextView looked up by id. A missing lblString makes bind throw a
 * NullPointerException with the view's resource name.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemListStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the root itself in bind, so it refers to the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout LinBack;

  @NonNull
  public final TextView lblString;

  private ItemListStringBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinBack,
      @NonNull TextView lblString) {
    this.rootView = rootView;
    this.LinBack = LinBack;
    this.lblString = lblString;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only for layout params and attaches with addView when asked. In that
   * case parent must be non-null.
   */
  @NonNull
  public static ItemListStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListStringBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id.
    int id;
    missingId: {
      // Casting first means a wrongly typed root fails with ClassCastException ahead of any id
      // check.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.lblString;
      TextView lblString = ViewBindings.findChildViewById(rootView, id);
      if (lblString == null) {
        break missingId;
      }

      return new ItemListStringBinding((LinearLayout) rootView, linearLayout, lblString);
    }
    // Builds the message from the lblString resource name, the one id this block checks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
