/*
 * Looks up the three views of the change-password form in the inflated layout and assigns them to
 * MyAccountSecurityFragment2's fields. unbind clears them again.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class MyAccountSecurityFragment2_ViewBinding implements Unbinder {
    private MyAccountSecurityFragment2 target;

    public MyAccountSecurityFragment2_ViewBinding(MyAccountSecurityFragment2 target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type fails here, with the
        // quoted field name in the error.
        target.textNewPassword = Utils.findRequiredViewAsType(source, R.id.editTextNewPassword, "field 'textNewPassword'", EditText.class);
        target.editTextConfirmPassword = Utils.findRequiredViewAsType(source, R.id.editTextConfirmPassword, "field 'editTextConfirmPassword'", EditText.class);
        target.buttonUpdatePassword = Utils.findRequiredViewAsType(source, R.id.buttonUpdatePassword, "field 'buttonUpdatePassword'", Button.class);
    }

    @Override
    public void unbind() {
        MyAccountSecurityFragment2 target = this.target;
        // A second unbind throws. Nulling target first drops the reference to the fragment before
        // its fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textNewPassword = null;
        target.editTextConfirmPassword = null;
        target.buttonUpdatePassword = null;
    }
}
