/*
 * Moves a Comment in and out of an Android Parcel so it can be passed between components. write
 * and read handle the same six fields in the same order, behind an identity key. An
 * IdentityCollection maps each object to a key, so an instance written twice is sent once and read
 * back as one object. Any field added to Comment has to be added at the same position in both
 * methods, or every later value is read into the wrong field.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Comment$$Parcelable
    implements Parcelable, ParcelWrapper<Comment>
{

    private Comment comment;
    /**
     * Android requires a static CREATOR to rebuild the wrapper from a Parcel; each top-level read
     * starts with a fresh IdentityCollection.
     */
    public final static Creator<Comment$$Parcelable> CREATOR = new Creator<Comment$$Parcelable>() {

        @Override
        public Comment$$Parcelable createFromParcel(Parcel parcel) {
            return new Comment$$Parcelable(Comment$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Comment$$Parcelable[] newArray(int size) {
            return new Comment$$Parcelable[size];
        }

    };

    public Comment$$Parcelable(Comment comment) {
        this.comment = comment;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(comment, parcel, flags, new IdentityCollection());
    }

    public static void write(Comment comment, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an object not yet written in this pass, which selects the full
        // write.
        int key = identityMap.getKey(comment);
        if (key == -1) {
            // The new key is written before the fields so that read can find it first; for
            // example, a first write puts key then ref_no, user_id, display name, avatar, content
            // and timestamp.
            parcel.writeInt(identityMap.put(comment));
            parcel.writeString(comment.ref_no);
            parcel.writeInt(comment.user_id);
            parcel.writeString(comment.user_display_name);
            parcel.writeString(comment.user_avatar_small_thumbnail);
            parcel.writeString(comment.content);
            parcel.writeString(comment.timestamp);
        } else {
            // A repeat of the same instance writes only its earlier key, with no fields.
            parcel.writeInt(key);
        }
    }

    @Override
    public Comment getParcel() {
        return comment;
    }

    public static Comment read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the instance already built. If that identity is still reserved,
        // the object is referenced before it is finished, so reading stops.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Comment) identityMap.get(identity);
        }
        // The bare instance is registered under a reserved key before any field is read.
        int reservedKey = identityMap.reserve();
        Comment comment = new Comment();
        identityMap.put(reservedKey, comment);
        comment.ref_no = parcel.readString();
        comment.user_id = parcel.readInt();
        comment.user_display_name = parcel.readString();
        comment.user_avatar_small_thumbnail = parcel.readString();
        comment.content = parcel.readString();
        comment.timestamp = parcel.readString();
        // Storing the instance under the identity from the parcel lets later references to that
        // key resolve to this same object.
        identityMap.put(identity, comment);
        return comment;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

}
