/*
 * Extends BaseResponse with a list of BankAccount entries, read through getPayout_preferences.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class PayoutPreferencesResponse extends BaseResponse {

    private List<BankAccount> payout_preferences;

    public List<BankAccount> getPayout_preferences() {
        return payout_preferences;
    }
}
