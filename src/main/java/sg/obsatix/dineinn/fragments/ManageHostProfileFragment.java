/*
 * Lets a host edit their listing profile: a listing name checked against the server while typing,
 * a quick introduction typed or picked from defaults, a description, a cover image, a licence
 * certificate photo with its attainment date, and front and back ID photos. onCreateView binds the
 * views, initUI wires the listeners, and loadData requests the host record. The reply in
 * jsonCallback stores the user and host, and fillData copies them into the views. Chosen images
 * come back through popUpCallback, where each is previewed and uploaded as base64. Saving runs a
 * fixed chain of checks, then sends one edit request whose reply shows a message or posts a
 * payout-preference navigation event.
 */
package sg.obsatix.dineinn.fragments;

import android.app.DatePickerDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.events.ChooseImageEvent;
import sg.obsatix.dineinn.events.GoToPayoutPreferenceEvent;
import sg.obsatix.dineinn.events.OpenCameraEvent;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.ParserHelper;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Host;
import sg.obsatix.dineinn.models.HostPatchData;
import sg.obsatix.dineinn.models.HostPatchDataHolder;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.models.UserEditResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Acts as its own JsonCallback for requests and its own PopupCallback for dialogs and image
 * events, so replies reach jsonCallback and popUpCallback and are told apart by method or popup id
 * constants.
 */
public class ManageHostProfileFragment extends Fragment implements JsonCallback, PopupCallback, View.OnClickListener {

    /**
     * These views are bound by ButterKnife in onCreateView and become null after unbind in
     * onDestroyView, which is why delayed callbacks and fillData test several of them for null
     * before use.
     */
    @BindView(R.id.labelPhotoIdentificationFront)
    TextView labelPhotoIdentificationFront;
    @BindView(R.id.labelPhotoIdentificationBack)
    TextView labelPhotoIdentificationBack;
    @BindView(R.id.imageCertificateUploaded)
    ImageView imageCertificateUploaded;
    @BindView(R.id.textCertificateStatus)
    TextView textCertificateStatus;
    @BindView(R.id.textCoverImageUploadStatus)
    TextView textCoverImageUploadStatus;
    @BindView(R.id.imageCoverImageUploadStatus)
    ImageView imageCoverImageUploadStatus;
    @BindView(R.id.imgCoverImage)
    ImageView imgCoverImage;
    /**
     * Its visibility holds the result of the last shop-name check: validateAndUpdateHostInfo
     * refuses to save while it is visible.
     */
    @BindView(R.id.textErrorNameAlreadyTaken)
    TextView textErrorNameAlreadyTaken;
    @BindView(R.id.layoutScrollview)
    ScrollView layoutScrollview;
    @BindView(R.id.editTextNameOfListing)
    EditText editTextNameOfListing;
    @BindView(R.id.textNoOfCharNameOfListing)
    TextView textNoOfCharNameOfListing;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.lblTextDefaultIntro)
    TextView lblTextDefaultIntro;
    @BindView(R.id.lblTextDateOfAttainment)
    TextView lblTextDateOfAttainment;
    @BindView(R.id.lblNoOfCharDescription)
    TextView lblNoOfCharDescription;
    @BindView(R.id.imageTick)
    ImageView imageTick;
    @BindView(R.id.lblNoOfCharIntro)
    TextView lblNoOfCharIntro;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.lblDefaultIntro)
    TextView lblDefaultIntro;
    @BindView(R.id.defaultIntroLayout)
    LinearLayout defaultIntroLayout;
    /**
     * Shows the chosen date as "dd MMM yyyy"; validation only checks that this text is not blank,
     * while the value sent comes from dateAttainmentCalendar.
     */
    @BindView(R.id.lblDateOfAttainment)
    EditText lblDateOfAttainment;
    @BindView(R.id.imgDummyLicensePhoto)
    ImageView imgDummyLicensePhoto;
    @BindView(R.id.imgUploadLicense)
    ImageView imgUploadLicense;
    @BindView(R.id.txtMoreDescription)
    EditText txtMoreDescription;
    @BindView(R.id.txtQuickIntro)
    EditText txtQuickIntro;
    @BindView(R.id.layoutCertificateTouchTarget)
    View layoutCertificateTouchTarget;
    @BindView(R.id.lblTextQuickInfo)
    TextView lblTextQuickInfo;
    @BindView(R.id.imgUploadIDVerificationFront)
    ImageView imgUploadIDVerificationFront;
    @BindView(R.id.imgUploadIDVerificationBack)
    ImageView imgUploadIDVerificationBack;
    @BindView(R.id.textContactDineInnToChangeIDPhotos)
    TextView textContactDineInnToChangeIDPhotos;
    @BindView(R.id.tab3TitleLayout1)
    RelativeLayout tab3TitleLayout;
    @BindView(R.id.tab1TitleLayout)
    RelativeLayout tab1TitleLayout;
    @BindView(R.id.uploadCoverImageLayout)
    RelativeLayout uploadCoverImageLayout;
    @BindView(R.id.imgArrow3)
    ImageView imgArrow3;
    @BindView(R.id.tab3DetailLayout)
    LinearLayout tab3DetailLayout;
    @BindView(R.id.imgArrow1)
    ImageView imgArrow1;
    @BindView(R.id.tab1DetailLayout)
    LinearLayout tab1DetailLayout;
    @BindView(R.id.layoutAddNewPayoutPreference)
    View layoutAddNewPayoutPreference;

    /**
     * Returned by ButterKnife.bind and released in onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Open state of the two collapsible sections; opening or closing one section sets the other
     * flag to false, so at most one is true after any toggle.
     */
    private boolean show1Detail = false;
    private boolean show3Detail;
    /**
     * Both callback fields point at this fragment once onCreateView runs and are what get passed
     * to requests and image events.
     */
    private PopupCallback popupCallback;
    private JsonCallback jsonCallback;
    /**
     * Host part of the last successful profile load; null until the first load returns, so
     * fillData does nothing before then.
     */
    private Host hostInfo;
    /**
     * Set after a successful certificate upload, so validation accepts the certificate before
     * hostInfo is refreshed with the stored file name.
     */
    private boolean licencePhotoUploaded = false;
    /**
     * Reused between taps unless a custom quick introduction has been typed, in which case onClick
     * builds a fresh dialog.
     */
    private DialogChooseSingleItemList chooseSingleItemListDialog;
    /**
     * Set only by the payout-preference link; when true, a successful edit posts
     * GoToPayoutPreferenceEvent instead of showing the server message. Cleared whenever an edit
     * response with a body arrives.
     */
    private boolean goToPayoutPreference;
    /**
     * Certificate attainment date, filled from the loaded record or the date picker; the save
     * request is built only when it is non-null.
     */
    private Calendar dateAttainmentCalendar;
    /**
     * Whole user from the last successful load; fillData reads the cover photo fields from it.
     */
    private User userInfo;

    /**
     * Main-thread handler created in onCreateView and shared by the listing-name debounce and the
     * delayed return of the save button.
     */
    private Handler handler;

    public ManageHostProfileFragment() {
        // Required empty public constructor
    }

    /**
     * Binding must come first because initUI and the callbacks touch the bound views; loadData
     * then starts the asynchronous fetch whose reply fills the form.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_manage_host_profile,
                container, false);
        unbinder = ButterKnife.bind(this, rootView);

        popupCallback = this;
        jsonCallback = this;
        handler = new Handler();

        // initUI runs before loadData so the text watchers are attached when fillData later sets
        // the fields; setting the listing name then updates its counter and, for six or more
        // characters, schedules a server name check.
        initUI();
        loadData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound fields are null; later network replies and delayed runnables
        // depend on the null checks elsewhere in this class.
        unbinder.unbind();
    }

    // change Image of arrow
    public void resetArrow(int type, boolean isShow) {
        // Type 1 and 3 match the two sections: the chosen section's arrow points up when isShow is
        // true and down otherwise, and the other section's arrow is always set down. Any other
        // type changes nothing.
        if (type == 1) {
            if (isShow) {
                imgArrow1.setBackgroundResource(R.drawable.icon_arrow_up_black);
            } else {
                imgArrow1.setBackgroundResource(R.drawable.icon_arrow_down_black);
            }
            imgArrow3.setBackgroundResource(R.drawable.icon_arrow_down_black);
        } else if (type == 3) {
            if (isShow) {
                imgArrow3.setBackgroundResource(R.drawable.icon_arrow_up_black);
            } else {
                imgArrow3.setBackgroundResource(R.drawable.icon_arrow_down_black);
            }
            imgArrow1.setBackgroundResource(R.drawable.icon_arrow_down_black);
        }
    }

    /**
     * One listener for several views, dispatched by comparing view ids; the ID photo branches fire
     * only while those views still have this listener, and fillData clears it.
     */
    @Override
    public void onClick(View v) {
        // The default-introduction label and its surrounding layout both open the list of defaults
        // taken from the environment variables stored in Prefs.
        if (v.getId() == lblDefaultIntro.getId() || defaultIntroLayout.getId() == v.getId()) {
            // show dropdown
            List<String> defaultIntros = Prefs.getEnvironmentVariableInf().getHost_default_introductions();
            // create the list dialog if it doesn't exist yet or a custom quick introduction has been typed
            if (chooseSingleItemListDialog == null || !TextUtils.isEmpty(txtQuickIntro.getText().toString().trim())) {
                chooseSingleItemListDialog = new DialogChooseSingleItemList(getContext(), this, Constants.ID_POPUP_CHOOSE_LIST_ITEM, defaultIntros, getString(R.string.manage_host_profile_default_introduction), getString(R.string.manage_host_profile_select_a_default_introduction));
                chooseSingleItemListDialog.show();
            }
            // Covers the reuse case: an existing dialog that was dismissed is shown again, while a
            // freshly created one is already showing, so nothing happens for it.
            if (!chooseSingleItemListDialog.isShowing()) {
                chooseSingleItemListDialog.show();
            }

        } else if (v.getId() == tab1TitleLayout.getId()) {
            // Toggles section 1; opening it hides section 3, and clearing show3Detail afterwards
            // makes the next tap on section 3 open it rather than close it.
            show1Detail = !show1Detail;
            if (show1Detail) {
                resetArrow(1, show1Detail);
                tab1DetailLayout.setVisibility(View.VISIBLE);
                tab3DetailLayout.setVisibility(View.GONE);
            } else {
                resetArrow(1, show1Detail);
                tab1DetailLayout.setVisibility(View.GONE);
            }

            show3Detail = false;
        } else if (v.getId() == tab3TitleLayout.getId()) {
            // Mirror of the section 1 branch: toggles section 3, hides section 1 when opening, and
            // clears show1Detail.
            show3Detail = !show3Detail;
            if (show3Detail) {
                resetArrow(3, show3Detail);
                tab3DetailLayout.setVisibility(View.VISIBLE);
                tab1DetailLayout.setVisibility(View.GONE);
            } else {
                resetArrow(3, show3Detail);
                tab3DetailLayout.setVisibility(View.GONE);
            }

            show1Detail = false;
        } else if (layoutCertificateTouchTarget.getId() == v.getId()) {
            // show calendar when click on 'date of attainment'.
            showDateAttainment();
        } else if (imgUploadLicense.getId() == v.getId()) {
            // The popup id passed to each DialogChooseImage names its target; popUpCallback later
            // compares popupId and disableOption against these same constants.
            DialogChooseImage dialogChooseImage = new DialogChooseImage(getContext(), Constants.ID_POPUP_CERTIFICATE, this, 0, false);
            dialogChooseImage.show();
        } else if (uploadCoverImageLayout.getId() == v.getId()) {
            // The final flag is true only when the user already has a cover file name.
            DialogChooseImage dialogChooseImage = new DialogChooseImage(getContext(), Constants.ID_POPUP_PHOTO_COVER, this, 0, !TextUtils.isEmpty(userInfo.getCover_photo_file_name()));
            dialogChooseImage.show();
        } else if (imgUploadIDVerificationFront.getId() == v.getId()) {
            DialogChooseImage dialogChooseImage = new DialogChooseImage(getContext(), Constants.ID_POPUP_PHOTO_ID_VERIFICATION_FRONT, this, 0, false);
            dialogChooseImage.show();
        } else if (imgUploadIDVerificationBack.getId() == v.getId()) {
            DialogChooseImage dialogChooseImage = new DialogChooseImage(getContext(), Constants.ID_POPUP_PHOTO_ID_VERIFICATION_BACK, this, 0, false);
            dialogChooseImage.show();
        }
    }

    /**
     * Saves with the flag set, so a successful edit moves on to payout preferences instead of
     * staying here.
     */
    @OnClick(R.id.layoutAddNewPayoutPreference)
    public void saveAndGoToPayoutPreference() {
        goToPayoutPreference = true;
        validateAndUpdateHostInfo();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each opening the section holding
     * the bad field, scrolling to it and showing a dialog: name empty, shorter than 6 characters,
     * already taken, no introduction, no certificate, no attainment date. Only when all pass is a
     * single edit request sent.
     */
    @OnClick(R.id.btnSave)
    public void validateAndUpdateHostInfo() {
        // validation

        // check listing name
        if (TextUtils.isEmpty(editTextNameOfListing.getText().toString().trim())) {
            // show detail layout
            show1Detail = true;
            resetArrow(1, show1Detail);
            tab1DetailLayout.setVisibility(View.VISIBLE);
            tab3DetailLayout.setVisibility(View.GONE);
            editTextNameOfListing.requestFocus();
            layoutScrollview.smoothScrollTo(0, editTextNameOfListing.getBottom());
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_name_of_listing));
            return;
        } else if (editTextNameOfListing.getText().toString().length() < 6) {
            // show detail layout
            show1Detail = true;
            // Reached for names of 1 to 5 characters; for example "Soup", with 4 characters, stops
            // here.
            resetArrow(1, show1Detail);
            tab1DetailLayout.setVisibility(View.VISIBLE);
            tab3DetailLayout.setVisibility(View.GONE);
            editTextNameOfListing.requestFocus();
            layoutScrollview.smoothScrollTo(0, editTextNameOfListing.getBottom());
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.error_text_invalid_name_of_listing));
            return;
        } else if (textErrorNameAlreadyTaken.getVisibility() == View.VISIBLE) {
            // show detail layout
            show1Detail = true;
            // Relies on the last server check, since the error label is made visible only by a
            // shop-name response with a non-zero code.
            resetArrow(1, show1Detail);
            tab1DetailLayout.setVisibility(View.VISIBLE);
            tab3DetailLayout.setVisibility(View.GONE);
            editTextNameOfListing.requestFocus();
            layoutScrollview.smoothScrollTo(0, editTextNameOfListing.getBottom());
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.error_text_listing_name_already_taken));
            return;
        }

        // check introduction
        else if (TextUtils.isEmpty(txtQuickIntro.getText().toString().trim()) && TextUtils.isEmpty(lblDefaultIntro.getText().toString().trim())) {
            // Either a typed quick introduction or a chosen default is enough; only both blank
            // fails.
            show1Detail = true;
            resetArrow(1, show1Detail);
            tab1DetailLayout.setVisibility(View.VISIBLE);
            tab3DetailLayout.setVisibility(View.GONE);
            txtQuickIntro.requestFocus();
            layoutScrollview.smoothScrollTo(0, txtQuickIntro.getBottom());
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_introduction));
            return;
        }
        // check certificate photo
        else if (TextUtils.isEmpty(hostInfo.getLicense_certificate_file_name()) && !licencePhotoUploaded) {
            // Passes when the server already has a certificate file name or one was uploaded
            // successfully since this fragment was created.
            layoutScrollview.smoothScrollTo(0, imgUploadLicense.getBottom());
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_licence_photo));
            // show detail layout
            show3Detail = true;
            resetArrow(3, show3Detail);
            tab1DetailLayout.setVisibility(View.GONE);
            tab3DetailLayout.setVisibility(View.VISIBLE);
            return;
        }
        // check date of attainment
        else if (TextUtils.isEmpty(lblDateOfAttainment.getText().toString().trim())) {
            // Only the label text is checked here; building the request below also needs
            // dateAttainmentCalendar.
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_date_of_attainment));

            // show detail layout
            show3Detail = true;
            resetArrow(3, show3Detail);
            tab1DetailLayout.setVisibility(View.GONE);
            tab3DetailLayout.setVisibility(View.VISIBLE);
            (new Handler()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Runs one second after the dialog; the null check covers the view being
                    // unbound in that time, and asking the parent to focus the image brings it
                    // into view.
                    if (imgUploadLicense != null) {
                        imgUploadLicense.getParent().requestChildFocus(imgUploadLicense, imgUploadLicense);
                    }
                }
            }, 1000);
            return;
        }
        // build the update request
        String str = !txtQuickIntro.getText().toString().equals("")
                ? txtQuickIntro.getText().toString()
                : lblDefaultIntro.getText().toString();

        // The introduction chosen just above is the typed text unless it is exactly empty, in
        // which case the default label is used. The request is built only when
        // dateAttainmentCalendar is set.
        if (dateAttainmentCalendar != null) {
            // the additional String.format for the month and day of the month numbers is there to zero-pad them
            String dateOfAttaintment = String.format(Locale.US, "%02d",
                    dateAttainmentCalendar.get(Calendar.DAY_OF_MONTH))
                    + "-"
                    + String.format(Locale.US, "%02d", dateAttainmentCalendar.get(Calendar.MONTH) + 1)
                    + "-"
                    + dateAttainmentCalendar.get(Calendar.YEAR);

            // The date is sent as day-month-year with day and month zero-padded; Calendar.MONTH
            // counts from 0, hence the +1, so day 5 with MONTH 2 gives "05-03-" followed by the
            // year. Name and description are trimmed, the introduction is not.
            HostPatchData data = new HostPatchData();
            data.setQuick_introduction(str);
            data.setDescription(txtMoreDescription.getText().toString().trim());
            data.setCertificate_attainment_date(dateOfAttaintment);
            data.setShop_name(editTextNameOfListing.getText().toString().trim());

            // DineInnGson turns the holder into the JSON body sent to the hosts path with the host
            // id from Prefs.
            HostPatchDataHolder holder = new HostPatchDataHolder(data);

            // The reply is handled in the ID_METHOD_EDIT_ABOUT_HOST branch of jsonCallback.
            new DownloadAsyncTask(getContext(), String.format("hosts/%s", Prefs.getUserInfo().getHost().getId()),
                    Constants.ID_METHOD_EDIT_ABOUT_HOST, jsonCallback, true, (byte) 4,
                    DineInnGson.getInstance().toJson(holder));
        } else {
            // No request is sent on this path; only an error log entry is written.
            Timber.e("dateAttainmentCalendar is null!");
        }


    }

    /**
     * Wires every listener and the initial counter texts once per view creation; fillData and the
     * watchers depend on this having run.
     */
    public void initUI() {
        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        // Pull-to-refresh re-requests the profile; the spinner is stopped in the
        // ID_METHOD_ABOUT_HOST branch of jsonCallback.
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
            }
        });

        // Both sections start collapsed, matching show1Detail false and show3Detail's default of
        // false.
        tab1TitleLayout.setVisibility(View.VISIBLE);
        tab3TitleLayout.setVisibility(View.VISIBLE);
        tab1DetailLayout.setVisibility(View.GONE);
        tab3DetailLayout.setVisibility(View.GONE);

        uploadCoverImageLayout.setOnClickListener(this);
        tab3TitleLayout.setOnClickListener(this);
        tab1TitleLayout.setOnClickListener(this);
        defaultIntroLayout.setOnClickListener(this);
        layoutCertificateTouchTarget.setOnClickListener(this);
        imgUploadLicense.setOnClickListener(this);
        lblDateOfAttainment.setOnClickListener(this);
        Utils.setupEditTextLabels(lblDateOfAttainment, lblTextDateOfAttainment);

        // focus effect for edit text
        if (editTextNameOfListing.getParent() != null) {
            // Tapping anywhere on the name field's parent focuses the field and asks the input
            // method to show the keyboard.
            View parent = (View) editTextNameOfListing.getParent();
            parent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editTextNameOfListing.requestFocus();
                    //force show keyboard
                    InputMethodManager imm = (InputMethodManager) editTextNameOfListing.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(editTextNameOfListing, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }

        // hide the save button while the keyboard is open
        KeyboardVisibilityEvent.setEventListener(
                getActivity(),
                new KeyboardVisibilityEventListener() {
                    @Override
                    public void onVisibilityChanged(boolean isOpen) {
                        // While the keyboard is open the save button is hidden, and it returns 500
                        // ms after the keyboard closes; both steps check btnSave for null because
                        // the event can fire after the views are unbound.
                        if (btnSave != null) {
                            if (isOpen) {
                                btnSave.setVisibility(View.GONE);
                            } else {
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (btnSave != null) {
                                            btnSave.setVisibility(View.VISIBLE);
                                        }
                                    }
                                }, 500);
                            }
                        }
                    }
                });

        editTextNameOfListing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter always ends up showing the current name length through the
                // text_upon_18 string.
                if (editTextNameOfListing.getText().toString().length() > 0) {
                    textNoOfCharNameOfListing.setText("");
                }
                textNoOfCharNameOfListing.setText(getString(R.string.text_upon_18, editTextNameOfListing.getText().toString().length()));
            }
        });

        editTextNameOfListing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce for the server name check: each edit cancels the pending check, and
                // names of 6 or more characters schedule a new one 1000 ms later, so only a pause
                // in typing sends a request. Shorter names clear the tick and the taken error and
                // send nothing.
                if (TextUtils.isEmpty(s) || s.toString().length() < 6) {
                    imageTick.setVisibility(View.GONE);
                    textErrorNameAlreadyTaken.setVisibility(View.GONE);
                    handler.removeCallbacks(runnableListingNameValidation);
                } else {
                    handler.removeCallbacks(runnableListingNameValidation);
                    handler.postDelayed(runnableListingNameValidation, 1000);
                }
            }
        });

        // Counter shown before any edit, then kept current by the watcher below.
        lblNoOfCharIntro.setText(getString(R.string.text_upon_140, txtQuickIntro.getText().toString().length()));
        txtQuickIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing a non-empty quick introduction clears the chosen default, so the two do
                // not both hold text after such an edit.
                if (txtQuickIntro.getText().toString().length() > 0) {
                    lblDefaultIntro.setText("");
                }
                lblNoOfCharIntro.setText(getString(R.string.text_upon_140, txtQuickIntro.getText().toString().length()));
            }
        });

        Utils.setupTextViewLabels(lblDefaultIntro, lblTextDefaultIntro);
        lblDefaultIntro.setOnClickListener(this);

        // Description counter, set once now and refreshed after every edit.
        lblNoOfCharDescription.setText(getString(R.string.text_upon_200, txtMoreDescription.getText().toString().length()));
        txtMoreDescription.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                lblNoOfCharDescription.setText(getString(R.string.text_upon_200, txtMoreDescription.getText().toString().length()));
            }
        });

        // Colours the phrase "Quick Introduction" inside the info text; 18 is that phrase's
        // length, so the span covers exactly it. The text must already be a Spannable for the cast
        // to succeed.
        lblTextQuickInfo.setMovementMethod(LinkMovementMethod.getInstance());
        Spannable mySpannable = (Spannable) lblTextQuickInfo.getText();
        String str = lblTextQuickInfo.getText().toString();
        // When the phrase is absent, indexOf returns -1 and no span is set.
        int i1 = str.indexOf("Quick Introduction");
        if (i1 != -1) {
            ForegroundColorSpan myFCS = new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.text_orange));
            mySpannable.setSpan(myFCS, i1, i1 + 18, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * A single shared instance, so the watcher's removeCallbacks can find and cancel the pending
     * post.
     */
    private Runnable runnableListingNameValidation = new Runnable() {
        @Override
        public void run() {
            doListingNameValidation();
        }
    };

    /**
     * The field is null once the view is unbound, so a check firing after that sends nothing. The
     * trimmed name goes in the shop_name query, and the reply sets the tick or the taken error in
     * jsonCallback.
     */
    private void doListingNameValidation() {
        if (editTextNameOfListing != null) {
            new DownloadAsyncTask(getContext(), String.format(Locale.US, "hosts/check-shop-name?shop_name=%s",
                    editTextNameOfListing.getText().toString().trim()), Constants.ID_METHOD_CHECK_SHOP_NAME, this, false, (byte) 1, "");
        }
    }

    /**
     * Fetches the host's edit record using the host id of the user stored in Prefs; called on
     * create, on pull-to-refresh and after successful cover, certificate and cover-delete replies.
     */
    public void loadData() {
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/edit", Prefs.getUserInfo().getHost().getId()), Constants.ID_METHOD_ABOUT_HOST, jsonCallback, true, (byte) 1, ""
        );
    }

    /**
     * Cover uploads use the user id from Prefs rather than the host id; the body is built by
     * string concatenation with the base64 text under image_string.
     */
    private void imgUploadCoverPhoto(String base64UploadPhoto) {
        new DownloadAsyncTask(getContext(), String.format("users/%s/upload-cover-photo", Prefs.getUserInfo().getId()),
                Constants.ID_METHOD_UPDATE_COVER_PHOTO, jsonCallback, true, (byte) 2,
                "{\"image_string\":\"" + base64UploadPhoto + "\"}");
    }

    /**
     * Same body shape as the cover upload, sent to the host's upload-license path; a successful
     * reply sets licencePhotoUploaded.
     */
    private void imgUploadLicense(String base64UploadPhoto) {
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/upload-license", Prefs.getUserInfo().getHost().getId()),
                Constants.ID_METHOD_UPLOAD_LICENSE, jsonCallback, true, (byte) 2,
                "{\"image_string\":\"" + base64UploadPhoto + "\"}");
    }

    /**
     * Front and back ID uploads share the upload-ic path and differ only in the direction field
     * and method id; the host id comes from the user parsed from the token rather than from Prefs.
     */
    private void imgUploadIDVerificationFront(String base64UploadPhoto) {
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/upload-ic", new ParserHelper().getUserInfoFromToken().getHost().getId()),
                Constants.ID_METHOD_UPLOAD_IC_FRONT, this, true, (byte) 2,
                "{\"image_string\":\"" + base64UploadPhoto + "\",\"direction\":\"front\"}");
    }

    private void imgUploadIDVerificationBack(String base64UploadPhoto) {
        new DownloadAsyncTask(getContext(), String.format("hosts/%s/upload-ic", new ParserHelper().getUserInfoFromToken().getHost().getId()),
                Constants.ID_METHOD_UPLOAD_IC_BACK, this, true, (byte) 2,
                "{\"image_string\":\"" + base64UploadPhoto + "\",\"direction\":\"back\"}");
    }

    /**
     * Single entry point for dialog results and image picks, dispatched on popupId; in the library
     * and camera cases disableOption carries which target the image is for.
     */
    @Override
    public void popUpCallback(Object object, int popupId, Object additionObj, int disableOption, int value) {
        if (popupId == Constants.ID_POPUP_ERROR_MESSAGE) {
            Response response = (Response) object;
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
        } else if (popupId == Constants.ID_POPUP_CHOOSE_LIST_ITEM) {
            // Clearing the typed introduction after setting the label fires the quick-intro
            // watcher with length 0, so the label is kept and the counter drops to 0.
            lblDefaultIntro.setText(object.toString());
            txtQuickIntro.setText("");
        } else if (popupId == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY) {
            // Only the certificate and cover targets are posted on the default EventBus; any other
            // target posts nothing.
            if (disableOption == Constants.ID_POPUP_CERTIFICATE) {
                EventBus.getDefault().post(new ChooseImageEvent(35, popupCallback, disableOption));
            } else if (disableOption == Constants.ID_POPUP_PHOTO_COVER) {
                EventBus.getDefault().post(new ChooseImageEvent(11, popupCallback, disableOption));
            }
        } else if (popupId == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO) {
            if (disableOption == Constants.ID_POPUP_CERTIFICATE) {
                EventBus.getDefault().post(new OpenCameraEvent(34, popupCallback, disableOption));
            } else if (disableOption == Constants.ID_POPUP_PHOTO_COVER) {
                EventBus.getDefault().post(new OpenCameraEvent(13, popupCallback, disableOption));
            }
        } else if (popupId == Constants.ID_POPUP_PHOTO_COVER) {
            // additionObj is the picked image's Uri, used only for the circular preview; object is
            // the Bitmap that is base64-encoded and uploaded.
            Glide.with(imgCoverImage.getContext()).load((Uri) additionObj)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgCoverImage.getContext()))
                    .into(imgCoverImage);
            imgUploadCoverPhoto(Utils.getEncoded64ImageStringFromBitmap((Bitmap) object));
        } else if (popupId == Constants.ID_POPUP_CERTIFICATE) {
            Glide.with(imgUploadLicense.getContext()).load((Uri) additionObj)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgUploadLicense.getContext()))
                    .into(imgUploadLicense);

            imgUploadLicense(Utils.getEncoded64ImageStringFromBitmap((Bitmap) object));
        } else if (popupId == Constants.ID_POPUP_PHOTO_ID_VERIFICATION_FRONT) {
            Glide.with(imgUploadIDVerificationFront.getContext()).load((Uri) additionObj)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgUploadIDVerificationFront.getContext()))
                    .into(imgUploadIDVerificationFront);

            imgUploadIDVerificationFront(Utils.getEncoded64ImageStringFromBitmap((Bitmap) object));
        } else if (popupId == Constants.ID_POPUP_PHOTO_ID_VERIFICATION_BACK) {
            Glide.with(imgUploadIDVerificationBack.getContext()).load((Uri) additionObj)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgUploadIDVerificationBack.getContext()))
                    .into(imgUploadIDVerificationBack);

            imgUploadIDVerificationBack(Utils.getEncoded64ImageStringFromBitmap((Bitmap) object));
        } else if (popupId == Constants.ID_POPUP_DELETE_PHOTO) {
            // Asks for confirmation first; the cover is destroyed only in the ID_POPUP_CONFIRM_YES
            // branch.
            new DialogConfirm(getContext(), getString(R.string.dialog_title_hello),
                    getString(R.string.msg_confirm_delete_cover_photo),
                    Constants.ID_POPUP_DELETE_PHOTO_CONFIRMATION, this).show();
        } else if (popupId == Constants.ID_POPUP_CONFIRM_YES) {
            // Deletes the current user's cover photo; a successful reply reloads the profile so
            // fillData shows the upload prompt.
            new DownloadAsyncTask(getContext(), String.format(Locale.US, "users/%d/destroy-cover-photo", Prefs.getUserInfo().getId()),
                    Constants.ID_METHOD_DESTROY_COVER_PHOTO, this,
                    true, (byte) 3, "");
        }
    }

    // date picker on click Date of Attainment
    public void showDateAttainment() {
        // Opens a picker starting at the stored date, or today when none is stored yet; future
        // days are blocked in the picker and checked again in onDateSet.
        try {
            // Assigning today here leaves the field non-null even if the picker is cancelled,
            // though the blank label still stops the save.
            if (dateAttainmentCalendar == null) {
                dateAttainmentCalendar = Calendar.getInstance();
            }
            int day = dateAttainmentCalendar.get(Calendar.DAY_OF_MONTH);
            int month = dateAttainmentCalendar.get(Calendar.MONTH);
            int year = dateAttainmentCalendar.get(Calendar.YEAR);

            DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int yy,
                                      int mm, int dd) {
                    // The new Calendar keeps the current time of day and only changes the date, so
                    // picking today compares as not later than the second Calendar.getInstance()
                    // and is accepted; a later date shows an error and leaves the stored date
                    // unchanged.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(yy, mm, dd);
                    if (Calendar.getInstance().getTimeInMillis() >= calendar.getTimeInMillis()) {
                        dateAttainmentCalendar = calendar;
                        lblDateOfAttainment.setText(Utils.getDateFormat(dateAttainmentCalendar.getTime(), "dd MMM yyyy"));

                    } else {
                        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_date_of_attainment));
                    }
                }
            }, year, month, day);

            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.show();
        } catch (Exception e) {
            // Any failure while building the dialog is printed and swallowed, so no picker
            // appears.
            e.printStackTrace();
        }

    }

    /**
     * Copies hostInfo and userInfo into the views and does nothing before a load has succeeded.
     * Setting text here fires the watchers from initUI, so counters update and a name of 6 or more
     * characters schedules a server name check.
     */
    public void fillData() {
        if (hostInfo != null) {
            if (editTextNameOfListing != null) {
                editTextNameOfListing.setText(hostInfo.getShop_name());
            }

            // Decides whether the stored introduction is one of the defaults, comparing
            // case-insensitively via toUpperCase and stopping at the first match; a stored "great
            // food" matches a default "Great Food". The size check keeps the do-while from reading
            // index 0 of an empty list.
            boolean isDefault = false;
            List<String> defaultIntros = Prefs.getEnvironmentVariableInf().getHost_default_introductions();
            if (defaultIntros != null && defaultIntros.size() > 0
                    && hostInfo.getQuick_introduction() != null
                    && !TextUtils.isEmpty(hostInfo.getQuick_introduction())) {
                int i = 0;
                do {
                    if (hostInfo.getQuick_introduction().toUpperCase().equals(defaultIntros.get(i).toUpperCase())) {
                        isDefault = true;
                    }
                    i++;
                } while (i < defaultIntros.size() && !isDefault);
            }

            // A stored certificate file name shows the image from its URL and the uploaded status;
            // otherwise the upload prompt is shown and the tick hidden.
            if (!TextUtils.isEmpty(hostInfo.getLicense_certificate_file_name())) {
                if (imgUploadLicense != null) {
                    Glide.with(imgUploadLicense.getContext()).load(hostInfo.getLicense_certificate_url())
                            .placeholder(R.drawable.placeholder_circle_gray)
                            .bitmapTransform(new CropCircleTransformation(imgUploadLicense.getContext()))
                            .into(imgUploadLicense);
                }
                textCertificateStatus.setText(getString(R.string.text_certificate_uploaded));
                imageCertificateUploaded.setVisibility(View.VISIBLE);
            } else {
                textCertificateStatus.setText(getString(R.string.text_upload_your_certificate));
                imageCertificateUploaded.setVisibility(View.GONE);
            }

            // ID photos are drawn only when a file name exists; without one the view keeps its
            // current image.
            if (!TextUtils.isEmpty(hostInfo.getIc_front_file_name())) {
                if (imgUploadIDVerificationFront != null) {
                    Glide.with(imgUploadIDVerificationFront.getContext()).load(hostInfo.getIc_front_url())
                            .placeholder(R.drawable.placeholder_circle_gray)
                            .bitmapTransform(new CropCircleTransformation(imgUploadIDVerificationFront.getContext()))
                            .into(imgUploadIDVerificationFront);
                }
            }
            if (!TextUtils.isEmpty(hostInfo.getIc_back_file_name())) {
                if (imgUploadIDVerificationBack != null) {
                    Glide.with(imgUploadIDVerificationBack.getContext()).load(hostInfo.getIc_back_url())
                            .placeholder(R.drawable.placeholder_circle_gray)
                            .bitmapTransform(new CropCircleTransformation(imgUploadIDVerificationBack.getContext()))
                            .into(imgUploadIDVerificationBack);
                }
            }

            // Cover state comes from userInfo, which jsonCallback assigns before hostInfo; with no
            // file name the image is made INVISIBLE, which keeps its space in the layout.
            if (!TextUtils.isEmpty(userInfo.getCover_photo_file_name())) {
                if (imgCoverImage != null) {
                    imgCoverImage.setVisibility(View.VISIBLE);
                    Glide.with(imgCoverImage.getContext()).load(userInfo.getCover_photo_large_thumbnail())

                            .placeholder(R.drawable.placeholder_circle_gray)
                            .bitmapTransform(new CropCircleTransformation(imgUploadIDVerificationBack.getContext()))
                            .into(imgCoverImage);

                }
                if (textCoverImageUploadStatus != null && imageCoverImageUploadStatus != null) {
                    textCoverImageUploadStatus.setText(getString(R.string.text_cover_image_uploaded));
                    imageCoverImageUploadStatus.setVisibility(View.VISIBLE);
                }
            } else {
                if (textCoverImageUploadStatus != null && imageCoverImageUploadStatus != null && imgCoverImage != null) {
                    imgCoverImage.setVisibility(View.INVISIBLE);
                    textCoverImageUploadStatus.setText(getString(R.string.text_upload_a_cover_image));
                    imageCoverImageUploadStatus.setVisibility(View.GONE);
                }
            }

            // Runs whenever host data exists: shows the contact note, removes the ID photo click
            // listeners and greys their labels, so the ID photos cannot be changed from this
            // screen.
            if (textContactDineInnToChangeIDPhotos != null) {
                textContactDineInnToChangeIDPhotos.setVisibility(View.VISIBLE);
            }
            if (imgUploadIDVerificationFront != null) {
                imgUploadIDVerificationFront.setOnClickListener(null);
            }
            if (imgUploadIDVerificationBack != null) {
                imgUploadIDVerificationBack.setOnClickListener(null);
            }
            if (labelPhotoIdentificationFront != null && labelPhotoIdentificationBack != null) {
                labelPhotoIdentificationFront.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                labelPhotoIdentificationBack.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
            }

            // A matching default goes into the label; anything else becomes typed text, whose
            // watcher then clears the label when that text is non-empty.
            if (isDefault) {
                if (lblDefaultIntro != null) lblDefaultIntro.setText(hostInfo.getQuick_introduction());

            } else {
                if (txtQuickIntro != null) txtQuickIntro.setText(hostInfo.getQuick_introduction());
            }

            if (txtMoreDescription != null) txtMoreDescription.setText(hostInfo.getDescription());
            // The server date is parsed as yyyy-MM-dd and shown as dd MMM yyyy; the same calendar
            // later supplies the day-month-year value sent on save.
            if (!TextUtils.isEmpty(hostInfo.getCertificate_attainment_date()) && lblDateOfAttainment != null) {
                dateAttainmentCalendar = Utils.getDateFromFormat(hostInfo.getCertificate_attainment_date(), "yyyy-MM-dd");
                lblDateOfAttainment.setText(Utils.getDateFormat(dateAttainmentCalendar.getTime(), "dd MMM yyyy"));
            }
        }
    }

    /**
     * Requests the current user's edit record after a plain successful save, tagged
     * ID_METHOD_GET_USER_EDIT.
     */
    private void updateLocalUserInfo() {
        new DownloadAsyncTask(getContext(),
                "users" + "/" + Prefs.getUserInfo().getId() + "/edit", Constants.ID_METHOD_GET_USER_EDIT, this, true, (byte) 1, "");

    }

    /**
     * Dispatches every reply by method id; in each branch a response code of "0", compared
     * ignoring case, takes the success path.
     */
    @Override
    public void jsonCallback(Object lpObj, int method, int methodExtra) {
        if (method == Constants.ID_METHOD_EDIT_ABOUT_HOST) {
            if (lpObj != null) {
                Response response = (Response) lpObj;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // Navigation and the success message are exclusive: with the payout flag set
                    // only the event is posted and the local user request is skipped.
                    if (goToPayoutPreference) {
                        // go to payout preference fragment
                        EventBus.getDefault().post(new GoToPayoutPreferenceEvent());
                    } else {
                        // show message notify
                        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_hello), response.getResponse_message());
                        updateLocalUserInfo();
                    }
                } else {
                    // show message error
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
                // Reset after any reply with a body, success or not, so a later plain save shows
                // the message again.
                goToPayoutPreference = false;
            }
        } else if (method == Constants.ID_METHOD_ABOUT_HOST) {
            // Stops the pull-to-refresh spinner whether or not the load succeeded.
            if (layoutSwipeRefresh != null) {
                layoutSwipeRefresh.setRefreshing(false);
            }
            if (lpObj != null) {
                UserEditResponse userEditResponse = (UserEditResponse) lpObj;
                if (userEditResponse.getResponse_code().equalsIgnoreCase("0")) {
                    // Stores the fresh user in Prefs, then sets userInfo before hostInfo, both of
                    // which fillData reads.
                    Prefs.setUserInfo(userEditResponse.getUser());
                    userInfo = userEditResponse.getUser();
                    hostInfo = userEditResponse.getUser().getHost();
                    // Skips filling when the fragment is being removed or is detached.
                    if (!isRemoving() && !isDetached()) {
                        fillData();
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), userEditResponse.getResponse_message());
                }
            }
        } else if (method == Constants.ID_METHOD_UPDATE_COVER_PHOTO) {
            // On success reloads so the new cover and its status appear; a non-zero code does
            // nothing here.
            Response response = (Response) lpObj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Toast.makeText(getContext(), getString(R.string.toast_cover_photo_uploaded), Toast.LENGTH_LONG).show();
                loadData();
            }
        } else if (method == Constants.ID_METHOD_UPLOAD_LICENSE) {
            if (lpObj != null) {
                Response response = (Response) lpObj;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), getString(R.string.toast_food_licence_photo_uploaded), Toast.LENGTH_LONG).show();

                    // The flag is set before the reload, so validation passes even before the new
                    // record arrives; a failed upload clears it and still reloads, restoring the
                    // server's certificate state.
                    licencePhotoUploaded = true;
                    loadData();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());

                    licencePhotoUploaded = false;
                    loadData();
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if (method == Constants.ID_METHOD_UPLOAD_IC_FRONT) {
            // ID uploads only report their result; the profile is not reloaded.
            if (lpObj != null) {
                Response response = (Response) lpObj;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), getString(R.string.toast_photo_id_front_uploaded), Toast.LENGTH_LONG).show();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if (method == Constants.ID_METHOD_UPLOAD_IC_BACK) {
            if (lpObj != null) {
                Response response = (Response) lpObj;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), getString(R.string.toast_photo_id_back_uploaded), Toast.LENGTH_LONG).show();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if (method == Constants.ID_METHOD_CHECK_SHOP_NAME) {
            // A non-zero code shows the taken error, which then blocks save in
            // validateAndUpdateHostInfo; success shows the tick instead.
            Response response = (Response) lpObj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                if (textErrorNameAlreadyTaken != null && imageTick != null) {
                    textErrorNameAlreadyTaken.setVisibility(View.GONE);
                    imageTick.setVisibility(View.VISIBLE);
                }
            } else {
                if (textErrorNameAlreadyTaken != null && imageTick != null) {
                    textErrorNameAlreadyTaken.setVisibility(View.VISIBLE);
                    imageTick.setVisibility(View.GONE);
                }
            }
        } else if (method == Constants.ID_METHOD_DESTROY_COVER_PHOTO) {
            // A successful delete reloads so fillData switches the cover area to the upload
            // prompt.
            Response response = (Response) lpObj;
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                loadData();
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
            }
        }
    }

    /**
     * Shows the given message in an oops dialog for any failing request, without looking at
     * methodExtra.
     */
    @Override
    public void jsonError(String message, int methodExtra) {
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), message);
    }


}
