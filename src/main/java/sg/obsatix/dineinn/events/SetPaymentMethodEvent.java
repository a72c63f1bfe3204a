/*
 * Immutable event pairing an adapter position with a PaymentMethod; its fields match
 * SetDefaultPaymentMethodEvent exactly, so only the class type tells the two apart.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.PaymentMethod;

public class SetPaymentMethodEvent {

    private final int adapterPosition;
    private final PaymentMethod paymentMethod;

    public SetPaymentMethodEvent(int adapterPosition, PaymentMethod paymentMethod) {
        this.adapterPosition = adapterPosition;
        this.paymentMethod = paymentMethod;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }
}
