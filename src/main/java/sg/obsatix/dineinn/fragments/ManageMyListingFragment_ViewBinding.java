/*
 * Binds the four views of ManageMyListingFragment from the inflated layout and clears them again
 * on unbind. Each lookup fails when its id is missing or the view has another type, naming the
 * field in the message.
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

public class ManageMyListingFragment_ViewBinding implements Unbinder {
    private ManageMyListingFragment target;

    /**
     * Runs inside ButterKnife.bind; the fragment keeps the returned Unbinder and calls unbind from
     * onDestroyView.
     */
    public ManageMyListingFragment_ViewBinding(ManageMyListingFragment target, View source) {
        this.target = target;

        target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textToolbarTitle'", TextView.class);
        target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.buttonNavDrawer = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'buttonNavDrawer'", ImageButton.class);
    }

    @Override
    public void unbind() {
        ManageMyListingFragment target = this.target;
        // A second unbind throws instead of passing silently; target is cleared before the fields
        // so this check holds on any later call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textToolbarTitle = null;
        target.layoutTab = null;
        target.viewPager = null;
        target.buttonNavDrawer = null;
    }
}
