/*
 * Holds one review as four integer ratings, free text and a booking id, each read and written
 * through a plain getter and setter pair with no checks and no derived values.
 */
package sg.obsatix.dineinn.models;

public class HostReview {

    /**
     * The four ratings start at 0, and each setter stores any int unchanged, so a range such as 1
     * to 5 is not enforced here and must be checked by whoever fills this object.
     */
    private int food_rating;

    private int communication_rating;

    private int accuracy_rating;

    private int value_rating;

    private String content;

    /**
     * The booking is referenced only by its id, kept as a String, and stays null until
     * setBooking_id is called.
     */
    private String booking_id;

    public int getAccuracy_rating() {
        return accuracy_rating;
    }

    public void setAccuracy_rating(int accuracy_rating) {
        this.accuracy_rating = accuracy_rating;
    }

    public int getCommunication_rating() {
        return communication_rating;
    }

    public void setCommunication_rating(int communication_rating) {
        this.communication_rating = communication_rating;
    }

    public int getFood_rating() {
        return food_rating;
    }

    public void setFood_rating(int food_rating) {
        this.food_rating = food_rating;
    }

    public int getValue_rating() {
        return value_rating;
    }

    public void setValue_rating(int value_rating) {
        this.value_rating = value_rating;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }
}
