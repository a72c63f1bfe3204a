package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.ChefManageProfileActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.ManageAboutHostActivity;
import sg.obsatix.dineinn.activities.SplashActivity;
import sg.obsatix.dineinn.activities.TutorialActivity;
import sg.obsatix.dineinn.fragments.ChefAboutFragment;
import sg.obsatix.dineinn.fragments.ChefProfileFragment;
import sg.obsatix.dineinn.utils.Utils;

/** Shared steps of the host jobs: Mei signs in and opens her chef dashboard (LandingActivity_2) or the legacy shell. */
abstract class HostProfileMoneySupport extends JobSupport {

    /**
     * Identifiers the drawer's FastAdapter items carry. drawerItem compares them with
     * getIdentifier(), not with the row position.
     */
    static final int DRAWER_ITEM_LOGIN = 1;
    static final int DRAWER_ITEM_CHEF = 11;

    // ============================================================ //
    // ============================================ getting there //
    // ============================================================ //

    /** Starts the app (Splash, tutorial), signs in from the drawer's Login item and returns the LandingActivity_2 shell it opens. */
    protected LandingActivity_2 signInFromDrawer(String email, String password) {
        // The splash leads to the tutorial only when it has not been seen yet. Both paths must
        // reach the same screen before the drawer is used.
        Activity screen = follow(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        if (screen instanceof TutorialActivity) {
            finishTutorial(screen);
            screen = follow(screen);
        }
        // Login is picked by identifier, so its label does not matter.
        drawerItem(screen, DRAWER_ITEM_LOGIN);
        Activity login = follow(screen);
        type((TextView) login.findViewById(R.id.editTextEmail), email);
        type((TextView) login.findViewById(R.id.editTextPassword), password);
        click(login.findViewById(R.id.buttonLogin));
        // Signing in must land on LandingActivity_2. Any other screen fails the assertion here
        // rather than at the cast.
        Activity landing = follow(login);
        assertTrue(landing instanceof LandingActivity_2);
        return (LandingActivity_2) landing;
    }

    /** Mei signs in and picks "Chef" in the drawer; returns the dashboard on the given tab. */
    protected ChefDashboardActivity openDashboard(int tab) {
        return openDashboard(tab, "mei@example.com", "mei12345");
    }

    protected ChefDashboardActivity openDashboard(int tab, String email, String password) {
        LandingActivity_2 landing = signInFromDrawer(email, password);
        drawerItem(landing, DRAWER_ITEM_CHEF);
        ChefDashboardActivity dashboard = (ChefDashboardActivity) follow(landing);
        dashboard.selectTab(tab);
        // Settle after switching tabs so the work the switch starts has run before the caller
        // reads the screen.
        settle();
        return dashboard;
    }

    /** From the dashboard's profile picture menu: "Manage profile", Mei's own chef profile. */
    protected ChefManageProfileActivity openManageProfile() {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_OVERVIEW);
        click(dashboard.findViewById(R.id.layoutImageProfileCheft));
        // A PopupWindow's content is not under the activity's decor view, so its items are found
        // through the dashboard's private field rather than the dashboard's findViewById.
        PopupWindow menu = (PopupWindow) field(dashboard, "popupProfile");
        click(menu.getContentView().findViewById(R.id.popupManageProfile));
        return (ChefManageProfileActivity) follow(dashboard);
    }

    /** Selects a tab of the own chef profile (0 menu, 1 about, 2 reviews, 3 posts). */
    protected static void profileTab(ChefManageProfileActivity profile, int tab) {
        // The tabs belong to ChefProfileFragment's view, not the activity layout. getTabAt returns
        // null for an index out of range, so the click then throws.
        TabLayout tabs = fragment(profile, ChefProfileFragment.class).getView().findViewById(R.id.tabLayoutViewPager);
        click(tabs.getTabAt(tab).view);
    }

    /** Own chef profile, tab "About", "Edit": the About-host screen (ManageAboutHostActivity). */
    protected ManageAboutHostActivity openAboutHost() {
        ChefManageProfileActivity profile = openManageProfile();
        // 1 is the About tab (see profileTab).
        profileTab(profile, 1);
        click(fragment(profile, ChefAboutFragment.class).getView().findViewById(R.id.buttonEditAbout));
        return (ManageAboutHostActivity) follow(profile);
    }

    /**
     * The legacy shell: after signing in, MainActivity opens as after a Google sign-in in RegisterActivity;
     * then the given item of its drawer.
     */
    protected MainActivity openLegacy(int drawerItem) {
        signInFromDrawer("mei@example.com", "mei12345");
        // Launched directly, using the session that signInFromDrawer stored.
        MainActivity main = launch(MainActivity.class, new Intent());
        drawerItem(main, drawerItem);
        return main;
    }

    // ============================================================ //
    // ============================================ other apps //
    // ============================================================ //

    /** The user types {@code address} into the Places search the screen opened and picks it. */
    protected void typeAddress(Activity opener, String address) {
        ShadowActivity shadow = shadowOf(opener);
        // The search is started for a result. Waiting also covers a start that happens during
        // later main-thread work.
        waitFor("the Places search", () -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult search = shadow.getNextStartedActivityForResult();
        Activity places = launch(AutocompleteActivity.class, search.intent);
        // Relies on child order under the content root: the text field first, the pick button
        // second. Reordering them breaks this step.
        ViewGroup content = (ViewGroup) ((ViewGroup) places.findViewById(android.R.id.content)).getChildAt(0);
        type((TextView) content.getChildAt(0), address);
        click(content.getChildAt(1));
        // The opener gets the code and intent the search finished with, keyed by the intent it
        // started.
        shadow.receiveResult(search.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        settle();
    }

    /** Hands the result {@code opened} finished with back to {@code opener}, which started it for a result. */
    protected static void returnResult(Activity opener, Activity opened) {
        // The result code and intent are only final once the opened screen has finished, so fail
        // early otherwise.
        assertTrue(opened.isFinishing());
        // Consumes the recorded for-result start, so a later call sees the next one.
        ShadowActivity.IntentForResult request = shadowOf(opener).getNextStartedActivityForResult();
        shadowOf(opener).receiveResult(request.intent, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        settle();
    }

    // ============================================================ //
    // ============================================ what is shown //
    // ============================================================ //

    /** Waits until the screen's loading spinner is gone (what it asked the server has come back). */
    protected static void waitForLoading() {
        waitFor("the loading to end", () -> !Utils.isShowingLoadingDialog());
    }

    /** The user closes the dialog on top. */
    protected static void closeDialog() {
        ShadowDialog.getLatestDialog().dismiss();
        settle();
    }

    /** The first clickable TextView under {@code root} whose text is exactly {@code text}. */
    protected static TextView viewWithText(View root, String text) {
        // Only clickable views count, so a plain label with the same text is passed over.
        if (root instanceof TextView && root.isClickable() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The number of rows the list holds (shown or not). */
    protected static int rows(RecyclerView list) {
        // Counts adapter items, including rows not laid out. A list with no adapter yet reads as 0
        // instead of throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The fragment of the given class the screen shows (one whose view is on screen, else any added one). */
    protected static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Gathers top-level fragments and one level of their children. Deeper nesting is not
        // searched. Child managers are read only for added fragments, since a fragment not yet
        // attached has none to give.
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            all.add(f);
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        T found = null;
        for (Fragment f : all) {
            // The first match stays as a fallback. A later one replaces it only if visible and
            // attached, so of several visible matches the last wins.
            if (type.isInstance(f) && (found == null || f.isVisible() && f.getView().isAttachedToWindow())) {
                found = type.cast(f);
            }
        }
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " in " + activity);
        }
        return found;
    }

    /** A private member the screen keeps (the drawer of a shell, a popup menu). */
    protected static Object field(Object owner, String name) {
        // getDeclaredField sees only a class's own fields, so the search walks up the
        // superclasses.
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
