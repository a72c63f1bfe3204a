/*
 * Robolectric tests that drive the guest's discovery flows end to end: the landing page and its
 * address picker, the search with its filter, date and time chips, the dish page with its prices
 * and heart, and the legacy MainActivity screens. Each test starts its own shell through the
 * DiscoverSupport helpers, which also set the default time zone to Singapore for the test. Screens
 * load data asynchronously, so the tests poll with waitFor before reading lists or texts. The
 * likes are checked in the food_likes rows through likes, not only on screen.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.LoginActivity;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.fragments.FoodDetailFragment;
import sg.obsatix.dineinn.fragments.HomeFragment;
import sg.obsatix.dineinn.fragments.Landing2Fragment;
import sg.obsatix.dineinn.fragments.Search2Fragment;
import sg.obsatix.dineinn.fragments.SearchFragment;

/** Browse the landing page, search, view a dish, like it. */
public class DiscoverJobTest extends DiscoverSupport {

    @Test
    public void landingPageShowsTheDefaultAddressAndFeaturedRowsThatOpenASearch() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        Landing2Fragment landing = screen(shell, Landing2Fragment.class);
        TextView address = landing.getView().findViewById(R.id.textViewAddress);
        // The address arrives after the fragment shows, so the test polls for it instead of
        // reading it at once.
        waitFor("default address", () -> "10 Bedok North Avenue 1".contentEquals(address.getText()));

        click(address);
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView addresses = picker.findViewById(R.id.recyclerViewAddress);
        // Row 1 of the picker is the second saved address, and the assertion right after expects
        // the field to read "1 Raffles Place" once it is tapped.
        click(row(addresses, 1));
        assertEquals("1 Raffles Place", address.getText().toString());

        RecyclerView rows = landing.getView().findViewById(R.id.recyclerViewSimplePicks);
        click(rowWith(rows, "Dine at Host's Place"));
        Search2Fragment search = screen(shell, Search2Fragment.class);
        RecyclerView results = search.getView().findViewById(R.id.recyclerViewSearch);
        // The expected list is exact and ordered, so any extra or reordered dine-in dish fails the
        // test.
        waitFor("the dine-in dishes", () -> titles(results).equals(List.of("Peranakan Dinner Table", "Fish Head Curry Night")));
    }

    @Test
    public void searchWithFiltersSortDateAndTimeNarrowsTheResults() throws Exception {
        Search2Fragment search = searchFromLanding(shellAsAlice());
        RecyclerView results = search.getView().findViewById(R.id.recyclerViewSearch);
        RecyclerView chips = search.getView().findViewById(R.id.recyclerViewSearchFilter);

        // The chip positions are fixed: chip 0 opens the filter dialog, chip 5 the date dialog and
        // chip 6 the time dialog.
        click(row(chips, 0));
        Dialog filter = ShadowDialog.getLatestDialog();
        click(filter.findViewById(R.id.textViewServiceTypeSelf));
        click(filter.findViewById(R.id.textViewSortRating));
        // The cuisine entry is found by its label, and its parent view is the one that gets
        // clicked.
        click((View) find(filter.findViewById(R.id.layoutTypeofCuisine), "Indian").getParent());
        click(filter.findViewById(R.id.buttonFilter));
        waitFor("Indian delivery dishes only", () -> titles(results).equals(List.of("Chicken Biryani", "Vegetarian Thali")));

        Calendar day = Calendar.getInstance();
        // A day three days ahead may fall in the next month: from the 30th of a 30-day month it is
        // the 3rd, and pickDay then taps "›" once before tapping the day.
        day.add(Calendar.DAY_OF_MONTH, 3);
        click(row(chips, 5));
        pickDay(day);
        click(row(chips, 6));
        pickTime("12:00");
        // Waiting until the chip shows "12:00" makes sure the time has been applied before the
        // results are compared.
        waitForText(chips, "12:00");
        // The same two dishes must still be listed, which shows they can be booked at that day and
        // time.
        waitFor("dishes bookable then", () -> titles(results).equals(List.of("Chicken Biryani", "Vegetarian Thali")));
    }

    @Test
    public void searchFiltersThatMatchNothingShowTheEmptyResults() throws Exception {
        Search2Fragment search = searchFromLanding(shellAsAlice());
        RecyclerView chips = search.getView().findViewById(R.id.recyclerViewSearchFilter);
        click(row(chips, 0));
        Dialog filter = ShadowDialog.getLatestDialog();
        // Tingkat combined with Indian cuisine is expected to match no dish, which brings up the
        // empty-results layout.
        click(filter.findViewById(R.id.textViewServiceTingkat));
        click((View) find(filter.findViewById(R.id.layoutTypeofCuisine), "Indian").getParent());
        click(filter.findViewById(R.id.buttonFilter));
        View empty = search.getView().findViewById(R.id.layoutEmptySearchResults);
        waitFor("the empty results", () -> empty.getVisibility() == View.VISIBLE);
        // titles returns an empty list when the adapter is null or has no items, so an empty list
        // matches here.
        assertEquals(List.of(), titles(search.getView().findViewById(R.id.recyclerViewSearch)));
    }

    @Test
    public void aDishAddedFromTheResultsBeforeADateIsChosenAsksForTheDate() throws Exception {
        Search2Fragment search = searchFromLanding(shellAsAlice());
        click(rowWith(search.getView().findViewById(R.id.recyclerViewSearch), "Nasi Lemak").findViewById(R.id.imageButtonAdd));
        // No date has been chosen on the search screen yet, so adding the dish must bring up the
        // empty-date error dialog.
        waitForDialog(search.getString(R.string.msg_error_empty_date_picker));
    }

    @Test
    public void dishDetailShowsTheChefAndThePriceOfTheChosenDayAndTime() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        FoodDetailFragment detail = openDish(shell, "Nasi Lemak");
        View v = detail.getView();
        waitForText(v, "Aunty Mei's Kitchen");
        // Before a day is chosen, the price shows the weekday-to-weekend range.
        assertEquals("$10.00 - $12.00", text(v, R.id.textViewPrice));
        assertFalse("no Buy now: it does nothing", v.findViewById(R.id.buttonBuyNow).isShown());

        // nextSaturday adds two days and then steps forward to a Saturday: from a Thursday it
        // lands on the Saturday two days on, and from a Friday it passes Sunday and lands six days
        // later.
        chooseDayAndTime(detail, "12:00", nextSaturday());
        waitFor("the Saturday price", () -> "$12.00".equals(text(v, R.id.textViewPrice)));
        assertEquals("12:00", text(v, R.id.textViewTime));
    }

    @Test
    public void likingADishKeepsItInTheFavouritesUntilUnliked() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        ImageView heart = openDish(shell, "Nasi Lemak").getView().findViewById(R.id.imageFavouries);
        click(heart);
        // Food id 1 and user id 1 are the ids this test treats as Nasi Lemak and Alice.
        waitFor("the like stored", () -> likes(1) == 1);
        assertEquals(R.drawable.ic_heart_red, shadowOf(heart.getDrawable()).getCreatedFromResId());
        // The heart switches on the same page without reopening it, so both its drawable and the
        // stored row are checked after each tap.
        click(heart); // a second tap on the same page unlikes
        waitFor("the like removed on the same page", () -> likes(1) == 0);
        assertEquals(R.drawable.ic_heart_gray_black, shadowOf(heart.getDrawable()).getCreatedFromResId());
        click(heart);
        waitFor("the like stored again", () -> likes(1) == 1);

        // Going back and reopening the dish checks that the heart is read back from the stored
        // like, not kept from the earlier page.
        shell.onBackPressed();
        Search2Fragment search = screen(shell, Search2Fragment.class);
        click(rowWith(search.getView().findViewById(R.id.recyclerViewSearch), "Nasi Lemak").findViewById(R.id.textviewFoodName));
        ImageView heartAgain = screen(shell, FoodDetailFragment.class).getView().findViewById(R.id.imageFavouries);
        // The drawable may not be set while the page loads, so the check guards against null
        // first.
        waitFor("the liked heart", () -> heartAgain.getDrawable() != null
                && shadowOf(heartAgain.getDrawable()).getCreatedFromResId() == R.drawable.ic_heart_red);
        click(heartAgain);
        waitFor("the like removed", () -> likes(1) == 0);
        assertEquals(R.drawable.ic_heart_gray_black, shadowOf(heartAgain.getDrawable()).getCreatedFromResId());
    }

    /** Signed out, a dish of the home page's search opens the sign-in screen: the dish page is for signed-in users. */
    @Test
    public void signedOutADishOpensTheSignIn() {
        // startApp opens the shell without signing in, unlike shellAsAlice.
        LandingActivity_2 shell = startApp();
        click(screen(shell, Landing2Fragment.class).getView().findViewById(R.id.buttonFindAddress));
        Search2Fragment search = screen(shell, Search2Fragment.class);
        click(rowWith(search.getView().findViewById(R.id.recyclerViewSearch), "Nasi Lemak").findViewById(R.id.textviewFoodName));
        assertTrue(follow(shell) instanceof LoginActivity);
    }

    @Test
    public void legacyHomeShowsOurPicksAndAShortcutSearchesItsServiceType() throws Exception {
        MainActivity shell = legacyShellAsAlice();
        HomeFragment home = screen(shell, HomeFragment.class);
        RecyclerView picks = home.getView().findViewById(R.id.recyclerViewOurPicks);
        // The returned rows are not used; these calls only look up the two picks on the legacy
        // home.
        rowWith(picks, "Nasi Lemak");
        rowWith(picks, "Peranakan Dinner Table");

        click(home.getView().findViewById(R.id.buttonDineAtHostPlace));
        SearchFragment search = screen(shell, SearchFragment.class);
        click(search.getView().findViewById(R.id.btnSearch));
        // The legacy search shows its results in a separate Activity, which follow returns once it
        // has been started.
        Activity results = follow(shell);
        RecyclerView list = results.findViewById(R.id.recyclerView);
        // Legacy result rows hold their title in textFoodName, not textviewFoodName, hence the
        // explicit id.
        waitFor("the dine-in dishes", () -> titles(list, R.id.textFoodName).equals(List.of("Peranakan Dinner Table", "Fish Head Curry Night")));
    }

    @Test
    public void legacySearchFiltersTheResultsByCuisine() throws Exception {
        MainActivity shell = legacyShellAsAlice();
        click(shell.findViewById(R.id.bottomBarSearch));
        SearchFragment search = screen(shell, SearchFragment.class);
        click(search.getView().findViewById(R.id.buttonDeliverySelfCollection));
        click(search.getView().findViewById(R.id.btnSearch));
        Activity results = follow(shell);
        RecyclerView list = results.findViewById(R.id.recyclerView);
        // Four delivery dishes are listed before the cuisine filter narrows them to two.
        waitFor("the delivery dishes", () -> titles(list, R.id.textFoodName).size() == 4);

        click(results.findViewById(R.id.buttonFilterBy));
        // followForResult records the request intent so that finishFor can later pass the filter
        // screen's result back.
        Activity filter = followForResult(results);
        click(filter.findViewById(R.id.buttonTypeOfCuisines));
        ListView cuisines = ShadowDialog.getLatestDialog().findViewById(R.id.listViewItem);
        click((View) find(cuisines, "Indian").getParent());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDone));
        click(filter.findViewById(R.id.buttonApply));
        // The result is handed to the results screen through receiveResult once the filter screen
        // is finishing, and only then is the list checked again.
        finishFor(results, filter);
        waitFor("the Indian delivery dishes", () -> titles(list, R.id.textFoodName).equals(List.of("Chicken Biryani", "Vegetarian Thali")));
    }

    @Test
    public void legacyDishPageShowsThePriceOfTheChosenDateAndLikesTheDish() throws Exception {
        MainActivity shell = legacyShellAsAlice();
        Activity dish = openLegacyDish(shell, "Nasi Lemak");
        View root = dish.getWindow().getDecorView();
        assertEquals("$10.00 - $12.00", text(root, R.id.textPrice));
        click(dish.findViewById(R.id.layoutBookingTouchTarget));
        // pickLegacyDateTime looks up the day as "d MMM yyyy" and the time in the "12PM" form used
        // by the legacy picker.
        pickLegacyDateTime(nextSaturday(), "12PM");
        waitFor("the Saturday price", () -> "$12.00".equals(text(root, R.id.textPrice)));

        click(dish.findViewById(R.id.ibtnFavourite));
        waitFor("the like stored", () -> likes(1) == 1);
    }

    /**
     * Counts the food_likes rows for the dish that belong to user id 1, so the count is 0 or 1
     * unless duplicate rows are stored.
     */
    private int likes(int foodId) {
        return (int) rows("food_likes", "food_id", foodId).stream().filter(r -> r.get("user_id").getAsInt() == 1).count();
    }
}
