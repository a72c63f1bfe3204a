/*
 * Flattens a BookingPermanent into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so that an instance met twice in one pass is written once and read back as
 * the same object. writeToParcel and CREATOR.createFromParcel each start a fresh identity map and
 * delegate to the static write and read, which other wrappers can call with a shared map. Both
 * methods handle the ten fields in one fixed order, and that order must stay identical between
 * them.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BookingPermanent$$Parcelable
        implements Parcelable, ParcelWrapper<BookingPermanent>
{

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<BookingPermanent$$Parcelable> CREATOR = new Creator<BookingPermanent$$Parcelable>() {


        public BookingPermanent$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingPermanent$$Parcelable(read(parcel, new IdentityCollection()));
        }



        public BookingPermanent$$Parcelable[] newArray(int size) {
            return new BookingPermanent$$Parcelable[size] ;
        }

    }
    ;
    private BookingPermanent bookingPermanent$$0;
    
    public BookingPermanent$$Parcelable(BookingPermanent permanent) {
        bookingPermanent$$0 = permanent;
    }
    
    
    public void writeToParcel(Parcel parcel, int flags) {
        BookingPermanent$$Parcelable.write(bookingPermanent$$0, parcel, flags, new IdentityCollection());
    }
    
    public static void write(BookingPermanent permanent, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet written. Any other value means this instance is
        // already in the parcel, so only its key goes out, and read maps that key back to the
        // object it built earlier.
        int identity = identityMap .getKey(permanent) ;
        if (identity!= -1) {
            parcel .writeInt(identity);
            return;
        }
        // The new key is written before the fields so that read can register the instance under
        // it. The field order differs from declaration order: for example, total_sales_this_week
        // is the sixth value and travels as an int. Any change here must be mirrored line for line
        // in read.
        parcel .writeInt(identityMap .put(permanent));
        parcel .writeInt(permanent .orders_year_to_date);
        parcel .writeInt(permanent .host_reviews_count);
        parcel .writeDouble(permanent .total_sales_year_to_date);
        parcel .writeDouble(permanent .total_sales_last_month);
        parcel .writeInt(permanent .orders_this_week);
        parcel .writeInt(permanent .total_sales_this_week);
        parcel .writeInt(permanent .orders_last_month);
        parcel .writeInt(permanent .orders_yesterday);
        parcel .writeDouble(permanent .total_sales_yesterday);
        parcel .writeDouble(permanent .host_reviews_ratings);
    }
    public int describeContents() {
        return  0;
    }
    
    public BookingPermanent getParcel() {
        return bookingPermanent$$0;
    }
    
    public static BookingPermanent read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        BookingPermanent permanent;
        // A key seen before returns the instance already rebuilt for it. A reserved key throws
        // ParcelerRuntimeException instead of handing back an unfinished object.
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap .get(identity);
        } else {
            // The empty object is stored under a reserved key before any field is read. It is
            // mapped to the parcel's identity only after all ten values are set.
            int reservedKey = identityMap .reserve();
            permanent = new BookingPermanent();
            identityMap .put(reservedKey, permanent);
            permanent .orders_year_to_date = parcel .readInt();
            permanent .host_reviews_count = parcel .readInt();
            permanent .total_sales_year_to_date = parcel .readDouble();
            permanent .total_sales_last_month = parcel .readDouble();
            permanent .orders_this_week = parcel .readInt();
            permanent .total_sales_this_week = parcel .readInt();
            permanent .orders_last_month = parcel .readInt();
            permanent .orders_yesterday = parcel .readInt();
            permanent .total_sales_yesterday = parcel .readDouble();
            permanent .host_reviews_ratings = parcel .readDouble();
            identityMap .put(identity, permanent);
            return permanent;
        }
    }
}
