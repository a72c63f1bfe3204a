/*
 * Connects MessagesInternalFragment's tab layout and view pager to views found by ID in its
 * layout, failing on a missing or mistyped view, and clears them in unbind.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import sg.obsatix.dineinn.R;

public class MessagesInternalFragment_ViewBinding implements Unbinder {
  private MessagesInternalFragment target;

  public MessagesInternalFragment_ViewBinding(MessagesInternalFragment target, View source) {
    this.target = target;

    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MessagesInternalFragment target = this.target;
    // A second unbind throws because the target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTab = null;
    target.viewPager = null;
  }
}
