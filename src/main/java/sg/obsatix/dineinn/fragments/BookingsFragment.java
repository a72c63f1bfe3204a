/*
 * Builds a four-tab pager of booking lists for one side, using the mode read from the arguments in
 * onCreate. Views are bound with ButterKnife in onCreateView and unbound in onDestroyView. Each
 * tab is a BookingRecordsFragment created with the same mode and its own status type, in the order
 * all, confirmed, completed, cancelled, and each tab title comes from a string resource.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.DineInnFragmentPagerAdapter;

/**
 * One tab of MyBookingsFragment (mode 0 = as a guest, 1 = as a host): the bookings of that side
 * split by status, each status tab being a BookingRecordsFragment.
 */
public class BookingsFragment extends Fragment {

    // status types understood by BookingRecordsFragment
    private static final int TYPE_ALL = 0;
    /**
     * These values are passed unchanged to BookingRecordsFragment.newInstance and follow the tab
     * order, so value 2 is also the third tab, completed.
     */
    private static final int TYPE_CONFIRMED = 1;
    private static final int TYPE_COMPLETED = 2;
    private static final int TYPE_CANCELLED = 3;

    @BindView(R.id.layoutTab)
    TabLayout layoutTab;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    private Unbinder unbinder;
    private int mode; // 0 = guest, 1 = host

    public BookingsFragment() {
    }

    public static BookingsFragment newInstance(int mode) {
        BookingsFragment fragment = new BookingsFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When no arguments were set, mode keeps its field default of 0, the guest side.
        if (getArguments() != null) {
            mode = getArguments().getInt("mode", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_bookings, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initUI();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView always sets the unbinder before this runs. Unbinding here releases the
        // views of the destroyed hierarchy.
        unbinder.unbind();
    }

    private void initUI() {
        // The child fragment manager makes the page fragments belong to this fragment, so they are
        // saved and restored with it.
        DineInnFragmentPagerAdapter adapter = new DineInnFragmentPagerAdapter(getChildFragmentManager());
        adapter.addFrag(BookingRecordsFragment.newInstance(mode, TYPE_ALL), getString(R.string.text_booking_status_all));
        adapter.addFrag(BookingRecordsFragment.newInstance(mode, TYPE_CONFIRMED), getString(R.string.text_booking_status_confirmed));
        adapter.addFrag(BookingRecordsFragment.newInstance(mode, TYPE_COMPLETED), getString(R.string.text_booking_status_complete));
        adapter.addFrag(BookingRecordsFragment.newInstance(mode, TYPE_CANCELLED), getString(R.string.text_booking_cancelled));
        viewPager.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page alive from any position, so switching
        // tabs never recreates a list.
        viewPager.setOffscreenPageLimit(3);
        // This creates the tabs from the adapter and keeps tab selection and page swipes in sync
        // in both directions.
        layoutTab.setupWithViewPager(viewPager);
    }
}
