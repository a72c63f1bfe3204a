/*
 * Wraps one item_point_record row, exposing its three text views as public final fields. Both
 * inflate overloads inflate the layout and pass the root to bind. Bind looks up the three children
 * in order and builds the binding only when all of them are found, otherwise it throws a
 * NullPointerException naming the first missing one.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemPointRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView textViewDate;

  @NonNull
  public final TextView textViewFoodName;

  @NonNull
  public final TextView textViewPoint;

  /**
   * Only bind calls this, once every lookup has succeeded, so none of the fields is ever null.
   */
  private ItemPointRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textViewDate, @NonNull TextView textViewFoodName,
      @NonNull TextView textViewPoint) {
    this.rootView = rootView;
    this.textViewDate = textViewDate;
    this.textViewFoodName = textViewFoodName;
    this.textViewPoint = textViewPoint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the root is added by hand, which
    // throws if parent is null.
    View root = inflater.inflate(R.layout.item_point_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointRecordBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the id of the first missing one is reported.
    int id;
    // id is updated before each lookup, so after a break it still names the view that failed.
    missingId: {
      id = R.id.textViewDate;
      TextView textViewDate = ViewBindings.findChildViewById(rootView, id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewFoodName;
      TextView textViewFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFoodName == null) {
        break missingId;
      }

      // Example: if textViewPoint is the only missing view, the first two lookups succeed, this
      // one breaks, and the message names textViewPoint.
      id = R.id.textViewPoint;
      TextView textViewPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewPoint == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemPointRecordBinding((RelativeLayout) rootView, textViewDate, textViewFoodName,
          textViewPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
