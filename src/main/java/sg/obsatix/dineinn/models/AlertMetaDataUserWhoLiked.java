/*
 * Holds only the numeric id, read from the JSON key id.
 */
package sg.obsatix.dineinn.models;

public class AlertMetaDataUserWhoLiked {

    private int id;

    public int getId() {
        return id;
    }
}
