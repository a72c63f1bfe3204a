/*
 * One basket line: food id, quantity, a date-time string and optional notes. It can be built
 * empty, with three values, or with all four.
 */
package sg.obsatix.dineinn.models;

public class BasketItem {

    private int food_id;
    private int quantity;
    private String basket_date_time;
    private String notes;

    /**
     * No-argument constructor leaves food_id and quantity at 0 and both Strings null until setters
     * run.
     */
    public BasketItem() {
    }

    /**
     * Leaves notes null; use the four-argument form when notes are known.
     */
    public BasketItem(int food_id, int quantity, String basket_date_time) {
        this.food_id = food_id;
        this.quantity = quantity;
        this.basket_date_time = basket_date_time;
    }

    public BasketItem(int food_id, int quantity, String basket_date_time, String notes) {
        this.food_id = food_id;
        this.quantity = quantity;
        this.basket_date_time = basket_date_time;
        this.notes = notes;
    }

    public int getFood_id() {
        return food_id;
    }

    public void setFood_id(int food_id) {
        this.food_id = food_id;
    }

    public int getQuantity() {
        return quantity;
    }

    /**
     * No range check, so zero or negative quantities are stored exactly as passed.
     */
    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getBasket_date_time() {
        return basket_date_time;
    }

    public void setBasket_date_time(String basket_date_time) {
        this.basket_date_time = basket_date_time;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

}
