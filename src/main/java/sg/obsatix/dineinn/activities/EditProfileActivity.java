package sg.obsatix.dineinn.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.CountryPickerListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.parceler.Parcels;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.backend.UserInterface;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DiaLogChooseLanguage;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.ItemLanguage;
import sg.obsatix.dineinn.models.PostUpdateUser;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.models.UserLocation;
import sg.obsatix.dineinn.models.UserResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;
import sg.obsatix.dineinn.view.ColorClickableSpan;

import timber.log.Timber;

/**
 * Legacy profile editor (MyProfileFragment, request code 15): personal details, emergency contact, NRIC (hosts),
 * residential address, spoken languages, photos. Loads and saves through the endpoints of EditProfileFragment
 * and sets RESULT_OK once the profile is saved.
 */
public class EditProfileActivity extends BaseActivity implements JsonCallback, PopupCallback {
    private static final int DESCRIPTION_MAX_LENGTH = 500;

    @BindView(R.id.buttonSelectCoverPhoto)
    ImageButton buttonSelectCoverPhoto;
    @BindView(R.id.buttonSelectProfilePhoto)
    ImageButton buttonSelectProfilePhoto;
    @BindView(R.id.buttonDateOfBirth)
    ImageView buttonDateOfBirth;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    @BindView(R.id.layoutAddNewDeliveryAddress)
    LinearLayout layoutAddNewDeliveryAddress;
    @BindView(R.id.layoutVerified)
    LinearLayout layoutVerified;
    @BindView(R.id.layoutNationality)
    LinearLayout layoutNationality;
    @BindView(R.id.layoutCountryCode)
    LinearLayout layoutCountryCode;
    @BindView(R.id.layoutEmergencyCountryCode)
    LinearLayout layoutEmergencyCountryCode;
    @BindView(R.id.imageCoverPhoto)
    ImageView imageCoverPhoto;
    @BindView(R.id.imageNationality)
    ImageView imageNationality;
    @BindView(R.id.imagePlus)
    ImageView imagePlus;
    @BindView(R.id.imageFlag)
    ImageView imageFlag;
    @BindView(R.id.imageEmergencyFlag)
    ImageView imageEmergencyFlag;
    @BindView(R.id.imageProfilePicture)
    ImageView imageProfilePicture;
    @BindView(R.id.editTextFirstName)
    EditText editTextFirstName;
    @BindView(R.id.editTextLastName)
    EditText editTextLastName;
    @BindView(R.id.editTextIdentificationNo)
    EditText editTextIdentificationNo;
    @BindView(R.id.editTextNationality)
    EditText editTextNationality;
    @BindView(R.id.textDateOfBirth)
    TextView textDateOfBirth;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;
    @BindView(R.id.editTextContactNumber)
    EditText editTextContactNumber;
    @BindView(R.id.editTextEmergencyFirstName)
    EditText editTextEmergencyFirstName;
    @BindView(R.id.editTextEmergencyLastName)
    EditText editTextEmergencyLastName;
    @BindView(R.id.editTextEmergencyEmail)
    EditText editTextEmergencyEmail;
    @BindView(R.id.editTextEmergencyContactNumber)
    EditText editTextEmergencyContactNumber;
    @BindView(R.id.editTextEmergencyRelationship)
    EditText editTextEmergencyRelationship;
    @BindView(R.id.editTextUnitNumber)
    EditText editTextUnitNumber;
    @BindView(R.id.editTextAddressToBeGenerated)
    EditText editTextAddressToBeGenerated;
    @BindView(R.id.editTextDescribeYourself)
    EditText editTextDescribeYourself;
    @BindView(R.id.textSpokenLanguages)
    TextView textSpokenLanguages;
    @BindView(R.id.layoutSpokenLanguagesTouchTarget)
    View layoutSpokenLanguagesTouchTarget;
    @BindView(R.id.labelFirstName)
    TextView labelFirstName;
    @BindView(R.id.labelLastName)
    TextView labelLastName;
    @BindView(R.id.labelNric)
    TextView labelNric;
    @BindView(R.id.labelNationality)
    TextView labelNationality;
    @BindView(R.id.labelDateOfBirth)
    TextView labelDateOfBirth;
    @BindView(R.id.labelEmail)
    TextView labelEmail;
    @BindView(R.id.labelContactNumber)
    TextView labelContactNumber;
    @BindView(R.id.labelEmergencyFirstName)
    TextView labelEmergencyFirstName;
    @BindView(R.id.labelEmergencyLastName)
    TextView labelEmergencyLastName;
    @BindView(R.id.labelEmergencyEmail)
    TextView labelEmergencyEmail;
    @BindView(R.id.labelEmergencyContactNumber)
    TextView labelEmergencyContactNumber;
    @BindView(R.id.labelEmergencyRelationship)
    TextView labelEmergencyRelationship;
    @BindView(R.id.labelUnitNumber)
    TextView labelUnitNumber;
    @BindView(R.id.labelSpokenLanguages)
    TextView labelSpokenLanguages;
    @BindView(R.id.labelCountryCode)
    TextView labelCountryCode;
    @BindView(R.id.labelEmergencyCountryCode)
    TextView labelEmergencyCountryCode;
    @BindView(R.id.textAddNewAddress)
    TextView textAddNewAddress;
    @BindView(R.id.textResidentialAddress)
    TextView textResidentialAddress;
    @BindView(R.id.textDescribeYourselfLength)
    TextView textDescribeYourselfLength;
    @BindView(R.id.checkBoxMale)
    CheckBox checkBoxMale;
    @BindView(R.id.checkBoxFemale)
    CheckBox checkBoxFemale;
    @BindView(R.id.checkBoxSameAsResidentialAddress)
    CheckBox checkBoxSameAsResidentialAddress;
    @BindView(R.id.layoutScrollview)
    NestedScrollView layoutScrollView;
    @BindView(R.id.menuBarLayout)
    View menuBarLayout;
    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.layoutIdentificationNo)
    View layoutIdentificationNo;
    @BindView(R.id.layoutFirstName)
    View layoutFirstName;
    @BindView(R.id.layoutLastName)
    View layoutLastName;
    @BindView(R.id.layoutDob)
    View layoutDob;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.textDeliveryAddress)
    TextView textDeliveryAddress;
    @BindView(R.id.labelAddressToBeGenerated)
    TextView labelAddressToBeGenerated;
    @BindView(R.id.layoutAddressTouchTarget)
    View layoutAddressTouchTarget;
    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.textUnableToFindAddress)
    TextView textUnableToFindAddress;

    private User user;
    private UserLocation residentialLocation;
    private Place residentialPlace;
    private ArrayList<String> spokenLanguages = new ArrayList<>();

    private UCrop.Options uCropOptionsCoverPhoto;
    private UCrop.Options uCropOptionsProfilePhoto;
    private Uri uriPhoto;
    private int imageRequestId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        ButterKnife.bind(this);

        initUI();
        initCropOptions();
        getUserEdit();
    }

    // ==== UI ====

    private void initUI() {
        textTitle.setText(R.string.activity_title_edit_profile);

        Utils.setupEditTextLabels(editTextFirstName, labelFirstName);
        Utils.setupEditTextLabels(editTextLastName, labelLastName);
        Utils.setupEditTextLabels(editTextIdentificationNo, labelNric);
        Utils.setupEditTextLabels(editTextNationality, labelNationality);
        Utils.setupTextViewLabels(textDateOfBirth, labelDateOfBirth);
        Utils.setupEditTextLabels(editTextEmail, labelEmail);
        Utils.setupEditTextLabels(editTextContactNumber, labelContactNumber);
        Utils.setupEditTextLabels(editTextEmergencyFirstName, labelEmergencyFirstName);
        Utils.setupEditTextLabels(editTextEmergencyLastName, labelEmergencyLastName);
        Utils.setupEditTextLabels(editTextEmergencyEmail, labelEmergencyEmail);
        Utils.setupEditTextLabels(editTextEmergencyContactNumber, labelEmergencyContactNumber);
        Utils.setupEditTextLabels(editTextEmergencyRelationship, labelEmergencyRelationship);
        Utils.setupEditTextLabels(editTextUnitNumber, labelUnitNumber);
        Utils.setupEditTextLabels(editTextAddressToBeGenerated, labelAddressToBeGenerated);
        Utils.setupTextViewLabels(textSpokenLanguages, labelSpokenLanguages);

        // nationality and residential address are picked, not typed
        editTextNationality.setFocusable(false);
        editTextAddressToBeGenerated.setFocusable(false);
        editTextAddressToBeGenerated.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlaceAutoCompletePage();
            }
        });

        editTextUnitNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus && editTextUnitNumber.getText().toString().isEmpty()) {
                    editTextUnitNumber.setText("#");
                    editTextUnitNumber.setSelection(1);
                }
            }
        });

        editTextDescribeYourself.setFilters(new InputFilter[]{new InputFilter.LengthFilter(DESCRIPTION_MAX_LENGTH)});
        editTextDescribeYourself.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateDescriptionLength();
            }
        });
        updateDescriptionLength();

        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getUserEdit();
            }
        });

        // "Unable to find your address? Email us."
        SpannableStringBuilder builder = new SpannableStringBuilder();
        ColorClickableSpan emailSpan = new ColorClickableSpan(
                ContextCompat.getColor(this, R.color.orange),
                ContextCompat.getColor(this, R.color.orange),
                ContextCompat.getColor(this, R.color.transparent),
                Utils.getFontRegular(this)) {
            @Override
            public void onClick(View widget) {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"enquiries@mail.example"});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.text_i_am_having_problems_finding_my_address));
                if (emailIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(emailIntent);
                }
            }
        };
        builder.append(getString(R.string.text_cannot_find_address_explanation_1)).append(" ");
        int start = builder.length();
        builder.append(getString(R.string.text_cannot_find_address_explanation_2));
        builder.setSpan(emailSpan, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(".");
        textUnableToFindAddress.setText(builder);
        textUnableToFindAddress.setHighlightColor(Color.TRANSPARENT);
        textUnableToFindAddress.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void updateDescriptionLength() {
        textDescribeYourselfLength.setText(String.format(Locale.US, "%d/%d",
                editTextDescribeYourself.getText().length(), DESCRIPTION_MAX_LENGTH));
    }

    private void initCropOptions() {
        uCropOptionsCoverPhoto = newCropOptions();
        uCropOptionsProfilePhoto = newCropOptions();
        uCropOptionsProfilePhoto.setCircleDimmedLayer(true);
    }

    private UCrop.Options newCropOptions() {
        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.black));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        options.setActiveWidgetColor(ContextCompat.getColor(this, R.color.salmon));
        options.setToolbarWidgetColor(ContextCompat.getColor(this, R.color.salmon));
        options.setShowCropGrid(false);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(100);
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.SCALE);
        return options;
    }

    // ==== Load the profile (users/{id}/edit) ====

    private void getUserEdit() {
        layoutSwipeRefresh.setRefreshing(true);
        DineInnRetrofit.getInstance().create(UserInterface.class)
                .editUserProfile(Prefs.getJWToken(), Prefs.getUserInfo().getId())
                .enqueue(new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        layoutSwipeRefresh.setRefreshing(false);
                        if (response.isSuccessful()) {
                            if (response.body().getResponse_code().equalsIgnoreCase("0")) {
                                user = response.body().getUser();
                                Prefs.setUserInfo(user);
                                if (!isFinishing()) populateData();
                            } else {
                                Utils.showMessageDialog(EditProfileActivity.this, getString(R.string.dialog_title_oops), response.body().getResponse_message());
                            }
                        } else {
                            Utils.showMessageDialog(EditProfileActivity.this, getString(R.string.dialog_title_oops), Utils.parseError(response).getResponse_message());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        layoutSwipeRefresh.setRefreshing(false);
                        t.printStackTrace();
                        Toast.makeText(EditProfileActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void populateData() {
        Glide.with(this).load(user.getCover_photo_large_thumbnail())
                .placeholder(R.color.gray)
                .centerCrop()
                .into(imageCoverPhoto);
        Glide.with(this).load(user.getLarge_thumbnail())
                .placeholder(R.drawable.placeholder_circle_gray)
                .bitmapTransform(new CropCircleTransformation(this))
                .into(imageProfilePicture);

        layoutVerified.setVisibility(user.isSms_verified() ? View.VISIBLE : View.GONE);
        editTextFirstName.setText(Utils.capitalizeFirstLetter(user.getFirst_name()));
        editTextLastName.setText(Utils.capitalizeFirstLetter(user.getLast_name()));

        // the NRIC is only asked from hosts
        layoutIdentificationNo.setVisibility(user.getHost() != null ? View.VISIBLE : View.GONE);
        editTextIdentificationNo.setText(user.getIc());

        editTextNationality.setText(TextUtils.isEmpty(user.getNationality()) ? "" : Utils.capitalizeFirstLetter(user.getNationality()));
        textDateOfBirth.setText(TextUtils.isEmpty(user.getDob()) ? "" : Utils.getDateFormat(user.getDob(), "yyyy-MM-dd", "dd MMM yyyy"));
        checkBoxMale.setChecked(getString(R.string.male).equalsIgnoreCase(user.getGender()));
        checkBoxFemale.setChecked(getString(R.string.female).equalsIgnoreCase(user.getGender()));

        editTextEmail.setText(user.getEmail());
        editTextContactNumber.setText(user.getContact_number());
        showCountry(Utils.getCountryByDialCode(user.getContact_number_country_code()), imageFlag, labelCountryCode);

        editTextEmergencyFirstName.setText(user.getNok_first_name());
        editTextEmergencyLastName.setText(user.getNok_last_name());
        editTextEmergencyEmail.setText(user.getNok_email());
        editTextEmergencyContactNumber.setText(user.getNok_contact_number());
        editTextEmergencyRelationship.setText(user.getNok_relationship());
        showCountry(Utils.getCountryByDialCode(user.getNok_contact_number_country_code()), imageEmergencyFlag, labelEmergencyCountryCode);

        spokenLanguages = user.getLanguages() != null ? new ArrayList<>(user.getLanguages()) : new ArrayList<String>();
        textSpokenLanguages.setText(TextUtils.join(", ", spokenLanguages));

        editTextDescribeYourself.setText(user.getDescription());

        // residential address and default delivery address
        residentialLocation = null;
        residentialPlace = null;
        UserLocation deliveryLocation = null;
        if (user.getUser_locations() != null) {
            for (UserLocation userLocation : user.getUser_locations()) {
                if (userLocation.isResidential_address() && residentialLocation == null) {
                    residentialLocation = userLocation;
                }
                if (userLocation.isDefault_delivery_address() && deliveryLocation == null) {
                    deliveryLocation = userLocation;
                }
            }
        }
        editTextAddressToBeGenerated.setText(residentialLocation != null ? residentialLocation.getAddress() : "");
        editTextUnitNumber.setText(residentialLocation != null ? residentialLocation.getUnit_no() : "");
        checkBoxSameAsResidentialAddress.setChecked(residentialLocation != null && residentialLocation == deliveryLocation);
        if (deliveryLocation != null) {
            String address = deliveryLocation.getAddress();
            if (!TextUtils.isEmpty(deliveryLocation.getUnit_no())) {
                address += System.getProperty("line.separator") + deliveryLocation.getUnit_no();
            }
            textDeliveryAddress.setText(address);
            textDeliveryAddress.setVisibility(View.VISIBLE);
        } else {
            textDeliveryAddress.setVisibility(View.GONE);
        }
    }

    /** Shows a country's flag and dial code, Singapore when none is stored. */
    private void showCountry(Country country, ImageView flag, TextView dialCode) {
        if (country == null) {
            country = Country.getCountryByISO("SG");
        }
        flag.setImageDrawable(ContextCompat.getDrawable(this, country.getFlag()));
        dialCode.setText(country.getDialCode());
    }

    // ==== Clicks (bound in EditProfileActivity_ViewBinding) ====

    @OnClick(R.id.buttonSelectCoverPhoto)
    public void chooseNewProfilePhoto() {
        // the cover button: gallery 11, camera 13, then a 16:9 crop
        new DialogChooseImage(this, 11, this, 13, false).show();
    }

    @OnClick(R.id.buttonSelectProfilePhoto)
    public void chooseNewCoverPhoto() {
        // the profile photo button: gallery 10, camera 12, then a square crop
        new DialogChooseImage(this, 10, this, 12, false).show();
    }

    @OnClick({R.id.buttonDateOfBirth, R.id.textDateOfBirth})
    public void showSelectDateDialog() {
        Utils.showDialogSelectDate(this, textDateOfBirth, "dd MMM yyyy");
    }

    @OnClick(R.id.checkBoxMale)
    public void identifyAsMale() {
        checkBoxMale.setChecked(true);
        checkBoxFemale.setChecked(false);
    }

    @OnClick(R.id.checkBoxFemale)
    public void identifyAsFemale() {
        checkBoxFemale.setChecked(true);
        checkBoxMale.setChecked(false);
    }

    @OnClick({R.id.imageNationality, R.id.editTextNationality, R.id.labelNationality})
    public void showNationalityPicker() {
        List<String> nationalities = Prefs.getEnvironmentVariableInf().getNationalities();
        new DialogChooseSingleItemList(this, this, Constants.ID_POPUP_CHOOSE_LIST_ITEM, nationalities,
                getString(R.string.dialog_title_nationality), "").show();
    }

    @OnClick(R.id.layoutCountryCode)
    public void chooseCountryCode() {
        selectCountryCode(imageFlag, labelCountryCode);
    }

    @OnClick(R.id.layoutEmergencyCountryCode)
    public void chooseEmergencyCountryCode() {
        selectCountryCode(imageEmergencyFlag, labelEmergencyCountryCode);
    }

    private void selectCountryCode(final ImageView flag, final TextView dialCode) {
        final CountryPicker picker = CountryPicker.newInstance(getString(R.string.title_select_country));
        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String countryDialCode, int flagDrawableResID) {
                flag.setImageDrawable(ContextCompat.getDrawable(EditProfileActivity.this, flagDrawableResID));
                dialCode.setText(countryDialCode);
                picker.dismiss();
            }
        });
        picker.show(getSupportFragmentManager(), "COUNTRY_PICKER");
    }

    @OnClick(R.id.layoutSpokenLanguagesTouchTarget)
    public void showChooseSpokenLanguageDialog() {
        ArrayList<ItemLanguage> languages = new ArrayList<>();
        for (String language : Prefs.getEnvironmentVariableInf().getLanguages()) {
            languages.add(new ItemLanguage(language, spokenLanguages.contains(language)));
        }
        new DiaLogChooseLanguage(this, this, languages).show();
    }

    @OnClick(R.id.layoutAddressTouchTarget)
    public void showPlaceAutoCompletePage() {
        try {
            Intent autocompleteIntent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, Constants.placeFields)
                    .setCountry("SG")
                    .build(this);
            startActivityForResult(autocompleteIntent, 20);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
        }
    }

    @OnClick(R.id.layoutAddNewDeliveryAddress)
    public void addNewDeliveryAddress() {
        Intent intent = new Intent(this, AddEditDeliveryAddressActivity2.class);
        intent.putExtra("MODE", "ADD");
        startActivityForResult(intent, 21);
    }

    @OnClick(R.id.buttonPushNotificationSettings)
    public void goToPushNotificationSettings() {
        if (user == null || user.getNotification_configurations() == null) {
            return;
        }
        Intent intent = new Intent(this, NotificationSettingsActivity.class);
        intent.putExtra("PUSH_NOTIFICATION_SETTINGS", Parcels.wrap(user.getNotification_configurations()));
        startActivityForResult(intent, 16);
    }

    @OnClick({R.id.buttonBack, R.id.buttonBack2})
    public void close() {
        Utils.hideSoftKeyboard(this);
        finish();
    }

    // ==== Save the profile (PATCH users/{id}) ====

    @OnClick(R.id.buttonSave)
    public void validateAndSaveProfile() {
        if (user != null && validate()) {
            updateUser();
        }
    }

    private boolean validate() {
        String error = null;
        String dialCode = labelCountryCode.getText().toString();
        String nokEmail = editTextEmergencyEmail.getText().toString().trim();
        if (TextUtils.isEmpty(editTextFirstName.getText().toString().trim())) {
            error = getString(R.string.msg_error_empty_first_name);
        } else if (TextUtils.isEmpty(editTextLastName.getText().toString().trim())) {
            error = getString(R.string.msg_error_empty_last_name);
        } else if (user.getHost() != null && !Utils.validateNric(editTextIdentificationNo.getText().toString())) {
            error = getString(R.string.msg_error_invalid_nric);
        } else if (!checkBoxMale.isChecked() && !checkBoxFemale.isChecked()) {
            error = getString(R.string.msg_error_empty_gender);
        } else if (TextUtils.isEmpty(editTextNationality.getText().toString().trim())) {
            error = getString(R.string.msg_error_empty_nationality);
        } else if (TextUtils.isEmpty(textDateOfBirth.getText().toString())) {
            error = getString(R.string.msg_error_empty_date_of_birth);
        } else if (!Utils.isValidEmail(editTextEmail.getText().toString().trim())) {
            error = getString(R.string.msg_error_invalid_email);
        } else if (TextUtils.isEmpty(editTextContactNumber.getText().toString().trim())) {
            error = getString(R.string.msg_error_empty_mobile_number);
        } else if ("+65".equals(dialCode) && !Utils.isValidSGNumber(editTextContactNumber.getText().toString())) {
            error = getString(R.string.msg_error_sg_number_required);
        } else if (!TextUtils.isEmpty(nokEmail) && !Utils.isValidEmail(nokEmail)) {
            error = getString(R.string.msg_error_invalid_email);
        }
        if (error != null) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), error);
            return false;
        }
        return true;
    }

    private String isoCodeOf(TextView dialCode) {
        Country country = Utils.getCountryByDialCode(dialCode.getText().toString());
        return country != null ? country.getCode().toLowerCase(Locale.US) : null;
    }

    private void updateUser() {
        PostUpdateUser body = new PostUpdateUser();
        body.setFirst_name(editTextFirstName.getText().toString().trim());
        body.setLast_name(editTextLastName.getText().toString().trim());
        body.setIc(user.getHost() != null ? editTextIdentificationNo.getText().toString().trim().toUpperCase(Locale.US) : user.getIc());
        body.setGender(checkBoxMale.isChecked() ? getString(R.string.male).toLowerCase(Locale.US) : getString(R.string.female).toLowerCase(Locale.US));
        body.setNationality(editTextNationality.getText().toString().trim());
        body.setDob(Utils.getDateFormat(textDateOfBirth.getText().toString(), "dd MMM yyyy", "dd-MM-yyyy"));
        body.setEmail(editTextEmail.getText().toString().trim());
        body.setContact_number(editTextContactNumber.getText().toString().trim());
        body.setContact_number_country_code(isoCodeOf(labelCountryCode));
        body.setNok_first_name(editTextEmergencyFirstName.getText().toString().trim());
        body.setNok_last_name(editTextEmergencyLastName.getText().toString().trim());
        body.setNok_email(editTextEmergencyEmail.getText().toString().trim());
        body.setNok_contact_number(editTextEmergencyContactNumber.getText().toString().trim());
        body.setNok_contact_number_country_code(isoCodeOf(labelEmergencyCountryCode));
        body.setNok_relationship(editTextEmergencyRelationship.getText().toString().trim());
        body.setDescription(editTextDescribeYourself.getText().toString().trim());
        body.setLanguage_list(spokenLanguages);

        UserLocation residential = buildResidentialLocation(body);
        if (residential != null) {
            List<UserLocation> locations = new ArrayList<>();
            locations.add(residential);
            body.setUser_locations(locations);
        }

        Utils.showLoadingDialog(this);
        DineInnRetrofit.getInstance().create(UserInterface.class)
                .updateUserProfile(Prefs.getJWToken(), Prefs.getUserInfo().getId(), body)
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        Utils.hideLoadingDialog();
                        if (response.isSuccessful()) {
                            if (response.body().getResponse_code().equalsIgnoreCase("0")) {
                                setResult(RESULT_OK);
                                new DialogOK(EditProfileActivity.this, response.body().getResponse_message(),
                                        getString(R.string.dialog_title_hello), EditProfileActivity.this, Constants.ID_POPUP_OK).show();
                            } else {
                                Utils.showMessageDialog(EditProfileActivity.this, getString(R.string.dialog_title_oops), response.body().getResponse_message());
                            }
                        } else {
                            Utils.showMessageDialog(EditProfileActivity.this, getString(R.string.dialog_title_oops), Utils.parseError(response).getResponse_message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        Utils.hideLoadingDialog();
                        t.printStackTrace();
                        Toast.makeText(EditProfileActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /** The residential address (the stored one updated, or a new one from Places); null when there is none. */
    private UserLocation buildResidentialLocation(PostUpdateUser body) {
        if (residentialLocation == null && residentialPlace == null) {
            return null;
        }
        UserLocation location = residentialLocation != null ? residentialLocation : new UserLocation();
        if (residentialPlace != null) {
            location.setAddress(residentialPlace.getAddress());
            location.setPlace_id(residentialPlace.getId());
            if (residentialPlace.getLatLng() != null) {
                location.setLatitude(residentialPlace.getLatLng().latitude);
                location.setLongitude(residentialPlace.getLatLng().longitude);
            }
        }
        if (TextUtils.isEmpty(location.getName())) {
            location.setName(getString(R.string.text_residential_address));
        }
        String unitNo = editTextUnitNumber.getText().toString().trim();
        location.setUnit_no("#".equals(unitNo) ? "" : unitNo);
        location.setFirst_name(editTextFirstName.getText().toString().trim());
        location.setLast_name(editTextLastName.getText().toString().trim());
        location.setContact_number(editTextContactNumber.getText().toString().trim());
        location.setContact_number_country_code(isoCodeOf(labelCountryCode));
        location.setResidential_address(true);
        location.setDefault_delivery_address(checkBoxSameAsResidentialAddress.isChecked());
        return location;
    }

    // ==== Photos (users/{id}/upload-avatar, users/{id}/upload-cover-photo) ====

    private void choseImageDevice(int requestId) {
        imageRequestId = requestId;
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 44, permission);
            return;
        }
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_picture)), requestId);
    }

    private void openBackCamera(int requestId) {
        imageRequestId = requestId;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
                && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            String[] permissions = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? new String[]{Manifest.permission.CAMERA}
                    : new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            EasyPermissions.requestPermissions(this, getString(R.string.msg_error_camera_permission_required), 14, permissions);
            return;
        }
        try {
            File destinationFile = File.createTempFile("DineInnTemp", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            uriPhoto = FileProvider.getUriForFile(this, "sg.obsatix.dineinn.provider", destinationFile);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
            startActivityForResult(intent, requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        if (requestCode == 44) {
            if (granted) {
                choseImageDevice(imageRequestId);
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_storage_permission_required));
            }
        } else if (requestCode == 14) {
            if (granted) {
                openBackCamera(imageRequestId);
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_camera_permission_required));
            }
        }
    }

    private void cropImage(Uri source, UCrop.Options options, float ratioX, float ratioY, int requestCode) {
        try {
            File destinationFile = File.createTempFile("DineInnTempCropped", ".jpg", getExternalFilesDir(Environment.DIRECTORY_PICTURES));
            UCrop.of(source, Uri.fromFile(destinationFile))
                    .withOptions(options)
                    .withAspectRatio(ratioX, ratioY)
                    .start(this, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
        }
    }

    /** Shows the cropped image and uploads it as base64 once Glide has decoded it. */
    private void showAndUpload(Uri croppedUri, ImageView target, final boolean isCover) {
        com.bumptech.glide.BitmapRequestBuilder<Uri, Bitmap> request = Glide.with(this).load(croppedUri).asBitmap();
        if (isCover) {
            request = request.placeholder(R.color.gray).centerCrop();
        } else {
            request = request.transform(new CropCircleTransformation(this));
        }
        request.listener(new RequestListener<Uri, Bitmap>() {
            @Override
            public boolean onException(Exception e, Uri uri, Target<Bitmap> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Bitmap resource, Uri uri, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                String body = "{\"image_string\":\"" + Utils.getEncoded64ImageStringFromBitmap(resource) + "\"}";
                int userId = Prefs.getUserInfo().getId();
                if (isCover) {
                    new DownloadAsyncTask(EditProfileActivity.this, String.format(Locale.US, "users/%d/upload-cover-photo", userId),
                            Constants.ID_METHOD_UPDATE_COVER_PHOTO, EditProfileActivity.this, true, (byte) 2, body);
                } else {
                    new DownloadAsyncTask(EditProfileActivity.this, String.format(Locale.US, "users/%d/upload-avatar", userId),
                            Constants.ID_METHOD_UPDATE_AVATAR_PHOTO, EditProfileActivity.this, true, (byte) 2, body);
                }
                return false;
            }
        }).into(target);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == UCrop.RESULT_ERROR) {
            Timber.e(UCrop.getError(data));
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            return;
        }
        if (requestCode == 20) {
            if (resultCode == RESULT_OK) {
                residentialPlace = Autocomplete.getPlaceFromIntent(data);
                editTextAddressToBeGenerated.setText(residentialPlace.getAddress());
            } else if (resultCode == AutocompleteActivity.RESULT_ERROR) {
                Status status = Autocomplete.getStatusFromIntent(data);
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), status.getStatusMessage());
            }
            return;
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 10: // avatar from gallery
                cropImage(data.getData(), uCropOptionsProfilePhoto, 1, 1, 31);
                break;
            case 12: // avatar from camera
                cropImage(uriPhoto, uCropOptionsProfilePhoto, 1, 1, 31);
                break;
            case 11: // cover from gallery
                cropImage(data.getData(), uCropOptionsCoverPhoto, 16, 9, 30);
                break;
            case 13: // cover from camera
                cropImage(uriPhoto, uCropOptionsCoverPhoto, 16, 9, 30);
                break;
            case 30:
                showAndUpload(UCrop.getOutput(data), imageCoverPhoto, true);
                break;
            case 31:
                showAndUpload(UCrop.getOutput(data), imageProfilePicture, false);
                break;
            case 16: // notification settings saved
            case 21: // new delivery address added
                getUserEdit();
                break;
            default:
                break;
        }
    }

    // ==== Callbacks ====

    @Override
    public void jsonCallback(Object result, int methodId, int statusCode) {
        if (methodId == Constants.ID_METHOD_UPDATE_COVER_PHOTO || methodId == Constants.ID_METHOD_UPDATE_AVATAR_PHOTO) {
            sg.obsatix.dineinn.models.Response response = (sg.obsatix.dineinn.models.Response) result;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                if (response.getToken() != null) {
                    Prefs.setJWToken(response.getToken());
                }
                setResult(RESULT_OK);
                Toast.makeText(this, getString(methodId == Constants.ID_METHOD_UPDATE_COVER_PHOTO
                        ? R.string.toast_cover_photo_uploaded : R.string.toast_avatar_uploaded), Toast.LENGTH_LONG).show();
                getUserEdit();
            } else {
                Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int methodId) {
        Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), errorMessage);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void popUpCallback(Object result, int popupId, Object extra, int optionBack, int optionExtra) {
        if (popupId == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY) {
            choseImageDevice(optionBack);
        } else if (popupId == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO) {
            openBackCamera(optionExtra);
        } else if (popupId == Constants.ID_POPUP_CHOOSE_LIST_ITEM) {
            editTextNationality.setText(result.toString());
        } else if (popupId == Constants.ID_POPUP_CHOOSE_LANGUAGE_DONE) {
            spokenLanguages = (ArrayList<String>) result;
            textSpokenLanguages.setText(TextUtils.join(", ", spokenLanguages));
        } else if (popupId == Constants.ID_POPUP_OK) {
            finish();
        }
    }
}
