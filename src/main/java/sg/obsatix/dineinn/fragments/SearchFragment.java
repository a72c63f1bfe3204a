/*
 * Builds the search screen, where the user may pick one of four categories, a booking time from a
 * picker dialog, a Singapore place from the Places autocomplete overlay, and free text. Pressing
 * search packs these choices into an Intent for SearchActivity. The choices live in fields:
 * currentCategory, currentDateTimeCal, lat and lng. The click handlers, popUpCallback and
 * onActivityResult write these fields, and doSearch reads them. Each resume requests the
 * environment variables again; jsonCallback stores them in Prefs and redraws the cart badge from
 * the stored basket token. Bound views can be used only between onCreateView and onDestroyView,
 * because unbinding sets them to null.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.CheckOutActivity;
import sg.obsatix.dineinn.activities.SearchActivity;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogCheckOutDateTimePicker;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.GACustomDimensionTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.events.ShowBottomBarEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.JsonWebTokenBasket;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * The fragment for discovering products using search string, booking time, location, and category
 */
public class SearchFragment extends Fragment implements View.OnClickListener, PopupCallback, JsonCallback {

    @BindView(R.id.tvTitle)
    TextView textToolbarTitle;
    @BindView(R.id.ibtnMenu)
    ImageButton buttonNavDrawer;

    @BindView(R.id.buttonDeliverySelfCollection)
    View buttonDeliverySelfCollection;
    @BindView(R.id.buttonDineAtHostPlace)
    View buttonDineAtHostPlace;
    @BindView(R.id.buttonChefForHire)
    View buttonChefForHire;
    @BindView(R.id.buttonTingkat)
    View buttonTingkat;

    @BindView(R.id.layoutBookingDateTime)
    View layoutBookingDateTime;
    @BindView(R.id.textHintBookingDateAndTime)
    TextView textHintBookingDateAndTime;
    /**
     * Bound to the view with id textBookingDateAndTime. Its trimmed text is also handed to the
     * picker dialog as the previously picked value.
     */
    @BindView(R.id.textBookingDateAndTime)
    TextView textBookingDateTime;

    @BindView(R.id.layoutLocation)
    View layoutLocation;
    @BindView(R.id.textHintLocation)
    TextView textHintLocation;
    @BindView(R.id.textLocation)
    TextView textLocation;

    @BindView(R.id.layoutSearch)
    View layoutSearch;
    @BindView(R.id.textHintSearch)
    TextView textHintSearch;
    @BindView(R.id.editTextSearch)
    EditText editTextSearch;
    @BindView(R.id.btnSearch)
    Button buttonSearch;

    @BindView(R.id.imageLocation)
    ImageView imageLocation;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    @BindView(R.id.imageRemoveLocation)
    ImageView imageRemoveLocation;

    @BindView(R.id.layoutCart)
    View layoutCart;
    @BindView(R.id.textNumCart)
    TextView textNumCart;
    @BindView(R.id.imageCart)
    ImageView imageCart;

    private Unbinder unbinder;
    /**
     * Bookable slots for every category except Tingkat, read from Prefs only once in onCreate. A
     * later refresh through jsonCallback does not reach this list until the fragment is created
     * again.
     */
    private List<String> bookableDateTimes;
    /**
     * Bookable dates offered by the picker when Tingkat is the current category. Like the other
     * list, it is read once in onCreate.
     */
    private List<String> bookableDatetimesForTingkat;
    /**
     * An empty string means no category is selected. Every comparison against it ignores case.
     */
    private String currentCategory = "";
    /**
     * Both values stay null until a place with coordinates is picked. Tapping the remove icon sets
     * them back to null, and doSearch sends them only when both are set.
     */
    private Double lat, lng;
    /**
     * Stays null until the picker returns a value, and is set back to null when Tingkat is
     * toggled. For Tingkat it holds the picked date at midnight; otherwise it holds the picked
     * hour.
     */
    private Calendar currentDateTimeCal;
    /**
     * If the arguments bundle has no "currentCategory" key, getString returns null here. initUI's
     * isEmpty check skips null and the empty string alike.
     */
    private String preselectedCategory = ""; // taken from the fragment arguments

    /**
     * The bundle may carry a "currentCategory" string. onCreate reads it, and initUI then
     * preselects that category.
     */
    public static Fragment newInstance(Bundle b) {
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back from SearchActivity or CheckOutActivity refreshes
        // the environment variables and the cart badge.
        super.onResume();
        EventBus.getDefault().post(new ShowBottomBarEvent(1));
        updateEnvironmentVariables();
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.gray_status_bar)));

        // Draws the badge straight away from the stored basket token. jsonCallback draws it again
        // once the environment-variable request succeeds.
        showAndUpdateCart();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(getArguments() != null)
            preselectedCategory = getArguments().getString("currentCategory");

        bookableDateTimes = Prefs.getEnvironmentVariableInf().getBookable_date_times();
        bookableDatetimesForTingkat = Prefs.getEnvironmentVariableInf().getBookable_dates_for_tingkat();
    }

    @Override
    public void onStart() {
        super.onStart();
        // send Google analytics
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_SEARCH));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // The unbinder is kept so that onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        // initUI touches the bound views, so it has to run after bind.
        initUI();
        return view;
    }

    @Override
    public void onDestroyView() {
        // After this call every bound field is null, which is why showAndUpdateCart checks its
        // views for null.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void initUI() {
        // toolbar
        textToolbarTitle.setText(getString(R.string.fragment_title_search_fragment));

        // setup labels
        Utils.setupTextViewLabels(textBookingDateTime, textHintBookingDateAndTime);
        // Tapping anywhere on the search row moves focus to the EditText and opens the soft
        // keyboard, so the row acts like the input itself.
        Utils.setupTextViewLabels(textLocation, textHintLocation);
        layoutSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // focus on the EditText for input
                editTextSearch.requestFocus();

                // show the soft keyboard
                InputMethodManager imm = (InputMethodManager) editTextSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(editTextSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        });
        Utils.setupEditTextLabels(editTextSearch, textHintSearch);

        // listeners
        buttonNavDrawer.setOnClickListener(this);
        buttonDeliverySelfCollection.setOnClickListener(this);
        buttonDineAtHostPlace.setOnClickListener(this);
        buttonChefForHire.setOnClickListener(this);
        buttonTingkat.setOnClickListener(this);
        buttonSearch.setOnClickListener(this);
        layoutBookingDateTime.setOnClickListener(this);
        layoutLocation.setOnClickListener(this);
        imageRemoveLocation.setOnClickListener(this);
        layoutCart.setOnClickListener(this);

        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action reuses the button's click path, and therefore
                // doSearch.
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    buttonSearch.performClick();
                }
                // Returning false leaves the editor action unconsumed, so the default handling
                // still runs after the click.
                return false;
            }
        });

        // select category if needed (some pages get to this Fragment with a preselected category)
        if(!TextUtils.isEmpty(preselectedCategory))
            selectCategory(preselectedCategory);

        // The remove icon and the spinner start hidden. onActivityResult shows the icon only after
        // a place is picked.
        imageRemoveLocation.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Every part of the query is optional. An empty search string or category is sent as a null
     * extra, and the time, place and device-location extras are added only when present.
     */
    private void doSearch() {
        String bookingDateTime = "";
        // Analytics receives the booking time as epoch milliseconds. The Intent receives it as
        // text in the format below, so a slot picked at 7PM travels as "... 19:00".
        if(currentDateTimeCal != null)
            bookingDateTime = Long.toString(currentDateTimeCal.getTimeInMillis()); // booking time in milliseconds

        // send Google analytics
        EventBus.getDefault().post(new GACustomDimensionTrackEvent(Constants.GA_SCREEN_SEARCH, Constants.GA_CATEGORY_SEARCH,
                Constants.GA_ACTION_EXECUTE, currentCategory, bookingDateTime, lat + "," + lng, editTextSearch.getText().toString().trim()));

        // prepare the string of booking date and time, format is "yyyy-MM-dd HH:mm"
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);

        // create and start the SearchActivity page
        Intent searchActivityIntent = new Intent(getActivity(), SearchActivity.class);
        // Whitespace-only input counts as empty and is sent as null, not as an empty string.
        searchActivityIntent.putExtra("SEARCH_STRING", !TextUtils.isEmpty(editTextSearch.getText().toString().trim())? editTextSearch.getText().toString().trim() : null);
        searchActivityIntent.putExtra("CATEGORY", !TextUtils.isEmpty(currentCategory)? currentCategory : null);
        if(currentDateTimeCal != null)
            searchActivityIntent.putExtra("BOOKING_DATE_TIME", outputFormat.format(currentDateTimeCal.getTime()));
        // The chosen place is sent only when both coordinates are set.
        if(lat != null && lng != null) {
            searchActivityIntent.putExtra("LOCATION_LATITUDE", lat);
            searchActivityIntent.putExtra("LOCATION_LONGITUDE", lng);
        }
        // The device's last known position is sent separately from the chosen place. A zero in
        // either coordinate is treated as unknown, and both are then left out.
        if(Prefs.getPreferenceLastKnownLat() != 0 && Prefs.getPreferenceLastKnownLng() != 0) {
            searchActivityIntent.putExtra("LATITUDE", Prefs.getPreferenceLastKnownLat());
            searchActivityIntent.putExtra("LONGITUDE", Prefs.getPreferenceLastKnownLng());
        }
        startActivity(searchActivityIntent);
    }

    private void updateEnvironmentVariables() {
        // This fragment is passed as the JsonCallback. jsonCallback picks out the reply by
        // ID_METHOD_GET_ENVIRONMENT_VARIABLES, and failures reach jsonError.
        new DownloadAsyncTask(getContext(), "get-environment-variables", Constants.ID_METHOD_GET_ENVIRONMENT_VARIABLES,
                this, false, (byte) 1, "");
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the bound fields. A click on any other view does
        // nothing.
        if(v == buttonNavDrawer) {

            // show nav drawer
            EventBus.getDefault().post(new OpenNavigationDrawerEvent());

        } else if(v == buttonSearch) {

            // proceed search process
            doSearch();

        } else if(v == layoutBookingDateTime) {
            // launch date time picker for booking time
            if(currentCategory.equalsIgnoreCase("Tingkat")) {
                // Tingkat offers its own list of bookable dates; every other category, including
                // none selected, uses the general list. Both dialogs report back through
                // popUpCallback with ID_POPUP_DATE_TIME_CHECKOUT.
                String comparablePreviouslyPickedDateString = textBookingDateTime.getText().toString().trim();
                DialogCheckOutDateTimePicker dialogCheckOutDateTimePicker =
                        new DialogCheckOutDateTimePicker(getContext(), Constants.ID_POPUP_DATE_TIME_CHECKOUT, this,
                                bookableDatetimesForTingkat, currentCategory, comparablePreviouslyPickedDateString);
                dialogCheckOutDateTimePicker.show();
            } else {
                String comparablePreviouslyPickedDateString = textBookingDateTime.getText().toString().trim();
                DialogCheckOutDateTimePicker dialogCheckOutDateTimePicker =
                        new DialogCheckOutDateTimePicker(getContext(), Constants.ID_POPUP_DATE_TIME_CHECKOUT, this,
                                bookableDateTimes, currentCategory, comparablePreviouslyPickedDateString);
                dialogCheckOutDateTimePicker.show();
            }
        } else if(v == layoutLocation) {

            // launch Places search
            textLocation.requestFocus();
            // The spinner replaces the location icon while the overlay loads. onActivityResult
            // swaps them back for request code 20, whatever the result.
            imageLocation.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            try {
                Intent intent =
                        new Autocomplete.IntentBuilder(
                                AutocompleteActivityMode.OVERLAY, Constants.placeFields)
                                .setCountry("SG")
                                .build(getActivity());
                // Request code 20 is the one checked in onActivityResult. The builder limits
                // suggestions to Singapore and asks for the fields in Constants.placeFields.
                startActivityForResult(intent, 20);
            } catch(Exception ex) {
                // If building or starting the Intent throws, no result will arrive, so the icon
                // and spinner are restored here.
                ex.printStackTrace();
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
                progressBar.setVisibility(View.GONE);
                imageLocation.setVisibility(View.VISIBLE);
            }

        } else if(v == buttonDeliverySelfCollection) {

            selectCategory("Delivery/Self-Collection");

        } else if(v == buttonDineAtHostPlace) {

            selectCategory("Dine at Host's Place");

        } else if(v == buttonChefForHire) {

            selectCategory("Chef For Hire");

        } else if(v == buttonTingkat) {

            selectCategory("Tingkat");

        } else if(v == imageRemoveLocation) {
            // Clears only the chosen place. The device's last known position in Prefs is still
            // sent by doSearch.
            lat = null;
            lng = null;
            textLocation.setText("");
            imageRemoveLocation.setVisibility(View.GONE);
        } else if(v == layoutCart) {
            startActivity(new Intent(getActivity(), CheckOutActivity.class));
        }
    }

    // called when one of the category buttons is clicked, or auto-selected with a preselect feature
    private void selectCategory(String category) {
        // Every button is reset to white first, so at most one button is highlighted afterwards.
        // An unrecognised category leaves all four white but keeps currentCategory unchanged.
        buttonDeliverySelfCollection.setBackgroundResource(R.color.white);
        buttonDineAtHostPlace.setBackgroundResource(R.color.white);
        buttonChefForHire.setBackgroundResource(R.color.white);
        buttonTingkat.setBackgroundResource(R.color.white);
        // Each branch toggles. Picking the current category again clears it to an empty string;
        // otherwise that button turns orange and becomes current.
        if(category.equalsIgnoreCase("Delivery/Self-Collection")) {
            if(currentCategory.equalsIgnoreCase("Delivery/Self-Collection")) {
                buttonDeliverySelfCollection.setBackgroundResource(R.color.white);
                currentCategory = "";
            } else {
                buttonDeliverySelfCollection.setBackgroundResource(R.color.orange_light);
                currentCategory = "Delivery/Self-Collection";
            }

        } else if(category.equalsIgnoreCase("Dine at Host's Place")) {
            if(currentCategory.equalsIgnoreCase("Dine at Host's Place")) {
                buttonDineAtHostPlace.setBackgroundResource(R.color.white);
                currentCategory = "";

            } else {
                buttonDineAtHostPlace.setBackgroundResource(R.color.orange_light);
                currentCategory = "Dine at Host's Place";
            }

        } else if(category.equalsIgnoreCase("Chef For Hire")) {
            if(currentCategory.equalsIgnoreCase("Chef For Hire")) {
                buttonChefForHire.setBackgroundResource(R.color.white);
                currentCategory = "";

            } else {
                buttonChefForHire.setBackgroundResource(R.color.orange_light);
                currentCategory = "Chef For Hire";
            }

        } else if(category.equalsIgnoreCase("Tingkat")) {
            // Toggling Tingkat in either direction clears the booking time, because Tingkat
            // bookings are whole dates from a different list.
            textBookingDateTime.setText("");
            currentDateTimeCal = null;
            if(currentCategory.equalsIgnoreCase("Tingkat")) {
                buttonTingkat.setBackgroundResource(R.color.white);
                currentCategory = "";

            } else {
                buttonTingkat.setBackgroundResource(R.color.orange_light);

                currentCategory = "Tingkat";
            }
        }
    }

    @Override
    public void jsonCallback(Object result, int id, int subscribedId) {
        if(id == Constants.ID_METHOD_GET_ENVIRONMENT_VARIABLES) {
            // The raw reply is stored as-is. Only the cart is redrawn; the bookable lists read in
            // onCreate are left unchanged.
            Prefs.setEnvironmentVariables(result.toString());
            showAndUpdateCart();
        }
    }

    @Override
    public void jsonError(String errorMessage, int id) {
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), errorMessage);
    }

    @Override
    public void popUpCallback(Object popUpResult, int id, Object reference, int responseTo, int extra) {

        // The dialog returns a string in the pattern dd MMM yyyy'T'hhaaa. It is reformatted for
        // display, then parsed back into currentDateTimeCal.
        if(id == Constants.ID_POPUP_DATE_TIME_CHECKOUT) {

            String localizedDateTimeString = (String) popUpResult;
            // Tingkat keeps only the date part. Other categories keep the date plus the hour,
            // without a leading zero, so an hour part of 07PM is shown as 7PM.
            if(currentCategory.equalsIgnoreCase("Tingkat"))
                localizedDateTimeString = Utils.getDateFormat(localizedDateTimeString, "dd MMM yyyy'T'hhaaa", "dd MMM yyyy");
            else
                localizedDateTimeString = Utils.getDateFormat(localizedDateTimeString, "dd MMM yyyy'T'hhaaa", "dd MMM yyyy, haa");
            textBookingDateTime.setText(localizedDateTimeString);

            try {
                // The Calendar is created on the first pick and reused afterwards. setTime
                // overwrites it completely.
                if(currentDateTimeCal == null)
                    currentDateTimeCal = Calendar.getInstance();

                // Parsing the displayed text again keeps the stored time equal to what the user
                // sees. When parsing, the hh pattern also accepts the one-digit hour produced for
                // display.
                if(currentCategory.equalsIgnoreCase("Tingkat"))
                    currentDateTimeCal.setTime((new SimpleDateFormat("dd MMM yyyy", Locale.US)).parse(localizedDateTimeString));
                else
                    currentDateTimeCal.setTime((new SimpleDateFormat("dd MMM yyyy, hhaa", Locale.US)).parse(localizedDateTimeString));
            } catch(ParseException e) {
                e.printStackTrace();
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }
    }

    @Override
    public void onActivityResult(int responseTo, int resultCode, Intent data) {
        super.onActivityResult(responseTo, resultCode, data);

        // Only request code 20 is handled. A cancelled overlay (neither OK nor error) just
        // restores the icon and hides the spinner.
        if(responseTo == 20) {
            imageLocation.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);

            if(resultCode == Activity.RESULT_OK) {

                // get selected place details from user
                Place place = Autocomplete.getPlaceFromIntent(data);
                Timber.d("Place: %s", place.getName());

                // retrieve the details
                if(place.getLatLng() != null) {
                    // If the place has no coordinates, lat and lng keep their earlier values while
                    // the address text still changes.
                    lat = place.getLatLng().latitude;
                    lng = place.getLatLng().longitude;
                }
                textLocation.setText(place.getAddress());
                imageRemoveLocation.setVisibility(View.VISIBLE);

            } else if(resultCode == AutocompleteActivity.RESULT_ERROR) {

                // An error result carries a Status, whose message is logged and shown to the user.
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e(status.getStatusMessage());
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), status.getStatusMessage());
            }
        }
    }

    // show the cart
    private void showAndUpdateCart() {
        // Shows the cart with the empty icon by default. The branches below either fill in the
        // count or hide the cart again. Each view is null-checked because jsonCallback can run
        // after onDestroyView has unbound them.
        if(layoutCart != null) {
            layoutCart.setVisibility(View.VISIBLE);
            imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart_empty));
        }

        // With no basket token, or a token whose food count is zero, the cart is hidden. A
        // non-zero count switches to the filled icon and shows the count as text.
        JsonWebTokenBasket jwt = Prefs.getBasketInfoFromJWT();
        if(jwt != null) {
            if(jwt.getBasket_foods_count() != 0) {
                if(imageCart != null && textNumCart != null) {
                    imageCart.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_cart));
                    textNumCart.setText(Integer.toString(jwt.getBasket_foods_count()));
                    textNumCart.setVisibility(View.VISIBLE);
                }
            } else {
                if(layoutCart != null)
                    layoutCart.setVisibility(View.GONE);
            }
        } else {
            if(layoutCart != null)
                layoutCart.setVisibility(View.GONE);
        }
    }
}
