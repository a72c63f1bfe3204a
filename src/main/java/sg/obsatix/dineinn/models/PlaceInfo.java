/*
 * Holds one place's identifier, name, address details, coordinates, bookmark id and display flags.
 * Values are set through three constructors and plain accessors, with no logic linking fields.
 * Which constructor builds an instance decides which fields start filled and which stay null or
 * zero.
 */
package sg.obsatix.dineinn.models;

public class PlaceInfo {
    private String place_id, formatted_address, reference, placeName, unit_number, postal_code, header;
    private double latitude, longitude;
    private int bookmark_id;
    /**
     * Only isAutocomplete has an initializer, but added and isRecent start false by default
     * anyway, just as bookmark_id and the coordinates start at 0.
     */
    private boolean added, isRecent, isAutocomplete = false;

    /**
     * Sets place_id, placeName, reference and formatted_address to empty strings rather than null;
     * unit_number, postal_code and header stay null.
     */
    public PlaceInfo() {
        this.place_id = "";
        this.placeName = "";
        this.latitude = 0;
        this.longitude = 0;
        this.reference = "";
        this.setFormatted_address("");
    }

    /**
     * The only constructor that sets isAutocomplete. It leaves bookmark_id and both coordinates at
     * 0, and unit_number, postal_code and header null.
     */
    public PlaceInfo(String place_id, String placeName, String formatted_address, String reference, boolean isAutocomplete) {
        this.place_id = place_id;
        this.placeName = placeName;
        this.formatted_address = formatted_address;
        this.latitude = 0;
        this.longitude = 0;
        this.reference = reference;
        this.isAutocomplete = isAutocomplete;
    }

    /**
     * Fills every location field, including bookmark_id and both coordinates; isAutocomplete stays
     * false and header stays null.
     */
    public PlaceInfo(String place_id, int bookmark_id, String placeName, String formatted_address,
                     String unit_number, String postal_code, double latitude, double longitude,
                     String reference) {
        this.place_id = place_id;
        this.bookmark_id = bookmark_id;
        this.placeName = placeName;
        this.formatted_address = formatted_address;
        this.unit_number = unit_number;
        this.postal_code = postal_code;
        this.latitude = latitude;
        this.longitude = longitude;
        this.reference = reference;
    }

    public int getBookmark_id() {
        return bookmark_id;
    }

    public void setBookmark_id(int bookmark_id) {
        this.bookmark_id = bookmark_id;
    }

    public String getPlaceName() {
        return placeName;
    }

    public void setPlaceName(String placeName) {
        this.placeName = placeName;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    public String getFormatted_address() {
        return formatted_address;
    }

    public void setFormatted_address(String formatted_address) {
        this.formatted_address = formatted_address;
    }

    public String getPlace_id() {
        return place_id;
    }

    public String getUnit_number() {
        return unit_number;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public boolean isAdded() {
        return added;
    }

    /**
     * Returns isRecent under a get-prefixed name; setRecent is its counterpart.
     */
    public boolean getRecent() {
        return isRecent;
    }

    public void setPlace_id(String place_id) {
        this.place_id = place_id;
    }

    public void setUnit_number(String unit_number) {
        this.unit_number = unit_number;
    }

    public void setPostal_code(String postal_code) {
        this.postal_code = postal_code;
    }

    public void setAdded(boolean added) {
        this.added = added;
    }

    public void setRecent(boolean recent) {
        isRecent = recent;
    }

    public boolean getAutocomplete() {
        return isAutocomplete;
    }

    public void setAutocomplete(boolean autocomplete) {
        isAutocomplete = autocomplete;
    }

    /**
     * header is set only through setHeader; no constructor assigns it.
     */
    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }
}
