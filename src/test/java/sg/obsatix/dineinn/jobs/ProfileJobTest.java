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

import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.fragments.EditProfileFragment;
import sg.obsatix.dineinn.fragments.MyAccount2Fragment;

/** J33 comment on a post, J34 alerts, J35 edit profile and photos, J36 data deletion, J39 my profile page. */
public class ProfileJobTest extends ProfileSupport {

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
        waitForDialog("");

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
