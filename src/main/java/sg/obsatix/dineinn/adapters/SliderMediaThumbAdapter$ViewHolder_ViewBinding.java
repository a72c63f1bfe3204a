/*
 * Connects the slider thumbnail holder's two view fields to views in an inflated row, and clears
 * them on unbind. The constructor looks each view up by id and fails at once if one is missing or,
 * for the image, of another type.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class SliderMediaThumbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SliderMediaThumbAdapter.ViewHolder target;

  @UiThread
  public SliderMediaThumbAdapter$ViewHolder_ViewBinding(SliderMediaThumbAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageFood = Utils.findRequiredViewAsType(source, R.id.imageFood, "field 'imageFood'", ImageView.class);
    target.viewblurImage = Utils.findRequiredView(source, R.id.viewblurImage, "field 'viewblurImage'");
  }

  @Override
  public void unbind() {
    SliderMediaThumbAdapter.ViewHolder target = this.target;
    // The guard makes a second unbind an error, since the first one nulls target before clearing
    // the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageFood = null;
    target.viewblurImage = null;
  }
}
