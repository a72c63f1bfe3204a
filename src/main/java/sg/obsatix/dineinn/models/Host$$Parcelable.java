/*
 * Lets a Host travel through an Android Parcel using Parceler's wrapper scheme. The constructor
 * wraps an existing Host for writing, and CREATOR rebuilds one by calling read. Write and read
 * walk the same fixed field order, and both pass one IdentityCollection through the nested
 * HostLocation calls, so an object met twice in one parcel is stored once and restored as one
 * shared instance. A field added to Host must go at the same position in both write and read, or
 * every later value lands in the wrong field.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Host$$Parcelable
    implements Parcelable, ParcelWrapper<sg.obsatix.dineinn.models.Host>
{

    /**
     * The wrapped model is set once by the constructor and handed back unchanged by getParcel.
     */
    private sg.obsatix.dineinn.models.Host host;
    /**
     * Android finds this public static field by name to unparcel the wrapper. Each
     * createFromParcel call starts a fresh IdentityCollection, so back-references resolve only
     * inside that one parcel.
     */
    public final static Creator<Host$$Parcelable> CREATOR = new Creator<Host$$Parcelable>() {


        @Override
        public Host$$Parcelable createFromParcel(Parcel parcel) {
            return new Host$$Parcelable(Host$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Host$$Parcelable[] newArray(int size) {
            return new Host$$Parcelable[size] ;
        }

    };

    public Host$$Parcelable(sg.obsatix.dineinn.models.Host host) {
        this.host = host;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A new identity collection for each top-level write matches the fresh one created in
        // createFromParcel, so keys written here line up with keys read there.
        write(host, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes either a full record or a bare back-reference. If identityMap has no key for this
     * host, it stores the host, writes the new key and then writes the fields; otherwise it writes
     * only the existing key. For example, if a host is put under key 3 and the same instance is
     * reached again in that write, the second visit costs a single int 3, and read returns the
     * first instance for it.
     */
    public static void write(sg.obsatix.dineinn.models.Host host, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(host);
        if (key == -1) {
            int newKey = identityMap.put(host);
            parcel.writeInt((int) newKey);
            parcel.writeString(host.license_certificate_thumbnail_url);
            // Booleans travel as ints, 1 for true and 0 for false, and read treats only 1 as true.
            parcel.writeInt(host.liked_by_current_user ? 1: 0);
            parcel.writeInt((int) host.host_reviews_count);
            parcel.writeString(host.ic_back_url);
            // The location shares identityMap, so a HostLocation reached more than once in the
            // same parcel is written only once. Its record sits inline at exactly this position in
            // the stream.
            HostLocation$$Parcelable.write(host.host_location, parcel, flags, identityMap);
            parcel.writeString(host.license_certificate_file_name);
            parcel.writeString(host.license_certificate_content_type);
            parcel.writeInt((int) host.id);
            parcel.writeString(host.slug);
            parcel.writeString(host.level);
            parcel.writeDouble(host.host_reviews_accuracy_ratings);
            parcel.writeString(host.ic_front_thumbnail_url);
            parcel.writeString(host.ref_no);
            parcel.writeString(host.shop_name);
            parcel.writeInt(host.stripe_approved ? 1: 0);
            parcel.writeInt((int) host.user_id);
            parcel.writeString(host.share_url);
            parcel.writeString(host.ic_back_updated_at);
            parcel.writeString(host.license_certificate_url);
            parcel.writeInt((int) host.host_likes_count);
            parcel.writeString(host.host_reviews_ratings);
            parcel.writeString(host.status);
            parcel.writeString(host.stripe_managed_account_publishable);
            parcel.writeInt((int) host.ic_front_file_size);
            parcel.writeString(host.ic_front_url);
            parcel.writeString(host.ic_back_content_type);
            parcel.writeDouble(host.host_reviews_communication_ratings);
            parcel.writeString(host.description);
            parcel.writeString(host.created_at);
            parcel.writeInt(host.read_and_agreed_with_policies ? 1: 0);
            parcel.writeString(host.license_certificate_updated_at);
            parcel.writeString(host.amount_to_next_level);
            parcel.writeString(host.stripe_managed_account_id);
            parcel.writeDouble(host.host_reviews_value_ratings);
            parcel.writeString(host.redirect_to_url);
            parcel.writeString(host.updated_at);
            parcel.writeString(host.ic_front_file_name);
            parcel.writeDouble(host.host_reviews_food_ratings);
            parcel.writeString(host.ic_front_content_type);
            parcel.writeInt((int) host.license_certificate_file_size);
            parcel.writeDouble(host.total_points_earned);
            parcel.writeString(host.quick_introduction);
            parcel.writeString(host.certificate_attainment_date);
            parcel.writeInt((int) host.ic_back_file_size);
            parcel.writeInt(host.host_location_id);
            parcel.writeString(host.stripe_identity_document);
            parcel.writeString(host.ic_front_updated_at);
            parcel.writeString(host.ic_back_thumbnail_url);
            parcel.writeString(host.ic_back_file_name);
        } else {
            // Back-reference: only the key is written, with no fields after it.
            parcel.writeInt(key);
        }
    }

    @Override
    public sg.obsatix.dineinn.models.Host getParcel() {
        // After createFromParcel, this is the instance rebuilt by read, not the object that was
        // originally written.
        return host;
    }

    /**
     * Reads the key written by write, then either returns the instance already built under that
     * key or builds a new Host. If the key is present but still reserved, the host is still being
     * built further up the same call chain, which cannot be finished, so it throws
     * ParcelerRuntimeException.
     */
    public static sg.obsatix.dineinn.models.Host read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (sg.obsatix.dineinn.models.Host) identityMap.get(identity);
        }
        // The new Host is registered under a reserved key before any field is read, and mapped to
        // the parcel's key only after the last field. Keep both put calls around the field reads,
        // because nested reads such as HostLocation consult the same map.
        int reservedKey = identityMap.reserve();
        sg.obsatix.dineinn.models.Host host;
        // This needs Host's public no-argument constructor. Fields are then assigned directly, so
        // no setter runs.
        host = new sg.obsatix.dineinn.models.Host();
        identityMap.put(reservedKey, host);
        host.license_certificate_thumbnail_url = parcel.readString();
        // Any value other than 1 becomes false.
        host.liked_by_current_user = parcel.readInt() == 1 ;
        host.host_reviews_count = parcel.readInt();
        host.ic_back_url = parcel.readString();
        // This must stay between ic_back_url and license_certificate_file_name to mirror write.
        host.host_location = HostLocation$$Parcelable.read(parcel, identityMap);
        host.license_certificate_file_name = parcel.readString();
        host.license_certificate_content_type = parcel.readString();
        host.id = parcel.readInt();
        host.slug = parcel.readString();
        host.level = parcel.readString();
        host.host_reviews_accuracy_ratings = parcel.readDouble();
        host.ic_front_thumbnail_url = parcel.readString();
        host.ref_no = parcel.readString();
        host.shop_name = parcel.readString();
        host.stripe_approved = parcel.readInt() == 1 ;
        host.user_id = parcel.readInt();
        host.share_url = parcel.readString();
        host.ic_back_updated_at = parcel.readString();
        host.license_certificate_url = parcel.readString();
        host.host_likes_count = parcel.readInt();
        host.host_reviews_ratings = parcel.readString();
        host.status = parcel.readString();
        host.stripe_managed_account_publishable = parcel.readString();
        host.ic_front_file_size = parcel.readInt();
        host.ic_front_url = parcel.readString();
        host.ic_back_content_type = parcel.readString();
        host.host_reviews_communication_ratings = parcel.readDouble();
        host.description = parcel.readString();
        host.created_at = parcel.readString();
        host.read_and_agreed_with_policies = parcel.readInt() == 1 ;
        host.license_certificate_updated_at = parcel.readString();
        host.amount_to_next_level = parcel.readString();
        host.stripe_managed_account_id = parcel.readString();
        host.host_reviews_value_ratings = parcel.readDouble();
        host.redirect_to_url = parcel.readString();
        host.updated_at = parcel.readString();
        host.ic_front_file_name = parcel.readString();
        host.host_reviews_food_ratings = parcel.readDouble();
        host.ic_front_content_type = parcel.readString();
        host.license_certificate_file_size = parcel.readInt();
        host.total_points_earned = parcel.readDouble();
        host.quick_introduction = parcel.readString();
        host.certificate_attainment_date = parcel.readString();
        host.ic_back_file_size = parcel.readInt();
        host.host_location_id = parcel.readInt();
        host.stripe_identity_document = parcel.readString();
        host.ic_front_updated_at = parcel.readString();
        host.ic_back_thumbnail_url = parcel.readString();
        host.ic_back_file_name = parcel.readString();
        // From here on, a later back-reference to this key returns this same object.
        identityMap.put(identity, host);
        return host;
    }

    @Override
    public int describeContents() {
        // Zero, because nothing here holds file descriptors.
        return  0;
    }

}
