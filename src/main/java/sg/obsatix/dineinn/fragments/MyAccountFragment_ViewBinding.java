/*
 * ButterKnife binding for MyAccountFragment. The constructor finds four views by id in the
 * inflated layout and stores them in the fragment's fields. unbind sets those fields back to null
 * and refuses to run twice.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import sg.obsatix.dineinn.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  private MyAccountFragment target;

  public MyAccountFragment_ViewBinding(MyAccountFragment target, View source) {
    this.target = target;

    // The lookup fails if the id is absent or the view has another type. The quoted field name is
    // used in that error message.
    target.ibtnMenu = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'ibtnMenu'", ImageButton.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vpPager, "field 'vpPager'", ViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    MyAccountFragment target = this.target;
    // target is cleared before the fields, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibtnMenu = null;
    target.tabLayout = null;
    target.vpPager = null;
    target.tvTitle = null;
  }
}
