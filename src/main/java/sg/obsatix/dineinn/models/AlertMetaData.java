/*
 * Mutable holder for the nested details of an alert. It carries chat and message reference
 * strings, user and host ids, a subject and content text, and a nested liked-by object. It also
 * keeps a food id, a booking reference and two review ids. Each field has a plain getter and
 * setter with no validation. Int fields read 0 and object fields read null until set.
 */
package sg.obsatix.dineinn.models;

public class AlertMetaData {

    private String chat_ref_no;
    private String message_ref_no;
    /**
     * Ids here are primitive ints, so an id the setter never received reads 0, not null.
     */
    private int user_id;
    private int host_id;
    private String subject;
    private String content;
    /**
     * Nested object, null until setUser_who_liked is called; the setter keeps the passed reference
     * rather than a copy.
     */
    private AlertMetaDataUserWhoLiked user_who_liked;
    private int food_id;
    private String booking_ref_no;
    /**
     * Both review ids default to 0 when unset, so 0 is what a reader sees for a missing review.
     */
    private int user_review_id;
    private int host_review_id;

    public String getChat_ref_no() {
        return chat_ref_no;
    }

    public void setChat_ref_no(String chat_ref_no) {
        this.chat_ref_no = chat_ref_no;
    }

    public String getMessage_ref_no() {
        return message_ref_no;
    }

    public void setMessage_ref_no(String message_ref_no) {
        this.message_ref_no = message_ref_no;
    }

    public int getHost_id() {
        return host_id;
    }

    public void setHost_id(int host_id) {
        this.host_id = host_id;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getFood_id() {
        return food_id;
    }

    public void setFood_id(int food_id) {
        this.food_id = food_id;
    }

    public AlertMetaDataUserWhoLiked getUser_who_liked() {
        return user_who_liked;
    }

    public void setUser_who_liked(AlertMetaDataUserWhoLiked user_who_liked) {
        this.user_who_liked = user_who_liked;
    }

    public String getBooking_ref_no() {
        return booking_ref_no;
    }

    public void setBooking_ref_no(String booking_ref_no) {
        this.booking_ref_no = booking_ref_no;
    }

    public int getHost_review_id() {
        return host_review_id;
    }

    public void setHost_review_id(int host_review_id) {
        this.host_review_id = host_review_id;
    }

    public int getUser_review_id() {
        return user_review_id;
    }

    public void setUser_review_id(int user_review_id) {
        this.user_review_id = user_review_id;
    }

}
