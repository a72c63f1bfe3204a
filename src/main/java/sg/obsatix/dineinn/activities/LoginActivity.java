/*
 * Login screen with three routes to a session: email and password, Facebook, and Google. Each
 * route ends in a backend call whose body must carry response_code "0", after which onLoggedIn
 * stores the returned user and replaces the task with LandingActivity_2. Facebook and Google
 * results come back through onActivityResult, which forwards them to the Facebook callback manager
 * and handles the Google request code. Server errors show a dialog with the server's message, and
 * network failures show a toast. The screen can also resend the confirmation email and open the
 * forgotten-password dialog.
 */
package sg.obsatix.dineinn.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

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
import sg.obsatix.dineinn.backend.SessionsInterface;
import sg.obsatix.dineinn.backend.UserInterface;
import sg.obsatix.dineinn.dialogs.DialogForgotPassword;
import sg.obsatix.dineinn.events.GAEventTrackEvent;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.PostEmail;
import sg.obsatix.dineinn.models.PostSignIn;
import sg.obsatix.dineinn.models.PostUserExt;
import sg.obsatix.dineinn.models.UserResponse;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

import timber.log.Timber;

public class LoginActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener {
    @BindView(R.id.layoutScrollView)
    ScrollView layoutScrollView;
    @BindView(R.id.editTextEmail)
    EditText editTextEmail;
    @BindView(R.id.editTextPassword)
    EditText editTextPassword;
    @BindView(R.id.buttonLogin)
    Button buttonLogin;
    @BindView(R.id.buttonForgotPassword)
    TextView buttonForgotPassword;
    @BindView(R.id.buttonResendConfirmationEmail)
    TextView buttonResendConfirmationEmail;
    @BindView(R.id.buttonFacebook)
    View buttonFacebook;
    @BindView(R.id.buttonGoogle)
    View buttonGoogle;
    @BindView(R.id.buttonHiddenFacebook)
    LoginButton buttonHiddenFacebook;
    @BindView(R.id.buttonSignUp)
    TextView buttonSignUp;
    /**
     * Created in initFacebookStuff and fed from onActivityResult; without that forwarding the
     * Facebook callbacks never fire.
     */
    private CallbackManager callbackManager;
    /**
     * Used only to build the Google sign-in intent in loginToGoogle.
     */
    private GoogleApiClient googleApiClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Utils.setTranslucentStatusBar(getWindow());
        setContentView(R.layout.activity_login);

        ButterKnife.bind(this);

        // These run after binding because the UI and Facebook setup use bound views.
        initUI();
        initFacebookStuff();
        initGoogleStuff();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted on every start, so coming back to this screen from another activity is tracked as
        // a new screen view.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_LOGIN));
    }

    // ==== UI ====

    private void initUI() {
        // An email remembered from an earlier successful login, or from opening forgot password,
        // is prefilled so focus moves straight to the password.
        if (!TextUtils.isEmpty(Prefs.getEmail())) {
            editTextEmail.setText(Prefs.getEmail());
            editTextPassword.requestFocus();
        }

        editTextPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Both GO and DONE submit by clicking the login button, which runs the same
                // validation; returning false leaves the event unconsumed so the keyboard's
                // default handling still happens.
                if (actionId == EditorInfo.IME_ACTION_GO || actionId == EditorInfo.IME_ACTION_DONE) {
                    buttonLogin.performClick();
                }
                return false;
            }
        });

        // "Don't have an account? Sign up now": the part after the question mark is red
        String fullString = getString(R.string.text_no_account_sign_up_now);
        SpannableStringBuilder str = new SpannableStringBuilder(fullString);
        // The span starts one past the first '?'. For a string like the one above, '?' is at index
        // 21, so the characters from 22 to the end are red. With no '?', indexOf gives -1 and the
        // whole text turns red.
        str.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red)),
                fullString.indexOf('?') + 1, fullString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        buttonSignUp.setText(str);
    }

    /**
     * Empty input is checked before format so each case gets its own message; on failure focus
     * returns to the email field and false tells the caller to stop.
     */
    private boolean validateEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_email));
            editTextEmail.requestFocus();
            return false;
        }
        if (!Utils.isValidEmail(email)) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_mail_invalid));
            editTextEmail.requestFocus();
            return false;
        }
        return true;
    }

    // ==== Email sign-in ====

    @OnClick(R.id.buttonLogin)
    public void loginViaEmail() {
        // The email is trimmed but the password is taken exactly as typed, so any spaces in it are
        // sent.
        final String email = editTextEmail.getText().toString().trim();
        String password = editTextPassword.getText().toString();
        if (!validateEmail(email)) {
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Utils.showMessageDialog(this, getString(R.string.dialog_title_oops), getString(R.string.msg_error_empty_password));
            editTextPassword.requestFocus();
            return;
        }

        // The loading dialog opened here is closed first in both callbacks, before any result
        // dialog or toast appears.
        Utils.hideSoftKeyboard(this);
        Utils.showLoadingDialog(this);
        DineInnRetrofit.getInstance()
                .create(SessionsInterface.class)
                .signIn(new PostSignIn(email, password))
                .enqueue(new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        Utils.hideLoadingDialog();
                        if (response.isSuccessful()) {
                            // HTTP success is not enough: the body's response_code must be "0"
                            // (compared ignoring case). Any other code shows the server's message.
                            if (response.body().getResponse_code().equalsIgnoreCase("0")) {
                                // The email is remembered only after a successful email login, and
                                // initUI prefills it next time.
                                Prefs.setEmail(email);
                                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_LOGIN, Constants.GA_CATEGORY_LOGIN, Constants.GA_ACTION_SUBMIT, "", null));
                                onLoggedIn(response);
                            } else {
                                Utils.showMessageDialog(LoginActivity.this, getString(R.string.dialog_title_oops), response.body().getResponse_message());
                            }
                        } else {
                            // Non-2xx replies carry their message in the error body, which
                            // Utils.parseError turns into a response object.
                            Utils.showMessageDialog(LoginActivity.this, getString(R.string.dialog_title_oops), Utils.parseError(response).getResponse_message());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        Utils.hideLoadingDialog();
                        t.printStackTrace();
                        Toast.makeText(LoginActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // ==== Resend the confirmation e-mail ====

    @OnClick(R.id.buttonResendConfirmationEmail)
    public void resendConfirmationEmail() {
        // Only the email field is needed here; the password is ignored.
        String email = editTextEmail.getText().toString().trim();
        if (!validateEmail(email)) {
            return;
        }

        Utils.showLoadingDialog(this);
        DineInnRetrofit.getInstance()
                .create(UserInterface.class)
                .requestNewConfirmationEmail(new PostEmail(email))
                .enqueue(new Callback<BaseResponse>() {
                    @Override
                    public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                        Utils.hideLoadingDialog();
                        if (response.isSuccessful()) {
                            if (response.body().getResponse_code().equalsIgnoreCase("0")) {
                                // A "0" code shows the server message under a friendly title;
                                // other codes show the same kind of message under the error title.
                                Utils.showMessageDialog(LoginActivity.this, getString(R.string.dialog_title_hello), response.body().getResponse_message());
                            } else {
                                Utils.showMessageDialog(LoginActivity.this, getString(R.string.dialog_title_oops), response.body().getResponse_message());
                            }
                        } else {
                            Utils.showMessageDialog(LoginActivity.this, getString(R.string.dialog_title_oops), Utils.parseError(response).getResponse_message());
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse> call, Throwable t) {
                        Utils.hideLoadingDialog();
                        t.printStackTrace();
                        Toast.makeText(LoginActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    // ==== Forgotten password (in DialogForgotPassword) ====

    @OnClick(R.id.buttonForgotPassword)
    public void showForgotPassword() {
        // DialogForgotPassword pre-fills its field with Prefs.getEmail()
        String email = editTextEmail.getText().toString().trim();
        // An empty field leaves any previously remembered email in place instead of clearing it.
        if (!TextUtils.isEmpty(email)) {
            Prefs.setEmail(email);
        }
        new DialogForgotPassword(this).show();
    }

    @OnClick(R.id.buttonSignUp)
    public void goToSignUp() {
        startActivity(new Intent(this, RegisterActivity.class));
        // Unlike the landing screen, this screen finishes when moving to sign-up, so back from
        // registration skips it.
        finish();
    }

    // ==== Facebook / Google, as in RegisterActivity ====

    private void initFacebookStuff() {
        callbackManager = CallbackManager.Factory.create();
        // The hidden SDK button does the real Facebook login, and the visible buttonFacebook only
        // clicks it. Asking for the email permission is what lets the profile request return an
        // email.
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

    private void initGoogleStuff() {
        // requestEmail adds the email to the default sign-in, so the account in the result has the
        // email that loginViaGoogle sends.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        googleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }

    private void getUserFacebookDetails() {
        // Runs only after a successful Facebook login, so the current access token is set when
        // this request and the later PostUserExt read it.
        GraphRequest dataRequest = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
            public void onCompleted(JSONObject jsonObject, GraphResponse response) {
                try {
                    // A null object means the Graph request failed; the error is only logged and
                    // no login is attempted.
                    if (jsonObject == null) {
                        Timber.e("Facebook me request failed: %s", response.getError());
                        return;
                    }
                    String fbUserID = jsonObject.has("id") ? jsonObject.getString("id") : "";
                    // Email is the one required field. Without it the user sees a dialog and the
                    // SDK session is logged out, so the next attempt starts over. Id, names and
                    // gender fall back to empty strings.
                    if (!jsonObject.has("email")) {
                        Utils.showMessageDialog(LoginActivity.this, getString(R.string.dialog_title_oops), getString(R.string.error_text_empty_facebook_email));
                        LoginManager.getInstance().logOut();
                        return;
                    }
                    String email = jsonObject.getString("email");
                    String fbUserFirstName = jsonObject.has("first_name") ? jsonObject.getString("first_name") : "";
                    String fbUserLastName = jsonObject.has("last_name") ? jsonObject.getString("last_name") : "";
                    String fbUserGender = jsonObject.has("gender") ? jsonObject.getString("gender") : "";
                    // The picture address is built from the user id with a fixed height instead of
                    // being returned by the request.
                    String fbUserProfilePic = "http://graph.facebook.com/" + fbUserID + "/picture?height=1242";

                    loginViaExternal(new PostUserExt("Facebook", fbUserID, email, fbUserFirstName, fbUserLastName, fbUserGender,
                            fbUserProfilePic, AccessToken.getCurrentAccessToken().getToken()), Constants.GA_ACTION_FACEBOOK);
                } catch (JSONException e) {
                    // A JSON error is only logged, leaving the user on this screen with no
                    // message.
                    e.printStackTrace();
                }
            }
        });

        Bundle permissionParam = new Bundle();
        // Only these fields are requested, which is why the checks above look for exactly these
        // keys.
        permissionParam.putString("fields", "id,email,first_name,last_name,gender");
        dataRequest.setParameters(permissionParam);
        dataRequest.executeAsync();
    }

    private void loginViaGoogle(GoogleSignInResult result) {
        // A null or unsuccessful result is only logged.
        if (result != null && result.isSuccess()) {
            Timber.d("Google login success");
            GoogleSignInAccount account = result.getSignInAccount();
            // Google supplies no gender, so "other" is sent. A missing photo becomes an empty
            // string, and no token is passed, unlike on the Facebook route.
            loginViaExternal(new PostUserExt("Google", account.getId(), account.getEmail(),
                    account.getGivenName(), account.getFamilyName(), "other",
                    account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString(), null), Constants.GA_ACTION_GOOGLE);
        } else {
            Timber.e("Google login failed");
        }
    }

    private void loginViaExternal(PostUserExt postUserExt, final String gaAction) {
        // Shared by Facebook and Google; gaAction only changes the analytics action posted on
        // success.
        DineInnRetrofit.getInstance()
                .create(RemoteExternalAuthLogin.class)
                .loginViaExt(postUserExt)
                .enqueue(new Callback<UserResponse>() {
                    @Override
                    public void onResponse(Call<UserResponse> call, Response<UserResponse> response) {
                        if (response.isSuccessful()) {
                            // The success rule is the same as for email login, but nothing is
                            // saved to Prefs here, so this route leaves the email prefill
                            // unchanged.
                            if (response.body().getResponse_code().equalsIgnoreCase("0")) {
                                EventBus.getDefault().post(new GAEventTrackEvent(Constants.GA_SCREEN_LOGIN, Constants.GA_CATEGORY_LOGIN, gaAction, "", null));
                                onLoggedIn(response);
                            } else {
                                Utils.showMessageDialog(LoginActivity.this, getString(R.string.dialog_title_oops), response.body().getResponse_message());
                            }
                        } else {
                            Utils.showMessageDialog(LoginActivity.this, getString(R.string.dialog_title_oops), Utils.parseError(response).getResponse_message());
                        }
                    }

                    @Override
                    public void onFailure(Call<UserResponse> call, Throwable t) {
                        t.printStackTrace();
                        Toast.makeText(LoginActivity.this, getString(R.string.toast_network_error), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @OnClick(R.id.buttonFacebook)
    public void loginToFacebook() {
        // Forwards to the hidden LoginButton so that the callback registered in initFacebookStuff
        // receives the result.
        buttonHiddenFacebook.performClick();
    }

    @OnClick(R.id.buttonGoogle)
    public void loginToGoogle() {
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
        // Request code 29 must match the check in onActivityResult, the only place where the
        // Google result is read.
        startActivityForResult(signInIntent, 29);
    }

    // ==== Session ====

    private void onLoggedIn(Response<UserResponse> response) {
        // The user from the body is saved before navigating. Clearing the task and finishing means
        // back cannot return to any earlier screen.
        Prefs.setUserInfo(response.body().getUser());
        Intent intent = new Intent(this, LandingActivity_2.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Only logged, with no message to the user.
        Timber.e("onConnectionFailed: %s", connectionResult);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, Google's included, is passed to the Facebook manager; this is how the
        // LoginButton callback gets its result.
        callbackManager.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 29) {
            // loginViaGoogle treats a null or unsuccessful result as a failure and only logs it.
            loginViaGoogle(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }
    }
}
