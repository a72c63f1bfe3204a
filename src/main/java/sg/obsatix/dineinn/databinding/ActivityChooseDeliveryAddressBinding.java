/*
 * Binds the delivery-address chooser layout, whose root is a RelativeLayout. It exposes a
 * SwipeRefreshLayout, a RecyclerView, an add-address LinearLayout and an included toolbar. The
 * toolbar is not stored as a bare view: bind finds its root and wraps it in its own
 * LayoutToolbarActivityBinding. The ids are checked in order and the first missing one makes bind
 * throw.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ActivityChooseDeliveryAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonAddNewAddress;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  /**
   * A nested binding rather than a view, so callers reach the toolbar's children through this
   * object's own fields.
   */
  @NonNull
  public final LayoutToolbarActivityBinding layoutToolBar;

  @NonNull
  public final RecyclerView recyclerViewAddress;

  private ActivityChooseDeliveryAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonAddNewAddress,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh,
      @NonNull LayoutToolbarActivityBinding layoutToolBar,
      @NonNull RecyclerView recyclerViewAddress) {
    this.rootView = rootView;
    this.buttonAddNewAddress = buttonAddNewAddress;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutToolBar = layoutToolBar;
    this.recyclerViewAddress = recyclerViewAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so root is the layout's own view; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choose_delivery_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseDeliveryAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAddNewAddress;
      LinearLayout buttonAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewAddress == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      // Found as a plain View because it is only the root of the included layout, which is handed
      // to the nested binding below.
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // Runs only after the include root was found. Only a missing include root leads to the
      // missingId break here; anything the nested bind throws propagates as it is.
      LayoutToolbarActivityBinding binding_layoutToolBar = LayoutToolbarActivityBinding.bind(layoutToolBar);

      id = R.id.recyclerViewAddress;
      RecyclerView recyclerViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewAddress == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout for this cast to succeed.
      return new ActivityChooseDeliveryAddressBinding((RelativeLayout) rootView, buttonAddNewAddress,
          layoutSwipeRefresh, binding_layoutToolBar, recyclerViewAddress);
    }
    // For example, if only the RecyclerView is absent, id holds R.id.recyclerViewAddress and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
