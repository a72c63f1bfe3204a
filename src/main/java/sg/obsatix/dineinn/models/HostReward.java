/*
 * Holds a reward record: an id, a title, the points it needs, two thumbnail strings, a creation
 * time string and a redeem flag. The fields have no access modifier and the class carries
 * Parceler's @Parcel, so HostReward$$Parcelable in the same package reads and assigns them
 * directly. Getters and setters pass values through unchanged.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class HostReward {
    int id;
    String title;
    int points_required;
    String avatar_large_thumbnail;
    String avatar_thumbnail;
    String created_at;
    boolean is_available_for_redeem;

    /**
     * HostReward$$Parcelable.read builds each instance with this no-argument constructor before
     * filling its fields, so it has to stay while the seven-argument one exists.
     */
    public HostReward() {
    }

    /**
     * The masthead_large_thumbnail and masthead_thumbnail parameters end up in
     * avatar_large_thumbnail and avatar_thumbnail, the large one coming first among the arguments.
     */
    public HostReward(int id, String title, int points_required, String masthead_large_thumbnail, String masthead_thumbnail, String created_at, boolean is_available_for_redeem) {
        this.id = id;
        this.title = title;
        this.points_required = points_required;
        this.avatar_large_thumbnail = masthead_large_thumbnail;
        this.avatar_thumbnail = masthead_thumbnail;
        this.created_at = created_at;
        this.is_available_for_redeem = is_available_for_redeem;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getPoints_required() {
        return points_required;
    }

    public void setPoints_required(int points_required) {
        this.points_required = points_required;
    }

    public String getAvatar_large_thumbnail() {
        return avatar_large_thumbnail;
    }

    /**
     * Sets avatar_large_thumbnail, even though its parameter is named masthead_large_thumbnail.
     */
    public void setAvatar_large_thumbnail(String masthead_large_thumbnail) {
        this.avatar_large_thumbnail = masthead_large_thumbnail;
    }

    public String getAvatar_thumbnail() {
        return avatar_thumbnail;
    }

    public void setAvatar_thumbnail(String avatar_thumbnail) {
        this.avatar_thumbnail = avatar_thumbnail;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public boolean isIs_available_for_redeem() {
        return is_available_for_redeem;
    }

    public void setIs_available_for_redeem(boolean is_available_for_redeem) {
        this.is_available_for_redeem = is_available_for_redeem;
    }
}
