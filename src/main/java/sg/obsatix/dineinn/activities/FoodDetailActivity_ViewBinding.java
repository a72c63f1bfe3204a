/*
 * Looks up the views of a food detail screen inside a root view and stores them in the activity's
 * fields. Any missing id, or a view of the wrong class, makes the lookup throw an exception that
 * names the field. The imageHost and textHostName views also get click listeners, and both
 * listeners call goToHostProfile. unbind reverses the binding: it nulls every view field, detaches
 * the two listeners and clears the target, so the binding can be undone only once.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import sg.obsatix.dineinn.R;

public class FoodDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which marks the binding as
   * already undone.
   */
  private FoodDetailActivity target;

  /**
   * Keeps the imageHost view so that unbind can remove its click listener after the activity's own
   * field has been cleared.
   */
  private View view7f0902ef;

  /**
   * Keeps the textHostName view for the same reason, so that unbind can remove its listener.
   */
  private View view7f09072b;

  /**
   * Searches the whole window through the decor view, so the activity's content view must already
   * be set or the first lookup throws.
   */
  public FoodDetailActivity_ViewBinding(FoodDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The lookups run in order, and the first missing or mistyped view stops the constructor,
   * leaving the fields bound before it assigned and the later ones null.
   */
  public FoodDetailActivity_ViewBinding(final FoodDetailActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'layoutAppBar'", AppBarLayout.class);
    target.layoutButtons = Utils.findRequiredViewAsType(source, R.id.layoutButtons, "field 'layoutButtons'", LinearLayout.class);
    target.layoutQuantitySelector = Utils.findRequiredViewAsType(source, R.id.layoutQuantitySelector, "field 'layoutQuantitySelector'", LinearLayout.class);
    target.layoutTingkat = Utils.findRequiredViewAsType(source, R.id.layoutTingkat, "field 'layoutTingkat'", LinearLayout.class);
    target.layoutQuantity = Utils.findRequiredViewAsType(source, R.id.layoutQuantity, "field 'layoutQuantity'", LinearLayout.class);
    target.ibtnClose = Utils.findRequiredViewAsType(source, R.id.ibtnClose, "field 'ibtnClose'", ImageView.class);
    target.ibtnShare = Utils.findRequiredViewAsType(source, R.id.ibtnShare, "field 'ibtnShare'", ImageButton.class);
    target.ibtnFavourite = Utils.findRequiredViewAsType(source, R.id.ibtnFavourite, "field 'ibtnFavourite'", ImageButton.class);
    target.ibtnMessage = Utils.findRequiredViewAsType(source, R.id.ibtnMessage, "field 'ibtnMessage'", ImageButton.class);
    // Field names do not always match the ids: tvTitleDetail comes from textFoodName, tvCost from
    // textPrice and tvServiceType from textServiceType.
    target.tvTitleDetail = Utils.findRequiredViewAsType(source, R.id.textFoodName, "field 'tvTitleDetail'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.textPrice, "field 'tvCost'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.textServiceType, "field 'tvServiceType'", TextView.class);
    target.tvServiceTypeBottom = Utils.findRequiredViewAsType(source, R.id.tvServiceTypeBottom, "field 'tvServiceTypeBottom'", TextView.class);
    target.tvAboutItem = Utils.findRequiredViewAsType(source, R.id.tvAboutItem, "field 'tvAboutItem'", TextView.class);
    target.tvNumOrder = Utils.findRequiredViewAsType(source, R.id.tvNumOrder, "field 'tvNumOrder'", TextView.class);
    target.tvHintLabelBookingDateTimeFr = Utils.findRequiredViewAsType(source, R.id.tvHintLabelBookingDateTimeFr, "field 'tvHintLabelBookingDateTimeFr'", TextView.class);
    target.textQuantity = Utils.findRequiredViewAsType(source, R.id.textQuantity, "field 'textQuantity'", TextView.class);
    target.ivServiceType = Utils.findRequiredViewAsType(source, R.id.imageServiceType, "field 'ivServiceType'", ImageView.class);
    target.ivServiceTypeBottom = Utils.findRequiredViewAsType(source, R.id.ivServiceTypeBottom, "field 'ivServiceTypeBottom'", ImageView.class);
    target.buttonCheckout = Utils.findRequiredViewAsType(source, R.id.buttonCheckout, "field 'buttonCheckout'", Button.class);
    target.txtBookingDateTimeFr = Utils.findRequiredViewAsType(source, R.id.txtBookingDateTimeFr, "field 'txtBookingDateTimeFr'", TextView.class);
    target.vpItem = Utils.findRequiredViewAsType(source, R.id.vpItem, "field 'vpItem'", ViewPager.class);
    // findRequiredView does no class check, so this field and the other plain-View ones accept any
    // view with the id.
    target.layoutBookingTouchTarget = Utils.findRequiredView(source, R.id.layoutBookingTouchTarget, "field 'layoutBookingTouchTarget'");
    target.layoutTingkatWeek1 = Utils.findRequiredView(source, R.id.layoutTingkatWeek1, "field 'layoutTingkatWeek1'");
    target.layoutTingkatWeek2 = Utils.findRequiredView(source, R.id.layoutTingkatWeek2, "field 'layoutTingkatWeek2'");
    target.layoutTingkatWeek3 = Utils.findRequiredView(source, R.id.layoutTingkatWeek3, "field 'layoutTingkatWeek3'");
    target.textTingkatWeek1 = Utils.findRequiredViewAsType(source, R.id.textTingkatWeek1, "field 'textTingkatWeek1'", TextView.class);
    target.textTingkatWeek2 = Utils.findRequiredViewAsType(source, R.id.textTingkatWeek2, "field 'textTingkatWeek2'", TextView.class);
    target.textTingkatWeek3 = Utils.findRequiredViewAsType(source, R.id.textTingkatWeek3, "field 'textTingkatWeek3'", TextView.class);
    target.textDateTingkatWeek1 = Utils.findRequiredViewAsType(source, R.id.textDateTingkatWeek1, "field 'textDateTingkatWeek1'", TextView.class);
    target.textDateTingkatWeek2 = Utils.findRequiredViewAsType(source, R.id.textDateTingkatWeek2, "field 'textDateTingkatWeek2'", TextView.class);
    target.textDateTingkatWeek3 = Utils.findRequiredViewAsType(source, R.id.textDateTingkatWeek3, "field 'textDateTingkatWeek3'", TextView.class);
    target.checkboxTingkatWeek1 = Utils.findRequiredViewAsType(source, R.id.checkboxTingkatWeek1, "field 'checkboxTingkatWeek1'", CheckBox.class);
    target.checkboxTingkatWeek2 = Utils.findRequiredViewAsType(source, R.id.checkboxTingkatWeek2, "field 'checkboxTingkatWeek2'", CheckBox.class);
    target.checkboxTingkatWeek3 = Utils.findRequiredViewAsType(source, R.id.checkboxTingkatWeek3, "field 'checkboxTingkatWeek3'", CheckBox.class);
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layoutScrollView, "field 'layoutScrollView'", NestedScrollView.class);
    // The ids read as check boxes, but the cast check requires RadioButton instances; any other
    // class throws here.
    target.radioLunch = Utils.findRequiredViewAsType(source, R.id.checkBoxLunch, "field 'radioLunch'", RadioButton.class);
    target.radioDinner = Utils.findRequiredViewAsType(source, R.id.checkBoxDinner, "field 'radioDinner'", RadioButton.class);
    target.layoutDeliveryMode = Utils.findRequiredView(source, R.id.layoutDeliveryMode, "field 'layoutDeliveryMode'");
    target.layoutDeliveryModeDelivery = Utils.findRequiredView(source, R.id.layoutDeliveryModeDelivery, "field 'layoutDeliveryModeDelivery'");
    target.textOr = Utils.findRequiredViewAsType(source, R.id.textOr, "field 'textOr'", TextView.class);
    target.layoutDeliveryModeSelfCollection = Utils.findRequiredView(source, R.id.layoutDeliveryModeSelfCollection, "field 'layoutDeliveryModeSelfCollection'");
    target.layoutCart = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart'");
    target.imageCart = Utils.findRequiredViewAsType(source, R.id.imageCart, "field 'imageCart'", ImageView.class);
    target.textNumCart = Utils.findRequiredViewAsType(source, R.id.textNumCart, "field 'textNumCart'", TextView.class);
    target.textYouMayAlsoLike = Utils.findRequiredViewAsType(source, R.id.textYouMayAlsoLike, "field 'textYouMayAlsoLike'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutBottom = Utils.findRequiredView(source, R.id.layoutBottom, "field 'layoutBottom'");
    target.textOtherInformation = Utils.findRequiredViewAsType(source, R.id.textOtherInformation, "field 'textOtherInformation'", TextView.class);
    target.textSpecialRequestExplanation = Utils.findRequiredViewAsType(source, R.id.textSpecialRequestExplanation, "field 'textSpecialRequestExplanation'", TextView.class);
    target.textDeliveryDisclaimer = Utils.findRequiredViewAsType(source, R.id.textDeliveryDisclaimer, "field 'textDeliveryDisclaimer'", TextView.class);
    // Found once as a plain View so that the same object can be cast into the field and also get
    // the listener; the description names both the field and the method, so an error points at
    // both.
    view = Utils.findRequiredView(source, R.id.imageHost, "field 'imageHost' and method 'goToHostProfile'");
    target.imageHost = Utils.castView(view, R.id.imageHost, "field 'imageHost'", ImageView.class);
    // Saved for unbind, because the activity's field is nulled before the listener is removed.
    view7f0902ef = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls goToHostProfile only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToHostProfile();
      }
    });
    // A second way into the same handler, so tapping the host's name acts the same as tapping the
    // host's image.
    view = Utils.findRequiredView(source, R.id.textHostName, "field 'textHostName' and method 'goToHostProfile'");
    target.textHostName = Utils.castView(view, R.id.textHostName, "field 'textHostName'", TextView.class);
    view7f09072b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.goToHostProfile();
      }
    });
    // Bound last, so a failed lookup of imageHost or textHostName means this field is never
    // assigned.
    target.textNumPhotos = Utils.findRequiredViewAsType(source, R.id.textNumPhotos, "field 'textNumPhotos'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local variable because the field is cleared just below and the local is still
    // needed to reach the activity.
    FoodDetailActivity target = this.target;
    // Makes unbind one-shot: a second call throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views; any code that reads these fields after unbind
    // gets null.
    target.toolbar = null;
    target.layoutAppBar = null;
    target.layoutButtons = null;
    target.layoutQuantitySelector = null;
    target.layoutTingkat = null;
    target.layoutQuantity = null;
    target.ibtnClose = null;
    target.ibtnShare = null;
    target.ibtnFavourite = null;
    target.ibtnMessage = null;
    target.tvTitleDetail = null;
    target.tvCost = null;
    target.tvServiceType = null;
    target.tvServiceTypeBottom = null;
    target.tvAboutItem = null;
    target.tvNumOrder = null;
    target.tvHintLabelBookingDateTimeFr = null;
    target.textQuantity = null;
    target.ivServiceType = null;
    target.ivServiceTypeBottom = null;
    target.buttonCheckout = null;
    target.txtBookingDateTimeFr = null;
    target.vpItem = null;
    target.layoutBookingTouchTarget = null;
    target.layoutTingkatWeek1 = null;
    target.layoutTingkatWeek2 = null;
    target.layoutTingkatWeek3 = null;
    target.textTingkatWeek1 = null;
    target.textTingkatWeek2 = null;
    target.textTingkatWeek3 = null;
    target.textDateTingkatWeek1 = null;
    target.textDateTingkatWeek2 = null;
    target.textDateTingkatWeek3 = null;
    target.checkboxTingkatWeek1 = null;
    target.checkboxTingkatWeek2 = null;
    target.checkboxTingkatWeek3 = null;
    target.layoutScrollView = null;
    target.radioLunch = null;
    target.radioDinner = null;
    target.layoutDeliveryMode = null;
    target.layoutDeliveryModeDelivery = null;
    target.textOr = null;
    target.layoutDeliveryModeSelfCollection = null;
    target.layoutCart = null;
    target.imageCart = null;
    target.textNumCart = null;
    target.textYouMayAlsoLike = null;
    target.recyclerView = null;
    target.layoutBottom = null;
    target.textOtherInformation = null;
    target.textSpecialRequestExplanation = null;
    target.textDeliveryDisclaimer = null;
    target.imageHost = null;
    target.textHostName = null;
    target.textNumPhotos = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity alive; the saved fields are used because the activity's fields are already null.
    view7f0902ef.setOnClickListener(null);
    view7f0902ef = null;
    view7f09072b.setOnClickListener(null);
    view7f09072b = null;
  }
}
