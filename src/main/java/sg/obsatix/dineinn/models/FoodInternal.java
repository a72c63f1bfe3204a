/*
 * Groups one FoodInternalFood with its cuisines, dietary needs, blackouts, videos, images and
 * blackout times. The fields are filled through setters, and only food_blackout_times can be read
 * back.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class FoodInternal {
    private FoodInternalFood food;
    private List<String> cuisines;
    private List<String> dietary_needs;
    private List<FoodInternalFoodBlackout> food_blackouts;
    private List<FoodInternalFoodVideos> food_videos;
    private List<FoodInternalFoodImages> food_images;
    private List<String> food_blackout_times;

    /**
     * Each setter keeps the caller's reference, so changing a list after setting it also changes
     * what this object holds.
     */
    public void setFood(FoodInternalFood food) {
        this.food = food;
    }

    public void setFood_images(List<FoodInternalFoodImages> food_images) {
        this.food_images = food_images;
    }

    public void setCuisines(List<String> cuisines) {
        this.cuisines = cuisines;
    }

    public void setFood_blackouts(List<FoodInternalFoodBlackout> food_blackouts) {
        this.food_blackouts = food_blackouts;
    }

    public void setDietary_needs(List<String> dietary_needs) {
        this.dietary_needs = dietary_needs;
    }

    public void setFood_videos(List<FoodInternalFoodVideos> food_videos) {
        this.food_videos = food_videos;
    }

    public List<String> getFood_blackout_times() {
        return food_blackout_times;
    }

    public void setFood_blackout_times(List<String> food_blackout_times) {
        this.food_blackout_times = food_blackout_times;
    }
}
