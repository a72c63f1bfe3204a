/*
 * Holds one host record: profile text, payment-account fields, file metadata, review scores and
 * level data, all as plain fields with getters and setters. The @Parcel annotation and
 * package-private fields let Host$$Parcelable, in the same package, read and write the fields
 * directly without the setters, and rebuild a Host through the public no-argument constructor.
 * Every field except host_location is a primitive or a String, and host_location is rebuilt
 * through HostLocation$$Parcelable. Apart from isDirectToWeb, no method computes anything, and
 * nothing is validated, so any field may be null, zero or false.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class Host {

    /**
     * Ids are ints, so an absent id reads as 0 rather than null, and nothing here tells an unset
     * id from a real 0.
     */
    int id;
    String ref_no;
    int user_id;
    /**
     * This is kept alongside host_location below. Nothing in this class keeps the id and the
     * object in agreement, and the parcel carries both separately.
     */
    int host_location_id;
    String status;
    String quick_introduction;
    String description;
    /**
     * Dates and timestamps in this class are unparsed Strings, and this class never parses or
     * compares them.
     */
    String certificate_attainment_date;
    /**
     * Unlike the four double score fields below, this one is a String and is passed through as
     * text.
     */
    String host_reviews_ratings;
    String stripe_managed_account_id;
    String stripe_managed_account_publishable;
    String stripe_identity_document;
    /**
     * Defaults to false, and Host$$Parcelable carries it as 1 or 0.
     */
    boolean stripe_approved;
    /**
     * Counts default to 0. This class changes them only through setters or a parcel read.
     */
    int host_likes_count;
    int host_reviews_count;
    String created_at;
    String updated_at;
    /**
     * Each file is described by a name, a content type, an int size and an update time. The
     * license certificate, ic_front and ic_back groups all follow this pattern, with matching url
     * and thumbnail url fields further down.
     */
    String license_certificate_file_name;
    String license_certificate_content_type;
    /**
     * An int size tops out at 2147483647, and the parcel also writes it as an int.
     */
    int license_certificate_file_size;
    String license_certificate_updated_at;
    String ic_front_file_name;
    String ic_front_content_type;
    int ic_front_file_size;
    String ic_front_updated_at;
    String ic_back_file_name;
    String ic_back_content_type;
    int ic_back_file_size;
    String ic_back_updated_at;
    String slug;
    /**
     * URL fields are stored exactly as given. Nothing here checks their form or that they match
     * the file-name fields above.
     */
    String license_certificate_url;
    String license_certificate_thumbnail_url;
    String ic_front_url;
    String ic_front_thumbnail_url;
    String ic_back_url;
    String ic_back_thumbnail_url;
    /**
     * This is the only field that holds another model object, and parcelling keeps one copy of it
     * for each parcel.
     */
    HostLocation host_location;
    String shop_name;
    /**
     * Defaults to false, and it is parcelled as 1 or 0.
     */
    boolean liked_by_current_user;
    /**
     * Score fields default to 0.0, which cannot be told apart from a real zero score.
     */
    double host_reviews_accuracy_ratings;
    double host_reviews_communication_ratings;
    double host_reviews_food_ratings;
    double host_reviews_value_ratings;
    /**
     * redirect_to_url alone decides what isDirectToWeb returns.
     */
    String share_url;
    String redirect_to_url;

    // Level
    String level;
    /**
     * This is a String while total_points_earned is a double, so arithmetic between them needs a
     * parse first.
     */
    String amount_to_next_level;
    double total_points_earned;

    /**
     * Stays false until it is set or read from a parcel.
     */
    boolean read_and_agreed_with_policies;


    /**
     * Host$$Parcelable.read creates every instance through this constructor, so it must stay
     * public and take no arguments.
     */
    public Host() {
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRef_no() {
        return ref_no;
    }

    public void setRef_no(String ref_no) {
        this.ref_no = ref_no;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getHost_location_id() {
        return host_location_id;
    }

    public void setHost_location_id(int host_location_id) {
        this.host_location_id = host_location_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getQuick_introduction() {
        return quick_introduction;
    }

    public void setQuick_introduction(String quick_introduction) {
        this.quick_introduction = quick_introduction;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getCertificate_attainment_date() {
        return certificate_attainment_date;
    }

    public void setCertificate_attainment_date(String certificate_attainment_date) {
        this.certificate_attainment_date = certificate_attainment_date;
    }

    public String getHost_reviews_ratings() {
        return host_reviews_ratings;
    }

    public void setHost_reviews_ratings(String host_reviews_ratings) {
        this.host_reviews_ratings = host_reviews_ratings;
    }

    public String getStripe_managed_account_id() {
        return stripe_managed_account_id;
    }

    public void setStripe_managed_account_id(String stripe_managed_account_id) {
        this.stripe_managed_account_id = stripe_managed_account_id;
    }

    public String getStripe_managed_account_publishable() {
        return stripe_managed_account_publishable;
    }

    public void setStripe_managed_account_publishable(String stripe_managed_account_publishable) {
        this.stripe_managed_account_publishable = stripe_managed_account_publishable;
    }

    public String getStripe_identity_document() {
        return stripe_identity_document;
    }

    public void setStripe_identity_document(String stripe_identity_document) {
        this.stripe_identity_document = stripe_identity_document;
    }

    public boolean isStripe_approved() {
        return stripe_approved;
    }

    public void setStripe_approved(boolean stripe_approved) {
        this.stripe_approved = stripe_approved;
    }

    public int getHost_likes_count() {
        return host_likes_count;
    }

    public void setHost_likes_count(int host_likes_count) {
        this.host_likes_count = host_likes_count;
    }

    public int getHost_reviews_count() {
        return host_reviews_count;
    }

    public void setHost_reviews_count(int host_reviews_count) {
        this.host_reviews_count = host_reviews_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public String getLicense_certificate_file_name() {
        return license_certificate_file_name;
    }

    public void setLicense_certificate_file_name(String license_certificate_file_name) {
        this.license_certificate_file_name = license_certificate_file_name;
    }

    public String getLicense_certificate_content_type() {
        return license_certificate_content_type;
    }

    public void setLicense_certificate_content_type(String license_certificate_content_type) {
        this.license_certificate_content_type = license_certificate_content_type;
    }

    public int getLicense_certificate_file_size() {
        return license_certificate_file_size;
    }

    public void setLicense_certificate_file_size(int license_certificate_file_size) {
        this.license_certificate_file_size = license_certificate_file_size;
    }

    public String getLicense_certificate_updated_at() {
        return license_certificate_updated_at;
    }

    public void setLicense_certificate_updated_at(String license_certificate_updated_at) {
        this.license_certificate_updated_at = license_certificate_updated_at;
    }

    public String getIc_front_file_name() {
        return ic_front_file_name;
    }

    public void setIc_front_file_name(String ic_front_file_name) {
        this.ic_front_file_name = ic_front_file_name;
    }

    public String getIc_front_content_type() {
        return ic_front_content_type;
    }

    public void setIc_front_content_type(String ic_front_content_type) {
        this.ic_front_content_type = ic_front_content_type;
    }

    public int getIc_front_file_size() {
        return ic_front_file_size;
    }

    public void setIc_front_file_size(int ic_front_file_size) {
        this.ic_front_file_size = ic_front_file_size;
    }

    public String getIc_front_updated_at() {
        return ic_front_updated_at;
    }

    public void setIc_front_updated_at(String ic_front_updated_at) {
        this.ic_front_updated_at = ic_front_updated_at;
    }

    public String getIc_back_file_name() {
        return ic_back_file_name;
    }

    public void setIc_back_file_name(String ic_back_file_name) {
        this.ic_back_file_name = ic_back_file_name;
    }

    public String getIc_back_content_type() {
        return ic_back_content_type;
    }

    public void setIc_back_content_type(String ic_back_content_type) {
        this.ic_back_content_type = ic_back_content_type;
    }

    public int getIc_back_file_size() {
        return ic_back_file_size;
    }

    public void setIc_back_file_size(int ic_back_file_size) {
        this.ic_back_file_size = ic_back_file_size;
    }

    public String getIc_back_updated_at() {
        return ic_back_updated_at;
    }

    public void setIc_back_updated_at(String ic_back_updated_at) {
        this.ic_back_updated_at = ic_back_updated_at;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getLicense_certificate_url() {
        return license_certificate_url;
    }

    public void setLicense_certificate_url(String license_certificate_url) {
        this.license_certificate_url = license_certificate_url;
    }

    public String getLicense_certificate_thumbnail_url() {
        return license_certificate_thumbnail_url;
    }

    public void setLicense_certificate_thumbnail_url(String license_certificate_thumbnail_url) {
        this.license_certificate_thumbnail_url = license_certificate_thumbnail_url;
    }

    public String getIc_front_url() {
        return ic_front_url;
    }

    public void setIc_front_url(String ic_front_url) {
        this.ic_front_url = ic_front_url;
    }

    public String getIc_front_thumbnail_url() {
        return ic_front_thumbnail_url;
    }

    public void setIc_front_thumbnail_url(String ic_front_thumbnail_url) {
        this.ic_front_thumbnail_url = ic_front_thumbnail_url;
    }

    public String getIc_back_url() {
        return ic_back_url;
    }

    public void setIc_back_url(String ic_back_url) {
        this.ic_back_url = ic_back_url;
    }

    public String getIc_back_thumbnail_url() {
        return ic_back_thumbnail_url;
    }

    public void setIc_back_thumbnail_url(String ic_back_thumbnail_url) {
        this.ic_back_thumbnail_url = ic_back_thumbnail_url;
    }

    public HostLocation getHost_location() {
        return host_location;
    }

    /**
     * Stores the given reference as is, without making a copy.
     */
    public void setHost_location(HostLocation host_location) {
        this.host_location = host_location;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public boolean isLiked_by_current_user() {
        return liked_by_current_user;
    }

    public void setLiked_by_current_user(boolean liked_by_current_user) {
        this.liked_by_current_user = liked_by_current_user;
    }

    public double getHost_reviews_accuracy_ratings() {
        return host_reviews_accuracy_ratings;
    }

    public void setHost_reviews_accuracy_ratings(double host_reviews_accuracy_ratings) {
        this.host_reviews_accuracy_ratings = host_reviews_accuracy_ratings;
    }

    public double getHost_reviews_communication_ratings() {
        return host_reviews_communication_ratings;
    }

    public void setHost_reviews_communication_ratings(double host_reviews_communication_ratings) {
        this.host_reviews_communication_ratings = host_reviews_communication_ratings;
    }

    public double getHost_reviews_food_ratings() {
        return host_reviews_food_ratings;
    }

    public void setHost_reviews_food_ratings(double host_reviews_food_ratings) {
        this.host_reviews_food_ratings = host_reviews_food_ratings;
    }

    public double getHost_reviews_value_ratings() {
        return host_reviews_value_ratings;
    }

    public void setHost_reviews_value_ratings(double host_reviews_value_ratings) {
        this.host_reviews_value_ratings = host_reviews_value_ratings;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    public String getRedirect_to_url() {
        return redirect_to_url;
    }

    public void setRedirect_to_url(String redirect_to_url) {
        this.redirect_to_url = redirect_to_url;
    }

    /**
     * Any non-null redirect_to_url, whatever its content, gives true, and only null gives false.
     * The result is worked out on each call and not stored, so it is never parcelled as a field.
     */
    public boolean isDirectToWeb() {
        if (redirect_to_url != null) {
            return true;
        } else {
            return false;
        }
    }


    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getAmount_to_next_level() {
        return amount_to_next_level;
    }

    public void setAmount_to_next_level(String amount_to_next_level) {
        this.amount_to_next_level = amount_to_next_level;
    }

    public double getTotal_points_earned() {
        return total_points_earned;
    }

    public void setTotal_points_earned(double total_points_earned) {
        this.total_points_earned = total_points_earned;
    }

    public boolean isRead_and_agreed_with_policies() {
        return read_and_agreed_with_policies;
    }

    public void setRead_and_agreed_with_policies(boolean read_and_agreed_with_policies) {
        this.read_and_agreed_with_policies = read_and_agreed_with_policies;
    }
}
