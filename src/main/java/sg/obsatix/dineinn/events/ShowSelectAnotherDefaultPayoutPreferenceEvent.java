/*
 * Event with no data; its type alone is the signal.
 */
package sg.obsatix.dineinn.events;

public class ShowSelectAnotherDefaultPayoutPreferenceEvent {

    public ShowSelectAnotherDefaultPayoutPreferenceEvent() {
    }
}
