/*
 * One page of alerts from the alerts call, with the page number and a flag telling whether more
 * pages follow.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class AlertsResponse extends BaseResponse {

    private List<Alert> alerts;
    private int current_page;
    private boolean last_page;

    public List<Alert> getAlerts() {
        return alerts;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public boolean isLast_page() {
        return last_page;
    }
}
