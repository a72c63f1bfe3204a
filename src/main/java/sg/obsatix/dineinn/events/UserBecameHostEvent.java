/*
 * Event with no fields; posting an instance is the whole signal.
 */
package sg.obsatix.dineinn.events;

public class UserBecameHostEvent {

    public UserBecameHostEvent() {
    }
}
