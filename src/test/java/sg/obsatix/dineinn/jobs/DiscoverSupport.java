package sg.obsatix.dineinn.jobs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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

import com.google.gson.JsonObject;

import static org.robolectric.Shadows.shadowOf;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.fragments.FoodDetailFragment;
import sg.obsatix.dineinn.fragments.HomeFragment;
import sg.obsatix.dineinn.fragments.Landing2Fragment;
import sg.obsatix.dineinn.fragments.Search2Fragment;
import sg.obsatix.dineinn.connection.DineInnOkHttpClient;
import sg.obsatix.dineinn.helpers.DineInnGson;
import sg.obsatix.dineinn.models.BasketItem;

/** Shared steps of the discover/buy jobs: in Singapore, as Alice, the search, the dish page, its pickers, the basket. */
abstract class DiscoverSupport extends JobSupport {

    private TimeZone deviceZone;

    /** The phone is in Singapore, as the app's users are: it shows the chefs' times as the server gives them. */
    @Before
    public void inSingapore() {
        // TimeZone.setDefault changes the zone for the whole JVM. The old zone is saved first so
        // that it can be restored after each test.
        deviceZone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Singapore"));
    }

    @After
    public void backToDeviceZone() {
        // Without this restore, later tests in the same JVM would run in Singapore time.
        TimeZone.setDefault(deviceZone);
    }

    /** Starts the app (splash, past the tutorial) into the LandingActivity_2 shell, signed in as Alice. */
    protected LandingActivity_2 shellAsAlice() throws IOException {
        return shellAs("alice@example.com", "alice123");
    }

    /** The legacy shell as after a Google sign-in: the app started (configuration loaded), then MainActivity. */
    protected MainActivity legacyShellAsAlice() throws IOException {
        return legacyShellAs("alice@example.com", "alice123");
    }

    /** Puts a dish in the signed-in user's basket through the app's own basket/add-food call (which keeps the new JWT). */
    protected static void addToBasket(int foodId, int pax, Calendar when) throws IOException {
        // The date is formatted in the default zone, which inSingapore has set, so the fixed "SGT"
        // label matches the clock time. Day and month have two digits and the hour uses the
        // 24-hour clock.
        String date = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US).format(when.getTime());
        String json = DineInnGson.getInstance().toJson(new BasketItem(foodId, pax, date));
        Request request = new Request.Builder().url("https://api.example/api/v1/basket/add-food")
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        DineInnOkHttpClient.getInstance().newCall(request).execute().close();
    }

    /** Landing page "find" with the default address: the search results near home. */
    protected static Search2Fragment searchFromLanding(LandingActivity_2 shell) {
        Landing2Fragment landing = screen(shell, Landing2Fragment.class);
        // The find button is only tapped once the default address shows, so the search runs from
        // it.
        waitForText(landing.getView(), "10 Bedok North Avenue 1");
        click(landing.getView().findViewById(R.id.buttonFindAddress));
        Search2Fragment search = screen(shell, Search2Fragment.class);
        // Results load asynchronously; a listed "Nasi Lemak" card shows the list has filled.
        waitForText(search.getView().findViewById(R.id.recyclerViewSearch), "Nasi Lemak");
        return search;
    }

    /** From the landing page: search near home and tap the dish titled {@code title}. */
    protected static FoodDetailFragment openDish(LandingActivity_2 shell, String title) {
        Search2Fragment search = searchFromLanding(shell);
        View card = rowWith(search.getView().findViewById(R.id.recyclerViewSearch), title);
        click(card.findViewById(R.id.textviewFoodName));
        FoodDetailFragment detail = screen(shell, FoodDetailFragment.class);
        // The title showing on the page means the dish has loaded.
        waitForText(detail.getView(), title);
        return detail;
    }

    /** On the dish page: picks the days in the date dialog, then {@code time} in the time spinner. */
    protected static void chooseDayAndTime(FoodDetailFragment detail, String time, Calendar... days) {
        click(detail.getView().findViewById(R.id.layoutDateSelector));
        pickDay(days);
        Spinner spinner = detail.getView().findViewById(R.id.spinerTime);
        // The spinner only gets its times after a day is set. A missing or empty adapter means
        // they have not arrived yet.
        waitFor("the times of the day", () -> spinner.getAdapter() != null && spinner.getAdapter().getCount() > 0);
        click(detail.getView().findViewById(R.id.layoutPickerTime)); // the row opens the spinner's list of times
        // The spinner's list of times shows as an AlertDialog, which is the latest dialog.
        ListView times = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Every matching time is picked. If no time matches, nothing is picked and no error is
        // raised.
        for (int i = 0; i < times.getAdapter().getCount(); i++) {
            if (time.equals(String.valueOf(times.getAdapter().getItem(i)))) {
                pick(times, i);
            }
        }
        settle();
    }

    /** The next Saturday at least two days ahead (bookable, at the weekend price), at noon. */
    protected static Calendar nextSaturday() {
        // Examples: run on a Thursday, two days ahead is already the Saturday. Run on a Friday,
        // two days ahead is a Sunday, so the loop goes on to the Saturday eight days out.
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 12);
        day.set(Calendar.MINUTE, 0);
        day.add(Calendar.DAY_OF_MONTH, 2);
        while (day.get(Calendar.DAY_OF_WEEK) != Calendar.SATURDAY) {
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        return day;
    }

    /** Opens the screen {@code from} started for a result; {@link #finishFor} hands its result back. */
    protected Activity followForResult(Activity from) {
        waitFor(from.getClass().getSimpleName() + " to open a screen for a result",
                () -> shadowOf(from).peekNextStartedActivityForResult() != null);
        // The intent is kept before follow, because finishFor needs it to return the result. The
        // single field allows one for-result screen at a time, and a second call overwrites the
        // first intent.
        forResult = shadowOf(from).peekNextStartedActivityForResult().intent;
        return follow(from);
    }

    /** Once {@code child} (opened by {@link #followForResult}) has finished, gives its result to {@code from}. */
    protected void finishFor(Activity from, Activity child) {
        waitFor(child.getClass().getSimpleName() + " to finish", child::isFinishing);
        // The result code and intent are passed on exactly as the child set them.
        shadowOf(from).receiveResult(forResult, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    private Intent forResult;

    /** Taps the address field of {@code screen} and types {@code address} into the Places screen it opens. */
    protected void pickPlace(Activity screen, String address) {
        click(screen.findViewById(R.id.editTextAddress));
        // The intent is peeked without waiting, so the tap must start the Places screen during the
        // click; otherwise the peek finds nothing.
        Intent asked = shadowOf(screen).peekNextStartedActivityForResult().intent;
        Activity places = follow(screen);
        type(findType(places.getWindow().getDecorView(), EditText.class), address);
        click(find(places.getWindow().getDecorView(), "OK"));
        waitFor("the Places screen to close", places::isFinishing);
        shadowOf(screen).receiveResult(asked, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        settle();
    }

    /** The food titles a search result list shows, in order. */
    protected static List<String> titles(RecyclerView list) {
        return titles(list, R.id.textviewFoodName);
    }

    /** The texts of view {@code titleId} in each row of a list, in order. */
    protected static List<String> titles(RecyclerView list, int titleId) {
        List<String> out = new ArrayList<>();
        // A list with no adapter gives an empty list of titles.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(titleId)).getText().toString());
        }
        return out;
    }

    /** In the date dialog on top, taps the days (several: after turning on the multiple-days switch) and "Set". */
    protected static void pickDay(Calendar... days) {
        Dialog d = ShadowDialog.getLatestDialog();
        View calendar = d.findViewById(R.id.calendarView);
        // With a single day, the multiple-days switch is left off.
        if (days.length > 1) {
            click(d.findViewById(R.id.switchMultipleChooseDay));
        }
        Calendar shown = Calendar.getInstance();
        for (Calendar day : days) {
            // The months run from the month on show to the day's month. From December to the
            // following February this is 1 * 12 + 1 - 11 = 2, because Calendar months count from
            // 0.
            int months = (day.get(Calendar.YEAR) - shown.get(Calendar.YEAR)) * 12 + day.get(Calendar.MONTH) - shown.get(Calendar.MONTH);
            for (int i = 0; i < months; i++) {
                // This button is tapped once for each month the calendar has to advance.
                click(find(calendar, "\u203A"));
            }
            // The next day counts from this day's month, so the days must be in ascending order. A
            // day in an earlier month gives a negative count and no taps.
            shown = day;
            click(find(calendar, Integer.toString(day.get(Calendar.DAY_OF_MONTH))));
        }
        click(d.findViewById(R.id.buttonSetDate));
    }

    /** In the legacy date-and-time picker on top, taps {@code day} and {@code time} ("12PM") and "Done". */
    protected static void pickLegacyDateTime(Calendar day, String time) {
        Dialog d = ShadowDialog.getLatestDialog();
        // The legacy list labels days as day, short English month and year, with no leading zero
        // on the day.
        tapItem(d.findViewById(R.id.listViewDate), new SimpleDateFormat("d MMM yyyy", Locale.US).format(day.getTime()));
        tapItem(d.findViewById(R.id.listViewTime), time);
        click(d.findViewById(R.id.buttonDone));
    }

    /** Taps the item of a list whose adapter holds {@code item}. */
    protected static void tapItem(ListView list, String item) {
        // Only the first matching item is picked; if none matches, the test fails.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                pick(list, i);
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
        // The chef's name showing means the dish page has loaded.
        waitForText(dish.getWindow().getDecorView(), "Aunty Mei's Kitchen");
        return dish;
    }

    /** In the time dialog on top, taps {@code time} ("HH:mm") and "Set". */
    protected static void pickTime(String time) {
        Dialog d = ShadowDialog.getLatestDialog();
        ListView times = d.findViewById(R.id.listViewTime);
        for (int i = 0; i < times.getAdapter().getCount(); i++) {
            if (time.equals(String.valueOf(times.getAdapter().getItem(i)))) {
                pick(times, i);
            }
        }
        // "Set" is tapped even when no time matched.
        click(d.findViewById(R.id.buttonSetTime));
    }

    /** Alice's basket as the stand-in keeps it: food id -> pax. */
    protected Map<Integer, Integer> basket() {
        Map<Integer, Integer> out = new LinkedHashMap<>();
        // User 1 is Alice.
        for (JsonObject row : rows("baskets", "user_id", 1)) {
            // A later entry for the same food id overwrites the pax. The map keeps the order in
            // which food ids first appear.
            row.getAsJsonArray("basket_foods").forEach(e -> out.put(e.getAsJsonObject().get("food_id").getAsInt(),
                    e.getAsJsonObject().get("pax").getAsInt()));
        }
        return out;
    }

    /** Waits for a showing dialog whose texts contain {@code text} and taps its button showing {@code button}. */
    protected static void answerDialog(String text, String button) {
        click(find(waitForDialog(text).getWindow().getDecorView(), button));
    }

    /** Waits for a showing dialog whose texts contain {@code text} and taps its button {@code buttonId}. */
    protected static void answerDialog(String text, int buttonId) {
        click(waitForDialog(text).findViewById(buttonId));
    }
}
