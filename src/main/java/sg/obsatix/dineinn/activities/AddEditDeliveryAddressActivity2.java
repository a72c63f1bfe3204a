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
import android.widget.TextView;

import androidx.core.content.ContextCompat;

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
import sg.obsatix.dineinn.databinding.ActivityAddEditDeliveryAddress2Binding;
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
 * Adds (MODE=ADD, request code 21) or edits (MODE=EDIT + LOCATION, request code 23) a delivery address of the
 * user's account, with the address picked in Places Autocomplete. RESULT_OK once saved.
 */
public class AddEditDeliveryAddressActivity2 extends BaseActivity implements JsonCallback, PopupCallback, View.OnClickListener {

    private static final int MODE_ADD = 1;
    private static final int MODE_EDIT = 2;

    private ActivityAddEditDeliveryAddress2Binding binding;
    private View buttonBack;

    private int mode;
    private UserLocation location;
    private Place loadedPlace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddEditDeliveryAddress2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        mode = "EDIT".equalsIgnoreCase(getIntent().getStringExtra("MODE")) ? MODE_EDIT : MODE_ADD;
        if (getIntent().getParcelableExtra("LOCATION") != null) {
            location = Parcels.unwrap(getIntent().getParcelableExtra("LOCATION"));
        }
        if (mode == MODE_EDIT && location == null) {
            mode = MODE_ADD;
        }

        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_DELIVERY_ADDRESS));
    }

    private void initUI() {
        String title = getString(mode == MODE_EDIT ? R.string.activity_title_edit_address : R.string.activity_title_add_new_address);
        binding.textViewAddressTitle.setText(title);
        // the shared header (layout_header2) of the v2 screens
        TextView textViewHeaderName = findViewById(R.id.textViewHeaderName);
        if (textViewHeaderName != null) {
            textViewHeaderName.setText(title);
        }
        buttonBack = findViewById(R.id.buttonBack);
        if (buttonBack != null) {
            buttonBack.setOnClickListener(this);
        }

        binding.buttonSave.setText(getString(mode == MODE_EDIT ? R.string.button_update_address : R.string.btn_save_and_use_this_address));
        binding.buttonSave.setOnClickListener(this);

        // the address comes from Places only
        binding.editTextAddress.setFocusable(false);
        binding.editTextAddress.setOnClickListener(this);
        binding.layoutAddress.setOnClickListener(this);
        binding.imageFlag.setOnClickListener(this);
        binding.textCountryCode.setOnClickListener(this);

        binding.editTextUnitNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && binding.editTextUnitNo.getText().toString().isEmpty()) {
                    binding.editTextUnitNo.setText("#");
                    binding.editTextUnitNo.setSelection(1);
                }
            }
        });

        Country country = null;
        if (mode == MODE_EDIT) {
            binding.editTextAddressName.setText(location.getName());
            binding.editTextFirstName.setText(location.getFirst_name());
            binding.editTextLastName.setText(location.getLast_name());
            binding.editTextAddress.setText(location.getAddress());
            binding.editTextUnitNo.setText(location.getUnit_no());
            binding.editTextContactNo.setText(location.getContact_number());
            country = Utils.getCountryByDialCode(location.getContact_number_country_code());
        }
        if (country == null) {
            country = Country.getCountryByISO("SG");
        }
        binding.textCountryCode.setText(country.getDialCode());
        binding.imageFlag.setImageDrawable(ContextCompat.getDrawable(this, country.getFlag()));

        // "Unable to find your address? Email us."
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ColorClickableSpan emailSpan = new ColorClickableSpan(
                ContextCompat.getColor(this, R.color.orange),
                ContextCompat.getColor(this, R.color.orange),
                ContextCompat.getColor(this, R.color.transparent),
                Utils.getFontRegular(this)) {
            @Override
            public void onClick(View widget) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"enquiries@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_i_am_having_problems_finding_my_address));
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
            }
        };
        builder.append(getString(R.string.text_cannot_find_address_explanation_1)).append(" ");
        int start = builder.length();
        builder.append(getString(R.string.text_cannot_find_address_explanation_2));
        builder.setSpan(emailSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(".");
        binding.textUnableToFindAddress.setText(builder);
        binding.textUnableToFindAddress.setHighlightColor(Color.TRANSPARENT);
        binding.textUnableToFindAddress.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View v) {
        if (v == buttonBack) {
            Utils.hideSoftKeyboard(this);
            setResult(RESULT_CANCELED);
            finish();
        } else if (v == binding.buttonSave) {
            save();
        } else if (v == binding.layoutAddress || v == binding.editTextAddress) {
            startGooglePlaces();
        } else if (v == binding.imageFlag || v == binding.textCountryCode) {
            selectCountryCode();
        }
    }

    // ==== Places Autocomplete ====

    private void startGooglePlaces() {
        try {
            Intent autocompleteIntent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, Constants.placeFields)
                    .setCountry("SG")
                    .build(this);
            startActivityForResult(autocompleteIntent, 20);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 20) {
            if (resultCode == RESULT_OK) {
                loadedPlace = Autocomplete.getPlaceFromIntent(data);
                Timber.d("Place: %s", loadedPlace.getName());
                binding.editTextAddress.setText(loadedPlace.getAddress());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e(status.getStatusMessage());
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), status.getStatusMessage());
            }
        }
    }

    private void selectCountryCode() {
        final CountryPicker picker = CountryPicker.newInstance(getString(R.string.title_select_country));
        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
                binding.imageFlag.setImageDrawable(ContextCompat.getDrawable(AddEditDeliveryAddressActivity2.this, flagDrawableResID));
                binding.textCountryCode.setText(dialCode);
                picker.dismiss();
            }
        });
        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    }

    // ==== Save the address (user_locations) ====

    private boolean validate() {
        String error = null;
        if (TextUtils.isEmpty(binding.editTextAddressName.getText().toString().trim())) {
            error = getString(R.string.msg_error_empty_address_name);
        } else if (TextUtils.isEmpty(binding.editTextFirstName.getText().toString().trim())) {
            error = getString(R.string.msg_error_empty_first_name);
        } else if (TextUtils.isEmpty(binding.editTextLastName.getText().toString().trim())) {
            error = getString(R.string.msg_error_empty_last_name);
        } else if (TextUtils.isEmpty(binding.editTextAddress.getText().toString().trim()) || (loadedPlace == null && location == null)) {
            error = getString(R.string.msg_error_empty_delivery_address);
        } else if (TextUtils.isEmpty(binding.editTextContactNo.getText().toString().trim())) {
            error = getString(R.string.msg_error_empty_contact_no);
        }
        if (error != null) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), error);
            return false;
        }
        return true;
    }

    private void save() {
        if (!validate()) {
            return;
        }
        UserLocation newLocation = new UserLocation();
        newLocation.setName(binding.editTextAddressName.getText().toString().trim());
        newLocation.setFirst_name(binding.editTextFirstName.getText().toString().trim());
        newLocation.setLast_name(binding.editTextLastName.getText().toString().trim());
        newLocation.setAddress(binding.editTextAddress.getText().toString().trim());
        String unitNo = binding.editTextUnitNo.getText().toString().trim();
        newLocation.setUnit_no("#".equals(unitNo) ? "" : unitNo);
        newLocation.setContact_number(binding.editTextContactNo.getText().toString().trim());
        Country country = Utils.getCountryByDialCode(binding.textCountryCode.getText().toString());
        newLocation.setContact_number_country_code((country != null ? country.getCode() : "SG").toLowerCase());

        // the first address becomes the default one; an edited address keeps its flags
        newLocation.setDefault_delivery_address(mode == MODE_ADD || location.isDefault_delivery_address());
        newLocation.setResidential_address(location != null && location.isResidential_address());

        if (loadedPlace != null) {
            newLocation.setPlace_id(loadedPlace.getId());
            newLocation.setLatitude(loadedPlace.getLatLng().latitude);
            newLocation.setLongitude(loadedPlace.getLatLng().longitude);
        } else {
            newLocation.setPlace_id(location.getPlace_id());
            newLocation.setLatitude(location.getLatitude());
            newLocation.setLongitude(location.getLongitude());
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.add("user_location", new Gson().toJsonTree(newLocation));
        if (mode == MODE_ADD) {
            new DownloadAsyncTask(this, "user_locations", Constants.ID_METHOD_ADD_USER_LOCATION, this, true,
                    (byte) 2, new Gson().toJson(jsonObject));
        } else {
            new DownloadAsyncTask(this, "user_locations/" + location.getId(), Constants.ID_METHOD_UPDATE_USER_LOCATION, this, true,
                    (byte) 4, new Gson().toJson(jsonObject));
        }
    }

    @Override
    public void jsonCallback(Object json, int methodID, int statusCode) {
        if (methodID == Constants.ID_METHOD_ADD_USER_LOCATION) {
            Response response = (Response) json;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                new DialogOK(this, response.getResponse_message(), getString(R.string.dialog_title_hello),
                        this, Constants.ID_POPUP_ADD_DELIVERY_ADDRESS).show();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        } else if (methodID == Constants.ID_METHOD_UPDATE_USER_LOCATION) {
            UserLocationResponse response = (UserLocationResponse) json;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                new DialogOK(this, response.getResponse_message(), getString(R.string.dialog_title_hello),
                        this, Constants.ID_POPUP_UPDATE_DELIVERY_ADDRESS).show();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int methodID) {
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), errorMessage);
    }

    @Override
    public void popUpCallback(Object object, int popupID, Object objectExtra, int positionID, int extraID) {
        if (popupID == Constants.ID_POPUP_ADD_DELIVERY_ADDRESS || popupID == Constants.ID_POPUP_UPDATE_DELIVERY_ADDRESS) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
