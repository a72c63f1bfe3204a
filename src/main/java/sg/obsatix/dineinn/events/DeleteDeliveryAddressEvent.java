/*
 * Wraps one UserLocation in a final field; the constructor stores it as given, with no null check.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.UserLocation;

public class DeleteDeliveryAddressEvent {

    private final UserLocation userLocation;

    public DeleteDeliveryAddressEvent(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }
}
