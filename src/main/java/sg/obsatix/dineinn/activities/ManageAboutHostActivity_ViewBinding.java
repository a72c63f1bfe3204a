/*
 * Binds ManageAboutHostActivity's tab layout, pager and back button, and routes back-button clicks
 * to the activity's close method. The clicked view is kept in its own field so that unbind can
 * detach the listener. unbind clears the fields and the listener, and throws if called twice.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import sg.obsatix.dineinn.R;

public class ManageAboutHostActivity_ViewBinding implements Unbinder {
  private ManageAboutHostActivity target;

  private View buttonBackView;

  public ManageAboutHostActivity_ViewBinding(ManageAboutHostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ManageAboutHostActivity_ViewBinding(final ManageAboutHostActivity target, View source) {
    this.target = target;

    View view;
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    // Looked up once as a plain view so that the same instance serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'close'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    buttonBackView = view;
    // The debouncing listener ignores further clicks until it has been re-enabled on the main
    // thread, so a quick double tap calls close only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    ManageAboutHostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTab = null;
    target.viewPager = null;
    target.buttonBack = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
  }
}
