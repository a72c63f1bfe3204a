/*
 * One line of a basket: food id, title, pax, a price string ready for display, notes and the
 * nested Food. Only notes has a setter, so it is the one field meant to be changed in place.
 */
package sg.obsatix.dineinn.models;

public class BasketFood {

    private int food_id;
    private String title;
    private int pax;
    private String price_per_unit_for_display;
    private String notes;
    private Food food;

    public int getFood_id() {
        return food_id;
    }

    public String getTitle() {
        return title;
    }

    public int getPax() {
        return pax;
    }

    public String getPrice_per_unit_for_display() {
        return price_per_unit_for_display;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Food getFood() {
        return food;
    }
}
