/*
 * Carries a single final int chat ID, fixed at construction and readable through one getter.
 */
package sg.obsatix.dineinn.events;

public class ArchiveChatEvent {

    private final int chatID;

    public ArchiveChatEvent(int chatID) {
        this.chatID = chatID;
    }

    public int getChatID() {
        return chatID;
    }
}
