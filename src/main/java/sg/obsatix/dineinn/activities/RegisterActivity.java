/*
 * Handles account sign-up by three routes: an email form posted to the backend, Facebook login and
 * Google sign-in. onCreate binds the views and then sets up three things: field listeners, the
 * Facebook callback manager and the Google API client. These must exist before any button is
 * tapped, because onActivityResult forwards every result to the callback manager. Both social
 * routes send a PostUserExt to the same external-auth endpoint, store the returned user in Prefs
 * and restart the task on success. The email route validates the form and posts a PostUser; its
 * success dialog reports back through popUpCallback, which opens LoginActivity. When the email
 * field loses focus, an availability check runs, and its answer arrives in jsonCallback.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.backend.RemoteExternalAuthLogin;
import sg.obsatix.dineinn.backend.UserInterface;
import sg.obsatix.dineinn.connection.DownloadAsyncTask;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.JsonCallback;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.PostUser;
import sg.obsatix.dineinn.models.PostUserExt;
import sg.obsatix.dineinn.models.RegistrationResponse;
import sg.obsatix.dineinn.models.UserResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

/**
 * Implements the Google connection-failure listener, the JSON task callback and the popup callback
 * so that the sign-in client, the email check task and the success dialog all report back into
 * this same instance.
 */
public class RegisterActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener, JsonCallback, PopupCallback {
    /**
     * Delay in milliseconds before each smooth scroll in initUI. The scroll then runs after the
     * click or focus change has been handled, not at once. The email availability check uses its
     * own 1000 ms delay instead.
     */
    private final int DELAY_KEYBOARD_OPEN = 500;
    @BindView(R.id.buttonLogin)
    TextView buttonLogin;
    @BindView(R.id.buttonFacebook)
    View buttonFacebook;
    @BindView(R.id.buttonGoogle)
    View buttonGoogle;
    @BindView(R.id.buttonSignUp)
    Button buttonSignUp;
    @BindView(R.id.editTextFirstName)
    EditText editTextFirstName;
    @BindView(R.id.editTextLastName)
    EditText editTextLastName;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.editTextConfirmPassword)
    EditText editTextConfirmPassword;
    @BindView(R.id.layoutErrorEmail)
    LinearLayout layoutErrorEmail;
    @BindView(R.id.textViewErrorEmail)
    TextView textViewErrorEmail;
    @BindView(R.id.layoutScrollView)
    ScrollView layoutScrollView;
    /**
     * Never tapped directly: buttonFacebook forwards its click here, and this button carries the
     * email read permission and the registered login callback.
     */
    @BindView(R.id.buttonHiddenFacebook)
    LoginButton buttonHiddenFacebook;
    /**
     * Created in initFacebookStuff and dereferenced in onActivityResult, so it must be set before
     * any activity result can arrive.
     */
    private CallbackManager callbackManager;
    /**
     * Built in initGoogleStuff and needed by loginToGoogle to produce the sign-in intent.
     */
    private GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.setTranslucentStatusBar(getWindow());
        setContentView(R.layout.activity_register);

        // Must follow setContentView and precede initUI, which touches the bound fields; otherwise
        // those fields would still be null.
        ButterKnife.bind(this);

        initUI();
        initFacebookStuff();
        initGoogleStuff();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every onStart, so coming back to this screen from another activity records the
        // screen view again.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_SIGN_UP));
    }

    /**
     * Pairs a click listener with a focus listener on each field. Each one scrolls the form so the
     * field after the current one, plus 24 dp, comes into view. For example, touching first name
     * scrolls to the bottom of last name plus 24 dp converted to pixels.
     */
    private void initUI(){
        editTextConfirmPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The Go key on the last field triggers the sign-up button. Returning false leaves
                // the event unconsumed, so the default editor handling still runs.
                if (i == EditorInfo.IME_ACTION_GO) {
                    buttonSignUp.performClick();
                }
                return false;

            }
        });

        // hasFocus is not checked here, so losing focus schedules the scroll as well as gaining
        // it.
        editTextFirstName .setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A Handler created on the UI thread posts to the main looper, so the delayed
                // scroll can touch the views.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutScrollView.smoothScrollTo(0, editTextLastName.getBottom() + Utils.convertDPToPixel(getBaseContext(), 24));
                    }
                }, DELAY_KEYBOARD_OPEN);
            }
        });
        editTextLastName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutScrollView.smoothScrollTo(0, editTextEmail.getBottom() + Utils.convertDPToPixel(getBaseContext(), 24));
                    }
                }, DELAY_KEYBOARD_OPEN);
            }
        });


        // Like the first-name listener, this scrolls on both gain and loss of focus.
        editTextLastName .setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutScrollView.smoothScrollTo(0, editTextEmail.getBottom() + Utils.convertDPToPixel(getBaseContext(), 24));
                    }
                }, DELAY_KEYBOARD_OPEN);
            }
        });
        editTextFirstName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutScrollView.smoothScrollTo(0, editTextLastName.getBottom()+ Utils.convertDPToPixel(getBaseContext(), 24));
                    }
                }, DELAY_KEYBOARD_OPEN);
            }
        });


        // Does two jobs: when focus is lost it schedules the availability check, and when focus is
        // gained it schedules a scroll to the password field.
        editTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {
                // This runnable is scheduled on every focus change but acts only when hasFocus was
                // false at the time it was scheduled. It reads the field text when it runs, one
                // second later.
                new Handler().postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // Once the email field loses focus, ask the server whether the address is already taken
                        if (!hasFocus) {
                            if (!TextUtils.isEmpty(editTextEmail.getText().toString()))
                                new DownloadAsyncTask(RegisterActivity.this, "users/check-email?email=" + Uri.encode(editTextEmail.getText().toString().trim()), Constants.ID_METHOD_CHECK_EMAIL, RegisterActivity.this, false, (byte) 1, "");


                        }
                    }
                },
                        1000);
                // The scroll runs only on gaining focus, so leaving the field triggers just the
                // check.
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            layoutScrollView.smoothScrollTo(0, editTextPassword.getBottom() + Utils.convertDPToPixel(getBaseContext(), 24));
                        }
                    }, DELAY_KEYBOARD_OPEN);
                }
            }
        });
        editTextEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutScrollView.smoothScrollTo(0, editTextPassword.getBottom() + Utils.convertDPToPixel(getBaseContext(), 24));
                    }
                }, DELAY_KEYBOARD_OPEN);
            }
        });

        // The password field scrolls to its own bottom rather than to the next field's.
        editTextPassword.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            layoutScrollView.smoothScrollTo(0, editTextPassword.getBottom() + Utils.convertDPToPixel(getBaseContext(), 24));
                        }
                    }, DELAY_KEYBOARD_OPEN);
                }
            }
        });
        editTextPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutScrollView.smoothScrollTo(0, editTextPassword.getBottom() + Utils.convertDPToPixel(getBaseContext(), 24));
                    }
                }, DELAY_KEYBOARD_OPEN);
            }
        });

        editTextConfirmPassword.

        setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Unlike the other fields, the confirm field adds no 24 dp margin to
                            // its scroll target.
                            layoutScrollView.smoothScrollTo(0, editTextConfirmPassword.getBottom());
                        }
                    }, DELAY_KEYBOARD_OPEN);
                }
            }
        });
        editTextConfirmPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        layoutScrollView.smoothScrollTo(0, editTextConfirmPassword.getBottom());
                    }
                }, DELAY_KEYBOARD_OPEN);
            }
        });

        // Colours the text from character index 25 to the end in red. The string resource must be
        // at least 25 characters long, otherwise setSpan throws IndexOutOfBoundsException.
        String fullString = getString(R.string.text_already_registered_log_in_now);
        SpannableStringBuilder str = new SpannableStringBuilder(fullString);
        str.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), 25, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        buttonLogin.setText(str);
    }

    /**
     * Registers the login callback on the hidden button and asks for the email permission. Success
     * continues to the Graph request. Cancel and error are only logged, so the user sees no
     * message for them.
     */
    private void initFacebookStuff(){
        callbackManager = CallbackManager.Factory.create();
        buttonHiddenFacebook.setReadPermissions("email");
        buttonHiddenFacebook.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Timber.d("Facebook login success");
                getUserFacebookDetails();
            }

            @Override
            public void onCancel() {
                Timber.d("Facebook login cancelled");
            }

            @Override
            public void onError(FacebookException e) {
                e.printStackTrace();
                Timber.e("Facebook login error!");
            }
        });
    }

    /**
     * enableAutoManage ties connecting and disconnecting the client to this activity's lifecycle
     * and sends connection failures to onConnectionFailed.
     */
    private void initGoogleStuff(){
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    /**
     * On a successful sign-in, sends provider "Google" with the account id, email and names, a
     * fixed gender of "other", the photo URL or "" when there is none, and a null access token. A
     * failed result is only logged.
     */
    private void loginViaGoogle(GoogleSignInResult result) {
        if(result.isSuccess()) {
            Timber.d("Google login success");
            GoogleSignInAccount account = result.getSignInAccount();
            DineInnRetrofit.getInstance()
                    .create(RemoteExternalAuthLogin.class)
                    .loginViaExt(new PostUserExt("Google", account.getId(), account.getEmail(),
                            account.getGivenName(), account.getFamilyName(), "other",
                            account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString(), null))
                    .enqueue(new Callback<UserResponse>() {
                        @Override
                        public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                            // A non-2xx reply is read through Utils.parseError. A 2xx reply counts
                            // as success only when its response code is "0"; any other code shows
                            // the server's message. The body is assumed to be non-null on 2xx.
                            if(response.isSuccessful()) {
                                if(response.body().getResponse_code().equalsIgnoreCase("0")) {
                                    EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_SIGN_UP, Constants.GA_CATEGORY_SIGN_UP, Constants.GA_ACTION_GOOGLE, "", null));
                                    Prefs.setUserInfo(response.body().getUser());
                                    // Success opens MainActivity with NEW_TASK and CLEAR_TASK,
                                    // emptying the back stack, and finish() closes this screen
                                    // too.
                                    Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), response.body().getResponse_message());
                                }
                            } else {
                                Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), Utils.parseError(response).getResponse_message());
                            }
                        }

                        @Override
                        public void onFailure(Call<UserResponse> call, Throwable t) {
                            // A transport failure shows a generic network toast rather than a
                            // dialog.
                            t.printStackTrace();
                            Toast.makeText(RegisterActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            Timber.e("Google login failed");
        }
    }

    /**
     * Sends an asynchronous Graph "me" request for the current token, limited to the five fields
     * set below. The callback then builds the arguments for loginViaFacebook.
     */
    private void getUserFacebookDetails() {
        GraphRequest data_request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            public void onCompleted(JSONObject json_object, GraphResponse response) {

                try {
                    // String.valueOf turns a null object into the text "null", so the log line is
                    // written even before the null check.
                    String jsondata = String.valueOf(json_object);
                    System.out.println("JSON Result" + jsondata);
                    if (json_object == null) {
                        Toast.makeText(RegisterActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A missing id, name or gender becomes "", so the backend receives empty
                    // strings rather than nulls for these.
                    String fbUserID = json_object.has("id") ? json_object.getString("id") : "";
                    // Email is required. Without it a dialog is shown and the SDK session is
                    // logged out, so the next attempt starts a fresh Facebook login.
                    if (!json_object.has("email")) {
                        Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_facebook_email));
                        LoginManager.getInstance().logOut();
                        return;
                    }
                    String email = json_object.getString("email");
                    String fbUserFirstName = json_object.has("first_name") ? json_object.getString("first_name") : "";
                    String fbUserLastName = json_object.has("last_name") ? json_object.getString("last_name") : "";
                    String fbUserGender = json_object.has("gender") ? json_object.getString("gender") : "";
                    // The picture URL is built from the id alone; if the id was missing, the path
                    // gets an empty segment.
                    String fbUserProfilePic = "http://graph.facebook.com/" + fbUserID + "/picture?height=1242";

                    loginViaFacebook(fbUserID, email, fbUserFirstName, fbUserLastName, fbUserGender, fbUserProfilePic, AccessToken.getCurrentAccessToken().getToken());
                } catch (JSONException e) {
                    // A JSONException is only printed; the user sees nothing and no backend call
                    // is made.
                    e.printStackTrace();
                }
            }
        });

        Bundle permission_param = new Bundle();
        permission_param.putString("fields", "id,email,first_name,last_name,gender");
        data_request.setParameters(permission_param);
        data_request.executeAsync();
    }

    /**
     * Mirrors the Google flow but sends provider "Facebook", the real gender and the SDK access
     * token. On success it opens LandingActivity_2 instead of MainActivity and tracks the Facebook
     * action.
     */
    private void loginViaFacebook(String userId, String email, String firstName, String lastName, String gender,
                                  String pictureUrl, String accessToken) {
        DineInnRetrofit.getInstance()
                .create(RemoteExternalAuthLogin.class)
                .loginViaExt((new PostUserExt("Facebook", userId, email, firstName, lastName, gender,
                        pictureUrl, accessToken)))
                .enqueue(new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        if(response.isSuccessful()) {
                            if(response.body().getResponse_code().equalsIgnoreCase("0")) {
                                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_SIGN_UP, Constants.GA_CATEGORY_SIGN_UP, Constants.GA_ACTION_FACEBOOK, "", null));
                                Prefs.setUserInfo(response.body().getUser());
                                Intent intent = new Intent(RegisterActivity.this, LandingActivity_2.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(intent);
                                finish();
                            } else {
                                Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), response.body().getResponse_message());
                            }
                        } else {
                            Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), Utils.parseError(response).getResponse_message());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(RegisterActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.buttonFacebook)
    public void loginToFacebook() {
        // Sends the click to the hidden LoginButton, so the login runs through the callback
        // registered in initFacebookStuff.
        buttonHiddenFacebook.performClick();
    }

    @OnClick(R.id.buttonGoogle)
    public void loginToGoogle() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // Request code 29 is the same value onActivityResult tests to recognise the Google result.
        startActivityForResult(signInIntent, 29);
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing a dialog and
     * focusing the failing field. Only first name and email are trimmed, so a last name of a
     * single space passes. Length and equality are checked on the untrimmed passwords.
     */
    private boolean validateInput() {
        String firstName = editTextFirstName.getText().toString().trim();
        String lastName = editTextLastName.getText().toString();
        String email = editTextEmail.getText().toString().trim();
        String password = editTextPassword.getText().toString();
        String confirmPassword = editTextConfirmPassword.getText().toString();

        if (TextUtils.isEmpty(firstName)) {
            Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_first_name));
            editTextFirstName.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(lastName)) {
            Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_last_name));
            editTextLastName.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(email)) {
            Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_email));
            editTextEmail.requestFocus();
            return false;
        }

        if (!Utils.isValidEmail(email)) {
            Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_mail_invalid));
            editTextEmail.requestFocus();
            return false;
        }

        // Both-empty and password-only-empty give the same message; both empty is tested first so
        // that focus goes to the password field.
        if (TextUtils.isEmpty(password) && TextUtils.isEmpty(confirmPassword)) {
            Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_password));
            editTextPassword.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(password)) {
            Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_password));
            editTextPassword.requestFocus();
            return false;
        }

        if (TextUtils.isEmpty(confirmPassword)) {
            // The 6 fills the format argument of the sign-up password message, which is also shown
            // for length and mismatch failures.
            Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_password_signup, 6));
            editTextConfirmPassword.requestFocus();
            return false;
        }

        // Length is checked before equality. For example, "abc12" fails here, while "abc123"
        // against "abc124" passes this check but fails the next one with the same message.
        if (password.length() < 6) {
            Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_password_signup, 6));
            editTextPassword.requestFocus();
            return false;
        }

        if (!password.equals(confirmPassword)) {
            Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_invalid_password_signup, 6));
            editTextPassword.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Runs only when validation passes. The values posted are trimmed, while validation compared
     * the raw passwords; so "abc123 " typed in both fields passes and is sent as "abc123".
     */
    @OnClick(R.id.buttonSignUp)
    public void registerUserViaEmail(){
        if (validateInput()) {
            DineInnRetrofit.getInstance()
                    .create(UserInterface.class)
                    .register(new PostUser(editTextEmail.getText().toString().trim(),
                            editTextPassword.getText().toString().trim(),
                            editTextConfirmPassword.getText().toString().trim(),
                            null,
                            editTextFirstName.getText().toString().trim(),
                            editTextLastName.getText().toString().trim(),
                            null, null, false))
                    .enqueue(new Callback<RegistrationResponse>() {
                        @Override
                        public void onResponse(Call<RegistrationResponse> call, Response<RegistrationResponse> response) {
                            if (response.isSuccessful()) {
                                if (response.body().getResponse_code().equalsIgnoreCase("0")) {
                                    // On success, the trimmed email is saved, and a dialog is
                                    // shown whose dismissal returns through popUpCallback with
                                    // Constants.ID_METHOD_REGISTER.
                                    Prefs.setEmail(editTextEmail.getText().toString().trim());
                                    DialogOK dialogOK = new DialogOK(RegisterActivity.this, response.body().getResponse_message(), getString(R.string.dialog_title_hello), RegisterActivity.this, Constants.ID_METHOD_REGISTER);
                                    dialogOK.show();
                                } else
                                    Utils.showErrorDialog(RegisterActivity.this, response.body().getResponse_message());
                            } else
                                Utils.showErrorDialog(RegisterActivity.this, Utils.parseError(response).getResponse_message());
                        }

                        @Override
                        public void onFailure(Call<RegistrationResponse> call, Throwable t) {
                            t.printStackTrace();
                            Toast.makeText(RegisterActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                        }
                    });
        }
    }

    @OnClick(R.id.buttonLogin)
    public void goToLogin() {
        // This screen is not finished, so Back from the login screen returns here.
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Failures of the auto-managed Google client are only logged; sign-in can still be
        // attempted.
        Timber.e("onConnectionFailed: %s", connectionResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result goes to the Facebook callback manager first, which acts only on the request
        // codes it registered. The Google result is then picked out by code 29.
        super.onActivityResult(requestCode, resultCode, data);
        // Pass the activity result back to the Facebook SDK
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 29) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            loginViaGoogle(result);
        }
    }

    @Override
    public void jsonCallback(Object result, int id, int tag) {
        // Casts the result to the models Response type. For the email check, a response code of
        // "12" leaves the field unmarked, while any other non-null code puts an in-use error on
        // the field naming the trimmed email.
        if (id == Constants.ID_METHOD_CHECK_EMAIL && result != null && !(((sg.obsatix.dineinn.models.Response) result).getResponse_code().equalsIgnoreCase("12")))
            editTextEmail.setError(getString(R.string.error_text_email_in_use, editTextEmail.getText().toString().trim()));
    }

    @Override
    public void jsonError(String error, int id) {
        // Any failed JSON task, including the email check, is shown as a dialog with the raw error
        // text.
        Utils.showMessageDialog(RegisterActivity.this, getString(R.string.dialog_title_oops), error);
    }

    @Override
    public void popUpCallback(Object dialog, int which, Object object, int id, int another) {
        // Acts only when which equals Constants.ID_METHOD_REGISTER, the id given to the dialog
        // built after registration. It opens login and finishes this screen so Back does not
        // return to the form.
        if (which == Constants.ID_METHOD_REGISTER) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

}
