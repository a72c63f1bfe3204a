/*
 * Fills AboutFragment's three view fields by ID from a source view, and clears them again on
 * unbind.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  /**
   * The findRequired calls throw if a view is missing or has the wrong type, so the layout must
   * contain all three IDs.
   */
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.buttonNavDrawer = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'buttonNavDrawer'", ImageButton.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutFragment target = this.target;
    // Because target is nulled next, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutEmpty = null;
    target.buttonNavDrawer = null;
    target.textTitle = null;
  }
}
