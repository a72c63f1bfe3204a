/*
 * Pairs an int food id with a service type string; the accessors read and write both fields
 * unchanged.
 */
package sg.obsatix.dineinn.models;

public class FoodID {
    private int food_id;
    private String service_type;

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
}
