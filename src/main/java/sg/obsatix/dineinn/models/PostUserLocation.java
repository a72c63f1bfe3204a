/*
 * Wraps a PostUserLocationInternal under user_location, keeping the constructor argument by
 * reference.
 */
package sg.obsatix.dineinn.models;

public class PostUserLocation {
    private PostUserLocationInternal user_location;

    public PostUserLocation(PostUserLocationInternal postUserDirect) {
        this.user_location = postUserDirect;
    }
}
