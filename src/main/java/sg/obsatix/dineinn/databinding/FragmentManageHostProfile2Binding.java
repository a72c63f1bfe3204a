/*
 * Binds the fragment_manage_host_profile2 layout to typed references to a save button, a
 * LinearLayout, a ScrollView and a SwipeRefreshLayout, held with the RelativeLayout root. Both
 * inflate overloads build the tree and hand its root to bind. bind resolves the four ids in order
 * and either returns one immutable binding or throws a NullPointerException naming the first id it
 * could not find. The view set and checks match FragmentManageHostProfileBinding; only the layout
 * resource differs.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentManageHostProfile2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout layoutAddNewPayoutPreference;

  @NonNull
  public final ScrollView layoutScrollview;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  private FragmentManageHostProfile2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSave, @NonNull LinearLayout layoutAddNewPayoutPreference,
      @NonNull ScrollView layoutScrollview, @NonNull SwipeRefreshLayout layoutSwipeRefresh) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutAddNewPayoutPreference = layoutAddNewPayoutPreference;
    this.layoutScrollview = layoutScrollview;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageHostProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageHostProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added afterwards with addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_manage_host_profile2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageHostProfile2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnSave;
      // findChildViewById is generic, so a view with this id that is not a Button makes this
      // assignment throw ClassCastException rather than break to the missing-id path.
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layoutAddNewPayoutPreference;
      LinearLayout layoutAddNewPayoutPreference = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewPayoutPreference == null) {
        break missingId;
      }

      id = R.id.layoutScrollview;
      ScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      return new FragmentManageHostProfile2Binding((RelativeLayout) rootView, btnSave,
          layoutAddNewPayoutPreference, layoutScrollview, layoutSwipeRefresh);
    }
    // Only reached via break, so id is the failed lookup. getResourceName turns it into a readable
    // name of the form package:id/btnSave for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
