/*
 * Parcelable review record. It holds ids for the review, its booking, the user and the host, plus
 * a review_type string and full User objects for both sides. It also holds text content, four
 * float ratings, upvote and downvote counts and a created_at string. The fields are
 * package-private, and Review$$Parcelable reads and assigns each of them directly in a fixed
 * order. Only user and host have setters; every other field is read-only through this class.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class Review {

    int id;
    int booking_id;
    String review_type;
    int user_id;
    int host_id;
    User user;
    User host;
    String content;
    float food_rating;
    float value_rating;
    float communication_rating;
    float accuracy_rating;
    int upvotes;
    int downvotes;
    String created_at;

    public int getId() {
        return id;
    }

    public int getBooking_id() {
        return booking_id;
    }

    public String getReview_type() {
        return review_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getHost_id() {
        return host_id;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public User getHost() {
        return host;
    }

    public void setHost(User host) {
        this.host = host;
    }

    public String getContent() {
        return content;
    }

    public float getFood_rating() {
        return food_rating;
    }

    public float getValue_rating() {
        return value_rating;
    }

    public float getCommunication_rating() {
        return communication_rating;
    }

    public float getAccuracy_rating() {
        return accuracy_rating;
    }

    public int getUpvotes() {
        return upvotes;
    }

    public int getDownvotes() {
        return downvotes;
    }

    public String getCreated_at() {
        return created_at;
    }
}
