/*
 * Landing screen that lets the user pick a location, shows a horizontal strip of featured foods
 * over a banner background, and opens a Search2Fragment with the chosen place. On every resume it
 * requests the home page, and the first banner returned becomes the background image. For a user
 * stored in Prefs it also fetches saved locations, and jsonCallback fills the address with the
 * default delivery address or, when there are none, a reverse-geocoded last-known position. The
 * choose-address dialog, a Places autocomplete result and saved locations all write the shared
 * lat, lng and textViewAddress, and the isHasChooseAddress and isHasDefaultAddress flags decide
 * which source may overwrite the text.
 */
package sg.obsatix.dineinn.fragments;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.graphics.Point;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.FeaturedFoodAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogChooseAddress;
import sg.obsatix.dineinn.events.GACustomDimensionTrackEvent;
import sg.obsatix.dineinn.events.RequestLocationEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.AdapterCallback;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.FeaturedFood;
import sg.obsatix.dineinn.models.FeaturedFoodRow;
import sg.obsatix.dineinn.models.HomePageResponse;
import sg.obsatix.dineinn.models.LandingPageBanner;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.models.UserLocationsResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class Landing2Fragment extends Fragment implements View.OnClickListener, JsonCallback, AdapterCallback, PopupCallback {

    /**
     * Static, so it is shared by all instances and only newInstance(View) sets it; doSearch and
     * adapterCallback replace the view with this id, so the no-argument newInstance relies on a
     * value stored by an earlier call.
     */
    private static View LAYOUT_CONTENTAINER;
    CardView cardViewSearch;

    RelativeLayout layoutAddress;
    LinearLayout layoutTextAddress;
    TextView textViewAddress;
    Button buttonFindAddress;
    RecyclerView recyclerViewSimplePicks;
    /**
     * Recomputed from Prefs.getUserInfo() in both initUI and onResume; it is sent with the
     * home-page request and passed to the choose-address dialog.
     */
    boolean isLogged;
    /**
     * Set true after a request code 21 result so that, when the reloaded locations arrive,
     * jsonCallback reopens the address dialog by clicking layoutTextAddress; initUI resets it to
     * false.
     */
    boolean isAddnewAddress;

    private List<FeaturedFood> featuredFoodList = new ArrayList<>();
    private FeaturedFoodAdapter featuredFoodAdapter;
    ImageView imageBackground;

    /**
     * Starts empty and is not changed in this class; doSearch turns an empty value into a null
     * CATEGORY argument.
     */
    private String currentCategory = "";

    /**
     * Boxed so that null means no explicit coordinates; doSearch adds LOCATION_LATITUDE and
     * LOCATION_LONGITUDE only when both are non-null.
     */
    private Double lat;
    private Double lng;
    /**
     * Not assigned in this class; while it is null, doSearch tracks an empty date string and
     * leaves out BOOKING_DATE_TIME.
     */
    private Calendar currentDateTimeCal;

    /**
     * Replaced as a whole by each successful saved-locations response; it is handed to the address
     * dialog and wrapped into the search arguments.
     */
    private List<UserLocation> userLocationList = new ArrayList<>();

    /**
     * Set when a saved location is flagged as the default delivery address; setTextCurrentAddress
     * then leaves the address text alone.
     */
    boolean isHasDefaultAddress = false;
    /**
     * True while the text shows an explicit choice from Places or a saved location, so
     * reverse-geocoding results that arrive later do not replace it.
     */
    boolean isHasChooseAddress = false;


    public static Landing2Fragment newInstance() {
        Landing2Fragment fragment = new Landing2Fragment();
        return fragment;
    }

    /**
     * Stores the container in the static field before returning, so that later navigation from
     * this fragment can target it.
     */
    public static Landing2Fragment newInstance(View LAYOUT_CONTENTAINER) {
        Landing2Fragment fragment = new Landing2Fragment();
        Landing2Fragment.LAYOUT_CONTENTAINER = LAYOUT_CONTENTAINER;
        return fragment;
    }

    public Landing2Fragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_landing2, container, false);
        initUI(view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Shows the first header and hides the second while this screen is active.
        getActivity().findViewById(R.id.layoutHeader).setVisibility(View.VISIBLE);
        getActivity().findViewById(R.id.layoutHeader2).setVisibility(View.GONE);

        if (Prefs.getUserInfo() != null) {
            isLogged = true;
        } else {
            isLogged = false;
        }
        // Runs on every resume, so the banner background is reloaded each time the fragment
        // returns to the foreground.
        getHomePage();
    }



    public void initUI(View view) {

        layoutAddress = view.findViewById(R.id.layoutAddress);
        layoutTextAddress = view.findViewById(R.id.layoutTextAddress);
        textViewAddress = view.findViewById(R.id.textViewAddress);
        buttonFindAddress = view.findViewById(R.id.buttonFindAddress);
        imageBackground = view.findViewById(R.id.imageBackground);
        cardViewSearch = view.findViewById(R.id.cardViewSearch);

        // The address block is made the screen height minus 50 px; for example, a 1920 px tall
        // display gives it 1870 px, so it fills almost the whole first screen.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int dif = 50;
        int screenHeight = size.y;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenHeight - dif);
        layoutAddress.setLayoutParams(params);


        // Takes the foods of the first featured row from the stored environment variables, or an
        // empty list when there are no rows.
        featuredFoodList = Prefs.getEnvironmentVariableInf().getFeatured_food_rows().size() > 0 ? Prefs.getEnvironmentVariableInf().getFeatured_food_rows().get(0).getFeatured_foods() : new ArrayList<>();

        recyclerViewSimplePicks = (RecyclerView) view.findViewById(R.id.recyclerViewSimplePicks);
        recyclerViewSimplePicks.setNestedScrollingEnabled(false);
        recyclerViewSimplePicks.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter is a field, so it outlives the view; when initUI runs again it gets the new
        // list, is attached to the new RecyclerView and is notified to redraw.
        if (featuredFoodAdapter == null) {
            featuredFoodAdapter = new FeaturedFoodAdapter(Glide.with(getContext()), featuredFoodList, getContext(), this::adapterCallback);
            if (recyclerViewSimplePicks != null) {
                recyclerViewSimplePicks.setAdapter(featuredFoodAdapter);
            }
        } else {
            featuredFoodAdapter.setFeaturedFoodList(featuredFoodList);
            if (recyclerViewSimplePicks != null) {
                recyclerViewSimplePicks.setAdapter(featuredFoodAdapter);
            }
            featuredFoodAdapter.notifyDataSetChanged();
        }

        layoutTextAddress.setOnClickListener(this);
        textViewAddress.setOnClickListener(this);
        buttonFindAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSearch();

            }
        });

        // A logged-in user triggers the saved-locations request; isAddnewAddress is false first,
        // so that response fills the address without opening the dialog.
        if (Prefs.getUserInfo() != null) {
            isAddnewAddress = false;
            loadAddressData();
            isLogged = true;
        } else {
            isLogged = false;
        }

        // Half the screen size is captured here, and the runnable subtracts half the card size
        // once the card is measured; on a 1080x1920 screen with an 800x400 card the margins become
        // 140 left and 760 top.
        int mWidth = getResources().getDisplayMetrics().widthPixels / 2;
        int mHeight = getResources().getDisplayMetrics().heightPixels / 2;

        // centre the search card on the screen once it has been measured
        cardViewSearch.post(new Runnable() {
            @Override
            public void run() {
                int fwidth = cardViewSearch.getMeasuredWidth() / 2;
                int fheight = cardViewSearch.getMeasuredHeight() / 2;

                PercentRelativeLayout.LayoutParams params = (PercentRelativeLayout.LayoutParams) cardViewSearch.getLayoutParams();

                params.setMargins(mWidth - fwidth, mHeight - fheight, 0, 0);
                cardViewSearch.setLayoutParams(params);
                cardViewSearch.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Posts a tracking event, then builds the Search2Fragment arguments from the current address
     * text, category, booking time, explicit coordinates, last-known coordinates and saved
     * locations, and swaps the screen in.
     */
    private void doSearch() {
        String dateCalMillis;

        if (currentDateTimeCal != null) {
            dateCalMillis = Long.toString(currentDateTimeCal.getTimeInMillis());
        } else {
            dateCalMillis = "";
        }

        EventBus.getDefault().post(new GACustomDimensionTrackEvent(Constants.GA_SCREEN_SEARCH,
                Constants.GA_CATEGORY_SEARCH,
                Constants.GA_ACTION_EXECUTE,
                currentCategory,
                dateCalMillis,
                lat + "," + lng,
                textViewAddress.getText().toString().trim()));

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
        Fragment fragment = Search2Fragment.newInstance(LAYOUT_CONTENTAINER);
        String tag = getString(R.string.fragment_title_search2);

        FragmentActivity activity = getActivity();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment searchResultFragment = fragmentManager.findFragmentByTag(tag);
        Bundle args = new Bundle();

        // A blank address or category is passed as null rather than as an empty string.
        String address = !TextUtils.isEmpty(textViewAddress.getText().toString().trim()) ? textViewAddress.getText().toString().trim() : null;
        String category = !TextUtils.isEmpty(currentCategory) ? currentCategory : null;

        args.putString("SEARCH_LOCATION_STRING", address);
        args.putString("CATEGORY", category);
        if (currentDateTimeCal != null) {
            args.putString("BOOKING_DATE_TIME", formatter.format(currentDateTimeCal.getTime()));
        }

        if (lat != null && lng != null) {
            args.putDouble("LOCATION_LATITUDE", lat);
            args.putDouble("LOCATION_LONGITUDE", lng);
        }

        // The last-known position is added as LATITUDE and LONGITUDE only when both stored values
        // are non-zero.
        if (Prefs.getPreferenceLastKnownLat() != 0 && Prefs.getPreferenceLastKnownLng() != 0) {
            args.putDouble("LATITUDE", Prefs.getPreferenceLastKnownLat());
            args.putDouble("LONGITUDE", Prefs.getPreferenceLastKnownLng());
        }
        args.putParcelable("INTENT_EXTRA_LOCATION_LIST", Parcels.wrap(userLocationList));

        fragment.setArguments(args);

        // Does not navigate when a search fragment with the same tag is already visible, so
        // repeated taps do not stack duplicate screens.
        if ((searchResultFragment != null && searchResultFragment.isVisible()) || (TextUtils.isEmpty(tag) || fragment == null))
            return;
        // Added to the back stack under the tag, so Back returns to this screen, with fade
        // animations in both directions.
        getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(tag).setCustomAnimations(android.R.animator.fade_in,
                android.R.animator.fade_out).replace(LAYOUT_CONTENTAINER.getId(), fragment, tag).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 20 carries a Places autocomplete result; request code 21 with RESULT_OK
        // reloads saved locations and sets isAddnewAddress.
        if (requestCode == 20) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Timber.d("Place: %s", place.getName());
                // Coordinates change only when the place has a LatLng; otherwise the old lat and
                // lng stay while the text changes.
                if (place.getLatLng() != null) {
                    lat = place.getLatLng().latitude;
                    lng = place.getLatLng().longitude;
                }
                textViewAddress.setText(place.getAddress());
                // Marks this as an explicit choice, so a reverse-geocoding result still pending
                // from setCurrentAddress will not overwrite it.
                isHasChooseAddress = true;
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e(status.getStatusMessage());
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), status.getStatusMessage());
            }
        } else if (requestCode == 21) {
            if (resultCode == RESULT_OK) {
                loadAddressData();
                isAddnewAddress = true;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The address row and its text both open the dialog with the current saved locations and
        // login state; the choice returns through popUpCallback under ID_POPUP_CHOOSE_ADDRESS.
        if (v.getId() == R.id.layoutTextAddress || v.getId() == R.id.textViewAddress) {
            DialogChooseAddress dialogChooseAddress = new DialogChooseAddress(getActivity(), this, userLocationList, isLogged, this::popUpCallback, Constants.ID_POPUP_CHOOSE_ADDRESS);
            dialogChooseAddress.show();
        }
    }

    private void getHomePage() {
        // The response is delivered to jsonCallback under ID_METHOD_GET_HOME_PAGE.
        new DownloadAsyncTask(getContext(), "mobile-home-page", Constants.ID_METHOD_GET_HOME_PAGE, this, true, (byte) 1, "", isLogged);
    }

    /**
     * Dispatches on methodId; the home-page branch runs only while the fragment is added, because
     * it uses the context and string resources.
     */
    @Override
    public void jsonCallback(Object response, int methodId, int errorState) {
        if (methodId == Constants.ID_METHOD_GET_HOME_PAGE && isAdded()) {
            HomePageResponse homePageResponse = (HomePageResponse) response;
            // A response code of "0", compared ignoring case, counts as success; any other code
            // shows the server's message in a dialog.
            if (homePageResponse.getResponse_code().equalsIgnoreCase("0")) {

                if (homePageResponse.getApp_landing_page_banners() != null && homePageResponse.getApp_landing_page_banners().size() > 0) {
                    Glide.with(getContext()).load(homePageResponse.getApp_landing_page_banners().get(0).getLarge_thumbnail()).into(imageBackground);
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), homePageResponse.getResponse_message());
            }
        } else if (methodId == Constants.ID_METHOD_GET_USER_LOCATION) {
            if (response != null) {
                UserLocationsResponse user_locationResponse = (UserLocationsResponse) response;
                if (user_locationResponse.getResponse_code().equalsIgnoreCase("0")) {
                    userLocationList = user_locationResponse.getLocations();
                    if (userLocationList.size() > 0) {
                        // The loop does not stop at the first match, so if several locations are
                        // flagged as default, the last one sets the text and coordinates.
                        for (UserLocation ul : userLocationList) {
                            if (ul.isDefault_delivery_address()) {
                                isHasDefaultAddress = true;
                                textViewAddress.setText(ul.getAddress());
                                lat = ul.getLatitude();
                                lng = ul.getLongitude();
                            }
                        }
                    } else {
                        // alamat default provinder pas baru masang app
                        setCurrentAddress();
                    }
                    // Reopens the address dialog after a new address was added, so it lists the
                    // reloaded locations.
                    if (isAddnewAddress) {
                        layoutTextAddress.performClick();
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), user_locationResponse.getResponse_message());
                }
            } else {
                // A null response shows a generic error dialog.
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }
    }

    /**
     * Errors reported through this callback cause no change on this screen.
     */
    @Override
    public void jsonError(String response, int methodId) {

    }

    /**
     * A tap on a featured food opens the search with only that food's search params as
     * SEARCH_OBJECT; the address, coordinates and category are not passed. It uses the same guard
     * against an already-visible search fragment.
     */
    @Override
    public void adapterCallback(int methodId, int methodIdHelper, Object data) {
        if (methodId == Constants.ID_METHOD_FEATURED_FOOD_ADAPTER) {
            if (data != null) {
                FeaturedFood featuredFood = (FeaturedFood) data;

                Fragment fragment = Search2Fragment.newInstance(LAYOUT_CONTENTAINER);
                String tag = getString(R.string.fragment_title_search2);

                FragmentActivity activity = getActivity();
                FragmentManager fragmentManager = activity.getSupportFragmentManager();
                Fragment searchResultFragment = fragmentManager.findFragmentByTag(tag);
                Bundle args = new Bundle();
                args.putParcelable("SEARCH_OBJECT", Parcels.wrap(featuredFood.getSearch_params()));
                fragment.setArguments(args);

                if ((searchResultFragment != null && searchResultFragment.isVisible()) || (TextUtils.isEmpty(tag) || fragment == null))
                    return;
                getActivity().getSupportFragmentManager().beginTransaction().addToBackStack(tag).setCustomAnimations(android.R.animator.fade_in,
                        android.R.animator.fade_out).replace(LAYOUT_CONTENTAINER.getId(), fragment, tag).commit();
            }
        }
    }

    private void loadAddressData() {
        // The response is delivered to jsonCallback under ID_METHOD_GET_USER_LOCATION.
        new DownloadAsyncTask(getContext(), "user_locations", Constants.ID_METHOD_GET_USER_LOCATION, this, true, (byte) 1, null);
    }

    @Override
    public void popUpCallback(Object data, int methodId, Object data2, int helper, int helper1) {
        if (methodId == Constants.ID_POPUP_CHOOSE_ADDRESS) {
            if (data != null) {
                boolean useCurrentMap = (boolean) data;
                // Cleared first so that the reverse-geocoded address is allowed to fill the text.
                isHasChooseAddress = false;
                if (useCurrentMap && Prefs.getPreferenceLastKnownLng() != 0 && Prefs.getPreferenceLastKnownLat() != 0) {
                    // Nulled so that doSearch leaves out LOCATION_LATITUDE and LOCATION_LONGITUDE
                    // and sends only the last-known LATITUDE and LONGITUDE.
                    lat = null;
                    lng = null;
                    textViewAddress.setText("");
                    setCurrentAddress();
                } else {
                    if (data2 != null) {
                        UserLocation userLocation = (UserLocation) data2;
                        lat = userLocation.getLatitude();
                        lng = userLocation.getLongitude();
                        isHasChooseAddress = true;
                        textViewAddress.setText(userLocation.getAddress());
                    } else {
                        EventBus.getDefault().post(new RequestLocationEvent());
                    }
                }
            }
        }
    }

    /**
     * Geocoder.getFromLocation blocks, so the lookup runs on a new thread, and the result is
     * posted back to the view's UI thread. The preferences and the view are read on the calling
     * thread before it starts. No results or an IOException leave the text unchanged.
     */
    public void setCurrentAddress() {
        Geocoder geocoder = new Geocoder(getContext(), Locale.getDefault());
        final double lastLat = Prefs.getPreferenceLastKnownLat();
        final double lastLng = Prefs.getPreferenceLastKnownLng();
        final TextView addressView = textViewAddress;
        new Thread(() -> {
            try {
                List<android.location.Address> addresses = geocoder.getFromLocation(lastLat, lastLng, 1);
                if (addresses.size() > 0) {
                    String curAddr = "";
                    // The parts are joined as thoroughfare, sub-admin area and admin area,
                    // skipping nulls; with no thoroughfare, a sub-admin area "A" and an admin area
                    // "B", the text is "A, B".
                    curAddr = addresses.get(0).getThoroughfare() != null ? addresses.get(0).getThoroughfare() + ", " : "";
                    curAddr += addresses.get(0).getSubAdminArea() != null ? addresses.get(0).getSubAdminArea() + ", " : "";
                    curAddr += addresses.get(0).getAdminArea() != null ? addresses.get(0).getAdminArea() : "";
                    final String finalAddr = curAddr;
                    addressView.post(() -> {
                        // Checked when the result arrives, not when the lookup starts, so a choice
                        // the user made in the meantime wins.
                        if (!isHasChooseAddress) {
                            addressView.setText(finalAddr);
                        }
                    });
                }
            } catch (IOException e) {
                e.printStackTrace();
            } catch (NetworkOnMainThreadException e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * Formats caller-supplied addresses the same way, but writes the view directly, so it must run
     * on the UI thread. It does nothing when a default or chosen address is already shown.
     */
    public void setTextCurrentAddress(List<android.location.Address> addresses) {
        if (addresses.size() > 0 && !isHasDefaultAddress && !isHasChooseAddress) {
            String curAddr = "";
            curAddr = addresses.get(0).getThoroughfare() != null ? addresses.get(0).getThoroughfare() + ", " : "";
            curAddr += addresses.get(0).getSubAdminArea() != null ? addresses.get(0).getSubAdminArea() + ", " : "";
            curAddr += addresses.get(0).getAdminArea() != null ? addresses.get(0).getAdminArea() : "";
            textViewAddress.setText(curAddr);
        }
    }
}
