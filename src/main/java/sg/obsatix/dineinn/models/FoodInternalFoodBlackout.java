/*
 * A blackout entry with a boxed id and a date, set through setters only; nothing here reads them
 * back.
 */
package sg.obsatix.dineinn.models;

public class FoodInternalFoodBlackout {

    private Integer id;
    private String date;

    public void setId(Integer id) {
        this.id = id;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
