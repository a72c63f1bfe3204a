/*
 * Robolectric tests of the review flows, built on the AfterPurchaseSupport helpers for sign-in,
 * bookings, ratings and dialogs. The write tests make a completed booking, rate it and add text,
 * submit, and then find the stored "host_review" for that booking through review(). Robolectric
 * does not deliver activity results, so the tests pass the finished review activity's result back
 * to the shell with receiveResult, and the bookings list then updates. The read-and-report tests
 * open the seeded review of booking DI-0001 and check the first row of the "reports" table. Legacy
 * variants go through MainActivity, MyBookingsFragment and MyReviewsFragment.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.google.gson.JsonObject;

import org.junit.Test;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.ReadReviewActivity;
import sg.obsatix.dineinn.activities.ReadReviewActivity2;
import sg.obsatix.dineinn.activities.WriteReviewActivity;
import sg.obsatix.dineinn.activities.WriteReviewActivity2;
import sg.obsatix.dineinn.adapters.DineInnFragmentPagerAdapter;
import sg.obsatix.dineinn.fragments.MyBookingsFragment;
import sg.obsatix.dineinn.fragments.MyReviewsFragment;

/** Writing a review of the chef, reading and reporting one, (legacy) reviews about me and by me. */
public class ReviewJobTest extends AfterPurchaseSupport {

    /** The stored review of {@code type} for the booking. */
    private JsonObject review(String type, String refNo) {
        // The booking ref is turned into its stored id. The first review matching both type and
        // booking is returned, or null when there is none.
        int bookingId = booking(refNo).get("id").getAsInt();
        return server.store().table("reviews").stream().filter(r -> type.equals(r.get("review_type").getAsString())
                && r.get("booking_id").getAsInt() == bookingId).findFirst().orElse(null);
    }

    /** Writing a review, where the chef reviewed Alice first: she reviews the chef once, then reads the chef's review. */
    @Test
    public void theChefIsReviewedOnceEveryRatingIsGiven() {
        LandingActivity_2 shell = signInAsAlice();
        String ref = completedBooking();
        // A "user_review" from host 2 about user 1 is seeded for the same booking, so the chef has
        // already reviewed Alice before she opens the chef's review screen.
        JsonObject byChef = new JsonObject();
        byChef.addProperty("id", 99);
        byChef.addProperty("review_type", "user_review");
        byChef.addProperty("booking_id", booking(ref).get("id").getAsInt());
        byChef.addProperty("user_id", 1);
        byChef.addProperty("host_id", 2);
        byChef.addProperty("content", "A pleasure to cook for.");
        server.store().table("reviews").add(byChef);
        RecyclerView bookings = myBookings(shell);
        click(row(bookings, ref).findViewById(R.id.buttonReviewChef));
        Activity write = follow(shell);
        assertTrue(write instanceof WriteReviewActivity2);
        rate(write.findViewById(R.id.ratingBarFood), 5);
        rate(write.findViewById(R.id.ratingBarValueForMoney), 4);
        rate(write.findViewById(R.id.ratingBarCommunication), 5);
        type(write.findViewById(R.id.editTextReview), "Generous portions and a warm welcome.");
        // Submit stays disabled until all four bars are rated; accuracy is rated last to show that
        // gate.
        assertFalse("submit waits for the accuracy rating", write.findViewById(R.id.buttonSubmitReview).isEnabled());

        rate(write.findViewById(R.id.ratingBarAccuracy), 4);
        assertTrue(write.findViewById(R.id.buttonSubmitReview).isEnabled());
        click(write.findViewById(R.id.buttonSubmitReview));
        waitFor("the review to be sent", write::isFinishing);
        // The launch recorded by the shell is answered with the review activity's own result code
        // and intent, so the shell's result handling runs and shows the thanks dialog.
        shadowOf(shell).receiveResult(shadowOf(shell).getNextStartedActivityForResult().intent, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        waitFor("the thanks", () -> dialogWith(shell.getString(R.string.msg_successful_review)) != null);
        JsonObject stored = review("host_review", ref);
        assertEquals("Generous portions and a warm welcome.", stored.get("content").getAsString());
        assertEquals(5, stored.get("food_rating").getAsInt());
        assertEquals(4, stored.get("accuracy_rating").getAsInt());
        // Once the result is handled, the booking row shows Read review in place of Review chef.
        waitFor("Read review in place of Review chef", () -> row(bookings, ref).findViewById(R.id.buttonReadReview).isShown()
                && !row(bookings, ref).findViewById(R.id.buttonReviewChef).isShown());
    }

    @Test
    public void aReviewIsReadAndReported() {
        LandingActivity_2 shell = signInAsAlice();
        // Booking DI-0001 is seeded with the chef's review of Alice, which this screen shows under
        // the chef's kitchen name.
        click(row(myBookings(shell), "DI-0001").findViewById(R.id.buttonReadReview));
        Activity read = follow(shell);
        assertTrue(read instanceof ReadReviewActivity2);
        assertEquals("Alice was punctual and a lovely guest.", ((TextView) read.findViewById(R.id.textReview)).getText().toString());
        assertEquals("Aunty Mei's Kitchen", ((TextView) read.findViewById(R.id.textUserFullName)).getText().toString());
        click(read.findViewById(R.id.buttonFlagReview));
        confirm();
        waitFor("the report", () -> dialogWith("We will look into this review") != null);
        // The report is the table's first row and points at the seeded "user_review" with id 2,
        // reported by user 1.
        JsonObject report = server.store().table("reports").get(0);
        assertEquals("user_review", report.get("target_type").getAsString());
        assertEquals(2, report.get("target_id").getAsInt());
        assertEquals(1, report.get("reporter_id").getAsInt());
    }

    @Test
    public void legacyTheChefIsReviewedFromMyBookings() {
        MainActivity main = legacyShellForAlice();
        String ref = completedBooking();
        drawer(main, main.getString(R.string.navbar_my_bookings));
        click(row(shown(main, MyBookingsFragment.class).getView().findViewById(R.id.recyclerView), ref).findViewById(R.id.buttonWriteReview));
        Activity write = follow(main);
        assertTrue(write instanceof WriteReviewActivity);
        // The legacy screen is given the top rating on all four bars before the text is typed and
        // the review is submitted.
        for (int bar : new int[]{R.id.ratingBarFood, R.id.ratingBarValueForMoney, R.id.ratingBarCommunication, R.id.ratingBarAccuracy}) {
            rate(write.findViewById(bar), 5);
        }
        type(write.findViewById(R.id.editTextReview), "Lovely evening.");
        click(write.findViewById(R.id.buttonSubmitReview));
        waitFor("the review to be sent", write::isFinishing);
        assertEquals("Lovely evening.", review("host_review", ref).get("content").getAsString());

        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadowOf(write).getResultCode(), shadowOf(write).getResultIntent());
        View guest = shown(main, MyBookingsFragment.class).getChildFragmentManager().getFragments().get(0).getView();
        click(((TabLayout) guest.findViewById(R.id.layoutTab)).getTabAt(2).view);   // every page shows the review, not only the first
        // The completed page's list is taken from the pager adapter's fragment at index 2, the tab
        // just selected.
        RecyclerView completed = ((DineInnFragmentPagerAdapter) ((ViewPager) guest.findViewById(R.id.viewPager)).getAdapter()).getItem(2).getView().findViewById(R.id.recyclerView);
        waitFor("no Write review on the completed page", () -> !row(completed, ref).findViewById(R.id.buttonWriteReview).isShown());
    }

    @Test
    public void legacyAReviewIsReadAndReportedFromMyBookings() {
        MainActivity main = legacyShellForAlice();
        drawer(main, main.getString(R.string.navbar_my_bookings));
        click(row(shown(main, MyBookingsFragment.class).getView().findViewById(R.id.recyclerView), "DI-0001").findViewById(R.id.buttonReadReview));
        Activity read = follow(main);
        assertTrue(read instanceof ReadReviewActivity);
        assertEquals("Alice was punctual and a lovely guest.", ((TextView) read.findViewById(R.id.textReview)).getText().toString());
        click(read.findViewById(R.id.buttonFlagReview));
        confirm();
        waitFor("the report", () -> dialogWith("We will look into this review") != null);
        assertEquals(2, server.store().table("reports").get(0).get("target_id").getAsInt());
    }

    @Test
    public void legacyMyReviewsShowReviewsAboutMeAndByMe() {
        MainActivity main = legacyShellForAlice();
        drawer(main, main.getString(R.string.navbar_my_reviews));
        MyReviewsFragment tabs = shown(main, MyReviewsFragment.class);
        ViewPager pager = tabs.getView().findViewById(R.id.viewPager);
        // The pager's first child holds the reviews about Alice; the report made from it targets a
        // "user_review".
        RecyclerView aboutMe = pager.getChildAt(0).findViewById(R.id.recyclerView);
        click(row(aboutMe, "Alice was punctual").findViewById(R.id.buttonFlagReview));
        confirm();
        waitFor("the report", () -> dialogWith("We will look into this review") != null);
        assertEquals("user_review", server.store().table("reports").get(0).get("target_type").getAsString());

        click(((TabLayout) tabs.getView().findViewById(R.id.layoutTab)).getTabAt(1).view);
        // The result of row() is not used: looking up Alice's own review on the second tab is that
        // tab's whole check.
        row(pager.getChildAt(1).findViewById(R.id.recyclerView), "Every dish was wonderful");
    }
}
