/*
 * Binds the booking filter dialog layout, giving typed access to two buttons, six status
 * checkboxes and their LinearLayout container under a FrameLayout root. Callers use one of the two
 * inflate overloads or call bind on an existing tree, and every route ends in bind. bind resolves
 * nine ids in a fixed sequence. A complete set yields an instance whose fields never change, while
 * any gap throws a NullPointerException carrying the resource name of the first id not found. The
 * class holds no other state and never reads or sets the checkboxes' checked state.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class DialogBookingFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonFilter;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final CheckBox checkboxAccepted;

  @NonNull
  public final CheckBox checkboxCancelled;

  @NonNull
  public final CheckBox checkboxCompleted;

  @NonNull
  public final CheckBox checkboxDelivering;

  @NonNull
  public final CheckBox checkboxPendding;

  @NonNull
  public final CheckBox checkboxPenddingConfirm;

  @NonNull
  public final LinearLayout layoutContainerOptionFilter;

  /**
   * Takes nine child parameters, six of them CheckBox. bind passes them by position, so reordering
   * parameters here without changing that call would compile and silently swap checkboxes.
   */
  private DialogBookingFilterBinding(@NonNull FrameLayout rootView, @NonNull Button buttonFilter,
      @NonNull Button buttonReset, @NonNull CheckBox checkboxAccepted,
      @NonNull CheckBox checkboxCancelled, @NonNull CheckBox checkboxCompleted,
      @NonNull CheckBox checkboxDelivering, @NonNull CheckBox checkboxPendding,
      @NonNull CheckBox checkboxPenddingConfirm, @NonNull LinearLayout layoutContainerOptionFilter) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonReset = buttonReset;
    this.checkboxAccepted = checkboxAccepted;
    this.checkboxCancelled = checkboxCancelled;
    this.checkboxCompleted = checkboxCompleted;
    this.checkboxDelivering = checkboxDelivering;
    this.checkboxPendding = checkboxPendding;
    this.checkboxPenddingConfirm = checkboxPenddingConfirm;
    this.layoutContainerOptionFilter = layoutContainerOptionFilter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Passing true for attachToParent with a null parent
    // fails at addView below.
    View root = inflater.inflate(R.layout.dialog_booking_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach, so if a lookup fails, the inflated root stays in the parent while the
    // exception propagates.
    return bind(root);
  }

  @NonNull
  public static DialogBookingFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonFilter;
      Button buttonFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFilter == null) {
        break missingId;
      }

      id = R.id.buttonReset;
      Button buttonReset = ViewBindings.findChildViewById(rootView, id);
      if (buttonReset == null) {
        break missingId;
      }

      id = R.id.checkboxAccepted;
      // The six checkbox lookups run one after another. The first null among them ends binding
      // before any later id is tried.
      CheckBox checkboxAccepted = ViewBindings.findChildViewById(rootView, id);
      if (checkboxAccepted == null) {
        break missingId;
      }

      id = R.id.checkboxCancelled;
      CheckBox checkboxCancelled = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCancelled == null) {
        break missingId;
      }

      id = R.id.checkboxCompleted;
      CheckBox checkboxCompleted = ViewBindings.findChildViewById(rootView, id);
      if (checkboxCompleted == null) {
        break missingId;
      }

      id = R.id.checkboxDelivering;
      CheckBox checkboxDelivering = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDelivering == null) {
        break missingId;
      }

      id = R.id.checkboxPendding;
      CheckBox checkboxPendding = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPendding == null) {
        break missingId;
      }

      id = R.id.checkboxPenddingConfirm;
      CheckBox checkboxPenddingConfirm = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPenddingConfirm == null) {
        break missingId;
      }

      id = R.id.layoutContainerOptionFilter;
      // The container is looked up last, after all six checkboxes it is expected to hold; a
      // missing checkbox is reported ahead of a missing container.
      LinearLayout layoutContainerOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerOptionFilter == null) {
        break missingId;
      }

      // The root is cast to FrameLayout. If the view given to bind is another ViewGroup type,
      // ClassCastException is thrown here instead of the missing-view exception.
      return new DialogBookingFilterBinding((FrameLayout) rootView, buttonFilter, buttonReset,
          checkboxAccepted, checkboxCancelled, checkboxCompleted, checkboxDelivering,
          checkboxPendding, checkboxPenddingConfirm, layoutContainerOptionFilter);
    }
    // For example, with checkboxCompleted and layoutContainerOptionFilter both absent, the break
    // at the checkboxCompleted check leaves id at R.id.checkboxCompleted, so only that name
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
