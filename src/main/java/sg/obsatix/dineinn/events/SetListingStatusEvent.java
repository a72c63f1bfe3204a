/*
 * Immutable event carrying one boolean checked state, fixed at construction and read through
 * isChecked.
 */
package sg.obsatix.dineinn.events;

public class SetListingStatusEvent {

    private final boolean isChecked;

    public SetListingStatusEvent(boolean isChecked) {
        this.isChecked = isChecked;
    }

    public boolean isChecked() {
        return isChecked;
    }
}
