/*
 * Wires the address row holder's radio button and its two text views to views found by id in the
 * row. It throws at once if an id is missing or a view has another type. unbind nulls these fields
 * again so the holder no longer refers to the row's views.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class UserAddressAdapter$ViewHolder_ViewBinding implements Unbinder {
  private UserAddressAdapter.ViewHolder target;

  @UiThread
  public UserAddressAdapter$ViewHolder_ViewBinding(UserAddressAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.textAddressName = Utils.findRequiredViewAsType(source, R.id.textAddressName, "field 'textAddressName'", TextView.class);
    target.textAddress = Utils.findRequiredViewAsType(source, R.id.textAddress, "field 'textAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    UserAddressAdapter.ViewHolder target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.textAddressName = null;
    target.textAddress = null;
  }
}
