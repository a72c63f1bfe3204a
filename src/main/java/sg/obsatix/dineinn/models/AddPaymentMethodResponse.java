/*
 * Result of the add-payment-method call, adding no fields to BaseResponse.
 */
package sg.obsatix.dineinn.models;

public class AddPaymentMethodResponse extends BaseResponse {
}
