/*
 * One page of search results, with bookable and non-bookable foods plus paging state. It has
 * private fields and getters only, so other code cannot change it.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class SearchResponse extends BaseResponse {

    private List<Food> foods;
    private List<NonBookableFood> non_bookable_foods;
    /**
     * Primitives: if never assigned, current_page reads 0 and last_page reads false, never null.
     */
    private int current_page;
    private boolean last_page;

    public List<Food> getFoods() {
        return foods;
    }

    public List<NonBookableFood> getNon_bookable_foods() {
        return non_bookable_foods;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public boolean isLast_page() {
        return last_page;
    }
}
