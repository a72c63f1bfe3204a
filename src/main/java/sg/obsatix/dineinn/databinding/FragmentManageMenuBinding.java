/*
 * Binds the menu-management layout to typed fields. inflate builds R.layout.fragment_manage_menu
 * and passes its root to bind. bind resolves four required child views and throws on the first one
 * missing. The private constructor then stores them together with the RelativeLayout root that
 * getRoot returns.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentManageMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonAddNewItem;

  /**
   * Typed as a single TextView rather than a container, so showing or hiding it affects just that
   * one view.
   */
  @NonNull
  public final TextView layoutNoMenu;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentManageMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonAddNewItem, @NonNull TextView layoutNoMenu,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.buttonAddNewItem = buttonAddNewItem;
    this.layoutNoMenu = layoutNoMenu;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. Attaching is done by addView below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the id of the first one that comes back null is reported in
   * the exception. The root must be a RelativeLayout, or the cast in the return statement fails
   * with a ClassCastException.
   */
  @NonNull
  public static FragmentManageMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.buttonAddNewItem;
      LinearLayout buttonAddNewItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNewItem == null) {
        break missingId;
      }

      id = R.id.layoutNoMenu;
      TextView layoutNoMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoMenu == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentManageMenuBinding((RelativeLayout) rootView, buttonAddNewItem, layoutNoMenu,
          layoutSwipeRefresh, recyclerView);
    }
    // For example, if recyclerView were the only missing view, the lookups before it would succeed
    // and the message would end in <package>:id/recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
