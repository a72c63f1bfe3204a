/*
 * Runs a paged food search whose single request state lives in currentSearchObject. onCreate fills
 * it from intent extras and fires the first request. Every later search (search button,
 * pull-to-refresh, filter or sort result, scrolling to the end) goes through doSearch, which bumps
 * the page and hands the object as JSON to DownloadAsyncTask. Replies arrive in jsonCallback,
 * which appends foods, drops those listed as non-bookable, and then shows the list, shows the
 * empty view, or asks for the next page. The loading and hasMore flags, shared by the scroll
 * listener, doSearch and both callbacks, keep scrolling from requesting a page while one is
 * pending or after the last one.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;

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
import sg.obsatix.dineinn.adapters.SearchAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.events.GACustomDimensionTrackEvent;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.GoToProfileEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.NonBookableFood;
import sg.obsatix.dineinn.models.SearchObject;
import sg.obsatix.dineinn.models.SearchObjectFilters;
import sg.obsatix.dineinn.models.SearchResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class SearchActivity extends BaseActivity implements JsonCallback {

    // ====================================================================================== //
    // Variables                                                                              //
    // ====================================================================================== //

    @BindView(R.id.buttonBack) ImageView buttonBack;
    @BindView(R.id.textHintSearch) TextView textHintSearch;
    @BindView(R.id.editTextSearch) EditText editTextSearch;
    @BindView(R.id.buttonSortBy) View buttonSortBy;
    @BindView(R.id.buttonFilterBy) View buttonFilterBy;
    @BindView(R.id.layoutSwipeRefresh) SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.layoutEmptySearchResults) View layoutEmptySearchResults;
    @BindView(R.id.buttonSearch) ImageView buttonSearch;

    /**
     * Created on the first non-empty result and reused afterwards. It must be handed foodList
     * again after each reply, because filtering replaces that list object.
     */
    private SearchAdapter adapter;
    private LinearLayoutManager layoutManager;
    /**
     * Page-size threshold read only by the scroll listener in this class.
     */
    private final int per_page = 20;
    /**
     * loading stays true from doSearch until jsonCallback or jsonError. hasMore starts false and
     * is set from each successful reply, so scrolling cannot request a page before the first
     * answer.
     */
    private boolean loading, hasMore;

    /**
     * Holds the bookable foods from all pages of the current search; a new search swaps in a fresh
     * list.
     */
    private List<Food> foodList = new ArrayList<>();
    /**
     * Accumulates across pages, so an entry from a later page can also remove a food that arrived
     * on an earlier one.
     */
    private List<NonBookableFood> nonBookableFoodList = new ArrayList<>();

    /**
     * Query, category, coordinates, booking time, filters, sort and page all live here and are
     * serialized on every doSearch.
     */
    private SearchObject currentSearchObject = new SearchObject();

    // ====================================================================================== //
    // Overrides                                                                              //
    // ====================================================================================== //

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);

        // Every extra is optional. getDoubleExtra falls back to 0, and 0 is mapped to null so a
        // missing coordinate stays unset; a caller's exact 0.0 is treated the same way.
        if (getIntent().getExtras() != null) {
            Double location_latitude = getIntent().getDoubleExtra("LOCATION_LATITUDE", 0d);
            if (location_latitude == 0d) {
                location_latitude = null;
            }
            Double location_longitude = getIntent().getDoubleExtra("LOCATION_LONGITUDE", 0d);
            if (location_longitude == 0d) {
                location_longitude = null;
            }
            Double latitude = getIntent().getDoubleExtra("LATITUDE", 0d);
            if (latitude == 0d) {
                latitude = null;
            }
            Double longitude = getIntent().getDoubleExtra("LONGITUDE", 0d);
            if (longitude == 0d) {
                longitude = null;
            }
            currentSearchObject.setQuery(getIntent().getStringExtra("SEARCH_STRING"));
            currentSearchObject.setService_type(getIntent().getStringExtra("CATEGORY"));
            // The booking time arrives as yyyy-MM-dd HH:mm and is stored as dd-MM-yyyy HH:mm
            // followed by the literal SGT. If parsing fails, the stack trace is printed and
            // setBooking_date_time is not called.
            if (getIntent().getStringExtra("BOOKING_DATE_TIME") != null) {
                SimpleDateFormat formatSDFDate1 = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);
                SimpleDateFormat formatSDFDate2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                try {
                    Date dateTime = formatSDFDate2.parse(getIntent().getStringExtra("BOOKING_DATE_TIME"));
                    currentSearchObject.setBooking_date_time(formatSDFDate1.format(dateTime));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            currentSearchObject.setLocation_latitude(location_latitude);
            currentSearchObject.setLocation_longitude(location_longitude);
            currentSearchObject.setLatitude(latitude);
            currentSearchObject.setLongitude(longitude);
        }

        // UI
        initUI();

        // Search
        doSearch(true, true, false);
    }

    /**
     * Posts a screen-view analytics event every time the activity starts.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_SEARCH_RESULTS));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so FoodSelectedEvent and GoToProfileEvent
        // are handled only while this screen is in front. The pairing also avoids a second
        // register call for the same subscriber, which EventBus rejects.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    // ====================================================================================== //
    // UI                                                                                     //
    // ====================================================================================== //

    private void initUI() {
        // Setup EditText Label
        Utils.setupEditTextLabels(editTextSearch, textHintSearch);
        // The prefill happens before the watcher is attached, so it does not pass through the
        // watcher; append leaves the cursor after the text.
        if (!TextUtils.isEmpty(currentSearchObject.getQuery())) {
            editTextSearch.append(currentSearchObject.getQuery());
        }
        editTextSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Typing only updates the query; a search runs only when the button, refresh,
                // filter or sort calls doSearch. Text is trimmed, so "  pasta " is stored as
                // "pasta", and blank text becomes a null query.
                if (TextUtils.isEmpty(editable.toString().trim())) {
                    currentSearchObject.setQuery(null);
                } else {
                    currentSearchObject.setQuery(editable.toString().trim());
                }
            }
        });

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Restarts at page 1 and, since firstRun is false, also posts the search analytics
                // event.
                doSearch(false, true, false);
            }
        });

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int visibleItemCount = layoutManager.getChildCount();
                int totalItemCount = layoutManager.getItemCount();
                int pastVisibleItems = layoutManager.findFirstVisibleItemPosition();

                if (!loading && hasMore) {
                    // Fires once the last item is on screen. For example, with 20 items, first
                    // visible position 14 and 6 children, 6 + 14 >= 20. A position of -1 (nothing
                    // laid out) is excluded by the second check.
                    if ((visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= 0) {
                        if (totalItemCount >= per_page || totalItemCount >= foodList.size()) {
                            // The spinner is shown by hand because this call is the only one that
                            // passes false to shouldShowDialog; jsonCallback or jsonError turns it
                            // off.
                            layoutSwipeRefresh.setRefreshing(true);
                            doSearch(false, false, false);
                        }
                    }
                }
            }
        });

        if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * firstRun skips the analytics post and is true only from onCreate. newSearch resets paging
     * and results, and loadMore only affects shouldShowDialog. Callers pass (true,true,false) from
     * onCreate; (false,true,false) from the button, refresh, filter and sort; (false,false,false)
     * from scrolling; and (false,false,true) from the empty-page follow-up in jsonCallback.
     */
    private void doSearch(boolean firstRun, boolean newSearch, boolean loadMore) {
        if (!firstRun) {
            try {
                if (currentSearchObject.getBooking_date_time() != null) {
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                    java.util.Date date = simpleDateFormat.parse(currentSearchObject.getBooking_date_time());
                    String searchByTimestamp = Long.toString(date.getTime());
                }
                // Reached only if the booking-time parse above did not throw. Missing coordinates
                // concatenate as text, giving "null,null".
                EventBus.getDefault().post(new GACustomDimensionTrackEvent(
                        Constants.GA_SCREEN_SEARCH,
                        Constants.GA_CATEGORY_SEARCH,
                        Constants.GA_ACTION_EXECUTE,
                        currentSearchObject.getService_type(),
                        "",
                        currentSearchObject.getLatitude() + "," + currentSearchObject.getLongitude(),
                        currentSearchObject.getQuery()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Set before the request so the scroll listener cannot start another page while this one
        // is pending.
        loading = true;
        if (newSearch) {
            currentSearchObject.setPage(0);
            // The adapter is pointed at fresh empty lists right away, so old results leave the
            // screen before the reply arrives.
            foodList = new ArrayList<>();
            nonBookableFoodList = new ArrayList<>();
            if (adapter != null) {
                adapter.setFoodList(foodList);
                adapter.notifyDataSetChanged();
            }
        }

        // A new search asks for page 1 (0 + 1); otherwise the page grows by one per call, so a
        // scroll after page 2 asks for page 3.
        currentSearchObject.setPage(currentSearchObject.getPage() + 1);

        boolean shouldShowDialog = loadMore;
        if (newSearch) {
            shouldShowDialog = true;
        }

        // this is passed as the JsonCallback, and jsonCallback handles replies whose methodID is
        // ID_METHOD_SEARCH.
        new DownloadAsyncTask(this, "search",
                Constants.ID_METHOD_SEARCH, this, shouldShowDialog, (byte) 2,
                DineInnGson.getInstance().toJson(currentSearchObject));
    }

    /**
     * Rebuilds foodList without any food whose id equals a collected non-bookable food_id; the
     * labelled continue moves to the next food on the first match. It scans all pages gathered so
     * far, at a cost of foods times non-bookable entries. For example, foods 1, 2 and 3 with
     * non-bookable food_id 2 leave 1 and 3.
     */
    private void filterNonBookableFoods() {
        List<Food> tempList = new ArrayList<>();
        nonbookable_loop:
        for (Food food : foodList) {
            for (NonBookableFood nonBookableFood : nonBookableFoodList) {
                if (food.getId() == nonBookableFood.getFood_id()) {
                    continue nonbookable_loop;
                }
            }
            tempList.add(food);
        }
        // clear() empties the old list object, which the adapter may still hold, before foodList
        // points at the filtered copy. The adapter sees the copy only once jsonCallback calls
        // setFoodList.
        foodList.clear();
        foodList = tempList;
    }

    // ====================================================================================== //
    // Button Events                                                                          //
    // ====================================================================================== //

    @OnClick(R.id.buttonBack)
    public void close() {
        finish();
    }

    /**
     * Request code 25 is matched in onActivityResult. Without a booking time, the filter screen is
     * told to disable the quantity and price filters.
     */
    @OnClick(R.id.buttonFilterBy)
    public void showFilter() {
        Intent intent = new Intent(this, SearchFilterActivity.class);
        intent.putExtra("FILTER", Parcels.wrap(currentSearchObject.getFilters()));
        if (TextUtils.isEmpty(currentSearchObject.getBooking_date_time())) {
            intent.putExtra("DISABLE_QUANTITY", true);
            intent.putExtra("DISABLE_PRICE", true);
        }
        startActivityForResult(intent, 25);
    }

    /**
     * Request code 26 is matched in onActivityResult. Without a booking time, both price sorts are
     * disabled.
     */
    @OnClick(R.id.buttonSortBy)
    public void showSortBy() {
        Intent intent = new Intent(this, SearchSortActivity.class);
        intent.putExtra("SORT", currentSearchObject.getSort_by());
        if (TextUtils.isEmpty(currentSearchObject.getBooking_date_time())) {
            intent.putExtra("DISABLE_PRICE_LOW_TO_HIGH", true);
            intent.putExtra("DISABLE_PRICE_HIGH_TO_LOW", true);
        }
        startActivityForResult(intent, 26);
    }

    @OnClick(R.id.buttonSearch)
    public void performSearch() {
        // Searches from page 1 with whatever query the text watcher last stored.
        doSearch(false, true, false);
    }

    // ====================================================================================== //
    // Subscribed Events                                                                      //
    // ====================================================================================== //

    @Subscribe
    public void onEvent(FoodSelectedEvent foodSelectedEvent) {
        // Logs the opened food, then picks the date for the detail screen. It uses the search's
        // booking time if set; otherwise the current basket's time when that basket belongs to the
        // chosen food's host; otherwise an empty string.
        EventBus.getDefault().post(new GAEventTrackEvent(
                Constants.GA_SCREEN_SEARCH_RESULTS,
                Constants.GA_CATEGORY_SEARCH,
                Constants.GA_ACTION_VIEW,
                Integer.toString(foodSelectedEvent.getFoodId()),
                null));
        try {
            SimpleDateFormat formatSDFDate1 = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);
            SimpleDateFormat formatSDFDate2 = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
            SimpleDateFormat formatSDFDate3 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'.'SSSZ", Locale.US);
            Date date = null;
            String dateString = "";
            if (!TextUtils.isEmpty(currentSearchObject.getBooking_date_time())) {
                // The booking time is stored as dd-MM-yyyy HH:mm SGT (see onCreate), so it is
                // parsed back and re-emitted as yyyy-MM-dd HH:mm.
                date = formatSDFDate1.parse(currentSearchObject.getBooking_date_time());
                dateString = formatSDFDate2.format(date);
            } else {
                // getPosition must be a valid index into foodList. The basket null check comes
                // first, so the host comparison is never reached without a basket.
                if (Prefs.getCurrentBasket() != null
                        && foodList.get(foodSelectedEvent.getPosition()).getUser().getHost().getId()
                        == Prefs.getCurrentBasket().getHost_id()
                        && !TextUtils.isEmpty(Prefs.getCurrentBasket().getBasket_date_time())) {
                    // The basket time is parsed with a pattern carrying milliseconds and a numeric
                    // offset, then re-emitted as yyyy-MM-dd HH:mm.
                    date = formatSDFDate3.parse(Prefs.getCurrentBasket().getBasket_date_time());
                    dateString = formatSDFDate2.format(date);
                }
            }
            // Built inside the try, so if either parse throws, the detail screen is not opened.
            final Intent i = new Intent(this, FoodDetailActivity.class);
            i.putExtra("FOOD_ID", foodSelectedEvent.getFoodId());
            i.putExtra("DATE", dateString);
            startActivity(i);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Subscribe
    public void onEvent(GoToProfileEvent goToProfileEvent) {
        Intent userIntent = new Intent(this, UserActivity.class);
        userIntent.putExtra("USER_ID", goToProfileEvent.getUserID());
        userIntent.putExtra("HOST_ID", goToProfileEvent.getHostID());
        startActivity(userIntent);
    }

    // ====================================================================================== //
    // JsonCallback Implementation                                                            //
    // ====================================================================================== //

    @Override
    public void jsonCallback(Object objectResult, int methodID, int tag) {
        // Only search replies are handled, and objectResult is cast to SearchResponse on that
        // basis.
        if (methodID == Constants.ID_METHOD_SEARCH) {
            // Cleared first, so paging and the spinner are released on both success and an API
            // error.
            loading = false;
            layoutSwipeRefresh.setRefreshing(false);

            SearchResponse searchResponse = (SearchResponse) objectResult;
            // A response code of "0" means success. Anything else shows the server message and
            // leaves the results and hasMore untouched.
            if (searchResponse.getResponse_code().equalsIgnoreCase("0")) {

                hasMore = !searchResponse.isLast_page();

                layoutEmptySearchResults.setVisibility(View.GONE);
                layoutSwipeRefresh.setVisibility(View.VISIBLE);

                if (searchResponse.getFoods() != null) {
                    foodList.addAll(searchResponse.getFoods());
                }

                if (searchResponse.getNon_bookable_foods() != null) {
                    nonBookableFoodList.addAll(searchResponse.getNon_bookable_foods());
                }

                // Runs after both lists have been extended, so this page's non-bookable entries
                // also remove foods from earlier pages.
                filterNonBookableFoods();

                // If filtering removed everything and more pages exist, the next page is fetched
                // at once; a first page whose 20 foods are all non-bookable leads straight to a
                // page 2 request. This repeats until items remain or the last page arrives, when
                // the empty view replaces the list.
                if (foodList == null || foodList.size() == 0) {
                    if (!hasMore) {
                        layoutEmptySearchResults.setVisibility(View.VISIBLE);
                        layoutSwipeRefresh.setVisibility(View.GONE);
                    } else {
                        doSearch(false, false, true);
                    }
                } else {
                    if (adapter == null) {
                        // Created here because there is nothing to show until a non-empty result
                        // arrives.
                        adapter = new SearchAdapter(Glide.with(this), this, foodList);
                        recyclerView.setAdapter(adapter);
                    } else {
                        // Needed on every reply because filterNonBookableFoods assigns a new list
                        // object.
                        adapter.setFoodList(foodList);
                        adapter.notifyDataSetChanged();
                    }
                }
            } else {
                // API call error
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops),
                        searchResponse.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String messageResult, int tag) {
        // Releases the loading flag and spinner so a later scroll or refresh can send a new
        // request.
        loading = false;
        layoutSwipeRefresh.setRefreshing(false);
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), messageResult);
    }

    // ====================================================================================== //
    // Activity Results                                                                       //
    // ====================================================================================== //

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A RESULT_OK from the filter screen replaces the filters and restarts at page 1; any
        // other result changes nothing.
        if (requestCode == 25) {
            if (resultCode == RESULT_OK) {

                // Update the current filter
                currentSearchObject.setFilters((SearchObjectFilters) Parcels.unwrap(intent.getParcelableExtra("FILTER")));

                doSearch(false, true, false);
            }
        } else if (requestCode == 26) {
            if (resultCode == RESULT_OK && intent != null) {
                String sort = intent.getStringExtra("SORT");
                // Distance sorting needs a stored location, and both last known coordinates being
                // 0 counts as none: a dialog is shown and the sort and results stay as they were.
                // Any other choice, even an empty one, is stored and a new search runs.
                if (!TextUtils.isEmpty(sort)
                        && intent.getStringExtra("SORT").equalsIgnoreCase("Distance")
                        && Prefs.getPreferenceLastKnownLng() == 0
                        && Prefs.getPreferenceLastKnownLat() == 0) {
                    DialogOK dialogOK = new DialogOK(this, getString(R.string.msg_error_no_user_location),
                            getString(R.string.dialog_title_oops));
                    dialogOK.show();
                } else {
                    currentSearchObject.setSort_by(intent.getStringExtra("SORT"));
                    doSearch(false, true, false);
                }
            }
        }
    }

}
