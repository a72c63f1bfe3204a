/*
 * Carries only a final int position, fixed once by the constructor.
 */
package sg.obsatix.dineinn.events;

public class RemoveFoodStatusEvent {

    private final int position;

    public RemoveFoodStatusEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
