/*
 * Carries an OrderFood across an Android Parcel. writeToParcel and CREATOR each open a new
 * IdentityCollection around the static write and read, which another wrapper can also call with a
 * shared map. A first occurrence is written as its identity key, id and order_no. A repeat
 * occurrence is written as the key alone, and read resolves it to the instance already built.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderFood$$Parcelable
    implements Parcelable, ParcelWrapper<OrderFood>
{

    private OrderFood orderFood;
    public final static Creator<OrderFood$$Parcelable> CREATOR = new Creator<OrderFood$$Parcelable>() {

        @Override
        public OrderFood$$Parcelable createFromParcel(Parcel parcel) {
            return new OrderFood$$Parcelable(OrderFood$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderFood$$Parcelable[] newArray(int size) {
            return new OrderFood$$Parcelable[size];
        }

    };

    public OrderFood$$Parcelable(OrderFood orderFood) {
        this.orderFood = orderFood;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(orderFood, parcel, flags, new IdentityCollection());
    }

    public static void write(OrderFood orderFood, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(orderFood);
        // -1 from getKey marks an instance not yet in this stream's map; put assigns it a new key
        // and returns that key.
        if (key == -1) {
            parcel.writeInt(identityMap.put(orderFood));
            parcel.writeInt(orderFood.id);
            parcel.writeInt(orderFood.order_no);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public OrderFood getParcel() {
        return orderFood;
    }

    public static OrderFood read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderFood) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        OrderFood orderFood = new OrderFood();
        identityMap.put(reservedKey, orderFood);
        // The fields are read as id then order_no, the order write uses; swapping either side
        // would exchange the two values.
        orderFood.id = parcel.readInt();
        orderFood.order_no = parcel.readInt();
        // Registering under the stream's identity lets later back-references in the same parcel
        // return this object.
        identityMap.put(identity, orderFood);
        return orderFood;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
