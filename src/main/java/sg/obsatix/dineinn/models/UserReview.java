/*
 * Write-only review payload: a booking id and text can be set, but the class offers no way to read
 * them back.
 */
package sg.obsatix.dineinn.models;

public class UserReview {

    private String booking_id;
    private String content;

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
