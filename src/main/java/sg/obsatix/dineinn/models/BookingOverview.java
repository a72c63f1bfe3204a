/*
 * A Parcel-annotated value holding an int orders count and a double total_sales. Both fields are
 * package-private, so its Parcel helper sets them directly without going through the setters.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class BookingOverview {

    int orders;
    double total_sales;

    public double getTotal_sales() {
        return total_sales;
    }

    public void setTotal_sales(double total_sales) {
        this.total_sales = total_sales;
    }

    public int getOrders() {
        return orders;
    }

    public void setOrders(int orders) {
        this.orders = orders;
    }
}
