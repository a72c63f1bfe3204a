/*
 * Drives the host's shop, profile, hosting-place and post screens end to end and checks what each
 * saved action leaves in the tables behind `server`. Each test opens a screen through helpers from
 * HostProfileMoneySupport, taps and types into its views, waits for the confirming or refusing
 * dialog, then reads rows from `server.store()`. Those rows are the live stored JsonObjects, so a
 * test can change them before a screen opens and read them again after a save. The first hosts
 * row, reached through mei(), is the signed-in host each test acts as.
 */
package sg.obsatix.dineinn.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.ArrangeListActivity;
import sg.obsatix.dineinn.activities.ChefDashboardActivity;
import sg.obsatix.dineinn.activities.ChefManageProfileActivity;
import sg.obsatix.dineinn.activities.MainActivity;
import sg.obsatix.dineinn.activities.ManageAboutHostActivity;
import sg.obsatix.dineinn.fragments.ChefAboutFragment;
import sg.obsatix.dineinn.fragments.ChefAddPostFragment;
import sg.obsatix.dineinn.fragments.ChefDBListingFragment;
import sg.obsatix.dineinn.fragments.ChefPostFragment;
import sg.obsatix.dineinn.fragments.ManageHostProfileFragment;
import sg.obsatix.dineinn.fragments.ManageHostProfileFragment2;
import sg.obsatix.dineinn.fragments.ManageHostingPlaceFragment;
import sg.obsatix.dineinn.fragments.ManageHostingPlaceFragment2;

/** Host jobs about the shop and the chef's profile, with the legacy screens of About host and the hosting place. */
public class HostProfileJobTest extends HostProfileMoneySupport {

    /**
     * Handed to openLegacy by both legacy-shell tests, so they reach the same screen through the
     * MainActivity drawer.
     */
    static final int LEGACY_DRAWER_MANAGE_MY_LISTINGS = 4;

    /**
     * List.get returns the stored element, so properties added or removed on the result change the
     * host row the app will load; setup in acceptPoliciesAndUploadLicence depends on this.
     */
    private JsonObject mei() {
        return server.store().table("hosts").get(0);
    }

    /** The listing tab's menu "arrange" lists the dishes; dragging the first below the second and saving stores the order. */
    @Test
    public void reorderListings() {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        ChefDBListingFragment listing = fragment(dashboard, ChefDBListingFragment.class);
        click(listing.getView().findViewById(R.id.imageViewFilter));
        // The menu lives in a PopupWindow with its own window, so its item is reached through the
        // fragment's popupMenu field rather than searched for under the fragment's view.
        click(((PopupWindow) field(listing, "popupMenu")).getContentView().findViewById(R.id.mnuArrangeList));
        Activity arrange = follow(dashboard);
        assertTrue(arrange instanceof ArrangeListActivity);
        RecyclerView list = arrange.findViewById(R.id.recyclerView);
        // Four dishes must be listed before positions 0 and 1 can be dragged; the same foods table
        // is indexed up to get(3) in the blackout test.
        waitFor("the dishes", () -> rows(list) == 4);

        // ItemTouchHelper registers itself as an item decoration when attached, so the drag helper
        // is found among the decorations; if several match, the last one wins, and if none match,
        // drag stays null.
        ItemTouchHelper drag = null;
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                drag = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        ((ItemTouchHelper.Callback) field(drag, "mCallback"))
                .onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1));
        // onMove is called straight on the helper's callback instead of a touch gesture, and
        // settling lets the adapter rebind, so row 0 then shows the dish that was second.
        settle();
        assertEquals("Ayam Buah Keluak", text(row(list, 0), R.id.textFoodName));
        click(arrange.findViewById(R.id.buttonSave));
        waitForDialog("Your listings have been reordered.");
        // Rows keep their table order and only order_no changes: the dish stored second gets 0 and
        // the one stored first gets 1, matching the swap.
        List<JsonObject> foods = server.store().table("foods");
        assertEquals(0, foods.get(1).get("order_no").getAsInt());
        assertEquals(1, foods.get(0).get("order_no").getAsInt());
    }

    /** The "exception dates" for all dishes: pick two days next month and save; then take one off again. */
    @Test
    public void blockOutDatesForAllDishes() {
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        TextView button = fragment(dashboard, ChefDBListingFragment.class).getView().findViewById(R.id.buttonExceptionDatesAll);
        // withDayOfMonth(10) is valid in every month; toString gives the ISO yyyy-MM-dd form the
        // server stores, so the expected JSON can be built from these values.
        LocalDate tenth = LocalDate.now().plusMonths(1).withDayOfMonth(10);
        String eleventh = tenth.plusDays(1).toString();

        pickDaysNextMonth(button, "10", "11");
        waitForDialog("Blackout dates saved for all your dishes.");
        assertEquals("Exception dates (2)", button.getText().toString());
        // JsonElement.toString prints compact JSON, so the saved array must hold exactly the two
        // ISO dates, in this order, with no spaces.
        assertEquals("[\"" + tenth + "\",\"" + eleventh + "\"]", mei().get("blackout_dates").toString());
        // The fourth dish also gets the date, which shows the save reached beyond the first
        // listing.
        assertTrue(server.store().table("foods").get(3).get("food_blackouts").toString().contains(eleventh));

        closeDialog();
        // The calendar reopens with both saved days selected, and tapping 11 again deselects it,
        // which leaves one date, as the label and the stored array then show.
        pickDaysNextMonth(button, "11");
        waitForDialog("Blackout dates saved for all your dishes.");
        assertEquals("Exception dates (1)", button.getText().toString());
        assertEquals("[\"" + tenth + "\"]", mei().get("blackout_dates").toString());
        assertFalse(server.store().table("foods").get(3).get("food_blackouts").toString().contains(eleventh));
    }

    /** Opens the calendar from {@code button}, moves to next month, taps the given days and sets them. */
    private static void pickDaysNextMonth(TextView button, String... days) {
        click(button);
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendarView);
        // The control showing the › character moves the calendar one month forward before days are
        // tapped, so "10" and "11" refer to next month.
        click(viewWithText(calendar, "\u203A"));
        for (String day : days) {
            click(viewWithText(calendar, day));
        }
        // The latest dialog is the calendar itself, so Set is taken from it and not from the
        // listing screen.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonSetDate));
    }

    /** Accept the host acknowledgement (its link), then upload the food-hygiene licence from the gallery, cropped. */
    @Test
    public void acceptPoliciesAndUploadLicence() throws Exception {
        // These host fields are read when the listing tab loads, so they have to be changed before
        // the dashboard opens.
        mei().addProperty("read_and_agreed_with_policies", false);
        mei().addProperty("status", "unapproved"); // the listing tab asks a chef not yet approved for her licence
        mei().remove("license_certificate_file_name"); // (an approved chef's is on file)
        grantPhotoAccess();
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        View listing = fragment(dashboard, ChefDBListingFragment.class).getView();
        View acknowledgementLayout = listing.findViewById(R.id.layoutAcknowledgmment);
        assertEquals(View.VISIBLE, acknowledgementLayout.getVisibility());
        TextView acknowledgement = listing.findViewById(R.id.textContentAcknowledgmment);
        Spanned link = (Spanned) acknowledgement.getText();
        // Spans are looked up from offset 137 to the end of the text, and the first one found is
        // clicked directly, as a tap on the link would click it; the policies dialog it opens is
        // then accepted.
        link.getSpans(137, link.length(), ClickableSpan.class)[0].onClick(acknowledgement);
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.buttonAccept));
        waitFor("the acknowledgement to go", () -> acknowledgementLayout.getVisibility() == View.GONE);
        assertTrue(mei().get("read_and_agreed_with_policies").getAsBoolean());

        click(listing.findViewById(R.id.imgUploadLicense));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPhotoLibrary));
        pickPhotoAndCrop(dashboard);
        waitFor("the licence", () -> text(listing, R.id.textCertificateStatus).equals("Certificate uploaded"));
        // This is the first upload of the test, so index 0 is the licence; the host row then holds
        // the same file name, compared as JsonElements.
        JsonObject upload = server.store().table("uploads").get(0);
        assertEquals("licenses", upload.get("kind").getAsString());
        assertEquals(upload.get("file_name"), mei().get("license_certificate_file_name"));
    }

    /** About host: a cover photo; a new shop name (checked free) and introduction, saved; then the cover removed. */
    @Test
    public void editHostProfile() throws Exception {
        grantPhotoAccess();
        ManageAboutHostActivity about = openAboutHost();
        View form = fragment(about, ManageHostProfileFragment2.class).getView();
        EditText name = form.findViewById(R.id.editTextNameOfListing);
        // The form loads the profile asynchronously, so the test waits for the saved shop name
        // before editing.
        waitFor("the profile", () -> name.getText().toString().equals("Aunty Mei's Kitchen"));

        click(form.findViewById(R.id.uploadCoverImageLayout));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPhotoLibrary));
        pickPhotoAndCrop(about);
        waitFor("the cover", () -> text(form, R.id.textCoverImageUploadStatus).equals("Cover image uploaded"));
        // The cover photo is stored on the second users row, not on the host row, so that row is
        // kept and checked again after the delete.
        JsonObject meiUser = server.store().table("users").get(1);
        assertEquals(server.store().table("uploads").get(0).get("file_name"), meiUser.get("cover_photo_file_name"));

        type(name, "Mei's Nyonya Table");
        // The tick shows once the new name has passed the availability check; saving earlier could
        // race that check.
        waitFor("the name check", () -> form.findViewById(R.id.imageTick).getVisibility() == View.VISIBLE);
        type((EditText) form.findViewById(R.id.txtQuickIntro), "Peranakan dinners in Katong");
        click(form.findViewById(R.id.btnSave));
        waitForDialog("Your chef profile has been saved.");
        assertEquals("Mei's Nyonya Table", mei().get("shop_name").getAsString());
        // The server derives the slug from the new name: it is lowercased, and the apostrophe and
        // each space become hyphens, so "Mei's Nyonya Table" becomes "mei-s-nyonya-table".
        assertEquals("mei-s-nyonya-table", mei().get("slug").getAsString());
        assertEquals("Peranakan dinners in Katong", mei().get("quick_introduction").getAsString());

        closeDialog();
        click(form.findViewById(R.id.uploadCoverImageLayout));
        // Delete is confirmed with Yes in a second dialog. The stored property is kept but set to
        // JSON null, unlike the default-place id, which is removed.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnDelete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        waitFor("the cover to go", () -> text(form, R.id.textCoverImageUploadStatus).equals("Upload a cover image"));
        assertTrue(meiUser.get("cover_photo_file_name").isJsonNull());
    }

    /** About host refusal: a shop name another chef has is flagged at once, and saving is refused. */
    @Test
    public void shopNameAlreadyTakenIsRefused() {
        ManageAboutHostActivity about = openAboutHost();
        View form = fragment(about, ManageHostProfileFragment2.class).getView();
        EditText name = form.findViewById(R.id.editTextNameOfListing);
        waitFor("the profile", () -> name.getText().toString().equals("Aunty Mei's Kitchen"));
        // A name already held by another chef shows the taken error instead of the tick.
        type(name, "raj's curry house");
        waitFor("the name check", () -> form.findViewById(R.id.textErrorNameAlreadyTaken).getVisibility() == View.VISIBLE);
        // Save is still tapped while the error shows, to prove the refusal also happens on save;
        // the stored shop name stays unchanged.
        click(form.findViewById(R.id.btnSave));
        waitForDialog("This listing name is already taken.");
        assertEquals("Aunty Mei's Kitchen", mei().get("shop_name").getAsString());
    }

    /** About host, legacy: MainActivity, "Manage my listings", profile tab: the licence (needed there) and a new shop name, saved. */
    @Test
    public void editHostProfileInLegacyShell() throws Exception {
        grantPhotoAccess();
        MainActivity main = openLegacy(LEGACY_DRAWER_MANAGE_MY_LISTINGS);
        View form = fragment(main, ManageHostProfileFragment.class).getView();
        EditText name = form.findViewById(R.id.editTextNameOfListing);
        waitFor("the profile", () -> name.getText().toString().equals("Aunty Mei's Kitchen"));
        // In this shell, the licence upload sits behind the tab3 section header of the same form,
        // and the tab1 header brings back the name field.
        click(form.findViewById(R.id.tab3TitleLayout1));
        click(form.findViewById(R.id.imgUploadLicense));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnPhotoLibrary));
        pickPhotoAndCrop(main);
        // The emptiness check comes first, because get(0) on the still-empty uploads table would
        // throw inside the polled condition.
        waitFor("the new licence", () -> !server.store().table("uploads").isEmpty()
                && server.store().table("uploads").get(0).get("file_name").equals(mei().get("license_certificate_file_name")));

        click(form.findViewById(R.id.tab1TitleLayout));
        type(name, "Mei's Nyonya Table");
        waitFor("the name check", () -> form.findViewById(R.id.imageTick).getVisibility() == View.VISIBLE);
        click(form.findViewById(R.id.btnSave));
        waitForDialog("Your chef profile has been saved.");
        assertEquals("Mei's Nyonya Table", mei().get("shop_name").getAsString());
    }

    /** About host, tab "Hosting place": the saved place shows; a new address picked in Places and a unit number are saved. */
    @Test
    public void editHostingPlace() {
        ManageAboutHostActivity about = openAboutHost();
        // In ManageAboutHostActivity the hosting place is the tab at index 1.
        click(((TabLayout) about.findViewById(R.id.layoutTab)).getTabAt(1).view);
        View form = fragment(about, ManageHostingPlaceFragment2.class).getView();
        editPlace(about, form);
    }

    /** Hosting place, legacy: MainActivity, "Manage my listings", hosting place tab: the same. */
    @Test
    public void editHostingPlaceInLegacyShell() {
        MainActivity main = openLegacy(LEGACY_DRAWER_MANAGE_MY_LISTINGS);
        // In the legacy shell the same screen is the tab at index 2, and it uses the older
        // ManageHostingPlaceFragment.
        click(((TabLayout) main.findViewById(R.id.layoutTab)).getTabAt(2).view);
        editPlace(main, fragment(main, ManageHostingPlaceFragment.class).getView());
    }

    /**
     * Shared by both shells: `screen` receives the address lookup result and `form` holds the
     * fields. It waits for the saved place, replaces the address and unit number, saves, and
     * checks the single host_locations row.
     */
    private void editPlace(Activity screen, View form) {
        TextView address = form.findViewById(R.id.lblAddress);
        waitFor("the hosting place", () -> address.getText().toString().equals("88 East Coast Road"));
        click(form.findViewById(R.id.tab1TitleLayout));
        click(address);
        // The chosen address must appear in the label at once, before anything is saved.
        typeAddress(screen, "10 Joo Chiat Road, Singapore 427368");
        assertEquals("10 Joo Chiat Road, Singapore 427368", address.getText().toString());
        type((EditText) form.findViewById(R.id.txtUnitNo), "#02-01");
        click(form.findViewById(R.id.btnSave));
        waitForDialog("Your hosting place has been saved.");
        JsonObject place = server.store().table("host_locations").get(0);
        assertEquals("10 Joo Chiat Road, Singapore 427368", place.get("address").getAsString());
        assertEquals("#02-01", place.get("unit_no").getAsString());
        // The stored postal code is the six digits that end the chosen address, and the latitude
        // is compared with a tolerance because it is a double.
        assertEquals("427368", place.get("postal_code").getAsString());
        assertEquals(1.3521, place.get("latitude").getAsDouble(), 1e-9);
    }

    /** Listing tab, "all places": add a place for private dining, make it the default, then delete it and another. */
    @Test
    public void managePrivateDiningPlaces() {
        // deepCopy keeps the template row intact while two extra places, ids 901 and 902, are
        // appended for host 1. The table grows from one row to three.
        for (int id : new int[]{901, 902}) { // two places already: the list fills the screen above Add
            JsonObject place = server.store().table("host_other_locations").get(0).deepCopy();
            place.addProperty("id", id);
            place.addProperty("host_id", 1);
            place.addProperty("name", "Katong kitchen " + id);
            server.store().table("host_other_locations").add(place);
        }
        ChefDashboardActivity dashboard = openDashboard(ChefDashboardActivity.TAB_LISTING);
        click(fragment(dashboard, ChefDBListingFragment.class).getView().findViewById(R.id.buttonShowAllPlace));
        Activity places = follow(dashboard);
        RecyclerView list = places.findViewById(R.id.recyclerViewAddress);
        waitFor("the hosting place and two others", () -> rows(list) == 3);

        click(places.findViewById(R.id.textAdd));
        Activity add = follow(places);
        type((EditText) add.findViewById(R.id.editTextAddressName), "Tampines community kitchen");
        click(add.findViewById(R.id.editTextAddress));
        typeAddress(add, "1 Tampines Walk, Singapore 528523");
        click(add.findViewById(R.id.buttonSave));
        waitForDialog("Place added.");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // The add screen's result is handed back to the list screen, which reloads to four rows,
        // with the new place last.
        returnResult(places, add);
        waitFor("the new place", () -> rows(list) == 4);
        assertTrue(texts(row(list, 3)).contains("Tampines community kitchen"));
        JsonObject added = last(server.store().table("host_other_locations"));
        assertEquals("1 Tampines Walk, Singapore 528523", added.get("address").getAsString());

        click(row(list, 3).findViewById(R.id.layoutSetAsDefault));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        // The tick on row 3 marks the new default, and the host row then holds that place's id.
        waitFor("the new default", () -> row(list, 3).findViewById(R.id.imageTick).getVisibility() == View.VISIBLE);
        assertEquals(added.get("id"), mei().get("private_dining_location_id"));

        click(row(list, 3).findViewById(R.id.buttonDeleteAddress));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        waitFor("the list without it", () -> rows(list) == 3);
        // The table count goes 3, then 4 after the add, then back to 3 after this delete. Deleting
        // the default place removes private_dining_location_id entirely instead of nulling it.
        assertEquals(3, server.store().table("host_other_locations").size());
        assertFalse(mei().has("private_dining_location_id"));

        // Positions shift after a delete, so the second victim is found by its text and not by its
        // index.
        click(rowWith(list, "Katong kitchen 902").findViewById(R.id.buttonDeleteAddress));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnYes));
        waitFor("the list without Katong kitchen 902", () -> rows(list) == 2);
        // Matching by id confirms that place 902 itself went, not just some row.
        assertTrue(server.store().table("host_other_locations").stream().noneMatch(p -> p.get("id").getAsInt() == 902));
    }

    /** Own profile, posts tab: a photo post with a caption is published and shows at the top of the posts. */
    @Test
    public void publishPhotoPost() throws Exception {
        grantPhotoAccess();
        ChefManageProfileActivity profile = openManageProfile();
        // Index 3 is the posts tab of the own-profile screen.
        profileTab(profile, 3);
        click(fragment(profile, ChefPostFragment.class).getView().findViewById(R.id.layoutAddPostPhoto));
        View form = fragment(profile, ChefAddPostFragment.class).getView();
        click(form.findViewById(R.id.layoutAddPhoto));
        // Post photos come from the gallery without a crop step, unlike the cover and the licence.
        pickPhoto(profile);
        ImageView photo = form.findViewById(R.id.imageViewPostPhoto);
        waitFor("the photo", () -> photo.isShown() && photo.getDrawable() != null);
        type((EditText) form.findViewById(R.id.editContent), "Kueh lapis for Sunday");
        click(profile.findViewById(R.id.buttonPost));
        waitForDialog("Your post is published.");
        JsonObject post = last(server.store().table("posts"));
        assertEquals("Kueh lapis for Sunday", post.get("content").getAsString());
        // The newest posts row carries the caption and exactly one image.
        assertEquals(1, post.getAsJsonArray("images").size());

        click(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk));
        // The tab is chosen again after OK, so the posts list is read from the current fragment.
        profileTab(profile, 3);
        RecyclerView posts = fragment(profile, ChefPostFragment.class).getView().findViewById(R.id.recycerViewPost);
        // The new post has to sit in row 0 of the three rows shown.
        waitFor("the new post", () -> rows(posts) == 3 && texts(row(posts, 0)).contains("Kueh lapis for Sunday"));
    }

    /** The phone turned on the own profile, then on its add-post form: the post buttons, the About tab and the form come back. */
    @Test
    public void ownProfileComesBackAfterTurns() {
        ChefManageProfileActivity profile = openManageProfile();
        profileTab(profile, 3);
        // turn returns the recreated activity; the old reference belongs to a destroyed instance,
        // so it is replaced before any further lookup.
        profile = (ChefManageProfileActivity) turn(profile);
        assertTrue(fragment(profile, ChefPostFragment.class).getView().findViewById(R.id.layoutCreatePost).isShown());
        profileTab(profile, 1);
        assertFalse(text(fragment(profile, ChefAboutFragment.class).getView(), R.id.textViewHost).isEmpty());

        profileTab(profile, 3);
        click(fragment(profile, ChefPostFragment.class).getView().findViewById(R.id.layoutAddPostPhoto));
        profile = (ChefManageProfileActivity) turn(profile);
        // The add-post form is looked up again after the turn, because the earlier view belongs to
        // the destroyed activity.
        View form = fragment(profile, ChefAddPostFragment.class).getView();
        assertFalse(text(form, R.id.textViewChefName).isEmpty());
        assertTrue(form.findViewById(R.id.layoutAddPhoto).isShown());
    }

    /** A poll typed into the two option fields and a third one added is published with those three answers. */
    @Test
    public void publishPollPost() {
        ChefManageProfileActivity profile = openManageProfile();
        profileTab(profile, 3);
        click(fragment(profile, ChefPostFragment.class).getView().findViewById(R.id.layoutAddPostPoll));
        View form = fragment(profile, ChefAddPostFragment.class).getView();
        type((EditText) form.findViewById(R.id.editContent), "Which kueh for Sunday?");
        type((EditText) form.findViewById(R.id.editTextPollOption1), "Kueh lapis");
        type((EditText) form.findViewById(R.id.editTextPollOption2), "Ondeh ondeh");
        // Adding an option appends a field as the last child of the poll container, so the new
        // field is the first EditText inside that child.
        click(form.findViewById(R.id.layoutPoolAddOption));
        ViewGroup options = form.findViewById(R.id.layoutPollContainerPoll);
        type(findType(options.getChildAt(options.getChildCount() - 1), EditText.class), "Kuih seri muka");
        click(profile.findViewById(R.id.buttonPost));
        waitForDialog("Your post is published.");
        List<String> answers = new ArrayList<>();
        // Answers are collected in stored order, so the assertion also checks that the three
        // options keep the order they were typed in.
        last(server.store().table("posts")).getAsJsonArray("answers").forEach(a -> answers.add(a.getAsJsonObject().get("content").getAsString()));
        assertEquals(List.of("Kueh lapis", "Ondeh ondeh", "Kuih seri muka"), answers);
    }

    /**
     * Returns the row appended last; an empty list makes get(-1) throw.
     */
    private static JsonObject last(List<JsonObject> rows) {
        return rows.get(rows.size() - 1);
    }

    /** Post refusals: an empty post is refused by the app; one of only spaces by the server; nothing is published. */
    @Test
    public void emptyPostIsRefused() {
        ChefManageProfileActivity profile = openManageProfile();
        profileTab(profile, 3);
        click(fragment(profile, ChefPostFragment.class).getView().findViewById(R.id.layoutTextPost));
        // With nothing typed, the app refuses the post itself before any request.
        click(profile.findViewById(R.id.buttonPost));
        waitForDialog("Please write something first.");
        closeDialog();

        // Three spaces pass the app's check, so this refusal comes from the server.
        type((EditText) fragment(profile, ChefAddPostFragment.class).getView().findViewById(R.id.editContent), "   ");
        click(profile.findViewById(R.id.buttonPost));
        waitForDialog("Write something, or add a photo, a video or a poll.");
        // The posts table still holds its three starting rows, so neither attempt published
        // anything.
        assertEquals(3, server.store().table("posts").size());
    }
}
