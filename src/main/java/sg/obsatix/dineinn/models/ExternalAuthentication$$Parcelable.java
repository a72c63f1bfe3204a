/*
 * Sends an ExternalAuthentication through an Android Parcel using Parceler. Each object is written
 * as an identity key, followed by its one string field the first time that object appears. An
 * IdentityCollection shared by one write pass or one read pass matches keys to instances, so
 * shared references come back as one object. The writer and reader must list the fields in the
 * same order, which here means the key and then the name.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ExternalAuthentication$$Parcelable
    implements Parcelable, ParcelWrapper<ExternalAuthentication>
{

    private ExternalAuthentication externalAuthentication;
    /**
     * Android finds this static CREATOR by name when it unparcels; newArray only allocates an
     * empty array of wrappers.
     */
    public final static Creator<ExternalAuthentication$$Parcelable> CREATOR = new Creator<ExternalAuthentication$$Parcelable>() {

        @Override
        public ExternalAuthentication$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per createFromParcel means keys are only valid within one
            // top-level parcel.
            return new ExternalAuthentication$$Parcelable(ExternalAuthentication$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ExternalAuthentication$$Parcelable[] newArray(int size) {
            return new ExternalAuthentication$$Parcelable[size];
        }

    };

    public ExternalAuthentication$$Parcelable(ExternalAuthentication externalAuthentication) {
        this.externalAuthentication = externalAuthentication;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeToParcel likewise starts a fresh identity map, so keys line up with what
        // createFromParcel reads.
        write(externalAuthentication, parcel, flags, new IdentityCollection());
    }

    public static void write(ExternalAuthentication externalAuthentication, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an unseen instance; any other value means it was already written.
        int key = identityMap.getKey(externalAuthentication);
        if (key == -1) {
            // put assigns and returns the next key, which is written ahead of the name so the
            // reader sees it first.
            parcel.writeInt(identityMap.put(externalAuthentication));
            // writeString accepts null, and the matching readString returns it as null.
            parcel.writeString(externalAuthentication.name);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public ExternalAuthentication getParcel() {
        return externalAuthentication;
    }

    public static ExternalAuthentication read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // Seeing a known identity returns the same instance. A reserved one means the object
        // refers back to itself before it is complete, and reading fails.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ExternalAuthentication) identityMap.get(identity);
        }
        // The instance is reserved and registered before its name is read.
        int reservedKey = identityMap.reserve();
        ExternalAuthentication externalAuthentication = new ExternalAuthentication();
        identityMap.put(reservedKey, externalAuthentication);
        externalAuthentication.name = parcel.readString();
        // The final put binds the parcel's identity to this instance for any later references.
        identityMap.put(identity, externalAuthentication);
        return externalAuthentication;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
