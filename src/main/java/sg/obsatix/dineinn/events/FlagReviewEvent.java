/*
 * Carries a final review id and a final guest-review flag, both fixed at construction.
 */
package sg.obsatix.dineinn.events;

public class FlagReviewEvent {

    private final int review_id;
    private final boolean guestReview;

    public FlagReviewEvent(int review_id, boolean guestReview) {
        this.review_id = review_id;
        this.guestReview = guestReview;
    }

    public int getReview_id() {
        return review_id;
    }

    public boolean isGuestReview() {
        return guestReview;
    }
}
