/*
 * A payout bank account as the API lists it: id, bank name, account holder name, last4, and
 * whether it is the default for its currency.
 */
package sg.obsatix.dineinn.models;

public class BankAccount {

    private String id;
    private String bank_name;
    private String account_holder_name;
    private String last4;
    private boolean default_for_currency;

    public String getId() {
        return id;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getAccount_holder_name() {
        return account_holder_name;
    }

    public String getLast4() {
        return last4;
    }

    public boolean isDefault_for_currency() {
        return default_for_currency;
    }
}
