/*
 * Immutable event carrying two Review objects, one for the user and one for the host, set once in
 * the constructor and read through getters.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.models.Review;

public class ReviewWrittenEvent {

    private final Review user_review;
    private final Review host_review;

    public ReviewWrittenEvent(Review user_review, Review host_review) {
        this.user_review = user_review;
        this.host_review = host_review;
    }

    public Review getUser_review() {
        return user_review;
    }

    public Review getHost_review() {
        return host_review;
    }
}
