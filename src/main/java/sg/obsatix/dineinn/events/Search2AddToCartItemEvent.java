/*
 * Immutable carrier of a list position, a View, a Food and a quantity, all set once in the
 * constructor and read through getters. The View reference is kept exactly as passed in.
 */
package sg.obsatix.dineinn.events;

import android.view.View;

import sg.obsatix.dineinn.models.Food;

public class Search2AddToCartItemEvent {

    private final int position;
    private final View view;
    private final Food food;
    private final int quantity;

    public Search2AddToCartItemEvent(int position, View view, Food food, int quantity) {
        this.position = position;
        this.view = view;
        this.food = food;
        this.quantity = quantity;
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }

    public Food getFood() {
        return food;
    }

    public int getQuantity() {
        return quantity;
    }
}
