package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;

/** Shared steps of the host jobs: the LandingActivity_2 drawer's items, the chef dashboard, dialogs, guest bookings, rows. */
abstract class HostJobsSupport extends JobSupport {

    static final int DRAWER_ITEM_ACCOUNT = 6;
    static final int DRAWER_ITEM_CHEF = 11;

    /**
     * Views run their animations as on a device (by frame), not stepped through at once: BecomeAHostFragment2 restarts
     * its banner animation whenever it ends, which the stepped runner would repeat without end.
     */
    @Before
    public void animateByFrame() {
        ShadowView.setUseRealViewAnimations(true);
    }

    /** Mei, an approved chef, starts the app and picks "Chef" in the drawer: her dashboard, on the given tab. */
    protected ChefDashboardActivity openDashboard(int tab) throws IOException {
        LandingActivity_2 landing = shellAs("mei@example.com", "mei12345");
        pickDrawerItem(landing, DRAWER_ITEM_CHEF);
        ChefDashboardActivity dashboard = (ChefDashboardActivity) follow(landing);
        // settle lets the chosen tab load before the dashboard is returned.
        dashboard.selectTab(tab);
        settle();
        return dashboard;
    }

    /** Opens the LandingActivity_2 drawer and taps its item {@code identifier}. */
    protected static void pickDrawerItem(LandingActivity_2 landing, int identifier) {
        drawerItem(landing, identifier);
    }

    // ==== Dialogs

    /** The showing dialog of the given class, once it shows. */
    protected static <T extends Dialog> T shown(Class<T> type) {
        // Any showing dialog of the class is enough to end the wait.
        waitFor("a " + type.getSimpleName(), () -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> type.isInstance(d) && d.isShowing()));
        // Of the showing dialogs of that class, the last in shown order is returned.
        return type.cast(ShadowDialog.getShownDialogs().stream().filter(d -> type.isInstance(d) && d.isShowing())
                .reduce((a, b) -> b).get());
    }

    /** Closes the dialogs still showing, as the user taps them away. */
    protected static void dismissDialogs() {
        // Dialogs that were already dismissed stay in the shown list and are skipped here.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) {
                d.dismiss();
            }
        }
        settle();
    }

    // ==== Guest bookings, placed through the stand-in as the app's checkout does (a paid card booking)

    /** Alice books {@code pax} of dish {@code foodId} for its first bookable slot, for self-collection; the ref no. */
    protected String guestBooks(int foodId, int pax) throws IOException {
        // Payments are set to succeed, so the card booking is paid.
        server.setPaymentsSucceed(true);
        // A separate client is used, so Alice's token from this sign-in stays out of the app's own
        // client.
        OkHttpClient http = new OkHttpClient();
        okhttp3.Response signIn = http.newCall(new Request.Builder().url(server.baseUrl() + "users/sign_in")
                .post(json("{\"user\":{\"email\":\"alice@example.com\",\"password\":\"alice123\"}}")).build()).execute();
        // The token is the Authorization header of the sign-in reply and is sent back unchanged.
        String token = signIn.header("Authorization");
        signIn.close();
        JsonObject food = call(http, new Request.Builder().url(server.baseUrl() + "foods/" + foodId).header("Authorization", token).build());
        JsonObject booking = new JsonObject();
        booking.addProperty("food_id", foodId);
        booking.addProperty("pax", pax);
        // The first bookable slot is used; a dish with no bookable slots fails here on an empty
        // array.
        booking.addProperty("booking_date_time", food.getAsJsonArray("bookable_date_times").get(0).getAsString());
        booking.addProperty("delivery_mode", "Self-Collection");
        booking.addProperty("payment_method", "card");
        booking.addProperty("payment_method_id", "card_seed4242");
        JsonObject body = new JsonObject();
        body.add("booking", booking);
        JsonObject placed = call(http, new Request.Builder().url(server.baseUrl() + "bookings").header("Authorization", token)
                .post(json(body.toString())).build());
        // Response code "0" means the booking was placed. On any other code the whole reply is
        // shown in the failure message.
        assertEquals(placed.toString(), "0", placed.get("response_code").getAsString());
        return placed.getAsJsonObject("booking").get("ref_no").getAsString();
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json"), body);
    }

    private static JsonObject call(OkHttpClient http, Request request) throws IOException {
        try (okhttp3.Response response = http.newCall(request).execute()) {
            // The reply body is read in full and parsed as a JSON object, and the response is
            // closed even when parsing throws.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    // ==== The stand-in's rows

    /** The first row of a stand-in table whose {@code key} is {@code value}; fails when none. */
    protected JsonObject row(String table, String key, Object value) {
        // The first row is taken in the order rows returns them.
        List<JsonObject> found = rows(table, key, value);
        if (found.isEmpty()) {
            throw new AssertionError("no " + table + " row with " + key + " = " + value);
        }
        return found.get(0);
    }

    protected static Object field(Object owner, String name) {
        // The search runs from the object's own class up through its superclasses, so a private
        // field declared in a superclass is found. When two classes declare the same name, the one
        // nearest the object's class wins.
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                java.lang.reflect.Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // Access is opened just above, so this failure is reported as an assertion.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("no field " + name + " in " + owner.getClass());
    }
}
