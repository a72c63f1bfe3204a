/*
 * Parcelable saved address. It holds the person's names and contact details, address text with
 * unit and postal code, a place id, optional coordinates, two booleans and a type string. The
 * fields are package-private, so UserLocation$$Parcelable copies them directly. Every field has a
 * getter and every field except id has a setter, so the id can only be assigned from within the
 * package.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class UserLocation {

    /**
     * Integer, so a location can exist without an id; the parcel wrapper writes a -1 marker for
     * null.
     */
    Integer id;
    String name;
    String first_name;
    String last_name;
    String address;
    String unit_no;
    String postal_code;
    String place_id;
    /**
     * Boxed Double, so each coordinate can be null on its own, and both a set and a null
     * coordinate survive parcelling.
     */
    Double latitude;
    Double longitude;
    String contact_number;
    String contact_number_country_code;
    /**
     * Plain booleans, false until set.
     */
    boolean default_delivery_address;
    boolean residential_address;
    String typeAddress;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public void setUnit_no(String unit_no) {
        this.unit_no = unit_no;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public String getPlace_id() {
        return place_id;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public Double getLatitude() {
        return latitude;
    }

    /**
     * Accepts null, which clears the coordinate.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContact_number_country_code() {
        return contact_number_country_code;
    }

    public void setContact_number_country_code(String contact_number_country_code) {
        this.contact_number_country_code = contact_number_country_code;
    }

    public boolean isDefault_delivery_address() {
        return default_delivery_address;
    }

    public void setDefault_delivery_address(boolean default_delivery_address) {
        this.default_delivery_address = default_delivery_address;
    }

    public boolean isResidential_address() {
        return residential_address;
    }

    public void setResidential_address(boolean residential_address) {
        this.residential_address = residential_address;
    }

    public String getTypeAddress() {
        return typeAddress;
    }

    public void setTypeAddress(String typeAddress) {
        this.typeAddress = typeAddress;
    }
}
