/*
 * BaseResponse subtype carrying a list of UserLocation; the getter returns that list itself.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class UserLocationsResponse extends BaseResponse {

    private List<UserLocation> locations;

    public List<UserLocation> getLocations() {
        return locations;
    }
}
