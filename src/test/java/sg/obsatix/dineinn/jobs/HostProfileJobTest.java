package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ArrangeListActivity;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.ManageAboutHostActivity;
import sg.obsatix.dineinn.fragments.ChefDBListingFragment;
import sg.obsatix.dineinn.fragments.ManageHostProfileFragment2;
import sg.obsatix.dineinn.fragments.ManageHostingPlaceFragment2;

public class HostProfileJobTest extends HostProfileMoneySupport {

    /** H10: the listing tab's menu "arrange" opens the list; dragging the first dish below the second and saving stores the order. */
    @Test
    public void reorderListings() {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        ChefDBListingFragment listing = fragment(dashboard, ChefDBListingFragment.class);
        click(listing.getView().findViewById(R.id.imageViewFilter));
        PopupWindow menu = (PopupWindow) field(listing, "popupMenu");
        click(menu.getContentView().findViewById(R.id.mnuArrangeList));
        Activity arrange = follow(dashboard);
        assertTrue(arrange instanceof ArrangeListActivity);
        RecyclerView list = arrange.findViewById(R.id.recyclerView);
        waitFor("the dishes", () -> list.getAdapter() != null && list.getChildCount() == 4);
        ItemTouchHelper drag = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                drag = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) field(drag, "mCallback");
        callback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        settle();
        click(arrange.findViewById(R.id.buttonSave));
        assertTrue(dialogText().contains("Your listings have been reordered."));
        assertEquals(0, server.store().table("foods").get(1).get("order_no").getAsInt());
        assertEquals(1, server.store().table("foods").get(0).get("order_no").getAsInt());
    }

    /** H11: "exception dates" for all dishes: pick two days next month and save, then take one off again. */
    @Test
    public void blockOutDatesForAllDishes() {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        TextView button = fragment(dashboard, ChefDBListingFragment.class).getView().findViewById(R.id.buttonExceptionDatesAll);
        pickDaysNextMonth(button, "10", "11");
        LocalDate tenth = LocalDate.now().plusMonths(1).withDayOfMonth(10);
        JsonObject mei = server.store().table("hosts").get(0);
        assertEquals("[\"" + tenth + "\",\"" + tenth.plusDays(1) + "\"]", mei.get("blackout_dates").toString());
        assertTrue(server.store().table("foods").get(3).get("food_blackouts").toString().contains(tenth.plusDays(1).toString()));
        assertTrue(dialogText().contains("Blackout dates saved for all your dishes."));
        assertEquals("Exception dates (2)", button.getText().toString());

        pickDaysNextMonth(button, "11");
        assertEquals("[\"" + tenth + "\"]", mei.get("blackout_dates").toString());
        assertFalse(server.store().table("foods").get(3).get("food_blackouts").toString().contains(tenth.plusDays(1).toString()));
        assertEquals("Exception dates (1)", button.getText().toString());
    }

    /** Opens the calendar from {@code button}, moves to next month, taps the given days and sets them. */
    private void pickDaysNextMonth(TextView button, String... days) {
        click(button);
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        click(viewWithText(calendar, "\u203A"));
        for (String day : days) {
            click(viewWithText(calendar, day));
        }
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonSetDate));
    }

    /** H12: accept the host acknowledgement, then upload the food-hygiene licence from the gallery (cropped). */
    @Test
    public void acceptPoliciesAndUploadLicence() throws Exception {
        JsonObject mei = server.store().table("hosts").get(0);
        mei.addProperty("read_and_agreed_with_policies", false);
        grantPhotoAccess();
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        View listing = fragment(dashboard, ChefDBListingFragment.class).getView();
        View acknowledgementLayout = listing.findViewById(R.id.layoutAcknowledgmment);
        assertEquals(View.VISIBLE, acknowledgementLayout.getVisibility());
        TextView acknowledgement = listing.findViewById(R.id.textContentAcknowledgmment);
        Spanned text = (Spanned) acknowledgement.getText();
        text.getSpans(137, text.length(), ClickableSpan.class)[0].onClick(acknowledgement);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonAccept));
        assertTrue(mei.get("read_and_agreed_with_policies").getAsBoolean());
        assertEquals(View.GONE, acknowledgementLayout.getVisibility());

        click(listing.findViewById(R.id.imgUploadLicense));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPhotoLibrary));
        pickPhotoAndCrop(dashboard);
        assertEquals("licenses", server.store().table("uploads").get(0).get("kind").getAsString());
        assertEquals(server.store().table("uploads").get(0).get("file_name"), mei.get("license_certificate_file_name"));
        assertEquals("Certificate uploaded", ((TextView) listing.findViewById(R.id.textCertificateStatus)).getText().toString());
    }

    /** H13: About host: a new shop name (checked free), a new introduction and a cover photo, saved; then the cover removed. */
    @Test
    public void editHostProfile() throws Exception {
        grantPhotoAccess();
        ManageAboutHostActivity about = openAboutHost();
        View form = fragment(about, ManageHostProfileFragment2.class).getView();
        EditText name = form.findViewById(R.id.editTextNameOfListing);
        waitFor("the profile", () -> name.getText().toString().equals("Aunty Mei's Kitchen"));
        click(form.findViewById(R.id.uploadCoverImageLayout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPhotoLibrary));
        pickPhotoAndCrop(about);
        JsonObject meiUser = server.store().table("users").get(1);
        assertEquals("covers", server.store().table("uploads").get(0).get("kind").getAsString());
        assertEquals(server.store().table("uploads").get(0).get("file_name"), meiUser.get("cover_photo_file_name"));
        assertEquals(about.getString(R.string.text_cover_image_uploaded),
                ((TextView) form.findViewById(R.id.textCoverImageUploadStatus)).getText().toString());

        type(name, "Mei's Nyonya Table");
        assertEquals(View.VISIBLE, form.findViewById(R.id.imageTick).getVisibility());
        type((EditText) form.findViewById(R.id.txtQuickIntro), "Peranakan dinners in Katong");
        click(form.findViewById(R.id.btnSave));
        assertTrue(dialogsText().contains("Your chef profile has been saved."));
        JsonObject mei = server.store().table("hosts").get(0);
        assertEquals("Mei's Nyonya Table", mei.get("shop_name").getAsString());
        assertEquals("mei-s-nyonya-table", mei.get("slug").getAsString());
        assertEquals("Peranakan dinners in Katong", mei.get("quick_introduction").getAsString());

        click(form.findViewById(R.id.uploadCoverImageLayout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        assertTrue(meiUser.get("cover_photo_file_name").isJsonNull());
        assertEquals(about.getString(R.string.text_upload_a_cover_image),
                ((TextView) form.findViewById(R.id.textCoverImageUploadStatus)).getText().toString());
    }

    /** H14: About host, tab "Hosting place": the saved place shows; a new address picked in Places and a unit number are saved. */
    @Test
    public void editHostingPlace() {
        ManageAboutHostActivity about = openAboutHost();
        ((TabLayout) about.findViewById(R.id.layoutTab)).getTabAt(1).select();
        settle();
        View form = fragment(about, ManageHostingPlaceFragment2.class).getView();
        TextView address = form.findViewById(R.id.lblAddress);
        assertEquals("88 East Coast Road", address.getText().toString());
        click(address);
        typeAddress(about, "10 Joo Chiat Road, Singapore 427368");
        assertEquals("10 Joo Chiat Road, Singapore 427368", address.getText().toString());
        type((EditText) form.findViewById(R.id.txtUnitNo), "#02-01");
        click(form.findViewById(R.id.btnSave));
        assertTrue(dialogsText().contains("Your hosting place has been saved."));
        JsonObject place = server.store().table("host_locations").get(0);
        assertEquals("10 Joo Chiat Road, Singapore 427368", place.get("address").getAsString());
        assertEquals("#02-01", place.get("unit_no").getAsString());
        assertEquals("427368", place.get("postal_code").getAsString());
        assertEquals(1.3521, place.get("latitude").getAsDouble(), 1e-9);
    }

    /** H15: listing tab "all places": add a place for private dining, make it the default, then delete it. */
    @Test
    public void managePrivateDiningPlaces() {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        click(fragment(dashboard, ChefDBListingFragment.class).getView().findViewById(R.id.buttonShowAllPlace));
        Activity places = follow(dashboard);
        RecyclerView list = places.findViewById(R.id.recyclerViewAddress);
        waitFor("the hosting place", () -> list.getChildCount() == 1);

        click(places.findViewById(R.id.textAdd));
        Activity add = follow(places);
        type((EditText) add.findViewById(R.id.editTextAddressName), "Tampines community kitchen");
        click(add.findViewById(R.id.editTextAddress));
        typeAddress(add, "1 Tampines Walk, Singapore 528523");
        click(add.findViewById(R.id.buttonSave));
        assertTrue(dialogText().contains("Place added."));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        returnResult(places, add);
        waitFor("the new place", () -> list.getChildCount() == 2);
        assertTrue(texts(list).contains("Tampines community kitchen"));
        JsonObject added = server.store().table("host_other_locations").get(1);
        assertEquals("1 Tampines Walk, Singapore 528523", added.get("address").getAsString());

        click(list.getChildAt(1).findViewById(R.id.layoutSetAsDefault));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        JsonObject mei = server.store().table("hosts").get(0);
        assertEquals(added.get("id"), mei.get("private_dining_location_id"));
        waitFor("the new default", () -> list.getChildAt(1).findViewById(R.id.imageTick).getVisibility() == View.VISIBLE);

        click(list.getChildAt(1).findViewById(R.id.buttonDeleteAddress));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        assertEquals(1, server.store().table("host_other_locations").size());
        assertFalse(mei.has("private_dining_location_id"));
        waitFor("the list without it", () -> list.getChildCount() == 1);
    }
}
