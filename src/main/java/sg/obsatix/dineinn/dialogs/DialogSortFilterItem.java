/*
 * Builds a full-screen sort and filter dialog for a search screen. The caller passes a Hashtable
 * with any current filters, sort string and service string, and the dialog shows them as selected
 * chips and on a price slider. Sort and service chips are single-choice and kept in sortParam and
 * categoryParam. Meal type, cuisine, dietary and amenity chips are multi-choice and toggle entries
 * in the lists of a shared SearchObjectFilters. The filter button writes the price range only if
 * the slider was touched, packs filters, service and sort into a Hashtable, and hands it to the
 * PopupCallback before dismissing, while the reset button restores defaults without closing.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.FacebookSdk;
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
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.SearchObjectFilters;
import sg.obsatix.dineinn.utils.Constants;

public class DialogSortFilterItem extends Dialog {
	private Context context;

	@BindView(R.id.buttonFilter)
	Button buttonFilter;
	@BindView(R.id.buttonReset)
	Button buttonReset;
	@BindView(R.id.textViewSortDistance)
	TextView textViewSortDistance;
	@BindView(R.id.textViewSortNewest)
	TextView textViewSortNewest;
	@BindView(R.id.textViewFeature)
	TextView textViewFeature;
	@BindView(R.id.textViewSortRating)
	TextView textViewSortRating;
	@BindView(R.id.textViewSortPriceHtoL)
	TextView textViewSortPriceHtoL;
	@BindView(R.id.textViewSortPriceLtoH)
	TextView textViewSortPriceLtoH;

	@BindView(R.id.layoutMealType)
	FlexboxLayout layoutMealType;
	@BindView(R.id.layoutTypeofCuisine)
	FlexboxLayout layoutTypeofCuisine;
	@BindView(R.id.layoutDietaryNeed)
	FlexboxLayout layoutDietaryNeed;
	@BindView(R.id.layoutAmenitie)
	FlexboxLayout layoutAmenitie;
	@BindView(R.id.layoutSort)
	FlexboxLayout layoutSort;
	@BindView(R.id.textViewTitleSort)
	TextView textViewTitleSort;
	@BindView(R.id.textViewTitleAmenitie)
	TextView textViewTitleAmenitie;

	/**
	 * Currently chosen sort label, one of the strings set in sortClick, or empty for none; it is
	 * returned unchanged if no sort chip is clicked.
	 */
	String sortParam = "";
	/**
	 * Currently chosen service label from serviceClick, or empty; it makes the same round trip as
	 * sortParam.
	 */
	String categoryParam = "";
	/**
	 * Result map handed to the callback; resetView swaps it for a new empty one.
	 */
	private Hashtable<String, Object> outObjectSearchSortFilter = new Hashtable<>();
	/**
	 * Holds the multi-choice selections and the price range. An object taken from the caller's map
	 * is assigned, not copied, so setFilters edits the caller's lists in place.
	 */
	private SearchObjectFilters filters = new SearchObjectFilters();
	@BindView(R.id.textViewServiceChefForHire)
	TextView textViewServiceChefForHire;
	@BindView(R.id.textViewServiceTypeSelf)
	TextView textViewServiceTypeSelf;
	@BindView(R.id.textViewServiceDineHost)
	TextView textViewServiceDineHost;
	@BindView(R.id.textViewServiceTingkat)
	TextView textViewServiceTingkat;
	/**
	 * Category codes passed to setFilters to choose which list of filters a chip belongs to.
	 */
	private final int MEAL_TYPE = 1;
	private final int CUISINE_TYPE = 2;
	private final int DIETARY_TYPE = 3;
	private final int AMENITIE_TYPE = 4;
	@BindView(R.id.sliderPrice)
	RangeSlider sliderPrice;
	/**
	 * Set by the slider's touch listener. While it is false, the filter button leaves price_range
	 * as it was, so confirming without touching the slider keeps the caller's range.
	 */
	boolean isEditPriceRangeFilter = false;


	/**
	 * obj may be null, in which case every default applies. processID is handed back unchanged to
	 * the callback so the caller can tell which popup answered.
	 */
	public DialogSortFilterItem(Context mcontext, Hashtable<String, Object> obj, PopupCallback popupCallback, int processID) {
		super(mcontext);
		this.context = mcontext;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.dialog_search_sort_filter);
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
		getWindow().getAttributes().windowAnimations = R.style.DineInnDialogAnimation;

		// Binding must happen before selectedSort and selectedService below, since those style the
		// bound views.
		ButterKnife.bind(this);
		/***
		 * Check sort, Filter & object
		 */
		if (obj != null) {
			// A key that is present always maps to a non-null value, because Hashtable does not
			// allow null values; a value of another type makes the cast throw ClassCastException.
			if (obj.containsKey(Constants.DIALOG_FILTER_VALUE)) {
				filters = (SearchObjectFilters) obj.get(Constants.DIALOG_FILTER_VALUE);
			}

			// The matching sort chip is highlighted; an unknown string highlights nothing but is
			// still kept in sortParam and returned.
			if (obj.containsKey(Constants.DIALOG_SORT_VALUE)) {
				sortParam = (String) obj.get(Constants.DIALOG_SORT_VALUE);
				if (!TextUtils.isEmpty(sortParam)) {
					selectedSort(sortParam);
				}
			}

			if (obj.containsKey(Constants.DIALOG_SERVICE_VALUE)) {
				categoryParam = (String) obj.get(Constants.DIALOG_SERVICE_VALUE);
				if (!TextUtils.isEmpty(categoryParam)) {
					selectedService(categoryParam);
				}
			}
		}
		// Every list is made non-null here, so the filters returned by the filter button carry
		// empty lists rather than null for categories never touched.
		if (filters == null) {
			filters = new SearchObjectFilters();
			filters.setAmenities(new ArrayList<>());
			filters.setCuisines(new ArrayList<>());
			filters.setDietary_needs(new ArrayList<>());
			filters.setMeal_type(new ArrayList<>());
		} else {
			if (filters.getMeal_type() == null) {
				filters.setMeal_type(new ArrayList<>());
			}
			if (filters.getAmenities() == null) {
				filters.setAmenities(new ArrayList<>());
			}
			if (filters.getCuisines() == null) {
				filters.setCuisines(new ArrayList<>());
			}
			if (filters.getDietary_needs() == null) {
				filters.setDietary_needs(new ArrayList<>());
			}
			// price_range must read "min-max". A value without a hyphen throws
			// ArrayIndexOutOfBoundsException, and non-numeric parts throw NumberFormatException.
			if (!TextUtils.isEmpty(filters.getPrice_range())) {
				Float minRange = Float.valueOf(filters.getPrice_range().split("-")[0]);
				Float maxRange = Float.valueOf(filters.getPrice_range().split("-")[1]);
				// The stored edges are mapped back onto the slider: a max of 999 becomes 101 and
				// any min below 1 becomes 0. This reverses the mapping in the filter button, so
				// "0.1-999" shows as 0 to 101.
				if(maxRange==999){
					maxRange = 101f;
				}
				if(minRange<1){
					minRange = 0f;
				}
				sliderPrice.setValues(minRange,maxRange);
			}
		}

		// Chips are built only after filters is settled, since each chip's starting look is read
		// from these lists.
		initUI();
		//SGD currency code
		sliderPrice.setLabelFormatter(new LabelFormatter() {
			@Override
			public String getFormattedValue(float value) {
				// Values above 100 show the fixed label "SGD>100". Others are formatted as SGD in
				// the device's default locale, so the symbol and decimals vary with locale.
				if (value > 100) {
					NumberFormat format = NumberFormat.getCurrencyInstance();
					Currency singaporeCurrency = Currency.getInstance("SGD");
					format.setCurrency(singaporeCurrency);
					String sliderText = "SGD>100";
					return sliderText;
				} else {
					NumberFormat nf = NumberFormat.getCurrencyInstance();
					Currency c = Currency.getInstance("SGD");
					nf.setCurrency(c);
					String sliderText = nf.format(value);
					return sliderText;
				}
			}
		});
		// Returning false leaves the touch unconsumed so the slider still drags; the listener only
		// marks that the price range was edited.
		sliderPrice.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View view, MotionEvent motionEvent) {
				isEditPriceRangeFilter = true;
				return false;
			}
		});
		// Caller flags hide the price sort chips; a non-Boolean value under these keys would throw
		// ClassCastException on the cast.
		if (obj != null && obj.containsKey("DISABLE_PRICE_LOW_TO_HIGH")) {
			if ((Boolean) obj.get("DISABLE_PRICE_LOW_TO_HIGH")) {
				textViewSortPriceLtoH.setVisibility(View.GONE);
			}
		}
		if (obj != null && obj.containsKey("DISABLE_PRICE_HIGH_TO_LOW")) {
			if ((Boolean) obj.get("DISABLE_PRICE_HIGH_TO_LOW")) {
				textViewSortPriceHtoL.setVisibility(View.GONE);
			}
		}

		// When this flag is set, the sort and amenity sections are hidden, though any sort passed
		// in is still returned by the filter button.
		if (obj != null && obj.containsKey("FILTER_FROM_MANAGE_LIST")) {
			if ((Boolean) obj.get("FILTER_FROM_MANAGE_LIST")) {
				textViewTitleSort.setVisibility(View.GONE);
				layoutSort.setVisibility(View.GONE);

				textViewTitleAmenitie.setVisibility(View.GONE);
				layoutAmenitie.setVisibility(View.GONE);
			}
		}

		// Wired here rather than with @OnClick because the click needs popupCallback and processID
		// from the constructor.
		buttonFilter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (outObjectSearchSortFilter != null) {
					// Worked example: thumbs at 4.6 and 101.3 give a min of 5.0 and a max of 101,
					// which is above 100 and becomes 999, so price_range is "5.0-999". A min that
					// rounds below 1 becomes 0.1. The min keeps its float type and prints with a
					// decimal point, while the max prints as an int.
					if (isEditPriceRangeFilter) {
						float minRange = sliderPrice.getValues().get(0);
						float minRangeValue = Math.round(minRange);

						float maxRange = sliderPrice.getValues().get(1);
						int maxRangeValue = Math.round(maxRange);

						if(maxRangeValue>100) {
							maxRangeValue = 999;
						}
						if(minRangeValue <1) {
							minRangeValue = 0.1f;
						}

						filters.setPrice_range(minRangeValue+"-"+maxRangeValue);
					}
					// Hashtable.put rejects null values. None of the three is null here, because
					// filters is defaulted above and both strings start empty and only take
					// non-null values.
					outObjectSearchSortFilter.put(Constants.DIALOG_FILTER_VALUE, filters);
					outObjectSearchSortFilter.put(Constants.DIALOG_SERVICE_VALUE, categoryParam);
					outObjectSearchSortFilter.put(Constants.DIALOG_SORT_VALUE, sortParam);
				}

				// The callback fires before dismiss; the trailing null, 0, 0 are fixed arguments.
				popupCallback.popUpCallback(outObjectSearchSortFilter, processID, null, 0, 0);
				dismiss();
			}
		});
	}

	/**
	 * Reads the four option lists from Prefs and adds one inflated chip per option to its Flexbox
	 * row; a null list would throw on size(). Each chip's label text is the value later stored in
	 * filters.
	 */
	public void initUI() {
		List<String> mealTypes = Prefs.getEnvironmentVariableInf().getMeal_types();
		List<String> cuisines = Prefs.getEnvironmentVariableInf().getCuisines();
		List<String> dietaryNeeds = Prefs.getEnvironmentVariableInf().getDietary_needs();
		List<String> amenities = Prefs.getEnvironmentVariableInf().getAmenities();

		if (mealTypes.size() > 0) {
			//initial Meal Types UI
			for (String type : mealTypes) {
				View viewItemMealType = LayoutInflater.from(getContext()).inflate(R.layout.item_search_sort_filter, layoutMealType, false);
				TextView textViewText = viewItemMealType.findViewById(R.id.textviewText);
				textViewText.setText(type);
				// Clicking toggles the chip: setFilters reads the label back from the view and
				// adds it to or removes it from the meal type list.
				viewItemMealType.setOnClickListener(view -> {
					setFilters(MEAL_TYPE, type, view, false);
				});
				layoutMealType.addView(viewItemMealType);
				// Called after the chip is added, with the last flag true, so it only paints the
				// chip as selected or not from filters and changes no list.
				setFilters(MEAL_TYPE, type, viewItemMealType, true);
			}
		}
		if (cuisines.size() > 0) {
			//initial Type of Cuisines UI
			for (String type : cuisines) {
				View viewItemMealType = LayoutInflater.from(getContext()).inflate(R.layout.item_search_sort_filter, layoutTypeofCuisine, false);
				TextView textViewText = viewItemMealType.findViewById(R.id.textviewText);
				textViewText.setText(type);
				viewItemMealType.setOnClickListener(view -> {
					setFilters(CUISINE_TYPE, type, view, false);

				});
				layoutTypeofCuisine.addView(viewItemMealType);
				setFilters(CUISINE_TYPE, type, viewItemMealType, true);
			}
		}
		if (dietaryNeeds.size() > 0) {
			//initial dietery need
			for (String type : dietaryNeeds) {
				View viewItemMealType = LayoutInflater.from(getContext()).inflate(R.layout.item_search_sort_filter, layoutDietaryNeed, false);
				TextView textViewText = viewItemMealType.findViewById(R.id.textviewText);
				textViewText.setText(type);
				viewItemMealType.setOnClickListener(view -> {
					setFilters(DIETARY_TYPE, type, view, false);
				});
				layoutDietaryNeed.addView(viewItemMealType);
				setFilters(DIETARY_TYPE, type, viewItemMealType, true);
			}
		}
		if (amenities.size() > 0) {
			//initial Amenitie_Type
			for (String type : amenities) {
				View viewItemMealType = LayoutInflater.from(getContext()).inflate(R.layout.item_search_sort_filter, layoutAmenitie, false);
				TextView textViewText = viewItemMealType.findViewById(R.id.textviewText);
				textViewText.setText(type);
				viewItemMealType.setOnClickListener(view -> {
					setFilters(AMENITIE_TYPE, type, view, false);
				});
				layoutAmenitie.addView(viewItemMealType);
				setFilters(AMENITIE_TYPE, type, viewItemMealType, true);
			}
		}

		// The newest sort chip is always hidden, and sortClick sets no sort value for it.
		textViewSortNewest.setVisibility(View.GONE);

	}

	/**
	 * Single-choice sort. Every sort chip is grayed and sortParam emptied first, then only the
	 * clicked chip is highlighted and its label stored, so clicking the selected chip again keeps
	 * it selected.
	 */
	@OnClick({R.id.textViewSortDistance, R.id.textViewSortNewest, R.id.textViewFeature, R.id.textViewSortRating, R.id.textViewSortPriceHtoL, R.id.textViewSortPriceLtoH})
	public void sortClick(View view) {
		resetSortChoose();
		switch (view.getId()) {
			case R.id.textViewSortDistance:
				sortParam = "Distance";
				resetStyle(textViewSortDistance, true);
				break;
			case R.id.textViewFeature:
				sortParam = "Featured";
				resetStyle(textViewFeature, true);
				break;
			case R.id.textViewSortRating:
				sortParam = "Rating";
				resetStyle(textViewSortRating, true);
				break;
			case R.id.textViewSortPriceHtoL:
				sortParam = "Price: High to Low";
				resetStyle(textViewSortPriceHtoL, true);
				break;
			case R.id.textViewSortPriceLtoH:
				sortParam = "Price: Low to High";
				resetStyle(textViewSortPriceLtoH, true);
				break;
		}
	}

	/**
	 * Highlights the chip for an incoming sort label without changing sortParam; labels must match
	 * sortClick's strings exactly.
	 */
	public void selectedSort(String sortValue) {
		switch (sortValue) {
			case "Distance":
				resetStyle(textViewSortDistance, true);
				break;
			case "Featured":
				resetStyle(textViewFeature, true);
				break;
			case "Rating":
				resetStyle(textViewSortRating, true);
				break;
			case "Price: High to Low":
				resetStyle(textViewSortPriceHtoL, true);
				break;
			case "Price: Low to High":
				resetStyle(textViewSortPriceLtoH, true);
				break;
		}
	}

	/**
	 * Uses the same single-choice pattern as sortClick for the service chips; the default branch
	 * only repeats the clearing done by resetServiceChoose.
	 */
	@OnClick({R.id.textViewServiceChefForHire, R.id.textViewServiceTypeSelf, R.id.textViewServiceDineHost, R.id.textViewServiceTingkat})
	public void serviceClick(View view) {
		resetServiceChoose();
		switch (view.getId()) {
			case R.id.textViewServiceChefForHire:
				categoryParam = "Chef For Hire";
				resetStyle(textViewServiceChefForHire, true);
				break;
			case R.id.textViewServiceTypeSelf:
				categoryParam = "Delivery/Self-Collection";
				resetStyle(textViewServiceTypeSelf, true);
				break;
			case R.id.textViewServiceDineHost:
				categoryParam = "Dine at Host's Place";
				resetStyle(textViewServiceDineHost, true);
				break;
			case R.id.textViewServiceTingkat:
				categoryParam = "Tingkat";
				resetStyle(textViewServiceTingkat, true);
				break;
			default:
				categoryParam = "";
		}
	}

	/**
	 * Highlights the chip for an incoming service label, using the same strings that serviceClick
	 * stores; other values highlight nothing.
	 */
	public void selectedService(String serviceValue) {

		switch (serviceValue) {
			case "Dine at Host's Place":
				resetStyle(textViewServiceDineHost, true);
				break;
			case "Tingkat":
				resetStyle(textViewServiceTingkat, true);
				break;
			case "Chef For Hire":
				resetStyle(textViewServiceChefForHire, true);
				break;
			case "Delivery/Self-Collection":
				resetStyle(textViewServiceTypeSelf, true);
				break;
		}
	}

	/**
	 * Empties sortParam and grays all six sort chips, the hidden newest one included.
	 */
	public void resetSortChoose() {
		sortParam = "";
		resetStyle(textViewSortDistance, false);
		resetStyle(textViewSortNewest, false);
		resetStyle(textViewFeature, false);
		resetStyle(textViewSortRating, false);
		resetStyle(textViewSortPriceHtoL, false);
		resetStyle(textViewSortPriceLtoH, false);
	}

	/**
	 * Empties categoryParam and grays the four service chips.
	 */
	public void resetServiceChoose() {
		categoryParam = "";
		resetStyle(textViewServiceChefForHire, false);
		resetStyle(textViewServiceDineHost, false);
		resetStyle(textViewServiceTingkat, false);
		resetStyle(textViewServiceTypeSelf, false);
	}


	/**
	 * Styles single-choice chips; the view must be a TextView or the cast throws. The active look
	 * pairs tvCornerRed with the red background, and the inactive look pairs tvCornerGray with the
	 * gray one.
	 */
	public void resetStyle(View view, boolean isActive) {
		if (isActive) {
			TextViewCompat.setTextAppearance((TextView) view, R.style.tvCornerRed);
			view.setBackgroundResource(R.drawable.bg_corner_16_solid_red);
		} else {
			TextViewCompat.setTextAppearance((TextView) view, R.style.tvCornerGray);
			view.setBackgroundResource(R.drawable.bg_corner_16_solid_gray);
		}
	}

	/**
	 * Styles a multi-choice chip inflated from item_search_sort_filter. The view must contain
	 * imageIcon and textviewText, or findViewById returns null and the calls below throw.
	 */
	public void chageBackgroundItem(View view, boolean isActive) {
		ImageView imageViewIcon = view.findViewById(R.id.imageIcon);
		TextView textViewText = view.findViewById(R.id.textviewText);

		if (isActive) {
			imageViewIcon.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams layoutParams =
					new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			// New layout params are built on each call, centering the icon vertically with a 3
			// pixel right margin and replacing whatever the layout file set.
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
			layoutParams.setMargins(0, 0, 3, 0);
			imageViewIcon.setLayoutParams(layoutParams);
			textViewText.setTextColor(Color.parseColor("#ffffff"));
			view.setBackground(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.bg_corner_16_solid_red));
		} else {
			imageViewIcon.setVisibility(View.GONE);
			textViewText.setTextColor(Color.parseColor("#000000"));
			view.setBackground(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.bg_corner_16_solid_gray));
		}

	}

	/**
	 * With isSort true, this only paints the chip from the current lists, as initUI does. With
	 * false, it toggles the text in the list for the given type and repaints. For example,
	 * clicking a chip labelled "Lunch" while the list holds it removes it and grays the chip, and
	 * a second click adds it back. An unknown type does nothing.
	 */
	public void setFilters(int type, String text, View view, boolean isSort) {

		// In the toggle case the text argument is replaced by the chip's label, so what gets
		// stored is exactly what the chip shows.
		if (!isSort) {
			TextView textViewText = view.findViewById(R.id.textviewText);
			text = textViewText.getText().toString();
		}

		switch (type) {
			case MEAL_TYPE:
				if (isSort) {
					if (filters.getMeal_type() != null && filters.getMeal_type().contains(text)) {
						chageBackgroundItem(view, true);
					} else {
						chageBackgroundItem(view, false);
					}
				} else {
					// A toggle adds a label only when it is absent, so labels added here stay
					// unique; remove drops the first equal entry.
					if (filters.getMeal_type() != null && filters.getMeal_type().contains(text)) {
						filters.getMeal_type().remove(text);
						chageBackgroundItem(view, false);
					} else {
						if (filters.getMeal_type() == null) {
							filters.setMeal_type(new ArrayList<>());
						}
						filters.getMeal_type().add(text);
						chageBackgroundItem(view, true);
					}
				}
				break;
			case CUISINE_TYPE:
				if (isSort) {
					if (filters.getCuisines() != null && filters.getCuisines().contains(text)) {
						chageBackgroundItem(view, true);
					} else {
						chageBackgroundItem(view, false);
					}
				} else {
					if (filters.getCuisines() != null && filters.getCuisines().contains(text)) {
						filters.getCuisines().remove(text);
						chageBackgroundItem(view, false);
					} else {
						if (filters.getCuisines() == null) {
							filters.setCuisines(new ArrayList<>());
						}
						filters.getCuisines().add(text);
						chageBackgroundItem(view, true);
					}
				}
				break;
			case DIETARY_TYPE:
				if (isSort) {
					if (filters.getDietary_needs() != null && filters.getDietary_needs().contains(text)) {
						chageBackgroundItem(view, true);
					} else {
						chageBackgroundItem(view, false);
					}
				} else {
					if (filters.getDietary_needs() != null && filters.getDietary_needs().contains(text)) {
						filters.getDietary_needs().remove(text);
						chageBackgroundItem(view, false);
					} else {
						if (filters.getDietary_needs() == null) {
							filters.setDietary_needs(new ArrayList<>());
						}
						filters.getDietary_needs().add(text);
						chageBackgroundItem(view, true);
					}
				}
				break;
			case AMENITIE_TYPE:
				if (isSort) {
					if (filters.getAmenities() != null && filters.getAmenities().contains(text)) {
						chageBackgroundItem(view, true);
					} else {
						chageBackgroundItem(view, false);
					}
				} else {
					if (filters.getAmenities() != null && filters.getAmenities().contains(text)) {
						filters.getAmenities().remove(text);
						chageBackgroundItem(view, false);
					} else {
						if (filters.getAmenities() == null) {
							filters.setAmenities(new ArrayList<>());
						}
						filters.getAmenities().add(text);
						chageBackgroundItem(view, true);
					}
				}

				break;
			default:
				break;
		}
	}

	/**
	 * Grays every chip in the four multi-choice rows without touching any list; resetView pairs
	 * this with fresh empty lists so view and data agree.
	 */
	public void resetViewFilters() {
		for (int i = 0; i < layoutAmenitie.getChildCount(); i++) {
			View vAmenitie = layoutAmenitie.getChildAt(i);
			chageBackgroundItem(vAmenitie, false);
		}
		for (int i = 0; i < layoutDietaryNeed.getChildCount(); i++) {
			View vDietary = layoutDietaryNeed.getChildAt(i);
			chageBackgroundItem(vDietary, false);
		}
		for (int i = 0; i < layoutMealType.getChildCount(); i++) {
			View vMealTypes = layoutMealType.getChildAt(i);
			chageBackgroundItem(vMealTypes, false);
		}
		for (int i = 0; i < layoutTypeofCuisine.getChildCount(); i++) {
			View vTypeofCuisine = layoutTypeofCuisine.getChildAt(i);
			chageBackgroundItem(vTypeofCuisine, false);
		}
	}

	/**
	 * Restores the defaults without closing or calling back; the caller learns nothing until the
	 * filter button is pressed.
	 */
	@OnClick(R.id.buttonReset)
	public void resetView() {
		resetSortChoose();
		resetServiceChoose();
		// A new filters object replaces the old one, so an object passed in by the caller keeps
		// its earlier selections rather than being emptied.
		filters = new SearchObjectFilters();
		filters.setAmenities(new ArrayList<>());
		filters.setCuisines(new ArrayList<>());
		filters.setDietary_needs(new ArrayList<>());
		filters.setMeal_type(new ArrayList<>());
		outObjectSearchSortFilter = new Hashtable<>();
		// With the flag cleared, the filter button writes no price_range after a reset unless the
		// slider is touched again.
		isEditPriceRangeFilter = false;
		// Moves the thumbs to 0 and 20. This is a change made in code, so it does not fire the
		// touch listener.
		sliderPrice.setValues(0.0f,20.0f);
		resetViewFilters();
	}


}
