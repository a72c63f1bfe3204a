/*
 * Pairs an int position with a BankAccount held in a field named paymentPreference. Both fields
 * are non-final and have setters, so a holder may replace either one after construction, and
 * neither is checked.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.BankAccount;

public class DeletePayoutPreferenceEvent {

    private int position;
    private BankAccount paymentPreference;

    public DeletePayoutPreferenceEvent(int position, BankAccount paymentPreference) {
        this.position = position;
        this.paymentPreference = paymentPreference;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public BankAccount getPaymentPreference() {
        return paymentPreference;
    }

    public void setPaymentPreference(BankAccount paymentPreference) {
        this.paymentPreference = paymentPreference;
    }
}
