package sg.obsatix.dineinn.services;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.greenrobot.eventbus.EventBus;

import sg.obsatix.dineinn.events.FCMMessageEvent;

import timber.log.Timber;

/**
 * Receives the app's push messages while it runs and hands them to the screens (MainActivity shows them). In the
 * background the system shows the notification and opens SplashActivity with its data as extras.
 */
public class DineInnFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Timber.d("FCM message from %s: %s", remoteMessage.getFrom(), remoteMessage.getData());
        EventBus.getDefault().post(new FCMMessageEvent(remoteMessage));
    }
}
