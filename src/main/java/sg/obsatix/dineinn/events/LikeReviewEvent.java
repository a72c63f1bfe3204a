/*
 * Carries a final review id and a final guest-review flag. Unlike in DislikeReviewEvent, the flag
 * here cannot change after construction.
 */
package sg.obsatix.dineinn.events;

public class LikeReviewEvent {

    private final int review_id;
    private final boolean isGuestReview;

    public LikeReviewEvent(int review_id, boolean isGuestReview) {
        this.review_id = review_id;
        this.isGuestReview = isGuestReview;
    }

    public int getReview_id() {
        return review_id;
    }

    public boolean isGuestReview() {
        return isGuestReview;
    }
}
