/*
 * Fills DialogCheckOutDateTimePicker's five bound fields from the dialog's views by id, with type
 * checks, and clears them in unbind. The one-argument constructor searches the window's decor
 * view, so the layout must be set first. A missing or mistyped view makes the lookup throw. unbind
 * may run only once: it clears target before nulling the fields and throws if target is already
 * null.
 */
package sg.obsatix.dineinn.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class DialogCheckOutDateTimePicker_ViewBinding implements Unbinder {
  private DialogCheckOutDateTimePicker target;

  @UiThread
  public DialogCheckOutDateTimePicker_ViewBinding(DialogCheckOutDateTimePicker target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogCheckOutDateTimePicker_ViewBinding(DialogCheckOutDateTimePicker target, View source) {
    this.target = target;

    target.textSelectDateTime = Utils.findRequiredViewAsType(source, R.id.textSelectDateTime, "field 'textSelectDateTime'", TextView.class);
    target.listViewDate = Utils.findRequiredViewAsType(source, R.id.listViewDate, "field 'listViewDate'", ListView.class);
    target.listViewTime = Utils.findRequiredViewAsType(source, R.id.listViewTime, "field 'listViewTime'", ListView.class);
    target.buttonDone = Utils.findRequiredViewAsType(source, R.id.buttonDone, "field 'buttonDone'", Button.class);
    target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'buttonCancel'", Button.class);
  }

  @Override
  public void unbind() {
    DialogCheckOutDateTimePicker target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textSelectDateTime = null;
    target.listViewDate = null;
    target.listViewTime = null;
    target.buttonDone = null;
    target.buttonCancel = null;
  }
}
