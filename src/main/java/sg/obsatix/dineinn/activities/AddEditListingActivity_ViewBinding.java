/*
 * Connects an AddEditListingActivity's layout to the activity's view fields and click handlers,
 * then undoes that connection. The constructor looks up each view by resource id under a root
 * view. Where a type is needed it casts the view, then stores it in the matching activity field.
 * For each clickable view it attaches a debouncing listener that forwards to an activity method,
 * and it also keeps that view in one of its own fields. unbind nulls the activity fields, detaches
 * every listener through those kept references, and clears the target. A second unbind call
 * therefore throws.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;

import sg.obsatix.dineinn.R;

public class AddEditListingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set once by the constructor and nulled by unbind, and that
   * null is what unbind checks to reject a second call.
   */
  private AddEditListingActivity target;

  /**
   * This field and the other ...View fields below hold each view that got a click listener, so
   * unbind can detach them all. Three of them (travellingToLayout, travellingFromLayout,
   * buttonBack) have no field on the activity, so these fields are the only references to them.
   */
  private View buttonAddVideoView;

  private View textViewServiceTypeSelfView;

  private View textViewServiceChefForHireView;

  private View textViewServiceDineHostView;

  private View textViewPreparationTime3HourView;

  private View textViewPreparationTime2HourView;

  private View textViewPreparationTime1HourView;

  private View firstBookingLayoutView;

  private View lastBookingLayoutView;

  private View chkMonView;

  private View chkTueView;

  private View chkWedView;

  private View chkThuView;

  private View chkFriView;

  private View chkSatView;

  private View chkSunView;

  private View buttonExceptionDatesView;

  private View buttonExceptionTimesView;

  private View buttonSaveView;

  private View travellingToLayoutView;

  private View travellingFromLayoutView;

  private View buttonBackView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the first required lookup finds nothing and throws.
   */
  public AddEditListingActivity_ViewBinding(AddEditListingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds in a fixed order, one lookup per line. If any id is missing or has the wrong type, the
   * constructor throws at that point. Fields assigned before the failure stay set on the activity,
   * later ones stay unset, and no binding object is returned to unbind them.
   */
  public AddEditListingActivity_ViewBinding(final AddEditListingActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException when the id is absent
    // under source or the view is not of the given class. The quoted description is used only to
    // name the field in that exception message.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    target.layoutScrollview = Utils.findRequiredViewAsType(source, R.id.layoutScrollview, "field 'layoutScrollview'", NestedScrollView.class);
    target.lblNoOfPhoto = Utils.findRequiredViewAsType(source, R.id.lblNoOfPhoto, "field 'lblNoOfPhoto'", TextView.class);
    target.recyclerViewPhoto = Utils.findRequiredViewAsType(source, R.id.recyclerViewPhoto, "field 'recyclerViewPhoto'", RecyclerView.class);
    target.video1 = Utils.findRequiredViewAsType(source, R.id.video1, "field 'video1'", VideoView.class);
    target.video2 = Utils.findRequiredViewAsType(source, R.id.video2, "field 'video2'", VideoView.class);
    target.buttonDeleteVideo1 = Utils.findRequiredViewAsType(source, R.id.buttonDeleteVideo1, "field 'buttonDeleteVideo1'", ImageView.class);
    target.buttonDeleteVideo2 = Utils.findRequiredViewAsType(source, R.id.buttonDeleteVideo2, "field 'buttonDeleteVideo2'", ImageView.class);
    // One lookup serves both the field and the click handler. That is why the description names
    // both, and a missing view reports both uses at once.
    view = Utils.findRequiredView(source, R.id.buttonAddVideo, "field 'buttonAddVideo' and method 'addVideo'");
    // castView checks that the view already found is a Button and throws with the field name if it
    // is not. The same View object is then reused for the listener below.
    target.buttonAddVideo = Utils.castView(view, R.id.buttonAddVideo, "field 'buttonAddVideo'", Button.class);
    // Kept so unbind can remove the listener even after the activity field has been nulled.
    buttonAddVideoView = view;
    // ButterKnife's debouncing listener suppresses a further click that arrives before the main
    // thread has run again. A quick double tap therefore calls the handler once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, so the view keeps the
        // activity reachable until unbind detaches the listener.
        target.addVideo();
      }
    });
    // Bound as a plain View with no type check, so any view type in the layout is accepted for
    // layoutVideo2 and layoutVideo1.
    target.layoutVideo2 = Utils.findRequiredView(source, R.id.layoutVideo2, "field 'layoutVideo2'");
    target.layoutVideo1 = Utils.findRequiredView(source, R.id.layoutVideo1, "field 'layoutVideo1'");
    target.txtDishName = Utils.findRequiredViewAsType(source, R.id.txtDishName, "field 'txtDishName'", EditText.class);
    target.lblDescription = Utils.findRequiredViewAsType(source, R.id.lblDescription, "field 'lblDescription'", TextView.class);
    target.lblNoOfCharDescription = Utils.findRequiredViewAsType(source, R.id.lblNoOfCharDescription, "field 'lblNoOfCharDescription'", TextView.class);
    target.txtMoreDescription = Utils.findRequiredViewAsType(source, R.id.txtMoreDescription, "field 'txtMoreDescription'", EditText.class);
    target.layoutServiceType = Utils.findRequiredView(source, R.id.layoutServiceType, "field 'layoutServiceType'");
    // The three service-type views all forward to the same serviceClick method. They pass the
    // clicked view p0, so the activity must distinguish them by the view itself, for example by
    // its id.
    view = Utils.findRequiredView(source, R.id.textViewServiceTypeSelf, "field 'textViewServiceTypeSelf' and method 'serviceClick'");
    target.textViewServiceTypeSelf = Utils.castView(view, R.id.textViewServiceTypeSelf, "field 'textViewServiceTypeSelf'", TextView.class);
    textViewServiceTypeSelfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewServiceChefForHire, "field 'textViewServiceChefForHire' and method 'serviceClick'");
    target.textViewServiceChefForHire = Utils.castView(view, R.id.textViewServiceChefForHire, "field 'textViewServiceChefForHire'", TextView.class);
    textViewServiceChefForHireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewServiceDineHost, "field 'textViewServiceDineHost' and method 'serviceClick'");
    target.textViewServiceDineHost = Utils.castView(view, R.id.textViewServiceDineHost, "field 'textViewServiceDineHost'", TextView.class);
    textViewServiceDineHostView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.serviceClick(p0);
      }
    });
    // Plain field bindings like this one attach no listener and get no entry among the ...View
    // fields.
    target.tvNoteServiceType = Utils.findRequiredViewAsType(source, R.id.tvNoteServiceType, "field 'tvNoteServiceType'", TextView.class);
    // Four sections follow, each binding a title view, a FlexboxLayout and an ImageView. None gets
    // a click listener here, so any expanding or collapsing of these sections is handled elsewhere
    // by the activity.
    target.layoutTitleMealType = Utils.findRequiredView(source, R.id.layoutTitleMealType, "field 'layoutTitleMealType'");
    target.layoutMealType = Utils.findRequiredViewAsType(source, R.id.layoutMealType, "field 'layoutMealType'", FlexboxLayout.class);
    target.imageMealTypeDown = Utils.findRequiredViewAsType(source, R.id.imageMealTypeDown, "field 'imageMealTypeDown'", ImageView.class);
    target.layoutTitleTypeOfCusine = Utils.findRequiredView(source, R.id.layoutTitleTypeOfCusine, "field 'layoutTitleTypeOfCusine'");
    target.layoutTypeofCuisine = Utils.findRequiredViewAsType(source, R.id.layoutTypeofCuisine, "field 'layoutTypeofCuisine'", FlexboxLayout.class);
    target.imageTypeOfCusineArrowDown = Utils.findRequiredViewAsType(source, R.id.imageTypeOfCusineArrowDown, "field 'imageTypeOfCusineArrowDown'", ImageView.class);
    target.layoutTitleDietatyNeed = Utils.findRequiredView(source, R.id.layoutTitleDietatyNeed, "field 'layoutTitleDietatyNeed'");
    target.layoutDietaryNeed = Utils.findRequiredViewAsType(source, R.id.layoutDietaryNeed, "field 'layoutDietaryNeed'", FlexboxLayout.class);
    target.imageDietatyNeedArrowDown = Utils.findRequiredViewAsType(source, R.id.imageDietatyNeedArrowDown, "field 'imageDietatyNeedArrowDown'", ImageView.class);
    target.layoutTitleAmenitie = Utils.findRequiredView(source, R.id.layoutTitleAmenitie, "field 'layoutTitleAmenitie'");
    target.layoutAmenitie = Utils.findRequiredViewAsType(source, R.id.layoutAmenitie, "field 'layoutAmenitie'", FlexboxLayout.class);
    target.imageAmenitieArrowDown = Utils.findRequiredViewAsType(source, R.id.imageAmenitieArrowDown, "field 'imageAmenitieArrowDown'", ImageView.class);
    target.containerDetailLayout = Utils.findRequiredView(source, R.id.containerDetailLayout, "field 'containerDetailLayout'");
    // The container is bound as a plain View. Its three preparation-time options below share
    // preparationTimeClick and are told apart by the clicked view passed in.
    target.layoutPreparationTime = Utils.findRequiredView(source, R.id.layoutPreparationTime, "field 'layoutPreparationTime'");
    view = Utils.findRequiredView(source, R.id.textViewPreparationTime3Hour, "field 'textViewPreparationTime3Hour' and method 'preparationTimeClick'");
    target.textViewPreparationTime3Hour = Utils.castView(view, R.id.textViewPreparationTime3Hour, "field 'textViewPreparationTime3Hour'", TextView.class);
    textViewPreparationTime3HourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preparationTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewPreparationTime2Hour, "field 'textViewPreparationTime2Hour' and method 'preparationTimeClick'");
    target.textViewPreparationTime2Hour = Utils.castView(view, R.id.textViewPreparationTime2Hour, "field 'textViewPreparationTime2Hour'", TextView.class);
    textViewPreparationTime2HourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preparationTimeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.textViewPreparationTime1Hour, "field 'textViewPreparationTime1Hour' and method 'preparationTimeClick'");
    target.textViewPreparationTime1Hour = Utils.castView(view, R.id.textViewPreparationTime1Hour, "field 'textViewPreparationTime1Hour'", TextView.class);
    textViewPreparationTime1HourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preparationTimeClick(p0);
      }
    });
    target.txtMinLeadTime = Utils.findRequiredViewAsType(source, R.id.txtMinLeadTime, "field 'txtMinLeadTime'", EditText.class);
    // The field name textHoursDays differs from the resource id lblTextHr. Renaming either one
    // means updating this line, and the error message reports the field name, not the id.
    target.textHoursDays = Utils.findRequiredViewAsType(source, R.id.lblTextHr, "field 'textHoursDays'", TextView.class);
    target.layoutFirstLastBookingTime = Utils.findRequiredView(source, R.id.layoutFirstLastBookingTime, "field 'layoutFirstLastBookingTime'");
    // firstBookingLayout is stored as an uncast View, so any layout type works. A click opens the
    // first-booking time dialog through the activity, which takes no argument.
    view = Utils.findRequiredView(source, R.id.firstBookingLayout, "field 'firstBookingLayout' and method 'showFirstBookingTimeDialog'");
    target.firstBookingLayout = view;
    firstBookingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFirstBookingTimeDialog();
      }
    });
    target.lblFirstBooking = Utils.findRequiredViewAsType(source, R.id.lblFirstBooking, "field 'lblFirstBooking'", TextView.class);
    // Mirrors the first-booking binding; a click calls showLastBookingTimeDialog.
    view = Utils.findRequiredView(source, R.id.lastBookingLayout, "field 'lastBookingLayout' and method 'showLastBookingTimeDialog'");
    target.lastBookingLayout = view;
    lastBookingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLastBookingTimeDialog();
      }
    });
    target.lblLastBooking = Utils.findRequiredViewAsType(source, R.id.lblLastBooking, "field 'lblLastBooking'", TextView.class);
    // Each of the seven day views (Mon to Sun) is cast to TextView and forwards to selectDateClick
    // with the clicked view. The activity identifies the day from that view, not from a separate
    // method per day.
    view = Utils.findRequiredView(source, R.id.chkMon, "field 'chkMon' and method 'selectDateClick'");
    target.chkMon = Utils.castView(view, R.id.chkMon, "field 'chkMon'", TextView.class);
    chkMonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkTue, "field 'chkTue' and method 'selectDateClick'");
    target.chkTue = Utils.castView(view, R.id.chkTue, "field 'chkTue'", TextView.class);
    chkTueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkWed, "field 'chkWed' and method 'selectDateClick'");
    target.chkWed = Utils.castView(view, R.id.chkWed, "field 'chkWed'", TextView.class);
    chkWedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkThu, "field 'chkThu' and method 'selectDateClick'");
    target.chkThu = Utils.castView(view, R.id.chkThu, "field 'chkThu'", TextView.class);
    chkThuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkFri, "field 'chkFri' and method 'selectDateClick'");
    target.chkFri = Utils.castView(view, R.id.chkFri, "field 'chkFri'", TextView.class);
    chkFriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkSat, "field 'chkSat' and method 'selectDateClick'");
    target.chkSat = Utils.castView(view, R.id.chkSat, "field 'chkSat'", TextView.class);
    chkSatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.chkSun, "field 'chkSun' and method 'selectDateClick'");
    target.chkSun = Utils.castView(view, R.id.chkSun, "field 'chkSun'", TextView.class);
    chkSunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectDateClick(p0);
      }
    });
    // Fourteen per-day layouts (seven fade, seven bg) are bound as plain Views with no listeners.
    // The activity drives their state, and all fourteen are nulled in unbind.
    target.fadeMonPricePerPaxLayout = Utils.findRequiredView(source, R.id.fadeMonPricePerPaxLayout, "field 'fadeMonPricePerPaxLayout'");
    target.fadeTuePricePerPaxLayout = Utils.findRequiredView(source, R.id.fadeTuePricePerPaxLayout, "field 'fadeTuePricePerPaxLayout'");
    target.fadeWedPricePerPaxLayout = Utils.findRequiredView(source, R.id.fadeWedPricePerPaxLayout, "field 'fadeWedPricePerPaxLayout'");
    target.fadeThuPricePerPaxLayout = Utils.findRequiredView(source, R.id.fadeThuPricePerPaxLayout, "field 'fadeThuPricePerPaxLayout'");
    target.fadeFriPricePerPaxLayout = Utils.findRequiredView(source, R.id.fadeFriPricePerPaxLayout, "field 'fadeFriPricePerPaxLayout'");
    target.fadeSatPricePerPaxLayout = Utils.findRequiredView(source, R.id.fadeSatPricePerPaxLayout, "field 'fadeSatPricePerPaxLayout'");
    target.fadeSunPricePerPaxLayout = Utils.findRequiredView(source, R.id.fadeSunPricePerPaxLayout, "field 'fadeSunPricePerPaxLayout'");
    target.bgMonPricePerPaxLayout = Utils.findRequiredView(source, R.id.bgMonPricePerPaxLayout, "field 'bgMonPricePerPaxLayout'");
    target.bgTuePricePerPaxLayout = Utils.findRequiredView(source, R.id.bgTuePricePerPaxLayout, "field 'bgTuePricePerPaxLayout'");
    target.bgWedPricePerPaxLayout = Utils.findRequiredView(source, R.id.bgWedPricePerPaxLayout, "field 'bgWedPricePerPaxLayout'");
    target.bgThuPricePerPaxLayout = Utils.findRequiredView(source, R.id.bgThuPricePerPaxLayout, "field 'bgThuPricePerPaxLayout'");
    target.bgFriPricePerPaxLayout = Utils.findRequiredView(source, R.id.bgFriPricePerPaxLayout, "field 'bgFriPricePerPaxLayout'");
    target.bgSatPricePerPaxLayout = Utils.findRequiredView(source, R.id.bgSatPricePerPaxLayout, "field 'bgSatPricePerPaxLayout'");
    target.bgSunPricePerPaxLayout = Utils.findRequiredView(source, R.id.bgSunPricePerPaxLayout, "field 'bgSunPricePerPaxLayout'");
    // buttonExceptionDates is cast to TextView. The layout element may therefore be a TextView or
    // any subclass such as Button, but another type fails the cast and throws. A click calls
    // showBlackoutCalendarDialog.
    view = Utils.findRequiredView(source, R.id.buttonExceptionDates, "field 'buttonExceptionDates' and method 'showBlackoutCalendarDialog'");
    target.buttonExceptionDates = Utils.castView(view, R.id.buttonExceptionDates, "field 'buttonExceptionDates'", TextView.class);
    buttonExceptionDatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBlackoutCalendarDialog();
      }
    });
    // Same pattern as the exception-dates view; a click calls showDialogExceptionTime.
    view = Utils.findRequiredView(source, R.id.buttonExceptionTimes, "field 'buttonExceptionTimes' and method 'showDialogExceptionTime'");
    target.buttonExceptionTimes = Utils.castView(view, R.id.buttonExceptionTimes, "field 'buttonExceptionTimes'", TextView.class);
    buttonExceptionTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogExceptionTime();
      }
    });
    target.lblPriceDescription = Utils.findRequiredViewAsType(source, R.id.lblPriceDescription, "field 'lblPriceDescription'", TextView.class);
    // Seven per-day price inputs must each be an EditText, or the cast throws.
    target.txtMonPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtMonPricePerPax, "field 'txtMonPricePerPax'", EditText.class);
    target.txtTuePricePerPax = Utils.findRequiredViewAsType(source, R.id.txtTuePricePerPax, "field 'txtTuePricePerPax'", EditText.class);
    target.txtWedPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtWedPricePerPax, "field 'txtWedPricePerPax'", EditText.class);
    target.txtThuPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtThuPricePerPax, "field 'txtThuPricePerPax'", EditText.class);
    target.txtFriPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtFriPricePerPax, "field 'txtFriPricePerPax'", EditText.class);
    target.txtSatPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtSatPricePerPax, "field 'txtSatPricePerPax'", EditText.class);
    target.txtSunPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtSunPricePerPax, "field 'txtSunPricePerPax'", EditText.class);
    target.noOfPaxLayout = Utils.findRequiredView(source, R.id.noOfPaxLayout, "field 'noOfPaxLayout'");
    target.txtMinPax = Utils.findRequiredViewAsType(source, R.id.txtMinPax, "field 'txtMinPax'", EditText.class);
    target.txtMaxPax = Utils.findRequiredViewAsType(source, R.id.txtMaxPax, "field 'txtMaxPax'", EditText.class);
    target.travellingTimeLayout = Utils.findRequiredView(source, R.id.travellingTimeLayout, "field 'travellingTimeLayout'");
    target.lblToTravellingTime = Utils.findRequiredViewAsType(source, R.id.lblToTravellingTime, "field 'lblToTravellingTime'", TextView.class);
    target.lblFroTravellingTime = Utils.findRequiredViewAsType(source, R.id.lblFroTravellingTime, "field 'lblFroTravellingTime'", TextView.class);
    target.limitLayout = Utils.findRequiredView(source, R.id.limitLayout, "field 'limitLayout'");
    target.txtDailyLimit = Utils.findRequiredViewAsType(source, R.id.txtDailyLimit, "field 'txtDailyLimit'", EditText.class);
    target.txtHourlyLimit = Utils.findRequiredViewAsType(source, R.id.txtHourlyLimit, "field 'txtHourlyLimit'", EditText.class);
    // deliveryModeLayout is the only FlexboxLayout outside the four section groups above.
    target.deliveryModeLayout = Utils.findRequiredViewAsType(source, R.id.deliveryModeLayout, "field 'deliveryModeLayout'", FlexboxLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    // The field layoutServingFor is bound to the id servingForLayout, whose name differs from the
    // field. Keep both sides in sync when renaming.
    target.layoutServingFor = Utils.findRequiredView(source, R.id.servingForLayout, "field 'layoutServingFor'");
    target.txtServingFor = Utils.findRequiredViewAsType(source, R.id.txtServingFor, "field 'txtServingFor'", EditText.class);
    // buttonSave is kept as an uncast View. Its click only calls doValidation, so whatever saving
    // happens after validation is decided inside the activity.
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'doValidation'");
    target.buttonSave = view;
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doValidation();
      }
    });
    target.textViewAddListing = Utils.findRequiredViewAsType(source, R.id.textViewAddListing, "field 'textViewAddListing'", TextView.class);
    // The description names only a method, since the activity has no field for travellingToLayout.
    // Its sole reference lives in travellingToLayoutView.
    view = Utils.findRequiredView(source, R.id.travellingToLayout, "method 'showTravellingToDialog'");
    travellingToLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTravellingToDialog();
      }
    });
    // The travelling-from view likewise has no activity field; its click calls
    // showTravellingFromDialog2.
    view = Utils.findRequiredView(source, R.id.travellingFromLayout, "method 'showTravellingFromDialog2'");
    travellingFromLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTravellingFromDialog2();
      }
    });
    // The back button is method-only as well. Its click calls showConfirmBackDialog rather than
    // finishing the activity directly.
    view = Utils.findRequiredView(source, R.id.buttonBack, "method 'showConfirmBackDialog'");
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showConfirmBackDialog();
      }
    });
  }

  /**
   * Must be called at most once, after successful construction. It clears view references so the
   * activity does not keep the view hierarchy alive, and removes the listeners that reference the
   * activity.
   */
  @Override
  public void unbind() {
    // Copied to a local first because the field is cleared just below, before the activity's
    // fields are nulled through this local.
    AddEditListingActivity target = this.target;
    // A second unbind, or one on an already cleared binding, fails here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments every bound field on the activity is null, so activity code that
    // reads them after unbind gets a NullPointerException.
    target.textTitle = null;
    target.layoutScrollview = null;
    target.lblNoOfPhoto = null;
    target.recyclerViewPhoto = null;
    target.video1 = null;
    target.video2 = null;
    target.buttonDeleteVideo1 = null;
    target.buttonDeleteVideo2 = null;
    target.buttonAddVideo = null;
    target.layoutVideo2 = null;
    target.layoutVideo1 = null;
    target.txtDishName = null;
    target.lblDescription = null;
    target.lblNoOfCharDescription = null;
    target.txtMoreDescription = null;
    target.layoutServiceType = null;
    target.textViewServiceTypeSelf = null;
    target.textViewServiceChefForHire = null;
    target.textViewServiceDineHost = null;
    target.tvNoteServiceType = null;
    target.layoutTitleMealType = null;
    target.layoutMealType = null;
    target.imageMealTypeDown = null;
    target.layoutTitleTypeOfCusine = null;
    target.layoutTypeofCuisine = null;
    target.imageTypeOfCusineArrowDown = null;
    target.layoutTitleDietatyNeed = null;
    target.layoutDietaryNeed = null;
    target.imageDietatyNeedArrowDown = null;
    target.layoutTitleAmenitie = null;
    target.layoutAmenitie = null;
    target.imageAmenitieArrowDown = null;
    target.containerDetailLayout = null;
    target.layoutPreparationTime = null;
    target.textViewPreparationTime3Hour = null;
    target.textViewPreparationTime2Hour = null;
    target.textViewPreparationTime1Hour = null;
    target.txtMinLeadTime = null;
    target.textHoursDays = null;
    target.layoutFirstLastBookingTime = null;
    target.firstBookingLayout = null;
    target.lblFirstBooking = null;
    target.lastBookingLayout = null;
    target.lblLastBooking = null;
    target.chkMon = null;
    target.chkTue = null;
    target.chkWed = null;
    target.chkThu = null;
    target.chkFri = null;
    target.chkSat = null;
    target.chkSun = null;
    target.fadeMonPricePerPaxLayout = null;
    target.fadeTuePricePerPaxLayout = null;
    target.fadeWedPricePerPaxLayout = null;
    target.fadeThuPricePerPaxLayout = null;
    target.fadeFriPricePerPaxLayout = null;
    target.fadeSatPricePerPaxLayout = null;
    target.fadeSunPricePerPaxLayout = null;
    target.bgMonPricePerPaxLayout = null;
    target.bgTuePricePerPaxLayout = null;
    target.bgWedPricePerPaxLayout = null;
    target.bgThuPricePerPaxLayout = null;
    target.bgFriPricePerPaxLayout = null;
    target.bgSatPricePerPaxLayout = null;
    target.bgSunPricePerPaxLayout = null;
    target.buttonExceptionDates = null;
    target.buttonExceptionTimes = null;
    target.lblPriceDescription = null;
    target.txtMonPricePerPax = null;
    target.txtTuePricePerPax = null;
    target.txtWedPricePerPax = null;
    target.txtThuPricePerPax = null;
    target.txtFriPricePerPax = null;
    target.txtSatPricePerPax = null;
    target.txtSunPricePerPax = null;
    target.noOfPaxLayout = null;
    target.txtMinPax = null;
    target.txtMaxPax = null;
    target.travellingTimeLayout = null;
    target.lblToTravellingTime = null;
    target.lblFroTravellingTime = null;
    target.limitLayout = null;
    target.txtDailyLimit = null;
    target.txtHourlyLimit = null;
    target.deliveryModeLayout = null;
    target.layout3 = null;
    target.layoutServingFor = null;
    target.txtServingFor = null;
    target.buttonSave = null;
    target.textViewAddListing = null;

    // Listeners are removed through the kept references, because the activity fields are already
    // null and three clickable views never had one. Detaching drops the anonymous listeners and
    // with them their captured reference to the activity.
    buttonAddVideoView.setOnClickListener(null);
    buttonAddVideoView = null;
    textViewServiceTypeSelfView.setOnClickListener(null);
    textViewServiceTypeSelfView = null;
    textViewServiceChefForHireView.setOnClickListener(null);
    textViewServiceChefForHireView = null;
    textViewServiceDineHostView.setOnClickListener(null);
    textViewServiceDineHostView = null;
    textViewPreparationTime3HourView.setOnClickListener(null);
    textViewPreparationTime3HourView = null;
    textViewPreparationTime2HourView.setOnClickListener(null);
    textViewPreparationTime2HourView = null;
    textViewPreparationTime1HourView.setOnClickListener(null);
    textViewPreparationTime1HourView = null;
    firstBookingLayoutView.setOnClickListener(null);
    firstBookingLayoutView = null;
    lastBookingLayoutView.setOnClickListener(null);
    lastBookingLayoutView = null;
    chkMonView.setOnClickListener(null);
    chkMonView = null;
    chkTueView.setOnClickListener(null);
    chkTueView = null;
    chkWedView.setOnClickListener(null);
    chkWedView = null;
    chkThuView.setOnClickListener(null);
    chkThuView = null;
    chkFriView.setOnClickListener(null);
    chkFriView = null;
    chkSatView.setOnClickListener(null);
    chkSatView = null;
    chkSunView.setOnClickListener(null);
    chkSunView = null;
    buttonExceptionDatesView.setOnClickListener(null);
    buttonExceptionDatesView = null;
    buttonExceptionTimesView.setOnClickListener(null);
    buttonExceptionTimesView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    travellingToLayoutView.setOnClickListener(null);
    travellingToLayoutView = null;
    travellingFromLayoutView.setOnClickListener(null);
    travellingFromLayoutView = null;
    // The last listener removed; this binding then holds no views and no target.
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
  }
}
