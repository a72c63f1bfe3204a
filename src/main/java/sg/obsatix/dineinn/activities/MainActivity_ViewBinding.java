/*
 * Connects MainActivity's view fields to the views in its layout, and later clears them. One
 * constructor searches under the window's decor view. The other takes any root view, so the same
 * lookups can run against an inflated hierarchy. unbind releases every field and can run only once
 * per binding.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null means the binding has already been cleared.
   */
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the decor view as the lookup root, so the activity's content view must already be set
    // or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming the field, when the id is absent from the hierarchy. The
    // AsType variants also cast, so a layout element of the wrong type fails here rather than at
    // first use.
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", FrameLayout.class);
    target.layoutBottomBar = Utils.findRequiredView(source, R.id.layoutBottomBar, "field 'layoutBottomBar'");
    target.bottomBarHome = Utils.findRequiredView(source, R.id.bottomBarHome, "field 'bottomBarHome'");
    target.bottomBarSearch = Utils.findRequiredView(source, R.id.bottomBarSearch, "field 'bottomBarSearch'");
    target.bottomBarAlerts = Utils.findRequiredView(source, R.id.bottomBarAlerts, "field 'bottomBarAlerts'");
    target.bottomBarMessages = Utils.findRequiredView(source, R.id.bottomBarMessages, "field 'bottomBarMessages'");
    target.bottomBarProfile = Utils.findRequiredView(source, R.id.bottomBarProfile, "field 'bottomBarProfile'");
    target.bottomBarIndicatorHome = Utils.findRequiredView(source, R.id.bottomBarIndicatorHome, "field 'bottomBarIndicatorHome'");
    target.bottomBarIndicatorSearch = Utils.findRequiredView(source, R.id.bottomBarIndicatorSearch, "field 'bottomBarIndicatorSearch'");
    target.bottomBarIndicatorAlerts = Utils.findRequiredView(source, R.id.bottomBarIndicatorAlerts, "field 'bottomBarIndicatorAlerts'");
    target.bottomBarIndicatorMessages = Utils.findRequiredView(source, R.id.bottomBarIndicatorMessages, "field 'bottomBarIndicatorMessages'");
    target.bottomBarIndicatorProfile = Utils.findRequiredView(source, R.id.bottomBarIndicatorProfile, "field 'bottomBarIndicatorProfile'");
    target.textNumUnreadMessages = Utils.findRequiredViewAsType(source, R.id.textNumUnreadMessages, "field 'textNumUnreadMessages'", TextView.class);
    target.textNumUnreadAlerts = Utils.findRequiredViewAsType(source, R.id.textNumUnreadAlerts, "field 'textNumUnreadAlerts'", TextView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because the first call nulled the target, a second call throws rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views from the finished hierarchy.
    target.layoutContent = null;
    target.layoutBottomBar = null;
    target.bottomBarHome = null;
    target.bottomBarSearch = null;
    target.bottomBarAlerts = null;
    target.bottomBarMessages = null;
    target.bottomBarProfile = null;
    target.bottomBarIndicatorHome = null;
    target.bottomBarIndicatorSearch = null;
    target.bottomBarIndicatorAlerts = null;
    target.bottomBarIndicatorMessages = null;
    target.bottomBarIndicatorProfile = null;
    target.textNumUnreadMessages = null;
    target.textNumUnreadAlerts = null;
  }
}
