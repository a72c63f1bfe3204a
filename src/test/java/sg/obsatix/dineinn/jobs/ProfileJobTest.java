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
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.CommentActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.fragments.EditProfileFragment;
import sg.obsatix.dineinn.fragments.FeedFragment;
import sg.obsatix.dineinn.fragments.MyAccount2Fragment;

/** J33 comment on a post, J34 alerts, J35 edit profile and photos, J36 data deletion, J39 my profile page. */
public class ProfileJobTest extends ProfileSupport {

    // ==== J33 comment on a post

    @Test
    public void commentOnAPostThenEditAndDeleteIt() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        CommentActivity comments = openComments(shell, "POST-0001");
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        assertTrue(textOf(row(list, 0)).contains("Booking my table now!"));

        type(comments.findViewById(R.id.editTextMessage), "Can't wait for Saturday");
        click(comments.findViewById(R.id.buttonSend));
        waitFor("the new comment", () -> list.getAdapter().getItemCount() == 2);
        assertTrue(textOf(row(list, 1)).contains("Can't wait for Saturday"));
        JsonObject stored = comment("Can't wait for Saturday");
        assertEquals(1, stored.get("user_id").getAsInt());

        click(row(list, 1).findViewById(R.id.textViewEdit));
        assertEquals("Can't wait for Saturday", ((TextView) comments.findViewById(R.id.editTextMessage)).getText().toString());
        type(comments.findViewById(R.id.editTextMessage), "Can't wait for Sunday");
        click(comments.findViewById(R.id.buttonSend));
        waitForDialog("Comment updated.");
        ok();
        assertTrue(textOf(row(list, 1)).contains("Can't wait for Sunday"));
        assertEquals("Can't wait for Sunday", stored.get("content").getAsString());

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
        click(comments.findViewById(R.id.buttonSend));
        assertEquals("", dialogText());
        type(comments.findViewById(R.id.editTextMessage), "   ");
        click(comments.findViewById(R.id.buttonSend));
        waitForDialog("Write a comment first.");
        assertEquals(1, ((RecyclerView) comments.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        assertEquals(1, server.store().table("comments").size());
    }

    /** L2 drawer "Feed", then the comment button of the post {@code refNo}. */
    private CommentActivity openComments(LandingActivity_2 shell, String refNo) {
        drawer(shell, shell.getString(R.string.navbar_feed));
        FeedFragment feed = screen(shell, FeedFragment.class);
        RecyclerView posts = feed.getView().findViewById(R.id.recyclerViewPost);
        waitFor("the feed", () -> posts.getAdapter() != null && posts.getAdapter().getItemCount() > 0);
        String content = post(refNo).get("content").getAsString();
        for (int i = 0; i < posts.getAdapter().getItemCount(); i++) {
            if (textOf(row(posts, i)).contains(content)) {
                click(row(posts, i).findViewById(R.id.buttonImageComment));
                return (CommentActivity) follow(shell);
            }
        }
        throw new AssertionError("no post " + refNo + " in the feed");
    }

    private JsonObject post(String refNo) {
        return server.store().table("posts").stream().filter(p -> refNo.equals(p.get("ref_no").getAsString()))
                .findFirst().get();
    }

    private JsonObject comment(String content) {
        return server.store().table("comments").stream().filter(c -> content.equals(c.get("content").getAsString()))
                .findFirst().get();
    }

    // ==== J35 edit profile and photos

    @Test
    public void editProfileSavesNameGenderPhoneAndPhotos() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        View edit = openEditProfile(shell);

        type(edit.findViewById(R.id.editTextFirstName), "Alicia");
        click(edit.findViewById(R.id.layoutGender));
        ((Spinner) edit.findViewById(R.id.spinerGender)).setSelection(0);
        settle();
        assertEquals("Male", ((TextView) edit.findViewById(R.id.textViewGender)).getText().toString());
        click(edit.findViewById(R.id.textViewContryCode));
        DialogFragment picker = (DialogFragment) shell.getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER");
        type(findType(picker.getDialog().getWindow().getDecorView(), EditText.class), "Singapore");
        ListView countries = findType(picker.getDialog().getWindow().getDecorView(), ListView.class);
        countries.performItemClick(null, 0, 0);
        settle();
        assertEquals("+65", ((TextView) edit.findViewById(R.id.textViewContryCode)).getText().toString());
        type(edit.findViewById(R.id.editTextContactNumber), "81234567");
        click(edit.findViewById(R.id.buttonSave));
        waitForDialog("Your profile has been updated.");
        ok();

        grantPhotoAccess();
        click(edit.findViewById(R.id.textViewEditProfilePicture));
        tapInDialog(R.id.btnPhotoLibrary);
        pickPhotoAndCrop(shell);
        waitFor("the new avatar", () -> user(1).get("original_avatar").getAsString().contains("/uploads/avatars/"));
        click(edit.findViewById(R.id.textViewEditProfileBanner));
        tapInDialog(R.id.btnPhotoLibrary);
        pickPhotoAndCrop(shell);
        waitFor("the new cover", () -> user(1).has("cover_photo_original_url"));
        assertTrue(user(1).get("cover_photo_original_url").getAsString().contains("/uploads/covers/"));

        JsonObject alice = user(1);
        assertEquals("Alicia", alice.get("first_name").getAsString());
        assertEquals("male", alice.get("gender").getAsString());
        assertEquals("81234567", alice.get("contact_number").getAsString());
        assertEquals("sg", alice.get("contact_number_country_code").getAsString());
    }

    private View openEditProfile(LandingActivity_2 shell) {
        drawer(shell, shell.getString(R.string.navbar_account));
        MyAccount2Fragment account = screen(shell, MyAccount2Fragment.class);
        assertEquals("Alice Tan", ((TextView) account.getView().findViewById(R.id.textViewName)).getText().toString());
        click(account.getView().findViewById(R.id.layoutEditProfile));
        View edit = screen(shell, EditProfileFragment.class).getView();
        waitFor("the stored profile", () -> "Alice".equals(((TextView) edit.findViewById(R.id.editTextFirstName)).getText().toString()));
        return edit;
    }
}
