/*
 * Copies the listing fragment's views from an inflated layout into its fields and attaches click
 * handlers for five of them: filter, exception dates, show all places, the display-listing note
 * and license upload. Each required lookup fails if the id is missing or the view has the wrong
 * type. The clickable views are also kept in private fields so unbind can remove their listeners.
 * unbind clears the fragment's view fields and the listeners in one pass and may run only once.
 */
package sg.obsatix.dineinn.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ChefDBListingFragment_ViewBinding implements Unbinder {
  private ChefDBListingFragment target;

  /**
   * Each of these five view fields mirrors one clickable view and exists only so unbind can remove
   * that view's listener; the others need no such reference.
   */
  private View viewImageFilter;

  private View viewExceptionDates;

  private View viewShowAllPlace;

  private View viewNoteForSwitch;

  private View viewUploadLicense;

  public ChefDBListingFragment_ViewBinding(final ChefDBListingFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutNoMenu = Utils.findRequiredView(source, R.id.layoutNoMenu, "field 'layoutNoMenu'");
    target.layoutSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.layoutSwipeRefresh, "field 'layoutSwipeRefresh'", SwipeRefreshLayout.class);
    // Clickable views are looked up untyped first so the same reference can be cast into the
    // fragment's field and also given a listener.
    view = Utils.findRequiredView(source, R.id.imageViewFilter, "field 'imageViewFilter' and method 'filterMenuClick'");
    target.imageViewFilter = Utils.castView(view, R.id.imageViewFilter, "field 'imageViewFilter'", ImageView.class);
    viewImageFilter = view;
    // Only this handler passes the tapped view on; the other handlers call their fragment methods
    // with no arguments.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.filterMenuClick(clicked);
      }
    });
    target.buttonAddNewListing = Utils.findRequiredView(source, R.id.buttonAddNewListing, "field 'buttonAddNewListing'");
    // The exception-dates button opens showBlackoutCalendarDialog, so the field name and the
    // method name differ here.
    view = Utils.findRequiredView(source, R.id.buttonExceptionDatesAll, "field 'buttonExceptionDatesAll' and method 'showBlackoutCalendarDialog'");
    target.buttonExceptionDatesAll = Utils.castView(view, R.id.buttonExceptionDatesAll, "field 'buttonExceptionDatesAll'", TextView.class);
    viewExceptionDates = view;
    // Debouncing drops taps that follow too closely on a handled tap, which keeps a double tap
    // from opening the dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showBlackoutCalendarDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonShowAllPlace, "field 'buttonShowAllPlace' and method 'showAllChefPlace'");
    target.buttonShowAllPlace = Utils.castView(view, R.id.buttonShowAllPlace, "field 'buttonShowAllPlace'", TextView.class);
    viewShowAllPlace = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showAllChefPlace();
      }
    });
    // The note label under the display switch is clickable and leads to clickToChefPlace, not to
    // the switch itself.
    view = Utils.findRequiredView(source, R.id.labelNoteForSwitchDisplayListing, "field 'labelNoteForSwitchDisplayListing' and method 'clickToChefPlace'");
    target.labelNoteForSwitchDisplayListing = Utils.castView(view, R.id.labelNoteForSwitchDisplayListing, "field 'labelNoteForSwitchDisplayListing'", TextView.class);
    viewNoteForSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickToChefPlace();
      }
    });
    // The switch is bound without a listener, so any reaction to its changes has to be set up by
    // the fragment.
    target.switchDisplayListing = Utils.findRequiredViewAsType(source, R.id.switchDisplayListing, "field 'switchDisplayListing'", Switch.class);
    target.layoutBlocking = Utils.findRequiredView(source, R.id.layoutBlocking, "field 'layoutBlocking'");
    target.textBlocking = Utils.findRequiredViewAsType(source, R.id.textBlocking, "field 'textBlocking'", TextView.class);
    target.textContentAcknowledgmment = Utils.findRequiredViewAsType(source, R.id.textContentAcknowledgmment, "field 'textContentAcknowledgmment'", TextView.class);
    target.imgDummyLicensePhoto = Utils.findRequiredViewAsType(source, R.id.imgDummyLicensePhoto, "field 'imgDummyLicensePhoto'", ImageView.class);
    // Field and click method share the name imgUploadLicense; the method is called with no
    // arguments.
    view = Utils.findRequiredView(source, R.id.imgUploadLicense, "field 'imgUploadLicense' and method 'imgUploadLicense'");
    target.imgUploadLicense = Utils.castView(view, R.id.imgUploadLicense, "field 'imgUploadLicense'", ImageView.class);
    viewUploadLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.imgUploadLicense();
      }
    });
    target.textCertificateStatus = Utils.findRequiredViewAsType(source, R.id.textCertificateStatus, "field 'textCertificateStatus'", TextView.class);
    target.imageCertificateUploaded = Utils.findRequiredViewAsType(source, R.id.imageCertificateUploaded, "field 'imageCertificateUploaded'", ImageView.class);
    target.layoutAcknowledgmment = Utils.findRequiredViewAsType(source, R.id.layoutAcknowledgmment, "field 'layoutAcknowledgmment'", LinearLayout.class);
    target.lblTextDisplayListing = Utils.findRequiredViewAsType(source, R.id.lblTextDisplayListing, "field 'lblTextDisplayListing'", TextView.class);
    target.layoutCertificate = Utils.findRequiredViewAsType(source, R.id.layoutCertificate, "field 'layoutCertificate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChefDBListingFragment target = this.target;
    // target acts as the bound flag; a second unbind throws rather than clearing already cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the destroyed view tree be collected while the fragment instance
    // itself lives on.
    target.recyclerView = null;
    target.layoutNoMenu = null;
    target.layoutSwipeRefresh = null;
    target.imageViewFilter = null;
    target.buttonAddNewListing = null;
    target.buttonExceptionDatesAll = null;
    target.buttonShowAllPlace = null;
    target.labelNoteForSwitchDisplayListing = null;
    target.switchDisplayListing = null;
    target.layoutBlocking = null;
    target.textBlocking = null;
    target.textContentAcknowledgmment = null;
    target.imgDummyLicensePhoto = null;
    target.imgUploadLicense = null;
    target.textCertificateStatus = null;
    target.imageCertificateUploaded = null;
    target.layoutAcknowledgmment = null;
    target.lblTextDisplayListing = null;
    target.layoutCertificate = null;

    // Listeners are removed as well as the references, since each anonymous listener holds the
    // fragment and would keep it reachable from the old views.
    viewImageFilter.setOnClickListener(null);
    viewImageFilter = null;
    viewExceptionDates.setOnClickListener(null);
    viewExceptionDates = null;
    viewShowAllPlace.setOnClickListener(null);
    viewShowAllPlace = null;
    viewNoteForSwitch.setOnClickListener(null);
    viewNoteForSwitch = null;
    viewUploadLicense.setOnClickListener(null);
    viewUploadLicense = null;
  }
}
