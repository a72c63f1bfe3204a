/*
 * A Parcel-annotated holder for one nested BookingObjectStatusFilters. Its package-private field
 * lets the Parcel helper assign it directly.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class BookingObjectFilters {

    BookingObjectStatusFilters filters;

    public BookingObjectStatusFilters getFilters() {
        return filters;
    }

    public void setFilters(BookingObjectStatusFilters filters) {
        this.filters = filters;
    }
}
