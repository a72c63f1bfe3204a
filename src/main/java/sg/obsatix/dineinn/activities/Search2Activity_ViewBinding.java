/*
 * Assigns Search2Activity's layoutHeader from the layoutHeader2 view under a root view and clears
 * it again in unbind. ButterKnife.bind(activity) constructs it with the window's decor view as
 * that root.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class Search2Activity_ViewBinding implements Unbinder {
  private Search2Activity target;

  public Search2Activity_ViewBinding(Search2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public Search2Activity_ViewBinding(Search2Activity target, View source) {
    this.target = target;

    // Throws IllegalStateException, naming the field, when the layout has no view with this id.
    target.layoutHeader = Utils.findRequiredView(source, R.id.layoutHeader2, "field 'layoutHeader'");
  }

  @Override
  public void unbind() {
    Search2Activity target = this.target;
    // A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutHeader = null;
  }
}
