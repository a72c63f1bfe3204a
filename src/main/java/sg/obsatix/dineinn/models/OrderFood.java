/*
 * Pair of ints, id and order_no, parcelable through OrderFood$$Parcelable. read in that class uses
 * the empty constructor before filling the fields.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class OrderFood {

    int id;
    int order_no;

    public OrderFood() {
    }

    public OrderFood(int id, int order_no) {
        this.id = id;
        this.order_no = order_no;
    }
}
