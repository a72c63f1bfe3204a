/*
 * Sends a HostLocation through an Android Parcel, including its two lists. write puts an identity
 * key, then the fields in a fixed order. Each list is written as a size, with -1 for null,
 * followed by its items. Images are delegated to Image$$Parcelable with the same
 * IdentityCollection, so one Image shared by several entries is written once and restored as one
 * object. read consumes exactly the same sequence, so the field order in both methods must stay
 * identical.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HostLocation$$Parcelable
    implements Parcelable, ParcelWrapper<HostLocation>
{

    private HostLocation hostLocation;
    /**
     * Android locates this static CREATOR to unparcel the wrapper; every createFromParcel uses its
     * own identity map.
     */
    public final static Creator<HostLocation$$Parcelable> CREATOR = new Creator<HostLocation$$Parcelable>() {

        @Override
        public HostLocation$$Parcelable createFromParcel(Parcel parcel) {
            return new HostLocation$$Parcelable(HostLocation$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public HostLocation$$Parcelable[] newArray(int size) {
            return new HostLocation$$Parcelable[size];
        }

    };

    public HostLocation$$Parcelable(HostLocation hostLocation) {
        this.hostLocation = hostLocation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(hostLocation, parcel, flags, new IdentityCollection());
    }

    /**
     * getKey returns -1 for a HostLocation not yet written, which triggers the full field write.
     */
    public static void write(HostLocation hostLocation, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(hostLocation);
        if (key == -1) {
            // The new key comes first; six strings follow (address, place_id, unit_no,
            // postal_code, location_area, description).
            parcel.writeInt(identityMap.put(hostLocation));
            parcel.writeString(hostLocation.address);
            parcel.writeString(hostLocation.place_id);
            parcel.writeString(hostLocation.unit_no);
            parcel.writeString(hostLocation.postal_code);
            parcel.writeString(hostLocation.location_area);
            parcel.writeString(hostLocation.description);
            // -1 marks a null list and is kept distinct from an empty list, which writes 0.
            if (hostLocation.amenity_list == null) {
                parcel.writeInt(-1);
            } else {
                // The size comes before the items; for example, a list of two amenities writes 2
                // and then two strings.
                parcel.writeInt(hostLocation.amenity_list.size());
                for (String item : hostLocation.amenity_list) {
                    parcel.writeString(item);
                }
            }
            parcel.writeString(hostLocation.house_rules);
            parcel.writeString(hostLocation.things_to_note);
            // latitude and longitude are primitive doubles, so they are always written, even when
            // they hold 0.0.
            parcel.writeDouble(hostLocation.latitude);
            parcel.writeDouble(hostLocation.longitude);
            if (hostLocation.images == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(hostLocation.images.size());
                for (Image item : hostLocation.images) {
                    // Passing the same identityMap means an Image that appears twice is written in
                    // full once and then only as its key.
                    Image$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public HostLocation getParcel() {
        return hostLocation;
    }

    public static HostLocation read(Parcel parcel, IdentityCollection identityMap) {
        // Reading starts with the identity key that write put first.
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (HostLocation) identityMap.get(identity);
        }
        // The bare HostLocation is registered before its fields and images are read, so it is
        // already in the map while the nested Image reads run.
        int reservedKey = identityMap.reserve();
        HostLocation hostLocation = new HostLocation();
        identityMap.put(reservedKey, hostLocation);
        hostLocation.address = parcel.readString();
        hostLocation.place_id = parcel.readString();
        hostLocation.unit_no = parcel.readString();
        hostLocation.postal_code = parcel.readString();
        hostLocation.location_area = parcel.readString();
        hostLocation.description = parcel.readString();
        // A negative size (-1) restores null, and 0 restores an empty ArrayList.
        int amenity_listSize = parcel.readInt();
        if (amenity_listSize < 0) {
            hostLocation.amenity_list = null;
        } else {
            // The list is presized to the count that was read, then filled with exactly that many
            // strings.
            ArrayList<String> amenity_listList = new ArrayList<>(amenity_listSize);
            for (int i = 0; i < amenity_listSize; i++) {
                amenity_listList.add(parcel.readString());
            }
            hostLocation.amenity_list = amenity_listList;
        }
        hostLocation.house_rules = parcel.readString();
        hostLocation.things_to_note = parcel.readString();
        // Both coordinates are read as doubles in the same order they were written.
        hostLocation.latitude = parcel.readDouble();
        hostLocation.longitude = parcel.readDouble();
        int imagesSize = parcel.readInt();
        if (imagesSize < 0) {
            hostLocation.images = null;
        } else {
            ArrayList<Image> imagesList = new ArrayList<>(imagesSize);
            for (int i = 0; i < imagesSize; i++) {
                // Each Image read shares identityMap, so a repeated Image key returns the same
                // Image instance.
                imagesList.add(Image$$Parcelable.read(parcel, identityMap));
            }
            hostLocation.images = imagesList;
        }
        // Mapping the parcel identity to this instance lets later references resolve to it.
        identityMap.put(identity, hostLocation);
        return hostLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
