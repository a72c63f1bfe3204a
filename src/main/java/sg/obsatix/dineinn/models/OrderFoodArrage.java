/*
 * Holds a list of OrderFood that OrderFoodArrage$$Parcelable reads and writes directly through the
 * package-private field.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OrderFoodArrage {
    List<OrderFood> order_foods;

    /**
     * The wrapper's read builds instances through this no-arg constructor.
     */
    public OrderFoodArrage() {}

    public OrderFoodArrage(List<OrderFood> order_foods) {
        this.order_foods = order_foods;
    }

    public List<OrderFood> getOrder_foods() {
        return order_foods;
    }

    public void setOrder_foods(List<OrderFood> order_foods) {
        this.order_foods = order_foods;
    }
}
