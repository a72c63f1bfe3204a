/*
 * Binds the views of a host-profile layout to the fields of a ManageHostProfileFragment, including
 * two title rows, two arrow images and a date label, and attaches debounced click handlers to the
 * save button and the payout-preference row. The constructor finds each view by id, checks its
 * class and writes it into the fragment; unbind later nulls those fields and detaches the
 * listeners. Bind once, then unbind once: the target field doubles as the flag that rejects a
 * second unbind. The two click views are held privately so their listeners can still be removed
 * after the fragment's copies are gone.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ManageHostProfileFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind reads it once into a local, then clears it.
   */
  private ManageHostProfileFragment target;

  /**
   * Kept because unbind nulls target.btnSave before detaching the listener and needs another route
   * to the view.
   */
  private View btnSaveView;

  /**
   * Same purpose as btnSaveView, for the payout-preference row.
   */
  private View layoutAddNewPayoutPreferenceView;

  /**
   * Every lookup below is required: if source lacks an id, or the view has a different class,
   * Butter Knife throws IllegalStateException with the quoted description, so binding either fills
   * every field or fails.
   */
  public ManageHostProfileFragment_ViewBinding(final ManageHostProfileFragment target,
      View source) {
    this.target = target;

    // Holds the two views that get both a field assignment and a click listener.
    View view;
    target.txtMoreDescription = Utils.findRequiredViewAsType(source, R.id.txtMoreDescription, "field 'txtMoreDescription'", EditText.class);
    target.lblNoOfCharIntro = Utils.findRequiredViewAsType(source, R.id.lblNoOfCharIntro, "field 'lblNoOfCharIntro'", TextView.class);
    target.lblDefaultIntro = Utils.findRequiredViewAsType(source, R.id.lblDefaultIntro, "field 'lblDefaultIntro'", TextView.class);
    target.txtQuickIntro = Utils.findRequiredViewAsType(source, R.id.txtQuickIntro, "field 'txtQuickIntro'", EditText.class);
    target.lblNoOfCharDescription = Utils.findRequiredViewAsType(source, R.id.lblNoOfCharDescription, "field 'lblNoOfCharDescription'", TextView.class);
    target.lblTextDefaultIntro = Utils.findRequiredViewAsType(source, R.id.lblTextDefaultIntro, "field 'lblTextDefaultIntro'", TextView.class);
    target.tab1TitleLayout = Utils.findRequiredViewAsType(source, R.id.tab1TitleLayout, "field 'tab1TitleLayout'", RelativeLayout.class);
    // The field tab3TitleLayout is filled from the id tab3TitleLayout1, so a rename of either the
    // field or the layout id needs this line and its quoted description changed together.
    target.tab3TitleLayout = Utils.findRequiredViewAsType(source, R.id.tab3TitleLayout1, "field 'tab3TitleLayout'", RelativeLayout.class);
    target.tab1DetailLayout = Utils.findRequiredViewAsType(source, R.id.tab1DetailLayout, "field 'tab1DetailLayout'", LinearLayout.class);
    target.tab3DetailLayout = Utils.findRequiredViewAsType(source, R.id.tab3DetailLayout, "field 'tab3DetailLayout'", LinearLayout.class);
    // Bound without a type check, so any View subclass with this id is accepted.
    target.layoutCertificateTouchTarget = Utils.findRequiredView(source, R.id.layoutCertificateTouchTarget, "field 'layoutCertificateTouchTarget'");
    target.imgDummyLicensePhoto = Utils.findRequiredViewAsType(source, R.id.imgDummyLicensePhoto, "field 'imgDummyLicensePhoto'", ImageView.class);
    target.imgUploadLicense = Utils.findRequiredViewAsType(source, R.id.imgUploadLicense, "field 'imgUploadLicense'", ImageView.class);
    // Typed as TextView, while lblDateOfAttainment on the next line must be an EditText; a layout
    // that swaps their widget types fails at bind time.
    target.lblTextDateOfAttainment = Utils.findRequiredViewAsType(source, R.id.lblTextDateOfAttainment, "field 'lblTextDateOfAttainment'", TextView.class);
    target.lblDateOfAttainment = Utils.findRequiredViewAsType(source, R.id.lblDateOfAttainment, "field 'lblDateOfAttainment'", EditText.class);
    // One lookup serves both the field and the click handler, and the description names both in
    // any error.
    view = Utils.findRequiredView(source, R.id.btnSave, "field 'btnSave' and method 'validateAndUpdateHostInfo'");
    // castView validates that the found view is a Button before it is stored; the listener is
    // attached to the same object.
    target.btnSave = Utils.castView(view, R.id.btnSave, "field 'btnSave'", Button.class);
    btnSaveView = view;
    // The debouncing listener ignores further debounced clicks until the first one's reset runs on
    // the main thread, so rapid taps call validateAndUpdateHostInfo once. It captures the
    // constructor's final target, which is why unbind must remove it explicitly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validateAndUpdateHostInfo();
      }
    });
    target.lblTextQuickInfo = Utils.findRequiredViewAsType(source, R.id.lblTextQuickInfo, "field 'lblTextQuickInfo'", TextView.class);
    target.defaultIntroLayout = Utils.findRequiredViewAsType(source, R.id.defaultIntroLayout, "field 'defaultIntroLayout'", LinearLayout.class);
    target.imgArrow1 = Utils.findRequiredViewAsType(source, R.id.imgArrow1, "field 'imgArrow1'", ImageView.class);
    target.imgArrow3 = Utils.findRequiredViewAsType(source, R.id.imgArrow3, "field 'imgArrow3'", ImageView.class);
    target.uploadCoverImageLayout = Utils.findRequiredViewAsType(source, R.id.uploadCoverImageLayout, "field 'uploadCoverImageLayout'", RelativeLayout.class);
    target.imgCoverImage = Utils.findRequiredViewAsType(source, R.id.imgCoverImage, "field 'imgCoverImage'", ImageView.class);
    target.imgUploadIDVerificationFront = Utils.findRequiredViewAsType(source, R.id.imgUploadIDVerificationFront, "field 'imgUploadIDVerificationFront'", ImageView.class);
    target.imgUploadIDVerificationBack = Utils.findRequiredViewAsType(source, R.id.imgUploadIDVerificationBack, "field 'imgUploadIDVerificationBack'", ImageView.class);
    target.labelPhotoIdentificationFront = Utils.findRequiredViewAsType(source, R.id.labelPhotoIdentificationFront, "field 'labelPhotoIdentificationFront'", TextView.class);
    target.labelPhotoIdentificationBack = Utils.findRequiredViewAsType(source, R.id.labelPhotoIdentificationBack, "field 'labelPhotoIdentificationBack'", TextView.class);
    target.textCoverImageUploadStatus = Utils.findRequiredViewAsType(source, R.id.textCoverImageUploadStatus, "field 'textCoverImageUploadStatus'", TextView.class);
    target.imageCoverImageUploadStatus = Utils.findRequiredViewAsType(source, R.id.imageCoverImageUploadStatus, "field 'imageCoverImageUploadStatus'", ImageView.class);
    target.layoutScrollview = Utils.findRequiredViewAsType(source, R.id.layoutScrollview, "field 'layoutScrollview'", ScrollView.class);
    // Kept as a plain View in the fragment; no widget type is required here, only that the id
    // exists.
    view = Utils.findRequiredView(source, R.id.layoutAddNewPayoutPreference, "field 'layoutAddNewPayoutPreference' and method 'saveAndGoToPayoutPreference'");
    target.layoutAddNewPayoutPreference = view;
    layoutAddNewPayoutPreferenceView = view;
    // Debounced in the same way, calling saveAndGoToPayoutPreference on the captured fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveAndGoToPayoutPreference();
      }
    });
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.textContactDineInnToChangeIDPhotos = Utils.findRequiredViewAsType(source, R.id.textContactDineInnToChangeIDPhotos, "field 'textContactDineInnToChangeIDPhotos'", TextView.class);
    target.editTextNameOfListing = Utils.findRequiredViewAsType(source, R.id.editTextNameOfListing, "field 'editTextNameOfListing'", EditText.class);
    target.textNoOfCharNameOfListing = Utils.findRequiredViewAsType(source, R.id.textNoOfCharNameOfListing, "field 'textNoOfCharNameOfListing'", TextView.class);
    target.textErrorNameAlreadyTaken = Utils.findRequiredViewAsType(source, R.id.textErrorNameAlreadyTaken, "field 'textErrorNameAlreadyTaken'", TextView.class);
    target.imageTick = Utils.findRequiredViewAsType(source, R.id.imageTick, "field 'imageTick'", ImageView.class);
    target.textCertificateStatus = Utils.findRequiredViewAsType(source, R.id.textCertificateStatus, "field 'textCertificateStatus'", TextView.class);
    target.imageCertificateUploaded = Utils.findRequiredViewAsType(source, R.id.imageCertificateUploaded, "field 'imageCertificateUploaded'", ImageView.class);
  }

  @Override
  public void unbind() {
    ManageHostProfileFragment target = this.target;
    // Guards against a repeated unbind: after the first call this.target is null, so a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field loop so that the guard holds even if a later line fails.
    this.target = null;

    // Every field set by the constructor is nulled so the fragment stops referencing the detached
    // views; code in the fragment must not use them after unbind.
    target.txtMoreDescription = null;
    target.lblNoOfCharIntro = null;
    target.lblDefaultIntro = null;
    target.txtQuickIntro = null;
    target.lblNoOfCharDescription = null;
    target.lblTextDefaultIntro = null;
    target.tab1TitleLayout = null;
    target.tab3TitleLayout = null;
    target.tab1DetailLayout = null;
    target.tab3DetailLayout = null;
    target.layoutCertificateTouchTarget = null;
    target.imgDummyLicensePhoto = null;
    target.imgUploadLicense = null;
    target.lblTextDateOfAttainment = null;
    target.lblDateOfAttainment = null;
    target.btnSave = null;
    target.lblTextQuickInfo = null;
    target.defaultIntroLayout = null;
    target.imgArrow1 = null;
    target.imgArrow3 = null;
    target.uploadCoverImageLayout = null;
    target.imgCoverImage = null;
    target.imgUploadIDVerificationFront = null;
    target.imgUploadIDVerificationBack = null;
    target.labelPhotoIdentificationFront = null;
    target.labelPhotoIdentificationBack = null;
    target.textCoverImageUploadStatus = null;
    target.imageCoverImageUploadStatus = null;
    target.layoutScrollview = null;
    target.layoutAddNewPayoutPreference = null;
    target.layoutSwipeRefresh = null;
    target.textContactDineInnToChangeIDPhotos = null;
    target.editTextNameOfListing = null;
    target.textNoOfCharNameOfListing = null;
    target.textErrorNameAlreadyTaken = null;
    target.imageTick = null;
    target.textCertificateStatus = null;
    target.imageCertificateUploaded = null;

    // Uses the saved references because the fragment's btnSave and layoutAddNewPayoutPreference
    // fields are already null at this point; removing the listeners stops the views from reaching
    // the fragment through the captured target.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    layoutAddNewPayoutPreferenceView.setOnClickListener(null);
    layoutAddNewPayoutPreferenceView = null;
  }
}
