/*
 * Describes one quotation: its id, its schedule and expiry times held as strings, service type,
 * language, a route-optimised flag, a Distance, a PriceBreakdown and a list of Stop entries. Every
 * member is a plain getter or setter, so no time is parsed and no stop count is checked.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class Quotation {

    private String quotationId;
    private String scheduleAt;
    private String expiresAt;
    private String serviceType;
    private String language;
    /**
     * The field is named isRouteOptimized, but its accessors are isRouteOptimized() and
     * setRouteOptimized(boolean), so the bean property seen through the accessors is
     * routeOptimized.
     */
    private boolean isRouteOptimized;
    private Distance distance;
    private PriceBreakdown priceBreakdown;
    /**
     * Explicitly null, the same as the default; getStops returns the stored reference itself, so a
     * caller that modifies that list modifies this quotation's stops.
     */
    private List<Stop> stops = null;

    public String getQuotationId() {
        return quotationId;
    }

    public void setQuotationId(String quotationId) {
        this.quotationId = quotationId;
    }

    public String getScheduleAt() {
        return scheduleAt;
    }

    public void setScheduleAt(String scheduleAt) {
        this.scheduleAt = scheduleAt;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public boolean isRouteOptimized() {
        return isRouteOptimized;
    }

    public void setRouteOptimized(boolean routeOptimized) {
        isRouteOptimized = routeOptimized;
    }

    public Distance getDistance() {
        return distance;
    }

    public void setDistance(Distance distance) {
        this.distance = distance;
    }

    public PriceBreakdown getPriceBreakdown() {
        return priceBreakdown;
    }

    public void setPriceBreakdown(PriceBreakdown priceBreakdown) {
        this.priceBreakdown = priceBreakdown;
    }

    public List<Stop> getStops() {
        return stops;
    }

    public void setStops(List<Stop> stops) {
        this.stops = stops;
    }
}
