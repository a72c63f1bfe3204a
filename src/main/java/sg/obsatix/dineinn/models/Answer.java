/*
 * A poll answer within a post, keyed by ref_no and linked to its post by post_ref_no. Its vote
 * count, voted flag and post link have setters, so a screen can change them on the object without
 * fetching the post again.
 */
package sg.obsatix.dineinn.models;

public class Answer {

    private String ref_no;
    private String post_ref_no;
    private String content;
    private int count_votes;
    private boolean is_current_user_voted;

    public String getRef_no() {
        return ref_no;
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

    public int getCount_votes() {
        return count_votes;
    }

    /**
     * Changed together with setIs_current_user_voted when the current user's vote is applied
     * locally.
     */
    public void setCount_votes(int count_votes) {
        this.count_votes = count_votes;
    }

    public boolean isIs_current_user_voted() {
        return is_current_user_voted;
    }

    public void setIs_current_user_voted(boolean is_current_user_voted) {
        this.is_current_user_voted = is_current_user_voted;
    }
}
