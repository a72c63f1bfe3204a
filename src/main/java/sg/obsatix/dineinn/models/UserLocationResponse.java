/*
 * BaseResponse subtype carrying one UserLocation, readable only through its getter.
 */
package sg.obsatix.dineinn.models;

public class UserLocationResponse extends BaseResponse {

    private UserLocation user_location;

    public UserLocation getUser_location() {
        return user_location;
    }
}
