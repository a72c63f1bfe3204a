/*
 * Bundles a cart position, a note string, the basket entry, its food and a pax count into one
 * mutable object. The constructor fills all five fields, and each field has a getter and a setter,
 * so any holder may change them after creation.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.BasketFood;
import sg.obsatix.dineinn.models.Food;

public class AddNoteCartItemEvent {

    /**
     * Plain int with no range check, so the constructor accepts negative values as given.
     */
    private int position;

    private String notes;

    private BasketFood basketFood;

    private Food food;

    /**
     * Boxed Integer, so unlike position it may be null.
     */
    private Integer paxtoBox;

    public AddNoteCartItemEvent(int position, String notes, BasketFood basketFood, Food food, Integer paxtoBox) {
        this.position = position;
        this.notes = notes;
        this.basketFood = basketFood;
        this.food = food;
        this.paxtoBox = paxtoBox;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public BasketFood getBasketFood() {
        return basketFood;
    }

    public void setBasketFood(BasketFood basketFood) {
        this.basketFood = basketFood;
    }

    public Food getFood() {
        return food;
    }

    public void setFood(Food food) {
        this.food = food;
    }

    public Integer getPaxtoBox() {
        return paxtoBox;
    }

    public void setPaxtoBox(Integer paxtoBox) {
        this.paxtoBox = paxtoBox;
    }
}
