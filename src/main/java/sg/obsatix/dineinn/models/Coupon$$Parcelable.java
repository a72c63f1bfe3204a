/*
 * Moves a Coupon through an Android Parcel using Parceler's identity scheme. Coupon has no fields,
 * so each instance is sent as a single int key. The reader maps that key back to one Coupon
 * object, so two references to the same coupon still point to one instance after reading. write
 * and read have to agree on this one-int layout.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Coupon$$Parcelable
    implements Parcelable, ParcelWrapper<Coupon>
{

    private Coupon coupon;
    public final static Creator<Coupon$$Parcelable> CREATOR = new Creator<Coupon$$Parcelable>() {

        @Override
        public Coupon$$Parcelable createFromParcel(Parcel parcel) {
            return new Coupon$$Parcelable(Coupon$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Coupon$$Parcelable[] newArray(int size) {
            return new Coupon$$Parcelable[size];
        }

    };

    public Coupon$$Parcelable(Coupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(coupon, parcel, flags, new IdentityCollection());
    }

    public static void write(Coupon coupon, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(coupon);
        if (key == -1) {
            // For a new instance, only the key assigned by put is written, because there are no
            // fields to follow it.
            parcel.writeInt(identityMap.put(coupon));
        } else {
            // An instance already written in this pass writes its existing key again.
            parcel.writeInt(key);
        }
    }

    @Override
    public Coupon getParcel() {
        return coupon;
    }

    public static Coupon read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the existing Coupon, unless that identity is still reserved,
        // which means a loop in construction.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Coupon) identityMap.get(identity);
        }
        // Reserving a key and then storing under the parcel identity keeps the key count in step
        // with the writer, even though no fields are read.
        int reservedKey = identityMap.reserve();
        Coupon coupon = new Coupon();
        identityMap.put(reservedKey, coupon);
        identityMap.put(identity, coupon);
        return coupon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
