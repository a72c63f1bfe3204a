/*
 * Pairs a final user ID with a final host ID, both primitive ints set once by the constructor.
 */
package sg.obsatix.dineinn.events;

public class GoToProfileEvent {

    private final int userID;

    private final int hostID;

    public GoToProfileEvent(int userID, int hostID) {
        this.userID = userID;
        this.hostID = hostID;
    }

    public int getUserID() {
        return userID;
    }

    public int getHostID() {
        return hostID;
    }
}
