/*
 * Shows the user's alerts in a paged, pull-to-refresh list and sends a tapped alert to the screen
 * that matches its type. Every server request goes through DownloadAsyncTask with this fragment as
 * the callback, and jsonCallback handles each reply by method id: alert pages, archive, read-alert
 * and booking detail. Taps and archive requests arrive as EventBus events, so they are handled
 * only between onResume and onPause, while the fragment is registered. A tap first marks the alert
 * read on the server, and only a successful reply leads to navigation. Archiving waits for a
 * confirm dialog whose answer comes back through popUpCallback.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChatActivity2;
import sg.obsatix.dineinn.activities.CheckOutActivity;
import sg.obsatix.dineinn.activities.FoodDetailActivity;
import sg.obsatix.dineinn.activities.ReadReviewActivity;
import sg.obsatix.dineinn.activities.SuccessBookingActivity;
import sg.obsatix.dineinn.activities.UserActivity;
import sg.obsatix.dineinn.activities.WriteReviewActivity;
import sg.obsatix.dineinn.adapters.AlertsAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.events.AlertClickEvent;
import sg.obsatix.dineinn.events.ArchiveAlertEvent;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.events.ShowBottomBarEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Alert;
import sg.obsatix.dineinn.models.AlertsResponse;
import sg.obsatix.dineinn.models.BookingDetailResponse;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class AlertsFragment extends Fragment implements View.OnClickListener, JsonCallback, PopupCallback {

  /**
   * Backing list for the adapter. A refresh replaces it with a new empty list, and the adapter
   * only receives that new list when the reply to the first page calls setAlertList.
   */
  private List<Alert> alertList = new ArrayList<>();
  private AlertsAdapter adapter;
  /**
   * Used only by the scroll listener: no further page is requested while the list holds fewer
   * items than this, so a short first page never triggers another load.
   */
  private int per_page = 10;
  /**
   * Number of the last page requested. getAlerts increments it before each request, the server's
   * current_page overwrites it on success, and jsonError decrements it so the same page is asked
   * for again on the next scroll.
   */
  private int page;
  /**
   * loading stops the scroll listener from starting overlapping requests. hasMore stays false
   * until the first reply arrives and then mirrors the server's last-page flag.
   */
  private boolean loading, hasMore;

  /**
   * Ids and adapter positions saved when an event arrives, because the confirm dialog and the
   * network replies come back later through callbacks that do not carry them.
   */
  private int idToArchive, positionToArchive, clickedPosition;
  private Alert clickedAlert;
  private LinearLayoutManager layoutManager;
  private Unbinder unbinder;
  /**
   * Booking reference and role for the review prompt, saved from the booking-detail reply and read
   * again when the leave-review dialog is answered.
   */
  private String currentBookingRefNo;
  private boolean currentBookingAsAGuest;

  @BindView(R.id.ibtnMenu)
  ImageButton buttonDrawer;

  @BindView(R.id.tvTitle)
  TextView textTitle;

  @BindView(R.id.layoutSwipeRefresh)
  SwipeRefreshLayout layoutSwipeRefresh;

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.layoutEmpty)
  View layoutEmpty;

  @BindView(R.id.layoutCart)
  View layoutCart;

  @BindView(R.id.textNumCart)
  TextView textNumCart;

  @BindView(R.id.imageCart)
  ImageView imageCart;

  public static AlertsFragment newInstance(Bundle args) {
    AlertsFragment fragment = new AlertsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View rootView = inflater.inflate(R.layout.fragment_alerts, container, false);
    // Must run before initUI, which uses the bound views. The unbinder is released in
    // onDestroyView, after which the view fields are null.
    unbinder = ButterKnife.bind(this, rootView);
    initUI();
    return rootView;
  }

  @Override
  public void onStart() {
    super.onStart();
    EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_ALERT));
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
  }

  @Override
  public void onResume() {
    super.onResume();
    EventBus.getDefault().post(new ShowBottomBarEvent(2));
    // Registration here is undone in onPause, so alert clicks and archive requests are delivered
    // only while the fragment is resumed.
    EventBus.getDefault().register(this);
    EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));
    // The cart badge is refreshed on every resume as well as after every network reply.
    showAndUpdateCart();
  }

  @Override
  public void onPause() {
    // Unregisters before calling super so that no event reaches the fragment once it starts
    // pausing.
    EventBus.getDefault().unregister(this);
    super.onPause();
  }

  private void initUI() {
    // Title and buttons
    textTitle.setText(getString(R.string.fragment_title_alerts_fragment));
    buttonDrawer.setOnClickListener(this);
    layoutCart.setOnClickListener(this);
    // layoutSwipeRefresh and recyclerView
    layoutSwipeRefresh.setColorSchemeResources(R.color.accent);
    layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        getAlerts(true);
      }
    });

    layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);
    // Loads the next page when the last item comes into view. For example, with 10 items, a first
    // visible position of 4 and 6 children, 4 + 6 >= 10 starts a request, as long as no load is
    // running, more pages exist and at least per_page items are already shown.
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        if (!loading && hasMore && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= 0 && totalItemCount >= per_page) {
          // Shows the spinner for paging too, so it is cleared on the same paths as a
          // pull-to-refresh.
          layoutSwipeRefresh.setRefreshing(true);
          getAlerts(false);
        }
      }
    });
    // Reuse the existing adapter if there is one
    if (adapter == null)
      adapter = new AlertsAdapter(getContext(), Glide.with(this), alertList);
    else
      adapter.setAlertList(alertList);
    // The adapter is a field that outlives the view, so on return it keeps its state and only
    // receives the current list.
    recyclerView.setAdapter(adapter);
    // Get alerts
    getAlerts(true);
  }

  /**
   * Starts the asynchronous fetch of one page. With refresh, page is reset to 0 so the increment
   * requests page 1, and the list starts over empty; otherwise the page after the current one is
   * requested. loading stays true until jsonCallback or jsonError clears it.
   */
  private void getAlerts(boolean refresh) {
    loading = true;
    if (refresh) {
      page = 0;
      alertList = new ArrayList<>();
    }
    page++;
    new DownloadAsyncTask(getContext(), "alerts?page=" + page, Constants.ID_METHOD_ALERTS, this, refresh, (byte) 1, "");
  }

  /**
   * Chooses a destination from the alert type, compared case-insensitively. Booking alerts open
   * the booking screen by reference number, likes open the user or food screen, messages open chat
   * by user or host id, and review alerts first fetch the booking so that jsonCallback can choose
   * the review screen. Unknown types are only logged. This reads clickedAlert, so it must run
   * after an AlertClickEvent has set it.
   */
  private void navigateFromAlert() {
    if (clickedAlert.getAlert_type().equalsIgnoreCase("host received booking")) {
      Intent intent = new Intent(getContext(), SuccessBookingActivity.class);
      intent.putExtra("BOOKING_REF_NO", clickedAlert.getMetadata().getBooking_ref_no());
      startActivity(intent);
    } else if (clickedAlert.getAlert_type().equalsIgnoreCase("liked as a host by user")) {
      Intent intent = new Intent(getContext(), UserActivity.class);
      intent.putExtra("USER_ID", clickedAlert.getMetadata().getUser_who_liked().getId());
      startActivity(intent);
    } else if (clickedAlert.getAlert_type().equalsIgnoreCase("food liked by user")) {
      Intent intent = new Intent(getContext(), FoodDetailActivity.class);
      intent.putExtra("FOOD_ID", clickedAlert.getMetadata().getFood_id());
      startActivity(intent);
    } else if (clickedAlert.getAlert_type().equalsIgnoreCase("new message from user")) {
      Intent intent = new Intent(getContext(), ChatActivity2.class);
      intent.putExtra("USER_ID", clickedAlert.getMetadata().getUser_id());
      startActivity(intent);
    } else if (clickedAlert.getAlert_type().equalsIgnoreCase("new message from host")) {
      Intent intent = new Intent(getContext(), ChatActivity2.class);
      intent.putExtra("HOST_ID", clickedAlert.getMetadata().getHost_id());
      startActivity(intent);
    } else if (clickedAlert.getAlert_type().equalsIgnoreCase("new host_review")) {
      // Both review alert types take the same path; the user's role in the booking decides what
      // follows.
      getBooking(clickedAlert.getMetadata().getBooking_ref_no());
    } else if (clickedAlert.getAlert_type().equalsIgnoreCase("new user_review")) {
      getBooking(clickedAlert.getMetadata().getBooking_ref_no());
    } else if (clickedAlert.getAlert_type().equalsIgnoreCase("booking cancelled by guest") ||
      clickedAlert.getAlert_type().equalsIgnoreCase("booking rejected by host") ||
      clickedAlert.getAlert_type().equalsIgnoreCase("booking cancelled by admin")||
      clickedAlert.getAlert_type().equalsIgnoreCase("booking cancelled by admin without refund")) {
      Intent intent = new Intent(getContext(), SuccessBookingActivity.class);
      intent.putExtra("BOOKING_REF_NO", clickedAlert.getMetadata().getBooking_ref_no());
      startActivity(intent);
    } else {
      Timber.d("Unable to handle: %s", clickedAlert.getAlert_type());
    }
  }

  /**
   * The reply comes back to jsonCallback under ID_METHOD_BOOKING_DETAIL.
   */
  private void getBooking(String refNo) {
    new DownloadAsyncTask(getContext(), String.format(Locale.US, "bookings/%s", refNo), Constants.ID_METHOD_BOOKING_DETAIL, this, true, (byte) 1, "");
  }

  @Subscribe
  public void onEvent(AlertClickEvent event) {
    clickedAlert = event.getAlert();
    clickedPosition = event.getPosition();
    new DownloadAsyncTask(getContext(), String.format(Locale.US, "alerts/%d/read-alert", event.getAlert().getId()), Constants.ID_METHOD_READ_ALERT, this, false, (byte) 4, "");
    EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_ALERT, Constants.GA_CATEGORY_ALERTS, Constants.GA_ACTION_VIEW, clickedAlert.getAlert_type(), null));
  }

  @Subscribe
  public void onEvent(ArchiveAlertEvent event) {
    idToArchive = event.getId();
    positionToArchive = event.getPosition();
    new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_archive_alert), Constants.ID_POPUP_ARCHIVE_ALERT, this).show();
    // This analytics event is posted as soon as the dialog is shown, before the user answers.
    EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_ALERT, Constants.GA_CATEGORY_ALERTS, Constants.GA_ACTION_DELETE, "", null));
  }

  @Override
  public void onClick(View v) {
    // Matches by view identity, comparing against the bound fields.
    if (v == buttonDrawer) {
      EventBus.getDefault().post(new OpenNavigationDrawerEvent());
    } else if (v == layoutCart) {
      startActivity(new Intent(getContext(), CheckOutActivity.class));
    }
  }

  @Override
  public void popUpCallback(Object o, int i, Object o1, int popupId, int i1) {
    if (i == Constants.ID_POPUP_CONFIRM_YES && popupId == Constants.ID_POPUP_ARCHIVE_ALERT) {
      new DownloadAsyncTask(getContext(), String.format(Locale.US, "alerts/%d", idToArchive), Constants.ID_METHOD_ARCHIVE_ALERT, this, true, (byte) 3, "");
    } else if (i == Constants.ID_POPUP_CONFIRM_YES && popupId == Constants.ID_POPUP_LEAVE_REVIEW) {
      Intent intent = new Intent(getContext(), WriteReviewActivity.class);
      intent.putExtra("BOOKING_REF_NO", currentBookingRefNo);
      intent.putExtra("AS_A_GUEST", currentBookingAsAGuest);
      startActivity(intent);
    }
  }

  @Override
  public void jsonCallback(Object o, int methodID, int i1) {
    showAndUpdateCart();
    if (methodID == Constants.ID_METHOD_ALERTS) {
      // Loading and the spinner are cleared before the response code is checked, so a server-side
      // error still allows scrolling to retry.
      loading = false;
      if (layoutSwipeRefresh != null)
        layoutSwipeRefresh.setRefreshing(false);
      AlertsResponse response = (AlertsResponse) o;
      if (response.getResponse_code().equalsIgnoreCase("0")) {
        // The server's page number and last-page flag take priority over the local counter.
        page = response.getCurrent_page();
        hasMore = !response.isLast_page();
        alertList.addAll(response.getAlerts());
        // The empty view appears only when the first page is also the last and contains no alerts,
        // for example page 1, last page, 0 alerts.
        if (page == 1 && !hasMore && (alertList == null || alertList.size() == 0)) {
          if (layoutEmpty != null && recyclerView != null) {
            layoutEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
          }
        } else {
          if (layoutEmpty != null && recyclerView != null) {
            layoutEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
          }
        }
        // An existing adapter is handed the list again, because a refresh may have swapped in a
        // new list object.
        if (adapter == null) {
          adapter = new AlertsAdapter(getContext(), Glide.with(this), alertList);
          if (recyclerView != null)
            recyclerView.setAdapter(adapter);
        } else {
          adapter.setAlertList(alertList);
          adapter.notifyDataSetChanged();
        }
      } else {
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
      }
    } else if (methodID == Constants.ID_METHOD_ARCHIVE_ALERT) {
      Response response = (Response) o;
      if (response.getResponse_code().equalsIgnoreCase("0")) {
        // Removes the item at the position saved when the archive was requested.
        if (adapter != null)
          adapter.removeAlert(positionToArchive);
      } else {
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
      }
    } else if (methodID == Constants.ID_METHOD_READ_ALERT) {
      Response response = (Response) o;
      if (response.getResponse_code().equalsIgnoreCase("0")) {
        if (adapter != null) {
          // Marking the item read and navigating both depend on the adapter existing.
          adapter.setRead(clickedPosition);
          navigateFromAlert();
        }
      } else {
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
      }
    } else if (methodID == Constants.ID_METHOD_BOOKING_DETAIL) {
      BookingDetailResponse response = (BookingDetailResponse) o;
      if (response.getResponse_code().equalsIgnoreCase("0")) {
        // Compares the current user's id with the booking's host and with its paying user to pick
        // a role. If neither matches, nothing happens.
        if (response.getBooking().getHost_user_of_this_booking().getId() == Prefs.getUserInfo().getId()) {
          // In the host role: when the booking has no user review, the user is asked to leave a
          // review as non-guest; otherwise the booking's host review opens in the reader.
          if (response.getBooking().getUser_review() == null) {
            currentBookingRefNo = response.getBooking().getRef_no();
            currentBookingAsAGuest = false;
            new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), String.format(Locale.US, getString(R.string.text_you_must_leave_review),
              response.getBooking().getUser_who_paid_for_this_booking().getDisplay_name()), Constants.ID_POPUP_LEAVE_REVIEW, this).show();
          } else {
            // Review user
            Intent intent = new Intent(getContext(), ReadReviewActivity.class);
            // The review is given both parties before it is parcelled, so the reader screen
            // receives host and guest alongside it.
            Review review = response.getBooking().getHost_review();
            review.setHost(response.getBooking().getHost_user_of_this_booking());
            review.setUser(response.getBooking().getUser_who_paid_for_this_booking());
            intent.putExtra("REVIEW", Parcels.wrap(review));
            startActivity(intent);
          }
        } else if (response.getBooking().getUser_who_paid_for_this_booking().getId() == Prefs.getUserInfo().getId()) {
          // In the guest role: when the booking has no host review, the user is asked to leave one
          // as guest, with the host's shop name in the prompt; otherwise the user review opens.
          if (response.getBooking().getHost_review() == null) {
            currentBookingRefNo = response.getBooking().getRef_no();
            currentBookingAsAGuest = true;
            new DialogConfirm(getContext(), getString(R.string.dialog_title_hello), String.format(Locale.US, getString(R.string.text_you_must_leave_review),
              response.getBooking().getHost_user_of_this_booking().getHost().getShop_name()), Constants.ID_POPUP_LEAVE_REVIEW, this).show();
          } else {
            // Review host
            Intent intent = new Intent(getContext(), ReadReviewActivity.class);
            Review review = response.getBooking().getUser_review();
            review.setHost(response.getBooking().getHost_user_of_this_booking());
            review.setUser(response.getBooking().getUser_who_paid_for_this_booking());
            intent.putExtra("REVIEW", Parcels.wrap(review));
            startActivity(intent);
          }
        }
      } else {
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
      }
    }
  }

  @Override
  public void jsonError(String s, int i) {
    if (i == Constants.ID_METHOD_ALERTS) {
      loading = false;
      page--;
      if (layoutSwipeRefresh != null)
        layoutSwipeRefresh.setRefreshing(false);
    }
    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), s);
  }

  /**
   * Shows the cart button with a count badge only when the basket stored in the token holds at
   * least one food; with no basket or a zero count the button is hidden. Views are null-checked
   * because replies can arrive after onDestroyView has cleared the bindings.
   */
  private void showAndUpdateCart() {
    if (layoutCart != null) {
      layoutCart.setVisibility(View.VISIBLE);
      imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_empty));
    }

    // Basket info from JWT
    JsonWebTokenBasket jsonWebTokenBasket = Prefs.getBasketInfoFromJWT();
    // Set basket UI
    if (jsonWebTokenBasket != null) {
      if (jsonWebTokenBasket.getBasket_foods_count() != 0) {
        if (imageCart != null && textNumCart != null) {
          imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart));
          textNumCart.setText(Integer.toString(jsonWebTokenBasket.getBasket_foods_count()));
          textNumCart.setVisibility(View.VISIBLE);
        }
      } else {
        if (layoutCart != null)
          layoutCart.setVisibility(View.GONE);
      }
    } else {
      if (layoutCart != null)
        layoutCart.setVisibility(View.GONE);
    }
  }
}
