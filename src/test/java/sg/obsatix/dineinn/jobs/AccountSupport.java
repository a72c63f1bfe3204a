package sg.obsatix.dineinn.jobs;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import sg.obsatix.dineinn.stub.StubServer;

/** Shared steps of the account and launch jobs. */
final class AccountSupport {

    /**
     * Static helpers only; never instantiated.
     */
    private AccountSupport() {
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
        // The first three arguments must match those fcmTokenRevoked passes, or the removal misses
        // this entry.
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
        // The field is static, hence the null receiver.
        return store.get(null);
    }

    private static String fcmSender() {
        // FirebaseApp.getInstance() throws IllegalStateException unless the default app has been
        // initialised.
        return FirebaseApp.getInstance().getOptions().getGcmSenderId();
    }

    /**
     * Needs an exact, visible match anywhere in the window. AfterPurchaseSupport.contains, by
     * contrast, takes substrings and ignores visibility.
     */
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
    static JsonObject stored(StubServer server, String table, String key, String value) {
        // Rows lacking the key, or holding JSON null under it, are skipped. Callers that chain
        // .get() on the result fail with a NullPointerException when nothing matches.
        for (JsonObject r : server.store().table(table)) {
            if (r.has(key) && !r.get(key).isJsonNull() && value.equalsIgnoreCase(r.get(key).getAsString())) {
                return r;
            }
        }
        return null;
    }
}
