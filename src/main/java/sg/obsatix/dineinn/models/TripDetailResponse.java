/*
 * BaseResponse subtype carrying one TripDetail, with a getter and no setter.
 */
package sg.obsatix.dineinn.models;

public class TripDetailResponse extends BaseResponse {

    private TripDetail trip_details;

    public TripDetail getTrip_details() {
        return trip_details;
    }
}
