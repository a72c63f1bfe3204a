/*
 * Collects what a user must supply to become a host (two ID photos, first and last name, date of
 * birth, an ID number and a phone number) and submits it. When the view is created it binds the
 * views, starts looping decorative animations and, if online, fetches the user's profile to
 * prefill the names and birth date. Picked photos arrive through popUpCallback and are uploaded at
 * once; their success flags and the text fields decide, through validate, whether Next is enabled.
 * Next sends the update, and a successful reply opens an OTP dialog; a verified OTP shows a
 * success dialog whose callback posts UserBecameHostEvent. Every server reply comes back through
 * jsonCallback and is dispatched by method id.
 */
package sg.obsatix.dineinn.fragments;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;

import java.util.Calendar;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Pattern;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.WebViewActivity;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.dialogs.DialogVerifyOTP;
import sg.obsatix.dineinn.events.ChangeStatusBarColor;
import sg.obsatix.dineinn.events.ChooseImageEvent;
import sg.obsatix.dineinn.events.DeleteTakenPhotoEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.events.HideBottomBarEvent;
import sg.obsatix.dineinn.events.OpenCameraEvent;
import sg.obsatix.dineinn.events.OpenNavigationDrawerEvent;
import sg.obsatix.dineinn.events.UserBecameHostEvent;
import sg.obsatix.dineinn.helpers.ParserHelper;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.models.UserEditResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;
import sg.obsatix.dineinn.view.ColorClickableSpan;

import timber.log.Timber;

/**
 * Serves as its own PopupCallback for the dialogs it opens, as the OnClickListener for the photo,
 * date, Next and drawer views, and as the JsonCallback for each request it starts, so every
 * handler branches on an id.
 */
public class BecomeAHostFragment extends Fragment implements PopupCallback, View.OnClickListener, JsonCallback {

    /**
     * Label format used after a date is picked, for example "5 Mar 1990"; setDobData writes "dd
     * MMM yyyy" instead, for example "05 Mar 1990".
     */
    private static final String DOB_RETURN_FORMAT = "d MMM yyyy";

    /**
     * Strip whose looping move-left animation restarts itself from its own end listener.
     */
    @BindView(R.id.llAnimation)
    LinearLayout llAnimation;
    @BindView(R.id.imgDummyFrontIcon)
    ImageView imgDummyFrontIcon;
    @BindView(R.id.imgDummyBackIcon)
    ImageView imgDummyBackIcon;
    @BindView(R.id.imageFrontPhotoStatus)
    ImageView imageFrontPhotoStatus;
    @BindView(R.id.imageBackPhotoStatus)
    ImageView imageBackPhotoStatus;
    @BindView(R.id.imgCountryFlag)
    ImageView imgCountryFlag;
    @BindView(R.id.lblCountryCode)
    TextView lblCountryCode;
    @BindView(R.id.countryCodeLayout)
    LinearLayout countryCodeLayout;
    @BindView(R.id.txtContactNo)
    EditText txtContactNo;
    @BindView(R.id.lblTextContactNo)
    TextView lblTextContactNo;
    @BindView(R.id.lblDOB)
    TextView lblDOB;
    @BindView(R.id.lblTextDOB)
    TextView lblTextDOB;
    @BindView(R.id.dobLayout)
    RelativeLayout dobLayout;
    @BindView(R.id.ibtnDateOfBirth)
    ImageView ibtnDateOfBirth;
    @BindView(R.id.txtLastName)
    EditText txtLastName;
    @BindView(R.id.lblTextLastName)
    TextView lblTextLastName;
    @BindView(R.id.imgPhotoNRICBack)
    ImageView imgPhotoNRICBack;
    @BindView(R.id.textHostAgreement)
    TextView textHostAgreement;
    @BindView(R.id.imgPhotoNRICFront)
    ImageView imgPhotoNRICFront;
    @BindView(R.id.txtFirstName)
    EditText txtFirstName;
    @BindView(R.id.lblTextFirstName)
    TextView lblTextFirstName;
    @BindView(R.id.txtNRIC)
    EditText txtNRIC;
    @BindView(R.id.lblTextNIRC)
    TextView lblTextNIRC;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.svContent)
    NestedScrollView scrollView;
    @BindView(R.id.ibtnDrawer)
    ImageButton ibtnDrawer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Decorative images whose image level is stepped by the timers in loadAnimationHome.
     */
    @BindView(R.id.ivPot)
    ImageView ivPot;
    @BindView(R.id.ivSalad)
    ImageView ivSalad;
    @BindView(R.id.ivBakingBowl)
    ImageView ivBakingBowl;
    @BindView(R.id.ivNoodleBowl)
    ImageView ivNoodleBowl;
    @BindView(R.id.ivNoodleBowl2)
    ImageView ivNoodleBowl2;
    @BindView(R.id.ivPot2)
    ImageView ivPot2;

    /**
     * Profile from the edit request. It stays null until that reply succeeds, so a successful
     * update falls back to the user cached in Prefs.
     */
    private User userInfo;


    /**
     * Becomes true only when a front upload reply reports success. A later failed upload does not
     * reset it, and validate keeps Next disabled until both flags are true.
     */
    public boolean hasICPhotoFront;
    public boolean hasICPhotoBack;

    /**
     * Points at this fragment so dialogs and anonymous classes can report back to it.
     */
    private PopupCallback popupCallback;
    /**
     * Created in onCreateView on the main thread, so the update runnable posted to it runs on that
     * thread.
     */
    private Handler handler;

    private Unbinder unbinder;
    /**
     * Kept so a repeated submit can cancel the previous update request before issuing a new one.
     */
    private DownloadAsyncTask updateHostInfoAsyncTask;

    /**
     * Current image level of each animation. Each counter wraps back to zero: pot after 10, noodle
     * after 5, salad after 1 and baking after 7.
     */
    private int loadingStepPot = 0;
    private int loadingStepSalad = 0;
    private int loadingStepBaking = 0;
    private int loadingStepNoodle = 0;

    /**
     * Tick sources for the animations. initUI replaces them and onPause cancels them.
     */
    private Timer timerPot = new Timer();
    private Timer timerSalad = new Timer();
    private Timer timerBakingBowl = new Timer();
    private Timer timerNoodle = new Timer();

    private Animation animrightOut;

    /**
     * Birth date from the picker or from the profile. getUserInfoJsonObject reads it to build the
     * request, so it must be set before submitting.
     */
    private Calendar dobCalendar = null;

    /**
     * The OTP dialog on screen, if any. It is dismissed before another one is opened.
     */
    DialogVerifyOTP verifyOTPDialog = null;

    /**
     * Factory that creates the fragment and attaches the given arguments.
     */
    public static BecomeAHostFragment newInstance(Bundle args) {
        BecomeAHostFragment fragment = new BecomeAHostFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework recreates fragments through a public no-argument constructor, so this one must
     * exist.
     */
    public BecomeAHostFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        popupCallback = this;
        // The handler binds to the looper of the thread that creates it. Here that is the UI
        // thread, so posted work can touch views.
        handler = new Handler();
        View v = inflater.inflate(R.layout.fragment_become_a_host,
                container,
                false);
        // Binding has to happen before initUI, because initUI uses every bound view.
        unbinder = ButterKnife.bind(this, v);
        initUI();
        // The profile is fetched only when a connection is available. Otherwise an error dialog is
        // shown and the fields stay empty for manual entry.
        if(Utils.isConnectionAvailable(getContext())){
            getUserEdit();
        } else {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_connection_time_out));
        }
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Posted on every start, so the screen is tracked each time it becomes visible again.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_BECOME_A_HOST));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbinding, the bound fields are null. This is why several callbacks check views
        // for null before using them.
        unbinder.unbind();
    }

    /**
     * Resets the timers, starts both kinds of animation, wires the listeners, builds the agreement
     * text with three clickable links and performs the first Next-button check.
     */
    public void initUI(){
        // New timers are created each time the view is built, because loadAnimationHome schedules
        // its tasks on these fields.
        timerPot = new Timer();
        timerSalad = new Timer();
        timerBakingBowl = new Timer();
        timerNoodle = new Timer();

        dobLayout.setOnClickListener(this);
        ibtnDateOfBirth.setOnClickListener(this);

        animrightOut = AnimationUtils.loadAnimation(getContext(), R.anim.move_left_out);
        // restart the animation each time it ends so it loops
        animrightOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }


            @Override
            public void onAnimationEnd(Animation animation) {
                // The end listener can fire after onDestroyView has nulled the binding, so the
                // restart is skipped then.
                if (llAnimation != null) {
                    llAnimation.startAnimation(animrightOut);
                }
            }

        });
        llAnimation.startAnimation(animrightOut);
        // Starts the frame-level animations, which run separately from the strip animation above.
        loadAnimationHome();

        // Links each input to its floating label view.
        Utils.setupEditTextLabels(txtNRIC, lblTextNIRC);
        Utils.setupEditTextLabels(txtFirstName, lblTextFirstName);
        Utils.setupEditTextLabels(txtLastName, lblTextLastName);
        Utils.setupEditTextLabels(txtContactNo, lblTextContactNo);
        Utils.setupTextViewLabels(lblDOB, lblTextDOB);

        imgPhotoNRICFront.setOnClickListener(this);
        imgPhotoNRICBack.setOnClickListener(this);

        btnNext.setOnClickListener(this);

        ibtnDrawer.setOnClickListener(this);

        // The span offsets below index into this exact sentence, which is 112 characters long. 47
        // to 61 covers "Host Agreement" and stops before the comma, 63 to 78 covers "Stripe
        // Services", and 83 to 111 covers "Connected Account Agreements" without the full stop.
        // Any edit to the wording shifts these offsets.
        SpannableStringBuilder clickButtonTextHostAgreement = new SpannableStringBuilder("By signing up as a Host, I agree to Home Eat's Host Agreement, Stripe Services and Connected Account Agreements.");
        ColorClickableSpan hostAgreementClick = new ColorClickableSpan(ContextCompat.getColor(getContext(), R.color.text_red),
                ContextCompat.getColor(getContext(), R.color.text_red),
                ContextCompat.getColor(getContext(), R.color.transparent),
                Utils.getFontRegular(getContext())){
            @Override
            public void onClick(View widget) {
                final Intent viewTNC = new Intent(getActivity(), WebViewActivity.class);
                // Each link opens WebViewActivity with its own agreement URL, read from the
                // environment settings in Prefs.
                viewTNC.putExtra("URL", Prefs.getEnvironmentVariableInf().getHost_agreement_url());
                startActivity(viewTNC);
            }
        };
        clickButtonTextHostAgreement.setSpan(hostAgreementClick, 47, 61, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // should NOT have to be +1 on actual last index

        ColorClickableSpan stripeServicesClick = new ColorClickableSpan(ContextCompat.getColor(getContext(), R.color.text_red),
                ContextCompat.getColor(getContext(), R.color.text_red),
                ContextCompat.getColor(getContext(), R.color.transparent),
                Utils.getFontRegular(getContext())){
            @Override
            public void onClick(View widget) {
                final Intent viewTNC = new Intent(getActivity(), WebViewActivity.class);
                viewTNC.putExtra("URL", Prefs.getEnvironmentVariableInf().getStripe_services_agreement_url());
                startActivity(viewTNC);
            }
        };
        clickButtonTextHostAgreement.setSpan(stripeServicesClick, 63, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // should NOT have to be +1 on actual last index

        ColorClickableSpan connectedAccountAgreementClick = new ColorClickableSpan(ContextCompat.getColor(getContext(), R.color.text_red),
                ContextCompat.getColor(getContext(), R.color.text_red),
                ContextCompat.getColor(getContext(), R.color.transparent),
                Utils.getFontRegular(getContext())){
            @Override
            public void onClick(View widget) {
                final Intent viewTNC = new Intent(getActivity(), WebViewActivity.class);
                viewTNC.putExtra("URL", Prefs.getEnvironmentVariableInf().getConnected_account_agreement_url());
                startActivity(viewTNC);
            }
        };
        clickButtonTextHostAgreement.setSpan(connectedAccountAgreementClick, 83, 111, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // should NOT have to be +1 on actual last index
        // set the above text, with the above spannable, onto the TextView

        textHostAgreement.setText(clickButtonTextHostAgreement);
        // Without a LinkMovementMethod, the clickable spans would draw but never receive taps.
        textHostAgreement.setMovementMethod(new LinkMovementMethod());

        // Typed letters are uppercased, so input can match the uppercase-only ID pattern in
        // validate.
        txtNRIC.setFilters(new InputFilter[] {new InputFilter.AllCaps()});

        // One watcher is shared by all five inputs. After any edit it re-runs the full validation.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                checkEnableNextButton();
            }
        };

        txtFirstName.addTextChangedListener(textWatcher);
        txtLastName.addTextChangedListener(textWatcher);
        txtContactNo.addTextChangedListener(textWatcher);
        // The birth-date label is watched as well, so setting it from the picker or from the
        // profile re-evaluates the button.
        lblDOB.addTextChangedListener(textWatcher);
        txtNRIC.addTextChangedListener(textWatcher);

        // Runs once at startup. The photo flags are still false, so Next starts out disabled.
        checkEnableNextButton();
    }

    /** Enable the next button only when all fields are valid */
    private void checkEnableNextButton() {
        // Re-runs every check in validate on each call. That includes the under-18 check, which
        // can show a dialog.
        if(validate()) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    private void getUserEdit() {
        // The profile reply returns to jsonCallback under ID_METHOD_GET_USER_EDIT, and a
        // successful one calls fillData.
        new DownloadAsyncTask(getContext(), "users/" + Prefs.getUserInfo().getId() + "/edit",
                Constants.ID_METHOD_GET_USER_EDIT, this, true,
                (byte) 1, "{}");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the looping strip animation when the fragment comes back into view.
        if (llAnimation != null&&!llAnimation.isActivated()) {
            llAnimation.startAnimation(animrightOut);
        }
        // Asks the host activity, through events, to hide the bottom bar and tint the status bar
        // for this screen.
        EventBus.getDefault().post(new HideBottomBarEvent());
        EventBus.getDefault().post(new ChangeStatusBarColor(ContextCompat.getColor(getContext(), R.color.red_dark)));
    }

    /**
     * Expects the server form "yyyy-MM-dd". For example "1990-03-05" becomes a Calendar for 5
     * March 1990, shown as "05 Mar 1990".
     */
    public void setDobData(String dob) {

        // An empty string leaves both the label and dobCalendar unchanged.
        if (dob.equals("")) {
            return;
        }

        dobCalendar = Utils.getDateFromFormat(dob, "yyyy-MM-dd");

        // A date that cannot be parsed leaves the label empty, so validate still blocks Next.
        if (dobCalendar != null) {
            lblDOB.setText(Utils.getDateFormat(dobCalendar.getTime(), "dd MMM yyyy"));
        }
    }

    public void fillData() {

        // The views are null once unbind has run, so a late profile reply fills nothing.
        if (userInfo != null && txtFirstName != null && txtLastName != null) {
            txtFirstName.setText(userInfo.getFirst_name());
            txtLastName.setText(userInfo.getLast_name());

            // The profile date is first converted to "dd MMM yyyy" for the age check. A user under
            // 18 gets no prefilled date and must pick one.
            if (Utils.isAtLeast18YearsOld(Utils.getDateFormat(userInfo.getDob(), "yyyy-MM-dd", "dd MMM yyyy"))) {
                setDobData(userInfo.getDob());
            }


        }
    }

    /**
     * Runs on the main thread through handler. The host id taken from the token is only logged;
     * the request path uses the user id from Prefs.
     */
    Runnable runnableUpdateHostInfo = new Runnable() {

        @Override
        public void run() {
            ParserHelper parserHelper = new ParserHelper();
            Timber.d("Becoming a host with %s",
                    String.format("users/%s", parserHelper.getUserInfoFromToken().getHost().getId()));
            Timber.d("Patch info: %s", getUserInfoJsonObject().toString());
            // The body comes from getUserInfoJsonObject, and the reply returns to jsonCallback
            // under ID_METHOD_UPDATE_HOST_INFO.
            updateHostInfoAsyncTask = new DownloadAsyncTask(getContext(),
                    String.format("users/%s", Prefs.getUserInfo().getId()),
                    Constants.ID_METHOD_UPDATE_HOST_INFO,
                    BecomeAHostFragment.this,
                    true,
                    (byte) 4,
                    getUserInfoJsonObject().toString());
        }
    };

    /**
     * Cancels any update still in flight and replaces any queued run, so repeated taps leave one
     * pending update.
     */
    public void processUpdateHostInfo() {
        if(updateHostInfoAsyncTask!=null){
            updateHostInfoAsyncTask.cancel(true);
            updateHostInfoAsyncTask = null;
        }
        handler.removeCallbacks(runnableUpdateHostInfo);
        handler.post(runnableUpdateHostInfo);
    }

    /**
     * Builds {"user": {first_name, last_name, contact_number, contact_number_country_code, dob,
     * ic}} from the current field values.
     */
    public JSONObject getUserInfoJsonObject() {

        JSONObject userInfoJsonObject = new JSONObject();

        try{
            JSONObject userInfoJsonObjectInside = new JSONObject();
            userInfoJsonObjectInside.put("first_name", txtFirstName.getText().toString());
            userInfoJsonObjectInside.put("last_name", txtLastName.getText().toString());
            userInfoJsonObjectInside.put("contact_number", txtContactNo.getText().toString());
            // Always sends "sg", whatever the country-code label shows.
            userInfoJsonObjectInside.put("contact_number_country_code", "sg");
            // Day-month-year with zero padding. Calendar months are zero-based, so 1 is added: 5
            // March 1990 gives "05-03-1990". Locale.US keeps the digits ASCII.
            userInfoJsonObjectInside.put("dob", String.format(Locale.US, "%02d", dobCalendar.get(Calendar.DAY_OF_MONTH)) + "-" + String.format(Locale.US, "%02d", dobCalendar.get(Calendar.MONTH) + 1) + "-" + dobCalendar.get(Calendar.YEAR));
            userInfoJsonObjectInside.put("ic", txtNRIC.getText().toString());
            userInfoJsonObject.put("user", userInfoJsonObjectInside);
        } catch(Exception e){
            e.printStackTrace();
        }

        Timber.d("Sending: %s", userInfoJsonObject.toString());

        return userInfoJsonObject;
    }

    /**
     * Shows a date picker that starts at the current birth date, or at today when none is set, and
     * limits picks to at least 18 years ago.
     */
    public void showDOBDialog() {

        try {
            if (dobCalendar == null) {
                dobCalendar = Calendar.getInstance();
            }

            DatePickerDialog dpd = new DatePickerDialog(getContext(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                    Calendar tempDate = Calendar.getInstance();
                    tempDate.set(year, monthOfYear, dayOfMonth);
                    // Picks later than now are rejected with an error dialog, and the previous
                    // date is kept.
                    if (Calendar.getInstance().getTimeInMillis() >= tempDate.getTimeInMillis()) {
                        // tempDate keeps the current time of day, while only its year, month and
                        // day come from the picker.
                        dobCalendar = tempDate;
                        lblDOB.setText(Utils.getDateFormat(dobCalendar.getTime(), DOB_RETURN_FORMAT));
                    } else {
                        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_date_of_birth));
                    }
                }
            }, dobCalendar.get(Calendar.YEAR), dobCalendar.get(Calendar.MONTH), dobCalendar.get(Calendar.DAY_OF_MONTH));

            // Sets the latest date the picker allows to exactly 18 years before now.
            Calendar eighteenYearsAgoDate = Calendar.getInstance();
            eighteenYearsAgoDate.add(Calendar.YEAR, -18);
            dpd.getDatePicker().setMaxDate(eighteenYearsAgoDate.getTimeInMillis());
            dpd.show();
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id: the front and back photos open an image chooser tagged with their
        // popup id, the date views open the picker, Next submits and the drawer button opens
        // navigation.
        if (v.getId() == imgPhotoNRICFront.getId()) {
            final DialogChooseImage dialogChooseImage = new DialogChooseImage(getContext(), Constants.ID_POPUP_PHOTO_ID_VERIFICATION_FRONT, this, 0, false);
            dialogChooseImage.show();
        }else if (v.getId() == imgPhotoNRICBack.getId()) {
            final DialogChooseImage dialogChooseImage = new DialogChooseImage(getContext(), Constants.ID_POPUP_PHOTO_ID_VERIFICATION_BACK, this, 0, false);
            dialogChooseImage.show();
        }else if (v.getId() == dobLayout.getId() ||v.getId() == ibtnDateOfBirth.getId()) {
            showDOBDialog();
        }else if (v.getId() == btnNext.getId()) {


            // Validation is repeated at tap time, and the ID then passes through
            // Utils.validateNric, which goes beyond the shape check in validate.
            if(validate()) {

                if(!Utils.validateNric(txtNRIC.getText().toString())){
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_nric));
                } else {
                    processUpdateHostInfo();
                }


            }
        }else if (v.getId() == ibtnDrawer.getId()) {
            EventBus.getDefault().post(new OpenNavigationDrawerEvent());
        }
    }

    /** Validate fields and return true for valid fields */
    private boolean validate() {

        // Checks run in a fixed order and stop at the first failure: both photo flags, then names,
        // the ID, the birth date and the phone number.
        if (!hasICPhotoFront) {
            return false;
        }

        if (!hasICPhotoBack) {
            return false;
        }

        if(TextUtils.isEmpty(txtFirstName.getText().toString())) {
            return false;
        }

        if(TextUtils.isEmpty(txtLastName.getText().toString())) {
            return false;
        }

        if(TextUtils.isEmpty(txtNRIC.getText().toString())) {
            return false;
        }

        // Shape check only: one of S, T, F or G, then seven digits, then one uppercase letter.
        // "S1234567D" passes and "S123456D" fails.
        Pattern wildcardPattern = Pattern.compile("^[STFG]\\d{7}[A-Z]$");
        if (!wildcardPattern.matcher(txtNRIC.getText().toString()).matches()) {
            return false;
        }

        if(TextUtils.isEmpty(lblDOB.getText().toString())) {
            return false;
        }

        // Shows a dialog as a side effect. Because the watcher calls validate after every edit,
        // this dialog can appear while the user types, once every earlier check passes.
        if (!Utils.isAtLeast18YearsOld(lblDOB.getText().toString())) {
            Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_not_old_enough));
            return false;
        }

        if(TextUtils.isEmpty(txtContactNo.getText().toString())) {
            return false;
        }

        // Beyond being non-empty, the number must pass the app's Singapore number check.
        if (!Utils.isValidSGNumber(txtContactNo.getText().toString())) {
            return false;
        }

        return true;
    }

    /**
     * Timer tasks run on background threads and cannot touch views, so each tick sends an empty
     * message to a Handler created here on the UI thread. That Handler advances the image level.
     */
    private void loadAnimationHome() {


        // Time Kitchen Pot
        Handler messageHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try{
                    if(msg.what == 0){
                        // Levels go 1 through 10 and then back to 0. That is 11 states at 300 ms
                        // each, a 3.3 s cycle applied to both pot images.
                        if(loadingStepPot<10){
                            loadingStepPot ++;

                            ivPot.setImageLevel(loadingStepPot);
                            ivPot2.setImageLevel(loadingStepPot);
                        } else {
                            loadingStepPot  = 0;

                            ivPot.setImageLevel(loadingStepPot);
                            ivPot2.setImageLevel(loadingStepPot);
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        timerPot.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                messageHandler.sendEmptyMessage(0);
            }
        }, 300L, 300L);

        Handler messageHandlerNoodle = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try{
                    if(msg.what == 0){
                        // Levels go 0 through 5, six states at 300 ms, giving a 1.8 s cycle on
                        // both noodle bowls.
                        if(loadingStepNoodle<5){
                            loadingStepNoodle ++;

                            ivNoodleBowl.setImageLevel(loadingStepNoodle);
                            ivNoodleBowl2.setImageLevel(loadingStepNoodle);
                        } else {
                            loadingStepNoodle  = 0;

                            ivNoodleBowl.setImageLevel(loadingStepNoodle);
                            ivNoodleBowl2.setImageLevel(loadingStepNoodle);
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        timerNoodle.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                messageHandlerNoodle.sendEmptyMessage(0);
            }
        }, 300L, 300L);

        // Salad loading

        Handler messageHandlerSalad = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try{
                    if(msg.what == 0){
                        // Alternates between level 0 and level 1 on every 300 ms tick.
                        if(loadingStepSalad<1){
                            loadingStepSalad ++;

                            ivSalad.setImageLevel(loadingStepSalad);

                        } else {
                            loadingStepSalad  = 0;

                            ivSalad.setImageLevel(loadingStepSalad);
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        timerSalad.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                messageHandlerSalad.sendEmptyMessage(0);
            }
        }, 300L, 300L);

        // Time Baking Pot
        Handler messageHandlerBaking = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try{
                    if(msg.what == 0){
                        // Levels go 0 through 7, eight states at 200 ms, giving a 1.6 s cycle.
                        if(loadingStepBaking<7){
                            loadingStepBaking ++;

                            ivBakingBowl.setImageLevel(loadingStepBaking);

                        } else {
                            loadingStepBaking  = 0;

                            ivBakingBowl.setImageLevel(loadingStepBaking);
                        }
                    }

                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        };

        timerBakingBowl.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                messageHandlerBaking.sendEmptyMessage(0);
            }
        }, 200L, 200L);


    }

    /**
     * Handles replies by id. A response code of "0" counts as success, and the other codes show
     * the server's message.
     */
    @Override
    public void jsonCallback(Object result, int id, int parameters) {

        if (id == Constants.ID_METHOD_UPLOAD_IC_FRONT) {
            if (result != null) {
                Response response = (Response) result;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    // Marks the front photo as accepted and re-checks whether Next can be enabled.
                    hasICPhotoFront = true;
                    checkEnableNextButton();
                    if (imgPhotoNRICFront != null) {
                        imageFrontPhotoStatus.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                    // A rejected upload clears the preview and shows the placeholder icon again.
                    // The front flag is left unchanged.
                    if (imgPhotoNRICFront != null) {
                        imgPhotoNRICFront.setImageBitmap(null);
                        imgDummyFrontIcon.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }else if (id == Constants.ID_METHOD_UPLOAD_IC_BACK) {
            if (result != null) {
                Response response = (Response) result;
                if (response.getResponse_code().equalsIgnoreCase("0")) {
                    hasICPhotoBack = true;
                    checkEnableNextButton();
                    if (imageBackPhotoStatus != null) {
                        imageBackPhotoStatus.setVisibility(View.VISIBLE);
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), response.getResponse_message());
                    // Same handling as the front photo: the preview is cleared, the placeholder
                    // icon returns and the back flag is left unchanged.
                    if (imgPhotoNRICBack != null) {
                        imgPhotoNRICBack.setImageBitmap(null);
                        imgDummyBackIcon.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        }  else if (id == Constants.ID_METHOD_GET_USER_EDIT) {
            if (result != null) {
                UserEditResponse res = (UserEditResponse)result;
                // Needs both a success code and a user object before fillData runs.
                if (res.getResponse_code().equalsIgnoreCase("0") && res.getUser() != null) {
                    try {
                        userInfo = res.getUser();
                        fillData();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), res.getResponse_message());
                }
            } else {
                Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), getString(R.string.msg_error_unexpected));
            }
        } else if (id == Constants.ID_METHOD_UPDATE_HOST_INFO) {

            // A null result for the update shows nothing, unlike the other ids.
            if (result != null) {
                Response res = (Response) result;
                // A non-empty token is stored before the response code is checked, so it is saved
                // even when the update fails.
                if(res.getToken() != null && !res.getToken().equals("")){
                    Prefs.setJWToken(res.getToken());
                }
                if (res.getResponse_code().equalsIgnoreCase("0")) {
                    if (userInfo == null) {
                        userInfo = Prefs.getUserInfo();
                    }
                    // Copies the submitted values into the cached user and persists it. The
                    // country code comes from the label text, not from the "sg" that was sent.
                    userInfo.setFirst_name(txtFirstName.getText().toString());
                    userInfo.setLast_name(txtLastName.getText().toString());
                    userInfo.setContact_number(txtContactNo.getText().toString());
                    userInfo.setContact_number_country_code(lblCountryCode.getText().toString());
                    Prefs.setUserInfo(userInfo);
                    // Any OTP dialog already open is dismissed first, so only one is on screen.
                    if(verifyOTPDialog != null){
                        verifyOTPDialog.dismiss();
                        verifyOTPDialog = null;
                    }
                    // The OTP dialog is sent to the entered phone number and reports through
                    // popUpCallback with ID_POPUP_VERIFY_OTP.
                    verifyOTPDialog = new DialogVerifyOTP(getContext(), popupCallback, txtContactNo.getText().toString());
                    verifyOTPDialog.show();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), res.getResponse_message());
                }
            }
        }

    }

    @Override
    public void jsonError(String errorMessage, int id) {
        // One handler covers network errors for every request id and shows the message as given.
        Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), errorMessage);
    }

    /** Call this method when this fragment is successful */
    private void finishUp() {
        // Reached only from the success dialog's callback, after OTP verification.
        EventBus.getDefault().post(new UserBecameHostEvent());
    }

    @Override
    public void popUpCallback(Object result, int id, Object objClass, int position, int type) {
        // Drives the rest of the flow. A verified OTP opens the success dialog, its callback
        // finishes up, and chooser picks turn into photo requests and uploads.
        if (id == Constants.ID_POPUP_VERIFY_OTP) {
            if (result != null) {
                Response res = (Response) result;
                if (res.getResponse_code().equalsIgnoreCase("0")) {
                    // Stores the token returned after verification.
                    Prefs.setJWToken(res.getToken());
                    // Tagged with ID_POPUP_SUCCESS_HOST, so its callback returns here and calls
                    // finishUp.
                    new DialogOK(getContext(), res.getResponse_message(), getString(R.string.dialog_title_hello), popupCallback, Constants.ID_POPUP_SUCCESS_HOST).show();
                } else {
                    Utils.showMessageDialog(getContext(), getString(R.string.dialog_title_oops), res.getResponse_message());
                }
            }
        } else if (id == Constants.ID_POPUP_SUCCESS_HOST) {
            finishUp();
        }
        else if (id == Constants.ID_POPUP_CHOSE_PHOTO_LIBRARY){
            // Forwards the chooser's position through the library or camera event, with
            // popupCallback, so the picked image is reported back to this method.
            EventBus.getDefault().post(new ChooseImageEvent(38, popupCallback, position));
        }else if (id == Constants.ID_POPUP_TAKE_PHOTO_OR_VIDEO){
            EventBus.getDefault().post(new OpenCameraEvent(39, popupCallback, position));
        } else if (id == Constants.ID_POPUP_PHOTO_ID_VERIFICATION_FRONT) {
            // For a picked ID photo, result is the Bitmap to upload and objClass is its Uri for
            // the preview.
            Bitmap bitmap = (Bitmap) result;
            String encoded = Utils.getEncoded64ImageStringFromBitmap(bitmap);
            JSONObject jsonObject = new JSONObject();
            try{
                jsonObject.put("image_string", encoded) ;
                jsonObject.put("direction", "front");
                ParserHelper parserHelper = new ParserHelper();
                // The upload path uses the host id read from the token, while the profile update
                // uses the user id from Prefs.
                String url = String.format("hosts/%s/upload-ic", parserHelper.getUserInfoFromToken().getHost().getId());
                new DownloadAsyncTask(getContext(), url,
                        Constants.ID_METHOD_UPLOAD_IC_FRONT, this, true, (byte) 2, jsonObject.toString());

                // The circular preview is shown before the upload reply arrives. A rejected reply
                // clears it again.
                Glide.with(imgPhotoNRICFront.getContext()).load((Uri) objClass)
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .bitmapTransform(new CropCircleTransformation(imgPhotoNRICFront.getContext()))
                        .into(imgPhotoNRICFront);
                imgDummyFrontIcon.setVisibility(View.GONE);

                // delete all taken picture
                EventBus.getDefault().post(new DeleteTakenPhotoEvent());
            } catch(Exception e){
                e.printStackTrace();
            }

        } else if (id == Constants.ID_POPUP_PHOTO_ID_VERIFICATION_BACK) {
            Bitmap bitmap = (Bitmap) result;
            String encoded = Utils.getEncoded64ImageStringFromBitmap(bitmap);
            JSONObject jsonObject = new JSONObject();
            try{
                jsonObject.put("image_string", encoded) ;
                jsonObject.put("direction", "back");
                ParserHelper parserHelper = new ParserHelper();
                String url = String.format("hosts/%s/upload-ic", parserHelper.getUserInfoFromToken().getHost().getId());
                new DownloadAsyncTask(getContext(), url,
                        Constants.ID_METHOD_UPLOAD_IC_BACK, this, true, (byte) 2, jsonObject.toString());

                Glide.with(imgPhotoNRICBack.getContext()).load((Uri) objClass)
                        .placeholder(R.drawable.placeholder_circle_gray)
                        .bitmapTransform(new CropCircleTransformation(imgPhotoNRICFront.getContext()))
                        .into(imgPhotoNRICBack);
                imgDummyBackIcon.setVisibility(View.GONE);

                // delete all taken picture
                EventBus.getDefault().post(new DeleteTakenPhotoEvent());
            } catch(Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onPause() {
        // Stops the strip animation and cancels all four timers, which discards their scheduled
        // ticks.
        if (llAnimation != null) {
            llAnimation.clearAnimation();
        }
        timerNoodle.cancel();
        timerBakingBowl.cancel();
        timerPot.cancel();
        timerSalad.cancel();
        super.onPause();
    }
}
