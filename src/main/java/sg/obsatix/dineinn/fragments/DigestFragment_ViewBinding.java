/*
 * Binds DigestFragment's empty layout, menu button and title view for ButterKnife by finding them
 * in the inflated layout. unbind sets all three fields back to null.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class DigestFragment_ViewBinding implements Unbinder {
  private DigestFragment target;

  @UiThread
  public DigestFragment_ViewBinding(DigestFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout; the typed lookups also throw when
    // the view is of a different class.
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.buttonNavDrawer = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'buttonNavDrawer'", ImageButton.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    DigestFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.buttonNavDrawer = null;
    target.textTitle = null;
  }
}
