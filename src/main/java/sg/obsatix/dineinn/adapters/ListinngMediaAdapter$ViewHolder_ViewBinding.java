/*
 * Connects the four view fields of a ListinngMediaAdapter.ViewHolder to child views of its row,
 * and releases them on unbind. An id that the inflated layout lacks leaves its field null instead
 * of failing.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ListinngMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListinngMediaAdapter.ViewHolder target;

  public ListinngMediaAdapter$ViewHolder_ViewBinding(ListinngMediaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.buttonDelete = Utils.findOptionalViewAsType(source, R.id.buttonDelete, "field 'buttonDelete'", ImageView.class);
    target.layoutImage = source.findViewById(R.id.contentImage);
    target.imageFood = Utils.findOptionalViewAsType(source, R.id.imageFood, "field 'imageFood'", ImageView.class);
    target.layoutEmpty = source.findViewById(R.id.layoutEmpty);
  }

  @Override
  public void unbind() {
    ListinngMediaAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonDelete = null;
    target.layoutImage = null;
    target.imageFood = null;
    target.layoutEmpty = null;
  }
}
