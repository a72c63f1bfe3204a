/*
 * Holds one final UserLocation, fixed at construction and readable through a single getter.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.UserLocation;

public class DeliveryAddressSetEvent {

    private final UserLocation userLocation;

    public DeliveryAddressSetEvent(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    public UserLocation getUserLocation() {
        return userLocation;
    }
}
