/*
 * Binds the activity_notification_settings layout: a save button, a label, an included toolbar and
 * a grid of fifteen checkboxes, one for each pairing of five topics (booking updates, messages,
 * promotions, reminders, reviews) with three channels (email, push, SMS). Both inflate methods
 * inflate the layout and hand its root to bind, which can also be called directly on an existing
 * tree. bind searches for each child by id in a fixed order, wraps the toolbar in its own nested
 * binding, and builds the object only when nothing is missing; otherwise it throws, naming the
 * first absent id. As a result, every field of a returned binding is set.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * Immutable once built: every field is final and assigned only in the constructor, so the binding
 * always refers to the tree passed to bind.
 */
public final class ActivityNotificationSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final CheckBox checkboxBookingUpdatesEmail;

  @NonNull
  public final CheckBox checkboxBookingUpdatesPush;

  @NonNull
  public final CheckBox checkboxBookingUpdatesSMS;

  @NonNull
  public final CheckBox checkboxMessageEmail;

  @NonNull
  public final CheckBox checkboxMessagePush;

  @NonNull
  public final CheckBox checkboxMessageSMS;

  @NonNull
  public final CheckBox checkboxPromotionsEmail;

  @NonNull
  public final CheckBox checkboxPromotionsPush;

  @NonNull
  public final CheckBox checkboxPromotionsSMS;

  @NonNull
  public final CheckBox checkboxRemindersEmail;

  @NonNull
  public final CheckBox checkboxRemindersPush;

  @NonNull
  public final CheckBox checkboxRemindersSMS;

  @NonNull
  public final CheckBox checkboxReviewsEmail;

  @NonNull
  public final CheckBox checkboxReviewsPush;

  @NonNull
  public final CheckBox checkboxReviewsSMS;

  /**
   * Holds a nested binding rather than a View, so code reaches the toolbar's own children through
   * that binding's members instead of through further id lookups on this root.
   */
  @NonNull
  public final LayoutToolbarActivityBinding layoutToolBar;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the arguments
   * follow the order of the lookups.
   */
  private ActivityNotificationSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSave, @NonNull CheckBox checkboxBookingUpdatesEmail,
      @NonNull CheckBox checkboxBookingUpdatesPush, @NonNull CheckBox checkboxBookingUpdatesSMS,
      @NonNull CheckBox checkboxMessageEmail, @NonNull CheckBox checkboxMessagePush,
      @NonNull CheckBox checkboxMessageSMS, @NonNull CheckBox checkboxPromotionsEmail,
      @NonNull CheckBox checkboxPromotionsPush, @NonNull CheckBox checkboxPromotionsSMS,
      @NonNull CheckBox checkboxRemindersEmail, @NonNull CheckBox checkboxRemindersPush,
      @NonNull CheckBox checkboxRemindersSMS, @NonNull CheckBox checkboxReviewsEmail,
      @NonNull CheckBox checkboxReviewsPush, @NonNull CheckBox checkboxReviewsSMS,
      @NonNull LayoutToolbarActivityBinding layoutToolBar, @NonNull TextView textView) {
    this.rootView = rootView;
    this.buttonSave = buttonSave;
    this.checkboxBookingUpdatesEmail = checkboxBookingUpdatesEmail;
    this.checkboxBookingUpdatesPush = checkboxBookingUpdatesPush;
    this.checkboxBookingUpdatesSMS = checkboxBookingUpdatesSMS;
    this.checkboxMessageEmail = checkboxMessageEmail;
    this.checkboxMessagePush = checkboxMessagePush;
    this.checkboxMessageSMS = checkboxMessageSMS;
    this.checkboxPromotionsEmail = checkboxPromotionsEmail;
    this.checkboxPromotionsPush = checkboxPromotionsPush;
    this.checkboxPromotionsSMS = checkboxPromotionsSMS;
    this.checkboxRemindersEmail = checkboxRemindersEmail;
    this.checkboxRemindersPush = checkboxRemindersPush;
    this.checkboxRemindersSMS = checkboxRemindersSMS;
    this.checkboxReviewsEmail = checkboxReviewsEmail;
    this.checkboxReviewsPush = checkboxReviewsPush;
    this.checkboxReviewsSMS = checkboxReviewsSMS;
    this.layoutToolBar = layoutToolBar;
    this.textView = textView;
  }

  /**
   * Returns the same RelativeLayout that bind received and cast; this is the view to install as
   * the activity's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the inflater has no container type to build the root's layout params from,
   * and the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root receives layout params matching it; attaching is
    // left to the addView below, so the inflater returns the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view that contains the eighteen required ids; the root must be a RelativeLayout,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is overwritten just before each search, so a break leaves it holding the id that failed.
    // Because the lookups run top to bottom, a tree lacking both checkboxRemindersSMS and textView
    // reports checkboxRemindersSMS.
    missingId: {
      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.checkboxBookingUpdatesEmail;
      CheckBox checkboxBookingUpdatesEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBookingUpdatesEmail == null) {
        break missingId;
      }

      id = R.id.checkboxBookingUpdatesPush;
      CheckBox checkboxBookingUpdatesPush = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBookingUpdatesPush == null) {
        break missingId;
      }

      id = R.id.checkboxBookingUpdatesSMS;
      CheckBox checkboxBookingUpdatesSMS = ViewBindings.findChildViewById(rootView, id);
      if (checkboxBookingUpdatesSMS == null) {
        break missingId;
      }

      id = R.id.checkboxMessageEmail;
      CheckBox checkboxMessageEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMessageEmail == null) {
        break missingId;
      }

      id = R.id.checkboxMessagePush;
      CheckBox checkboxMessagePush = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMessagePush == null) {
        break missingId;
      }

      id = R.id.checkboxMessageSMS;
      CheckBox checkboxMessageSMS = ViewBindings.findChildViewById(rootView, id);
      if (checkboxMessageSMS == null) {
        break missingId;
      }

      id = R.id.checkboxPromotionsEmail;
      CheckBox checkboxPromotionsEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPromotionsEmail == null) {
        break missingId;
      }

      id = R.id.checkboxPromotionsPush;
      CheckBox checkboxPromotionsPush = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPromotionsPush == null) {
        break missingId;
      }

      id = R.id.checkboxPromotionsSMS;
      CheckBox checkboxPromotionsSMS = ViewBindings.findChildViewById(rootView, id);
      if (checkboxPromotionsSMS == null) {
        break missingId;
      }

      id = R.id.checkboxRemindersEmail;
      CheckBox checkboxRemindersEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRemindersEmail == null) {
        break missingId;
      }

      id = R.id.checkboxRemindersPush;
      CheckBox checkboxRemindersPush = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRemindersPush == null) {
        break missingId;
      }

      id = R.id.checkboxRemindersSMS;
      CheckBox checkboxRemindersSMS = ViewBindings.findChildViewById(rootView, id);
      if (checkboxRemindersSMS == null) {
        break missingId;
      }

      id = R.id.checkboxReviewsEmail;
      CheckBox checkboxReviewsEmail = ViewBindings.findChildViewById(rootView, id);
      if (checkboxReviewsEmail == null) {
        break missingId;
      }

      id = R.id.checkboxReviewsPush;
      CheckBox checkboxReviewsPush = ViewBindings.findChildViewById(rootView, id);
      if (checkboxReviewsPush == null) {
        break missingId;
      }

      id = R.id.checkboxReviewsSMS;
      CheckBox checkboxReviewsSMS = ViewBindings.findChildViewById(rootView, id);
      if (checkboxReviewsSMS == null) {
        break missingId;
      }

      // The toolbar is fetched first as a plain View, so a missing toolbar is reported through the
      // same id-based message as any other missing view.
      id = R.id.layoutToolBar;
      View layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }
      // The found toolbar view is then passed to LayoutToolbarActivityBinding.bind. Anything that
      // call throws propagates straight out of this method, skipping both this method's own
      // message and the textView lookup below.
      LayoutToolbarActivityBinding binding_layoutToolBar = LayoutToolbarActivityBinding.bind(layoutToolBar);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the toolbar is passed as its nested
      // binding, not as the raw view.
      return new ActivityNotificationSettingsBinding((RelativeLayout) rootView, buttonSave,
          checkboxBookingUpdatesEmail, checkboxBookingUpdatesPush, checkboxBookingUpdatesSMS,
          checkboxMessageEmail, checkboxMessagePush, checkboxMessageSMS, checkboxPromotionsEmail,
          checkboxPromotionsPush, checkboxPromotionsSMS, checkboxRemindersEmail,
          checkboxRemindersPush, checkboxRemindersSMS, checkboxReviewsEmail, checkboxReviewsPush,
          checkboxReviewsSMS, binding_layoutToolBar, textView);
    }
    // Converts the failing numeric id into its full resource name, so the message names the view,
    // for example as a name ending in id/buttonSave.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller can never hold a binding with an unset field;
    // it is unchecked and surfaces from inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
