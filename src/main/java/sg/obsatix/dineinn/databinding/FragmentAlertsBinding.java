/*
 * Binds the fragment_alerts layout, whose root is a RelativeLayout holding layoutEmpty,
 * layoutSwipeRefresh, recyclerView and an included toolbar. inflate creates the tree and passes it
 * to bind, which checks each child in a fixed order and throws a NullPointerException with the
 * resource name of the first one missing. The toolbar child is wrapped in a nested
 * LayoutToolbarNavDrawerBinding, so callers reach its views through that object.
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

public final class FragmentAlertsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final SwipeRefreshLayout layoutSwipeRefresh;

    /**
     * Nested binding created from the view with id layoutToolBar by
     * LayoutToolbarNavDrawerBinding.bind.
     */
    @NonNull
    public final LayoutToolbarNavDrawerBinding layoutToolBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private; bind supplies every argument after confirming none is null.
     */
    private FragmentAlertsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout layoutEmpty, @NonNull SwipeRefreshLayout layoutSwipeRefresh,
            @NonNull LayoutToolbarNavDrawerBinding layoutToolBar,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.layoutToolBar = layoutToolBar;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so nothing is attached and no parent layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAlertsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so the returned view is the layout root; when attachToParent is
        // true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_alerts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAlertsBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id still in "id".
        int id;
        // Views are checked in declaration order, so the message names the earliest missing one.
        missingId: {
            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layoutSwipeRefresh;
            SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (layoutSwipeRefresh == null) {
                break missingId;
            }

            id = R.id.layoutToolBar;
            // Fetched as a plain View so the nested binding can resolve its own children next.
            View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
            if (layoutToolBar == null) {
                break missingId;
            }
            // Happens before recyclerView is looked up, so a failure inside this call comes first.
            LayoutToolbarNavDrawerBinding binding_layoutToolBar = LayoutToolbarNavDrawerBinding.bind(layoutToolBar);

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Casting the root to RelativeLayout throws ClassCastException for any other root
            // type, after all lookups succeed.
            return new FragmentAlertsBinding((RelativeLayout) rootView, layoutEmpty,
                    layoutSwipeRefresh, binding_layoutToolBar, recyclerView);
        }
        // Example: with layoutEmpty missing, id is R.id.layoutEmpty and no later view is searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
