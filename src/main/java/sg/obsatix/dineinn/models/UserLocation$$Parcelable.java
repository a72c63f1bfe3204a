/*
 * Writes a UserLocation into a Parcel and rebuilds it, tracking instances in an IdentityCollection
 * the same way the other wrappers do: an instance is written once and referenced by key after
 * that. Unlike those wrappers, it handles the nullable id, latitude and longitude by writing a
 * presence marker, followed by the value only when there is one. read has to mirror write's order
 * and markers field for field.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class UserLocation$$Parcelable
    implements Parcelable, ParcelWrapper<UserLocation>
{

    private UserLocation userLocation;
    public final static Creator<UserLocation$$Parcelable> CREATOR = new Creator<UserLocation$$Parcelable>() {

        @Override
        public UserLocation$$Parcelable createFromParcel(Parcel parcel) {
            // Fresh identity map for each top-level read.
            return new UserLocation$$Parcelable(UserLocation$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public UserLocation$$Parcelable[] newArray(int size) {
            return new UserLocation$$Parcelable[size];
        }

    };

    public UserLocation$$Parcelable(UserLocation userLocation) {
        this.userLocation = userLocation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(userLocation, parcel, flags, new IdentityCollection());
    }

    /**
     * Emits the key, then all the fields the first time an instance is seen; a repeat instance
     * emits its key alone.
     */
    public static void write(UserLocation userLocation, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(userLocation);
        if (key == -1) {
            parcel.writeInt(identityMap.put(userLocation));
            // Nullable Integer: -1 alone for null, or 1 followed by the value. Example: id 42
            // writes 1 then 42, while null writes -1 and read then reads no value. The unboxing in
            // writeInt is reached only after the null check.
            if (userLocation.id == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(userLocation.id);
            }
            parcel.writeString(userLocation.name);
            parcel.writeString(userLocation.first_name);
            parcel.writeString(userLocation.last_name);
            parcel.writeString(userLocation.address);
            parcel.writeString(userLocation.unit_no);
            parcel.writeString(userLocation.postal_code);
            parcel.writeString(userLocation.place_id);
            // The Double coordinates use the same marker scheme. Each is checked on its own, so
            // one coordinate can round-trip as null while the other keeps its value.
            if (userLocation.latitude == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(userLocation.latitude);
            }
            if (userLocation.longitude == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(userLocation.longitude);
            }
            parcel.writeString(userLocation.contact_number);
            parcel.writeString(userLocation.contact_number_country_code);
            // The two booleans are written as the ints 1 or 0.
            parcel.writeInt(userLocation.default_delivery_address ? 1 : 0);
            parcel.writeInt(userLocation.residential_address ? 1 : 0);
            parcel.writeString(userLocation.typeAddress);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public UserLocation getParcel() {
        return userLocation;
    }

    public static UserLocation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A key already in the map returns the existing instance unless that key is only reserved,
        // in which case read throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (UserLocation) identityMap.get(identity);
        }
        // Registered before its fields are read, so the instance is in the map while it is being
        // filled.
        int reservedKey = identityMap.reserve();
        UserLocation userLocation = new UserLocation();
        identityMap.put(reservedKey, userLocation);
        // Any negative marker means null and no value follows; anything else, 1 as written, means
        // the int value comes next.
        if (parcel.readInt() < 0) {
            userLocation.id = null;
        } else {
            userLocation.id = parcel.readInt();
        }
        userLocation.name = parcel.readString();
        userLocation.first_name = parcel.readString();
        userLocation.last_name = parcel.readString();
        userLocation.address = parcel.readString();
        userLocation.unit_no = parcel.readString();
        userLocation.postal_code = parcel.readString();
        userLocation.place_id = parcel.readString();
        // Latitude and then longitude markers, in write's order. Getting these out of step would
        // read a double where an int marker was written.
        if (parcel.readInt() < 0) {
            userLocation.latitude = null;
        } else {
            userLocation.latitude = parcel.readDouble();
        }
        if (parcel.readInt() < 0) {
            userLocation.longitude = null;
        } else {
            userLocation.longitude = parcel.readDouble();
        }
        userLocation.contact_number = parcel.readString();
        userLocation.contact_number_country_code = parcel.readString();
        // Only 1 reads as true.
        userLocation.default_delivery_address = parcel.readInt() == 1;
        userLocation.residential_address = parcel.readInt() == 1;
        userLocation.typeAddress = parcel.readString();
        // Filed again under the key taken from the parcel.
        identityMap.put(identity, userLocation);
        return userLocation;
    }

    @Override
    public int describeContents() {
        // No special objects in the content.
        return 0;
    }

}
