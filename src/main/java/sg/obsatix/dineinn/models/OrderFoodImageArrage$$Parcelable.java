/*
 * Adapts OrderFoodImageArrage, a holder for a list of OrderFoodImage, to Android's Parcelable. The
 * encoding is the holder's identity int, then an element count with -1 standing for a null list,
 * then each element encoded by OrderFoodImage$$Parcelable using the same IdentityCollection. read
 * walks that sequence in the same order, so holder and elements share one identity numbering per
 * parcel.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderFoodImageArrage$$Parcelable
    implements Parcelable, ParcelWrapper<sg.obsatix.dineinn.models.OrderFoodImageArrage>
{

  private sg.obsatix.dineinn.models.OrderFoodImageArrage orderFoodImageArrage$$0;

  public OrderFoodImageArrage$$Parcelable(sg.obsatix.dineinn.models.OrderFoodImageArrage orderFoodImageArrage$$2) {
    orderFoodImageArrage$$0 = orderFoodImageArrage$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(orderFoodImageArrage$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(sg.obsatix.dineinn.models.OrderFoodImageArrage orderFoodImageArrage$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey returns -1 for a holder not yet written through this collection; any other value is
    // written alone as a back-reference.
    int identity$$0 = identityMap$$0.getKey(orderFoodImageArrage$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(orderFoodImageArrage$$1));
      if (orderFoodImageArrage$$1.order_food_images == null) {
        // Writing -1 keeps a null list separate from an empty list, which is written as 0 with
        // nothing after it.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(orderFoodImageArrage$$1.order_food_images.size());
        for (sg.obsatix.dineinn.models.OrderFoodImage orderFoodImage$$0 : orderFoodImageArrage$$1.order_food_images) {
          // Each element goes through the same identityMap$$0, so element identities are numbered
          // in the same space as the holder's.
          sg.obsatix.dineinn.models.OrderFoodImage$$Parcelable.write(orderFoodImage$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public sg.obsatix.dineinn.models.OrderFoodImageArrage getParcel() {
    return orderFoodImageArrage$$0;
  }

  public static final android.os.Parcelable.Creator<OrderFoodImageArrage$$Parcelable> CREATOR = new android.os.Parcelable.Creator<OrderFoodImageArrage$$Parcelable>() {
    @Override
    public OrderFoodImageArrage$$Parcelable createFromParcel(android.os.Parcel parcel$$10) {
      return new OrderFoodImageArrage$$Parcelable(read(parcel$$10, new IdentityCollection()));
    }

    @Override
    public OrderFoodImageArrage$$Parcelable[] newArray(int size) {
      return new OrderFoodImageArrage$$Parcelable[size];
    }
  };

  /**
   * Reads identity, count and elements in write's order. A known identity short-circuits to the
   * stored holder, or throws ParcelerRuntimeException while that identity is still reserved.
   */
  public static sg.obsatix.dineinn.models.OrderFoodImageArrage read(android.os.Parcel parcel$$11, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$11.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (sg.obsatix.dineinn.models.OrderFoodImageArrage) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    sg.obsatix.dineinn.models.OrderFoodImageArrage orderFoodImageArrage$$4 = new sg.obsatix.dineinn.models.OrderFoodImageArrage();
    identityMap$$1.put(key$$0, orderFoodImageArrage$$4);
    int count$$3 = parcel$$11.readInt();
    java.util.List<sg.obsatix.dineinn.models.OrderFoodImage> list$$1$$inlined;
    // A negative count, such as the -1 written for null, restores null; 0 restores an empty
    // ArrayList.
    if (count$$3 < 0) {
      list$$1$$inlined = null;
    } else {
      // Example: count 2 presizes the list to 2, and the loop then consumes two element encodings
      // in their written order.
      list$$1$$inlined = new ArrayList<sg.obsatix.dineinn.models.OrderFoodImage>(count$$3);
      for (int i$$4 = 0; i$$4 < count$$3; i$$4++) {
        list$$1$$inlined.add(sg.obsatix.dineinn.models.OrderFoodImage$$Parcelable.read(parcel$$11, identityMap$$1));
      }
    }
    orderFoodImageArrage$$4.order_food_images = list$$1$$inlined;
    // Stored under the parcel's identity after the list is complete, so later references to that
    // number return this holder.
    identityMap$$1.put(identity$$1, orderFoodImageArrage$$4);
    return orderFoodImageArrage$$4;
  }

}
