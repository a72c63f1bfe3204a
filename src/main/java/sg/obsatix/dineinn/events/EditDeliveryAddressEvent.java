/*
 * Wraps one UserLocation in a final field; the getter returns the same reference that was stored.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.UserLocation;

public class EditDeliveryAddressEvent {

    private final UserLocation userLocation;

    public EditDeliveryAddressEvent(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }
}
