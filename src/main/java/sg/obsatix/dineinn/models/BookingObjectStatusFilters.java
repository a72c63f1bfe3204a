/*
 * A Parcel-annotated holder for a list of status strings. Its package-private field is read and
 * set directly by its Parcel helper.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class BookingObjectStatusFilters {
    List<String> status_type;

    public List<String> getStatus_type() {
        return status_type;
    }

    public void setStatus_type(List<String> status_type) {
        this.status_type = status_type;
    }
}
