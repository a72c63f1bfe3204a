/*
 * Bundles a cart position, the basket entry, its food, a pax count and a booking Calendar into one
 * mutable object. The constructor sets all five fields, and each field has a matching getter and
 * setter.
 */
package sg.obsatix.dineinn.events;

import java.util.Calendar;

import sg.obsatix.dineinn.models.BasketFood;
import sg.obsatix.dineinn.models.Food;

public class EditCartItemEvent {

    private int position;

    private BasketFood basketFood;

    private Food food;

    /**
     * Boxed, so it may hold null.
     */
    private Integer paxtoBox;

    /**
     * Stores the Calendar reference itself, so changes made to that Calendar elsewhere show up
     * through this getter, and changes made through the getter's result show up elsewhere.
     */
    private Calendar dateToBookCalendar;

    public EditCartItemEvent(int position, BasketFood basketFood, Food food, Integer paxtoBox, Calendar dateToBookCalendar) {
        this.position = position;
        this.basketFood = basketFood;
        this.food = food;
        this.paxtoBox = paxtoBox;
        this.dateToBookCalendar = dateToBookCalendar;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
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

    public Calendar getDateToBookCalendar() {
        return dateToBookCalendar;
    }

    public void setDateToBookCalendar(Calendar dateToBookCalendar) {
        this.dateToBookCalendar = dateToBookCalendar;
    }
}
