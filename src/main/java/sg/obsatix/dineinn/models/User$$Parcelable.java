/*
 * Moves a User into an Android Parcel and back. The static write and read do the work, and both
 * pass one IdentityCollection down through the Host, UserLocation, ExternalAuthentication and
 * NotificationConfigurations wrappers, so an instance met twice is written once and after that
 * only by its key. writeToParcel and CREATOR each start a fresh collection at the top level. read
 * must consume values in exactly the order write emits them.
 */
package sg.obsatix.dineinn.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable serves the platform; ParcelWrapper's getParcel hands back the wrapped User.
 */
public class User$$Parcelable
    implements Parcelable, ParcelWrapper<User>
{

    private User user;
    public final static Creator<User$$Parcelable> CREATOR = new Creator<User$$Parcelable>() {

        @Override
        public User$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection for each top-level read, so keys are resolved only against
            // instances from this one parcel.
            return new User$$Parcelable(User$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public User$$Parcelable[] newArray(int size) {
            // Returns an array of nulls of the requested length, as the Creator contract requires.
            return new User$$Parcelable[size];
        }

    };

    /**
     * Keeps the given reference itself; getParcel later returns that same object.
     */
    public User$$Parcelable(User user) {
        this.user = user;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(user, parcel, flags, new IdentityCollection());
    }

    /**
     * Writes the identity key first, then the fields of an instance not yet in identityMap.
     * Example: the first time a given User is met, getKey gives -1, put assigns a key k, k is
     * written and the fields follow. A later visit to the same instance within this write emits
     * only k, and read turns that back into the same object.
     */
    public static void write(User user, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(user);
        if (key == -1) {
            parcel.writeInt(identityMap.put(user));
            // From here the order must match read exactly. The strings go back to back, so
            // swapping two of them would silently swap their values after a round trip, and
            // changing any type would misalign every later value.
            parcel.writeInt(user.id);
            parcel.writeString(user.email);
            parcel.writeString(user.first_name);
            parcel.writeString(user.last_name);
            parcel.writeString(user.display_name);
            parcel.writeString(user.description);
            parcel.writeString(user.dob);
            parcel.writeString(user.gender);
            parcel.writeString(user.nationality);
            parcel.writeString(user.ic);
            parcel.writeString(user.contact_number);
            parcel.writeString(user.contact_number_country_code);
            parcel.writeString(user.nok_first_name);
            parcel.writeString(user.nok_last_name);
            parcel.writeString(user.nok_email);
            parcel.writeString(user.nok_contact_number);
            parcel.writeString(user.nok_contact_number_country_code);
            parcel.writeString(user.nok_relationship);
            parcel.writeString(user.confirmed_at);
            // Booleans travel as ints, 1 for true and 0 for false.
            parcel.writeInt(user.sms_verified ? 1 : 0);
            parcel.writeInt(user.is_request_to_delete_users_data ? 1 : 0);
            parcel.writeString(user.original_avatar);
            parcel.writeString(user.large_thumbnail);
            parcel.writeString(user.thumbnail);
            parcel.writeString(user.small_thumbnail);
            parcel.writeString(user.cover_photo_file_name);
            parcel.writeString(user.cover_photo_original_url);
            parcel.writeString(user.cover_photo_large_thumbnail);
            parcel.writeInt(user.user_reviews_count);
            // A list is a count followed by its items, and -1 stands for a null list. Example: [a,
            // b] writes 2, a, b; an empty list writes 0 and comes back empty, so null and empty
            // stay distinct.
            if (user.languages == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.languages.size());
                for (String item : user.languages) {
                    parcel.writeString(item);
                }
            }
            // Nested objects go through their own wrappers with the same identityMap, so any
            // instance already written anywhere in this parcel is written again as its key alone.
            Host$$Parcelable.write(user.host, parcel, flags, identityMap);
            if (user.user_locations == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.user_locations.size());
                for (UserLocation item : user.user_locations) {
                    UserLocation$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
            if (user.external_authentications == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(user.external_authentications.size());
                for (ExternalAuthentication item : user.external_authentications) {
                    ExternalAuthentication$$Parcelable.write(item, parcel, flags, identityMap);
                }
            }
            NotificationConfigurations$$Parcelable.write(user.notification_configurations, parcel, flags, identityMap);
        } else {
            // Already in this parcel: only the key is emitted, with no fields after it.
            parcel.writeInt(key);
        }
    }

    @Override
    public User getParcel() {
        return user;
    }

    /**
     * Rebuilds a User, or returns the one already rebuilt for the same key earlier in this parcel.
     * It consumes exactly the values write produced.
     */
    public static User read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is present but still reserved makes read throw ParcelerRuntimeException
            // instead of returning an instance.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (User) identityMap.get(identity);
        }
        // The new User is registered under a reserved key before any field is read, so nested
        // readers that meet a reference back to it can get this instance while it is still being
        // filled.
        int reservedKey = identityMap.reserve();
        User user = new User();
        identityMap.put(reservedKey, user);
        user.id = parcel.readInt();
        user.email = parcel.readString();
        user.first_name = parcel.readString();
        user.last_name = parcel.readString();
        user.display_name = parcel.readString();
        user.description = parcel.readString();
        user.dob = parcel.readString();
        user.gender = parcel.readString();
        user.nationality = parcel.readString();
        user.ic = parcel.readString();
        user.contact_number = parcel.readString();
        user.contact_number_country_code = parcel.readString();
        user.nok_first_name = parcel.readString();
        user.nok_last_name = parcel.readString();
        user.nok_email = parcel.readString();
        user.nok_contact_number = parcel.readString();
        user.nok_contact_number_country_code = parcel.readString();
        user.nok_relationship = parcel.readString();
        user.confirmed_at = parcel.readString();
        // Only 1 reads as true; any other int gives false.
        user.sms_verified = parcel.readInt() == 1;
        user.is_request_to_delete_users_data = parcel.readInt() == 1;
        user.original_avatar = parcel.readString();
        user.large_thumbnail = parcel.readString();
        user.thumbnail = parcel.readString();
        user.small_thumbnail = parcel.readString();
        user.cover_photo_file_name = parcel.readString();
        user.cover_photo_original_url = parcel.readString();
        user.cover_photo_large_thumbnail = parcel.readString();
        user.user_reviews_count = parcel.readInt();
        // A negative count restores null. Otherwise an ArrayList sized to the count is filled one
        // item at a time.
        int languagesSize = parcel.readInt();
        if (languagesSize < 0) {
            user.languages = null;
        } else {
            ArrayList<String> languagesList = new ArrayList<>(languagesSize);
            for (int i = 0; i < languagesSize; i++) {
                languagesList.add(parcel.readString());
            }
            user.languages = languagesList;
        }
        user.host = Host$$Parcelable.read(parcel, identityMap);
        int user_locationsSize = parcel.readInt();
        if (user_locationsSize < 0) {
            user.user_locations = null;
        } else {
            ArrayList<UserLocation> user_locationsList = new ArrayList<>(user_locationsSize);
            for (int i = 0; i < user_locationsSize; i++) {
                user_locationsList.add(UserLocation$$Parcelable.read(parcel, identityMap));
            }
            user.user_locations = user_locationsList;
        }
        int external_authenticationsSize = parcel.readInt();
        if (external_authenticationsSize < 0) {
            user.external_authentications = null;
        } else {
            ArrayList<ExternalAuthentication> external_authenticationsList = new ArrayList<>(external_authenticationsSize);
            for (int i = 0; i < external_authenticationsSize; i++) {
                external_authenticationsList.add(ExternalAuthentication$$Parcelable.read(parcel, identityMap));
            }
            user.external_authentications = external_authenticationsList;
        }
        user.notification_configurations = NotificationConfigurations$$Parcelable.read(parcel, identityMap);
        // Files the finished instance under the key read from the parcel, so later references to
        // that key resolve to it.
        identityMap.put(identity, user);
        return user;
    }

    @Override
    public int describeContents() {
        // 0 declares that the written content has no special objects such as file descriptors.
        return 0;
    }

}
