/*
 * Adds a Comment to BaseResponse; no code here assigns it, only reads it.
 */
package sg.obsatix.dineinn.models;

public class CommentResponse extends BaseResponse {

    private Comment comment;

    public Comment getComment() {
        return comment;
    }
}
