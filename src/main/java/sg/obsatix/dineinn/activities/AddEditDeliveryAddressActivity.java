/*
 * Lets a user create a delivery address or edit an existing one, sends it to the server, and
 * closes once the server confirms. onCreate reads the launching intent to choose add or edit mode
 * and an optional existing UserLocation. initUI then fills the form from that location, or falls
 * back to Singapore's flag and dial code. The address text comes from a Places autocomplete screen
 * whose result is kept in loadedPlace. save validates the form, builds a new UserLocation from the
 * fields plus either loadedPlace or the existing location's place data, and submits it through
 * DownloadAsyncTask; jsonCallback reports the outcome, and dismissing the success dialog ends the
 * activity through popUpCallback.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.CountryPickerListener;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.models.UserLocationResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;
import sg.obsatix.dineinn.view.ColorClickableSpan;

import timber.log.Timber;

/**
 * Handles network results through JsonCallback and dismissal of the success dialog through
 * PopupCallback; both are passed as `this` to DownloadAsyncTask and DialogOK.
 */
public class AddEditDeliveryAddressActivity extends BaseActivity implements JsonCallback, PopupCallback {

    @BindView(R.id.imageFlag)
    ImageView imageFlag;
    @BindView(R.id.editTextFirstName)
    EditText editTextFirstName;
    @BindView(R.id.editTextLastName)
    EditText editTextLastName;
    @BindView(R.id.editTextAddress)
    EditText editTextAddress;
    @BindView(R.id.editTextContactNo)
    EditText editTextContactNo;
    @BindView(R.id.textFirstName)
    TextView textFirstName;
    @BindView(R.id.textLastName)
    TextView textLastName;
    @BindView(R.id.textAddress)
    TextView textAddress;
    @BindView(R.id.textContactNo)
    TextView textContactNo;
    @BindView(R.id.textUnableToFindAddress)
    TextView textUnableToFindAddress;
    @BindView(R.id.textCountryCode)
    TextView textCountryCode;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    @BindView(R.id.layoutAddressTouchTarget)
    View layoutAddressTouchTarget;
    @BindView(R.id.layoutCountryCode)
    View layoutCountryCode;
    @BindView(R.id.layoutScrollView)
    ScrollView layoutScrollView;
    @BindView(R.id.editTextAddressName)
    EditText editTextAddressName;
    @BindView(R.id.textAddressName)
    TextView textAddressName;
    @BindView(R.id.editTextUnitNo)
    EditText editTextUnitNo;
    @BindView(R.id.textUnitNo)
    TextView textUnitNo;
    @BindView(R.id.textTitle)
    TextView textTitle;

    /**
     * Only ever compared against mode; the numeric values carry no other meaning.
     */
    private final int MODE_ADD = 1;
    private final int MODE_EDIT = 2;

    /**
     * Set once in onCreate before initUI runs, then read by initUI for labels and prefill and by
     * save to pick the request.
     */
    private int mode;
    /**
     * Existing address passed in by the caller; null when the intent has no extras or no LOCATION
     * extra. It supplies the id for the update path, the default and residential flags, and
     * fallback place id and coordinates.
     */
    private UserLocation location;
    /**
     * Set only by a successful autocomplete result and cleared on an autocomplete error; when
     * non-null, save uses its id and coordinates instead of those of location.
     */
    private Place loadedPlace;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_edit_delivery_address);
        ButterKnife.bind(this);

        //Get Bundle objects if any
        if (getIntent().getExtras() != null) {
            //Getting mode
            if (getIntent().getStringExtra("MODE").equalsIgnoreCase("EDIT")) {
                this.mode = MODE_EDIT;
            } else {
                this.mode = MODE_ADD;
            }

            //Getting supporting objects
            if (getIntent().getParcelableExtra("LOCATION") != null) {
                // Parcels.unwrap turns the Parceler wrapper back into the UserLocation model.
                this.location = Parcels.unwrap(getIntent().getParcelableExtra("LOCATION"));
            } else {
                this.location = null;
            }
        } else {
            this.mode = MODE_ADD;
            this.location = null;
        }

        //Initialise UI
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        //Tracking Google Analytics
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_DELIVERY_ADDRESS));
    }

    /**
     * Pre:     Initialise UI
     */
    private void initUI() {
        // Address Name Edit Text
        Utils.setupEditTextLabels(editTextAddressName, textAddressName);

        // First Name Edit Text
        Utils.setupEditTextLabels(editTextFirstName, textFirstName);

        // Last Name Edit Text
        Utils.setupEditTextLabels(editTextLastName, textLastName);

        // Unit Number Edit Text
        Utils.setupEditTextLabels(editTextUnitNo, textUnitNo);

        // Seeds "#" only when the unit field gains focus while empty; existing text is left as it
        // is, so refocusing never adds a second "#".
        editTextUnitNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (editTextUnitNo.getText().toString().equalsIgnoreCase("")) {
                        editTextUnitNo.setText("#");
                    }
                }
            }
        });
        //Delivery Address Edit Text
        Utils.setupEditTextLabels(editTextAddress, textAddress);


        //Supporting Contact No Edit Text
        Utils.setupEditTextLabels(editTextContactNo, textContactNo);

        //Add Delivery Address & Update Delivery Address Button
        if (this.mode == MODE_EDIT)
            buttonSave.setText(getString(R.string.button_update_address));
        else
            buttonSave.setText(getString(R.string.btn_save_and_use_this_address));

        //Activity Title
        if (this.mode == MODE_ADD)
            textTitle.setText(getString(R.string.activity_title_add_new_address));
        else if (this.mode == MODE_EDIT)
            textTitle.setText(getString(R.string.activity_title_edit_address));


        // The form is prefilled only when a location is present and the mode is edit; edit mode
        // without a location takes the add-mode defaults below.
        if (this.location != null && this.mode == MODE_EDIT) {  //Edit Mode
            editTextAddressName.setText(this.location.getName());
            editTextFirstName.setText(this.location.getFirst_name());
            editTextLastName.setText(this.location.getLast_name());
            editTextAddress.setText(this.location.getAddress());
            editTextUnitNo.setText(this.location.getUnit_no());
            editTextContactNo.setText(this.location.getContact_number());
            // This raw value is replaced two lines later by the dial code looked up from the
            // stored country code.
            textCountryCode.setText(this.location.getContact_number_country_code());
            Country country = Utils.getCountryByDialCode(this.location.getContact_number_country_code());
            // substring(1) drops the leading character of the dial code, e.g. "+65" becomes "65";
            // save later prefixes "+" again before looking the country up.
            textCountryCode.setText(country.getDialCode().substring(1, country.getDialCode().length()));
            imageFlag.setImageDrawable(ContextCompat.getDrawable(this, country.getFlag()));
        } else {    //Add Mode
            textCountryCode.setText(Country.getCountryByISO("SG").getDialCode());
            imageFlag.setImageDrawable(ContextCompat.getDrawable(this, Country.getCountryByISO("SG").getFlag()));
        }

        //Unable To Find Address Text View
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // Link styling uses orange for the text colours and transparent for the background, with
        // the app's regular font; clicking opens a prefilled email composer.
        ColorClickableSpan colorClickableSpan = new ColorClickableSpan(
                ContextCompat.getColor(this, R.color.orange),
                ContextCompat.getColor(this, R.color.orange),
                ContextCompat.getColor(this, R.color.transparent),
                Utils.getFontRegular(this)) {
            @Override
            public void onClick(View widget) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:")); // only email apps should handle this
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"enquiries@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_i_am_having_problems_finding_my_address));
                // startActivity runs only when some app can handle the intent; otherwise the click
                // does nothing rather than throwing ActivityNotFoundException.
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
            }
        };
        spannableStringBuilder.append(getString(R.string.text_cannot_find_address_explanation_1));
        spannableStringBuilder.append(" ");
        // start is recorded after the first sentence and its space, so only the second string
        // becomes clickable. The "." appended after setSpan stays outside the link because
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing over text inserted at its end.
        int start = spannableStringBuilder.length();
        spannableStringBuilder.append(getString(R.string.text_cannot_find_address_explanation_2));
        spannableStringBuilder.setSpan(colorClickableSpan, start, spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(".");
        textUnableToFindAddress.setText(spannableStringBuilder);
        // A transparent highlight hides the default press highlight on the link.
        // LinkMovementMethod is what delivers taps to the span's onClick.
        textUnableToFindAddress.setHighlightColor(Color.TRANSPARENT);
        textUnableToFindAddress.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Checks fields in a fixed order, shows a dialog for the first failure only, and returns true
     * only when every check passes; the unit number is never checked.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(editTextAddressName.getText().toString())) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_address_name));
        } else if (TextUtils.isEmpty(editTextFirstName.getText().toString())) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_first_name));
        } else if (TextUtils.isEmpty(editTextLastName.getText().toString())) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_last_name));
        } else if (TextUtils.isEmpty(editTextAddress.getText().toString()) || (this.loadedPlace == null && this.location == null)) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_delivery_address));
        } else if (TextUtils.isEmpty(editTextContactNo.getText().toString())) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_contact_no));
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 20 is the request code used for the place autocomplete search
        if (requestCode == 20) {

            // RESULT_OK replaces both loadedPlace and the address text. Any other result apart
            // from RESULT_ERROR, such as the user cancelling, leaves both unchanged.
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                Timber.d("Place: %s", place.getName());
                this.loadedPlace = place;
                editTextAddress.setText(place.getAddress());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e(status.getStatusMessage());
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), status.getStatusMessage());
                // After an error the address text is kept but loadedPlace is cleared, so validate
                // fails unless an existing location supplies the place data.
                this.loadedPlace = null;
            }
        }
    }

    @Override
    public void jsonCallback(
            Object json,        //JSON Object
            int methodID,       //Method ID
            int statusCode      //Status Code
    ) {

        // The json object is cast according to methodID: Response for an add and
        // UserLocationResponse for an update. A response code of "0" is treated as success.
        if (methodID == Constants.ID_METHOD_ADD_USER_LOCATION) {

            if (json != null) {
                Response response = (Response) json;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // The popup id is passed back through popUpCallback when this dialog is
                    // dismissed, which is what closes the activity after a successful add.
                    DialogOK dialogOK = new DialogOK(
                            this,                                           // Context
                            response.getResponse_message(),                 // Message
                            getString(R.string.dialog_title_hello),         // Title
                            this,                                           // Popup Callback
                            Constants.ID_POPUP_ADD_DELIVERY_ADDRESS         // Popup ID
                    );
                    dialogOK.show();
                } else {
                    Utils.showMessageDialog(
                            this,
                            getString(R.string.dialog_title_oops),
                            response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(
                        this,
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }
        } else if (methodID == Constants.ID_METHOD_UPDATE_USER_LOCATION) {
            if (json != null) {
                UserLocationResponse response = (UserLocationResponse) json;
                // The success path mirrors the add path but uses the update popup id, which
                // popUpCallback also accepts.
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    DialogOK dialogOK = new DialogOK(
                            this,                                           // Context
                            response.getResponse_message(),                 // Message
                            getString(R.string.dialog_title_hello),         // Title
                            this,                                           // Popup Callback
                            Constants.ID_POPUP_UPDATE_DELIVERY_ADDRESS      // Popup ID
                    );
                    dialogOK.show();
                }
            } else {
                Utils.showMessageDialog(this,
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }
        }
    }

    @Override
    public void jsonError(
            String errorMessage,    // Message
            int methodID            // Method ID
    ) {
        // Shows the error message for any methodID, so add and update failures look the same to
        // the user.
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), errorMessage);
    }

    /**
     * Pre:     Google Places API
     */
    @OnClick(R.id.textAddress)
    public void startGooglePlaces() {
        textAddress.requestFocus();

        try {
            // The overlay autocomplete is restricted to Singapore results. The returned Place
            // carries only the fields listed in Constants.placeFields, so the address, id and
            // LatLng read later must be among them.
            Intent autocompleteIntent =
                    new Autocomplete
                            .IntentBuilder(
                            AutocompleteActivityMode.OVERLAY,
                            Constants.placeFields)
                            .setCountry("SG")
                            .build(this);

            // Request code 20 must match the check in onActivityResult, or the picked place is
            // never read.
            startActivityForResult(autocompleteIntent, 20);
        } catch (Exception e) {
            // Any failure while building or launching the intent shows a generic error dialog
            // instead of crashing the screen.
            e.printStackTrace();
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
        }
    }

    /**
     * Pre:     Country Picker
     */
    @OnClick({R.id.layoutCountryCode})
    public void selectCountryCode() {
        final CountryPicker picker = CountryPicker.newInstance(getString(R.string.title_select_country));
        // picker is final so that the listener can dismiss it after updating the flag and the
        // country code text.
        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
                imageFlag.setImageDrawable(ContextCompat.getDrawable(AddEditDeliveryAddressActivity.this, flagDrawableResID));
                textCountryCode.setText(dialCode);
                picker.dismiss();
            }
        });
        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    }

    /**
     * Pre:     Add or Update Delivery Address of User's Account
     */
    @OnClick(R.id.buttonSave)
    public void save() {
        if (this.validate()) {
            // This local variable shadows the field, so this.location below always refers to the
            // address passed in, not the one being built.
            UserLocation location = new UserLocation();

            location.setName(editTextAddressName.getText().toString().trim());
            location.setFirst_name(editTextFirstName.getText().toString().trim());
            location.setLast_name(editTextLastName.getText().toString().trim());
            location.setAddress(editTextAddress.getText().toString().trim());
            location.setUnit_no(editTextUnitNo.getText().toString().trim());
            location.setContact_number(editTextContactNo.getText().toString().trim());
            // The displayed code is prefixed with "+" to find the country, and the country's ISO
            // code is stored in lowercase; for example, text "65" is looked up as "+65".
            location.setContact_number_country_code(
                    Utils.getCountryByDialCode(
                            "+" + textCountryCode.getText().toString()).getCode().toLowerCase()
            );

            // New addresses are always marked as default; an edited address stays default only if
            // it already was, and otherwise keeps UserLocation's initial value.
            if (this.mode == MODE_ADD || this.location.isDefault_delivery_address()) {
                location.setDefault_delivery_address(true);
            }

            // The residential flag is never set from the form; it is only carried over from the
            // existing location.
            if (this.location != null && this.location.isResidential_address()) {
                location.setResidential_address(true);
            }

            // Without a newly picked place, the existing location's place id and coordinates are
            // reused. validate has already ruled out both being null, so the else branch is
            // reached only with loadedPlace set.
            if (this.loadedPlace == null && this.location != null) {
                location.setPlace_id(this.location.getPlace_id());
                location.setLatitude(this.location.getLatitude());
                location.setLongitude(this.location.getLongitude());
            } else {
                location.setPlace_id(this.loadedPlace.getId());
                location.setLatitude(this.loadedPlace.getLatLng().latitude);
                location.setLongitude(this.loadedPlace.getLatLng().longitude);
            }

            // Both modes send the same body shape, {"user_location": ...}. An add goes to the
            // collection path, and an edit goes to the path with the existing id and a different
            // HTTP method code.
            if (this.mode == MODE_ADD) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.add("user_location", new Gson().toJsonTree(location));
                new DownloadAsyncTask(
                        this,                                                   //Context
                        "user_locations",                                       //Path
                        Constants.ID_METHOD_ADD_USER_LOCATION,                  //Method ID
                        this,                                                   //Json Callback
                        false,
                        (byte) 2,                                               //Http Method
                        new Gson().toJson(jsonObject)                           //Body
                );
            } else if (this.mode == MODE_EDIT) {
                JsonObject jsonObject = new JsonObject();
                jsonObject.add("user_location", new Gson().toJsonTree(location));
                new DownloadAsyncTask(
                        this,                                                   //Context
                        "user_locations/" + this.location.getId(),              //Path
                        Constants.ID_METHOD_UPDATE_USER_LOCATION,               //Method ID
                        this,                                                   //Json Callback
                        false,
                        (byte) 4,                                               //Http Method
                        new Gson().toJson(jsonObject)                           //Body
                );
            }
        }
    }

    /**
     * Pre:     Close Activity
     */
    @OnClick(R.id.buttonClose)
    public void close() {

        // Closing returns RESULT_OK just as a successful save does, so the caller cannot tell the
        // two apart by result code.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Pre:     Popup Callback
     */
    @Override
    public void popUpCallback(
            Object object,          //Popup Object (May Be Null)
            int popupID,            //Popup ID
            Object objectExtra,     //Popup Extra Object (May Be Null)
            int positionID,         //Popup Position ID
            int extraID             //Extra ID
    ) {
        // Only the add and update success popups end the activity; any other popup id is ignored.
        if (popupID == Constants.ID_POPUP_ADD_DELIVERY_ADDRESS ||
                popupID == Constants.ID_POPUP_UPDATE_DELIVERY_ADDRESS) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
