package sg.obsatix.dineinn.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

import java.util.Map;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.activities.SplashActivity;
import sg.obsatix.dineinn.events.FCMMessageEvent;

import timber.log.Timber;

/**
 * Receives the app's push messages. A screen that subscribes to FCMMessageEvent shows it; when none does (app in
 * background), a notification opens SplashActivity with the data payload as extras (notification_type,
 * booking_ref_no, user_id, host_id...), from which Splash routes.
 */
public class DineInnFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "dineinn_notifications";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("FCM message from %s: %s", remoteMessage.getFrom(), remoteMessage.getData());
        if (EventBus.getDefault().hasSubscriberForEvent(FCMMessageEvent.class)) {
            EventBus.getDefault().post(new FCMMessageEvent(remoteMessage));
        } else {
            showNotification(remoteMessage);
        }
    }

    @Override
    public void onNewToken(String token) {
        // The token is sent with user_devices at each login (LandingActivity_2 / MainActivity).
        Timber.d("FCM token refreshed");
    }

    private void showNotification(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        String title = notification != null && notification.getTitle() != null ? notification.getTitle()
                : data.containsKey("title") ? data.get("title") : getString(R.string.app_name);
        String body = notification != null && notification.getBody() != null ? notification.getBody()
                : data.containsKey("message") ? data.get("message") : data.get("body");

        Intent intent = new Intent(this, SplashActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        for (Map.Entry<String, String> entry : data.entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        int flags = PendingIntent.FLAG_UPDATE_CURRENT
                | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        int requestCode = (int) (System.currentTimeMillis() & 0xfffffff);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestCode, intent, flags);

        NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        manager.notify(requestCode, builder.build());
    }
}
