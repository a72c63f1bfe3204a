/*
 * Carries an Image across an Android Parcel using Parceler's identity scheme. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection and call the static write or
 * read. Those statics take the map as a parameter, so an Image can also be written inside another
 * wrapper's stream and share its identity keys. For a new Image the stream is an identity int,
 * then id, original_image, large_thumbnail and thumbnail; uri is not part of it.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Image$$Parcelable
    implements Parcelable, ParcelWrapper<Image>
{

    private Image image;
    public final static Creator<Image$$Parcelable> CREATOR = new Creator<Image$$Parcelable>() {

        @Override
        public Image$$Parcelable createFromParcel(Parcel parcel) {
            return new Image$$Parcelable(Image$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Image$$Parcelable[] newArray(int size) {
            return new Image$$Parcelable[size];
        }

    };

    public Image$$Parcelable(Image image) {
        this.image = image;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(image, parcel, flags, new IdentityCollection());
    }

    public static void write(Image image, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(image);
        // getKey gives -1 for an object not yet written in this stream. Otherwise only the earlier
        // key is written, and read hands back the instance it already built.
        if (key == -1) {
            parcel.writeInt(identityMap.put(image));
            parcel.writeInt(image.id);
            parcel.writeString(image.original_image);
            parcel.writeString(image.large_thumbnail);
            parcel.writeString(image.thumbnail);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public Image getParcel() {
        return image;
    }

    public static Image read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Image) identityMap.get(identity);
        }
        // The new Image sits in a reserved slot while its fields are read. If the identity check
        // above finds a key that is still only reserved, read throws instead of returning an
        // unfinished object.
        int reservedKey = identityMap.reserve();
        Image image = new Image();
        identityMap.put(reservedKey, image);
        image.id = parcel.readInt();
        image.original_image = parcel.readString();
        image.large_thumbnail = parcel.readString();
        image.thumbnail = parcel.readString();
        identityMap.put(identity, image);
        return image;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
