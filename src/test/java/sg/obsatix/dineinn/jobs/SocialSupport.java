package sg.obsatix.dineinn.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.RuntimeEnvironment;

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

/** Shared steps of the talk/follow/social jobs: sign in as the app does, open the shell, use its drawer and lists. */
abstract class SocialSupport extends AppTest {

    /** Signs in through the app's own E06 call and keeps the session as LoginActivity does. */
    protected void signIn(String email, String password) throws IOException {
        retrofit2.Response<UserResponse> r = DineInnRetrofit.getInstance().create(SessionsInterface.class)
                .signIn(new PostSignIn(email, password)).execute();
        Prefs.setEmail(email);
        Prefs.setUserInfo(r.body().getUser());
    }

    /** Signs in, then starts the app from the launcher (tutorial already seen) and returns the shell it lands in. */
    protected LandingActivity_2 shellAs(String email, String password) throws IOException {
        signIn(email, password);
        Prefs.setFirstOpen(false);
        return (LandingActivity_2) follow(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN)));
    }

    /** Signs in, lets the launcher fetch the settings, then opens the legacy shell (where a Google sign-in lands). */
    protected MainActivity legacyShellAs(String email, String password) throws IOException {
        signIn(email, password);
        Prefs.setFirstOpen(false);
        shadowOf(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN))).getNextStartedActivity();
        return launch(MainActivity.class, new Intent());
    }

    /** The shown view {@code id} under {@code root}. */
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

    /** Opens the drawer and taps its item showing {@code label} (the drawer's slide is not animated here). */
    protected static void drawer(Activity shell, String label) {
        View opener = shell.findViewById(R.id.ibtnDrawer); // the legacy shell's screens have their own menu button
        click(opener != null ? opener : shown(shell.getWindow().getDecorView(), R.id.ibtnMenu));
        DrawerLayout layout = findType(shell.getWindow().getDecorView(), DrawerLayout.class);
        RecyclerView items = findType(layout.getChildAt(1), RecyclerView.class);
        View item = null;
        for (int i = 0; i < items.getAdapter().getItemCount() && item == null; i++) {
            items.scrollToPosition(i);
            items.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            items.layout(0, 0, 500, 800);
            for (int c = 0; c < items.getChildCount() && item == null; c++) {
                if (has(items.getChildAt(c), label)) {
                    item = items.getChildAt(c);
                }
            }
        }
        if (item == null) {
            throw new AssertionError("no drawer item " + label);
        }
        click(item);
    }

    private static boolean has(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (has(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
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

    /** The view {@code id} in the popup window shown last. */
    protected static View popupView(int id) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup window is showing");
        }
        return popup.getContentView().findViewById(id);
    }

    /** The fragment of {@code type} on screen in the shell, once it is there. */
    protected static <T extends Fragment> T screen(FragmentActivity shell, Class<T> type) {
        waitFor(type.getSimpleName(), () -> top(shell, type) != null);
        return top(shell, type);
    }

    private static <T extends Fragment> T top(FragmentActivity shell, Class<T> type) {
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

    /** The row at {@code position} of a list, once the list shows it. */
    protected static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The row of a list that shows {@code text}, once the list has it. */
    protected static View rowShowing(RecyclerView list, String text) {
        waitFor("a row showing " + text, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (has(row(list, i), text)) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The rows of a stand-in table whose {@code key} is {@code value} (compared as text). */
    protected List<JsonObject> rows(String table, String key, Object value) {
        synchronized (server.store()) {
            return server.store().table(table).stream()
                    .filter(r -> r.has(key) && !r.get(key).isJsonNull() && String.valueOf(value).equals(r.get(key).getAsString()))
                    .collect(Collectors.toList());
        }
    }
}
