/*
 * Holds a list of OrderFoodImage; OrderFoodImageArrage$$Parcelable rebuilds it through the
 * implicit no-arg constructor and the package-private field.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class OrderFoodImageArrage {
    List<OrderFoodImage> order_food_images;

    public List<OrderFoodImage> getOrder_food_images() {
        return order_food_images;
    }

    public void setOrder_food_images(List<OrderFoodImage> order_food_images) {
        this.order_food_images = order_food_images;
    }
}
