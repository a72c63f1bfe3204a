/*
 * Bundles the six string fields of a new payout account: routing and account numbers, holder name
 * and type, address and postal code. There are no getters or setters; the constructor is the only
 * place in the class where the fields are assigned.
 */
package sg.obsatix.dineinn.models;

public class NewPayoutPreference {

    private String routing_number;
    private String account_number;
    private String account_holder_name;
    private String account_holder_type;
    private String address;
    private String postal_code;

    public NewPayoutPreference(String routing_number, String account_number, String account_holder_name, String account_holder_type, String address, String postal_code) {
        this.routing_number = routing_number;
        this.account_number = account_number;
        this.account_holder_name = account_holder_name;
        this.account_holder_type = account_holder_type;
        this.address = address;
        this.postal_code = postal_code;
    }
}
