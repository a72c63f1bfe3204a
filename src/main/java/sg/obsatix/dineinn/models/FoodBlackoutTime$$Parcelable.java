/*
 * Carries a FoodBlackoutTime through an Android Parcel by using Parceler's identity keys. A first
 * write puts the new key and then the time string. Later writes of the same object put only the
 * key. read builds a new object for an unseen key and reads the time, or it returns the object
 * already mapped to that key. The one shared IdentityCollection is what lets duplicates collapse
 * back into one instance.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FoodBlackoutTime$$Parcelable
    implements Parcelable, ParcelWrapper<FoodBlackoutTime>
{

    private FoodBlackoutTime foodBlackoutTime;
    public final static Creator<FoodBlackoutTime$$Parcelable> CREATOR = new Creator<FoodBlackoutTime$$Parcelable>() {

        @Override
        public FoodBlackoutTime$$Parcelable createFromParcel(Parcel parcel) {
            return new FoodBlackoutTime$$Parcelable(FoodBlackoutTime$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public FoodBlackoutTime$$Parcelable[] newArray(int size) {
            // newArray returns an array of nulls of the requested size, as Parcelable.Creator
            // expects.
            return new FoodBlackoutTime$$Parcelable[size];
        }

    };

    public FoodBlackoutTime$$Parcelable(FoodBlackoutTime foodBlackoutTime) {
        this.foodBlackoutTime = foodBlackoutTime;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new IdentityCollection per top-level write keeps its keys independent of any other
        // parcel.
        write(foodBlackoutTime, parcel, flags, new IdentityCollection());
    }

    public static void write(FoodBlackoutTime foodBlackoutTime, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this instance has not been written yet in this pass.
        int key = identityMap.getKey(foodBlackoutTime);
        if (key == -1) {
            parcel.writeInt(identityMap.put(foodBlackoutTime));
            // A null time is written as a null string and comes back as null.
            parcel.writeString(foodBlackoutTime.time);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public FoodBlackoutTime getParcel() {
        return foodBlackoutTime;
    }

    public static FoodBlackoutTime read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity returns the cached object. If that identity is still reserved, reading
        // fails instead of returning a half-built object.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (FoodBlackoutTime) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        FoodBlackoutTime foodBlackoutTime = new FoodBlackoutTime();
        // The instance is registered under the reserved key before time is read.
        identityMap.put(reservedKey, foodBlackoutTime);
        // time is the only value that follows the key, which matches the single writeString in
        // write.
        foodBlackoutTime.time = parcel.readString();
        identityMap.put(identity, foodBlackoutTime);
        return foodBlackoutTime;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
