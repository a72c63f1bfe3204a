/*
 * Keeps two separate unread message counts, one as user and one as host, both 0 until set; nothing
 * here adds them together.
 */
package sg.obsatix.dineinn.models;

public class JsonWebTokenUnreadMessages {
    private int unread_messages_count_as_user;
    private int unread_messages_count_as_host;

    public int getUnread_messages_count_as_user() {
        return unread_messages_count_as_user;
    }

    public void setUnread_messages_count_as_user(int unread_messages_count_as_user) {
        this.unread_messages_count_as_user = unread_messages_count_as_user;
    }

    public int getUnread_messages_count_as_host() {
        return unread_messages_count_as_host;
    }

    public void setUnread_messages_count_as_host(int unread_messages_count_as_host) {
        this.unread_messages_count_as_host = unread_messages_count_as_host;
    }
}
