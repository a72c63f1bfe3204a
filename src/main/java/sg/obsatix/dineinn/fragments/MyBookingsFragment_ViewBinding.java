/*
 * Finds the seven views MyBookingsFragment uses in the inflated layout and stores them in the
 * fragment's fields: the menu button, title, tab layout, pager and the three cart views. unbind
 * sets them back to null and may run only once per binding.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import sg.obsatix.dineinn.R;

public class MyBookingsFragment_ViewBinding implements Unbinder {
    private MyBookingsFragment target;

    public MyBookingsFragment_ViewBinding(MyBookingsFragment target, View source) {
        this.target = target;
        // Each lookup is required, so a missing id or a wrong view type fails during binding
        // rather than later inside the fragment.
        target.ibtnMenu = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'ibtnMenu'", ImageButton.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        // layoutCart is looked up as a plain View with no type check, matching its View field type
        // in the fragment.
        target.layoutCart = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart'");
        target.textNumCart = Utils.findRequiredViewAsType(source, R.id.textNumCart, "field 'textNumCart'", TextView.class);
        target.imageCart = Utils.findRequiredViewAsType(source, R.id.imageCart, "field 'imageCart'", ImageView.class);
    }

    @Override
    public void unbind() {
        MyBookingsFragment target = this.target;
        // Throws if this binding was already cleared. Otherwise it forgets the fragment, then
        // nulls every field it set.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ibtnMenu = null;
        target.tvTitle = null;
        target.layoutTab = null;
        target.viewPager = null;
        target.layoutCart = null;
        target.textNumCart = null;
        target.imageCart = null;
    }
}
