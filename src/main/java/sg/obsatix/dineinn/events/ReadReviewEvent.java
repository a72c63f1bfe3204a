/*
 * Wraps one Review in a final field, set once and returned as the same reference.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.Review;

public class ReadReviewEvent {

    private final Review review;

    public ReadReviewEvent(Review review) {
        this.review = review;
    }

    public Review getReview() {
        return review;
    }
}
