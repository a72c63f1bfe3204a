/*
 * Host foods response with bookable foods, non-bookable foods and bookable date-time strings.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class HostFoodResponse extends BaseResponse {

    private List<Food> foods;
    private List<NonBookableFood> non_bookable_foods;
    /**
     * The date-times are plain strings; nothing here parses them.
     */
    private List<String> bookable_date_times;

    public List<Food> getFoods() {
        return foods;
    }

    public List<NonBookableFood> getNon_bookable_foods() {
        return non_bookable_foods;
    }

    public List<String> getBookable_date_times() {
        return bookable_date_times;
    }
}
