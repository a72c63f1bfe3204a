/*
 * Drawer item that behaves as a PrimaryDrawerItem but inflates the app's item_custom_drawer
 * layout.
 */
package sg.obsatix.dineinn.customviews;

import com.mikepenz.materialdrawer.model.PrimaryDrawerItem;

import sg.obsatix.dineinn.R;

public class CustomPrimaryDrawerItem extends PrimaryDrawerItem {

    @Override
    public int getLayoutRes() {
        return R.layout.item_custom_drawer;
    }
}
