/*
 * Carries a post id, a list position and an interaction type string, all final. The type is free
 * text, so no set of allowed values is enforced here.
 */
package sg.obsatix.dineinn.events;

public class InteractPostEvent {

    private final int post_id;
    private final int position;
    private final String interract_type;

    public InteractPostEvent(int post_id, int position, String interract_type) {
        this.post_id = post_id;
        this.position = position;
        this.interract_type = interract_type;
    }

    public int getPost_id() {
        return post_id;
    }

    public int getPosition() {
        return position;
    }

    public String getInterract_type() {
        return interract_type;
    }
}
