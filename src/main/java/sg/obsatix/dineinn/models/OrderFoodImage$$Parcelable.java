/*
 * Carries an OrderFoodImage across an Android Parcel with the same layout as
 * OrderFood$$Parcelable. A first occurrence is an identity key, then id and order_no; a repeat
 * occurrence is the key alone. writeToParcel and CREATOR wrap the static write and read with a
 * fresh IdentityCollection, while other wrappers can call the statics with their own map.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderFoodImage$$Parcelable
    implements Parcelable, ParcelWrapper<OrderFoodImage>
{

    private OrderFoodImage orderFoodImage;
    public final static Creator<OrderFoodImage$$Parcelable> CREATOR = new Creator<OrderFoodImage$$Parcelable>() {

        @Override
        public OrderFoodImage$$Parcelable createFromParcel(Parcel parcel) {
            return new OrderFoodImage$$Parcelable(OrderFoodImage$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderFoodImage$$Parcelable[] newArray(int size) {
            return new OrderFoodImage$$Parcelable[size];
        }

    };

    public OrderFoodImage$$Parcelable(OrderFoodImage orderFoodImage) {
        this.orderFoodImage = orderFoodImage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(orderFoodImage, parcel, flags, new IdentityCollection());
    }

    public static void write(OrderFoodImage orderFoodImage, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(orderFoodImage);
        // getKey returns -1 when this instance has not been written yet. In that case put records
        // it and returns the key that read will later see.
        if (key == -1) {
            parcel.writeInt(identityMap.put(orderFoodImage));
            parcel.writeInt(orderFoodImage.id);
            parcel.writeInt(orderFoodImage.order_no);
        } else {
            parcel.writeInt(key);
        }
    }

    @Override
    public OrderFoodImage getParcel() {
        return orderFoodImage;
    }

    public static OrderFoodImage read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that exists but is still only reserved belongs to an instance whose read has
            // not finished. Returning it would expose an unfilled object, so read throws instead.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderFoodImage) identityMap.get(identity);
        }
        int reservedKey = identityMap.reserve();
        OrderFoodImage orderFoodImage = new OrderFoodImage();
        identityMap.put(reservedKey, orderFoodImage);
        // The fields are read in write's order, id then order_no.
        orderFoodImage.id = parcel.readInt();
        orderFoodImage.order_no = parcel.readInt();
        identityMap.put(identity, orderFoodImage);
        return orderFoodImage;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
