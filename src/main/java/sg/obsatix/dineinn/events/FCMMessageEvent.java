/*
 * Wraps a Firebase Cloud Messaging RemoteMessage in a final field and returns the same reference
 * from its getter.
 */
package sg.obsatix.dineinn.events;

import com.google.firebase.messaging.RemoteMessage;

public class FCMMessageEvent {

    private final RemoteMessage remoteMessage;

    public FCMMessageEvent(RemoteMessage remoteMessage) {
        this.remoteMessage = remoteMessage;
    }

    public RemoteMessage getRemoteMessage() {
        return remoteMessage;
    }
}
