/*
 * A basket with one host: host_id, the chosen date-time as a string, the food count, a discount
 * and the food lines. Prefs stores it as JSON under current_basket.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class Basket {

    private int host_id;
    private String basket_date_time;
    private int basket_foods_count;
    private double discount;
    private List<BasketFood> basket_foods;

    public int getHost_id() {
        return host_id;
    }

    public String getBasket_date_time() {
        return basket_date_time;
    }

    public int getBasket_foods_count() {
        return basket_foods_count;
    }

    public double getDiscount() {
        return discount;
    }

    public List<BasketFood> getBasket_foods() {
        return basket_foods;
    }
}
