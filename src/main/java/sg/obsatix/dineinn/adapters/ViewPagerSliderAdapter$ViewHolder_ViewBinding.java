/*
 * Binds the slider holder's image view and video view to views found by id in an inflated row,
 * throwing if either is absent or of another type. unbind releases both fields, and it may succeed
 * only once per binding.
 */
package sg.obsatix.dineinn.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ViewPagerSliderAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ViewPagerSliderAdapter.ViewHolder target;

  @UiThread
  public ViewPagerSliderAdapter$ViewHolder_ViewBinding(ViewPagerSliderAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", VideoView.class);
  }

  @Override
  public void unbind() {
    ViewPagerSliderAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.videoView = null;
  }
}
