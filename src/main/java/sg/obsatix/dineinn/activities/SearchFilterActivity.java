/*
 * Lets the user edit a set of search filters passed in through the intent, and hands the edited
 * set back as the activity result. The working filter object is shared by every handler.
 * populateFilters renders it into the button labels, the guest buttons change its quantity
 * directly, and the dialog callbacks rebuild its lists from per-category option tables. Those
 * tables map each configured option to an item whose active flag marks it selected.
 * initFilterChoices must rebuild them whenever the filter object is replaced, so that dialogs open
 * with the current selection. Apply returns the filters under the same extra key they arrived in,
 * while cancel and back return no data.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.dialogs.DialogChooseMultiItemList;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.ItemLanguage;
import sg.obsatix.dineinn.models.SearchObjectFilters;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Acts as its own click listener for every control and as the callback target for all five choice
 * dialogs, telling them apart by view identity and popup identifier.
 */
public class SearchFilterActivity extends BaseActivity implements View.OnClickListener, PopupCallback {
    @BindView(R.id.buttonCancel)
    TextView buttonCancel;
    @BindView(R.id.buttonReset)
    TextView buttonReset;
    @BindView(R.id.buttonApply)
    Button buttonApply;
    @BindView(R.id.buttonAveragePriceRange)
    TextView buttonAveragePriceRange;
    @BindView(R.id.buttonQuantityMinus)
    ImageView buttonQuantityMinus;
    @BindView(R.id.buttonQuantityPlus)
    ImageView buttonQuantityPlus;
    @BindView(R.id.textNumGuests)
    TextView textNumGuests;
    @BindView(R.id.buttonMealType)
    TextView buttonMealType;
    @BindView(R.id.buttonTypeOfCuisines)
    TextView buttonTypeOfCuisines;
    @BindView(R.id.buttonDietaryNeeds)
    TextView buttonDietaryNeeds;
    @BindView(R.id.buttonAmenities)
    TextView buttonAmenities;
    /**
     * Made visible over the price control when the caller sets DISABLE_PRICE, and hidden
     * otherwise; layoutDisableQuantity does the same for DISABLE_QUANTITY.
     */
    @BindView(R.id.layoutDisablePrice)
    View layoutDisablePrice;
    @BindView(R.id.layoutDisableQuantity)
    View layoutDisableQuantity;

    /**
     * Options for the single-choice price dialog; it starts empty and is replaced from Prefs in
     * initFilterChoices.
     */
    private List<String> priceRangeList = new ArrayList<>();
    /**
     * Each table maps an option string to an item carrying that string and a selected flag. It is
     * null until initFilterChoices runs, and is replaced wholesale by the table a dialog hands
     * back.
     */
    private Hashtable<String, ItemLanguage> mealTypeHashtable;
    private Hashtable<String, ItemLanguage> cuisineHashtable;
    private Hashtable<String, ItemLanguage> dietaryNeedHashtable;
    private Hashtable<String, ItemLanguage> amenitiesHashtable;

    /**
     * Working copy edited in place by every handler; this default is replaced in onCreate and
     * again on reset.
     */
    private SearchObjectFilters filters = new SearchObjectFilters();

    private boolean disablePrice;
    private boolean disableQuantity;
    /**
     * Last value picked in the price dialog, read only right after it is set, by
     * setPriceRangeResultToTextField.
     */
    private String selectedPriceRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_search_filter);

        // Must run before initUI and the other setup calls, because they touch the bound view
        // fields, which stay unset until binding.
        ButterKnife.bind(this);

        // Reads the same "FILTER" key that Apply writes, so a caller can pass a previous result
        // straight back in.
        filters = Parcels.unwrap(getIntent().getParcelableExtra("FILTER"));
        disablePrice = getIntent().getBooleanExtra("DISABLE_PRICE", false);
        disableQuantity = getIntent().getBooleanExtra("DISABLE_QUANTITY", false);

        // Falls back to an empty filter set when unwrapping yields nothing, so later code can call
        // the getters on filters without checking filters itself.
        if (filters == null) {
            filters = new SearchObjectFilters();
        }

        // populateFilters needs only filters and the views. initFilterChoices runs last and builds
        // the option tables, which are read only once a dialog button is clicked.
        initUI();
        populateFilters();
        initFilterChoices();
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Posted each time the activity starts, not just on first creation.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_FILTER));
    }

    @Override
    public void onBackPressed() {
        // The cancelled result carries no intent, so no filters are returned on back.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    private void initUI() {
        buttonCancel.setOnClickListener(this);
        buttonReset.setOnClickListener(this);
        buttonApply.setOnClickListener(this);
        buttonAveragePriceRange.setOnClickListener(this);
        buttonQuantityMinus.setOnClickListener(this);
        buttonQuantityPlus.setOnClickListener(this);
        buttonMealType.setOnClickListener(this);
        buttonTypeOfCuisines.setOnClickListener(this);
        buttonDietaryNeeds.setOnClickListener(this);
        buttonAmenities.setOnClickListener(this);
    }

    /**
     * Rebuilds the four option tables from scratch. An option is marked selected only if its exact
     * string is in the matching filters list, so filter values absent from the Prefs lists get no
     * entry. Example: configured meal types A, B and C, with filters meal types [B], give A and C
     * inactive and B active.
     */
    private void initFilterChoices() {
        priceRangeList = Prefs.getEnvironmentVariableInf().getPrice_range();

        mealTypeHashtable = new Hashtable<>();
        cuisineHashtable = new Hashtable<>();
        dietaryNeedHashtable = new Hashtable<>();
        amenitiesHashtable = new Hashtable<>();

        List<String> mealTypeList = Prefs.getEnvironmentVariableInf().getMeal_types();
        List<String> cuisineList = Prefs.getEnvironmentVariableInf().getCuisines();
        List<String> dietaryNeedList = Prefs.getEnvironmentVariableInf().getDietary_needs();
        List<String> amenitiesList = Prefs.getEnvironmentVariableInf().getAmenities();

        for (String mealType : mealTypeList) {
            if (filters.getMeal_type() != null && filters.getMeal_type().contains(mealType)) {
                mealTypeHashtable.put(mealType, new ItemLanguage(mealType, true));
            } else {
                mealTypeHashtable.put(mealType, new ItemLanguage(mealType, false));
            }
        }

        for (String cuisine : cuisineList) {
            if (filters.getCuisines() != null && filters.getCuisines().contains(cuisine)) {
                cuisineHashtable.put(cuisine, new ItemLanguage(cuisine, true));
            } else {
                cuisineHashtable.put(cuisine, new ItemLanguage(cuisine, false));
            }
        }

        for (String dietaryNeed : dietaryNeedList) {
            if (filters.getDietary_needs() != null && filters.getDietary_needs().contains(dietaryNeed)) {
                dietaryNeedHashtable.put(dietaryNeed, new ItemLanguage(dietaryNeed, true));
            } else {
                dietaryNeedHashtable.put(dietaryNeed, new ItemLanguage(dietaryNeed, false));
            }
        }

        for (String amenities : amenitiesList) {
            if (filters.getAmenities() != null && filters.getAmenities().contains(amenities)) {
                amenitiesHashtable.put(amenities, new ItemLanguage(amenities, true));
            } else {
                amenitiesHashtable.put(amenities, new ItemLanguage(amenities, false));
            }
        }

        // Overlay visibility depends only on the intent flags, so re-running this on reset leaves
        // it unchanged.
        if (disableQuantity) {
            layoutDisableQuantity.setVisibility(View.VISIBLE);
        } else {
            layoutDisableQuantity.setVisibility(View.GONE);
        }

        if (disablePrice) {
            layoutDisablePrice.setVisibility(View.VISIBLE);
        } else {
            layoutDisablePrice.setVisibility(View.GONE);
        }
    }

    /**
     * Renders filters into each button: the title in bold, then, if that category has a value, a
     * line break and the value in gray. An empty price string, or a null or empty list, shows only
     * the title.
     */
    private void populateFilters() {
        SpannableStringBuilder priceRangeFormattedText = new SpannableStringBuilder();
        priceRangeFormattedText.append(getString(R.string.text_average_price_range));
        // The bold span covers exactly the title, from 0 to its length. Text appended later falls
        // outside it because the span is exclusive at both ends.
        priceRangeFormattedText.setSpan(new CalligraphyTypefaceSpan(Utils.getFontBold(this)), 0, priceRangeFormattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (!TextUtils.isEmpty(filters.getPrice_range())) {
            priceRangeFormattedText.append(System.getProperty("line.separator"));
            // Start of the value, just after the separator. With a 9-character title and a
            // one-character separator, the gray span starts at index 10 and runs to the new end.
            int currentIndex = priceRangeFormattedText.length();
            priceRangeFormattedText.append(filters.getPrice_range());
            priceRangeFormattedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray)), currentIndex, priceRangeFormattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        buttonAveragePriceRange.setText(priceRangeFormattedText);

        // With no guest count set, the text_0 string is shown rather than a formatted zero.
        if (filters.getQuantity() != null) {
            textNumGuests.setText(getString(R.string.text_num_guests, Integer.toString(filters.getQuantity())));
        } else {
            textNumGuests.setText(getString(R.string.text_0));
        }

        SpannableStringBuilder mealTypeFormattedText = new SpannableStringBuilder();
        mealTypeFormattedText.append(getString(R.string.text_meal_type));
        mealTypeFormattedText.setSpan(new CalligraphyTypefaceSpan(Utils.getFontBold(this)), 0, mealTypeFormattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (filters.getMeal_type() != null && filters.getMeal_type().size() > 0) {
            mealTypeFormattedText.append(System.getProperty("line.separator"));
            int currentIndex = mealTypeFormattedText.length();
            // The display joins values with a comma and a space; Apply's analytics joins the same
            // lists with a bare comma.
            mealTypeFormattedText.append(TextUtils.join(", ", filters.getMeal_type()));
            mealTypeFormattedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray)), currentIndex, mealTypeFormattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        buttonMealType.setText(mealTypeFormattedText);

        SpannableStringBuilder cuisineFormattedText = new SpannableStringBuilder();
        cuisineFormattedText.append(getString(R.string.text_type_of_cuisines));
        cuisineFormattedText.setSpan(new CalligraphyTypefaceSpan(Utils.getFontBold(this)), 0, cuisineFormattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (filters.getCuisines() != null && filters.getCuisines().size() > 0) {
            cuisineFormattedText.append(System.getProperty("line.separator"));
            int currentIndex = cuisineFormattedText.length();
            cuisineFormattedText.append(TextUtils.join(", ", filters.getCuisines()));
            cuisineFormattedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray)), currentIndex, cuisineFormattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        buttonTypeOfCuisines.setText(cuisineFormattedText);

        SpannableStringBuilder dietaryNeedFormattedText = new SpannableStringBuilder();
        dietaryNeedFormattedText.append(getString(R.string.text_dietary_needs));
        dietaryNeedFormattedText.setSpan(new CalligraphyTypefaceSpan(Utils.getFontBold(this)), 0, dietaryNeedFormattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (filters.getDietary_needs() != null && filters.getDietary_needs().size() > 0) {
            dietaryNeedFormattedText.append(System.getProperty("line.separator"));
            int currentIndex = dietaryNeedFormattedText.length();
            dietaryNeedFormattedText.append(TextUtils.join(", ", filters.getDietary_needs()));
            dietaryNeedFormattedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray)), currentIndex, dietaryNeedFormattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        buttonDietaryNeeds.setText(dietaryNeedFormattedText);

        SpannableStringBuilder amenitiesFormattedText = new SpannableStringBuilder();
        amenitiesFormattedText.append(getString(R.string.text_amenities));
        amenitiesFormattedText.setSpan(new CalligraphyTypefaceSpan(Utils.getFontBold(this)), 0, amenitiesFormattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (filters.getAmenities() != null && filters.getAmenities().size() > 0) {
            amenitiesFormattedText.append(System.getProperty("line.separator"));
            int currentIndex = amenitiesFormattedText.length();
            amenitiesFormattedText.append(TextUtils.join(", ", filters.getAmenities()));
            amenitiesFormattedText.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.text_gray)), currentIndex, amenitiesFormattedText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        buttonAmenities.setText(amenitiesFormattedText);
    }

    /**
     * Replaces filters before rebuilding the tables so that every option comes back unselected,
     * then redraws the labels; the disable flags are unaffected.
     */
    private void resetFilters() {
        filters = new SearchObjectFilters();
        initFilterChoices();
        populateFilters();
    }

    @Override
    public void onClick(View v) {
        if (v == buttonCancel) {
            setResult(RESULT_CANCELED);
            finish();
        } else if (v == buttonReset) {
            resetFilters();
        } else if (v == buttonApply) {
            // Sends one analytics event for each filter that has a value, all before the result is
            // set. Empty lists and a null quantity send nothing.
            if (!TextUtils.isEmpty(filters.getPrice_range())) {
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_FILTER, Constants.GA_CATEGORY_SEARCH_FILTER, Constants.GA_ACTION_PRICE_RANGE, filters.getPrice_range(), null));
            }
            if (filters.getQuantity() != null) {
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_FILTER, Constants.GA_CATEGORY_SEARCH_FILTER, Constants.GA_ACTION_QUANTITY, Integer.toString(filters.getQuantity()), null));
            }
            if (filters.getMeal_type() != null && filters.getMeal_type().size() != 0) {
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_FILTER, Constants.GA_CATEGORY_SEARCH_FILTER, Constants.GA_ACTION_MEAL_TYPE, TextUtils.join(",", filters.getMeal_type()), null));
            }
            if (filters.getCuisines() != null && filters.getCuisines().size() != 0) {
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_FILTER, Constants.GA_CATEGORY_SEARCH_FILTER, Constants.GA_ACTION_TYPE_OF_CUISINE, TextUtils.join(",", filters.getCuisines()), null));
            }
            if (filters.getDietary_needs() != null && filters.getDietary_needs().size() != 0) {
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_FILTER, Constants.GA_CATEGORY_SEARCH_FILTER, Constants.GA_ACTION_DIETARY_RESTRICTIONS, TextUtils.join(",", filters.getDietary_needs()), null));
            }
            if (filters.getAmenities() != null && filters.getAmenities().size() != 0) {
                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_FILTER, Constants.GA_CATEGORY_SEARCH_FILTER, Constants.GA_ACTION_AMENITIES, TextUtils.join(",", filters.getAmenities()), null));
            }

            Intent intent = new Intent();
            // Returned under the key that onCreate reads.
            intent.putExtra("FILTER", Parcels.wrap(filters));
            setResult(RESULT_OK, intent);
            finish();
        } else if (v == buttonAveragePriceRange) {
            // The chosen string comes back through popUpCallback with ID_POPUP_PRICE_RANGE.
            new DialogChooseSingleItemList(this, this, Constants.ID_POPUP_PRICE_RANGE, priceRangeList, getString(R.string.dialog_title_price_range), getString(R.string.dialog_description_price_range)).show();
        } else if (v == buttonQuantityMinus) {
            // Decrements only from 1 upward, then turns a resulting 0 into null, so the stored
            // count never rests at 0. Example: 2 becomes 1 and shows the formatted count; 1
            // becomes 0, is stored as null and shows text_0; null stays null.
            if (filters.getQuantity() != null && filters.getQuantity() >= 1) {
                filters.setQuantity(filters.getQuantity() - 1);
            }
            if (filters.getQuantity() == null || filters.getQuantity() == 0) {
                filters.setQuantity(null);
            }
            if (filters.getQuantity() == null) {
                textNumGuests.setText(getString(R.string.text_0));
            } else {
                textNumGuests.setText(getString((R.string.text_num_guests), Integer.toString(filters.getQuantity())));
            }
        } else if (v == buttonQuantityPlus) {
            // Counting starts at 1 when no count is set, and there is no upper bound.
            if (filters.getQuantity() != null) {
                filters.setQuantity(filters.getQuantity() + 1);
            } else {
                filters.setQuantity(1);
            }
            textNumGuests.setText(getString((R.string.text_num_guests), Integer.toString(filters.getQuantity())));
        } else if (v == buttonMealType) {
            // Each multi-choice dialog gets the current table for its category and reports back
            // through popUpCallback with its own identifier.
            new DialogChooseMultiItemList(this, mealTypeHashtable, getString(R.string.dialog_title_meal_type), getString(R.string.dialog_description_meal_type), this, Constants.ID_POPUP_MEAL_TYPE).show();
        } else if (v == buttonTypeOfCuisines) {
            new DialogChooseMultiItemList(this, cuisineHashtable, getString(R.string.dialog_title_cuisine), getString(R.string.dialog_description_cuisine), this, Constants.ID_POPUP_TYPE_CUISINE).show();
        } else if (v == buttonDietaryNeeds) {
            new DialogChooseMultiItemList(this, dietaryNeedHashtable, getString(R.string.dialog_title_dietary_needs), getString(R.string.dialog_description_dietary_needs), this, Constants.ID_POPUP_DIETARY_NEED).show();
        } else if (v == buttonAmenities) {
            new DialogChooseMultiItemList(this, amenitiesHashtable, getString(R.string.dialog_title_amenities), getString(R.string.dialog_description_amenities), this, Constants.ID_POPUP_AMENITIES).show();
        }
    }

    /**
     * Dispatches on the identifier given to the dialog. retValue is a String for the price dialog
     * and a table of the same shape for the others; the returned table replaces the stored one
     * before the filter list is rebuilt from it. Unknown identifiers are ignored.
     */
    @Override
    public void popUpCallback(Object retValue, int identifier, Object data, int positiveValue, int negativeValue) {
        if (identifier == Constants.ID_POPUP_PRICE_RANGE) { //Choose item from list
            selectedPriceRange = (String) retValue;
            setPriceRangeResultToTextField();
        } else if (identifier == Constants.ID_POPUP_MEAL_TYPE) {
            mealTypeHashtable = (Hashtable<String, ItemLanguage>) retValue;
            setMealTypeResultToTextField();
        } else if (identifier == Constants.ID_POPUP_TYPE_CUISINE) {
            cuisineHashtable = (Hashtable<String, ItemLanguage>) retValue;
            setCuisineResultToTextField();
        } else if (identifier == Constants.ID_POPUP_DIETARY_NEED) {
            dietaryNeedHashtable = (Hashtable<String, ItemLanguage>) retValue;
            setDietaryNeedResultToTextField();
        } else if (identifier == Constants.ID_POPUP_AMENITIES) {
            amenitiesHashtable = (Hashtable<String, ItemLanguage>) retValue;
            setAmenitiesResultToTextField();
        }
    }

    private void setPriceRangeResultToTextField() {
        filters.setPrice_range(selectedPriceRange);
        // Redraws every label, not only the price one.
        populateFilters();
    }

    /**
     * Copies the names of active items into a new list. The order follows Hashtable iteration
     * rather than the configured order, so displayed and returned values may come out reordered.
     * Selecting nothing stores an empty list, which populateFilters and Apply treat as no filter.
     */
    private void setMealTypeResultToTextField() {
        List<String> mealTypeList = new ArrayList<>();
        for (Map.Entry<String, ItemLanguage> mealTypeHashMapEntry : mealTypeHashtable.entrySet()) {
            ItemLanguage mealType = mealTypeHashMapEntry.getValue();
            if (mealType.isActive()) {
                mealTypeList.add(mealType.getName());
            }
        }
        filters.setMeal_type(mealTypeList);
        populateFilters();
    }

    /**
     * Same rebuild as for meal types, applied to cuisines.
     */
    private void setCuisineResultToTextField() {
        List<String> cuisineList = new ArrayList<>();
        for (Map.Entry<String, ItemLanguage> cuisineHashMapEntry : cuisineHashtable.entrySet()) {
            ItemLanguage cuisine = cuisineHashMapEntry.getValue();
            if (cuisine.isActive()) {
                cuisineList.add(cuisine.getName());
            }
        }
        filters.setCuisines(cuisineList);
        populateFilters();
    }

    /**
     * Same rebuild as for meal types, applied to dietary needs.
     */
    private void setDietaryNeedResultToTextField() {
        List<String> dietaryNeedList = new ArrayList<>();
        for (Map.Entry<String, ItemLanguage> dietaryNeedHashMapEntry : dietaryNeedHashtable.entrySet()) {
            ItemLanguage dietaryNeed = dietaryNeedHashMapEntry.getValue();
            if (dietaryNeed.isActive()) {
                dietaryNeedList.add(dietaryNeed.getName());
            }
        }
        filters.setDietary_needs(dietaryNeedList);
        populateFilters();
    }

    /**
     * Same rebuild as for meal types, applied to amenities.
     */
    private void setAmenitiesResultToTextField() {
        List<String> amenitiesList = new ArrayList<>();
        for (Map.Entry<String, ItemLanguage> amenitiesHashMapEntry : amenitiesHashtable.entrySet()) {
            ItemLanguage amenities = amenitiesHashMapEntry.getValue();
            if (amenities.isActive()) {
                amenitiesList.add(amenities.getName());
            }
        }
        filters.setAmenities(amenitiesList);
        populateFilters();
    }
}
