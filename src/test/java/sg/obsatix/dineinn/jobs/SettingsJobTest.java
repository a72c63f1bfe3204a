/*
 * These tests cover password change, notification settings and help or legal links in both shells.
 * Password tests fill the new and confirm fields and check the password stored for user 1. The
 * notification test walks from the legacy profile editor to the settings screen, launching each
 * for-result intent by hand. Link tests check that each drawer or footer entry starts an
 * ACTION_VIEW intent with the expected URL.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import org.junit.Test;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.EditProfileActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.NotificationSettingsActivity;
import sg.obsatix.dineinn.activities.SplashActivity;
import sg.obsatix.dineinn.fragments.MyAccount2Fragment;
import sg.obsatix.dineinn.fragments.MyAccountFragment;
import sg.obsatix.dineinn.fragments.MyAccountSecurityFragment;
import sg.obsatix.dineinn.fragments.MyAccountSecurityFragment2;
import sg.obsatix.dineinn.fragments.MyProfileFragment;
import sg.obsatix.dineinn.fragments.NeedHelpFragment;
import sg.obsatix.dineinn.helpers.Prefs;

/** Change password, notification settings, help and legal links. */
public class SettingsJobTest extends ProfileSupport {

    // ==== Change password

    @Test
    public void changePassword() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        View security = openChangePassword(shell);
        updatePassword(security, "newpass99", "newpass99");
        waitForDialog("Your password has been updated.");
        assertEquals("newpass99", user(1).get("password").getAsString());
    }

    @Test
    public void aTooShortOrMismatchedNewPasswordIsRefused() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        View security = openChangePassword(shell);
        // The rule message is formatted with a minimum of 6. Both the five-character password and
        // the mismatched pair are expected to show it, and the stored password stays unchanged.
        String rule = shell.getString(R.string.msg_error_invalid_password_signup, 6);
        updatePassword(security, "abc12", "abc12");
        waitForDialog(rule);
        ok();
        updatePassword(security, "newpass99", "newpass98");
        waitForDialog(rule);
        assertEquals("alice123", user(1).get("password").getAsString());
    }

    @Test
    public void legacyChangePasswordInMyAccountSecurityTab() throws Exception {
        MainActivity shell = legacyShellAs("alice@example.com", "alice123");
        drawer(shell, shell.getString(R.string.navbar_my_Account));
        MyAccountFragment account = screen(shell, MyAccountFragment.class);
        // The security tab is a child fragment of MyAccountFragment and gets its view after the
        // parent shows, so the test waits for child() to find it.
        waitFor("the security tab", () -> child(account, MyAccountSecurityFragment.class) != null);
        updatePassword(child(account, MyAccountSecurityFragment.class).getView(), "newpass99", "newpass99");
        waitForDialog("Your password has been updated.");
        assertEquals("newpass99", user(1).get("password").getAsString());
    }

    private View openChangePassword(LandingActivity_2 shell) {
        drawer(shell, shell.getString(R.string.navbar_account));
        click(screen(shell, MyAccount2Fragment.class).getView().findViewById(R.id.layoutChangePassword));
        return screen(shell, MyAccountSecurityFragment2.class).getView();
    }

    private static void updatePassword(View security, String password, String confirmation) {
        type(security.findViewById(R.id.editTextNewPassword), password);
        type(security.findViewById(R.id.editTextConfirmPassword), confirmation);
        click(security.findViewById(R.id.buttonUpdatePassword));
    }

    /**
     * Returns the first child fragment of the type that already has a view, or null, so a caller
     * can keep polling until it appears.
     */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    // ==== Notification settings (from the legacy profile editor)

    @Test
    public void notificationSettingsAreSaved() throws Exception {
        MainActivity shell = legacyShellAs("alice@example.com", "alice123");
        click(shell.findViewById(R.id.bottomBarProfile));
        click(screen(shell, MyProfileFragment.class).getView().findViewById(R.id.buttonEditProfile));
        // The editor is started for result, so its intent comes from the shell's for-result queue,
        // and the settings intent below comes from the editor's queue.
        EditProfileActivity edit = launch(EditProfileActivity.class, shadowOf(shell).getNextStartedActivityForResult().intent);
        waitFor("the stored profile", () -> "alice@example.com".equals(
                ((TextView) edit.findViewById(R.id.editTextEmail)).getText().toString()));
        click(edit.findViewById(R.id.buttonPushNotificationSettings));
        NotificationSettingsActivity settings = launch(NotificationSettingsActivity.class,
                shadowOf(edit).getNextStartedActivityForResult().intent);
        CheckBox messagesByEmail = settings.findViewById(R.id.checkboxMessageEmail);
        CheckBox promotionsByEmail = settings.findViewById(R.id.checkboxPromotionsEmail);
        // Seeded settings have message emails on and promotion emails off; each click below
        // toggles one box.
        assertTrue(messagesByEmail.isChecked());
        assertFalse(promotionsByEmail.isChecked());

        click(messagesByEmail);
        click(promotionsByEmail);
        click(settings.findViewById(R.id.checkboxRemindersPush)); // a row below the window: scrolled to
        click(settings.findViewById(R.id.buttonSave));
        waitForDialog(settings.getString(R.string.msg_successfully_saved));
        ok();
        assertTrue(settings.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        // The promotions box is stored as notify_for_news_via_email; booking-update emails are not
        // touched and stay on, and the reminder push box is now off.
        JsonObject stored = user(1).getAsJsonObject("notification_configurations");
        assertFalse(stored.get("notify_for_messages_via_email").getAsBoolean());
        assertTrue(stored.get("notify_for_news_via_email").getAsBoolean());
        assertTrue(stored.get("notify_for_booking_updates_via_email").getAsBoolean());
        assertFalse(stored.get("notify_for_booking_reminder_via_mobile").getAsBoolean());
    }

    // ==== Help and legal links

    @Test
    public void helpAndLegalLinksOpenInTheBrowser() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        drawer(shell, shell.getString(R.string.navbar_help));
        assertBrowserOpens(shell, "https://app.example/help");
        drawer(shell, shell.getString(R.string.navbar_private_chef_table));
        assertBrowserOpens(shell, "https://partner.example/");

        // Each footer tap below is followed by its own browser check, because every check takes
        // the next started intent.
        View footer = shell.findViewById(R.id.layoutFooter); // its sections stand open (the layout sets no start state)
        click(footer.findViewById(R.id.textPrivacyPolicy));
        assertBrowserOpens(shell, "https://app.example/privacy-policy");
        click(footer.findViewById(R.id.textCustomerAgreement));
        assertBrowserOpens(shell, "https://app.example/guest-agreement");
        click(footer.findViewById(R.id.textChefAgreement));
        assertBrowserOpens(shell, "https://app.example/host-agreement");
        click(footer.findViewById(R.id.textHelpCenter));
        assertBrowserOpens(shell, "https://app.example/help");
        click(footer.findViewById(R.id.textAboutUs));
        assertBrowserOpens(shell, "https://app.example/about");
        click(footer.findViewById(R.id.imageFacebook));
        assertBrowserOpens(shell, "https://www.facebook.com/examplepage/");
        click(footer.findViewById(R.id.layoutSocical2));
        assertBrowserOpens(shell, "https://www.instagram.com/examplepage/");
    }

    @Test
    public void loggedOutDrawerLinks() throws Exception {
        // With first open set to false, the splash leads to the logged-out shell whose drawer
        // entries are checked below.
        Prefs.setFirstOpen(false);
        Activity shell = follow(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        drawer(shell, shell.getString(R.string.navbar_about_us));
        assertBrowserOpens(shell, "https://app.example/about");
        drawer(shell, shell.getString(R.string.navbar_help));
        assertBrowserOpens(shell, "https://app.example/help");
        drawer(shell, shell.getString(R.string.navbar_flag_singapore));
        assertBrowserOpens(shell, "https://app.example");
        drawer(shell, shell.getString(R.string.navbar_private_chef_table));
        assertBrowserOpens(shell, "https://partner.example/");
    }

    @Test
    public void legacyNeedHelpShowsTheHelpPage() throws Exception {
        MainActivity shell = legacyShellAs("alice@example.com", "alice123");
        drawer(shell, shell.getString(R.string.navbar_need_help));
        WebView help = screen(shell, NeedHelpFragment.class).getView().findViewById(R.id.web);
        // In the legacy shell, Need help loads the help page in an in-app WebView instead of
        // starting the browser.
        assertEquals("https://app.example/help", shadowOf(help).getLastLoadedUrl());
        drawer(shell, shell.getString(R.string.navbar_private_chef_table));
        // In the legacy shell the private chef table entry opens a different address than in the
        // drawer shell.
        assertBrowserOpens(shell, "https://www.finedining.example/");
    }

    private static void assertBrowserOpens(Activity shell, String url) {
        // started() takes the next started intent, so each link must start exactly one activity or
        // later checks would read the wrong intent.
        Intent intent = started(shell);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(url, intent.getDataString());
    }
}
