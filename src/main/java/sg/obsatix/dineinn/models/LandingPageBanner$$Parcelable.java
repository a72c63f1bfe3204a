/*
 * Wraps a LandingPageBanner so Android can pass it inside a Parcel, writing and reading all
 * eighteen of its fields directly. write and read share one layout: an identity int, then 15
 * strings, 2 ints and 1 long in a fixed order, so the two lists must match entry for entry. An
 * IdentityCollection passed through each call lets a banner already handled in the same pass
 * shrink to just its identity int. writeToParcel and CREATOR.createFromParcel each start a fresh
 * collection, so that sharing never spans two separate passes.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class LandingPageBanner$$Parcelable
    implements Parcelable, ParcelWrapper<LandingPageBanner>
{

  private LandingPageBanner landingPageBanner$$0;

  public LandingPageBanner$$Parcelable(LandingPageBanner landingPageBanner$$2) {
    landingPageBanner$$0 = landingPageBanner$$2;
  }

  /**
   * Returning 0 tells Android the parcel holds no special objects such as file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags) {
    write(landingPageBanner$$0, parcel$$2, flags, new IdentityCollection());
  }

  public static void write(LandingPageBanner landingPageBanner$$1, android.os.Parcel parcel$$3, int flags, IdentityCollection identityMap$$1) {
    // getKey gives -1 for a banner not yet in this collection. A second write of the same banner
    // in one pass emits only one int instead of the full record.
    int identity$$1 = identityMap$$1 . getKey(landingPageBanner$$1);
    if (identity$$1 != -1) {
      parcel$$3 . writeInt(identity$$1);
    } else {
      // The key returned by put goes out first so read can register the banner under the same
      // number.
      parcel$$3 . writeInt(identityMap$$1 . put(landingPageBanner$$1));
      parcel$$3 . writeString(landingPageBanner$$1 . end_date);
      parcel$$3 . writeString(landingPageBanner$$1 . thumbnail);
      parcel$$3 . writeString(landingPageBanner$$1 . upload_file_name);
      parcel$$3 . writeString(landingPageBanner$$1 . description);
      parcel$$3 . writeString(landingPageBanner$$1 . created_at);
      parcel$$3 . writeString(landingPageBanner$$1 . upload_content_type);
      parcel$$3 . writeString(landingPageBanner$$1 . video);
      // priority and id are the only int fields and upload_file_size the only long; all the rest
      // are strings.
      parcel$$3 . writeInt(landingPageBanner$$1 . priority);
      parcel$$3 . writeString(landingPageBanner$$1 . upload_updated_at);
      parcel$$3 . writeString(landingPageBanner$$1 . updated_at);
      parcel$$3 . writeString(landingPageBanner$$1 . alt_text);
      parcel$$3 . writeString(landingPageBanner$$1 . media_type);
      parcel$$3 . writeString(landingPageBanner$$1 . original_image);
      parcel$$3 . writeInt(landingPageBanner$$1 . id);
      // This writeLong has to pair with the readLong at the same position in read. Writing the
      // value as an int instead would shift every later read by four bytes and garble start_date,
      // status and the rest.
      parcel$$3 . writeLong(landingPageBanner$$1 . upload_file_size);
      parcel$$3 . writeString(landingPageBanner$$1 . large_thumbnail);
      parcel$$3 . writeString(landingPageBanner$$1 . start_date);
      parcel$$3 . writeString(landingPageBanner$$1 . status);
    }
  }

  @Override
  public LandingPageBanner getParcel() {
    return landingPageBanner$$0;
  }

  /**
   * Android finds this static CREATOR by name when turning a Parcel back into the wrapper.
   */
  public static final LandingPageBanner$$Parcelable.Creator<LandingPageBanner$$Parcelable> CREATOR = new LandingPageBanner$$Parcelable.Creator<LandingPageBanner$$Parcelable>() {


    @Override
    public LandingPageBanner$$Parcelable createFromParcel(android.os.Parcel parcel$$4) {
      return new LandingPageBanner$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public LandingPageBanner$$Parcelable[] newArray(int size) {
      return new LandingPageBanner$$Parcelable[size] ;
    }

  }
  ;

  public static LandingPageBanner read(android.os.Parcel parcel$$5, IdentityCollection identityMap$$2) {
    int identity$$2 = parcel$$5 . readInt();
    if (identityMap$$2 . containsKey(identity$$2)) {
      if (identityMap$$2 . isReserved(identity$$2)) {
        // An id already known but still only reserved means its banner is not finished yet, so
        // reading aborts instead of handing out a partly filled object.
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LandingPageBanner) identityMap$$2 . get(identity$$2);
    }
    // The banner is registered under a reserved key before its fields are filled. It is built
    // through LandingPageBanner's implicit no-argument constructor, since that class declares
    // none.
    int key$$3 = identityMap$$2 . reserve();
    LandingPageBanner landingPageBanner$$3 = new LandingPageBanner();
    identityMap$$2 . put(key$$3, landingPageBanner$$3);
    // Fields are read in write's exact order. Swapping two string lines here, for example end_date
    // and thumbnail, raises no error but puts each value in the other field.
    landingPageBanner$$3 . end_date = parcel$$5 . readString();
    landingPageBanner$$3 . thumbnail = parcel$$5 . readString();
    landingPageBanner$$3 . upload_file_name = parcel$$5 . readString();
    landingPageBanner$$3 . description = parcel$$5 . readString();
    landingPageBanner$$3 . created_at = parcel$$5 . readString();
    landingPageBanner$$3 . upload_content_type = parcel$$5 . readString();
    landingPageBanner$$3 . video = parcel$$5 . readString();
    landingPageBanner$$3 . priority = parcel$$5 . readInt();
    landingPageBanner$$3 . upload_updated_at = parcel$$5 . readString();
    landingPageBanner$$3 . updated_at = parcel$$5 . readString();
    landingPageBanner$$3 . alt_text = parcel$$5 . readString();
    landingPageBanner$$3 . media_type = parcel$$5 . readString();
    landingPageBanner$$3 . original_image = parcel$$5 . readString();
    landingPageBanner$$3 . id = parcel$$5 . readInt();
    landingPageBanner$$3 . upload_file_size = parcel$$5 . readLong();
    landingPageBanner$$3 . large_thumbnail = parcel$$5 . readString();
    landingPageBanner$$3 . start_date = parcel$$5 . readString();
    landingPageBanner$$3 . status = parcel$$5 . readString();
    // Registering the banner under the id read from the parcel lets later references to that id in
    // the same pass return this object.
    identityMap$$2 . put(identity$$2, landingPageBanner$$3);
    return landingPageBanner$$3;
  }


}
