/*
 * Binds the views of the layout used by BecomeAHostFragment into that fragment's fields, and
 * clears them again on request. The constructor resolves each view by resource id under the source
 * view, verifies its class, and assigns it directly to a fragment field that this package can
 * reach; unbind later nulls those same fields and forgets the fragment. Every lookup here is
 * typed, so each id must map to a view of the declared class. One instance binds one view tree and
 * can be unbound only once.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class BecomeAHostFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from construction until unbind, and is null after that, which is how unbind
   * detects a repeated call.
   */
  private BecomeAHostFragment target;

  /**
   * Lookups run in the written order against the subtree of source; the first missing or mistyped
   * id aborts the constructor with the fragment's earlier fields already set.
   */
  public BecomeAHostFragment_ViewBinding(BecomeAHostFragment target, View source) {
    this.target = target;

    // Each call throws IllegalStateException whose message includes the quoted field description,
    // so a missing id or a wrong widget class in the layout is reported by field name rather than
    // surfacing later as a bare null.
    target.ivNoodleBowl = Utils.findRequiredViewAsType(source, R.id.ivNoodleBowl, "field 'ivNoodleBowl'", ImageView.class);
    target.ivPot = Utils.findRequiredViewAsType(source, R.id.ivPot, "field 'ivPot'", ImageView.class);
    target.ivBakingBowl = Utils.findRequiredViewAsType(source, R.id.ivBakingBowl, "field 'ivBakingBowl'", ImageView.class);
    target.ivSalad = Utils.findRequiredViewAsType(source, R.id.ivSalad, "field 'ivSalad'", ImageView.class);
    target.ivNoodleBowl2 = Utils.findRequiredViewAsType(source, R.id.ivNoodleBowl2, "field 'ivNoodleBowl2'", ImageView.class);
    target.ivPot2 = Utils.findRequiredViewAsType(source, R.id.ivPot2, "field 'ivPot2'", ImageView.class);
    target.imgPhotoNRICFront = Utils.findRequiredViewAsType(source, R.id.imgPhotoNRICFront, "field 'imgPhotoNRICFront'", ImageView.class);
    target.imgPhotoNRICBack = Utils.findRequiredViewAsType(source, R.id.imgPhotoNRICBack, "field 'imgPhotoNRICBack'", ImageView.class);
    target.llAnimation = Utils.findRequiredViewAsType(source, R.id.llAnimation, "field 'llAnimation'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", Button.class);
    target.txtFirstName = Utils.findRequiredViewAsType(source, R.id.txtFirstName, "field 'txtFirstName'", EditText.class);
    target.txtLastName = Utils.findRequiredViewAsType(source, R.id.txtLastName, "field 'txtLastName'", EditText.class);
    target.txtContactNo = Utils.findRequiredViewAsType(source, R.id.txtContactNo, "field 'txtContactNo'", EditText.class);
    target.lblCountryCode = Utils.findRequiredViewAsType(source, R.id.lblCountryCode, "field 'lblCountryCode'", TextView.class);
    target.countryCodeLayout = Utils.findRequiredViewAsType(source, R.id.countryCodeLayout, "field 'countryCodeLayout'", LinearLayout.class);
    target.ibtnDateOfBirth = Utils.findRequiredViewAsType(source, R.id.ibtnDateOfBirth, "field 'ibtnDateOfBirth'", ImageView.class);
    target.lblTextFirstName = Utils.findRequiredViewAsType(source, R.id.lblTextFirstName, "field 'lblTextFirstName'", TextView.class);
    target.lblTextLastName = Utils.findRequiredViewAsType(source, R.id.lblTextLastName, "field 'lblTextLastName'", TextView.class);
    target.lblTextContactNo = Utils.findRequiredViewAsType(source, R.id.lblTextContactNo, "field 'lblTextContactNo'", TextView.class);
    target.imgCountryFlag = Utils.findRequiredViewAsType(source, R.id.imgCountryFlag, "field 'imgCountryFlag'", ImageView.class);
    target.lblDOB = Utils.findRequiredViewAsType(source, R.id.lblDOB, "field 'lblDOB'", TextView.class);
    target.lblTextDOB = Utils.findRequiredViewAsType(source, R.id.lblTextDOB, "field 'lblTextDOB'", TextView.class);
    // dobLayout must be a RelativeLayout here, while the BecomeAHostFragment2 binding casts the
    // same id to LinearLayout, so each fragment's layout and field type have to agree separately.
    target.dobLayout = Utils.findRequiredViewAsType(source, R.id.dobLayout, "field 'dobLayout'", RelativeLayout.class);
    target.lblTextNIRC = Utils.findRequiredViewAsType(source, R.id.lblTextNIRC, "field 'lblTextNIRC'", TextView.class);
    target.txtNRIC = Utils.findRequiredViewAsType(source, R.id.txtNRIC, "field 'txtNRIC'", EditText.class);
    target.imgDummyFrontIcon = Utils.findRequiredViewAsType(source, R.id.imgDummyFrontIcon, "field 'imgDummyFrontIcon'", ImageView.class);
    target.imgDummyBackIcon = Utils.findRequiredViewAsType(source, R.id.imgDummyBackIcon, "field 'imgDummyBackIcon'", ImageView.class);
    target.ibtnDrawer = Utils.findRequiredViewAsType(source, R.id.ibtnDrawer, "field 'ibtnDrawer'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The field name scrollView differs from the resource id svContent; the description uses the
    // field name, so an error for a missing svContent view mentions 'scrollView'.
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'scrollView'", NestedScrollView.class);
    target.textHostAgreement = Utils.findRequiredViewAsType(source, R.id.textHostAgreement, "field 'textHostAgreement'", TextView.class);
    target.imageFrontPhotoStatus = Utils.findRequiredViewAsType(source, R.id.imageFrontPhotoStatus, "field 'imageFrontPhotoStatus'", ImageView.class);
    target.imageBackPhotoStatus = Utils.findRequiredViewAsType(source, R.id.imageBackPhotoStatus, "field 'imageBackPhotoStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the nulling below still has a
    // fragment to work on.
    BecomeAHostFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, in the same order, so the fragment keeps no
    // references to views from the released layout; code that touches these fields afterwards sees
    // null.
    target.ivNoodleBowl = null;
    target.ivPot = null;
    target.ivBakingBowl = null;
    target.ivSalad = null;
    target.ivNoodleBowl2 = null;
    target.ivPot2 = null;
    target.imgPhotoNRICFront = null;
    target.imgPhotoNRICBack = null;
    target.llAnimation = null;
    target.btnNext = null;
    target.txtFirstName = null;
    target.txtLastName = null;
    target.txtContactNo = null;
    target.lblCountryCode = null;
    target.countryCodeLayout = null;
    target.ibtnDateOfBirth = null;
    target.lblTextFirstName = null;
    target.lblTextLastName = null;
    target.lblTextContactNo = null;
    target.imgCountryFlag = null;
    target.lblDOB = null;
    target.lblTextDOB = null;
    target.dobLayout = null;
    target.lblTextNIRC = null;
    target.txtNRIC = null;
    target.imgDummyFrontIcon = null;
    target.imgDummyBackIcon = null;
    target.ibtnDrawer = null;
    target.toolbar = null;
    target.scrollView = null;
    target.textHostAgreement = null;
    target.imageFrontPhotoStatus = null;
    target.imageBackPhotoStatus = null;
  }
}
