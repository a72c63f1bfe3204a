/*
 * Lists liked foods from the food_likes endpoint in a vertical list with dividers, ten per page,
 * with pull-to-refresh, an empty-state view and a total count. onCreateView binds the views,
 * configures the list and requests page 1. A swipe restarts from page 1, and scrolling near the
 * end asks for the next page while more exist and nothing is loading. Responses come back through
 * jsonCallback, which appends results and refreshes the adapter, or jsonError, which steps the
 * page back. Either callback hides the refresh spinner.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import java.util.Locale;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.FoodAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.LikedFood;
import sg.obsatix.dineinn.models.LikedFoodResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class LikedFoodFragment extends Fragment implements JsonCallback {
    private Unbinder unbinder;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.textTotalCount)
    TextView textTotalCount;
    private LinearLayoutManager layoutManager;
    private FoodAdapter adapter;
    private List<Food> foodList = new ArrayList<>();
    /**
     * page holds the last page requested or confirmed by the server; per_page is the page size
     * sent and the minimum item count before scroll loading is allowed.
     */
    private int per_page = 10, page;
    /**
     * loading guards against overlapping requests; hasMore stays false until a response reports a
     * later page.
     */
    private boolean hasMore, loading;

    public LikedFoodFragment() {
    }

    public static Fragment newInstance(Bundle bundle) {
        LikedFoodFragment fragment = new LikedFoodFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_liked_food, container, false);
        // The bound views are nulled when the view is destroyed, hence the null checks in the
        // callbacks.
        unbinder = ButterKnife.bind(this, view);

        initUI();
        getLikedFood(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void initUI() {
        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull starts over from page 1 with a new list, which the adapter receives in
                // jsonCallback.
                getLikedFood(true);
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        // Dividers get an 8 dp margin on both sides, converted to pixels for this context.
        recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .colorResId(R.color.gray)
                .margin(Utils.convertDPToPixel(getContext(), 8), Utils.convertDPToPixel(getContext(), 8))
                .build());
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!loading && hasMore) {
                    // Example: with 20 items loaded and 5 rows visible starting at position 15, 5
                    // + 15 >= 20, so the next page is requested.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // A first position of -1 means nothing is laid out, and fewer than
                        // per_page items means the first page was already short. The spinner is
                        // turned on by hand here because only a pull shows it by itself.
                        if (pastVisibleItems >= 0 && totalItemCount >= per_page) {
                            layoutSwipeRefresh.setRefreshing(true);
                            getLikedFood(false);
                        }
                    }
                }
            }
        });
        // The adapter outlives the view, so on a recreated view the existing one gets the current
        // list and is attached to the new RecyclerView.
        if (adapter == null) {
            adapter = new FoodAdapter(Glide.with(this), foodList, null, getContext());
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setFoodList(foodList);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }
        if (foodList == null || foodList.size() == 0) {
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
    }

    private void getLikedFood(boolean clear) {
        // Set before the request so scroll events cannot start another; either callback clears it.
        loading = true;

        if (clear) {
            page = 0;
            this.foodList = new ArrayList<>();
        }
        page++;
        // This fragment is the JsonCallback and ID_METHOD_FOOD_LIKES tags the result; the first
        // call after a clear sends food_likes?page=1&per_page=10.
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "food_likes?page=%d&per_page=%d", page, per_page), Constants.ID_METHOD_FOOD_LIKES, this, clear, (byte) 1, "");
    }

    private List<Food> convertList(List<LikedFood> likedFoodList) {
        List<Food> foodList = new ArrayList<>();
        for (LikedFood likedFood : likedFoodList) {
            foodList.add(likedFood.getFood());
        }
        return foodList;
    }

    @Override
    public void jsonCallback(Object json, int id, int pos) {
        LikedFoodResponse response;
        if (id == Constants.ID_METHOD_FOOD_LIKES) {
            loading = false;
            if (layoutSwipeRefresh != null) {
                layoutSwipeRefresh.setRefreshing(false);
            }
            response = (LikedFoodResponse) json;
            // Any code other than "0" shows the server's message and leaves the list and page as
            // they were.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                if (textTotalCount != null) {
                    textTotalCount.setText(getString(R.string.text_num_likes, response.getTotal_count()));
                }
                // Taking the server's page number keeps later requests in step with what it
                // returned.
                page = response.getCurrent_page();
                hasMore = !response.isLast_page();
                foodList.addAll(convertList(response.getFood_likes()));
                if (foodList == null || foodList.size() == 0) {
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
                if (adapter == null) {
                    adapter = new FoodAdapter(Glide.with(this), foodList, null, getContext());
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    adapter.setFoodList(foodList);
                    adapter.notifyDataSetChanged();
                }

            } else {
                Utils.showMessageDialog(getContext(),
                        getString(R.string.dialog_title_oops),
                        response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String message, int id) {
        if (id == Constants.ID_METHOD_FOOD_LIKES) {
            loading = false;
            // Reverts the increment from getLikedFood so the failed page is retried on the next
            // scroll; the dialog below is shown for every request id.
            page--;
            if (layoutSwipeRefresh != null) {
                layoutSwipeRefresh.setRefreshing(false);
            }
        }
        Utils.showMessageDialog(getContext(),
                getString(R.string.dialog_title_oops),
                message);
    }

}
