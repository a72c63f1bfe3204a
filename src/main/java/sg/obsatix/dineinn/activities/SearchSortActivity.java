/*
 * Lets the user pick at most one sort order for a search and hands it back to the calling screen
 * as a result. onCreate reads the current choice from the "SORT" extra into seven boolean flags.
 * Each option click runs a method that sets its own flag, clears the other six and redraws the
 * tick icons through refreshTick. On Apply, getSortParam turns the single set flag back into the
 * same label text that onCreate accepts, so a value round-trips unchanged. Two further extras
 * decide whether the price options show their disabled overlays.
 */
package sg.obsatix.dineinn.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.utils.Constants;

/**
 * Registers itself as the click listener for every option row and both footer buttons, and onClick
 * tells them apart by comparing view references.
 */
public class SearchSortActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.buttonCancel)
    TextView buttonCancel;

    @BindView(R.id.buttonApply)
    TextView buttonApply;

    @BindView(R.id.buttonRating)
    View buttonRating;
    @BindView(R.id.imageRating)
    ImageView imageRating;

    @BindView(R.id.buttonPopularity)
    View buttonPopularity;
    @BindView(R.id.imagePopularity)
    ImageView imagePopularity;


    @BindView(R.id.buttonPricePerHeadLowToHigh)
    View buttonPricePerHeadLowToHigh;
    @BindView(R.id.imagePricePerHeadLowToHigh)
    ImageView imagePricePerHeadLowToHigh;

    @BindView(R.id.buttonPricePerHeadHighToLow)
    View buttonPricePerHeadHighToLow;
    @BindView(R.id.imagePricePerHeadHighToLow)
    ImageView imagePricePerHeadHighToLow;

    @BindView(R.id.buttonDistance)
    View buttonDistance;
    @BindView(R.id.imageDistance)
    ImageView imageDistance;

    @BindView(R.id.buttonHostAToZ)
    View buttonHostAToZ;
    @BindView(R.id.imageHostAToZ)
    ImageView imageHostAToZ;

    @BindView(R.id.buttonHostZToA)
    View buttonHostZToA;
    @BindView(R.id.imageHostZToA)
    ImageView imageHostZToA;

    @BindView(R.id.layoutDisablePriceLowToHigh)
    View layoutDisablePriceLowToHigh;

    @BindView(R.id.layoutDisablePriceHighToLow)
    View layoutDisablePriceHighToLow;

    /**
     * Copied from the intent extras in onCreate and false when there are no extras; when true,
     * initUI shows the matching overlay layout for that price option.
     */
    private boolean disablePriceLowToHigh, disablePriceHighToLow;
    /**
     * One flag per sort option; every path that writes them leaves at most one true, which is why
     * the if-else order in getSortParam never has to break a tie.
     */
    private boolean rating, popularity, price_per_head_low_to_high, price_per_head_high_to_low,
            distance, host_a_to_z, host_z_to_a;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_sort);
        ButterKnife.bind(this);

        // Without extras both disable flags stay false and no option starts selected.
        if (getIntent().getExtras() != null) {
            String news = getIntent().getStringExtra("SORT");

            // Labels are matched ignoring case, so "rating" selects Rating; an unknown label sets
            // no flag, and refreshTick then hides all seven ticks.
            if (!TextUtils.isEmpty(news)) {
                if (news.equalsIgnoreCase("Rating")) {
                    rating = true;
                } else if (news.equalsIgnoreCase("Popularity")) {
                    popularity = true;
                } else if (news.equalsIgnoreCase("Price: Low to High")) {
                    price_per_head_low_to_high = true;
                } else if (news.equalsIgnoreCase("Price: High to Low")) {
                    price_per_head_high_to_low = true;
                } else if (news.equalsIgnoreCase("Distance")) {
                    distance = true;
                } else if (news.equalsIgnoreCase("Host (A to Z)")) {
                    host_a_to_z = true;
                } else if (news.equalsIgnoreCase("Host (Z to A)")) {
                    host_z_to_a = true;
                }

                // Needs the views bound above; when the extra is missing or empty this is skipped,
                // so the ticks keep whatever visibility the layout gives them.
                refreshTick();
            }

            disablePriceLowToHigh = getIntent().getBooleanExtra("DISABLE_PRICE_LOW_TO_HIGH", false);
            disablePriceHighToLow = getIntent().getBooleanExtra("DISABLE_PRICE_HIGH_TO_LOW", false);
        }


        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on each start, so coming back to this screen from the background logs the screen
        // again.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_SORT_BY));
    }

    private void initUI() {
        buttonCancel.setOnClickListener(this);
        buttonApply.setOnClickListener(this);
        buttonRating.setOnClickListener(this);
        buttonPopularity.setOnClickListener(this);
        buttonPricePerHeadLowToHigh.setOnClickListener(this);
        buttonPricePerHeadHighToLow.setOnClickListener(this);
        buttonDistance.setOnClickListener(this);
        buttonHostAToZ.setOnClickListener(this);
        buttonHostZToA.setOnClickListener(this);

        if (disablePriceLowToHigh) {
            layoutDisablePriceLowToHigh.setVisibility(View.VISIBLE);
        } else {
            layoutDisablePriceLowToHigh.setVisibility(View.GONE);
        }

        if (disablePriceHighToLow) {
            layoutDisablePriceHighToLow.setVisibility(View.VISIBLE);
        } else {
            layoutDisablePriceHighToLow.setVisibility(View.GONE);
        }
    }

    /**
     * Sets each tick to VISIBLE or GONE straight from its flag, so calling it after any flag
     * change keeps the icons matching the state.
     */
    private void refreshTick() {
        if (rating) {
            imageRating.setVisibility(View.VISIBLE);
        } else {
            imageRating.setVisibility(View.GONE);
        }

        if (popularity) {
            imagePopularity.setVisibility(View.VISIBLE);
        } else {
            imagePopularity.setVisibility(View.GONE);
        }

        if (distance) {
            imageDistance.setVisibility(View.VISIBLE);
        } else {
            imageDistance.setVisibility(View.GONE);
        }

        if (price_per_head_low_to_high) {
            imagePricePerHeadLowToHigh.setVisibility(View.VISIBLE);
        } else {
            imagePricePerHeadLowToHigh.setVisibility(View.GONE);
        }

        if (price_per_head_high_to_low) {
            imagePricePerHeadHighToLow.setVisibility(View.VISIBLE);
        } else {
            imagePricePerHeadHighToLow.setVisibility(View.GONE);
        }

        if (host_a_to_z) {
            imageHostAToZ.setVisibility(View.VISIBLE);
        } else {
            imageHostAToZ.setVisibility(View.GONE);
        }

        if (host_z_to_a) {
            imageHostZToA.setVisibility(View.VISIBLE);
        } else {
            imageHostZToA.setVisibility(View.GONE);
        }
    }

    /**
     * Tapping Rating while it is selected turns it off and leaves no sort chosen; togglePopularity
     * and toggleDistance behave the same way.
     */
    private void toggleRating() {
        rating = !rating;
        popularity = false;
        price_per_head_low_to_high = false;
        price_per_head_high_to_low = false;
        distance = false;
        host_a_to_z = false;
        host_z_to_a = false;
        refreshTick();
    }

    private void togglePopularity() {
        popularity = !popularity;
        rating = false;
        price_per_head_low_to_high = false;
        price_per_head_high_to_low = false;
        distance = false;
        host_a_to_z = false;
        host_z_to_a = false;
        refreshTick();
    }

    private void toggleDistance() {
        distance = !distance;
        rating = false;
        popularity = false;
        price_per_head_low_to_high = false;
        price_per_head_high_to_low = false;
        host_a_to_z = false;
        host_z_to_a = false;
        refreshTick();
    }

    /**
     * Unlike the toggles, tapping a price row again keeps it selected; true picks low to high,
     * false picks high to low, and the two price flags are never both set.
     */
    private void setPricePerHead(boolean lowToHigh) {
        if (lowToHigh) {
            price_per_head_low_to_high = true;
            price_per_head_high_to_low = false;
        } else {
            price_per_head_low_to_high = false;
            price_per_head_high_to_low = true;
        }

        rating = false;
        popularity = false;
        distance = false;
        host_a_to_z = false;
        host_z_to_a = false;
        refreshTick();
    }

    /**
     * Same pattern as setPricePerHead for the host order: a repeated tap keeps the choice instead
     * of clearing it.
     */
    private void setHost(boolean aToZ) {
        if (aToZ) {
            host_a_to_z = true;
            host_z_to_a = false;
        } else {
            host_a_to_z = false;
            host_z_to_a = true;
        }

        rating = false;
        popularity = false;
        price_per_head_low_to_high = false;
        price_per_head_high_to_low = false;
        distance = false;
        refreshTick();
    }

    /**
     * Returns the label of the chosen option, using the same strings onCreate parses, or null when
     * no flag is set, for example after Rating was toggled off.
     */
    private String getSortParam() {
        String news = null;

        if (rating) {
            news = "Rating";
        } else if (popularity) {
            news = "Popularity";
        } else if (price_per_head_low_to_high) {
            news = "Price: Low to High";
        } else if (price_per_head_high_to_low) {
            news = "Price: High to Low";
        } else if (distance) {
            news = "Distance";
        } else if (host_a_to_z) {
            news = "Host (A to Z)";
        } else if (host_z_to_a) {
            news = "Host (Z to A)";
        }
        return news;
    }


    @Override
    public void onClick(View v) {
        if (v == buttonCancel) {
            // Cancel returns no data, so the caller keeps its current sort.
            setResult(Activity.RESULT_CANCELED);
            finish();
        } else if (v == buttonApply) {
            // The label is sent to analytics even when it is null.
            EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_SORT_BY,
                    Constants.GA_CATEGORY_SEARCH, Constants.GA_ACTION_SORT_BY,
                    getSortParam(), null));

            Intent data = new Intent();
            // With nothing selected the result is still RESULT_OK but carries no "SORT" extra,
            // which the caller can read as no sort order chosen.
            if (getSortParam() != null) {
                data.putExtra("SORT", getSortParam());
            }
            setResult(Activity.RESULT_OK, data);
            finish();
        } else if (v == buttonRating) {
            toggleRating();
        } else if (v == buttonPopularity) {
            togglePopularity();
        } else if (v == buttonPricePerHeadLowToHigh) {
            setPricePerHead(true);
        } else if (v == buttonPricePerHeadHighToLow) {
            setPricePerHead(false);
        } else if (v == buttonDistance) {
            toggleDistance();
        } else if (v == buttonHostAToZ) {
            setHost(true);
        } else if (v == buttonHostZToA) {
            setHost(false);
        }
    }
}
