/*
 * Runs the host onboarding jobs through the app's real screens under Robolectric, then checks the
 * rows the server store holds. Each test signs a seeded user into the current or the legacy shell
 * and picks drawer items. It then works through forms, dialogs and the activities they start. The
 * OTP helpers read the code saved for a user and type it into the verify dialog one digit per
 * field. The account-link check compares a host's newest stored link with the URL the web screen
 * loaded. The tests rely on seeded users and hosts with ids 1 and 2, and on store rows that show
 * changes made both by the app and by the test itself.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.mikepenz.materialdrawer.Drawer;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.WebViewActivity2;
import sg.obsatix.dineinn.dialogs.DialogBecomeHost;
import sg.obsatix.dineinn.dialogs.DialogChooseImage;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.dialogs.DialogResendOTP;
import sg.obsatix.dineinn.dialogs.DialogVerifyOTP;
import sg.obsatix.dineinn.fragments.BecomeAHostFragment;
import sg.obsatix.dineinn.fragments.BecomeAHostFragment2;
import sg.obsatix.dineinn.fragments.EditProfileFragment;
import sg.obsatix.dineinn.fragments.ManageMyListingFragment;
import sg.obsatix.dineinn.fragments.MyAccount2Fragment;

/** Host jobs: becoming a host (IC photos, OTP), Stripe Connect onboarding, the chef dashboard. */
public class HostOnboardingJobTest extends HostJobsSupport {

    /** Alice picks "Become chef", fills the form with her IC photos, verifies her number and is sent to Stripe. */
    @Test
    public void guestBecomesAHost() throws Exception {
        LandingActivity_2 landing = shellAs("alice@example.com", "alice123");
        pickDrawerItem(landing, DRAWER_ITEM_CHEF);
        // The form is expected to arrive with the first name of the signed-in account already
        // filled in.
        View form = screen(landing, BecomeAHostFragment2.class).getView();
        assertEquals("Alice", ((TextView) form.findViewById(R.id.txtFirstName)).getText().toString());

        click(form.findViewById(R.id.dobLayout));
        // Tapping the date-of-birth layout opens a DatePickerDialog, which is the newest dialog
        // shown at that point.
        DatePickerDialog dob = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 with day 20 is stored further down as
        // 1990-05-20.
        dob.updateDate(1990, 4, 20);
        click(dob.getButton(DialogInterface.BUTTON_POSITIVE));
        type((TextView) form.findViewById(R.id.txtContactNo), "81234567");
        grantPhotoAccess();
        // The front and back sides go through the same three steps: tap the side, choose the photo
        // library, then pick and crop.
        for (int side : new int[] {R.id.layoutPhotoNRICFront, R.id.layoutPhotoNRICBack}) {
            click(form.findViewById(side));
            click(shown(DialogChooseImage.class).findViewById(R.id.btnPhotoLibrary));
            pickPhotoAndCrop(landing);
        }
        // The back photo's status mark appears only once the second crop has finished.
        assertEquals(View.VISIBLE, form.findViewById(R.id.imageBackPhotoStatus).getVisibility());
        JsonObject host = row("hosts", "user_id", 1);
        // Both IC images must already be on the host row before Next is tapped.
        assertTrue(host.has("ic_front_url") && host.has("ic_back_url"));

        click(form.findViewById(R.id.btnNext));
        // Next sends a code for user 1, and the dialog it opens gets exactly that stored code.
        verifyWithTheTextedCode(1);
        waitForDialog("Your mobile number is verified.");
        click(shown(DialogOK.class).findViewById(R.id.btnOk));

        JsonObject alice = row("users", "id", 1);
        assertEquals("1990-05-20", alice.get("dob").getAsString());
        assertEquals("81234567", alice.get("contact_number").getAsString());
        assertTrue(alice.get("sms_verified").getAsBoolean());
        // The new host row is expected to start in the "inactive" status.
        assertEquals("inactive", host.get("status").getAsString());
        // follow returns the activity the shell started, which must be the web screen loading this
        // host's newest account link.
        assertLoadsAccountLink(follow(landing), host.get("id").getAsInt());
    }

    /** Becoming a host in the legacy shell: the drawer's "Become a host" button, BecomeAHostFragment, then the listings. */
    @Test
    public void guestBecomesAHostInTheLegacyShell() throws Exception {
        MainActivity main = legacyShellAs("alice@example.com", "alice123");
        openDrawer(main);
        // The legacy drawer keeps the button in its sticky footer, and the drawer object is read
        // from the activity's private "drawer" field.
        click(((Drawer) field(main, "drawer")).getStickyFooter().findViewById(R.id.btnBecomeAHost));
        click(shown(DialogBecomeHost.class).findViewById(R.id.btnBecomeAHost));
        View form = screen(main, BecomeAHostFragment.class).getView();
        type((TextView) form.findViewById(R.id.txtNRIC), "S1234567D");
        type((TextView) form.findViewById(R.id.txtContactNo), "81234567");
        grantPhotoAccess();
        for (int side : new int[] {R.id.imgPhotoNRICFront, R.id.imgPhotoNRICBack}) {
            click(form.findViewById(side));
            click(shown(DialogChooseImage.class).findViewById(R.id.btnPhotoLibrary));
            pickPhotoAndCrop(main);
        }
        // Once the NRIC, the number and both photos are filled in, Next must be enabled.
        assertTrue(form.findViewById(R.id.btnNext).isEnabled());
        click(form.findViewById(R.id.btnNext));
        verifyWithTheTextedCode(1);
        click(shown(DialogOK.class).findViewById(R.id.btnOk));
        // The listings fragment is added asynchronously after OK, so the test polls the fragment
        // manager instead of asserting at once.
        waitFor("the listings", () -> main.getSupportFragmentManager().getFragments().stream()
                .anyMatch(f -> f instanceof ManageMyListingFragment));
        assertEquals("S1234567D", row("users", "id", 1).get("ic").getAsString());
        assertTrue(row("users", "id", 1).get("sms_verified").getAsBoolean());
    }

    /**
     * A wrong OTP is refused; "Become chef" again while unverified (1010) reopens the form; a new code asked for
     * through "Resend" verifies the number; "Become chef" once verified answers 1005 (log in again).
     */
    @Test
    public void wrongCodeResendAndAlreadyAHost() throws Exception {
        LandingActivity_2 landing = shellAs("alice@example.com", "alice123");
        pickDrawerItem(landing, DRAWER_ITEM_CHEF);
        View form = screen(landing, BecomeAHostFragment2.class).getView();
        type((TextView) form.findViewById(R.id.txtContactNo), "81234567");
        click(form.findViewById(R.id.btnNext));
        DialogVerifyOTP otp = shown(DialogVerifyOTP.class);
        String texted = row("otps", "user_id", 1).get("otp").getAsString();
        // The code entered always differs from the texted one: if the stored code is "000000",
        // "111111" is entered, otherwise "000000".
        enterOtp(otp, texted.equals("000000") ? "111111" : "000000");
        click(otp.findViewById(R.id.buttonVerify));
        waitForDialog("The code is not correct.");
        assertFalse(row("users", "id", 1).get("sms_verified").getAsBoolean());
        dismissDialogs();

        pickDrawerItem(landing, DRAWER_ITEM_CHEF);
        form = screen(landing, BecomeAHostFragment2.class).getView();
        // The number from the first try is kept, so Next is tapped without typing it again, and
        // the resend dialog shows that same number.
        click(form.findViewById(R.id.btnNext));
        otp = shown(DialogVerifyOTP.class);
        // The last request is pushed a minute into the past, so the fresh timestamp checked after
        // Resend can only come from a new request.
        row("otps", "user_id", 1).addProperty("requested_at_ms", System.currentTimeMillis() - 60_000);
        click(otp.findViewById(R.id.textResendOTP));
        DialogResendOTP resend = shown(DialogResendOTP.class);
        assertEquals("81234567", ((TextView) resend.findViewById(R.id.txtContactNumber)).getText().toString());
        click(resend.findViewById(R.id.btnResend));
        // A new request must have been stored within the last 30 seconds.
        assertTrue(row("otps", "user_id", 1).get("requested_at_ms").getAsLong() > System.currentTimeMillis() - 30_000);
        verifyWithTheTextedCode(1);
        assertTrue(row("users", "id", 1).get("sms_verified").getAsBoolean());
        dismissDialogs();

        pickDrawerItem(landing, DRAWER_ITEM_CHEF);
        Dialog relogin = waitForDialog(landing.getString(R.string.text_already_a_host_relogin));
        // Asking again after verification must not add a second host row for the user.
        assertEquals(1, rows("hosts", "user_id", 1).size());
        click(relogin.findViewById(R.id.btnOk));   // signed out, the app starts again
        assertTrue(landing.isFinishing());
    }

    /** An SMS-verified chef not yet approved by Stripe is sent to the account link, from the drawer and the profile. */
    @Test
    public void chefOpensTheStripeAccountLink() throws Exception {
        // Host 2 is marked as not yet approved before sign-in, so the app sees that state from the
        // start.
        row("hosts", "id", 2).addProperty("stripe_approved", false);
        LandingActivity_2 landing = shellAs("raj@example.com", "raj12345");
        pickDrawerItem(landing, DRAWER_ITEM_CHEF);
        // For this chef the drawer item first asks for confirmation, and Yes opens the link.
        click(shown(DialogConfirm.class).findViewById(R.id.btnYes));
        assertLoadsAccountLink(follow(landing), 2);

        pickDrawerItem(landing, DRAWER_ITEM_ACCOUNT);
        click(screen(landing, MyAccount2Fragment.class).getView().findViewById(R.id.layoutEditProfile));
        View profile = screen(landing, EditProfileFragment.class).getView();
        // The profile shows the link section for a chef in this state.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.layoutSingPassLink).getVisibility());
        click(profile.findViewById(R.id.buttonGenerateLink));
        assertLoadsAccountLink(follow(landing), 2);
        // Each of the two routes stored its own link row, and the helper checks only the newest
        // one.
        assertEquals(2, rows("stripe_account_links", "host_id", 2).size());
    }

    /** Mei, an approved chef, opens her dashboard from the drawer and goes through its tabs. */
    @Test
    public void approvedChefOpensTheDashboard() throws Exception {
        LandingActivity_2 landing = shellAs("mei@example.com", "mei12345");
        pickDrawerItem(landing, DRAWER_ITEM_CHEF);
        ChefDashboardActivity dashboard = (ChefDashboardActivity) follow(landing);
        // Row i names the fragment class shown for tab i and a text that tab must show from the
        // seed data.
        String[][] shows = {
                {"ChefDBOverviewFragment", "Gold"},
                {"ChefDBBookingFragment", "DI-0001"},
                {"ChefDBListingFragment", "Nasi Lemak"},
                {"ChefDBMessage", "Alice"},
                {"ChefDBPayoutFragment", "Account ending in 5678"},
                {"ChefDBPointFragment", "680.0 points"}};
        for (int tab = 0; tab < shows.length; tab++) {
            dashboard.selectTab(tab);
            String[] expected = shows[tab];
            // Other tabs' fragments can stay in the manager, so a match also needs the right
            // class, a resumed fragment and the expected text.
            waitFor(expected[0] + " showing " + expected[1], () -> dashboard.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f.getClass().getSimpleName().equals(expected[0]) && f.isResumed() && shows(f.getView(), expected[1])));
        }
    }

    // ==== Steps

    /** Whether the tab shows {@code text}, in its own views or in a row of its list (scrolled through). */
    private static boolean shows(View tab, String text) {
        // Not every tab has this list, so when the id or the adapter is missing, only the tab's
        // own views are searched.
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        if (list != null && list.getAdapter() != null) {
            // Each adapter position is reached through row(list, i), so rows below the visible
            // area are checked too.
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                if (texts(row(list, i)).contains(text)) {
                    return true;
                }
            }
        }
        // When no list row matches, the tab's own views are searched.
        return texts(tab).contains(text);
    }

    /** The code the stand-in texted to the user goes into the OTP dialog, which sends it. */
    private void verifyWithTheTextedCode(int userId) {
        DialogVerifyOTP otp = shown(DialogVerifyOTP.class);
        // The code is read from the user's otps row, so it matches whatever the server saved.
        enterOtp(otp, row("otps", "user_id", userId).get("otp").getAsString());
        click(otp.findViewById(R.id.buttonVerify));
    }

    private static void enterOtp(Dialog dialog, String code) {
        // The six pin fields take one character each, and a code shorter than six characters makes
        // substring throw.
        int[] pins = {R.id.textPin1, R.id.textPin2, R.id.textPin3, R.id.textPin4, R.id.textPin5, R.id.textPin6};
        for (int i = 0; i < 6; i++) {
            type(dialog.findViewById(pins[i]), code.substring(i, i + 1));
        }
    }

    /** The Stripe page opened is asked to load the host's latest account link. */
    private void assertLoadsAccountLink(Activity web, int hostId) {
        // The activity just started must be the web screen.
        assertTrue(web instanceof WebViewActivity2);
        List<JsonObject> links = rows("stripe_account_links", "host_id", hostId);
        // The last row for the host counts as the newest link, and a host with no link rows makes
        // get throw.
        String link = links.get(links.size() - 1).get("url").getAsString();
        assertEquals(link, shadowOf((WebView) web.findViewById(R.id.web)).getLastLoadedUrl());
    }
}
