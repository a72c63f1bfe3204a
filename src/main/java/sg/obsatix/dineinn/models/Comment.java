/*
 * A comment with author data, content and timestamp; only content can be changed after
 * construction.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class Comment {

    /**
     * The fields are package-private so that Comment$$Parcelable, in the same package, can read
     * and assign them directly.
     */
    String ref_no;
    int user_id;
    String user_display_name;
    String user_avatar_small_thumbnail;
    String content;
    String timestamp;

    public String getRef_no() {
        return ref_no;
    }

    public int getUser_id() {
        return user_id;
    }

    public String getUser_display_name() {
        return user_display_name;
    }

    public String getUser_avatar_small_thumbnail() {
        return user_avatar_small_thumbnail;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
