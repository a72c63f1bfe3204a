/*
 * A parcelable model with a single time string.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class FoodBlackoutTime {

    String time;

    public String getTime() {
        return time;
    }
}
