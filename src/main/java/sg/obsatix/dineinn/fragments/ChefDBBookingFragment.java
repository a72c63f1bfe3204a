/*
 * Shows a host's bookings as a paged list with pull-to-refresh, scroll-triggered loading, and a
 * popup menu holding status filters, a sort choice and an auto-accept switch. Every network call
 * goes through DownloadAsyncTask with this fragment as the JsonCallback, and jsonCallback or
 * jsonError dispatch on the method id the call was started with. Row actions from the adapter
 * arrive as EventBus events. The chosen booking is stored in bookingInfo so that a later
 * confirmation dialog answer, delivered to popUpCallback, can cancel or confirm it. Paging state
 * (page, hasMore, loading) is shared between getBookings, the scroll listener and
 * processJsonResult.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChatActivity2;
import sg.obsatix.dineinn.activities.HostConfirmOrderActivity;
import sg.obsatix.dineinn.activities.ReadReviewActivity2;
import sg.obsatix.dineinn.adapters.BookingRecordsHostAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogBookingSortItem;
import sg.obsatix.dineinn.dialogs.DialogBookingStatusFilterItem;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.events.BaseAdapterEvent;
import sg.obsatix.dineinn.events.BookingSelectedEvent;
import sg.obsatix.dineinn.events.EnterChatEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.ReadReviewEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Booking;
import sg.obsatix.dineinn.models.BookingAutoAcceptResponse;
import sg.obsatix.dineinn.models.BookingObjectFilters;
import sg.obsatix.dineinn.models.BookingObjectStatusFilters;
import sg.obsatix.dineinn.models.BookingsResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.TripDetailResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class ChefDBBookingFragment extends Fragment implements JsonCallback, PopupCallback {

    private Unbinder unbinder;

    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private List<Booking> bookingList = new ArrayList<>();
    private BookingRecordsHostAdapter adapter;
    /**
     * True from the moment a list request is sent until its response or error arrives; the scroll
     * listener checks it so scrolling does not start a second page request while one is pending.
     */
    private boolean loading;
    /**
     * Set from the server's last-page flag; it stays false until the first page arrives, so
     * scrolling loads nothing before then.
     */
    private boolean hasMore;
    /**
     * Used only as the minimum item count before scroll loading can trigger; it is not sent with
     * the request, so the server decides the real page size.
     */
    private int per_page = 10;
    /**
     * Last page number reported by the server; 0 means nothing is loaded yet, and getBookings
     * always requests page + 1.
     */
    private int page;
    /**
     * Guards the auto-accept switch listener: while true, setChecked calls made by code send no
     * toggle request. It starts true and turns false once the current status has loaded.
     */
    private boolean isLoadUI = true;
    /**
     * Status types picked in the filter dialog; each is sent as a repeated filters[status_type][]
     * query parameter.
     */
    List<String> filters = new ArrayList<>();
    /**
     * Sort key sent as sort_by; an empty value drops the parameter from the request.
     */
    String sortParams = Constants.BOOKING_SORT_PARAM_SERVING_DATE;

    @BindView(R.id.imageViewFilter)
    ImageView imageViewFilter;

    @BindView(R.id.imageViewExportCSV)
    ImageView imageViewExportCSV;

    PopupWindow popupMenu;
    /**
     * Found in the popup layout rather than bound by ButterKnife, so unbinding in onDestroyView
     * leaves it set.
     */
    Switch swichAutoAccept;
    /**
     * Last auto-accept state confirmed by the server; a failed toggle resets the switch to this
     * value.
     */
    private boolean autoAccept;
    /**
     * These are compile-time constants, so they can serve as switch labels against the event type
     * string in onEvent(BaseAdapterEvent).
     */
    private final String CANCEL_TYPE = "cancel";
    private  final  String  ACCEPT_TYPE = "accept";
    private  final String TRACKING_TYPE = "tracking";
    public ChefDBBookingFragment() {
        // Required empty public constructor
    }

    public static ChefDBBookingFragment newInstance() {
        return new ChefDBBookingFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chef_db_booking, container, false);
        // The bound views stay valid until onDestroyView unbinds them; initUI uses them, so it
        // must run after binding.
        unbinder = ButterKnife.bind(this, view);

        initUI();

        return view;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Events are delivered whenever the fragment is attached, not only while its view is on
        // screen; only the chat handler checks visibility.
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

    /**
     * Wires the list and the popup, then starts the first loads: the auto-accept status always,
     * and bookings only for an SMS-verified user who has a host profile.
     */
    private void initUI() {
        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh resets paging in getBookings, so this always reloads from page 1
                // whatever value page holds.
                getBookings(page, true);
            }
        });
        // Must run before getStatusAutoAccept, whose response sets the switch created here.
        setPopUpWindowMenu();
        getStatusAutoAccept();
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray_system)
                .sizeResId(R.dimen.booking_records_divider_height).build());

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
                super.onScrolled(recyclerView, dx, dy);

                final int visibleItemCount = layoutManager.getChildCount();
                final int totalItemCount = layoutManager.getItemCount();
                final int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                if (!loading && hasMore) {
                    // Loads the next page once the last row is on screen. With 10 items, 4 visible
                    // and the first visible at position 6, 4 + 6 >= 10 and 10 >= per_page, so page
                    // + 1 is requested. A negative first position means no row is laid out yet,
                    // and a list shorter than per_page never triggers a scroll load.
                    if (visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0
                            && totalItemCount >= per_page) {
                        layoutSwipeRefresh.setRefreshing(true);
                        getBookings(page, false);
                    }
                }
            }
        });

        // The fragment instance can outlive its view, so an existing adapter is kept and pointed
        // at the current list instead of being rebuilt.
        if (adapter == null) {
            adapter = new BookingRecordsHostAdapter(getContext(), Glide.with(getContext()), bookingList);
        } else {
            adapter.setBookingList(bookingList);
        }


        recyclerView.setAdapter(adapter);

        if (Prefs.getUserInfo().isSms_verified() && Prefs.getUserInfo().getHost() != null) {
            layoutEmpty.setVisibility(View.GONE);
            getBookings(page, true);
        } else {
            layoutEmpty.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Starts an asynchronous request for the next page; the result comes back through jsonCallback
     * to processJsonResult, which appends it to bookingList.
     */
    private void getBookings(int page, boolean isRefresh) {
        loading = true;

        // A refresh drops the accumulated rows by swapping in a new list; the adapter keeps
        // showing the old one until processJsonResult hands it the new list.
        if (isRefresh) {
            page = 0;
            this.page = 0;
            bookingList = new ArrayList<>();
        }

        // For example, after page 2 has loaded a scroll asks for page 3, while a refresh asks for
        // page 1.
        int next_page = page + 1;

        int method_id = Constants.ID_METHOD_BOOKINGS_AS_A_HOST_ALL;
        BookingObjectFilters bookingObjectFilters = new BookingObjectFilters();
        BookingObjectStatusFilters bookingObjectStatusFilters = new BookingObjectStatusFilters();
        bookingObjectStatusFilters.setStatus_type(filters);
        bookingObjectFilters.setFilters(bookingObjectStatusFilters);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
        // With filters [a, b] and sort key s, the path becomes
        // bookings?direction=as_a_host&filters[status_type][]=a&filters[status_type][]=b&sort_by=s&page=1.
        for (String str :
                filters) {
            stringBuilder.append("&filters[status_type][]=" + str);
        }
        String filter = stringBuilder.toString();
        String sortText = !TextUtils.isEmpty(sortParams) ? "&sort_by=" + sortParams : "";
        new DownloadAsyncTask(getActivity(),
                "bookings?direction=as_a_host" + filter + sortText + "&page=" + next_page, method_id, this, isRefresh, (byte) 1, "");
    }

    /**
     * The response sets the switch while isLoadUI is still true, so that change sends no toggle;
     * isLoadUI only becomes false when this call succeeds.
     */
    private void getStatusAutoAccept() {
        int method_id = Constants.ID_METHOD_GET_HOST_STATUS_AUTO_ACCEPT;
        new DownloadAsyncTask(getContext(),
                "hosts/get-status-auto-accept", method_id, this, false, (byte) 1, "");
    }

    /**
     * Asks the server to flip auto-accept rather than sending the switch's state; the reply
     * carries the resulting status.
     */
    private void setToogleAutoAccept() {
        int method_id = Constants.ID_METHOD_SET_HOST_TOGGLE_AUTO_ACCEPT;
        new DownloadAsyncTask(getContext(),
                "hosts/toggle-auto-accept", method_id, this, true, (byte) 4, DineInnGson.getInstance().toJson(null));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound views are null, which is why processJsonResult null-checks them for
        // responses that arrive late.
        unbinder.unbind();
    }

    /**
     * Routes each response by the method id given when its request was started; obj is cast to the
     * response type that id is expected to produce.
     */
    @Override
    public void jsonCallback(Object obj, int action, int type) {
        if (action == Constants.ID_METHOD_BOOKINGS_AS_A_HOST_ALL) {
            // Clears the loading guard so that scrolling can request another page.
            Utils.hideLoadingDialog();
            loading = false;
            BookingsResponse response = (BookingsResponse) obj;
            processJsonResult(response);
        } else if (action == Constants.ID_METHOD_GET_HOST_STATUS_AUTO_ACCEPT) {
            BookingAutoAcceptResponse response = (BookingAutoAcceptResponse) obj;
            // Only a "0" response code counts as success here; on any other code isLoadUI stays
            // true, so later switch changes send no request.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                autoAccept = response.isStatus_host_auto_accept();
                if (autoAccept) {
                    swichAutoAccept.setChecked(true);
                } else {
                    swichAutoAccept.setChecked(false);
                }
                isLoadUI = false;
            }
        } else if (action == Constants.ID_METHOD_SET_HOST_TOGGLE_AUTO_ACCEPT) {
            BookingAutoAcceptResponse response = (BookingAutoAcceptResponse) obj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                autoAccept = response.isStatus_host_auto_accept();
                // The switch already shows the new state from the user's tap, so only the stored
                // value and the enabled state are updated.
                swichAutoAccept.setEnabled(true);
            } else {
                // isLoadUI is raised around setChecked so that reverting the switch does not fire
                // the listener and send another toggle.
                isLoadUI = true;
                swichAutoAccept.setChecked(autoAccept);
                isLoadUI = false;
                swichAutoAccept.setEnabled(true);
            }
        } else if (action == Constants.ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING ||
                action == Constants.ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING ||
                action == Constants.ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING ||
                action == Constants.ID_METHOD_CANCEL_TINGKAT_BOOKING) {
            Response response = (Response) obj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello),
                        getString(R.string.msg_booking_cancelled));
                // Reloads from page 1 so the cancelled booking's new status shows.
                getBookings(page, true);
            } else if (response.getResponse_code().equalsIgnoreCase("4012")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
                        response.getResponse_message());
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
                        response.getResponse_message());
            }
        } else if (action == Constants.ID_METHOD_BOOKING_CONFIRM) {
            Response response = (Response) obj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello),
                        response.getResponse_message());
                // Only success is handled; on any other code no message is shown and the list is
                // left as it is.
                getBookings(page, true);
            }
        } else if (action == Constants.ID_METHOD_GET_TRACK_BOOKING) {
            TripDetailResponse response = (TripDetailResponse) obj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // indexTrackBooking is the adapter position saved when tracking was requested; the
                // trip details are attached to that row and only that row is redrawn.
                bookingList.get(indexTrackBooking).setTripDetail(response.getTrip_details());
                adapter.notifyItemChanged(indexTrackBooking);
            }
        } else if (action == Constants.ID_METHOD_GET_TRACK_LALAMOVE_BOOKING) {
            TripDetailResponse response = (TripDetailResponse) obj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                // A successful reply opens the trip's share link in a Custom Tab; without trip
                // details nothing opens.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                CustomTabsIntent customTabsIntent = builder.build();
                if (response.getTrip_details() != null)
                customTabsIntent.launchUrl(getContext(), Uri.parse(response.getTrip_details().getShare_link()));
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
                        response.getResponse_message());
            }
        } else {
            // Any other action id is handled as a bookings list response.
            BookingsResponse response = (BookingsResponse) obj;
            processJsonResult(response);
        }

    }

    /**
     * Adapter position of the row whose tracking was last requested, set in
     * onEvent(BaseAdapterEvent).
     */
    int indexTrackBooking;

    /**
     * Turns a bookings response into list state: on "0" it records the page, appends rows and
     * shows either the list or the empty layout; on "4003" it shows the empty layout; on any other
     * code it shows the server message.
     */
    private void processJsonResult(BookingsResponse response) {
        if (layoutSwipeRefresh != null) {
            layoutSwipeRefresh.setRefreshing(false);
        }
        if (response.getResponse_code().equalsIgnoreCase("0")) {

            // The server's current page becomes the base for the next request.
            page = response.getCurrent_page();
            hasMore = !response.isLast_page();

            if (bookingList == null) {
                bookingList = new ArrayList<>();
            }

            if (response.getBookings() != null) {
                bookingList.addAll(response.getBookings());

            }

            // bookingList is non-null at this point, so an empty list is what brings up the empty
            // layout.
            if (page == 1 && !hasMore && bookingList == null || bookingList.size() == 0) {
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
                adapter = new BookingRecordsHostAdapter(getContext(), Glide.with(getContext()), bookingList);
                if (recyclerView != null)
                    recyclerView.setAdapter(adapter);
            } else {
                // Handing over the list and notifying redraws every row, which also covers the
                // case where a refresh swapped in a new list.
                adapter.setBookingList(bookingList);
                adapter.notifyDataSetChanged();
            }
        } else if (response.getResponse_code().equalsIgnoreCase("4003")) {
            if (layoutEmpty != null) {
                layoutEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
                    response.getResponse_message());
        }
    }

    @OnClick(R.id.imageViewFilter)
    public void onClickMenuMore(View view) {
        // Shows the filter, sort and auto-accept popup below the tapped icon.
        popupMenu.showAsDropDown(view, -153, 0);
    }


    /**
     * Builds the popup once per view; the switch and both menu items live in this popup, not in
     * the fragment layout.
     */
    private void setPopUpWindowMenu() {
        LayoutInflater inflater = (LayoutInflater) FacebookSdk.getApplicationContext().
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View configView = inflater.inflate(R.layout.booking_host_filter_popup, null);
        TextView popupFilter = (TextView) configView.findViewById(R.id.popupFilter);
        TextView popupSort = (TextView) configView.findViewById(R.id.popupSort);

        swichAutoAccept = configView.findViewById(R.id.swichAutoAccept);
        swichAutoAccept.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Ignores changes made by code while isLoadUI is true; a user change disables the
                // switch until the toggle reply or error enables it again.
                if (!isLoadUI) {
                    swichAutoAccept.setEnabled(false);
                    setToogleAutoAccept();
                }
            }
        });

        popupFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog reports the chosen status types back through popUpCallback under
                // ID_POPUP_BOOKING_FILTER.
                new DialogBookingStatusFilterItem(getActivity(), filters,
                        ChefDBBookingFragment.this::popUpCallback, Constants.ID_POPUP_BOOKING_FILTER).show();
            }
        });
        popupSort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DialogBookingSortItem(getActivity(), sortParams,
                        ChefDBBookingFragment.this::popUpCallback, Constants.ID_POPUP_BOOKING_SORT).show();
            }
        });

        // The last argument makes the popup focusable so that its switch and items take touches.
        popupMenu = new PopupWindow(configView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
    }


    /**
     * Handles every failed request the same way: it clears loading and the refresh spinner and
     * shows the error text. Only a failed auto-accept toggle also rolls the switch back.
     */
    @Override
    public void jsonError(String str, int action) {
        Utils.hideLoadingDialog();
        loading = false;
        if (layoutSwipeRefresh != null) {
            layoutSwipeRefresh.setRefreshing(false);
        }
        if (action == Constants.ID_METHOD_SET_HOST_TOGGLE_AUTO_ACCEPT) {
            isLoadUI = true;
            swichAutoAccept.setChecked(autoAccept);
            isLoadUI = false;
            swichAutoAccept.setEnabled(true);
        }
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), str);
    }

    @Override
    public void popUpCallback(Object object, int popupType, Object object2, int button, int indexView) {
        if (popupType == Constants.ID_POPUP_BOOKING_FILTER && object != null) {
            // A null result keeps the current filters and does not reload.
            filters = (List<String>) object;
            getBookings(page, true);
        }

        if (popupType == Constants.ID_POPUP_CANCEL_BOOKING) {
            if (button == Constants.ID_POPUP_CONFIRM_YES) {
                cancelBooking();
            }
        }

        if (popupType == Constants.ID_POPUP_CONFIRM_BOOKING) {
            if (button == Constants.ID_POPUP_CONFIRM_YES) {
                confirmBooking();
            }
        }

        if (popupType == Constants.ID_POPUP_BOOKING_SORT) {
            HashMap hashMap = null;
            if (object != null) {
                hashMap = (HashMap) object;
            }

            // The assignment runs whenever a map is given, so sortParams changes even when the new
            // value is empty, but only a non-empty value triggers a reload. For example,
            // {value=""} clears sort_by for the next fetch without reloading now.
            if (object != null && !TextUtils.isEmpty(sortParams = (String) (hashMap.get("value")))) {
                getBookings(page, true);
            }
        }
    }


    @Subscribe
    public void onEvent(EnterChatEvent event) {
        // The visible-and-resumed check keeps this fragment from opening a chat while it is not on
        // screen. A host id other than -1 takes precedence over a user id.
        if (isVisible() && isResumed()) {
            Intent intent = new Intent(getContext(), ChatActivity2.class);
            intent.putExtra("USER_OR_HOST_TO_MSG", event.getUserOrHostToMessage());
            if (event.getHostID() != -1)
                intent.putExtra("HOST_ID", event.getHostID());
            else if (event.getUserID() != -1)
                intent.putExtra("USER_ID", event.getUserID());
            startActivity(intent);
        }
    }

    @Subscribe
    public void onEvent(BookingSelectedEvent event) {
        Intent intent = new Intent(getContext(), HostConfirmOrderActivity.class);
        intent.putExtra("BOOKING_REF_NO", event.getBookingRefNo());
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(BaseAdapterEvent event) {
        // The booking is kept for the confirm and cancel dialogs, whose answers arrive later in
        // popUpCallback and act on this field; a newer event replaces it.
        bookingInfo = (Booking) event.getObject();
        // Event types other than tracking, cancel and accept only update bookingInfo.
        if (event.getTypeEvent() != null)
            switch (event.getTypeEvent()) {
                case TRACKING_TYPE:
                    indexTrackBooking = event.getPosition();
                    getTrackingBookingLalamove();
                    break;
                case CANCEL_TYPE:
                    // Records a cancelling action for analytics before asking for confirmation.
                    EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_BOOKING_DETAILS,
                            Constants.GA_CATEGORY_BOOKING, Constants.GA_ACTION_CANCELING, "", null));
                    new DialogConfirm2(getContext(), getString(R.string.dialog_title_hello),
                            getString(R.string.msg_confirm_cancel_booking), getString(R.string.dialog_yes),
                            getString(R.string.dialog_no), Constants.ID_POPUP_CANCEL_BOOKING,
                            ChefDBBookingFragment.this::popUpCallback).show();
                    break;
                case ACCEPT_TYPE:
                    new DialogConfirm2(getContext(), getString(R.string.dialog_title_hello),
                            getString(R.string.msg_confirm_booking), getString(R.string.dialog_yes),
                            getString(R.string.dialog_no), Constants.ID_POPUP_CONFIRM_BOOKING,
                            ChefDBBookingFragment.this::popUpCallback).show();
                    break;
            }
    }

    private Booking bookingInfo;

    /**
     * Chooses the cancel endpoint and the method id from the booking's service type, compared
     * ignoring case; the matching reply is handled in jsonCallback, which reloads on success.
     */
    private void cancelBooking() {
        if (bookingInfo != null) {
            String url = "";
            int methodId = -1;
            if (bookingInfo.getService_type().equalsIgnoreCase("Delivery/Self-Collection")) {
                methodId = Constants.ID_METHOD_CANCEL_DELIVERY_SELF_COLLECTION_BOOKING;
                url = String.format(Locale.US, "bookings/%s/cancel-delivery-self-collection-booking", bookingInfo.getRef_no());
            } else if (bookingInfo.getService_type().equalsIgnoreCase("Chef For Hire")) {
                methodId = Constants.ID_METHOD_CANCEL_CHEF_FOR_HIRE_BOOKING;
                url = String.format(Locale.US, "bookings/%s/cancel-chef-for-hire-booking", bookingInfo.getRef_no());
            } else if (bookingInfo.getService_type().equalsIgnoreCase("Dine at Host's Place")) {
                methodId = Constants.ID_METHOD_CANCEL_DINE_AT_HOST_PLACE_BOOKING;
                url = String.format(Locale.US, "bookings/%s/cancel-dine-at-host-place-booking", bookingInfo.getRef_no());
            } else if (bookingInfo.getService_type().equalsIgnoreCase("Tingkat")) {
                methodId = Constants.ID_METHOD_CANCEL_TINGKAT_BOOKING;
                url = String.format(Locale.US, "bookings/%s/cancel-tingkat-booking", bookingInfo.getRef_no());
            }

            // The body carries the localized host-cancellation text as cancellation_reason.
            new DownloadAsyncTask(getContext(),
                    url, methodId, this,
                    true, (byte) 2, "{\"cancellation_reason\" : \""
                    + getString(R.string.text_cancel_booking_from_host) + "\"}");
        }
    }

    /**
     * Acts on the booking stored by the last accept event; the reply shows the server message and
     * reloads on success.
     */
    private void confirmBooking() {
        int method_id = Constants.ID_METHOD_BOOKING_CONFIRM;
        new DownloadAsyncTask(getContext(),
                String.format("bookings/%s/confirm-booking", bookingInfo.getRef_no()), method_id, this,
                true, (byte) 4, "");
    }

    /**
     * Fetches tracking details from the host's side; the reply is stored on the row at
     * indexTrackBooking.
     */
    private void getTrackingBooking() {
        int method_id = Constants.ID_METHOD_GET_TRACK_BOOKING;
        new DownloadAsyncTask(getContext(),
                String.format(Locale.US, "bookings/%s/get-track-booking?direction=as_a_host", bookingInfo.getRef_no()), method_id, this,
                true, (byte) 1, "");
    }

    @Subscribe
    public void onEvent(ReadReviewEvent event) {
        Intent intent = new Intent(getContext(), ReadReviewActivity2.class);
        // The review is wrapped with Parceler so it can travel in the Intent.
        intent.putExtra("REVIEW", Parcels.wrap(event.getReview()));
        startActivity(intent);
    }

    /**
     * Picks the query direction from the signed-in user's relation to the booking: guest when the
     * user id matches, otherwise host when the host id matches; if neither matches, the query is
     * left empty.
     */
    private void getTrackingBookingLalamove() {
        String queryParam = "";
        if (Prefs.getUserInfo().getId() == (bookingInfo.getUser_id())) {
            queryParam = "direction=as_a_guest";
        } else if (Prefs.getUserInfo().getHost() != null &&
                Prefs.getUserInfo().getHost().getId() == (bookingInfo.getHost_id())) {
            queryParam = "direction=as_a_host";
        }

        int method_id = Constants.ID_METHOD_GET_TRACK_LALAMOVE_BOOKING;
        new DownloadAsyncTask(getContext(),
                String.format(Locale.US, "bookings/%s/get-track-booking?" + queryParam, bookingInfo.getRef_no()), method_id, this,
                true, (byte) 1, "");
    }
}
