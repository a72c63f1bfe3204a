/*
 * Drives the chat screens end to end through the app's UI under Robolectric, and checks each
 * outcome on screen and in the server store's tables. Each test signs in, reaches a chat through
 * the drawer's inbox or the legacy bottom bar, then types, taps and waits on views. The
 * chatRequest field links the shell to the chat it started. A test records the start intent before
 * following it, and after the chat finishes it feeds the chat's result back with receiveResult so
 * the shell can show the profile the chat asked for. Chat 1 starts with three messages, which the
 * counts below build on.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChatActivity;
import sg.obsatix.dineinn.activities.ChatActivity2;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.dialogs.DialogBecomeHost;
import sg.obsatix.dineinn.fragments.ChefProfileFragment;
import sg.obsatix.dineinn.fragments.FeedFragment;
import sg.obsatix.dineinn.fragments.MessageRecordsFragment2;
import sg.obsatix.dineinn.fragments.MessagesInternalFragment;

/** Chat with a host or guest (text and picture), the message inbox and archiving. */
public class ChatJobTest extends SocialSupport {

    /** From the inbox into the chat with Mei; a text, then a picture from the gallery cropped by uCrop. */
    @Test
    public void guestWritesAndSendsAPictureToHerChef() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        ChatActivity2 chat = openChatWithMei(shell);
        View screen = chat.getWindow().getDecorView();
        // Waiting for Mei's reply makes sure the history has loaded before anything is typed, so
        // the row counts below start from a known state.
        waitForText(screen, "Hi Alice! Yes, Saturdays from 7pm.");

        type(chat.findViewById(R.id.editTextMessage), "See you on Saturday!");
        click(chat.findViewById(R.id.buttonSend));
        waitForText(screen, "See you on Saturday!");
        // Three existing messages plus the one just sent give four rows for chat 1.
        assertEquals(4, rows("messages", "chat_id", 1).size());

        attachPicture(chat);
        // Removing the attached picture before sending must bring the text box back and add no
        // message, so the count below stays at four.
        click(chat.findViewById(R.id.buttonDeleteAttachment));
        click(waitForDialog("Delete this attachment?").findViewById(R.id.btnYes));
        assertTrue("the message box is back", chat.findViewById(R.id.editTextMessage).isShown());
        assertEquals(4, rows("messages", "chat_id", 1).size());
        // The second pick is the one that is sent; while it is attached, the attachment panel is
        // visible in place of the text box.
        attachPicture(chat);
        assertEquals(View.VISIBLE, chat.findViewById(R.id.layoutAttachment).getVisibility());
        click(chat.findViewById(R.id.buttonSend));

        // Sending counts as done only once the fifth row exists and the attachment panel is gone
        // again; checking both keeps the test from reading the row before the screen has reset.
        waitFor("the picture in the chat", () -> rows("messages", "chat_id", 1).size() == 5
                && chat.findViewById(R.id.layoutAttachment).getVisibility() == View.GONE);
        JsonObject picture = last(rows("messages", "chat_id", 1));
        // A size above zero shows that the uploaded file is the JPEG that attachPicture wrote into
        // the crop output.
        assertTrue(picture.get("picture_file_size").getAsInt() > 0);
        // The last upload must be filed under the "chats" kind, so the picture went through the
        // chat upload path.
        assertEquals("chats", last(server.store().table("uploads")).get("kind").getAsString());
        RecyclerView bubbles = chat.findViewById(R.id.recyclerView);
        assertTrue(row(bubbles, 0).findViewById(R.id.imageAttachment) != null);

        // the title opens the chef's profile in the shell
        click(chat.findViewById(R.id.textTitle));
        // Tapping the title finishes the chat instead of opening the profile itself; the shell
        // opens it once it gets the result.
        assertTrue(chat.isFinishing());
        // Robolectric does not pass a finished activity's result back on its own, so the chat's
        // result code and intent are handed to the shell under the recorded request.
        shadowOf(shell).receiveResult(chatRequest, shadowOf(chat).getResultCode(), shadowOf(chat).getResultIntent());
        ChefProfileFragment profile = screen(shell, ChefProfileFragment.class);
        waitForText(profile.getView(), "Aunty Mei's Kitchen");
    }

    /** Chat rules: an empty message is not sent; one of spaces only is refused by the server. */
    @Test
    public void emptyMessagesAreNotSent() throws Exception {
        ChatActivity2 chat = openChatWithMei(shellAs("alice@example.com", "alice123"));
        waitForText(chat.getWindow().getDecorView(), "Hi Alice! Yes, Saturdays from 7pm.");
        click(chat.findViewById(R.id.buttonSend));
        // With an empty box the tap is ignored on the device, and the send button stays enabled.
        assertTrue(chat.findViewById(R.id.buttonSend).isEnabled());
        type(chat.findViewById(R.id.editTextMessage), "   ");
        // Three spaces pass the client check but are refused by the server with the dialog below.
        click(chat.findViewById(R.id.buttonSend));
        waitFor("the refusal", () -> dialogText().contains("Write a message or attach a picture first."));
        // Neither attempt stored anything, so chat 1 still holds its three original messages.
        assertEquals(3, rows("messages", "chat_id", 1).size());
    }

    /** The inbox lists the chat with its last message; archiving it empties the inbox. */
    @Test
    public void guestArchivesAChatFromHerInbox() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        drawer(shell, "Messages");
        MessageRecordsFragment2 inbox = screen(shell, MessageRecordsFragment2.class);
        RecyclerView list = inbox.getView().findViewById(R.id.recyclerView);
        View chat = row(list, 0);
        assertEquals("Aunty Mei's Kitchen", ((TextView) chat.findViewById(R.id.textUserFullName)).getText().toString());
        // The preview shows Alice's own question, which is the latest of the three messages in
        // chat 1.
        assertEquals("Great! Could the menu be pork-free?",
                ((TextView) chat.findViewById(R.id.textMessagePreview)).getText().toString());

        click(chat.findViewById(R.id.buttonArchive));
        // Archiving asks for confirmation first; the Yes button of the latest dialog confirms it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        waitFor("the archived chat to leave the list", () -> inbox.getView().findViewById(R.id.layoutEmpty).isShown());
        assertEquals("Chat archived", ShadowToast.getTextOfLatestToast());
        // Besides the empty list and the toast, the store must mark chat 1 as archived by the
        // user.
        assertTrue(rows("chats", "id", 1).get(0).get("archived_by_user").getAsBoolean());
    }

    /** Inbox rule: a guest in host mode is refused, and the inbox then offers to become a host. */
    @Test
    public void guestInHostModeIsOfferedToBecomeAHost() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        drawer(shell, "Messages");
        screen(shell, MessageRecordsFragment2.class);
        click(shell.findViewById(R.id.layoutHeader2).findViewById(R.id.imageButtonMore));
        // Alice has no chef account, so switching the inbox to host mode is refused with the
        // become-a-chef dialog.
        click(popupView(R.id.asAHost));
        waitFor("the refusal", () -> dialogText().contains("Become a chef"));
        // The dialog is dismissed so the later check on the latest dialog sees only the one opened
        // by the button.
        ShadowDialog.getLatestDialog().dismiss();

        drawer(shell, "Feed");
        screen(shell, FeedFragment.class);
        click(shell.findViewById(R.id.buttonBack));
        // After going to Feed and back, the inbox is looked up again rather than reused, and now
        // shows the become-a-host button.
        View become = screen(shell, MessageRecordsFragment2.class).getView().findViewById(R.id.buttonBecomeAHost);
        assertTrue(become.isShown());
        click(become);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DialogBecomeHost);
    }

    /** The inbox in host mode, the chat from the chef's side, a guest reported from the profile the chat's title opens. */
    @Test
    public void chefAnswersAGuestInHostModeAndReportsHer() throws Exception {
        LandingActivity_2 shell = shellAs("mei@example.com", "mei12345");
        drawer(shell, "Messages");
        MessageRecordsFragment2 inbox = screen(shell, MessageRecordsFragment2.class);
        click(shell.findViewById(R.id.layoutHeader2).findViewById(R.id.imageButtonMore));
        click(popupView(R.id.asAHost));
        View alice = rowWith(inbox.getView().findViewById(R.id.recyclerView), "Great! Could the menu be pork-free?");
        // Mei has not read Alice's last message yet, so the row shows one unread message.
        assertEquals("1", ((TextView) alice.findViewById(R.id.textViewUnreadMessageCount)).getText().toString());

        click(alice);
        // The start intent is recorded before following it, so the chat's result can be delivered
        // to the shell later.
        chatRequest = shadowOf(shell).peekNextStartedActivityForResult().intent;
        ChatActivity2 chat = (ChatActivity2) follow(shell);
        // Opening the chat marks message 3, Alice's unread question, as read in the store.
        waitFor("the chat read", () -> rows("messages", "id", 3).get(0).get("read").getAsBoolean());
        type(chat.findViewById(R.id.editTextMessage), "Yes, no pork at all.");
        click(chat.findViewById(R.id.buttonSend));
        waitForText(chat.getWindow().getDecorView(), "Yes, no pork at all.");
        // A reply sent from host mode is stored with the from_host direction.
        assertEquals("from_host", last(rows("messages", "chat_id", 1)).get("direction").getAsString());

        click(chat.findViewById(R.id.textTitle));
        shadowOf(shell).receiveResult(chatRequest, shadowOf(chat).getResultCode(), shadowOf(chat).getResultIntent());
        ChefProfileFragment guest = screen(shell, ChefProfileFragment.class);
        // The title opens the guest's profile in the same profile fragment, where the report
        // button sits.
        click(guest.getView().findViewById(R.id.buttonReport));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        waitFor("the answer", () -> dialogText().contains("Thank you. Our team will review your report."));
        JsonObject report = server.store().table("reports").get(0);
        assertEquals("user", report.get("target_type").getAsString());
        // The report targets a user, and the id is 1, which is Alice.
        assertEquals(1, report.get("target_id").getAsInt());
    }

    /** Chat and inbox, legacy: Messages in the bottom bar, the guest tab's all and unread lists, the old chat screen. */
    @Test
    public void legacyInboxTabsAndChat() throws Exception {
        MainActivity shell = legacyShellAs("alice@example.com", "alice123");
        click(shell.findViewById(R.id.bottomBarMessages));
        MessagesInternalFragment guest = screen(shell, MessagesInternalFragment.class);
        // The child fragments are indexed by tab: 0 holds all chats and 1 holds the unread ones.
        List<Fragment> lists = guest.getChildFragmentManager().getFragments();
        RecyclerView all = lists.get(0).getView().findViewById(R.id.recyclerView);
        View mei = rowWith(all, "Aunty Mei's Kitchen");
        click(((TabLayout) guest.getView().findViewById(R.id.layoutTab)).getTabAt(1).view);
        // Alice has no unread messages, so the unread tab shows its empty layout.
        waitFor("the unread list", () -> lists.get(1).getView().findViewById(R.id.layoutEmpty).getVisibility() == View.VISIBLE);

        // The test switches back to the first tab before tapping Mei's row, which was found there
        // earlier.
        click(((TabLayout) guest.getView().findViewById(R.id.layoutTab)).getTabAt(0).view);
        click(mei);
        Activity chat = follow(shell);
        assertTrue(chat instanceof ChatActivity);
        waitForText(chat.getWindow().getDecorView(), "Hi Alice! Yes, Saturdays from 7pm.");
        type(chat.findViewById(R.id.editTextMessage), "Thank you!");
        click(chat.findViewById(R.id.buttonSend));
        waitForText(chat.getWindow().getDecorView(), "Thank you!");
        // The legacy screen writes to the same messages table, so the last row of chat 1 holds the
        // new text.
        assertEquals("Thank you!", last(rows("messages", "chat_id", 1)).get("content").getAsString());
    }

    /**
     * Set by openChatWithMei or by a test before following the chat; JUnit builds a new instance
     * for each test, so it never carries over between tests.
     */
    private Intent chatRequest;

    /** Picks a picture from the gallery through the attachment button, and crops it. */
    private static void attachPicture(ChatActivity2 chat) throws IOException {
        // The permission is granted first, so tapping the button goes straight to the source
        // dialog instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(chat.findViewById(R.id.buttonAttachment));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPhotoLibrary));
        ShadowActivity.IntentForResult gallery = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, gallery.intent.getAction());
        // The gallery is answered with a media content URI, which makes the chat start the uCrop
        // screen next.
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        ShadowActivity.IntentForResult crop = shadowOf(chat).getNextStartedActivityForResult();
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // A real 40 by 30 JPEG is written to uCrop's output path because the app reads and uploads
        // that file; an empty file would give a zero size.
        try (FileOutputStream out = new FileOutputStream(new File(cropped.getPath()))) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(chat).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // The chat is given time to handle the crop result before the caller checks the attachment
        // panel.
        settle();
    }

    /**
     * Opens the first inbox row, which is the chat with Mei, and keeps its start intent in
     * chatRequest for a later receiveResult.
     */
    private ChatActivity2 openChatWithMei(LandingActivity_2 shell) {
        drawer(shell, "Messages");
        MessageRecordsFragment2 inbox = screen(shell, MessageRecordsFragment2.class);
        click(row(inbox.getView().findViewById(R.id.recyclerView), 0));
        chatRequest = shadowOf(shell).peekNextStartedActivityForResult().intent;
        return (ChatActivity2) follow(shell);
    }

    /**
     * Returns the final element; an empty list throws IndexOutOfBoundsException, because the index
     * becomes -1.
     */
    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }
}
