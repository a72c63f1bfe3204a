/*
 * Wraps one PostUserExtInternal under user, built in the constructor from eight values passed
 * through in the same order.
 */
package sg.obsatix.dineinn.models;

public class PostUserExt {
    private PostUserExtInternal user;

    public PostUserExt(String provider, String uid, String email, String first_name, String last_name,
                       String gender, String profile_page_url, String client_token) {
        this.user = new PostUserExtInternal(provider, uid, email, first_name, last_name, gender, profile_page_url, client_token);
    }
}
