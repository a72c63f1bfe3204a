/*
 * Immutable pair of an image URL and a list position, both fixed at construction and exposed
 * through getters.
 */
package sg.obsatix.dineinn.events;

public class ViewImageFullScreenEvent {

    private final String imageUrl;
    private final int position;

    public ViewImageFullScreenEvent(String imageUrl, int position) {
        this.imageUrl = imageUrl;
        this.position = position;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getPosition() {
        return position;
    }
}
