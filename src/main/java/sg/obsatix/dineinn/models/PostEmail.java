/*
 * Holds one email string, set only by the constructor and exposed by no accessor.
 */
package sg.obsatix.dineinn.models;

public class PostEmail {
    private String email;

    public PostEmail(String email) {
        this.email = email;
    }
}
