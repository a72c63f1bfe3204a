/*
 * Fills the avatar and shop-name fields of a host tile holder from its row view, and nulls them on
 * unbind. Both lookups throw if a view is missing or has the wrong type. A second unbind throws
 * because target is already null.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class SimpleHostAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SimpleHostAdapter.ViewHolder target;

  public SimpleHostAdapter$ViewHolder_ViewBinding(SimpleHostAdapter.ViewHolder target, View source
      ) {
    this.target = target;

    target.imageHost = Utils.findRequiredViewAsType(source, R.id.imageHost, "field 'imageHost'", ImageView.class);
    target.textHostName = Utils.findRequiredViewAsType(source, R.id.textHostName, "field 'textHostName'", TextView.class);
  }

  @Override
  public void unbind() {
    SimpleHostAdapter.ViewHolder target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageHost = null;
    target.textHostName = null;
  }
}
