/*
 * Envelope plus one Booking, used for both creating a booking and viewing its detail.
 */
package sg.obsatix.dineinn.models;

public class BookingDetailResponse extends BaseResponse {

    private Booking booking;

    public Booking getBooking() {
        return booking;
    }
}
