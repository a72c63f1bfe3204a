/*
 * Lets a host save a named custom address. Tapping the address row or field opens a Places
 * autocomplete overlay limited to Singapore, and onActivityResult keeps the chosen Place in
 * loadedPlace and shows its address. save runs validate, builds a UserLocation from the text
 * fields and the Place's id and coordinates, wraps it under "host_other_location", and sends it
 * through DownloadAsyncTask. The reply comes back in jsonCallback: on success a DialogOK is shown,
 * and confirming it reaches popUpCallback, which sets RESULT_OK and closes the screen. A clickable
 * sentence below the form opens an email compose screen for users who cannot find their address.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.ChefLocation;
import sg.obsatix.dineinn.models.ChefLocationsResponse;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;
import sg.obsatix.dineinn.view.ColorClickableSpan;

import timber.log.Timber;

public class AddChefPrivateAddressActivity extends BaseActivity implements JsonCallback, PopupCallback {

    /**
     * Request code that onActivityResult checks, so only the autocomplete overlay's result is
     * handled here.
     */
    private static final int REQUEST_AUTOCOMPLETE = 20;

    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.textViewHeaderName)
    TextView textViewHeaderName;
    @BindView(R.id.editTextAddressName)
    EditText editTextAddressName;
    @BindView(R.id.textViewAddressTitle)
    TextView textViewAddressTitle;
    @BindView(R.id.layoutAddress)
    View layoutAddress;
    @BindView(R.id.editTextAddress)
    EditText editTextAddress;
    @BindView(R.id.editTextUnitNo)
    EditText editTextUnitNo;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    @BindView(R.id.textUnableToFindAddress)
    TextView textUnableToFindAddress;

    /**
     * Place from the last successful autocomplete. An error result clears it, and save prefers it
     * over location.
     */
    private Place loadedPlace;
    /**
     * Stored location that save uses for place id and coordinates only when no Place has been
     * picked.
     */
    private ChefLocation location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_chef_private_address);
        ButterKnife.bind(this);
        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every onStart, not just when the activity is first created.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_MANAGE_DELIVERY_ADDRESS));
    }

    private void initUI() {

        buttonBack.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_back_arrow_white));

        // When the unit field gains focus while empty, it is prefilled with "#" so the user types
        // after the prefix. A field that already has text is left as it is.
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

        buttonSave.setText(getString(R.string.btn_save_this_place));
        textViewHeaderName.setText(getString(R.string.text_add_new_custom_place));

        final SpannableStringBuilder sb = new SpannableStringBuilder();
        // Red clickable span that covers only the second explanation string.
        final ColorClickableSpan explainCouponError = new ColorClickableSpan(ContextCompat.getColor(this, R.color.red)
                , ContextCompat.getColor(this, R.color.red), ContextCompat.getColor(this, R.color.transparent), Utils.getFontRegular(this)) {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(Intent.ACTION_SENDTO);
                // ACTION_SENDTO with a bare mailto: URI limits the chooser to email apps;
                // recipient and subject come from the extras.
                intent.setData(Uri.parse("mailto:")); // only email apps should handle this
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"help@mealhost.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_i_am_having_problems_finding_my_address));

                // If no app can handle the intent, the tap does nothing instead of throwing
                // ActivityNotFoundException.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        };

        sb.append(getString(R.string.text_cannot_find_address_explanation_1));
        sb.append(" ");
        // The offsets come from the builder length, so the span starts after the space. For
        // example, if the first string is 10 characters, start is 11 and end is 11 plus the second
        // string's length.
        int start = sb.length();
        sb.append(getString(R.string.text_cannot_find_address_explanation_2));
        int end = sb.length();
        // With EXCLUSIVE_EXCLUSIVE, the "." appended next stays outside the clickable span.
        sb.setSpan(explainCouponError, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.append(".");

        textUnableToFindAddress.setText(sb);
        // LinkMovementMethod is what delivers taps to the span, and the transparent highlight
        // hides the tint shown when the link is pressed.
        textUnableToFindAddress.setHighlightColor(Color.TRANSPARENT);
        textUnableToFindAddress.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Returns true only if the name and address text are non-empty and a coordinate source exists,
     * either loadedPlace or location. Only the first failing check is shown as a dialog.
     */
    private boolean validate() {
        boolean result = false;

        if (TextUtils.isEmpty(editTextAddressName.getText().toString())) {

            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_address_name));
        } else if (TextUtils.isEmpty(editTextAddress.getText().toString()) || (loadedPlace == null && location == null)) {

            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_delivery_address));
        } else {

            result = true;
        }

        return result;
    }

    @OnClick({R.id.layoutAddress, R.id.editTextAddress})
    public void startGooglePlaces() {

        // Moves focus off the address field, whose text is filled only from the autocomplete
        // result.
        textViewAddressTitle.requestFocus();
        try {
            // save reads getId and getLatLng and this class reads getAddress from the returned
            // Place, so those values depend on the fields listed in Constants.placeFields.
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, Constants.placeFields)
                    .setCountry("SG")// limits results to Singapore
                    .build(this);
            startActivityForResult(intent, REQUEST_AUTOCOMPLETE);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AUTOCOMPLETE) {
            // Only RESULT_OK and RESULT_ERROR are handled. A cancelled overlay leaves the previous
            // Place and address text unchanged.
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);

                Timber.d("Place: %s", place.getName());
                loadedPlace = place;

                editTextAddress.setText(place.getAddress());

            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);

                Timber.e(status.getStatusMessage());

                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), status.getStatusMessage());

                // Clearing both the Place and the text makes validate reject the address until a
                // new place is picked.
                loadedPlace = null;
                editTextAddress.setText("");
            }
        }
    }

    @OnClick(R.id.buttonSave)
    public void save() {

        if (validate()) {

            UserLocation userLocation = new UserLocation();

            userLocation.setName(editTextAddressName.getText().toString().trim());
            userLocation.setAddress(editTextAddress.getText().toString().trim());
            userLocation.setUnit_no(editTextUnitNo.getText().toString().trim());

            // validate has already ensured that at least one of loadedPlace and location is
            // non-null. The else branch is reached whenever loadedPlace is set, so a newly picked
            // Place wins over a stored location.
            if (loadedPlace == null && location != null) {
                userLocation.setPlace_id(location.getPlace_id());
                userLocation.setLatitude(location.getLatitude());
                userLocation.setLongitude(location.getLongitude());
            } else {
                userLocation.setPlace_id(loadedPlace.getId());
                userLocation.setLatitude(loadedPlace.getLatLng().latitude);
                userLocation.setLongitude(loadedPlace.getLatLng().longitude);
            }

            // Request body has the shape {"host_other_location": {UserLocation fields}}.
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("host_other_location", new Gson().toJsonTree(userLocation));

            // This activity is passed as the callback, and the ADD_CHEF_CUSTOM_PLACE id lets
            // jsonCallback recognise the reply.
            new DownloadAsyncTask(this, "hosts/host_other_locations", Constants.ID_METHOD_ADD_CHEF_CUSTOM_PLACE, this, false, (byte) 2, new Gson().toJson(jsonObject));
        }
    }

    @Override
    public void jsonCallback(Object object, int id, int totalCountFromServer) {

        if (id == Constants.ID_METHOD_ADD_CHEF_CUSTOM_PLACE) {

            if (object != null) {

                ChefLocationsResponse response = (ChefLocationsResponse) object;

                if (response.getResponse_code().equalsIgnoreCase("0")) {

                    //showinfo dialog

                    new DialogOK(this, response.getResponse_message(), getString(R.string.dialog_title_hello), this, Constants.ID_POPUP_ADD_CHEF_ADDRESS).show();
                } else {

                    Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {

                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }
    }

    @Override
    public void popUpCallback(Object object, int id, Object objectExtra, int iExtra, int totalCountFromServer) {
        if (id == Constants.ID_POPUP_ADD_CHEF_ADDRESS) {

            // Closes with RESULT_OK only after the success dialog is confirmed.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void jsonError(String msg, int id) {
        // The error message is shown exactly as it arrives.
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), msg);
    }

    @OnClick(R.id.buttonBack)
    public void close() {
        // Back also returns RESULT_OK, so the caller gets the same result code whether or not a
        // place was saved.
        setResult(RESULT_OK);
        finish();
    }
}
