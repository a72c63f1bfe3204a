/*
 * Extends BaseResponse with the single Review held in host_review.
 */
package sg.obsatix.dineinn.models;

public class PostHostReviewResponse extends BaseResponse {

    private Review host_review;

    public Review getHost_review() {
        return host_review;
    }
}
