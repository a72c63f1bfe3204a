/*
 * Binds ViewImageActivity's pager field and routes clicks on the close button to its close method.
 * unbind may run once; it nulls the field and detaches that listener.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ViewImageActivity_ViewBinding implements Unbinder {
  private ViewImageActivity target;

  /**
   * The close button has no field on the activity, so this reference is the only way unbind can
   * reach it to remove the listener.
   */
  private View view7f0900d7;

  public ViewImageActivity_ViewBinding(ViewImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ViewImageActivity_ViewBinding(final ViewImageActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // The description names only the method, since this view is bound for its click and is not
    // stored on the activity.
    view = Utils.findRequiredView(source, R.id.buttonClose, "method 'close'");
    view7f0900d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ViewImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;

    view7f0900d7.setOnClickListener(null);
    view7f0900d7 = null;
  }
}
