/*
 * Lets the signed-in user view and edit their profile: it loads the profile from the server, fills
 * the form, checks the input and sends updates back. Tapping the banner or avatar goes through an
 * image chooser, a storage or camera permission check, a UCrop crop step and a Glide load, and the
 * resulting bitmap is uploaded as a Base64 JSON string. Retrofit callbacks handle loading and
 * saving the profile. The photo uploads, the link request and the account-removal requests go
 * through DownloadAsyncTask, which reports back to jsonCallback by a method id. Request codes are
 * stored in imageRequestId so a flow can resume after a permission prompt, and the server profile
 * is kept in userEditInfo, which later steps read.
 */
package sg.obsatix.dineinn.fragments;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.mukesh.countrypicker.Country;
import com.mukesh.countrypicker.CountryPicker;
import com.mukesh.countrypicker.CountryPickerListener;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import pub.devrel.easypermissions.EasyPermissions;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.WebViewActivity2;
import sg.obsatix.dineinn.adapters.ListStringSpinerAdapter;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.backend.UserInterface;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.customviews.SelectAgainSpinner;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.EnvironmentVariablesResponse;
import sg.obsatix.dineinn.models.PostUpdateUser;
import sg.obsatix.dineinn.models.SingpassLinkResponse;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.models.UserResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * Acts as its own click listener for the form, as the dialogs' PopupCallback, and as the
 * JsonCallback target for every DownloadAsyncTask it starts, so one instance routes all of these
 * results.
 */
public class EditProfileFragment extends Fragment implements View.OnClickListener, PopupCallback, JsonCallback {
    /**
     * View references bound in initUI. Each layoutX container forwards taps to its spinner, and
     * the text views beside the spinners hold the values that validate and updateUser read.
     */
    TextView textViewEditProfilePicture;
    ImageView imageAvatar;
    TextView textViewEditProfileBanner;
    ImageView imageViewProfileBanner;
    EditText editTextProfileBio;
    EditText editTextFirstName;
    EditText editTextLastName;
    LinearLayout layoutGender;
    SelectAgainSpinner spinerGender;
    TextView textViewGender;
    LinearLayout layoutNational;
    SelectAgainSpinner spinerNational;
    TextView textViewNational;
    LinearLayout layoutBirthDay;
    TextView textViewBirdDay;
    TextView textViewContryCode;
    ImageView imageFlag;
    EditText editTextContactNumber;
    EditText editTextEmail;
    Button buttonSave;
    Button buttonGenerateLink;
    Button buttonRemoveAccount;
    RelativeLayout layoutSingPassLink;

    /**
     * The profile last returned by getUserEdit. It stays null until the first successful load, and
     * updateUser reads it without a null check, so saving expects the profile to have loaded.
     */
    private User userEditInfo;
    /**
     * Read from Prefs in initUI. Its nationalities list feeds the nationality spinner.
     */
    private EnvironmentVariablesResponse environmentVariableInf;

    /**
     * UCrop settings for the 16:9 banner crop (request 30) and the square avatar crop (request
     * 31), built in onCreateView and used only in onActivityResult.
     */
    private UCrop.Options uCropOptionsCoverPhoto;
    private UCrop.Options uCropOptionsProfilePhoto;
    /**
     * FileProvider URI that the camera writes into. Results 12 and 13 crop from this field,
     * because the captured image is saved to this URI rather than returned in the intent.
     */
    private Uri uriPhoto;
    /**
     * Request code of the pending pick or capture, saved so that onRequestPermissionsResult can
     * retry the same flow once permission is granted.
     */
    private int imageRequestId;

    /**
     * Adapters are created only when the field is null; otherwise the existing adapter is
     * notified.
     */
    private ListStringSpinerAdapter listStringCountryAdapter;
    private ListStringSpinerAdapter listStringGenderSpinerAdapter;
    /**
     * Source list for the gender spinner. updateUser lowercases the chosen entry before sending
     * it.
     */
    private ArrayList<String> availableGender = new ArrayList<>();

    public static EditProfileFragment newInstance() {
        EditProfileFragment fragment = new EditProfileFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        final View viewRoot = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Views must be bound before getUserEdit, because its callback writes into them through
        // populateData.
        initUI(viewRoot);

        getUserEdit();

        // Crop styling. It uses JPEG at quality 100, so the only loss before upload comes from
        // Glide's resizing and the Base64 encoding.
        uCropOptionsCoverPhoto = new UCrop.Options();
        uCropOptionsCoverPhoto.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.black));
        uCropOptionsCoverPhoto.setToolbarColor(ContextCompat.getColor(getContext(), R.color.white));
        uCropOptionsCoverPhoto.setActiveWidgetColor(ContextCompat.getColor(getContext(), R.color.salmon));
        uCropOptionsCoverPhoto.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.salmon));
        uCropOptionsCoverPhoto.setShowCropGrid(false);
        uCropOptionsCoverPhoto.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCropOptionsCoverPhoto.setCompressionQuality(100);
        // UCrop's three arguments set the gestures for the scale, rotate and aspect-ratio tabs:
        // only scaling on the first and third, and every gesture on the rotate tab.
        uCropOptionsCoverPhoto.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.SCALE);

        uCropOptionsProfilePhoto = new UCrop.Options();
        uCropOptionsProfilePhoto.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.black));
        uCropOptionsProfilePhoto.setToolbarColor(ContextCompat.getColor(getContext(), R.color.white));
        uCropOptionsProfilePhoto.setActiveWidgetColor(ContextCompat.getColor(getContext(), R.color.salmon));
        uCropOptionsProfilePhoto.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.salmon));
        uCropOptionsProfilePhoto.setShowCropGrid(false);
        uCropOptionsProfilePhoto.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCropOptionsProfilePhoto.setCompressionQuality(100);
        uCropOptionsProfilePhoto.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.SCALE);
        // The only difference from the cover options: the crop area is shown dimmed as a circle to
        // match the round avatar.
        uCropOptionsProfilePhoto.setCircleDimmedLayer(true);

        return viewRoot;
    }

    /**
     * Binds views, fills the spinners, changes the host activity's header bars and wires every
     * listener. It requires the activity to contain layoutHeader and layoutHeader2, or the header
     * calls below throw.
     */
    private void initUI(View v) {
        textViewEditProfilePicture = v.findViewById(R.id.textViewEditProfilePicture);
        imageAvatar = v.findViewById(R.id.imageAvatar);
        textViewEditProfileBanner = v.findViewById(R.id.textViewEditProfileBanner);
        imageViewProfileBanner = v.findViewById(R.id.imageViewProfileBanner);
        editTextProfileBio = v.findViewById(R.id.editTextProfileBio);
        editTextFirstName = v.findViewById(R.id.editTextFirstName);
        editTextLastName = v.findViewById(R.id.editTextLastName);
        layoutGender = v.findViewById(R.id.layoutGender);
        spinerGender = v.findViewById(R.id.spinerGender);
        textViewGender = v.findViewById(R.id.textViewGender);
        layoutNational = v.findViewById(R.id.layoutNational);
        spinerNational = v.findViewById(R.id.spinerNational);
        textViewNational = v.findViewById(R.id.textViewNational);
        layoutBirthDay = v.findViewById(R.id.layoutBirthDay);
        textViewBirdDay = v.findViewById(R.id.textViewBirdDay);
        imageFlag = v.findViewById(R.id.imageFlag);
        textViewContryCode = v.findViewById(R.id.textViewContryCode);
        editTextContactNumber = v.findViewById(R.id.editTextContactNumber);
        editTextEmail = v.findViewById(R.id.editTextEmail);
        buttonSave = v.findViewById(R.id.buttonSave);
        buttonRemoveAccount = v.findViewById(R.id.buttonRemoveAccount);

        // The nationalities list is cast to ArrayList for the adapter, so the stored environment
        // data must hold one.
        environmentVariableInf = Prefs.getEnvironmentVariableInf();

        availableGender.add("Male");
        availableGender.add("Female");

        layoutSingPassLink = v.findViewById(R.id.layoutSingPassLink);
        buttonGenerateLink = v.findViewById(R.id.buttonGenerateLink);

        // The SingPass link section is made visible only when the cached user has a host record
        // and a verified SMS number; otherwise it keeps the visibility set in the layout.
        if(Prefs.getUserInfo().getHost() != null && Prefs.getUserInfo().isSms_verified()) {
            layoutSingPassLink.setVisibility(View.VISIBLE);
        }

        buttonGenerateLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getSingpassLink();
            }
        });

        // The spinners supply the choices, and their selection listeners copy the picked text into
        // textViewGender and textViewNational.
        if (listStringGenderSpinerAdapter == null) {
            listStringGenderSpinerAdapter = new ListStringSpinerAdapter(getContext(), availableGender);
            spinerGender.setAdapter(listStringGenderSpinerAdapter);
        } else
            listStringGenderSpinerAdapter.notifyDataSetChanged();

        if (listStringCountryAdapter == null) {
            listStringCountryAdapter = new ListStringSpinerAdapter(getContext(), (ArrayList<String>) environmentVariableInf.getNationalities());
            spinerNational.setAdapter(listStringCountryAdapter);
        } else
            listStringCountryAdapter.notifyDataSetChanged();

        // Replaces the activity's default header with the second header: it sets the edit-profile
        // title and hides the more and filter controls.
        getActivity().findViewById(R.id.layoutHeader).setVisibility(View.GONE);
        View layoutHeader2 = getActivity().findViewById(R.id.layoutHeader2);
        layoutHeader2.setVisibility(View.VISIBLE);
        TextView textViewHeaderName = layoutHeader2.findViewById(R.id.textViewHeaderName);
        textViewHeaderName.setText(getString(R.string.activity_title_edit_profile));
        View layoutMore = layoutHeader2.findViewById(R.id.layoutMore);
        layoutMore.setVisibility(View.GONE);
        View layoutTextFilter = layoutHeader2.findViewById(R.id.layoutTextFilter);
        layoutTextFilter.setVisibility(View.GONE);

        // All of these route to this fragment's onClick, which matches on view id.
        layoutGender.setOnClickListener(this);
        layoutNational.setOnClickListener(this);
        layoutBirthDay.setOnClickListener(this);
        imageFlag.setOnClickListener(this);
        textViewContryCode.setOnClickListener(this);
        buttonSave.setOnClickListener(this);
        textViewEditProfileBanner.setOnClickListener(this);
        textViewEditProfilePicture.setOnClickListener(this);

        // Copies the chosen row's text into the label that validate checks and updateUser sends.
        spinerGender.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = (String) parent.getItemAtPosition(position);
                textViewGender.setText(selectedItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        spinerNational.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String selectedItem = (String) parent.getItemAtPosition(position);
                textViewNational.setText(selectedItem);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // One button has two roles. If the loaded profile already has a pending delete request, a
        // tap cancels it at once; otherwise it first asks for confirmation, and popUpCallback
        // starts the request only on a yes answer.
        buttonRemoveAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(userEditInfo != null && userEditInfo.isIs_request_to_delete_users_data()) {
                    cancelRequestDeleteUserData();
                } else {
                    new DialogConfirm2(getContext(), getString(R.string.dialog_title_hello), getString(R.string.text_continue_this_process), getString(R.string.dialog_yes), getString(R.string.dialog_no), Constants.ID_POPUP_CONFIRM_REQUEST_DELETE_USER_DATA, EditProfileFragment.this::popUpCallback).show();
                }
            }
        });
    }

    /**
     * Fetches the profile with the stored JWT and user id, caches it in Prefs and redraws the
     * form. It also runs after a photo upload or a delete-request change succeeds, so those
     * screens show the server's new state.
     */
    private void getUserEdit() {
        UserInterface userInterface = DineInnRetrofit.getInstance().create(UserInterface.class);

        String token = Prefs.getJWToken();
        int userId = Prefs.getUserInfo().getId();
        final Call<UserResponse> call = userInterface.editUserProfile(token, userId);
        call.enqueue(new Callback<UserResponse>() {
            @Override
            public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                // The response can arrive after the fragment has left its activity. Returning
                // early avoids getContext() and getString() calls that need an attached fragment.
                if (!isAdded()) {
                    return;
                }
                if (response.isSuccessful()) {
                    // A response code of "0" is the server's success value throughout this class.
                    // Any other code shows the server's own message.
                    if (response.body().getResponse_code().equalsIgnoreCase("0")) {
                        userEditInfo = response.body().getUser();
                        // Refreshes the cached user, so later Prefs.getUserInfo() calls, such as
                        // the id lookups in the upload paths, see current data.
                        Prefs.setUserInfo(userEditInfo);
                        populateData();
                    } else {
                        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.body().getResponse_message());
                    }

                } else {
                    // On an HTTP error the error body is parsed into a response to get a message
                    // to show.
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), Utils.parseError(response).getResponse_message());
                }
            }

            @Override
            public void onFailure(Call<UserResponse> call, Throwable t) {
                t.printStackTrace();
                if (!isAdded()) {
                    return;
                }
                Toast.makeText(getContext(), getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Copies userEditInfo into the form. Does nothing if it is null. Fields whose server value is
     * empty keep what they already show, except gender, which is cleared.
     */
    private void populateData() {
        if (userEditInfo != null) {
            if (!TextUtils.isEmpty(userEditInfo.getCover_photo_original_url())) {
                Glide.with(getContext()).load(userEditInfo.getCover_photo_original_url())
                        .placeholder(R.color.gray)
                        .centerCrop()
                        .into(imageViewProfileBanner);
            }
            if (!TextUtils.isEmpty(userEditInfo.getOriginal_avatar())) {
                Glide.with(getContext()).load(userEditInfo.getOriginal_avatar())
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .bitmapTransform(new CropCircleTransformation(getContext()))
                        .into(imageAvatar);
            }
            editTextFirstName.setText(Utils.capitalizeFirstLetter(userEditInfo.getFirst_name()));
            editTextLastName.setText(Utils.capitalizeFirstLetter(userEditInfo.getLast_name()));
            editTextProfileBio.setText(userEditInfo.getDescription());
            // Only a gender that matches the male or female string resource, ignoring case, is
            // shown. Any other value leaves the label blank, so validate asks the user to pick
            // one.
            if (!TextUtils.isEmpty(userEditInfo.getGender())) {
                if (userEditInfo.getGender().equalsIgnoreCase(getString(R.string.male))) {
                    textViewGender.setText(getString(R.string.male));
                } else if (userEditInfo.getGender().equalsIgnoreCase(getString(R.string.female))) {
                    textViewGender.setText(getString(R.string.female));
                } else {
                    textViewGender.setText("");
                }
            } else
                textViewGender.setText("");
            if (!TextUtils.isEmpty(userEditInfo.getNationality())) {
                textViewNational.setText(Utils.capitalizeFirstLetter(userEditInfo.getNationality()));
            }
            if (!TextUtils.isEmpty(userEditInfo.getDob())) {
                // Converts the server format to the display format, which is the same format
                // validate parses and updateUser converts back from.
                textViewBirdDay.setText(Utils.getDateFormat(userEditInfo.getDob(), "yyyy-MM-dd", "dd MMM yyyy"));
            }
            if (!TextUtils.isEmpty(userEditInfo.getEmail())) {
                editTextEmail.setText(userEditInfo.getEmail());
            }
            // The flag and dial code change only when the stored country code matches a known
            // country; otherwise the views keep their layout defaults.
            final Country country = Utils.getCountryByDialCode(userEditInfo.getContact_number_country_code());
            if (country != null) {
                textViewContryCode.setText(country.getDialCode());
                imageFlag.setImageDrawable(ContextCompat.getDrawable(getContext(), country.getFlag()));
            }
            editTextContactNumber.setText(userEditInfo.getContact_number());

            // Styles the remove button for its current role: red with cancel text while a delete
            // request is pending, gray with remove text otherwise.
            if(userEditInfo.isIs_request_to_delete_users_data()){
                buttonRemoveAccount.setText(R.string.text_cancel_remove_account);
                buttonRemoveAccount.setTextAppearance(R.style.DineInnFlatButton);
                buttonRemoveAccount.setBackgroundColor(getResources().getColor(R.color.red_dark));
            } else {
                buttonRemoveAccount.setText(R.string.text_remove_account);
                buttonRemoveAccount.setTextAppearance(R.style.DineInnFlatGrayButton);
                buttonRemoveAccount.setBackgroundColor(getResources().getColor(R.color.gray_400));
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Chooses the action by comparing the tapped view's id with each bound view's id in turn.
        if (v.getId() == layoutGender.getId()) {
            spinerGender.performClick();
        } else if (v.getId() == layoutNational.getId()) {
            spinerNational.performClick();
        } else if (v.getId() == layoutBirthDay.getId()) {
            // The picker writes the chosen date into textViewBirdDay in the same format that
            // validate parses.
            Utils.showDialogSelectDate(getContext(), textViewBirdDay, "dd MMM yyyy");
        } else if (v.getId() == imageFlag.getId()
                || v.getId() == textViewContryCode.getId()) {
            selectCountryCode(imageFlag, textViewContryCode);
        } else if (v.getId() == buttonSave.getId()) {
            if (validate()) {
                updateUser();
            }
        } else if (v.getId() == textViewEditProfileBanner.getId()) {
            // Banner chooser. onActivityResult treats code 11 as a picked image (it reads the
            // intent's data) and 13 as a camera shot (it reads uriPhoto); both are cropped at
            // 16:9.
            new DialogChooseImage(getContext(), 11, this::popUpCallback, 13, false).show();
        } else if (v.getId() == textViewEditProfilePicture.getId()) {
            boolean hasAvatar = userEditInfo != null && !TextUtils.isEmpty(userEditInfo.getCover_photo_file_name());
            // Avatar chooser. Codes 10 (picked image) and 12 (camera shot) are the square-crop
            // counterparts of 11 and 13 in onActivityResult.
            new DialogChooseImage(getContext(), 10, this::popUpCallback, 12, hasAvatar).show();
        }
    }

    /**
     * Shows a CountryPicker dialog. On selection it writes the flag and dial code into the given
     * views and dismisses the picker.
     */
    private void selectCountryCode(final ImageView ivFlag, final TextView tvNumber) {
        final CountryPicker picker = CountryPicker.newInstance(getString(R.string.title_select_country));
        picker.setListener(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, String code, String dialCode, int flagDrawableResID) {
                ivFlag.setImageDrawable(ContextCompat.getDrawable(getContext(), flagDrawableResID));
                tvNumber.setText(dialCode);
                picker.dismiss();
            }
        });
        picker.show(getActivity().getSupportFragmentManager(), "COUNTRY_PICKER");
    }


    /**
     * Checks the fields in order: names, gender, nationality, birth date, email, contact number.
     * It stops at the first problem and shows one dialog, so a form with several errors reveals
     * them one save at a time.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(editTextFirstName.getText().toString().trim())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_first_name));
            return false;
        }
        if (TextUtils.isEmpty(editTextLastName.getText().toString().trim())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_last_name));
            return false;
        }

        // Validate gender
        if (TextUtils.isEmpty(textViewGender.getText().toString().trim())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_gender));
            return false;
        }

        // Validate nationality
        if (TextUtils.isEmpty(textViewNational.getText().toString().trim())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_nationality));
            return false;
        }

        // Validate date of birth
        if(TextUtils.isEmpty(textViewBirdDay.getText().toString())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_date_of_birth));
            return false;
        }
        // Parsing with Locale.US matches the English month abbreviations written by the picker and
        // by populateData. If the text fails to parse, the catch below reports an invalid date.
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        try {
            Date dob = sdf.parse(textViewBirdDay.getText().toString().trim());
            // Sets the upper bound to today at 23:59:00.000. A birth date for today parses to
            // midnight and passes; tomorrow's midnight comes after the bound and is rejected.
            Calendar today = Calendar.getInstance(Locale.US);
            today.set(Calendar.HOUR_OF_DAY, 23);
            today.set(Calendar.MINUTE, 59);
            today.set(Calendar.SECOND, 0);
            today.set(Calendar.MILLISECOND, 0);
            if(dob.after(today.getTime())) {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_date_of_birth));
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_date_of_birth));
            return false;
        }

        if (TextUtils.isEmpty(editTextEmail.getText().toString().trim())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_email));
            return false;
        }

        // If the email format is invalid, the form scrolls to the email field as well as showing
        // the dialog.
        if (!Utils.isValidEmail(editTextEmail.getText().toString().trim())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_email));
            editTextEmail.getParent().requestChildFocus(editTextEmail, editTextEmail);
            return false;
        }

        // Validate contact number
        if(TextUtils.isEmpty(editTextContactNumber.getText().toString().trim())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_mobile_number));
            return false;
        }

        // Only Singapore numbers are accepted here, whatever country code is shown beside the
        // field.
        if(!Utils.isValidSGNumber(editTextContactNumber.getText().toString())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_sg_number_required));
            return false;
        }

        return true;
    }

    /**
     * Builds the update body from the form. The IC and next-of-kin fields are copied from
     * userEditInfo, so the request does not change them.
     */
    private void updateUser() {
        PostUpdateUser body = new PostUpdateUser();
        body.setFirst_name(editTextFirstName.getText().toString().trim());
        body.setLast_name(editTextLastName.getText().toString().trim());
        body.setIc(userEditInfo.getIc());
        // The spinner shows "Male" or "Female", and the body carries "male" or "female".
        body.setGender(textViewGender.getText().toString().toLowerCase().trim());
        body.setNationality(textViewNational.getText().toString().trim());
        if (!TextUtils.isEmpty(textViewBirdDay.getText().toString()))
            body.setDob(Utils.getDateFormat(textViewBirdDay.getText().toString(), "dd MMM yyyy", "dd-MM-yyyy"));
        body.setEmail(editTextEmail.getText().toString().trim());
        body.setContact_number(editTextContactNumber.getText().toString().trim());
        // Looks up the country by "+" plus the shown dial code text and sends that country's code
        // in lower case. The lookup result is used without a null check.
        body.setContact_number_country_code(Utils.getCountryByDialCode("+" + textViewContryCode.getText().toString()).getCode().toLowerCase());
        body.setNok_first_name(userEditInfo.getNok_first_name());
        body.setNok_last_name(userEditInfo.getNok_last_name());
        body.setNok_email(userEditInfo.getNok_email());
        body.setNok_contact_number(userEditInfo.getNok_contact_number());
        body.setNok_contact_number_country_code(userEditInfo.getNok_contact_number_country_code());
        body.setNok_relationship(userEditInfo.getNok_relationship());
        body.setDescription(editTextProfileBio.getText().toString().trim());
        // Both branches send a non-null language list: the loaded languages, or an empty list.
        if (userEditInfo.getLanguages().size() > 0) {
            body.setLanguage_list(userEditInfo.getLanguages());
        } else {
            body.setLanguage_list(new ArrayList<>());
        }

        UserInterface userInterface = DineInnRetrofit.getInstance().create(UserInterface.class);
        String token = Prefs.getJWToken();
        int userId = Prefs.getUserInfo().getId();
        final Call<BaseResponse> call = userInterface.updateUserProfile(token, userId, body);
        call.enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                // Unlike getUserEdit, these callbacks do not check isAdded before using the
                // context.
                if (response.isSuccessful()) {
                    if (response.body().getResponse_code().equalsIgnoreCase("0")) {
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                            }
                        }, 500);
                        // The success message comes from the server, and the dialog reports its
                        // dismissal to popUpCallback under ID_POPUP_OK.
                        new DialogOK(getContext(),response.body().getResponse_message(),getString(R.string.dialog_title_hello),EditProfileFragment.this::popUpCallback,Constants.ID_POPUP_OK).show();

                    } else {
                        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.body().getResponse_message());
                    }

                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), Utils.parseError(response).getResponse_message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                t.printStackTrace();
                Toast.makeText(getContext(), getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A banner image picked from the device arrives as the intent's data URI and is cropped
        // into a new temp JPEG in the app's external pictures folder.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            try {
                File destinationFile = File.createTempFile("DineInnTempCropped", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                UCrop.of(intent.getData(), Uri.fromFile(destinationFile))
                        .withOptions(uCropOptionsCoverPhoto)
                        .withAspectRatio(16, 9)
                        .start(getContext(), this, 30);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }

        }
        // A banner taken with the camera is read from uriPhoto, which openBackCamera set before
        // starting the capture.
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            try {
                File destinationFile = File.createTempFile("DineInnTempCropped", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                UCrop.of(uriPhoto, Uri.fromFile(destinationFile))
                        .withOptions(uCropOptionsCoverPhoto)
                        .withAspectRatio(16, 9)
                        .start(getContext(), this, 30);
            } catch (Exception e) {
                e.printStackTrace();
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }

        }

        // The avatar paths crop square with the circle options. Unlike the banner paths, a failure
        // to create the temp file is only logged.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            try {
                File destinationFile = File.createTempFile("DineInnTempCropped", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                UCrop.of(intent.getData(), Uri.fromFile(destinationFile))
                        .withOptions(uCropOptionsProfilePhoto)
                        .withAspectRatio(1, 1)
                        .start(getContext(), this, 31);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        if (requestCode == 12 && resultCode == Activity.RESULT_OK) {
            try {
                File destinationFile = File.createTempFile("DineInnTempCropped", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));
                UCrop.of(uriPhoto, Uri.fromFile(destinationFile))
                        .withOptions(uCropOptionsProfilePhoto)
                        .withAspectRatio(1, 1)
                        .start(getContext(), this, 31);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


        // Loads the cropped banner into its view. The listener returns false so Glide still shows
        // the bitmap after the upload starts.
        if (requestCode == 30 && resultCode == Activity.RESULT_OK) {
            Uri croppedUri = UCrop.getOutput(intent);
            Glide.with(getContext()).load(croppedUri).asBitmap()
                    .placeholder(R.color.gray)
                    .centerCrop()
                    .listener(new RequestListener<Uri, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, Uri uri, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Uri uri, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // The bitmap here is the one Glide produced for the target view after
                            // centerCrop, so the upload is sized to that view rather than to the
                            // full crop.
                            String encodedImage = Utils.getEncoded64ImageStringFromBitmap(resource);
                            uploadCoverPhoto(encodedImage);
                            return false;
                        }
                    })
                    .into(imageViewProfileBanner);
        }

        // The avatar goes through CropCircleTransformation before the listener runs, so the
        // uploaded bitmap is the circular version shown on screen.
        if (requestCode == 31 && resultCode == Activity.RESULT_OK) {
            Uri croppedUri = UCrop.getOutput(intent);
            Glide.with(getContext()).load(croppedUri).asBitmap()
                    .transform(new CropCircleTransformation(getContext()))
                    .listener(new RequestListener<Uri, Bitmap>() {
                        @Override
                        public boolean onException(Exception e, Uri uri, Target<Bitmap> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Uri uri, Target<Bitmap> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            String encodedImage = Utils.getEncoded64ImageStringFromBitmap(resource);
                            uploadAvatarPhoto(encodedImage);
                            return false;
                        }
                    })
                    .into(imageAvatar);
        }

        // UCrop signals failure through the result code and puts the cause in the intent. The
        // cause is logged and a generic crop-error dialog is shown.
        if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(intent);
            cropError.printStackTrace();
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
        }
    }

    /**
     * Wraps the Base64 string in a JSON object by string concatenation. The %s format accepts the
     * boxed int user id.
     */
    private void uploadCoverPhoto(String base64Image) {
        String body = "{\"image_string\":\"" + base64Image + "\"}";
        new DownloadAsyncTask(getContext(), String.format(Locale.US, "users/%s/upload-cover-photo", Prefs.getUserInfo().getId()), Constants.ID_METHOD_UPDATE_COVER_PHOTO, this, true, (byte) 2, body);
    }

    @Override
    public void popUpCallback(Object caller, int choice, Object result, int optionBack, int extra) {
        if (choice == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY) {
            choseImageDevice(optionBack);
        } else if (choice == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO) {
            openBackCamera(extra);
        }

        if(choice == Constants.ID_POPUP_CONFIRM_REQUEST_DELETE_USER_DATA) {
            if(optionBack == Constants.ID_POPUP_CONFIRM_YES) {
                requestDeleteUserData();
            }
        }
    }

    @Override
    public void jsonCallback(Object result, int typePost, int resultSize) {
        if (typePost == Constants.ID_METHOD_UPDATE_COVER_PHOTO) {
            if (result != null) {
                sg.obsatix.dineinn.models.Response response = (sg.obsatix.dineinn.models.Response) result;
                // A photo upload counts as successful only if the response also carries a token.
                // The new token is saved to Prefs, and the profile is reloaded so the stored image
                // URLs update.
                if (response.getResponse_code().equalsIgnoreCase("0") && response.getToken() != null) {
                    getUserEdit();
                    Prefs.setJWToken(response.getToken());
                    Toast.makeText(getContext(), getString(R.string.toast_cover_photo_uploaded), Toast.LENGTH_LONG).show();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if (typePost == Constants.ID_METHOD_UPDATE_AVATAR_PHOTO) {
            if (result != null) {
                sg.obsatix.dineinn.models.Response response = (sg.obsatix.dineinn.models.Response) result;
                if (response.getResponse_code().equalsIgnoreCase("0") && response.getToken() != null) {
                    getUserEdit();
                    Prefs.setJWToken(response.getToken());
                    Toast.makeText(getContext(), getString(R.string.toast_avatar_uploaded), Toast.LENGTH_LONG).show();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if(typePost == Constants.ID_METHOD_GET_GENERATION_SINGPASS_LINK) {
            // A successful link response is opened inside the app in WebViewActivity2, under the
            // "URL" extra.
            if (result != null) {
                SingpassLinkResponse response = (SingpassLinkResponse) result;
                if(response.getResponse_code().equalsIgnoreCase("0")) {
                    Intent i = new Intent(getActivity(), WebViewActivity2.class);
                    i.putExtra("URL", response.getAccount_link());
                    startActivity(i);
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if(typePost == Constants.ID_METHOD_REQUEST_DELETE_USER_DATA) {
            // After a delete request, or its cancellation, succeeds, reloading the profile lets
            // populateData switch the remove button to its other role.
            if(result != null) {
                BaseResponse response = (BaseResponse) result;
                if(response.getResponse_code().equalsIgnoreCase("0")) {
                    getUserEdit();
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if(typePost == Constants.ID_METHOD_CANCEL_REQUEST_DELETE_USER_DATA) {
            if(result != null) {
                BaseResponse response = (BaseResponse) result;
                if(response.getResponse_code().equalsIgnoreCase("0")) {
                    getUserEdit();
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }
    }

    @Override
    public void jsonError(String errorMessage, int typePost) {

    }

    /**
     * Starts a gallery pick for the given request code. If the media permission is missing, it
     * asks for it and returns; onRequestPermissionsResult calls this method again with the saved
     * code.
     */
    private void choseImageDevice(int requestId) {
        imageRequestId = requestId;
        // From Android 13 the app needs READ_MEDIA_IMAGES (request 55); before that it needs
        // READ_EXTERNAL_STORAGE (request 44).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Check permission
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 55, new String[]{Manifest.permission.READ_MEDIA_IMAGES});
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 44, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                return;
            }
        }

        // ACTION_GET_CONTENT with an image type lets any content app provide the picture, and its
        // result comes back under the original request code.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, getString(R.string.title_select_picture)), requestId);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 55) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choseImageDevice(imageRequestId);
            } else {
                new DialogOK(getContext(), getString(R.string.msg_error_storage_permission_required), getString(R.string.dialog_title_oops)).show();
            }
        } else if (requestCode == 44) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                choseImageDevice(imageRequestId);
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_storage_permission_required));
            }
        } else if (requestCode == 14) {
            // The request may hold only the camera permission, so a second result is optional
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                openBackCamera(imageRequestId);
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_camera_permission_required));
            }
        }
    }


    /**
     * Starts a camera capture for the given request code into a new temp file, requesting
     * permissions first when they are missing.
     */
    private void openBackCamera(int requestId) {
        imageRequestId = requestId;
        // Check permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 14, new String[]{Manifest.permission.CAMERA});
                return;
            }
        } else {
            // Before Android 13 the capture path also checks write storage; if that is missing,
            // both permissions are requested together under 14.
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 14, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE});
                return;
            } else if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required), 14, new String[]{Manifest.permission.CAMERA});
                return;
            }
        }

        // Any failure creating the file or starting the camera is only logged, so the tap has no
        // visible effect.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            File destinationFile = File.createTempFile("DineInnTemp", ".jpg", getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES));

            // The authority must match a FileProvider declared in the app manifest, so the camera
            // app can be granted write access to this file.
            uriPhoto =
                    FileProvider.getUriForFile(getContext(), "sg.obsatix.dineinn.provider", destinationFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
            startActivityForResult(intent, requestId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same JSON wrapping as the cover upload, but with the avatar endpoint and its own method id
     * for jsonCallback.
     */
    private void uploadAvatarPhoto(String base64Image) {
        String body = "{\"image_string\":\"" + base64Image + "\"}";
        new DownloadAsyncTask(getContext(), "users/" + Prefs.getUserInfo().getId() + "/upload-avatar", Constants.ID_METHOD_UPDATE_AVATAR_PHOTO, this, true, (byte) 2, body);
    }

    /**
     * Sends no body. jsonCallback expects the result as a SingpassLinkResponse that carries the
     * account link.
     */
    private void getSingpassLink() {
        new DownloadAsyncTask(getContext(), "hosts/get-stripe-account-link", Constants.ID_METHOD_GET_GENERATION_SINGPASS_LINK, this, true, (byte) 1, "");
    }

    /**
     * Gives the URL to whichever app handles ACTION_VIEW for it, using the fragment's context.
     */
    public void openUrl(String url) {
        Intent myIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        this.getContext().startActivity(myIntent);
    }

    /**
     * Sends no body. On success jsonCallback reloads the profile, and the remove button switches
     * to cancel mode.
     */
    private void requestDeleteUserData() {
        new DownloadAsyncTask(getContext(), "users/request-to-delete-users-data", Constants.ID_METHOD_REQUEST_DELETE_USER_DATA, this, true, (byte) 2, "");
    }

    /**
     * The reverse of requestDeleteUserData. It is triggered directly by the button, without
     * confirmation, while a delete request is pending.
     */
    private void cancelRequestDeleteUserData() {
        new DownloadAsyncTask(getContext(), "users/cancel-request-to-delete-users-data", Constants.ID_METHOD_CANCEL_REQUEST_DELETE_USER_DATA, this, true, (byte) 2, "");
    }
}
