/*
 * Wraps the item_upcoming_task_header layout, which has no views referenced by id, so a binding
 * holds only its TableRow root. bind does no child lookups; it only rejects a null view before
 * casting it.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sg.obsatix.dineinn.R;

public final class ItemUpcomingTaskHeaderBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private ItemUpcomingTaskHeaderBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUpcomingTaskHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUpcomingTaskHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_upcoming_task_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUpcomingTaskHeaderBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so without this check an instance with a null root could be
    // created; instead the call fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TableRow throws ClassCastException here.
    return new ItemUpcomingTaskHeaderBinding((TableRow) rootView);
  }
}
