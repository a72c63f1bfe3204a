/*
 * Immutable event carrying one int position, set at construction and returned unchanged by
 * getPosition.
 */
package sg.obsatix.dineinn.events;

public class ShowBottomBarEvent {

    private final int position;

    public ShowBottomBarEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
