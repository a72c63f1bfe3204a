/*
 * Extends BaseResponse with one page of LikedFood entries plus paging data: the total count, the
 * current page number and a flag marking the last page.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class LikedFoodResponse extends BaseResponse {

    private List<LikedFood> food_likes;
    private int total_count;
    private int current_page;
    private boolean last_page;

    public List<LikedFood> getFood_likes() {
        return food_likes;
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
