/*
 * Builds the filter screen, which has four wrapping rows of option chips for meal type, cuisine,
 * dietary need and amenity, plus a price range slider. initFilterChoices reads every option list
 * and the price ranges from the environment settings held by Prefs. It inflates one chip per
 * option into its row. It then records each option in a per-category table keyed by its text,
 * along with whether the current filters already include it. chageBackgroundItem restyles a single
 * chip for a selected or unselected state.
 */
package sg.obsatix.dineinn.activities;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.slider.LabelFormatter;
import com.google.android.material.slider.RangeSlider;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Hashtable;
import java.util.List;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.ItemLanguage;
import sg.obsatix.dineinn.models.SearchObjectFilters;

public class SearchSortFilterActivity extends AppCompatActivity {

    @BindView(R.id.layoutMealType)
    FlexboxLayout layoutMealType;

    @BindView(R.id.layoutTypeofCuisine)
    FlexboxLayout layoutTypeofCuisine;

    @BindView(R.id.layoutDietaryNeed)
    FlexboxLayout layoutDietaryNeed;

    @BindView(R.id.layoutAmenitie)
    FlexboxLayout layoutAmenitie;

    @BindView(R.id.sliderPrice)
    RangeSlider sliderPrice;

    /**
     * Keyed by option text, so an option that appears twice in its list keeps only one entry,
     * while its row still gets two chips.
     */
    private Hashtable<String, ItemLanguage> mealTypeHashtable;
    private Hashtable<String, ItemLanguage> cuisineHashtable;
    private Hashtable<String, ItemLanguage> dietaryNeedHashtable;
    private Hashtable<String, ItemLanguage> amenitiesHashtable;
    /**
     * Replaced by the Prefs list in initFilterChoices; the empty list only covers the time before
     * that call.
     */
    private List<String> priceRangeList = new ArrayList<>();

    /**
     * Starts as a new instance, so each option's selected state below depends on what
     * SearchObjectFilters holds when constructed.
     */
    private SearchObjectFilters filters = new SearchObjectFilters();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_sort_filter);

        // Must run before initFilterChoices, which adds chips to the bound layouts.
        ButterKnife.bind(this);

        initFilterChoices();
    }

    private void initFilterChoices() {

        priceRangeList = Prefs.getEnvironmentVariableInf().getPrice_range();


        mealTypeHashtable = new Hashtable<>();
        cuisineHashtable = new Hashtable<>();
        dietaryNeedHashtable = new Hashtable<>();
        amenitiesHashtable = new Hashtable<>();


        // An empty list leaves its row without chips and its table empty.
        List<String> meal_types = Prefs.getEnvironmentVariableInf().getMeal_types();
        List<String> cuisines = Prefs.getEnvironmentVariableInf().getCuisines();
        List<String> dietary_needs = Prefs.getEnvironmentVariableInf().getDietary_needs();
        List<String> amenities = Prefs.getEnvironmentVariableInf().getAmenities();

        if (meal_types.size() > 0) {
            for (String mealtype : meal_types) {
                // Inflated with the row as parent but not attached, so the chip gets the row's
                // layout params and is then added once by addView, in list order.
                View view = LayoutInflater.from(this).inflate(R.layout.item_search_sort_filter, layoutMealType, false);
                ((TextView) view.findViewById(R.id.textviewText)).setText(mealtype);
                view.setOnClickListener(v -> {
                });
                layoutMealType.addView(view);
            }
        }

        if (cuisines.size() > 0) {
            for (String cuisine : cuisines) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_search_sort_filter, layoutTypeofCuisine, false);
                ((TextView) view.findViewById(R.id.textviewText)).setText(cuisine);
                view.setOnClickListener(v -> {
                });
                layoutTypeofCuisine.addView(view);
            }
        }

        if (dietary_needs.size() > 0) {
            for (String dietaryNeed : dietary_needs) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_search_sort_filter, layoutDietaryNeed, false);
                ((TextView) view.findViewById(R.id.textviewText)).setText(dietaryNeed);
                view.setOnClickListener(v -> {
                });
                layoutDietaryNeed.addView(view);
            }
        }

        if (amenities.size() > 0) {
            for (String amenitie : amenities) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_search_sort_filter, layoutAmenitie, false);
                ((TextView) view.findViewById(R.id.textviewText)).setText(amenitie);
                view.setOnClickListener(v -> {
                });
                layoutAmenitie.addView(view);
            }
        }


        for (String itemMealType : meal_types) {
            // An option is marked selected only if the filters hold a non-null list containing
            // exactly that string; contains uses equals, so the case must match.
            if (filters.getMeal_type() != null && filters.getMeal_type().contains(itemMealType)) {
                mealTypeHashtable.put(itemMealType, new ItemLanguage(itemMealType, true));
            } else {
                mealTypeHashtable.put(itemMealType, new ItemLanguage(itemMealType, false));
            }
        }


        for (String itemCuisine : cuisines) {
            if (filters.getCuisines() != null && filters.getCuisines().contains(itemCuisine)) {
                cuisineHashtable.put(itemCuisine, new ItemLanguage(itemCuisine, true));
            } else {
                cuisineHashtable.put(itemCuisine, new ItemLanguage(itemCuisine, false));
            }
        }


        for (String itemDietaryNeed : dietary_needs) {
            if (filters.getDietary_needs() != null && filters.getDietary_needs().contains(itemDietaryNeed)) {
                dietaryNeedHashtable.put(itemDietaryNeed, new ItemLanguage(itemDietaryNeed, true));
            } else {
                dietaryNeedHashtable.put(itemDietaryNeed, new ItemLanguage(itemDietaryNeed, false));
            }
        }


        for (String itemAmenitie : amenities) {
            if (filters.getAmenities() != null && filters.getAmenities().contains(itemAmenitie)) {
                amenitiesHashtable.put(itemAmenitie, new ItemLanguage(itemAmenitie, true));
            } else {
                amenitiesHashtable.put(itemAmenitie, new ItemLanguage(itemAmenitie, false));
            }
        }

        // Formats each slider label as currency, with the currency fixed to US dollars but the
        // symbol placement and separators taken from the device locale; in a US English locale a
        // value of 25 shows as $25.00.
        sliderPrice.setLabelFormatter(new LabelFormatter() {
            @Override
            public String getFormattedValue(float value) {
                NumberFormat format = NumberFormat.getCurrencyInstance();
                format.setCurrency(Currency.getInstance("USD"));
                return format.format(value);
            }
        });

    }

    /**
     * Expects a chip inflated from item_search_sort_filter, which holds both imageIcon and
     * textviewText. When selected, it shows the icon, white text and the red background; otherwise
     * it removes the icon and uses black text and the gray background.
     */
    public void chageBackgroundItem(View view, boolean selected) {
        ImageView imageIcon = (ImageView) view.findViewById(R.id.imageIcon);
        TextView textTV = (TextView) view.findViewById(R.id.textviewText);
        if (selected) {
            imageIcon.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams img_lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // -1 is RelativeLayout.TRUE and turns vertical centering on; the new params also give
            // the icon a right margin of 3 pixels, because setMargins takes pixel values.
            img_lp.addRule(RelativeLayout.CENTER_VERTICAL, -1);
            img_lp.setMargins(0, 0, 3, 0);
            imageIcon.setLayoutParams(img_lp);

            textTV.setTextColor(Color.parseColor("#ffffff"));
            view.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_corner_16_solid_red));
        } else {
            imageIcon.setVisibility(View.GONE);
            textTV.setTextColor(Color.parseColor("#000000"));
            view.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.bg_corner_16_solid_gray));
        }
    }
}
