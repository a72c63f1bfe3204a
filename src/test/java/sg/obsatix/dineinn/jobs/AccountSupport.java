package sg.obsatix.dineinn.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;

import org.robolectric.shadows.ShadowDialog;

import retrofit2.Response;

import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.backend.SessionsInterface;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.PostSignIn;
import sg.obsatix.dineinn.models.UserResponse;
import sg.obsatix.dineinn.stub.StubServer;

/** Shared steps of the account and launch jobs (J01-J08). */
final class AccountSupport {

    private AccountSupport() {
    }

    /** Signs in as LoginActivity does: E06 through the app's Retrofit client (which keeps the JWT), then the user. */
    static void signIn(String email, String password) throws IOException {
        Response<UserResponse> response = DineInnRetrofit.getInstance().create(SessionsInterface.class)
                .signIn(new PostSignIn(email, password)).execute();
        Prefs.setUserInfo(response.body().getUser());
    }

    /**
     * Hands the app the device token Firebase would have issued, the way the Instance ID SDK (firebase-iid 20.1.5) keeps
     * the one FCM sends back: in its token store, under the default app and sender, where FirebaseInstanceId.getToken()
     * finds it. That store is static (it outlives each test's Application), so tests that hand a token take it back
     * with {@link #fcmTokenRevoked()}.
     */
    static void fcmTokenIssued(String token) throws ReflectiveOperationException {
        Object store = fcmStore();
        Method save = store.getClass().getDeclaredMethod("zza", String.class, String.class, String.class, String.class, String.class);
        save.setAccessible(true);
        save.invoke(store, "", fcmSender(), "*", token, "0");
    }

    static void fcmTokenRevoked() throws ReflectiveOperationException {
        Object store = fcmStore();
        Method remove = store.getClass().getDeclaredMethod("zzb", String.class, String.class, String.class);
        remove.setAccessible(true);
        remove.invoke(store, "", fcmSender(), "*");
    }

    private static Object fcmStore() throws ReflectiveOperationException {
        FirebaseInstanceId.getInstance();   // creates the SDK's store on first use
        Field store = FirebaseInstanceId.class.getDeclaredField("zzb");
        store.setAccessible(true);
        return store.get(null);
    }

    private static String fcmSender() {
        return FirebaseApp.getInstance().getOptions().getGcmSenderId();
    }

    /** The shown view whose text is {@code text} (a drawer item, a button...) under the activity's window. */
    static View viewWithText(Activity activity, String text) {
        View v = find(activity.getWindow().getDecorView(), text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return v;
    }

    /** Taps the drawer item named {@code text} (its row carries the click listener). */
    static void tapDrawerItem(Activity activity, String text) {
        View decor = activity.getWindow().getDecorView();
        if (find(decor, text) == null) {
            scrollDrawerDown(decor);   // the item is below the fold
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        View v = viewWithText(activity, text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Scrolls the drawer's list (MaterialDrawer's slider) to its last item, as a user swiping it up would. */
    private static void scrollDrawerDown(View v) {
        if (v instanceof RecyclerView && v.getParent() != null
                && v.getParent().getClass().getSimpleName().startsWith("ScrimInsets")) {
            RecyclerView list = (RecyclerView) v;
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrollDrawerDown(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** A showing dialog (of any screen) that holds {@code text}, or null. */
    static Dialog dialogWith(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null && texts(d.getWindow().getDecorView(), new StringBuilder()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    static String texts(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), sb);
            }
        }
        return sb.toString();
    }

    static boolean shows(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text) != null;
    }

    private static View find(View v, String text) {
        // the drawer's rows count too: its opening animation does not run here, so the drawer stays invisible
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText()) && v.getVisibility() == View.VISIBLE) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = find(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first row of the stand-in's {@code table} whose {@code key} is {@code value} (ignoring case), or null. */
    static JsonObject row(StubServer server, String table, String key, String value) {
        for (JsonObject r : server.store().table(table)) {
            if (r.has(key) && !r.get(key).isJsonNull() && value.equalsIgnoreCase(r.get(key).getAsString())) {
                return r;
            }
        }
        return null;
    }
}
