/*
 * Gives typed access to the edit fields, labels, images and containers of
 * R.layout.layout_manage_host_profile_details2 after that layout has been inflated into a caller's
 * container. inflate attaches the new content directly into the given parent and then hands the
 * parent itself to bind. As a result, the binding's root is the caller's ViewGroup, not a view
 * created from the layout. bind finds each of the twenty-two required children under that root and
 * throws, naming the first one absent; otherwise it builds an instance whose fields all reference
 * views in that one tree.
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
 * Fields are final and set only in the private constructor, which bind alone calls, so an instance
 * cannot be pointed at another tree; bind again to get a new one.
 */
public final class LayoutManageHostProfileDetails2Binding implements ViewBinding {
  /**
   * Held as plain View: bind accepts any View and stores it uncast, and when created through
   * inflate it is the parent container passed there.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView customTextView;

  @NonNull
  public final LinearLayout defaultIntroLayout;

  @NonNull
  public final EditText editTextNameOfListing;

  @NonNull
  public final ImageView imageCoverImageUploadStatus;

  @NonNull
  public final ImageView imageTick;

  @NonNull
  public final ImageView imgArrowDefaultIntro;

  @NonNull
  public final ImageView imgCoverImage;

  @NonNull
  public final ImageView imgDummyUploadCover;

  @NonNull
  public final TextView lblDefaultIntro;

  @NonNull
  public final TextView lblNoOfCharDescription;

  @NonNull
  public final TextView lblNoOfCharIntro;

  @NonNull
  public final TextView lblTextDefaultIntro;

  @NonNull
  public final TextView lblTextQuickInfo;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout tab1DetailLayout;

  @NonNull
  public final TextView textCoverImageUploadStatus;

  @NonNull
  public final TextView textErrorNameAlreadyTaken;

  @NonNull
  public final TextView textNameOfListing;

  @NonNull
  public final TextView textNoOfCharNameOfListing;

  @NonNull
  public final EditText txtMoreDescription;

  @NonNull
  public final EditText txtQuickIntro;

  @NonNull
  public final RelativeLayout uploadCoverImageLayout;

  /**
   * Stores references only; every null check happens in bind before this is reached.
   */
  private LayoutManageHostProfileDetails2Binding(@NonNull View rootView,
      @NonNull TextView customTextView, @NonNull LinearLayout defaultIntroLayout,
      @NonNull EditText editTextNameOfListing, @NonNull ImageView imageCoverImageUploadStatus,
      @NonNull ImageView imageTick, @NonNull ImageView imgArrowDefaultIntro,
      @NonNull ImageView imgCoverImage, @NonNull ImageView imgDummyUploadCover,
      @NonNull TextView lblDefaultIntro, @NonNull TextView lblNoOfCharDescription,
      @NonNull TextView lblNoOfCharIntro, @NonNull TextView lblTextDefaultIntro,
      @NonNull TextView lblTextQuickInfo, @NonNull TextView lblTitle,
      @NonNull LinearLayout tab1DetailLayout, @NonNull TextView textCoverImageUploadStatus,
      @NonNull TextView textErrorNameAlreadyTaken, @NonNull TextView textNameOfListing,
      @NonNull TextView textNoOfCharNameOfListing, @NonNull EditText txtMoreDescription,
      @NonNull EditText txtQuickIntro, @NonNull RelativeLayout uploadCoverImageLayout) {
    this.rootView = rootView;
    this.customTextView = customTextView;
    this.defaultIntroLayout = defaultIntroLayout;
    this.editTextNameOfListing = editTextNameOfListing;
    this.imageCoverImageUploadStatus = imageCoverImageUploadStatus;
    this.imageTick = imageTick;
    this.imgArrowDefaultIntro = imgArrowDefaultIntro;
    this.imgCoverImage = imgCoverImage;
    this.imgDummyUploadCover = imgDummyUploadCover;
    this.lblDefaultIntro = lblDefaultIntro;
    this.lblNoOfCharDescription = lblNoOfCharDescription;
    this.lblNoOfCharIntro = lblNoOfCharIntro;
    this.lblTextDefaultIntro = lblTextDefaultIntro;
    this.lblTextQuickInfo = lblTextQuickInfo;
    this.lblTitle = lblTitle;
    this.tab1DetailLayout = tab1DetailLayout;
    this.textCoverImageUploadStatus = textCoverImageUploadStatus;
    this.textErrorNameAlreadyTaken = textErrorNameAlreadyTaken;
    this.textNameOfListing = textNameOfListing;
    this.textNoOfCharNameOfListing = textNoOfCharNameOfListing;
    this.txtMoreDescription = txtMoreDescription;
    this.txtQuickIntro = txtQuickIntro;
    this.uploadCoverImageLayout = uploadCoverImageLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parentless overload: the content must go into an existing container, because the
   * returned binding's root is that container.
   */
  @NonNull
  public static LayoutManageHostProfileDetails2Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is not enforced at run time; a null parent fails here
    // with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent at once, since attachToRoot
    // defaults to true for a non-null root. Each call therefore adds another copy of the content
    // to the container.
    inflater.inflate(R.layout.layout_manage_host_profile_details2, parent);
    // bind receives the parent, not an inflated view, so lookups search the whole container; views
    // the container already held that share an ID with this layout may be matched instead of the
    // new ones.
    return bind(parent);
  }

  @NonNull
  public static LayoutManageHostProfileDetails2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labelled block is the exit path for failed lookups: break skips the constructor call and
    // leaves id holding the ID that was not found.
    missingId: {
      id = R.id.customTextView;
      // findChildViewById looks below rootView for the ID; a null result marks this required view
      // as missing and stops binding at once, so later IDs are never searched.
      TextView customTextView = ViewBindings.findChildViewById(rootView, id);
      if (customTextView == null) {
        break missingId;
      }

      id = R.id.defaultIntroLayout;
      LinearLayout defaultIntroLayout = ViewBindings.findChildViewById(rootView, id);
      if (defaultIntroLayout == null) {
        break missingId;
      }

      id = R.id.editTextNameOfListing;
      EditText editTextNameOfListing = ViewBindings.findChildViewById(rootView, id);
      if (editTextNameOfListing == null) {
        break missingId;
      }

      id = R.id.imageCoverImageUploadStatus;
      ImageView imageCoverImageUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverImageUploadStatus == null) {
        break missingId;
      }

      id = R.id.imageTick;
      ImageView imageTick = ViewBindings.findChildViewById(rootView, id);
      if (imageTick == null) {
        break missingId;
      }

      id = R.id.imgArrowDefaultIntro;
      ImageView imgArrowDefaultIntro = ViewBindings.findChildViewById(rootView, id);
      if (imgArrowDefaultIntro == null) {
        break missingId;
      }

      id = R.id.imgCoverImage;
      ImageView imgCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (imgCoverImage == null) {
        break missingId;
      }

      id = R.id.imgDummyUploadCover;
      ImageView imgDummyUploadCover = ViewBindings.findChildViewById(rootView, id);
      if (imgDummyUploadCover == null) {
        break missingId;
      }

      id = R.id.lblDefaultIntro;
      TextView lblDefaultIntro = ViewBindings.findChildViewById(rootView, id);
      if (lblDefaultIntro == null) {
        break missingId;
      }

      id = R.id.lblNoOfCharDescription;
      TextView lblNoOfCharDescription = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfCharDescription == null) {
        break missingId;
      }

      id = R.id.lblNoOfCharIntro;
      TextView lblNoOfCharIntro = ViewBindings.findChildViewById(rootView, id);
      if (lblNoOfCharIntro == null) {
        break missingId;
      }

      id = R.id.lblTextDefaultIntro;
      TextView lblTextDefaultIntro = ViewBindings.findChildViewById(rootView, id);
      if (lblTextDefaultIntro == null) {
        break missingId;
      }

      id = R.id.lblTextQuickInfo;
      TextView lblTextQuickInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblTextQuickInfo == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.tab1DetailLayout;
      LinearLayout tab1DetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tab1DetailLayout == null) {
        break missingId;
      }

      id = R.id.textCoverImageUploadStatus;
      TextView textCoverImageUploadStatus = ViewBindings.findChildViewById(rootView, id);
      if (textCoverImageUploadStatus == null) {
        break missingId;
      }

      id = R.id.textErrorNameAlreadyTaken;
      TextView textErrorNameAlreadyTaken = ViewBindings.findChildViewById(rootView, id);
      if (textErrorNameAlreadyTaken == null) {
        break missingId;
      }

      id = R.id.textNameOfListing;
      TextView textNameOfListing = ViewBindings.findChildViewById(rootView, id);
      if (textNameOfListing == null) {
        break missingId;
      }

      id = R.id.textNoOfCharNameOfListing;
      TextView textNoOfCharNameOfListing = ViewBindings.findChildViewById(rootView, id);
      if (textNoOfCharNameOfListing == null) {
        break missingId;
      }

      id = R.id.txtMoreDescription;
      EditText txtMoreDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMoreDescription == null) {
        break missingId;
      }

      id = R.id.txtQuickIntro;
      EditText txtQuickIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtQuickIntro == null) {
        break missingId;
      }

      id = R.id.uploadCoverImageLayout;
      RelativeLayout uploadCoverImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadCoverImageLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null; rootView is passed through
      // unchanged, so getRoot returns exactly the view given to bind.
      return new LayoutManageHostProfileDetails2Binding(rootView, customTextView, defaultIntroLayout,
          editTextNameOfListing, imageCoverImageUploadStatus, imageTick, imgArrowDefaultIntro,
          imgCoverImage, imgDummyUploadCover, lblDefaultIntro, lblNoOfCharDescription,
          lblNoOfCharIntro, lblTextDefaultIntro, lblTextQuickInfo, lblTitle, tab1DetailLayout,
          textCoverImageUploadStatus, textErrorNameAlreadyTaken, textNameOfListing,
          textNoOfCharNameOfListing, txtMoreDescription, txtQuickIntro, uploadCoverImageLayout);
    }
    // Maps the failing ID back to a resource name for the message. For example, when
    // customTextView through lblTitle are present but tab1DetailLayout is absent, id holds
    // R.id.tab1DetailLayout and the message names it in package:id/tab1DetailLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException. When bind was reached from inflate, the content has
    // already been added to the parent, so a failure here leaves those views attached to the
    // container.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
