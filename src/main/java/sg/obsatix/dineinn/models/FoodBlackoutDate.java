/*
 * A parcelable blackout entry with an int id and a date string.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class FoodBlackoutDate {

    int id;
    String date;

    public int getId() {
        return id;
    }

    public String getDate() {
        return date;
    }
}
