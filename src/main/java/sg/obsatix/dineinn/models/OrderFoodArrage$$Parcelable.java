/*
 * Adapts OrderFoodArrage, a holder for a list of OrderFood, to Android's Parcelable. write emits
 * the holder's identity, then the list length (or -1 for null), then each element through
 * OrderFood$$Parcelable.write with the same IdentityCollection; read consumes the same sequence
 * and rebuilds the list. Sharing one collection keeps identity numbers consistent across the
 * holder and its elements within a single parcel.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderFoodArrage$$Parcelable
    implements Parcelable, ParcelWrapper<sg.obsatix.dineinn.models.OrderFoodArrage>
{

  private sg.obsatix.dineinn.models.OrderFoodArrage orderFoodArrage$$0;

  public OrderFoodArrage$$Parcelable(sg.obsatix.dineinn.models.OrderFoodArrage orderFoodArrage$$2) {
    orderFoodArrage$$0 = orderFoodArrage$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(orderFoodArrage$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(sg.obsatix.dineinn.models.OrderFoodArrage orderFoodArrage$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // -1 from getKey means the holder is new to this collection; otherwise only its key is
    // written.
    int identity$$0 = identityMap$$0.getKey(orderFoodArrage$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      parcel$$1.writeInt(identityMap$$0.put(orderFoodArrage$$1));
      if (orderFoodArrage$$1.order_foods == null) {
        // -1 marks a null list, as distinct from an empty one, which writes 0 and no elements.
        parcel$$1.writeInt(-1);
      } else {
        parcel$$1.writeInt(orderFoodArrage$$1.order_foods.size());
        for (sg.obsatix.dineinn.models.OrderFood orderFood$$0 : orderFoodArrage$$1.order_foods) {
          // Passing identityMap$$0 and the flags through lets the element writes share numbering
          // with the holder.
          sg.obsatix.dineinn.models.OrderFood$$Parcelable.write(orderFood$$0, parcel$$1, flags$$0, identityMap$$0);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public sg.obsatix.dineinn.models.OrderFoodArrage getParcel() {
    return orderFoodArrage$$0;
  }

  public static final android.os.Parcelable.Creator<OrderFoodArrage$$Parcelable> CREATOR = new android.os.Parcelable.Creator<OrderFoodArrage$$Parcelable>() {
    @Override
    public OrderFoodArrage$$Parcelable createFromParcel(android.os.Parcel parcel$$10) {
      return new OrderFoodArrage$$Parcelable(read(parcel$$10, new IdentityCollection()));
    }

    @Override
    public OrderFoodArrage$$Parcelable[] newArray(int size) {
      return new OrderFoodArrage$$Parcelable[size];
    }
  };

  /**
   * Mirrors write: identity, then count, then that many elements. A known, non-reserved identity
   * returns the existing holder without reading a count.
   */
  public static sg.obsatix.dineinn.models.OrderFoodArrage read(android.os.Parcel parcel$$11, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$11.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (sg.obsatix.dineinn.models.OrderFoodArrage) identityMap$$1.get(identity$$1);
    }
    int key$$0 = identityMap$$1.reserve();
    sg.obsatix.dineinn.models.OrderFoodArrage orderFoodArrage$$4 = new sg.obsatix.dineinn.models.OrderFoodArrage();
    identityMap$$1.put(key$$0, orderFoodArrage$$4);
    int count$$3 = parcel$$11.readInt();
    java.util.List<sg.obsatix.dineinn.models.OrderFood> list$$1$$inlined;
    // Any negative count yields null, so -1 restores a null list; a count of 0 gives an empty
    // ArrayList and reads no elements.
    if (count$$3 < 0) {
      list$$1$$inlined = null;
    } else {
      // Example: a list of 3 was written as count 3 followed by three element encodings, so the
      // ArrayList is presized to 3 and the loop reads three elements in the same order.
      list$$1$$inlined = new ArrayList<sg.obsatix.dineinn.models.OrderFood>(count$$3);
      for (int i$$4 = 0; i$$4 < count$$3; i$$4++) {
        list$$1$$inlined.add(sg.obsatix.dineinn.models.OrderFood$$Parcelable.read(parcel$$11, identityMap$$1));
      }
    }
    orderFoodArrage$$4.order_foods = list$$1$$inlined;
    // Registered under the parcel's identity only after the list is filled.
    identityMap$$1.put(identity$$1, orderFoodArrage$$4);
    return orderFoodArrage$$4;
  }

}
