/*
 * A chat between a user and a host, with display data for both sides and its messages.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class Chat {

    private int id;
    private int user_id;
    private int host_id;
    private String user_display_name;
    private String user_avatar_small_thumbnail;
    private String host_shop_name;
    private String host_avatar_small_thumbnail;
    /**
     * message is a single Message and messages is a list; neither is set here, so both stay null
     * unless filled from outside the class.
     */
    private Message message;
    private List<Message> messages;

    public int getId() {
        return id;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getHost_id() {
        return host_id;
    }

    public String getUser_display_name() {
        return user_display_name;
    }

    public String getUser_avatar_small_thumbnail() {
        return user_avatar_small_thumbnail;
    }

    public String getHost_shop_name() {
        return host_shop_name;
    }

    public String getHost_avatar_small_thumbnail() {
        return host_avatar_small_thumbnail;
    }

    public Message getMessage() {
        return message;
    }

    public List<Message> getMessages() {
        return messages;
    }
}
