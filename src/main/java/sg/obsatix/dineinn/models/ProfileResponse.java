/*
 * Extends BaseResponse with the single User returned by getUser.
 */
package sg.obsatix.dineinn.models;

public class ProfileResponse extends BaseResponse {

    private User user;

    public User getUser() {
        return user;
    }
}
