/*
 * Shows and edits the user's notification preferences: five kinds of notice, each by email, push
 * and SMS. The current settings arrive as a Parceler-wrapped intent extra and are copied into
 * fifteen checkboxes. The SMS boxes are dimmed and disabled when the cached user has no contact
 * number. Saving reads every box into a new settings object and sends it to the backend
 * asynchronously. On success an OK dialog opens, and when it reports back through popUpCallback
 * with the OK id, the activity finishes with RESULT_OK.
 */
package sg.obsatix.dineinn.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;
import org.parceler.Parcels;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.backend.DineInnRetrofit;
import sg.obsatix.dineinn.backend.UserInterface;
import sg.obsatix.dineinn.dialogs.DialogOK;
import sg.obsatix.dineinn.events.GAScreenTrackEvent;
import sg.obsatix.dineinn.helpers.Prefs;
import sg.obsatix.dineinn.interfaces.PopupCallback;
import sg.obsatix.dineinn.models.BaseResponse;
import sg.obsatix.dineinn.models.NotificationConfigurations;
import sg.obsatix.dineinn.models.User;
import sg.obsatix.dineinn.utils.Constants;
import sg.obsatix.dineinn.utils.Utils;

public class NotificationSettingsActivity extends BaseActivity implements PopupCallback {

    @BindView(R.id.textTitle)
    TextView textTitle;
    @BindView(R.id.checkboxMessageEmail)
    CheckBox checkboxMessageEmail;
    @BindView(R.id.checkboxMessagePush)
    CheckBox checkboxMessagePush;
    @BindView(R.id.checkboxMessageSMS)
    CheckBox checkboxMessageSMS;
    @BindView(R.id.checkboxBookingUpdatesEmail)
    CheckBox checkboxBookingUpdatesEmail;
    @BindView(R.id.checkboxBookingUpdatesPush)
    CheckBox checkboxBookingUpdatesPush;
    @BindView(R.id.checkboxBookingUpdatesSMS)
    CheckBox checkboxBookingUpdatesSMS;
    @BindView(R.id.checkboxRemindersEmail)
    CheckBox checkboxRemindersEmail;
    @BindView(R.id.checkboxRemindersPush)
    CheckBox checkboxRemindersPush;
    @BindView(R.id.checkboxRemindersSMS)
    CheckBox checkboxRemindersSMS;
    @BindView(R.id.checkboxReviewsEmail)
    CheckBox checkboxReviewsEmail;
    @BindView(R.id.checkboxReviewsPush)
    CheckBox checkboxReviewsPush;
    @BindView(R.id.checkboxReviewsSMS)
    CheckBox checkboxReviewsSMS;
    @BindView(R.id.checkboxPromotionsEmail)
    CheckBox checkboxPromotionsEmail;
    @BindView(R.id.checkboxPromotionsPush)
    CheckBox checkboxPromotionsPush;
    @BindView(R.id.checkboxPromotionsSMS)
    CheckBox checkboxPromotionsSMS;
    @BindView(R.id.buttonSave)
    Button buttonSave;
    @BindView(R.id.buttonBack)
    ImageView buttonBack;

    /**
     * Settings as received in the intent. initUI reads them, but save builds a fresh object from
     * the checkboxes instead.
     */
    private NotificationConfigurations config;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification_settings);
        ButterKnife.bind(this);

        // Unwrapped before initUI, which dereferences config for every checkbox.
        config = Parcels.unwrap(getIntent().getParcelableExtra("PUSH_NOTIFICATION_SETTINGS"));

        initUI();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Posted in onStart, so the screen is tracked each time it becomes visible again, not only
        // on creation.
        EventBus.getDefault().post(new GAScreenTrackEvent(Constants.GA_SCREEN_NOTIFICATION_SETTINGS));
    }

    private void initUI(){
        textTitle.setText(getString(R.string.activity_title_notification_settings));

        // TextUtils.isEmpty treats both null and empty as no number. The check reads the user
        // cached in Prefs, not the server.
        if(TextUtils.isEmpty(Prefs.getUserInfo().getContact_number())){
            disableSMSCheckBoxes();
        } else {
            enableSMSCheckBoxes();
        }

        // Each row pairs one topic with its email, mobile (push) and SMS flags; the promotions row
        // reads the news flags.
        checkboxMessageEmail.setChecked(config.isNotify_for_messages_via_email());
        checkboxMessagePush.setChecked(config.isNotify_for_messages_via_mobile());
        checkboxMessageSMS.setChecked( config.isNotify_for_messages_via_sms());

        checkboxBookingUpdatesEmail.setChecked( config.isNotify_for_booking_updates_via_email());
        checkboxBookingUpdatesPush.setChecked( config.isNotify_for_booking_updates_via_mobile());
        checkboxBookingUpdatesSMS.setChecked(  config.isNotify_for_booking_updates_via_sms());

        checkboxRemindersEmail.setChecked(  config.isNotify_for_booking_reminder_via_email());
        checkboxRemindersPush.setChecked( config.isNotify_for_booking_reminder_via_mobile());
        checkboxRemindersSMS.setChecked( config.isNotify_for_booking_reminder_via_sms());

        checkboxReviewsEmail.setChecked(  config.isNotify_for_new_reviews_via_email());
        checkboxReviewsPush.setChecked( config.isNotify_for_new_reviews_via_mobile());
        checkboxReviewsSMS.setChecked( config.isNotify_for_new_reviews_via_sms());

        checkboxPromotionsEmail.setChecked(  config.isNotify_for_news_via_email());
        checkboxPromotionsPush.setChecked( config.isNotify_for_news_via_mobile());
        checkboxPromotionsSMS.setChecked( config.isNotify_for_news_via_sms());
    }

    /**
     * Restores full opacity and enables all five SMS boxes, leaving their checked state as it is.
     */
    private void enableSMSCheckBoxes(){
        checkboxMessageSMS.setAlpha(1.0f);
        checkboxMessageSMS.setEnabled(true);

        checkboxPromotionsSMS.setAlpha(1.0f);
        checkboxPromotionsSMS.setEnabled(true);

        checkboxRemindersSMS.setAlpha(1.0f);
        checkboxRemindersSMS.setEnabled(true);

        checkboxReviewsSMS.setAlpha(1.0f);
        checkboxReviewsSMS.setEnabled(true);

        checkboxBookingUpdatesSMS.setAlpha(1.0f);
        checkboxBookingUpdatesSMS.setEnabled(true);
    }

    /**
     * Dims each of the five SMS boxes to 30% opacity, disables it and clears its check.
     */
    private void disableSMSCheckBoxes(){
        checkboxMessageSMS.setAlpha(0.3f);
        checkboxMessageSMS.setEnabled(false);
        checkboxMessageSMS.setChecked(false);

        checkboxPromotionsSMS.setAlpha(0.3f);
        checkboxPromotionsSMS.setEnabled(false);
        checkboxPromotionsSMS.setChecked(false);

        checkboxRemindersSMS.setAlpha(0.3f);
        checkboxRemindersSMS.setEnabled(false);
        checkboxRemindersSMS.setChecked(false);

        checkboxReviewsSMS.setAlpha(0.3f);
        checkboxReviewsSMS.setEnabled(false);
        checkboxReviewsSMS.setChecked(false);

        checkboxBookingUpdatesSMS.setAlpha(0.3f);
        checkboxBookingUpdatesSMS.setEnabled(false);
        checkboxBookingUpdatesSMS.setChecked(false);
    }

    @OnClick(R.id.buttonSave)
    public void save(){
        // The request body is a new User carrying only the notification settings; its other fields
        // stay at their defaults.
        User user = new User();

        // Every flag comes from the current checkbox state, so what is sent reflects the screen
        // rather than the originally received config.
        NotificationConfigurations notificationConfigurations = new NotificationConfigurations();
        notificationConfigurations.setNotify_for_messages_via_email( checkboxMessageEmail.isChecked());
        notificationConfigurations.setNotify_for_messages_via_mobile( checkboxMessagePush.isChecked());
        notificationConfigurations.setNotify_for_messages_via_sms( checkboxMessageSMS.isChecked());

        notificationConfigurations.setNotify_for_booking_updates_via_email( checkboxBookingUpdatesEmail.isChecked());
        notificationConfigurations.setNotify_for_booking_updates_via_mobile( checkboxBookingUpdatesPush.isChecked());
        notificationConfigurations.setNotify_for_booking_updates_via_sms( checkboxBookingUpdatesSMS.isChecked());

        notificationConfigurations.setNotify_for_booking_reminder_via_email( checkboxRemindersEmail.isChecked());
        notificationConfigurations.setNotify_for_booking_reminder_via_mobile( checkboxRemindersPush.isChecked());
        notificationConfigurations.setNotify_for_booking_reminder_via_sms( checkboxRemindersSMS.isChecked());

        notificationConfigurations.setNotify_for_new_reviews_via_email( checkboxReviewsEmail.isChecked());
        notificationConfigurations.setNotify_for_new_reviews_via_mobile( checkboxReviewsPush.isChecked());
        notificationConfigurations.setNotify_for_new_reviews_via_sms( checkboxReviewsSMS.isChecked());

        notificationConfigurations.setNotify_for_news_via_email( checkboxPromotionsEmail.isChecked());
        notificationConfigurations.setNotify_for_news_via_mobile( checkboxPromotionsPush.isChecked());
        notificationConfigurations.setNotify_for_news_via_sms( checkboxPromotionsSMS.isChecked());

        user.setNotification_configurations(notificationConfigurations);

        // Authenticated with the stored JWT and addressed by the cached user's id. enqueue runs
        // the call off the main thread, and on Android Retrofit delivers the callbacks back on it.
        DineInnRetrofit.getInstance().create(UserInterface.class).updateUserNotificationSettings(Prefs.getJWToken(),
                Prefs.getUserInfo().getId(), user).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                BaseResponse baseResponse = response.body();

                // Success requires both a 2xx HTTP status and a response code of "0", compared
                // ignoring case. Any other outcome goes to the error dialog.
                if(response.isSuccessful() &&
                        baseResponse.getResponse_code().equalsIgnoreCase("0")){
                    // This activity is the dialog's callback, and Constants.ID_POPUP_OK is the
                    // request code that popUpCallback checks before finishing.
                    new DialogOK(NotificationSettingsActivity.this,
                            getString(R.string.msg_successfully_saved),
                            getString(R.string.dialog_title_hello),
                            NotificationSettingsActivity.this,
                            Constants.ID_POPUP_OK).show();

                } else {
                    // an unsuccessful HTTP response carries no body
                    Utils.showMessageDialog(NotificationSettingsActivity.this,
                            getString(R.string.dialog_title_oops),
                            baseResponse != null ? baseResponse.getResponse_message()
                                    : getString(R.string.toast_network_error));
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                // Reached when no HTTP response was produced, such as on lost connectivity or a
                // failed conversion. The user sees only a generic network toast and the screen
                // stays open.
                t.printStackTrace();
                Toast.makeText(NotificationSettingsActivity.this,
                        getString(R.string.toast_network_error),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.buttonBack)
    public void close(){
        finish();
    }

    @Override
    public void popUpCallback(Object object, int requestCode, Object object2, int status, int itemPosition) {
        // Only the OK dialog's id closes the screen. RESULT_OK is set before finish so that it
        // reaches the launching activity.
        if(requestCode == Constants.ID_POPUP_OK){
            setResult(RESULT_OK);
            finish();
        }
    }
}
