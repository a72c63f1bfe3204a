/*
 * Holds one page of chats, the unread-message count and the paging state.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class ChatListResponse extends BaseResponse {

    private List<Chat> chats;
    /**
     * The unread count is a separate field and is not worked out from the chats list.
     */
    private int unread_messages_count;
    private int current_page;
    private boolean last_page;

    public List<Chat> getChats() {
        return chats;
    }

    public int getUnread_messages_count() {
        return unread_messages_count;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public boolean isLast_page() {
        return last_page;
    }
}
