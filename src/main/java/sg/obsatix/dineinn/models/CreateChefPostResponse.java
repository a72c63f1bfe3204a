/*
 * Extends BaseResponse with one HostPost, exposed by a getter only; nothing here sets it.
 */
package sg.obsatix.dineinn.models;

public class CreateChefPostResponse extends BaseResponse {
    private HostPost post;

    public HostPost getPost() {
        return post;
    }
}
