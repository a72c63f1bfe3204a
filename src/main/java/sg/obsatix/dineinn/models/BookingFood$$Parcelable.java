/*
 * Wraps a BookingFood so it can go into an Android Parcel and be rebuilt from one. write and read
 * must handle the same fields in the same order. The first int is an identity key from an
 * IdentityCollection, so an object met again in the same parcel is written as just its key and
 * read back as the same instance. Images go through Image$$Parcelable with the same map, so an
 * Image shared within one parcel is stored once.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BookingFood$$Parcelable
    implements Parcelable, ParcelWrapper<BookingFood>
{

    private BookingFood bookingFood;
    /**
     * Android looks up this static CREATOR to rebuild the wrapper; each createFromParcel starts
     * with an empty IdentityCollection, so keys never carry over between parcels.
     */
    public final static Creator<BookingFood$$Parcelable> CREATOR = new Creator<BookingFood$$Parcelable>() {

        @Override
        public BookingFood$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingFood$$Parcelable(BookingFood$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public BookingFood$$Parcelable[] newArray(int size) {
            return new BookingFood$$Parcelable[size];
        }

    };

    public BookingFood$$Parcelable(BookingFood bookingFood) {
        this.bookingFood = bookingFood;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new map for each top-level write matches the new map that createFromParcel uses when
        // reading.
        write(bookingFood, parcel, flags, new IdentityCollection());
    }

    public static void write(BookingFood bookingFood, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey returns -1 for an instance not yet written in this parcel.
        int key = identityMap.getKey(bookingFood);
        if (key == -1) {
            // put registers the instance and returns its new key, which is written ahead of the
            // fields so read can register the object under the same key.
            parcel.writeInt(identityMap.put(bookingFood));
            parcel.writeInt(bookingFood.food_id);
            parcel.writeString(bookingFood.title);
            parcel.writeString(bookingFood.description);
            parcel.writeString(bookingFood.meal_type);
            parcel.writeInt(bookingFood.serves_how_many_pax);
            parcel.writeString(bookingFood.price_per_unit);
            parcel.writeInt(bookingFood.pax);
            parcel.writeString(bookingFood.total);
            parcel.writeString(bookingFood.notes);
            parcel.writeString(bookingFood.serving_note);
            // Null is written as -1 so read can tell it from an empty list. A list of two images
            // writes 2 and then both images, and an empty list writes 0 and reads back as an empty
            // list, not null.
            if (bookingFood.images == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(bookingFood.images.size());
                for (Image item : bookingFood.images) {
                    Image$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
        } else {
            // A repeated instance costs one int, and read returns the object it built earlier.
            parcel.writeInt(key);
        }
    }

    @Override
    public BookingFood getParcel() {
        return bookingFood;
    }

    public static BookingFood read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means the object was already read; if its key is still only reserved, the
        // object is still being built, so returning it would close a loop and the read stops with
        // an exception.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (BookingFood) identityMap.get(identity);
        }
        // The instance is registered under a freshly reserved key before its fields are read, and
        // under the written identity once they are done.
        int reservedKey = identityMap.reserve();
        BookingFood bookingFood = new BookingFood();
        identityMap.put(reservedKey, bookingFood);
        // Field order mirrors write exactly; any change on one side without the other shifts every
        // later value.
        bookingFood.food_id = parcel.readInt();
        bookingFood.title = parcel.readString();
        bookingFood.description = parcel.readString();
        bookingFood.meal_type = parcel.readString();
        bookingFood.serves_how_many_pax = parcel.readInt();
        bookingFood.price_per_unit = parcel.readString();
        bookingFood.pax = parcel.readInt();
        bookingFood.total = parcel.readString();
        bookingFood.notes = parcel.readString();
        bookingFood.serving_note = parcel.readString();
        // A negative count is the null marker written by write; otherwise each image is read with
        // the shared map, so repeated images resolve to one instance.
        int imagesSize = parcel.readInt();
        if (imagesSize < 0) {
            bookingFood.images = null;
        } else {
            ArrayList<Image> imagesList = new ArrayList<>(imagesSize);
            for (int i = 0; i < imagesSize; i++) {
                imagesList.add(Image$$Parcelable.read(parcel, identityMap));
            }
            bookingFood.images = imagesList;
        }
        // Registers the finished object under the key from the parcel, so later back-references in
        // the same parcel resolve to it.
        identityMap.put(identity, bookingFood);
        return bookingFood;
    }

    @Override
    public int describeContents() {
        // Returns 0, meaning no file descriptors are written into the parcel.
        return 0;
    }

}
