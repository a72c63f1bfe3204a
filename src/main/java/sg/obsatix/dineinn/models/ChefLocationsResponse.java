/*
 * Response wrapper that holds a list of other chef locations.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class ChefLocationsResponse extends BaseResponse {

    private List<ChefLocation> host_other_locations;

    public List<ChefLocation> getHost_other_locations() {
        return host_other_locations;
    }
}
