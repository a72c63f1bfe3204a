/*
 * Finds each view HostFullInfoActivity declares under a root view and assigns it to the matching
 * activity field, and unbind sets all of those fields back to null. No click handlers are attached
 * here; the activity attaches its own in initUI after binding. Lookups run once in the
 * constructor, and each description string names the field so a missing or wrongly typed view is
 * reported by name.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class HostFullInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a repeated unbind is
   * detected.
   */
  private HostFullInfoActivity target;

  /**
   * Uses the window's decor view as the root, so the activity must have called setContentView
   * first.
   */
  public HostFullInfoActivity_ViewBinding(HostFullInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every view is required; a missing ID or a view of the wrong type fails here, before the
   * activity uses the field.
   */
  public HostFullInfoActivity_ViewBinding(HostFullInfoActivity target, View source) {
    this.target = target;

    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layoutScrollView, "field 'layoutScrollView'", ScrollView.class);
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // Header layouts are stored as plain View, so no type cast or check is done for them.
    target.layoutHost = Utils.findRequiredView(source, R.id.layoutHost, "field 'layoutHost'");
    target.imageHostArrowDown = Utils.findRequiredViewAsType(source, R.id.imageHostArrowDown, "field 'imageHostArrowDown'", ImageView.class);
    target.textHost = Utils.findRequiredViewAsType(source, R.id.textHost, "field 'textHost'", TextView.class);
    target.layoutHostPlace = Utils.findRequiredView(source, R.id.layoutHostPlace, "field 'layoutHostPlace'");
    target.imageHostPlaceArrowDown = Utils.findRequiredViewAsType(source, R.id.imageHostPlaceArrowDown, "field 'imageHostPlaceArrowDown'", ImageView.class);
    target.textHostPlaceDescription = Utils.findRequiredViewAsType(source, R.id.textHostPlaceDescription, "field 'textHostPlaceDescription'", TextView.class);
    target.layoutAmenities = Utils.findRequiredView(source, R.id.layoutAmenities, "field 'layoutAmenities'");
    target.imageAmenitiesArrowDown = Utils.findRequiredViewAsType(source, R.id.imageAmenitiesArrowDown, "field 'imageAmenitiesArrowDown'", ImageView.class);
    target.textAmenities = Utils.findRequiredViewAsType(source, R.id.textAmenities, "field 'textAmenities'", TextView.class);
    target.layoutHouseRules = Utils.findRequiredView(source, R.id.layoutHouseRules, "field 'layoutHouseRules'");
    target.imageHouseRulesArrowDown = Utils.findRequiredViewAsType(source, R.id.imageHouseRulesArrowDown, "field 'imageHouseRulesArrowDown'", ImageView.class);
    target.textHouseRules = Utils.findRequiredViewAsType(source, R.id.textHouseRules, "field 'textHouseRules'", TextView.class);
    target.layoutOtherThingsToNote = Utils.findRequiredView(source, R.id.layoutOtherThingsToNote, "field 'layoutOtherThingsToNote'");
    target.imageOtherThingsToNoteArrowDown = Utils.findRequiredViewAsType(source, R.id.imageOtherThingsToNoteArrowDown, "field 'imageOtherThingsToNoteArrowDown'", ImageView.class);
    target.textOtherThingsToNote = Utils.findRequiredViewAsType(source, R.id.textOtherThingsToNote, "field 'textOtherThingsToNote'", TextView.class);
    target.imagePhotos = Utils.findRequiredViewAsType(source, R.id.imagePhotos, "field 'imagePhotos'", ImageView.class);
    target.textPhotos = Utils.findRequiredViewAsType(source, R.id.textPhotos, "field 'textPhotos'", TextView.class);
    target.textImagesNotAvailable = Utils.findRequiredViewAsType(source, R.id.textImagesNotAvailable, "field 'textImagesNotAvailable'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Clears target before nulling the fields, so a second call throws. Once layoutScrollView is
   * null, the activity's delayed scroll-to-top skips its work.
   */
  @Override
  public void unbind() {
    HostFullInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutScrollView = null;
    target.buttonBack = null;
    target.textTitle = null;
    target.layoutHost = null;
    target.imageHostArrowDown = null;
    target.textHost = null;
    target.layoutHostPlace = null;
    target.imageHostPlaceArrowDown = null;
    target.textHostPlaceDescription = null;
    target.layoutAmenities = null;
    target.imageAmenitiesArrowDown = null;
    target.textAmenities = null;
    target.layoutHouseRules = null;
    target.imageHouseRulesArrowDown = null;
    target.textHouseRules = null;
    target.layoutOtherThingsToNote = null;
    target.imageOtherThingsToNoteArrowDown = null;
    target.textOtherThingsToNote = null;
    target.imagePhotos = null;
    target.textPhotos = null;
    target.textImagesNotAvailable = null;
    target.recyclerView = null;
  }
}
