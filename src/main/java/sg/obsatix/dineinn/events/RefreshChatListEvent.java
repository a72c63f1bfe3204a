/*
 * Has only an empty public constructor and no fields, so an instance carries just its type.
 */
package sg.obsatix.dineinn.events;

public class RefreshChatListEvent {

    public RefreshChatListEvent() {

    }
}
