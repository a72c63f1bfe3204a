/*
 * Parcelable user profile made up of identity, contact and next-of-kin strings, verification and
 * data-deletion flags, image strings, a review count, and nested language, host, location,
 * external-authentication and notification data. The fields are package-private, so
 * User$$Parcelable in the same package reads and writes them directly and skips the accessors.
 * Outside code can mostly only read: setters exist only for the first and last names, the contact
 * number and its country code, and the notification configurations.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class User {

    /**
     * int, so a user that never got an id holds 0 rather than null.
     */
    int id;
    String email;
    String first_name;
    String last_name;
    String display_name;
    String description;
    /**
     * Held as a plain String; nothing in this class parses it.
     */
    String dob;
    String gender;
    String nationality;
    String ic;
    String contact_number;
    String contact_number_country_code;
    String nok_first_name;
    String nok_last_name;
    String nok_email;
    String nok_contact_number;
    String nok_contact_number_country_code;
    String nok_relationship;
    String confirmed_at;
    /**
     * Both flags default to false and are parcelled as 1 or 0.
     */
    boolean sms_verified;
    boolean is_request_to_delete_users_data;
    String original_avatar;
    String large_thumbnail;
    String thumbnail;
    String small_thumbnail;
    String cover_photo_file_name;
    String cover_photo_original_url;
    String cover_photo_large_thumbnail;
    /**
     * Defaults to 0 when not set.
     */
    int user_reviews_count;
    /**
     * null and an empty list are different states, and the parcel wrapper keeps them apart.
     */
    List<String> languages;
    /**
     * Parcelled through its own wrapper with the shared identity map, so a Host instance that
     * appears twice comes back as one object.
     */
    Host host;
    List<UserLocation> user_locations;
    List<ExternalAuthentication> external_authentications;
    NotificationConfigurations notification_configurations;

    public int getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getDisplay_name() {
        return display_name;
    }

    public String getDescription() {
        return description;
    }

    public String getDob() {
        return dob;
    }

    public String getGender() {
        return gender;
    }

    public String getNationality() {
        return nationality;
    }

    public String getIc() {
        return ic;
    }

    public String getContact_number() {
        return contact_number;
    }

    public void setContact_number(String contact_number) {
        this.contact_number = contact_number;
    }

    public String getContact_number_country_code() {
        return contact_number_country_code;
    }

    public void setContact_number_country_code(String contact_number_country_code) {
        this.contact_number_country_code = contact_number_country_code;
    }

    public String getNok_first_name() {
        return nok_first_name;
    }

    public String getNok_last_name() {
        return nok_last_name;
    }

    public String getNok_email() {
        return nok_email;
    }

    public String getNok_contact_number() {
        return nok_contact_number;
    }

    public String getNok_contact_number_country_code() {
        return nok_contact_number_country_code;
    }

    public String getNok_relationship() {
        return nok_relationship;
    }

    public String getConfirmed_at() {
        return confirmed_at;
    }

    public boolean isSms_verified() {
        return sms_verified;
    }

    public boolean isIs_request_to_delete_users_data() {
        return is_request_to_delete_users_data;
    }

    public String getOriginal_avatar() {
        return original_avatar;
    }

    public String getLarge_thumbnail() {
        return large_thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSmall_thumbnail() {
        return small_thumbnail;
    }

    public String getCover_photo_file_name() {
        return cover_photo_file_name;
    }

    public String getCover_photo_original_url() {
        return cover_photo_original_url;
    }

    public String getCover_photo_large_thumbnail() {
        return cover_photo_large_thumbnail;
    }

    public int getUser_reviews_count() {
        return user_reviews_count;
    }

    /**
     * Returns the field itself, so for this and the other list getters the caller gets the live
     * list, and changing it changes this user.
     */
    public List<String> getLanguages() {
        return languages;
    }

    public Host getHost() {
        return host;
    }

    public List<UserLocation> getUser_locations() {
        return user_locations;
    }

    public List<ExternalAuthentication> getExternal_authentications() {
        return external_authentications;
    }

    public NotificationConfigurations getNotification_configurations() {
        return notification_configurations;
    }

    public void setNotification_configurations(NotificationConfigurations notification_configurations) {
        this.notification_configurations = notification_configurations;
    }
}
