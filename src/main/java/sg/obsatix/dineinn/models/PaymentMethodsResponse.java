/*
 * Extends BaseResponse with a nested stripe_customer holding a default_source string and a sources
 * object, whose data is the list of PaymentMethod entries. Nothing here sets the fields, so each
 * step of getStripe_customer().getSources().getData() returns null unless it was populated.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class PaymentMethodsResponse extends BaseResponse {

    private StripeCustomer stripe_customer;

    public StripeCustomer getStripe_customer() {
        return stripe_customer;
    }

    public static class StripeCustomer {
        private String default_source;
        private Sources sources;

        public String getDefault_source() {
            return default_source;
        }

        public Sources getSources() {
            return sources;
        }
    }

    public static class Sources {
        private List<PaymentMethod> data;

        public List<PaymentMethod> getData() {
            return data;
        }
    }
}
