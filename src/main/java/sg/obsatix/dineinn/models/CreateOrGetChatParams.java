/*
 * Stores the user and host ids as boxed Integers so that either can be null. For example, passing
 * (7, -1) keeps user_id as 7 and sets host_id to null.
 */
package sg.obsatix.dineinn.models;

public class CreateOrGetChatParams {
    private Integer user_id;
    private Integer host_id;

    public CreateOrGetChatParams(int user_id, int host_id) {
        this.user_id = user_id;
        this.host_id = host_id;
        // -1 stands for an id that is left out
        if (this.user_id == -1) {
            this.user_id = null;
        }
        if (this.host_id == -1) {
            this.host_id = null;
        }
    }
}
