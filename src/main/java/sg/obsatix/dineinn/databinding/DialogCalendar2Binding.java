/*
 * Binds the calendar dialog layout. It holds two CalendarView instances from the applandeo
 * material calendar library, a Switch, a label and two buttons, all under a RelativeLayout root.
 * Either inflate overload ends in bind, which finds the six children in order and constructs the
 * object only when all of them exist. Otherwise bind throws naming the first missing id. Both
 * calendars are bound together, so the layout must contain both.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;

import sg.obsatix.dineinn.R;

public final class DialogCalendar2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonClear;

  @NonNull
  public final Button buttonSetDate;

  @NonNull
  public final CalendarView calendarViewMultiple;

  @NonNull
  public final CalendarView calendarViewSingle;

  /**
   * This is the platform android.widget.Switch. The layout element must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch switchMultipleChooseDay;

  @NonNull
  public final TextView textViewSelectedDay;

  /**
   * Takes two CalendarView parameters in a row. Their order must match the call in bind, or the
   * single and multiple calendars would swap with no compile error.
   */
  private DialogCalendar2Binding(@NonNull RelativeLayout rootView, @NonNull Button buttonClear,
      @NonNull Button buttonSetDate, @NonNull CalendarView calendarViewMultiple,
      @NonNull CalendarView calendarViewSingle, @NonNull Switch switchMultipleChooseDay,
      @NonNull TextView textViewSelectedDay) {
    this.rootView = rootView;
    this.buttonClear = buttonClear;
    this.buttonSetDate = buttonSetDate;
    this.calendarViewMultiple = calendarViewMultiple;
    this.calendarViewSingle = calendarViewSingle;
    this.switchMultipleChooseDay = switchMultipleChooseDay;
    this.textViewSelectedDay = textViewSelectedDay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendar2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated standalone and never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendar2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent with a null parent fails at
    // addView below.
    View root = inflater.inflate(R.layout.dialog_calendar2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendar2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.buttonClear;
      Button buttonClear = ViewBindings.findChildViewById(rootView, id);
      if (buttonClear == null) {
        break missingId;
      }

      id = R.id.buttonSetDate;
      Button buttonSetDate = ViewBindings.findChildViewById(rootView, id);
      if (buttonSetDate == null) {
        break missingId;
      }

      id = R.id.calendarViewMultiple;
      // The view with this id must be the applandeo CalendarView or a subclass, or the assignment
      // fails with ClassCastException.
      CalendarView calendarViewMultiple = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewMultiple == null) {
        break missingId;
      }

      id = R.id.calendarViewSingle;
      // Checked separately from the multiple-day calendar, so a layout that has only one of the
      // two fails here or just above.
      CalendarView calendarViewSingle = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewSingle == null) {
        break missingId;
      }

      id = R.id.switchMultipleChooseDay;
      Switch switchMultipleChooseDay = ViewBindings.findChildViewById(rootView, id);
      if (switchMultipleChooseDay == null) {
        break missingId;
      }

      id = R.id.textViewSelectedDay;
      TextView textViewSelectedDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewSelectedDay == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all six children have been found.
      return new DialogCalendar2Binding((RelativeLayout) rootView, buttonClear, buttonSetDate,
          calendarViewMultiple, calendarViewSingle, switchMultipleChooseDay, textViewSelectedDay);
    }
    // For example, if the switch is the first absent view, id holds R.id.switchMultipleChooseDay,
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
