/*
 * Envelope plus the host's auto-accept flag, returned when reading and when toggling it.
 */
package sg.obsatix.dineinn.models;

public class BookingAutoAcceptResponse extends BaseResponse {

    private boolean status_host_auto_accept;

    public boolean isStatus_host_auto_accept() {
        return status_host_auto_accept;
    }
}
