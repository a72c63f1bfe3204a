/*
 * Parcels a Video with the same identity-keyed scheme as the other wrappers. The first time an
 * instance is written, the key goes first and then id, url and thumbnail; repeats write only the
 * key. read rebuilds the fields in that order, or returns the instance already rebuilt for that
 * key.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Video$$Parcelable
    implements Parcelable, ParcelWrapper<Video>
{

    private Video video;
    public final static Creator<Video$$Parcelable> CREATOR = new Creator<Video$$Parcelable>() {

        @Override
        public Video$$Parcelable createFromParcel(Parcel parcel) {
            // Fresh identity map for each top-level read.
            return new Video$$Parcelable(Video$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Video$$Parcelable[] newArray(int size) {
            return new Video$$Parcelable[size];
        }

    };

    public Video$$Parcelable(Video video) {
        this.video = video;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(video, parcel, flags, new IdentityCollection());
    }

    public static void write(Video video, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(video);
        if (key == -1) {
            parcel.writeInt(identityMap.put(video));
            // Only these three fields are written and the transient uri is not, so a Video read
            // back always has a null uri.
            parcel.writeInt(video.id);
            parcel.writeString(video.url);
            parcel.writeString(video.thumbnail);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public Video getParcel() {
        return video;
    }

    public static Video read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known, unreserved key returns the earlier instance and reads no fields.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Video) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        Video video = new Video();
        // Registered before its fields are read, like the other wrappers.
        identityMap.put(reservedKey, video);
        video.id = parcel.readInt();
        video.url = parcel.readString();
        video.thumbnail = parcel.readString();
        identityMap.put(identity, video);
        return video;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
