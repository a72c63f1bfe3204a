/*
 * Robolectric tests that drive the app's screens through ordering and payment: filling the basket
 * from the dish page and from search, checking out one date or several with promo codes and
 * declined or accepted charges, managing saved cards and delivery addresses, and the same paths
 * through the legacy MainActivity screens. Each test taps views with helpers from DiscoverSupport
 * and waits for asynchronous results with waitFor. It then checks both the screen text and the
 * rows the test server stored, read back through rows(table, column, value). Tests that need a
 * charge to succeed call server.setPaymentsSucceed(true), and card tokenization is switched on per
 * test with Stripe.setTestTokenMode(true), which the @After method switches off again.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.stripe.android.Stripe;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddEditDeliveryAddressActivity2;
import sg.obsatix.dineinn.activities.CheckOutActivity;
import sg.obsatix.dineinn.activities.CheckOutActivity2;
import sg.obsatix.dineinn.activities.CheckOutMultipleDateActivity;
import sg.obsatix.dineinn.activities.ConfirmOrderActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.fragments.ChooseDeliveryAddressFragment;
import sg.obsatix.dineinn.fragments.FoodDetailFragment;
import sg.obsatix.dineinn.fragments.Landing2Fragment;
import sg.obsatix.dineinn.fragments.MyAccount2Fragment;
import sg.obsatix.dineinn.fragments.MyAccountFragment;
import sg.obsatix.dineinn.fragments.MyAccountPaymentMethodsFragment;
import sg.obsatix.dineinn.fragments.MyAccountPaymentMethodsFragment2;
import sg.obsatix.dineinn.fragments.Search2Fragment;

/** The basket, checkout and payment, saved cards, delivery addresses. */
public class CheckoutJobTest extends DiscoverSupport {

    @Test
    public void dishesGoIntoTheBasketFromTheDishPageAndTheSearchResults() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        FoodDetailFragment detail = openDish(shell, "Nasi Lemak");
        View v = detail.getView();
        // The same Saturday and 12:00 slot is chosen again later through the search filters, so
        // both dishes are ordered for one date and time.
        Calendar saturday = nextSaturday();
        chooseDayAndTime(detail, "12:00", saturday);
        click(v.findViewById(R.id.imageButtonPlus));
        type(v.findViewById(R.id.editTextInstructionToChef), "Less sambal");
        click(v.findViewById(R.id.buttonAddToCart));
        // basket() is read as a map from dish id to quantity. One plus tap takes the quantity from
        // 1 to 2, giving {1=2}, and the note typed for the chef is stored on the first
        // basket_foods entry.
        waitFor("the dish in the basket", () -> basket().equals(Map.of(1, 2)));
        assertEquals("Less sambal", rows("baskets", "user_id", 1).get(0).getAsJsonArray("basket_foods")
                .get(0).getAsJsonObject().get("notes").getAsString());
        // The badge counts distinct dishes, not portions: with two portions of one dish it reads
        // 1, and it reads 2 only after a second dish is added.
        TextView badge = shell.findViewById(R.id.textNumCart);
        waitFor("the cart badge", () -> badge.isShown() && "1".contentEquals(badge.getText()));

        // Back returns to the search screen, where filter chip 5 opens the day picker and chip 6
        // the time picker; the results are narrowed to the same slot before a card's add button is
        // used.
        shell.onBackPressed();
        Search2Fragment search = screen(shell, Search2Fragment.class);
        RecyclerView chips = search.getView().findViewById(R.id.recyclerViewSearchFilter);
        click(row(chips, 5));
        pickDay(saturday);
        click(row(chips, 6));
        pickTime("12:00");
        View card = rowWith(search.getView().findViewById(R.id.recyclerViewSearch), "Ayam Buah Keluak");
        click(card.findViewById(R.id.imageButtonAdd));
        // The add button on a search card adds a single portion, so the basket becomes {1=2, 2=1}.
        waitFor("both dishes in the basket", () -> basket().equals(Map.of(1, 2, 2, 1)));
        waitFor("the cart badge", () -> "2".contentEquals(badge.getText()));
    }

    @Test
    public void checkoutOfTheBasketWithDeliveryAndAPromoCodePaysAndShowsTheOrder() throws Exception {
        signIn("alice@example.com", "alice123");
        // The basket is seeded with two portions of dish 1 before the app starts, so the cart tap
        // opens the checkout straight away.
        addToBasket(1, 2, nextSaturday());
        LandingActivity_2 shell = startApp();
        click(shell.findViewById(R.id.layoutCart));
        Activity checkout = follow(shell);
        assertTrue(checkout instanceof CheckOutActivity2);
        View root = checkout.getWindow().getDecorView();
        // Two portions at $12.00 give the $24.00 subtotal. The delivery fee counts as priced only
        // once its view is shown and no longer reads $0.00.
        waitFor("the basket priced", () -> "$24.00".equals(text(root, R.id.textViewSubTotal)));
        waitFor("the delivery fee to Home", () -> checkout.findViewById(R.id.textViewDeliveryCost).isShown()
                && !"$0.00".equals(text(root, R.id.textViewDeliveryCost)));
        RecyclerView addresses = checkout.findViewById(R.id.recyclerViewAdddressItem);
        // The last row of the address list is the add-address row: it has no Edit control and
        // opens the address form, which back closes so the same checkout continues.
        View addRow = row(addresses, addresses.getAdapter().getItemCount() - 1);
        assertNull("the add-address row has no Edit", findOrNull(addRow, "Edit"));
        click(addRow);
        Activity add = follow(checkout);
        assertTrue(add instanceof AddEditDeliveryAddressActivity2);
        add.onBackPressed();

        type(checkout.findViewById(R.id.editextPromoCode), "WELCOME10");
        click(checkout.findViewById(R.id.buttonApplyPromoCode));
        // WELCOME10 takes 10% off the subtotal: 10% of $24.00 is $2.40.
        waitFor("the promo discount", () -> "-$2.40".equals(text(root, R.id.textViewPromoValue)));
        // Choosing the non-card payment option hides the card container, and choosing card payment
        // shows it again, so the booking below is paid by card.
        click(checkout.findViewById(R.id.layoutGrabPayment));
        assertFalse("GrabPay needs no card", checkout.findViewById(R.id.layoutContainerPayment).isShown());
        click(checkout.findViewById(R.id.layoutCardPayment));
        assertTrue(checkout.findViewById(R.id.layoutContainerPayment).isShown());

        server.setPaymentsSucceed(true);
        click(checkout.findViewById(R.id.buttonBook));
        assertTrue(follow(checkout) instanceof ConfirmOrderActivity);
        // The stored booking for dish 1 is checked against what the checkout still shows: the
        // delivery cost and total must equal delivery_rate_for_display and grand_total with a
        // dollar sign prepended, and a paid order leaves the basket empty.
        JsonObject booking = rows("bookings", "user_id", 1).stream().filter(b -> b.get("food_id").getAsInt() == 1).findFirst().get();
        assertEquals("Delivery", booking.get("delivery_mode").getAsString());
        assertEquals("WELCOME10", booking.get("promo_code").getAsString());
        assertEquals("$" + booking.get("delivery_rate_for_display").getAsString(), text(root, R.id.textViewDeliveryCost));
        assertEquals("$" + booking.get("grand_total").getAsString(), text(root, R.id.textViewTotal));
        assertEquals(Map.of(), basket());
    }

    @Test
    public void checkoutOfSeveralDatesRefusesAnExpiredPromoCodeAndAnUnpaidChargeThenBooksEachDate() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        // Existing bookings for dish 3 are counted first, so the later checks measure only what
        // this checkout adds.
        int booked = rows("bookings", "food_id", 3).size();
        FoodDetailFragment detail = openDish(shell, "Peranakan Dinner Table");
        Calendar saturday = nextSaturday();
        // Cloning leaves Saturday unchanged while Sunday is derived as the next day; choosing both
        // dates sends the cart to the multiple-date checkout.
        Calendar sunday = (Calendar) saturday.clone();
        sunday.add(Calendar.DAY_OF_MONTH, 1);
        chooseDayAndTime(detail, "19:00", saturday, sunday);
        click(detail.getView().findViewById(R.id.imageButtonPlus));
        click(detail.getView().findViewById(R.id.buttonAddToCart));
        Activity checkout = follow(shell);
        assertTrue(checkout instanceof CheckOutMultipleDateActivity);
        View root = checkout.getWindow().getDecorView();
        // One plus tap makes the party two, and $180.00 over two dates is $90.00 per date, or
        // $45.00 per guest.
        waitFor("two dinners for two on two dates", () -> "$180.00".equals(text(root, R.id.textViewSubTotal)));

        // The expired code is refused in a dialog before the valid one is entered; 10% of $180.00
        // brings the total down to $162.00.
        type(checkout.findViewById(R.id.editextPromoCode), "OLDPROMO");
        click(checkout.findViewById(R.id.buttonApplyPromoCode));
        answerDialog("The promo code OLDPROMO is invalid or has expired.", "OK");
        type(checkout.findViewById(R.id.editextPromoCode), "WELCOME10");
        click(checkout.findViewById(R.id.buttonApplyPromoCode));
        waitFor("10% off each date", () -> "$162.00".equals(text(root, R.id.textViewTotal)));

        // Before server.setPaymentsSucceed(true) the charge is declined: no booking is added, and
        // the first charge row for user 1 is stored with status declined.
        click(checkout.findViewById(R.id.buttonBook));
        answerDialog("Payment declined: your card was not charged.", "OK");
        assertEquals(booked, rows("bookings", "food_id", 3).size());
        assertEquals("declined", rows("charges", "user_id", 1).get(0).get("status").getAsString());

        // Once payments succeed, one booking per date is added, two in all. Their
        // discounted_amount values must add up to the $18.00 discount, within 0.001. skip(booked)
        // relies on the new rows following the earlier ones in the order rows returns them.
        server.setPaymentsSucceed(true);
        click(checkout.findViewById(R.id.buttonBook));
        assertTrue(follow(checkout) instanceof ConfirmOrderActivity);
        assertEquals(booked + 2, rows("bookings", "food_id", 3).size());
        assertEquals("the discount shown is the one charged", 18.0,
                rows("bookings", "food_id", 3).stream().skip(booked).mapToDouble(b -> b.get("discounted_amount").getAsDouble()).sum(), 0.001);
    }

    /** A Chef For Hire dish goes straight to checkout with the guests taken up and down on its page. */
    @Test
    public void aChefForHireDishIsBookedForTheGuestsChosenOnItsPage() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        FoodDetailFragment detail = openDish(shell, "Private Indian Feast");
        View v = detail.getView();
        chooseDayAndTime(detail, "19:00", nextSaturday());
        // Two plus taps and one minus must leave 5 guests, so if each tap moves the count by one,
        // the page opens at 4. The stored booking's pax must equal that count.
        click(v.findViewById(R.id.imageButtonPlus));
        click(v.findViewById(R.id.imageButtonPlus));
        click(v.findViewById(R.id.imageButtonMinus));
        assertEquals("5", text(v, R.id.textViewQuantity));
        click(v.findViewById(R.id.buttonAddToCart));
        // For this dish the add button leads straight to the single-date checkout instead of
        // leaving the user on the dish page.
        Activity checkout = follow(shell);
        assertTrue(checkout instanceof CheckOutActivity2);
        server.setPaymentsSucceed(true);
        click(checkout.findViewById(R.id.buttonBook));
        assertTrue(follow(checkout) instanceof ConfirmOrderActivity);
        assertEquals(5, rows("bookings", "food_id", 7).get(0).get("pax").getAsInt());
    }

    @Test
    public void anEmptyCartSaysSoAndAnotherChefsDishEmptiesTheBasketOnlyWhenConfirmed() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        // With an empty basket the cart tap only shows a toast, and no activity is started.
        click(shell.findViewById(R.id.layoutCart));
        assertEquals("Your cart is empty.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shell).getNextStartedActivity());

        FoodDetailFragment detail = openDish(shell, "Nasi Lemak");
        chooseDayAndTime(detail, "12:00", nextSaturday());
        click(detail.getView().findViewById(R.id.buttonAddToCart));
        waitFor("Mei's dish in the basket", () -> basket().equals(Map.of(1, 1)));

        shell.onBackPressed();
        Search2Fragment search = screen(shell, Search2Fragment.class);
        click(rowWith(search.getView().findViewById(R.id.recyclerViewSearch), "Vegetarian Thali").findViewById(R.id.textviewFoodName));
        FoodDetailFragment raj = screen(shell, FoodDetailFragment.class);
        waitForText(raj.getView(), "Raj's Curry House");
        // A dish from another chef asks to clear the cart: No leaves the basket as it was, Yes
        // empties it. The add then stops to ask for a date and time, because none was chosen on
        // this dish page, so the dish goes in only after a slot is picked, leaving {6=1}.
        click(raj.getView().findViewById(R.id.buttonAddToCart));
        answerDialog("Your cart will be cleared. Continue?", "No");
        assertEquals(Map.of(1, 1), basket());
        click(raj.getView().findViewById(R.id.buttonAddToCart));
        answerDialog("Your cart will be cleared. Continue?", "Yes");
        waitFor("the basket emptied", () -> basket().isEmpty());
        answerDialog("Please select a booking date and time.", "OK");
        chooseDayAndTime(raj, "12:00", nextSaturday());
        click(raj.getView().findViewById(R.id.buttonAddToCart));
        waitFor("only Raj's dish in the basket", () -> basket().equals(Map.of(6, 1)));
    }

    /**
     * Runs after every test, so token mode switched on by one test never carries into the next;
     * aDeclinedCardIsNotSaved relies on it being off.
     */
    @After
    public void stripeDeclinesAgain() {
        Stripe.setTestTokenMode(false);
    }

    @Test
    public void savedCardsCanBeAddedMadeDefaultAndDeleted() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        // The list opens with the card ending 4242 already saved for user 1.
        RecyclerView cards = paymentMethods(shell);
        waitForText(cards, "**** **** **** 4242");

        // Token mode is switched on only after the list loads, so the two new cards are accepted.
        Stripe.setTestTokenMode(true);
        Activity add = addCard(shell, "5555 5555 5555 4444", "12/30", "Alice Tan");
        answerDialog("Saved successfully.", R.id.btnOk);
        finishFor(shell, add);
        waitForText(cards, "**** **** **** 4444");
        add = addCard(shell, "4000 0566 5566 5556", "07/29", "Tan Household");
        answerDialog("Saved successfully.", R.id.btnOk);
        finishFor(shell, add);
        waitForText(cards, "**** **** **** 5556");
        // The expiry text is split into month and year: 12/30 is stored as 12 and 2030, and 07/29
        // reads back as 7 and 2029 because getAsInt gives the month without its leading zero.
        assertEquals(List.of("4242", "4444", "5556"), cardsOfAlice());
        assertEquals(List.of("MasterCard 12/2030 Alice Tan", "Visa 7/2029 Tan Household"), List.of(card("4444"), card("5556")));

        // Row 1 is the 4444 card, second in the list. Making it the default must set the user's
        // default_card to that card's id.
        click(row(cards, 1).findViewById(R.id.layoutSetAsDefault));
        answerDialog("Set this as your default payment method?", R.id.btnYes);
        waitFor("the new default card", () -> rows("users", "id", 1).get(0).get("default_card").getAsString()
                .equals(rows("cards", "last4", "4444").get(0).get("id").getAsString()));

        // Row 0, the 4242 card, must then disappear from both the store and the list.
        click(row(cards, 0).findViewById(R.id.buttonDelete));
        answerDialog("Delete this payment method?", R.id.btnYes);
        waitFor("the Visa card deleted", () -> cardsOfAlice().equals(List.of("4444", "5556")));
        waitFor("the list without it", () -> findOrNull(cards, "**** **** **** 4242") == null);
    }

    @Test
    public void aDeclinedCardIsNotSaved() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        paymentMethods(shell);
        // Token mode stays off here, so the card is declined: only 4242 remains stored, and the
        // form activity is not finishing.
        Activity add = addCard(shell, "5555 5555 5555 4444", "12/30", "Alice Tan");
        answerDialog("Your card was declined.", "OK");
        assertEquals(List.of("4242"), cardsOfAlice());
        assertFalse(add.isFinishing());
    }

    @Test
    public void legacyPaymentMethodTabSavesANewCard() throws Exception {
        MainActivity shell = legacyShellAsAlice();
        drawer(shell, "My account");
        MyAccountFragment account = screen(shell, MyAccountFragment.class);
        click(((TabLayout) account.getView().findViewById(R.id.tab_layout)).getTabAt(1).view);
        // The loop keeps the last child fragment that is a MyAccountPaymentMethodsFragment.
        MyAccountPaymentMethodsFragment cards = null;
        for (Fragment f : account.getChildFragmentManager().getFragments()) {
            cards = f instanceof MyAccountPaymentMethodsFragment ? (MyAccountPaymentMethodsFragment) f : cards;
        }
        RecyclerView list = cards.getView().findViewById(R.id.recyclerView);
        waitFor("the saved Visa", () -> titles(list, R.id.textCardNo).equals(List.of("**** **** **** 4242")));

        // The legacy tab opens the same card form from its own add button. With token mode on, the
        // new card follows the existing one both on screen and in the store.
        Stripe.setTestTokenMode(true);
        click(cards.getView().findViewById(R.id.buttonAddPaymentMethod));
        Activity add = followForResult(shell);
        type(add.findViewById(R.id.editTextCardHolder), "Alice Tan");
        type(add.findViewById(R.id.editTextCardNo), "5555 5555 5555 4444");
        type(add.findViewById(R.id.editTextExpiry), "12/30");
        type(add.findViewById(R.id.editTextCVV), "123");
        click(add.findViewById(R.id.buttonSave));
        answerDialog("Saved successfully.", R.id.btnOk);
        finishFor(shell, add);
        waitFor("both cards", () -> titles(list, R.id.textCardNo).equals(List.of("**** **** **** 4242", "**** **** **** 4444")));
        assertEquals(List.of("4242", "4444"), cardsOfAlice());
    }

    /** Drawer "Account", then "Payment": the list of saved cards. */
    private RecyclerView paymentMethods(LandingActivity_2 shell) {
        drawer(shell, "Account");
        click(screen(shell, MyAccount2Fragment.class).getView().findViewById(R.id.layoutPayment));
        return screen(shell, MyAccountPaymentMethodsFragment2.class).getView().findViewById(R.id.recyclerView);
    }

    /** "+" in the header, then the card form filled in and saved. */
    private Activity addCard(LandingActivity_2 shell, String number, String expiry, String holder) {
        click(shell.findViewById(R.id.imageButtonAdd));
        Activity add = followForResult(shell);
        type(add.findViewById(R.id.editTextCardHolder), holder);
        type(add.findViewById(R.id.editTextCardNo), number);
        type(add.findViewById(R.id.editTextExpiry), expiry);
        type(add.findViewById(R.id.editTextCVV), "123");
        click(add.findViewById(R.id.buttonSave));
        return add;
    }

    /** A stored card as "brand month/year holder". */
    private String card(String last4) {
        // Reads the first stored card with that last4, so the check describes one card only while
        // those digits are unique in the store.
        JsonObject c = rows("cards", "last4", last4).get(0);
        return c.get("brand").getAsString() + " " + c.get("exp_month").getAsInt() + "/" + c.get("exp_year").getAsInt()
                + " " + c.get("name").getAsString();
    }

    private List<String> cardsOfAlice() {
        // The last four digits of each card stored for user id 1, in the order rows returns them.
        return rows("cards", "user_id", 1).stream().map(c -> c.get("last4").getAsString()).collect(Collectors.toList());
    }

    @Test
    public void deliveryAddressesCanBeAddedMadeDefaultEditedAndDeleted() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        drawer(shell, "Account");
        click(screen(shell, MyAccount2Fragment.class).getView().findViewById(R.id.layoutAddress));
        RecyclerView list = screen(shell, ChooseDeliveryAddressFragment.class).getView().findViewById(R.id.recyclerViewAddress);
        // Office is already among the saved addresses when the list loads.
        waitForText(list, "Office");

        click(shell.findViewById(R.id.imageButtonAdd));
        Activity add = followForResult(shell);
        type(add.findViewById(R.id.editTextAddressName), "Parents");
        type(add.findViewById(R.id.editTextFirstName), "Alice");
        type(add.findViewById(R.id.editTextLastName), "Tan");
        type(add.findViewById(R.id.editTextContactNo), "91234567");
        // The address text saved must be the place picked here, read back from the user_locations
        // row named Parents.
        pickPlace(add, "5 Tampines Street 32");
        click(add.findViewById(R.id.buttonSave));
        answerDialog("Your address has been saved.", R.id.btnOk);
        finishFor(shell, add);
        waitForText(list, "Parents");
        assertEquals("5 Tampines Street 32", address("Parents").get("address").getAsString());

        // Setting Office as default sets its default_delivery_address flag. Editing it then
        // changes only the unit number, which is read back from the store.
        click(rowWith(list, "Office").findViewById(R.id.layoutSetAsDefault));
        answerDialog("Select this address", R.id.btnYes);
        waitFor("Office as the default", () -> address("Office").get("default_delivery_address").getAsBoolean());

        click(rowWith(list, "Office").findViewById(R.id.buttonEditAddress));
        Activity edit = followForResult(shell);
        type(edit.findViewById(R.id.editTextUnitNo), "#21-02");
        click(edit.findViewById(R.id.buttonSave));
        answerDialog("Your address has been updated.", R.id.btnOk);
        finishFor(shell, edit);
        assertEquals("#21-02", address("Office").get("unit_no").getAsString());

        // Deleting Parents must remove both its user_locations row and its list row.
        click(rowWith(list, "Parents").findViewById(R.id.buttonDeleteAddress));
        answerDialog("Delete this delivery address?", R.id.btnYes);
        waitFor("Parents deleted", () -> rows("user_locations", "name", "Parents").isEmpty());
        waitFor("the list without it", () -> findOrNull(list, "Parents") == null);
    }

    @Test
    public void anAddressAddedFromTheLandingAddressPickerIsOfferedAtOnce() throws Exception {
        LandingActivity_2 shell = shellAsAlice();
        Landing2Fragment landing = screen(shell, Landing2Fragment.class);
        // Tapping the shown address opens a picker dialog. Once the new address is saved, that
        // dialog's list, taken from the latest dialog, already offers it without being reopened.
        click(waitForText(landing.getView(), "10 Bedok North Avenue 1"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.layoutAddNewAddress));
        Activity add = followForResult(shell);
        type(add.findViewById(R.id.editTextAddressName), "Parents");
        type(add.findViewById(R.id.editTextFirstName), "Alice");
        type(add.findViewById(R.id.editTextLastName), "Tan");
        type(add.findViewById(R.id.editTextContactNo), "91234567");
        pickPlace(add, "5 Tampines Street 32");
        click(add.findViewById(R.id.buttonSave));
        answerDialog("Your address has been saved.", R.id.btnOk);
        finishFor(shell, add);

        RecyclerView picker = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerViewAddress);
        click(rowWith(picker, "5 Tampines Street 32"));
        // Choosing the new address updates the landing text, and exactly one Parents row exists,
        // so the save was stored once.
        assertEquals("5 Tampines Street 32", text(landing.getView(), R.id.textViewAddress));
        assertEquals(1, rows("user_locations", "name", "Parents").size());
    }

    @Test
    public void legacyDishPageFillsTheCartAndTheLegacyCheckoutPaysForIt() throws Exception {
        MainActivity shell = legacyShellAsAlice();
        Activity dish = openLegacyDish(shell, "Nasi Lemak");
        // The legacy dish page takes the date and time from a picker and the quantity from a list
        // dialog, where 2 Item(s) gives two portions.
        click(dish.findViewById(R.id.layoutBookingTouchTarget));
        pickLegacyDateTime(nextSaturday(), "12PM");
        click(dish.findViewById(R.id.layoutQuantitySelector));
        tapItem(ShadowDialog.getLatestDialog().findViewById(R.id.listView), "2 Item(s)");
        click(dish.findViewById(R.id.buttonCheckout));
        waitFor("the dish in the basket", () -> basket().equals(Map.of(1, 2)));
        waitFor("the cart badge", () -> "1".contentEquals(((TextView) dish.findViewById(R.id.textNumCart)).getText()));

        click(dish.findViewById(R.id.layoutCart));
        Activity checkout = follow(dish);
        assertTrue(checkout instanceof CheckOutActivity);
        View root = checkout.getWindow().getDecorView();
        waitFor("the basket priced", () -> "$24.00".equals(text(root, R.id.textSubtotal)));
        // Self-collection adds no delivery fee, so the stored grand_total equals the $24.00
        // subtotal.
        click(checkout.findViewById(R.id.buttonOrderForNext));
        click(checkout.findViewById(R.id.buttonSelfCollection));
        click(checkout.findViewById(R.id.buttonLocationNext));
        server.setPaymentsSucceed(true);
        click(checkout.findViewById(R.id.buttonBookAndPay));
        assertTrue(follow(checkout) instanceof ConfirmOrderActivity);
        JsonObject booking = rows("bookings", "user_id", 1).stream().filter(b -> b.get("food_id").getAsInt() == 1).findFirst().get();
        assertEquals("Self-Collection", booking.get("delivery_mode").getAsString());
        assertEquals("24.00", booking.get("grand_total").getAsString());
        assertEquals(Map.of(), basket());
    }

    private JsonObject address(String name) {
        // The first stored location with that name; callers use it only after the address has been
        // saved.
        return rows("user_locations", "name", name).get(0);
    }
}
