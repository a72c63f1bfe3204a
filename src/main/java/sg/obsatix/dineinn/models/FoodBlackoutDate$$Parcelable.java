/*
 * Sends a FoodBlackoutDate through an Android Parcel with Parceler's identity keys. On the first
 * write of an instance, the key is followed by id and then date. A repeat of the same instance
 * writes only the key. read mirrors this: a new key builds the object and fills id and date in
 * that order, and a known key returns the object already built. Changing the field order in one
 * method without the other shifts every value after it.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FoodBlackoutDate$$Parcelable
    implements Parcelable, ParcelWrapper<FoodBlackoutDate>
{

    private FoodBlackoutDate foodBlackoutDate;
    /**
     * This is the static entry point Android uses to rebuild the wrapper. Each read gets its own
     * IdentityCollection.
     */
    public final static Creator<FoodBlackoutDate$$Parcelable> CREATOR = new Creator<FoodBlackoutDate$$Parcelable>() {

        @Override
        public FoodBlackoutDate$$Parcelable createFromParcel(Parcel parcel) {
            return new FoodBlackoutDate$$Parcelable(FoodBlackoutDate$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public FoodBlackoutDate$$Parcelable[] newArray(int size) {
            return new FoodBlackoutDate$$Parcelable[size];
        }

    };

    public FoodBlackoutDate$$Parcelable(FoodBlackoutDate foodBlackoutDate) {
        this.foodBlackoutDate = foodBlackoutDate;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The wrapper delegates to the static write with a new identity map, so this is a
        // self-contained parcel pass.
        write(foodBlackoutDate, parcel, flags, new IdentityCollection());
    }

    public static void write(FoodBlackoutDate foodBlackoutDate, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 from getKey marks an instance not yet written in this pass.
        int key = identityMap.getKey(foodBlackoutDate);
        if (key == -1) {
            parcel.writeInt(identityMap.put(foodBlackoutDate));
            // id is a primitive int, so it is always written; for example, id 5 with date null is
            // written as key, 5, null.
            parcel.writeInt(foodBlackoutDate.id);
            parcel.writeString(foodBlackoutDate.date);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public FoodBlackoutDate getParcel() {
        return foodBlackoutDate;
    }

    public static FoodBlackoutDate read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved identity that is already present indicates an instance loop, so reading
            // stops with ParcelerRuntimeException.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FoodBlackoutDate) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        FoodBlackoutDate foodBlackoutDate = new FoodBlackoutDate();
        identityMap.put(reservedKey, foodBlackoutDate);
        // The reads must match the write order: id as an int first, then date as a string.
        foodBlackoutDate.id = parcel.readInt();
        foodBlackoutDate.date = parcel.readString();
        // Registering under the parcel identity lets repeated keys later in the parcel return this
        // object.
        identityMap.put(identity, foodBlackoutDate);
        return foodBlackoutDate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
