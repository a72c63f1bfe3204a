/*
 * Connects each SearchFragment view field to its view in the inflated layout, and clears those
 * fields again when the view is torn down. SearchFragment creates it through ButterKnife.bind in
 * onCreateView and calls unbind in onDestroyView.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class SearchFragment_ViewBinding implements Unbinder {
  private SearchFragment target;

  /**
   * Looks up every view by id under source. The required lookups throw when an id is missing, and
   * the quoted field description goes into that error. The AsType variants also check that the
   * view is of the given class. Plain View fields skip the cast, so any view type fits them.
   */
  public SearchFragment_ViewBinding(SearchFragment target, View source) {
    this.target = target;

    target.textToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'textToolbarTitle'", TextView.class);
    target.buttonNavDrawer = Utils.findRequiredViewAsType(source, R.id.ibtnMenu, "field 'buttonNavDrawer'", ImageButton.class);
    target.buttonDeliverySelfCollection = Utils.findRequiredView(source, R.id.buttonDeliverySelfCollection, "field 'buttonDeliverySelfCollection'");
    target.buttonDineAtHostPlace = Utils.findRequiredView(source, R.id.buttonDineAtHostPlace, "field 'buttonDineAtHostPlace'");
    target.buttonChefForHire = Utils.findRequiredView(source, R.id.buttonChefForHire, "field 'buttonChefForHire'");
    target.buttonTingkat = Utils.findRequiredView(source, R.id.buttonTingkat, "field 'buttonTingkat'");
    target.layoutBookingDateTime = Utils.findRequiredView(source, R.id.layoutBookingDateTime, "field 'layoutBookingDateTime'");
    target.textHintBookingDateAndTime = Utils.findRequiredViewAsType(source, R.id.textHintBookingDateAndTime, "field 'textHintBookingDateAndTime'", TextView.class);
    // The field name and the layout id differ here; the id is textBookingDateAndTime.
    target.textBookingDateTime = Utils.findRequiredViewAsType(source, R.id.textBookingDateAndTime, "field 'textBookingDateTime'", TextView.class);
    target.layoutLocation = Utils.findRequiredView(source, R.id.layoutLocation, "field 'layoutLocation'");
    target.textHintLocation = Utils.findRequiredViewAsType(source, R.id.textHintLocation, "field 'textHintLocation'", TextView.class);
    target.textLocation = Utils.findRequiredViewAsType(source, R.id.textLocation, "field 'textLocation'", TextView.class);
    target.layoutSearch = Utils.findRequiredView(source, R.id.layoutSearch, "field 'layoutSearch'");
    target.textHintSearch = Utils.findRequiredViewAsType(source, R.id.textHintSearch, "field 'textHintSearch'", TextView.class);
    target.editTextSearch = Utils.findRequiredViewAsType(source, R.id.editTextSearch, "field 'editTextSearch'", EditText.class);
    target.buttonSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'buttonSearch'", Button.class);
    target.imageLocation = Utils.findRequiredViewAsType(source, R.id.imageLocation, "field 'imageLocation'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.imageRemoveLocation = Utils.findRequiredViewAsType(source, R.id.imageRemoveLocation, "field 'imageRemoveLocation'", ImageView.class);
    target.layoutCart = Utils.findRequiredView(source, R.id.layoutCart, "field 'layoutCart'");
    target.textNumCart = Utils.findRequiredViewAsType(source, R.id.textNumCart, "field 'textNumCart'", TextView.class);
    target.imageCart = Utils.findRequiredViewAsType(source, R.id.imageCart, "field 'imageCart'", ImageView.class);
  }

  @Override
  public void unbind() {
    SearchFragment target = this.target;
    // A second unbind throws, because target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a repeated call fails even if the field clearing below were
    // interrupted.
    this.target = null;

    // Setting every field to null stops the fragment from holding views after onDestroyView. Its
    // null checks in showAndUpdateCart depend on this.
    target.textToolbarTitle = null;
    target.buttonNavDrawer = null;
    target.buttonDeliverySelfCollection = null;
    target.buttonDineAtHostPlace = null;
    target.buttonChefForHire = null;
    target.buttonTingkat = null;
    target.layoutBookingDateTime = null;
    target.textHintBookingDateAndTime = null;
    target.textBookingDateTime = null;
    target.layoutLocation = null;
    target.textHintLocation = null;
    target.textLocation = null;
    target.layoutSearch = null;
    target.textHintSearch = null;
    target.editTextSearch = null;
    target.buttonSearch = null;
    target.imageLocation = null;
    target.progressBar = null;
    target.imageRemoveLocation = null;
    target.layoutCart = null;
    target.textNumCart = null;
    target.imageCart = null;
  }
}
