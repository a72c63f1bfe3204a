/*
 * Gathers seven strings into final fields set once by the constructor: screen, category, action,
 * service type, booking date-time, latlng and query. Each is read back through its own getter.
 */
package sg.obsatix.dineinn.events;

public class GACustomDimensionTrackEvent {

    private final String screen;
    private final String category;
    private final String action;
    private final String serviceType;
    /**
     * Kept as a plain string, so the caller's format passes through unchanged.
     */
    private final String bookingDateTime;
    /**
     * A single string rather than separate coordinates; nothing here parses or validates it.
     */
    private final String latlng;
    private final String query;

    public GACustomDimensionTrackEvent(String screen, String category, String action,
                                       String serviceType, String bookingDateTime, String latlng, String query) {
        this.screen = screen;
        this.category = category;
        this.action = action;
        this.serviceType = serviceType;
        this.bookingDateTime = bookingDateTime;
        this.latlng = latlng;
        this.query = query;
    }

    public String getScreen() {
        return screen;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getBookingDateTime() {
        return bookingDateTime;
    }

    public String getLatlng() {
        return latlng;
    }

    public String getQuery() {
        return query;
    }
}
