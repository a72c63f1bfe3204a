// Stand-in for Google Places Autocomplete (not served by the registry): Google's place search service
// can't be reached, so this screen takes the address as typed (EditText + button) and returns it as a
// Place (name = address = text, id derived from the text, LatLng = Singapore centre as there is no geocoder).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

/**
 * Shows an address field and an OK button, then answers with a Place built from the typed text,
 * filling only the fields listed in the Intent. The SDK's screen instead searches Google's places
 * and returns their real IDs and coordinates.
 */
public class AutocompleteActivity extends Activity {

    public static final int RESULT_ERROR = RESULT_FIRST_USER + 1;

    static final LatLng SINGAPORE_CENTRE = new LatLng(1.3521, 103.8198);

    private ArrayList<String> fields;
    private EditText editTextQuery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        Intent intent = getIntent();
        fields = intent.getStringArrayListExtra(Autocomplete.EXTRA_FIELDS);
        if (fields == null) {
            setResult(RESULT_ERROR, new Intent().putExtra(Autocomplete.EXTRA_STATUS, new Status(
                    CommonStatusCodes.DEVELOPER_ERROR, "No place fields: start it with Autocomplete.IntentBuilder")));
            finish();
            return;
        }

        if (AutocompleteActivityMode.OVERLAY.name().equals(intent.getStringExtra(Autocomplete.EXTRA_MODE))) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            getWindow().setGravity(Gravity.TOP);
        } else {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        setContentView(buildContent(intent.getStringExtra(Autocomplete.EXTRA_COUNTRY)));
    }

    private LinearLayout buildContent(String country) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        editTextQuery = new EditText(this);
        editTextQuery.setSingleLine(true);
        editTextQuery.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        editTextQuery.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The country only changes the hint here, whereas the SDK limits its suggestions to that
        // country.
        editTextQuery.setHint(TextUtils.isEmpty(country) ? "Enter an address"
                : "Enter an address in " + new Locale("", country).getDisplayCountry());
        editTextQuery.setOnEditorActionListener((v, actionId, event) -> {
            submit();
            return true;
        });
        layout.addView(editTextQuery, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        Button buttonSelect = new Button(this);
        buttonSelect.setText(android.R.string.ok);
        buttonSelect.setOnClickListener(v -> submit());
        LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonParams.gravity = Gravity.END;
        layout.addView(buttonSelect, buttonParams);
        editTextQuery.requestFocus();
        return layout;
    }

    private void submit() {
        String text = editTextQuery.getText().toString().trim();
        if (text.isEmpty()) {
            editTextQuery.setError("Enter an address");
            return;
        }
        // The same text in any letter case gives the same id, so "Orchard Rd" and "orchard rd" map
        // to one place.
        String id = fields.contains(Place.Field.ID.name())
                ? "typed-" + UUID.nameUUIDFromBytes(text.toLowerCase(Locale.ROOT).getBytes(StandardCharsets.UTF_8))
                : null;
        Place place = new Place(id,
                fields.contains(Place.Field.NAME.name()) ? text : null,
                fields.contains(Place.Field.ADDRESS.name()) ? text : null,
                fields.contains(Place.Field.LAT_LNG.name()) ? SINGAPORE_CENTRE : null);
        setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        finish();
    }
}
