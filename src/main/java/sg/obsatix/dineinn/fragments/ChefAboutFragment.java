/*
 * Shows a host's profile details (introduction, place description, amenities, house rules, things
 * to note and photos) as read-only sections, with an edit button shown only when the viewer is
 * that host. newInstance stores the host and the viewing flag in the fragment arguments, onCreate
 * reads them back, and onCreateView then binds and fills the views only if a host was read. Empty
 * text falls back to a dash or a not-provided string, and missing photos show a notice instead of
 * the horizontal photo list.
 */
package sg.obsatix.dineinn.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ManageAboutHostActivity;
import sg.obsatix.dineinn.adapters.HostFullInfoImageAdapter;
import sg.obsatix.dineinn.models.User;

public class ChefAboutFragment extends Fragment {

    LinearLayout layoutHost, layoutHostPlace, layoutAmenities, layoutHouseRules, layoutOtherThingsToNote, layoutAboutPhoto, layoutButtonEditAbout;
    Button buttonEditAbout;
    TextView textViewHost, textViewHostPlace, textViewAmenities, textViewHouseRule, textViewOtherThingsToNote, textImagesNotAvailable;
    /**
     * Read from the arguments in onCreate; stays null when there are no arguments, and then the
     * layout is inflated but never filled.
     */
    private User host;
    RecyclerView recyclerView;
    /**
     * Stays false unless the arguments set it to true.
     */
    private boolean viewingMyself;

    public ChefAboutFragment() {

    }

    /**
     * Parcels.wrap turns the User into a Parcelable for the Bundle; the keys "HOST" and
     * "VIEWING_MYSELF" must match the ones read in onCreate.
     */
    public static ChefAboutFragment newInstance(User host, boolean viewingMyself) {
        ChefAboutFragment fragment = new ChefAboutFragment();
        Bundle args = new Bundle();
        args.putParcelable("HOST", Parcels.wrap(host));
        args.putBoolean("VIEWING_MYSELF", viewingMyself);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are absent when the fragment is built with the empty constructor; then host
        // stays null and viewingMyself stays false.
        if (getArguments() != null) {
            host = Parcels.unwrap(getArguments().getParcelable("HOST"));
            viewingMyself = getArguments().getBoolean("VIEWING_MYSELF", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_chef_about, container, false);

        // fillData writes to the view fields that initUI assigns, so initUI must run first; both
        // are skipped when there is no host, which leaves every view field null.
        if (host != null) {
            initUI(rootView);
            fillData();
        }

        return rootView;
    }

    private void initUI(View rootView) {
        layoutHost = (LinearLayout) rootView.findViewById(R.id.layoutHost);
        layoutHostPlace = (LinearLayout) rootView.findViewById(R.id.layoutHostPlace);
        layoutAmenities = (LinearLayout) rootView.findViewById(R.id.layoutAmenities);
        layoutHouseRules = (LinearLayout) rootView.findViewById(R.id.layoutHouseRules);
        layoutOtherThingsToNote = (LinearLayout) rootView.findViewById(R.id.layoutOtherThingsToNote);
        layoutAboutPhoto = (LinearLayout) rootView.findViewById(R.id.layoutAboutPhoto);
        layoutButtonEditAbout = (LinearLayout) rootView.findViewById(R.id.layoutButtonEditAbout);
        buttonEditAbout = (Button) rootView.findViewById(R.id.buttonEditAbout);
        textViewHost = (TextView) rootView.findViewById(R.id.textViewHost);
        textViewHostPlace = (TextView) rootView.findViewById(R.id.textViewHostPlace);
        textViewAmenities = (TextView) rootView.findViewById(R.id.textViewAmenities);
        textViewHouseRule = (TextView) rootView.findViewById(R.id.textViewHouseRule);
        textViewOtherThingsToNote = (TextView) rootView.findViewById(R.id.textViewOtherThingsToNote);
        textImagesNotAvailable = (TextView) rootView.findViewById(R.id.textImagesNotAvailable);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyverViewPhoto);

        // Only the host viewing their own profile sees the edit button row; GONE also removes the
        // row from the layout.
        if (viewingMyself) {
            layoutButtonEditAbout.setVisibility(View.VISIBLE);
        } else {
            layoutButtonEditAbout.setVisibility(View.GONE);
        }
        // The listener is attached even when the row is hidden. The intent carries no extras, so
        // the manage screen gets no host data from this fragment.
        buttonEditAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent manageAboutHostActivityIntent = new Intent(getActivity(), ManageAboutHostActivity.class);
                startActivity(manageAboutHostActivityIntent);
            }
        });
    }

    private void fillData() {
        // getHost() is called without a null check, so fillData needs the host's detail object to
        // be present.
        if (!TextUtils.isEmpty(host.getHost().getQuick_introduction())) {
            textViewHost.setText(host.getHost().getQuick_introduction());
        } else {
            // The introduction falls back to "-", while every other section falls back to the
            // text_not_provided string.
            textViewHost.setText("-");
        }

        // Without a location, every location-based section shows the not-provided text and the
        // photo notice is shown.
        if (host.getHost().getHost_location() != null) {
            // host place
            if (!TextUtils.isEmpty(host.getHost().getHost_location().getDescription())) {
                textViewHostPlace.setText(host.getHost().getHost_location().getDescription());
            } else {
                textViewHostPlace.setText(getString(R.string.text_not_provided));
            }

            // amenities
            if (host.getHost().getHost_location().getAmenity_list() != null && host.getHost().getHost_location().getAmenity_list().size() > 0) {
                // Puts one amenity on each line using the platform line separator; for example, a
                // list of "Wi-Fi" and "Parking" shows as two lines. Each element is turned into
                // text with its toString.
                textViewAmenities.setText(TextUtils.join(System.getProperty("line.separator"), host.getHost().getHost_location().getAmenity_list()));
            } else {
                textViewAmenities.setText(getString(R.string.text_not_provided));
            }

            // house rules
            if (!TextUtils.isEmpty(host.getHost().getHost_location().getHouse_rules())) {
                textViewHouseRule.setText(host.getHost().getHost_location().getHouse_rules());
            } else {
                textViewHouseRule.setText(getString(R.string.text_not_provided));
            }

            // things to note
            if (!TextUtils.isEmpty(host.getHost().getHost_location().getThings_to_note())) {
                textViewOtherThingsToNote.setText(host.getHost().getHost_location().getThings_to_note());
            } else {
                textViewOtherThingsToNote.setText(getString(R.string.text_not_provided));
            }

            // images
            if (host.getHost().getHost_location().getImages() != null && host.getHost().getHost_location().getImages().size() != 0) {
                // Glide.with(getContext()) gives the adapter an image loader bound to the
                // fragment's context. The list scrolls horizontally and is not reversed.
                HostFullInfoImageAdapter hostFullInfoImageAdapter = new HostFullInfoImageAdapter(Glide.with(getContext()), host.getHost().getHost_location().getImages());
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
                recyclerView.setAdapter(hostFullInfoImageAdapter);
                // The notice is hidden only when there is at least one image to show.
                textImagesNotAvailable.setVisibility(View.GONE);
            } else {
                textImagesNotAvailable.setVisibility(View.VISIBLE);
            }
        } else {
            textViewHostPlace.setText(getString(R.string.text_not_provided));
            textViewAmenities.setText(getString(R.string.text_not_provided));
            textViewHouseRule.setText(getString(R.string.text_not_provided));
            textViewOtherThingsToNote.setText(getString(R.string.text_not_provided));
            // In this branch the RecyclerView gets no layout manager and no adapter, so it shows
            // nothing and only the notice is visible.
            textImagesNotAvailable.setVisibility(View.VISIBLE);
        }
    }
}
