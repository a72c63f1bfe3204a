/*
 * Binds the payout_preference_component layout: a RelativeLayout root holding two Buttons, two
 * LinearLayouts, a SwipeRefreshLayout and a RecyclerView. inflate builds the view tree and passes
 * its root to bind, which fetches the six children by id in declaration order and throws on the
 * first one not found. Only a complete set of views reaches the private constructor, so every
 * public field of a returned instance is non-null.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class PayoutPreferenceComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnBecomeAHost;

  @NonNull
  public final Button ibtnAddPayoutMethod;

  @NonNull
  public final LinearLayout layoutEmptyPayout;

  @NonNull
  public final LinearLayout layoutPayout;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerViewPayout;

  private PayoutPreferenceComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnBecomeAHost, @NonNull Button ibtnAddPayoutMethod,
      @NonNull LinearLayout layoutEmptyPayout, @NonNull LinearLayout layoutPayout,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull RecyclerView recyclerViewPayout) {
    this.rootView = rootView;
    this.btnBecomeAHost = btnBecomeAHost;
    this.ibtnAddPayoutMethod = ibtnAddPayoutMethod;
    this.layoutEmptyPayout = layoutEmptyPayout;
    this.layoutPayout = layoutPayout;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerViewPayout = recyclerViewPayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayoutPreferenceComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is detached and carries no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayoutPreferenceComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent. With true, bind
    // would receive the parent, cast it to RelativeLayout and search its children instead.
    View root = inflater.inflate(R.layout.payout_preference_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayoutPreferenceComponentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnBecomeAHost;
      Button btnBecomeAHost = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeAHost == null) {
        break missingId;
      }

      // The lookup's result type is taken from the local variable. A view with this id but of
      // another class, for example an ImageButton, which is not a Button, fails with
      // ClassCastException rather than with the missing-view message.
      id = R.id.ibtnAddPayoutMethod;
      Button ibtnAddPayoutMethod = ViewBindings.findChildViewById(rootView, id);
      if (ibtnAddPayoutMethod == null) {
        break missingId;
      }

      id = R.id.layoutEmptyPayout;
      LinearLayout layoutEmptyPayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyPayout == null) {
        break missingId;
      }

      id = R.id.layoutPayout;
      LinearLayout layoutPayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutPayout == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerViewPayout;
      // The search descends through each child's subtree, so the RecyclerView is found even if it
      // is nested deeper, for example inside layoutSwipeRefresh.
      RecyclerView recyclerViewPayout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPayout == null) {
        break missingId;
      }

      // ClassCastException here means the root given to bind is not a RelativeLayout.
      return new PayoutPreferenceComponentBinding((RelativeLayout) rootView, btnBecomeAHost,
          ibtnAddPayoutMethod, layoutEmptyPayout, layoutPayout, layoutSwipeRefresh,
          recyclerViewPayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
