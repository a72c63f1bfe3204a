/*
 * Has only an empty public constructor and no state, so its type is all it conveys.
 */
package sg.obsatix.dineinn.events;

public class RefreshChatEvent {

    public RefreshChatEvent() {

    }
}
