package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.google.gson.JsonObject;
import com.mikepenz.fastadapter.FastAdapter;
import com.yalantis.ucrop.UCrop;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.AppTest;
import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.SplashActivity;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.backend.SessionsInterface;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.PostSignIn;
import sg.obsatix.dineinn.models.UserResponse;

/** Steps the job tests share: sign in as the app does, start a shell, use its drawer, lists, dialogs and other apps. */
abstract class JobSupport extends AppTest {

    /** Each test has a new Application, but the Facebook SDK keeps the first it was given (it initializes once a process). */
    @Before
    public void giveFacebookThisTestsApplication() throws ReflectiveOperationException {
        Field context = FacebookSdk.class.getDeclaredField("applicationContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    // ==== Getting there

    /** Signs in as LoginActivity does: users/sign_in through the app's Retrofit client (which keeps the JWT), then the email and user. */
    protected static void signIn(String email, String password) throws IOException {
        retrofit2.Response<UserResponse> r = DineInnRetrofit.getInstance().create(SessionsInterface.class)
                .signIn(new PostSignIn(email, password)).execute();
        Prefs.setEmail(email);
        Prefs.setUserInfo(r.body().getUser());
    }

    /** Starts the app from the launcher (splash, tutorial already seen) with the session kept so far: the LandingActivity_2 shell. */
    protected LandingActivity_2 startApp() {
        Prefs.setFirstOpen(false);
        Activity shell = follow(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        assertTrue(shell instanceof LandingActivity_2);
        return (LandingActivity_2) shell;
    }

    /** Signs in, then starts the app from the launcher and returns the shell it lands in. */
    protected LandingActivity_2 shellAs(String email, String password) throws IOException {
        signIn(email, password);
        return startApp();
    }

    /** Signs in, lets the launcher fetch the settings, then opens the legacy shell (where a Google sign-in lands). */
    protected MainActivity legacyShellAs(String email, String password) throws IOException {
        signIn(email, password);
        Prefs.setFirstOpen(false);
        shadowOf(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN))).getNextStartedActivity();
        return launch(MainActivity.class, new Intent());
    }

    /** Opens the drawer and taps its item showing {@code label} (the drawer's slide is not animated here). */
    protected static void drawer(Activity shell, String label) {
        click(drawerRow(shell, label, (items, position, row) -> hasText(row, label)));
    }

    /** Opens the drawer and taps its item {@code identifier} (the drawer's own id of the item). */
    protected static void drawerItem(Activity shell, long identifier) {
        click(drawerRow(shell, "#" + identifier,
                (items, position, row) -> ((FastAdapter<?>) items.getAdapter()).getItem(position).getIdentifier() == identifier));
    }

    private interface DrawerRowTest {
        boolean matches(RecyclerView items, int position, View row);
    }

    private static View drawerRow(Activity shell, String what, DrawerRowTest test) {
        DrawerLayout layout = openDrawer(shell);
        RecyclerView items = findType(layout.getChildAt(1), RecyclerView.class);
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            items.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder row = items.findViewHolderForAdapterPosition(i);
            if (row != null && test.matches(items, i, row.itemView)) {
                return row.itemView;
            }
        }
        throw new AssertionError("no drawer item " + what);
    }

    /** Opens the shell's drawer with its menu button, or by a swipe from the edge where the screen has none. */
    protected static DrawerLayout openDrawer(Activity shell) {
        View opener = shown(shell.getWindow().getDecorView(), R.id.ibtnDrawer); // the legacy shell's screens have their own
        if (opener == null) {
            opener = shown(shell.getWindow().getDecorView(), R.id.ibtnMenu);
        }
        if (opener != null) { // else the user swipes the drawer open from the edge
            click(opener);
        }
        DrawerLayout layout = findType(shell.getWindow().getDecorView(), DrawerLayout.class);
        layout.openDrawer(GravityCompat.START, false); // the slide ends (its animation runs on frames that are not drawn here)
        return layout;
    }

    /** Swipes through the first-run tutorial to its last page, where Finish shows, and taps Finish. */
    protected static void finishTutorial(Activity tutorial) {
        ViewPager pages = tutorial.findViewById(R.id.viewPager);
        usable(pages, "swipe");
        while (pages.getCurrentItem() < pages.getAdapter().getCount() - 1) {
            pages.setCurrentItem(pages.getCurrentItem() + 1);
            settle();
        }
        click(tutorial.findViewById(R.id.buttonFinish));
    }

    /** The fragment of {@code type} on screen in the shell (or nested in one there), once it is there. */
    protected static <T extends Fragment> T screen(FragmentActivity shell, Class<T> type) {
        waitFor(type.getSimpleName(), () -> top(shell.getSupportFragmentManager().getFragments(), type) != null);
        return top(shell.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T top(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown()) {
                return type.cast(f);
            }
            T child = f.isAdded() ? top(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    // ==== Views

    /** The shown view {@code id} under {@code root}, or null. */
    protected static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = shown(((ViewGroup) root).getChildAt(i), id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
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

    /** Whether a TextView under {@code v} has exactly {@code text} (shown or not). */
    protected static boolean hasText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (hasText(((ViewGroup) v).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The shown view whose text is {@code text}, under {@code root}; fails when none. */
    protected static TextView find(View root, String text) {
        TextView v = findOrNull(root, text);
        if (v == null) {
            StringBuilder sb = new StringBuilder();
            dump(root, sb, "");
            throw new AssertionError("no view shows \"" + text + "\" in\n" + sb);
        }
        return v;
    }

    private static void dump(View v, StringBuilder sb, String indent) {
        sb.append(indent).append(v.getClass().getSimpleName()).append(v.isShown() ? "" : " (hidden)")
                .append(v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "").append('\n');
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                dump(((ViewGroup) v).getChildAt(i), sb, indent + "  ");
            }
        }
    }

    protected static TextView findOrNull(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView v = findOrNull(g.getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Waits until a shown view under {@code root} has {@code text}. */
    protected static TextView waitForText(View root, String text) {
        waitFor("\"" + text + "\" on screen", () -> findOrNull(root, text) != null);
        return find(root, text);
    }

    /** The texts of the views under {@code root} (and not hidden), one a line. */
    protected static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collectTexts(root, sb);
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

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The row at {@code position} of a list, once the list shows it (scrolled to it, as a user swipes). */
    protected static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.scrollToPosition(position);
            }
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a list that shows {@code text}, scrolling the list to each row in turn. */
    protected static View rowWith(RecyclerView list, String text) {
        View[] found = new View[1];
        waitFor("a row showing \"" + text + "\"", () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                View v = row(list, i);
                if (findOrNull(v, text) != null) {
                    found[0] = v;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    // ==== Dialogs

    /** A showing dialog (of any screen) whose shown texts contain {@code text}, or null. */
    protected static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && texts(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    /** Waits until a dialog showing {@code text} is up (a message can sit under a closed loading dialog) and returns it. */
    protected static Dialog waitForDialog(String text) {
        waitFor("a dialog saying " + text, () -> dialogWith(text) != null);
        return dialogWith(text);
    }

    // ==== Other apps

    /** Grants the photo, storage and camera permissions, as the user did before. */
    protected static void grantPhotoAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /** The user picks a photo in the gallery the screen opened; the result goes back to {@code activity}. */
    protected static void pickPhoto(Activity activity) throws IOException {
        File photo = File.createTempFile("photo", ".jpg", activity.getCacheDir());
        ImageIO.write(new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        pickFile(activity, photo);
    }

    /** The user picks {@code file} in the gallery or file library the screen opened; the result goes back to {@code activity}. */
    protected static void pickFile(Activity activity, File file) {
        ShadowActivity shadow = shadowOf(activity);
        waitFor("the gallery", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Gallery as in {@link #pickPhoto}, then uCrop's crop is accepted: both results go back to {@code activity}. */
    protected static void pickPhotoAndCrop(Activity activity) throws IOException {
        pickPhoto(activity);
        ShadowActivity shadow = shadowOf(activity);
        waitFor("uCrop", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        Uri in = crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(new File(in.getPath()).toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        settle();
    }

    // ==== The stand-in

    /** The rows of a stand-in table whose {@code key} is {@code value} (compared as text). */
    protected List<JsonObject> rows(String table, String key, Object value) {
        synchronized (server.store()) {
            return server.store().table(table).stream()
                    .filter(r -> r.has(key) && !r.get(key).isJsonNull() && String.valueOf(value).equals(r.get(key).getAsString()))
                    .collect(Collectors.toList());
        }
    }
}
