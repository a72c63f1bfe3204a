/*
 * Binds the views of the fragment_edit_profile layout to typed, non-null fields so callers avoid
 * repeated id lookups. Either inflate method inflates the layout and hands its root to bind, which
 * looks up each required view by id in a fixed order and throws on the first one that is absent.
 * Only bind calls the private constructor, so every instance holds a full set of views. The root
 * must be a FrameLayout, and the fields never change after construction.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.customviews.SelectAgainSpinner;

public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is private, so callers reach it only
   * through that interface method.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is assigned once in the constructor from a lookup in bind that has
   * already passed its null check, so none is ever null on a built instance.
   */
  @NonNull
  public final Button buttonGenerateLink;

  @NonNull
  public final Button buttonRemoveAccount;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final EditText editTextContactNumber;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextProfileBio;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imageViewProfileBanner;

  @NonNull
  public final LinearLayout layoutBirthDay;

  @NonNull
  public final LinearLayout layoutContactNumber;

  @NonNull
  public final LinearLayout layoutGender;

  /**
   * Although this is a FrameLayout like the root, it is a separate child found by its own id, not
   * the root itself.
   */
  @NonNull
  public final FrameLayout layoutImgAvatar;

  @NonNull
  public final LinearLayout layoutNational;

  @NonNull
  public final RelativeLayout layoutRemoveAccount;

  @NonNull
  public final RelativeLayout layoutSingPassLink;

  @NonNull
  public final View separator;

  /**
   * Declared as the app's SelectAgainSpinner rather than a platform type, so the view with this id
   * in the layout must be that class or a subclass, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SelectAgainSpinner spinerGender;

  @NonNull
  public final SelectAgainSpinner spinerNational;

  @NonNull
  public final TextView textViewBirdDay;

  @NonNull
  public final TextView textViewContryCode;

  @NonNull
  public final TextView textViewEditProfileBanner;

  @NonNull
  public final TextView textViewEditProfilePicture;

  @NonNull
  public final TextView textViewGender;

  @NonNull
  public final TextView textViewNational;

  /**
   * Private so instances come only from bind, after all lookups have succeeded; parameters arrive
   * in the same order as the fields are declared.
   */
  private FragmentEditProfileBinding(@NonNull FrameLayout rootView, @NonNull Button buttonGenerateLink,
      @NonNull Button buttonRemoveAccount, @NonNull Button buttonSave,
      @NonNull EditText editTextContactNumber, @NonNull EditText editTextEmail,
      @NonNull EditText editTextFirstName, @NonNull EditText editTextLastName,
      @NonNull EditText editTextProfileBio, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageFlag, @NonNull ImageView imageViewProfileBanner,
      @NonNull LinearLayout layoutBirthDay, @NonNull LinearLayout layoutContactNumber,
      @NonNull LinearLayout layoutGender, @NonNull FrameLayout layoutImgAvatar,
      @NonNull LinearLayout layoutNational, @NonNull RelativeLayout layoutRemoveAccount,
      @NonNull RelativeLayout layoutSingPassLink, @NonNull View separator,
      @NonNull SelectAgainSpinner spinerGender, @NonNull SelectAgainSpinner spinerNational,
      @NonNull TextView textViewBirdDay, @NonNull TextView textViewContryCode,
      @NonNull TextView textViewEditProfileBanner, @NonNull TextView textViewEditProfilePicture,
      @NonNull TextView textViewGender, @NonNull TextView textViewNational) {
    // Only stores the references; the views stay where they are in the hierarchy under rootView.
    this.rootView = rootView;
    this.buttonGenerateLink = buttonGenerateLink;
    this.buttonRemoveAccount = buttonRemoveAccount;
    this.buttonSave = buttonSave;
    this.editTextContactNumber = editTextContactNumber;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextProfileBio = editTextProfileBio;
    this.imageAvatar = imageAvatar;
    this.imageFlag = imageFlag;
    this.imageViewProfileBanner = imageViewProfileBanner;
    this.layoutBirthDay = layoutBirthDay;
    this.layoutContactNumber = layoutContactNumber;
    this.layoutGender = layoutGender;
    this.layoutImgAvatar = layoutImgAvatar;
    this.layoutNational = layoutNational;
    this.layoutRemoveAccount = layoutRemoveAccount;
    this.layoutSingPassLink = layoutSingPassLink;
    this.separator = separator;
    this.spinerGender = spinerGender;
    this.spinerNational = spinerNational;
    this.textViewBirdDay = textViewBirdDay;
    this.textViewContryCode = textViewContryCode;
    this.textViewEditProfileBanner = textViewEditProfileBanner;
    this.textViewEditProfilePicture = textViewEditProfilePicture;
    this.textViewGender = textViewGender;
    this.textViewNational = textViewNational;
  }

  /**
   * Narrows the interface return type from View to FrameLayout, so callers get the layout root
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and does not attach, so the root's layout_ attributes from the XML have no
   * parent to build layout parameters from; the caller adds the root wherever it is needed.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater returns the parent
    // rather than the inflated root, and bind needs the root; the parent is still passed so the
    // root gets layout parameters matching it.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // Attaching is done here by hand instead, so a true flag needs a non-null parent, since
    // addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are checked in field order, so if both buttonSave and separator are absent, id holds
    // R.id.buttonSave when the block is left and only that name is reported.
    missingId: {
      id = R.id.buttonGenerateLink;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view of the wrong class under this id throws ClassCastException instead of reaching the
      // null check.
      Button buttonGenerateLink = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerateLink == null) {
        break missingId;
      }

      id = R.id.buttonRemoveAccount;
      Button buttonRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (buttonRemoveAccount == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.editTextContactNumber;
      EditText editTextContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextContactNumber == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextProfileBio;
      EditText editTextProfileBio = ViewBindings.findChildViewById(rootView, id);
      if (editTextProfileBio == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageFlag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.imageViewProfileBanner;
      ImageView imageViewProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProfileBanner == null) {
        break missingId;
      }

      id = R.id.layoutBirthDay;
      LinearLayout layoutBirthDay = ViewBindings.findChildViewById(rootView, id);
      if (layoutBirthDay == null) {
        break missingId;
      }

      id = R.id.layoutContactNumber;
      LinearLayout layoutContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutContactNumber == null) {
        break missingId;
      }

      id = R.id.layoutGender;
      LinearLayout layoutGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutGender == null) {
        break missingId;
      }

      id = R.id.layoutImgAvatar;
      FrameLayout layoutImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutNational;
      LinearLayout layoutNational = ViewBindings.findChildViewById(rootView, id);
      if (layoutNational == null) {
        break missingId;
      }

      id = R.id.layoutRemoveAccount;
      RelativeLayout layoutRemoveAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutRemoveAccount == null) {
        break missingId;
      }

      id = R.id.layoutSingPassLink;
      RelativeLayout layoutSingPassLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingPassLink == null) {
        break missingId;
      }

      // separator is typed as a plain View, so a view of any class with this id passes the type
      // check.
      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.spinerGender;
      SelectAgainSpinner spinerGender = ViewBindings.findChildViewById(rootView, id);
      if (spinerGender == null) {
        break missingId;
      }

      id = R.id.spinerNational;
      SelectAgainSpinner spinerNational = ViewBindings.findChildViewById(rootView, id);
      if (spinerNational == null) {
        break missingId;
      }

      id = R.id.textViewBirdDay;
      TextView textViewBirdDay = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirdDay == null) {
        break missingId;
      }

      id = R.id.textViewContryCode;
      TextView textViewContryCode = ViewBindings.findChildViewById(rootView, id);
      if (textViewContryCode == null) {
        break missingId;
      }

      id = R.id.textViewEditProfileBanner;
      TextView textViewEditProfileBanner = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditProfileBanner == null) {
        break missingId;
      }

      id = R.id.textViewEditProfilePicture;
      TextView textViewEditProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (textViewEditProfilePicture == null) {
        break missingId;
      }

      id = R.id.textViewGender;
      TextView textViewGender = ViewBindings.findChildViewById(rootView, id);
      if (textViewGender == null) {
        break missingId;
      }

      id = R.id.textViewNational;
      TextView textViewNational = ViewBindings.findChildViewById(rootView, id);
      if (textViewNational == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root itself is cast here, so a layout
      // whose top view is not a FrameLayout fails with ClassCastException.
      return new FragmentEditProfileBinding((FrameLayout) rootView, buttonGenerateLink,
          buttonRemoveAccount, buttonSave, editTextContactNumber, editTextEmail, editTextFirstName,
          editTextLastName, editTextProfileBio, imageAvatar, imageFlag, imageViewProfileBanner,
          layoutBirthDay, layoutContactNumber, layoutGender, layoutImgAvatar, layoutNational,
          layoutRemoveAccount, layoutSingPassLink, separator, spinerGender, spinerNational,
          textViewBirdDay, textViewContryCode, textViewEditProfileBanner,
          textViewEditProfilePicture, textViewGender, textViewNational);
    }
    // Turns the numeric id left by the block into its full resource name, in the form
    // package:id/entry, e.g. sg.obsatix.dineinn:id/buttonSave, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
