/*
 * Result of the add-payout-method call, carrying the saved bank account beside the envelope
 * fields.
 */
package sg.obsatix.dineinn.models;

public class AddPayoutPreferenceResponse extends BaseResponse {

    private BankAccount bank_account;

    public BankAccount getBank_account() {
        return bank_account;
    }
}
