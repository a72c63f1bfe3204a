/*
 * Gives typed access to the four views of the fragment_booking_records2 layout: a button, an
 * empty-state LinearLayout, a RecyclerView and a TextView. inflate builds the layout and passes
 * its root to bind. bind finds each id in order and either builds the object or throws a
 * NullPointerException that names the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Same shape as FragmentBookingRecordsBinding but without a SwipeRefreshLayout field. A root built
 * from that other layout still binds here if it has these four ids and a FrameLayout root.
 */
public final class FragmentBookingRecords2Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final Button buttonBecomeAHost;

    @NonNull
    public final LinearLayout layoutEmpty;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textNoBookingsYet;

    /**
     * Only bind calls this, after every view has been found, so no field can be null.
     */
    private FragmentBookingRecords2Binding(@NonNull FrameLayout rootView,
            @NonNull Button buttonBecomeAHost, @NonNull LinearLayout layoutEmpty,
            @NonNull RecyclerView recyclerView, @NonNull TextView textNoBookingsYet) {
        this.rootView = rootView;
        this.buttonBecomeAHost = buttonBecomeAHost;
        this.layoutEmpty = layoutEmpty;
        this.recyclerView = recyclerView;
        this.textNoBookingsYet = textNoBookingsYet;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingRecords2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingRecords2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. false keeps the inflater from attaching, and
        // attaching is done below when asked.
        View root = inflater.inflate(R.layout.fragment_booking_records2, parent, false);
        // A true flag with a null parent throws a NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingRecords2Binding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out of the block to the throw below, skipping the return.
        missingId: {
            // Ids are checked in this order. If both buttonBecomeAHost and recyclerView are
            // missing, only buttonBecomeAHost is reported.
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

            // A root that is not a FrameLayout throws ClassCastException here, after all child
            // lookups have passed.
            return new FragmentBookingRecords2Binding((FrameLayout) rootView, buttonBecomeAHost,
                    layoutEmpty, recyclerView, textNoBookingsYet);
        }
        // Turns the failing id into its package:type/entry name, for example
        // sg.obsatix.dineinn:id/layoutEmpty.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
