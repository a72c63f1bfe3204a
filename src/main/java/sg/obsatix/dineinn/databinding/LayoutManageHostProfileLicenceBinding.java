/*
 * Wraps the views of the host-profile licence layout in one object whose fields point straight at
 * the views the layout defines. Callers get an instance from inflate, which adds the layout's
 * views directly into a parent they supply, or from bind, which takes an existing view tree. bind
 * looks up each required id under the root in a fixed order and builds the object only when all
 * nineteen are found. If any id is absent, construction stops and a NullPointerException names
 * that id's resource. No state is shared between instances; each one keeps the views it was given.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Each public field is final and set once in the constructor, so a caller can read any of them
 * without a null check once an instance exists.
 */
public final class LayoutManageHostProfileLicenceBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView imageCertificateUploaded;

  @NonNull
  public final ImageView imgArrow3;

  @NonNull
  public final ImageView imgCalender;

  @NonNull
  public final ImageView imgDummyLicensePhoto;

  @NonNull
  public final ImageView imgUploadIDVerificationBack;

  @NonNull
  public final ImageView imgUploadIDVerificationFront;

  @NonNull
  public final ImageView imgUploadLicense;

  @NonNull
  public final TextView labelPhotoIdentificationBack;

  @NonNull
  public final TextView labelPhotoIdentificationFront;

  /**
   * Declared as View rather than a narrower widget type, so any view class carrying this id
   * satisfies the lookup in bind.
   */
  @NonNull
  public final View layoutCertificateTouchTarget;

  @NonNull
  public final EditText lblDateOfAttainment;

  @NonNull
  public final TextView lblTextDateOfAttainment;

  @NonNull
  public final TextView lblTitle3;

  @NonNull
  public final LinearLayout tab3DetailLayout;

  @NonNull
  public final RelativeLayout tab3TitleLayout1;

  @NonNull
  public final TextView textCertificateStatus;

  @NonNull
  public final TextView textContactDineInnToChangeIDPhotos;

  @NonNull
  public final TextView textIDUploadStatus;

  @NonNull
  public final RelativeLayout uploadLicenseLayout;

  /**
   * Private so that the only way in is bind, which passes non-null views for every parameter after
   * checking each one.
   */
  private LayoutManageHostProfileLicenceBinding(@NonNull View rootView,
      @NonNull ImageView imageCertificateUploaded, @NonNull ImageView imgArrow3,
      @NonNull ImageView imgCalender, @NonNull ImageView imgDummyLicensePhoto,
      @NonNull ImageView imgUploadIDVerificationBack,
      @NonNull ImageView imgUploadIDVerificationFront, @NonNull ImageView imgUploadLicense,
      @NonNull TextView labelPhotoIdentificationBack,
      @NonNull TextView labelPhotoIdentificationFront,
      @NonNull View layoutCertificateTouchTarget, @NonNull EditText lblDateOfAttainment,
      @NonNull TextView lblTextDateOfAttainment, @NonNull TextView lblTitle3,
      @NonNull LinearLayout tab3DetailLayout, @NonNull RelativeLayout tab3TitleLayout1,
      @NonNull TextView textCertificateStatus, @NonNull TextView textContactDineInnToChangeIDPhotos,
      @NonNull TextView textIDUploadStatus, @NonNull RelativeLayout uploadLicenseLayout) {
    this.rootView = rootView;
    this.imageCertificateUploaded = imageCertificateUploaded;
    this.imgArrow3 = imgArrow3;
    this.imgCalender = imgCalender;
    this.imgDummyLicensePhoto = imgDummyLicensePhoto;
    this.imgUploadIDVerificationBack = imgUploadIDVerificationBack;
    this.imgUploadIDVerificationFront = imgUploadIDVerificationFront;
    this.imgUploadLicense = imgUploadLicense;
    this.labelPhotoIdentificationBack = labelPhotoIdentificationBack;
    this.labelPhotoIdentificationFront = labelPhotoIdentificationFront;
    this.layoutCertificateTouchTarget = layoutCertificateTouchTarget;
    this.lblDateOfAttainment = lblDateOfAttainment;
    this.lblTextDateOfAttainment = lblTextDateOfAttainment;
    this.lblTitle3 = lblTitle3;
    this.tab3DetailLayout = tab3DetailLayout;
    this.tab3TitleLayout1 = tab3TitleLayout1;
    this.textCertificateStatus = textCertificateStatus;
    this.textContactDineInnToChangeIDPhotos = textContactDineInnToChangeIDPhotos;
    this.textIDUploadStatus = textIDUploadStatus;
    this.uploadLicenseLayout = uploadLicenseLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    // After inflate this returns the parent that was passed in, not a newly created child, because
    // bind was given that parent.
    return rootView;
  }

  @NonNull
  public static LayoutManageHostProfileLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null parent fail
    // here with a clear message instead of failing later inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent itself; the return value is ignored because bind works from parent.
    inflater.inflate(R.layout.layout_manage_host_profile_licence, parent);
    // The lookups run over everything below parent, so views with the same ids that were already
    // in parent could be matched instead of the new ones.
    return bind(parent);
  }

  @NonNull
  public static LayoutManageHostProfileLicenceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this labelled block with id still set to the id that failed,
    // and the code after the block turns it into an error message.
    missingId: {
      // The lookups run in this order, so the first absent id wins the report; if both imgCalender
      // and lblTitle3 were missing, the message would name imgCalender.
      id = R.id.imageCertificateUploaded;
      // findChildViewById searches the views below rootView and returns null when the id is
      // absent. Its result is cast to the declared type, so a view with the right id but the wrong
      // class throws ClassCastException instead of reaching the missing-id path.
      ImageView imageCertificateUploaded = ViewBindings.findChildViewById(rootView, id);
      if (imageCertificateUploaded == null) {
        break missingId;
      }

      id = R.id.imgArrow3;
      ImageView imgArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow3 == null) {
        break missingId;
      }

      id = R.id.imgCalender;
      ImageView imgCalender = ViewBindings.findChildViewById(rootView, id);
      if (imgCalender == null) {
        break missingId;
      }

      id = R.id.imgDummyLicensePhoto;
      ImageView imgDummyLicensePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgDummyLicensePhoto == null) {
        break missingId;
      }

      id = R.id.imgUploadIDVerificationBack;
      ImageView imgUploadIDVerificationBack = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadIDVerificationBack == null) {
        break missingId;
      }

      id = R.id.imgUploadIDVerificationFront;
      ImageView imgUploadIDVerificationFront = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadIDVerificationFront == null) {
        break missingId;
      }

      id = R.id.imgUploadLicense;
      ImageView imgUploadLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgUploadLicense == null) {
        break missingId;
      }

      id = R.id.labelPhotoIdentificationBack;
      TextView labelPhotoIdentificationBack = ViewBindings.findChildViewById(rootView, id);
      if (labelPhotoIdentificationBack == null) {
        break missingId;
      }

      id = R.id.labelPhotoIdentificationFront;
      TextView labelPhotoIdentificationFront = ViewBindings.findChildViewById(rootView, id);
      if (labelPhotoIdentificationFront == null) {
        break missingId;
      }

      id = R.id.layoutCertificateTouchTarget;
      View layoutCertificateTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutCertificateTouchTarget == null) {
        break missingId;
      }

      id = R.id.lblDateOfAttainment;
      EditText lblDateOfAttainment = ViewBindings.findChildViewById(rootView, id);
      if (lblDateOfAttainment == null) {
        break missingId;
      }

      id = R.id.lblTextDateOfAttainment;
      TextView lblTextDateOfAttainment = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDateOfAttainment == null) {
        break missingId;
      }

      id = R.id.lblTitle3;
      TextView lblTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle3 == null) {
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

      id = R.id.textCertificateStatus;
      TextView textCertificateStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCertificateStatus == null) {
        break missingId;
      }

      id = R.id.textContactDineInnToChangeIDPhotos;
      TextView textContactDineInnToChangeIDPhotos = ViewBindings.findChildViewById(rootView, id);
      if (textContactDineInnToChangeIDPhotos == null) {
        break missingId;
      }

      id = R.id.textIDUploadStatus;
      TextView textIDUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (textIDUploadStatus == null) {
        break missingId;
      }

      id = R.id.uploadLicenseLayout;
      RelativeLayout uploadLicenseLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadLicenseLayout == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned a view, so every argument here is
      // non-null.
      return new LayoutManageHostProfileLicenceBinding(rootView, imageCertificateUploaded, imgArrow3,
          imgCalender, imgDummyLicensePhoto, imgUploadIDVerificationBack,
          imgUploadIDVerificationFront, imgUploadLicense, labelPhotoIdentificationBack,
          labelPhotoIdentificationFront, layoutCertificateTouchTarget, lblDateOfAttainment,
          lblTextDateOfAttainment, lblTitle3, tab3DetailLayout, tab3TitleLayout1,
          textCertificateStatus, textContactDineInnToChangeIDPhotos, textIDUploadStatus,
          uploadLicenseLayout);
    }
    // Reached only through a break; the resource name is easier to read in a crash log than the
    // raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers catching a different
    // exception type will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
