/*
 * Extends BaseResponse with the single Review held in user_review.
 */
package sg.obsatix.dineinn.models;

public class PostUserReviewResponse extends BaseResponse {

    private Review user_review;

    public Review getUser_review() {
        return user_review;
    }
}
