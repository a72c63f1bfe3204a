/*
 * Fills LikedHostsFragment2's four view fields from the inflated layout and clears them on unbind;
 * findRequiredView calls throw if an id is missing or has the wrong type.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class LikedHostsFragment2_ViewBinding implements Unbinder {
  private LikedHostsFragment2 target;

  public LikedHostsFragment2_ViewBinding(LikedHostsFragment2 target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.textTotalCount = Utils.findRequiredViewAsType(source, R.id.textTotalCount, "field 'textTotalCount'", TextView.class);
    target.editTextSearchChefName = Utils.findRequiredViewAsType(source, R.id.editTextSearchChefName, "field 'editTextSearchChefName'", EditText.class);
  }

  @Override
  public void unbind() {
    LikedHostsFragment2 target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutEmpty = null;
    target.textTotalCount = null;
    target.editTextSearchChefName = null;
  }
}
