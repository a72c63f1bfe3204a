/*
 * Binds NotificationSettingsActivity's title, fifteen preference checkboxes and two buttons to its
 * layout with ButterKnife. The checkboxes form a grid of five topics (messages, booking updates,
 * reminders, reviews, promotions) by three channels (email, push, SMS), each stored in its own
 * activity field with no listener. Only buttonSave and buttonBack get debounced click listeners,
 * which call save and close. unbind clears every field and both listeners, and may be called only
 * once because target doubles as the bound flag.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class NotificationSettingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the views; nulled by unbind so that a repeated unbind is detected.
   */
  private NotificationSettingsActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's buttonSave field has been cleared.
   */
  private View buttonSaveView;
  private View buttonBackView;

  @UiThread
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target) {
    // Looks views up from the decor view, which only holds these ids after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSettingsActivity_ViewBinding(final NotificationSettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is missing or the view is not the stated
    // type, so a renamed or retyped layout view fails at bind time.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // Checkbox ids follow topic then channel; for example checkboxRemindersSMS is the SMS column
    // of the reminders row.
    target.checkboxMessageEmail = Utils.findRequiredViewAsType(source, R.id.checkboxMessageEmail, "field 'checkboxMessageEmail'", CheckBox.class);
    target.checkboxMessagePush = Utils.findRequiredViewAsType(source, R.id.checkboxMessagePush, "field 'checkboxMessagePush'", CheckBox.class);
    target.checkboxMessageSMS = Utils.findRequiredViewAsType(source, R.id.checkboxMessageSMS, "field 'checkboxMessageSMS'", CheckBox.class);
    target.checkboxBookingUpdatesEmail = Utils.findRequiredViewAsType(source, R.id.checkboxBookingUpdatesEmail, "field 'checkboxBookingUpdatesEmail'", CheckBox.class);
    target.checkboxBookingUpdatesPush = Utils.findRequiredViewAsType(source, R.id.checkboxBookingUpdatesPush, "field 'checkboxBookingUpdatesPush'", CheckBox.class);
    target.checkboxBookingUpdatesSMS = Utils.findRequiredViewAsType(source, R.id.checkboxBookingUpdatesSMS, "field 'checkboxBookingUpdatesSMS'", CheckBox.class);
    target.checkboxRemindersEmail = Utils.findRequiredViewAsType(source, R.id.checkboxRemindersEmail, "field 'checkboxRemindersEmail'", CheckBox.class);
    target.checkboxRemindersPush = Utils.findRequiredViewAsType(source, R.id.checkboxRemindersPush, "field 'checkboxRemindersPush'", CheckBox.class);
    target.checkboxRemindersSMS = Utils.findRequiredViewAsType(source, R.id.checkboxRemindersSMS, "field 'checkboxRemindersSMS'", CheckBox.class);
    target.checkboxReviewsEmail = Utils.findRequiredViewAsType(source, R.id.checkboxReviewsEmail, "field 'checkboxReviewsEmail'", CheckBox.class);
    target.checkboxReviewsPush = Utils.findRequiredViewAsType(source, R.id.checkboxReviewsPush, "field 'checkboxReviewsPush'", CheckBox.class);
    target.checkboxReviewsSMS = Utils.findRequiredViewAsType(source, R.id.checkboxReviewsSMS, "field 'checkboxReviewsSMS'", CheckBox.class);
    target.checkboxPromotionsEmail = Utils.findRequiredViewAsType(source, R.id.checkboxPromotionsEmail, "field 'checkboxPromotionsEmail'", CheckBox.class);
    target.checkboxPromotionsPush = Utils.findRequiredViewAsType(source, R.id.checkboxPromotionsPush, "field 'checkboxPromotionsPush'", CheckBox.class);
    target.checkboxPromotionsSMS = Utils.findRequiredViewAsType(source, R.id.checkboxPromotionsSMS, "field 'checkboxPromotionsSMS'", CheckBox.class);
    // The description names the field and the save method so a missing view reports both.
    view = Utils.findRequiredView(source, R.id.buttonSave, "field 'buttonSave' and method 'save'");
    target.buttonSave = Utils.castView(view, R.id.buttonSave, "field 'buttonSave'", Button.class);
    buttonSaveView = view;
    // Debouncing drops clicks until the main thread has run a posted reset, so a double tap saves
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonBack, "field 'buttonBack' and method 'close'");
    // Cast to ImageView; a back view of any other type fails the cast here.
    target.buttonBack = Utils.castView(view, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    buttonBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    // After the first unbind target is null, so a second call throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textTitle = null;
    target.checkboxMessageEmail = null;
    target.checkboxMessagePush = null;
    target.checkboxMessageSMS = null;
    target.checkboxBookingUpdatesEmail = null;
    target.checkboxBookingUpdatesPush = null;
    target.checkboxBookingUpdatesSMS = null;
    target.checkboxRemindersEmail = null;
    target.checkboxRemindersPush = null;
    target.checkboxRemindersSMS = null;
    target.checkboxReviewsEmail = null;
    target.checkboxReviewsPush = null;
    target.checkboxReviewsSMS = null;
    target.checkboxPromotionsEmail = null;
    target.checkboxPromotionsPush = null;
    target.checkboxPromotionsSMS = null;
    target.buttonSave = null;
    target.buttonBack = null;

    // The anonymous listeners capture target, so removing them keeps the views from holding the
    // activity after unbind.
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    buttonBackView.setOnClickListener(null);
    buttonBackView = null;
  }
}
