/*
 * Connects the views of an EditProfileActivity layout to the activity's fields and sends their
 * clicks to its handler methods, under ButterKnife's Unbinder contract. The constructor looks up
 * each view by resource id under one root view and stores it in the matching activity field,
 * type-checked where a widget type is named. For clickable views it also installs a debouncing
 * listener that calls one activity method. It keeps its own reference to each view that got a
 * listener, because unbind clears the activity's fields before it detaches those listeners. The
 * object binds once at construction, and unbind can run only once after that.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

/**
 * The bound period runs from the constructor to unbind. The activity must declare every field
 * assigned here with a type that accepts the value assigned, or this class does not compile.
 */
public class EditProfileActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind, which checks it for null to detect a second
   * call.
   */
  private EditProfileActivity target;

  /**
   * References to each view that received a click listener, kept so that unbind can remove the
   * listener after the activity's fields are already null. They are non-null for the whole bound
   * period, because the lookup that fills each one throws when the view is missing.
   */
  private View buttonSelectCoverPhotoView;
  private View buttonSelectProfilePhotoView;
  private View buttonDateOfBirthView;
  private View buttonSaveView;
  private View layoutAddNewDeliveryAddressView;
  private View layoutCountryCodeView;
  private View layoutEmergencyCountryCodeView;
  private View imageNationalityView;
  private View editTextNationalityView;
  private View textDateOfBirthView;
  private View layoutSpokenLanguagesTouchTargetView;
  private View labelNationalityView;
  private View checkBoxMaleView;
  private View checkBoxFemaleView;
  private View buttonBackView;
  private View layoutAddressTouchTargetView;
  /**
   * buttonBack2 and buttonPushNotificationSettings have no activity field. These two references
   * are the only handle on those views, and they exist solely so unbind can detach their
   * listeners.
   */
  private View buttonBack2View;
  private View buttonPushNotificationSettingsView;

  /**
   * Binds against the window's decor view, so lookups reach any view in the activity's window.
   * Call it only after the content view has been set; before that, the first required lookup
   * fails.
   */
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. If any id is missing or holds the wrong widget type,
   * the constructor throws at that step. Fields and listeners already set on earlier views stay
   * set on the activity, since nothing is rolled back.
   */
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener. The view is
    // found once, cast into the field, saved in this class, and then given its listener.
    View view;
    // The description string is used only in the exception message when the lookup fails. It names
    // both the field and the method so the error points at every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.buttonSelectCoverPhoto, "field 'buttonSelectCoverPhoto' and method 'chooseNewProfilePhoto'");
    target.buttonSelectCoverPhoto = Utils.castView(view, R.id.buttonSelectCoverPhoto, "field 'buttonSelectCoverPhoto'", ImageButton.class);
    buttonSelectCoverPhotoView = view;
    // A DebouncingOnClickListener passes on one click and then ignores further clicks until a
    // reset posted to the view runs. A quick double tap therefore calls the handler once. The gate
    // is shared by all such listeners, so taps on two different bound views in that window also
    // fire only once. The anonymous class captures the final target parameter, which is why unbind
    // must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseNewProfilePhoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonSelectProfilePhoto, "field 'buttonSelectProfilePhoto' and method 'chooseNewCoverPhoto'");
    target.buttonSelectProfilePhoto = Utils.castView(view, R.id.buttonSelectProfilePhoto, "field 'buttonSelectProfilePhoto'", ImageButton.class);
    buttonSelectProfilePhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseNewCoverPhoto();
      }
    });
    // This icon and the textDateOfBirth view further down both call showSelectDateDialog, so a
    // change to that method affects both entry points.
    view = Utils.findRequiredView(source, R.id.buttonDateOfBirth, "field 'buttonDateOfBirth' and method 'showSelectDateDialog'");
    target.buttonDateOfBirth = Utils.castView(view, R.id.buttonDateOfBirth, "field 'buttonDateOfBirth'", ImageView.class);
    buttonDateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSelectDateDialog();
      }
    });
    // The debounce keeps a fast double tap on save from calling validateAndSaveProfile twice
    // before the reset runs.
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'validateAndSaveProfile'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.validateAndSaveProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAddNewDeliveryAddress, "field 'layoutAddNewDeliveryAddress' and method 'addNewDeliveryAddress'");
    target.layoutAddNewDeliveryAddress = Utils.castView(view, R.id.layoutAddNewDeliveryAddress, "field 'layoutAddNewDeliveryAddress'", LinearLayout.class);
    layoutAddNewDeliveryAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addNewDeliveryAddress();
      }
    });
    // Views that are only shown or read, never clicked, are found and cast in one call. No
    // reference to them is kept in this class because they have no listener to remove.
    target.layoutVerified = Utils.findRequiredViewAsType(source, R.id.layoutVerified, "field 'layoutVerified'", LinearLayout.class);
    target.layoutNationality = Utils.findRequiredViewAsType(source, R.id.layoutNationality, "field 'layoutNationality'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layoutCountryCode, "field 'layoutCountryCode' and method 'chooseCountryCode'");
    target.layoutCountryCode = Utils.castView(view, R.id.layoutCountryCode, "field 'layoutCountryCode'", LinearLayout.class);
    layoutCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseCountryCode();
      }
    });
    // The emergency country code row is bound separately from the main one, with its own handler,
    // so the two pickers can be changed independently.
    view = Utils.findRequiredView(source, R.id.layoutEmergencyCountryCode, "field 'layoutEmergencyCountryCode' and method 'chooseEmergencyCountryCode'");
    target.layoutEmergencyCountryCode = Utils.castView(view, R.id.layoutEmergencyCountryCode, "field 'layoutEmergencyCountryCode'", LinearLayout.class);
    layoutEmergencyCountryCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.chooseEmergencyCountryCode();
      }
    });
    target.imageCoverPhoto = Utils.findRequiredViewAsType(source, R.id.imageCoverPhoto, "field 'imageCoverPhoto'", ImageView.class);
    // Nationality can be picked from three views: this flag image, the nationality text field and
    // its label. Each gets its own listener, but all three call showNationalityPicker.
    view = Utils.findRequiredView(source, R.id.imageNationality, "field 'imageNationality' and method 'showNationalityPicker'");
    target.imageNationality = Utils.castView(view, R.id.imageNationality, "field 'imageNationality'", ImageView.class);
    imageNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNationalityPicker();
      }
    });
    target.imagePlus = Utils.findRequiredViewAsType(source, R.id.imagePlus, "field 'imagePlus'", ImageView.class);
    target.imageFlag = Utils.findRequiredViewAsType(source, R.id.imageFlag, "field 'imageFlag'", ImageView.class);
    target.imageEmergencyFlag = Utils.findRequiredViewAsType(source, R.id.imageEmergencyFlag, "field 'imageEmergencyFlag'", ImageView.class);
    target.imageProfilePicture = Utils.findRequiredViewAsType(source, R.id.imageProfilePicture, "field 'imageProfilePicture'", ImageView.class);
    target.editTextFirstName = Utils.findRequiredViewAsType(source, R.id.editTextFirstName, "field 'editTextFirstName'", EditText.class);
    target.editTextLastName = Utils.findRequiredViewAsType(source, R.id.editTextLastName, "field 'editTextLastName'", EditText.class);
    target.editTextIdentificationNo = Utils.findRequiredViewAsType(source, R.id.editTextIdentificationNo, "field 'editTextIdentificationNo'", EditText.class);
    // The click listener on this EditText makes a tap on the field call the nationality picker
    // handler, in addition to the field's own behaviour.
    view = Utils.findRequiredView(source, R.id.editTextNationality, "field 'editTextNationality' and method 'showNationalityPicker'");
    target.editTextNationality = Utils.castView(view, R.id.editTextNationality, "field 'editTextNationality'", EditText.class);
    editTextNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNationalityPicker();
      }
    });
    view = Utils.findRequiredView(source, R.id.textDateOfBirth, "field 'textDateOfBirth' and method 'showSelectDateDialog'");
    target.textDateOfBirth = Utils.castView(view, R.id.textDateOfBirth, "field 'textDateOfBirth'", TextView.class);
    textDateOfBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showSelectDateDialog();
      }
    });
    target.editTextEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmail, "field 'editTextEmail'", EditText.class);
    target.editTextContactNumber = Utils.findRequiredViewAsType(source, R.id.editTextContactNumber, "field 'editTextContactNumber'", EditText.class);
    target.editTextEmergencyFirstName = Utils.findRequiredViewAsType(source, R.id.editTextEmergencyFirstName, "field 'editTextEmergencyFirstName'", EditText.class);
    target.editTextEmergencyLastName = Utils.findRequiredViewAsType(source, R.id.editTextEmergencyLastName, "field 'editTextEmergencyLastName'", EditText.class);
    target.editTextEmergencyEmail = Utils.findRequiredViewAsType(source, R.id.editTextEmergencyEmail, "field 'editTextEmergencyEmail'", EditText.class);
    target.editTextEmergencyContactNumber = Utils.findRequiredViewAsType(source, R.id.editTextEmergencyContactNumber, "field 'editTextEmergencyContactNumber'", EditText.class);
    target.editTextEmergencyRelationship = Utils.findRequiredViewAsType(source, R.id.editTextEmergencyRelationship, "field 'editTextEmergencyRelationship'", EditText.class);
    target.editTextUnitNumber = Utils.findRequiredViewAsType(source, R.id.editTextUnitNumber, "field 'editTextUnitNumber'", EditText.class);
    target.editTextAddressToBeGenerated = Utils.findRequiredViewAsType(source, R.id.editTextAddressToBeGenerated, "field 'editTextAddressToBeGenerated'", EditText.class);
    target.editTextDescribeYourself = Utils.findRequiredViewAsType(source, R.id.editTextDescribeYourself, "field 'editTextDescribeYourself'", EditText.class);
    target.textSpokenLanguages = Utils.findRequiredViewAsType(source, R.id.textSpokenLanguages, "field 'textSpokenLanguages'", TextView.class);
    // The activity field is assigned the found view directly, with no castView call, so that field
    // accepts a plain View. The address touch target further down is bound the same way.
    view = Utils.findRequiredView(source, R.id.layoutSpokenLanguagesTouchTarget, "field 'layoutSpokenLanguagesTouchTarget' and method 'showChooseSpokenLanguageDialog'");
    target.layoutSpokenLanguagesTouchTarget = view;
    layoutSpokenLanguagesTouchTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showChooseSpokenLanguageDialog();
      }
    });
    target.labelFirstName = Utils.findRequiredViewAsType(source, R.id.labelFirstName, "field 'labelFirstName'", TextView.class);
    target.labelLastName = Utils.findRequiredViewAsType(source, R.id.labelLastName, "field 'labelLastName'", TextView.class);
    target.labelNric = Utils.findRequiredViewAsType(source, R.id.labelNric, "field 'labelNric'", TextView.class);
    view = Utils.findRequiredView(source, R.id.labelNationality, "field 'labelNationality' and method 'showNationalityPicker'");
    target.labelNationality = Utils.castView(view, R.id.labelNationality, "field 'labelNationality'", TextView.class);
    labelNationalityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showNationalityPicker();
      }
    });
    target.labelDateOfBirth = Utils.findRequiredViewAsType(source, R.id.labelDateOfBirth, "field 'labelDateOfBirth'", TextView.class);
    target.labelEmail = Utils.findRequiredViewAsType(source, R.id.labelEmail, "field 'labelEmail'", TextView.class);
    target.labelContactNumber = Utils.findRequiredViewAsType(source, R.id.labelContactNumber, "field 'labelContactNumber'", TextView.class);
    target.labelEmergencyFirstName = Utils.findRequiredViewAsType(source, R.id.labelEmergencyFirstName, "field 'labelEmergencyFirstName'", TextView.class);
    target.labelEmergencyLastName = Utils.findRequiredViewAsType(source, R.id.labelEmergencyLastName, "field 'labelEmergencyLastName'", TextView.class);
    target.labelEmergencyEmail = Utils.findRequiredViewAsType(source, R.id.labelEmergencyEmail, "field 'labelEmergencyEmail'", TextView.class);
    target.labelEmergencyContactNumber = Utils.findRequiredViewAsType(source, R.id.labelEmergencyContactNumber, "field 'labelEmergencyContactNumber'", TextView.class);
    target.labelEmergencyRelationship = Utils.findRequiredViewAsType(source, R.id.labelEmergencyRelationship, "field 'labelEmergencyRelationship'", TextView.class);
    target.labelUnitNumber = Utils.findRequiredViewAsType(source, R.id.labelUnitNumber, "field 'labelUnitNumber'", TextView.class);
    target.labelSpokenLanguages = Utils.findRequiredViewAsType(source, R.id.labelSpokenLanguages, "field 'labelSpokenLanguages'", TextView.class);
    target.labelCountryCode = Utils.findRequiredViewAsType(source, R.id.labelCountryCode, "field 'labelCountryCode'", TextView.class);
    target.labelEmergencyCountryCode = Utils.findRequiredViewAsType(source, R.id.labelEmergencyCountryCode, "field 'labelEmergencyCountryCode'", TextView.class);
    target.textAddNewAddress = Utils.findRequiredViewAsType(source, R.id.textAddNewAddress, "field 'textAddNewAddress'", TextView.class);
    target.textResidentialAddress = Utils.findRequiredViewAsType(source, R.id.textResidentialAddress, "field 'textResidentialAddress'", TextView.class);
    target.textDescribeYourselfLength = Utils.findRequiredViewAsType(source, R.id.textDescribeYourselfLength, "field 'textDescribeYourselfLength'", TextView.class);
    // The male and female checkboxes each call their own handler. Nothing in this binding makes
    // the two boxes exclusive of each other.
    view = Utils.findRequiredView(source, R.id.checkBoxMale, "field 'checkBoxMale' and method 'identifyAsMale'");
    target.checkBoxMale = Utils.castView(view, R.id.checkBoxMale, "field 'checkBoxMale'", CheckBox.class);
    checkBoxMaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.identifyAsMale();
      }
    });
    view = Utils.findRequiredView(source, R.id.checkBoxFemale, "field 'checkBoxFemale' and method 'identifyAsFemale'");
    target.checkBoxFemale = Utils.castView(view, R.id.checkBoxFemale, "field 'checkBoxFemale'", CheckBox.class);
    checkBoxFemaleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.identifyAsFemale();
      }
    });
    // This checkbox gets a field but no click binding here.
    target.checkBoxSameAsResidentialAddress = Utils.findRequiredViewAsType(source, R.id.checkBoxSameAsResidentialAddress, "field 'checkBoxSameAsResidentialAddress'", CheckBox.class);
    // The layout id is spelled layoutScrollview, while the field and description use
    // layoutScrollView. Keep both spellings as they are when renaming either one.
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layoutScrollview, "field 'layoutScrollView'", NestedScrollView.class);
    // Bound with findRequiredView alone, so there is no widget type check and the field only has
    // to accept a View. The identification, name and date-of-birth layouts below are bound the
    // same way.
    target.menuBarLayout = Utils.findRequiredView(source, R.id.menuBarLayout, "field 'menuBarLayout'");
    // Both back buttons call close. buttonBack also fills an activity field, while buttonBack2
    // further down is bound only for its click.
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'close'");
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    target.layoutIdentificationNo = Utils.findRequiredView(source, R.id.layoutIdentificationNo, "field 'layoutIdentificationNo'");
    target.layoutFirstName = Utils.findRequiredView(source, R.id.layoutFirstName, "field 'layoutFirstName'");
    target.layoutLastName = Utils.findRequiredView(source, R.id.layoutLastName, "field 'layoutLastName'");
    target.layoutDob = Utils.findRequiredView(source, R.id.layoutDob, "field 'layoutDob'");
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    target.textDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.textDeliveryAddress, "field 'textDeliveryAddress'", TextView.class);
    target.labelAddressToBeGenerated = Utils.findRequiredViewAsType(source, R.id.labelAddressToBeGenerated, "field 'labelAddressToBeGenerated'", TextView.class);
    // Taps anywhere on the address touch area go to showPlaceAutoCompletePage. The raw View is
    // stored without a type check.
    view = Utils.findRequiredView(source, R.id.layoutAddressTouchTarget, "field 'layoutAddressTouchTarget' and method 'showPlaceAutoCompletePage'");
    target.layoutAddressTouchTarget = view;
    layoutAddressTouchTargetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showPlaceAutoCompletePage();
      }
    });
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.textUnableToFindAddress = Utils.findRequiredViewAsType(source, R.id.textUnableToFindAddress, "field 'textUnableToFindAddress'", TextView.class);
    // Method-only binding: the description names just the method, and the view is kept only in
    // this class, because the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.buttonBack2, "method 'close'");
    buttonBack2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    // Also method-only. After binding, this class's field is the only reference this code holds to
    // the push notification settings button.
    view = Utils.findRequiredView(source, R.id.buttonPushNotificationSettings, "method 'goToPushNotificationSettings'");
    buttonPushNotificationSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToPushNotificationSettings();
      }
    });
  }

  /**
   * Reads target into a local and nulls this.target before anything else, so a second call throws
   * IllegalStateException instead of clearing everything again. Activity fields are cleared first
   * and listeners detached second; the view references saved in this class are what make the
   * second phase possible once the fields are null.
   */
  @Override
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block the activity holds none of the bound views. Any later read of these fields,
    // for example from a callback that was already queued, gets null.
    target.buttonSelectCoverPhoto = null;
    target.buttonSelectProfilePhoto = null;
    target.buttonDateOfBirth = null;
    target.buttonSave = null;
    target.layoutAddNewDeliveryAddress = null;
    target.layoutVerified = null;
    target.layoutNationality = null;
    target.layoutCountryCode = null;
    target.layoutEmergencyCountryCode = null;
    target.imageCoverPhoto = null;
    target.imageNationality = null;
    target.imagePlus = null;
    target.imageFlag = null;
    target.imageEmergencyFlag = null;
    target.imageProfilePicture = null;
    target.editTextFirstName = null;
    target.editTextLastName = null;
    target.editTextIdentificationNo = null;
    target.editTextNationality = null;
    target.textDateOfBirth = null;
    target.editTextEmail = null;
    target.editTextContactNumber = null;
    target.editTextEmergencyFirstName = null;
    target.editTextEmergencyLastName = null;
    target.editTextEmergencyEmail = null;
    target.editTextEmergencyContactNumber = null;
    target.editTextEmergencyRelationship = null;
    target.editTextUnitNumber = null;
    target.editTextAddressToBeGenerated = null;
    target.editTextDescribeYourself = null;
    target.textSpokenLanguages = null;
    target.layoutSpokenLanguagesTouchTarget = null;
    target.labelFirstName = null;
    target.labelLastName = null;
    target.labelNric = null;
    target.labelNationality = null;
    target.labelDateOfBirth = null;
    target.labelEmail = null;
    target.labelContactNumber = null;
    target.labelEmergencyFirstName = null;
    target.labelEmergencyLastName = null;
    target.labelEmergencyEmail = null;
    target.labelEmergencyContactNumber = null;
    target.labelEmergencyRelationship = null;
    target.labelUnitNumber = null;
    target.labelSpokenLanguages = null;
    target.labelCountryCode = null;
    target.labelEmergencyCountryCode = null;
    target.textAddNewAddress = null;
    target.textResidentialAddress = null;
    target.textDescribeYourselfLength = null;
    target.checkBoxMale = null;
    target.checkBoxFemale = null;
    target.checkBoxSameAsResidentialAddress = null;
    target.layoutScrollView = null;
    target.menuBarLayout = null;
    target.buttonBack = null;
    target.layoutIdentificationNo = null;
    target.layoutFirstName = null;
    target.layoutLastName = null;
    target.layoutDob = null;
    target.layoutSwipeRefresh = null;
    target.textDeliveryAddress = null;
    target.labelAddressToBeGenerated = null;
    target.layoutAddressTouchTarget = null;
    target.textTitle = null;
    target.textUnableToFindAddress = null;

    // Removing each listener drops the view's reference to the anonymous listener, and through it
    // to the activity, so a view that outlives the activity no longer keeps it reachable. Every
    // saved reference is non-null here, because the constructor either filled all of them or threw
    // before an instance existed.
    buttonSelectCoverPhotoView.setOnClickListener(null);
    buttonSelectCoverPhotoView = null;
    buttonSelectProfilePhotoView.setOnClickListener(null);
    buttonSelectProfilePhotoView = null;
    buttonDateOfBirthView.setOnClickListener(null);
    buttonDateOfBirthView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    layoutAddNewDeliveryAddressView.setOnClickListener(null);
    layoutAddNewDeliveryAddressView = null;
    layoutCountryCodeView.setOnClickListener(null);
    layoutCountryCodeView = null;
    layoutEmergencyCountryCodeView.setOnClickListener(null);
    layoutEmergencyCountryCodeView = null;
    imageNationalityView.setOnClickListener(null);
    imageNationalityView = null;
    editTextNationalityView.setOnClickListener(null);
    editTextNationalityView = null;
    textDateOfBirthView.setOnClickListener(null);
    textDateOfBirthView = null;
    layoutSpokenLanguagesTouchTargetView.setOnClickListener(null);
    layoutSpokenLanguagesTouchTargetView = null;
    labelNationalityView.setOnClickListener(null);
    labelNationalityView = null;
    checkBoxMaleView.setOnClickListener(null);
    checkBoxMaleView = null;
    checkBoxFemaleView.setOnClickListener(null);
    checkBoxFemaleView = null;
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
    layoutAddressTouchTargetView.setOnClickListener(null);
    layoutAddressTouchTargetView = null;
    buttonBack2View.setOnClickListener(null);
    buttonBack2View = null;
    buttonPushNotificationSettingsView.setOnClickListener(null);
    buttonPushNotificationSettingsView = null;
  }
}
