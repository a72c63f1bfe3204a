/*
 * Carries only a final int position, set once by the constructor.
 */
package sg.obsatix.dineinn.events;

public class EditFoodEvent {

    private final int position;

    public EditFoodEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
