/*
 * Writes a Food and everything it holds into an Android Parcel, and rebuilds it from one, with
 * each field in a fixed order that read must consume in exactly the same order. writeToParcel and
 * CREATOR.createFromParcel each start a fresh IdentityCollection. write and read pass that
 * collection down to the nested FoodBlackoutDate, Video, FoodBlackoutTime, Image and User writers
 * and readers. The shared collection gives each object written a numeric key, so an object met a
 * second time is written as its key alone and read back as the same instance. Lists and the
 * nullable quantity carry a leading int marker, where a negative value stands for null.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked", "deprecation"})
public class Food$$Parcelable
    implements Parcelable, ParcelWrapper<sg.obsatix.dineinn.models.Food>
{

  // The wrapped Food, set once by the constructor; writeToParcel serializes it and getParcel
  // returns it.
  private sg.obsatix.dineinn.models.Food food$$0;

  // Wraps a caller's Food, or the result of read when built by CREATOR; the field keeps the
  // reference it is given.
  public Food$$Parcelable(sg.obsatix.dineinn.models.Food food$$2) {
    food$$0 = food$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    // A new IdentityCollection per top-level write ties the keys to this parcel alone, matching
    // the fresh collection createFromParcel gives to read.
    write(food$$0, parcel$$0, flags, new IdentityCollection());
  }

  // Static and taking the caller's identityMap, so a Food nested in a larger graph can be written
  // with that graph's shared map.
  public static void write(sg.obsatix.dineinn.models.Food food$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 .getKey(food$$1);
    // getKey gave a key, so this Food was already written earlier in this parcel: only its key
    // goes out, and read maps that key back to the instance it built before, so shared references
    // don't repeat the whole record.
    if (identity$$0 != -1) {
      parcel$$1 .writeInt(identity$$0);
    } else {
      // Recording the Food before writing its fields means a nested object that points back to
      // this Food finds it in the map and writes just its key.
      identity$$0 = identityMap$$0 .put(food$$1);
      parcel$$1 .writeInt(identity$$0);
      // From here on every field's type and position must match read line for line; reordering or
      // adding a field on one side only gives every later field a wrong value.
      parcel$$1 .writeInt(food$$1.hourly_limit);
      // Null and empty lists differ: null writes -1, an empty list writes 0 with no elements, and
      // read restores each as it was. A list of 3 dates writes 3 and then three date records.
      if (food$$1.food_blackouts == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(food$$1.food_blackouts.size());
        // Each nested date goes through FoodBlackoutDate$$Parcelable with this same identityMap,
        // so a date object that appears twice in the graph is written in full once.
        for (sg.obsatix.dineinn.models.FoodBlackoutDate foodBlackoutDate$$3 : food$$1 .food_blackouts) {
          FoodBlackoutDate$$Parcelable.write(foodBlackoutDate$$3, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1 .writeString(food$$1.saturday_price_per_pax);
      if (food$$1.videos == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(food$$1.videos.size());
        for (sg.obsatix.dineinn.models.Video video$$2 : food$$1 .videos) {
          Video$$Parcelable.write(video$$2, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1 .writeString(food$$1.travelling_to);
      // Booleans travel as ints 1 or 0; read treats only 1 as true.
      parcel$$1 .writeInt(food$$1 .liked_by_current_user ? 1 : 0);
      parcel$$1 .writeString(food$$1.weekly_limit);
      parcel$$1 .writeInt(food$$1.booking_lead_time);
      parcel$$1 .writeString(food$$1.travelling_fro);
      parcel$$1 .writeInt(food$$1.sold_out);
      parcel$$1 .writeInt(food$$1.max_pax_per_booking);
      parcel$$1 .writeInt(food$$1.id);
      if (food$$1.food_blackout_times == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(food$$1.food_blackout_times.size());
        for (sg.obsatix.dineinn.models.FoodBlackoutTime foodBlackoutTime$$2 : food$$1 .food_blackout_times) {
          FoodBlackoutTime$$Parcelable.write(foodBlackoutTime$$2, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1 .writeString(food$$1.thursday_price_per_pax);
      parcel$$1 .writeString(food$$1.slug);
      parcel$$1 .writeInt(food$$1.serves_how_many_pax);
      if (food$$1.images == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(food$$1.images.size());
        for (sg.obsatix.dineinn.models.Image image$$3 : food$$1 .images) {
          Image$$Parcelable.write(image$$3, parcel$$1, flags$$0, identityMap$$0);
        }
      }
      parcel$$1 .writeString(food$$1.friday_price_per_pax);
      parcel$$1 .writeString(food$$1.first_booking_time);
      parcel$$1 .writeInt(food$$1.food_likes_count);
      parcel$$1 .writeString(food$$1.ref_no);
      // String lists use the same -1 or size marker, then each element with writeString.
      if (food$$1.cuisines == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(food$$1.cuisines.size());
        for (String string$$2 : food$$1 .cuisines) {
          parcel$$1 .writeString(string$$2);
        }
      }
      parcel$$1 .writeString(food$$1.share_url);
      parcel$$1 .writeInt(food$$1 .available_for_dinner ? 1 : 0);
      parcel$$1 .writeString(food$$1.delivery_mode);
      parcel$$1 .writeString(food$$1.status);
      parcel$$1 .writeInt(food$$1.order_no);
      parcel$$1 .writeString(food$$1.last_booking_time);
      parcel$$1 .writeString(food$$1.meal_type);
      parcel$$1 .writeString(food$$1.sub_description);
      parcel$$1 .writeString(food$$1.description);
      parcel$$1 .writeString(food$$1.created_at);
      parcel$$1 .writeString(food$$1.title);
      parcel$$1 .writeString(food$$1.wednesday_price_per_pax);
      parcel$$1 .writeString(food$$1.updated_at);
      parcel$$1 .writeInt(food$$1.preparation_time);
      parcel$$1 .writeInt(food$$1.daily_limit);
      parcel$$1 .writeInt(food$$1 .available_for_lunch ? 1 : 0);
      // The Integer quantity needs a presence marker because a bare int can't carry null: null
      // writes -1, while a value such as 5 writes 1 and then 5, two ints in all.
      if (food$$1.quantity == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(1);
        parcel$$1 .writeInt(food$$1 .quantity);
      }
      parcel$$1 .writeDouble(food$$1.price_per_pax_each_week);
      parcel$$1 .writeInt(food$$1 .dine_inn_recommended ? 1 : 0);
      parcel$$1 .writeInt(food$$1.host_id);
      parcel$$1 .writeString(food$$1.distance_away);
      parcel$$1 .writeString(food$$1.service_type);
      parcel$$1 .writeString(food$$1.monday_price_per_pax);
      parcel$$1 .writeInt(food$$1.min_pax_per_booking);
      parcel$$1 .writeString(food$$1.sunday_price_per_pax);
      // The user goes through User$$Parcelable with the same identityMap, so a User already
      // written elsewhere in this graph becomes a back-reference.
      User$$Parcelable.write(food$$1.user, parcel$$1, flags$$0, identityMap$$0);
      parcel$$1 .writeInt(food$$1 .is_featured ? 1 : 0);
      parcel$$1 .writeString(food$$1.tuesday_price_per_pax);
      if (food$$1.dietary_needs == null) {
        parcel$$1 .writeInt(-1);
      } else {
        parcel$$1 .writeInt(food$$1.dietary_needs.size());
        for (String string$$3 : food$$1 .dietary_needs) {
          parcel$$1 .writeString(string$$3);
        }
      }
    }
  }

  @Override
  public int describeContents() {
    // 0 reports no special contents, such as file descriptors, in the flattened form.
    return  0;
  }

  @Override
  public sg.obsatix.dineinn.models.Food getParcel() {
    return food$$0;
  }

  // Android recreates the wrapper through this public static CREATOR field when unparceling.
  public final static Parcelable.Creator<Food$$Parcelable> CREATOR = new Creator<Food$$Parcelable>() {


    @Override
    public Food$$Parcelable createFromParcel(Parcel parcel$$4) {
      // Each top-level read begins with an empty IdentityCollection, the counterpart of the one
      // writeToParcel starts with.
      return new Food$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public Food$$Parcelable[] newArray(int size) {
      return new Food$$Parcelable[size] ;
    }
  };

  // Reads one Food laid out by write from the parcel's current position and advances past its
  // fields and all nested records; identityMap must be the one shared by the whole graph being
  // read.
  public static sg.obsatix.dineinn.models.Food read(Parcel parcel$$5, IdentityCollection identityMap$$1) {
    // The first int is the key write put out in both of its branches, whether the full record
    // follows or not.
    int identity$$1 = parcel$$5 .readInt();
    // A known key means write emitted only a back-reference, so no field data follows and the
    // instance built earlier is returned.
    if (identityMap$$1 .containsKey(identity$$1)) {
      // A key that is only reserved has no instance stored yet, so there is nothing to return and
      // reading stops with ParcelerRuntimeException.
      if (identityMap$$1 .isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((sg.obsatix.dineinn.models.Food) identityMap$$1 .get(identity$$1));
    }
    // The key is reserved before the Food exists, so nested reads see this slot as taken.
    int reservation$$1 = identityMap$$1 .reserve();
    sg.obsatix.dineinn.models.Food food$$6;
    food$$6 = new sg.obsatix.dineinn.models.Food();
    // Storing the empty Food right away, before any field is read, lets a nested object that
    // refers back to this Food get this same instance rather than hit the reserved-key error.
    identityMap$$1 .put(reservation$$1, food$$6);
    food$$6.hourly_limit = parcel$$5 .readInt();
    // A negative size means null, matching the -1 write uses, and 0 gives an empty list; size$$0
    // is reused for each following list.
    int size$$0 = parcel$$5 .readInt();
    ArrayList<sg.obsatix.dineinn.models.FoodBlackoutDate> list$$0;
    if (size$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new ArrayList<sg.obsatix.dineinn.models.FoodBlackoutDate>(size$$0);
      for (int i$$0 = 0; i$$0 < size$$0; i$$0 += 1) {
        sg.obsatix.dineinn.models.FoodBlackoutDate foodBlackoutDate$$4 = FoodBlackoutDate$$Parcelable.read(parcel$$5, identityMap$$1);
        list$$0 .add(foodBlackoutDate$$4);
      }
    }
    food$$6.food_blackouts = list$$0;
    food$$6.saturday_price_per_pax = parcel$$5 .readString();
    size$$0 = parcel$$5 .readInt();
    ArrayList<sg.obsatix.dineinn.models.Video> list$$1;
    if (size$$0 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new ArrayList<sg.obsatix.dineinn.models.Video>(size$$0);
      for (int i$$1 = 0; i$$1 < size$$0; i$$1 += 1) {
        sg.obsatix.dineinn.models.Video video$$4 = Video$$Parcelable.read(parcel$$5, identityMap$$1);
        list$$1 .add(video$$4);
      }
    }
    food$$6.videos = list$$1;
    food$$6.travelling_to = parcel$$5 .readString();
    // Only exactly 1 reads as true, matching the 1 or 0 that write stores.
    food$$6.liked_by_current_user = parcel$$5 .readInt() == 1;
    food$$6.weekly_limit = parcel$$5 .readString();
    food$$6.booking_lead_time = parcel$$5 .readInt();
    food$$6.travelling_fro = parcel$$5 .readString();
    food$$6.sold_out = parcel$$5 .readInt();
    food$$6.max_pax_per_booking = parcel$$5 .readInt();
    food$$6.id = parcel$$5 .readInt();
    size$$0 = parcel$$5 .readInt();
    ArrayList<sg.obsatix.dineinn.models.FoodBlackoutTime> list$$2;
    if (size$$0 < 0) {
      list$$2 = null;
    } else {
      list$$2 = new ArrayList<sg.obsatix.dineinn.models.FoodBlackoutTime>(size$$0);
      for (int i$$2 = 0; i$$2 < size$$0; i$$2 += 1) {
        sg.obsatix.dineinn.models.FoodBlackoutTime foodBlackoutTime$$4 = FoodBlackoutTime$$Parcelable.read(parcel$$5, identityMap$$1);
        list$$2 .add(foodBlackoutTime$$4);
      }
    }
    food$$6.food_blackout_times = list$$2;
    food$$6.thursday_price_per_pax = parcel$$5 .readString();
    food$$6.slug = parcel$$5 .readString();
    food$$6.serves_how_many_pax = parcel$$5 .readInt();
    size$$0 = parcel$$5 .readInt();
    ArrayList<sg.obsatix.dineinn.models.Image> list$$3;
    if (size$$0 < 0) {
      list$$3 = null;
    } else {
      list$$3 = new ArrayList<sg.obsatix.dineinn.models.Image>(size$$0);
      for (int i$$3 = 0; i$$3 < size$$0; i$$3 += 1) {
        sg.obsatix.dineinn.models.Image image$$4 = Image$$Parcelable.read(parcel$$5, identityMap$$1);
        list$$3 .add(image$$4);
      }
    }
    food$$6.images = list$$3;
    food$$6.friday_price_per_pax = parcel$$5 .readString();
    food$$6.first_booking_time = parcel$$5 .readString();
    food$$6.food_likes_count = parcel$$5 .readInt();
    food$$6.ref_no = parcel$$5 .readString();
    size$$0 = parcel$$5 .readInt();
    ArrayList<String> list$$4;
    if (size$$0 < 0) {
      list$$4 = null;
    } else {
      list$$4 = new ArrayList<String>(size$$0);
      for (int i$$4 = 0; i$$4 < size$$0; i$$4 += 1) {
        String string$$4 = (String) parcel$$5 .readString();
        list$$4 .add(string$$4);
      }
    }
    food$$6.cuisines = list$$4;
    food$$6.share_url = parcel$$5 .readString();
    food$$6.available_for_dinner = parcel$$5 .readInt() == 1;
    food$$6.delivery_mode = parcel$$5 .readString();
    food$$6.status = parcel$$5 .readString();
    food$$6.order_no = parcel$$5 .readInt();
    food$$6.last_booking_time = parcel$$5 .readString();
    food$$6.meal_type = parcel$$5 .readString();
    food$$6.sub_description = parcel$$5 .readString();
    food$$6.description = parcel$$5 .readString();
    food$$6.created_at = parcel$$5 .readString();
    food$$6.title = parcel$$5 .readString();
    food$$6.wednesday_price_per_pax = parcel$$5 .readString();
    food$$6.updated_at = parcel$$5 .readString();
    food$$6.preparation_time = parcel$$5 .readInt();
    food$$6.daily_limit = parcel$$5 .readInt();
    food$$6.available_for_lunch = parcel$$5 .readInt() == 1;
    // A negative marker means null; otherwise the value follows the marker
    food$$6.quantity = parcel$$5 .readInt() < 0 ? null : Integer.valueOf(parcel$$5 .readInt());
    food$$6.price_per_pax_each_week = parcel$$5 .readDouble();
    food$$6.dine_inn_recommended = parcel$$5 .readInt() == 1;
    food$$6.host_id = parcel$$5 .readInt();
    food$$6.distance_away = parcel$$5 .readString();
    food$$6.service_type = parcel$$5 .readString();
    food$$6.monday_price_per_pax = parcel$$5 .readString();
    food$$6.min_pax_per_booking = parcel$$5 .readInt();
    food$$6.sunday_price_per_pax = parcel$$5 .readString();
    // Read at the same point write placed the user, with the shared identityMap, so a User seen
    // earlier in the graph comes back as the same instance.
    food$$6.user = User$$Parcelable.read(parcel$$5, identityMap$$1);
    food$$6.is_featured = parcel$$5 .readInt() == 1;
    food$$6.tuesday_price_per_pax = parcel$$5 .readString();
    int size$$1 = parcel$$5 .readInt();
    ArrayList<String> list$$5;
    if (size$$1 < 0) {
      list$$5 = null;
    } else {
      list$$5 = new ArrayList<String>(size$$1);
      for (int i$$5 = 0; i$$5 < size$$1; i$$5 += 1) {
        String string$$5 = (String) parcel$$5 .readString();
        list$$5 .add(string$$5);
      }
    }
    food$$6.dietary_needs = list$$5;
    // Records the finished Food under the key read from the parcel, so later back-references to
    // that key resolve to it.
    identityMap$$1 .put(identity$$1, food$$6);
    return food$$6;
  }
}
