/*
 * Holds an email and password exactly as passed, with no checks or accessors.
 */
package sg.obsatix.dineinn.models;

public class PostSignInInternal {
    private String email, password;

    public PostSignInInternal(String email, String password) {
        this.email = email;
        this.password = password;
    }
}
