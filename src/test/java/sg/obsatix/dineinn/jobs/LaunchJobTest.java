/*
 * Drives the app from its splash screen through launch, update dialogs and the first-run tutorial,
 * and checks the other ways in: a chat push, a push shown over the legacy shell, and a shared dish
 * link. Each test runs against the server store, which the update test edits before launching so
 * the splash sees the new setting. Sign-in goes through signIn, which stores the session in Prefs
 * before the splash decides where to go. follow steps from each screen to the activity it starts,
 * and the tests assert which class that is.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sg.obsatix.dineinn.jobs.AccountSupport.fcmTokenIssued;
import static sg.obsatix.dineinn.jobs.AccountSupport.fcmTokenRevoked;
import static sg.obsatix.dineinn.jobs.AccountSupport.shows;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChatActivity2;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.SplashActivity;
import sg.obsatix.dineinn.activities.TutorialActivity;
import sg.obsatix.dineinn.fragments.FoodDetailFragment;
import sg.obsatix.dineinn.fragments.Landing2Fragment;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.services.DineInnFirebaseMessagingService;

/** Launch, configuration from the backend, update dialog, first-run tutorial; push notification, dish link. */
public class LaunchJobTest extends JobSupport {

    @Before
    public void deviceHasAPushToken() throws Exception {
        // Each test starts with a device token issued, and the After method revokes it, so no
        // token carries over into the next test.
        fcmTokenIssued("fcm-device-1");
    }

    @After
    public void takeTheTokenBack() throws Exception {
        fcmTokenRevoked();
    }

    private Activity splash(Intent intent) {
        return launch(SplashActivity.class, intent);
    }

    @Test
    public void firstLaunchShowsTheTutorialThenTheLandingPage() {
        // The first-open flag is left as a fresh install has it, so the splash goes to the
        // tutorial and not to the landing shell.
        Activity splash = splash(new Intent(Intent.ACTION_MAIN));
        Activity tutorial = follow(splash);
        assertTrue(tutorial instanceof TutorialActivity);
        // Reading the help URL from Prefs here shows the splash stored the backend configuration
        // before it opened the tutorial.
        assertEquals("https://app.example/help", Prefs.getEnvironmentVariableInf().getHelp_url());
        finishTutorial(tutorial);
        Activity landing = follow(tutorial);
        assertTrue(landing instanceof LandingActivity_2);
        // Finishing the tutorial clears the first-open flag, so later launches skip it.
        assertEquals(false, Prefs.isFirstOpen());
        assertTrue(((FragmentActivity) landing).getSupportFragmentManager()
                .findFragmentById(R.id.layoutContent) instanceof Landing2Fragment);
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION, shadowOf(landing).getLastRequestedPermission().requestedPermissions[0]);
        click(landing.findViewById(R.id.layoutCart));   // a guest, who has no basket yet
        assertEquals(landing.getString(R.string.msg_empty_cart), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aForcedUpdateOnlyLeadsToTheStoreWhileAnOptionalOneCanBeSkipped() {
        // Set before the launch so the splash reads it. With this value the dialog hides Cancel,
        // leaving Update now as the only way on.
        server.store().appUpdate = "-3";
        Activity forced = splash(new Intent(Intent.ACTION_MAIN));
        waitFor("the update dialog", () -> dialogText().contains("Please update DineInn to continue."));
        View dialog = ((DialogFragment) ((FragmentActivity) forced).getSupportFragmentManager().findFragmentByTag("dialog")).requireView();
        assertEquals(View.GONE, dialog.findViewById(R.id.buttonCancel).getVisibility());
        click(dialog.findViewById(R.id.buttonUpdateNow));
        Intent store = shadowOf(forced).getNextStartedActivity();
        // Update now opens the store page for the app's package and finishes the splash, so the
        // app does not go on.
        assertEquals(Uri.parse("market://details?id=sg.obsatix.dineinn"), store.getData());
        assertTrue(forced.isFinishing());

        server.store().appUpdate = "-4";
        Activity optional = splash(new Intent(Intent.ACTION_MAIN));
        waitFor("the update dialog", () -> dialogText().contains("A new version of DineInn is available."));
        click(((DialogFragment) ((FragmentActivity) optional).getSupportFragmentManager().findFragmentByTag("dialog"))
                .requireView().findViewById(R.id.buttonCancel));
        // Cancel lets the splash continue. The first-open flag is still set in this test, so it
        // goes to the tutorial.
        assertTrue(follow(optional) instanceof TutorialActivity);
    }

    // ==== Open the app from a push notification or a shared dish link

    /** A guest's push opens her chat with the chef's shop; a chef's push for a guest's message opens it with the guest. */
    @Test
    public void aMessageNotificationOpensTheChat() throws Exception {
        // Cleared so the splash skips the tutorial and goes straight to the push's target.
        Prefs.setFirstOpen(false);
        signIn("alice@example.com", "alice123");
        chatOpensFrom("message_from_host", "shop_name", "Aunty Mei's Kitchen");
        // Signing in again replaces the session, so the same ids in the push now open the chat
        // from the host's side.
        signIn("mei@example.com", "mei12345");
        chatOpensFrom("message_from_user", "display_name", "Alice Tan");
    }

    private void chatOpensFrom(String type, String nameKey, String name) {
        // notification_type picks the side of the chat, and the name travels under a different key
        // for each side.
        Intent push = new Intent(Intent.ACTION_MAIN).putExtra("notification_type", type)
                .putExtra("user_id", "1").putExtra("host_id", "1").putExtra("chat_id", "1").putExtra(nameKey, name);
        Activity chat = follow(splash(push));
        assertTrue(chat instanceof ChatActivity2);
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        // Chat 1 in the store holds three messages, so this count shows the history has loaded.
        waitFor("the chat's messages", () -> messages.getAdapter() != null && messages.getAdapter().getItemCount() == 3);
        assertTrue(shows(chat, name));
    }

    @Test
    public void aPushMessageWhileTheLegacyShellRunsIsShown() throws Exception {
        legacyShellAs("alice@example.com", "alice123");
        Bundle data = new Bundle();
        data.putString("message", "Your booking is confirmed");
        // The service is called directly with a data-only message. While the legacy shell runs,
        // the text appears in a dialog on top of it.
        Robolectric.setupService(DineInnFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        TextView message = waitForDialog("Your booking is confirmed").findViewById(R.id.lblMessage);
        assertEquals("Your booking is confirmed", message.getText().toString());
    }

    @Test
    public void aSharedDishLinkOpensTheDish() throws Exception {
        Prefs.setFirstOpen(false);
        signIn("alice@example.com", "alice123");
        // One launch stores the configuration, as a device that has run the app already would
        // have.
        follow(splash(new Intent(Intent.ACTION_MAIN)));   // the app has run before (configuration stored)

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/foods/nasi-lemak"));
        // Checks that the manifest routes the link to the landing shell, which then shows the dish
        // in its content area.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(LandingActivity_2.class.getName(), target.activityInfo.name);

        FragmentActivity shell = (FragmentActivity) launch(LandingActivity_2.class, link);
        assertTrue(shell.getSupportFragmentManager().findFragmentById(R.id.layoutContent) instanceof FoodDetailFragment);
        waitFor("the dish", () -> shows(shell, "Nasi Lemak"));
        // Opening the dish records a view for food 1 on the server.
        assertTrue(server.store().table("food_views").stream().anyMatch(v -> v.get("food_id").getAsInt() == 1));

        // Picking another dish from this chef's list replaces the detail in the same content area.
        click(rowWith(shell.findViewById(R.id.recyclerViewMoreThisChef), "Ayam Buah Keluak"));
        waitFor("the dish chosen there", () -> "Ayam Buah Keluak".equals(text(shell.findViewById(R.id.layoutContent), R.id.textViewFoodName)));
    }
}
