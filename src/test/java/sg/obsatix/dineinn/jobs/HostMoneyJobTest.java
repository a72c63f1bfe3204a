/*
 * Exercises the host's money screens: bank accounts for payouts, reached from the dashboard payout
 * tab, from About host and from the legacy My account tab, plus reward points. Tests tap through
 * each screen, use ShadowDialog.getLatestDialog to press the buttons of whatever dialog opened
 * last, and check the server store's payout_preferences and host_points_transactions tables.
 * Results of child screens go back to the list that opened them through returnResult, and the list
 * then reloads. Two tests also scan the captured logs to check that no bank account number appears
 * in a logged request address.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddNewPayoutPreferenceActivity;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.HostRedeemActivity;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.ManageAboutHostActivity;
import sg.obsatix.dineinn.activities.PayoutPreferenceActivity;
import sg.obsatix.dineinn.fragments.ChefDBPayoutFragment;
import sg.obsatix.dineinn.fragments.ChefDBPointFragment;
import sg.obsatix.dineinn.fragments.ManageHostProfileFragment2;
import sg.obsatix.dineinn.fragments.MyAccountFragment;
import sg.obsatix.dineinn.fragments.MyAccountPayoutPreferencesFragment;

/** Host jobs about money: payout bank accounts (also their legacy screens) and reward points. */
public class HostMoneyJobTest extends HostProfileMoneySupport {

    /**
     * The drawer position of My account in the legacy shell, passed to openLegacy.
     */
    private static final int LEGACY_DRAWER_MY_ACCOUNT = 5;

    /** Payout tab: add a second bank account, make it the default, then remove the old one. */
    @Test
    public void managePayoutAccounts() {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_PAYOUT);
        View payout = fragment(dashboard, ChefDBPayoutFragment.class).getView();
        RecyclerView list = payout.findViewById(R.id.recyclerViewPayout);
        // The chef starts with one seeded bank account, ending in 5678.
        waitFor("the bank account", () -> rows(list) == 1);
        assertTrue(texts(row(list, 0)).contains("Account ending in 5678"));

        click(payout.findViewById(R.id.ibtnAddPayoutMethod));
        Activity add = follow(dashboard);
        fillBankAccount(add, "7171", "081", "Mei Lim", "123456789");
        click(add.findViewById(R.id.buttonSave));
        waitForDialog("Saved successfully.");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // returnResult passes the add screen's result back to the dashboard. Only after that does
        // the list reload to two rows.
        returnResult(dashboard, add);
        waitFor("the new account", () -> rows(list) == 2);
        List<JsonObject> accounts = server.store().table("payout_preferences");
        JsonObject added = accounts.get(1);
        // Bank and branch codes are joined by a hyphen into routing_number, and last4 comes from
        // the account number: 123456789 gives 6789.
        assertEquals("7171-081", added.get("routing_number").getAsString());
        assertEquals("6789", added.get("last4").getAsString());
        assertEquals("Mei Lim", added.get("account_holder_name").getAsString());
        // A newly added account is not made the default.
        assertFalse(added.get("default_for_currency").getAsBoolean());

        click(row(list, 1).findViewById(R.id.layoutSetAsDefault));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        // added is the store's own row object, so polling it shows the server's change directly.
        waitFor("the new default", () -> added.get("default_for_currency").getAsBoolean());
        assertFalse(accounts.get(0).get("default_for_currency").getAsBoolean());

        // This waits for the reload caused by the default change to finish before row 0 is tapped.
        waitForLoading();
        // Row 0 is still the old account ending in 5678, so that is the one removed.
        click(row(list, 0).findViewById(R.id.buttonDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        waitForDialog("Your bank account has been removed.");
        assertEquals(1, accounts.size());
        // The only row left is the same store object as the added account.
        assertEquals(added, accounts.get(0));
        waitFor("the list without it", () -> rows(list) == 1);
        assertTrue(texts(row(list, 0)).contains("Account ending in 6789"));
    }

    /** A chef's first bank account: the address and postal code are asked too; each field is stored as typed. */
    @Test
    public void firstPayoutAccountIsStoredAsTyped() {
        // This host has no bank account yet, so the form also asks for the address and postal
        // code.
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_PAYOUT, "raj@example.com", "raj12345");
        View payout = fragment(dashboard, ChefDBPayoutFragment.class).getView();
        RecyclerView list = payout.findViewById(R.id.recyclerViewPayout);
        click(payout.findViewById(R.id.ibtnAddPayoutMethod));
        Activity add = follow(dashboard);
        fillBankAccount(add, "7339", "501", "Kumar & Sons Catering", "501234567");
        type((EditText) add.findViewById(R.id.editTextAddress), "Blk 501 Jurong West St 51 #08-220");
        type((EditText) add.findViewById(R.id.editTextPostalCode), "640501");
        click(add.findViewById(R.id.buttonSave));
        waitForDialog("Saved successfully.");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        returnResult(dashboard, add);
        waitFor("the account", () -> rows(list) == 1);
        // Index 1, because index 0 of the shared table holds the other host's seeded account.
        JsonObject added = server.store().table("payout_preferences").get(1);
        assertEquals("Blk 501 Jurong West St 51 #08-220", added.get("address").getAsString());
        assertEquals("640501", added.get("postal_code").getAsString());
        // The row shows the holder name as typed, ampersand included.
        assertTrue(texts(row(list, 0)).contains("Kumar & Sons Catering"));
        assertBankDetailsOnlyInTheBody();
    }

    /** Payout refusals: the app refuses an account without a holder name; the server a too short account number. */
    @Test
    public void payoutAccountWithMissingFieldsIsRefused() {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_PAYOUT);
        click(fragment(dashboard, ChefDBPayoutFragment.class).getView().findViewById(R.id.ibtnAddPayoutMethod));
        Activity add = follow(dashboard);
        // An empty holder name is refused in the app before any request is sent.
        fillBankAccount(add, "7171", "081", "", "123456789");
        click(add.findViewById(R.id.buttonSave));
        waitForDialog("Please enter the account holder's name.");

        closeDialog();
        // After closing the dialog, all four fields are typed again and only the account number is
        // made too short.
        fillBankAccount(add, "7171", "081", "Mei Lim", "1234");
        click(add.findViewById(R.id.buttonSave));
        waitForDialog("The account number must have 6 to 17 digits.");
        // Both attempts leave only the seeded account in the store, and the form stays open.
        assertEquals(1, server.store().table("payout_preferences").size());
        assertFalse(add.isFinishing());
    }

    /** Payouts from About host: "add a payout preference" saves the profile and opens the payout preferences. */
    @Test
    public void payoutPreferencesFromAboutHost() {
        ManageAboutHostActivity about = openAboutHost();
        View form = fragment(about, ManageHostProfileFragment2.class).getView();
        // This waits for the profile to load before tapping add-payout, which saves the profile on
        // its way to the payout screen.
        waitFor("the profile", () -> text(form, R.id.editTextNameOfListing).equals("Aunty Mei's Kitchen"));
        click(form.findViewById(R.id.layoutAddNewPayoutPreference));
        PayoutPreferenceActivity payouts = (PayoutPreferenceActivity) follow(about);
        RecyclerView list = fragment(payouts, ChefDBPayoutFragment.class).getView().findViewById(R.id.recyclerViewPayout);
        waitFor("the bank account", () -> rows(list) == 1);
        assertTrue(texts(row(list, 0)).contains("Account ending in 5678"));
    }

    /** Payouts, legacy: MainActivity, "My account", payout tab: a second bank account is added and listed. */
    @Test
    public void addPayoutAccountInLegacyShell() {
        MainActivity main = openLegacy(LEGACY_DRAWER_MY_ACCOUNT);
        // The tab layout is read from the fragment's tabLayout field, and tab 2 is the payout
        // list.
        click(((TabLayout) field(fragment(main, MyAccountFragment.class), "tabLayout")).getTabAt(2).view);
        View payout = fragment(main, MyAccountPayoutPreferencesFragment.class).getView();
        RecyclerView list = payout.findViewById(R.id.recyclerViewPayout);
        waitFor("the bank account", () -> rows(list) == 1);

        click(payout.findViewById(R.id.ibtnAddPayoutMethod));
        Activity add = follow(main);
        assertTrue(add instanceof AddNewPayoutPreferenceActivity);
        fillBankAccount(add, "7171", "081", "Mei & Sons Catering", "123456789");
        click(add.findViewById(R.id.buttonSave));
        waitForDialog("Saved successfully.");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        returnResult(main, add);
        waitFor("the new account", () -> rows(list) == 2);
        assertTrue(texts(row(list, 1)).contains("Account ending in 6789"));
        assertTrue(texts(row(list, 1)).contains("Mei & Sons Catering"));
        // The legacy add screen stores the same joined routing number as the dashboard's screen.
        assertEquals("7171-081", server.store().table("payout_preferences").get(1).get("routing_number").getAsString());
        assertBankDetailsOnlyInTheBody();
    }

    /** The app logs each request's address: no bank detail is in one. */
    private static void assertBankDetailsOnlyInTheBody() {
        // This fails if any captured log line carries an account_number= parameter.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("account_number=")));
    }

    /**
     * Types the bank code, branch code, holder name and account number, replacing what each field
     * held before.
     */
    private static void fillBankAccount(Activity add, String bank, String branch, String holder, String number) {
        type((EditText) add.findViewById(R.id.editTextBankCode), bank);
        type((EditText) add.findViewById(R.id.editTextBranchCode), branch);
        type((EditText) add.findViewById(R.id.editTextAccountHolderName), holder);
        type((EditText) add.findViewById(R.id.editTextAccountNumber), number);
    }

    /** Points tab shows 680 points; one 500-point reward is redeemed; the balance and the history follow. */
    @Test
    public void redeemRewardPoints() {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_POINT);
        View points = fragment(dashboard, ChefDBPointFragment.class).getView();
        // The seeded balance for this host is 680 points.
        waitFor("the balance", () -> text(points, R.id.textViewTotalPoint).startsWith("680"));
        HostRedeemActivity redeem = openRewards(dashboard, points);
        RecyclerView rewards = redeem.findViewById(R.id.recyclerView);
        // Row 1 is the 500-point reward.
        click(row(rewards, 1).findViewById(R.id.buttonRedeem));
        // The redeem dialog starts with a quantity of 1.
        assertEquals("1", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.textQuantity));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonRedeem));
        // btnYes confirms the redemption, and only then is the request sent.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        waitForDialog("Your reward has been redeemed.");
        List<JsonObject> moves = server.store().table("host_points_transactions");
        // The redemption is the newest transaction in the table: a subtraction of 500 points.
        JsonObject spent = moves.get(moves.size() - 1);
        assertEquals("subtraction", spent.get("mode").getAsString());
        assertEquals(500, spent.get("points_used").getAsInt());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // The redeem screen shows the new balance right away: 680 minus 500 is 180.
        assertTrue(text(redeem.getWindow().getDecorView(), R.id.textViewTotalPoint).startsWith("180"));

        click(redeem.findViewById(R.id.buttonBack));
        // The returned result makes the points tab reload, and it then shows 180 as well.
        returnResult(dashboard, redeem);
        waitFor("the new balance", () -> text(points, R.id.textViewTotalPoint).startsWith("180"));
    }

    /** Reward refusals: a reward above the balance can't be chosen; one the balance no longer covers is refused by the server. */
    @Test
    public void notEnoughPointsToRedeem() {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_POINT);
        View points = fragment(dashboard, ChefDBPointFragment.class).getView();
        waitFor("the balance", () -> text(points, R.id.textViewTotalPoint).startsWith("680"));
        HostRedeemActivity redeem = openRewards(dashboard, points);
        RecyclerView rewards = redeem.findViewById(R.id.recyclerView);
        // Row 2's reward costs more than 680, so the dialog's redeem button is disabled.
        click(row(rewards, 2).findViewById(R.id.buttonRedeem));
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.buttonRedeem).isEnabled());
        closeDialog();

        // meanwhile 300 points were spent elsewhere: 380 are left while the screen still shows 680
        JsonObject elsewhere = new JsonObject();
        elsewhere.addProperty("host_id", 1);
        elsewhere.addProperty("mode", "subtraction");
        elsewhere.addProperty("points_used", 300);
        server.store().table("host_points_transactions").add(elsewhere);
        // The table size is recorded after the outside spend, so the final check proves the
        // refused redemption added nothing.
        int before = server.store().table("host_points_transactions").size();
        click(row(rewards, 1).findViewById(R.id.buttonRedeem));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonRedeem));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        // The screen still shows 680, but the server's balance is 680 minus 300, which is 380.
        // That is under the 500 needed, so the server refuses the redemption.
        waitForDialog("You need 500 points for this, but you have 380.");
        assertEquals(before, server.store().table("host_points_transactions").size());
    }

    private HostRedeemActivity openRewards(ChefDashboardActivity dashboard, View points) {
        click(points.findViewById(R.id.TextviewRedeemPoint));
        HostRedeemActivity redeem = (HostRedeemActivity) follow(dashboard);
        RecyclerView rewards = redeem.findViewById(R.id.recyclerView);
        // This waits for all three reward rows before the list is used.
        waitFor("the rewards", () -> rows(rewards) == 3);
        return redeem;
    }
}
