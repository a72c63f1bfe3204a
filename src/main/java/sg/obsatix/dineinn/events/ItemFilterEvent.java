/*
 * Immutable holder of a single position value, fixed at construction.
 */
package sg.obsatix.dineinn.events;

public class ItemFilterEvent {

    private final int position;

    public ItemFilterEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
