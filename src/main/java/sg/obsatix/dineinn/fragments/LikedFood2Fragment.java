/*
 * Shows the user's liked foods in a two-column grid, fetching them page by page from the
 * "food_likes" endpoint and appending each page as the user scrolls to the end. onCreateView binds
 * the views, sets up the grid and scroll listener, then requests the first page. The download task
 * reports back through jsonCallback or jsonError, which update the page counter, the hasMore and
 * loading flags, the total-count label and the empty-state layout. The loading flag is set before
 * each request and cleared in both callbacks, so the scroll listener cannot start a second request
 * while one is pending. A FoodSelectedEvent received over EventBus between onAttach and onDetach
 * opens a detail fragment in the stored container or the default content layout.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.Search2Adapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.LikedFood;
import sg.obsatix.dineinn.models.LikedFoodResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class LikedFood2Fragment extends Fragment implements JsonCallback {
    private Unbinder unbinder;
    @BindView(R.id.layoutEmpty)
    View layoutEmpty;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textTotalCount)
    TextView textTotalCount;
    private GridLayoutManager layoutManager;
    private Search2Adapter adapter;
    private List<Food> foodList = new ArrayList<>();
    /**
     * per_page is both the page size sent to the server and the minimum item count before scroll
     * paging starts; page is the last page requested, counting from 1.
     */
    private int per_page = 10, page;
    /**
     * hasMore mirrors the server's last-page flag; loading stays true from a request until either
     * callback runs.
     */
    private boolean hasMore, loading;
    /**
     * Being static, the container stored by newInstance(View) is shared by every instance and
     * stays until the next such call replaces it.
     */
    private static View LAYOUT_CONTENTAINER;// used as container to display a new fragment

    public LikedFood2Fragment() {
    }

    /**
     * Sets arguments only, so the detail fragment opens in whatever container the last
     * newInstance(View) call stored.
     */
    public static Fragment newInstance(Bundle bundle) {
        LikedFood2Fragment fragment = new LikedFood2Fragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * No arguments are set on this path.
     */
    public static LikedFood2Fragment newInstance(View layoutContentainer) {
        LikedFood2Fragment fragment = new LikedFood2Fragment();
        LAYOUT_CONTENTAINER = layoutContentainer;
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_liked_food2, container, false);
        unbinder = ButterKnife.bind(this, view);

        initUI();
        // Passing true resets the page counter and list, so every new view starts again from page
        // 1.
        getLikedFood(true);

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bound views are unusable after this, which is why the callbacks null-check them before
        // touching them.
        unbinder.unbind();
    }

    private void initUI() {
        layoutManager = new GridLayoutManager(getContext(), 2);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!loading && hasMore) {
                    // Example: with 10 items loaded and 4 visible starting at position 6, 4 + 6 >=
                    // 10, so the next page is requested.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                        // findFirstVisibleItemPosition returns -1 before any item is laid out;
                        // requiring at least per_page items skips paging when the first page was
                        // already short.
                        if (pastVisibleItems >= 0 && totalItemCount >= per_page) {
                            getLikedFood(false);
                        }
                    }
                }
            }
        });
        // The adapter is a fragment field, so it outlives a destroyed view and is reused when the
        // view is recreated.
        if (adapter == null) {
            adapter = new Search2Adapter(Glide.with(getContext()), getContext(), foodList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setFoodList(foodList);
            adapter.notifyDataSetChanged();
        }
        // An empty list shows the empty layout until the first response arrives.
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
        loading = true;

        if (clear) {
            // page starts at 0 and the increment below turns it into 1 for the first request.
            page = 0;
            this.foodList = new ArrayList<>();
        }
        page++;
        // The result comes back through jsonCallback or jsonError tagged with
        // ID_METHOD_FOOD_LIKES.
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "food_likes?page=%d&per_page=%d", page, per_page), Constants.ID_METHOD_FOOD_LIKES, this, clear, (byte) 1, "");
    }

    /**
     * Keeps the server's order, producing one Food per LikedFood entry.
     */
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
            response = (LikedFoodResponse) json;
            // A code of "0" means success; any other code only shows the server's message and
            // leaves page, hasMore and the list unchanged, though loading was already cleared.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                if (textTotalCount != null) {
                    textTotalCount.setText(getString(R.string.text_num_likes, response.getTotal_count()));
                }
                // Adopting the server's current page keeps the next request in step with what was
                // actually returned.
                page = response.getCurrent_page();
                hasMore = !response.isLast_page();
                // Appends, so scrolled pages accumulate; after a reset this fills the fresh list
                // created by getLikedFood(true).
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
                    adapter = new Search2Adapter(Glide.with(getContext()), getContext(), foodList);
                    if (recyclerView != null) {
                        recyclerView.setAdapter(adapter);
                    }
                } else {
                    // getLikedFood(true) replaces foodList with a new list object, so the adapter
                    // must be handed the current one before notifying.
                    adapter.setFoodList(foodList);
                    adapter.notifyDataSetChanged(); // which will inform RcyclerView
                    // Reattaches the adapter if the recycler view was recreated and holds none or
                    // a different one.
                    if (recyclerView != null && recyclerView.getAdapter() != adapter) {
                        recyclerView.setAdapter(adapter);
                    }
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
            // Undoes the increment from getLikedFood, so the next scroll retries the same page.
            page--;
        }
        // The dialog and getString need an attached context, so a detached fragment only resets
        // its paging state.
        if (!isAdded()) {
            return;
        }
        Utils.showMessageDialog(getContext(),
                getString(R.string.dialog_title_oops),
                message);
    }

    @Subscribe
    public void onEvent(FoodSelectedEvent event) {
        Fragment f = FoodDetailFragment.newInstance();
        String tag = getString(R.string.fragment_title_food_detail);
        // If the detail fragment under this tag is already visible, nothing is opened, so repeated
        // taps do not stack copies.
        Fragment currentFragment = getActivity().getSupportFragmentManager().findFragmentByTag(tag);
        Bundle bundle = new Bundle();
        bundle.putInt("FOOD_ID", event.getFoodId());
        // The detail fragment receives both the id and the wrapped food object under these keys.
        bundle.putParcelable("FOOD_OBJECT", Parcels.wrap(event.getFood()));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        f.setArguments(bundle);
        if (currentFragment == null || !currentFragment.isVisible()) {
            if (!TextUtils.isEmpty(tag) && f != null) {
                // Adding to the back stack under the tag lets Back return to this list.
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack(tag)
                        .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .replace(LAYOUT_CONTENTAINER != null ? LAYOUT_CONTENTAINER.getId() : R.id.layoutContent, f, tag).commit();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        // Registering here and unregistering in onDetach limits event delivery to while the
        // fragment is attached.
        super.onAttach(context);
        // register this class for events
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        // unregister
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

}
