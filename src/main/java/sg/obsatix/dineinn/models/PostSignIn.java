/*
 * Nests an email and password in a PostSignInInternal held as user, with no accessors.
 */
package sg.obsatix.dineinn.models;

public class PostSignIn {
    private PostSignInInternal user;

    public PostSignIn(String email, String password) {
        user = new PostSignInInternal(email, password);
    }
}
