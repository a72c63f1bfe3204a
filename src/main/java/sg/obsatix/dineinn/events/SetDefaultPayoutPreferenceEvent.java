/*
 * Event holding a list position and a BankAccount, both changeable through setters, so a holder
 * can alter them after the event is built.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.BankAccount;

public class SetDefaultPayoutPreferenceEvent {

    /**
     * Not validated here; any int, including a negative one, is stored and returned as given.
     */
    private int position;
    private BankAccount payoutPreference;

    public SetDefaultPayoutPreferenceEvent(int position, BankAccount payoutPreference) {
        this.position = position;
        this.payoutPreference = payoutPreference;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BankAccount getPayoutPreference() {
        return payoutPreference;
    }

    public void setPayoutPreference(BankAccount payoutPreference) {
        this.payoutPreference = payoutPreference;
    }
}
