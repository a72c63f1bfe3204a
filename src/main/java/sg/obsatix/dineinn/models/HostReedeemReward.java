/*
 * Write-only request model holding a reward id and quantity, set through setters.
 */
package sg.obsatix.dineinn.models;

public class HostReedeemReward {

    private int reward_id;
    private int quantity;

    public void setReward_id(int reward_id) {
        this.reward_id = reward_id;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
