package sg.obsatix.dineinn.models;

/**
 * Holds one text value, set through either constructor or setContent and read back by getContent.
 */
public class PollContent {
    String content;

    public PollContent(String content) {
        this.content = content;
    }

    public PollContent() {}

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
