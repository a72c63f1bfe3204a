/*
 * Shows the signed-in user's bookings as a guest in a paged list, filtered by a booking status
 * picked from a popup, and handles the row actions that the adapter posts on EventBus. initUI sets
 * up the activity header, the filter popup, a scroll listener and the adapter, then getBookings
 * starts a DownloadAsyncTask with this fragment as the JsonCallback. jsonCallback routes each
 * result by its method id: list pages go to processJsonResult, which appends to bookingList and
 * switches between the list and the empty layout, while cancel, confirm and tracking results show
 * dialogs, reload or update a row. The fields page, hasMore and loading gate the infinite scroll.
 * bookingInfo holds the booking from the last BaseAdapterEvent, so that event must come before the
 * dialog answer that cancels or confirms it.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChatActivity2;
import sg.obsatix.dineinn.activities.HostConfirmOrderActivity;
import sg.obsatix.dineinn.activities.ReadReviewActivity2;
import sg.obsatix.dineinn.activities.WriteReviewActivity2;
import sg.obsatix.dineinn.adapters.BookingRecordsAdapter2;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogBecomeHost;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.BaseAdapterEvent;
import sg.obsatix.dineinn.events.BookingSelectedEvent;
import sg.obsatix.dineinn.events.EnterChatEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.ReadReviewEvent;
import sg.obsatix.dineinn.events.ReviewWrittenEvent;
import sg.obsatix.dineinn.events.WriteReviewEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.BookingFood;
import sg.obsatix.dineinn.models.BookingsResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.models.TripDetailResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Acts as its own network callback (JsonCallback), click handler for the header filter and the
 * become-host button (OnClickListener), and dialog result receiver (PopupCallback).
 */
public class BookingRecordsFragment2 extends Fragment implements JsonCallback, View.OnClickListener, PopupCallback {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.textNoBookingsYet)
    TextView textNoBookingsYet;

    @BindView(R.id.buttonBecomeAHost)
    Button buttonBecomeAHost;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    ImageView buttonMore;
    ImageView buttonAdd;
    /**
     * Filter label in the activity's second header. initUI assigns it before
     * setPopUpWindowFilterBooking runs, because the popup setup writes the initial "all" text into
     * it.
     */
    TextView textViewFilter;
    View layoutTextFilter;

    /**
     * Static, so one value is shared by every instance. Only the two newInstance overloads that
     * take a view set it. The book-again action uses its id as the container for the food detail
     * fragment.
     */
    private static View LAYOUT_CONTENTAINER;
    /**
     * Taken from the activity rather than from this fragment's layout. Its scroll position drives
     * loading of the next page.
     */
    NestedScrollView nestedScrollViewContainer;


    private Unbinder unbinder;

    /**
     * type is the status filter index 0 to 6 that getBookings maps to an endpoint. mode 1 makes
     * initUI check host status before loading.
     */
    private int type;
    private int mode;

    /**
     * Last page number reported by the server. getBookings adds one to it to request the next
     * page, and an init load resets it to 0.
     */
    private int page;
    private int per_page = 10;

    /**
     * hasMore comes from the server's last-page flag. loading is set while a request is in flight.
     * The scroll listener fetches only when hasMore is true and loading is false.
     */
    private boolean hasMore;
    private boolean loading;
    /**
     * Built once in setPopUpWindowFilterBooking and shown under the filter label by onClick.
     */
    PopupWindow popupBookingStatus;

    private BookingRecordsAdapter2 adapter;
    /**
     * Replaced with a new list on every init load and appended to on each page. The adapter is
     * handed the current reference through setBookingList, because a new list object replaces the
     * old one.
     */
    private List<Booking> bookingList = new ArrayList<>();

    private LinearLayoutManager layoutManager;
    /**
     * Booking carried by the most recent BaseAdapterEvent. cancelBooking, confirmBooking and both
     * tracking requests read it later, after a dialog or a network round trip.
     */
    private Booking bookingInfo;

    /**
     * These are compared against BaseAdapterEvent.getTypeEvent(). Being final and initialised with
     * literals makes them constant expressions, which the switch in onEvent(BaseAdapterEvent)
     * requires as case labels.
     */
    private final String CANCEL_TYPE = "cancel";
    private final String ACCEPT_TYPE = "accept";
    private final String TRACKING_TYPE = "tracking";
    private final String BOOK_AGAIN_TYPE = "again";

    /**
     * Row position from the last tracking event. The ID_METHOD_GET_TRACK_BOOKING response writes
     * its trip details into this row.
     */
    int indexTrackBooking;

    public BookingRecordsFragment2() {
        // Required empty public constructor
    }

    /**
     * Stores type and mode in the arguments, where onCreate reads them back.
     */
    public static BookingRecordsFragment2 newInstance(int type, int mode) {
        BookingRecordsFragment2 fragment = new BookingRecordsFragment2();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Also sets the shared static container view, replacing whatever an earlier call stored.
     */
    public static BookingRecordsFragment2 newInstance(View layout_contentainer, int type, int mode) {
        BookingRecordsFragment2 fragment = new BookingRecordsFragment2();
        Bundle args = new Bundle();
        args.putInt("mode", mode);
        args.putInt("type", type);
        LAYOUT_CONTENTAINER = layout_contentainer;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts no type or mode in the arguments, so onCreate's getInt calls return 0 for both. That
     * means all statuses, in guest mode.
     */
    public static BookingRecordsFragment2 newInstance(View layout_contentainer) {
        BookingRecordsFragment2 fragment = new BookingRecordsFragment2();
        Bundle args = new Bundle();
        LAYOUT_CONTENTAINER = layout_contentainer;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * No arguments at all, so onCreate takes its else branch and both fields become 0.
     */
    public static BookingRecordsFragment2 newInstance() {
        BookingRecordsFragment2 fragment = new BookingRecordsFragment2();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing arguments fall back to 0, the "all" filter in the non-host path.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
            mode = getArguments().getInt("mode");
        } else {
            type = 0;
            mode = 0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_booking_records2, container, false);
        // Binding has to happen before initUI, which touches the @BindView fields.
        unbinder = ButterKnife.bind(this, v);
        nestedScrollViewContainer = (NestedScrollView) getActivity().findViewById(R.id.nestedScrollContainer);
        initUI();
        return v;
    }

    private void initUI() {
        // Swaps the activity's header: the default header is hidden and the second header is
        // shown, with this screen's title and the filter control.
        getActivity().findViewById(R.id.layoutHeader).setVisibility(View.GONE);
        View layoutHeader2 = getActivity().findViewById(R.id.layoutHeader2);
        layoutHeader2.setVisibility(View.VISIBLE);
        ((TextView) layoutHeader2.findViewById(R.id.textViewHeaderName)).setText(getString(R.string.navbar_my_bookings));
        layoutHeader2.findViewById(R.id.layoutMore).setVisibility(View.GONE);


        layoutTextFilter = layoutHeader2.findViewById(R.id.layoutTextFilter);
        layoutTextFilter.setVisibility(View.VISIBLE);

        textViewFilter = (TextView) layoutTextFilter.findViewById(R.id.textViewFilter);


        // Both views route to this fragment's onClick, which tells them apart by identity.
        layoutTextFilter.setOnClickListener(this);
        buttonBecomeAHost.setOnClickListener(this);
        setPopUpWindowFilterBooking();

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_system)
                .sizeResId(R.dimen.booking_records_divider_height)
                .build());

        // Infinite scroll. diff is the content height minus the viewport height minus a 300 px
        // lead. For example, content 2000 and viewport 800 give diff 900. Scrolling down to
        // scrollY 900 or more then requests the page after page, but only if no request is in
        // flight, more pages exist and the fragment is visible.
        nestedScrollViewContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child of the scroll view is measured as the full scrollable content.
                View view = v.getChildAt(v.getChildCount() - 1);
                if (view != null) {
                    final int diff = (view.getMeasuredHeight() - (v.getMeasuredHeight() + 300));

                    if (scrollY >= diff && scrollY > oldScrollY && !loading && hasMore && isVisible()) {
                        Utils.showLoadingDialog(getContext());
                        getBookings(page, false);
                    }
                }
            }
        });
        // The adapter field outlives a destroyed view while the fragment instance lives on, so a
        // recreated view reuses it and just gives it the current list.
        if (adapter == null) {

            adapter = new BookingRecordsAdapter2(getContext(), Glide.with(getContext()), bookingList);

        } else {
            adapter.setBookingList(bookingList);
        }
        recyclerView.setAdapter(adapter);
        // In mode 1, bookings are loaded only for an SMS-verified user who has a host profile.
        // Otherwise the not-a-host text and the become-host button are shown and no request is
        // made.
        if (mode == 1) {
            if (Prefs.getUserInfo().isSms_verified()) {
                if (Prefs.getUserInfo().getHost() != null) {
                    textNoBookingsYet.setText(getString(R.string.text_no_booking_records));
                    buttonBecomeAHost.setVisibility(View.GONE);
                    getBookings(page, true);
                } else {
                    textNoBookingsYet.setText(getString(R.string.text_not_a_host_yet));
                    buttonBecomeAHost.setVisibility(View.VISIBLE);
                }
            } else {
                textNoBookingsYet.setText(getString(R.string.text_not_a_host_yet));
                buttonBecomeAHost.setVisibility(View.VISIBLE);
            }
        } else {
            // Any mode other than 1 always loads from the first page.
            textNoBookingsYet.setText(getString(R.string.text_no_booking_records));
            buttonBecomeAHost.setVisibility(View.GONE);
            getBookings(page, true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The bound fields must not be used after this, which
        // is why processJsonResult null-checks recyclerView and layoutEmpty.
        unbinder.unbind();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered for the whole attached lifetime, so row events and sticky review events are
        // received even when the view is not created.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Loads one page of guest bookings. With init true it clears page and the list and forces
     * currentPage to 0, so page 1 is requested. Otherwise it asks for currentPage + 1. For
     * example, after page 2 arrives page is 2, and a scroll call requests page 3.
     */
    private void getBookings(int currentPage, boolean init) {
        // Set before the request so the scroll listener cannot start a second fetch. jsonCallback
        // or jsonError clears it.
        loading = true;

        if (init) {
            page = 0;
            bookingList = new ArrayList<>();
            currentPage = 0;
        }

        currentPage++;
        int id_method = -1;

        mode = 0;
        // For type 0 this stays empty, so the URL carries no status filter.
        String parameter = "";
        // type is the status filter chosen in the popup
        switch (type) {
            // Each case pairs a method id, which jsonCallback does not match as a cancel, confirm
            // or tracking id and so sends to processJsonResult, with the status query sent to the
            // server.
            case 0:
                id_method = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_ALL;
                break;
            case 1:
                id_method = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_CONFIRMED;
                parameter = "status=confirmed";
                break;
            case 2:
                id_method = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_COMPLETED;
                parameter = "status=completed";
                break;
            case 3:
                id_method = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_CANCELLED;
                parameter = "status=cancelled";
                break;
            case 4:
                id_method = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_DELIVERING;
                parameter = "status=delivering";
                break;
            case 5:
                id_method = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_PENDING;
                parameter = "status=pending";
                break;
            case 6:
                id_method = Constants.ID_METHOD_BOOKINGS_AS_A_GUEST_PENDING_CONFIRM;
                parameter = "status=pending_confirmation";
                break;
        }

        // This fragment is passed as the callback, so the response is expected back in
        // jsonCallback or jsonError under id_method.
        new DownloadAsyncTask(getActivity(), "bookings?direction=as_a_guest" + "&" + parameter + "&page=" + (currentPage), id_method, this, init, (byte) 1, "");
    }

    /**
     * Every response first hides the loading dialog and clears loading, whichever branch handles
     * it.
     */
    @Override
    public void jsonCallback(Object object, int id_method, int id_request) {
        Utils.hideLoadingDialog();
        loading = false;
        // All four cancel endpoints share this handling. Code "0" shows the cancelled message and
        // reloads from the first page. "4012" and any other code both show the server's message.
        if (id_method == Constants.ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING
                || id_method == Constants.ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING
                || id_method == Constants.ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING
                || id_method == Constants.ID_METHOD_CANCEL_TINGKAT_BOOKING) {
            Response response = (Response) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_booking_cancelled));
                getBookings(page, true);
            } else if (response.getResponse_code().equalsIgnoreCase("4012")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (id_method == Constants.ID_METHOD_BOOKING_CONFIRM) {
            Response response = (Response) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
                getBookings(page, true);
            }
        } else if (id_method == Constants.ID_METHOD_GET_TRACK_BOOKING) {
            TripDetailResponse response = (TripDetailResponse) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                bookingList.get(indexTrackBooking).setTripDetail(response.getTrip_details());
                adapter.notifyItemChanged(indexTrackBooking);
            }
        } else if (id_method == Constants.ID_METHOD_GET_TRACK_LALAMOVE_BOOKING) {
            TripDetailResponse response = (TripDetailResponse) object;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                if (response.getTrip_details() != null) {
                    customTabsIntent.launchUrl(getContext(), Uri.parse(response.getTrip_details().getShare_link()));
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else {
            // Every other method id is one of the list endpoints from getBookings, so the object
            // is treated as a BookingsResponse.
            processJsonResult((BookingsResponse) object);
        }
    }

    @Override
    public void jsonError(String errorMsg, int id_method) {
        Utils.hideLoadingDialog();
        loading = false;
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), errorMsg);
    }

    /**
     * On code "0", records the server's current page and last-page flag, appends the page's
     * bookings and shows either the list or the empty layout.
     */
    private void processJsonResult(BookingsResponse response) {
        if (response.getResponse_code().equalsIgnoreCase("0")) {
            page = response.getCurrent_page();
            hasMore = !response.isLast_page();

            if (bookingList == null) {
                bookingList = new ArrayList<>();
            }
            if (response.getBookings() != null) {
                bookingList.addAll(response.getBookings());
            }
            // In practice the empty layout appears whenever the accumulated list has no items
            // after this page is appended.
            if ((page == 1 && !hasMore && bookingList == null) || bookingList.size() == 0) {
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

            // Creates the adapter only if none exists. Otherwise it hands over the possibly new
            // list and redraws everything.
            if (adapter == null) {

                adapter = new BookingRecordsAdapter2(getContext(), Glide.with(getContext()), bookingList);
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                }
            } else {
                adapter.setBookingList(bookingList);
                adapter.notifyDataSetChanged();
            }
        } else if (response.getResponse_code().equalsIgnoreCase("4003")) {
            if (layoutEmpty != null) {
                layoutEmpty.setVisibility(View.VISIBLE);
                Utils.hideLoadingDialog();
            }
        } else {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
        }
    }


    @Override
    public void onClick(View v) {
        if (v == buttonBecomeAHost) {
            DialogBecomeHost dialog = new DialogBecomeHost(getContext(), getString(R.string.dialog_title_hello), getString(R.string.becomeHost), this);
            dialog.show();
        } else if (v == layoutTextFilter) {
            // Drops the status popup just under the filter label, with no offset.
            popupBookingStatus.showAsDropDown(textViewFilter, 0, 0);
        }
    }

    @Override
    public void popUpCallback(Object object, int id_popup, Object selection, int result, int position) {
        if (id_popup == Constants.ID_POPUP_BECOME_HOST) {
            if (Utils.isConnectionAvailable(getContext())) {
                // Becoming a host is handed off by posting the popup id as a String on EventBus.
                // Without a connection an error dialog is shown instead.
                sendBecomeHostEvent(Constants.ID_POPUP_BECOME_HOST + "");
            } else {
                new DialogOK(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_connection_unavailable)).show();
            }
        } else if (id_popup == Constants.ID_POPUP_CANCEL_BOOKING) {
            if (result == Constants.ID_POPUP_CONFIRM_YES) {
                cancelBooking();
            }
        } else if (id_popup == Constants.ID_POPUP_CONFIRM_BOOKING) {
            if (result == Constants.ID_POPUP_CONFIRM_YES) {
                confirmBooking();
            }
        }
    }


    /**
     * Posts a plain String on the default bus, so it reaches any subscriber that takes a String.
     */
    public void sendBecomeHostEvent(String event) {
        EventBus.getDefault().post(event);
    }

    /**
     * Builds the status filter popup. Every option starts black, and "All" is highlighted in gray
     * with the label set to match. Each option's listener sets type, reloads from the first page,
     * resets colours and dismisses, then highlights itself and updates the label. The options map
     * to types as follows: All 0, Confirmed 1, Complete 2, Cancelled 3, Delivering 4, Pending 5,
     * Pending confirmation 6.
     */
    private void setPopUpWindowFilterBooking() {
        // Inflates through the Facebook SDK's application context rather than this fragment's
        // inflater.
        LayoutInflater layoutInflater = (LayoutInflater) FacebookSdk.getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.booking_status_popup, null);

        TextView textViewAll = (TextView) view.findViewById(R.id.popupAll);
        TextView textViewDelivering = (TextView) view.findViewById(R.id.popupDelivering);
        TextView textViewConfirmed = (TextView) view.findViewById(R.id.popupConfirmed);
        TextView textViewPending = (TextView) view.findViewById(R.id.popupPending);
        TextView textViewComplete = (TextView) view.findViewById(R.id.popupComplete);
        TextView textViewCancled = (TextView) view.findViewById(R.id.popupCanceled);
        TextView textViewPendingConfirm = (TextView) view.findViewById(R.id.popupPendingConfirm);
        textViewAll.setTextColor(getResources().getColor(R.color.black));
        textViewDelivering.setTextColor(getResources().getColor(R.color.black));
        textViewConfirmed.setTextColor(getResources().getColor(R.color.black));
        textViewPending.setTextColor(getResources().getColor(R.color.black));
        textViewComplete.setTextColor(getResources().getColor(R.color.black));
        textViewCancled.setTextColor(getResources().getColor(R.color.black));
        textViewPendingConfirm.setTextColor(getResources().getColor(R.color.black));


        textViewAll.setTextColor(getResources().getColor(R.color.gray_100));
        textViewFilter.setText(R.string.text_booking_status_all);

        textViewAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 0;
                // Passing true discards the current list and page, so the new filter starts at
                // page 1.
                getBookings(page, true);
                resetTextColorAndHidePopup(view);
                textViewAll.setTextColor(getResources().getColor(R.color.gray_100));
                textViewFilter.setText(R.string.text_booking_status_all);
            }
        });

        textViewDelivering.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 4;
                getBookings(page, true);
                resetTextColorAndHidePopup(view);
                textViewDelivering.setTextColor(getResources().getColor(R.color.gray_100));
                textViewFilter.setText(R.string.text_booking_status_delivering);

            }
        });

        textViewConfirmed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                getBookings(page, true);
                resetTextColorAndHidePopup(view);
                textViewConfirmed.setTextColor(getResources().getColor(R.color.gray_100));
                textViewFilter.setText(R.string.text_booking_status_confirmed);

            }
        });

        textViewPending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 5;
                getBookings(page, true);
                resetTextColorAndHidePopup(view);
                textViewPending.setTextColor(getResources().getColor(R.color.gray_100));
                textViewFilter.setText(R.string.text_booking_status_pending);

            }
        });

        textViewComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                getBookings(page, true);
                resetTextColorAndHidePopup(view);
                textViewComplete.setTextColor(getResources().getColor(R.color.gray_100));
                textViewFilter.setText(R.string.text_booking_status_complete);

            }
        });

        textViewCancled.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 3;
                getBookings(page, true);
                resetTextColorAndHidePopup(view);
                textViewCancled.setTextColor(getResources().getColor(R.color.gray_100));
                textViewFilter.setText(R.string.text_booking_cancelled);

            }
        });
        textViewPendingConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 6;
                getBookings(page, true);
                resetTextColorAndHidePopup(view);
                textViewPendingConfirm.setTextColor(getResources().getColor(R.color.gray_100));
                textViewFilter.setText(R.string.text_booking_status_pending_confirm);

            }
        });

        // Created after the listeners are attached. The listeners read popupBookingStatus only
        // when clicked, by which point it is assigned.
        popupBookingStatus = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }

    /**
     * Assumes the popup root's first child is a ViewGroup that directly holds the option
     * TextViews. Only those direct TextView children go back to black, then the popup is
     * dismissed.
     */
    public void resetTextColorAndHidePopup(View view) {
        ViewGroup viewGroup = (ViewGroup) view;
        viewGroup = (ViewGroup) viewGroup.getChildAt(0);
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            Object object = viewGroup.getChildAt(i);
            if (object instanceof TextView) {
                TextView tv = (TextView) object;
                tv.setTextColor(getResources().getColor(R.color.black));
            }
        }
        popupBookingStatus.dismiss();
    }

    @Subscribe
    public void onEvent(EnterChatEvent event) {
        Intent intent = new Intent(getContext(), ChatActivity2.class);

        intent.putExtra("USER_OR_HOST_TO_MSG", event.getUserOrHostToMessage());
        if (event.getHostID() != -1) {
            intent.putExtra("HOST_ID", event.getHostID());
        } else {
            if (event.getUserID() != -1) {
                intent.putExtra("USER_ID", event.getUserID());
            }
        }
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(BookingSelectedEvent event) {
        Intent intent = new Intent(getContext(), HostConfirmOrderActivity.class);

        intent.putExtra("BOOKING_REF_NO", event.getBookingRefNo());

        startActivity(intent);
    }

    @Subscribe
    public void onEvent(BaseAdapterEvent event) {
        bookingInfo = (Booking) event.getObject();
        if (event.getTypeEvent() != null) {
            switch (event.getTypeEvent()) {
                case CANCEL_TYPE:
                    // Records the cancel attempt for analytics before asking for confirmation. Yes
                    // leads to cancelBooking.
                    EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_BOOKING_DETAILS, Constants.GA_CATEGORY_BOOKING, Constants.GA_ACTION_CANCELING, "", null));
                    DialogConfirm2 dialogBookingCancellation = new DialogConfirm2(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_cancel_booking), getString(R.string.dialog_yes), getString(R.string.dialog_no), Constants.ID_POPUP_CANCEL_BOOKING, this::popUpCallback);
                    dialogBookingCancellation.show();
                    break;
                case ACCEPT_TYPE:
                    new DialogConfirm2(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_booking), getString(R.string.dialog_yes), getString(R.string.dialog_no), Constants.ID_POPUP_CONFIRM_BOOKING, this::popUpCallback).show();
                    break;

                case TRACKING_TYPE:
                    // Remembers the row so a tracking response can be matched back to it, then
                    // requests the tracking share link.
                    indexTrackBooking = event.getPosition();
                    getTrackingBookingLalamove();
                    break;

                case BOOK_AGAIN_TYPE:
                    // Proceeds when the booking has a food or at least one booking food. The food
                    // id comes from the food if set, otherwise from the first booking food.
                    if (bookingInfo != null && bookingInfo.getBooking_foods() != null && bookingInfo.getBooking_foods().size() > 0 || bookingInfo.getFood() != null) {
                        Fragment newFragment = FoodDetailFragment.newInstance();
                        String fragmentTag = getString(R.string.fragment_title_food_detail);
                        Fragment existedFragment = getActivity().getSupportFragmentManager().findFragmentByTag(fragmentTag);
                        Bundle args = new Bundle();
                        int foodId = bookingInfo.getFood() != null ? bookingInfo.getFood_id() : ((BookingFood) bookingInfo.getBooking_foods().get(0)).getFood_id();
                        args.putInt("FOOD_ID", foodId);
                        // When the current basket has items, its date-time is parsed, with
                        // milliseconds and zone, and passed on as "yyyy-MM-dd HH:mm" under DATE.
                        // If parsing fails, DATE is simply left out.
                        if (Prefs.getCurrentBasket() != null && Prefs.getCurrentBasket().getBasket_foods_count() != 0) {
                            SimpleDateFormat todateformat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSzzzzzz", Locale.US);
                            Date formattedDate = null;
                            try {
                                formattedDate = todateformat.parse(Prefs.getCurrentBasket().getBasket_date_time());
                                SimpleDateFormat dt2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                                args.putString("DATE", dt2.format(formattedDate));
                                newFragment.setArguments(args);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                        newFragment.setArguments(args);

                        // Replaces the container only when no food detail fragment with this tag
                        // is already visible. This prevents stacking a duplicate, and the
                        // transaction goes on the back stack under the tag.
                        if ((existedFragment == null || !existedFragment.isVisible()) && !TextUtils.isEmpty(fragmentTag) && newFragment != null) {
                            getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(fragmentTag).setCustomAnimations(
                                    android.R.animator.fade_in, android.R.animator.fade_out).
                                    replace(LAYOUT_CONTENTAINER.getId(), newFragment, fragmentTag).commit();
                        }
                    }

            }
        }
    }

    /**
     * Chooses the cancel endpoint by the booking's service type, matched ignoring case. It sends
     * the reference number in the path and a JSON body whose cancellation_reason comes from a
     * string resource. The result returns under the matching cancel id.
     */
    private void cancelBooking() {
        if (bookingInfo != null) {
            int url_id = -1;
            String url = "";
            if (bookingInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                url_id = Constants.ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING;
                url = String.format(Locale.US, "bookings/%s/cancel-delivery-self-collection-booking", bookingInfo.getRef_no());
            } else if (bookingInfo.getService_type().equalsIgnoreCase("Chef For Hire")) {
                url_id = Constants.ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING;
                url = String.format(Locale.US, "bookings/%s/cancel-chef-for-hire-booking", bookingInfo.getRef_no());
            } else if (bookingInfo.getService_type().equalsIgnoreCase("Dine at Host's Place")) {
                url_id = Constants.ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING;
                url = String.format(Locale.US, "bookings/%s/cancel-dine-at-host-place-booking", bookingInfo.getRef_no());
            } else if (bookingInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                url_id = Constants.ID_METHOD_CANCEL_TINGKAT_BOOKING;
                url = String.format(Locale.US, "bookings/%s/cancel-tingkat-booking", bookingInfo.getRef_no());
            }

            new DownloadAsyncTask(getContext(), url, url_id, this, true, (byte) 2, "{\"cancellation_reason\" : \"" + getString(R.string.text_cancel_booking_from_host) + "\"}");
        }
    }

    private void confirmBooking() {
        // Confirms the booking held in bookingInfo. jsonCallback handles the result under
        // ID_METHOD_BOOKING_CONFIRM.
        new DownloadAsyncTask(getContext(), String.format("bookings/%s/confirm-booking", bookingInfo.getRef_no()), Constants.ID_METHOD_BOOKING_CONFIRM, this, true, (byte) 4, "");
    }

    /**
     * Picks the direction by whether the user is this booking's guest or its host. If neither
     * matches, no direction is sent. The result stores trip details in the tracked row.
     */
    private void getTrackingBooking() {
        String parameter = "";
        if (Prefs.getUserInfo().getId() == bookingInfo.getUser_id()) {
            parameter = "direction=as_a_guest";
        } else if (Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().getHost().getId() == bookingInfo.getHost_id()) {
            parameter = "direction=as_a_host";
        }
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "bookings/%s/get-track-booking?" + parameter, bookingInfo.getRef_no()), Constants.ID_METHOD_GET_TRACK_BOOKING, this, true, (byte) 1, "");
    }

    @Subscribe
    public void onEvent(WriteReviewEvent event) {
        // Opens the review editor only for write requests. Request code 17 pairs with the check in
        // onActivityResult.
        if (event.isWrite()) {
            Intent intent = new Intent(getContext(), WriteReviewActivity2.class);

            intent.putExtra("BOOKING_REF_NO", event.getRefNo());
            intent.putExtra("AS_A_GUEST", event.isAsAGuest());

            startActivityForResult(intent, 17);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any non-null result data is treated as success, whatever the resultCode. Both reviews
        // are unwrapped from Parceler and posted as a sticky event, which reaches this fragment's
        // sticky subscriber.
        if (requestCode == 17) {
            if (data != null) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_successful_review));

                Review userReview = Parcels.unwrap(data.getParcelableExtra("USER_REVIEW"));
                Review hostReview = Parcels.unwrap(data.getParcelableExtra("HOST_REVIEW"));

                EventBus.getDefault().postSticky(new ReviewWrittenEvent(userReview, hostReview));
            }
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(ReviewWrittenEvent event) {
        // Removing the sticky event stops it from being delivered again on a later registration.
        // The removed instance supplies the reviews.
        ReviewWrittenEvent stickyEvent = EventBus.getDefault().removeStickyEvent(ReviewWrittenEvent.class);
        Review userReview = stickyEvent.getUser_review();
        Review hostReview = stickyEvent.getHost_review();

        // Updates only the first booking whose id matches either review's booking id. The user
        // review wins when present, otherwise the host review is set. The whole list is then
        // redrawn.
        for (Booking booking : bookingList) {
            if ((userReview != null && booking.getId() == userReview.getBooking_id())
                    || (hostReview != null && booking.getId() == hostReview.getBooking_id())) {
                if (userReview != null) {
                    booking.setUser_review(userReview);
                } else {
                    booking.setHost_review(hostReview);
                }
                break;
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onEvent(ReadReviewEvent event) {
        Intent intent = new Intent(getContext(), ReadReviewActivity2.class);

        // The Review is wrapped with Parceler so it can travel in the intent.
        intent.putExtra("REVIEW", Parcels.wrap(event.getReview()));

        startActivity(intent);
    }

    /**
     * Uses the same URL and direction rule as getTrackingBooking but a different method id.
     * Because of that id, jsonCallback opens the share link in a Custom Tab instead of updating
     * the row.
     */
    private void getTrackingBookingLalamove() {
        String parameter = "";
        if (Prefs.getUserInfo().getId() == bookingInfo.getUser_id()) {
            parameter = "direction=as_a_guest";
        } else if (Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().getHost().getId() == bookingInfo.getHost_id()) {
            parameter = "direction=as_a_host";
        }
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "bookings/%s/get-track-booking?" + parameter, bookingInfo.getRef_no()), Constants.ID_METHOD_GET_TRACK_LALAMOVE_BOOKING, this, true, (byte) 1, "");
    }
}
