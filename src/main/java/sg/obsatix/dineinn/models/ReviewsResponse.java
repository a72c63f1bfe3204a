/*
 * Extends BaseResponse with three Review lists, reviews, host_reviews and user_reviews, plus the
 * current page number and a last-page flag. Nothing here ties the lists together, and each stays
 * null unless populated.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class ReviewsResponse extends BaseResponse {

    private List<Review> reviews;
    private List<Review> host_reviews;
    private List<Review> user_reviews;
    private int current_page;
    private boolean last_page;

    public List<Review> getReviews() {
        return reviews;
    }

    public List<Review> getHost_reviews() {
        return host_reviews;
    }

    public List<Review> getUser_reviews() {
        return user_reviews;
    }

    public int getCurrent_page() {
        return current_page;
    }

    public boolean isLast_page() {
        return last_page;
    }
}
