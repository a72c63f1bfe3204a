/*
 * Binds the dialog's views to its fields, looking each one up by resource id under a source view,
 * and routes clicks on the reset button to the dialog's resetView method through a debouncing
 * listener. The constructor fills seventeen fields: the filter container, fourteen time CheckBoxes
 * from time9am to time10pm, and the two buttons. unbind reverses this by clearing every field and
 * detaching the reset listener. It can run only once per binding.
 */
package sg.obsatix.dineinn.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import sg.obsatix.dineinn.R;

public class DialogExceptionTime_ViewBinding implements Unbinder {
  /**
   * The dialog being bound. unbind sets it to null, and a null value marks the binding as already
   * cleared.
   */
  private DialogExceptionTime target;

  /**
   * Holds the reset button view so that unbind can still remove its click listener after
   * target.buttonReset has been cleared.
   */
  private View view7f090121;

  @UiThread
  public DialogExceptionTime_ViewBinding(DialogExceptionTime target) {
    // Uses the window's decor view as the lookup root, so the dialog's content view must already
    // be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogExceptionTime_ViewBinding(final DialogExceptionTime target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent under source or the view is not of the
    // given class. The quoted description names the field in that error.
    target.layoutContainerOptionFilter = Utils.findRequiredViewAsType(source, R.id.layoutContainerOptionFilter, "field 'layoutContainerOptionFilter'", FlexboxLayout.class);
    target.time9am = Utils.findRequiredViewAsType(source, R.id.time9am, "field 'time9am'", CheckBox.class);
    target.time10am = Utils.findRequiredViewAsType(source, R.id.time10am, "field 'time10am'", CheckBox.class);
    target.time11am = Utils.findRequiredViewAsType(source, R.id.time11am, "field 'time11am'", CheckBox.class);
    target.time12am = Utils.findRequiredViewAsType(source, R.id.time12am, "field 'time12am'", CheckBox.class);
    target.time1pm = Utils.findRequiredViewAsType(source, R.id.time1pm, "field 'time1pm'", CheckBox.class);
    target.time2pm = Utils.findRequiredViewAsType(source, R.id.time2pm, "field 'time2pm'", CheckBox.class);
    target.time3pm = Utils.findRequiredViewAsType(source, R.id.time3pm, "field 'time3pm'", CheckBox.class);
    target.time4pm = Utils.findRequiredViewAsType(source, R.id.time4pm, "field 'time4pm'", CheckBox.class);
    target.time5pm = Utils.findRequiredViewAsType(source, R.id.time5pm, "field 'time5pm'", CheckBox.class);
    target.time6pm = Utils.findRequiredViewAsType(source, R.id.time6pm, "field 'time6pm'", CheckBox.class);
    target.time7pm = Utils.findRequiredViewAsType(source, R.id.time7pm, "field 'time7pm'", CheckBox.class);
    target.time8pm = Utils.findRequiredViewAsType(source, R.id.time8pm, "field 'time8pm'", CheckBox.class);
    target.time9pm = Utils.findRequiredViewAsType(source, R.id.time9pm, "field 'time9pm'", CheckBox.class);
    target.time10pm = Utils.findRequiredViewAsType(source, R.id.time10pm, "field 'time10pm'", CheckBox.class);
    target.buttonFilter = Utils.findRequiredViewAsType(source, R.id.buttonFilter, "field 'buttonFilter'", Button.class);
    // The reset button is first fetched as a plain View because the same view is both cast into a
    // field and given a listener, and the description covers both uses.
    view = Utils.findRequiredView(source, R.id.buttonReset, "field 'buttonReset' and method 'resetView'");
    target.buttonReset = Utils.castView(view, R.id.buttonReset, "field 'buttonReset'", Button.class);
    view7f090121 = view;
    // The ButterKnife debouncing listener filters out rapid repeated clicks before calling
    // doClick, so resetView is not triggered twice by one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetView();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogExceptionTime target = this.target;
    // A second call to unbind finds target null and throws IllegalStateException instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutContainerOptionFilter = null;
    target.time9am = null;
    target.time10am = null;
    target.time11am = null;
    target.time12am = null;
    target.time1pm = null;
    target.time2pm = null;
    target.time3pm = null;
    target.time4pm = null;
    target.time5pm = null;
    target.time6pm = null;
    target.time7pm = null;
    target.time8pm = null;
    target.time9pm = null;
    target.time10pm = null;
    target.buttonFilter = null;
    target.buttonReset = null;

    // Removing the listener drops the anonymous class's reference to the dialog once the binding
    // is cleared.
    view7f090121.setOnClickListener(null);
    view7f090121 = null;
  }
}
