/*
 * Converts a Booking to and from an Android Parcel one field at a time. writeToParcel and CREATOR
 * each create a new IdentityCollection and pass it to the static write and read. Those methods
 * hand nested objects (food items, reviews, coupon, food, trip detail, users) to their own
 * Parcelable helpers, and every helper shares that one collection. An instance is written in full
 * only the first time it appears. Later appearances of the same instance are written as its
 * integer key, so shared references survive the round trip. read must take values in exactly the
 * order write produced them.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class Booking$$Parcelable
    implements Parcelable, ParcelWrapper<Booking>
{

    /**
     * The wrapped Booking. The constructor sets it, writeToParcel serialises it, and getParcel
     * returns it unchanged.
     */
    private Booking booking;

    public Booking$$Parcelable(Booking booking) {
        this.booking = booking;
    }

    /**
     * Returns 0 because nothing written here needs special handling, such as a file descriptor.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Each top-level write gets a new IdentityCollection. Sharing is tracked only inside this one
     * Booking graph, not across separate writeToParcel calls.
     */
    public void writeToParcel(Parcel out, int flags) {
        write(booking, out, flags, (new IdentityCollection()));
    }

    /**
     * Writes an identity key and then every field in a fixed order. If the instance is already in
     * identityCollection, it writes only the key. The flags value i is passed on unchanged to
     * every nested writer.
     */
    public static void write(Booking booking, Parcel parcel, int i, IdentityCollection identityCollection) {
        int key = identityCollection.getKey(booking);
        // A key of -1 means this instance has not been written in this graph yet. The instance is
        // registered before any fields are written, so a nested writer that reaches this same
        // Booking again writes only its key and does not recurse.
        if (key == -1) {
            key = identityCollection.put(booking);
            parcel.writeInt(key);
            parcel.writeString(booking.booking_via);
            // A null list is written as size -1 and an empty list as 0, so read can restore null
            // and empty as different values. For example, a list of two items writes 2 followed by
            // two BookingFood entries.
            if (booking.booking_foods == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(booking.booking_foods.size());
                Iterator iterator = booking.booking_foods.iterator();
                while (iterator.hasNext()) {
                    BookingFood$$Parcelable.write((BookingFood) iterator.next(), parcel, i, identityCollection);
                }
            }
            // From here on, the order of writes is the format. Each write must match the read at
            // the same position with the same type. Adding, removing or reordering a field on only
            // one side shifts every value after it.
            parcel.writeDouble(booking.user_location_longitude);
            parcel.writeString(booking.notes);
            parcel.writeString(booking.discount);
            parcel.writeString(booking.user_location_place_id);
            // Nested objects go through their own helpers with the shared identityCollection. If
            // host_review and user_review are the same instance, the second is written only as a
            // key.
            Review$$Parcelable.write(booking.host_review, parcel, i, identityCollection);
            parcel.writeString(booking.delivery_rate_for_display);
            // cancellable is stored as the int 1 for true and 0 for false.
            int cancellableValue;
            if (booking.cancellable) {
                cancellableValue = 1;
            } else {
                cancellableValue = 0;
            }
            parcel.writeInt(cancellableValue);
            parcel.writeString(booking.user_location_name);
            parcel.writeString(booking.coupon_id);
            parcel.writeString(booking.host_location_unit_no);
            parcel.writeInt(booking.id);
            parcel.writeString(booking.client_secret);
            parcel.writeString(booking.payment_method);
            parcel.writeInt(booking.serves_how_many_pax);
            parcel.writeString(booking.stripe_transfer_id);
            parcel.writeString(booking.current_user_relationship);
            parcel.writeInt(booking.pax);
            parcel.writeString(booking.ref_no);
            parcel.writeString(booking.overall_booking_note_for_host);
            parcel.writeString(booking.cancellation_reason);
            parcel.writeString(booking.stripe_charge_id);
            parcel.writeString(booking.stripe_payout_id);
            parcel.writeString(booking.user_location_unit_no);
            parcel.writeInt(booking.user_id);
            parcel.writeInt(booking.number_of_weeks);
            parcel.writeDouble(booking.full_price);
            parcel.writeDouble(booking.host_location_longitude);
            parcel.writeString(booking.serving_date);
            parcel.writeString(booking.delivery_mode);
            parcel.writeString(booking.status);
            parcel.writeString(booking.end_date);
            parcel.writeString(booking.user_location_address);
            parcel.writeString(booking.last4);
            parcel.writeString(booking.promo_code_id);
            parcel.writeDouble(booking.user_location_latitude);
            Review$$Parcelable.write(booking.user_review, parcel, i, identityCollection);
            parcel.writeString(booking.meal_type);
            parcel.writeString(booking.sub_description);
            parcel.writeString(booking.booking_date_time);
            parcel.writeString(booking.overall_booking_note_for_user);
            parcel.writeString(booking.description);
            parcel.writeString(booking.created_at);
            parcel.writeString(booking.title);
            parcel.writeString(booking.overall_booking_note);
            parcel.writeString(booking.user_contact_number);
            parcel.writeString(booking.longest_preparation_time);
            parcel.writeString(booking.updated_at);
            parcel.writeString(booking.stripe_application_fee_id);
            parcel.writeString(booking.card_brand);
            parcel.writeString(booking.grand_total);
            parcel.writeString(booking.display_status);
            parcel.writeDouble(booking.host_location_latitude);
            parcel.writeString(booking.start_date);
            Coupon$$Parcelable.write(booking.coupon, parcel, i, identityCollection);
            parcel.writeString(booking.user_location_postal_code);
            parcel.writeString(booking.host_location_place_id);
            parcel.writeString(booking.host_location_address);
            parcel.writeString(booking.price_per_unit_for_display);
            parcel.writeDouble(booking.discounted_amount);
            parcel.writeInt(booking.food_id);
            parcel.writeString(booking.tingkat_serving_days);
            parcel.writeString(booking.host_location_name);
            parcel.writeInt(booking.host_id);
            Food$$Parcelable.write(booking.food, parcel, i, identityCollection);
            parcel.writeString(booking.meal);
            parcel.writeString(booking.order_date);
            parcel.writeString(booking.service_type);
            TripDetail$$Parcelable.write(booking.tripDetail, parcel, i, identityCollection);
            // If this host User and the paying User below are the same instance, the payer is
            // written only as its key. It is read back as that very same instance.
            User$$Parcelable.write(booking.host_user_of_this_booking, parcel, i, identityCollection);
            parcel.writeString(booking.host_location_postal_code);
            parcel.writeString(booking.sub_total);
            parcel.writeDouble(booking.delivery_rate);
            User$$Parcelable.write(booking.user_who_paid_for_this_booking, parcel, i, identityCollection);
            parcel.writeDouble(booking.price_per_unit);
            parcel.writeString(booking.stripe_transfer_reversal_id);
            return;
        } else {
            // This instance was already written in this graph, so only its key goes out. read
            // resolves the key to the object it built earlier.
            parcel.writeInt(key);
            return;
        }
    }

    /**
     * Returns the wrapped Booking. After createFromParcel, this is the object that read rebuilt.
     */
    public Booking getParcel() {
        return booking;
    }

    /**
     * Android looks up this static CREATOR field to rebuild the wrapper from a Parcel.
     */
    public static final android.os.Parcelable.Creator<Booking$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Booking$$Parcelable>() {


        public Booking$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection mirrors writeToParcel, so every key read here refers only
            // to objects in this same Parcel.
            return new Booking$$Parcelable(read(parcel, (new IdentityCollection())));
        }

        // Returns an array of nulls of length i, as the Creator contract requires.
        public Booking$$Parcelable[] newArray(int i) {
            return new Booking$$Parcelable[i];
        }

    }
    ;

    /**
     * Rebuilds a Booking by reading its key first. If the key is already known, read returns the
     * earlier instance and reads no fields. Otherwise it reads every field in the order write
     * used.
     */
    public static Booking read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        Booking booking;
        if (identityCollection.containsKey(key)) {
            // A key still marked reserved points at an object that cannot be handed back yet. read
            // stops with ParcelerRuntimeException rather than return an unfinished entry.
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Booking)identityCollection.get(key);
        }
        // A slot is reserved and the new, empty Booking is stored in it before any field is read.
        // This keeps the collection's numbering in step while the nested reads add their own
        // objects.
        int reserved = identityCollection.reserve();
        booking = new Booking();
        identityCollection.put(reserved, booking);
        booking.booking_via = parcel.readString();
        // A negative size restores a null list and 0 gives an empty ArrayList. A size n reads n
        // BookingFood entries in their original order.
        int size = parcel.readInt();
        ArrayList<BookingFood> arraylist;
        if (size < 0) {
            arraylist = null;
        } else {
            arraylist = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                arraylist.add(BookingFood$$Parcelable.read(parcel, identityCollection));
            }

        }
        booking.booking_foods = arraylist;
        // Each call here must match, by position and type (readString, readInt, readDouble), the
        // write in the same place. One mismatch misreads every field after it.
        booking.user_location_longitude = parcel.readDouble();
        booking.notes = parcel.readString();
        booking.discount = parcel.readString();
        booking.user_location_place_id = parcel.readString();
        booking.host_review = Review$$Parcelable.read(parcel, identityCollection);
        booking.delivery_rate_for_display = parcel.readString();
        boolean cancellable;
        // Only 1 becomes true. A 0, or any other value, gives false.
        if (parcel.readInt() == 1) {
            cancellable = true;
        } else {
            cancellable = false;
        }
        booking.cancellable = cancellable;
        booking.user_location_name = parcel.readString();
        booking.coupon_id = parcel.readString();
        booking.host_location_unit_no = parcel.readString();
        booking.id = parcel.readInt();
        booking.client_secret = parcel.readString();
        booking.payment_method = parcel.readString();
        booking.serves_how_many_pax = parcel.readInt();
        booking.stripe_transfer_id = parcel.readString();
        booking.current_user_relationship = parcel.readString();
        booking.pax = parcel.readInt();
        booking.ref_no = parcel.readString();
        booking.overall_booking_note_for_host = parcel.readString();
        booking.cancellation_reason = parcel.readString();
        booking.stripe_charge_id = parcel.readString();
        booking.stripe_payout_id = parcel.readString();
        booking.user_location_unit_no = parcel.readString();
        booking.user_id = parcel.readInt();
        booking.number_of_weeks = parcel.readInt();
        booking.full_price = parcel.readDouble();
        booking.host_location_longitude = parcel.readDouble();
        booking.serving_date = parcel.readString();
        booking.delivery_mode = parcel.readString();
        booking.status = parcel.readString();
        booking.end_date = parcel.readString();
        booking.user_location_address = parcel.readString();
        booking.last4 = parcel.readString();
        booking.promo_code_id = parcel.readString();
        booking.user_location_latitude = parcel.readDouble();
        booking.user_review = Review$$Parcelable.read(parcel, identityCollection);
        booking.meal_type = parcel.readString();
        booking.sub_description = parcel.readString();
        booking.booking_date_time = parcel.readString();
        booking.overall_booking_note_for_user = parcel.readString();
        booking.description = parcel.readString();
        booking.created_at = parcel.readString();
        booking.title = parcel.readString();
        booking.overall_booking_note = parcel.readString();
        booking.user_contact_number = parcel.readString();
        booking.longest_preparation_time = parcel.readString();
        booking.updated_at = parcel.readString();
        booking.stripe_application_fee_id = parcel.readString();
        booking.card_brand = parcel.readString();
        booking.grand_total = parcel.readString();
        booking.display_status = parcel.readString();
        booking.host_location_latitude = parcel.readDouble();
        booking.start_date = parcel.readString();
        booking.coupon = Coupon$$Parcelable.read(parcel, identityCollection);
        booking.user_location_postal_code = parcel.readString();
        booking.host_location_place_id = parcel.readString();
        booking.host_location_address = parcel.readString();
        booking.price_per_unit_for_display = parcel.readString();
        booking.discounted_amount = parcel.readDouble();
        booking.food_id = parcel.readInt();
        booking.tingkat_serving_days = parcel.readString();
        booking.host_location_name = parcel.readString();
        booking.host_id = parcel.readInt();
        booking.food = Food$$Parcelable.read(parcel, identityCollection);
        booking.meal = parcel.readString();
        booking.order_date = parcel.readString();
        booking.service_type = parcel.readString();
        booking.tripDetail = TripDetail$$Parcelable.read(parcel, identityCollection);
        booking.host_user_of_this_booking = User$$Parcelable.read(parcel, identityCollection);
        booking.host_location_postal_code = parcel.readString();
        booking.sub_total = parcel.readString();
        booking.delivery_rate = parcel.readDouble();
        booking.user_who_paid_for_this_booking = User$$Parcelable.read(parcel, identityCollection);
        booking.price_per_unit = parcel.readDouble();
        booking.stripe_transfer_reversal_id = parcel.readString();
        // Records the finished Booking under the key read from the stream, so later occurrences of
        // that key in this Parcel resolve to this same instance.
        identityCollection.put(key, booking);
        return booking;
    }

}
