/*
 * BaseResponse subtype carrying one User, with a getter and no setter.
 */
package sg.obsatix.dineinn.models;

public class UserEditResponse extends BaseResponse {

    private User user;

    public User getUser() {
        return user;
    }
}
