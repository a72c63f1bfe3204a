/*
 * Gives typed access to the TabLayout and ViewPager of the fragment_bookings layout, whose root is
 * a LinearLayout. inflate builds the views and hands the root to bind. bind checks layoutTab and
 * then viewPager, and either returns the binding or throws a NullPointerException naming the first
 * id it could not find.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import sg.obsatix.dineinn.R;

public final class FragmentBookingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout layoutTab;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Only bind calls this, once both views are found, so neither field is ever null.
     */
    private FragmentBookingsBinding(@NonNull LinearLayout rootView, @NonNull TabLayout layoutTab,
            @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.layoutTab = layoutTab;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBookingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view. The parent, if any, only provides layout params,
        // and attaching is done below when asked.
        View root = inflater.inflate(R.layout.fragment_bookings, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBookingsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break skips the return and falls through to the throw. If both views are missing, only
        // layoutTab is reported because it is checked first.
        missingId: {
            id = R.id.layoutTab;
            TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
            if (layoutTab == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, even after both
            // lookups succeed.
            return new FragmentBookingsBinding((LinearLayout) rootView, layoutTab, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
