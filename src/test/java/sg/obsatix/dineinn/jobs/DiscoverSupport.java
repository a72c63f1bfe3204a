package sg.obsatix.dineinn.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import com.google.gson.JsonObject;

import static org.robolectric.Shadows.shadowOf;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.AppTest;
import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.SplashActivity;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.fragments.FoodDetailFragment;
import sg.obsatix.dineinn.fragments.HomeFragment;
import sg.obsatix.dineinn.fragments.Landing2Fragment;
import sg.obsatix.dineinn.fragments.Search2Fragment;
import sg.obsatix.dineinn.backend.SessionsInterface;
import sg.obsatix.dineinn.connection.DineInnOkHttpClient;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.models.BasketItem;
import sg.obsatix.dineinn.models.PostSignIn;
import sg.obsatix.dineinn.models.UserResponse;

/** Shared steps of the discover/buy jobs: sign in as the app does, start the app into the shell, use its lists. */
abstract class DiscoverSupport extends AppTest {

    private TimeZone deviceZone;

    /** The phone is in Singapore, as the app's users are: it shows the chefs' times as the server gives them. */
    @Before
    public void inSingapore() {
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"));
    }

    @After
    public void backToDeviceZone() {
        TimeZone.setDefault(deviceZone);
    }

    /** Signs in through the app's own E06 call and keeps the session as LoginActivity does. */
    protected void signIn(String email, String password) throws IOException {
        retrofit2.Response<UserResponse> r = DineInnRetrofit.getInstance().create(SessionsInterface.class)
                .signIn(new PostSignIn(email, password)).execute();
        Prefs.setEmail(email);
        Prefs.setUserInfo(r.body().getUser());
    }

    /** Starts the app (splash, past the tutorial) into the L2 shell, signed in as Alice. */
    protected LandingActivity_2 shellAsAlice() throws IOException {
        signIn("alice@example.com", "alice123");
        return startApp();
    }

    /** Starts the app (splash, past the tutorial) into the L2 shell with the session kept so far. */
    protected LandingActivity_2 startApp() {
        Prefs.setFirstOpen(false);
        Activity splash = launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        return (LandingActivity_2) follow(splash);
    }

    /** The legacy shell as after a Google sign-in: the app started (configuration loaded), then MainActivity. */
    protected MainActivity legacyShellAsAlice() throws IOException {
        signIn("alice@example.com", "alice123");
        Prefs.setFirstOpen(false);
        shadowOf(launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN))).getNextStartedActivity();
        return launch(MainActivity.class, new Intent());
    }

    /** Puts a dish in the signed-in user's basket through the app's own E17 call (which keeps the new JWT). */
    protected static void addToBasket(int foodId, int pax, Calendar when) throws IOException {
        String date = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US).format(when.getTime());
        String json = DineInnGson.getInstance().toJson(new BasketItem(foodId, pax, date));
        Request request = new Request.Builder().url("https://api.example/api/v1/basket/add-food")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        DineInnOkHttpClient.getInstance().newCall(request).execute().close();
    }

    /** Landing page "find" with the default address: the search results near home. */
    protected static Search2Fragment searchFromLanding(LandingActivity_2 shell) {
        Landing2Fragment landing = screen(shell, Landing2Fragment.class);
        waitForText(landing.getView(), "10 Bedok North Avenue 1");
        click(landing.getView().findViewById(R.id.buttonFindAddress));
        Search2Fragment search = screen(shell, Search2Fragment.class);
        waitForText(search.getView().findViewById(R.id.recyclerViewSearch), "Nasi Lemak");
        return search;
    }

    /** From the landing page: search near home and tap the dish titled {@code title}. */
    protected static FoodDetailFragment openDish(LandingActivity_2 shell, String title) {
        Search2Fragment search = searchFromLanding(shell);
        View card = rowWith(search.getView().findViewById(R.id.recyclerViewSearch), title);
        click(card.findViewById(R.id.textviewFoodName));
        FoodDetailFragment detail = screen(shell, FoodDetailFragment.class);
        waitForText(detail.getView(), title);
        return detail;
    }

    /** On the dish page: picks the days in the date dialog, then {@code time} in the time spinner. */
    protected static void chooseDayAndTime(FoodDetailFragment detail, String time, Calendar... days) {
        click(detail.getView().findViewById(R.id.layoutDateSelector));
        pickDay(days);
        Spinner times = detail.getView().findViewById(R.id.spinerTime);
        waitFor("the times of the day", () -> times.getAdapter() != null && times.getAdapter().getCount() > 0);
        for (int i = 0; i < times.getAdapter().getCount(); i++) {
            if (time.equals(String.valueOf(times.getAdapter().getItem(i)))) {
                times.setSelection(i);
            }
        }
        settle();
    }

    /** The next Saturday at least two days ahead (bookable, at the weekend price), at noon. */
    protected static Calendar nextSaturday() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        day.add(Calendar.DAY_OF_MONTH, 2);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return day;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Opens the drawer and taps its item showing {@code label} (the drawer's list is laid out as on a phone). */
    protected static void drawer(Activity shell, String label) {
        click(shell.findViewById(R.id.ibtnDrawer));
        DrawerLayout layout = findType(shell.getWindow().getDecorView(), DrawerLayout.class);
        RecyclerView items = findType(layout.getChildAt(1), RecyclerView.class);
        items.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 500, 1600);
        for (int c = 0; c < items.getChildCount(); c++) {
            if (hasText(items.getChildAt(c), label)) {
                click(items.getChildAt(c));
                return;
            }
        }
        throw new AssertionError("no drawer item " + label);
    }

    private static boolean hasText(View v, String text) {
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

    private static <T extends View> T findType(View v, Class<T> type) {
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

    /** Opens the screen {@code from} started for a result; {@link #finishFor} hands its result back. */
    protected Activity followForResult(Activity from) {
        waitFor(from.getClass().getSimpleName() + " to open a screen for a result",
                () -> shadowOf(from).peekNextStartedActivityForResult() != null);
        forResult = shadowOf(from).peekNextStartedActivityForResult().intent;
        return follow(from);
    }

    /** Once {@code child} (opened by {@link #followForResult}) has finished, gives its result to {@code from}. */
    protected void finishFor(Activity from, Activity child) {
        waitFor(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        shadowOf(from).receiveResult(forResult, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    private Intent forResult;

    /** Taps the address field of {@code screen} and types {@code address} into the Places screen it opens. */
    protected void pickPlace(Activity screen, String address) {
        click(screen.findViewById(R.id.editTextAddress));
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        Activity places = follow(screen);
        type(findType(places.getWindow().getDecorView(), EditText.class), address);
        click(find(places.getWindow().getDecorView(), "OK"));
        waitFor("the Places screen to close", places::isFinishing);
        shadowOf(screen).receiveResult(asked, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        settle();
    }

    /** The fragment of {@code type} on screen in the shell, once it is there. */
    protected static <T extends Fragment> T screen(FragmentActivity shell, Class<T> type) {
        waitFor(type.getSimpleName(), () -> top(shell, type) != null);
        return top(shell, type);
    }

    private static <T extends Fragment> T top(FragmentActivity shell, Class<T> type) {
        for (Fragment f : shell.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed() && f.getView() != null) {
                return type.cast(f);
            }
        }
        return null;
    }

    /** The shown view whose text is {@code text}, under {@code root}; fails when none. */
    protected static TextView find(View root, String text) {
        TextView v = findOrNull(root, text);
        if (v == null) {
            throw new AssertionError("no view shows \"" + text + "\"");
        }
        return v;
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
            if (list.findViewHolderForAdapterPosition(position) == null) {
                list.scrollToPosition(position);
                list.layout(0, 0, 1080, list.getMeasuredHeight());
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

    /** The food titles a search result list shows, in order. */
    protected static List<String> titles(RecyclerView list) {
        return titles(list, R.id.textviewFoodName);
    }

    /** The texts of view {@code titleId} in each row of a list, in order. */
    protected static List<String> titles(RecyclerView list, int titleId) {
        List<String> out = new ArrayList<>();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(titleId)).getText().toString());
        }
        return out;
    }

    /** In the date dialog on top, taps the days (several: after turning on the multiple-days switch) and "Set". */
    protected static void pickDay(Calendar... days) {
        Dialog d = ShadowDialog.getLatestDialog();
        View calendar = d.findViewById(R.id.calendarView);
        if (days.length > 1) {
            click(d.findViewById(R.id.switchMultipleChooseDay));
        }
        Calendar shown = Calendar.getInstance();
        for (Calendar day : days) {
            int months = (day.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - shown.get(Calendar.MONTH);
            for (int i = 0; i < months; i++) {
                click(find(calendar, "\u203A"));
            }
            shown = day;
            click(find(calendar, Integer.toString(day.get(Calendar.DAY_OF_MONTH))));
        }
        click(d.findViewById(R.id.buttonSetDate));
    }

    /** In the legacy date-and-time picker on top, taps {@code day} and {@code time} ("12PM") and "Done". */
    protected static void pickLegacyDateTime(Calendar day, String time) {
        Dialog d = ShadowDialog.getLatestDialog();
        tapItem(d.findViewById(R.id.listViewDate), new SimpleDateFormat("d MMM yyyy", Locale.US).format(day.getTime()));
        tapItem(d.findViewById(R.id.listViewTime), time);
        click(d.findViewById(R.id.buttonDone));
    }

    /** Taps the item of a list whose adapter holds {@code item}. */
    protected static void tapItem(ListView list, String item) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                settle();
                return;
            }
        }
        throw new AssertionError("no item " + item);
    }

    /** From the legacy home: taps the pick titled {@code title}, which opens the legacy dish page. */
    protected Activity openLegacyDish(MainActivity shell, String title) {
        RecyclerView picks = screen(shell, HomeFragment.class).getView().findViewById(R.id.recyclerViewOurPicks);
        click(rowWith(picks, title));
        Activity dish = follow(shell);
        waitForText(dish.getWindow().getDecorView(), "Aunty Mei's Kitchen");
        return dish;
    }

    /** In the time dialog on top, taps {@code time} ("HH:mm") and "Set". */
    protected static void pickTime(String time) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView times = d.findViewById(R.id.listViewTime);
        for (int i = 0; i < times.getAdapter().getCount(); i++) {
            if (time.equals(String.valueOf(times.getAdapter().getItem(i)))) {
                times.performItemClick(times.getAdapter().getView(i, null, times), i, i);
            }
        }
        click(d.findViewById(R.id.buttonSetTime));
    }

    /** Alice's basket as the stand-in keeps it: food id -> pax. */
    protected Map<Integer, Integer> basket() {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        for (JsonObject row : rows("baskets", "user_id", 1)) {
            row.getAsJsonArray("basket_foods").forEach(e -> out.put(e.getAsJsonObject().get("food_id").getAsInt(),
                    e.getAsJsonObject().get("pax").getAsInt()));
        }
        return out;
    }

    /** Waits for a showing dialog whose texts contain {@code text} and taps its button showing {@code button}. */
    protected static void answerDialog(String text, String button) {
        click(find(dialogSaying(text).getWindow().getDecorView(), button));
    }

    /** Waits for a showing dialog whose texts contain {@code text} and taps its button {@code buttonId}. */
    protected static void answerDialog(String text, int buttonId) {
        click(dialogSaying(text).findViewById(buttonId));
    }

    private static Dialog dialogSaying(String text) {
        Dialog[] found = new Dialog[1];
        waitFor("a dialog saying \"" + text + "\"", () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && findContaining(d.getWindow().getDecorView(), text) != null) {
                    found[0] = d;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    private static TextView findContaining(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView v = findContaining(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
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
