/*
 * Holds a basket summary: its id, reference number, empty flag, host id, item count, delivery mode
 * and date-time, each behind a plain getter and setter with no checks. Strings stay null and
 * numbers 0 until set.
 */
package sg.obsatix.dineinn.models;

public class JsonWebTokenBasket {
    private int id;
    private String ref_no;
    /**
     * isEmpty returns this stored flag, not a test on basket_foods_count, and setting either one
     * leaves the other unchanged.
     */
    private boolean empty;
    private int host_id;
    private int basket_foods_count;
    /**
     * delivery_mode and basket_date_time are kept as raw strings; nothing here parses or validates
     * them.
     */
    private String delivery_mode;
    private String basket_date_time;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRef_no() {
        return ref_no;
    }

    public void setRef_no(String ref_no) {
        this.ref_no = ref_no;
    }

    public boolean isEmpty() {
        return empty;
    }

    public void setEmpty(boolean empty) {
        this.empty = empty;
    }

    public int getHost_id() {
        return host_id;
    }

    public void setHost_id(int host_id) {
        this.host_id = host_id;
    }

    public int getBasket_foods_count() {
        return basket_foods_count;
    }

    public void setBasket_foods_count(int basket_foods_count) {
        this.basket_foods_count = basket_foods_count;
    }

    public String getDelivery_mode() {
        return delivery_mode;
    }

    public void setDelivery_mode(String delivery_mode) {
        this.delivery_mode = delivery_mode;
    }

    public String getBasket_date_time() {
        return basket_date_time;
    }

    public void setBasket_date_time(String basket_date_time) {
        this.basket_date_time = basket_date_time;
    }
}
