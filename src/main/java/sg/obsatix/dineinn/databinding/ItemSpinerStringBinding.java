/*
 * Binds the item_spiner_string layout, exposing its LinearLayout root as LinBack and a single text
 * view, lblString. bind returns an instance only when lblString is found under the root, and
 * otherwise throws an exception carrying that id's resource name.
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

public final class ItemSpinerStringBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout LinBack;

  @NonNull
  public final TextView lblString;

  private ItemSpinerStringBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout LinBack,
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
  public static ItemSpinerStringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinerStringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_spiner_string, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinerStringBinding bind(@NonNull View rootView) {
    // LinBack and rootView refer to the same view. The cast happens before any lookup, so a root
    // of another type fails with ClassCastException before the missing-id check is reached.
    LinearLayout LinBack = (LinearLayout) rootView;

    int id;
    missingId: {
      // With only one required child, the break can only ever report lblString.
      id = R.id.lblString;
      TextView lblString = ViewBindings.findChildViewById(rootView, id);
      if (lblString == null) {
        break missingId;
      }

      return new ItemSpinerStringBinding((LinearLayout) rootView, LinBack, lblString);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
