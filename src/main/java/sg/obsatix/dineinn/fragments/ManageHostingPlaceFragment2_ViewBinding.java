/*
 * Wires a ManageHostingPlaceFragment2 to the views of its inflated layout and later lets those
 * views go. The constructor finds each view id under the given source view and writes it straight
 * into a field of the fragment, so those fields must be reachable from this package. unbind undoes
 * this by setting the same fields back to null. The stored target also works as a one-time flag:
 * binding happens first, and unbind can run only once for each binding object.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ManageHostingPlaceFragment2_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment; it becomes null once unbind has run, and that null
   * is what marks the binding as cleared.
   */
  private ManageHostingPlaceFragment2 target;

  /**
   * source must be the inflated layout root or one of its ancestors, since every lookup searches
   * beneath it. Each findRequired call throws when an id is absent, so a layout missing any one of
   * these ids makes the whole bind fail instead of leaving a field null. The quoted string only
   * names the field in that error.
   */
  public ManageHostingPlaceFragment2_ViewBinding(ManageHostingPlaceFragment2 target, View source) {
    this.target = target;

    target.lblNoOfPhoto = Utils.findRequiredViewAsType(source, R.id.lblNoOfPhoto, "field 'lblNoOfPhoto'", TextView.class);
    target.lblNoOfCharNote = Utils.findRequiredViewAsType(source, R.id.lblNoOfCharNote, "field 'lblNoOfCharNote'", TextView.class);
    target.lblNoOfCharHouseRules = Utils.findRequiredViewAsType(source, R.id.lblNoOfCharHouseRules, "field 'lblNoOfCharHouseRules'", TextView.class);
    target.lblNoOfCharHostingPlace = Utils.findRequiredViewAsType(source, R.id.lblNoOfCharHostingPlace, "field 'lblNoOfCharHostingPlace'", TextView.class);
    target.lblAmenities = Utils.findRequiredViewAsType(source, R.id.lblAmenities, "field 'lblAmenities'", TextView.class);
    target.txtNote = Utils.findRequiredViewAsType(source, R.id.txtNote, "field 'txtNote'", EditText.class);
    target.amenitiesLayout = Utils.findRequiredViewAsType(source, R.id.amenitiesLayout, "field 'amenitiesLayout'", LinearLayout.class);
    target.lblAddress = Utils.findRequiredViewAsType(source, R.id.lblAddress, "field 'lblAddress'", TextView.class);
    target.txtHostingPlace = Utils.findRequiredViewAsType(source, R.id.txtHostingPlace, "field 'txtHostingPlace'", EditText.class);
    target.lblTitleHouseRules = Utils.findRequiredViewAsType(source, R.id.lblTitleHouseRules, "field 'lblTitleHouseRules'", TextView.class);
    target.txtHouseRule = Utils.findRequiredViewAsType(source, R.id.txtHouseRule, "field 'txtHouseRule'", EditText.class);
    target.lblTextUnitNo = Utils.findRequiredViewAsType(source, R.id.lblTextUnitNo, "field 'lblTextUnitNo'", TextView.class);
    target.txtUnitNo = Utils.findRequiredViewAsType(source, R.id.txtUnitNo, "field 'txtUnitNo'", EditText.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'", Button.class);
    target.gridViewPhoto = Utils.findRequiredViewAsType(source, R.id.gridViewPhoto, "field 'gridViewPhoto'", GridView.class);
    target.layoutScrollview = Utils.findRequiredViewAsType(source, R.id.layoutScrollview, "field 'layoutScrollview'", ScrollView.class);
    // findRequiredView takes no class argument, so layoutGeneratedAddress is bound as a plain View
    // and no type check is done.
    target.layoutGeneratedAddress = Utils.findRequiredView(source, R.id.layoutGeneratedAddress, "field 'layoutGeneratedAddress'");
    target.textUnableToFindAddress = Utils.findRequiredViewAsType(source, R.id.textUnableToFindAddress, "field 'textUnableToFindAddress'", TextView.class);
    // The field name and the id differ here: layoutArea comes from llArea and textArea from
    // txtArea. Renaming a layout id therefore means editing the R.id reference, not the field.
    target.layoutArea = Utils.findRequiredView(source, R.id.llArea, "field 'layoutArea'");
    target.textArea = Utils.findRequiredViewAsType(source, R.id.txtArea, "field 'textArea'", TextView.class);
    target.imageAddress = Utils.findRequiredViewAsType(source, R.id.imageAddress, "field 'imageAddress'", ImageView.class);
    target.textSignupEduQuest = Utils.findRequiredViewAsType(source, R.id.textSignupEduQuest, "field 'textSignupEduQuest'", TextView.class);
    target.imgArrow1 = Utils.findRequiredViewAsType(source, R.id.imgArrow1, "field 'imgArrow1'", ImageView.class);
    target.imgArrow2 = Utils.findRequiredViewAsType(source, R.id.imgArrow2, "field 'imgArrow2'", ImageView.class);
    target.imgArrow3 = Utils.findRequiredViewAsType(source, R.id.imgArrow3, "field 'imgArrow3'", ImageView.class);
    target.tab1TitleLayout = Utils.findRequiredViewAsType(source, R.id.tab1TitleLayout, "field 'tab1TitleLayout'", RelativeLayout.class);
    target.tab2TitleLayout = Utils.findRequiredViewAsType(source, R.id.tab2TitleLayout, "field 'tab2TitleLayout'", RelativeLayout.class);
    // tab3TitleLayout is looked up under the id tab3TitleLayout1, not under an id that matches its
    // name.
    target.tab3TitleLayout = Utils.findRequiredViewAsType(source, R.id.tab3TitleLayout1, "field 'tab3TitleLayout'", RelativeLayout.class);
    target.tab1DetailLayout = Utils.findRequiredViewAsType(source, R.id.tab1DetailLayout, "field 'tab1DetailLayout'", LinearLayout.class);
    target.tab2DetailLayout = Utils.findRequiredViewAsType(source, R.id.tab2DetailLayout, "field 'tab2DetailLayout'", LinearLayout.class);
    target.tab3DetailLayout = Utils.findRequiredViewAsType(source, R.id.tab3DetailLayout, "field 'tab3DetailLayout'", LinearLayout.class);
  }

  /**
   * Run this at most once per binding. After it returns, the fragment holds no references to these
   * views, so any later use of the fields sees null.
   */
  @Override
  public void unbind() {
    // The fragment is copied to a local first so the member can be cleared before the fields are
    // nulled while the fragment stays reachable.
    ManageHostingPlaceFragment2 target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets every field assigned in the constructor back to null, one for one. A field added to the
    // constructor needs a matching line here, or its view stays referenced after unbind.
    target.lblNoOfPhoto = null;
    target.lblNoOfCharNote = null;
    target.lblNoOfCharHouseRules = null;
    target.lblNoOfCharHostingPlace = null;
    target.lblAmenities = null;
    target.txtNote = null;
    target.amenitiesLayout = null;
    target.lblAddress = null;
    target.txtHostingPlace = null;
    target.lblTitleHouseRules = null;
    target.txtHouseRule = null;
    target.lblTextUnitNo = null;
    target.txtUnitNo = null;
    target.btnSave = null;
    target.gridViewPhoto = null;
    target.layoutScrollview = null;
    target.layoutGeneratedAddress = null;
    target.textUnableToFindAddress = null;
    target.layoutArea = null;
    target.textArea = null;
    target.imageAddress = null;
    target.textSignupEduQuest = null;
    target.imgArrow1 = null;
    target.imgArrow2 = null;
    target.imgArrow3 = null;
    target.tab1TitleLayout = null;
    target.tab2TitleLayout = null;
    target.tab3TitleLayout = null;
    target.tab1DetailLayout = null;
    target.tab2DetailLayout = null;
    target.tab3DetailLayout = null;
  }
}
