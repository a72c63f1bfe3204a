/*
 * Binds the activity's view fields to views looked up by resource id, and later releases them. The
 * two constructors differ only in where the search starts, and unbind clears the same thirteen
 * fields the constructor set.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class SearchFilterActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses it to detect a second call.
     */
    private SearchFilterActivity target;

    public SearchFilterActivity_ViewBinding(SearchFilterActivity target) {
        // Searches from the window's decor view, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public SearchFilterActivity_ViewBinding(SearchFilterActivity target, View source) {
        this.target = target;

        // Each lookup must find a view of the stated class; the quoted field name is used to
        // describe the failure when one is missing or of the wrong type.
        target.buttonCancel = Utils.findRequiredViewAsType(source, R.id.buttonCancel, "field 'buttonCancel'", TextView.class);
        target.buttonReset = Utils.findRequiredViewAsType(source, R.id.buttonReset, "field 'buttonReset'", TextView.class);
        target.buttonApply = Utils.findRequiredViewAsType(source, R.id.buttonApply, "field 'buttonApply'", Button.class);
        target.buttonAveragePriceRange = Utils.findRequiredViewAsType(source, R.id.buttonAveragePriceRange, "field 'buttonAveragePriceRange'", TextView.class);
        target.buttonQuantityMinus = Utils.findRequiredViewAsType(source, R.id.buttonQuantityMinus, "field 'buttonQuantityMinus'", ImageView.class);
        target.buttonQuantityPlus = Utils.findRequiredViewAsType(source, R.id.buttonQuantityPlus, "field 'buttonQuantityPlus'", ImageView.class);
        target.textNumGuests = Utils.findRequiredViewAsType(source, R.id.textNumGuests, "field 'textNumGuests'", TextView.class);
        target.buttonMealType = Utils.findRequiredViewAsType(source, R.id.buttonMealType, "field 'buttonMealType'", TextView.class);
        target.buttonTypeOfCuisines = Utils.findRequiredViewAsType(source, R.id.buttonTypeOfCuisines, "field 'buttonTypeOfCuisines'", TextView.class);
        target.buttonDietaryNeeds = Utils.findRequiredViewAsType(source, R.id.buttonDietaryNeeds, "field 'buttonDietaryNeeds'", TextView.class);
        target.buttonAmenities = Utils.findRequiredViewAsType(source, R.id.buttonAmenities, "field 'buttonAmenities'", TextView.class);
        // Plain lookups without a cast, since these two fields are typed as View.
        target.layoutDisablePrice = Utils.findRequiredView(source, R.id.layoutDisablePrice, "field 'layoutDisablePrice'");
        target.layoutDisableQuantity = Utils.findRequiredView(source, R.id.layoutDisableQuantity, "field 'layoutDisableQuantity'");
    }

    @Override
    public void unbind() {
        SearchFilterActivity target = this.target;
        // Cleared before the fields, so a second unbind throws instead of silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops every view reference, so the activity no longer holds its views after unbinding.
        target.buttonCancel = null;
        target.buttonReset = null;
        target.buttonApply = null;
        target.buttonAveragePriceRange = null;
        target.buttonQuantityMinus = null;
        target.buttonQuantityPlus = null;
        target.textNumGuests = null;
        target.buttonMealType = null;
        target.buttonTypeOfCuisines = null;
        target.buttonDietaryNeeds = null;
        target.buttonAmenities = null;
        target.layoutDisablePrice = null;
        target.layoutDisableQuantity = null;
    }
}
