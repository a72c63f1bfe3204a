/*
 * Binds MyCreditsFragment's menu button, title and empty-state view from the layout, and clears
 * those fields on unbind.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class MyCreditsFragment_ViewBinding implements Unbinder {
    private MyCreditsFragment target;

    public MyCreditsFragment_ViewBinding(MyCreditsFragment target, View source) {
        this.target = target;
        // The field names differ from the layout ids: buttonNavDrawer is filled from ibtnMenu and
        // textTitle from tvTitle.
        target.buttonNavDrawer = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'buttonNavDrawer'", ImageButton.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textTitle'", TextView.class);
        // layoutEmpty is taken as a plain View, with no type check.
        target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    }

    @Override
    public void unbind() {
        MyCreditsFragment target = this.target;
        // A second unbind throws IllegalStateException, because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.buttonNavDrawer = null;
        target.textTitle = null;
        target.layoutEmpty = null;
    }
}
