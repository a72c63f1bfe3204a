/*
 * Holds one page of host posts with its paging state.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class HostPostResponse extends BaseResponse {

    private List<HostPost> posts;
    /**
     * current_page and last_page are never assigned here, so they stay 0 and false unless filled
     * from outside.
     */
    private int current_page;
    private boolean last_page;

    public List<HostPost> getPosts() {
        return posts;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public boolean isLast_page() {
        return last_page;
    }
}
