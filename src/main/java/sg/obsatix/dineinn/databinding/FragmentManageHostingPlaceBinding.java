/*
 * Holds typed references to the views of the manage-hosting-place layout, so a screen can reach
 * its input fields, labels, tab sections, photo grid and save button without repeated id lookups.
 * The inflate overloads build the view tree from R.layout.fragment_manage_hosting_place and hand
 * its root to bind. bind resolves each required id in turn and passes the results to the private
 * constructor. A binding therefore only exists fully populated: if any required id is absent, bind
 * throws before an instance is created. Callers display getRoot and read or change widgets through
 * the public final fields.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class FragmentManageHostingPlaceBinding implements ViewBinding {
  /**
   * The outermost view of the inflated layout. It is private and reached only through getRoot, and
   * it must be a RelativeLayout because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so it names the same view
   * object for the life of this binding. None can be null, because bind rejects a missing id
   * before construction.
   */
  @NonNull
  public final LinearLayout amenitiesLayout;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final GridView gridViewPhoto;

  @NonNull
  public final ImageView imgArea;

  @NonNull
  public final ImageView imgArrow1;

  @NonNull
  public final ImageView imgArrow2;

  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final ImageView imgSelectAmenities;

  @NonNull
  public final LinearLayout layoutGeneratedAddress;

  @NonNull
  public final ScrollView layoutScrollview;

  @NonNull
  public final TextView lblAddress;

  @NonNull
  public final TextView lblAmenities;

  @NonNull
  public final TextView lblArea;

  @NonNull
  public final TextView lblNoOfCharHostingPlace;

  @NonNull
  public final TextView lblNoOfCharHouseRules;

  @NonNull
  public final TextView lblNoOfCharNote;

  @NonNull
  public final TextView lblNoOfPhoto;

  @NonNull
  public final TextView lblTextAddress;

  @NonNull
  public final TextView lblTextAmenities;

  @NonNull
  public final TextView lblTextUnitNo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final TextView lblTitle2;

  @NonNull
  public final TextView lblTitle3;

  @NonNull
  public final TextView lblTitleHostingPlace;

  @NonNull
  public final TextView lblTitleHouseRules;

  @NonNull
  public final TextView lblTitleThingsToNote;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout tab1DetailLayout;

  @NonNull
  public final RelativeLayout tab1TitleLayout;

  @NonNull
  public final LinearLayout tab2DetailLayout;

  @NonNull
  public final RelativeLayout tab2TitleLayout;

  @NonNull
  public final LinearLayout tab3DetailLayout;

  @NonNull
  public final RelativeLayout tab3TitleLayout1;

  @NonNull
  public final TextView textUnableToFindAddress;

  @NonNull
  public final TextView tvResidential;

  /**
   * Declared as a plain TextView, although it shares the txt prefix with the EditText fields that
   * follow. Callers get only TextView methods here unless they cast.
   */
  @NonNull
  public final TextView txtArea;

  /**
   * The four EditText fields from here on hold text a caller can read back. Nothing in this class
   * connects the lblNoOfChar labels to them, so any such wiring is left to the caller.
   */
  @NonNull
  public final EditText txtHostingPlace;

  @NonNull
  public final EditText txtHouseRule;

  @NonNull
  public final EditText txtNote;

  @NonNull
  public final EditText txtUnitNo;

  /**
   * Private so that every instance comes from bind, which ensures each argument was found. The
   * parameter order must match the argument order in bind's return statement exactly: many
   * parameters share a type, so a swap would still compile but bind the wrong views.
   */
  private FragmentManageHostingPlaceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout amenitiesLayout, @NonNull Button btnSave,
      @NonNull GridView gridViewPhoto, @NonNull ImageView imgArea, @NonNull ImageView imgArrow1,
      @NonNull ImageView imgArrow2, @NonNull ImageView imgArrow3,
      @NonNull ImageView imgSelectAmenities, @NonNull LinearLayout layoutGeneratedAddress,
      @NonNull ScrollView layoutScrollview, @NonNull TextView lblAddress,
      @NonNull TextView lblAmenities, @NonNull TextView lblArea,
      @NonNull TextView lblNoOfCharHostingPlace, @NonNull TextView lblNoOfCharHouseRules,
      @NonNull TextView lblNoOfCharNote, @NonNull TextView lblNoOfPhoto,
      @NonNull TextView lblTextAddress, @NonNull TextView lblTextAmenities,
      @NonNull TextView lblTextUnitNo, @NonNull TextView lblTitle, @NonNull TextView lblTitle2,
      @NonNull TextView lblTitle3, @NonNull TextView lblTitleHostingPlace,
      @NonNull TextView lblTitleHouseRules, @NonNull TextView lblTitleThingsToNote,
      @NonNull LinearLayout llArea, @NonNull LinearLayout tab1DetailLayout,
      @NonNull RelativeLayout tab1TitleLayout, @NonNull LinearLayout tab2DetailLayout,
      @NonNull RelativeLayout tab2TitleLayout, @NonNull LinearLayout tab3DetailLayout,
      @NonNull RelativeLayout tab3TitleLayout1, @NonNull TextView textUnableToFindAddress,
      @NonNull TextView tvResidential, @NonNull TextView txtArea, @NonNull EditText txtHostingPlace,
      @NonNull EditText txtHouseRule, @NonNull EditText txtNote, @NonNull EditText txtUnitNo) {
    this.rootView = rootView;
    this.amenitiesLayout = amenitiesLayout;
    this.btnSave = btnSave;
    this.gridViewPhoto = gridViewPhoto;
    this.imgArea = imgArea;
    this.imgArrow1 = imgArrow1;
    this.imgArrow2 = imgArrow2;
    this.imgArrow3 = imgArrow3;
    this.imgSelectAmenities = imgSelectAmenities;
    this.layoutGeneratedAddress = layoutGeneratedAddress;
    this.layoutScrollview = layoutScrollview;
    this.lblAddress = lblAddress;
    this.lblAmenities = lblAmenities;
    this.lblArea = lblArea;
    this.lblNoOfCharHostingPlace = lblNoOfCharHostingPlace;
    this.lblNoOfCharHouseRules = lblNoOfCharHouseRules;
    this.lblNoOfCharNote = lblNoOfCharNote;
    this.lblNoOfPhoto = lblNoOfPhoto;
    this.lblTextAddress = lblTextAddress;
    this.lblTextAmenities = lblTextAmenities;
    this.lblTextUnitNo = lblTextUnitNo;
    this.lblTitle = lblTitle;
    this.lblTitle2 = lblTitle2;
    this.lblTitle3 = lblTitle3;
    this.lblTitleHostingPlace = lblTitleHostingPlace;
    this.lblTitleHouseRules = lblTitleHouseRules;
    this.lblTitleThingsToNote = lblTitleThingsToNote;
    this.llArea = llArea;
    this.tab1DetailLayout = tab1DetailLayout;
    this.tab1TitleLayout = tab1TitleLayout;
    this.tab2DetailLayout = tab2DetailLayout;
    this.tab2TitleLayout = tab2TitleLayout;
    this.tab3DetailLayout = tab3DetailLayout;
    this.tab3TitleLayout1 = tab3TitleLayout1;
    this.textUnableToFindAddress = textUnableToFindAddress;
    this.tvResidential = tvResidential;
    this.txtArea = txtArea;
    this.txtHostingPlace = txtHostingPlace;
    this.txtHouseRule = txtHouseRule;
    this.txtNote = txtNote;
    this.txtUnitNo = txtUnitNo;
  }

  /**
   * Returns the same root that was bound, typed as RelativeLayout so callers need no cast to use
   * it as the displayed view.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The root is inflated without parent layout parameters and is not
   * attached, so the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentManageHostingPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Giving parent to the inflater while passing false lets the root take layout parameters from
   * the parent without being added. Attaching happens separately, so bind always receives the
   * layout root; inflating with true would return the parent instead.
   */
  @NonNull
  public static FragmentManageHostingPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_hosting_place, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the root is already inside parent when the ids are
    // resolved.
    return bind(root);
  }

  /**
   * Resolves every required id beneath rootView in a fixed order and throws on the first one that
   * is absent. rootView must be the layout's own root: a root of another type fails with a
   * ClassCastException at the cast in the return statement.
   */
  @NonNull
  public static FragmentManageHostingPlaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single failure exit. Any failed lookup breaks out while id still
    // holds the id just tried, so the code after the block can name exactly which view was
    // missing.
    missingId: {
      id = R.id.amenitiesLayout;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when the id is absent. Its result type is inferred from the variable, so a view with
      // this id but an unrelated class fails with a ClassCastException rather than returning null.
      LinearLayout amenitiesLayout = ViewBindings.findChildViewById(rootView, id);
      if (amenitiesLayout == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.gridViewPhoto;
      GridView gridViewPhoto = ViewBindings.findChildViewById(rootView, id);
      if (gridViewPhoto == null) {
        break missingId;
      }

      id = R.id.imgArea;
      ImageView imgArea = ViewBindings.findChildViewById(rootView, id);
      if (imgArea == null) {
        break missingId;
      }

      id = R.id.imgArrow1;
      ImageView imgArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow1 == null) {
        break missingId;
      }

      id = R.id.imgArrow2;
      ImageView imgArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow2 == null) {
        break missingId;
      }

      id = R.id.imgArrow3;
      ImageView imgArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow3 == null) {
        break missingId;
      }

      id = R.id.imgSelectAmenities;
      ImageView imgSelectAmenities = ViewBindings.findChildViewById(rootView, id);
      if (imgSelectAmenities == null) {
        break missingId;
      }

      id = R.id.layoutGeneratedAddress;
      LinearLayout layoutGeneratedAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeneratedAddress == null) {
        break missingId;
      }

      id = R.id.layoutScrollview;
      ScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.lblAddress;
      TextView lblAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblAddress == null) {
        break missingId;
      }

      id = R.id.lblAmenities;
      TextView lblAmenities = ViewBindings.findChildViewById(rootView, id);
      if (lblAmenities == null) {
        break missingId;
      }

      id = R.id.lblArea;
      TextView lblArea = ViewBindings.findChildViewById(rootView, id);
      if (lblArea == null) {
        break missingId;
      }

      id = R.id.lblNoOfCharHostingPlace;
      TextView lblNoOfCharHostingPlace = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfCharHostingPlace == null) {
        break missingId;
      }

      id = R.id.lblNoOfCharHouseRules;
      TextView lblNoOfCharHouseRules = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfCharHouseRules == null) {
        break missingId;
      }

      id = R.id.lblNoOfCharNote;
      TextView lblNoOfCharNote = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfCharNote == null) {
        break missingId;
      }

      id = R.id.lblNoOfPhoto;
      TextView lblNoOfPhoto = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfPhoto == null) {
        break missingId;
      }

      id = R.id.lblTextAddress;
      TextView lblTextAddress = ViewBindings.findChildViewById(rootView, id);
      if (lblTextAddress == null) {
        break missingId;
      }

      id = R.id.lblTextAmenities;
      TextView lblTextAmenities = ViewBindings.findChildViewById(rootView, id);
      if (lblTextAmenities == null) {
        break missingId;
      }

      id = R.id.lblTextUnitNo;
      TextView lblTextUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextUnitNo == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lblTitle2;
      TextView lblTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle2 == null) {
        break missingId;
      }

      id = R.id.lblTitle3;
      TextView lblTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle3 == null) {
        break missingId;
      }

      id = R.id.lblTitleHostingPlace;
      TextView lblTitleHostingPlace = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleHostingPlace == null) {
        break missingId;
      }

      id = R.id.lblTitleHouseRules;
      TextView lblTitleHouseRules = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleHouseRules == null) {
        break missingId;
      }

      id = R.id.lblTitleThingsToNote;
      TextView lblTitleThingsToNote = ViewBindings.findChildViewById(rootView, id);
      if (lblTitleThingsToNote == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = ViewBindings.findChildViewById(rootView, id);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.tab1DetailLayout;
      LinearLayout tab1DetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab1DetailLayout == null) {
        break missingId;
      }

      id = R.id.tab1TitleLayout;
      RelativeLayout tab1TitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab1TitleLayout == null) {
        break missingId;
      }

      id = R.id.tab2DetailLayout;
      LinearLayout tab2DetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab2DetailLayout == null) {
        break missingId;
      }

      id = R.id.tab2TitleLayout;
      RelativeLayout tab2TitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab2TitleLayout == null) {
        break missingId;
      }

      id = R.id.tab3DetailLayout;
      LinearLayout tab3DetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab3DetailLayout == null) {
        break missingId;
      }

      id = R.id.tab3TitleLayout1;
      RelativeLayout tab3TitleLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tab3TitleLayout1 == null) {
        break missingId;
      }

      id = R.id.textUnableToFindAddress;
      TextView textUnableToFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (textUnableToFindAddress == null) {
        break missingId;
      }

      id = R.id.tvResidential;
      TextView tvResidential = ViewBindings.findChildViewById(rootView, id);
      if (tvResidential == null) {
        break missingId;
      }

      // Looked up as a TextView, so a view of any TextView subclass with this id, an EditText
      // included, satisfies the assignment.
      id = R.id.txtArea;
      TextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtHostingPlace;
      EditText txtHostingPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtHostingPlace == null) {
        break missingId;
      }

      id = R.id.txtHouseRule;
      EditText txtHouseRule = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseRule == null) {
        break missingId;
      }

      id = R.id.txtNote;
      EditText txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      id = R.id.txtUnitNo;
      EditText txtUnitNo = ViewBindings.findChildViewById(rootView, id);
      if (txtUnitNo == null) {
        break missingId;
      }

      // Reached only after all 40 lookups succeed. The arguments follow the constructor's
      // parameter order one for one, with the root first.
      return new FragmentManageHostingPlaceBinding((RelativeLayout) rootView, amenitiesLayout,
          btnSave, gridViewPhoto, imgArea, imgArrow1, imgArrow2, imgArrow3, imgSelectAmenities,
          layoutGeneratedAddress, layoutScrollview, lblAddress, lblAmenities, lblArea,
          lblNoOfCharHostingPlace, lblNoOfCharHouseRules, lblNoOfCharNote, lblNoOfPhoto,
          lblTextAddress, lblTextAmenities, lblTextUnitNo, lblTitle, lblTitle2, lblTitle3,
          lblTitleHostingPlace, lblTitleHouseRules, lblTitleThingsToNote, llArea, tab1DetailLayout,
          tab1TitleLayout, tab2DetailLayout, tab2TitleLayout, tab3DetailLayout, tab3TitleLayout1,
          textUnableToFindAddress, tvResidential, txtArea, txtHostingPlace, txtHouseRule, txtNote,
          txtUnitNo);
    }
    // getResourceName returns the full package:type/entry name. If btnSave were the first missing
    // view, the message would end in <package>:id/btnSave. Later ids are never checked, so further
    // missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind and inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
