/*
 * Drives the app by touch from the splash screen along one fixed path, calling look on every
 * screen it reaches. Each look numbers its output from the shared screens counter, draws the whole
 * window to a PNG, writes the visible view tree to a text file and checks the controls under the
 * given root. Faults go into the shared faults list instead of failing at once, so one walk
 * reports every screen. The two asserts at the end run only after the whole walk has finished.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static sg.obsatix.dineinn.jobs.HostJobsSupport.DRAWER_ITEM_ACCOUNT;
import static sg.obsatix.dineinn.jobs.HostJobsSupport.DRAWER_ITEM_CHEF;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.SplashActivity;

/**
 * Walks from the first screen by touch, on a phone of 360 by 740 dp, to each screen within three touches: the tutorial,
 * the landing page and its drawer, sign-in and its forgotten-password dialog, the signed-in drawer's pages, the chef's
 * dashboard tabs and a dish. On each it writes the views' sizes and places (target/walk/NN-name.txt) and a picture
 * (NN-name.png), and notes every control (a view that takes taps or typing; a pager's other pages are a swipe away) that
 * measures 0 px, lies off the screen where no scrolling brings it into sight, or that a tap at its centre does not reach.
 */
@Config(qualifiers = "w360dp-h740dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScreenWalkTest extends JobSupport {

    /**
     * Drawer positions passed to drawerItem, used next to the inherited DRAWER_ITEM_ACCOUNT and
     * DRAWER_ITEM_CHEF.
     */
    private static final int DRAWER_ITEM_BOOKING = 7;
    private static final int DRAWER_ITEM_MESSAGE = 8;
    private static final int DRAWER_ITEM_FAVOURITES = 9;
    private static final int DRAWER_ITEM_FEED = 10;

    /**
     * Grows across all screens, each entry prefixed with the screen's name, and is checked only
     * once at the end of the test.
     */
    private final List<String> faults = new ArrayList<>();
    /**
     * Counts look calls; it numbers the files and is checked at the end.
     */
    private int screens;

    @Test
    public void everyScreenWithinThreeTouchesOfTheStartCanBeUsed() throws IOException {
        Activity tutorial = follow(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
        look("tutorial", tutorial.getWindow().getDecorView());
        // The tutorial has to be finished before following it gives the landing activity.
        finishTutorial(tutorial);
        Activity landing = follow(tutorial);
        look("landing", landing.getWindow().getDecorView());
        lookAtDrawer("drawer", landing);

        click(landing.findViewById(R.id.buttonLogin));
        Activity login = follow(landing);
        look("login", login.getWindow().getDecorView());
        click(login.findViewById(R.id.buttonForgotPassword));
        // Robolectric's record of the dialog shown last, which here is the one the forgot-password
        // tap opened.
        Dialog forgot = ShadowDialog.getLatestDialog();
        look("forgot-password", forgot.getWindow().getDecorView());
        // Dismissed before typing so the login screen's fields are the ones in front again.
        forgot.dismiss();
        type(login.findViewById(R.id.editTextEmail), "mei@example.com");
        type(login.findViewById(R.id.editTextPassword), "mei12345");
        click(login.findViewById(R.id.buttonLogin));
        // The cast fails the test if signing in leads to any other activity.
        LandingActivity_2 shell = (LandingActivity_2) follow(login);
        look("signed-in", shell.getWindow().getDecorView());
        lookAtDrawer("signed-in-drawer", shell);
        // These items change content inside the same shell, so each look reads the shell's window
        // without following a new activity.
        for (int item : new int[]{DRAWER_ITEM_ACCOUNT, DRAWER_ITEM_BOOKING, DRAWER_ITEM_MESSAGE, DRAWER_ITEM_FAVOURITES, DRAWER_ITEM_FEED}) {
            drawerItem(shell, item);
            look("drawer-item-" + item, shell.getWindow().getDecorView());
        }

        drawerItem(shell, DRAWER_ITEM_CHEF);
        // The chef item, unlike the items above, starts its own activity, which is followed from
        // the shell.
        ChefDashboardActivity dashboard = (ChefDashboardActivity) follow(shell);
        TabLayout tabs = findType(dashboard.getWindow().getDecorView(), TabLayout.class);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Tapping each tab's own view selects it, so every look shows that tab's page.
            click(tabs.getTabAt(i).view);
            look("dashboard-tab-" + i, dashboard.getWindow().getDecorView());
        }
        // Finished so the shell is in front again for the logo tap below.
        dashboard.finish();

        click(shell.findViewById(R.id.homePageLogo));
        RecyclerView dishes = shell.findViewById(R.id.recyclerViewSimplePicks);
        // Needs the list to hold at least one dish row.
        click(row(dishes, 0));
        look("dish", shell.getWindow().getDecorView());

        assertTrue(screens > 10);
        // An empty list joins to "", so any fault fails the test with every fault on its own line.
        assertEquals("controls a user can't reach", "", String.join("\n", faults));
    }

    private void lookAtDrawer(String name, Activity shell) throws IOException {
        DrawerLayout drawer = openDrawer(shell);
        // In a DrawerLayout the main content is the first child and the drawer panel comes after
        // it. Only the panel's controls are checked, while the picture still shows the whole
        // window.
        look(name, drawer.getChildAt(1));
        drawer.closeDrawer(GravityCompat.START, false); // as a tap beside it does, without the slide
    }

    /** Writes what {@code root}'s window shows (views, sizes, places; a picture) and notes the controls under {@code root} a user can't reach. */
    private void look(String name, View root) throws IOException {
        frame();
        // Pre-increment starts numbering at 01; the fifth look, "forgot-password", writes
        // target/walk/05-forgot-password.
        String file = String.format("target/walk/%02d-%s", ++screens, name);
        new File(file).getParentFile().mkdirs();
        // Drawing from the root view makes the picture and the text dump cover the whole window
        // even when root is only a drawer panel.
        View window = root.getRootView();
        Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(picture));
        try (FileOutputStream png = new FileOutputStream(file + ".png")) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        try (PrintWriter txt = new PrintWriter(file + ".txt")) {
            // The dump covers the whole window, not only root.
            print(window, "", txt);
        }
        List<View> controls = new ArrayList<>();
        collectControls(root, controls);
        for (View v : controls) {
            try {
                usable(v, "reach");
            } catch (AssertionError e) {
                // usable reports a fault by throwing AssertionError. Catching it here keeps
                // checking the remaining controls and screens.
                faults.add(name + ": " + e.getMessage());
            }
        }
    }

    private static void print(View v, String indent, PrintWriter out) {
        // Invisible and gone views are left out together with their whole subtrees.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        int[] xy = new int[2];
        // Window coordinates, so the printed places match pixels in the PNG.
        v.getLocationInWindow(xy);
        String id = v.getId() == View.NO_ID ? "" : " " + idName(v);
        out.println(indent + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight() + " at " + xy[0] + "," + xy[1]
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : ""));
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            print(((ViewGroup) v).getChildAt(i), indent + "  ", out);
        }
    }

    /** Whether {@code v} is a page of a pager (ViewPager, or ViewPager2's list) beside the page in sight. */
    private static boolean besidePage(View v) {
        if (v.getParent() instanceof ViewPager) {
            // A ViewPager lays its pages side by side and scrolls. With 720 px pages and scrollX
            // 720, the page at left 720 is in sight and the one at left 0 is beside it.
            return v.getLeft() != ((ViewPager) v.getParent()).getScrollX();
        }
        // ViewPager2 shows its pages through an inner RecyclerView that moves the children, so
        // only the page at left 0 is in sight.
        return v.getParent() instanceof RecyclerView && ((View) v.getParent()).getParent() instanceof ViewPager2 && v.getLeft() != 0;
    }

    private static String idName(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException generated) {
            // Ids that have no resource entry, such as generated ones, make the lookup throw. They
            // are printed as "#" followed by the number.
            return "#" + v.getId();
        }
    }

    /** The shown, enabled views that take taps or typing; a picture still loading from the network (no image yet) is left out. */
    private static void collectControls(View v, List<View> controls) {
        // isShown also needs every ancestor to be visible. A page beside the one in sight is
        // skipped with everything inside it.
        if (!v.isShown() || besidePage(v)) {
            return;
        }
        // An ImageView with neither an image nor a background is treated as still loading.
        boolean loadingPicture = v instanceof ImageView && ((ImageView) v).getDrawable() == null && v.getBackground() == null;
        // An EditText counts as a control even when it is not clickable; disabled views never
        // count.
        if ((v.isClickable() || v.isLongClickable() || v instanceof EditText) && v.isEnabled() && !loadingPicture) {
            controls.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            collectControls(((ViewGroup) v).getChildAt(i), controls);
        }
    }
}
