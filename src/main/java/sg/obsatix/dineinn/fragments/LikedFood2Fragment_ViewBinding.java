/*
 * Binds LikedFood2Fragment's three view fields to views found by id in the inflated layout and
 * clears them again on unbind. Each lookup is required and throws an exception naming the field
 * when the id is absent. unbind nulls the fields and may run only once, as a second call throws.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class LikedFood2Fragment_ViewBinding implements Unbinder {
  private LikedFood2Fragment target;

  @UiThread
  public LikedFood2Fragment_ViewBinding(LikedFood2Fragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.textTotalCount = Utils.findRequiredViewAsType(source, R.id.textTotalCount, "field 'textTotalCount'", TextView.class);
  }

  @Override
  public void unbind() {
    LikedFood2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutEmpty = null;
    target.textTotalCount = null;
  }
}
