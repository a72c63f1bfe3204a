/*
 * Looks up NeedHelpFragment's three views by id in the inflated layout, assigns them to its
 * fields, and clears them on unbind. Each lookup is required and typed, so a missing id or a view
 * of another class fails with the quoted field name in the message.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class NeedHelpFragment_ViewBinding implements Unbinder {
  private NeedHelpFragment target;

  public NeedHelpFragment_ViewBinding(NeedHelpFragment target, View source) {
    this.target = target;

    target.ibtnMenu = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'ibtnMenu'", ImageButton.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.webHelp = Utils.findRequiredViewAsType(source, R.id.web, "field 'webHelp'", WebView.class);
  }

  @Override
  public void unbind() {
    NeedHelpFragment target = this.target;
    // Clearing target on the first call makes any later unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnMenu = null;
    target.tvTitle = null;
    target.webHelp = null;
  }
}
