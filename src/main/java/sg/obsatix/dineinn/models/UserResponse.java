/*
 * Adds a User to BaseResponse; only a getter is declared, and nothing here assigns it.
 */
package sg.obsatix.dineinn.models;

public class UserResponse extends BaseResponse {
    private User user;

    public User getUser() {
        return user;
    }
}
