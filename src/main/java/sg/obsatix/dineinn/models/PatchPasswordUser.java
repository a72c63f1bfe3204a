/*
 * Holds a password and its confirmation exactly as passed, with no checks and no accessors.
 */
package sg.obsatix.dineinn.models;

public class PatchPasswordUser {
    private String password;
    private String password_confirmation;

    public PatchPasswordUser(String password, String password_confirmation) {
        this.password = password;
        this.password_confirmation = password_confirmation;
    }
}
