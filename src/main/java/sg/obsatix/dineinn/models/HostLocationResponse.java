/*
 * Response wrapper that holds a single host location.
 */
package sg.obsatix.dineinn.models;

public class HostLocationResponse extends BaseResponse {

    private HostLocation host_location;

    public HostLocation getHost_location() {
        return host_location;
    }
}
