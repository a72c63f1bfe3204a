/*
 * Groups a user ID, a host ID, the userOrHostToMessage string and a list position, all final and
 * set once. No check ties the string to either ID.
 */
package sg.obsatix.dineinn.events;

public class EnterChatEvent {

    private final int userID;

    private final int hostID;

    private final String userOrHostToMessage;

    private final int position;

    public EnterChatEvent(int userID, int hostID, String userOrHostToMessage, int position) {
        this.userID = userID;
        this.hostID = hostID;
        this.userOrHostToMessage = userOrHostToMessage;
        this.position = position;
    }

    public int getUserID() {
        return userID;
    }

    public int getHostID() {
        return hostID;
    }

    public String getUserOrHostToMessage() {
        return userOrHostToMessage;
    }

    public int getPosition() {
        return position;
    }
}
