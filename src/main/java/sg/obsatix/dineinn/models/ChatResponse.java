/*
 * Response wrapper that holds a single chat.
 */
package sg.obsatix.dineinn.models;

public class ChatResponse extends BaseResponse {

    private Chat chat;

    public Chat getChat() {
        return chat;
    }
}
