/*
 * Shows one page-by-page, pull-to-refresh list of the signed-in user's bookings, filtered by role
 * (mode) and booking status (type) that are read from the fragment arguments. onCreateView binds
 * the views, and initUI wires the refresh gesture, the end-of-list scroll trigger and the adapter,
 * then starts the first load. getBookings builds a "bookings" query and starts a DownloadAsyncTask
 * with this fragment as callback. jsonCallback keeps only responses whose id matches the current
 * mode and type and hands them to processJsonResult, which appends to bookingList and switches
 * between the list and the empty view. The fields page, hasMore and loading are shared between the
 * scroll listener and these callbacks to control paging.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.BookingRecordsAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogBecomeHost;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.ReviewWrittenEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.BookingsResponse;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Also acts as the callback for the become-host dialog and as the click listener for its button.
 */
public class BookingRecordsFragment extends Fragment implements JsonCallback,
        PopupCallback, View.OnClickListener{

    private Unbinder unbinder;
    @BindView(R.id.layoutSwipeRefresh) SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.layoutEmpty) View layoutEmpty;
    @BindView(R.id.textNoBookingsYet) TextView textNoBookingsYet;
    @BindView(R.id.buttonBecomeAHost) Button buttonBecomeAHost;

    private LinearLayoutManager layoutManager;
    private BookingRecordsAdapter adapter;

    private int mode; // guest or host
    private int type; // all, confirmed, completed, cancelled
    /**
     * page holds the last page number reported by the server, and getBookings requests page + 1;
     * per_page is only used as the minimum item count before scrolling may load more.
     */
    private int page, per_page = 10;
    /**
     * Set from the server's last-page flag; while false the scroll listener stops requesting
     * pages.
     */
    private boolean hasMore;
    /**
     * True from the start of getBookings until jsonCallback or jsonError runs, so that repeated
     * scroll events cannot start overlapping requests.
     */
    private boolean loading;
    /**
     * A refresh replaces this list with a new one, and the adapter is given the new reference
     * through setBookingList.
     */
    private List<Booking> bookingList = new ArrayList<>();

    public BookingRecordsFragment() {
    }

    /**
     * mode and type go into the arguments Bundle so that the fragment keeps them when the system
     * recreates it.
     */
    public static Fragment newInstance(int mode, int type) {
        Fragment fragment = new BookingRecordsFragment();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, mode and type both stay 0, which selects the guest role and all
        // statuses.
        if (getArguments() != null) {
            mode = getArguments().getInt("mode");
            type = getArguments().getInt("type");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_booking_records, container, false);
        // ButterKnife clears the bound fields on unbind, which is why the callbacks below check
        // the views for null.
        unbinder = ButterKnife.bind(this, rootView);
        initUI();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause means events reach this fragment only
        // while it is resumed; a sticky ReviewWrittenEvent posted earlier is delivered as soon as
        // it registers.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void initUI() {

        buttonBecomeAHost.setOnClickListener(this);

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh hides the empty view and reloads from the first page, dropping the
                // current list.
                layoutEmpty.setVisibility(View.GONE);
                getBookings(0, true);
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        RecyclerView.ItemDecoration divider = new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_system).sizeResId(R.dimen.booking_records_divider_height).build();
        recyclerView.addItemDecoration(divider);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: with 10 items loaded, 7 on screen and the first visible at position 3,
                // 7 + 3 >= 10, so the next page is requested.
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisiblesItems = layoutManager.findFirstVisibleItemPosition();
                // findFirstVisibleItemPosition returns -1 when nothing is laid out, and requiring
                // at least per_page items keeps a short first page from triggering more loads.
                if (!loading && hasMore && (visibleItemCount + pastVisiblesItems >= totalItemCount)
                        && pastVisiblesItems >= 0 && totalItemCount >= per_page) {
                    layoutSwipeRefresh.setRefreshing(true);
                    // Passes the last received page number; getBookings adds one to it.
                    getBookings(page, false);
                }
            }
        });

        // A retained adapter survives view recreation, so it is reattached and given the current
        // list instead of being rebuilt.
        if (adapter == null) {
            adapter = new BookingRecordsAdapter(getContext(), bookingList);
        } else {
            adapter.setBookingList(bookingList);
        }
        recyclerView.setAdapter(adapter);

        // In host mode, bookings are fetched only if the user is SMS-verified and has a host
        // record; otherwise no request is made and the empty view offers the become-host button.
        if (mode == 1) {
            if (Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null) {
                textNoBookingsYet.setText(getString(R.string.text_no_booking_records));
                buttonBecomeAHost.setVisibility(View.GONE);
                getBookings(page, true);
            } else {
                textNoBookingsYet.setText(getString(R.string.text_not_a_host_yet));
                buttonBecomeAHost.setVisibility(View.VISIBLE);
            }
        } else {
            textNoBookingsYet.setText(getString(R.string.text_no_booking_records));
            buttonBecomeAHost.setVisibility(View.GONE);
            getBookings(page, true);
        }
    }

    private void getBookings(int currentPage, boolean clearData) {
        loading = true;
        if (clearData) {
            // Resetting the local currentPage as well makes nextPage 1 on a refresh; without
            // clearData, a current page of 2 requests page 3.
            page = currentPage = 0;
            bookingList = new ArrayList<>();
        }
        int nextPage = currentPage + 1;

        String url = "";
        String direction = "";
        String booking_status = "";
        int methodId = -1;

        // Any mode other than 0 or 1 leaves direction empty and methodId at -1.
        switch (mode) {
            case 0:
                direction = "direction=as_a_guest";
                break;
            case 1:
                direction = "direction=as_a_host";
                break;
        }

        // Type 0 adds no status filter, so booking_status stays empty.
        switch (type) {
            case 0:
                if (mode == 0) {
                    methodId = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_ALL;
                } else if (mode == 1) {
                    methodId = Constants.ID_METHOD_BOOKINGS_AS_A_HOST_ALL;
                } else {
                    methodId = -1;
                }
                break;
            case 1:
                booking_status = "status=confirmed";
                if (mode == 0) {
                    methodId = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_CONFIRMED;
                } else if (mode == 1) {
                    methodId = Constants.ID_METHOD_BOOKINGS_AS_A_HOST_CONFIRMED;
                } else {
                    methodId = -1;
                }
                break;
            case 2:
                booking_status = "status=completed";
                if (mode == 0) {
                    methodId = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_COMPLETED;
                } else if (mode == 1) {
                    methodId = Constants.ID_METHOD_BOOKINGS_AS_A_HOST_COMPLETED;
                } else {
                    methodId = -1;
                }
                break;
            case 3:
                booking_status = "status=cancelled";
                if (mode == 0) {
                    methodId = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_CANCELLED;
                } else if (mode == 1) {
                    methodId = Constants.ID_METHOD_BOOKINGS_AS_A_HOST_CANCELLED;
                } else {
                    methodId = -1;
                }
                break;
        }

        // Example for guest mode, all statuses, first load:
        // "bookings?direction=as_a_guest&&page=1".
        url = "bookings?" + direction + "&" + booking_status + "&page=" + nextPage;
        // The result comes back through jsonCallback or jsonError, which compare its id with
        // methodId's constants.
        new DownloadAsyncTask(getActivity(), url, methodId, this, clearData, (byte) 1, "");
    }

    private void processJsonResult(BookingsResponse bookingsResponse) {
        // Response code "0" is handled as success; "4003" and every other code are handled
        // separately below.
        if (bookingsResponse.getResponse_code().equalsIgnoreCase("0")) {

            // The server's current page becomes the base for the next scroll request, and its
            // last-page flag decides whether more may be loaded.
            this.page = bookingsResponse.getCurrent_page();
            this.hasMore = !bookingsResponse.isLast_page();

            if (bookingList == null) {
                bookingList = new ArrayList<>();
            }

            // Bookings are appended, so later pages accumulate; after a refresh they go into the
            // fresh empty list.
            if (bookingsResponse.getBookings() != null) {
                bookingList.addAll(bookingsResponse.getBookings());
            }

            // In effect the empty view appears whenever the accumulated list has no bookings.
            if ((this.page == 1 && !hasMore && bookingList == null)
                    || (bookingList.size() == 0)) {
                // The response can arrive after onDestroyView has unbound these views.
                if (recyclerView != null && layoutEmpty != null) {
                    recyclerView.setVisibility(View.GONE);
                    layoutEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                if (recyclerView != null && layoutEmpty != null) {
                    recyclerView.setVisibility(View.VISIBLE);
                    layoutEmpty.setVisibility(View.GONE);
                }
            }

            if (adapter == null) {
                adapter = new BookingRecordsAdapter(getContext(), bookingList);
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                }
            } else {
                adapter.setBookingList(bookingList);
                adapter.notifyDataSetChanged();
            }
        } else if (bookingsResponse.getResponse_code().equalsIgnoreCase("4003")) {
            if (layoutEmpty != null) {
                layoutEmpty.setVisibility(View.VISIBLE);
                layoutSwipeRefresh.setVisibility(View.GONE);
            }
        } else {
            // Any other code shows the server's message in a dialog and leaves the list unchanged.
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), bookingsResponse.getResponse_message());
        }
    }

    /**
     * Because the event is sticky, it also arrives when this fragment registers later, and it is
     * removed at once so that it is applied only once.
     */
    @Subscribe(sticky = true)
    public void onEvent(ReviewWrittenEvent reviewWrittenEvent) {

        // consume the sticky event
        EventBus.getDefault().removeStickyEvent(ReviewWrittenEvent.class);
        Review user_review = reviewWrittenEvent.getUser_review();
        Review host_review = reviewWrittenEvent.getHost_review();

        // Only the first booking whose id matches either review is updated; if both reviews are
        // present, only the user review is set on that booking.
        for (Booking booking : bookingList) {
            if ((user_review != null && booking.getId() == user_review.getBooking_id())
                    || host_review != null && booking.getId() == host_review.getBooking_id()) {
                if (user_review != null) {
                    booking.setUser_review(user_review);
                } else {
                    booking.setHost_review(host_review);
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * The spinner and the loading flag are cleared before the id check, so every response, even
     * one that is ignored, lets scroll loading resume.
     */
    @Override
    public void jsonCallback(Object objects, int id, int num) {
        if (layoutSwipeRefresh != null)
            layoutSwipeRefresh.setRefreshing(false);
        loading = false;

        // Results are processed only when the id matches both the current mode and the current
        // type; the object is then cast to BookingsResponse.
        if (mode == 0) {
            if (id == Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_ALL) {
                if (type == 0) {
                    processJsonResult((BookingsResponse) objects);
                }
            } else if (id == Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_CONFIRMED) {
                if (type == 1) {
                    processJsonResult((BookingsResponse) objects);
                }
            } else if (id == Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_COMPLETED) {
                if (type == 2) {
                    processJsonResult((BookingsResponse) objects);
                }
            } else if (id == Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_CANCELLED) {
                if (type == 3) {
                    processJsonResult((BookingsResponse) objects);
                }
            }
        } else if (mode == 1) {
            if (id == Constants.ID_METHOD_BOOKINGS_AS_A_HOST_ALL) {
                if (type == 0) {
                    processJsonResult((BookingsResponse) objects);
                }
            } else if (id == Constants.ID_METHOD_BOOKINGS_AS_A_HOST_CONFIRMED) {
                if (type == 1) {
                    processJsonResult((BookingsResponse) objects);
                }
            } else if (id == Constants.ID_METHOD_BOOKINGS_AS_A_HOST_COMPLETED) {
                if (type == 2) {
                    processJsonResult((BookingsResponse) objects);
                }
            } else if (id == Constants.ID_METHOD_BOOKINGS_AS_A_HOST_CANCELLED) {
                if (type == 3) {
                    processJsonResult((BookingsResponse) objects);
                }
            }
        }
    }

    /**
     * loading is cleared first so that a later scroll can retry; the dialog is skipped when the
     * fragment is detached, because getString needs an attached fragment.
     */
    @Override
    public void jsonError(String msg, int id) {
        loading = false;
        if (layoutSwipeRefresh != null)
            layoutSwipeRefresh.setRefreshing(false);
        if (!isAdded()) {
            return;
        }
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), msg);
    }

    /**
     * Called when the become-host dialog reports back; the event is posted only when a connection
     * is available, and otherwise an OK dialog explains that it is not.
     */
    @Override
    public void popUpCallback(Object view, int dialog_id, Object selected_value, int selection_position, int integer) {
        if (dialog_id == Constants.ID_POPUP_BECOME_HOST) {
            if (Utils.isConnectionAvailable(getContext())) {
                sendBecomeHostEvent("" + Constants.ID_POPUP_BECOME_HOST);
            } else {
                DialogOK dialogOK = new DialogOK(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_connection_unavailable));
                dialogOK.show();
            }
        }
    }

    /**
     * The dialog id is posted as a String on the default bus, so it reaches subscribers that
     * accept String events.
     */
    private void sendBecomeHostEvent(String message) {
        EventBus.getDefault().post(message);
    }

    /**
     * The dialog receives this fragment as its callback, which routes the user's choice back to
     * popUpCallback.
     */
    @Override
    public void onClick(View view) {
        if (view == buttonBecomeAHost) {
            DialogBecomeHost dialogBecomeHost = new DialogBecomeHost(getContext(), getString(R.string.dialog_title_hello), getString(R.string.becomeHost), this);
            dialogBecomeHost.show();
        }
    }
}
