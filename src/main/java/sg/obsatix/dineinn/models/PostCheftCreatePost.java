/*
 * Bundles post text, an image string, a video string and a list of PollContent answers. All are
 * set at construction or through setters, with no checks.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class PostCheftCreatePost {
    private String content, image_string, video_string;
    /**
     * Stores the caller's list reference as passed, not a copy, so later changes to that list show
     * here.
     */
    private List<PollContent> answers;

    /**
     * Leaves all three strings and answers null until the setters fill them.
     */
    public PostCheftCreatePost() {}

    public PostCheftCreatePost(String content, String image_string, String video_string, List<PollContent> answers) {
        this.content = content;
        this.image_string = image_string;
        this.video_string = video_string;
        this.answers = answers;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImage_string() {
        return image_string;
    }

    public void setImage_string(String image_string) {
        this.image_string = image_string;
    }

    public String getVideo_string() {
        return video_string;
    }

    public void setVideo_string(String video_string) {
        this.video_string = video_string;
    }

    public List<PollContent> getAnswers() {
        return answers;
    }

    public void setAnswers(List<PollContent> answers) {
        this.answers = answers;
    }
}
