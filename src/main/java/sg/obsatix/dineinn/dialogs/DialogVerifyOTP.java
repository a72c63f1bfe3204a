/*
 * Runs a one-time-code check for a contact number inside a dialog. The constructor builds the
 * window and views, wires the buttons and the six single-character fields, then sends the get-OTP
 * request; its reply, routed through jsonCallback, sets the expiry and starts the countdown. Once
 * all six fields hold text, the verify button is enabled, and tapping it joins the characters and
 * sends the verify request. A successful verify stores any returned token, stops the timer,
 * reports to the parent PopupCallback and closes the dialog. The resend dialog reports back
 * through popUpCallback, which repeats the get-OTP request.
 */
package sg.obsatix.dineinn.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.events.GATimingTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.RequestOTPResponse;
import sg.obsatix.dineinn.models.Response;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

/**
 * <p>
 * Dialog to request and verify the OTP sent to a host's contact number.
 * </p>
 */
public class DialogVerifyOTP extends Dialog implements JsonCallback, PopupCallback {

    @BindView(R.id.textMinutes)
    TextView textMinutes;
    @BindView(R.id.textSecs)
    TextView textSecs;
    @BindView(R.id.textPin1)
    EditText editTextPin1;
    @BindView(R.id.textPin2)
    EditText editTextPin2;
    @BindView(R.id.textPin3)
    EditText editTextPin3;
    @BindView(R.id.textPin4)
    EditText editTextPin4;
    @BindView(R.id.textPin5)
    EditText editTextPin5;
    @BindView(R.id.textPin6)
    EditText editTextPin6;
    @BindView(R.id.buttonBack)
    ImageView buttonBack;
    @BindView(R.id.buttonVerify)
    Button buttonVerify;
    @BindView(R.id.textResendOTP)
    TextView textResendOTP;
    /**
     * Parent receiver, told only after a successful verify, with ID_POPUP_VERIFY_OTP.
     */
    private PopupCallback popupCallback;
    /**
     * Current expiry timer. It is null until the first get-OTP reply and is replaced on each later
     * reply. Back, dismiss and a successful verify all cancel it.
     */
    private CountDownTimer countDownTimer;
    private Context context;
    /**
     * expiryInMilliseconds is the timer length from the last successful get-OTP reply, and is 0
     * until one arrives. secondsWaited counts timer ticks of one second each and is reported with
     * the verify submit event.
     */
    private int expiryInMilliseconds, secondsWaited;

    /**
     * Construction to initialise the dialog.
     *
     * @param context       Context : Required for window expansion.
     * @param popupCallback PopupCallback : For Parent instance communication.
     * @param contactNumber String : Contact number of host.
     */
    public DialogVerifyOTP(Context context, PopupCallback popupCallback, String contactNumber) {
        super(context);
        this.context = context;
        this.popupCallback = popupCallback;
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Must run before setContentView, because Android rejects window features that are
        // requested after content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_verify_otp2);

        // Set after the content, so the dialog spans the screen width and its height fits the
        // content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Lets the window shrink when the soft keyboard opens, so the PIN fields and buttons stay
        // reachable.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Fills the @BindView fields through the generated binding. This must follow
        // setContentView, otherwise the views cannot be found and binding fails.
        ButterKnife.bind(this);

        buttonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The timer is null until the first get-OTP reply arrives, hence the check.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                dismiss();
            }
        });

        // Stays disabled until the text watchers see that all six fields are filled.
        buttonVerify.setEnabled(false);
        buttonVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is the six field texts joined from first to last; for example, fields
                // holding 1, 2, 3, 4, 5, 6 give "123456".
                verifyOTP(editTextPin1.getText().toString() + editTextPin2.getText().toString() +
                        editTextPin3.getText().toString() + editTextPin4.getText().toString() +
                        editTextPin5.getText().toString() + editTextPin6.getText().toString());
            }
        });

        textResendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The resend dialog answers through this dialog's popUpCallback, which sends a new
                // get-OTP request.
                new DialogResendOTP(getContext(), DialogVerifyOTP.this, contactNumber).show();
            }
        });

        setupAutoCursor();

        // Sent last, after all listeners are in place. The countdown starts only when the reply to
        // this request arrives.
        requestForOTP(contactNumber);
    }

    /**
     * Overriding method to add cleanup tasks.
     */
    @Override
    public void onBackPressed() {
        // Stops the countdown, so it cannot tick or show the timeout message after the dialog
        // closes.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }

    /**
     * Overriding method to stop the countdown once the dialog is dismissed.
     */
    @Override
    protected void onStop() {
        // Dialog.dismiss leads to onStop, so this covers the back button's dismiss and the dismiss
        // after a successful verify.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onStop();
    }

    /**
     * Method to create the OTP expiry countdown timer, which also counts the seconds waited.
     */
    private void setupCountdownTimer() {
        // Cancels any earlier timer, so a resend does not leave two timers updating the display.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // The timer is built here but not started; each caller calls start() right after. It ticks
        // every 1000 ms until expiryInMilliseconds has passed.
        countDownTimer = new CountDownTimer(expiryInMilliseconds, 1000) {
            @Override
            public void onTick(long millisecondsRemaining) {
                // Not reset when the timer is replaced, so the count carries on across resends.
                secondsWaited++;

                textMinutes.setText(String.format(Locale.US, "%02d", TimeUnit.MILLISECONDS.toMinutes(millisecondsRemaining)));
                // Seconds left within the current minute, which is total seconds minus whole
                // minutes times 60. With 125000 ms remaining, minutes are 2 and seconds are 125 -
                // 120 = 5, shown as 02:05.
                textSecs.setText(String.format(Locale.US, "%02d", TimeUnit.MILLISECONDS.toSeconds(millisecondsRemaining) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisecondsRemaining))));
            }

            @Override
            public void onFinish() {
                textMinutes.setText("00");
                textSecs.setText("00");

                // Expiry disables verify. Typing in a field afterwards runs the watchers, which
                // enable it again once all six fields are filled.
                buttonVerify.setEnabled(false);

                Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), context.getString(R.string.error_text_otp_timeout));
            }
        };
    }

    /**
     * Method to setup PIN editTexts for auto cursor feature.
     */
    private void setupAutoCursor() {
        // Pressing delete in an empty field moves focus back one field. Returning false lets the
        // field still process the key. The first field has no such listener because it has no
        // earlier field.
        editTextPin2.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DEL
                )) {
                    if (editTextPin2.getText().length() == 0) {
                        editTextPin1.requestFocus();
                        editTextPin1.append("");
                    }
                }
                return false;
            }
        });

        editTextPin3.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DEL
                )) {
                    if (editTextPin3.getText().length() == 0) {
                        editTextPin2.requestFocus();
                        editTextPin2.append("");
                    }
                }
                return false;
            }
        });

        editTextPin4.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DEL
                )) {
                    if (editTextPin4.getText().length() == 0) {
                        editTextPin3.requestFocus();
                        editTextPin3.append("");
                    }
                }
                return false;
            }
        });

        editTextPin5.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DEL
                )) {
                    if (editTextPin5.getText().length() == 0) {
                        editTextPin4.requestFocus();
                        editTextPin4.append("");
                    }
                }
                return false;
            }
        });

        editTextPin6.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN && (keyCode == KeyEvent.KEYCODE_DEL
                )) {
                    if (editTextPin6.getText().length() == 0) {
                        editTextPin5.requestFocus();
                        editTextPin5.append("");
                    }
                }
                return false;
            }
        });

        // Each watcher moves focus forward once its field holds one character and back when it is
        // emptied, then decides again whether verify is enabled. The first field only moves
        // forward, and the last only moves back.
        editTextPin1.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly 1 advances, so pasting two or more characters leaves
                // focus in this field.
                if (s.length() == 1)
                    editTextPin2.requestFocus();

                if (pinEntered()) {
                    buttonVerify.setEnabled(true);
                } else {
                    buttonVerify.setEnabled(false);
                }
            }
        });

        editTextPin2.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1)
                    editTextPin3.requestFocus();
                else if (s.length() == 0)
                    editTextPin1.requestFocus();

                if (pinEntered()) {
                    buttonVerify.setEnabled(true);
                } else {
                    buttonVerify.setEnabled(false);
                }
            }
        });

        editTextPin3.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1)
                    editTextPin4.requestFocus();
                else if (s.length() == 0)
                    editTextPin2.requestFocus();

                if (pinEntered()) {
                    buttonVerify.setEnabled(true);
                } else {
                    buttonVerify.setEnabled(false);
                }
            }
        });

        editTextPin4.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1)
                    editTextPin5.requestFocus();
                else if (s.length() == 0)
                    editTextPin3.requestFocus();

                if (pinEntered()) {
                    buttonVerify.setEnabled(true);
                } else {
                    buttonVerify.setEnabled(false);
                }
            }
        });

        editTextPin5.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 1)
                    editTextPin6.requestFocus();
                else if (s.length() == 0)
                    editTextPin4.requestFocus();

                if (pinEntered()) {
                    buttonVerify.setEnabled(true);
                } else {
                    buttonVerify.setEnabled(false);
                }
            }
        });

        editTextPin6.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }


            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }


            @Override
            public void afterTextChanged(Editable s) {
                // The last field has no next field, so it handles only the move back when emptied.
                if (s.length() == 0)
                    editTextPin5.requestFocus();

                if (pinEntered()) {
                    buttonVerify.setEnabled(true);
                } else {
                    buttonVerify.setEnabled(false);
                }
            }
        });
    }

    /**
     * Boolean method to check if all PIN codes are entered.
     *
     * @return boolean : Flag to indicate if all PIN are entered.
     */
    private boolean pinEntered() {
        // True only when each of the six fields holds at least one character. The content is not
        // checked for digits.
        boolean allPinEntered = !TextUtils.isEmpty(editTextPin1.getText().toString()) &&
                !TextUtils.isEmpty(editTextPin2.getText().toString()) &&
                !TextUtils.isEmpty(editTextPin3.getText().toString()) &&
                !TextUtils.isEmpty(editTextPin4.getText().toString()) &&
                !TextUtils.isEmpty(editTextPin5.getText().toString()) &&
                !TextUtils.isEmpty(editTextPin6.getText().toString());

        return allPinEntered;
    }

    /**
     * Method to initiate AsyncTask for OTP API call.
     *
     * @param contactNumber String : Contact number of host.
     */
    private void requestForOTP(String contactNumber) {
        // The body is built by hand. JSONObject.quote wraps the number in quotes and escapes it,
        // so a value abc becomes "abc", and the country code is fixed to sg. The reply returns
        // through jsonCallback tagged ID_METHOD_GET_OTP.
        new DownloadAsyncTask(context, "hosts/get-otp", Constants.ID_METHOD_GET_OTP, this,
                true, (byte) 2, "{" +
                "\"contact_number\":" + JSONObject.quote(contactNumber) + "," +
                " \"contact_number_country_code\":\"sg\"" +
                "}");
    }

    /**
     * Method to initiate AsyncTask for VERIFY OTP API call.
     *
     * @param codePIN String : Concatenated PIN code to be sent as OTP.
     */
    private void verifyOTP(String codePIN) {

        // Posts the ticks counted so far as a timing event on the default EventBus before the
        // request is made.
        EventBus.getDefault().post(new GATimingTrackEvent(Constants.GA_SCREEN_OTP_DIALOG,
                Constants.GA_CATEGORY_OTP,
                Constants.GA_ACTION_SUBMIT,
                secondsWaited));
        // For the code 123456 the body is {"otp":"123456"}. The reply returns to jsonCallback
        // tagged ID_METHOD_VERIFY_OTP.
        new DownloadAsyncTask(context, "hosts/verify-otp", Constants.ID_METHOD_VERIFY_OTP, this,
                true, (byte) 2, "{" +
                "\"otp\":" + JSONObject.quote(codePIN) +
                "}");
    }

    /**
     * Method to handle json callback from connection threads.
     *
     * @param result   Object : Generic reference for response from doInBackground of threads.
     * @param callback int : Reference as to which thread has initiated the callback.
     * @param position int : Value to be passed to parent instance (if necessary).
     */
    @Override
    public void jsonCallback(Object result, int callback, int position) {
        // Dispatches on the request id. Any other id is ignored, and a null result in either
        // branch is dropped without a message.
        if (callback == Constants.ID_METHOD_VERIFY_OTP) {
            if (result != null) {
                // The cast expects the task to deliver a Response for verify, and the later cast
                // expects a RequestOTPResponse for get-OTP.
                Response responseDetails = (Response) result;

                // A response code of "0" counts as success. Any other code is shown as an error,
                // and the dialog stays open for another attempt.
                if (responseDetails.getResponse_code().equalsIgnoreCase("0")) {
                    // The token is stored only when it is present and non-empty; otherwise any
                    // earlier stored token is kept.
                    if (responseDetails.getToken() != null && !responseDetails.getToken().equals("") ) {
                        Prefs.setJWToken(responseDetails.getToken());
                    }


                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }

                    // The parent is notified before dismiss, and dismiss then runs onStop.
                    popupCallback.popUpCallback(responseDetails, Constants.ID_POPUP_VERIFY_OTP, null, 0, 0);
                    dismiss();
                } else {
                    jsonError(responseDetails.getResponse_message(), callback);
                }
            }

        } else if (callback == Constants.ID_METHOD_GET_OTP) {
            if (result != null) {
                RequestOTPResponse responseDetails = (RequestOTPResponse) result;
                if (responseDetails.getResponse_code().equalsIgnoreCase("0")) {
                    // The server gives the expiry in seconds; for example, 120 becomes 120000 ms,
                    // a countdown that starts at 02:00.
                    expiryInMilliseconds = responseDetails.getExpiry_seconds() * 1000;

                    setupCountdownTimer();
                    countDownTimer.start();

                } else {
                    // For any failure code other than this one, a timer restarts with the previous
                    // expiry. That expiry is 0 before any successful reply, and CountDownTimer
                    // then finishes at once and shows the timeout message.
                    if( !responseDetails.getResponse_code().equalsIgnoreCase("1000000") ) {
                        setupCountdownTimer();
                        countDownTimer.start();
                    }

                    jsonError(responseDetails.getResponse_message(), callback);
                }
            }
        }
    }

    /**
     * Method to handle error reporting from callback worker threads.
     *
     * @param errorMessage String : Error details from thread worker.
     * @param callback     int : Reference as to which thread has initiated the error.
     */
    @Override
    public void jsonError(String errorMessage, int callback) {
        // Shows the message in a dialog titled with the oops string. The callback id is unused, so
        // both requests report errors the same way.
        Utils.showMessageDialog(context, context.getString(R.string.dialog_title_oops), errorMessage);
    }

    /**
     * Method to cater for communications from either Dialog.
     *
     * @param selectedOption Object : Object of potential response.
     * @param callbackType   int : Int value representing identity of dialog triggered.
     * @param details        Object : Object to contain details following selection event.
     * @param position       int : Int to indicate which entry is selected.
     * @param communication  int : Additional communication values.
     */
    @Override
    public void popUpCallback(Object selectedOption, int callbackType, Object details, int position, int communication) {
        // Only the request-OTP result from the resend dialog is handled. The text of its
        // selectedOption becomes the contact number for a new get-OTP request, whose reply
        // restarts the countdown.
        if (callbackType == Constants.ID_POPUP_REQUEST_OTP) {
            requestForOTP(selectedOption.toString());
        }
    }
}
