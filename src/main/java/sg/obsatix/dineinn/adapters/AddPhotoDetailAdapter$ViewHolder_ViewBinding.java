/*
 * Wires the three view references of an AddPhotoDetailAdapter.ViewHolder to views found by id
 * inside an inflated item layout, and clears them again on unbind. The constructor fills the
 * holder's fields. unbind nulls them and works only once, since a second call finds the stored
 * target already null and throws.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class AddPhotoDetailAdapter$ViewHolder_ViewBinding implements Unbinder {

  private AddPhotoDetailAdapter.ViewHolder target;

  public AddPhotoDetailAdapter$ViewHolder_ViewBinding(AddPhotoDetailAdapter.ViewHolder target, View source) {

    this.target = target;

    target.buttonDelete = Utils.findRequiredViewAsType(source, R.id.buttonDelete, "field 'buttonDelete'", ImageButton.class);
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.imagePhoto, "field 'imagePhoto'", ImageView.class);
    // layoutAddPhoto is looked up as a plain View, so no widget type is checked for it.
    target.layoutAddPhoto = Utils.findRequiredView(source, R.id.layoutAddPhoto, "field 'layoutAddPhoto'");
  }

  @Override
  public void unbind() {

    AddPhotoDetailAdapter.ViewHolder target = this.target;
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.buttonDelete = null;
    target.imagePhoto = null;
    target.layoutAddPhoto = null;
  }
}
