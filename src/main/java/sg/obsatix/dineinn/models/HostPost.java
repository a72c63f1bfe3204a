/*
 * A host's post with author data, content, like state, media, answers and comments. Like count,
 * the current user's like flag and comments can be changed through setters; all other fields are
 * read-only here.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class HostPost {

    private int id;
    private String ref_no;
    private String user_slug;
    private String shop_name;
    private String user_display_name;
    private String user_avatar_small_thumbnail;
    private String content;
    private String created_at;
    /**
     * count_likes and is_current_user_liked are set independently, so a caller that changes one
     * has to keep the other consistent.
     */
    private int count_likes;
    private boolean is_current_user_liked;
    private List<Image> images;
    private List<Video> videos;
    private List<Answer> answers;
    /**
     * Any of these lists stays null unless it is filled from outside the class.
     */
    private List<Comment> comments;

    public int getId() {
        return id;
    }

    public String getRef_no() {
        return ref_no;
    }

    public String getUser_slug() {
        return user_slug;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getUser_display_name() {
        return user_display_name;
    }

    public String getUser_avatar_small_thumbnail() {
        return user_avatar_small_thumbnail;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getCount_likes() {
        return count_likes;
    }

    /**
     * Stores the value as given; this method neither checks nor limits it.
     */
    public void setCount_likes(int count_likes) {
        this.count_likes = count_likes;
    }

    public boolean isIs_current_user_liked() {
        return is_current_user_liked;
    }

    public void setIs_current_user_liked(boolean is_current_user_liked) {
        this.is_current_user_liked = is_current_user_liked;
    }

    public List<Image> getImages() {
        return images;
    }

    public List<Video> getVideos() {
        return videos;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public List<Comment> getComments() {
        return comments;
    }

    /**
     * Keeps the passed list reference itself, so later changes to that list show through
     * getComments.
     */
    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }
}
