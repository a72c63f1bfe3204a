/*
 * Pairs a final redeem id with a final list position, both primitive ints fixed at construction.
 */
package sg.obsatix.dineinn.events;

public class RedeemSelectedEvent {

    private final int redeemId;

    private final int position;

    public RedeemSelectedEvent(int redeemId, int position) {
        this.redeemId = redeemId;
        this.position = position;
    }

    public int getRedeemId() {
        return redeemId;
    }

    public int getPosition() {
        return position;
    }
}
