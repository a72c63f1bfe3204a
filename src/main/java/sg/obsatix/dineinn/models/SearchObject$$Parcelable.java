/*
 * Carries a SearchObject across an Android Parcel. For a first occurrence, the static write emits
 * an identity key, four strings, four nullable Doubles each behind a marker int, and the page. It
 * then writes the filters through SearchObjectFilters$$Parcelable with the same
 * IdentityCollection. read consumes the stream in the same order and rebuilds filters through
 * SearchObjectFilters$$Parcelable.read. writeToParcel and CREATOR create a fresh map for each
 * parcel, while the static pair can be called with another wrapper's map.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SearchObject$$Parcelable
    implements Parcelable, ParcelWrapper<SearchObject>
{

    private SearchObject searchObject;
    public final static Creator<SearchObject$$Parcelable> CREATOR = new Creator<SearchObject$$Parcelable>() {

        @Override
        public SearchObject$$Parcelable createFromParcel(Parcel parcel) {
            return new SearchObject$$Parcelable(SearchObject$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public SearchObject$$Parcelable[] newArray(int size) {
            return new SearchObject$$Parcelable[size];
        }

    };

    public SearchObject$$Parcelable(SearchObject searchObject) {
        this.searchObject = searchObject;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(searchObject, parcel, flags, new IdentityCollection());
    }

    public static void write(SearchObject searchObject, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(searchObject);
        // -1 from getKey means this SearchObject has not been written in this stream yet;
        // otherwise only its existing key is written.
        if (key == -1) {
            parcel.writeInt(identityMap.put(searchObject));
            parcel.writeString(searchObject.query);
            parcel.writeString(searchObject.service_type);
            parcel.writeString(searchObject.sort_by);
            parcel.writeString(searchObject.booking_date_time);
            // Each nullable Double is prefixed with a marker: -1 alone for null, or 1 followed by
            // the double. For example, latitude 1.35 and longitude null write 1, 1.35, -1.
            if (searchObject.latitude == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(searchObject.latitude);
            }
            if (searchObject.longitude == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(searchObject.longitude);
            }
            if (searchObject.location_latitude == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(searchObject.location_latitude);
            }
            if (searchObject.location_longitude == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeDouble(searchObject.location_longitude);
            }
            // page is a primitive int, so it needs no marker and reads back exactly as written.
            parcel.writeInt(searchObject.page);
            // Sharing identityMap lets a filters object that already appeared in this parcel be
            // written as a key only.
            SearchObjectFilters$$Parcelable.write(searchObject.filters, parcel, flags, identityMap);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public SearchObject getParcel() {
        return searchObject;
    }

    public static SearchObject read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (SearchObject) identityMap.get(identity);
        }
        // The new SearchObject is held under a reserved key while its fields and the nested
        // filters are read. It is registered under its stream identity at the end.
        int reservedKey = identityMap.reserve();
        SearchObject searchObject = new SearchObject();
        identityMap.put(reservedKey, searchObject);
        searchObject.query = parcel.readString();
        searchObject.service_type = parcel.readString();
        searchObject.sort_by = parcel.readString();
        searchObject.booking_date_time = parcel.readString();
        // Any negative marker restores null, and the double is read only when the marker is
        // non-negative; write only ever produces -1 or 1.
        if (parcel.readInt() < 0) {
            searchObject.latitude = null;
        } else {
            searchObject.latitude = parcel.readDouble();
        }
        if (parcel.readInt() < 0) {
            searchObject.longitude = null;
        } else {
            searchObject.longitude = parcel.readDouble();
        }
        if (parcel.readInt() < 0) {
            searchObject.location_latitude = null;
        } else {
            searchObject.location_latitude = parcel.readDouble();
        }
        if (parcel.readInt() < 0) {
            searchObject.location_longitude = null;
        } else {
            searchObject.location_longitude = parcel.readDouble();
        }
        searchObject.page = parcel.readInt();
        // Filters are read last because write puts them last.
        searchObject.filters = SearchObjectFilters$$Parcelable.read(parcel, identityMap);
        identityMap.put(identity, searchObject);
        return searchObject;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
