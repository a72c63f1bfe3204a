/*
 * Shows a host's full profile (listing name, introduction, place description, amenities, house
 * rules, things to note and a strip of photos) for the host ID passed in the "HOST_ID" intent
 * extra. onCreate binds the views, reads the ID and starts a download whose result comes back
 * through jsonCallback or jsonError; on a response code of "0" the returned User is stored in host
 * and fillData writes every section. Each section header toggles its text between shown and
 * hidden, swapping an arrow icon. While resumed the activity is registered on EventBus, and a
 * ViewImageFullScreenEvent opens ViewImageActivity with the location's original image URLs.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.adapters.HostFullInfoImageAdapter;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.ViewImageFullScreenEvent;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.models.HostProfileResponse;
import sg.obsatix.dineinn.models.Image;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Acts as its own click listener for the section headers and back button, and as the callback for
 * the profile download.
 */
public class HostFullInfoActivity extends BaseActivity implements View.OnClickListener, JsonCallback {
    @BindView(R.id.layoutScrollView) ScrollView layoutScrollView;
    @BindView(R.id.buttonBack) ImageView buttonBack;
    @BindView(R.id.textTitle) TextView textTitle;

    @BindView(R.id.layoutHost) View layoutHost;
    @BindView(R.id.imageHostArrowDown) ImageView imageHostArrowDown;
    @BindView(R.id.textHost) TextView textHost;

    @BindView(R.id.layoutHostPlace) View layoutHostPlace;
    @BindView(R.id.imageHostPlaceArrowDown) ImageView imageHostPlaceArrowDown;
    @BindView(R.id.textHostPlaceDescription) TextView textHostPlaceDescription;

    @BindView(R.id.layoutAmenities) View layoutAmenities;
    @BindView(R.id.imageAmenitiesArrowDown) ImageView imageAmenitiesArrowDown;
    @BindView(R.id.textAmenities) TextView textAmenities;

    @BindView(R.id.layoutHouseRules) View layoutHouseRules;
    @BindView(R.id.imageHouseRulesArrowDown) ImageView imageHouseRulesArrowDown;
    @BindView(R.id.textHouseRules) TextView textHouseRules;

    @BindView(R.id.layoutOtherThingsToNote) View layoutOtherThingsToNote;
    @BindView(R.id.imageOtherThingsToNoteArrowDown) ImageView imageOtherThingsToNoteArrowDown;
    @BindView(R.id.textOtherThingsToNote) TextView textOtherThingsToNote;

    @BindView(R.id.imagePhotos) ImageView imagePhotos;
    @BindView(R.id.textPhotos) TextView textPhotos;
    @BindView(R.id.textImagesNotAvailable) TextView textImagesNotAvailable;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;

    /**
     * -1 means no host ID; it matches the default passed to getIntExtra so a missing extra is
     * caught.
     */
    private int hostIDToLoad = -1;
    /**
     * Null until a successful profile response; fillData and onEvent both dereference it.
     */
    private User host;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_host_full_info);

        ButterKnife.bind(this);

        hostIDToLoad = getIntent().getIntExtra("HOST_ID", -1);
        // An extra that is absent or equal to -1 is treated as a caller error: the screen logs and
        // closes without loading.
        if (hostIDToLoad != -1) {
            // Listeners are attached before the download starts, so the headers work even before
            // data arrives.
            this.initUI();
            this.getHostData();    // download data
        } else {
            Timber.e("Developer error: You need to pass in %s", "HOST_ID");
            finish();
        }
    }

    @Override
    protected void onStart() {
        // Runs each time the screen becomes visible, so returning from the image viewer posts the
        // tracking event again.
        super.onStart();

        // send event for tracking
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_HOST_FULL_INFO));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered only between onResume and onPause, so image events are handled only while
        // this screen is in the foreground; each register is matched by one unregister.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        EventBus.getDefault().unregister(this);
        super.onPause();
    }

    // initialize UI elements
    private void initUI() {
        // Listeners go on the header layouts, not the text views; onClick tells them apart by
        // identity.
        layoutHost.setOnClickListener(this);
        layoutHostPlace.setOnClickListener(this);
        layoutAmenities.setOnClickListener(this);
        layoutHouseRules.setOnClickListener(this);
        layoutOtherThingsToNote.setOnClickListener(this);
        buttonBack.setOnClickListener(this);
    }

    // GET HOST DATA FROM SERVER
    private void getHostData() {
        // hosts/{host_id}
        String queryToExecute = String.format(Locale.US, "hosts/%d?%s", hostIDToLoad, "");
        // The result is delivered to this activity's jsonCallback with method
        // ID_METHOD_HOST_PROFILE, or to jsonError.
        new DownloadAsyncTask(this, queryToExecute, Constants.ID_METHOD_HOST_PROFILE,
                this, true, (byte) 1, "");
    }

    // FILL UI ELEMENTS WITH DATA
    private void fillData() {
        // Requires host and host.getHost() to be non-null. Every branch below writes either the
        // value or a placeholder, so no view is left with layout text.
        if (!TextUtils.isEmpty(host.getHost().getShop_name())) {
            textTitle.setText(host.getHost().getShop_name());
        } else {
            textTitle.setText(getString(R.string.text_name_of_listing_not_provided));
        }

        // HOST - QUICK INTRODUCTION
        if (!TextUtils.isEmpty(host.getHost().getQuick_introduction())) {
            textHost.setText(host.getHost().getQuick_introduction());
        } else {
            // The introduction falls back to "-", while the other sections fall back to the
            // text_not_provided string.
            textHost.setText("-");
        }

        // THE HOST LOCATION MAY BE NULL
        if (host.getHost().getHost_location() != null) {
            // HOST - LOCATION DESCRIPTION
            if (!TextUtils.isEmpty(host.getHost().getHost_location().getDescription())) {
                textHostPlaceDescription.setText(host.getHost().getHost_location().getDescription());
            } else {
                textHostPlaceDescription.setText(getString(R.string.text_not_provided));
            }

            // AMENITIES
            if (host.getHost().getHost_location().getAmenity_list() != null && host.getHost().getHost_location().getAmenity_list().size()>0) {
                // Puts each amenity on its own line; for example a list of "Wifi" and "Parking"
                // becomes two lines. An empty list counts as not provided.
                textAmenities.setText(TextUtils.join(System.getProperty("line.separator"), host.getHost().getHost_location().getAmenity_list()));
            } else {
                textAmenities.setText(getString(R.string.text_not_provided));
            }

            // HOUSE RULES
            if (!TextUtils.isEmpty(host.getHost().getHost_location().getHouse_rules())) {
                textHouseRules.setText(host.getHost().getHost_location().getHouse_rules());
            } else {
                textHouseRules.setText(getString(R.string.text_not_provided));
            }

            // THINGS TO NOTE
            if (!TextUtils.isEmpty(host.getHost().getHost_location().getThings_to_note())) {
                textOtherThingsToNote.setText(host.getHost().getHost_location().getThings_to_note());
            } else {
                textOtherThingsToNote.setText(getString(R.string.text_not_provided));
            }

            // IMAGE
            if (host.getHost().getHost_location().getImages() != null && host.getHost().getHost_location().getImages().size() != 0) {
                // Glide.with(this) ties image loading to this activity's lifecycle.
                HostFullInfoImageAdapter imagesAdapter = new HostFullInfoImageAdapter(Glide.with(this), host.getHost().getHost_location().getImages());
                // The list's own size does not change with its contents, which lets RecyclerView
                // skip relayout on item changes.
                recyclerView.setHasFixedSize(true);
                // Photos scroll sideways in a single row.
                recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(imagesAdapter);
                textImagesNotAvailable.setVisibility(View.GONE);
            } else {
                // No image available
                textImagesNotAvailable.setVisibility(View.VISIBLE);
            }
        } else {
            // WHEN LOCATION NULL
            textHostPlaceDescription.setText(getString(R.string.text_not_provided));
            textAmenities.setText(getString(R.string.text_not_provided));
            textHouseRules.setText(getString(R.string.text_not_provided));
            textOtherThingsToNote.setText(getString(R.string.text_not_provided));
            textImagesNotAvailable.setVisibility(View.VISIBLE);
        }

        // to ensure the view is scrolled back to top after all elements are loaded
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (layoutScrollView != null) {
                    layoutScrollView.fullScroll(ScrollView.FOCUS_UP);
                }
            }
        }, 500);
    }

    // toggle the view between visible and gone
    private void toggleViewVisibility(View element, ImageView arrowImageView) {
        // A visible section is hidden and shows the down arrow; any other state (GONE or
        // INVISIBLE) is shown with the up arrow. The starting state comes from the layout.
        if (element.getVisibility() == View.VISIBLE) {
            arrowImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
            element.setVisibility(View.GONE);
        } else {
            arrowImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_up));
            element.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View displayView) {
        // Compares by identity against the bound header views; clicks from any other view do
        // nothing.
        if (displayView == layoutHost) {
            toggleViewVisibility(textHost, imageHostArrowDown);
        } else if (displayView == layoutHostPlace) {
            toggleViewVisibility(textHostPlaceDescription, imageHostPlaceArrowDown);
        } else if (displayView == layoutAmenities) {
            toggleViewVisibility(textAmenities, imageAmenitiesArrowDown);
        } else if (displayView == layoutHouseRules) {
            toggleViewVisibility(textHouseRules, imageHouseRulesArrowDown);
        } else if (displayView == layoutOtherThingsToNote) {
            toggleViewVisibility(textOtherThingsToNote, imageOtherThingsToNoteArrowDown);
        } else if (displayView == buttonBack) {
            finish();
        }
    }

    /**
     * Only ID_METHOD_HOST_PROFILE results are handled, and only then is the object cast to
     * HostProfileResponse; other method IDs are ignored.
     */
    @Override
    public void jsonCallback(Object jsonString, int method, int status) {
        // HOST INFO & LOCATION
        if (method == Constants.ID_METHOD_HOST_PROFILE) {
            HostProfileResponse hostProfileResponse = (HostProfileResponse)jsonString;
            // A response code of "0" means success; any other code shows the server's message and
            // leaves host unset.
            if (hostProfileResponse.getResponse_code().equalsIgnoreCase("0")) {
                host = hostProfileResponse.getUser();
                this.fillData();
            } else {
                Utils.showMessageDialog(this, this.getString(R.string.dialog_title_oops), hostProfileResponse.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String error, int status) {
        // A failed download only shows the error in a dialog, so host stays null and the screen
        // keeps its layout text.
        Utils.showMessageDialog(this, this.getString(R.string.dialog_title_oops), error);
    }

    /**
     * Builds the list from the location images in their stored order, the same list handed to the
     * photo adapter, so the event's position indexes into it. It requires host and its location to
     * be loaded.
     */
    @Subscribe
    public void onEvent(ViewImageFullScreenEvent event) {
        Intent intent = new Intent(this, ViewImageActivity.class);
        ArrayList<String> images = new ArrayList<>();
        for (Image image : host.getHost().getHost_location().getImages()) {
            images.add(image.getOriginal_image());
        }
        intent.putStringArrayListExtra("IMAGE_LIST", images);
        // The viewer opens at the same photo position that the event carries.
        intent.putExtra("INITIAL_POSITION", event.getPosition());
        startActivity(intent);
    }
}
