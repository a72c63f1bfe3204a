/*
 * Binds the item_upcoming_task layout, a TableRow holding three text views for food name, time and
 * type. bind looks them up in that order and returns an instance when all three exist. Otherwise
 * it throws a NullPointerException that names the first missing id. The inflate overloads produce
 * the row and feed it to bind.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemUpcomingTaskBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  @NonNull
  public final TextView textViewFoodName;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final TextView textViewType;

  private ItemUpcomingTaskBinding(@NonNull TableRow rootView, @NonNull TextView textViewFoodName,
      @NonNull TextView textViewTime, @NonNull TextView textViewType) {
    this.rootView = rootView;
    this.textViewFoodName = textViewFoodName;
    this.textViewTime = textViewTime;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach set to false returns the TableRow itself; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_upcoming_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingTaskBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the value of the failing lookup. If textViewTime is absent, the
    // message names textViewTime, and textViewType is never checked.
    missingId: {
      id = R.id.textViewFoodName;
      TextView textViewFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textViewFoodName == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.textViewType;
      TextView textViewType = ViewBindings.findChildViewById(rootView, id);
      if (textViewType == null) {
        break missingId;
      }

      // The root is cast to TableRow, so a layout whose root is another view type fails here with
      // ClassCastException.
      return new ItemUpcomingTaskBinding((TableRow) rootView, textViewFoodName, textViewTime,
          textViewType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
