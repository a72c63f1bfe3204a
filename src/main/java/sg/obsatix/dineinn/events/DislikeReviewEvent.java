/*
 * Carries a final review id and a guest-review flag. Unlike the id, the flag is non-final and can
 * be flipped through setGuestReview after construction.
 */
package sg.obsatix.dineinn.events;

public class DislikeReviewEvent {

    private final int review_id;
    private boolean isGuestReview;

    public DislikeReviewEvent(int review_id, boolean isGuestReview) {
        this.review_id = review_id;
        this.isGuestReview = isGuestReview;
    }

    public int getReview_id() {
        return review_id;
    }

    public boolean isGuestReview() {
        return isGuestReview;
    }

    public void setGuestReview(boolean guestReview) {
        isGuestReview = guestReview;
    }
}
