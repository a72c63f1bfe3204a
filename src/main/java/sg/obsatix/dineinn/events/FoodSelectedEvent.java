/*
 * Carries a final food id and position, plus an optional Food. The two-argument constructor leaves
 * that Food null, and a setter can fill it in later.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.Food;

public class FoodSelectedEvent {

    private final int foodId;

    private final int position;

    private Food food;

    public FoodSelectedEvent(int foodId, int position) {
        this.foodId = foodId;
        this.position = position;
    }

    public FoodSelectedEvent(int foodId, int position, Food food) {
        this.foodId = foodId;
        this.position = position;
        this.food = food;
    }

    public int getFoodId() {
        return foodId;
    }

    public int getPosition() {
        return position;
    }

    public Food getFood() {
        return food;
    }

    public void setFood(Food food) {
        this.food = food;
    }
}
