/*
 * Drives the app's social screens end to end against the in-process test server: each test signs
 * in, moves through the drawer and taps views, then checks either the screen or the rows in the
 * server store's tables (host_likes, post_likes, poll_votes, reports). Tests on the newer
 * LandingActivity_2 shell reach Aunty Mei's profile through openMeiFromAFavouriteDish; the legacy
 * tests start from MainActivity and browse hosts. Some tests change the store directly between
 * taps to act as another device. The screen is then out of date, and the server's refusal is
 * expected in a dialog. Results that depend on a server reply are waited for rather than asserted
 * at once.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChatActivity2;
import sg.obsatix.dineinn.activities.HostFullInfoActivity;
import sg.obsatix.dineinn.activities.HostMenuActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.ReviewsActivity;
import sg.obsatix.dineinn.activities.UserActivity;
import sg.obsatix.dineinn.fragments.BrowseAllHostsFragment;
import sg.obsatix.dineinn.fragments.ChefAboutFragment;
import sg.obsatix.dineinn.fragments.ChefMenuFragment;
import sg.obsatix.dineinn.fragments.ChefPostFragment;
import sg.obsatix.dineinn.fragments.ChefProfileFragment;
import sg.obsatix.dineinn.fragments.ChefReviewFragment;
import sg.obsatix.dineinn.fragments.FeedFragment;
import sg.obsatix.dineinn.fragments.FoodDetailFragment;
import sg.obsatix.dineinn.fragments.LikedFood2Fragment;
import sg.obsatix.dineinn.fragments.LikedFoodFragment;
import sg.obsatix.dineinn.fragments.LikedHostsFragment;
import sg.obsatix.dineinn.fragments.LikedHostsFragment2;
import sg.obsatix.dineinn.fragments.MyAccount2Fragment;
import sg.obsatix.dineinn.fragments.MyLikesFragment;

/** A chef's profile, follow, report, favourites, the community feed. */
public class SocialJobTest extends SocialSupport {

    /** Favourite dish, its chef's name, then the profile's tabs Menu, About, Reviews and Posts. */
    @Test
    public void guestBrowsesAChefProfileAndItsTabs() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        // The profile's data arrives after the fragment is shown, so the shop name is waited for
        // before the tabs are used.
        ChefProfileFragment profile = openMeiFromAFavouriteDish(shell);
        View page = profile.getView();
        waitForText(page, "Aunty Mei's Kitchen");

        TabLayout tabs = page.findViewById(R.id.tabLayoutViewPager);
        // The later clicks rely on this tab order: 0 Menu, 1 About, 2 Reviews, 3 Posts.
        assertEquals("Menu", tabs.getTabAt(0).getText().toString());
        // Menu is the tab selected on opening, so its fragment is checked without a click.
        waitForText(screen(shell, ChefMenuFragment.class).getView(), "Nasi Lemak");
        click(tabs.getTabAt(1).view);
        View about = screen(shell, ChefAboutFragment.class).getView();
        assertTrue(about.isShown());
        // Alice is a guest on this profile, not its chef, so the edit button must stay hidden.
        assertFalse("only the chef edits her About", about.findViewById(R.id.buttonEditAbout).isShown());
        click(tabs.getTabAt(2).view);
        RecyclerView reviews = screen(shell, ChefReviewFragment.class).getView().findViewById(R.id.recyclerView);
        // The count is exactly one, Alice's own review.
        waitFor("Alice's review", () -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() == 1);
        click(tabs.getTabAt(3).view);
        waitForText(screen(shell, ChefPostFragment.class).getView(), "Which dish should I add to the dinner table next month?");
        RecyclerView posts = screen(shell, ChefPostFragment.class).getView().findViewById(R.id.recycerViewPost);
        // The post is found by its text rather than by its position in the list.
        View liked = rowWith(posts, "Fresh buah keluak arrived today. Ayam buah keluak is back on the menu this weekend!");
        click(liked.findViewById(R.id.buttonImageLike)); // Alice likes it already: a tap unlikes it
        // This post has id 1, so once the unlike is stored no post_likes row for post 1 is left.
        waitFor("the post unliked", () -> rows("post_likes", "post_id", 1).isEmpty());

        click(page.findViewById(R.id.imageButtonMessage)); // the chat, from the profile
        // The message button starts a new activity, and that activity must be the chat screen.
        Activity chat = follow(shell);
        assertTrue(chat instanceof ChatActivity2);
        waitForText(chat.getWindow().getDecorView(), "Hi Alice! Yes, Saturdays from 7pm.");
    }

    /** Mei's profile says "Following"; the guest unfollows and follows again. */
    @Test
    public void guestUnfollowsAndFollowsAChef() throws Exception {
        ChefProfileFragment profile = openMeiFromAFavouriteDish(shellAs("alice@example.com", "alice123"));
        TextView follow = profile.getView().findViewById(R.id.buttonFollow);
        // Alice already follows Mei in the starting data, so the button begins as "Following".
        waitFor("the profile", () -> "Following".contentEquals(follow.getText()));
        click(follow);
        waitFor("the unfollow", () -> "Follow".contentEquals(follow.getText()));
        assertEquals("Host unliked", ShadowToast.getTextOfLatestToast());
        // Alice has user id 1 and follows only Mei, so the unfollow leaves her no host_likes rows
        // at all.
        assertEquals(0, rows("host_likes", "user_id", 1).size());
        click(follow);
        waitFor("the follow", () -> "Following".contentEquals(follow.getText()));
        // After the second tap, Mei (host id 1) has exactly one follower row again, not two.
        assertEquals(1, rows("host_likes", "host_id", 1).size());
    }

    /** Follow rules: on a screen that is out of date, following twice or unfollowing a chef not followed is refused. */
    @Test
    public void followingTwiceOrUnfollowingAChefNotFollowedIsRefused() throws Exception {
        ChefProfileFragment profile = openMeiFromAFavouriteDish(shellAs("alice@example.com", "alice123"));
        TextView follow = profile.getView().findViewById(R.id.buttonFollow);
        waitFor("the profile", () -> "Following".contentEquals(follow.getText()));
        // With the table cleared, the screen still says "Following", so the tap sends an unfollow
        // for a follow the server no longer has.
        server.store().table("host_likes").clear(); // unfollowed meanwhile on another device
        click(follow);
        waitFor("the refusal", () -> dialogText().contains("You don't follow Aunty Mei's Kitchen."));
        ShadowDialog.getLatestDialog().dismiss();
        // A refused unfollow leaves the button text as it was.
        assertEquals("Following", follow.getText().toString());

        // Reopening the profile reloads the follow state from the store, which now shows "Follow".
        profile = openMeiFromAFavouriteDish((LandingActivity_2) profile.getActivity());
        TextView follow2 = profile.getView().findViewById(R.id.buttonFollow);
        waitFor("the profile", () -> "Follow".contentEquals(follow2.getText()));
        JsonObject again = new JsonObject(); // followed meanwhile on another device
        again.addProperty("user_id", 1);
        again.addProperty("host_id", 1);
        // The row is added by hand, so the tap on "Follow" asks for a follow that already exists.
        server.store().table("host_likes").add(again);
        click(follow2);
        waitFor("the refusal", () -> dialogText().contains("You already follow Aunty Mei's Kitchen."));
        // The refused follow adds no second row.
        assertEquals(1, rows("host_likes", "host_id", 1).size());
    }

    /** The report button asks first, then hosts/{id}/report stores the report and the answer is shown. */
    @Test
    public void guestReportsAChef() throws Exception {
        ChefProfileFragment profile = openMeiFromAFavouriteDish(shellAs("alice@example.com", "alice123"));
        waitForText(profile.getView(), "Aunty Mei's Kitchen");
        click(profile.getView().findViewById(R.id.buttonReport));
        // Nothing is sent until the confirmation dialog is accepted.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        waitFor("the answer", () -> dialogText().contains("Thank you. Our team will review your report."));
        // The reports table starts empty, so the new report is its first row.
        JsonObject report = server.store().table("reports").get(0);
        // Reporter 1 is Alice, and target 1 with type "host" is Mei's kitchen.
        assertEquals(1, report.get("reporter_id").getAsInt());
        assertEquals("host", report.get("target_type").getAsString());
        assertEquals(1, report.get("target_id").getAsInt());
    }

    /** The favourite dishes from the drawer, the followed chefs from the account page, into a profile. */
    @Test
    public void guestSeesHerFavouriteDishesAndFollowedChefs() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        drawer(shell, "Favourites");
        View dishes = screen(shell, LikedFood2Fragment.class).getView();
        // The like-count text appears only once the favourites list has loaded.
        waitForText(dishes, "1 likes");
        assertEquals("Peranakan Dinner Table", ((TextView) row(dishes.findViewById(R.id.recyclerView), 0)
                .findViewById(R.id.textviewFoodName)).getText().toString());

        drawer(shell, "Account");
        // The follow area on the account page opens the list of followed chefs.
        click(screen(shell, MyAccount2Fragment.class).getView().findViewById(R.id.layoutFollow));
        RecyclerView chefs = screen(shell, LikedHostsFragment2.class).getView().findViewById(R.id.recyclerView);
        View mei = row(chefs, 0);
        // Alice follows one chef, Mei.
        assertEquals(1, chefs.getAdapter().getItemCount());
        assertEquals("Aunty Mei's Kitchen", ((TextView) mei.findViewById(R.id.tvItemHostName)).getText().toString());
        click(mei);
        // Tapping the row opens the same profile screen as the favourite-dish path.
        waitForText(screen(shell, ChefProfileFragment.class).getView(), "Aunty Mei's Kitchen");
    }

    /** The feed from the drawer; like two posts and unlike one, vote in a poll, share a post. */
    @Test
    public void guestLikesVotesAndSharesInTheFeed() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        drawer(shell, "Feed");
        RecyclerView posts = screen(shell, FeedFragment.class).getView().findViewById(R.id.recyclerViewPost);
        // Row 0 is Raj's post with id 3, and row 1 is the poll post with id 2.
        View raj = row(posts, 0);
        assertEquals("Biryani day! The dum has been sealed for two hours.",
                ((TextView) raj.findViewById(R.id.textViewContent)).getText().toString());
        click(raj.findViewById(R.id.buttonImageLike));
        waitFor("the like", () -> rows("post_likes", "post_id", 3).size() == 1);
        assertEquals("1", ((TextView) row(posts, 0).findViewById(R.id.textViewNumLike)).getText().toString());

        RecyclerView answers = row(posts, 1).findViewById(R.id.recyclerViewPoll);
        // Answer index 1 is stored under ref ANS-0002, as the next lines check.
        click(row(answers, 1));
        waitFor("the vote", () -> rows("poll_votes", "user_id", 1).size() == 1);
        assertEquals("ANS-0002", rows("poll_votes", "user_id", 1).get(0).get("answer_ref_no").getAsString());
        // The percentage text is written with a space before the sign.
        assertEquals("50 %", ((TextView) row(answers, 1).findViewById(R.id.textViewPercent)).getText().toString());

        click(row(posts, 0).findViewById(R.id.buttonImageShare));
        // The share goes through a chooser. The link sits in the wrapped intent's text and is
        // built from the host's slug and the post's ref.
        Intent share = shadowOf(shell).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals("https://app.example/hosts/rajs-curry-house/posts/POST-0003",
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));

        click(row(posts, 1).findViewById(R.id.buttonImageLike));
        waitFor("the second like", () -> rows("post_likes", "post_id", 2).size() == 1);
        // Unliking post 3 must leave the like on post 2 in place.
        click(row(posts, 0).findViewById(R.id.buttonImageLike));
        waitFor("the first post unliked", () -> rows("post_likes", "post_id", 3).isEmpty());
        assertEquals(1, rows("post_likes", "post_id", 2).size());
        // Switching to Account and back to Feed rebuilds the feed, so the counts are read from the
        // server again.
        drawer(shell, "Account");
        drawer(shell, "Feed");
        waitFor("the reopened feed with one like less", () -> {
            RecyclerView again = screen(shell, FeedFragment.class).getView().findViewById(R.id.recyclerViewPost);
            // The check again != posts makes sure the counts come from the rebuilt list and not
            // from the old views.
            return again != posts && "0".contentEquals(((TextView) row(again, 0).findViewById(R.id.textViewNumLike)).getText())
                    && "1".contentEquals(((TextView) row(again, 1).findViewById(R.id.textViewNumLike)).getText());
        });
    }

    /** Feed rules: the voted answer can't be voted again (the app skips it; a stale poll gets the server's refusal). */
    @Test
    public void votingForTheSameAnswerAgainIsRefused() throws Exception {
        LandingActivity_2 shell = shellAs("alice@example.com", "alice123");
        drawer(shell, "Feed");
        RecyclerView posts = screen(shell, FeedFragment.class).getView().findViewById(R.id.recyclerViewPost);
        RecyclerView answers = row(posts, 1).findViewById(R.id.recyclerViewPoll);
        click(row(answers, 0));
        waitFor("the vote", () -> rows("poll_votes", "user_id", 1).size() == 1);
        // A second tap on the answer already voted sends nothing, so no dialog text appears.
        click(row(answers, 0));
        assertEquals("", dialogText());

        // The stored vote is moved to ANS-0003 while the screen still shows answer 0 as voted.
        // Answer index 2 maps to ANS-0003, so the next tap asks for the vote the server already
        // holds.
        JsonObject vote = rows("poll_votes", "user_id", 1).get(0); // moved meanwhile on another device
        vote.addProperty("answer_ref_no", "ANS-0003");
        click(row(answers, 2));
        waitFor("the refusal", () -> dialogText().contains("You already voted for this answer."));
        // The refused vote leaves the stored row unchanged.
        assertEquals("ANS-0003", vote.get("answer_ref_no").getAsString());
    }

    /** Legacy: browse all hosts, open Raj's page, follow him, report him. */
    @Test
    public void legacyBrowseAllHostsFollowAndReportAChef() throws Exception {
        MainActivity shell = legacyShellAs("alice@example.com", "alice123");
        drawer(shell, "Browse all hosts");
        RecyclerView hosts = screen(shell, BrowseAllHostsFragment.class).getView().findViewById(R.id.recyclerView);
        click(rowWith(hosts, "Raj's Curry House"));
        // The list holds both hosts, and Raj is picked by name rather than by position.
        assertEquals(2, hosts.getAdapter().getItemCount());
        Activity page = follow(shell);
        assertTrue(page instanceof UserActivity);
        waitForText(page.getWindow().getDecorView(), "Raj's Curry House");

        click(page.findViewById(R.id.buttonLike));
        // Raj is host 2, whom Alice does not follow at the start, so the tap stores a new follow.
        waitFor("the follow", () -> rows("host_likes", "host_id", 2).size() == 1);
        assertEquals("Host liked", ShadowToast.getTextOfLatestToast());
        // Raj's follower count goes from none to 1.
        assertEquals("1", ((TextView) page.findViewById(R.id.textNumLikes)).getText().toString());

        click(page.findViewById(R.id.layoutReportHost));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        waitFor("the answer", () -> dialogText().contains("Thank you. Our team will review your report."));
        // This report targets Raj, host id 2.
        assertEquals(2, server.store().table("reports").get(0).get("target_id").getAsInt());
    }

    /** Legacy: a chef's page leads to the full information, the menu and the reviews. */
    @Test
    public void legacyChefPageOpensInfoMenuAndReviews() throws Exception {
        MainActivity shell = legacyShellAs("alice@example.com", "alice123");
        drawer(shell, "Browse all hosts");
        RecyclerView hosts = screen(shell, BrowseAllHostsFragment.class).getView().findViewById(R.id.recyclerView);
        click(rowWith(hosts, "Aunty Mei's Kitchen"));
        Activity page = follow(shell);
        String shop = "Aunty Mei's Kitchen";
        waitForText(page.getWindow().getDecorView(), shop);

        click(page.findViewById(R.id.buttonSeeHostFullInfo));
        // Each button below is tapped on the chef page, not on the screen just opened, so each new
        // activity is read as started from that page.
        Activity info = follow(page);
        assertTrue(info instanceof HostFullInfoActivity);
        waitForText(info.getWindow().getDecorView(), shop);
        click(page.findViewById(R.id.buttonViewMenu));
        Activity menu = follow(page);
        assertTrue(menu instanceof HostMenuActivity);
        RecyclerView dishes = menu.findViewById(R.id.recyclerView);
        // The menu only needs at least one dish.
        waitFor("the dishes", () -> dishes.getAdapter() != null && dishes.getAdapter().getItemCount() > 0);
        click(page.findViewById(R.id.buttonReadReviews));
        Activity reviews = follow(page);
        assertTrue(reviews instanceof ReviewsActivity);
        RecyclerView list = reviews.findViewById(R.id.recyclerView);
        waitFor("Alice's review", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
    }

    /** Legacy: My likes with its followed-chefs and liked-dishes tabs. */
    @Test
    public void legacyMyLikesShowsFollowedChefsAndLikedDishes() throws Exception {
        MainActivity shell = legacyShellAs("alice@example.com", "alice123");
        drawer(shell, "My likes");
        View likes = screen(shell, MyLikesFragment.class).getView();
        // The followed-chefs tab is shown first, so its fragment is ready without a tab click.
        RecyclerView chefs = screen(shell, LikedHostsFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals("Aunty Mei's Kitchen", ((TextView) row(chefs, 0).findViewById(R.id.tvItemHostName)).getText().toString());
        // Tab 1 switches to the liked dishes.
        click(((TabLayout) likes.findViewById(R.id.layoutTab)).getTabAt(1).view);
        RecyclerView dishes = screen(shell, LikedFoodFragment.class).getView().findViewById(R.id.recyclerView);
        assertEquals("Peranakan Dinner Table", ((TextView) row(dishes, 0).findViewById(R.id.textFoodName)).getText().toString());
    }

    /**
     * Goes through Favourites, then the first favourite dish, then taps the chef's name on the
     * dish page. The profile fragment is returned before its data may be shown, so callers wait
     * for text themselves.
     */
    private ChefProfileFragment openMeiFromAFavouriteDish(LandingActivity_2 shell) {
        drawer(shell, "Favourites");
        LikedFood2Fragment favourites = screen(shell, LikedFood2Fragment.class);
        click(row(favourites.getView().findViewById(R.id.recyclerView), 0).findViewById(R.id.textviewFoodName));
        FoodDetailFragment dish = screen(shell, FoodDetailFragment.class);
        // The view holding the chef's name is waited for and then tapped to open her profile.
        click(waitForText(dish.getView(), "Aunty Mei's Kitchen"));
        return screen(shell, ChefProfileFragment.class);
    }
}
