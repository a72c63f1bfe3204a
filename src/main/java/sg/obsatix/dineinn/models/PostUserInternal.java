/*
 * Holds one registration's values: email, password and its confirmation, dob, names, gender,
 * referrer_id and the news flag. The constructor stores each argument unchanged; nothing here
 * compares password with password_confirmation, and subscribed_to_news is a primitive, so it is
 * never null.
 */
package sg.obsatix.dineinn.models;

public class PostUserInternal {
    private String email;
    private String password;
    private String password_confirmation;
    private String dob;
    private String first_name;
    private String last_name;
    private String gender;
    private String referrer_id;
    private boolean subscribed_to_news;

    public PostUserInternal(String email, String password, String password_confirmation, String dob, String first_name, String last_name,
                            String gender, String referrer_id, boolean subscribed_to_news) {
        this.email = email;
        this.password = password;
        this.password_confirmation = password_confirmation;
        this.dob = dob;
        this.first_name = first_name;
        this.last_name = last_name;
        this.gender = gender;
        this.referrer_id = referrer_id;
        this.subscribed_to_news = subscribed_to_news;
    }
}
