/*
 * Holds the four host text fields a caller can change: quick introduction, description,
 * certificate attainment date and shop name. It has only setters, so fields that are never set
 * stay null, and no code here reads them back.
 */
package sg.obsatix.dineinn.models;

public class HostPatchData {

    private String quick_introduction;
    private String description;
    private String certificate_attainment_date;
    private String shop_name;

    public void setQuick_introduction(String quick_introduction) {
        this.quick_introduction = quick_introduction;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setCertificate_attainment_date(String certificate_attainment_date) {
        this.certificate_attainment_date = certificate_attainment_date;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
