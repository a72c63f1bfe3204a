/*
 * Immutable carrier of an id and a list position, both set once in the constructor.
 */
package sg.obsatix.dineinn.events;

public class ArchiveAlertEvent {

    private final int id;
    private final int position;

    public ArchiveAlertEvent(int id, int position) {
        this.id = id;
        this.position = position;
    }

    public int getId() {
        return id;
    }

    public int getPosition() {
        return position;
    }
}
