/*
 * Shows a paged food search screen with a horizontal row of filter chips above a grid or list of
 * results, inside a scroll container owned by the hosting activity. Start-up arguments are merged
 * into one SearchObject. Every chip tap, dialog result or Places pick changes that object and
 * calls doSearch, which posts it as JSON to the "search" endpoint. Results come back through
 * jsonCallback, which appends the page, removes non-bookable foods and refreshes the adapter. The
 * loading and hasMore flags gate the scroll-triggered next-page request. Add-to-cart, chip taps
 * and food selection arrive as EventBus events, so the fragment is registered from onAttach.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.snackbar.Snackbar;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.ItemFilterAdapter;
import sg.obsatix.dineinn.adapters.Search2Adapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogCalendar2;
import sg.obsatix.dineinn.dialogs.DialogChooseAddress;
import sg.obsatix.dineinn.dialogs.DialogChooseTime;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.dialogs.DialogSortFilterItem;
import sg.obsatix.dineinn.events.FoodSelectedEvent;
import sg.obsatix.dineinn.events.GACustomDimensionTrackEvent;
import sg.obsatix.dineinn.events.ItemFilterEvent;
import sg.obsatix.dineinn.events.RequestLocationEvent;
import sg.obsatix.dineinn.events.Search2AddToCartItemEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.BasketItem;
import sg.obsatix.dineinn.models.BasketResponse;
import sg.obsatix.dineinn.models.Food;
import sg.obsatix.dineinn.models.ItemFilter;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.models.NonBookableFood;
import sg.obsatix.dineinn.models.SearchObject;
import sg.obsatix.dineinn.models.SearchObjectFilters;
import sg.obsatix.dineinn.models.SearchResponse;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.models.UserLocationsResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class Search2Fragment extends Fragment implements JsonCallback, PopupCallback {
    NestedScrollView nestedScrollViewContainer;
    /**
     * Static, so it is shared by every instance. Only newInstance(View) sets it, and the
     * food-detail navigation uses its id as the container to replace.
     */
    private static View LAYOUT_CONTENTAINER;
    private Unbinder unbinder;
    @BindView(R.id.myCoordinatorLayout)
    View myCoordinatorLayout;
    @BindView(R.id.recyclerViewSearch)
    RecyclerView recyclerViewSearch;
    @BindView(R.id.textViewSearch)
    TextView textViewSearch;
    @BindView(R.id.imageViewClearSearchText)
    ImageView imageViewClearSearchText;
    @BindView(R.id.imageViewSearchButton)
    ImageView imageViewSearchButton;
    @BindView(R.id.layoutEmptySearchResults)
    View layoutEmptySearchResults;
    private List<String> bookableDateTimes;
    private List<String> bookableDatetimesForTingkat;
    private List<ItemFilter> listItemFilter = new ArrayList<>();
    /**
     * True from the moment doSearch sends a request until jsonCallback or jsonError clears it.
     * While true, the scroll listener does not ask for another page.
     */
    private boolean loading;
    /**
     * Set from the last search response's last-page flag. While false, scrolling never requests
     * more pages.
     */
    private boolean hasMore;
    private String textSearchString = "";
    private String textSearchLocation;
    private ItemFilterAdapter itemFilterAdapter;
    boolean isLogged, isAddnewAddress;
    private SearchObject currentSearchObject;
    /**
     * The seven type codes run from 1 to 7 in the same order as the chips built in initUI.
     * updateFilterItemText relies on this and finds a chip at index type - 1.
     */
    private final int ITEM_FILTER_SORT = 1;
    private final int ITEM_FILTER_VIEW = 2;
    private final int ITEM_FILTER_SERVICE = 3;
    private final int ITEM_FILTER_LOCATION = 4;
    private final int ITEM_FILTER_TEXT = 5;
    private final int ITEM_FILTER_DATE = 6;
    private final int ITEM_FILTER_TIME = 7;
    private final int per_page = 20;
    /**
     * 1 means a two-column grid of cards and 2 means a vertical list. The ITEM_FILTER_VIEW chip
     * switches between them.
     */
    private int searAdapterViewType = 1;
    private List<Food> foodList = new ArrayList<>();
    private List<NonBookableFood> nonBookableFoodList = new ArrayList<>();
    /**
     * Holds the SearchObject passed in the arguments, if any. On first creation it becomes
     * currentSearchObject itself, not a copy.
     */
    private SearchObject searchObjectFromOtherIntent = new SearchObject();
    @BindView(R.id.recyclerViewSearchFilter)
    RecyclerView recyclerViewSearchFilter;
    /**
     * Keyed by food id. Each entry keeps the latest total quantity sent for that food, so summing
     * the values gives the count shown on the first chip.
     */
    HashMap<Integer, BasketItem> basketItems = new HashMap<>();
    /**
     * Calendars returned by the date dialog. Only the first entry is read for the booking date and
     * time.
     */
    List<Calendar> dateSelected = new ArrayList<>();
    Date currentDateSelected;
    /**
     * A Calendar copy of the chosen date and time. Add-to-cart is refused while it is null, and
     * its value is sent as the basket item's date.
     */
    private Calendar selectedDateCal;
    /**
     * The service type picked in the filter dialog, passed to the time dialog. It is "" when no
     * service is chosen.
     */
    private String currentCategory = "";
    private List<UserLocation> userLocationList = new ArrayList<>();

    public Search2Fragment() {
        // Required empty public constructor
    }

    /**
     * Only sets the arguments bundle. It leaves the static container untouched, so navigation
     * later uses whatever view the last newInstance(View) call stored.
     */
    public static Fragment newInstance(Bundle bundle) {
        Search2Fragment searchFragment = new Search2Fragment();
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    /**
     * Stores the container in the static field and sets no arguments. onCreateView then skips the
     * bundle block, so currentSearchObject is not created there.
     */
    public static Search2Fragment newInstance(View layoutContainter) {
        Search2Fragment fragmenthome = new Search2Fragment();
        LAYOUT_CONTENTAINER = layoutContainter;
        return fragmenthome;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout = inflater.inflate(R.layout.fragment_search2, container, false);
        // This scroll view belongs to the activity, not to this fragment's layout. Its scroll
        // position is what drives paging below.
        nestedScrollViewContainer = getActivity().findViewById(R.id.nestedScrollContainer);
        Bundle bundle = getArguments();
        Double locationLatitude, locationLongitude;
        Double latitude, longitude;
        if (bundle != null) {
            // A missing key or a stored 0.0 both count as no coordinate and are turned into null,
            // so the search JSON carries null instead of zero.
            locationLatitude = bundle.getDouble("LOCATION_LATITUDE", 0.0);
            locationLatitude = locationLatitude == 0.0 ? null : locationLatitude;
            locationLongitude = bundle.getDouble("LOCATION_LONGITUDE", 0.0);
            locationLongitude = locationLongitude == 0.0 ? null : locationLongitude;
            latitude = bundle.getDouble("LATITUDE", 0.0);
            latitude = latitude == 0.0 ? null : latitude;
            longitude = bundle.getDouble("LONGITUDE", 0.0);
            longitude = longitude == 0.0 ? null : longitude;
            searchObjectFromOtherIntent = Parcels.unwrap(bundle.getParcelable("SEARCH_OBJECT"));
            // Only the first onCreateView fills this. When the view is recreated from the back
            // stack, the existing search object, with its filters and page, is kept.
            if (currentSearchObject == null) {
                if (searchObjectFromOtherIntent == null) {
                    currentSearchObject = new SearchObject();
                } else {
                    currentSearchObject = searchObjectFromOtherIntent;
                }
            }
            textSearchString = bundle.getString("SEARCH_STRING");
            if (!TextUtils.isEmpty(textSearchString)) {
                currentSearchObject.setQuery(textSearchString);
            }
            textSearchLocation = bundle.getString("SEARCH_LOCATION_STRING");
            if (textSearchLocation != null && !textSearchLocation.isEmpty()) {
                // Only the text before the first comma is kept for the location chip. For example,
                // "A, B" becomes "A". Without a location, the chip shows the "here" string.
                textSearchLocation = textSearchLocation.split(",")[0];
            } else {
                textSearchLocation = getString(R.string.text_here);
            }
            // A CATEGORY argument replaces the service type. Without one, the value already on the
            // search object stays.
            currentSearchObject.setService_type(bundle.getString("CATEGORY", currentSearchObject.getService_type()));
            if (bundle.getString("BOOKING_DATE_TIME") != null) {
                // Rewrites the incoming "yyyy-MM-dd HH:mm" text into "dd-MM-yyyy HH:mm" followed
                // by a literal SGT. If it fails to parse, the stack trace is printed and the
                // booking time is left unchanged.
                SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);
                SimpleDateFormat oldFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                try {
                    currentSearchObject.setBooking_date_time(newFormat.format(oldFormat.parse(bundle.getString("BOOKING_DATE_TIME"))));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            // These four setters always run when arguments exist. A bundle without coordinates
            // therefore clears coordinates that came in through SEARCH_OBJECT.
            currentSearchObject.setLocation_latitude(locationLatitude);
            currentSearchObject.setLocation_longitude(locationLongitude);
            currentSearchObject.setLatitude(latitude);
            currentSearchObject.setLongitude(longitude);
            userLocationList = Parcels.unwrap(bundle.getParcelable("INTENT_EXTRA_LOCATION_LIST"));
        }

        // Both lists come from the stored environment settings. Only bookableDateTimes is handed
        // on, to the time dialog.
        bookableDateTimes = Prefs.getEnvironmentVariableInf().getBookable_date_times();
        bookableDatetimesForTingkat = Prefs.getEnvironmentVariableInf().getBookable_dates_for_tingkat();
        unbinder = ButterKnife.bind(this, layout);

        // Having stored user info counts as logged in. The flag is sent with each search and
        // passed to the address dialog.
        if (Prefs.getUserInfo() != null) {
            isAddnewAddress = false;
            isLogged = true;
        } else {
            isLogged = false;
        }
        initUI();


        // The first search resets paging to page 1 and shows a progress dialog.
        doSearch(false, true, false);

        return layout;
    }

    /**
     * Wires the chip row, result list, scroll paging and search box. It runs on every view
     * creation but builds the chips and their adapter only once, so chip labels survive view
     * recreation.
     */
    private void initUI() {
        recyclerViewSearchFilter.setNestedScrollingEnabled(false);
        recyclerViewSearchFilter.setHasFixedSize(true);
        recyclerViewSearchFilter.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // The list is filled only when empty. After the view is recreated, the existing chips and
        // adapter are attached to the new RecyclerView.
        if (listItemFilter.size() == 0) {
            listItemFilter.add(new ItemFilter(R.drawable.ic_search_filter, "Filter", false, ITEM_FILTER_SORT));
            listItemFilter.add(new ItemFilter(R.drawable.ic_card_view_filter, "Card", false, ITEM_FILTER_VIEW));
            listItemFilter.add(new ItemFilter(null, "", false, ITEM_FILTER_SERVICE));
            listItemFilter.add(new ItemFilter(null, textSearchLocation, true, ITEM_FILTER_LOCATION));
            listItemFilter.add(new ItemFilter(null, "", false, ITEM_FILTER_TEXT));
            listItemFilter.add(new ItemFilter(null, "Date", true, ITEM_FILTER_DATE));
            listItemFilter.add(new ItemFilter(null, "Time", true, ITEM_FILTER_TIME));
        }
        if (itemFilterAdapter == null) {
            itemFilterAdapter = new ItemFilterAdapter(listItemFilter, getContext());
            if (recyclerViewSearchFilter != null)
                recyclerViewSearchFilter.setAdapter(itemFilterAdapter);

        } else {
            if (recyclerViewSearchFilter != null)
                recyclerViewSearchFilter.setAdapter(itemFilterAdapter);
            itemFilterAdapter.notifyDataSetChanged();
        }
        // Follows the last chosen view type, so a recreated view keeps grid or list mode.
        if (searAdapterViewType == 1) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
            recyclerViewSearch.setLayoutManager(gridLayoutManager);
        } else {
            recyclerViewSearch.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        }
        nestedScrollViewContainer.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = v.getChildAt(v.getChildCount() - 1);
                // Worked case: with a content height of 3000 and a viewport of 1000, the next page
                // loads once scrollY reaches 3000 - (1000 + 500) = 1500. It only loads while
                // scrolling down, when no request is running, when more pages exist and when the
                // fragment is visible.
                if (view != null) {
                    // load the next page when scrolling down within 500px of the bottom
                    if (!(scrollY >= v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - (v.getMeasuredHeight() + 500)) || scrollY <= oldScrollY || loading || !hasMore || !isVisible()) {
                        return;
                    }
                    doSearch(false, false, true);
                }


            }
        });

        recyclerViewSearch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }
        });
        // The adapter outlives the view, so results already loaded are shown again without a new
        // request.
        if (searchAdapter != null)
            recyclerViewSearch.setAdapter(searchAdapter);
        textViewSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon appears only when there are 3 or more characters.
                if (editable.length() >= 3) {
                    imageViewClearSearchText.setVisibility(View.VISIBLE);
                } else {
                    imageViewClearSearchText.setVisibility(View.GONE);
                }
            }
        });
        textViewSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Done and Search both act like tapping the search button. Returning false lets
                // the keyboard carry on with its default handling.
                if (i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_SEARCH) {
                    imageViewSearchButton.performClick();
                }

                return false;
            }
        });

        imageViewClearSearchText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                textViewSearch.setText("");
                imageViewClearSearchText.setVisibility(View.GONE);
            }
        });
        imageViewSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text replaces the query, and the search restarts from page 1.
                currentSearchObject.setQuery(textViewSearch.getText().toString().trim());
                doSearch(false, true, false);
            }
        });
        // Setting the text fires the watcher above, so the clear icon matches the initial query
        // length.
        textViewSearch.setText(textSearchString);
    }


    @Override
    public void onDestroyView() {
        unbinder.unbind();
        super.onDestroyView();
    }

    private Hashtable<String, Object> outObjectSearchSortFilter;
    private Search2Adapter searchAdapter;

    /**
     * isLoadFromCachedFileFirst is false at every call shown, so the analytics block always runs.
     * isReset restarts at page 1 with empty lists, and isLoadMore only moves to the next page.
     */
    private void doSearch(boolean isLoadFromCachedFileFirst, boolean isReset, boolean isLoadMore) {

        if (!isLoadFromCachedFileFirst) {
            try {
                if (currentSearchObject.getBooking_date_time() != null) {
                    // Only a ParseException from this parse has an effect: it jumps to the catch,
                    // so the analytics event below is not posted.
                    Long.toString(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(currentSearchObject.getBooking_date_time()).getTime());
                }

                EventBus.getDefault().post(new GACustomDimensionTrackEvent(Constants.GA_SCREEN_SEARCH, Constants.GA_CATEGORY_SEARCH, Constants.GA_ACTION_EXECUTE, currentSearchObject.getService_type(), "", currentSearchObject.getLatitude() + "," + currentSearchObject.getLongitude(), currentSearchObject.getQuery()));

            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // Set before sending, so scrolling cannot start a second request for the same page.
        loading = true;
        // The adapter gets a new empty list right away, so old results disappear before the first
        // page arrives.
        if (isReset) {
            currentSearchObject.setPage(0);
            foodList = new ArrayList<>();
            nonBookableFoodList = new ArrayList<>();
            if (searchAdapter != null) {
                searchAdapter.setFoodList(foodList);
                searchAdapter.notifyDataSetChanged();
            }
        }
        // A reset sets the page to 0 and then increments it, so it asks for page 1. Loading more
        // moves from page n to page n + 1.
        currentSearchObject.setPage(currentSearchObject.getPage() + 1);


        // The progress dialog shows for resets and load-more requests. It is false only when both
        // flags are false, which no call shown does.
        boolean showDialog = false;
        if (isLoadMore || isReset) {
            showDialog = true;
        }
        // Sends the whole search object as JSON along with the login flag. The response returns to
        // jsonCallback under ID_METHOD_SEARCH.
        new DownloadAsyncTask(getContext(), "search", Constants.ID_METHOD_SEARCH, this, showDialog, (byte) 2, DineInnGson.getInstance().toJson(currentSearchObject), isLogged);
    }

    /**
     * Keeps only foods whose id matches no entry in nonBookableFoodList. Both lists build up
     * across pages, so every page is checked against all non-bookable ids received so far. This
     * costs foods times exclusions comparisons.
     */
    private void filterNonBookableFoods() {
        boolean isValidFood;
        List<Food> listBookableFood = new ArrayList<>();
        for (Food food : foodList) {
            isValidFood = true;
            for (NonBookableFood nonBookableFood : nonBookableFoodList) {
                if (food.getId() == nonBookableFood.getFood_id()) {

                    isValidFood = false;
                    break;
                }
            }
            if (isValidFood) {
                listBookableFood.add(food);
            }
        }
        // Clearing empties the list the adapter may still hold. The new list must be handed to the
        // adapter, as jsonCallback does, before the next redraw.
        foodList.clear();
        foodList = listBookableFood;
    }

    /**
     * Dispatches on urlId. The search, add-to-basket and user-location responses arrive here, and
     * each is cast to its own response type.
     */
    @Override
    public void jsonCallback(Object object, int urlId, int from) {
        if (urlId == Constants.ID_METHOD_SEARCH) {
            // Search results that arrive while the fragment is not visible are dropped.
            if (isVisible()) {
                loading = false;
                SearchResponse response = (SearchResponse) object;
                // A response code of "0" means success. Any other code shows the server's message
                // in a dialog.
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    //show foods
                    hasMore = !response.isLast_page();
                    layoutEmptySearchResults.setVisibility(View.GONE);

                    if (response.getFoods() != null)
                        foodList.addAll(response.getFoods());
                    if (response.getNon_bookable_foods() != null)
                        nonBookableFoodList.addAll(response.getNon_bookable_foods());

                    filterNonBookableFoods();

                    // When everything on this page was filtered out and more pages exist, the next
                    // page is fetched automatically, but only while current_page is below 1.
                    // Otherwise the empty-results view is shown.
                    if (foodList == null || foodList.size() == 0 ) {
                        if(hasMore && response.getCurrent_page() < 1) doSearch(false, false, true);
                        else
                            layoutEmptySearchResults.setVisibility(View.VISIBLE);

                    } else {

                        // The adapter is created on the first non-empty result. After that it only
                        // gets the new filtered list, which must be set because
                        // filterNonBookableFoods replaces the list object.
                        if (searchAdapter == null) {
                            searchAdapter = new Search2Adapter(Glide.with(getContext()), getContext(), foodList);
                            recyclerViewSearch.setAdapter(searchAdapter);
                        } else {
                            searchAdapter.setFoodList(foodList);
                            searchAdapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            }

        } else if (urlId == Constants.ID_METHOD_ADD_TO_BASKET) {
            BasketResponse basketResponse = ((BasketResponse) object);
            // On success, the basket returned by the server is stored. The cart badge is then read
            // from stored preferences and refreshed, with a snackbar and a pulse of the cart icon.
            if(basketResponse.getResponse_code().equalsIgnoreCase("0")) {
                Prefs.setCurrentBasket(((BasketResponse) object).getBasket());
                showSnackBarAddItemToCart(1);
                showAndUpdateCart();
                vibrateCart();
            } else Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), basketResponse.getResponse_message());
        } else if (urlId == Constants.ID_METHOD_GET_USER_LOCATION) {
            if (object != null) {
                UserLocationsResponse response = (UserLocationsResponse) object;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    userLocationList = response.getLocations();
                    // This flag is set only after returning from request code 21. The address
                    // dialog then reopens with the refreshed list of saved places.
                    if (isAddnewAddress) {
                        new DialogChooseAddress(this.getActivity(), this, userLocationList, isLogged, this, Constants.ID_POPUP_CHOOSE_ADDRESS).show();
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }
    }

    /**
     * The event's position indexes listItemFilter, and the chip's type code chooses what to open
     * or change.
     */
    @Subscribe
    public void onEvent(ItemFilterEvent event) {
        ItemFilter itemFilter = listItemFilter.get(event.getPosition());
        switch (itemFilter.getType()) {
            case ITEM_FILTER_VIEW: {
                ItemFilter item = listItemFilter.get(event.getPosition());
                // Each switch creates a new adapter over the same foodList with a new layout
                // manager. The chip icon and label then show the mode now in use.
                if (searAdapterViewType == 1) {
                    item.setId(R.drawable.ic_list_view_filter);
                    item.setContent("List");
                    searAdapterViewType = 2;
                    recyclerViewSearch.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
                    searchAdapter = new Search2Adapter(Glide.with(getContext()), getContext(), foodList);
                } else {
                    item.setId(R.drawable.ic_card_view_filter);
                    item.setContent("Card");
                    searAdapterViewType = 1;

                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
                    recyclerViewSearch.setLayoutManager(gridLayoutManager);

                    searchAdapter = new Search2Adapter(Glide.with(getContext()), getContext(), foodList);
                }
                searchAdapter.setViewType(searAdapterViewType);
                recyclerViewSearch.setAdapter(searchAdapter);
                itemFilterAdapter.notifyItemChanged(event.getPosition(), item);
                break;
            }
            case ITEM_FILTER_SORT: {
                if (outObjectSearchSortFilter == null)
                    outObjectSearchSortFilter = new Hashtable<>();
                // With no booking date, both price sorts are marked disabled in the state passed
                // to the dialog. These keys are not removed when a date is set later.
                if (TextUtils.isEmpty(currentSearchObject.getBooking_date_time())) {
                    outObjectSearchSortFilter.put("DISABLE_PRICE_LOW_TO_HIGH", true);
                    outObjectSearchSortFilter.put("DISABLE_PRICE_HIGH_TO_LOW", true);
                }

                new DialogSortFilterItem(getActivity(), outObjectSearchSortFilter, this, Constants.ID_POPUP_MEAL_TYPE).show();
                break;
            }
            // The service and sort-text chips only show values. Tapping them does nothing.
            case ITEM_FILTER_SERVICE: {


                break;
            }
            case ITEM_FILTER_LOCATION: {
                new DialogChooseAddress(this.getActivity(), this, userLocationList, isLogged, this, Constants.ID_POPUP_CHOOSE_ADDRESS).show();
                break;
            }
            case ITEM_FILTER_TEXT: {
                break;
            }
            case ITEM_FILTER_DATE: {

                new DialogCalendar2(getActivity(), dateSelected, this, Constants.ID_POPUP_CHOOSE_DATE, null, null, false).show();
                break;
            }

            case ITEM_FILTER_TIME: {
                // A time can be picked only after a date has been chosen, because the time dialog
                // needs that date.
                if (currentDateSelected != null) {
                    new DialogChooseTime(getContext(), Constants.ID_POPUP_CHOOSE_TIME, this, bookableDateTimes, currentCategory, currentDateSelected).show();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_date_picker));
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    @Subscribe
    public void onEvent(Search2AddToCartItemEvent event) {
        // Adding to the cart needs a chosen date, since the basket item carries it.
        if (selectedDateCal == null) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_date_picker));
            return;
        }
        Food item = foodList.get(event.getPosition());

        // The quantity builds up on the Food object, so the basket request sends the new total.
        // For example, 2 earlier plus 1 now sends 3.
        item.setQuantity(item.getQuantity() + event.getQuantity());

        SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);
        BasketItem basketItem = new BasketItem(item.getId(), item.getQuantity(), newFormat.format(selectedDateCal.getTime()));

        new DownloadAsyncTask(this.getContext(), "basket/add-food", Constants.ID_METHOD_ADD_TO_BASKET, this, false, (byte) 2, DineInnGson.getInstance().toJson(basketItem));
        searchAdapter.notifyItemChanged(event.getPosition());
        // Replacing the entry for the same food avoids counting it twice. Totals of 3 and 2 for
        // two foods make the first chip read ".5".
        basketItems.put(item.getId(), basketItem);
        int count = 0;
        for (Map.Entry<Integer, BasketItem> entry : basketItems.entrySet()) {
            count += entry.getValue().getQuantity();
        }
        ItemFilter filter = listItemFilter.get(0);
        filter.setId(R.drawable.ic_search_filter);
        filter.setContent("." + Integer.toString(count));
        itemFilterAdapter.notifyItemChanged(0);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here so the filter, cart and food-selection events reach this fragment while
        // it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetach() {
        EventBus.getDefault().unregister(this);
        super.onDetach();
    }

    /**
     * The loading flag is cleared even when the fragment is hidden, so paging can resume. The
     * error dialog shows only while visible, with a generic message when the error text is empty.
     */
    @Override
    public void jsonError(String error, int urlId) {
        loading = false;
        if (isVisible()) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), TextUtils.isEmpty(error) ? getString(R.string.msg_error_unexpected) : error);
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Builds a snackbar on the coordinator layout with a custom inflated view. The default
     * background is made transparent and the padding removed so only the custom layout shows, with
     * the number filled into the add-to-cart text.
     */
    public void showSnackBarAddItemToCart(Integer number) {
        Snackbar snackbar;
        snackbar = Snackbar.make(myCoordinatorLayout, "", Snackbar.LENGTH_LONG);
        View layoutBar = getLayoutInflater().inflate(R.layout.item_custom_snackbar, null);
        TextView textView = (TextView) layoutBar.findViewById(R.id.textviewText);
        textView.setText(getString(R.string.text_add_item_to_cart, number));
        snackbar.getView().setBackgroundColor(Color.TRANSPARENT);

        Snackbar.SnackbarLayout snackBarView = (Snackbar.SnackbarLayout) snackbar.getView();
        snackBarView.setPadding(0, 0, 0, 0);
        snackBarView.addView(layoutBar, 0);

        snackbar.show();

    }

    private void showAndUpdateCart() {

        // The badge count comes from the basket info stored in preferences. A count of 0 hides the
        // badge, and a null value leaves it unchanged.
        JsonWebTokenBasket jsonWebTokenBasket = Prefs.getBasketInfoFromJWT();
        if (jsonWebTokenBasket != null) {
            TextView textViewNum = (TextView) getActivity().findViewById(R.id.textNumCart);
            if (jsonWebTokenBasket.getBasket_foods_count() != 0) {
                textViewNum.setText(Integer.toString(jsonWebTokenBasket.getBasket_foods_count()));
                textViewNum.setVisibility(View.VISIBLE);
            } else {
                textViewNum.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Scale is reset to 1 first so repeated pulses start from rest. CycleInterpolator(1) runs one
     * sine cycle over 500 ms, so the scale goes up to 1.2, down to 0.8 and back to 1.
     */
    private void vibrateCart() {
        View view = getActivity().findViewById(R.id.layoutCart);
        view.setScaleX(1);
        view.setScaleY(1);
        view.animate().scaleXBy(0.2f).scaleYBy(0.2f).setInterpolator(new CycleInterpolator(1)).setDuration(500).start();
    }

    /**
     * Dispatches on the dialog id. The sort/filter, address, date and time dialogs all report back
     * here, and most branches end in a search that restarts from page 1.
     */
    @Override
    public void popUpCallback(Object object, int id, Object extra, int intExtra, int intExtra1) {

        if (id == Constants.ID_POPUP_MEAL_TYPE) {
            if (object != null) {
                // The returned hashtable is kept and passed to the next sort/filter dialog, so
                // that dialog reopens with the last choices.
                outObjectSearchSortFilter = (Hashtable<String, Object>) object;

                currentSearchObject.setFilters((SearchObjectFilters) outObjectSearchSortFilter.get(Constants.DIALOG_FILTER_VALUE));
                String sortValue = (String) outObjectSearchSortFilter.get(Constants.DIALOG_SORT_VALUE);

                if (!TextUtils.isEmpty(sortValue) && sortValue.equalsIgnoreCase("Distance")) {
                    // Sorting by distance needs a last known position, and a latitude and
                    // longitude of both 0 count as unknown. The filters set above stay on the
                    // search object, but no search runs.
                    if (Prefs.getPreferenceLastKnownLng() == 0 && Prefs.getPreferenceLastKnownLat() == 0) {
                        new DialogOK(getContext(), getString(R.string.msg_error_no_user_location), getString(R.string.dialog_title_oops)).show();
                        return;
                    } else {
                        currentSearchObject.setSort_by(sortValue);
                        updateFilterItemText(sortValue, ITEM_FILTER_TEXT);
                    }

                } else if (!TextUtils.isEmpty(sortValue)) {
                    currentSearchObject.setSort_by(sortValue);
                    updateFilterItemText(sortValue, ITEM_FILTER_TEXT);
                } else {
                    currentSearchObject.setSort_by(null);
                    updateFilterItemText("", ITEM_FILTER_TEXT);
                }

                String serviceValue = (String) outObjectSearchSortFilter.get(Constants.DIALOG_SERVICE_VALUE);
                if (!TextUtils.isEmpty(serviceValue)) {
                    currentSearchObject.setService_type(serviceValue);
                    currentCategory = serviceValue;
                    updateFilterItemText(serviceValue, ITEM_FILTER_SERVICE);
                    // Choosing Tingkat moves the chosen date to 12:00 and blanks the time chip.
                    if (currentCategory.equalsIgnoreCase("Tingkat")) {
                        resetDateTimeTINGKAT("", 12);
                    }

                } else {
                    // Without a service, the date's time goes back to 00:00 and the time chip
                    // shows "Time" again.
                    updateFilterItemText("", ITEM_FILTER_SERVICE);
                    resetDateTimeTINGKAT("Time", null);
                    currentCategory = "";
                    currentSearchObject.setService_type(null);
                }
                // Copies the time into the calendar used by add-to-cart and food detail.
                if (currentDateSelected != null) selectedDateCal.setTime(currentDateSelected);
                doSearch(false, true, false);

            } else {
                //reset search
                updateFilterItemText("", ITEM_FILTER_TEXT);
                updateFilterItemText("", ITEM_FILTER_SERVICE);
                currentCategory = "";
                currentSearchObject.setSort_by(null);
                currentSearchObject.setService_type(null);
                currentSearchObject.setFilters(new SearchObjectFilters());
                // Dropping the saved state means the next sort/filter dialog opens with no earlier
                // choices.
                outObjectSearchSortFilter = null;
                doSearch(false, true, false);
            }
        } else if (id == Constants.ID_POPUP_CHOOSE_ADDRESS) {
            if (object != null) {
                // A true result together with a known position searches around the current
                // location using latitude and longitude. A missing extra asks the app for a
                // location. A UserLocation extra sets location_latitude and location_longitude
                // instead.
                if ((boolean) object && Prefs.getPreferenceLastKnownLng() != 0 && Prefs.getPreferenceLastKnownLat() != 0) {
                    //user choose current location
                    currentSearchObject.setLatitude(Prefs.getPreferenceLastKnownLat());
                    currentSearchObject.setLongitude(Prefs.getPreferenceLastKnownLng());
                    updateFilterItemText(getString(R.string.text_use_current_location), ITEM_FILTER_LOCATION);
                    doSearch(false, true, false);
                } else if (extra == null) {
                    //call request location
                    EventBus.getDefault().post(new RequestLocationEvent());
                } else {
                    UserLocation userLocation = (UserLocation) extra;
                    currentSearchObject.setLocation_latitude(userLocation.getLatitude());
                    currentSearchObject.setLocation_longitude(userLocation.getLongitude());
                    updateFilterItemText(userLocation.getAddress(), ITEM_FILTER_LOCATION);
                    doSearch(false, true, false);
                }
            }

        } else if (id == Constants.ID_POPUP_CHOOSE_DATE) {
            // Picking a date does not search by itself; the search runs once a time is picked. An
            // empty selection clears the date, time and booking time and searches again without
            // them.
            if (object != null) {
                dateSelected = (List<Calendar>) object;
                if (dateSelected.size() > 0 && dateSelected.get(0) != null) {
                    updateFilterItemText(Utils.toStringDateFromListCalendar(dateSelected), ITEM_FILTER_DATE);
                    currentDateSelected = dateSelected.get(0).getTime();
                    selectedDateCal = Calendar.getInstance();
                    selectedDateCal.setTime(currentDateSelected);
                } else {
                    currentDateSelected = null;
                    selectedDateCal = null;
                    dateSelected = new ArrayList<>();
                    updateFilterItemText("Date", ITEM_FILTER_DATE);
                    updateFilterItemText("Time", ITEM_FILTER_TIME);
                    currentSearchObject.setBooking_date_time(null);
                    doSearch(false, true, false);

                }
            }
        } else if (id == Constants.ID_POPUP_CHOOSE_TIME) {

            if (object != null) {
                // The selected time is "HH:mm". For example, "18:30" sets the hour to 18 and the
                // minute to 30 on the first selected date.
                String selectedTime = (String) object;
                if (!TextUtils.isEmpty(selectedTime)) {
                    if (dateSelected.size() > 0 && dateSelected.get(0) != null) {

                        dateSelected.get(0).set(Calendar.HOUR_OF_DAY, Integer.parseInt(selectedTime.split(":")[0]));
                        dateSelected.get(0).set(Calendar.MINUTE, Integer.parseInt(selectedTime.split(":")[1]));
                        currentDateSelected = dateSelected.get(0).getTime();
                    }
                    updateFilterItemText(selectedTime, ITEM_FILTER_TIME);
                } else {
                    // An empty time resets the time chip and sets the hour and minute to 00:00.
                    resetDateTimeTINGKAT("Time", null);
                    if (dateSelected.size() > 0 && dateSelected.get(0) != null) {
                        dateSelected.get(0).set(Calendar.HOUR_OF_DAY, 0);
                        dateSelected.get(0).set(Calendar.MINUTE, 0);
                    }
                }

                // The booking time is sent as "dd-MM-yyyy HH:mm" with a literal SGT suffix, the
                // same form used for arguments and basket items.
                selectedDateCal.setTime(currentDateSelected);
                SimpleDateFormat newFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);
                currentSearchObject.setBooking_date_time(newFormat.format(selectedDateCal.getTime()));
                doSearch(false, true, false);
            }
        }
    }

    /**
     * Maps a type code to its chip by index type - 1. For example, ITEM_FILTER_LOCATION (4)
     * updates index 3, the location chip. It then refreshes only that chip.
     */
    public void updateFilterItemText(String text, int type) {
        listItemFilter.get(type - 1).setContent(text);
        itemFilterAdapter.notifyItemChanged(type - 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Code 20 is a Places autocomplete result. Its coordinates become the location
        // coordinates, and the part of the address before the first comma becomes the chip label.
        // A RESULT_ERROR status is logged and shown.
        if (requestCode == 20) {
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Timber.d("Place: %s", place.getName());
                if (place.getLatLng() != null) {
                    currentSearchObject.setLocation_latitude(place.getLatLng().latitude);
                    currentSearchObject.setLocation_longitude(place.getLatLng().longitude);
                }
                textSearchLocation = place.getAddress().split(",")[0];
                updateFilterItemText(textSearchLocation, ITEM_FILTER_LOCATION);
                doSearch(false, true, false);
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e(status.getStatusMessage());
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), status.getStatusMessage());
            }

        }
        // Code 21 with RESULT_OK reloads the saved addresses and sets the flag so jsonCallback
        // reopens the address dialog.
        if (requestCode == 21) {
            if (resultCode == Activity.RESULT_OK) {
                loadAddressData();
                isAddnewAddress = true;
            }
        }
    }

    /**
     * A null time means 00:00. The first selected date gets that hour with minute 0, and the time
     * chip gets the given label.
     */
    public void resetDateTimeTINGKAT(String text, Integer time) {
        time = time == null ? 0 : time;
        if (dateSelected.size() > 0 && dateSelected.get(0) != null) {
            dateSelected.get(0).set(Calendar.HOUR_OF_DAY, time); //set first available time
            dateSelected.get(0).set(Calendar.MINUTE, 0);
            currentDateSelected = dateSelected.get(0).getTime();
        }

        updateFilterItemText(text, ITEM_FILTER_TIME);
    }


    @Subscribe
    public void onEvent(FoodSelectedEvent event) {
        // Only the visible, resumed search screen reacts to the event, so a hidden instance does
        // not open a detail screen.
        if (isVisible() && isResumed()) {
            Fragment fragment = FoodDetailFragment.newInstance(LAYOUT_CONTENTAINER);
            String title = getString(R.string.fragment_title_food_detail);
            Fragment fragmentCheck = getActivity().getSupportFragmentManager().findFragmentByTag(title);
            Bundle bundle = new Bundle();
            bundle.putInt("FOOD_ID", event.getFoodId());
            bundle.putParcelable("FOOD_OBJECT", Parcels.wrap(event.getFood()));
            // The detail screen gets the chosen date as "yyyy-MM-dd HH:mm" only when one is set.
            if (selectedDateCal != null) {
                SimpleDateFormat newFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
                bundle.putString("DATE", newFormat.format(selectedDateCal.getTime()));
            }
            fragment.setArguments(bundle);
            // The title is both the back-stack name and the fragment tag. If a visible detail
            // fragment with that tag already exists, nothing is pushed.
            if ((fragmentCheck == null || !fragmentCheck.isVisible()) && !TextUtils.isEmpty(title) && fragment != null) {

                getActivity()
                        .getSupportFragmentManager()
                        .beginTransaction()
                        .addToBackStack(title)
                        .setCustomAnimations(android.R.animator.fade_in, android.R.animator.fade_out)
                        .replace(LAYOUT_CONTENTAINER.getId(), fragment, title)
                        .commit();
            }
        }

    }

    /**
     * Requests the user's saved places with no body. The result comes back to jsonCallback under
     * ID_METHOD_GET_USER_LOCATION.
     */
    private void loadAddressData() {
        new DownloadAsyncTask(getContext(), "user_locations", Constants.ID_METHOD_GET_USER_LOCATION, this, true, (byte) 1, null);

    }


}
