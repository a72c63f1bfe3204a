/*
 * Read-only holder of two ints, id and host_location_id; nothing in the class assigns them.
 */
package sg.obsatix.dineinn.models;

public class JsonWebTokenHost {

    private int id;
    private int host_location_id;

    public int getId() {
        return id;
    }

    public int getHost_location_id() {
        return host_location_id;
    }
}
