/*
 * Writes and reads a BookingObjectStatusFilters, whose only content is a list of strings, to and
 * from an Android Parcel. Each object is preceded by an identity key from the shared
 * IdentityCollection, so a repeated instance is written once and then referred to by key. The list
 * is stored as a length followed by its strings, with -1 standing for null. read mirrors write
 * step for step.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BookingObjectStatusFilters$$Parcelable
    implements Parcelable, ParcelWrapper<BookingObjectStatusFilters>
{

    private BookingObjectStatusFilters bookingObjectStatusFilters;

    public BookingObjectStatusFilters$$Parcelable(BookingObjectStatusFilters bookingObjectStatusFilters) {
        this.bookingObjectStatusFilters = bookingObjectStatusFilters;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(bookingObjectStatusFilters, out, flags, (new IdentityCollection()));
    }

    public static void write(BookingObjectStatusFilters bookingObjectStatusFilters, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(bookingObjectStatusFilters);
        if (key == -1) {
            key = identityCollection.put(bookingObjectStatusFilters);
            parcel.writeInt(key);
            // A null list writes -1 and an empty list writes 0. For example, ["a","b"] writes 2,
            // then "a", then "b".
            if (bookingObjectStatusFilters.status_type == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(bookingObjectStatusFilters.status_type.size());
                String s;
                // The loop's update clause writes the string that the body just took from the
                // iterator. Each element therefore goes out right after it is fetched, in list
                // order.
                for (Iterator iterator = bookingObjectStatusFilters.status_type.iterator(); iterator.hasNext(); parcel.writeString(s)) {
                    s = (String) iterator.next();
                }

            }
            return;
        } else {
            // An instance already written in this graph contributes only its key. The reader maps
            // that key back to the same object.
            parcel.writeInt(key);
            return;
        }
    }

    public BookingObjectStatusFilters getParcel() {
        return bookingObjectStatusFilters;
    }

    public static final android.os.Parcelable.Creator<BookingObjectStatusFilters$$Parcelable> CREATOR = new android.os.Parcelable.Creator<BookingObjectStatusFilters$$Parcelable>() {


        public BookingObjectStatusFilters$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingObjectStatusFilters$$Parcelable(read(parcel, (new IdentityCollection())));
        }

        public BookingObjectStatusFilters$$Parcelable[] newArray(int i) {
            return new BookingObjectStatusFilters$$Parcelable[i];
        }

    }
    ;

    /**
     * Reads the key first and returns the earlier instance if the key is known. Otherwise it
     * builds a new object and reads its list.
     */
    public static BookingObjectStatusFilters read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        BookingObjectStatusFilters bookingObjectstatusFilters;
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingObjectStatusFilters)identityCollection.get(key);
        }
        int reserved = identityCollection.reserve();
        bookingObjectstatusFilters = new BookingObjectStatusFilters();
        identityCollection.put(reserved, bookingObjectstatusFilters);
        // A negative size restores null and 0 gives an empty list. Any other size reads exactly
        // that many strings in order.
        int size = parcel.readInt();
        ArrayList<String> arraylist;
        if (size < 0) {
            arraylist = null;
        } else {
            arraylist = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                arraylist.add(parcel.readString());
            }

        }
        bookingObjectstatusFilters.status_type = arraylist;
        // Records the finished object under the key from the stream, so later references to that
        // key in this Parcel return it.
        identityCollection.put(key, bookingObjectstatusFilters);
        return bookingObjectstatusFilters;
    }

}
