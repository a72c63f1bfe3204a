/*
 * Moves a TripDetail across an Android Parcel using the Parceler runtime. writeToParcel calls the
 * static write with a fresh IdentityCollection, and CREATOR.createFromParcel calls the static read
 * with another, then wraps the result. Each object is written as an identity key followed, on
 * first sight only, by its eleven fields in a fixed order, and read must take them in exactly that
 * order or every later value shifts. Each nullable Double gets an int marker first, so null
 * survives the round trip.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unused", "unchecked"})
public class TripDetail$$Parcelable
    implements Parcelable, ParcelWrapper<TripDetail>
{

    // The wrapped instance: writeToParcel writes it, and getParcel returns it unchanged.
    private TripDetail tripDetail$$0;
    public final static Parcelable.Creator<TripDetail$$Parcelable> CREATOR = new Creator<TripDetail$$Parcelable>() {


        public TripDetail$$Parcelable createFromParcel(Parcel parcel$$2) {
            // Each top-level read starts with its own empty IdentityCollection, so no identity
            // keys carry over between parcels.
            return new TripDetail$$Parcelable(read(parcel$$2, new IdentityCollection()));
        }

        public TripDetail$$Parcelable[] newArray(int size) {
            return new TripDetail$$Parcelable[size] ;
        }

    }
    ;

    public TripDetail$$Parcelable(TripDetail tripDetail$$2) {
        tripDetail$$0 = tripDetail$$2;
    }

    public void writeToParcel(Parcel parcel$$0, int flags) {
        write(tripDetail$$0, parcel$$0, flags, new IdentityCollection());
    }

    public static void write(TripDetail tripDetail$$1, Parcel parcel$$1, int flags, IdentityCollection identityMap$$0) {
        // getKey gives -1 when this instance has not yet been written in the current pass;
        // otherwise only its key is written, so a repeated reference costs one int.
        int identity$$0 = identityMap$$0 .getKey(tripDetail$$1);
        if (identity$$0 != -1) {
            parcel$$1 .writeInt(identity$$0);
        } else {
            // put records the instance and returns its new key, which is written before the fields
            // so that read can register the object under the same key.
            parcel$$1 .writeInt(identityMap$$0 .put(tripDetail$$1));
            parcel$$1 .writeString(tripDetail$$1 .user_location_address);
            parcel$$1 .writeString(tripDetail$$1 .driver_name);
            parcel$$1 .writeString(tripDetail$$1 .share_link);
            parcel$$1 .writeString(tripDetail$$1 .driver_contact_number);
            // Presence marker: -1 for null, or 1 followed by the double; read treats any negative
            // marker as null. For example, 1.35 goes out as 1 then 1.35, while null goes out as -1
            // alone.
            if (tripDetail$$1 .user_location_latitude == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(tripDetail$$1 .user_location_latitude);
            }
            if (tripDetail$$1 .user_location_longitude == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(tripDetail$$1 .user_location_longitude);
            }
            parcel$$1 .writeString(tripDetail$$1 .trip_status);
            parcel$$1 .writeString(tripDetail$$1 .host_location_address);
            // Host coordinates go out longitude first, then latitude, the reverse of the user
            // pair; read mirrors this, so both sides must change together.
            if (tripDetail$$1 .host_location_longitude == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(tripDetail$$1 .host_location_longitude);
            }
            if (tripDetail$$1 .host_location_latitude == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeDouble(tripDetail$$1 .host_location_latitude);
            }
            parcel$$1 .writeString(tripDetail$$1 .status);
        }
    }

    public TripDetail getParcel() {
        return tripDetail$$0;
    }

    // Returns 0, reporting no special objects such as file descriptors in the parcel.
    public int describeContents() {
        return  0;
    }

    public static TripDetail read(Parcel parcel$$3, IdentityCollection identityMap$$1) {
        // The first int is the identity key that write put out.
        int identity$$1 = parcel$$3 .readInt();
        if (identityMap$$1 .containsKey(identity$$1)) {
            // A key that is reserved but not yet filled means its object is still being built, so
            // reaching it again counts as a loop and throws instead of returning a half-built
            // object.
            if (identityMap$$1 .isReserved(identity$$1)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // Already read in this pass: the same instance is returned, so shared references stay
            // shared.
            return ((TripDetail) identityMap$$1 .get(identity$$1));
        } else {
            // reserve hands out a placeholder key before any field is read, and the new object is
            // put under it at once.
            int key$$0 = identityMap$$1 .reserve();
            TripDetail tripDetail$$4;
            TripDetail tripDetail$$3 = new TripDetail();
            identityMap$$1 .put(key$$0, tripDetail$$3);
            tripDetail$$3 .user_location_address = parcel$$3 .readString();
            tripDetail$$3 .driver_name = parcel$$3 .readString();
            tripDetail$$3 .share_link = parcel$$3 .readString();
            tripDetail$$3 .driver_contact_number = parcel$$3 .readString();
            // The marker is read first, and the double is read only when the marker is
            // non-negative, matching the -1 or 1 scheme in write.
            tripDetail$$3 .user_location_latitude = ((parcel$$3 .readInt()<0)?null:parcel$$3 .readDouble());
            tripDetail$$3 .user_location_longitude = ((parcel$$3 .readInt()<0)?null:parcel$$3 .readDouble());
            tripDetail$$3 .trip_status = parcel$$3 .readString();
            tripDetail$$3 .host_location_address = parcel$$3 .readString();
            tripDetail$$3 .host_location_longitude = ((parcel$$3 .readInt()<0)?null:parcel$$3 .readDouble());
            tripDetail$$3 .host_location_latitude = ((parcel$$3 .readInt()<0)?null:parcel$$3 .readDouble());
            tripDetail$$3 .status = parcel$$3 .readString();
            tripDetail$$4 = tripDetail$$3;
            // Registering under the key taken from the parcel makes later occurrences of that key
            // resolve to this instance.
            identityMap$$1 .put(identity$$1, tripDetail$$4);
            return tripDetail$$4;
        }
    }

}
