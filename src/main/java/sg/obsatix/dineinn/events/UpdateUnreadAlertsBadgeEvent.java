/*
 * Immutable event carrying one int unread count, stored as given, so zero or negative values pass
 * through.
 */
package sg.obsatix.dineinn.events;

public class UpdateUnreadAlertsBadgeEvent {

    private final int num_unread;

    public UpdateUnreadAlertsBadgeEvent(int num_unread) {
        this.num_unread = num_unread;
    }

    public int getNum_unread() {
        return num_unread;
    }
}
