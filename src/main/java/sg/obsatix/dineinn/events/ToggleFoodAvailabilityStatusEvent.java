/*
 * Immutable event carrying one int position, stored without bounds checks and returned by
 * getPosition.
 */
package sg.obsatix.dineinn.events;

public class ToggleFoodAvailabilityStatusEvent {

    private final int position;

    public ToggleFoodAvailabilityStatusEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
