/*
 * Holds one final message string, set by the constructor and never changed.
 */
package sg.obsatix.dineinn.events;

public class ForceLogoutEvent {

    private final String message;

    public ForceLogoutEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
