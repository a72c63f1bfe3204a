/*
 * Round-trips a BookingOverview, an int orders value and a double total_sales, through an Android
 * Parcel behind an identity key. writeToParcel and CREATOR each start a new IdentityCollection.
 * The static write and read let an enclosing object share its collection; a repeated instance is
 * then stored only as its key.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class BookingOverview$$Parcelable
    implements Parcelable, ParcelWrapper<BookingOverview>
{

    private BookingOverview bookingOverview;

    public BookingOverview$$Parcelable(BookingOverview bookingOverview) {
        this.bookingOverview = bookingOverview;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        write(bookingOverview, out, flags, (new IdentityCollection()));
    }

    public static void write(BookingOverview bookingOverview, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(bookingOverview);
        // On first appearance this writes the key, then orders as an int, then total_sales as a
        // double. read must take them in that same order and with the same types.
        if (key == -1) {
            key = identityCollection.put(bookingOverview);
            parcel.writeInt(key);
            parcel.writeInt(bookingOverview.orders);
            parcel.writeDouble(bookingOverview.total_sales);
            return;
        } else {
            parcel.writeInt(key);
            return;
        }
    }

    public BookingOverview getParcel() {
        return bookingOverview;
    }

    public static final android.os.Parcelable.Creator<BookingOverview$$Parcelable> CREATOR = new android.os.Parcelable.Creator<BookingOverview$$Parcelable>() {


        public BookingOverview$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingOverview$$Parcelable(read(parcel, (new IdentityCollection())));
        }

        public BookingOverview$$Parcelable[] newArray(int i) {
            return new BookingOverview$$Parcelable[i];
        }

    }
    ;

    /**
     * A known key returns the earlier instance, and a key still reserved throws
     * ParcelerRuntimeException. Otherwise read reserves a slot, fills the two fields, and files
     * the object under the streamed key.
     */
    public static BookingOverview read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        BookingOverview bookingOverview;
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingOverview)identityCollection.get(key);
        }
        int reserved = identityCollection.reserve();
        bookingOverview = new BookingOverview();
        identityCollection.put(reserved, bookingOverview);
        bookingOverview.orders = parcel.readInt();
        bookingOverview.total_sales = parcel.readDouble();
        identityCollection.put(key, bookingOverview);
        return bookingOverview;
    }

}
