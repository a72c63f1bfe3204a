/*
 * Binds the booking_host_filter_popup layout: a LinearLayout root holding two TextViews and one
 * Switch. inflate creates the views and passes them to bind. bind finds the three children in a
 * fixed order and throws with the resource name of the first one not found.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class BookingHostFilterPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupFilter;

  @NonNull
  public final TextView popupSort;

  /**
   * A platform Switch, so the layout must use that class under this id, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final Switch swichAutoAccept;

  /**
   * Private, so instances come only from bind, after all three lookups succeed.
   */
  private BookingHostFilterPopupBinding(@NonNull LinearLayout rootView,
      @NonNull TextView popupFilter, @NonNull TextView popupSort, @NonNull Switch swichAutoAccept) {
    this.rootView = rootView;
    this.popupFilter = popupFilter;
    this.popupSort = popupSort;
    this.swichAutoAccept = swichAutoAccept;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingHostFilterPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingHostFilterPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. Adding it manually below keeps
    // the inflated view as the root.
    View root = inflater.inflate(R.layout.booking_host_filter_popup, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingHostFilterPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If more than one view is missing, the earliest check wins. With popupFilter present and
      // popupSort absent, the exception names popupSort even if swichAutoAccept is also gone.
      id = R.id.popupFilter;
      TextView popupFilter = ViewBindings.findChildViewById(rootView, id);
      if (popupFilter == null) {
        break missingId;
      }

      id = R.id.popupSort;
      TextView popupSort = ViewBindings.findChildViewById(rootView, id);
      if (popupSort == null) {
        break missingId;
      }

      id = R.id.swichAutoAccept;
      Switch swichAutoAccept = ViewBindings.findChildViewById(rootView, id);
      if (swichAutoAccept == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new BookingHostFilterPopupBinding((LinearLayout) rootView, popupFilter, popupSort,
          swichAutoAccept);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
