/*
 * Shows a paged, pull-to-refresh list of hosts fetched from the "hosts" endpoint, with a cart
 * shortcut in the header. initPage wires the views and starts the first load. getAllHosts builds
 * the query and, after a short delay, hands it to a DownloadAsyncTask with this fragment as the
 * callback. jsonCallback appends each returned page to foodList and pushes it into the adapter.
 * The fields loading, hasMore and page are shared by the scroll listener, getAllHosts and the
 * callbacks, and they decide when the next page may be requested.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.CheckOutActivity;
import sg.obsatix.dineinn.activities.FoodDetailActivity;
import sg.obsatix.dineinn.activities.UserActivity;
import sg.obsatix.dineinn.adapters.HostsAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.HighlightDrawerEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.BrowseAllHostsResponse;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Implements JsonCallback, so download results for the host list come back to jsonCallback or
 * jsonError.
 */
public class BrowseAllHostsFragment extends Fragment implements JsonCallback {
    private Unbinder unbinder;
    @BindView(R.id.ibtnMenu)
    ImageButton ibtnMenu;
    @BindView(R.id.imageCart)
    ImageView imageCart;
    @BindView(R.id.layoutCart)
    View layoutCart;
    @BindView(R.id.layoutEmpty)
    LinearLayout layoutEmpty;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.textNumCart)
    TextView textNumCart;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private HostsAdapter adapter;
    /**
     * loading is true from the moment a request is built until a result or error arrives, and
     * hasMore follows the server's last-page flag. The scroll listener asks for another page only
     * when loading is false and hasMore is true.
     */
    private boolean loading, hasMore;
    private LinearLayoutManager layoutManager;
    /**
     * Collects hosts across pages. A reset swaps in a fresh list, and the adapter is given the
     * current list on each successful response.
     */
    private List<Food> foodList = new ArrayList<>();
    /**
     * page holds the last page number the server reported, and is 0 before any response. per_page
     * is sent as the page size and is also the minimum item count before infinite scroll starts.
     */
    private int page, per_page = 10;


    public static BrowseAllHostsFragment newInstance(Bundle bundle) {
        BrowseAllHostsFragment fragment = new BrowseAllHostsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_browse_all_hosts, container, false);
        // Binding must happen before initPage, which uses the bound views at once.
        unbinder = ButterKnife.bind(this, rootView);
        initPage();
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_BROWSE_ALL_HOSTS));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are null, which is why the asynchronous callbacks
        // below check the views for null before touching them.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration is paired with unregister in onPause, so the onEvent handlers below only
        // fire while the screen is resumed.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(new HighlightDrawerEvent(getString(R.string.fragment_title_browse_all_hosts)));
        EventBus.getDefault().post(new HideBottomBarEvent());
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));
        // Runs on every resume, so the badge follows the basket stored in Prefs whenever the
        // screen comes back.
        showAndUpdateCart();
    }

    @Override
    public void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }


    private void initPage() {
        tvTitle.setText(getString(R.string.fragment_title_browse_all_hosts));

        ibtnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new OpenNavigationDrawerEvent());
            }
        });

        layoutCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), CheckOutActivity.class));
            }
        });

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh drops the loaded pages and starts again from page 1.
                getAllHosts(0, true);
            }
        });

        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();

                // load the next page once the end of the list is reached
                if (!loading && hasMore && (visibleItemCount + firstVisibleItemPosition >= totalItemCount)
                        && firstVisibleItemPosition >= 0
                        && totalItemCount >= per_page) {
                    // Example: with per_page 10, 10 items loaded, first visible position 4 and 6
                    // items visible, 4 + 6 >= 10, so page 2 is requested. A first page shorter
                    // than per_page never triggers this. Passing the current page lets getAllHosts
                    // step it to the next one.
                    layoutSwipeRefresh.setRefreshing(true);
                    getAllHosts(page, false);
                }
            }
        });

        // The adapter outlives view recreation while this fragment instance lives, so an existing
        // adapter is given the current list instead of being rebuilt.
        if (adapter == null) {
            adapter = new HostsAdapter(Glide.with(this), getContext(), foodList);
        } else {
            adapter.setFoodList(foodList);
        }
        recyclerView.setAdapter(adapter);

        // The first load always resets, so a recreated view starts again from page 1 rather than
        // going on from the stored page.
        getAllHosts(page, true);
    }

    /**
     * Requests the page after the one passed in: page 0 becomes request page 1, and page 3 becomes
     * page 4. With reset, the passed page is ignored, the stored page is set to 0 and an empty
     * list replaces foodList, so the request is always for page 1.
     */
    private void getAllHosts(int page, boolean reset) {
        loading = true;

        if (reset) {
            page = 0;
            this.page = 0;
            foodList = new ArrayList<>();
        }

        // Only the local parameter is incremented here. this.page changes only when the server's
        // response reports its current page.
        page++;
        final int finalPage = page;
        final boolean isReset = reset;

        String locationString = "";
        // Coordinates are added only when both stored values are non-zero. Otherwise the query
        // carries just the paging, for example "hosts?per_page=10&page=2".
        if (Prefs.getPreferenceLastKnownLat() != 0 && Prefs.getPreferenceLastKnownLng() != 0) {
            locationString = "&latitude=" + Prefs.getPreferenceLastKnownLat() + "&longitude=" + Prefs.getPreferenceLastKnownLng();
        }

        final String finalLocationString = locationString;

        // The request is built half a second later on the looper this Handler is bound to. loading
        // is already true, so the scroll listener cannot queue a second request in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                new DownloadAsyncTask(getContext(), "hosts?per_page=" + per_page + "&page=" + finalPage + finalLocationString,
                        Constants.ID_METHOD_GET_BROWSE_ALL_HOST, BrowseAllHostsFragment.this, isReset,
                        (byte) 1, null);
            }
        }, 500);
    }

    @Override
    public void jsonCallback(Object results, int responseCode, int TAG) {
        // The cart badge is refreshed on every callback, whatever the response id.
        showAndUpdateCart();
        switch (responseCode) {
            // Matches the id passed to DownloadAsyncTask in getAllHosts.
            case Constants.ID_METHOD_GET_BROWSE_ALL_HOST:
                loading = false;

                if (layoutSwipeRefresh != null) {
                    layoutSwipeRefresh.setRefreshing(false);
                }

                if (results != null) {
                    BrowseAllHostsResponse response = (BrowseAllHostsResponse) results;
                    // A response_code of "0" counts as success. Any other value logs an error and
                    // leaves the list and page as they were.
                    if (response.getResponse_code().equalsIgnoreCase("0")) {
                        // Storing the server's current page keeps the next scroll request in step
                        // with what was actually loaded.
                        page = response.getCurrent_page();
                        hasMore = !response.isLast_page();

                        // Pages are appended, so after a reset the new list fills up from page 1
                        // onward.
                        foodList.addAll(response.getFoods());

                        // The empty view appears only when the first page is also the last and
                        // nothing has been loaded; otherwise the list is shown.
                        if (page == 1 && !hasMore && (foodList == null || foodList.size() == 0)) {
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

                        // The adapter is handed the list reference again because a reset replaces
                        // foodList with a new object.
                        if (adapter != null) {
                            adapter.setFoodList(foodList);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        Timber.e("Error loading food list");
                    }
                } else {
                    Timber.wtf("Unexpected error, probably unable to parse response");
                }
                break;
        }
    }

    @Override
    public void jsonError(String errorMessage, int TAG) {
        // Clearing loading on failure lets the scroll listener or a pull-to-refresh try again.
        loading = false;
        if (layoutSwipeRefresh != null) {
            layoutSwipeRefresh.setRefreshing(false);
        }
        Utils.showMessageDialog(getContext(),
                getString(R.string.dialog_title_oops),
                errorMessage);
    }

    /**
     * Opens the detail screen for a tapped food, passing its id as "FOOD_ID".
     */
    @Subscribe
    public void onEvent(FoodSelectedEvent foodSelectedEvent) {
        Intent foodDetailActivity = new Intent(getContext(), FoodDetailActivity.class);
        foodDetailActivity.putExtra("FOOD_ID", foodSelectedEvent.getFoodId());
        startActivity(foodDetailActivity);
    }

    /**
     * Logs a host view with the host id as its label. Then it opens the user screen with the user
     * and host ids, and adds the last known coordinates under the same both-non-zero rule used for
     * the host query.
     */
    @Subscribe
    public void onEvent(GoToProfileEvent userSelectedEvent) {
        EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_BROWSE_ALL_HOSTS, Constants.GA_CATEGORY_HOST,
                Constants.GA_ACTION_VIEW, Integer.toString(userSelectedEvent.getHostID()), null));
        Intent userActivity = new Intent(getContext(), UserActivity.class);
        userActivity.putExtra("USER_ID", userSelectedEvent.getUserID());
        userActivity.putExtra("HOST_ID", userSelectedEvent.getHostID());
        if (Prefs.getPreferenceLastKnownLat() != 0 && Prefs.getPreferenceLastKnownLng() != 0) {
            userActivity.putExtra("LATITUDE", Prefs.getPreferenceLastKnownLat());
            userActivity.putExtra("LONGITUDE", Prefs.getPreferenceLastKnownLng());
        }
        startActivity(userActivity);
    }

    /**
     * Starts with a visible cart showing the empty icon. It hides the cart when there is no basket
     * token or the food count is 0. A non-zero count switches to the filled icon and shows the
     * count, so 3 shows "3".
     */
    private void showAndUpdateCart() {
        if (layoutCart != null) {
            layoutCart.setVisibility(View.VISIBLE);
            imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_empty));
        }

        JsonWebTokenBasket jsonWebTokenBasket = Prefs.getBasketInfoFromJWT();
        if (jsonWebTokenBasket != null) {
            if (jsonWebTokenBasket.getBasket_foods_count() != 0) {
                if (imageCart != null && textNumCart != null) {
                    imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart));
                    textNumCart.setText(Integer.toString(jsonWebTokenBasket.getBasket_foods_count()));
                    textNumCart.setVisibility(View.VISIBLE);
                }
            } else {
                if (layoutCart != null) {
                    layoutCart.setVisibility(View.GONE);
                }
            }
        } else {
            if (layoutCart != null) {
                layoutCart.setVisibility(View.GONE);
            }
        }
    }
}
