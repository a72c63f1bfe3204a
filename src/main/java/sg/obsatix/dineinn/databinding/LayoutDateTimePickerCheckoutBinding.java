/*
 * Binds the layout_date_time_picker_checkout layout: a RelativeLayout root holding cancel and done
 * buttons, a container for the date and time lists, two list views and a heading text view. bind
 * resolves these six children by id in a fixed order. It either returns an instance holding all of
 * them or throws a NullPointerException naming the first id it could not find. Callers obtain an
 * instance through inflate or by passing an existing root to bind, since the constructor is
 * private.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class LayoutDateTimePickerCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonDone;

  @NonNull
  public final LinearLayout layoutDateTimes;

  @NonNull
  public final ListView listViewDate;

  @NonNull
  public final ListView listViewTime;

  @NonNull
  public final TextView textSelectDateTime;

  private LayoutDateTimePickerCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonCancel, @NonNull Button buttonDone,
      @NonNull LinearLayout layoutDateTimes, @NonNull ListView listViewDate,
      @NonNull ListView listViewTime, @NonNull TextView textSelectDateTime) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonDone = buttonDone;
    this.layoutDateTimes = layoutDateTimes;
    this.listViewDate = listViewDate;
    this.listViewTime = listViewTime;
    this.textSelectDateTime = textSelectDateTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDateTimePickerCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDateTimePickerCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the root RelativeLayout itself, which bind needs.
    // Attachment, if requested, is done afterwards with addView on a non-null parent.
    View root = inflater.inflate(R.layout.layout_date_time_picker_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDateTimePickerCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block, skipping the remaining lookups and the
    // return, and falls through to the exception below.
    missingId: {
      id = R.id.buttonCancel;
      Button buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonDone;
      Button buttonDone = ViewBindings.findChildViewById(rootView, id);
      if (buttonDone == null) {
        break missingId;
      }

      id = R.id.layoutDateTimes;
      LinearLayout layoutDateTimes = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateTimes == null) {
        break missingId;
      }

      // Both list views are required: a layout with listViewDate but no listViewTime still ends in
      // the exception, naming listViewTime.
      id = R.id.listViewDate;
      ListView listViewDate = ViewBindings.findChildViewById(rootView, id);
      if (listViewDate == null) {
        break missingId;
      }

      id = R.id.listViewTime;
      ListView listViewTime = ViewBindings.findChildViewById(rootView, id);
      if (listViewTime == null) {
        break missingId;
      }

      id = R.id.textSelectDateTime;
      TextView textSelectDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textSelectDateTime == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a wrongly typed root surfaces
      // as ClassCastException, not as the missing-id message.
      return new LayoutDateTimePickerCheckoutBinding((RelativeLayout) rootView, buttonCancel,
          buttonDone, layoutDateTimes, listViewDate, listViewTime, textSelectDateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
