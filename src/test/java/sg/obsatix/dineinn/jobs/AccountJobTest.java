package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sg.obsatix.dineinn.jobs.AccountSupport.fcmTokenIssued;
import static sg.obsatix.dineinn.jobs.AccountSupport.fcmTokenRevoked;
import static sg.obsatix.dineinn.jobs.AccountSupport.stored;
import static sg.obsatix.dineinn.jobs.AccountSupport.shows;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonObject;

import java.lang.reflect.Method;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.LoginActivity;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.RegisterActivity;
import sg.obsatix.dineinn.helpers.Prefs;

/** Register, social sign-up, sign in, forgotten password, session refresh and device, log out. */
public class AccountJobTest extends JobSupport {

    @Before
    public void returningUserWithAPushToken() throws Exception {
        Prefs.setFirstOpen(false);
        fcmTokenIssued("fcm-device-1");
    }

    @After
    public void takeTheTokenBack() throws Exception {
        fcmTokenRevoked();
    }

    private Activity openFromDrawer(Activity shell, int item) {
        drawer(shell, shell.getString(item));
        return follow(shell);
    }

    private Activity registerScreen() {
        Activity register = openFromDrawer(startApp(), R.string.navbar_sign_up);
        assertTrue(register instanceof RegisterActivity);
        return register;
    }

    private static void fillSignUp(Activity register, String email, String password) {
        type(register.findViewById(R.id.editTextFirstName), "Zoe");
        type(register.findViewById(R.id.editTextLastName), "Ng");
        EditText emailField = register.findViewById(R.id.editTextEmail);
        emailField.requestFocus();
        type(emailField, email);
        register.findViewById(R.id.editTextPassword).requestFocus();   // users/check-email runs once the e-mail field loses focus
        type(register.findViewById(R.id.editTextPassword), password);
        type(register.findViewById(R.id.editTextConfirmPassword), password);
    }

    private Activity loginScreen() {
        Activity landing = startApp();
        click(landing.findViewById(R.id.buttonLogin));
        Activity login = follow(landing);
        assertTrue(login instanceof LoginActivity);
        return login;
    }

    private static void clickDialogButton(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    // ==== Register with e-mail

    @Test
    public void registerWithEmailMailsAConfirmationLinkThenOpensLogin() {
        Activity register = registerScreen();
        fillSignUp(register, "zoe@example.com", "zoe123"); // six characters: the app's own minimum

        click(register.findViewById(R.id.buttonSignUp));
        waitFor("the confirmation notice", () -> dialogText().contains("confirmation link has been sent to zoe@example.com"));
        JsonObject user = stored(server, "users", "email", "zoe@example.com");
        assertEquals("Zoe", user.get("first_name").getAsString());
        assertTrue(stored(server, "emails", "to", "zoe@example.com").get("link").getAsString().startsWith("users/confirmation"));

        clickDialogButton(R.id.btnOk);
        assertTrue(follow(register) instanceof LoginActivity);
    }

    @Test
    public void anEmailAlreadyTakenIsFlaggedAndRefused() {
        Activity register = registerScreen();
        fillSignUp(register, "alice@example.com", "other123");
        EditText email = register.findViewById(R.id.editTextEmail);
        waitFor("the e-mail check", () -> email.getError() != null);
        assertTrue(email.getError().toString().contains("alice@example.com"));

        int users = server.store().table("users").size();
        click(register.findViewById(R.id.buttonSignUp));
        waitFor("the refusal", () -> dialogText().contains("Email has already been taken."));
        assertEquals(users, server.store().table("users").size());
    }

    // ==== Facebook / Google sign-up (from the SDK's result on)

    @Test
    public void facebookSignUpCreatesTheAccountAndOpensTheShell() throws Exception {
        Activity register = registerScreen();
        click(register.findViewById(R.id.buttonFacebook));
        assertEquals("com.facebook.FacebookActivity", shadowOf(register).getNextStartedActivity().getComponent().getClassName());

        // what the SDK's Graph "me" request hands to the app's callback
        Method loginViaFacebook = RegisterActivity.class.getDeclaredMethod("loginViaFacebook", String.class, String.class,
                String.class, String.class, String.class, String.class, String.class);
        loginViaFacebook.setAccessible(true);
        loginViaFacebook.invoke(register, "fb-771", "zoe@example.com", "Zoe", "Ng", "female",
                "http://graph.facebook.com/fb-771/picture?height=1242", "fb-access-token");

        Activity shell = follow(register);
        assertTrue(shell instanceof LandingActivity_2);
        assertEquals("zoe@example.com", Prefs.getUserInfo().getEmail());
        JsonObject link = stored(server, "external_authentications", "uid", "fb-771");
        assertEquals("Facebook", link.get("provider").getAsString());
        assertEquals(link.get("user_id").getAsInt(), stored(server, "users", "email", "zoe@example.com").get("id").getAsInt());
        waitFor("the drawer to greet Zoe", () -> shows(shell, "Zoe Ng"));
    }

    @Test
    public void googleSignInOpensTheLegacyShellWhichRefreshesTheUserAndRegistersTheDevice() throws Exception {
        Activity register = registerScreen();
        click(register.findViewById(R.id.buttonGoogle));
        Intent signInHub = shadowOf(register).getNextStartedActivity();
        assertTrue(signInHub.getComponent().getClassName().endsWith("SignInHubActivity"));

        // the result Google's sign-in screen returns
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-2\",\"email\":\"alice@example.com\","
                + "\"givenName\":\"Alice\",\"familyName\":\"Tan\",\"expirationTime\":\"4102444800\","
                + "\"obfuscatedIdentifier\":\"g-2\",\"grantedScopes\":[\"email\",\"profile\"]}");
        shadowOf(register).receiveResult(signInHub, Activity.RESULT_OK, new Intent().putExtra("googleSignInAccount", account));

        Activity main = follow(register);
        assertTrue(main instanceof MainActivity);
        assertEquals(1, stored(server, "external_authentications", "uid", "g-2").get("user_id").getAsInt());
        // Legacy: MainActivity.onCreate refreshes the user (which builds the drawer) and registers the device
        waitFor("the drawer to greet Alice", () -> main.findViewById(R.id.tvDisplayNameMenu) != null
                && ((TextView) main.findViewById(R.id.tvDisplayNameMenu)).getText().toString().contains("Alice"));
        waitFor("the device to be registered", () -> stored(server, "user_devices", "token", "fcm-device-1") != null);
        assertEquals(1, stored(server, "user_devices", "token", "fcm-device-1").get("user_id").getAsInt());
    }

    // ==== Sign in with e-mail, resend the confirmation

    @Test
    public void signInWithEmailOpensTheSignedInShell() {
        Activity login = loginScreen();
        type(login.findViewById(R.id.editTextEmail), "alice@example.com");
        type(login.findViewById(R.id.editTextPassword), "alice123");
        click(login.findViewById(R.id.buttonLogin));

        Activity shell = follow(login);
        assertTrue(shell instanceof LandingActivity_2);
        assertEquals(1, Prefs.getUserInfo().getId());
        assertTrue(Prefs.getJWToken().startsWith("Bearer "));
        waitFor("the signed-in drawer", () -> shows(shell, "Alice Tan"));
    }

    @Test
    public void signInRefusesAWrongPasswordAndAnUnconfirmedAccountWhichCanResendItsLink() {
        Activity login = loginScreen();
        type(login.findViewById(R.id.editTextEmail), "alice@example.com");
        type(login.findViewById(R.id.editTextPassword), "wrong-one");
        click(login.findViewById(R.id.buttonLogin));
        waitFor("the wrong-password refusal", () -> dialogWith("Invalid email or password.") != null);
        click(dialogWith("Invalid email or password.").findViewById(android.R.id.button1));

        type(login.findViewById(R.id.editTextEmail), "ben@example.com");
        type(login.findViewById(R.id.editTextPassword), "ben12345");
        click(login.findViewById(R.id.buttonLogin));
        waitFor("the unconfirmed refusal", () -> dialogWith("You have to confirm your email address") != null);
        click(dialogWith("You have to confirm your email address").findViewById(android.R.id.button1));
        assertNull(Prefs.getUserInfo());

        click(login.findViewById(R.id.buttonResendConfirmationEmail));
        waitFor("the resend notice", () -> dialogText().contains("receive an email with instructions for how to confirm"));
        assertTrue(stored(server, "emails", "to", "ben@example.com").get("link").getAsString().startsWith("users/confirmation"));
    }

    // ==== Forgotten password

    @Test
    public void forgottenPasswordMailsAResetLink() {
        rows("users", "id", 1).get(0).addProperty("email", "alice+makan@example.com"); // a '+' must reach the server as typed
        Activity login = loginScreen();
        type(login.findViewById(R.id.editTextEmail), "alice+makan@example.com");
        click(login.findViewById(R.id.buttonForgotPassword));
        assertEquals("alice+makan@example.com", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.txtEmail)).getText().toString());

        clickDialogButton(R.id.btnSubmit);
        waitFor("the reset notice", () -> dialogText().contains("reset your password"));
        assertTrue(stored(server, "emails", "to", "alice+makan@example.com").get("link").getAsString().contains("reset_password_token="));
    }

    // ==== Refresh the session and register the device

    @Test
    public void theShellRefreshesTheUserAndRegistersTheDevice() throws Exception {
        signIn("alice@example.com", "alice123");
        stored(server, "users", "email", "alice@example.com").addProperty("first_name", "Alicia");

        Activity shell = startApp();
        waitFor("the refreshed name", () -> "Alicia".equals(Prefs.getUserInfo().getFirst_name()));
        waitFor("the device to be registered", () -> stored(server, "user_devices", "token", "fcm-device-1") != null);
        assertEquals(1, stored(server, "user_devices", "token", "fcm-device-1").get("user_id").getAsInt());
        click(shell.findViewById(R.id.ibtnDrawer));
        assertTrue(shows(shell, "Alicia Tan"));
        DrawerLayout drawer = (DrawerLayout) ((ViewGroup) shell.findViewById(android.R.id.content)).getChildAt(0);
        assertFalse("the refreshed drawer replaces the first", drawer.getChildAt(0) instanceof DrawerLayout);
    }

    @Test
    public void anExpiredSessionIsEndedByTheShell() throws Exception {
        signIn("alice@example.com", "alice123");
        Prefs.setJWToken("Bearer expired.token.value");

        Activity shell = startApp();
        waitFor("the session-ended notice", () -> dialogWith("Your session has expired.") != null);
        click(dialogWith("Your session has expired.").findViewById(R.id.btnOk));
        assertNull(Prefs.getUserInfo());
        assertNull(Prefs.getJWToken());
    }

    // ==== Log out

    @Test
    public void logOutFromTheDrawerEndsTheSession() throws Exception {
        signIn("alice@example.com", "alice123");
        Activity shell = startApp();
        waitFor("the device to be registered", () -> !server.store().table("user_devices").isEmpty());

        drawer(shell, shell.getString(R.string.navbar_log_out));
        assertTrue(dialogText().contains(shell.getString(R.string.msg_confirm_logout)));
        clickDialogButton(R.id.btnYes);

        Activity restarted = follow(shell);
        assertTrue(restarted instanceof LandingActivity_2);
        assertNull(Prefs.getUserInfo());
        assertNull(Prefs.getJWToken());
        waitFor("the device to be forgotten", () -> server.store().table("user_devices").isEmpty());
        click(restarted.findViewById(R.id.ibtnDrawer));
        assertTrue(shows(restarted, restarted.getString(R.string.navbar_login)));
    }

    @Test
    public void logOutFromTheLegacyShellLeadsToTheLegacyLanding() throws Exception {
        signIn("alice@example.com", "alice123");
        startApp();
        Activity main = launch(MainActivity.class, new Intent());
        waitFor("the device to be registered", () -> !server.store().table("user_devices").isEmpty());

        drawer(main, main.getString(R.string.navbar_log_out));
        clickDialogButton(R.id.btnYes);
        assertTrue(follow(main) instanceof LandingActivity);
        assertNull(Prefs.getUserInfo());
        assertNull(Prefs.getJWToken());
        waitFor("the device to be forgotten", () -> server.store().table("user_devices").isEmpty());
    }
}
