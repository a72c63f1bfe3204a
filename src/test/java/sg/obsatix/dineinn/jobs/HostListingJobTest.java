/*
 * Drives the host side of the app end to end under Robolectric. Each test opens the chef
 * dashboard, or the legacy MainActivity shell, and taps through bookings and listings with helpers
 * inherited from HostJobsSupport. It then checks both the rows on screen and the rows of the
 * in-memory server store the app talked to. Store rows are live JsonObjects, so a test can edit
 * one before a screen opens (a delivery mode, an extra video, a blank address) and the app's first
 * fetch sees the change. The private helpers at the end find rows by their visible text rather
 * than by position, skipping the header row that the listing adapter puts first.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.AddEditListingActivity;
import sg.obsatix.dineinn.activities.AddEditMenuItemActivity;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.HostConfirmOrderActivity;
import sg.obsatix.dineinn.activities.LandingActivity_2;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.dialogs.DialogBookingSortItem;
import sg.obsatix.dineinn.dialogs.DialogBookingStatusFilterItem;
import sg.obsatix.dineinn.dialogs.DialogCalendar;
import sg.obsatix.dineinn.dialogs.DialogChooseImage2;
import sg.obsatix.dineinn.dialogs.DialogChooseSingleItemList;
import sg.obsatix.dineinn.dialogs.DialogConfirm;
import sg.obsatix.dineinn.dialogs.DialogConfirm2;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.dialogs.DialogSortFilterItem;
import sg.obsatix.dineinn.fragments.ChefDBBookingFragment;
import sg.obsatix.dineinn.fragments.ChefDBListingFragment;
import sg.obsatix.dineinn.fragments.ManageMenuFragment;
import sg.obsatix.dineinn.fragments.ManageMyListingFragment;
import sg.obsatix.dineinn.helpers.Prefs;

/** Host jobs: incoming bookings (filter, sort, accept, reject, auto-accept) and listings (manage, add, edit). */
public class HostListingJobTest extends HostJobsSupport {

    /** Mei's bookings, then only those waiting for her, then the newest first. */
    @Test
    public void chefFiltersAndSortsIncomingBookings() throws Exception {
        // guestBooks returns the reference of the booking it creates. These two join the booking
        // DI-0001 that is already in the store, and the unfiltered list shows DI-0001 ahead of
        // them.
        String first = guestBooks(1, 2);
        String second = guestBooks(3, 2);
        // The store row is changed in place before the dashboard opens, so the very first fetch
        // already carries the Delivery mode.
        row("bookings", "ref_no", "DI-0001").addProperty("delivery_mode", "Delivery"); // its row shows the courier's trip
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_BOOKING);
        ChefDBBookingFragment bookings = screen(dashboard, ChefDBBookingFragment.class);
        RecyclerView list = bookings.getView().findViewById(R.id.recyclerView);
        assertEquals(List.of("DI-0001", first, second), refs(list));
        // Row 0 is DI-0001, the only booking with a delivery mode, so its tracking block must be
        // visible.
        assertTrue(row(list, 0).findViewById(R.id.layoutTrackBooking).isShown());

        click(bookingMenu(bookings).findViewById(R.id.popupFilter));
        DialogBookingStatusFilterItem filter = shown(DialogBookingStatusFilterItem.class);
        // Ticking only the pending-confirmation box keeps the two new bookings in creation order.
        // The assertion below shows that DI-0001 falls out of the list.
        click(filter.findViewById(R.id.checkboxPenddingConfirm));
        click(filter.findViewById(R.id.buttonFilter));
        assertEquals(List.of(first, second), refs(list));
        // After filtering, row 0 is bound to a different booking in a reused view. The check
        // proves that the courier block's visibility is reset and not carried over from the
        // delivery booking.
        assertFalse("the trip's row, reused, keeps no courier block", row(list, 0).findViewById(R.id.layoutTrackBooking).isShown());

        click(bookingMenu(bookings).findViewById(R.id.popupSort));
        DialogBookingSortItem sort = shown(DialogBookingSortItem.class);
        // Sorting by created date puts the later booking first, so the pair swaps to second,
        // first.
        click(sort.findViewById(R.id.radioCreatedDate));
        click(sort.findViewById(R.id.buttonFilter));
        assertEquals(List.of(second, first), refs(list));
    }

    /** Two bookings wait for Mei: she accepts one and rejects the other with the buttons on their rows. */
    @Test
    public void chefAcceptsOneBookingAndRejectsAnother() throws Exception {
        String accepted = guestBooks(1, 2);
        String rejected = guestBooks(3, 2);
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_BOOKING);
        RecyclerView list = screen(dashboard, ChefDBBookingFragment.class).getView().findViewById(R.id.recyclerView);
        // rowOf matches on the end of the booking-number text, so each booking's row is found
        // wherever the list places it.
        click(rowOf(list, accepted).findViewById(R.id.buttonAccept));
        click(shown(DialogConfirm2.class).findViewById(R.id.btnYes));
        // The success dialog appears only once the accept request has returned, so the store row
        // is read after it.
        waitForDialog("The booking has been accepted.");
        assertEquals("confirmed", row("bookings", "ref_no", accepted).get("status").getAsString());
        // Once the booking is confirmed, its row is re-bound without the Accept button.
        assertEquals(View.GONE, rowOf(list, accepted).findViewById(R.id.buttonAccept).getVisibility());
        // Closes the success dialog before the second booking's buttons are used.
        dismissDialogs();

        // On a pending row, the cancel button records a rejection by the host: status becomes
        // rejected and cancelled_by becomes host.
        click(rowOf(list, rejected).findViewById(R.id.buttonCancelBooking));
        click(shown(DialogConfirm2.class).findViewById(R.id.btnYes));
        waitForDialog(dashboard.getString(R.string.msg_booking_cancelled));
        assertEquals("rejected", row("bookings", "ref_no", rejected).get("status").getAsString());
        assertEquals("host", row("bookings", "ref_no", rejected).get("cancelled_by").getAsString());
    }

    /** Mei cancels a booking from its detail page. */
    @Test
    public void chefCancelsABookingFromItsPage() throws Exception {
        String table = guestBooks(3, 2);
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_BOOKING);
        RecyclerView list = screen(dashboard, ChefDBBookingFragment.class).getView().findViewById(R.id.recyclerView);
        // Tapping the row itself, not one of its buttons, starts the detail screen, and follow
        // returns that started activity.
        click(rowOf(list, table));
        Activity detail = follow(dashboard);
        assertTrue(detail instanceof HostConfirmOrderActivity);
        // For a pending booking, the reason field, the review field, the review submit button and
        // the cancel-button group all stay hidden. Only the activate-cancel button is used.
        for (int idle : new int[]{R.id.layoutCancelBookingButtons, R.id.editTextCancellationReason, R.id.editTextReviewCustomer, R.id.buttonSubmitReivew}) {
            assertFalse("only what works is offered", detail.findViewById(idle).isShown());
        }
        click(detail.findViewById(R.id.buttonActivateCancelBooking));
        click(shown(DialogConfirm2.class).findViewById(R.id.btnYes));
        assertEquals("rejected", row("bookings", "ref_no", table).get("status").getAsString());
        // The reason field was hidden, so the stored reason is the app's fixed host-cancellation
        // string and not typed text.
        assertEquals(detail.getString(R.string.text_cancel_booking_from_host),
                row("bookings", "ref_no", table).get("cancellation_reason").getAsString());
        // The label changes only after the screen reloads the booking, which is why this waits
        // instead of asserting at once.
        waitFor("the cancellation shown as the chef's", () -> detail.getString(R.string.text_cancellation_reason_by_host)
                .contentEquals(((TextView) detail.findViewById(R.id.textLabelCancellationReason)).getText()));
        // The host is named by the label alone; the reason text must not also carry a "by host"
        // suffix.
        assertFalse(((TextView) detail.findViewById(R.id.textCancellationReason)).getText().toString().contains("by host"));
    }

    /** Mei turns auto-accept on; the next booking comes in confirmed. */
    @Test
    public void chefTurnsOnAutoAccept() throws Exception {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_BOOKING);
        // The auto-accept switch sits in the same popup menu as the bookings' filter and sort
        // items.
        Switch autoAccept = bookingMenu(screen(dashboard, ChefDBBookingFragment.class)).findViewById(R.id.swichAutoAccept);
        assertEquals(false, autoAccept.isChecked());
        click(autoAccept);
        // The switch is disabled while its request runs. Once it is enabled again the response has
        // arrived, and the host row can be read.
        waitFor("the switch back", autoAccept::isEnabled);
        assertTrue(row("hosts", "id", 1).get("auto_accept").getAsBoolean());
        // This booking is created only after the switch is on, so it is stored as confirmed
        // without the chef acting.
        assertEquals("confirmed", row("bookings", "ref_no", guestBooks(1, 1)).get("status").getAsString());
    }

    /** Mei makes a dish unavailable, features another, removes a third, filters her list and closes her shop. */
    @Test
    public void chefManagesHerListings() throws Exception {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        ChefDBListingFragment listing = screen(dashboard, ChefDBListingFragment.class);
        RecyclerView list = listing.getView().findViewById(R.id.recyclerView);
        // dishes starts at adapter position 1, so the header row never appears among these four
        // names.
        assertEquals(List.of("Nasi Lemak", "Ayam Buah Keluak", "Peranakan Dinner Table", "Weekday Nyonya Tingkat"), dishes(list));

        // On this screen the delete button marks the dish unavailable (status inactive). The row
        // stays and shows the Unavailable label.
        click(dishRow(list, "Ayam Buah Keluak").findViewById(R.id.buttonDelete));
        assertEquals("inactive", row("foods", "id", 2).get("status").getAsString());
        assertEquals(dashboard.getString(R.string.text_unavailable),
                ((TextView) dishRow(list, "Ayam Buah Keluak").findViewById(R.id.textAvailable)).getText().toString());

        // Featuring dish 3 clears the flag on dish 1, which was featured before.
        click(dishRow(list, "Peranakan Dinner Table").findViewById(R.id.buttonFeature));
        assertTrue(row("foods", "id", 3).get("is_featured").getAsBoolean());
        assertFalse(row("foods", "id", 1).get("is_featured").getAsBoolean());

        // The remove button asks for confirmation first. It then sets status to removed, which
        // takes the dish off the list.
        click(dishRow(list, "Weekday Nyonya Tingkat").findViewById(R.id.buttonRemove));
        click(shown(DialogConfirm.class).findViewById(R.id.btnYes));
        assertEquals("removed", row("foods", "id", 4).get("status").getAsString());
        assertEquals(List.of("Nasi Lemak", "Ayam Buah Keluak", "Peranakan Dinner Table"), dishes(list));

        DialogSortFilterItem filter = openFilter(listing);
        // The self-collection filter keeps the first two dishes and drops the dine-at-host table.
        click(filter.findViewById(R.id.textViewServiceTypeSelf));
        click(filter.findViewById(R.id.buttonFilter));
        assertEquals(List.of("Nasi Lemak", "Ayam Buah Keluak"), dishes(list));

        filter = openFilter(listing);   // choices made after a reset count
        // Reset clears the dialog first, so clicking self-collection again selects it and gives
        // the same two dishes as before.
        click(filter.findViewById(R.id.buttonReset));
        click(filter.findViewById(R.id.textViewServiceTypeSelf));
        click(filter.findViewById(R.id.buttonFilter));
        assertEquals(List.of("Nasi Lemak", "Ayam Buah Keluak"), dishes(list));

        filter = openFilter(listing);   // a row of a filtered list opens its own dish
        click(filter.findViewById(R.id.buttonReset));
        // Only the dine-at-host dish is left, now in the first dish row. Its Edit button must open
        // that dish, not the dish that held this position in the unfiltered list.
        click(filter.findViewById(R.id.textViewServiceDineHost));
        click(filter.findViewById(R.id.buttonFilter));
        assertEquals(List.of("Peranakan Dinner Table"), dishes(list));
        click(dishRow(list, "Peranakan Dinner Table").findViewById(R.id.buttonEdit));
        AddEditListingActivity form = (AddEditListingActivity) follow(dashboard);
        // The form fills its fields after loading the dish, so this waits for the name to appear.
        waitFor("the dish", () -> "Peranakan Dinner Table".contentEquals(((TextView) form.findViewById(R.id.txtDishName)).getText()));

        // This switch changes the host's own row, not a dish: status becomes inactive.
        click(listing.getView().findViewById(R.id.switchDisplayListing));
        assertEquals("inactive", row("hosts", "id", 1).get("status").getAsString());
    }

    /** A chef without dishes filters her empty list: it stays empty. */
    @Test
    public void chefWithoutDishesFiltersHerList() throws Exception {
        // Host 1's dishes are deleted from the store before the dashboard opens, so the list is
        // empty from its first fetch.
        server.store().table("foods").removeIf(food -> food.get("host_id").getAsInt() == 1);
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        ChefDBListingFragment listing = screen(dashboard, ChefDBListingFragment.class);
        DialogSortFilterItem filter = openFilter(listing);
        click(filter.findViewById(R.id.textViewServiceTypeSelf));
        click(filter.findViewById(R.id.buttonFilter));
        // layoutNoMenu is the empty-list view. Filtering a list that has no dishes must leave it
        // showing.
        assertTrue(listing.getView().findViewById(R.id.layoutNoMenu).isShown());
    }

    /** Mei adds a dish (service type, photo, meal, cuisine, lead time, hours, days and prices, limit, mode). */
    @Test
    public void chefAddsADish() throws Exception {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        // The add button opens the listing form with no dish loaded.
        click(screen(dashboard, ChefDBListingFragment.class).getView().findViewById(R.id.buttonAddNewListing));
        AddEditListingActivity form = (AddEditListingActivity) follow(dashboard);
        // Choosing self service here is later stored as service_type "Delivery/Self-Collection",
        // as the assertions below check.
        click(form.findViewById(R.id.textViewServiceTypeSelf));
        type((TextView) form.findViewById(R.id.txtDishName), "Kueh Pie Tee");
        type((TextView) form.findViewById(R.id.txtMoreDescription), "Crisp top hats filled with braised turnip.");
        click(child(form.findViewById(R.id.layoutMealType), "Lunch"));
        click(child(form.findViewById(R.id.layoutTypeofCuisine), "Peranakan"));
        // Photo access is granted before the empty photo slot is tapped, so the library flow goes
        // through.
        grantPhotoAccess();
        // For a new dish, row 0 of the photo list is the empty slot that starts adding a photo.
        click(row(form.findViewById(R.id.recyclerViewPhoto), 0).findViewById(R.id.layoutEmpty));
        click(shown(DialogChooseImage2.class).findViewById(R.id.btnPhotoLibrary));
        pickPhoto(form);
        type((TextView) form.findViewById(R.id.txtMinLeadTime), "48");
        // chooseFromList opens the time picker, selects the shown label and confirms with Done.
        chooseFromList(form.findViewById(R.id.firstBookingLayout), "11 AM");
        chooseFromList(form.findViewById(R.id.lastBookingLayout), "8 PM");
        // Only Saturday and Sunday are ticked, so Friday has no price typed and is saved as 0.00.
        click(form.findViewById(R.id.chkSat));
        click(form.findViewById(R.id.chkSun));
        type((TextView) form.findViewById(R.id.txtSatPricePerPax), "9.5");
        type((TextView) form.findViewById(R.id.txtSunPricePerPax), "10.5");
        type((TextView) form.findViewById(R.id.txtDailyLimit), "30");
        click(child(form.findViewById(R.id.deliveryModeLayout), "Self-Collection"));
        type((TextView) form.findViewById(R.id.txtServingFor), "2");
        click(form.findViewById(R.id.buttonExceptionDates));
        // pickDayNextMonth picks the 15th of next month as an exception date and returns it in
        // yyyy-MM-dd form to compare with the stored blackout.
        String blackout = pickDayNextMonth(shown(DialogCalendar.class), 15);
        click(form.findViewById(R.id.buttonSave));
        // The OK on the success dialog is what finishes the form.
        click(shown(DialogOK.class).findViewById(R.id.btnOk));
        assertTrue(form.isFinishing());

        JsonObject dish = row("foods", "title", "Kueh Pie Tee");
        assertEquals("Delivery/Self-Collection", dish.get("service_type").getAsString());
        assertEquals("Lunch", dish.get("meal_type").getAsString());
        // cuisines is stored as a JSON array, so it is compared through its JSON text.
        assertEquals("[\"Peranakan\"]", dish.get("cuisines").toString());
        assertEquals(1, dish.getAsJsonArray("images").size());
        assertEquals(48, dish.get("booking_lead_time").getAsInt());
        // The 12-hour labels are stored as 24-hour times: 11 AM becomes 11:00 and 8 PM becomes
        // 20:00.
        assertEquals("11:00-20:00", dish.get("first_booking_time").getAsString() + "-" + dish.get("last_booking_time").getAsString());
        // Prices are stored with two decimals: 9.5 becomes 9.50, 10.5 becomes 10.50, and the unset
        // Friday is 0.00.
        assertEquals("0.00 9.50 10.50", dish.get("friday_price_per_pax").getAsString() + " "
                + dish.get("saturday_price_per_pax").getAsString() + " " + dish.get("sunday_price_per_pax").getAsString());
        assertEquals(30, dish.get("daily_limit").getAsInt());
        assertEquals("Self-Collection", dish.get("delivery_mode").getAsString());
        assertEquals(2, dish.get("serves_how_many_pax").getAsInt());
        assertEquals(blackout, dish.getAsJsonArray("food_blackouts").get(0).getAsJsonObject().get("date").getAsString());
    }

    /** Mei edits a dish: a new Monday price, a blackout date next month and a second photo. */
    @Test
    public void chefEditsADish() throws Exception {
        AddEditListingActivity form = editDish("Ayam Buah Keluak");
        // Only the Monday price is typed. The unchanged Tuesday price must still read 14.50 after
        // the save.
        type((TextView) form.findViewById(R.id.txtMonPricePerPax), "15.80");
        click(form.findViewById(R.id.buttonExceptionDates));
        String blackout = pickDayNextMonth(shown(DialogCalendar.class), 15);
        grantPhotoAccess();
        RecyclerView photos = form.findViewById(R.id.recyclerViewPhoto);
        // For a dish that already has photos, the empty slot is the last row of the photo list,
        // after those photos.
        click(row(photos, photos.getAdapter().getItemCount() - 1).findViewById(R.id.layoutEmpty));
        click(shown(DialogChooseImage2.class).findViewById(R.id.btnPhotoLibrary));
        pickPhoto(form);
        click(form.findViewById(R.id.buttonSave));
        click(shown(DialogOK.class).findViewById(R.id.btnOk));

        JsonObject dish = row("foods", "id", 2);
        assertEquals("15.80", dish.get("monday_price_per_pax").getAsString());
        assertEquals("14.50", dish.get("tuesday_price_per_pax").getAsString());
        assertEquals(blackout, dish.getAsJsonArray("food_blackouts").get(0).getAsJsonObject().get("date").getAsString());
        // The dish's one photo plus the new one makes two images.
        assertEquals(2, dish.getAsJsonArray("images").size());
    }

    /** Mei adds a 1 MB video beside the dish's video and saves (only the new one is sent); then she deletes both, first one first. */
    @Test
    public void chefAddsAndDeletesVideos() throws Exception {
        JsonObject video = new JsonObject();
        video.addProperty("id", 90);
        video.addProperty("url", server.baseUrl() + "uploads/90.mp4");
        // A second video row is added to dish 2 in the store before the form opens, with its URL
        // on the test server's base address.
        row("foods", "id", 2).getAsJsonArray("videos").add(video);
        AddEditListingActivity form = editDish("Ayam Buah Keluak");
        grantPhotoAccess();
        click(form.findViewById(R.id.buttonAddVideo));
        File clip = File.createTempFile("clip", ".mp4", form.getCacheDir());
        // The file is 1 MB. Its first 12 bytes are an MP4 ftyp header (a size byte of 24, "ftyp",
        // then "mp42") and the rest are zeros. ISO_8859_1 maps each char to a single byte, so
        // exactly 12 bytes are copied.
        byte[] bytes = new byte[1024 * 1024];
        System.arraycopy("\0\0\0\030ftypmp42".getBytes(StandardCharsets.ISO_8859_1), 0, bytes, 0, 12);
        Files.write(clip.toPath(), bytes);
        pickFile(form, clip);
        // The dish already has one video, so the picked clip fills the second video slot.
        assertTrue(form.findViewById(R.id.layoutVideo2).isShown());
        click(form.findViewById(R.id.buttonSave));
        click(shown(DialogOK.class).findViewById(R.id.btnOk));
        assertEquals(2, row("foods", "id", 2).getAsJsonArray("videos").size());
        // Both counts are scaled by the same number of logging trees. Equal counts therefore mean
        // one upload per save, and the existing video is not sent again.
        assertEquals("one upload, as one save", logged("/foods/2"), logged("/upload-video"));

        AddEditListingActivity again = editDish("Ayam Buah Keluak");
        // Video 1 is deleted first, so the second slot must still target the video that remains.
        click(again.findViewById(R.id.buttonDeleteVideo1));
        click(shown(DialogConfirm.class).findViewById(R.id.btnYes));
        click(again.findViewById(R.id.buttonDeleteVideo2));
        click(shown(DialogConfirm.class).findViewById(R.id.btnYes));
        // The deletes finish after the dialogs close, so this polls the store until the array is
        // empty.
        waitFor("both videos deleted", () -> row("foods", "id", 2).getAsJsonArray("videos").size() == 0);
    }

    /** How often a request address ending in {@code end} was logged (each address once per Timber tree the tests' starts planted). */
    private static long logged(String end) {
        // Counts log messages that start with "URL: " and end with end. With two trees planted,
        // one request gives a count of 2, which is why callers compare two counts and do not check
        // for 1.
        return ShadowLog.getLogs().stream().filter(log -> log.msg.startsWith("URL: ") && log.msg.endsWith(end)).count();
    }

    /** The rules a dish rests on: its last photo stays, lead time and prices are bounded, no hosting address (11004). */
    @Test
    public void dishRulesAndRefusals() throws Exception {
        AddEditListingActivity form = editDish("Ayam Buah Keluak");
        // This tries to delete the dish's only photo. The app refuses with the last-photo message,
        // and the store keeps one image.
        click(row(form.findViewById(R.id.recyclerViewPhoto), 0).findViewById(R.id.buttonDelete));
        click(shown(DialogConfirm.class).findViewById(R.id.btnYes));
        waitForDialog(form.getString(R.string.msg_error_last_photo));
        assertEquals(1, row("foods", "id", 2).getAsJsonArray("images").size());
        dismissDialogs();

        EditText leadTime = form.findViewById(R.id.txtMinLeadTime);
        // The field is cleared and then keys are appended one at a time, so the input filter runs
        // on each key. The third key is dropped, leaving "70".
        type(leadTime, "");
        for (char key : "700".toCharArray()) {
            leadTime.getText().append(key);
        }
        assertEquals("70", leadTime.getText().toString());

        type((TextView) form.findViewById(R.id.txtMonPricePerPax), "1500");
        click(form.findViewById(R.id.buttonSave));
        // The refusal dialog is matched by any text that contains "1000". Because the save is
        // refused, the stored Monday price stays at 14.50.
        waitForDialog("1000");
        assertEquals("14.50", row("foods", "id", 2).get("monday_price_per_pax").getAsString());
        dismissDialogs();

        // The hosting location's address is blanked in the store. The save still goes through, and
        // the dialog only warns that guests can't book yet.
        row("host_locations", "id", 1).addProperty("address", "");
        type((TextView) form.findViewById(R.id.txtMonPricePerPax), "16");
        click(form.findViewById(R.id.buttonSave));
        waitForDialog("Guests can book it once you add your hosting address.");
        assertEquals("16.00", row("foods", "id", 2).get("monday_price_per_pax").getAsString());
        // The lead time of 70 from the earlier typing is saved along with the new price.
        assertEquals(70, row("foods", "id", 2).get("booking_lead_time").getAsInt());
        dismissDialogs();

        // The expired-session step runs on this same form, after its successful save.
        sessionEndsOnSave(form);
    }

    /** Managing and editing listings in the legacy shell: "Manage my listings", its menu tab, a dish made unavailable, then edited. */
    @Test
    public void chefManagesListingsInTheLegacyShell() throws Exception {
        // legacyShellAs signs in with these credentials and opens MainActivity.
        MainActivity main = legacyShellAs("mei@example.com", "mei12345");
        // The drawer position comes from the constant shared with HostProfileJobTest.
        drawerItem(main, HostProfileJobTest.LEGACY_DRAWER_MANAGE_MY_LISTINGS);
        ManageMyListingFragment manage = screen(main, ManageMyListingFragment.class);
        // Tab 1 holds the menu list that ManageMenuFragment shows.
        click(((TabLayout) manage.getView().findViewById(R.id.layoutTab)).getTabAt(1).view);
        ManageMenuFragment menu = screen(main, ManageMenuFragment.class);
        RecyclerView list = menu.getView().findViewById(R.id.recyclerView);
        // In the legacy list, tapping the availability area is what marks the dish inactive.
        click(dishRow(list, "Ayam Buah Keluak").findViewById(R.id.layoutAvailable));
        assertEquals("inactive", row("foods", "id", 2).get("status").getAsString());

        click(dishRow(list, "Peranakan Dinner Table").findViewById(R.id.buttonEdit));
        Activity form = follow(main);
        assertTrue(form instanceof AddEditMenuItemActivity);
        waitFor("the dish", () -> "Peranakan Dinner Table".contentEquals(((TextView) form.findViewById(R.id.txtDishName)).getText()));
        // The third tab of the legacy form holds the day price fields.
        click(form.findViewById(R.id.tab3TitleLayout));
        type((TextView) form.findViewById(R.id.txtMonPricePerPax), "95");
        click(form.findViewById(R.id.buttonSave));
        waitForDialog(form.getString(R.string.msg_successfully_saved));
        // A typed 95 is stored with two decimals as 95.00.
        assertEquals("95.00", row("foods", "id", 3).get("monday_price_per_pax").getAsString());
        dismissDialogs();

        sessionEndsOnSave(form);
    }

    // ==== Steps

    /** The session has expired when the chef saves (a token the stand-in never issued): the editor's "Token Expired" OK signs her out to the landing page. */
    private static void sessionEndsOnSave(Activity form) {
        // One extra character makes the stored token one the server rejects on the next request.
        Prefs.setJWToken(Prefs.getJWToken() + "0");
        click(form.findViewById(R.id.buttonSave));
        click(waitForDialog("Token Expired").findViewById(R.id.btnOk));
        // Signing out clears both the token and the stored user info.
        assertNull(Prefs.getJWToken());
        assertNull(Prefs.getUserInfo());
        // getNextStartedActivity reads the intent Robolectric recorded when the form started the
        // landing screen.
        assertEquals(LandingActivity_2.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** Opens the listing's filter dialog from the menu behind its filter icon. */
    private static DialogSortFilterItem openFilter(ChefDBListingFragment listing) {
        click(listing.getView().findViewById(R.id.imageViewFilter));
        // The filter item lives in a PopupWindow outside the fragment's view tree, so it is
        // reached through the fragment's popupMenu field.
        click(((PopupWindow) field(listing, "popupMenu")).getContentView().findViewById(R.id.mnuFilter));
        return shown(DialogSortFilterItem.class);
    }

    /** The dish names the listing shows, top to bottom (the first row is the list's header). */
    private static List<String> dishes(RecyclerView list) {
        List<String> names = new ArrayList<>();
        // Position 0 is the header, so names start at position 1.
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.textFoodName)).getText().toString());
        }
        return names;
    }

    /**
     * Finds a dish row by its exact name, skipping the header. If no row matches it throws
     * AssertionError naming the dish, so a missing dish fails with a readable message.
     */
    private static View dishRow(RecyclerView list, String name) {
        for (int i = 1; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i);
            if (name.contentEquals(((TextView) item.findViewById(R.id.textFoodName)).getText())) {
                return item;
            }
        }
        throw new AssertionError("no row for " + name);
    }

    /** The option of a chip group (meal types, cuisines, delivery modes) showing {@code text}. */
    private static View child(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            // texts gathers the text shown inside the option, so one option matches if any of its
            // texts equals the label.
            if (texts(group.getChildAt(i)).contains(text)) {
                return group.getChildAt(i);
            }
        }
        throw new AssertionError("no option " + text);
    }

    /** Opens a single-choice list, picks {@code item} and confirms. */
    private static void chooseFromList(View opener, String item) {
        click(opener);
        DialogChooseSingleItemList dialog = shown(DialogChooseSingleItemList.class);
        ListView items = dialog.findViewById(R.id.listViewItem);
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            if (item.equals(items.getAdapter().getItem(i))) {
                // A ListView holds child views only for rows on screen, so the item is scrolled
                // into view first and settle lets layout run.
                items.setSelection(i); // scrolled to it
                settle();
                // The child index is relative to the first visible row: item 14 with row 10 first
                // on screen is child 4.
                click(items.getChildAt(i - items.getFirstVisiblePosition()).findViewById(R.id.layout));
                break;
            }
        }
        // Done is clicked even if no item matched, because the loop simply ends without a click.
        click(dialog.findViewById(R.id.btnDone));
    }

    /** Mei opens her listings and taps "Edit" on the dish: its form, loaded. */
    private AddEditListingActivity editDish(String name) throws IOException {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        RecyclerView list = screen(dashboard, ChefDBListingFragment.class).getView().findViewById(R.id.recyclerView);
        click(dishRow(list, name).findViewById(R.id.buttonEdit));
        AddEditListingActivity form = (AddEditListingActivity) follow(dashboard);
        // The form loads the dish after it starts, so its name field is the sign that loading is
        // done.
        waitFor("the dish", () -> name.contentEquals(((TextView) form.findViewById(R.id.txtDishName)).getText()));
        return form;
    }

    /** Goes to next month in the calendar, taps {@code day} and sets the dates; the day as yyyy-MM-dd. */
    private static String pickDayNextMonth(DialogCalendar calendar, int day) {
        ViewGroup view = calendar.findViewById(R.id.calendarView);
        // Child 0 is the calendar's header, and its child 2 is what moves the grid to the next
        // month.
        click(((ViewGroup) view.getChildAt(0)).getChildAt(2));
        for (int row = 2; row < view.getChildCount(); row++) {
            ViewGroup week = (ViewGroup) view.getChildAt(row);
            for (int i = 0; i < week.getChildCount(); i++) {
                // Week rows start at child 2. Every cell in the grid whose text equals the day is
                // clicked.
                if (String.valueOf(day).contentEquals(((TextView) week.getChildAt(i)).getText())) {
                    click(week.getChildAt(i));
                }
            }
        }
        click(calendar.findViewById(R.id.buttonSetDate));
        // The return value is computed from today and not read from the calendar. From the 31st of
        // a month, plusMonths(1) clamps to next month's last day, and withDayOfMonth(15) then
        // gives the 15th of that month.
        return LocalDate.now().plusMonths(1).withDayOfMonth(day).toString();
    }

    /** Opens the menu behind the bookings' filter icon. */
    private static View bookingMenu(ChefDBBookingFragment bookings) {
        click(bookings.getView().findViewById(R.id.imageViewFilter));
        // The popup's content view holds the filter, sort and auto-accept items, and is reached
        // through the fragment's popupMenu field.
        return ((PopupWindow) field(bookings, "popupMenu")).getContentView();
    }

    /** The booking numbers the list shows, top to bottom (scrolling through it). */
    private static List<String> refs(RecyclerView list) {
        List<String> refs = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // The "Booking ref: " prefix is stripped, so the list compares directly with the
            // references that guestBooks returns.
            refs.add(((TextView) row(list, i).findViewById(R.id.textBookingNumber)).getText().toString().replace("Booking ref: ", ""));
        }
        return refs;
    }

    /**
     * Finds a booking row whose number text ends with ref; if none matches it throws
     * AssertionError naming the reference.
     */
    private static View rowOf(RecyclerView list, String ref) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = row(list, i);
            if (((TextView) item.findViewById(R.id.textBookingNumber)).getText().toString().endsWith(ref)) {
                return item;
            }
        }
        throw new AssertionError("no row for " + ref);
    }
}
