/*
 * Holds a host's booking and sales figures as plain fields with getters and setters.
 * BookingPermanent$$Parcelable reads and writes these fields directly, not through the accessors,
 * and creates instances with the no-argument constructor.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class BookingPermanent {
    /**
     * The fields are package-private rather than private because BookingPermanent$$Parcelable, in
     * the same package, assigns them directly. Making them private would stop that class
     * compiling.
     */
    int host_reviews_count;
    double host_reviews_ratings;
    int orders_last_month;
    int orders_this_week;
    int orders_year_to_date;
    int orders_yesterday;
    double total_sales_last_month;
    /**
     * total_sales_this_week is an int, while the other sales totals are doubles. Its getter,
     * setter, constructor parameter and the parcel wrapper all use int, so changing its type means
     * changing all of them together.
     */
    int total_sales_this_week;
    double total_sales_year_to_date;
    double total_sales_yesterday;

    /**
     * BookingPermanent$$Parcelable.read calls this to create an empty instance, then fills every
     * field from the parcel.
     */
    public BookingPermanent() {
    }

    /**
     * The parameters follow declaration order, not parcel order. total_sales_yesterday arrives as
     * an int and is widened to the double field, so 12 is stored as 12.0; setTotal_sales_yesterday
     * takes a double when a fractional amount is needed.
     */
    public BookingPermanent(int host_reviews_count, double host_reviews_ratings, int orders_last_month, int orders_this_week,
                            int orders_year_to_date, int orders_yesterday, double total_sales_last_month, int total_sales_this_week,
                            double total_sales_year_to_date, int total_sales_yesterday) {
        this.host_reviews_count = host_reviews_count;
        this.host_reviews_ratings = host_reviews_ratings;
        this.orders_last_month = orders_last_month;
        this.orders_this_week = orders_this_week;
        this.orders_year_to_date = orders_year_to_date;
        this.orders_yesterday = orders_yesterday;
        this.total_sales_last_month = total_sales_last_month;
        this.total_sales_this_week = total_sales_this_week;
        this.total_sales_year_to_date = total_sales_year_to_date;
        this.total_sales_yesterday = total_sales_yesterday;
    }

    public int getHost_reviews_count() {
        return host_reviews_count;
    }

    public void setHost_reviews_count(int host_reviews_count) {
        this.host_reviews_count = host_reviews_count;
    }

    public double getHost_reviews_ratings() {
        return host_reviews_ratings;
    }

    public void setHost_reviews_ratings(double host_reviews_ratings) {
        this.host_reviews_ratings = host_reviews_ratings;
    }

    public int getOrders_last_month() {
        return orders_last_month;
    }

    public void setOrders_last_month(int orders_last_month) {
        this.orders_last_month = orders_last_month;
    }

    public int getOrders_this_week() {
        return orders_this_week;
    }

    public void setOrders_this_week(int orders_this_week) {
        this.orders_this_week = orders_this_week;
    }

    public int getOrders_year_to_date() {
        return orders_year_to_date;
    }

    public void setOrders_year_to_date(int orders_year_to_date) {
        this.orders_year_to_date = orders_year_to_date;
    }

    public int getOrders_yesterday() {
        return orders_yesterday;
    }

    public void setOrders_yesterday(int orders_yesterday) {
        this.orders_yesterday = orders_yesterday;
    }

    public double getTotal_sales_last_month() {
        return total_sales_last_month;
    }

    public void setTotal_sales_last_month(double total_sales_last_month) {
        this.total_sales_last_month = total_sales_last_month;
    }

    public int getTotal_sales_this_week() {
        return total_sales_this_week;
    }

    public void setTotal_sales_this_week(int total_sales_this_week) {
        this.total_sales_this_week = total_sales_this_week;
    }

    public double getTotal_sales_year_to_date() {
        return total_sales_year_to_date;
    }

    public void setTotal_sales_year_to_date(double total_sales_year_to_date) {
        this.total_sales_year_to_date = total_sales_year_to_date;
    }

    public double getTotal_sales_yesterday() {
        return total_sales_yesterday;
    }

    public void setTotal_sales_yesterday(double total_sales_yesterday) {
        this.total_sales_yesterday = total_sales_yesterday;
    }
}
