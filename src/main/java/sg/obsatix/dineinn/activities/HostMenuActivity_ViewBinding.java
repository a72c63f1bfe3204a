/*
 * Connects each view field of HostMenuActivity to the view with the matching id under a source
 * view, and clears those fields again on unbind. The one-argument constructor uses the activity
 * window's decor view as the source. unbind can run only once: it drops the target first, so a
 * second call throws IllegalStateException.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class HostMenuActivity_ViewBinding implements Unbinder {
  private HostMenuActivity target;

  public HostMenuActivity_ViewBinding(HostMenuActivity target) {
    // Searches the whole window, so every id must be in the activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup requires its id to be present; the typed lookups also check the view's class. The
   * label passed with each id names the field it fills.
   */
  public HostMenuActivity_ViewBinding(HostMenuActivity target, View source) {
    this.target = target;

    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.imageServiceType = Utils.findRequiredViewAsType(source, R.id.imageServiceType, "field 'imageServiceType'", ImageView.class);
    target.textServiceType = Utils.findRequiredViewAsType(source, R.id.textServiceType, "field 'textServiceType'", TextView.class);
    target.textHintBookingDateTime = Utils.findRequiredViewAsType(source, R.id.textHintBookingDateTime, "field 'textHintBookingDateTime'", TextView.class);
    target.textBookingDateTime = Utils.findRequiredViewAsType(source, R.id.textBookingDateTime, "field 'textBookingDateTime'", TextView.class);
    // These fields are typed as plain View, so no class check is needed.
    target.layoutBookingTouchTarget = Utils.findRequiredView(source, R.id.layoutBookingTouchTarget, "field 'layoutBookingTouchTarget'");
    target.layoutServiceTypeTouchTarget = Utils.findRequiredView(source, R.id.layoutServiceTypeTouchTarget, "field 'layoutServiceTypeTouchTarget'");
    target.textServiceTypeHeader = Utils.findRequiredViewAsType(source, R.id.textServiceTypeHeader, "field 'textServiceTypeHeader'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.layoutEmpty = Utils.findRequiredView(source, R.id.layoutEmpty, "field 'layoutEmpty'");
    target.layoutCart = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart'");
    target.imageCart = Utils.findRequiredViewAsType(source, R.id.imageCart, "field 'imageCart'", ImageView.class);
    target.textNumCart = Utils.findRequiredViewAsType(source, R.id.textNumCart, "field 'textNumCart'", TextView.class);
    target.layoutToolBottom = Utils.findRequiredView(source, R.id.layoutToolBottom, "field 'layoutToolBottom'");
    target.textDeliveryDisclaimer = Utils.findRequiredViewAsType(source, R.id.textDeliveryDisclaimer, "field 'textDeliveryDisclaimer'", TextView.class);
  }

  @Override
  public void unbind() {
    HostMenuActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so nothing is left pointing at the
    // activity.
    this.target = null;

    // Nulls every bound field so the views can be released after the activity is done with them.
    target.buttonBack = null;
    target.textTitle = null;
    target.imageServiceType = null;
    target.textServiceType = null;
    target.textHintBookingDateTime = null;
    target.textBookingDateTime = null;
    target.layoutBookingTouchTarget = null;
    target.layoutServiceTypeTouchTarget = null;
    target.textServiceTypeHeader = null;
    target.recyclerView = null;
    target.layoutSwipeRefresh = null;
    target.layoutEmpty = null;
    target.layoutCart = null;
    target.imageCart = null;
    target.textNumCart = null;
    target.layoutToolBottom = null;
    target.textDeliveryDisclaimer = null;
  }
}
