/*
 * Gives typed access to the five views of the fragment_booking_records layout, which are those of
 * FragmentBookingRecords2Binding plus a SwipeRefreshLayout. inflate creates the views from the
 * layout and hands the root to bind, and bind can also be called directly on a root built
 * elsewhere. bind looks up each id in a fixed order and returns a binding only when all five are
 * present; otherwise it throws a NullPointerException naming the first missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentBookingRecordsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button buttonBecomeAHost;

    @NonNull
    public final LinearLayout layoutEmpty;

    /**
     * The only view this binding has beyond FragmentBookingRecords2Binding. Its id is checked
     * between layoutEmpty and recyclerView.
     */
    @NonNull
    public final SwipeRefreshLayout layoutSwipeRefresh;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textNoBookingsYet;

    /**
     * Reached only from bind once all five views are found, so every public field is non-null.
     */
    private FragmentBookingRecordsBinding(@NonNull FrameLayout rootView,
            @NonNull Button buttonBecomeAHost, @NonNull LinearLayout layoutEmpty,
            @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull RecyclerView recyclerView,
            @NonNull TextView textNoBookingsYet) {
        this.rootView = rootView;
        this.buttonBecomeAHost = buttonBecomeAHost;
        this.layoutEmpty = layoutEmpty;
        this.layoutSwipeRefresh = layoutSwipeRefresh;
        this.recyclerView = recyclerView;
        this.textNoBookingsYet = textNoBookingsYet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the root gets no parent-based layout params
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed, so the inflater never attaches the view. A non-null parent only
        // shapes the root's layout params.
        View root = inflater.inflate(R.layout.fragment_booking_records, parent, false);
        // Needs a non-null parent when true; a null parent makes addView throw a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingRecordsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labeled block gives every failed lookup one shared exit. The block ends only through
        // the return, so reaching the throw means some view was missing.
        missingId: {
            id = R.id.buttonBecomeAHost;
            Button buttonBecomeAHost = ViewBindings.findChildViewById(rootView, id);
            if (buttonBecomeAHost == null) {
                break missingId;
            }

            id = R.id.layoutEmpty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // Checked third. A layout missing both this view and textNoBookingsYet reports
            // layoutSwipeRefresh, because the search stops here.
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

            id = R.id.textNoBookingsYet;
            TextView textNoBookingsYet = ViewBindings.findChildViewById(rootView, id);
            if (textNoBookingsYet == null) {
                break missingId;
            }

            // A root that is not a FrameLayout throws ClassCastException on this cast, even after
            // every id has been found.
            return new FragmentBookingRecordsBinding((FrameLayout) rootView, buttonBecomeAHost,
                    layoutEmpty, layoutSwipeRefresh, recyclerView, textNoBookingsYet);
        }
        // id holds the failed lookup. Its resource name reads like
        // sg.obsatix.dineinn:id/layoutSwipeRefresh.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
