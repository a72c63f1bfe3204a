/*
 * Adapts a NotificationConfigurations instance to Android's Parcelable so it can be flattened into
 * a Parcel and rebuilt from one. writeToParcel and the CREATOR each start a fresh
 * IdentityCollection and hand off to the static write and read, which other wrappers can also call
 * with a shared collection. An instance is encoded as an int identity, followed only on its first
 * appearance by fifteen 0/1 ints, one per boolean field. read must consume those ints in exactly
 * the order write produced them.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class NotificationConfigurations$$Parcelable
    implements Parcelable, ParcelWrapper<sg.obsatix.dineinn.models.NotificationConfigurations>
{

  /**
   * The wrapped instance; getParcel hands back this same reference, not a copy.
   */
  private sg.obsatix.dineinn.models.NotificationConfigurations notificationConfigurations$$0;

  public NotificationConfigurations$$Parcelable(sg.obsatix.dineinn.models.NotificationConfigurations notificationConfigurations$$2) {
    notificationConfigurations$$0 = notificationConfigurations$$2;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // A new IdentityCollection for each top-level write scopes the identity numbers to this one
    // parcel operation.
    write(notificationConfigurations$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(sg.obsatix.dineinn.models.NotificationConfigurations notificationConfigurations$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
    // getKey gives -1 when this instance has not yet gone through this collection; any other value
    // is the key it was given earlier.
    int identity$$0 = identityMap$$0.getKey(notificationConfigurations$$1);
    if (identity$$0 != -1) {
      // A repeat costs one int. Writing the same instance twice through one collection emits 16
      // ints the first time and just 1 the second.
      parcel$$1.writeInt(identity$$0);
    } else {
      // put registers the instance and its returned key is written first, so read can register the
      // rebuilt object under the same number.
      parcel$$1.writeInt(identityMap$$0.put(notificationConfigurations$$1));
      // The fifteen fields go out as 1 for true and 0 for false in this fixed order, which the
      // assignments in read mirror line for line; reordering either side alone shifts every later
      // value onto the wrong field.
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_messages_via_mobile ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_messages_via_sms ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_booking_updates_via_sms ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_new_reviews_via_mobile ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_messages_via_email ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_booking_reminder_via_email ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_booking_reminder_via_sms ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_news_via_email ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_booking_reminder_via_mobile ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_booking_updates_via_mobile ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_news_via_mobile ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_new_reviews_via_email ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_news_via_sms ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_booking_updates_via_email ? 1 : 0);
      parcel$$1.writeInt(notificationConfigurations$$1.notify_for_new_reviews_via_sms ? 1 : 0);
    }
  }

  @Override
  public int describeContents() {
    // 0 means the flattened contents hold no file descriptors or other special objects.
    return 0;
  }

  @Override
  public sg.obsatix.dineinn.models.NotificationConfigurations getParcel() {
    return notificationConfigurations$$0;
  }

  /**
   * Android looks up this static CREATOR by name to rebuild the wrapper from a Parcel.
   */
  public static final android.os.Parcelable.Creator<NotificationConfigurations$$Parcelable> CREATOR = new android.os.Parcelable.Creator<NotificationConfigurations$$Parcelable>() {
    @Override
    public NotificationConfigurations$$Parcelable createFromParcel(android.os.Parcel parcel$$3) {
      // A fresh collection matches the one writeToParcel starts with, so identity numbers read
      // here line up with those written.
      return new NotificationConfigurations$$Parcelable(read(parcel$$3, new IdentityCollection()));
    }

    @Override
    public NotificationConfigurations$$Parcelable[] newArray(int size) {
      // A plain typed array whose entries all start null.
      return new NotificationConfigurations$$Parcelable[size];
    }
  };

  /**
   * Reads the identity int first; an identity already known in this read returns the instance
   * built for it, otherwise a new object is created and its fields filled from the parcel.
   */
  public static sg.obsatix.dineinn.models.NotificationConfigurations read(android.os.Parcel parcel$$4, IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$4.readInt();
    if (identityMap$$1.containsKey(identity$$1)) {
      // A key that is known but still marked reserved is treated as an instance loop and aborts
      // with ParcelerRuntimeException.
      if (identityMap$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (sg.obsatix.dineinn.models.NotificationConfigurations) identityMap$$1.get(identity$$1);
    }
    // The new instance comes from the no-arg constructor and is stored under a reserved key before
    // any field is read.
    int key$$0 = identityMap$$1.reserve();
    sg.obsatix.dineinn.models.NotificationConfigurations notificationConfigurations$$3 = new sg.obsatix.dineinn.models.NotificationConfigurations();
    identityMap$$1.put(key$$0, notificationConfigurations$$3);
    // Only an exact 1 becomes true; 0 or any other int reads as false.
    boolean notify_for_messages_via_mobile$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_messages_via_mobile = notify_for_messages_via_mobile$$1$$inlined;
    boolean notify_for_messages_via_sms$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_messages_via_sms = notify_for_messages_via_sms$$1$$inlined;
    boolean notify_for_booking_updates_via_sms$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_booking_updates_via_sms = notify_for_booking_updates_via_sms$$1$$inlined;
    boolean notify_for_new_reviews_via_mobile$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_new_reviews_via_mobile = notify_for_new_reviews_via_mobile$$1$$inlined;
    boolean notify_for_messages_via_email$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_messages_via_email = notify_for_messages_via_email$$1$$inlined;
    boolean notify_for_booking_reminder_via_email$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_booking_reminder_via_email = notify_for_booking_reminder_via_email$$1$$inlined;
    boolean notify_for_booking_reminder_via_sms$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_booking_reminder_via_sms = notify_for_booking_reminder_via_sms$$1$$inlined;
    boolean notify_for_news_via_email$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_news_via_email = notify_for_news_via_email$$1$$inlined;
    boolean notify_for_booking_reminder_via_mobile$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_booking_reminder_via_mobile = notify_for_booking_reminder_via_mobile$$1$$inlined;
    boolean notify_for_booking_updates_via_mobile$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_booking_updates_via_mobile = notify_for_booking_updates_via_mobile$$1$$inlined;
    boolean notify_for_news_via_mobile$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_news_via_mobile = notify_for_news_via_mobile$$1$$inlined;
    boolean notify_for_new_reviews_via_email$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_new_reviews_via_email = notify_for_new_reviews_via_email$$1$$inlined;
    boolean notify_for_news_via_sms$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_news_via_sms = notify_for_news_via_sms$$1$$inlined;
    boolean notify_for_booking_updates_via_email$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_booking_updates_via_email = notify_for_booking_updates_via_email$$1$$inlined;
    boolean notify_for_new_reviews_via_sms$$1$$inlined = parcel$$4.readInt() == 1;
    notificationConfigurations$$3.notify_for_new_reviews_via_sms = notify_for_new_reviews_via_sms$$1$$inlined;
    // Registering under the identity read from the parcel lets a later occurrence of that number
    // in the same parcel return this instance instead of reading fields again.
    identityMap$$1.put(identity$$1, notificationConfigurations$$3);
    return notificationConfigurations$$3;
  }

}
