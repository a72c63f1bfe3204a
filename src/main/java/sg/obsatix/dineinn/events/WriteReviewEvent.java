/*
 * Immutable event bundling a reference string with two boolean flags, write and asAGuest.
 */
package sg.obsatix.dineinn.events;

public class WriteReviewEvent {

    private final boolean write;
    private final String refNo;
    private final boolean asAGuest;

    /**
     * Parameter order is refNo, write, asAGuest, which differs from the field order, so callers
     * must follow this signature.
     */
    public WriteReviewEvent(String refNo, boolean write, boolean asAGuest) {
        this.refNo = refNo;
        this.write = write;
        this.asAGuest = asAGuest;
    }

    public String getRefNo() {
        return refNo;
    }

    public boolean isWrite() {
        return write;
    }

    public boolean isAsAGuest() {
        return asAGuest;
    }
}
