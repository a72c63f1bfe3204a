/*
 * Ties the host menu screen layout to typed references to its views. The one-argument inflate
 * delegates to the three-argument inflate, which builds the tree from R.layout.activity_host_menu
 * and passes its root to bind. bind finds sixteen required children by id, wraps the included
 * toolbar in LayoutToolbarActivityCartBinding and hands everything to the private constructor. Any
 * absent child makes bind throw with that child's resource name instead of returning a partly
 * filled binding.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Fields are final and set once by the private constructor, so instances come only from inflate or
 * bind; getRoot returns the RelativeLayout at the top of the tree.
 */
public final class ActivityHostMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageArrowUp;

  @NonNull
  public final ImageView imageServiceType;

  @NonNull
  public final RelativeLayout layoutBookingDateTime;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup; the same holds
   * for layoutServiceTypeTouchTarget.
   */
  @NonNull
  public final View layoutBookingTouchTarget;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final View layoutServiceTypeTouchTarget;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * The included toolbar here uses the cart toolbar binding class, not the one used by the
   * full-info screen, so its fields differ from that screen's toolbar.
   */
  @NonNull
  public final LayoutToolbarActivityCartBinding layoutToolBar;

  @NonNull
  public final LinearLayout layoutToolBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textBookingDateTime;

  @NonNull
  public final TextView textDeliveryDisclaimer;

  @NonNull
  public final TextView textHintBookingDateTime;

  @NonNull
  public final TextView textServiceType;

  @NonNull
  public final TextView textServiceTypeHeader;

  /**
   * Parameter order must match the constructor call at the end of bind; adding a view means
   * changing the field, this list and that call together.
   */
  private ActivityHostMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageArrowUp, @NonNull ImageView imageServiceType,
      @NonNull RelativeLayout layoutBookingDateTime, @NonNull View layoutBookingTouchTarget,
      @NonNull LinearLayout layoutEmpty, @NonNull LinearLayout layoutHeader,
      @NonNull View layoutServiceTypeTouchTarget, @NonNull SwipeRefreshLayout layoutSwipeRefresh,
      @NonNull LayoutToolbarActivityCartBinding layoutToolBar,
      @NonNull LinearLayout layoutToolBottom, @NonNull RecyclerView recyclerView,
      @NonNull TextView textBookingDateTime, @NonNull TextView textDeliveryDisclaimer,
      @NonNull TextView textHintBookingDateTime, @NonNull TextView textServiceType,
      @NonNull TextView textServiceTypeHeader) {
    this.rootView = rootView;
    this.imageArrowUp = imageArrowUp;
    this.imageServiceType = imageServiceType;
    this.layoutBookingDateTime = layoutBookingDateTime;
    this.layoutBookingTouchTarget = layoutBookingTouchTarget;
    this.layoutEmpty = layoutEmpty;
    this.layoutHeader = layoutHeader;
    this.layoutServiceTypeTouchTarget = layoutServiceTypeTouchTarget;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutToolBar = layoutToolBar;
    this.layoutToolBottom = layoutToolBottom;
    this.recyclerView = recyclerView;
    this.textBookingDateTime = textBookingDateTime;
    this.textDeliveryDisclaimer = textDeliveryDisclaimer;
    this.textHintBookingDateTime = textHintBookingDateTime;
    this.textServiceType = textServiceType;
    this.textServiceTypeHeader = textServiceTypeHeader;
  }

  /**
   * Returns the root with its concrete RelativeLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHostMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it with addView
   * after inflation.
   */
  @NonNull
  public static ActivityHostMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent; a non-null parent still
    // provides its layout params.
    View root = inflater.inflate(R.layout.activity_host_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHostMenuBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null breaks out of this block to the throw below,
    // leaving id set to the failing lookup's id.
    missingId: {
      id = R.id.imageArrowUp;
      ImageView imageArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (imageArrowUp == null) {
        break missingId;
      }

      id = R.id.imageServiceType;
      ImageView imageServiceType = ViewBindings.findChildViewById(rootView, id);
      if (imageServiceType == null) {
        break missingId;
      }

      id = R.id.layoutBookingDateTime;
      RelativeLayout layoutBookingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingDateTime == null) {
        break missingId;
      }

      id = R.id.layoutBookingTouchTarget;
      View layoutBookingTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutBookingTouchTarget == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      LinearLayout layoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.layoutServiceTypeTouchTarget;
      View layoutServiceTypeTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutServiceTypeTouchTarget == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include root is found, so a fault inside the toolbar
      // layout is reported before the remaining views are checked.
      LayoutToolbarActivityCartBinding binding_layoutToolBar = LayoutToolbarActivityCartBinding.bind(layoutToolBar);

      id = R.id.layoutToolBottom;
      LinearLayout layoutToolBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textBookingDateTime;
      TextView textBookingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textBookingDateTime == null) {
        break missingId;
      }

      id = R.id.textDeliveryDisclaimer;
      TextView textDeliveryDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDisclaimer == null) {
        break missingId;
      }

      id = R.id.textHintBookingDateTime;
      TextView textHintBookingDateTime = ViewBindings.findChildViewById(rootView, id);
      if (textHintBookingDateTime == null) {
        break missingId;
      }

      id = R.id.textServiceType;
      TextView textServiceType = ViewBindings.findChildViewById(rootView, id);
      if (textServiceType == null) {
        break missingId;
      }

      id = R.id.textServiceTypeHeader;
      TextView textServiceTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (textServiceTypeHeader == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; the cast throws ClassCastException if the root
      // passed to bind is not a RelativeLayout.
      return new ActivityHostMenuBinding((RelativeLayout) rootView, imageArrowUp, imageServiceType,
          layoutBookingDateTime, layoutBookingTouchTarget, layoutEmpty, layoutHeader,
          layoutServiceTypeTouchTarget, layoutSwipeRefresh, binding_layoutToolBar, layoutToolBottom,
          recyclerView, textBookingDateTime, textDeliveryDisclaimer, textHintBookingDateTime,
          textServiceType, textServiceTypeHeader);
    }
    // For example, a layout without textDeliveryDisclaimer leaves id at
    // R.id.textDeliveryDisclaimer, and the message ends with a name of the form
    // package:id/textDeliveryDisclaimer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
