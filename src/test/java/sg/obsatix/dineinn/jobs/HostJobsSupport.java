package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mikepenz.materialdrawer.Drawer;
import com.yalantis.ucrop.UCrop;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import retrofit2.Response;

import sg.obsatix.dineinn.AppTest;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.SplashActivity;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.backend.SessionsInterface;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.PostSignIn;
import sg.obsatix.dineinn.models.UserResponse;

/** Shared steps of the host jobs H01-H09: a signed-in start in the L2 shell, its drawer, photos, the stand-in's rows. */
abstract class HostJobsSupport extends AppTest {

    static final int DRAWER_ITEM_CHEF = 11;
    static final int DRAWER_ITEM_ACCOUNT = 6;

    /**
     * Views run their animations as on a device (by frame), not stepped through at once: BecomeAHostFragment2 restarts
     * its banner animation whenever it ends, which the stepped runner would repeat without end.
     */
    @Before
    public void animateByFrame() {
        ShadowView.setUseRealViewAnimations(true);
    }

    /** Signs in as the app's sign-in screen does (E06, session and user kept in Prefs), then starts the app. */
    protected LandingActivity_2 startSignedIn(String email, String password) throws IOException {
        Prefs.setFirstOpen(false);
        Response<UserResponse> signIn = DineInnRetrofit.getInstance().create(SessionsInterface.class)
                .signIn(new PostSignIn(email, password)).execute();
        assertTrue(signIn.isSuccessful());
        Prefs.setEmail(email);
        Prefs.setUserInfo(signIn.body().getUser());
        return (LandingActivity_2) follow(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
    }

    /** Mei, an approved chef, starts the app and picks "Chef" in the drawer: her dashboard, on the given tab. */
    protected ChefDashboardActivity openDashboard(int tab) throws IOException {
        LandingActivity_2 landing = startSignedIn("mei@example.com", "mei12345");
        pickDrawerItem(landing, DRAWER_ITEM_CHEF);
        ChefDashboardActivity dashboard = (ChefDashboardActivity) follow(landing);
        dashboard.selectTab(tab);
        settle();
        return dashboard;
    }

    /** Picks an item of the L2 drawer, as a tap on it does. */
    protected static void pickDrawerItem(LandingActivity_2 landing, int identifier) {
        ((Drawer) field(landing, "drawer")).setSelection(identifier, true);
        settle();
    }

    /** The fragment of the given class currently added to {@code activity} (or to one of its fragments). */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = find(activity.getSupportFragmentManager().getFragments(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
        }
        return found;
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T child = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), type) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The row at {@code position} of {@code list}, scrolled into view as the user would. */
    protected static View itemAt(RecyclerView list, int position) {
        list.scrollToPosition(position);
        settle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("row " + position + " is not shown");
        }
        return holder.itemView;
    }

    /** The dialog on top (not the loading one). */
    protected static Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing).collect(Collectors.toList());
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    /** The showing dialog of the given class. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        waitFor("a " + type.getSimpleName(), () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> type.isInstance(d) && d.isShowing()));
        return type.cast(ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing())
                .reduce((a, b) -> b).get());
    }

    /** The texts of every dialog still showing, joined. */
    protected static String dialogsText() {
        StringBuilder sb = new StringBuilder();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                sb.append(texts(d.getWindow().getDecorView()));
            }
        }
        return sb.toString();
    }

    /** The visible texts under {@code root}, joined. */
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

    /** Closes the dialogs still showing, as the user taps them away. */
    protected static void dismissDialogs() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        settle();
    }

    // ==== Photos: the system pickers are outside the app; their results go back as Android delivers them

    /** Grants the photo, storage and camera permissions, as the user did before. */
    protected static void grantPhotoAccess() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
    }

    /** The user picks a photo in the gallery {@code activity} opened; the file picked. */
    protected File pickPhoto(Activity activity) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        waitFor("the gallery", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult gallery = shadow.getNextStartedActivityForResult();
        File photo = jpeg(activity);
        shadow.receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        settle();
        return photo;
    }

    /** The user picks a photo in the gallery {@code activity} opened and accepts uCrop's crop. */
    protected void pickPhotoAndCrop(Activity activity) throws IOException {
        ShadowActivity shadow = shadowOf(activity);
        File photo = pickPhoto(activity);
        waitFor("uCrop", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        Uri out = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        Files.copy(photo.toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
        settle();
    }

    private static File jpeg(Context context) throws IOException {
        BufferedImage image = new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB);
        File file = File.createTempFile("photo", ".jpg", context.getCacheDir());
        ImageIO.write(image, "jpg", file);
        return file;
    }

    // ==== Guest bookings, placed through the stand-in as the app's checkout does (a paid card booking)

    /** Alice books {@code pax} of dish {@code foodId} for its first bookable slot, for self-collection; the ref no. */
    protected String guestBooks(int foodId, int pax) throws IOException {
        server.setPaymentsSucceed(true);
        OkHttpClient http = new OkHttpClient();
        okhttp3.Response signIn = http.newCall(new Request.Builder().url(server.baseUrl() + "users/sign_in")
                .post(json("{\"user\":{\"email\":\"alice@example.com\",\"password\":\"alice123\"}}")).build()).execute();
        String token = signIn.header("Authorization");
        signIn.close();
        JsonObject food = call(http, new Request.Builder().url(server.baseUrl() + "foods/" + foodId).header("Authorization", token).build());
        JsonObject booking = new JsonObject();
        booking.addProperty("food_id", foodId);
        booking.addProperty("pax", pax);
        booking.addProperty("booking_date_time", food.getAsJsonArray("bookable_date_times").get(0).getAsString());
        booking.addProperty("delivery_mode", "Self-Collection");
        booking.addProperty("payment_method", "card");
        booking.addProperty("payment_method_id", "card_seed4242");
        JsonObject body = new JsonObject();
        body.add("booking", booking);
        JsonObject placed = call(http, new Request.Builder().url(server.baseUrl() + "bookings").header("Authorization", token)
                .post(json(body.toString())).build());
        assertEquals(placed.toString(), "0", placed.get("response_code").getAsString());
        return placed.getAsJsonObject("booking").get("ref_no").getAsString();
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    private static JsonObject call(OkHttpClient http, Request request) throws IOException {
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    // ==== The stand-in's rows

    protected List<JsonObject> rows(String table, String key, Object value) {
        return server.store().table(table).stream()
                .filter(r -> r.has(key) && !r.get(key).isJsonNull() && r.get(key).getAsString().equals(String.valueOf(value)))
                .collect(Collectors.toList());
    }

    protected JsonObject row(String table, String key, Object value) {
        List<JsonObject> found = rows(table, key, value);
        if (found.isEmpty()) {
            throw new AssertionError("no " + table + " row with " + key + " = " + value);
        }
        return found.get(0);
    }

    protected static Object field(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }
}
