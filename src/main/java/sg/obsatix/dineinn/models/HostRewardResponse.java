/*
 * Host rewards response with available rewards, point transactions, point totals, expiring points
 * and paging state. Every field is read-only here, and none is assigned within this class.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class HostRewardResponse extends BaseResponse {

    private List<HostReward> host_rewards_available;
    private List<HostPointTransaction> host_points_transactions;
    /**
     * total_points is a double while expiring_points is an int, so fractional totals are possible
     * but expiring amounts are whole numbers.
     */
    private double total_points;
    private int expiring_points;
    private String expiring_date;
    /**
     * current_page and last_page apply to the transactions list, not to a count of rewards.
     */
    private int current_page;
    private boolean last_page;

    public List<HostReward> getHost_rewards_available() {
        return host_rewards_available;
    }

    public List<HostPointTransaction> getHost_points_transactions() {
        return host_points_transactions;
    }

    public double getTotal_points() {
        return total_points;
    }

    public int getExpiring_points() {
        return expiring_points;
    }

    public String getExpiring_date() {
        return expiring_date;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public boolean isLast_page() {
        return last_page;
    }
}
