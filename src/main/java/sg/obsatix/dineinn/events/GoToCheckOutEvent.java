/*
 * Groups a food id, a booking Calendar, a pax count and a service type string in final fields. The
 * id and pax are boxed Integers, so each may be null.
 */
package sg.obsatix.dineinn.events;

import java.util.Calendar;

public class GoToCheckOutEvent {

    private final Integer foodId;
    /**
     * The field is final, but the Calendar it points to stays mutable, since the same reference is
     * stored and returned.
     */
    private final Calendar selectedDateCal;
    private final Integer selectedPax;
    private final String serviceType;

    public GoToCheckOutEvent(Integer foodId, Calendar selectedDateCal, Integer selectedPax, String serviceType) {
        this.foodId = foodId;
        this.selectedDateCal = selectedDateCal;
        this.selectedPax = selectedPax;
        this.serviceType = serviceType;
    }

    public Integer getFoodId() {
        return foodId;
    }

    public Calendar getSelectedDateCal() {
        return selectedDateCal;
    }

    public Integer getSelectedPax() {
        return selectedPax;
    }

    public String getServiceType() {
        return serviceType;
    }
}
