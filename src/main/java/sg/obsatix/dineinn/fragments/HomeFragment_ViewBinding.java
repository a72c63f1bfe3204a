/*
 * Binds the home fragment's view fields to views found in the inflated layout by id, and clears
 * them again on unbind. The constructor fills every field at once, and unbind resets them all to
 * null and drops the fragment reference.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import sg.obsatix.dineinn.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  /**
   * Each lookup is required: a missing id or a view of the wrong type makes ButterKnife throw
   * here, so layout and fields must stay in step.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.ibtnDrawer = Utils.findRequiredViewAsType(source, R.id.ibtnDrawer, "field 'ibtnDrawer'", ImageButton.class);
    target.recyclerViewOurPicks = Utils.findRequiredViewAsType(source, R.id.recyclerViewOurPicks, "field 'recyclerViewOurPicks'", RecyclerView.class);
    target.recyclerViewRecentlyViewed = Utils.findRequiredViewAsType(source, R.id.recyclerViewRecentlyViewed, "field 'recyclerViewRecentlyViewed'", RecyclerView.class);
    // These fields are typed as plain View, so no cast is checked for them.
    target.buttonDeliverySelfCollection = Utils.findRequiredView(source, R.id.buttonDeliverySelfCollection, "field 'buttonDeliverySelfCollection'");
    target.buttonDineAtHostPlace = Utils.findRequiredView(source, R.id.buttonDineAtHostPlace, "field 'buttonDineAtHostPlace'");
    target.buttonChefForHire = Utils.findRequiredView(source, R.id.buttonChefForHire, "field 'buttonChefForHire'");
    target.buttonTingkat = Utils.findRequiredView(source, R.id.buttonTingkat, "field 'buttonTingkat'");
    target.textRecentlyViewed = Utils.findRequiredViewAsType(source, R.id.textRecentlyViewed, "field 'textRecentlyViewed'", TextView.class);
    target.layoutCart = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart'");
    target.textNumCart = Utils.findRequiredViewAsType(source, R.id.textNumCart, "field 'textNumCart'", TextView.class);
    target.imageCart = Utils.findRequiredViewAsType(source, R.id.imageCart, "field 'imageCart'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pagerIndicator, "field 'pagerIndicator'", PageIndicatorView.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind call fails loudly instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as spent before the fields are reset.
    this.target = null;

    target.ibtnDrawer = null;
    target.recyclerViewOurPicks = null;
    target.recyclerViewRecentlyViewed = null;
    target.buttonDeliverySelfCollection = null;
    target.buttonDineAtHostPlace = null;
    target.buttonChefForHire = null;
    target.buttonTingkat = null;
    target.textRecentlyViewed = null;
    target.layoutCart = null;
    target.textNumCart = null;
    target.imageCart = null;
    target.viewPager = null;
    target.pagerIndicator = null;
  }
}
