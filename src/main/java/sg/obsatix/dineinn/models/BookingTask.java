/*
 * Holds a booking's date-time string, type and food list. foods starts as an empty ArrayList and
 * is null only after setFoods(null) or after unparcelling such a task. getFoods returns the stored
 * list itself, not a copy.
 */
package sg.obsatix.dineinn.models;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

@Parcel
public class BookingTask {
    List<BookingTaskFood> foods = new ArrayList<>();
    String booking_date_time;
    String type;



    public String getBooking_date_time() {
        return booking_date_time;
    }

    public void setBooking_date_time(String booking_date_time) {
        this.booking_date_time = booking_date_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<BookingTaskFood> getFoods() {
        return foods;
    }

    public void setFoods(List<BookingTaskFood> foods) {
        this.foods = foods;
    }
}
