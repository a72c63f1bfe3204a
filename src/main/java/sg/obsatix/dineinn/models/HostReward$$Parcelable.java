/*
 * Wraps a HostReward so Android can pass it inside a Parcel, writing and reading its seven fields
 * directly. write and read share one layout: an identity int first, then the fields in a fixed
 * order and type, so the two method bodies must stay in step. An IdentityCollection passed through
 * each call lets an instance already handled in the same pass shrink to its identity int.
 * writeToParcel and CREATOR.createFromParcel are the Android entry points, and each starts a fresh
 * IdentityCollection, so repeats are only recognised within one pass.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class HostReward$$Parcelable
    implements Parcelable, ParcelWrapper<HostReward>
{

  private HostReward hostReward$$0;

  public HostReward$$Parcelable(HostReward hostReward$$2) {
    hostReward$$0 = hostReward$$2;
  }

  /**
   * Returning 0 tells Android the parcel carries no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(hostReward$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(HostReward hostReward$$1, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // getKey gives -1 for an instance not yet in this collection. Writing the same instance twice
    // in one pass therefore emits the full record once and then only one int.
    int identity$$1 = identityMap$$1 . getKey(hostReward$$1);
    if (identity$$1 != -1) {
      parcel$$3 . writeInt(identity$$1);
    } else {
      // The key from put is written before the fields so that read can register the instance under
      // that same number.
      parcel$$3 . writeInt(identityMap$$1 . put(hostReward$$1));
      parcel$$3 . writeString(hostReward$$1 . avatar_thumbnail);
      parcel$$3 . writeString(hostReward$$1 . avatar_large_thumbnail);
      parcel$$3 . writeString(hostReward$$1 . created_at);
      // The boolean travels as an int, 1 or 0, and read turns it back by comparing with 1.
      parcel$$3 . writeInt(hostReward$$1 . is_available_for_redeem ? 1 : 0);
      parcel$$3 . writeInt(hostReward$$1 . id);
      parcel$$3 . writeInt(hostReward$$1 . points_required);
      parcel$$3 . writeString(hostReward$$1 . title);
    }
  }

  @Override
  public HostReward getParcel() {
    return hostReward$$0;
  }

  /**
   * Android looks up this static CREATOR field by name to rebuild the wrapper from a Parcel.
   */
  public static final HostReward$$Parcelable.Creator<HostReward$$Parcelable> CREATOR = new HostReward$$Parcelable.Creator<HostReward$$Parcelable>() {


    @Override
    public HostReward$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new HostReward$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public HostReward$$Parcelable[] newArray(int size) {
      return new HostReward$$Parcelable[size] ;
    }

  }
  ;

  public static HostReward read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$5 . readInt();
    if (identityMap$$2 . containsKey(identity$$2)) {
      if (identityMap$$2 . isReserved(identity$$2)) {
        // A known id that is still only reserved means the object behind it has not finished being
        // built, so reading stops here instead of returning a half-made instance.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HostReward) identityMap$$2 . get(identity$$2);
    }
    // The new instance is registered under a reserved key before any field is read, and its fields
    // are read in exactly the order write wrote them: four strings and three ints.
    int key$$3 = identityMap$$2 . reserve();
    HostReward hostReward$$3 = new HostReward();
    identityMap$$2 . put(key$$3, hostReward$$3);
    hostReward$$3 . avatar_thumbnail = parcel$$5 . readString();
    hostReward$$3 . avatar_large_thumbnail = parcel$$5 . readString();
    hostReward$$3 . created_at = parcel$$5 . readString();
    hostReward$$3 . is_available_for_redeem = parcel$$5 . readInt() == 1;
    hostReward$$3 . id = parcel$$5 . readInt();
    hostReward$$3 . points_required = parcel$$5 . readInt();
    hostReward$$3 . title = parcel$$5 . readString();
    // Storing the instance under the id from the parcel lets later references to that id in the
    // same pass return this object.
    identityMap$$2 . put(identity$$2, hostReward$$3);
    return hostReward$$3;
  }


}
