/*
 * Wraps a password and its confirmation in a nested PatchPasswordUser held as user, with no
 * accessors at either level.
 */
package sg.obsatix.dineinn.models;

public class PatchPassword {
    private PatchPasswordUser user;

    public PatchPassword(String password, String password_confirmation) {
        this.user = new PatchPasswordUser(password, password_confirmation);
    }
}
