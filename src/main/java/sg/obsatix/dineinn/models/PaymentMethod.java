/*
 * Read-only record of four strings: id, brand, last4 and name; no member of the class assigns
 * them.
 */
package sg.obsatix.dineinn.models;

public class PaymentMethod {

    private String id;
    private String brand;
    private String last4;
    private String name;

    public String getId() {
        return id;
    }

    public String getBrand() {
        return brand;
    }

    public String getLast4() {
        return last4;
    }

    public String getName() {
        return name;
    }
}
