/*
 * Immutable event carrying one int unread count, stored as given with no range check.
 */
package sg.obsatix.dineinn.events;

public class UpdateUnreadMessagesBadgeEvent {

    private final int num_unread;

    public UpdateUnreadMessagesBadgeEvent(int num_unread) {
        this.num_unread = num_unread;
    }

    public int getNum_unread() {
        return num_unread;
    }
}
