/*
 * Holds typed references to the dialog_time_picker layout: a RelativeLayout root with two Buttons
 * and a ListView. inflate inflates the layout and passes the root to bind, which looks up the
 * three children by id and either builds the binding or throws a NullPointerException naming the
 * first missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class DialogTimePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonSetTime;

  @NonNull
  public final ListView listViewTime;

  /**
   * Private; bind is the only caller, and only after each of the three lookups has returned a
   * non-null view.
   */
  private DialogTimePickerBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonClear,
      @NonNull Button buttonSetTime, @NonNull ListView listViewTime) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonSetTime = buttonSetTime;
    this.listViewTime = listViewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the inflated root, not parent;
    // the addView below attaches it by hand, and parent must not be null when that runs.
    View root = inflater.inflate(R.layout.dialog_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order buttonClear, buttonSetTime, listViewTime; a break from any of them
    // leaves id on that view's id for the message after the block.
    missingId: {
      id = R.id.buttonClear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonSetTime;
      Button buttonSetTime = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetTime == null) {
        break missingId;
      }

      id = R.id.listViewTime;
      ListView listViewTime = ViewBindings.findChildViewById(rootView, id);
      if (listViewTime == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; any other root type throws
      // ClassCastException even though all three children were found.
      return new DialogTimePickerBinding((RelativeLayout) rootView, buttonClear, buttonSetTime,
          listViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
