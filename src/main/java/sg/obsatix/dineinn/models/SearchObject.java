/*
 * Mutable search request holding a query, service_type, sort_by and booking_date_time as strings,
 * two coordinate pairs as Doubles, a page number and a SearchObjectFilters. The coordinates are
 * boxed Doubles and so can be null, and SearchObject$$Parcelable keeps null apart from a value
 * with a marker int. location_latitude and location_longitude have setters but no getters in this
 * class. SearchObject$$Parcelable still writes them, because it reads the package-private fields
 * directly.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class SearchObject {

    String query;
    String service_type;
    String sort_by;
    String booking_date_time;
    Double latitude;
    Double longitude;
    Double location_latitude;
    Double location_longitude;
    /**
     * page is a primitive int, so a fresh SearchObject starts at page 0.
     */
    int page;
    SearchObjectFilters filters;

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getSort_by() {
        return sort_by;
    }

    public void setSort_by(String sort_by) {
        this.sort_by = sort_by;
    }

    public String getBooking_date_time() {
        return booking_date_time;
    }

    public void setBooking_date_time(String booking_date_time) {
        this.booking_date_time = booking_date_time;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setLocation_latitude(Double location_latitude) {
        this.location_latitude = location_latitude;
    }

    public void setLocation_longitude(Double location_longitude) {
        this.location_longitude = location_longitude;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public SearchObjectFilters getFilters() {
        return filters;
    }

    public void setFilters(SearchObjectFilters filters) {
        this.filters = filters;
    }
}
