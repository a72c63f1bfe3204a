/*
 * Immutable event pairing an int count with a String mode, both fixed at construction.
 */
package sg.obsatix.dineinn.events;

public class UpdateUnreadMessageCountEvent {

    private final int count;
    private final String modeAsA;

    public UpdateUnreadMessageCountEvent(int count, String modeAsA) {
        this.count = count;
        this.modeAsA = modeAsA;
    }

    public int getCount() {
        return count;
    }

    /**
     * Returns the stored String as given, which may be null, rather than a boolean.
     */
    public String isModeAsA() {
        return modeAsA;
    }
}
