/*
 * Moves a BookingQuantity through an Android Parcel. CREATOR and writeToParcel each open a fresh
 * IdentityCollection and call the static read and write, which other wrappers may call with a
 * shared map. An instance already written in the same pass is sent as its key alone and read back
 * as the same object.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BookingQuantity$$Parcelable
        implements Parcelable, ParcelWrapper<BookingQuantity>
{

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<BookingQuantity$$Parcelable> CREATOR = new Creator<BookingQuantity$$Parcelable>() {


        public BookingQuantity$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingQuantity$$Parcelable(read(parcel, new IdentityCollection()));
        }



        public BookingQuantity$$Parcelable[] newArray(int size) {
            return new BookingQuantity$$Parcelable[size] ;
        }

    }
    ;
    private BookingQuantity bookingQuantity$$0;
    
    public BookingQuantity$$Parcelable(BookingQuantity quantity) {
        bookingQuantity$$0 = quantity;
    }
    
    
    public void writeToParcel(Parcel parcel, int flags) {
        BookingQuantity$$Parcelable.write(bookingQuantity$$0, parcel, flags, new IdentityCollection());
    }
    
    public static void write(BookingQuantity quantity, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A result of -1 means the object has not been written yet. Otherwise the bare key is
        // enough for read to return the earlier instance.
        int identity = identityMap .getKey(quantity) ;
        if (identity!= -1) {
            parcel .writeInt(identity);
            return;
        }
        // The key goes first, then max_bookable, then food_id. read takes them in this same order,
        // so swapping two writes would silently swap the two ints on the way back.
        parcel .writeInt(identityMap .put(quantity));
        parcel .writeInt(quantity .max_bookable);
        parcel .writeInt(quantity .food_id);
    }
    public int describeContents() {
        return  0;
    }
    
    public BookingQuantity getParcel() {
        return bookingQuantity$$0;
    }
    
    public static BookingQuantity read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        BookingQuantity quantity;
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap .get(identity);
        } else {
            // The empty object is registered under a reserved key before its fields are read. It
            // is registered under the parcel's key only after both ints are set.
            int reservedKey = identityMap .reserve();
            quantity = new BookingQuantity();
            identityMap .put(reservedKey, quantity);
            quantity .max_bookable = parcel .readInt();
            quantity .food_id = parcel .readInt();
            identityMap .put(identity, quantity);
            return quantity;
        }
    }
}
