/*
 * Binds the booking sort dialog layout: a filter button and a reset button, a container, a
 * RadioGroup and two RadioButtons, all under a FrameLayout root. inflate resolves to bind, which
 * checks six ids in order. bind either returns an instance holding all six views plus the root or
 * throws naming the first missing id. The RadioButtons and the RadioGroup are stored as separate
 * fields, and the class neither links them nor reads a selection.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class DialogBookingSortBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Uses the same id name as the filter dialog's button. Each binding searches only under its own
   * root, so the two lookups do not interfere.
   */
  @NonNull
  public final Button buttonFilter;

  @NonNull
  public final Button buttonReset;

  @NonNull
  public final LinearLayout layoutContainerOptionFilter;

  @NonNull
  public final RadioButton radioCreatedDate;

  @NonNull
  public final RadioGroup radioGroupAccountHolderType;

  @NonNull
  public final RadioButton radioServingDate;

  /**
   * Receives six children in the order bind passes them. Both buttons share a type, and so do both
   * radio buttons, so a swapped argument would still compile.
   */
  private DialogBookingSortBinding(@NonNull FrameLayout rootView, @NonNull Button buttonFilter,
      @NonNull Button buttonReset, @NonNull LinearLayout layoutContainerOptionFilter,
      @NonNull RadioButton radioCreatedDate, @NonNull RadioGroup radioGroupAccountHolderType,
      @NonNull RadioButton radioServingDate) {
    this.rootView = rootView;
    this.buttonFilter = buttonFilter;
    this.buttonReset = buttonReset;
    this.layoutContainerOptionFilter = layoutContainerOptionFilter;
    this.radioCreatedDate = radioCreatedDate;
    this.radioGroupAccountHolderType = radioGroupAccountHolderType;
    this.radioServingDate = radioServingDate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookingSortBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookingSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_booking_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookingSortBinding bind(@NonNull View rootView) {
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

      id = R.id.layoutContainerOptionFilter;
      LinearLayout layoutContainerOptionFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainerOptionFilter == null) {
        break missingId;
      }

      id = R.id.radioCreatedDate;
      // Both RadioButtons are found from the root, whether or not they sit inside the RadioGroup,
      // because the search covers all descendants.
      RadioButton radioCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (radioCreatedDate == null) {
        break missingId;
      }

      id = R.id.radioGroupAccountHolderType;
      // The group must be a RadioGroup or a subclass, or the assignment fails with
      // ClassCastException instead of reaching the null check.
      RadioGroup radioGroupAccountHolderType = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAccountHolderType == null) {
        break missingId;
      }

      id = R.id.radioServingDate;
      RadioButton radioServingDate = ViewBindings.findChildViewById(rootView, id);
      if (radioServingDate == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six lookups succeed.
      return new DialogBookingSortBinding((FrameLayout) rootView, buttonFilter, buttonReset,
          layoutContainerOptionFilter, radioCreatedDate, radioGroupAccountHolderType,
          radioServingDate);
    }
    // For example, if radioCreatedDate is the first absent view, id holds R.id.radioCreatedDate,
    // and the message ends with its package:id/radioCreatedDate name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
