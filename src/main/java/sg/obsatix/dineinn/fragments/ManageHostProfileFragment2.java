/*
 * Lets a host edit their listing profile: listing name, introduction, longer description,
 * certificate attainment date, and photos for the cover, the licence certificate and the front and
 * back of an ID. On creation it binds the views, wires listeners in initUI and calls loadData. The
 * load reply arrives in jsonCallback, is cached in Prefs and in userInfo and hostInfo, and is
 * copied into the views by fillData. A photo goes from DialogChooseImage through popUpCallback to
 * the gallery or camera, through a uCrop step in onActivityResult, and back into popUpCallback as
 * a bitmap that is shown and uploaded as base64. Every network call is a DownloadAsyncTask whose
 * reply returns to jsonCallback, keyed by a Constants method id.
 */
package sg.obsatix.dineinn.fragments;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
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

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEventListener;

import pub.devrel.easypermissions.EasyPermissions;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.PayoutPreferenceActivity;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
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

/**
 * Implements its own JsonCallback, PopupCallback and click listener, so dialog choices, permission
 * replays, crop results and server replies all land in methods of this one instance.
 */
public class ManageHostProfileFragment2 extends Fragment implements JsonCallback, PopupCallback, View.OnClickListener {

    /**
     * Alias of this fragment, passed to the image pickers so that crop results come back to
     * popUpCallback.
     */
    private PopupCallback popupCallback;
    private Unbinder unbinder;



    /**
     * Alias of this fragment, used as the callback for most DownloadAsyncTask calls. It is set in
     * onCreateView before the first request is made.
     */
    private JsonCallback jsonCallback;

    /**
     * Chosen or loaded certificate attainment date. It stays null until fillData parses a saved
     * date or the picker is first opened, and it then presets the picker each time.
     */
    private Calendar dateAttainmentCalendar;

    /**
     * Host part of the last successful profile load; fillData leaves the form alone while it is
     * null.
     */
    private Host hostInfo;

    /**
     * Cached introduction chooser; onClick rebuilds it when it is absent or when the quick
     * introduction field has text.
     */
    private DialogChooseSingleItemList chooseSingleItemListDialog;
    /**
     * Views below are bound by ButterKnife in onCreateView and cleared by unbind in onDestroyView,
     * which is why late callbacks check several of them for null.
     */
    @BindView(R.id.uploadCoverImageLayout)
    RelativeLayout uploadCoverImageLayout;
    @BindView(R.id.defaultIntroLayout)
    LinearLayout defaultIntroLayout;
    @BindView(R.id.lblDefaultIntro)
    TextView lblDefaultIntro;
    @BindView(R.id.editTextNameOfListing)
    EditText editTextNameOfListing;
    @BindView(R.id.textErrorNameAlreadyTaken)
    TextView textErrorNameAlreadyTaken;
    @BindView(R.id.imgUploadLicense)
    ImageView imgUploadLicense;
    @BindView(R.id.imgUploadIDVerificationFront)
    ImageView imgUploadIDVerificationFront;
    @BindView(R.id.imgUploadIDVerificationBack)
    ImageView imgUploadIDVerificationBack;
    @BindView(R.id.btnSave)
    Button btnSave;
    @BindView(R.id.imgDummyLicensePhoto)
    ImageView imgDummyLicensePhoto;
    @BindView(R.id.labelPhotoIdentificationFront)
    TextView labelPhotoIdentificationFront;
    @BindView(R.id.labelPhotoIdentificationBack)
    TextView labelPhotoIdentificationBack;
    @BindView(R.id.textNoOfCharNameOfListing)
    TextView textNoOfCharNameOfListing;
    @BindView(R.id.textCertificateStatus)
    TextView textCertificateStatus;
    @BindView(R.id.tab1DetailLayout)
    LinearLayout tab1DetailLayout;
    @BindView(R.id.tab3DetailLayout)
    LinearLayout tab3DetailLayout;

    @BindView(R.id.textCoverImageUploadStatus)
    TextView textCoverImageUploadStatus;
    @BindView(R.id.imageCoverImageUploadStatus)
    ImageView imageCoverImageUploadStatus;

    @BindView(R.id.lblDateOfAttainment)
    EditText lblDateOfAttainment;
    @BindView(R.id.layoutCertificateTouchTarget)
    View layoutCertificateTouchTarget;
    @BindView(R.id.textContactDineInnToChangeIDPhotos)
    TextView textContactDineInnToChangeIDPhotos;
    @BindView(R.id.txtQuickIntro)
    EditText txtQuickIntro;
    @BindView(R.id.imageCertificateUploaded)
    ImageView imageCertificateUploaded;
    @BindView(R.id.layoutScrollview)
    ScrollView layoutScrollview;
    @BindView(R.id.imageTick)
    ImageView imageTick;
    @BindView(R.id.layoutSwipeRefresh)
    SwipeRefreshLayout layoutSwipeRefresh;
    @BindView(R.id.imgCoverImage)
    ImageView imgCoverImage;
    @BindView(R.id.lblNoOfCharIntro)
    TextView lblNoOfCharIntro;
    @BindView(R.id.lblNoOfCharDescription)
    TextView lblNoOfCharDescription;
    @BindView(R.id.txtMoreDescription)
    EditText txtMoreDescription;
    @BindView(R.id.layoutAddNewPayoutPreference)
    View layoutAddNewPayoutPreference;
    @BindView(R.id.lblTextDefaultIntro)
    TextView lblTextDefaultIntro;
    @BindView(R.id.lblTextQuickInfo)
    TextView lblTextQuickInfo;

    /**
     * User from the last successful profile load. fillData and the cover photo click both read its
     * cover photo file name, so both expect a load to have completed.
     */
    private User userInfo;

    /**
     * Request code, callback and process id of the pending image pick, kept so
     * onRequestPermissionsResult can repeat the same call once permission is granted.
     */
    private int imageRequestId;
    private PopupCallback imagePopupCallback;
    private int imageProcessID;
    /**
     * Crop settings shared by every UCrop launch in onActivityResult.
     */
    private UCrop.Options uCropOptions;
    /**
     * Content URI of the temporary file the camera writes to; it is read back when the camera
     * result for request code 34 or 13 arrives.
     */
    private Uri uriPhoto;

    /**
     * Set from the licence upload reply: true on success, false on a failed response.
     */
    private boolean licencePhotoUploaded = false;

    /**
     * Main-thread handler that runs the debounced listing-name check and the delayed re-show of
     * the save button.
     */
    private Handler handler;

    /**
     * Set by saveAndGoToPayoutPreference so that a successful save opens PayoutPreferenceActivity
     * instead of showing the message. It is cleared after any non-null save reply.
     */
    private boolean goToPayoutPreference;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manage_host_profile2, container, false);
        // Binding has to happen first, because initUI and the later callbacks use every bound
        // view.
        unbinder = ButterKnife.bind(this, view);

        popupCallback = this;
        jsonCallback = this;

        // Created while onCreateView runs on the main thread, so runnables posted to it may touch
        // views.
        handler = new Handler();

        initUI();

        // Starts the profile request; the reply fills the form through jsonCallback and fillData.
        loadData();

        // UCROP
        uCropOptions = new UCrop.Options();
        // Crop screen colours and JPEG output at quality 100. These options are built after
        // loadData, which is fine because only onActivityResult, which runs later, reads them.
        uCropOptions.setStatusBarColor(ContextCompat.getColor(getContext(), R.color.black));
        uCropOptions.setToolbarColor(ContextCompat.getColor(getContext(), R.color.white));
        uCropOptions.setActiveWidgetColor(ContextCompat.getColor(getContext(), R.color.salmon));
        uCropOptions.setToolbarWidgetColor(ContextCompat.getColor(getContext(), R.color.salmon));
        uCropOptions.setShowCropGrid(false);
        uCropOptions.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        uCropOptions.setCompressionQuality(100);
        // UCrop takes one gesture setting per tab: scale only on the scale tab, every gesture on
        // the rotate tab, and scale only on the aspect tab.
        uCropOptions.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ALL, UCropActivity.SCALE);



        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields. Network and handler callbacks can still arrive
        // after this and must check those fields for null.
        unbinder.unbind();
    }

    @Override
    public void onClick(View view) {
        // Both the default introduction label and its surrounding layout open the default
        // introduction chooser.
        if (view.getId() == lblDefaultIntro.getId() ||defaultIntroLayout.getId() == view.getId()) {
            // Default introductions come from the environment settings cached in Prefs.
            List<String> defaultIntros = Prefs.getEnvironmentVariableInf().getHost_default_introductions();
            // IF POPUP DIALOG IS NULL OR QUICK INTRO HAS TEXT TYPED IN, THEN RESET DATA
            if (chooseSingleItemListDialog == null || (!TextUtils.isEmpty(txtQuickIntro.getText().toString().trim()))) {
                // A new dialog is built and shown at once when none exists or when the user has
                // typed a quick introduction, so the list starts fresh in that case.
                chooseSingleItemListDialog = new DialogChooseSingleItemList(getContext(), this,
                        Constants.ID_POPUP_CHOOSE_LIST_ITEM, defaultIntros,
                        getString(R.string.manage_host_profile_default_introduction),
                        getString(R.string.manage_host_profile_select_a_default_introduction));
                chooseSingleItemListDialog.show();
            }
            // Handles the cached case: an existing dialog that was dismissed is shown again. A
            // freshly built dialog is already showing, so this step is skipped for it.
            if (!chooseSingleItemListDialog.isShowing()) {
                chooseSingleItemListDialog.show();
            }
        } else if (layoutCertificateTouchTarget.getId() == view.getId()) {
            // The certificate row opens the date picker for the attainment date.
            showDateAttainment();
        }else if (imgUploadLicense.getId() == view.getId()) {
            // The licence image opens the chooser with ID_POPUP_CERTIFICATE, which later selects
            // the 3:4 crop path.
            new DialogChooseImage(getContext(), Constants.ID_POPUP_CERTIFICATE, this, 0,false).show();
        }else if (uploadCoverImageLayout.getId() == view.getId()) {
            // The delete option is offered only when the user already has a cover photo file name.
            // This reads userInfo, so it needs a completed load.
            new DialogChooseImage(getContext(), Constants.ID_POPUP_PHOTO_COVER, this,
                    0, !TextUtils.isEmpty(userInfo.getCover_photo_file_name())).show();
        } else if (imgUploadIDVerificationFront.getId() == view.getId()) {
            // The front and back ID photos each pass their own process id to DialogChooseImage.
            new DialogChooseImage(getContext(), Constants.ID_POPUP_PHOTO_ID_VERIFICATION_FRONT, this,
                    0, false).show();
        } else if (imgUploadIDVerificationBack.getId() == view.getId()) {
            new DialogChooseImage(getContext(), Constants.ID_POPUP_PHOTO_ID_VERIFICATION_BACK, this,
                    0, false).show();
        }
    }

    @OnClick(R.id.layoutAddNewPayoutPreference)
    public void saveAndGoToPayoutPreference() {
        // The flag is set before validation, so jsonCallback opens the payout screen if the save
        // succeeds.
        goToPayoutPreference = true;
        validateAndUpdateHostInfo();
    }

    @OnClick(R.id.btnSave)
    public void validateAndUpdateHostInfo() {
        if (TextUtils.isEmpty(editTextNameOfListing.getText().toString().trim())) {
            tab1DetailLayout.setVisibility(View.VISIBLE);
            tab3DetailLayout.setVisibility(View.GONE);
            editTextNameOfListing.requestFocus();
            layoutScrollview.smoothScrollTo(0, editTextNameOfListing.getBottom());
            Utils.showMessageDialog(getContext(),
                    getString(R.string.dialog_title_oops),
                    getString(R.string.error_text_empty_name_of_listing));
        }
        else if (editTextNameOfListing.getText().toString().length() < 6) {
            tab1DetailLayout.setVisibility(View.VISIBLE);
            tab3DetailLayout.setVisibility(View.GONE);
            editTextNameOfListing.requestFocus();
            layoutScrollview.smoothScrollTo(0, editTextNameOfListing.getBottom());
            Utils.showMessageDialog(getContext(),
                    getString(R.string.dialog_title_oops),
                    getString(R.string.error_text_invalid_name_of_listing));
        }
        else if (textErrorNameAlreadyTaken.getVisibility() == View.VISIBLE) {
            tab1DetailLayout.setVisibility(View.VISIBLE);
            tab3DetailLayout.setVisibility(View.GONE);
            editTextNameOfListing.requestFocus();
            layoutScrollview.smoothScrollTo(0, editTextNameOfListing.getBottom());
            Utils.showMessageDialog(getContext(),
                    getString(R.string.dialog_title_oops),
                    getString(R.string.error_text_listing_name_already_taken));
        } else if (TextUtils.isEmpty(txtQuickIntro.getText().toString().trim())
                && TextUtils.isEmpty(lblDefaultIntro.getText().toString().trim())) {
            tab1DetailLayout.setVisibility(View.VISIBLE);
            tab3DetailLayout.setVisibility(View.GONE);
            txtQuickIntro.requestFocus();
            layoutScrollview.smoothScrollTo(0, txtQuickIntro.getBottom());
            Utils.showMessageDialog(getContext(),
                    getString(R.string.dialog_title_oops),
                    getString(R.string.msg_error_empty_introduction));
        } else {
            // Typed text is used whenever the field is not exactly empty; otherwise the default
            // label's text is sent. Example: with the field empty and a default chosen, that
            // default is sent.
            String quickIntro = !txtQuickIntro.getText().toString().equals("") ?
                    txtQuickIntro.getText().toString() : lblDefaultIntro.getText().toString();

            // The patch carries only name, introduction and description. Photos go through their
            // own upload calls.
            HostPatchData hostPatchData = new HostPatchData();

            hostPatchData.setQuick_introduction(quickIntro);
            hostPatchData.setDescription(txtMoreDescription.getText().toString().trim());
            hostPatchData.setShop_name(editTextNameOfListing.getText().toString().trim());

            // Gson serialises the holder, not the bare patch data, as the request body.
            HostPatchDataHolder hostPatchDataHolder = new HostPatchDataHolder(hostPatchData);


            // Sends the patch to hosts/<host id> with byte argument 4; the reply returns to
            // jsonCallback under ID_METHOD_EDIT_ABOUT_HOST.
            new DownloadAsyncTask(getContext(),
                    String.format("hosts/%s", Prefs.getUserInfo().getHost().getId()),
                    Constants.ID_METHOD_EDIT_ABOUT_HOST,
                    jsonCallback,
                    true,
                    (byte) 4,
                    DineInnGson.getInstance().toJson(hostPatchDataHolder));
        }
    }

    /**
     * One shared runnable, so the name watcher can cancel a pending check by identity before it
     * posts a new one.
     */
    private Runnable runnableListingNameValidation = new Runnable() {
        @Override
        public void run() {
            doListingNameValidation();
        }
    };

    /**
     * Must run after binding. It sets up pull-to-refresh, the click routing through onClick,
     * keyboard handling for the save button, text watchers with character counters, the debounced
     * name check, and colouring of one phrase in the help text.
     */
    public void initUI() {
        // SWIPE REFRESH
        layoutSwipeRefresh.setColorSchemeResources(R.color.red);
        layoutSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the profile; jsonCallback stops the spinner when the
                // reply arrives.
                loadData();
            }
        });

        // These views route through onClick, which compares view ids to pick an action.
        uploadCoverImageLayout.setOnClickListener(this);
        defaultIntroLayout.setOnClickListener(this);
        layoutCertificateTouchTarget.setOnClickListener(this);
        imgUploadLicense.setOnClickListener(this);
        lblDateOfAttainment.setOnClickListener(this);
        // Tapping anywhere in the name field's parent focuses the field and asks for the soft
        // keyboard, which widens the touch area.
        if (null != editTextNameOfListing.getParent()) {
            ((View) editTextNameOfListing.getParent()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    editTextNameOfListing.requestFocus();
                    InputMethodManager imgr = (InputMethodManager) editTextNameOfListing.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imgr.showSoftInput(editTextNameOfListing, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }
        // Hides the save button while the keyboard is open and restores it 500 ms after the
        // keyboard closes. The delayed runnable checks btnSave again because the view may have
        // been unbound by then.
        KeyboardVisibilityEvent.setEventListener(getActivity(), new KeyboardVisibilityEventListener() {
            @Override
            public void onVisibilityChanged(boolean isOpen) {
                if (btnSave != null) {
                    if (isOpen) {
                        btnSave.setVisibility(View.GONE);
                    } else {
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (btnSave != null)
                                    btnSave.setVisibility(View.VISIBLE);
                            }
                        }, 500);
                    }
                }
            }
        });

        // CHANGE TEXT LISTENER
        editTextNameOfListing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Updates the name counter. For a 7-character name, the text_upon_18 string gets 7
                // as its argument.
                if (editTextNameOfListing.getText().toString().length() > 0) {
                    textNoOfCharNameOfListing.setText("");
                }
                textNoOfCharNameOfListing.setText(getString(R.string.text_upon_18, editTextNameOfListing.getText().toString().length()));

            }
        });
        // CHANGE TEXT LISTENER
        editTextNameOfListing.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A name that is empty or shorter than six characters hides the tick and the taken
                // message and cancels any pending check. A longer name restarts a one-second
                // delay, so typing "abcdef" and then pausing sends a single check 1000 ms after
                // the last key.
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

        // The counter is set once here because the watcher only runs on later edits.
        lblNoOfCharIntro.setText(getString(R.string.text_upon_140, txtQuickIntro.getText().toString().length()));
        // CHANGE TEXT LISTENER
        txtQuickIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Typing any quick introduction clears the chosen default. Emptying the field
                // leaves the label as it is, because the clear runs only for a length above zero.
                if (txtQuickIntro.getText().toString().length() > 0) {
                    lblDefaultIntro.setText("");
                }
                lblNoOfCharIntro.setText(getString(R.string.text_upon_140, txtQuickIntro.getText().toString().length()));
            }
        });
        // The label also routes to onClick, which opens the chooser.
        lblDefaultIntro.setOnClickListener(this);

        // The description counter is initialised the same way, using the text_upon_200 string.
        lblNoOfCharDescription.setText(getString(R.string.text_upon_200, txtMoreDescription.getText().toString().length()));
        // CHANGE TEXT LISTENER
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

        // Link movement lets any link spans in the help text respond to taps.
        lblTextQuickInfo.setMovementMethod(LinkMovementMethod.getInstance());
        // The cast expects the TextView to hold its text as a Spannable.
        Spannable spans = (Spannable) lblTextQuickInfo.getText();
        // The phrase "Quick Introduction" is 18 characters long, so the span covers exactly that
        // phrase. When the phrase is not found, indexOf returns -1 and nothing is coloured.
        int startIndexOfLink = lblTextQuickInfo.getText().toString().indexOf("Quick Introduction");
        if (startIndexOfLink != -1) {
            spans.setSpan(new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.black)),
                    startIndexOfLink, startIndexOfLink + 18,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Asks the server whether the trimmed name is free; in jsonCallback, the reply's code chooses
     * between the tick and the taken message. The null check covers a debounce that fires after
     * onDestroyView has unbound the views.
     */
    private void doListingNameValidation() {
        if (editTextNameOfListing != null) {
            new DownloadAsyncTask(getContext(),
                    String.format(Locale.US, "hosts/check-shop-name?shop_name=%s", editTextNameOfListing.getText().toString().trim()), Constants.ID_METHOD_CHECK_SHOP_NAME,
                    this, false,  (byte) 1, "");
        }
    }

    /**
     * Fetches hosts/<host id>/edit for the host cached in Prefs. It is called on create, on
     * refresh, and after cover uploads, licence uploads and cover deletion.
     */
    public void loadData() {
        // CALL API
        new DownloadAsyncTask(getContext(),
                String.format("hosts/%s/edit", Prefs.getUserInfo().getHost().getId()),
                Constants.ID_METHOD_ABOUT_HOST,
                jsonCallback,
                true,  (byte) 1, "");
    }

    /**
     * Uploads the cover photo for the user id. The base64 image is placed into a hand-built JSON
     * body, and the reply is handled under ID_METHOD_UPDATE_COVER_PHOTO.
     */
    private void imgUploadCoverPhoto(String base64Image) {

        new DownloadAsyncTask(getContext(),
                String.format("users/%s/upload-cover-photo", Prefs.getUserInfo().getId()),
                Constants.ID_METHOD_UPDATE_COVER_PHOTO,
                jsonCallback,
                true,
                (byte) 2,
                "{\"image_string\":\"" + base64Image + "\"}");

    }

    /**
     * Sends the same body shape to the host's licence endpoint.
     */
    private void imgUploadLicense(String base64Image) {
        new DownloadAsyncTask(getContext(),
                String.format("hosts/%s/upload-license", Prefs.getUserInfo().getHost().getId()),
                Constants.ID_METHOD_UPLOAD_LICENSE,
                jsonCallback,
                true,
                (byte) 2,
                "{\"image_string\":\"" + base64Image + "\"}");

    }

    /**
     * The host id here comes from the user that ParserHelper reads from the token, not from Prefs.
     * The body adds the direction value front.
     */
    private void imgUploadIDVerificationFront(String base64Image) {
        new DownloadAsyncTask(getContext(),
                String.format("hosts/%s/upload-ic", new ParserHelper().getUserInfoFromToken().getHost().getId()),
                Constants.ID_METHOD_UPLOAD_IC_FRONT,
                ManageHostProfileFragment2.this,
                true,
                (byte) 2,
                "{\"image_string\":\"" + base64Image + "\", \"direction\":\"front\"}");

    }

    /**
     * Uses the same endpoint as the front upload; only the method id and the direction value back
     * differ.
     */
    private void imgUploadIDVerificationBack(String base64Image) {
        new DownloadAsyncTask(getContext(),
                String.format("hosts/%s/upload-ic", new ParserHelper().getUserInfoFromToken().getHost().getId()),
                Constants.ID_METHOD_UPLOAD_IC_BACK,
                ManageHostProfileFragment2.this,
                true,
                (byte) 2,
                "{\"image_string\":\"" + base64Image + "\", \"direction\":\"back\"}");

    }

    @Override
    public void popUpCallback(Object argument1, int argument2, Object argument3, int processId, int thirdProcessId) {
        if (argument2 == Constants.ID_POPUP_ERROR_MESSAGE) {
            Response response = (Response) argument1;
            Utils.showMessageDialog(getContext(),
                    getString(R.string.dialog_title_oops), response.getResponse_message());
        } else if (argument2 == Constants.ID_POPUP_CHOOSE_LIST_ITEM) {
            // Choosing a default shows it in the label and empties the typed field. The field's
            // watcher then sees length zero and leaves the label as set.
            lblDefaultIntro.setText(argument1.toString());
            txtQuickIntro.setText("");
        } else if (argument2 == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY) {
            // Gallery request codes are 35 for the certificate (3:4 crop) and 11 for the cover
            // (16:9 crop). Other process ids are ignored here.
            if (processId == Constants.ID_POPUP_CERTIFICATE) {
                choseImageDevice(35, popupCallback, processId);
            } else if (processId == Constants.ID_POPUP_PHOTO_COVER) {
                choseImageDevice(11, popupCallback, processId);
            }
        } else if (argument2 == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO) {
            // Camera request codes are 34 for the certificate and 13 for the cover, mirroring the
            // gallery codes.
            if (processId == Constants.ID_POPUP_CERTIFICATE) {
                openBackCamera(34, popupCallback, processId);
            } else if (processId == Constants.ID_POPUP_PHOTO_COVER) {
                openBackCamera(13, popupCallback, processId);
            }
        } else if (argument2 == Constants.ID_POPUP_PHOTO_COVER) {
            // The cropped URI is shown at once as a circle while the bitmap is encoded and
            // uploaded. The server reply then reloads the profile.
            Glide.with(imgCoverImage.getContext()).load((Uri) argument3)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgCoverImage.getContext()))
                    .into(imgCoverImage);
            imgUploadCoverPhoto(Utils.getEncoded64ImageStringFromBitmap((Bitmap) argument1));
        } else if (argument2 == Constants.ID_POPUP_CERTIFICATE) {
            // The licence photo follows the same pattern: the local preview first, then the
            // upload, whose reply reloads the profile in both outcomes.
            Glide.with(imgUploadLicense.getContext()).load((Uri) argument3)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgUploadLicense.getContext()))
                    .into(imgUploadLicense);
            imgUploadLicense(Utils.getEncoded64ImageStringFromBitmap((Bitmap) argument1));
        } else if (argument2 == Constants.ID_POPUP_PHOTO_ID_VERIFICATION_FRONT) {
            // ID photos are previewed and uploaded the same way, but their replies only show a
            // result and do not reload.
            Glide.with(imgUploadIDVerificationFront.getContext()).load((Uri) argument3)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgUploadIDVerificationFront.getContext()))
                    .into(imgUploadIDVerificationFront);
            imgUploadIDVerificationFront(Utils.getEncoded64ImageStringFromBitmap((Bitmap) argument1));
        } else if (argument2 == Constants.ID_POPUP_PHOTO_ID_VERIFICATION_BACK) {
            Glide.with(imgUploadIDVerificationBack.getContext()).load((Uri) argument3)
                    .placeholder(R.drawable.placeholder_circle_gray)
                    .bitmapTransform(new CropCircleTransformation(imgUploadIDVerificationBack.getContext()))
                    .into(imgUploadIDVerificationBack);
            imgUploadIDVerificationBack(Utils.getEncoded64ImageStringFromBitmap((Bitmap) argument1));
        } else if (argument2 == Constants.ID_POPUP_DELETE_PHOTO) {
            // Delete from the cover chooser asks for confirmation first; a yes then arrives here
            // as ID_POPUP_CONFIRM_YES.
            new DialogConfirm(getContext(),
                    getString(R.string.dialog_title_hello),
                    getString(R.string.msg_confirm_delete_cover_photo),
                    Constants.ID_POPUP_DELETE_PHOTO_CONFIRMATION,
                    this).show();
        } else if (argument2 == Constants.ID_POPUP_CONFIRM_YES) {
            // Deletes the cover photo. The %d format requires the user id to be an integer type,
            // and Locale.US keeps the digits in ASCII.
            new DownloadAsyncTask(getContext(),
                    String.format(Locale.US, "users/%d/destroy-cover-photo", Prefs.getUserInfo().getId()),
                    Constants.ID_METHOD_DESTROY_COVER_PHOTO,
                    this, true,  (byte) 3, "");
        }
    }

    /**
     * Opens a date picker preset to the stored attainment date, or to today when none is stored,
     * with today as the latest allowed day.
     */
    public void showDateAttainment() {
        try {
            if (dateAttainmentCalendar == null) {
                dateAttainmentCalendar = Calendar.getInstance();
            }
            int day = dateAttainmentCalendar.get(Calendar.DAY_OF_MONTH);
            int month = dateAttainmentCalendar.get(Calendar.MONTH);
            int year = dateAttainmentCalendar.get(Calendar.YEAR);

            DatePickerDialog dialog = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    // The chosen date keeps the current time of day, and the comparison takes its
                    // own now after it. Picking today therefore passes, while any later day is
                    // rejected with an error dialog.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    if (Calendar.getInstance().getTimeInMillis() < calendar.getTimeInMillis()) {
                        Utils.showMessageDialog(getContext(),
                                getString(R.string.dialog_title_oops),
                                getString(R.string.msg_error_invalid_date_of_attainment));
                    } else {
                        // Only an accepted date replaces the stored calendar, so a rejected pick
                        // leaves the previous date in both the picker and the field.
                        dateAttainmentCalendar = calendar;
                        lblDateOfAttainment.setText(Utils.getDateFormat(
                                dateAttainmentCalendar.getTime(), "dd MMM yyyy"));
                    }
                }
            }, year, month, day);
            // The max date already blocks future days in the picker itself; the check in onDateSet
            // is a second guard.
            dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies hostInfo and userInfo into the views after a successful load. Each view is
     * null-checked because a reply can arrive after unbind.
     */
    public void fillData() {

        if (hostInfo != null) {
            // TAB 1 Name Of Listing
            if (editTextNameOfListing != null)
                editTextNameOfListing.setText(hostInfo.getShop_name());

            // DEFAULT INTRO
            List<String> defaultIntros = Prefs.getEnvironmentVariableInf().getHost_default_introductions();
            boolean defaultIntroAllowed = false; // SET WHEN THE SAVED INTRODUCTION MATCHES ONE OF THE DEFAULT INTROS
            // The match ignores case: a saved "hello" counts as the default "HELLO", and the loop
            // stops at the first match. A missing or empty list, or a blank saved introduction,
            // leaves the flag false.
            if (defaultIntros != null && defaultIntros.size() > 0) {
                if (hostInfo.getQuick_introduction() != null && !TextUtils.isEmpty(hostInfo.getQuick_introduction())) {
                    for (int i = 0; i < defaultIntros.size(); i++) {
                        if (hostInfo.getQuick_introduction().toUpperCase().equals(defaultIntros.get(i).toUpperCase())) {
                            defaultIntroAllowed = true;
                        }
                        if (defaultIntroAllowed) {
                            break;
                        }
                    }
                }
            }
            // The certificate status follows whether the server has a licence file name; the local
            // upload flag plays no part.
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

            // ID photos are loaded only when a file name exists; otherwise the view keeps whatever
            // image the layout gives it.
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

            // The cover preview is hidden with INVISIBLE rather than GONE, so it keeps its space
            // in the layout.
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
            // After a load the ID photos become read-only: their click listeners are removed,
            // their labels turn gray and the contact notice is shown.
            if (textContactDineInnToChangeIDPhotos != null)
                textContactDineInnToChangeIDPhotos.setVisibility(View.VISIBLE);

            if (imgUploadIDVerificationFront != null)
                imgUploadIDVerificationFront.setOnClickListener(null);

            if (imgUploadIDVerificationBack != null)
                imgUploadIDVerificationBack.setOnClickListener(null);

            if (labelPhotoIdentificationFront != null && labelPhotoIdentificationBack != null) {
                labelPhotoIdentificationFront.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
                labelPhotoIdentificationBack.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
            }

            // A matched default goes to the label. Any other saved text goes to the typed field,
            // whose watcher then clears the label when that text is not empty.
            if (defaultIntroAllowed) {
                if (lblDefaultIntro != null)
                    lblDefaultIntro.setText(hostInfo.getQuick_introduction());
            } else {
                if (txtQuickIntro != null)
                    txtQuickIntro.setText(hostInfo.getQuick_introduction());
            }

            if (txtMoreDescription != null)
                txtMoreDescription.setText(hostInfo.getDescription());

            // A server date in yyyy-MM-dd form is parsed into the calendar, which then presets the
            // picker, and is shown as dd MMM yyyy.
            if (!TextUtils.isEmpty(hostInfo.getCertificate_attainment_date()) && lblDateOfAttainment != null) {
                dateAttainmentCalendar = Utils.getDateFromFormat(hostInfo.getCertificate_attainment_date(), "yyyy-MM-dd");
                lblDateOfAttainment.setText(Utils.getDateFormat(
                        dateAttainmentCalendar.getTime(), "dd MMM yyyy"));
            }
        }
        // Runs even when hostInfo is null, so the third tab is hidden every time fillData runs.
        tab3DetailLayout.setVisibility(View.GONE);
    }



    /**
     * Refetches the user's edit data after a successful save, under ID_METHOD_GET_USER_EDIT.
     */
    private void updateLocalUserInfo() {
        // CALL API
        new DownloadAsyncTask(getContext(),
                "users/" + Prefs.getUserInfo().getId() + "/edit",
                Constants.ID_METHOD_GET_USER_EDIT,
                this,
                true,  (byte) 1, "");
    }

    @Override
    public void jsonCallback(Object json, int id, int argument) {
        if (id == Constants.ID_METHOD_EDIT_ABOUT_HOST) {
            if (json != null) {
                Response response = (Response) json;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // After a successful save, the payout flag opens PayoutPreferenceActivity;
                    // otherwise the message is shown and the user data is refetched.
                    if (goToPayoutPreference) {
                        startActivity(new Intent(getActivity(), PayoutPreferenceActivity.class));
                    } else {
                        Utils.showMessageDialog(getContext(),
                                getString(R.string.dialog_title_hello),
                                response.getResponse_message());
                        updateLocalUserInfo();
                    }
                } else {
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_oops),
                            response.getResponse_message());
                }
                // Reset after any non-null reply, so a later plain save does not navigate.
                goToPayoutPreference = false;
            }
        } else if (id == Constants.ID_METHOD_ABOUT_HOST) {
            // The spinner stops whether or not the reply parsed.
            if (layoutSwipeRefresh != null)
                layoutSwipeRefresh.setRefreshing(false);

            if (json != null) {
                UserEditResponse response = (UserEditResponse) json;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // The fresh user is cached in Prefs, so later calls that read
                    // Prefs.getUserInfo() see the updated host and user data.
                    Prefs.setUserInfo(response.getUser());
                    userInfo = response.getUser();
                    hostInfo = response.getUser().getHost();
                    // Skips filling the form when the fragment is being removed or is detached.
                    if ((!isRemoving() && !isDetached()))
                        fillData();
                } else {
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_oops),
                            response.getResponse_message());
                }
            }
        } else if (id == Constants.ID_METHOD_UPDATE_COVER_PHOTO) {
            Response response = (Response) json;


            // A successful cover upload shows a toast and reloads, so fillData shows the server
            // thumbnail and the uploaded status.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                Toast.makeText(getContext(), getString(R.string.toast_cover_photo_uploaded), Toast.LENGTH_LONG).show();
                loadData();
            }
        } else if (id == Constants.ID_METHOD_UPLOAD_LICENSE) {
            if (json != null) {
                Response response = (Response) json;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), getString(R.string.toast_food_licence_photo_uploaded), Toast.LENGTH_LONG).show();
                    // Both outcomes reload the profile, so the certificate status reflects the
                    // server state after every non-null reply.
                    licencePhotoUploaded = true;
                    loadData();
                } else {
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_oops),
                            response.getResponse_message());
                    licencePhotoUploaded = false;
                    loadData();
                }
            } else {
                // json is null
                Utils.showMessageDialog(getContext(),
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }
        } else if (id == Constants.ID_METHOD_UPLOAD_IC_FRONT) {
            // ID uploads show a toast or an error but do not reload the profile.
            if (json != null) {
                Response response = (Response) json;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), getString(R.string.toast_photo_id_front_uploaded), Toast.LENGTH_LONG).show();
                } else {
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_oops),
                            response.getResponse_message());
                }
            } else {
                // json is null
                Utils.showMessageDialog(getContext(),
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }
        } else if (id == Constants.ID_METHOD_UPLOAD_IC_BACK) {
            if (json != null) {
                Response response = (Response) json;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    Toast.makeText(getContext(), getString(R.string.toast_photo_id_back_uploaded), Toast.LENGTH_LONG).show();
                } else {
                    Utils.showMessageDialog(getContext(),
                            getString(R.string.dialog_title_oops),
                            response.getResponse_message());
                }
            } else {
                // json is null
                Utils.showMessageDialog(getContext(),
                        getString(R.string.dialog_title_oops),
                        getString(R.string.msg_error_unexpected));
            }
        } else if (id == Constants.ID_METHOD_CHECK_SHOP_NAME) {
            Response response = (Response) json;
            // Code "0" means the name is free: the tick shows and the taken message hides.
            // validateAndUpdateHostInfo reads that message's visibility on save.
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
        } else if (id == Constants.ID_METHOD_DESTROY_COVER_PHOTO) {
            Response response = (Response) json;

            // A successful delete reloads; if the reloaded user has no cover file name, fillData
            // hides the preview and resets the status text.
            if (response.getResponse_code().equalsIgnoreCase("0")) {
                loadData();
            } else {
                Utils.showMessageDialog(getContext(),
                        getString(R.string.dialog_title_oops),
                        response.getResponse_message());
            }
        }
    }

    @Override
    public void jsonError(String message, int statusCode) {
        // Transport or server errors for any request show the message as it is; the status code is
        // not used.
        Utils.showMessageDialog(getContext(),
                getString(R.string.dialog_title_oops),
                message);
    }

    public void resetArrow(int intSelectedId, boolean showTemporarily) {
    }

    // OPENS THE SYSTEM IMAGE PICKER, ASKING FOR READ PERMISSION FIRST IF NEEDED
    public void choseImageDevice(int imageRequestId,
                                 PopupCallback popupCallback,
                                 int processId) {
        // Stored before the permission check, so a later grant can replay this exact call.
        this.imagePopupCallback = popupCallback;
        this.imageProcessID = processId;
        this.imageRequestId = imageRequestId;
        // Android 13 and above ask for READ_MEDIA_IMAGES under request 55; older versions ask for
        // READ_EXTERNAL_STORAGE under request 44. Without the permission the method requests it
        // and returns, and onRequestPermissionsResult calls back in.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    android.Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {android.Manifest.permission.READ_MEDIA_IMAGES};
                EasyPermissions.requestPermissions(this,
                        getString(R.string.msg_error_storage_permission_required),
                        55, perms);
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(getContext(),
                    android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {android.Manifest.permission.READ_EXTERNAL_STORAGE};
                EasyPermissions.requestPermissions(this,
                        getString(R.string.msg_error_storage_permission_required),
                        44, perms);
                return;
            }
        }


        Intent i = new Intent();
        i.setType("image/*");
        i.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(i, getString(R.string.title_select_picture)), imageRequestId);
    }

    // TAKES A PHOTO WITH THE CAMERA INTO A TEMPORARY FILE, ASKING FOR PERMISSIONS FIRST IF NEEDED
    public void openBackCamera(int imageRequestId,
                               PopupCallback popupCallback,
                               int processId) {
        this.imagePopupCallback = popupCallback;
        this.imageProcessID = processId;
        this.imageRequestId = imageRequestId;

        // Android 13 and above request only CAMERA. Below that, WRITE_EXTERNAL_STORAGE is checked
        // first and requested together with CAMERA, then CAMERA alone is checked; all of these use
        // request 14.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required),
                        14, perms);
                return;
            }
        } else {
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required),
                        14, perms);
                return;
            }
            if (ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                String[] perms = {Manifest.permission.CAMERA};
                EasyPermissions.requestPermissions(this, getString(R.string.msg_error_storage_permission_required),
                        14, perms);
                return;
            }
        }

        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            // The camera writes to a fresh temporary file in the app's external pictures folder.
            // FileProvider turns the file into a content URI, under the app's provider authority,
            // that the camera app can write to.
            File photo = File.createTempFile(
                    "DineInnTemp",
                    ".jpg",
                    getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            );
            uriPhoto = FileProvider.getUriForFile(getContext(), "sg.obsatix.dineinn.provider", photo);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uriPhoto);
            startActivityForResult(intent, imageRequestId);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions receives the result as well; the switch then replays the original pick
        // on a grant or explains the refusal.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        switch (requestCode) {
            // Requests 44 and 55 carry a single storage or media permission, so only the first
            // result is checked.
            case 44:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choseImageDevice(imageRequestId, imagePopupCallback, imageProcessID);
                } else {
                    new DialogOK(getContext(),
                            getString(R.string.msg_error_storage_permission_required),
                            getString(R.string.dialog_title_oops)).show();
                }
                break;
            case 55:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    choseImageDevice(imageRequestId, imagePopupCallback, imageProcessID);
                } else {
                    new DialogOK(getContext(),
                            getString(R.string.msg_error_storage_permission_required),
                            getString(R.string.dialog_title_oops)).show();
                }
                break;
            case 14:
                // ONLY CAMERA MAY HAVE BEEN REQUESTED, SO THE SECOND RESULT CAN BE MISSING
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && (grantResults.length < 2 || grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                    // Replaying openBackCamera re-checks every permission, so a partial grant
                    // simply asks again.
                    openBackCamera(imageRequestId, imagePopupCallback, imageProcessID);
                } else {
                    new DialogOK(getContext(),
                            getString(R.string.msg_error_camera_permission_required),
                            getString(R.string.dialog_title_oops)).show();
                }
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request flow: gallery 35 or camera 34 crop at 3:4 and return as 36 (certificate);
        // gallery 11 or camera 13 crop at 16:9 and return as 30 (cover). Gallery results read
        // data.getData(), while camera results read uriPhoto because the picture was written
        // there.
        if (requestCode == 35 && resultCode == Activity.RESULT_OK) {
            try {
                // The crop output goes to a new temporary file, and UCrop returns to this fragment
                // under the next request code.
                File tempPhotoUriCropped = File.createTempFile(
                        "DineInnTempCropped",
                        ".jpg",
                        getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                );
                UCrop.of(data.getData(), Uri.fromFile(tempPhotoUriCropped))
                        .withOptions(uCropOptions)
                        .withAspectRatio(3f, 4f)
                        .start(getContext(), this, 36);
            } catch (Exception ex) {
                ex.printStackTrace();
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }
        }
        if (requestCode == 36 && resultCode == Activity.RESULT_OK) {
            try {
                // Decodes the cropped file and hands the bitmap and URI to the stored callback as
                // a certificate result, which popUpCallback previews and uploads.
                Bitmap bmp = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), UCrop.getOutput(data));
                if (imagePopupCallback != null)
                    imagePopupCallback.popUpCallback(bmp, Constants.ID_POPUP_CERTIFICATE, UCrop.getOutput(data), 0, 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Camera path: the data intent is not used, and the source is the file URI set in
        // openBackCamera.
        if (requestCode == 34 && resultCode == Activity.RESULT_OK) {
            try {
                File tempPhotoUriCropped = File.createTempFile(
                        "DineInnTempCropped",
                        ".jpg",
                        getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                );
                UCrop.of(uriPhoto, Uri.fromFile(tempPhotoUriCropped))
                        .withOptions(uCropOptions)
                        .withAspectRatio(3f, 4f)
                        .start(getContext(), this, 36);
            } catch (Exception ex) {
                ex.printStackTrace();
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }
        }


        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            try {
                File tempPhotoUriCropped = File.createTempFile(
                        "DineInnTempCropped",
                        ".jpg",
                        getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                );
                // The cover uses a 16:9 crop and returns under request 30.
                UCrop.of(data.getData(), Uri.fromFile(tempPhotoUriCropped))
                        .withOptions(uCropOptions)
                        .withAspectRatio(16f, 9f)
                        .start(getContext(), this, 30);
            } catch (Exception ex) {
                ex.printStackTrace();
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }
        }
        if (requestCode == 13 && resultCode == Activity.RESULT_OK) {
            try {
                File tempPhotoUriCropped = File.createTempFile(
                        "DineInnTempCropped",
                        ".jpg",
                        getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                );
                // The camera cover uses the same 16:9 crop from the file set in openBackCamera.
                UCrop.of(uriPhoto, Uri.fromFile(tempPhotoUriCropped))
                        .withOptions(uCropOptions)
                        .withAspectRatio(16f, 9f)
                        .start(getContext(), this, 30);
            } catch (Exception ex) {
                ex.printStackTrace();
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unable_to_crop_image));
            }
        }
        if (requestCode == 30 && resultCode == Activity.RESULT_OK) {
            try {
                // Decodes the cropped cover and passes it on as ID_POPUP_PHOTO_COVER; a decode
                // failure is logged and nothing is uploaded.
                Bitmap bmp = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), UCrop.getOutput(data));
                if (imagePopupCallback != null)
                    imagePopupCallback.popUpCallback(bmp, Constants.ID_POPUP_PHOTO_COVER, UCrop.getOutput(data), 0, 0);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
