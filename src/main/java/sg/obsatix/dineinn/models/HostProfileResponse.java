/*
 * Host profile response with the host user, similar hosts and a distance string.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class HostProfileResponse extends BaseResponse {

    private User user;
    private List<User> other_similar_hosts;
    /**
     * distance_away is kept as a string, so no numeric unit is applied here.
     */
    private String distance_away;

    public User getUser() {
        return user;
    }

    public List<User> getOther_similar_hosts() {
        return other_similar_hosts;
    }

    public String getDistance_away() {
        return distance_away;
    }
}
