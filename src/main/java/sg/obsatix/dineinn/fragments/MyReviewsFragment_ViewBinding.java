/*
 * Binds MyReviewsFragment's view fields from an inflated layout by id and clears them again on
 * unbind. The constructor looks up each view in source and assigns it to the matching field of the
 * target, using the quoted field name in any failure message; unbind nulls the same fields and can
 * succeed only once.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import sg.obsatix.dineinn.R;

public class MyReviewsFragment_ViewBinding implements Unbinder {
  private MyReviewsFragment target;

  /**
   * Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * class, makes the constructor fail; layoutCart is stored as a plain View with no type check.
   */
  public MyReviewsFragment_ViewBinding(MyReviewsFragment target, View source) {
    this.target = target;

    target.buttonNavDrawer = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'buttonNavDrawer'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textTitle'", TextView.class);
    target.layoutTab = Utils.findRequiredViewAsType(source, R.id.layoutTab, "field 'layoutTab'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.layoutCart = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart'");
    target.textNumCart = Utils.findRequiredViewAsType(source, R.id.textNumCart, "field 'textNumCart'", TextView.class);
    target.imageCart = Utils.findRequiredViewAsType(source, R.id.imageCart, "field 'imageCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    MyReviewsFragment target = this.target;
    // A second unbind throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonNavDrawer = null;
    target.textTitle = null;
    target.layoutTab = null;
    target.viewPager = null;
    target.layoutCart = null;
    target.textNumCart = null;
    target.imageCart = null;
  }
}
