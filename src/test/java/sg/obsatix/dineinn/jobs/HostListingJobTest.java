package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.HostConfirmOrderActivity;
import sg.obsatix.dineinn.dialogs.DialogBookingSortItem;
import sg.obsatix.dineinn.dialogs.DialogBookingStatusFilterItem;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.fragments.ChefDBBookingFragment;

/** Host jobs H04-H09: incoming bookings (filter, sort, accept, reject, auto-accept) and listings (manage, add, edit). */
public class HostListingJobTest extends HostJobsSupport {

    /** H04: Mei's bookings, then only those waiting for her, then the newest first. */
    @Test
    public void chefFiltersAndSortsIncomingBookings() throws Exception {
        String first = guestBooks(1, 2);
        String second = guestBooks(3, 2);
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_BOOKING);
        ChefDBBookingFragment bookings = fragment(dashboard, ChefDBBookingFragment.class);
        RecyclerView list = bookings.getView().findViewById(R.id.recyclerView);
        assertEquals(List.of("DI-0001", first, second), refs(list));

        bookingMenu(bookings).findViewById(R.id.popupFilter).performClick();
        DialogBookingStatusFilterItem filter = shown(DialogBookingStatusFilterItem.class);
        click(filter.findViewById(R.id.checkboxPenddingConfirm));
        click(filter.findViewById(R.id.buttonFilter));
        assertEquals(List.of(first, second), refs(list));

        bookingMenu(bookings).findViewById(R.id.popupSort).performClick();
        DialogBookingSortItem sort = shown(DialogBookingSortItem.class);
        click(sort.findViewById(R.id.radioCreatedDate));
        click(sort.findViewById(R.id.buttonFilter));
        assertEquals(List.of(second, first), refs(list));
    }

    /** H05: Mei accepts a booking waiting for her. */
    @Test
    public void chefAcceptsABooking() throws Exception {
        String ref = guestBooks(1, 2);
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_BOOKING);
        RecyclerView list = fragment(dashboard, ChefDBBookingFragment.class).getView().findViewById(R.id.recyclerView);
        click(rowOf(list, ref).findViewById(R.id.buttonAccept));
        click(shown(DialogConfirm2.class).findViewById(R.id.btnYes));
        assertTrue(dialogsText().contains("The booking has been accepted."));
        assertEquals("confirmed", row("bookings", "ref_no", ref).get("status").getAsString());
        assertEquals(View.GONE, rowOf(list, ref).findViewById(R.id.buttonAccept).getVisibility());
    }

    /** H06: Mei rejects one booking from her list and cancels another from its detail page. */
    @Test
    public void chefRejectsAndCancelsBookings() throws Exception {
        String dish = guestBooks(1, 2);
        String table = guestBooks(3, 2);
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_BOOKING);
        RecyclerView list = fragment(dashboard, ChefDBBookingFragment.class).getView().findViewById(R.id.recyclerView);
        click(rowOf(list, dish).findViewById(R.id.buttonCancelBooking));
        click(shown(DialogConfirm2.class).findViewById(R.id.btnYes));
        assertTrue(dialogsText().contains(dashboard.getString(R.string.msg_booking_cancelled)));
        assertEquals("cancelled", row("bookings", "ref_no", dish).get("status").getAsString());
        assertEquals("host", row("bookings", "ref_no", dish).get("cancelled_by").getAsString());

        click(rowOf(list, table));
        Activity detail = follow(dashboard);
        assertTrue(detail instanceof HostConfirmOrderActivity);
        click(detail.findViewById(R.id.buttonActivateCancelBooking));
        click(shown(DialogConfirm2.class).findViewById(R.id.btnYes));
        assertEquals("cancelled", row("bookings", "ref_no", table).get("status").getAsString());
        assertEquals(detail.getString(R.string.text_cancel_booking_from_host),
                row("bookings", "ref_no", table).get("cancellation_reason").getAsString());
    }

    /** H07: Mei turns auto-accept on; the next booking comes in confirmed. */
    @Test
    public void chefTurnsOnAutoAccept() throws Exception {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_BOOKING);
        Switch autoAccept = bookingMenu(fragment(dashboard, ChefDBBookingFragment.class)).findViewById(R.id.swichAutoAccept);
        assertEquals(false, autoAccept.isChecked());
        click(autoAccept);
        waitFor("the switch back", autoAccept::isEnabled);
        assertTrue(row("hosts", "id", 1).get("auto_accept").getAsBoolean());
        assertEquals("confirmed", row("bookings", "ref_no", guestBooks(1, 1)).get("status").getAsString());
    }

    // ==== Steps

    /** Opens the menu behind the bookings' filter icon. */
    private static View bookingMenu(ChefDBBookingFragment bookings) {
        click(bookings.getView().findViewById(R.id.imageViewFilter));
        return ((PopupWindow) field(bookings, "popupMenu")).getContentView();
    }

    /** The booking numbers the list shows, top to bottom (scrolling through it). */
    private static List<String> refs(RecyclerView list) {
        List<String> refs = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            refs.add(((TextView) itemAt(list, i).findViewById(R.id.textBookingNumber)).getText().toString().replace("Booking ref: ", ""));
        }
        return refs;
    }

    private static View rowOf(RecyclerView list, String ref) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = itemAt(list, i);
            if (((TextView) item.findViewById(R.id.textBookingNumber)).getText().toString().endsWith(ref)) {
                return item;
            }
        }
        throw new AssertionError("no row for " + ref);
    }
}
