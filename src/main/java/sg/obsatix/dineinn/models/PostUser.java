/*
 * Wraps a single registration payload: the constructor builds a PostUserInternal from its nine
 * arguments, passed in the same order, and holds it in user.
 */
package sg.obsatix.dineinn.models;

public class PostUser {
    private PostUserInternal user;

    public PostUser(String email, String password, String password_confirmation, String dob, String first_name, String last_name,
                    String gender, String referrer_id, boolean subscribed_to_news) {
        this.user = new PostUserInternal(email, password, password_confirmation, dob, first_name, last_name, gender, referrer_id, subscribed_to_news);
    }
}
