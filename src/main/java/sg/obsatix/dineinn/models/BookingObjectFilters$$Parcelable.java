/*
 * Moves a BookingObjectFilters through an Android Parcel. It writes an identity key and then hands
 * the single filters field to BookingObjectStatusFilters$$Parcelable, using the same
 * IdentityCollection. writeToParcel and CREATOR each start a new collection. The static write and
 * read let an enclosing object share its collection, so an instance that repeats is stored only as
 * its key.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BookingObjectFilters$$Parcelable
    implements Parcelable, ParcelWrapper<BookingObjectFilters>
{

    private BookingObjectFilters bookingObjectFilters;

    public BookingObjectFilters$$Parcelable(BookingObjectFilters bookingObjectFilters) {
        this.bookingObjectFilters = bookingObjectFilters;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(bookingObjectFilters, out, flags, (new IdentityCollection()));
    }

    public static void write(BookingObjectFilters bookingObjectFilters, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(bookingObjectFilters);
        // A -1 key means this is the first appearance. The instance is registered, its key is
        // written, and then the nested filters follow. An instance seen before writes only its
        // key.
        if (key == -1) {
            key = identityCollection.put(bookingObjectFilters);
            parcel.writeInt(key);
            BookingObjectStatusFilters$$Parcelable.write(bookingObjectFilters.filters, parcel, i, identityCollection);
            return;
        } else {
            parcel.writeInt(key);
            return;
        }
    }

    public BookingObjectFilters getParcel() {
        return bookingObjectFilters;
    }

    public static final android.os.Parcelable.Creator<BookingObjectFilters$$Parcelable> CREATOR = new android.os.Parcelable.Creator<BookingObjectFilters$$Parcelable>() {


        public BookingObjectFilters$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingObjectFilters$$Parcelable(read(parcel, (new IdentityCollection())));
        }

        public BookingObjectFilters$$Parcelable[] newArray(int i) {
            return new BookingObjectFilters$$Parcelable[i];
        }

    }
    ;

    public static BookingObjectFilters read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        BookingObjectFilters bookingObjectFilters;
        // A known key returns the instance built earlier, with nothing more read. A key still
        // reserved stops the read with ParcelerRuntimeException.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingObjectFilters)identityCollection.get(key);
        }
        // The empty object goes into a reserved slot before filters is read, so numbering stays in
        // step with the nested read. At the end it is filed under the key from the stream.
        int reserved = identityCollection.reserve();
        bookingObjectFilters = new BookingObjectFilters();
        identityCollection.put(reserved, bookingObjectFilters);
        bookingObjectFilters.filters = BookingObjectStatusFilters$$Parcelable.read(parcel, identityCollection);
        identityCollection.put(key, bookingObjectFilters);
        return bookingObjectFilters;
    }

}
