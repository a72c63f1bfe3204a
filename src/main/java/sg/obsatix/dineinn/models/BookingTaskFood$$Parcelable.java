/*
 * Parcel wrapper for BookingTaskFood that carries only the identity key. write stores the key of a
 * new or already seen instance; read returns the instance met earlier under that key, or a new
 * BookingTaskFood from its no-argument constructor. No field values go through the parcel.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BookingTaskFood$$Parcelable
    implements Parcelable, ParcelWrapper<BookingTaskFood>
{

    private BookingTaskFood bookingTaskFood;
    public final static Creator<BookingTaskFood$$Parcelable> CREATOR = new Creator<BookingTaskFood$$Parcelable>() {

        @Override
        public BookingTaskFood$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingTaskFood$$Parcelable(BookingTaskFood$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BookingTaskFood$$Parcelable[] newArray(int size) {
            return new BookingTaskFood$$Parcelable[size];
        }

    };

    public BookingTaskFood$$Parcelable(BookingTaskFood bookingTaskFood) {
        this.bookingTaskFood = bookingTaskFood;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(bookingTaskFood, parcel, flags, new IdentityCollection());
    }

    /**
     * A first sighting registers the instance and writes its new key, and a repeat writes the
     * existing key; nothing follows the key in either case.
     */
    public static void write(BookingTaskFood bookingTaskFood, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(bookingTaskFood);
        if (key == -1) {
            parcel.writeInt(identityMap.put(bookingTaskFood));
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public BookingTaskFood getParcel() {
        return bookingTaskFood;
    }

    public static BookingTaskFood read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key returns the earlier instance, unless that key is still only reserved, which
        // marks a loop and throws.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingTaskFood) identityMap.get(identity);
        }
        // A new instance is registered under a reserved key and then under the parcel's key, with
        // no fields read in between, so it keeps its constructor defaults.
        int reservedKey = identityMap.reserve();
        BookingTaskFood bookingTaskFood = new BookingTaskFood();
        identityMap.put(reservedKey, bookingTaskFood);
        identityMap.put(identity, bookingTaskFood);
        return bookingTaskFood;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
