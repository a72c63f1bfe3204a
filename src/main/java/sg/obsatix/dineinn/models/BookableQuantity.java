/*
 * Record for one food id with a service-type string and nested BookableQuantityMetadata, null
 * until set.
 */
package sg.obsatix.dineinn.models;

public class BookableQuantity {

    private int food_id;
    /**
     * Service type is a free String with no check against any fixed set of values.
     */
    private String service_type;
    private BookableQuantityMetadata metadata;

    public int getFood_id() {
        return food_id;
    }

    public void setFood_id(int food_id) {
        this.food_id = food_id;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public BookableQuantityMetadata getMetadata() {
        return metadata;
    }

    /**
     * Keeps the passed reference, so later edits to that metadata object show through this one.
     */
    public void setMetadata(BookableQuantityMetadata metadata) {
        this.metadata = metadata;
    }

}
