/*
 * Shows a paged list of reviews for either a host or a guest, picked by which id the intent
 * carries; when both are set, the host id wins because every branch tests hostId first. onCreate
 * checks the ids, builds the UI and loads the first page. Pull-to-refresh and the scroll listener
 * both call getReviews, which sends an async request. jsonCallback appends the returned page to
 * reviewList and hands it to the adapter. The fields page, loading and hasMore are shared between
 * these steps and decide when the next page may be fetched. While the screen is resumed, adapter
 * events arrive over EventBus, and a flagged review goes through a confirm dialog before
 * popUpCallback sends the report.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ReviewsAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.databinding.ActivityReviewsBinding;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.events.FlagReviewEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.events.ReadReviewEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.models.ReviewsResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Legacy list of the reviews of a host (HOST_ID) or of a guest (USER_ID), opened from UserActivity.
 */
public class ReviewsActivity extends BaseActivity implements JsonCallback, PopupCallback {
    private ActivityReviewsBinding binding;

    /**
     * -1 means the id was not passed.
     */
    private int hostId;
    private int userId;
    /**
     * Not sent to the server; it is only the minimum item count before scroll paging may start.
     */
    private final int per_page = 10;
    /**
     * Holds the server's current_page from the last response (1-based). getReviews sends pg + 1,
     * so passing page asks for the next page: after page 1 arrives, page = 1 and the next request
     * is page=2.
     */
    private int page;
    /**
     * Set before a request and cleared in jsonCallback (review methods) or jsonError, so the
     * scroll listener cannot start a second load while one is in flight.
     */
    private boolean loading;
    /**
     * Starts false, so no scroll paging happens before the first response arrives.
     */
    private boolean hasMore;
    private LinearLayoutManager layoutManager;
    private ReviewsAdapter adapter;
    /**
     * Replaced rather than cleared on refresh. The adapter keeps the old list until jsonCallback
     * passes the new one through setReviewList.
     */
    private List<Review> reviewList = new ArrayList<>();

    /**
     * Set by FlagReviewEvent and read when the confirm dialog is answered. A later flag before the
     * answer overwrites both values.
     */
    private int reviewIdToReport;
    private boolean isGuestReviewToReport;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityReviewsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        hostId = getIntent().getIntExtra("HOST_ID", -1);
        userId = getIntent().getIntExtra("USER_ID", -1);
        // Without either id there is nothing to load, so the screen closes at once.
        if (hostId == -1 && userId == -1) {
            finish();
            return;
        }

        initUI();
        getReviews(0, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so adapter events are handled only while
        // this screen is in the foreground.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    private void initUI() {
        String name = getIntent().getStringExtra("USER_NAME");
        binding.textTitle.setText(name);
        binding.buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (hostId != -1) {
            // a host is reviewed by guests, on four criteria
            binding.textWhatOur.setText(getString(R.string.text_what_our_guests_say, name));
            binding.layoutRatings.setVisibility(View.VISIBLE);
            // The overall ratings come from intent extras and default to 0 when absent.
            binding.ratingBarAccuracy.setRating((float) getIntent().getDoubleExtra("OVERALL_ACCURACY", 0));
            binding.ratingBarCommunication.setRating((float) getIntent().getDoubleExtra("OVERALL_COMMUNICATION", 0));
            binding.ratingBarFood.setRating((float) getIntent().getDoubleExtra("OVERALL_FOOD", 0));
            binding.ratingBarValueForMoney.setRating((float) getIntent().getDoubleExtra("OVERALL_VALUE", 0));
        } else {
            binding.textWhatOur.setText(getString(R.string.text_what_our_hosts_say, name));
            binding.layoutRatings.setVisibility(View.GONE);
        }

        binding.layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        binding.layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getReviews(0, true);
            }
        });

        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).colorResId(R.color.gray)
                        .margin(Utils.convertDPToPixel(this, 8), Utils.convertDPToPixel(this, 8)).build());
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
                // Loads the next page once the last item is in view. For example, with 10 items, 5
                // visible and the first visible at position 5, 5 + 5 >= 10 holds. pastVisibleItems
                // >= 0 excludes NO_POSITION (-1). The per_page check stops paging when the first
                // page came back short.
                if (!loading && hasMore && (visibleItemCount + pastVisibleItems) >= totalItemCount
                        && pastVisibleItems >= 0 && totalItemCount >= per_page) {
                    binding.layoutSwipeRefresh.setRefreshing(true);
                    getReviews(page, false);
                }
            }
        });

        // 2: reviews of someone else, with vote and flag buttons
        adapter = new ReviewsAdapter(Glide.with(this), this, reviewList, 2);
        binding.recyclerView.setAdapter(adapter);
    }

    // ==== Host reviews / user reviews (hosts/{id}/host_reviews, users/{id}/user_reviews) ====

    private void getReviews(int pg, boolean refresh) {
        loading = true;
        // A refresh always restarts from the first page whatever pg was passed, and starts a new
        // empty list.
        if (refresh) {
            pg = 0;
            page = 0;
            reviewList = new ArrayList<>();
        }
        if (hostId != -1) {
            // The server pages are 1-based, so the 0-based pg is shifted by one.
            new DownloadAsyncTask(this, String.format(Locale.US, "hosts/%d/host_reviews?page=%d", hostId, pg + 1),
                    Constants.ID_METHOD_GET_HOST_REVIEWS, this, refresh, (byte) 1, "");
        } else {
            new DownloadAsyncTask(this, String.format(Locale.US, "users/%d/user_reviews?page=%d", userId, pg + 1),
                    Constants.ID_METHOD_GET_USER_REVIEWS, this, refresh, (byte) 1, "");
        }
    }

    @Override
    public void jsonCallback(Object result, int methodId, int statusCode) {
        // The type of result depends on methodId: ReviewsResponse for loads and Response for
        // reports.
        if (methodId == Constants.ID_METHOD_GET_HOST_REVIEWS || methodId == Constants.ID_METHOD_GET_USER_REVIEWS) {
            binding.layoutSwipeRefresh.setRefreshing(false);
            loading = false;

            ReviewsResponse response = (ReviewsResponse) result;
            // A response code of "0" means success; any other code shows the server message and
            // leaves the list unchanged.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                page = response.getCurrent_page();
                hasMore = !response.isLast_page();
                // The host endpoint fills host_reviews and the user endpoint fills user_reviews,
                // so the list is picked by which request answered.
                List<Review> reviews = methodId == Constants.ID_METHOD_GET_HOST_REVIEWS
                        ? response.getHost_reviews() : response.getUser_reviews();
                if (reviews != null) {
                    reviewList.addAll(reviews);
                }

                // An empty result swaps the list for the empty-state layout.
                boolean empty = reviewList.isEmpty();
                binding.layoutEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                binding.recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
                adapter.setReviewList(reviewList);
                adapter.notifyDataSetChanged();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_REPORT_HOST_REVIEW || methodId == Constants.ID_METHOD_REPORT_USER_REVIEW) {
            Response response = (Response) result;
            // The dialog title reflects whether the report succeeded; the server message is shown
            // either way.
            Utils.showMessageDialog(this, getString(response.getResponse_code().equalsIgnoreCase("0")
                    ? R.string.dialog_title_hello : R.string.dialog_title_oops), response.getResponse_message());
        }
    }

    @Override
    public void jsonError(String error, int methodId) {
        // Runs for any method, including report requests, so it resets the spinner and the paging
        // guard every time.
        binding.layoutSwipeRefresh.setRefreshing(false);
        loading = false;
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), error);
    }

    // ==== Events from ReviewsAdapter ====

    @Subscribe
    public void onEvent(GoToProfileEvent event) {
        Intent intent = new Intent(this, UserActivity.class);
        intent.putExtra("USER_ID", event.getUserID());
        intent.putExtra("HOST_ID", event.getHostID());
        // The last known location is passed on only when both coordinates are non-zero.
        if (Prefs.getPreferenceLastKnownLat() != 0 && Prefs.getPreferenceLastKnownLng() != 0) {
            intent.putExtra("LATITUDE", Prefs.getPreferenceLastKnownLat());
            intent.putExtra("LONGITUDE", Prefs.getPreferenceLastKnownLng());
        }
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(ReadReviewEvent event) {
        Intent intent = new Intent(this, ReadReviewActivity.class);
        // The review is wrapped with Parceler so it can travel as an intent extra.
        intent.putExtra("REVIEW", Parcels.wrap(event.getReview()));
        startActivity(intent);
    }

    @Subscribe
    public void onEvent(FlagReviewEvent event) {
        reviewIdToReport = event.getReview_id();
        isGuestReviewToReport = event.isGuestReview();
        new DialogConfirm2(this, getString(R.string.dialog_title_hello), getString(R.string.msg_confirm_report_review),
                getString(R.string.dialog_yes), getString(R.string.dialog_no), Constants.ID_POPUP_REPORT_REVIEW, this).show();
    }

    @Override
    public void popUpCallback(Object caller, int popupId, Object data, int buttonId, int extra) {
        // Only a "yes" on the report popup sends a request.
        if (popupId == Constants.ID_POPUP_REPORT_REVIEW && buttonId == Constants.ID_POPUP_CONFIRM_YES) {
            // Guest reviews go to the user_reviews endpoint, and all others to host_reviews.
            if (isGuestReviewToReport) {
                new DownloadAsyncTask(this, String.format(Locale.US, "user_reviews/%d/report", reviewIdToReport),
                        Constants.ID_METHOD_REPORT_USER_REVIEW, this, true, (byte) 2, "");
            } else {
                new DownloadAsyncTask(this, String.format(Locale.US, "host_reviews/%d/report", reviewIdToReport),
                        Constants.ID_METHOD_REPORT_HOST_REVIEW, this, true, (byte) 2, "");
            }
        }
    }
}
