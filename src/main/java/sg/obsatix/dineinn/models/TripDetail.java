/*
 * Carries the details of one trip: the user and host locations, each as an address plus a nullable
 * Double latitude and longitude, trip_status, a separate status, the driver's name and contact
 * number, and a share link. Every method is a plain getter or setter. The @Parcel annotation lets
 * Parceler pack it into an Android Parcel through TripDetail$$Parcelable, which reads and assigns
 * the fields directly and builds instances with the no-argument constructor. Any renamed, retyped
 * or added field must be matched in that wrapper's write and read.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class TripDetail {
    /**
     * Left package-private because TripDetail$$Parcelable reads and assigns these fields directly,
     * and private access would not compile there.
     */
    String user_location_address;
    /**
     * A boxed Double, so a missing coordinate stays null instead of becoming 0.0; the wrapper
     * writes a -1 marker for null.
     */
    Double user_location_latitude;
    Double user_location_longitude;
    String host_location_address;
    Double host_location_latitude;
    Double host_location_longitude;
    /**
     * trip_status and status are separate fields, each set and read on its own.
     */
    String trip_status;
    String driver_name;
    String driver_contact_number;
    String status;
    String share_link;

    public String getHost_location_address() {
        return host_location_address;
    }

    public void setHost_location_address(String host_location_address) {
        this.host_location_address = host_location_address;
    }

    public Double getHost_location_latitude() {
        return host_location_latitude;
    }

    public void setHost_location_latitude(Double host_location_latitude) {
        this.host_location_latitude = host_location_latitude;
    }

    public Double getHost_location_longitude() {
        return host_location_longitude;
    }

    public void setHost_location_longitude(Double host_location_longitude) {
        this.host_location_longitude = host_location_longitude;
    }

    public String getUser_location_address() {
        return user_location_address;
    }

    public void setUser_location_address(String user_location_address) {
        this.user_location_address = user_location_address;
    }

    public Double getUser_location_latitude() {
        return user_location_latitude;
    }

    public void setUser_location_latitude(Double user_location_latitude) {
        this.user_location_latitude = user_location_latitude;
    }

    public Double getUser_location_longitude() {
        return user_location_longitude;
    }

    public void setUser_location_longitude(Double user_location_longitude) {
        this.user_location_longitude = user_location_longitude;
    }

    public String getTrip_status() {
        return trip_status;
    }

    public void setTrip_status(String trip_status) {
        this.trip_status = trip_status;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    public String getDriver_contact_number() {
        return driver_contact_number;
    }

    public void setDriver_contact_number(String driver_contact_number) {
        this.driver_contact_number = driver_contact_number;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getShare_link() {
        return share_link;
    }

    public void setShare_link(String share_link) {
        this.share_link = share_link;
    }
}
