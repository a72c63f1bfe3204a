/*
 * Holds one host point transaction: host and reward ids, a mode, points used, a booking id, a
 * title and String timestamps. HostPointTransaction$$Parcelable reads and writes these
 * package-private fields directly.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class HostPointTransaction {


    int host_id;
    int host_reward_id;
    String mode;
    /**
     * Unlike the int ids above, this is a String, so it can be null.
     */
    String booking_id;
    int points_used;

    String created_at;
    String updated_at;

    String title;


    /**
     * HostPointTransaction$$Parcelable.read builds every instance through this constructor.
     */
    public HostPointTransaction() {
    }

    /**
     * Sets six of the eight fields, and booking_id and title stay null until their setters run.
     */
    public HostPointTransaction(int host_id, int host_reward_id, String mode, int points_used, String created_at, String updated_at) {
        this.host_id = host_id;
        this.host_reward_id = host_reward_id;
        this.mode = mode;
        this.points_used = points_used;
        this.created_at = created_at;
        this.updated_at = updated_at;
    }

    public int getHost_id() {
        return host_id;
    }

    public void setHost_id(int host_id) {
        this.host_id = host_id;
    }

    public int getHost_reward_id() {
        return host_reward_id;
    }

    public void setHost_reward_id(int host_reward_id) {
        this.host_reward_id = host_reward_id;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getPoints_used() {
        return points_used;
    }

    public void setPoints_used(int points_used) {
        this.points_used = points_used;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
