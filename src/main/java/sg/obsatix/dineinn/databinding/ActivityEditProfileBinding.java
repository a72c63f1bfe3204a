/*
 * Wraps the inflated edit-profile layout in an object whose public final fields hold 72 of its
 * descendant views, so callers reach them without their own findViewById calls. Both inflate
 * methods build the hierarchy from R.layout.activity_edit_profile and hand its root to bind. bind
 * looks up each child by ID and only then calls the private constructor, and it can also be called
 * on a view inflated elsewhere. If any required ID is absent, no binding is built and a
 * NullPointerException names the first missing ID. The binding holds only references and sets no
 * text, listeners or state on the views.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Implements ViewBinding, so getRoot gives the RelativeLayout at the top of the layout. The
 * constructor is private and bind calls it only after every lookup succeeded, so each field is
 * assigned once and is non-null for the life of the object.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is typed RelativeLayout because bind casts the
   * view it receives to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageView although named as a button, so only ImageView and View methods are available
   * on it without a cast. The type must match the class the layout uses under this ID, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final ImageView buttonBack2;

  @NonNull
  public final ImageView buttonDateOfBirth;

  @NonNull
  public final Button buttonPushNotificationSettings;

  @NonNull
  public final Button buttonSave;

  /**
   * Both photo selectors are ImageButton, unlike the ImageView-typed back, date-of-birth and
   * spoken-languages controls. Changing either class in the layout needs this declared type
   * changed with it.
   */
  @NonNull
  public final ImageButton buttonSelectCoverPhoto;

  @NonNull
  public final ImageButton buttonSelectProfilePhoto;

  @NonNull
  public final ImageView buttonSpokenLanguages;

  /**
   * checkBoxFemale and checkBoxMale are independent CheckBox references, and this class sets no
   * relation between their checked states. Both can be checked at once unless code outside the
   * binding prevents it.
   */
  @NonNull
  public final CheckBox checkBoxFemale;

  @NonNull
  public final CheckBox checkBoxMale;

  @NonNull
  public final CheckBox checkBoxSameAsResidentialAddress;

  @NonNull
  public final EditText editTextAddressToBeGenerated;

  @NonNull
  public final EditText editTextContactNumber;

  /**
   * Nothing in this class links this field to textDescribeYourselfLength. The count view shows
   * only what the layout or a setText call puts there, with no automatic update.
   */
  @NonNull
  public final EditText editTextDescribeYourself;

  @NonNull
  public final EditText editTextEmail;

  @NonNull
  public final EditText editTextEmergencyContactNumber;

  @NonNull
  public final EditText editTextEmergencyEmail;

  @NonNull
  public final EditText editTextEmergencyFirstName;

  @NonNull
  public final EditText editTextEmergencyLastName;

  @NonNull
  public final EditText editTextEmergencyRelationship;

  @NonNull
  public final EditText editTextFirstName;

  @NonNull
  public final EditText editTextIdentificationNo;

  @NonNull
  public final EditText editTextLastName;

  @NonNull
  public final EditText editTextNationality;

  @NonNull
  public final EditText editTextUnitNumber;

  /**
   * Held alongside buttonSelectCoverPhoto, but this class loads no image into it and attaches no
   * handler to the button.
   */
  @NonNull
  public final ImageView imageCoverPhoto;

  @NonNull
  public final ImageView imageEmergencyFlag;

  @NonNull
  public final ImageView imageFlag;

  @NonNull
  public final ImageView imageNationality;

  @NonNull
  public final ImageView imagePlus;

  @NonNull
  public final ImageView imageProfilePicture;

  @NonNull
  public final TextView labelAddressToBeGenerated;

  @NonNull
  public final TextView labelContactNumber;

  @NonNull
  public final TextView labelCountryCode;

  @NonNull
  public final TextView labelDateOfBirth;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelEmergencyContactNumber;

  @NonNull
  public final TextView labelEmergencyCountryCode;

  @NonNull
  public final TextView labelEmergencyEmail;

  @NonNull
  public final TextView labelEmergencyFirstName;

  @NonNull
  public final TextView labelEmergencyLastName;

  @NonNull
  public final TextView labelEmergencyRelationship;

  @NonNull
  public final TextView labelFirstName;

  @NonNull
  public final TextView labelLastName;

  @NonNull
  public final TextView labelNationality;

  @NonNull
  public final TextView labelNric;

  @NonNull
  public final TextView labelSpokenLanguages;

  @NonNull
  public final TextView labelUnitNumber;

  @NonNull
  public final LinearLayout layoutAddNewDeliveryAddress;

  /**
   * Declared as plain View, so the layout may put any view class under this ID and bind still
   * accepts it. A cast is needed before using any subclass methods.
   */
  @NonNull
  public final View layoutAddressTouchTarget;

  @NonNull
  public final LinearLayout layoutCountryCode;

  @NonNull
  public final LinearLayout layoutDob;

  @NonNull
  public final LinearLayout layoutEmergencyCountryCode;

  @NonNull
  public final LinearLayout layoutFirstName;

  @NonNull
  public final LinearLayout layoutIdentificationNo;

  @NonNull
  public final LinearLayout layoutLastName;

  @NonNull
  public final LinearLayout layoutNationality;

  /**
   * A FrameLayout here, while most other layout-prefixed fields are LinearLayout. Swapping its
   * class in the layout requires changing this declared type too, or the assignment in bind
   * throws.
   */
  @NonNull
  public final FrameLayout layoutProfilePicture;

  /**
   * Must be a NestedScrollView or a subclass; the cast inserted at its lookup in bind rejects a
   * plain ScrollView.
   */
  @NonNull
  public final NestedScrollView layoutScrollview;

  /**
   * Like layoutAddressTouchTarget, typed as View, so only View methods such as setOnClickListener
   * are available without a cast.
   */
  @NonNull
  public final View layoutSpokenLanguagesTouchTarget;

  /**
   * The binding stores the SwipeRefreshLayout but sets no refresh listener or refreshing state on
   * it. Any pull-to-refresh behavior must be wired through this field after bind returns.
   */
  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final LinearLayout layoutVerified;

  @NonNull
  public final LinearLayout llContactInformation;

  @NonNull
  public final LinearLayout llDeliveryAddress;

  @NonNull
  public final LinearLayout menuBarLayout;

  @NonNull
  public final TextView textAddNewAddress;

  /**
   * A TextView rather than an EditText, so the binding gives it no editable text. Its content is
   * whatever the layout or a setText call puts there.
   */
  @NonNull
  public final TextView textDateOfBirth;

  @NonNull
  public final TextView textDeliveryAddress;

  @NonNull
  public final TextView textDescribeYourselfLength;

  @NonNull
  public final TextView textResidentialAddress;

  @NonNull
  public final TextView textSpokenLanguages;

  @NonNull
  public final TextView textUnableToFindAddress;

  /**
   * Last in both field and lookup order, so it is the final view bind checks before building the
   * binding.
   */
  @NonNull
  public final TextView tvTitleSpoken;

  /**
   * Stores each reference as given, with no checks; bind is its only caller and has already
   * rejected nulls. Parameters follow the fields' alphabetical order, and many adjacent ones share
   * a type, such as the fourteen EditText values. Two swapped arguments would still compile and
   * silently point fields at the wrong views. Adding a view means updating the field, this list,
   * the assignments, the lookup and the call in bind together.
   */
  private ActivityEditProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonBack2, @NonNull ImageView buttonDateOfBirth,
      @NonNull Button buttonPushNotificationSettings, @NonNull Button buttonSave,
      @NonNull ImageButton buttonSelectCoverPhoto, @NonNull ImageButton buttonSelectProfilePhoto,
      @NonNull ImageView buttonSpokenLanguages, @NonNull CheckBox checkBoxFemale,
      @NonNull CheckBox checkBoxMale, @NonNull CheckBox checkBoxSameAsResidentialAddress,
      @NonNull EditText editTextAddressToBeGenerated, @NonNull EditText editTextContactNumber,
      @NonNull EditText editTextDescribeYourself, @NonNull EditText editTextEmail,
      @NonNull EditText editTextEmergencyContactNumber, @NonNull EditText editTextEmergencyEmail,
      @NonNull EditText editTextEmergencyFirstName, @NonNull EditText editTextEmergencyLastName,
      @NonNull EditText editTextEmergencyRelationship, @NonNull EditText editTextFirstName,
      @NonNull EditText editTextIdentificationNo, @NonNull EditText editTextLastName,
      @NonNull EditText editTextNationality, @NonNull EditText editTextUnitNumber,
      @NonNull ImageView imageCoverPhoto, @NonNull ImageView imageEmergencyFlag,
      @NonNull ImageView imageFlag, @NonNull ImageView imageNationality,
      @NonNull ImageView imagePlus, @NonNull ImageView imageProfilePicture,
      @NonNull TextView labelAddressToBeGenerated, @NonNull TextView labelContactNumber,
      @NonNull TextView labelCountryCode, @NonNull TextView labelDateOfBirth,
      @NonNull TextView labelEmail, @NonNull TextView labelEmergencyContactNumber,
      @NonNull TextView labelEmergencyCountryCode, @NonNull TextView labelEmergencyEmail,
      @NonNull TextView labelEmergencyFirstName, @NonNull TextView labelEmergencyLastName,
      @NonNull TextView labelEmergencyRelationship, @NonNull TextView labelFirstName,
      @NonNull TextView labelLastName, @NonNull TextView labelNationality,
      @NonNull TextView labelNric, @NonNull TextView labelSpokenLanguages,
      @NonNull TextView labelUnitNumber, @NonNull LinearLayout layoutAddNewDeliveryAddress,
      @NonNull View layoutAddressTouchTarget, @NonNull LinearLayout layoutCountryCode,
      @NonNull LinearLayout layoutDob, @NonNull LinearLayout layoutEmergencyCountryCode,
      @NonNull LinearLayout layoutFirstName, @NonNull LinearLayout layoutIdentificationNo,
      @NonNull LinearLayout layoutLastName, @NonNull LinearLayout layoutNationality,
      @NonNull FrameLayout layoutProfilePicture, @NonNull NestedScrollView layoutScrollview,
      @NonNull View layoutSpokenLanguagesTouchTarget,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull LinearLayout layoutVerified,
      @NonNull LinearLayout llContactInformation, @NonNull LinearLayout llDeliveryAddress,
      @NonNull LinearLayout menuBarLayout, @NonNull TextView textAddNewAddress,
      @NonNull TextView textDateOfBirth, @NonNull TextView textDeliveryAddress,
      @NonNull TextView textDescribeYourselfLength, @NonNull TextView textResidentialAddress,
      @NonNull TextView textSpokenLanguages, @NonNull TextView textUnableToFindAddress,
      @NonNull TextView tvTitleSpoken) {
    this.rootView = rootView;
    this.buttonBack2 = buttonBack2;
    this.buttonDateOfBirth = buttonDateOfBirth;
    this.buttonPushNotificationSettings = buttonPushNotificationSettings;
    this.buttonSave = buttonSave;
    this.buttonSelectCoverPhoto = buttonSelectCoverPhoto;
    this.buttonSelectProfilePhoto = buttonSelectProfilePhoto;
    this.buttonSpokenLanguages = buttonSpokenLanguages;
    this.checkBoxFemale = checkBoxFemale;
    this.checkBoxMale = checkBoxMale;
    this.checkBoxSameAsResidentialAddress = checkBoxSameAsResidentialAddress;
    this.editTextAddressToBeGenerated = editTextAddressToBeGenerated;
    this.editTextContactNumber = editTextContactNumber;
    this.editTextDescribeYourself = editTextDescribeYourself;
    this.editTextEmail = editTextEmail;
    this.editTextEmergencyContactNumber = editTextEmergencyContactNumber;
    this.editTextEmergencyEmail = editTextEmergencyEmail;
    this.editTextEmergencyFirstName = editTextEmergencyFirstName;
    this.editTextEmergencyLastName = editTextEmergencyLastName;
    this.editTextEmergencyRelationship = editTextEmergencyRelationship;
    this.editTextFirstName = editTextFirstName;
    this.editTextIdentificationNo = editTextIdentificationNo;
    this.editTextLastName = editTextLastName;
    this.editTextNationality = editTextNationality;
    this.editTextUnitNumber = editTextUnitNumber;
    this.imageCoverPhoto = imageCoverPhoto;
    this.imageEmergencyFlag = imageEmergencyFlag;
    this.imageFlag = imageFlag;
    this.imageNationality = imageNationality;
    this.imagePlus = imagePlus;
    this.imageProfilePicture = imageProfilePicture;
    this.labelAddressToBeGenerated = labelAddressToBeGenerated;
    this.labelContactNumber = labelContactNumber;
    this.labelCountryCode = labelCountryCode;
    this.labelDateOfBirth = labelDateOfBirth;
    this.labelEmail = labelEmail;
    this.labelEmergencyContactNumber = labelEmergencyContactNumber;
    this.labelEmergencyCountryCode = labelEmergencyCountryCode;
    this.labelEmergencyEmail = labelEmergencyEmail;
    this.labelEmergencyFirstName = labelEmergencyFirstName;
    this.labelEmergencyLastName = labelEmergencyLastName;
    this.labelEmergencyRelationship = labelEmergencyRelationship;
    this.labelFirstName = labelFirstName;
    this.labelLastName = labelLastName;
    this.labelNationality = labelNationality;
    this.labelNric = labelNric;
    this.labelSpokenLanguages = labelSpokenLanguages;
    this.labelUnitNumber = labelUnitNumber;
    this.layoutAddNewDeliveryAddress = layoutAddNewDeliveryAddress;
    this.layoutAddressTouchTarget = layoutAddressTouchTarget;
    this.layoutCountryCode = layoutCountryCode;
    this.layoutDob = layoutDob;
    this.layoutEmergencyCountryCode = layoutEmergencyCountryCode;
    this.layoutFirstName = layoutFirstName;
    this.layoutIdentificationNo = layoutIdentificationNo;
    this.layoutLastName = layoutLastName;
    this.layoutNationality = layoutNationality;
    this.layoutProfilePicture = layoutProfilePicture;
    this.layoutScrollview = layoutScrollview;
    this.layoutSpokenLanguagesTouchTarget = layoutSpokenLanguagesTouchTarget;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.layoutVerified = layoutVerified;
    this.llContactInformation = llContactInformation;
    this.llDeliveryAddress = llDeliveryAddress;
    this.menuBarLayout = menuBarLayout;
    this.textAddNewAddress = textAddNewAddress;
    this.textDateOfBirth = textDateOfBirth;
    this.textDeliveryAddress = textDeliveryAddress;
    this.textDescribeYourselfLength = textDescribeYourselfLength;
    this.textResidentialAddress = textResidentialAddress;
    this.textSpokenLanguages = textSpokenLanguages;
    this.textUnableToFindAddress = textUnableToFindAddress;
    this.tvTitleSpoken = tvTitleSpoken;
  }

  /**
   * Returns the view that was passed to bind, cast to RelativeLayout, and the same object on every
   * call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. With a null parent, LayoutInflater builds no
   * LayoutParams for the root, so layout_width and layout_height on the layout's top element have
   * no effect until the root is added to a parent.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams for the root from the layout's
   * attributes, even though attaching is decided separately by attachToParent.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent. That root is what bind must receive, because its lookups search below it.
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Attaching happens before bind runs, so if bind then throws, the root stays added to parent
    // and no binding is returned. With attachToParent true and parent null, the addView call
    // throws NullPointerException before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns the result of bind unchanged, so a missing view surfaces from this method as the
    // NullPointerException that bind throws.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry all the required IDs, not only one produced by
   * inflate, and the passed view becomes the binding root. Each call repeats one tree search per
   * field, 72 in all, so repeated calls on the same root repeat that work.
   */
  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first one missing is reported by its ID.
    int id;
    // A labeled block used as a forward jump. Each break leaves the block with id still holding
    // the ID just tried, skips the constructor call and reaches the error path after the block.
    // Getting through to the end of the block means every lookup succeeded, and the method returns
    // from inside it.
    missingId: {
      // Setting id before each lookup is what lets the error path name the right view. A lookup
      // added without its own assignment would report the previous view's ID instead.
      id = R.id.buttonBack2;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      // Its generic result is cast to the declared type on assignment, so an incompatible class
      // under this ID throws ClassCastException here rather than the missing-ID exception.
      ImageView buttonBack2 = ViewBindings.findChildViewById(rootView, id);
      // A null result breaks out at once, so later views are not looked up. When several IDs are
      // missing, only the first in this alphabetical order is named.
      if (buttonBack2 == null) {
        break missingId;
      }

      id = R.id.buttonDateOfBirth;
      ImageView buttonDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (buttonDateOfBirth == null) {
        break missingId;
      }

      id = R.id.buttonPushNotificationSettings;
      Button buttonPushNotificationSettings = ViewBindings.findChildViewById(rootView, id);
      // Worked case: if buttonBack2 and buttonDateOfBirth are found but this view is absent, id
      // equals R.id.buttonPushNotificationSettings at the break. The exception message then ends
      // with that ID's resource name, and the remaining 69 lookups never run.
      if (buttonPushNotificationSettings == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.buttonSelectCoverPhoto;
      ImageButton buttonSelectCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectCoverPhoto == null) {
        break missingId;
      }

      id = R.id.buttonSelectProfilePhoto;
      ImageButton buttonSelectProfilePhoto = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectProfilePhoto == null) {
        break missingId;
      }

      id = R.id.buttonSpokenLanguages;
      ImageView buttonSpokenLanguages = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpokenLanguages == null) {
        break missingId;
      }

      id = R.id.checkBoxFemale;
      CheckBox checkBoxFemale = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFemale == null) {
        break missingId;
      }

      id = R.id.checkBoxMale;
      CheckBox checkBoxMale = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMale == null) {
        break missingId;
      }

      id = R.id.checkBoxSameAsResidentialAddress;
      CheckBox checkBoxSameAsResidentialAddress = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSameAsResidentialAddress == null) {
        break missingId;
      }

      id = R.id.editTextAddressToBeGenerated;
      EditText editTextAddressToBeGenerated = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddressToBeGenerated == null) {
        break missingId;
      }

      id = R.id.editTextContactNumber;
      EditText editTextContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextContactNumber == null) {
        break missingId;
      }

      id = R.id.editTextDescribeYourself;
      EditText editTextDescribeYourself = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescribeYourself == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      EditText editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextEmergencyContactNumber;
      EditText editTextEmergencyContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmergencyContactNumber == null) {
        break missingId;
      }

      id = R.id.editTextEmergencyEmail;
      EditText editTextEmergencyEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmergencyEmail == null) {
        break missingId;
      }

      id = R.id.editTextEmergencyFirstName;
      EditText editTextEmergencyFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmergencyFirstName == null) {
        break missingId;
      }

      id = R.id.editTextEmergencyLastName;
      EditText editTextEmergencyLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmergencyLastName == null) {
        break missingId;
      }

      id = R.id.editTextEmergencyRelationship;
      EditText editTextEmergencyRelationship = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmergencyRelationship == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      EditText editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextIdentificationNo;
      EditText editTextIdentificationNo = ViewBindings.findChildViewById(rootView, id);
      if (editTextIdentificationNo == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      EditText editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextNationality;
      EditText editTextNationality = ViewBindings.findChildViewById(rootView, id);
      if (editTextNationality == null) {
        break missingId;
      }

      id = R.id.editTextUnitNumber;
      EditText editTextUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (editTextUnitNumber == null) {
        break missingId;
      }

      id = R.id.imageCoverPhoto;
      ImageView imageCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverPhoto == null) {
        break missingId;
      }

      id = R.id.imageEmergencyFlag;
      ImageView imageEmergencyFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageEmergencyFlag == null) {
        break missingId;
      }

      id = R.id.imageFlag;
      ImageView imageFlag = ViewBindings.findChildViewById(rootView, id);
      if (imageFlag == null) {
        break missingId;
      }

      id = R.id.imageNationality;
      ImageView imageNationality = ViewBindings.findChildViewById(rootView, id);
      if (imageNationality == null) {
        break missingId;
      }

      id = R.id.imagePlus;
      ImageView imagePlus = ViewBindings.findChildViewById(rootView, id);
      if (imagePlus == null) {
        break missingId;
      }

      id = R.id.imageProfilePicture;
      ImageView imageProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (imageProfilePicture == null) {
        break missingId;
      }

      id = R.id.labelAddressToBeGenerated;
      TextView labelAddressToBeGenerated = ViewBindings.findChildViewById(rootView, id);
      if (labelAddressToBeGenerated == null) {
        break missingId;
      }

      id = R.id.labelContactNumber;
      TextView labelContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelContactNumber == null) {
        break missingId;
      }

      id = R.id.labelCountryCode;
      TextView labelCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (labelCountryCode == null) {
        break missingId;
      }

      id = R.id.labelDateOfBirth;
      TextView labelDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (labelDateOfBirth == null) {
        break missingId;
      }

      id = R.id.labelEmail;
      TextView labelEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmail == null) {
        break missingId;
      }

      id = R.id.labelEmergencyContactNumber;
      TextView labelEmergencyContactNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelEmergencyContactNumber == null) {
        break missingId;
      }

      id = R.id.labelEmergencyCountryCode;
      TextView labelEmergencyCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (labelEmergencyCountryCode == null) {
        break missingId;
      }

      id = R.id.labelEmergencyEmail;
      TextView labelEmergencyEmail = ViewBindings.findChildViewById(rootView, id);
      if (labelEmergencyEmail == null) {
        break missingId;
      }

      id = R.id.labelEmergencyFirstName;
      TextView labelEmergencyFirstName = ViewBindings.findChildViewById(rootView, id);
      if (labelEmergencyFirstName == null) {
        break missingId;
      }

      id = R.id.labelEmergencyLastName;
      TextView labelEmergencyLastName = ViewBindings.findChildViewById(rootView, id);
      if (labelEmergencyLastName == null) {
        break missingId;
      }

      id = R.id.labelEmergencyRelationship;
      TextView labelEmergencyRelationship = ViewBindings.findChildViewById(rootView, id);
      if (labelEmergencyRelationship == null) {
        break missingId;
      }

      id = R.id.labelFirstName;
      TextView labelFirstName = ViewBindings.findChildViewById(rootView, id);
      if (labelFirstName == null) {
        break missingId;
      }

      id = R.id.labelLastName;
      TextView labelLastName = ViewBindings.findChildViewById(rootView, id);
      if (labelLastName == null) {
        break missingId;
      }

      id = R.id.labelNationality;
      TextView labelNationality = ViewBindings.findChildViewById(rootView, id);
      if (labelNationality == null) {
        break missingId;
      }

      id = R.id.labelNric;
      TextView labelNric = ViewBindings.findChildViewById(rootView, id);
      if (labelNric == null) {
        break missingId;
      }

      id = R.id.labelSpokenLanguages;
      TextView labelSpokenLanguages = ViewBindings.findChildViewById(rootView, id);
      if (labelSpokenLanguages == null) {
        break missingId;
      }

      id = R.id.labelUnitNumber;
      TextView labelUnitNumber = ViewBindings.findChildViewById(rootView, id);
      if (labelUnitNumber == null) {
        break missingId;
      }

      id = R.id.layoutAddNewDeliveryAddress;
      LinearLayout layoutAddNewDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNewDeliveryAddress == null) {
        break missingId;
      }

      // The declared type is View, so the inserted cast always succeeds and this lookup can fail
      // only by returning null.
      id = R.id.layoutAddressTouchTarget;
      View layoutAddressTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddressTouchTarget == null) {
        break missingId;
      }

      id = R.id.layoutCountryCode;
      LinearLayout layoutCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountryCode == null) {
        break missingId;
      }

      id = R.id.layoutDob;
      LinearLayout layoutDob = ViewBindings.findChildViewById(rootView, id);
      if (layoutDob == null) {
        break missingId;
      }

      id = R.id.layoutEmergencyCountryCode;
      LinearLayout layoutEmergencyCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmergencyCountryCode == null) {
        break missingId;
      }

      id = R.id.layoutFirstName;
      LinearLayout layoutFirstName = ViewBindings.findChildViewById(rootView, id);
      if (layoutFirstName == null) {
        break missingId;
      }

      id = R.id.layoutIdentificationNo;
      LinearLayout layoutIdentificationNo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdentificationNo == null) {
        break missingId;
      }

      id = R.id.layoutLastName;
      LinearLayout layoutLastName = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastName == null) {
        break missingId;
      }

      id = R.id.layoutNationality;
      LinearLayout layoutNationality = ViewBindings.findChildViewById(rootView, id);
      if (layoutNationality == null) {
        break missingId;
      }

      id = R.id.layoutProfilePicture;
      FrameLayout layoutProfilePicture = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfilePicture == null) {
        break missingId;
      }

      // The cast to NestedScrollView applies when the result is assigned. A view found under this
      // ID with another class throws ClassCastException even though the ID exists.
      id = R.id.layoutScrollview;
      NestedScrollView layoutScrollview = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollview == null) {
        break missingId;
      }

      id = R.id.layoutSpokenLanguagesTouchTarget;
      View layoutSpokenLanguagesTouchTarget = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpokenLanguagesTouchTarget == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.layoutVerified;
      LinearLayout layoutVerified = ViewBindings.findChildViewById(rootView, id);
      if (layoutVerified == null) {
        break missingId;
      }

      id = R.id.llContactInformation;
      LinearLayout llContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (llContactInformation == null) {
        break missingId;
      }

      id = R.id.llDeliveryAddress;
      LinearLayout llDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.menuBarLayout;
      LinearLayout menuBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuBarLayout == null) {
        break missingId;
      }

      id = R.id.textAddNewAddress;
      TextView textAddNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddNewAddress == null) {
        break missingId;
      }

      id = R.id.textDateOfBirth;
      TextView textDateOfBirth = ViewBindings.findChildViewById(rootView, id);
      if (textDateOfBirth == null) {
        break missingId;
      }

      id = R.id.textDeliveryAddress;
      TextView textDeliveryAddress = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryAddress == null) {
        break missingId;
      }

      id = R.id.textDescribeYourselfLength;
      TextView textDescribeYourselfLength = ViewBindings.findChildViewById(rootView, id);
      if (textDescribeYourselfLength == null) {
        break missingId;
      }

      id = R.id.textResidentialAddress;
      TextView textResidentialAddress = ViewBindings.findChildViewById(rootView, id);
      if (textResidentialAddress == null) {
        break missingId;
      }

      id = R.id.textSpokenLanguages;
      TextView textSpokenLanguages = ViewBindings.findChildViewById(rootView, id);
      if (textSpokenLanguages == null) {
        break missingId;
      }

      id = R.id.textUnableToFindAddress;
      TextView textUnableToFindAddress = ViewBindings.findChildViewById(rootView, id);
      if (textUnableToFindAddress == null) {
        break missingId;
      }

      // The last lookup. Passing this check means all 72 views were found, and control falls
      // through to the constructor call.
      id = R.id.tvTitleSpoken;
      TextView tvTitleSpoken = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSpoken == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeded, so a root that is not a RelativeLayout
      // fails with ClassCastException here, never with the missing-ID message. Arguments must keep
      // the constructor's parameter order exactly.
      return new ActivityEditProfileBinding((RelativeLayout) rootView, buttonBack2,
          buttonDateOfBirth, buttonPushNotificationSettings, buttonSave, buttonSelectCoverPhoto,
          buttonSelectProfilePhoto, buttonSpokenLanguages, checkBoxFemale, checkBoxMale,
          checkBoxSameAsResidentialAddress, editTextAddressToBeGenerated, editTextContactNumber,
          editTextDescribeYourself, editTextEmail, editTextEmergencyContactNumber,
          editTextEmergencyEmail, editTextEmergencyFirstName, editTextEmergencyLastName,
          editTextEmergencyRelationship, editTextFirstName, editTextIdentificationNo,
          editTextLastName, editTextNationality, editTextUnitNumber, imageCoverPhoto,
          imageEmergencyFlag, imageFlag, imageNationality, imagePlus, imageProfilePicture,
          labelAddressToBeGenerated, labelContactNumber, labelCountryCode, labelDateOfBirth,
          labelEmail, labelEmergencyContactNumber, labelEmergencyCountryCode, labelEmergencyEmail,
          labelEmergencyFirstName, labelEmergencyLastName, labelEmergencyRelationship,
          labelFirstName, labelLastName, labelNationality, labelNric, labelSpokenLanguages,
          labelUnitNumber, layoutAddNewDeliveryAddress, layoutAddressTouchTarget,
          layoutCountryCode, layoutDob, layoutEmergencyCountryCode, layoutFirstName,
          layoutIdentificationNo, layoutLastName, layoutNationality, layoutProfilePicture,
          layoutScrollview, layoutSpokenLanguagesTouchTarget, layoutSwipeRefresh, layoutVerified,
          llContactInformation, llDeliveryAddress, menuBarLayout, textAddNewAddress,
          textDateOfBirth, textDeliveryAddress, textDescribeYourselfLength, textResidentialAddress,
          textSpokenLanguages, textUnableToFindAddress, tvTitleSpoken);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:type/entry, so if the final lookup failed the message ends with id/tvTitleSpoken.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods never
    // receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
