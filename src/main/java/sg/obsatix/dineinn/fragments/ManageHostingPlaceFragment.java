/*
 * Edits the signed-in host's hosting place in a form split into three collapsible sections, loaded
 * from the server and saved back as one JSON body. onCreateView binds the views with ButterKnife,
 * wires listeners, text counters and the amenity table in initUI, then loadData fetches the
 * record. jsonCallback stores the reply in hostLocation and fillData copies it into the form. The
 * address comes from the Places Autocomplete overlay, the area from a single-choice dialog, and
 * the amenities from a multi-choice dialog whose result comes back through popUpCallback.
 * validateAndSave checks the address and sends the PATCH; on success the cached user info and the
 * form are both reloaded.
 */
package sg.obsatix.dineinn.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogChooseMultiItemList;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.HostLocation;
import sg.obsatix.dineinn.models.HostLocationResponse;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.models.ItemLanguage;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.UserEditResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Legacy tab 2 of ManageMyListingFragment: the host's hosting place (address picked with Places Autocomplete,
 * unit number, area, description, amenities, house rules, things to note, photos).
 * Loads hosts/{hostId}/host_locations/{hostLocationId}/edit and saves with PATCH hosts/{hostId}/host_locations/{hostLocationId}.
 */
public class ManageHostingPlaceFragment extends Fragment implements JsonCallback, PopupCallback, View.OnClickListener {

    /**
     * Request code that onActivityResult matches to read the place chosen in the Autocomplete
     * overlay.
     */
    private static final int REQUEST_AUTOCOMPLETE = 20;

    @BindView(R.id.lblNoOfPhoto)
    TextView lblNoOfPhoto;
    @BindView(R.id.lblNoOfCharNote)
    TextView lblNoOfCharNote;
    @BindView(R.id.lblNoOfCharHouseRules)
    TextView lblNoOfCharHouseRules;
    @BindView(R.id.lblNoOfCharHostingPlace)
    TextView lblNoOfCharHostingPlace;
    @BindView(R.id.lblAmenities)
    TextView lblAmenities;
    @BindView(R.id.txtNote)
    EditText txtNote;
    @BindView(R.id.amenitiesLayout)
    LinearLayout amenitiesLayout;
    @BindView(R.id.lblAddress)
    TextView lblAddress;
    @BindView(R.id.txtHostingPlace)
    EditText txtHostingPlace;
    @BindView(R.id.lblTitleHouseRules)
    TextView lblTitleHouseRules;
    @BindView(R.id.txtHouseRule)
    EditText txtHouseRule;
    @BindView(R.id.lblTextUnitNo)
    TextView lblTextUnitNo;
    @BindView(R.id.txtUnitNo)
    EditText txtUnitNo;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.gridViewPhoto)
    GridView gridViewPhoto;
    @BindView(R.id.layoutScrollview)
    ScrollView layoutScrollview;
    @BindView(R.id.layoutGeneratedAddress)
    View layoutGeneratedAddress;
    @BindView(R.id.textUnableToFindAddress)
    TextView textUnableToFindAddress;
    @BindView(R.id.llArea)
    View layoutArea;
    @BindView(R.id.lblArea)
    TextView labelArea;
    @BindView(R.id.txtArea)
    TextView textArea;
    @BindView(R.id.imgArea)
    ImageView imageArea;
    @BindView(R.id.lblTitleHostingPlace)
    TextView lblTitleHostingPlace;
    @BindView(R.id.lblTextAmenities)
    TextView lblTextAmenities;
    @BindView(R.id.lblTextAddress)
    TextView lblTextAddress;
    @BindView(R.id.imgArrow1)
    ImageView imgArrow1;
    @BindView(R.id.imgArrow2)
    ImageView imgArrow2;
    @BindView(R.id.imgArrow3)
    ImageView imgArrow3;
    @BindView(R.id.tab1TitleLayout)
    RelativeLayout tab1TitleLayout;
    @BindView(R.id.tab2TitleLayout)
    RelativeLayout tab2TitleLayout;
    @BindView(R.id.tab3TitleLayout1)
    RelativeLayout tab3TitleLayout;
    @BindView(R.id.tab1DetailLayout)
    LinearLayout tab1DetailLayout;
    @BindView(R.id.tab2DetailLayout)
    LinearLayout tab2DetailLayout;
    @BindView(R.id.tab3DetailLayout)
    LinearLayout tab3DetailLayout;

    /**
     * Set in onCreateView and cleared in onDestroyView; jsonCallback takes a non-null value to
     * mean the bound views still exist before it fills them.
     */
    private Unbinder unbinder;
    /**
     * Runs the delayed re-show of the save button after the keyboard closes.
     */
    private Handler handler;
    /**
     * Last record loaded from the server; validateAndSave falls back on its place id and
     * coordinates when no new place was picked.
     */
    private HostLocation hostLocation;
    /**
     * Place picked in Autocomplete since the last successful save; null means the address has not
     * been re-picked, so the stored coordinates apply.
     */
    private Place loadedPlace;
    /**
     * Maps each amenity name to an ItemLanguage with an active flag. It is seeded from the
     * environment list, marked from the loaded record, and replaced whole by the amenities dialog.
     */
    private Hashtable<String, ItemLanguage> amenitiesHashtable = new Hashtable<>();
    /**
     * 0 means all sections are closed; 1 to 3 name the one that is open.
     */
    private int openedSection = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_hosting_place, container, false);
        unbinder = ButterKnife.bind(this, view);
        handler = new Handler();

        // initUI runs before loadData so the listeners and the amenity table are ready when the
        // load reply arrives.
        initUI();
        loadData();

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clearing the reference is what the null check in jsonCallback relies on to skip fillData
        // once the views are unbound.
        unbinder = null;
    }

    // ============================================================ //
    // ============================================ initialization //
    // ============================================================ //

    private void initUI() {
        tab1TitleLayout.setOnClickListener(this);
        tab2TitleLayout.setOnClickListener(this);
        tab3TitleLayout.setOnClickListener(this);
        lblAddress.setOnClickListener(this);
        layoutGeneratedAddress.setOnClickListener(this);
        layoutArea.setOnClickListener(this);
        textArea.setOnClickListener(this);
        imageArea.setOnClickListener(this);
        amenitiesLayout.setOnClickListener(this);
        lblAmenities.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        // The form opens with every section collapsed.
        showSection(0);

        setUpCounter(txtHostingPlace, lblNoOfCharHostingPlace);
        setUpCounter(txtHouseRule, lblNoOfCharHouseRules);
        setUpCounter(txtNote, lblNoOfCharNote);

        txtUnitNo.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // On focus an empty unit number gets a "#" prefix to type after; a field that
                // already has text is left alone.
                if (hasFocus && txtUnitNo.getText().toString().equalsIgnoreCase("")) {
                    txtUnitNo.setText("#");
                }
            }
        });

        ManageHostingPlaceFragment2.setUpUnableToFindAddress(textUnableToFindAddress);

        // The save button hides while the keyboard is open and comes back 500 ms after it closes.
        // The null checks cover calls that arrive after ButterKnife has unbound the views and set
        // the fields to null.
        KeyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (btnSave != null) {
                    if (isOpen) {
                        btnSave.setVisibility(View.GONE);
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (btnSave != null)
                                    btnSave.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                }
            }
        });

        // Each amenity from the environment settings starts unselected; a null list leaves the
        // table empty until fillData adds the record's amenities.
        List<String> amenities = Prefs.getEnvironmentVariableInf().getAmenities();
        if (amenities != null) {
            for (String amenity : amenities) {
                amenitiesHashtable.put(amenity, new ItemLanguage(amenity, false));
            }
        }
    }

    private void setUpCounter(final EditText editText, final TextView counter) {
        // Shows the current length at once, then afterTextChanged updates it on every edit; typing
        // "Cozy" fills the text_upon_200 format with 4.
        counter.setText(getString(R.string.text_upon_200, editText.getText().toString().length()));
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                counter.setText(getString(R.string.text_upon_200, s.length()));
            }
        });
    }

    // ======================================================== //
    // ============================================ handling ui //
    // ======================================================== //

    @Override
    public void onClick(View view) {
        // Tapping the title of the open section closes it (section 0); tapping a closed one opens
        // it and closes the other two.
        if (view == tab1TitleLayout) {
            showSection(openedSection == 1 ? 0 : 1);
        } else if (view == tab2TitleLayout) {
            showSection(openedSection == 2 ? 0 : 2);
        } else if (view == tab3TitleLayout) {
            showSection(openedSection == 3 ? 0 : 3);
        } else if (view == lblAddress || view == layoutGeneratedAddress) {
            startGooglePlaces();
        } else if (view == layoutArea || view == textArea || view == imageArea) {
            List<String> areas = Prefs.getEnvironmentVariableInf().getLocation_areas();
            // The area dialog opens only when the environment provides a non-empty area list;
            // otherwise the tap does nothing.
            if (areas != null && !areas.isEmpty()) {
                new DialogChooseSingleItemList(getContext(), this, Constants.ID_POPUP_CHOOSE_LIST_ITEM, areas,
                        labelArea.getText().toString(), "").show();
            }
        } else if (view == amenitiesLayout || view == lblAmenities) {
            // The dialog edits the amenity table and returns it through popUpCallback under
            // ID_POPUP_AMENITIES.
            new DialogChooseMultiItemList(getContext(), amenitiesHashtable, getString(R.string.dialog_title_amenities),
                    getString(R.string.dialog_description_amenities), this, Constants.ID_POPUP_AMENITIES).show();
        } else if (view == btnSave) {
            validateAndSave();
        }
    }

    // opens one collapsible section (1..3) and closes the others; 0 closes all
    private void showSection(int section) {
        openedSection = section;
        tab1DetailLayout.setVisibility(section == 1 ? View.VISIBLE : View.GONE);
        tab2DetailLayout.setVisibility(section == 2 ? View.VISIBLE : View.GONE);
        tab3DetailLayout.setVisibility(section == 3 ? View.VISIBLE : View.GONE);
        imgArrow1.setBackgroundResource(section == 1 ? R.drawable.icon_arrow_up_black : R.drawable.icon_arrow_down_black);
        imgArrow2.setBackgroundResource(section == 2 ? R.drawable.icon_arrow_up_black : R.drawable.icon_arrow_down_black);
        imgArrow3.setBackgroundResource(section == 3 ? R.drawable.icon_arrow_up_black : R.drawable.icon_arrow_down_black);
    }

    // opens the section that holds the given view and scrolls to it
    private void revealField(View field) {
        // Climbs from the field through its ancestors until it reaches one whose parent is not a
        // View, opening the section whose detail layout it passes. A field outside all three
        // layouts leaves the sections as they are.
        for (View parent = field; parent != null && parent.getParent() instanceof View; parent = (View) parent.getParent()) {
            if (parent == tab1DetailLayout) {
                showSection(1);
            } else if (parent == tab2DetailLayout) {
                showSection(2);
            } else if (parent == tab3DetailLayout) {
                showSection(3);
            }
        }
        // getBottom is measured in the field's own parent, so the scroll target is exact only for
        // direct children of the scroll content.
        layoutScrollview.smoothScrollTo(0, field.getBottom());
    }

    private void startGooglePlaces() {
        try {
            // The overlay limits results to Singapore; Constants.placeFields sets which Place
            // fields come back, and validateAndSave reads the id and LatLng from them.
            Intent intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, Constants.placeFields)
                    .setCountry("SG")
                    .build(getContext());
            startActivityForResult(intent, REQUEST_AUTOCOMPLETE);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AUTOCOMPLETE) {
            // Only the address text is shown, but the whole Place is kept so that saving can send
            // its id and coordinates.
            if (resultCode == Activity.RESULT_OK) {
                loadedPlace = Autocomplete.getPlaceFromIntent(data);
                Timber.d("Place: %s", loadedPlace.getName());
                lblAddress.setText(loadedPlace.getAddress());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Timber.e(status.getStatusMessage());
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), status.getStatusMessage());
                loadedPlace = null;
            }
        }
    }

    @Override
    public void popUpCallback(Object object, int processId, Object data, int extra1, int extra2) {
        if (processId == Constants.ID_POPUP_AMENITIES && object != null) {
            // The dialog hands back a Hashtable that replaces the current one; the label then
            // lists the active names in sorted order.
            amenitiesHashtable = (Hashtable<String, ItemLanguage>) object;
            lblAmenities.setText(TextUtils.join(", ", getSelectedAmenities()));
        } else if (processId == Constants.ID_POPUP_CHOOSE_LIST_ITEM && object != null) {
            // The chosen area string goes straight into the field that validateAndSave sends as
            // location_area.
            textArea.setText(object.toString());
        }
    }

    private List<String> getSelectedAmenities() {
        List<String> selected = new ArrayList<>();
        // Keys are sorted so both the label and the saved amenity_list keep a stable alphabetical
        // order: active Wifi and Aircon give "Aircon, Wifi".
        List<String> keys = Collections.list(amenitiesHashtable.keys());
        Collections.sort(keys);
        for (String key : keys) {
            if (amenitiesHashtable.get(key).isActive()) {
                selected.add(amenitiesHashtable.get(key).getName());
            }
        }
        return selected;
    }

    // ======================================================== //
    // ============================================ data //
    // ======================================================== //

    private String getHostLocationPath() {
        // Both ids come from the cached user info in Prefs, so loading and saving target the
        // signed-in host's location: host 12 with location 5 gives hosts/12/host_locations/5.
        return String.format(Locale.US, "hosts/%d/host_locations/%d", Prefs.getUserInfo().getHost().getId(),
                Prefs.getUserInfo().getHost().getHost_location_id());
    }

    public void loadData() {
        // Appending /edit gives the read endpoint; the reply is handled in jsonCallback under
        // ID_METHOD_GET_HOST_LOCATION.
        new DownloadAsyncTask(getContext(), getHostLocationPath() + "/edit", Constants.ID_METHOD_GET_HOST_LOCATION,
                this, true, (byte) 1, "");
    }

    private void validateAndSave() {
        // The address is the only field checked here: if it is empty, its section opens and
        // scrolls into view, and no request is sent.
        if (TextUtils.isEmpty(lblAddress.getText().toString().trim())) {
            revealField(lblAddress);
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_address));
            return;
        }

        JsonObject location = new JsonObject();
        location.addProperty("address", lblAddress.getText().toString().trim());
        location.addProperty("unit_no", txtUnitNo.getText().toString().trim());
        // Coordinates come from a newly picked place if there is one, otherwise from the loaded
        // record; with neither, place_id, latitude and longitude are left out of the body.
        if (loadedPlace != null) {
            location.addProperty("place_id", loadedPlace.getId());
            location.addProperty("latitude", loadedPlace.getLatLng().latitude);
            location.addProperty("longitude", loadedPlace.getLatLng().longitude);
        } else if (hostLocation != null) {
            location.addProperty("place_id", hostLocation.getPlace_id());
            location.addProperty("latitude", hostLocation.getLatitude());
            location.addProperty("longitude", hostLocation.getLongitude());
        }
        location.addProperty("description", txtHostingPlace.getText().toString().trim());
        location.addProperty("house_rules", txtHouseRule.getText().toString().trim());
        location.addProperty("things_to_note", txtNote.getText().toString().trim());
        JsonArray amenityList = new JsonArray();
        for (String amenity : getSelectedAmenities()) {
            amenityList.add(amenity);
        }
        location.add("amenity_list", amenityList);
        location.addProperty("location_area", textArea.getText().toString().trim());

        JsonObject body = new JsonObject();
        // The body has the shape {"host_location": {"address": ..., "unit_no": ...,
        // "amenity_list": [...], "location_area": ...}}.
        body.add("host_location", location);

        // Same path as the load but without /edit; the reply comes back under
        // ID_METHOD_UPDATE_HOST_LOCATION.
        new DownloadAsyncTask(getContext(), getHostLocationPath(), Constants.ID_METHOD_UPDATE_HOST_LOCATION,
                this, true, (byte) 4, new Gson().toJson(body));
    }

    private void refreshHostInfo() {
        // Fetches the host profile again so the user info cached in Prefs matches the server after
        // a save.
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/edit", Prefs.getUserInfo().getHost().getId()),
                Constants.ID_METHOD_ABOUT_HOST, this, false, (byte) 1, "");
    }

    @Override
    public void jsonCallback(Object json, int id, int argument) {
        if (id == Constants.ID_METHOD_GET_HOST_LOCATION) {
            if (json != null) {
                HostLocationResponse response = (HostLocationResponse) json;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    hostLocation = response.getHost_location();
                    // fillData writes to bound views, so it runs only while unbinder is set and
                    // the record is present.
                    if (unbinder != null && hostLocation != null) {
                        fillData();
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            }
        } else if (id == Constants.ID_METHOD_UPDATE_HOST_LOCATION) {
            if (json != null) {
                Response response = (Response) json;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // After a successful save the picked place is cleared and the form is reloaded
                    // from the server, so later saves use the stored coordinates unless a new
                    // place is picked.
                    loadedPlace = null;
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
                    refreshHostInfo();
                    loadData();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if (id == Constants.ID_METHOD_ABOUT_HOST) {
            // This refresh shows nothing to the user: on success it replaces the cached user in
            // Prefs, and a failure is dropped.
            if (json != null) {
                UserEditResponse response = (UserEditResponse) json;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Prefs.setUserInfo(response.getUser());
                }
            }
        }
    }

    @Override
    public void jsonError(String message, int id) {
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), message);
    }

    private void fillData() {
        lblAddress.setText(hostLocation.getAddress());
        txtUnitNo.setText(hostLocation.getUnit_no());
        textArea.setText(hostLocation.getLocation_area());
        txtHostingPlace.setText(hostLocation.getDescription());
        txtHouseRule.setText(hostLocation.getHouse_rules());
        txtNote.setText(hostLocation.getThings_to_note());

        // Every amenity is first cleared so ones removed on the server don't stay selected; names
        // in the record that are missing from the environment list are added as active entries.
        for (ItemLanguage item : amenitiesHashtable.values()) {
            item.setActive(false);
        }
        if (hostLocation.getAmenity_list() != null) {
            for (String amenity : hostLocation.getAmenity_list()) {
                amenitiesHashtable.put(amenity, new ItemLanguage(amenity, true));
            }
        }
        lblAmenities.setText(TextUtils.join(", ", getSelectedAmenities()));

        // A null image list counts as zero photos in the text_upon_photo_8 label and gives the
        // grid an empty adapter.
        List<Image> images = hostLocation.getImages() != null ? hostLocation.getImages() : new ArrayList<Image>();
        lblNoOfPhoto.setText(getString(R.string.text_upon_photo_8, images.size()));
        gridViewPhoto.setAdapter(new ManageHostingPlaceFragment2.HostingPlacePhotoAdapter(Glide.with(this), images));
        Utils.setGridViewHeightBasedOnChildren(gridViewPhoto, 3);
    }
}
