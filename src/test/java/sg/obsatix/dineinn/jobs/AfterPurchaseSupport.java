package sg.obsatix.dineinn.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.fragments.BookingRecordsFragment2;
import sg.obsatix.dineinn.helpers.Prefs;

/** Shared steps of the after-the-purchase jobs: signing in, booking through the stand-in, finding views. */
abstract class AfterPurchaseSupport extends JobSupport {

    /** Starts the app (a returning user), signs in as Alice from the shell's header and returns the shell it opens. */
    protected LandingActivity_2 signInAsAlice() {
        // Uses the shell header's login button, not the drawer. The cast throws if login opens any
        // other screen.
        Activity shell = startApp();
        click(shell.findViewById(R.id.buttonLogin));
        Activity login = follow(shell);
        type(login.findViewById(R.id.editTextEmail), "alice@example.com");
        type(login.findViewById(R.id.editTextPassword), "alice123");
        click(login.findViewById(R.id.buttonLogin));
        return (LandingActivity_2) follow(login);
    }

    /** The legacy shell, opened for Alice as RegisterActivity opens it after a Google sign-in. */
    protected MainActivity legacyShellForAlice() {
        signInAsAlice();
        // The same flags RegisterActivity uses, so MainActivity starts as the root of a fresh
        // task.
        return launch(MainActivity.class, new Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** The first time {@code foodId} can be booked (as foods/{id} lists it). */
    protected String firstBookableTime(int foodId) {
        // JsonArray.get(0) throws IndexOutOfBoundsException when the dish lists no bookable time.
        return call("GET", "foods/" + foodId, null).getAsJsonArray("bookable_date_times").get(0).getAsString();
    }

    /** A paid booking of {@code foodId} at its first bookable time, made with the app's session and endpoints. */
    protected String book(int foodId, int pax, String deliveryMode) {
        // Set before every booking so the payment step succeeds whatever an earlier test left.
        server.setPaymentsSucceed(true);
        JsonObject booking = new JsonObject();
        booking.addProperty("food_id", foodId);
        booking.addProperty("pax", pax);
        booking.addProperty("booking_date_time", firstBookableTime(foodId));
        // A null deliveryMode is stored by Gson as JSON null, which the tests use for dine-in
        // bookings.
        booking.addProperty("delivery_mode", deliveryMode);
        booking.addProperty("user_location_id", 1);
        // The receipt test looks for "4242", the last digits this seeded card shows.
        booking.addProperty("payment_method_id", "card_seed4242");
        JsonObject body = new JsonObject();
        body.add("booking", booking);
        JsonObject answer = call("POST", "bookings", body.toString());
        return answer.getAsJsonObject("booking").get("ref_no").getAsString();
    }

    /** A paid booking whose serving time has passed: the stand-in has it completed. */
    protected String completedBooking() {
        // Dish 8, two guests, dine-in.
        String ref = book(8, 2, null);
        // The status is set straight on the stored row; no serving time actually passes.
        booking(ref).addProperty("status", "completed");
        return ref;
    }

    /** The stored booking row. */
    protected JsonObject booking(String refNo) {
        // Throws NoSuchElementException when no booking has this ref.
        return server.store().table("bookings").stream()
                .filter(b -> refNo.equals(b.get("ref_no").getAsString())).findFirst().orElseThrow();
    }

    /** Calls the stand-in with the app's session, as the app does; fails unless it answers response_code 0. */
    protected JsonObject call(String verb, String path, String body) {
        try {
            // The path has no leading slash, so baseUrl() must end with '/'.
            HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
            c.setRequestMethod(verb);
            c.setRequestProperty("Authorization", Prefs.getJWToken());
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Error statuses are read from the error stream, so the server's JSON, with its
            // response_code, ends up in the failure message.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
                // Compared as a string, so both a numeric 0 and "0" pass.
                if (!"0".equals(o.get("response_code").getAsString())) {
                    throw new AssertionError(path + ": " + o);
                }
                return o;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    // ==== Views

    /** Opens "Bookings" from the shell's drawer and returns its list. */
    protected static RecyclerView myBookings(LandingActivity_2 shell) {
        drawer(shell, shell.getString(R.string.navbar_booking));
        return shown(shell, BookingRecordsFragment2.class).getView().findViewById(R.id.recyclerView);
    }

    /** The fragment shown in the shell's content area. */
    protected static <T extends Fragment> T shown(FragmentActivity activity, Class<T> type) {
        // Matched by type, so a fragment of another class still in layoutContent does not end the
        // wait.
        waitFor(type.getSimpleName(), () -> type.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.layoutContent)));
        return type.cast(activity.getSupportFragmentManager().findFragmentById(R.id.layoutContent));
    }

    /** The row of {@code list} whose text contains {@code text}, once the list shows it. */
    protected static View row(RecyclerView list, String text) {
        waitFor("a row with " + text, () -> shows(list, text));
        // Only rows currently laid out are children. The loop has no bound of its own and relies
        // on the wait above having seen a matching row.
        for (int i = 0; ; i++) {
            if (contains(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
    }

    /** Whether a row of {@code list} shows {@code text}. */
    protected static boolean shows(RecyclerView list, String text) {
        // Rows scrolled out of view are not children, so they are not searched.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (contains(list.getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** The view with {@code id} in a pop-up window on screen (a PopupWindow's content). */
    protected static View inPopup(int id) {
        // One-element array, so the lambda can hand back what it found.
        View[] found = new View[1];
        waitFor("a pop-up", () -> {
            for (View w : WindowManagerGlobal.getInstance().getWindowViews()) {
                View v = w.findViewById(id);
                // isShown() skips views whose window or parent is hidden. The last match across
                // windows wins.
                if (v != null && v.isShown()) {
                    found[0] = v;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Taps the {@code stars}-th star of a rating bar, as a finger would. */
    protected static void rate(View bar, int stars) {
        usable(bar, "rate with");
        // The centre of star {@code stars} on a five-star bar. For example, width 500 and 4 stars
        // give 500 × 3.5 / 5 = 350.
        float x = bar.getWidth() * (stars - 0.5f) / 5f;
        long t = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent e = MotionEvent.obtain(t, t, action, x, bar.getHeight() / 2f, 0);
            bar.dispatchTouchEvent(e);
            e.recycle();
        }
        // Lets the rating's handlers run before the caller checks the result.
        settle();
    }

    /** Taps the Yes button of the DialogConfirm2 on screen. */
    protected static void confirm() {
        // The first dialog still showing that has a Yes button; a dismissed dialog is ignored.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.btnYes) != null) {
                click(d.findViewById(R.id.btnYes));
                return;
            }
        }
        throw new AssertionError("no question on screen");
    }

    /**
     * Substring match, visibility ignored, searching the whole subtree.
     */
    private static boolean contains(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (contains(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
