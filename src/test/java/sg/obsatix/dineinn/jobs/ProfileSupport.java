package sg.obsatix.dineinn.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;

/** Shared steps of the profile and settings jobs: the dialogs they answer, the users the stand-in keeps. */
abstract class ProfileSupport extends JobSupport {

    /** Taps {@code id} in the dialog on top (DialogConfirm yes/no, DialogOK, DialogChooseImage). */
    protected static void tapInDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** Taps OK on the message on top (DialogOK or the app's message dialog). */
    protected static void ok() {
        View button = ShadowDialog.getLatestDialog().findViewById(R.id.btnOk);
        // App dialogs carry btnOk; others fall back to the platform's positive button,
        // android.R.id.button1.
        click(button != null ? button : ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    /** The stand-in's row of user {@code id}. */
    protected JsonObject user(int id) {
        // Holds the store's lock while iterating, so rows aren't read mid-change by code taking
        // the same lock.
        synchronized (server.store()) {
            for (JsonObject u : server.store().table("users")) {
                if (u.get("id").getAsInt() == id) {
                    return u;
                }
            }
        }
        throw new AssertionError("no user " + id);
    }

    /** The activity {@code from} started last (not for result). */
    protected static Intent started(Activity from) {
        // The start can come after the click returns; peek leaves it queued, then get takes it off
        // so the next call sees the next start.
        waitFor("a started screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }
}
