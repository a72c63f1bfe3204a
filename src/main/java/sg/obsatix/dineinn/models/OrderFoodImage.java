/*
 * Same two-int shape as OrderFood, id and order_no, parcelable through OrderFoodImage$$Parcelable.
 * That class's read calls the empty constructor and then sets both fields.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class OrderFoodImage {

    int id;
    int order_no;

    public OrderFoodImage() {
    }

    public OrderFoodImage(int id, int order_no) {
        this.id = id;
        this.order_no = order_no;
    }
}
