/*
 * Pairs a food id with a maximum bookable count as two ints, which are 0 until set.
 * BookingQuantity$$Parcelable accesses these package-private fields directly.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class BookingQuantity {
    int max_bookable;
    int food_id;

    public int getMax_bookable() {
        return max_bookable;
    }

    public void setMax_bookable(int max_bookable) {
        this.max_bookable = max_bookable;
    }

    public int getFood_id() {
        return food_id;
    }

    public void setFood_id(int food_id) {
        this.food_id = food_id;
    }
}
