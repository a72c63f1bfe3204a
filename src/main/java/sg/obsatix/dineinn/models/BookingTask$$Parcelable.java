/*
 * Writes a BookingTask to an Android Parcel and rebuilds it. The food list is sent as a count
 * followed by each item through BookingTaskFood$$Parcelable, then the two strings. The same
 * IdentityCollection is passed down to the items, so a food object appearing twice in the same
 * pass is written once and comes back as one shared instance. writeToParcel and createFromParcel
 * each start a fresh map.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class BookingTask$$Parcelable
        implements Parcelable, ParcelWrapper<BookingTask>
{

    @SuppressWarnings("UnusedDeclaration")
    public static final Parcelable.Creator<BookingTask$$Parcelable> CREATOR = new Creator<BookingTask$$Parcelable>() {


        public BookingTask$$Parcelable createFromParcel(Parcel parcel) {
            return new BookingTask$$Parcelable(read(parcel, new IdentityCollection()));
        }



        public BookingTask$$Parcelable[] newArray(int size) {
            return new BookingTask$$Parcelable[size] ;
        }

    }
    ;
    private BookingTask bookingTask$$0;
    
    public BookingTask$$Parcelable(BookingTask task) {
        bookingTask$$0 = task;
    }
    
    
    public void writeToParcel(Parcel parcel, int flags) {
        BookingTask$$Parcelable.write(bookingTask$$0, parcel, flags, new IdentityCollection());
    }
    
    public static void write(BookingTask task, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A task already written in this pass goes out as its key only.
        int identity = identityMap .getKey(task) ;
        if (identity!= -1) {
            parcel .writeInt(identity);
            return;
        }
        parcel .writeInt(identityMap .put(task));
        // a size of -1 marks a null list
        if (task .foods == null) {
            parcel .writeInt(-1);
        } else {
            // Each item is written in full right after the count, so the reader must consume
            // exactly size items before it reads booking_date_time.
            parcel .writeInt(task .foods .size());
            for (BookingTaskFood food : task .foods) {
                BookingTaskFood$$Parcelable.write(food, parcel, flags, identityMap);
            }
        }
        parcel .writeString(task .booking_date_time);
        parcel .writeString(task .type);
    }
    public int describeContents() {
        return  0;
    }
    
    public BookingTask getParcel() {
        return bookingTask$$0;
    }
    
    public static BookingTask read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel .readInt();
        BookingTask task;
        if (identityMap .containsKey(identity)) {
            if (identityMap .isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap .get(identity);
        } else {
            int reservedKey = identityMap .reserve();
            task = new BookingTask();
            identityMap .put(reservedKey, task);
            int size = parcel .readInt();
            ArrayList<BookingTaskFood> list;
            // A negative size restores null, not an empty list. A size of 0 gives an empty
            // ArrayList, so the two cases stay distinct after the round trip.
            if (size < 0) {
                list = null;
            } else {
                // The list's capacity is taken from the parcel count. An element repeated in the
                // list is read back as the same object each time.
                list = new ArrayList<BookingTaskFood>(size);
                for (int index = 0; (index <size); index ++) {
                    BookingTaskFood food = ((BookingTaskFood)BookingTaskFood$$Parcelable.read(parcel, identityMap));
                    list .add(food);
                }
            }
            task .foods = list;
            // The two strings follow the list, in the order write used.
            task .booking_date_time = parcel .readString();
            task .type = parcel .readString();
            identityMap .put(identity, task);
            return task;
        }
    }
}
