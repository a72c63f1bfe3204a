/*
 * Robolectric tests that drive the app's comment, edit-profile, data-deletion, alert and
 * my-profile screens through the helpers inherited from ProfileSupport, and then check both the
 * views and the in-process server store. Each test signs in through LandingActivity_2 or the
 * legacy MainActivity and moves between screens by drawer entry or bottom bar. Dialogs are awaited
 * by their message and closed with ok() or tapInDialog before the next step, so later taps act on
 * the screen and not on a dialog. Results are read back from server.store() tables, or from the
 * record user(1) returns, to show that each change reached the store. The private helpers find
 * stored records by ref_no, content or id, and wrap navigation that several tests share.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.IOException;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChatActivity2;
import sg.obsatix.dineinn.activities.CommentActivity;
import sg.obsatix.dineinn.activities.EditProfileActivity;
import sg.obsatix.dineinn.activities.HostFullInfoActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.UserActivity;
import sg.obsatix.dineinn.fragments.AlertsFragment;
import sg.obsatix.dineinn.fragments.EditProfileFragment;
import sg.obsatix.dineinn.fragments.FeedFragment;
import sg.obsatix.dineinn.fragments.ManageMyListingFragment;
import sg.obsatix.dineinn.fragments.MyAccount2Fragment;
import sg.obsatix.dineinn.fragments.MyLikesFragment;
import sg.obsatix.dineinn.fragments.MyProfileFragment;
import sg.obsatix.dineinn.fragments.MyReviewsFragment;

/** Comment on a post, alerts, edit profile and photos, data deletion, my profile page. */
public class ProfileJobTest extends ProfileSupport {

    // ==== Comment on a post

    @Test
    public void commentOnAPostThenEditAndDeleteIt() throws Exception {
        // The new comment is later expected to carry user_id 1, so this sign-in acts as the
        // store's user 1.
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        CommentActivity comments = openComments(shell, "POST-0001");
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // The seeded post starts with one comment in row 0, so the comment posted here should land
        // in row 1 and bring the count to 2.
        assertTrue(texts(row(list, 0)).contains("Booking my table now!"));

        type(comments.findViewById(R.id.editTextMessage), "Can't wait for Saturday");
        click(comments.findViewById(R.id.buttonSend));
        // Sending is asynchronous, so the test polls until the adapter grows from 1 to 2 rows
        // instead of asserting straight after the click.
        waitFor("the new comment", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 1)).contains("Can't wait for Saturday"));
        // The edit check further down reads content from this same object, so it expects the store
        // to update the record in place.
        JsonObject stored = comment("Can't wait for Saturday");
        assertEquals(1, stored.get("user_id").getAsInt());

        // Edit on row 1 loads that comment's text back into the message box, and the same Send
        // button then updates the comment instead of posting a new one.
        click(row(list, 1).findViewById(R.id.textViewEdit));
        assertEquals("Can't wait for Saturday", ((TextView) comments.findViewById(R.id.editTextMessage)).getText().toString());
        type(comments.findViewById(R.id.editTextMessage), "Can't wait for Sunday");
        click(comments.findViewById(R.id.buttonSend));
        waitForDialog("Comment updated.");
        ok();
        assertTrue(texts(row(list, 1)).contains("Can't wait for Sunday"));
        assertEquals("Can't wait for Sunday", stored.get("content").getAsString());

        // Delete asks for confirmation and then shows a result dialog; afterwards both the list
        // and the comments table are back to the single seeded comment.
        click(row(list, 1).findViewById(R.id.textViewDelete));
        waitForDialog(comments.getString(R.string.msg_confirm_delete_comment));
        tapInDialog(R.id.btnYes);
        waitForDialog("Comment deleted.");
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(1, server.store().table("comments").size());
    }

    @Test
    public void anEmptyCommentIsNotPosted() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        CommentActivity comments = openComments(shell, "POST-0001");
        // An empty box shows no dialog message, while the whitespace-only text below gets an
        // explicit prompt; neither case adds a row or a stored comment.
        click(comments.findViewById(R.id.buttonSend));
        assertEquals("", dialogText());
        type(comments.findViewById(R.id.editTextMessage), "   ");
        click(comments.findViewById(R.id.buttonSend));
        waitForDialog("Write a comment first.");
        assertEquals(1, ((RecyclerView) comments.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(1, server.store().table("comments").size());
    }

    /** LandingActivity_2 drawer "Feed", then the comment button of the post {@code refNo}. */
    private CommentActivity openComments(LandingActivity_2 shell, String refNo) {
        drawer(shell, shell.getString(R.string.navbar_feed));
        FeedFragment feed = screen(shell, FeedFragment.class);
        RecyclerView posts = feed.getView().findViewById(R.id.recyclerViewPost);
        // The feed loads asynchronously. Without this wait an empty adapter would skip the loop
        // and end in the AssertionError below.
        waitFor("the feed", () -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        // Feed rows show a post's content and not its ref_no, so the ref is turned into the stored
        // content, and each row is matched on that text.
        String content = post(refNo).get("content").getAsString();
        for (int i = 0; i < posts.getAdapter().getItemCount(); i++) {
            if (texts(row(posts, i)).contains(content)) {
                click(row(posts, i).findViewById(R.id.buttonImageComment));
                return (CommentActivity) follow(shell);
            }
        }
        throw new AssertionError("no post " + refNo + " in the feed");
    }

    private JsonObject post(String refNo) {
        // get() throws NoSuchElementException when no post has this ref_no; when several match,
        // the first stored one wins.
        return server.store().table("posts").stream().filter(p -> refNo.equals(p.get("ref_no").getAsString()))
                .findFirst().get();
    }

    private JsonObject comment(String content) {
        // Matches on the exact content; get() throws when nothing matches, and the first stored
        // comment wins when texts repeat.
        return server.store().table("comments").stream().filter(c -> content.equals(c.get("content").getAsString()))
                .findFirst().get();
    }

    // ==== Edit profile and photos

    @Test
    public void editProfileSavesNameGenderPhoneAndPhotos() throws Exception {
        // A next-of-kin country code is set before sign-in so the final assertion can show that
        // saving the main contact's code leaves this separate field as it was.
        user(1).addProperty("nok_contact_number_country_code", "my");
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        View edit = openEditProfile(shell);

        type(edit.findViewById(R.id.editTextFirstName), "Alicia");
        // Gender is picked from a spinner that appears after tapping the layout; index 0 is shown
        // as "Male" and stored as "male".
        click(edit.findViewById(R.id.layoutGender));
        pick(edit.findViewById(R.id.spinerGender), 0);
        assertEquals("Male", ((TextView) edit.findViewById(R.id.textViewGender)).getText().toString());
        click(edit.findViewById(R.id.textViewContryCode));
        // The country picker is a DialogFragment looked up by its tag. Its search box and list are
        // found by type inside its window, and after filtering on "Singapore" the first entry
        // shows "+65" and is stored as "sg".
        DialogFragment picker = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER");
        type(findType(picker.getDialog().getWindow().getDecorView(), EditText.class), "Singapore");
        ListView countries = findType(picker.getDialog().getWindow().getDecorView(), ListView.class);
        pick(countries, 0);
        assertEquals("+65", ((TextView) edit.findViewById(R.id.textViewContryCode)).getText().toString());
        type(edit.findViewById(R.id.editTextContactNumber), "81234567");
        click(edit.findViewById(R.id.buttonSave));
        waitForDialog("Your profile has been updated.");
        ok();

        // Photo access is granted before the uploads, which go through the photo library.
        grantPhotoAccess();
        uploadPhoto(edit.findViewById(R.id.textViewEditProfilePicture), shell, R.string.toast_avatar_uploaded);
        // Only the path segment is checked: avatars go under /uploads/avatars/ and covers under
        // /uploads/covers/.
        assertTrue(user(1).get("original_avatar").getAsString().contains("/uploads/avatars/"));
        uploadPhoto(edit.findViewById(R.id.textViewEditProfileBanner), shell, R.string.toast_cover_photo_uploaded);
        assertTrue(user(1).get("cover_photo_original_url").getAsString().contains("/uploads/covers/"));

        JsonObject alice = user(1);
        assertEquals("Alicia", alice.get("first_name").getAsString());
        assertEquals("male", alice.get("gender").getAsString());
        assertEquals("81234567", alice.get("contact_number").getAsString());
        assertEquals("sg", alice.get("contact_number_country_code").getAsString());
        assertEquals("the next of kin's country stays", "my", alice.get("nok_contact_number_country_code").getAsString());
    }

    @Test
    public void aNonSingaporeMobileNumberIsNotSaved() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        View edit = openEditProfile(shell);
        // "12345" is refused with the Singapore-number message, and the stored number stays at the
        // seeded "91234567".
        type(edit.findViewById(R.id.editTextContactNumber), "12345");
        click(edit.findViewById(R.id.buttonSave));
        waitForDialog(shell.getString(R.string.msg_error_sg_number_required));
        assertEquals("91234567", user(1).get("contact_number").getAsString());
    }

    @Test
    public void legacyEditProfileFromMyProfilePage() throws Exception {
        MainActivity shell = legacyShellAs("alice@example.com", "alice123");
        click(shell.findViewById(R.id.bottomBarProfile));
        MyProfileFragment profile = screen(shell, MyProfileFragment.class);
        click(profile.getView().findViewById(R.id.buttonEditProfile));
        // The legacy profile page starts the editor for a result. Robolectric only records that
        // start, so the test launches EditProfileActivity itself from the recorded intent.
        ShadowActivity.IntentForResult request = shadowOf(shell).getNextStartedActivityForResult();
        EditProfileActivity edit = launch(EditProfileActivity.class, request.intent);
        waitFor("the stored profile", () -> "Alice".equals(((TextView) edit.findViewById(R.id.editTextFirstName)).getText().toString()));
        type(edit.findViewById(R.id.editTextFirstName), "Alicia");
        type(edit.findViewById(R.id.editTextContactNumber), "87654321");
        click(edit.findViewById(R.id.buttonSave));
        waitForDialog("Your profile has been updated.");
        ok();
        // After the update dialog is closed, the editor finishes with RESULT_OK for the profile
        // page that started it.
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("Alicia", user(1).get("first_name").getAsString());
        assertEquals("87654321", user(1).get("contact_number").getAsString());

        grantPhotoAccess();
        uploadPhoto(edit.findViewById(R.id.buttonSelectCoverPhoto), edit, R.string.toast_cover_photo_uploaded);
        assertTrue(user(1).get("cover_photo_original_url").getAsString().contains("/uploads/covers/"));
    }

    // ==== Request or cancel data deletion

    @Test
    public void requestThenCancelDataDeletion() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        View edit = openEditProfile(shell);
        // One view switches between the remove and cancel labels, following the stored
        // deletion-request flag.
        TextView remove = edit.findViewById(R.id.buttonRemoveAccount);
        assertEquals(shell.getString(R.string.text_remove_account), remove.getText().toString());
        click(remove);
        waitForDialog(shell.getString(R.string.text_continue_this_process));
        tapInDialog(R.id.btnYes);
        // The request is stored only after the confirmation dialog's Yes, and the label change is
        // awaited because it follows the server's reply.
        waitForDialog("We have received your request.");
        ok();
        assertTrue(user(1).get("is_request_to_delete_users_data").getAsBoolean());
        waitFor("the cancel button", () -> shell.getString(R.string.text_cancel_remove_account).equals(remove.getText().toString()));

        // The second tap cancels straight away with no confirmation dialog, and clears the stored
        // flag.
        click(remove);
        waitForDialog("Your data deletion request has been cancelled.");
        assertFalse(user(1).get("is_request_to_delete_users_data").getAsBoolean());
        waitFor("the remove button", () -> shell.getString(R.string.text_remove_account).equals(remove.getText().toString()));
    }

    /** Remove account tapped while the profile is still on its way (the stand-in held): the request is confirmed and sent. */
    @Test
    public void removeAccountBeforeTheProfileHasCome() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        drawer(shell, shell.getString(R.string.navbar_account));
        View account = screen(shell, MyAccount2Fragment.class).getView();
        // Holding the lock on server.store() blocks any server code that synchronizes on the same
        // object. The taps and the confirmation therefore happen before that code can answer.
        synchronized (server.store()) {
            click(account.findViewById(R.id.layoutEditProfile));
            click(screen(shell, EditProfileFragment.class).getView().findViewById(R.id.buttonRemoveAccount));
            waitForDialog(shell.getString(R.string.text_continue_this_process));
            tapInDialog(R.id.btnYes);
        }
        // The request can only be handled once the synchronized block has released the lock, so
        // the flag is polled for.
        waitFor("the request", () -> user(1).get("is_request_to_delete_users_data").getAsBoolean());
    }

    // ==== Alerts (legacy)

    @Test
    public void legacyAlertsOpenTheirScreenAndArchive() throws Exception {
        MainActivity shell = legacyShellAs("mei@example.com", "mei12345");
        click(shell.findViewById(R.id.bottomBarAlerts));
        AlertsFragment alerts = screen(shell, AlertsFragment.class);
        RecyclerView list = alerts.getView().findViewById(R.id.recyclerView);
        // Mei's seeded alerts are two rows: row 1 is the message from user 1 and maps to alert id
        // 2, row 0 opens a user page and maps to alert id 1.
        waitFor("the alerts", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 1)).contains("Great! Could the menu be pork-free?"));

        // Opening the message alert starts ChatActivity2 for user 1 and marks alert 2 read, and
        // the other alert starts UserActivity for the same user.
        click(row(list, 1));
        Intent chat = started(shell);
        assertEquals(ChatActivity2.class.getName(), chat.getComponent().getClassName());
        assertEquals(1, chat.getIntExtra("USER_ID", -1));
        assertTrue(alert(2).get("read").getAsBoolean());
        click(row(list, 0));
        Intent follower = started(shell);
        assertEquals(UserActivity.class.getName(), follower.getComponent().getClassName());
        assertEquals(1, follower.getIntExtra("USER_ID", -1));

        // Archiving needs confirmation; it removes row 0 from the list and sets archived on alert
        // 1 only.
        click(row(list, 0).findViewById(R.id.buttonArchive));
        waitForDialog(shell.getString(R.string.msg_confirm_archive_alert));
        tapInDialog(R.id.btnYes);
        waitFor("the archived alert gone", () -> list.getAdapter().getItemCount() == 1);
        assertTrue(alert(1).get("archived").getAsBoolean());
        assertFalse(alert(2).get("archived").getAsBoolean());
    }

    private JsonObject alert(int id) {
        // get() throws NoSuchElementException when no alert has this id.
        return server.store().table("alerts").stream().filter(a -> a.get("id").getAsInt() == id).findFirst().get();
    }

    // ==== My profile page (legacy)

    @Test
    public void legacyMyProfilePageAndItsButtons() throws Exception {
        MainActivity shell = legacyShellAs("mei@example.com", "mei12345");
        click(shell.findViewById(R.id.bottomBarProfile));
        View page = screen(shell, MyProfileFragment.class).getView();
        assertEquals("Mei Lim", ((TextView) page.findViewById(R.id.textFullName)).getText().toString());

        click(page.findViewById(R.id.buttonEditProfile));
        assertEquals(EditProfileActivity.class.getName(),
                shadowOf(shell).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Mei's full host information opens with HOST_ID 1.
        click(page.findViewById(R.id.buttonSeeMyFullInformationAsHost));
        Intent fullInfo = started(shell);
        assertEquals(HostFullInfoActivity.class.getName(), fullInfo.getComponent().getClassName());
        assertEquals(1, fullInfo.getIntExtra("HOST_ID", -1));
        click(page.findViewById(R.id.buttonShare));
        // The share button starts a chooser, so the share intent itself is read from its
        // EXTRA_INTENT extra.
        Intent share = started(shell).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("aunty-mei"));

        click(page.findViewById(R.id.buttonMyLikes));
        screen(shell, MyLikesFragment.class);
        // Each sub-screen replaces the profile fragment, and after going back the profile is
        // looked up again with screen() before its next button is tapped.
        shell.onBackPressed();
        click(screen(shell, MyProfileFragment.class).getView().findViewById(R.id.buttonReadMyReviews));
        screen(shell, MyReviewsFragment.class);
        shell.onBackPressed();
        click(screen(shell, MyProfileFragment.class).getView().findViewById(R.id.buttonEditHostSettings));
        screen(shell, ManageMyListingFragment.class);
    }

    /** Taps {@code button}, picks a photo from the library and crops it; waits for the upload's toast. */
    private static void uploadPhoto(View button, Activity activity, int toast) throws IOException {
        click(button);
        tapInDialog(R.id.btnPhotoLibrary);
        pickPhotoAndCrop(activity);
        // The upload finishes asynchronously, so the test polls the latest toast until it equals
        // the expected resource string, which also names the wait.
        waitFor(activity.getString(toast), () -> activity.getString(toast).equals(ShadowToast.getTextOfLatestToast()));
    }

    /** LandingActivity_2 drawer "Account", then "Edit profile", once it shows the stored profile. */
    private View openEditProfile(LandingActivity_2 shell) {
        drawer(shell, shell.getString(R.string.navbar_account));
        MyAccount2Fragment account = screen(shell, MyAccount2Fragment.class);
        // The account screen must show "Alice Tan", so this helper only works for Alice's sign-in.
        assertEquals("Alice Tan", ((TextView) account.getView().findViewById(R.id.textViewName)).getText().toString());
        click(account.getView().findViewById(R.id.layoutEditProfile));
        View edit = screen(shell, EditProfileFragment.class).getView();
        // The form fills in once the stored profile arrives, so callers get the view only after
        // the first name reads "Alice" and their typing acts on the loaded form.
        waitFor("the stored profile", () -> "Alice".equals(((TextView) edit.findViewById(R.id.editTextFirstName)).getText().toString()));
        return edit;
    }
}
