/*
 * Response wrapper that holds the single chat returned by this call.
 */
package sg.obsatix.dineinn.models;

public class CreateOrGetChatResponse extends BaseResponse {

    private Chat chat;

    public Chat getChat() {
        return chat;
    }
}
