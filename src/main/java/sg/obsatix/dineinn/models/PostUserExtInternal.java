/*
 * Holds the eight values of a sign-up through an outside provider: provider, uid, email, names,
 * gender, profile_page_url and client_token. The constructor copies each argument unchanged with
 * no checks, so a null argument stays null.
 */
package sg.obsatix.dineinn.models;

public class PostUserExtInternal {
    private String provider;
    private String uid;
    private String email;
    private String first_name;
    private String last_name;
    private String gender;
    private String profile_page_url;
    private String client_token;

    public PostUserExtInternal(String provider, String uid, String email, String first_name, String last_name,
                               String gender, String profile_page_url, String client_token) {
        this.provider = provider;
        this.uid = uid;
        this.email = email;
        this.first_name = first_name;
        this.last_name = last_name;
        this.gender = gender;
        this.profile_page_url = profile_page_url;
        this.client_token = client_token;
    }
}
