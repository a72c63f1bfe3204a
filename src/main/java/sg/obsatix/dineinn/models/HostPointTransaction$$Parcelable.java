/*
 * Moves a HostPointTransaction through an Android Parcel the same way Host$$Parcelable moves a
 * Host. Write stores an identity key and then eight fields in a fixed order, and read consumes
 * them in that same order through the public no-argument constructor. The IdentityCollection turns
 * a repeated instance into a bare key, so a transaction reached twice within one parcel comes back
 * as one object.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HostPointTransaction$$Parcelable
    implements Parcelable, ParcelWrapper<sg.obsatix.dineinn.models.HostPointTransaction>
{

    private sg.obsatix.dineinn.models.HostPointTransaction transaction;
    /**
     * A fresh IdentityCollection for each createFromParcel keeps keys local to one parcel.
     */
    public final static Creator<HostPointTransaction$$Parcelable> CREATOR = new Creator<HostPointTransaction$$Parcelable>() {


        @Override
        public HostPointTransaction$$Parcelable createFromParcel(Parcel parcel) {
            return new HostPointTransaction$$Parcelable(HostPointTransaction$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public HostPointTransaction$$Parcelable[] newArray(int size) {
            return new HostPointTransaction$$Parcelable[size] ;
        }

    };

    public HostPointTransaction$$Parcelable(sg.obsatix.dineinn.models.HostPointTransaction transaction) {
        this.transaction = transaction;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(transaction, parcel, flags, new IdentityCollection());
    }

    /**
     * If there is no existing key, the transaction is stored and its key and fields follow;
     * otherwise only the earlier key is written. No nested model is written, so identityMap only
     * guards this one object.
     */
    public static void write(sg.obsatix.dineinn.models.HostPointTransaction transaction, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(transaction);
        if (key == -1) {
            int newKey = identityMap.put(transaction);
            parcel.writeInt((int) newKey);
            parcel.writeString(transaction.mode);
            parcel.writeString(transaction.booking_id);
            parcel.writeInt((int) transaction.points_used);
            parcel.writeString(transaction.updated_at);
            parcel.writeString(transaction.created_at);
            parcel.writeString(transaction.title);
            parcel.writeInt((int) transaction.host_id);
            parcel.writeInt((int) transaction.host_reward_id);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public sg.obsatix.dineinn.models.HostPointTransaction getParcel() {
        return transaction;
    }

    /**
     * Returns the earlier instance for a known key, and throws ParcelerRuntimeException if that
     * key is still reserved. Otherwise it builds a new transaction, registering it under a
     * reserved key first and under the parcel's key after all eight fields are read.
     */
    public static sg.obsatix.dineinn.models.HostPointTransaction read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (sg.obsatix.dineinn.models.HostPointTransaction) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        sg.obsatix.dineinn.models.HostPointTransaction transaction;
        transaction = new sg.obsatix.dineinn.models.HostPointTransaction();
        identityMap.put(reservedKey, transaction);
        // Field order must match write exactly. If two String fields or two int fields were
        // swapped, the read would still succeed, but the values would land in the wrong fields.
        transaction.mode = parcel.readString();
        transaction.booking_id = parcel.readString();
        transaction.points_used = parcel.readInt();
        transaction.updated_at = parcel.readString();
        transaction.created_at = parcel.readString();
        transaction.title = parcel.readString();
        transaction.host_id = parcel.readInt();
        transaction.host_reward_id = parcel.readInt();
        identityMap.put(identity, transaction);
        return transaction;
    }

    @Override
    public int describeContents() {
        return  0;
    }

}
