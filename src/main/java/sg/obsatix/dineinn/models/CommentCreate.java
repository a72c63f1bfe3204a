/*
 * Carries the post reference number and text for a new comment. The no-argument constructor leaves
 * both fields null until the setters run; the two-argument constructor sets both at once.
 */
package sg.obsatix.dineinn.models;

public class CommentCreate {

    private String post_ref_no;
    private String content;

    public CommentCreate() {
    }

    public CommentCreate(String post_ref_no, String content) {
        this.post_ref_no = post_ref_no;
        this.content = content;
    }

    public String getPost_ref_no() {
        return post_ref_no;
    }

    public void setPost_ref_no(String post_ref_no) {
        this.post_ref_no = post_ref_no;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
