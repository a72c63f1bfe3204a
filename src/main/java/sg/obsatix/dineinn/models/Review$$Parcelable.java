/*
 * Carries a Review across an Android Parcel, including the User objects in its user and host
 * fields. The static write emits an identity key and, for a first occurrence, the review's fields
 * in a fixed order, handing user and host to User$$Parcelable with the same IdentityCollection.
 * read follows that order and rebuilds the nested Users through User$$Parcelable.read.
 * writeToParcel and CREATOR supply a fresh map for each parcel.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Review$$Parcelable
    implements Parcelable, ParcelWrapper<Review>
{

    private Review review;
    public final static Creator<Review$$Parcelable> CREATOR = new Creator<Review$$Parcelable>() {

        @Override
        public Review$$Parcelable createFromParcel(Parcel parcel) {
            return new Review$$Parcelable(Review$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Review$$Parcelable[] newArray(int size) {
            return new Review$$Parcelable[size];
        }

    };

    public Review$$Parcelable(Review review) {
        this.review = review;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(review, parcel, flags, new IdentityCollection());
    }

    public static void write(Review review, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(review);
        // A -1 key means this Review is new to the stream. Any other key is written alone, and
        // read returns the Review it built for that key earlier.
        if (key == -1) {
            parcel.writeInt(identityMap.put(review));
            parcel.writeInt(review.id);
            parcel.writeInt(review.booking_id);
            parcel.writeString(review.review_type);
            parcel.writeInt(review.user_id);
            parcel.writeInt(review.host_id);
            // Passing the shared identityMap means a User that already appeared in this parcel is
            // written as its key only. This includes user and host being the same object, and read
            // then restores one shared instance.
            User$$Parcelable.write(review.user, parcel, flags, identityMap);
            User$$Parcelable.write(review.host, parcel, flags, identityMap);
            parcel.writeString(review.content);
            parcel.writeFloat(review.food_rating);
            parcel.writeFloat(review.value_rating);
            parcel.writeFloat(review.communication_rating);
            parcel.writeFloat(review.accuracy_rating);
            parcel.writeInt(review.upvotes);
            parcel.writeInt(review.downvotes);
            parcel.writeString(review.created_at);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public Review getParcel() {
        return review;
    }

    public static Review read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Review) identityMap.get(identity);
        }
        // The Review is stored under a reserved key before the nested User reads run, so it is
        // already in the map while they run. The final put under identity makes it the target of
        // later back-references.
        int reservedKey = identityMap.reserve();
        Review review = new Review();
        identityMap.put(reservedKey, review);
        review.id = parcel.readInt();
        review.booking_id = parcel.readInt();
        review.review_type = parcel.readString();
        review.user_id = parcel.readInt();
        review.host_id = parcel.readInt();
        // The read order must match write: id, booking_id, review_type, user_id, host_id, user,
        // host, content, the four ratings, upvotes, downvotes, created_at.
        review.user = User$$Parcelable.read(parcel, identityMap);
        review.host = User$$Parcelable.read(parcel, identityMap);
        review.content = parcel.readString();
        review.food_rating = parcel.readFloat();
        review.value_rating = parcel.readFloat();
        review.communication_rating = parcel.readFloat();
        review.accuracy_rating = parcel.readFloat();
        review.upvotes = parcel.readInt();
        review.downvotes = parcel.readInt();
        review.created_at = parcel.readString();
        identityMap.put(identity, review);
        return review;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
