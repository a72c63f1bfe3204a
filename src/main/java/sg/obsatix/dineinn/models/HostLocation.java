/*
 * A parcelable host location: address parts, descriptive text, amenities, rules, coordinates and
 * images. Its wrapper reads and assigns the fields directly.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class HostLocation {

    /**
     * The fields are package-private so that HostLocation$$Parcelable, in the same package, can
     * set them without setters.
     */
    String address;
    String place_id;
    String unit_no;
    String postal_code;
    String location_area;
    String description;
    /**
     * The getters return the stored list references themselves, so changes made through a returned
     * list change this object.
     */
    List<String> amenity_list;
    String house_rules;
    String things_to_note;
    /**
     * The coordinates are primitive doubles, so a missing value shows up as 0.0, not null.
     */
    double latitude;
    double longitude;
    List<Image> images;

    public String getAddress() {
        return address;
    }

    public String getPlace_id() {
        return place_id;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getLocation_area() {
        return location_area;
    }

    public String getDescription() {
        return description;
    }

    public List<String> getAmenity_list() {
        return amenity_list;
    }

    public String getHouse_rules() {
        return house_rules;
    }

    public String getThings_to_note() {
        return things_to_note;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public List<Image> getImages() {
        return images;
    }
}
