/*
 * Holds one page of foods, the total count, and the paging state.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class BrowseAllHostsResponse extends BaseResponse {

    private List<Food> foods;
    /**
     * total_count and the size of foods are separate values; the list holds only the current page.
     */
    private int total_count;
    private int current_page;
    private boolean last_page;

    public List<Food> getFoods() {
        return foods;
    }

    public int getTotal_count() {
        return total_count;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public boolean isLast_page() {
        return last_page;
    }
}
