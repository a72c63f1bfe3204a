/*
 * Binds the views of a DialogSortFilterItem into its fields and wires their click handlers,
 * following ButterKnife's Unbinder contract. The constructor looks up every view by id and throws
 * at once if a required view is missing or of the wrong type. Six sort labels route to sortClick,
 * four service labels to serviceClick, and the reset button to resetView. unbind undoes this: it
 * nulls the target's fields, removes the listeners it set, and may run only once.
 */
package sg.obsatix.dineinn.dialogs;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.slider.RangeSlider;

import sg.obsatix.dineinn.R;

public class DialogSortFilterItem_ViewBinding implements Unbinder {
  /**
   * Non-null from binding until unbind, which uses the null to spot a second call.
   */
  private DialogSortFilterItem target;

  /**
   * Each ...View field keeps a clicked view so unbind can still remove its listener after the
   * target's own fields are nulled.
   */
  private View buttonResetView;
  private View textViewSortDistanceView;
  private View textViewSortNewestView;
  private View textViewFeatureView;
  private View textViewSortRatingView;
  private View textViewSortPriceHtoLView;
  private View textViewSortPriceLtoHView;
  private View textViewServiceChefForHireView;
  private View textViewServiceTypeSelfView;
  private View textViewServiceDineHostView;
  private View textViewServiceTingkatView;

  @UiThread
  public DialogSortFilterItem_ViewBinding(DialogSortFilterItem target) {
    // Searches the dialog window's decor view, so lookups cover whatever content the window holds
    // at this point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogSortFilterItem_ViewBinding(final DialogSortFilterItem target, View source) {
    this.target = target;

    // Reused for each clickable view; it is found as a plain View first and cast afterwards, so
    // any error text names both the field and its method.
    View view;
    target.buttonFilter = Utils.findRequiredViewAsType(source, R.id.buttonFilter, "field 'buttonFilter'", Button.class);
    view = Utils.findRequiredView(source, R.id.buttonReset, "field 'buttonReset' and method 'resetView'");
    // castView checks the type and throws, naming the field, if the view is not a Button.
    target.buttonReset = Utils.castView(view, R.id.buttonReset, "field 'buttonReset'", Button.class);
    buttonResetView = view;
    // The debouncing listener collapses rapid repeat clicks, so a double tap runs resetView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetView();
      }
    });
    // All six sort labels share sortClick and pass the clicked view, so the target tells them
    // apart by the view it receives.
    view = Utils.findRequiredView(source, R.id.textViewSortDistance, "field 'textViewSortDistance' and method 'sortClick'");
    target.textViewSortDistance = Utils.castView(view, R.id.textViewSortDistance, "field 'textViewSortDistance'", TextView.class);
    textViewSortDistanceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSortNewest, "field 'textViewSortNewest' and method 'sortClick'");
    target.textViewSortNewest = Utils.castView(view, R.id.textViewSortNewest, "field 'textViewSortNewest'", TextView.class);
    textViewSortNewestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewFeature, "field 'textViewFeature' and method 'sortClick'");
    target.textViewFeature = Utils.castView(view, R.id.textViewFeature, "field 'textViewFeature'", TextView.class);
    textViewFeatureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSortRating, "field 'textViewSortRating' and method 'sortClick'");
    target.textViewSortRating = Utils.castView(view, R.id.textViewSortRating, "field 'textViewSortRating'", TextView.class);
    textViewSortRatingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSortPriceHtoL, "field 'textViewSortPriceHtoL' and method 'sortClick'");
    target.textViewSortPriceHtoL = Utils.castView(view, R.id.textViewSortPriceHtoL, "field 'textViewSortPriceHtoL'", TextView.class);
    textViewSortPriceHtoLView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewSortPriceLtoH, "field 'textViewSortPriceLtoH' and method 'sortClick'");
    target.textViewSortPriceLtoH = Utils.castView(view, R.id.textViewSortPriceLtoH, "field 'textViewSortPriceLtoH'", TextView.class);
    textViewSortPriceLtoHView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sortClick(p0);
      }
    });
    // Containers and titles are bound without listeners; they get no ...View field because unbind
    // has nothing to detach from them.
    target.layoutMealType = Utils.findRequiredViewAsType(source, R.id.layoutMealType, "field 'layoutMealType'", FlexboxLayout.class);
    target.layoutTypeofCuisine = Utils.findRequiredViewAsType(source, R.id.layoutTypeofCuisine, "field 'layoutTypeofCuisine'", FlexboxLayout.class);
    target.layoutDietaryNeed = Utils.findRequiredViewAsType(source, R.id.layoutDietaryNeed, "field 'layoutDietaryNeed'", FlexboxLayout.class);
    target.layoutAmenitie = Utils.findRequiredViewAsType(source, R.id.layoutAmenitie, "field 'layoutAmenitie'", FlexboxLayout.class);
    target.layoutSort = Utils.findRequiredViewAsType(source, R.id.layoutSort, "field 'layoutSort'", FlexboxLayout.class);
    target.textViewTitleSort = Utils.findRequiredViewAsType(source, R.id.textViewTitleSort, "field 'textViewTitleSort'", TextView.class);
    target.textViewTitleAmenitie = Utils.findRequiredViewAsType(source, R.id.textViewTitleAmenitie, "field 'textViewTitleAmenitie'", TextView.class);
    // All four service labels share serviceClick, which gets the clicked view just as sortClick
    // does.
    view = Utils.findRequiredView(source, R.id.textViewServiceChefForHire, "field 'textViewServiceChefForHire' and method 'serviceClick'");
    target.textViewServiceChefForHire = Utils.castView(view, R.id.textViewServiceChefForHire, "field 'textViewServiceChefForHire'", TextView.class);
    textViewServiceChefForHireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewServiceTypeSelf, "field 'textViewServiceTypeSelf' and method 'serviceClick'");
    target.textViewServiceTypeSelf = Utils.castView(view, R.id.textViewServiceTypeSelf, "field 'textViewServiceTypeSelf'", TextView.class);
    textViewServiceTypeSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewServiceDineHost, "field 'textViewServiceDineHost' and method 'serviceClick'");
    target.textViewServiceDineHost = Utils.castView(view, R.id.textViewServiceDineHost, "field 'textViewServiceDineHost'", TextView.class);
    textViewServiceDineHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewServiceTingkat, "field 'textViewServiceTingkat' and method 'serviceClick'");
    target.textViewServiceTingkat = Utils.castView(view, R.id.textViewServiceTingkat, "field 'textViewServiceTingkat'", TextView.class);
    textViewServiceTingkatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceClick(p0);
      }
    });
    // The slider is bound without any listener here.
    target.sliderPrice = Utils.findRequiredViewAsType(source, R.id.sliderPrice, "field 'sliderPrice'", RangeSlider.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSortFilterItem target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the dialog keeps no references to old views.
    target.buttonFilter = null;
    target.buttonReset = null;
    target.textViewSortDistance = null;
    target.textViewSortNewest = null;
    target.textViewFeature = null;
    target.textViewSortRating = null;
    target.textViewSortPriceHtoL = null;
    target.textViewSortPriceLtoH = null;
    target.layoutMealType = null;
    target.layoutTypeofCuisine = null;
    target.layoutDietaryNeed = null;
    target.layoutAmenitie = null;
    target.layoutSort = null;
    target.textViewTitleSort = null;
    target.textViewTitleAmenitie = null;
    target.textViewServiceChefForHire = null;
    target.textViewServiceTypeSelf = null;
    target.textViewServiceDineHost = null;
    target.textViewServiceTingkat = null;
    target.sliderPrice = null;

    // Listeners are removed through the kept view references, since the target's fields were just
    // nulled; each reference is then dropped too.
    buttonResetView.setOnClickListener(null);
    buttonResetView = null;
    textViewSortDistanceView.setOnClickListener(null);
    textViewSortDistanceView = null;
    textViewSortNewestView.setOnClickListener(null);
    textViewSortNewestView = null;
    textViewFeatureView.setOnClickListener(null);
    textViewFeatureView = null;
    textViewSortRatingView.setOnClickListener(null);
    textViewSortRatingView = null;
    textViewSortPriceHtoLView.setOnClickListener(null);
    textViewSortPriceHtoLView = null;
    textViewSortPriceLtoHView.setOnClickListener(null);
    textViewSortPriceLtoHView = null;
    textViewServiceChefForHireView.setOnClickListener(null);
    textViewServiceChefForHireView = null;
    textViewServiceTypeSelfView.setOnClickListener(null);
    textViewServiceTypeSelfView = null;
    textViewServiceDineHostView.setOnClickListener(null);
    textViewServiceDineHostView = null;
    textViewServiceTingkatView.setOnClickListener(null);
    textViewServiceTingkatView = null;
  }
}
