/*
 * Exposes the seven TextViews of the booking_status_popup layout and its LinearLayout root through
 * typed fields. inflate creates the hierarchy and delegates to bind. bind looks each id up below
 * the root in declaration order and keeps going only while every lookup returns a view. The first
 * null ends the labeled block, and the resulting exception carries that id's resource name, so a
 * binding is only ever built with all seven views present.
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

public final class BookingStatusPopupBinding implements ViewBinding {
  /**
   * The view given to bind, returned by getRoot as the top of the popup layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView popupAll;

  @NonNull
  public final TextView popupCanceled;

  @NonNull
  public final TextView popupComplete;

  @NonNull
  public final TextView popupConfirmed;

  @NonNull
  public final TextView popupDelivering;

  @NonNull
  public final TextView popupPending;

  @NonNull
  public final TextView popupPendingConfirm;

  /**
   * Private, so bind is the only route to an instance, and it reaches this call only when every
   * lookup has returned a view.
   */
  private BookingStatusPopupBinding(@NonNull LinearLayout rootView, @NonNull TextView popupAll,
      @NonNull TextView popupCanceled, @NonNull TextView popupComplete,
      @NonNull TextView popupConfirmed, @NonNull TextView popupDelivering,
      @NonNull TextView popupPending, @NonNull TextView popupPendingConfirm) {
    this.rootView = rootView;
    this.popupAll = popupAll;
    this.popupCanceled = popupCanceled;
    this.popupComplete = popupComplete;
    this.popupConfirmed = popupConfirmed;
    this.popupDelivering = popupDelivering;
    this.popupPending = popupPending;
    this.popupPendingConfirm = popupPendingConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingStatusPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookingStatusPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only supplies layout params. The manual addView below keeps
    // the inflated view, not the parent, as the value passed to bind.
    View root = inflater.inflate(R.layout.booking_status_popup, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookingStatusPopupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported. If popupComplete and popupPending
      // are both absent, id holds R.id.popupComplete at the break.
      id = R.id.popupAll;
      // findChildViewById searches the descendants of rootView, and the result is cast to TextView
      // at this assignment.
      TextView popupAll = ViewBindings.findChildViewById(rootView, id);
      if (popupAll == null) {
        break missingId;
      }

      id = R.id.popupCanceled;
      TextView popupCanceled = ViewBindings.findChildViewById(rootView, id);
      if (popupCanceled == null) {
        break missingId;
      }

      id = R.id.popupComplete;
      TextView popupComplete = ViewBindings.findChildViewById(rootView, id);
      if (popupComplete == null) {
        break missingId;
      }

      id = R.id.popupConfirmed;
      TextView popupConfirmed = ViewBindings.findChildViewById(rootView, id);
      if (popupConfirmed == null) {
        break missingId;
      }

      id = R.id.popupDelivering;
      TextView popupDelivering = ViewBindings.findChildViewById(rootView, id);
      if (popupDelivering == null) {
        break missingId;
      }

      id = R.id.popupPending;
      TextView popupPending = ViewBindings.findChildViewById(rootView, id);
      if (popupPending == null) {
        break missingId;
      }

      id = R.id.popupPendingConfirm;
      TextView popupPendingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (popupPendingConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new BookingStatusPopupBinding((LinearLayout) rootView, popupAll, popupCanceled,
          popupComplete, popupConfirmed, popupDelivering, popupPending, popupPendingConfirm);
    }
    // getResourceName gives the package:type/entry form, e.g. "Missing required view with ID:
    // sg.obsatix.dineinn:id/popupAll".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
