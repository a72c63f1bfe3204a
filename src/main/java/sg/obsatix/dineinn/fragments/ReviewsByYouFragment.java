/*
 * Shows a paged, pull-to-refresh list of reviews requested with direction=written_by_user, and
 * switches to an empty-state layout when the first and only page is empty. onCreateView binds the
 * views and calls initUI to set up refresh, scroll paging and the adapter before the first
 * request. jsonCallback appends each page and updates visibility, while jsonError ends a failed
 * request. The fields loading, hasMore and page coordinate the scroll listener, the request method
 * and the callbacks, so only one page is requested at a time and none after the last.
 */
package sg.obsatix.dineinn.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ReviewsAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.Review;
import sg.obsatix.dineinn.models.ReviewsResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class ReviewsByYouFragment extends Fragment implements JsonCallback {

  /**
   * After onDestroyView these fields are null, so the callbacks check them before use.
   */
  @BindView(R.id.layoutEmpty)
  View layoutEmpty;
  @BindView(R.id.layoutSwipeRefresh)
  SwipeRefreshLayout layoutSwipeRefresh;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private Unbinder unbinder;
  private LinearLayoutManager layoutManager;
  private ReviewsAdapter adapter;
  /**
   * Grows with each page, and a refresh swaps in a new list that the adapter gets when the next
   * reply arrives.
   */
  private List<Review> reviewList = new ArrayList<>();
  /**
   * loading prevents a second request while one is pending. hasMore starts false, so scrolling
   * cannot page until a reply reports more pages.
   */
  private boolean loading, hasMore;
  /**
   * page holds the server's last reported page number, or 0 before any reply. per_page is the
   * minimum list size for scroll paging.
   */
  private int page, per_page = 10;

  public static ReviewsByYouFragment newInstance(Bundle extras) {
    ReviewsByYouFragment fragment = new ReviewsByYouFragment();
    fragment.setArguments(extras);
    return fragment;
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_reviews, container, false);
    unbinder = ButterKnife.bind(this, view);

    initUI();
    // Because refresh is true, page 1 is requested whatever the page field holds.
    getReviewsWrittenByYou(page, true);
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Clears the bound views, while a request still in flight can reply afterwards.
    unbinder.unbind();
  }

  private void initUI() {
    layoutSwipeRefresh.setColorSchemeResources(R.color.red);
    layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
      @Override
      public void onRefresh() {
        getReviewsWrittenByYou(0, true);
      }
    });
    layoutManager = new LinearLayoutManager(getContext());
    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(getContext()).colorResId(R.color.gray)
            .margin(Utils.convertDPToPixel(getContext(), 8),
                Utils.convertDPToPixel(getContext(), 8)).build());
    recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int visibleItemCount = layoutManager.getChildCount();
        int totalItemCount = layoutManager.getItemCount();
        int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();
        // Example with per_page 10: ten items, six visible from position 4, gives 6 + 4 >= 10, so
        // the next page loads. A list shorter than per_page never pages, and -1 from
        // findFirstVisibleItemPosition, meaning no items are laid out, is skipped.
        if (!loading && hasMore && (visibleItemCount + pastVisibleItems)
            >= totalItemCount && pastVisibleItems >= 0 && totalItemCount >= per_page) {
          layoutSwipeRefresh.setRefreshing(true);
          getReviewsWrittenByYou(page, false);
        }
      }
    });
    // The adapter survives view recreation in this field, so it is reused and given the current
    // list.
    if (adapter == null) {
      // 1: reviews written by the user
      adapter = new ReviewsAdapter(Glide.with(this), getContext(), reviewList, 1);
    } else {
      adapter.setReviewList(reviewList);
    }
    recyclerView.setAdapter(adapter);
  }

  /**
   * Requests page + 1: 0 gives page 1, and after a reply of page 3 the next scroll asks for page
   * 4. With refresh, both the argument and the field reset to 0 and a new list replaces the old
   * one.
   */
  private void getReviewsWrittenByYou(int page, boolean refresh) {
    loading = true;
    if (refresh) {
      page = 0;
      this.page = 0;
      reviewList = new ArrayList<>();
    }
    String uri = "?page=" + (page + 1);
    uri += "&direction=written_by_user";

    // This fragment is the callback, and the reply is recognised in jsonCallback by
    // ID_METHOD_GET_MY_REVIEWS.
    new DownloadAsyncTask(getContext(), "reviews" + uri,
        Constants.ID_METHOD_GET_MY_REVIEWS, this, true, (byte) 1, "");
  }

  @Override
  public void jsonCallback(Object object, int id, int notifyError) {
    if (id == Constants.ID_METHOD_GET_MY_REVIEWS) {
      if (layoutSwipeRefresh != null) {
        layoutSwipeRefresh.setRefreshing(false);
      }
      loading = false;

      ReviewsResponse reviewsResponse = (ReviewsResponse) object;
      if (reviewsResponse.getResponse_code().equalsIgnoreCase("0")) {
        // The page number comes from the reply, so the next request follows what the server
        // actually returned.
        page = reviewsResponse.getCurrent_page();
        hasMore = !reviewsResponse.isLast_page();

        reviewList.addAll(reviewsResponse.getReviews());
        // Example: page 1 with isLast_page true and no reviews shows the empty layout. Any other
        // combination shows the list.
        if ((page == 1 && !hasMore)
            && (reviewList == null || reviewList.size() == 0)) {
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
        if (adapter != null) {
          // A refresh creates a new reviewList object, so the adapter needs this reference again.
          adapter.setReviewList(reviewList);
          adapter.notifyDataSetChanged();
        }
      } else {
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
            reviewsResponse.getResponse_message());
      }
    }
  }

  @Override
  public void jsonError(String error, int id) {
    // Only a failure carrying the reviews id clears the spinner and the loading flag. The dialog
    // shows for any id.
    if (id == Constants.ID_METHOD_GET_MY_REVIEWS) {
      if (layoutSwipeRefresh != null) {
        layoutSwipeRefresh.setRefreshing(false);
      }
      loading = false;
    }
    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops),
        error);
  }
}
