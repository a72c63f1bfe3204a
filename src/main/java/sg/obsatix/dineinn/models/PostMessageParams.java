/*
 * Holds message text and an optional image string; the one-argument constructor leaves
 * image_string null.
 */
package sg.obsatix.dineinn.models;

public class PostMessageParams {
    private String content, image_string;

    public PostMessageParams(String content) {
        this.content = content;
    }

    public PostMessageParams(String content, String image_string) {
        this.content = content;
        this.image_string = image_string;
    }
}
