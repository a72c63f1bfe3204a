/*
 * Binds the five views of an AlertsAdapter.ViewHolder (a user image, an archive button and three
 * text fields) by id from the row view, checking each against its expected widget class. unbind
 * releases the target and then those references, so the holder no longer keeps the row views.
 * Because the target is nulled first, a repeated unbind throws IllegalStateException instead of
 * quietly doing nothing.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class AlertsAdapter$ViewHolder_ViewBinding implements Unbinder {

  private AlertsAdapter.ViewHolder target;

  public AlertsAdapter$ViewHolder_ViewBinding(AlertsAdapter.ViewHolder target, View source) {

    this.target = target;

    target.imageUser = Utils.findRequiredViewAsType(source, R.id.imageUser, "field 'imageUser'", ImageView.class);
    // buttonArchive is looked up as an ImageView, so the layout's view must be an ImageView or a
    // subclass of it.
    target.buttonArchive = Utils.findRequiredViewAsType(source, R.id.buttonArchive, "field 'buttonArchive'", ImageView.class);
    target.textUserFullName = Utils.findRequiredViewAsType(source, R.id.textUserFullName, "field 'textUserFullName'", TextView.class);
    target.textMessagePreview = Utils.findRequiredViewAsType(source, R.id.textMessagePreview, "field 'textMessagePreview'", TextView.class);
    target.textMessageDateTime = Utils.findRequiredViewAsType(source, R.id.textMessageDateTime, "field 'textMessageDateTime'", TextView.class);
  }

  @Override
  public void unbind() {

    AlertsAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.imageUser = null;
    target.buttonArchive = null;
    target.textUserFullName = null;
    target.textMessagePreview = null;
    target.textMessageDateTime = null;
  }
}
