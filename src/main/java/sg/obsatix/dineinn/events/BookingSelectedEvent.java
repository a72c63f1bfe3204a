/*
 * Holds one final booking reference string, set by the constructor and never changed.
 */
package sg.obsatix.dineinn.events;

public class BookingSelectedEvent {

    private final String bookingRefNo;

    public BookingSelectedEvent(String bookingRefNo) {
        this.bookingRefNo = bookingRefNo;
    }

    public String getBookingRefNo() {
        return bookingRefNo;
    }
}
