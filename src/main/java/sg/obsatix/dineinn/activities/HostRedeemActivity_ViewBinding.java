/*
 * Connects HostRedeemActivity's view fields to the views in its layout and routes back button
 * clicks to onButtonBackClick. The one-argument constructor looks the views up in the activity's
 * window decor view, and each required lookup fails when an id is absent or has the wrong type.
 * unbind nulls the fields and removes the click listener.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class HostRedeemActivity_ViewBinding implements Unbinder {
  private HostRedeemActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view.
   */
  private View buttonBackView;

  public HostRedeemActivity_ViewBinding(HostRedeemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HostRedeemActivity_ViewBinding(final HostRedeemActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'onButtonBackClick'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    buttonBackView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so one tap calls
    // onButtonBackClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonBackClick();
      }
    });
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.textViewTotalPoint = Utils.findRequiredViewAsType(source, R.id.textViewTotalPoint, "field 'textViewTotalPoint'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    HostRedeemActivity target = this.target;
    // Bindings can be cleared only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonBack = null;
    target.layoutEmpty = null;
    target.textViewTotalPoint = null;
    target.recyclerView = null;
    target.layoutSwipeRefresh = null;

    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
  }
}
