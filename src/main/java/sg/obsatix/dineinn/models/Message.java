/*
 * Read-only message record holding the user and host ids, a direction string and text content. It
 * also holds an optional picture as original and thumbnail strings with an int file size, avatar
 * thumbnails for both sides, timestamp and created_at strings, a status string and an unread
 * count. Times, direction and status stay as raw strings; nothing here parses or checks them.
 * There are no setters, so the class itself never changes a value.
 */
package sg.obsatix.dineinn.models;

public class Message {

    private int user_id;
    private int host_id;
    private String direction;
    private String content;
    private String picture_original;
    private String picture_thumbnail;
    private int picture_file_size;
    private String user_avatar_small_thumbnail;
    private String host_avatar_small_thumbnail;
    private String timestamp;
    private String created_at;
    private String status;
    private int unread_count;

    public int getUser_id() {
        return user_id;
    }

    public int getHost_id() {
        return host_id;
    }

    public String getDirection() {
        return direction;
    }

    public String getContent() {
        return content;
    }

    public String getPicture_original() {
        return picture_original;
    }

    public String getPicture_thumbnail() {
        return picture_thumbnail;
    }

    public int getPicture_file_size() {
        return picture_file_size;
    }

    public String getUser_avatar_small_thumbnail() {
        return user_avatar_small_thumbnail;
    }

    public String getHost_avatar_small_thumbnail() {
        return host_avatar_small_thumbnail;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getStatus() {
        return status;
    }

    public int getUnread_count() {
        return unread_count;
    }
}
