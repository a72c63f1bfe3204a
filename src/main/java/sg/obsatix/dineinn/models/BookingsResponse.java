/*
 * Holds one page of bookings together with the paging state that goes with that page.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class BookingsResponse extends BaseResponse {

    private List<Booking> bookings;
    /**
     * Nothing in this class assigns these fields, so they keep 0 and false unless they are filled
     * from outside.
     */
    private int current_page;
    private boolean last_page;

    public List<Booking> getBookings() {
        return bookings;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public boolean isLast_page() {
        return last_page;
    }
}
