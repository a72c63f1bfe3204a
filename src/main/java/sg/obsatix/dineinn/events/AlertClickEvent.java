/*
 * Pairs an Alert with an int position; both fields are final and set once by the constructor, so
 * the object is read-only after creation.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.Alert;

public class AlertClickEvent {

    private final Alert alert;
    private final int position;

    public AlertClickEvent(Alert alert, int position) {
        this.alert = alert;
        this.position = position;
    }

    public Alert getAlert() {
        return alert;
    }

    public int getPosition() {
        return position;
    }
}
