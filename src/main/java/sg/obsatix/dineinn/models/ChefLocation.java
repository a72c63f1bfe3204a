/*
 * A host location with address details, coordinates and a default flag, exposed only through
 * getters.
 */
package sg.obsatix.dineinn.models;

public class ChefLocation {

    /**
     * The fields are boxed (Integer, Double, Boolean), so each can be null; assigning a getter's
     * result to a primitive unboxes it and throws NullPointerException when the value is null.
     */
    private Integer id;
    private String name;
    private String address;
    private String unit_no;
    private String place_id;
    private Double latitude;
    private Double longitude;
    private Boolean is_default;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getUnit_no() {
        return unit_no;
    }

    public String getPlace_id() {
        return place_id;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Boolean getIs_default() {
        return is_default;
    }
}
