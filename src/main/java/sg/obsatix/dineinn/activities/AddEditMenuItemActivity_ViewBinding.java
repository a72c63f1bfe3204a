/*
 * Connects the widgets of the menu-item form to fields of AddEditMenuItemActivity and sends their
 * clicks to the activity's methods. The constructor looks up each view by resource id under one
 * root view and casts it to the class its field needs before storing it on the activity. For each
 * clickable view it also installs a debouncing listener that calls a single activity method, and
 * it remembers that view in a private field of this class. unbind later undoes both steps: it
 * nulls the activity's view fields, then removes the listeners through the remembered views.
 * Binding must happen after the activity has inflated its content layout, and unbind may run only
 * once per instance.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

/**
 * Implementing Unbinder lets the activity keep one handle and release all of its views through it,
 * without knowing which fields were bound.
 */
public class AddEditMenuItemActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind. unbind uses null here as its already-cleared marker, which
   * is why a second unbind call throws.
   */
  private AddEditMenuItemActivity target;

  /**
   * Each of these fields holds a view that received a click listener. They are kept apart from the
   * activity's own fields because unbind nulls the activity fields before it detaches the
   * listeners. buttonBack has no activity field at all, so buttonBackView is its only reference.
   */
  private View tab1TitleLayoutView;
  private View tab2TitleLayoutView;
  private View tab3TitleLayoutView;
  private View preparationTimeLayoutView;
  private View lblServiceTypeView;
  private View serviceTypeLayoutView;
  private View lblMealTypeView;
  private View mealTypeLayoutView;
  private View dietaryNeedLayoutView;
  private View lblDietaryNeedView;
  private View firstBookingLayoutView;
  private View lastBookingLayoutView;
  private View buttonSaveView;
  private View lblCusinesView;
  private View cuisineTypeLayoutView;
  private View chkMonView;
  private View chkTueView;
  private View chkWedView;
  private View chkThuView;
  private View chkFriView;
  private View chkSatView;
  private View chkSunView;
  private View deliveryModeLayoutView;
  private View calendarAvailabilityLayoutView;
  private View travellingToLayoutView;
  private View travellingFromLayoutView;
  private View buttonExceptionDatesView;
  private View textServiceTypeFaqView;
  private View buttonBackView;

  /**
   * Convenience form for an activity. Binding against the window's decor view lets every lookup
   * reach any view in the activity's hierarchy, including the content inflated by setContentView.
   */
  public AddEditMenuItemActivity_ViewBinding(AddEditMenuItemActivity target) {
    // The ids looked up below exist only once the content layout has been inflated, so this must
    // run after setContentView. Called earlier, the first required lookup throws
    // IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it and calls back into it. source is
   * the root searched for every id, so it can be any view whose subtree holds the whole form, not
   * only the decor view.
   */
  public AddEditMenuItemActivity_ViewBinding(final AddEditMenuItemActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view. It carries the found view through the cast,
    // the saved private field and the listener, and the next clickable block overwrites it.
    View view;
    // findRequiredViewAsType looks the id up under source and casts the result. A missing id or a
    // view of another class throws IllegalStateException naming the quoted field, so a layout
    // change shows up at bind time rather than as a later NullPointerException. The lookups run in
    // order, so a failure leaves the earlier fields set and no later field bound.
    target.layoutScrollview = Utils.findRequiredViewAsType(source, R.id.layoutScrollview, "field 'layoutScrollview'", ScrollView.class);
    // Clickable views are first found untyped, so the same object can be cast into the activity
    // field and also kept for listener removal. The description names the handler as well, so a
    // missing id reports both the field and the method that would have been wired.
    view = Utils.findRequiredView(source, R.id.tab1TitleLayout, "field 'tab1TitleLayout' and method 'toggleTab1'");
    // castView throws if this view is not a RelativeLayout. Its message quotes only the field,
    // because the click wiring does not depend on the view's class.
    target.tab1TitleLayout = Utils.castView(view, R.id.tab1TitleLayout, "field 'tab1TitleLayout'", RelativeLayout.class);
    tab1TitleLayoutView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier click's
    // re-enable is still pending on the main thread. The enable flag is shared across these
    // listeners, so two taps in the same moment, even on different controls, run only the first
    // handler. A fast double tap on this title toggles it once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is not passed on, so the handler cannot tell which view fired. That
        // is why views sharing a method each get their own listener.
        target.toggleTab1();
      }
    });
    // Same pattern as the first tab, but calling toggleTab2. tab2DetailLayout and imgArrow2 are
    // bound further down as plain lookups with no listener of their own.
    view = Utils.findRequiredView(source, R.id.tab2TitleLayout, "field 'tab2TitleLayout' and method 'toggleTab2'");
    target.tab2TitleLayout = Utils.castView(view, R.id.tab2TitleLayout, "field 'tab2TitleLayout'", RelativeLayout.class);
    tab2TitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleTab2();
      }
    });
    // Third tab title, wired to toggleTab3. Its detail layout and arrow are likewise bound below
    // without listeners.
    view = Utils.findRequiredView(source, R.id.tab3TitleLayout, "field 'tab3TitleLayout' and method 'toggleTab3'");
    target.tab3TitleLayout = Utils.castView(view, R.id.tab3TitleLayout, "field 'tab3TitleLayout'", RelativeLayout.class);
    tab3TitleLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleTab3();
      }
    });
    // Plain lookups: these views get no listener, so no private copy is kept. unbind only has to
    // null the activity's reference to them.
    target.textPreparationTime = Utils.findRequiredViewAsType(source, R.id.textPreparationTime, "field 'textPreparationTime'", TextView.class);
    // The id lblTextPreparationTime lands in the field lblTextPreparation. Lookup uses the id, and
    // the quoted name only appears in error messages, so a rename on either side must be matched
    // here.
    target.lblTextPreparation = Utils.findRequiredViewAsType(source, R.id.lblTextPreparationTime, "field 'lblTextPreparation'", TextView.class);
    target.lblTextPreparationTimeExplanation = Utils.findRequiredViewAsType(source, R.id.lblTextPreparationTimeExplanation, "field 'lblTextPreparationTimeExplanation'", TextView.class);
    target.lblPreparationTime = Utils.findRequiredViewAsType(source, R.id.lblPreparationTime, "field 'lblPreparationTime'", TextView.class);
    // The whole LinearLayout row is the click target. A tap on a child that does not handle clicks
    // itself reaches this listener and opens showPreparationTimeDialog.
    view = Utils.findRequiredView(source, R.id.preparationTimeLayout, "field 'preparationTimeLayout' and method 'showPreparationTimeDialog'");
    target.preparationTimeLayout = Utils.castView(view, R.id.preparationTimeLayout, "field 'preparationTimeLayout'", LinearLayout.class);
    preparationTimeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showPreparationTimeDialog();
      }
    });
    target.tab1DetailLayout = Utils.findRequiredViewAsType(source, R.id.tab1DetailLayout, "field 'tab1DetailLayout'", LinearLayout.class);
    target.tab2DetailLayout = Utils.findRequiredViewAsType(source, R.id.tab2DetailLayout, "field 'tab2DetailLayout'", LinearLayout.class);
    target.tab3DetailLayout = Utils.findRequiredViewAsType(source, R.id.tab3DetailLayout, "field 'tab3DetailLayout'", LinearLayout.class);
    target.imgArrow1 = Utils.findRequiredViewAsType(source, R.id.imgArrow1, "field 'imgArrow1'", ImageView.class);
    target.imgArrow2 = Utils.findRequiredViewAsType(source, R.id.imgArrow2, "field 'imgArrow2'", ImageView.class);
    target.imgArrow3 = Utils.findRequiredViewAsType(source, R.id.imgArrow3, "field 'imgArrow3'", ImageView.class);
    target.txtDishName = Utils.findRequiredViewAsType(source, R.id.txtDishName, "field 'txtDishName'", EditText.class);
    target.lblTextDishName = Utils.findRequiredViewAsType(source, R.id.lblTextDishName, "field 'lblTextDishName'", TextView.class);
    // lblServiceType and serviceTypeLayout below both call showServiceTypeDialog, each through its
    // own listener and its own saved view. Removing one binding leaves the other working, and
    // unbind detaches both.
    view = Utils.findRequiredView(source, R.id.lblServiceType, "field 'lblServiceType' and method 'showServiceTypeDialog'");
    target.lblServiceType = Utils.castView(view, R.id.lblServiceType, "field 'lblServiceType'", TextView.class);
    lblServiceTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showServiceTypeDialog();
      }
    });
    target.tvNoteServiceType = Utils.findRequiredViewAsType(source, R.id.tvNoteServiceType, "field 'tvNoteServiceType'", TextView.class);
    target.lblTextServiceType = Utils.findRequiredViewAsType(source, R.id.lblTextServiceType, "field 'lblTextServiceType'", TextView.class);
    // Second entry point to showServiceTypeDialog. This view is cast to RelativeLayout while the
    // label above is a TextView, so each cast checks its own view's class.
    view = Utils.findRequiredView(source, R.id.serviceTypeLayout, "field 'serviceTypeLayout' and method 'showServiceTypeDialog'");
    target.serviceTypeLayout = Utils.castView(view, R.id.serviceTypeLayout, "field 'serviceTypeLayout'", RelativeLayout.class);
    serviceTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showServiceTypeDialog();
      }
    });
    // txtMoreDescription is an EditText with no listener here. Any reaction to typed text has to
    // be attached by the activity, because this class installs only click listeners.
    target.txtMoreDescription = Utils.findRequiredViewAsType(source, R.id.txtMoreDescription, "field 'txtMoreDescription'", EditText.class);
    target.lblNoOfCharDescription = Utils.findRequiredViewAsType(source, R.id.lblNoOfCharDescription, "field 'lblNoOfCharDescription'", TextView.class);
    target.lblDescription = Utils.findRequiredViewAsType(source, R.id.lblDescription, "field 'lblDescription'", TextView.class);
    target.lblTextMealType = Utils.findRequiredViewAsType(source, R.id.lblTextMealType, "field 'lblTextMealType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lblMealType, "field 'lblMealType' and method 'showMealTypeDialog'");
    target.lblMealType = Utils.castView(view, R.id.lblMealType, "field 'lblMealType'", TextView.class);
    lblMealTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMealTypeDialog();
      }
    });
    // Meal type uses the same two-entry arrangement as service type: the label above and this row
    // each call showMealTypeDialog.
    view = Utils.findRequiredView(source, R.id.mealTypeLayout, "field 'mealTypeLayout' and method 'showMealTypeDialog'");
    target.mealTypeLayout = Utils.castView(view, R.id.mealTypeLayout, "field 'mealTypeLayout'", RelativeLayout.class);
    mealTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMealTypeDialog();
      }
    });
    // Dietary needs is bound row first and label second, the reverse of service type and meal
    // type. The order only decides which lookup fails first when the layout lacks an id.
    view = Utils.findRequiredView(source, R.id.dietaryNeedLayout, "field 'dietaryNeedLayout' and method 'showDietaryNeedsDialog'");
    target.dietaryNeedLayout = Utils.castView(view, R.id.dietaryNeedLayout, "field 'dietaryNeedLayout'", RelativeLayout.class);
    dietaryNeedLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDietaryNeedsDialog();
      }
    });
    target.lblTextDietaryNeed = Utils.findRequiredViewAsType(source, R.id.lblTextDietaryNeed, "field 'lblTextDietaryNeed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lblDietaryNeed, "field 'lblDietaryNeed' and method 'showDietaryNeedsDialog'");
    target.lblDietaryNeed = Utils.castView(view, R.id.lblDietaryNeed, "field 'lblDietaryNeed'", TextView.class);
    lblDietaryNeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDietaryNeedsDialog();
      }
    });
    // The looked-up view is assigned without castView, so the activity field must be declared as
    // View or wider. The layout may change this row's container class without breaking the
    // binding, unlike the cast fields.
    view = Utils.findRequiredView(source, R.id.firstBookingLayout, "field 'firstBookingLayout' and method 'showFirstBookingTimeDialog'");
    target.firstBookingLayout = view;
    firstBookingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showFirstBookingTimeDialog();
      }
    });
    target.lblTextFirstBooking = Utils.findRequiredViewAsType(source, R.id.lblTextFirstBooking, "field 'lblTextFirstBooking'", TextView.class);
    target.lblFirstBooking = Utils.findRequiredViewAsType(source, R.id.lblFirstBooking, "field 'lblFirstBooking'", TextView.class);
    // Same uncast arrangement as the first-booking row, with its own handler,
    // showLastBookingTimeDialog.
    view = Utils.findRequiredView(source, R.id.lastBookingLayout, "field 'lastBookingLayout' and method 'showLastBookingTimeDialog'");
    target.lastBookingLayout = view;
    lastBookingLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showLastBookingTimeDialog();
      }
    });
    target.lblTextLastBooking = Utils.findRequiredViewAsType(source, R.id.lblTextLastBooking, "field 'lblTextLastBooking'", TextView.class);
    target.lblLastBooking = Utils.findRequiredViewAsType(source, R.id.lblLastBooking, "field 'lblLastBooking'", TextView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // Save is wired only to doValidation. This class reads no input values itself, and debouncing
    // keeps a quick double tap from running validation twice.
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'doValidation'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doValidation();
      }
    });
    // Names follow the ids as they stand: lblTextCusine and lblCusines in the layout.
    target.lblTextCusine = Utils.findRequiredViewAsType(source, R.id.lblTextCusine, "field 'lblTextCusine'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lblCusines, "field 'lblCusines' and method 'showCuisineTypeDialog'");
    target.lblCusines = Utils.castView(view, R.id.lblCusines, "field 'lblCusines'", TextView.class);
    lblCusinesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCuisineTypeDialog();
      }
    });
    // The id cuisineTypeLayout is stored in the field layoutCuisineType. The description quotes
    // the field name, so an error message will not match the id.
    view = Utils.findRequiredView(source, R.id.cuisineTypeLayout, "field 'layoutCuisineType' and method 'showCuisineTypeDialog'");
    target.layoutCuisineType = Utils.castView(view, R.id.cuisineTypeLayout, "field 'layoutCuisineType'", RelativeLayout.class);
    cuisineTypeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCuisineTypeDialog();
      }
    });
    // The weekday checkboxes use click listeners, not checked-change listeners, so their handlers
    // run only on a user tap. A setChecked call in the activity does not invoke setCheckMonStatus
    // or its siblings.
    view = Utils.findRequiredView(source, R.id.chkMon, "field 'chkMon' and method 'setCheckMonStatus'");
    target.chkMon = Utils.castView(view, R.id.chkMon, "field 'chkMon'", CheckBox.class);
    chkMonView = view;
    // CompoundButton flips its checked state before it dispatches the click. When
    // setCheckMonStatus runs, chkMon.isChecked() already reports the new value.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckMonStatus();
      }
    });
    // Tuesday through Sunday repeat the Monday block, each with its own handler and saved view. A
    // change to one day's wiring has to be repeated for the other days and in unbind.
    view = Utils.findRequiredView(source, R.id.chkTue, "field 'chkTue' and method 'setCheckTueStatus'");
    target.chkTue = Utils.castView(view, R.id.chkTue, "field 'chkTue'", CheckBox.class);
    chkTueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckTueStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkWed, "field 'chkWed' and method 'setCheckWedStatus'");
    target.chkWed = Utils.castView(view, R.id.chkWed, "field 'chkWed'", CheckBox.class);
    chkWedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckWedStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkThu, "field 'chkThu' and method 'setCheckThuStatus'");
    target.chkThu = Utils.castView(view, R.id.chkThu, "field 'chkThu'", CheckBox.class);
    chkThuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckThuStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkFri, "field 'chkFri' and method 'setCheckFriStatus'");
    target.chkFri = Utils.castView(view, R.id.chkFri, "field 'chkFri'", CheckBox.class);
    chkFriView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckFriStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkSat, "field 'chkSat' and method 'setCheckSatStatus'");
    target.chkSat = Utils.castView(view, R.id.chkSat, "field 'chkSat'", CheckBox.class);
    chkSatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckSatStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.chkSun, "field 'chkSun' and method 'setCheckSunStatus'");
    target.chkSun = Utils.castView(view, R.id.chkSun, "field 'chkSun'", CheckBox.class);
    chkSunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCheckSunStatus();
      }
    });
    // Lunch and dinner get no listener, unlike the weekday boxes, so the activity learns their
    // state only by reading it.
    target.chkLunch = Utils.findRequiredViewAsType(source, R.id.chkLunch, "field 'chkLunch'", CheckBox.class);
    target.chkDinner = Utils.findRequiredViewAsType(source, R.id.chkDinner, "field 'chkDinner'", CheckBox.class);
    // Per-day rows come in parallel sets named fade, bg and txt, each bound in Monday-to-Sunday
    // order. Every day must exist in the layout in each set, or binding throws at the missing id.
    target.fadeMonPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.fadeMonPricePerPaxLayout, "field 'fadeMonPricePerPaxLayout'", RelativeLayout.class);
    target.fadeTuePricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.fadeTuePricePerPaxLayout, "field 'fadeTuePricePerPaxLayout'", RelativeLayout.class);
    target.fadeWedPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.fadeWedPricePerPaxLayout, "field 'fadeWedPricePerPaxLayout'", RelativeLayout.class);
    target.fadeThuPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.fadeThuPricePerPaxLayout, "field 'fadeThuPricePerPaxLayout'", RelativeLayout.class);
    target.fadeFriPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.fadeFriPricePerPaxLayout, "field 'fadeFriPricePerPaxLayout'", RelativeLayout.class);
    target.fadeSatPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.fadeSatPricePerPaxLayout, "field 'fadeSatPricePerPaxLayout'", RelativeLayout.class);
    target.fadeSunPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.fadeSunPricePerPaxLayout, "field 'fadeSunPricePerPaxLayout'", RelativeLayout.class);
    target.bgMonPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.bgMonPricePerPaxLayout, "field 'bgMonPricePerPaxLayout'", RelativeLayout.class);
    target.bgTuePricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.bgTuePricePerPaxLayout, "field 'bgTuePricePerPaxLayout'", RelativeLayout.class);
    target.bgWedPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.bgWedPricePerPaxLayout, "field 'bgWedPricePerPaxLayout'", RelativeLayout.class);
    target.bgThuPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.bgThuPricePerPaxLayout, "field 'bgThuPricePerPaxLayout'", RelativeLayout.class);
    target.bgFriPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.bgFriPricePerPaxLayout, "field 'bgFriPricePerPaxLayout'", RelativeLayout.class);
    target.bgSatPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.bgSatPricePerPaxLayout, "field 'bgSatPricePerPaxLayout'", RelativeLayout.class);
    target.bgSunPricePerPaxLayout = Utils.findRequiredViewAsType(source, R.id.bgSunPricePerPaxLayout, "field 'bgSunPricePerPaxLayout'", RelativeLayout.class);
    // The seven per-day inputs are EditTexts bound without listeners, so this class never reads or
    // parses their contents.
    target.txtMonPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtMonPricePerPax, "field 'txtMonPricePerPax'", EditText.class);
    target.txtTuePricePerPax = Utils.findRequiredViewAsType(source, R.id.txtTuePricePerPax, "field 'txtTuePricePerPax'", EditText.class);
    target.txtWedPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtWedPricePerPax, "field 'txtWedPricePerPax'", EditText.class);
    target.txtThuPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtThuPricePerPax, "field 'txtThuPricePerPax'", EditText.class);
    target.txtFriPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtFriPricePerPax, "field 'txtFriPricePerPax'", EditText.class);
    target.txtSatPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtSatPricePerPax, "field 'txtSatPricePerPax'", EditText.class);
    target.txtSunPricePerPax = Utils.findRequiredViewAsType(source, R.id.txtSunPricePerPax, "field 'txtSunPricePerPax'", EditText.class);
    target.txtMinPax = Utils.findRequiredViewAsType(source, R.id.txtMinPax, "field 'txtMinPax'", EditText.class);
    target.lblTextMinPax = Utils.findRequiredViewAsType(source, R.id.lblTextMinPax, "field 'lblTextMinPax'", TextView.class);
    target.lblTextMonPricePerPax = Utils.findRequiredViewAsType(source, R.id.lblTextMonPricePerPax, "field 'lblTextMonPricePerPax'", TextView.class);
    target.lblTextTuePricePerPax = Utils.findRequiredViewAsType(source, R.id.lblTextTuePricePerPax, "field 'lblTextTuePricePerPax'", TextView.class);
    target.lblTextWedPricePerPax = Utils.findRequiredViewAsType(source, R.id.lblTextWedPricePerPax, "field 'lblTextWedPricePerPax'", TextView.class);
    target.lblTextThuPricePerPax = Utils.findRequiredViewAsType(source, R.id.lblTextThuPricePerPax, "field 'lblTextThuPricePerPax'", TextView.class);
    target.lblTextFriPricePerPax = Utils.findRequiredViewAsType(source, R.id.lblTextFriPricePerPax, "field 'lblTextFriPricePerPax'", TextView.class);
    target.lblTextSatPricePerPax = Utils.findRequiredViewAsType(source, R.id.lblTextSatPricePerPax, "field 'lblTextSatPricePerPax'", TextView.class);
    target.lblTextSunPricePerPax = Utils.findRequiredViewAsType(source, R.id.lblTextSunPricePerPax, "field 'lblTextSunPricePerPax'", TextView.class);
    // Both the single set-price input and the per-day inputs are always bound. The binding has no
    // notion of which one applies to an item.
    target.lblTextSetPrice = Utils.findRequiredViewAsType(source, R.id.lblTextSetPrice, "field 'lblTextSetPrice'", TextView.class);
    target.lblPriceDescription = Utils.findRequiredViewAsType(source, R.id.lblPriceDescription, "field 'lblPriceDescription'", TextView.class);
    target.txtSetPrice = Utils.findRequiredViewAsType(source, R.id.txtSetPrice, "field 'txtSetPrice'", EditText.class);
    target.lblTextMaxPax = Utils.findRequiredViewAsType(source, R.id.lblTextMaxPax, "field 'lblTextMaxPax'", TextView.class);
    target.txtMaxPax = Utils.findRequiredViewAsType(source, R.id.txtMaxPax, "field 'txtMaxPax'", EditText.class);
    target.lblTextDailyLimit = Utils.findRequiredViewAsType(source, R.id.lblTextDailyLimit, "field 'lblTextDailyLimit'", TextView.class);
    target.txtDailyLimit = Utils.findRequiredViewAsType(source, R.id.txtDailyLimit, "field 'txtDailyLimit'", EditText.class);
    target.lblTextHourlyLimit = Utils.findRequiredViewAsType(source, R.id.lblTextHourlyLimit, "field 'lblTextHourlyLimit'", TextView.class);
    target.txtHourlyLimit = Utils.findRequiredViewAsType(source, R.id.txtHourlyLimit, "field 'txtHourlyLimit'", EditText.class);
    // Unlike service type, meal type and cuisine, only the row opens showDeliveryModeDialog here.
    // lblDeliveryMode below has no listener of its own.
    view = Utils.findRequiredView(source, R.id.deliveryModeLayout, "field 'deliveryModeLayout' and method 'showDeliveryModeDialog'");
    target.deliveryModeLayout = Utils.castView(view, R.id.deliveryModeLayout, "field 'deliveryModeLayout'", RelativeLayout.class);
    deliveryModeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDeliveryModeDialog();
      }
    });
    target.lblTextDeliveryMode = Utils.findRequiredViewAsType(source, R.id.lblTextDeliveryMode, "field 'lblTextDeliveryMode'", TextView.class);
    target.lblDeliveryMode = Utils.findRequiredViewAsType(source, R.id.lblDeliveryMode, "field 'lblDeliveryMode'", TextView.class);
    // This row calls showBlackoutWeekCalendarDialog, which is distinct from
    // showBlackoutCalendarDialog, bound to buttonExceptionDates further down. Keep the two apart
    // when editing either block.
    view = Utils.findRequiredView(source, R.id.calendarAvailabilityLayout, "field 'calendarAvailabilityLayout' and method 'showBlackoutWeekCalendarDialog'");
    target.calendarAvailabilityLayout = Utils.castView(view, R.id.calendarAvailabilityLayout, "field 'calendarAvailabilityLayout'", RelativeLayout.class);
    calendarAvailabilityLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBlackoutWeekCalendarDialog();
      }
    });
    target.lblTextCalendarAvailability = Utils.findRequiredViewAsType(source, R.id.lblTextCalendarAvailability, "field 'lblTextCalendarAvailability'", TextView.class);
    target.lblCalendarAvailability = Utils.findRequiredViewAsType(source, R.id.lblCalendarAvailability, "field 'lblCalendarAvailability'", TextView.class);
    target.lblTextServingFor = Utils.findRequiredViewAsType(source, R.id.lblTextServingFor, "field 'lblTextServingFor'", TextView.class);
    target.txtServingFor = Utils.findRequiredViewAsType(source, R.id.txtServingFor, "field 'txtServingFor'", EditText.class);
    // Section containers are bound as LinearLayout with no listeners. Note that the id layout3_1
    // goes into the field layout3.
    target.layout1 = Utils.findRequiredViewAsType(source, R.id.layout1, "field 'layout1'", LinearLayout.class);
    target.noOfPaxLayout = Utils.findRequiredViewAsType(source, R.id.noOfPaxLayout, "field 'noOfPaxLayout'", LinearLayout.class);
    target.limitLayout = Utils.findRequiredViewAsType(source, R.id.limitLayout, "field 'limitLayout'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3_1, "field 'layout3'", LinearLayout.class);
    target.travellingTimeLayout = Utils.findRequiredViewAsType(source, R.id.travellingTimeLayout, "field 'travellingTimeLayout'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.layout2, "field 'layout2'", LinearLayout.class);
    target.setPriceDailyLayout = Utils.findRequiredViewAsType(source, R.id.setPriceDailyLayout, "field 'setPriceDailyLayout'", LinearLayout.class);
    target.txtMinLeadTime = Utils.findRequiredViewAsType(source, R.id.txtMinLeadTime, "field 'txtMinLeadTime'", EditText.class);
    target.lblTextToTravellingTime = Utils.findRequiredViewAsType(source, R.id.lblTextToTravellingTime, "field 'lblTextToTravellingTime'", TextView.class);
    target.lblToTravellingTime = Utils.findRequiredViewAsType(source, R.id.lblToTravellingTime, "field 'lblToTravellingTime'", TextView.class);
    // Travel time rows are stored uncast, like the booking rows, and each direction has its own
    // dialog method.
    view = Utils.findRequiredView(source, R.id.travellingToLayout, "field 'travellingToLayout' and method 'showTravellingToDialog'");
    target.travellingToLayout = view;
    travellingToLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTravellingToDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.travellingFromLayout, "field 'travellingFromLayout' and method 'showTravellingFromDialog'");
    target.travellingFromLayout = view;
    travellingFromLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTravellingFromDialog();
      }
    });
    target.lblTextFroTravellingTime = Utils.findRequiredViewAsType(source, R.id.lblTextFroTravellingTime, "field 'lblTextFroTravellingTime'", TextView.class);
    target.lblFroTravellingTime = Utils.findRequiredViewAsType(source, R.id.lblFroTravellingTime, "field 'lblFroTravellingTime'", TextView.class);
    // findRequiredView without a type checks only that the view exists. edWeeklyLimit below is the
    // typed EditText.
    target.weeklyLimitLayout = Utils.findRequiredView(source, R.id.weeklyLimitLayout, "field 'weeklyLimitLayout'");
    target.lblTextWeeklyLimit = Utils.findRequiredViewAsType(source, R.id.lblTextWeeklyLimit, "field 'lblTextWeeklyLimit'", TextView.class);
    target.edWeeklyLimit = Utils.findRequiredViewAsType(source, R.id.edWeeklyLimit, "field 'edWeeklyLimit'", EditText.class);
    target.lblNoOfPhoto = Utils.findRequiredViewAsType(source, R.id.lblNoOfPhoto, "field 'lblNoOfPhoto'", TextView.class);
    // Button extends TextView, so either widget in the layout passes this TextView cast.
    view = Utils.findRequiredView(source, R.id.buttonExceptionDates, "field 'buttonExceptionDates' and method 'showBlackoutCalendarDialog'");
    target.buttonExceptionDates = Utils.castView(view, R.id.buttonExceptionDates, "field 'buttonExceptionDates'", TextView.class);
    buttonExceptionDatesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBlackoutCalendarDialog();
      }
    });
    // The photo grid is bound but not wired. Any adapter or item-click handling has to be set by
    // the activity.
    target.gridViewPhoto = Utils.findRequiredViewAsType(source, R.id.gridViewPhoto, "field 'gridViewPhoto'", GridView.class);
    // The id lblTextHr is stored in the field textHoursDays, so search the layout for lblTextHr
    // when changing it.
    target.textHoursDays = Utils.findRequiredViewAsType(source, R.id.lblTextHr, "field 'textHoursDays'", TextView.class);
    // layoutFirstLastBookingTime, layoutPax, layoutServingFor (id servingForLayout) and
    // layoutMealType are untyped lookups, checked only for existence.
    target.layoutFirstLastBookingTime = Utils.findRequiredView(source, R.id.layoutFirstLastBookingTime, "field 'layoutFirstLastBookingTime'");
    target.layoutPax = Utils.findRequiredView(source, R.id.layoutPax, "field 'layoutPax'");
    target.lblFirstLastBookingTime = Utils.findRequiredViewAsType(source, R.id.lblFirstLastBookingTime, "field 'lblFirstLastBookingTime'", TextView.class);
    target.lblServingFor = Utils.findRequiredViewAsType(source, R.id.lblServingFor, "field 'lblServingFor'", TextView.class);
    target.layoutServingFor = Utils.findRequiredView(source, R.id.servingForLayout, "field 'layoutServingFor'");
    // A clickable TextView whose click calls showServiceTypeFaq, separate from the service type
    // dialog bound above.
    view = Utils.findRequiredView(source, R.id.textServiceTypeFaq, "field 'textServiceTypeFaq' and method 'showServiceTypeFaq'");
    target.textServiceTypeFaq = Utils.castView(view, R.id.textServiceTypeFaq, "field 'textServiceTypeFaq'", TextView.class);
    textServiceTypeFaqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showServiceTypeFaq();
      }
    });
    target.layoutMealType = Utils.findRequiredView(source, R.id.layoutMealType, "field 'layoutMealType'");
    target.lblExceptionWeeks = Utils.findRequiredViewAsType(source, R.id.lblExceptionWeeks, "field 'lblExceptionWeeks'", TextView.class);
    // The back button has no activity field, so the description quotes only the method.
    // buttonBackView is the only reference used later to remove the listener.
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
   * Releases the bindings in two steps. The activity's view fields are nulled so the activity no
   * longer holds the hierarchy, and each listener, which captured target, is removed so the views
   * no longer hold the activity. After this returns, activity code reading a bound field sees
   * null.
   */
  @Override
  public void unbind() {
    // The local copy keeps the activity reachable for the nulling below, even though this.target
    // is cleared on the next lines.
    AddEditMenuItemActivity target = this.target;
    // A second or later call throws here before anything is touched, because the first call nulled
    // this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the instance counts as unbound as soon as the guard passes. Any later call
    // is rejected by the check above.
    this.target = null;

    target.layoutScrollview = null;
    target.tab1TitleLayout = null;
    target.tab2TitleLayout = null;
    target.tab3TitleLayout = null;
    target.textPreparationTime = null;
    target.lblTextPreparation = null;
    target.lblTextPreparationTimeExplanation = null;
    target.lblPreparationTime = null;
    target.preparationTimeLayout = null;
    target.tab1DetailLayout = null;
    target.tab2DetailLayout = null;
    target.tab3DetailLayout = null;
    target.imgArrow1 = null;
    target.imgArrow2 = null;
    target.imgArrow3 = null;
    target.txtDishName = null;
    target.lblTextDishName = null;
    target.lblServiceType = null;
    target.tvNoteServiceType = null;
    target.lblTextServiceType = null;
    target.serviceTypeLayout = null;
    target.txtMoreDescription = null;
    target.lblNoOfCharDescription = null;
    target.lblDescription = null;
    target.lblTextMealType = null;
    target.lblMealType = null;
    target.mealTypeLayout = null;
    target.dietaryNeedLayout = null;
    target.lblTextDietaryNeed = null;
    target.lblDietaryNeed = null;
    target.firstBookingLayout = null;
    target.lblTextFirstBooking = null;
    target.lblFirstBooking = null;
    target.lastBookingLayout = null;
    target.lblTextLastBooking = null;
    target.lblLastBooking = null;
    target.textTitle = null;
    target.buttonSave = null;
    target.lblTextCusine = null;
    target.lblCusines = null;
    target.layoutCuisineType = null;
    // These weekday fields are the activity's references. The same views lose their listeners
    // separately below through chkMonView to chkSunView, because those are different references to
    // the same objects.
    target.chkMon = null;
    target.chkTue = null;
    target.chkWed = null;
    target.chkThu = null;
    target.chkFri = null;
    target.chkSat = null;
    target.chkSun = null;
    target.chkLunch = null;
    target.chkDinner = null;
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
    target.txtMonPricePerPax = null;
    target.txtTuePricePerPax = null;
    target.txtWedPricePerPax = null;
    target.txtThuPricePerPax = null;
    target.txtFriPricePerPax = null;
    target.txtSatPricePerPax = null;
    target.txtSunPricePerPax = null;
    target.txtMinPax = null;
    target.lblTextMinPax = null;
    target.lblTextMonPricePerPax = null;
    target.lblTextTuePricePerPax = null;
    target.lblTextWedPricePerPax = null;
    target.lblTextThuPricePerPax = null;
    target.lblTextFriPricePerPax = null;
    target.lblTextSatPricePerPax = null;
    target.lblTextSunPricePerPax = null;
    target.lblTextSetPrice = null;
    target.lblPriceDescription = null;
    target.txtSetPrice = null;
    target.lblTextMaxPax = null;
    target.txtMaxPax = null;
    target.lblTextDailyLimit = null;
    target.txtDailyLimit = null;
    target.lblTextHourlyLimit = null;
    target.txtHourlyLimit = null;
    target.deliveryModeLayout = null;
    target.lblTextDeliveryMode = null;
    target.lblDeliveryMode = null;
    target.calendarAvailabilityLayout = null;
    target.lblTextCalendarAvailability = null;
    target.lblCalendarAvailability = null;
    target.lblTextServingFor = null;
    target.txtServingFor = null;
    target.layout1 = null;
    target.noOfPaxLayout = null;
    target.limitLayout = null;
    target.layout3 = null;
    target.travellingTimeLayout = null;
    target.layout2 = null;
    target.setPriceDailyLayout = null;
    target.txtMinLeadTime = null;
    target.lblTextToTravellingTime = null;
    target.lblToTravellingTime = null;
    target.travellingToLayout = null;
    target.travellingFromLayout = null;
    target.lblTextFroTravellingTime = null;
    target.lblFroTravellingTime = null;
    target.weeklyLimitLayout = null;
    target.lblTextWeeklyLimit = null;
    target.edWeeklyLimit = null;
    target.lblNoOfPhoto = null;
    target.buttonExceptionDates = null;
    target.gridViewPhoto = null;
    target.textHoursDays = null;
    target.layoutFirstLastBookingTime = null;
    target.layoutPax = null;
    target.lblFirstLastBookingTime = null;
    target.lblServingFor = null;
    target.layoutServingFor = null;
    target.textServiceTypeFaq = null;
    target.layoutMealType = null;
    target.lblExceptionWeeks = null;

    // Listener removal uses only the saved View fields, so it does not depend on the activity
    // fields nulled above. setOnClickListener(null) drops the anonymous listener and, with it, the
    // captured target.
    tab1TitleLayoutView.setOnClickListener(null);
    tab1TitleLayoutView = null;
    tab2TitleLayoutView.setOnClickListener(null);
    tab2TitleLayoutView = null;
    tab3TitleLayoutView.setOnClickListener(null);
    tab3TitleLayoutView = null;
    preparationTimeLayoutView.setOnClickListener(null);
    preparationTimeLayoutView = null;
    // Both service type entries are detached, matching the two listeners installed in the
    // constructor; the meal type, dietary and cuisine pairs below follow the same rule.
    lblServiceTypeView.setOnClickListener(null);
    lblServiceTypeView = null;
    serviceTypeLayoutView.setOnClickListener(null);
    serviceTypeLayoutView = null;
    lblMealTypeView.setOnClickListener(null);
    lblMealTypeView = null;
    mealTypeLayoutView.setOnClickListener(null);
    mealTypeLayoutView = null;
    dietaryNeedLayoutView.setOnClickListener(null);
    dietaryNeedLayoutView = null;
    lblDietaryNeedView.setOnClickListener(null);
    lblDietaryNeedView = null;
    firstBookingLayoutView.setOnClickListener(null);
    firstBookingLayoutView = null;
    lastBookingLayoutView.setOnClickListener(null);
    lastBookingLayoutView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    lblCusinesView.setOnClickListener(null);
    lblCusinesView = null;
    cuisineTypeLayoutView.setOnClickListener(null);
    cuisineTypeLayoutView = null;
    // Each weekday checkbox had its own listener, so each is detached and its saved reference
    // dropped.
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
    deliveryModeLayoutView.setOnClickListener(null);
    deliveryModeLayoutView = null;
    calendarAvailabilityLayoutView.setOnClickListener(null);
    calendarAvailabilityLayoutView = null;
    travellingToLayoutView.setOnClickListener(null);
    travellingToLayoutView = null;
    travellingFromLayoutView.setOnClickListener(null);
    travellingFromLayoutView = null;
    buttonExceptionDatesView.setOnClickListener(null);
    buttonExceptionDatesView = null;
    textServiceTypeFaqView.setOnClickListener(null);
    textServiceTypeFaqView = null;
    // The last listener removed. The activity never held a field for the back button, so this is
    // all the cleanup it needs.
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
  }
}
