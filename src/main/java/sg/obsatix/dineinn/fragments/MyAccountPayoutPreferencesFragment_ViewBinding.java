/*
 * Connects the payout fragment's six view fields to views in its inflated layout and releases them
 * again. The constructor looks up each id in source with findRequiredViewAsType, which requires
 * the view to exist with the given type. unbind nulls those fields and the stored target, so the
 * fragment's null checks then take effect, and a second unbind throws.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class MyAccountPayoutPreferencesFragment_ViewBinding implements Unbinder {
  private MyAccountPayoutPreferencesFragment target;

  @UiThread
  public MyAccountPayoutPreferencesFragment_ViewBinding(MyAccountPayoutPreferencesFragment target,
      View source) {
    this.target = target;

    target.llContentMainPayout = Utils.findRequiredViewAsType(source, R.id.layoutPayout, "field 'llContentMainPayout'", LinearLayout.class);
    target.llEmptyPayout = Utils.findRequiredViewAsType(source, R.id.layoutEmptyPayout, "field 'llEmptyPayout'", LinearLayout.class);
    target.btnBecomeAHost = Utils.findRequiredViewAsType(source, R.id.btnBecomeAHost, "field 'btnBecomeAHost'", Button.class);
    target.ibtnAddPayoutMethod = Utils.findRequiredViewAsType(source, R.id.ibtnAddPayoutMethod, "field 'ibtnAddPayoutMethod'", ImageView.class);
    target.recyclerViewPayout = Utils.findRequiredViewAsType(source, R.id.recyclerViewPayout, "field 'recyclerViewPayout'", RecyclerView.class);
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountPayoutPreferencesFragment target = this.target;
    // A null target means unbind already ran; throwing stops the bindings from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llContentMainPayout = null;
    target.llEmptyPayout = null;
    target.btnBecomeAHost = null;
    target.ibtnAddPayoutMethod = null;
    target.recyclerViewPayout = null;
    target.layoutSwipeRefresh = null;
  }
}
