/*
 * Covers what happens after a purchase: the bookings list and its status filter, a booking's
 * receipt, cancelling from the list or from the receipt after checkout, refusals to cancel,
 * delivery tracking, booking again, and the legacy shell's bookings. Most tests sign in as Alice
 * through the UI and then make bookings with direct HTTP calls that use her saved session, so no
 * test has to walk through checkout except the one that checks it. Afterwards the tests read the
 * bookings rows back from the server's store. Some tests also write to the store, setting a
 * booking's status or cancellationBufferHours, to reach states the screens cannot make.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.CheckOutActivity2;
import sg.obsatix.dineinn.activities.ConfirmOrderActivity;
import sg.obsatix.dineinn.activities.HostConfirmOrderActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.SuccessBookingActivity;
import sg.obsatix.dineinn.fragments.BookingRecordsFragment2;
import sg.obsatix.dineinn.fragments.FoodDetailFragment;
import sg.obsatix.dineinn.fragments.MyAccount2Fragment;
import sg.obsatix.dineinn.fragments.MyBookingsFragment;

/** My bookings, a booking's detail, cancelling, tracking a delivery, booking again. */
public class BookingJobTest extends AfterPurchaseSupport {

    @Test
    public void myBookingsAreListedAndFilteredByStatus() {
        // Food 8 is booked for two with a null delivery mode, which makes it a dine-in booking.
        // DI-0001 is an older booking of Alice's that is already completed.
        LandingActivity_2 shell = signInAsAlice();
        String ref = book(8, 2, null);
        RecyclerView list = myBookings(shell);
        row(list, ref);
        row(list, "DI-0001");
        // The empty-list message is a sibling of the list, so it is found through the list's
        // parent.
        View empty = ((View) list.getParent()).findViewById(R.id.textNoBookingsYet);
        assertFalse("no empty message over the rows", empty.isShown());

        click(shell.findViewById(R.id.layoutTextFilter));
        click(inPopup(R.id.popupComplete));
        // Filtering reloads the rows, so the test waits rather than asserting at once.
        waitFor("the completed bookings only", () -> !shows(list, ref));
        assertTrue(shows(list, "DI-0001"));
        // The filter's label switches to the chosen status.
        assertEquals(shell.getString(R.string.text_booking_status_complete), ((TextView) shell.findViewById(R.id.textViewFilter)).getText().toString());

        click(shell.findViewById(R.id.layoutTextFilter));
        click(inPopup(R.id.popupCanceled));
        // Alice has no cancelled bookings, so the message replaces the list, which is hidden and
        // not merely empty.
        waitFor("the empty message in place of the rows", () -> empty.isShown() && !list.isShown());
    }

    @Test
    public void aBookingOpensItsReceipt() {
        LandingActivity_2 shell = signInAsAlice();
        String ref = book(8, 2, null);
        click(row(myBookings(shell), ref));
        Activity detail = follow(shell);
        // Tapping a row in LandingActivity_2's list opens HostConfirmOrderActivity.
        assertTrue(detail instanceof HostConfirmOrderActivity);
        waitFor("the receipt", () -> ((TextView) detail.findViewById(R.id.textOrderNumber)).getText().toString().contains(ref));
        // The receipt shows the grand total stored on the row, prefixed with $.
        assertEquals("$" + booking(ref).get("grand_total").getAsString(), ((TextView) detail.findViewById(R.id.textGrandTotal)).getText().toString());
        // 4242 comes from the payment method card_seed4242 that book uses.
        assertTrue(((TextView) detail.findViewById(R.id.textCardNumber)).getText().toString().contains("4242"));
    }

    @Test
    public void aBookingIsCancelledFromMyBookings() {
        LandingActivity_2 shell = signInAsAlice();
        String ref = book(8, 2, null);
        click(row(myBookings(shell), ref).findViewById(R.id.buttonCancelBooking));
        // Taps Yes on the confirmation question that the cancel button raises.
        confirm();
        waitFor("the cancellation", () -> dialogWith(shell.getString(R.string.msg_booking_cancelled)) != null);
        assertEquals("cancelled", booking(ref).get("status").getAsString());
        assertEquals("user", booking(ref).get("cancelled_by").getAsString());
        // A cancellation by the guest must not carry the host's wording in its reason.
        assertFalse("the guest's own reason", booking(ref).get("cancellation_reason").getAsString().contains("by host"));
    }

    /** A confirmed delivery's row shows its courier's trip, a dine-in booking's row none; the trip opens in the browser. */
    @Test
    public void aDeliveryIsTrackedInTheBrowser() {
        LandingActivity_2 shell = signInAsAlice();
        // Food 6 is booked with the Delivery mode, which gives it a courier block in its row.
        String ref = book(6, 2, "Delivery");
        String dineIn = book(3, 2, null); // Mei's: waits for her to confirm
        server.store().cancellationBufferHours = 24 * 365;
        RecyclerView list = myBookings(shell);
        // Only the delivery's row shows the tracking block. The dine-in row has none.
        assertTrue(row(list, ref).findViewById(R.id.layoutTrackBooking).isShown());
        assertFalse(row(list, dineIn).findViewById(R.id.layoutTrackBooking).isShown());
        click(shell.findViewById(R.id.layoutTextFilter));
        click(inPopup(R.id.popupConfirmed));
        // Under the Confirmed filter, the dine-in booking that still waits for the chef
        // disappears.
        waitFor("the confirmed delivery only", () -> !shows(list, dineIn));
        click(shell.findViewById(R.id.layoutTextFilter));
        click(inPopup(R.id.popupPendingConfirm));
        waitFor("the booking waiting for the chef only", () -> shows(list, dineIn) && !shows(list, ref));
        assertFalse("the delivery's row, reused, keeps no courier block", row(list, dineIn).findViewById(R.id.layoutTrackBooking).isShown());
        click(shell.findViewById(R.id.layoutTextFilter));
        // The filter is set back to All, so the delivery's row can be tapped again.
        click(inPopup(R.id.popupAll));
        click(row(list, ref).findViewById(R.id.buttonTrackBooking));
        waitFor("the tracking page", () -> shadowOf(shell).peekNextStartedActivity() != null);
        Intent tab = shadowOf(shell).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The tracking page opens as an ACTION_VIEW intent whose URL ends with the booking's
        // ref_no.
        assertEquals("https://track.example/lalamove/" + ref, tab.getDataString());
    }

    /** Booking again from Account › Booking, the drawer's Booking not opened before (as in a new process). */
    @Test
    public void aCancelledBookingIsBookedAgain() throws ReflectiveOperationException {
        // LAYOUT_CONTENTAINER is static, so it is set to null here to undo what any earlier test
        // in the same process left behind.
        Field container = BookingRecordsFragment2.class.getDeclaredField("LAYOUT_CONTENTAINER");
        container.setAccessible(true);
        container.set(null, null);
        LandingActivity_2 shell = signInAsAlice();
        String ref = book(8, 2, null);
        // The booking is cancelled through the API, so its row offers Book Again without any
        // cancelling through the UI.
        call("POST", "bookings/" + ref + "/cancel-dine-at-host-place-booking", "{}");
        drawer(shell, "Account");
        click(shown(shell, MyAccount2Fragment.class).getView().findViewById(R.id.layoutBooking));
        RecyclerView list = shown(shell, BookingRecordsFragment2.class).getView().findViewById(R.id.recyclerView);
        click(row(list, ref).findViewById(R.id.buttonBookAgain));
        FoodDetailFragment dish = shown(shell, FoodDetailFragment.class);
        // Book Again opens the dish page for the same food through the FOOD_ID argument.
        assertEquals(8, dish.getArguments().getInt("FOOD_ID"));
        waitFor("the dish", () -> "Fish Head Curry Night".contentEquals(((TextView) dish.getView().findViewById(R.id.textViewFoodName)).getText()));
    }

    @Test
    public void aBookingIsCancelledAfterCheckoutWithATypedReason() throws Exception {
        signInAsAlice();
        server.setPaymentsSucceed(true);
        // The first bookable time arrives with its zone offset and is sent on in Singapore time,
        // in the dd-MM-yyyy HH:mm SGT form. For example, 10:00 UTC becomes 18:00 SGT, since
        // Singapore is UTC+8.
        Date when = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US).parse(firstBookableTime(8));
        SimpleDateFormat asTheDishPageSendsIt = new SimpleDateFormat("dd-MM-yyyy HH:mm 'SGT'", Locale.US);
        asTheDishPageSendsIt.setTimeZone(TimeZone.getTimeZone("Asia/Singapore"));
        Intent checkout = new Intent(RuntimeEnvironment.getApplication(), CheckOutActivity2.class)
                .putExtra("FOOD_ID", 8).putExtra("PAX", 2).putExtra("SERVICE_TYPE", "Dine at Host's Place")
                .putExtra("DATE", asTheDishPageSendsIt.format(when));
        Activity pay = launch(CheckOutActivity2.class, checkout);
        click(pay.findViewById(R.id.buttonBook));
        Activity receipt = follow(pay);
        assertTrue(receipt instanceof ConfirmOrderActivity);
        // The booking that checkout just created is the last row of the bookings table.
        String ref = server.store().table("bookings").get(server.store().table("bookings").size() - 1).get("ref_no").getAsString();

        // Pressing this button first reveals the reason field, and the reason can only be typed
        // after that.
        click(receipt.findViewById(R.id.buttonActivateCancelBooking));
        type(receipt.findViewById(R.id.editTextCancellationReason), "My plans changed");
        click(receipt.findViewById(R.id.buttonCancelBooking));
        confirm();
        waitFor("the cancellation", () -> dialogWith(receipt.getString(R.string.msg_booking_cancelled)) != null);
        assertEquals("cancelled", booking(ref).get("status").getAsString());
        assertEquals("My plans changed", booking(ref).get("cancellation_reason").getAsString());
        waitFor("the cancelled receipt", () -> "My plans changed".contentEquals(((TextView) receipt.findViewById(R.id.textCancellationReason)).getText()));
        // The cancelled receipt's total goes through the text_prepend_dollar_sign resource, so it
        // matches whatever form that resource gives.
        assertEquals(receipt.getString(R.string.text_prepend_dollar_sign, booking(ref).get("grand_total").getAsString()),
                text(receipt.findViewById(android.R.id.content), R.id.textGrandTotal));
    }

    /** A completed booking, and one past the cancellation window, are refused each with its reason, and stay as they were. */
    @Test
    public void aCompletedBookingOrOnePastItsCancellationWindowStaysBooked() {
        LandingActivity_2 shell = signInAsAlice();
        String ref = book(8, 2, null);
        String done = completedBooking();
        // The completed booking's refusal names its state and says nothing about the cancellation
        // window.
        Dialog refusal = cancellationRefused(shell, done, "This booking can no longer be cancelled.");
        assertFalse(texts(refusal.getWindow().getDecorView()).contains("cancellations close"));
        assertEquals("completed", booking(done).get("status").getAsString());

        // A buffer of 24 × 365 = 8760 hours puts the confirmed booking's serving time inside the
        // closed window, and the refusal quotes that figure.
        server.store().cancellationBufferHours = 24 * 365;
        cancellationRefused(shell, ref, "cancellations close 8760 hours before the serving time");
        assertEquals("confirmed", booking(ref).get("status").getAsString());
    }

    /**
     * Opens the booking's receipt from the list, asks to cancel, confirms, and returns the dialog
     * that contains the reason for the refusal.
     */
    private Dialog cancellationRefused(LandingActivity_2 shell, String ref, String why) {
        click(row(myBookings(shell), ref));
        Activity detail = follow(shell);
        waitFor("the receipt", () -> ((TextView) detail.findViewById(R.id.textOrderNumber)).getText().toString().contains(ref));
        click(detail.findViewById(R.id.buttonActivateCancelBooking));
        confirm();
        return waitForDialog(why);
    }

    @Test
    public void legacyMyBookingsOpenTheBookingDetail() {
        MainActivity main = legacyShellForAlice();
        drawer(main, main.getString(R.string.navbar_my_bookings));
        MyBookingsFragment tabs = shown(main, MyBookingsFragment.class);
        // In the legacy shell, DI-0001 opens SuccessBookingActivity instead of
        // HostConfirmOrderActivity.
        click(row(tabs.getView().findViewById(R.id.recyclerView), "DI-0001"));
        Activity detail = follow(main);
        assertTrue(detail instanceof SuccessBookingActivity);
        waitFor("the booking", () -> ((TextView) detail.findViewById(R.id.textOrderNumber)).getText().toString().contains("DI-0001"));
        assertFalse("a completed booking can't be cancelled", detail.findViewById(R.id.buttonCancelBooking).isShown());
    }
}
