package sg.obsatix.dineinn.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.AppTest;
import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.SplashActivity;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.backend.MainInterface;
import sg.obsatix.dineinn.backend.SessionsInterface;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.PostSignIn;
import sg.obsatix.dineinn.models.UserResponse;

/** Shared steps of the profile and settings jobs: sign in as the app does, open a shell, its drawer, lists, dialogs. */
abstract class ProfileSupport extends AppTest {

    /** Signs in through the app's own E06 call and keeps the session as LoginActivity does. */
    protected static void signIn(String email, String password) throws IOException {
        retrofit2.Response<UserResponse> r = DineInnRetrofit.getInstance().create(SessionsInterface.class)
                .signIn(new PostSignIn(email, password)).execute();
        Prefs.setEmail(email);
        Prefs.setUserInfo(r.body().getUser());
    }

    /** Signs in, then starts the app from the launcher (tutorial already seen): the shell L2 it lands in. */
    protected LandingActivity_2 shellAs(String email, String password) throws IOException {
        signIn(email, password);
        Prefs.setFirstOpen(false);
        return (LandingActivity_2) follow(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
    }

    /** The legacy shell as a sign-in lands in it, with the environment variables Splash loads (E01). */
    protected MainActivity legacyShellAs(String email, String password) throws IOException {
        signIn(email, password);
        Prefs.setEnvironmentVariables(DineInnRetrofit.getInstance().create(MainInterface.class)
                .getEnvironmentVariables().execute().body());
        return launch(MainActivity.class, new Intent());
    }

    /** Opens the drawer (L2's drawer button; MA's drawer is opened from its screens) and taps the item {@code label}. */
    protected static void drawer(Activity shell, String label) {
        if (shell.findViewById(R.id.ibtnDrawer) != null) {
            click(shell.findViewById(R.id.ibtnDrawer));
        }
        DrawerLayout layout = findType(shell.getWindow().getDecorView(), DrawerLayout.class);
        RecyclerView items = findType(layout.getChildAt(1), RecyclerView.class);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View item = row(items, i);
            if (textOf(item).contains(label + "\n")) {
                click(item);
                return;
            }
        }
        throw new AssertionError("no drawer item " + label);
    }

    /** The fragment of {@code type} on screen in {@code shell}, once it is there. */
    protected static <T extends Fragment> T screen(FragmentActivity shell, Class<T> type) {
        waitFor(type.getSimpleName(), () -> top(shell, type) != null);
        return top(shell, type);
    }

    private static <T extends Fragment> T top(FragmentActivity shell, Class<T> type) {
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The row at {@code position} of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.scrollToPosition(position);
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The shown texts under {@code v}, one a line. */
    protected static String textOf(View v) {
        StringBuilder sb = new StringBuilder();
        collectTexts(v, sb);
        return sb.toString();
    }

    private static void collectTexts(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectTexts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    protected static <T extends View> T findType(View v, Class<T> type) {
        if (type.isInstance(v)) {
            return type.cast(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = findType(((ViewGroup) v).getChildAt(i), type);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps {@code id} in the dialog on top (DialogConfirm yes/no, DialogOK, DialogChooseImage). */
    protected static void tapInDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Taps OK on the message on top (DialogOK or the app's message dialog). */
    protected static void ok() {
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.btnOk);
        click(button != null ? button : ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    /** Waits for a dialog showing {@code text} and returns all its texts. */
    protected static String waitForDialog(String text) {
        waitFor("a dialog saying " + text, () -> dialogText().contains(text));
        return dialogText();
    }

    /** The stand-in's row of user {@code id}. */
    protected JsonObject user(int id) {
        synchronized (server.store()) {
            for (JsonObject u : server.store().table("users")) {
                if (u.get("id").getAsInt() == id) {
                    return u;
                }
            }
        }
        throw new AssertionError("no user " + id);
    }

    /**
     * The user (photo access granted) picks a photo in the gallery {@code activity} opened and accepts uCrop's crop:
     * both results go back to {@code activity} as Android delivers them. Returns the gallery request.
     */
    protected static Intent pickPhotoAndCrop(Activity activity) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        waitFor("the gallery", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        File photo = File.createTempFile("photo", ".jpg", activity.getCacheDir());
        ImageIO.write(new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor("uCrop", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(photo.toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        settle();
        return gallery.intent;
    }

    protected static void grantPhotoAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** The activity {@code from} started last (not for result). */
    protected static Intent started(Activity from) {
        waitFor("a started screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
