/*
 * Carries a final UserLocation and a boxed Integer selection that can be changed through its
 * setter.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.UserLocation;

public class DeliveryAddressSelectedEvent {

    private final UserLocation userLocation;

    private Integer currentSelection;

    public DeliveryAddressSelectedEvent(UserLocation userLocation, Integer currentSelection) {
        this.userLocation = userLocation;
        this.currentSelection = currentSelection;
    }

    /**
     * Leaves currentSelection null, so callers of getCurrentSelection must handle null when this
     * constructor was used.
     */
    public DeliveryAddressSelectedEvent(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }

    public Integer getCurrentSelection() {
        return currentSelection;
    }

    public void setCurrentSelection(Integer currentSelection) {
        this.currentSelection = currentSelection;
    }
}
