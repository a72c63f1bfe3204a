/*
 * Immutable event carrying one int position, stored unchecked and returned by getPosition.
 */
package sg.obsatix.dineinn.events;

public class SetFeaturedFoodEvent {

    private final int position;

    public SetFeaturedFoodEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
