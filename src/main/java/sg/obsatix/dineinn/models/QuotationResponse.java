/*
 * Extends BaseResponse with the single Quotation returned by getQuotation.
 */
package sg.obsatix.dineinn.models;

public class QuotationResponse extends BaseResponse {

    private Quotation quotation;

    public Quotation getQuotation() {
        return quotation;
    }
}
