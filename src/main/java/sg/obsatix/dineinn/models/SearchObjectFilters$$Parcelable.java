/*
 * Carries a SearchObjectFilters across an Android Parcel. It can travel on its own through
 * writeToParcel and CREATOR, each of which starts a fresh IdentityCollection. It can also be
 * nested in a SearchObject's stream through the static write and read, which share that parent's
 * map. The stream opens with an identity key; a repeat instance is the key alone. A new instance
 * continues with four counted string lists, the price_range string and a marker-prefixed quantity,
 * and read takes the values back in exactly that order.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchObjectFilters$$Parcelable
    implements Parcelable, ParcelWrapper<SearchObjectFilters>
{

    private SearchObjectFilters searchObjectFilters;
    public final static Creator<SearchObjectFilters$$Parcelable> CREATOR = new Creator<SearchObjectFilters$$Parcelable>() {

        @Override
        public SearchObjectFilters$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchObjectFilters$$Parcelable(SearchObjectFilters$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SearchObjectFilters$$Parcelable[] newArray(int size) {
            return new SearchObjectFilters$$Parcelable[size];
        }

    };

    public SearchObjectFilters$$Parcelable(SearchObjectFilters searchObjectFilters) {
        this.searchObjectFilters = searchObjectFilters;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(searchObjectFilters, parcel, flags, new IdentityCollection());
    }

    public static void write(SearchObjectFilters searchObjectFilters, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(searchObjectFilters);
        // getKey returns -1 for a filters object new to this stream; a known one is written as its
        // key alone.
        if (key == -1) {
            parcel.writeInt(identityMap.put(searchObjectFilters));
            // Each list is written as a count followed by that many strings, and a null list
            // becomes -1 with no items. For example, cuisines holding two entries writes 2 and
            // then both strings, while an empty list writes 0 and nothing else.
            if (searchObjectFilters.meal_type == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(searchObjectFilters.meal_type.size());
                for (String item : searchObjectFilters.meal_type) {
                    parcel.writeString(item);
                }
            }
            if (searchObjectFilters.cuisines == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(searchObjectFilters.cuisines.size());
                for (String item : searchObjectFilters.cuisines) {
                    parcel.writeString(item);
                }
            }
            if (searchObjectFilters.dietary_needs == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(searchObjectFilters.dietary_needs.size());
                for (String item : searchObjectFilters.dietary_needs) {
                    parcel.writeString(item);
                }
            }
            if (searchObjectFilters.amenities == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(searchObjectFilters.amenities.size());
                for (String item : searchObjectFilters.amenities) {
                    parcel.writeString(item);
                }
            }
            // price_range goes straight through writeString, which carries null itself, so it
            // needs no marker.
            parcel.writeString(searchObjectFilters.price_range);
            // quantity is a nullable Integer, written as -1 for null or as 1 followed by the int
            // value.
            if (searchObjectFilters.quantity == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(searchObjectFilters.quantity);
            }
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public SearchObjectFilters getParcel() {
        return searchObjectFilters;
    }

    public static SearchObjectFilters read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SearchObjectFilters) identityMap.get(identity);
        }
        // The object waits under a reserved key while its lists are read, and is registered under
        // its stream identity once complete.
        int reservedKey = identityMap.reserve();
        SearchObjectFilters searchObjectFilters = new SearchObjectFilters();
        identityMap.put(reservedKey, searchObjectFilters);
        int meal_typeSize = parcel.readInt();
        // A negative size restores null, so null and empty lists stay distinct: a size of 0 yields
        // an empty ArrayList.
        if (meal_typeSize < 0) {
            searchObjectFilters.meal_type = null;
        } else {
            // Every list comes back as an ArrayList presized to the count, whatever List type was
            // written, with items in the order they were written.
            ArrayList<String> meal_typeList = new ArrayList<>(meal_typeSize);
            for (int i = 0; i < meal_typeSize; i++) {
                meal_typeList.add(parcel.readString());
            }
            searchObjectFilters.meal_type = meal_typeList;
        }
        int cuisinesSize = parcel.readInt();
        if (cuisinesSize < 0) {
            searchObjectFilters.cuisines = null;
        } else {
            ArrayList<String> cuisinesList = new ArrayList<>(cuisinesSize);
            for (int i = 0; i < cuisinesSize; i++) {
                cuisinesList.add(parcel.readString());
            }
            searchObjectFilters.cuisines = cuisinesList;
        }
        int dietary_needsSize = parcel.readInt();
        if (dietary_needsSize < 0) {
            searchObjectFilters.dietary_needs = null;
        } else {
            ArrayList<String> dietary_needsList = new ArrayList<>(dietary_needsSize);
            for (int i = 0; i < dietary_needsSize; i++) {
                dietary_needsList.add(parcel.readString());
            }
            searchObjectFilters.dietary_needs = dietary_needsList;
        }
        int amenitiesSize = parcel.readInt();
        if (amenitiesSize < 0) {
            searchObjectFilters.amenities = null;
        } else {
            ArrayList<String> amenitiesList = new ArrayList<>(amenitiesSize);
            for (int i = 0; i < amenitiesSize; i++) {
                amenitiesList.add(parcel.readString());
            }
            searchObjectFilters.amenities = amenitiesList;
        }
        // The four lists must be read in write's order (meal_type, cuisines, dietary_needs,
        // amenities) before price_range and quantity, or every later value shifts.
        searchObjectFilters.price_range = parcel.readString();
        // Only the marker's sign is checked; a non-negative marker means an int follows.
        if (parcel.readInt() < 0) {
            searchObjectFilters.quantity = null;
        } else {
            searchObjectFilters.quantity = parcel.readInt();
        }
        // Registering under identity lets later back-references in the same parcel return this
        // instance.
        identityMap.put(identity, searchObjectFilters);
        return searchObjectFilters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
