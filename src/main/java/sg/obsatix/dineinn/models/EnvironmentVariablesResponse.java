/*
 * Holds one set of configuration values as a plain mutable bean: lists of option strings, default
 * image addresses, public keys, agreement and help addresses, an MQTT server name and port, and
 * integer booking limits. Each value lives in its own private field with a getter that returns it
 * unchanged, and every field except android_app_url also has a setter that replaces it. No method
 * depends on another or on call order, so a value read before its setter runs is null for strings
 * and lists and 0 for ints.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

/**
 * Fields and accessors keep the same underscored names one to one, so renaming a field means
 * renaming its getter and setter together to keep the pairs matched.
 */
public class EnvironmentVariablesResponse extends BaseResponse {

    /**
     * List fields start as null, not as empty lists, until a setter assigns them, so any caller
     * that iterates one must handle null first.
     */
    private List<String> delivery_mode_options;
    private List<String> service_types;
    private List<String> sort_options;
    /**
     * delivery_modes_list and delivery_mode_options are separate fields with no link between them;
     * setting one leaves the other as it was.
     */
    private List<String> delivery_modes_list;
    private List<String> meal_types;
    private List<String> host_default_introductions;
    private List<String> amenities;
    private List<String> languages;
    private List<String> nationalities;
    private List<String> dietary_needs;
    private List<String> cuisines;
    private List<String> location_areas;
    /**
     * String fields also default to null, so code that loads an image or opens a page from one of
     * these must cope with a value that was never set.
     */
    private String default_image_url;
    private String default_cover_photo_url;
    private String default_avatar_url;
    /**
     * Keys are held as plain strings; nothing here checks their format or whether they are empty.
     */
    private String google_map_api_key;
    private String stripe_publishable_key;
    private String stripe_services_agreement_url;
    private String connected_account_agreement_url;
    private String guest_agreement_url;
    private String host_agreement_url;
    private String type_of_service_url;
    private String help_url;
    private String privacy_policy_url;
    private String android_app_url;
    private String tnc_url;
    /**
     * Date and time entries are kept as raw strings; no parsing happens in this class, so their
     * format is whatever the setter received.
     */
    private List<String> bookable_date_times;
    private List<String> bookable_dates_for_tingkat;
    /**
     * The only list whose elements are not strings; each element is a FeaturedFoodRow object held
     * by reference.
     */
    private List<FeaturedFoodRow> featured_food_rows;
    private List<String> price_range;
    private List<String> alert_types;
    private List<String> notification_types;
    private String mqtt_server_name;
    /**
     * An unset int reads as 0, so a response that never calls setMqtt_port reports port 0 from
     * getMqtt_port().
     */
    private int mqtt_port;
    /**
     * first_booking_time and last_booking_time are independent ints; nothing here requires the
     * first to be less than or equal to the last.
     */
    private int first_booking_time;
    private int last_booking_time;
    private int bookable_day_range;
    /**
     * Like the other ints, this buffer defaults to 0 when never set, which a caller cannot tell
     * apart from an explicit 0.
     */
    private int booking_cancellation_buffer_hours;

    /**
     * Each booking kind has its own min and max lead-hours pair, and the pairs are independent;
     * setting min to 48 and max to 24 stores both unchanged, and the getters then return 48 and
     * 24.
     */
    private int min_booking_lead_hours_for_delivery_self_collection;
    private int max_booking_lead_hours_for_delivery_self_collection;

    private int min_booking_lead_hours_for_chef_for_hire;
    private int max_booking_lead_hours_for_chef_for_hire;

    private int min_booking_lead_hours_for_dine_at_host_place;
    private int max_booking_lead_hours_for_dine_at_host_place;

    private int min_booking_lead_hours_for_tingkat;
    private int max_booking_lead_hours_for_tingkat;

    /**
     * android_app_url has no matching setter, so none of this class's methods ever change it; the
     * getter returns whatever the field holds, null by default.
     */
    public String getAndroid_app_url() {
        return android_app_url;
    }

    public String getPrivacy_policy_url() {
        return privacy_policy_url;
    }

    public void setPrivacy_policy_url(String privacy_policy_url) {
        this.privacy_policy_url = privacy_policy_url;
    }

    public String getTnc_url() {
        return tnc_url;
    }

    public void setTnc_url(String tnc_url) {
        this.tnc_url = tnc_url;
    }

    public String getHelp_url() {
        return help_url;
    }

    public void setHelp_url(String help_url) {
        this.help_url = help_url;
    }

    public String getGuest_agreement_url() {
        return guest_agreement_url;
    }

    public void setGuest_agreement_url(String guest_agreement_url) {
        this.guest_agreement_url = guest_agreement_url;
    }

    public String getHost_agreement_url() {
        return host_agreement_url;
    }

    public void setHost_agreement_url(String host_agreement_url) {
        this.host_agreement_url = host_agreement_url;
    }

    public String getType_of_service_url() {
        return type_of_service_url;
    }

    public void setType_of_service_url(String type_of_service_url) {
        this.type_of_service_url = type_of_service_url;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes what later calls to getLanguages see.
     */
    public List<String> getLanguages() {
        return languages;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through this object; passing null resets the field to its default.
     */
    public void setLanguages(List<String> languages) {
        this.languages = languages;
    }

    public List<String> getNationalities() {
        return nationalities;
    }

    public void setNationalities(List<String> nationalities) {
        this.nationalities = nationalities;
    }

    public List<String> getAmenities() {
        return amenities;
    }

    public void setAmenities(List<String> amenities) {
        this.amenities = amenities;
    }

    public List<String> getService_types() {
        return service_types;
    }

    public void setService_types(List<String> service_types) {
        this.service_types = service_types;
    }

    public List<String> getSort_options() {
        return sort_options;
    }

    public void setSort_options(List<String> sort_options) {
        this.sort_options = sort_options;
    }

    public List<String> getMeal_types() {
        return meal_types;
    }

    public void setMeal_types(List<String> meal_types) {
        this.meal_types = meal_types;
    }

    public List<String> getCuisines() {
        return cuisines;
    }

    public void setCuisines(List<String> cuisines) {
        this.cuisines = cuisines;
    }

    public List<String> getDietary_needs() {
        return dietary_needs;
    }

    public void setDietary_needs(List<String> dietary_needs) {
        this.dietary_needs = dietary_needs;
    }

    public List<String> getHost_default_introductions() {
        return host_default_introductions;
    }

    public void setHost_default_introductions(List<String> host_default_introductions) {
        this.host_default_introductions = host_default_introductions;
    }

    /**
     * Same sharing as the other list getters: the returned list is the one held in the field.
     */
    public List<String> getDelivery_modes_list() {
        return delivery_modes_list;
    }

    public void setDelivery_modes_list(List<String> delivery_modes_list) {
        this.delivery_modes_list = delivery_modes_list;
    }

    public List<String> getDelivery_mode_options() {
        return delivery_mode_options;
    }

    public void setDelivery_mode_options(List<String> delivery_mode_options) {
        this.delivery_mode_options = delivery_mode_options;
    }

    public String getDefault_cover_photo_url() {
        return default_cover_photo_url;
    }

    public void setDefault_cover_photo_url(String default_cover_photo_url) {
        this.default_cover_photo_url = default_cover_photo_url;
    }

    public String getDefault_avatar_url() {
        return default_avatar_url;
    }

    public void setDefault_avatar_url(String default_avatar_url) {
        this.default_avatar_url = default_avatar_url;
    }

    public String getDefault_image_url() {
        return default_image_url;
    }

    public void setDefault_image_url(String default_image_url) {
        this.default_image_url = default_image_url;
    }

    public String getStripe_publishable_key() {
        return stripe_publishable_key;
    }

    public void setStripe_publishable_key(String stripe_publishable_key) {
        this.stripe_publishable_key = stripe_publishable_key;
    }

    public String getGoogle_map_api_key() {
        return google_map_api_key;
    }

    public void setGoogle_map_api_key(String google_map_api_key) {
        this.google_map_api_key = google_map_api_key;
    }

    /**
     * Returns 0 when the range was never set, since the field is a primitive int with no null
     * state.
     */
    public int getBookable_day_range() {
        return bookable_day_range;
    }

    public void setBookable_day_range(int bookable_day_range) {
        this.bookable_day_range = bookable_day_range;
    }

    public String getStripe_services_agreement_url() {
        return stripe_services_agreement_url;
    }

    public void setStripe_services_agreement_url(String stripe_services_agreement_url) {
        this.stripe_services_agreement_url = stripe_services_agreement_url;
    }

    public String getConnected_account_agreement_url() {
        return connected_account_agreement_url;
    }

    public void setConnected_account_agreement_url(String connected_account_agreement_url) {
        this.connected_account_agreement_url = connected_account_agreement_url;
    }

    /**
     * alert_types and notification_types are separate lists; a value in one is not checked against
     * the other.
     */
    public List<String> getAlert_types() {
        return alert_types;
    }

    public void setAlert_types(List<String> alert_types) {
        this.alert_types = alert_types;
    }

    public List<String> getNotification_types() {
        return notification_types;
    }

    public void setNotification_types(List<String> notification_types) {
        this.notification_types = notification_types;
    }

    public int getFirst_booking_time() {
        return first_booking_time;
    }

    /**
     * Stores any int, including negative values; no range is enforced here.
     */
    public void setFirst_booking_time(int first_booking_time) {
        this.first_booking_time = first_booking_time;
    }

    public int getLast_booking_time() {
        return last_booking_time;
    }

    public void setLast_booking_time(int last_booking_time) {
        this.last_booking_time = last_booking_time;
    }

    public List<String> getBookable_date_times() {
        return bookable_date_times;
    }

    public void setBookable_date_times(List<String> bookable_date_times) {
        this.bookable_date_times = bookable_date_times;
    }

    public List<String> getBookable_dates_for_tingkat() {
        return bookable_dates_for_tingkat;
    }

    public void setBookable_dates_for_tingkat(List<String> bookable_dates_for_tingkat) {
        this.bookable_dates_for_tingkat = bookable_dates_for_tingkat;
    }

    public List<String> getPrice_range() {
        return price_range;
    }

    public void setPrice_range(List<String> price_range) {
        this.price_range = price_range;
    }

    /**
     * Hours value returned as stored; any comparison against booking times is left to callers.
     */
    public int getBooking_cancellation_buffer_hours() {
        return booking_cancellation_buffer_hours;
    }

    public void setBooking_cancellation_buffer_hours(int booking_cancellation_buffer_hours) {
        this.booking_cancellation_buffer_hours = booking_cancellation_buffer_hours;
    }

    /**
     * Server name and port are set by separate calls; nothing ties them together, so one can be
     * set while the other stays at its default.
     */
    public String getMqtt_server_name() {
        return mqtt_server_name;
    }

    public void setMqtt_server_name(String mqtt_server_name) {
        this.mqtt_server_name = mqtt_server_name;
    }

    public int getMqtt_port() {
        return mqtt_port;
    }

    public void setMqtt_port(int mqtt_port) {
        this.mqtt_port = mqtt_port;
    }

    /**
     * Getters for the lead-hours pairs return each stored int directly, with no fallback when
     * unset beyond the default 0.
     */
    public int getMin_booking_lead_hours_for_delivery_self_collection() {
        return min_booking_lead_hours_for_delivery_self_collection;
    }

    public void setMin_booking_lead_hours_for_delivery_self_collection(int min_booking_lead_hours_for_delivery_self_collection) {
        this.min_booking_lead_hours_for_delivery_self_collection = min_booking_lead_hours_for_delivery_self_collection;
    }

    public int getMax_booking_lead_hours_for_delivery_self_collection() {
        return max_booking_lead_hours_for_delivery_self_collection;
    }

    public void setMax_booking_lead_hours_for_delivery_self_collection(int max_booking_lead_hours_for_delivery_self_collection) {
        this.max_booking_lead_hours_for_delivery_self_collection = max_booking_lead_hours_for_delivery_self_collection;
    }

    public int getMin_booking_lead_hours_for_chef_for_hire() {
        return min_booking_lead_hours_for_chef_for_hire;
    }

    public void setMin_booking_lead_hours_for_chef_for_hire(int min_booking_lead_hours_for_chef_for_hire) {
        this.min_booking_lead_hours_for_chef_for_hire = min_booking_lead_hours_for_chef_for_hire;
    }

    public int getMax_booking_lead_hours_for_chef_for_hire() {
        return max_booking_lead_hours_for_chef_for_hire;
    }

    public void setMax_booking_lead_hours_for_chef_for_hire(int max_booking_lead_hours_for_chef_for_hire) {
        this.max_booking_lead_hours_for_chef_for_hire = max_booking_lead_hours_for_chef_for_hire;
    }

    public int getMin_booking_lead_hours_for_dine_at_host_place() {
        return min_booking_lead_hours_for_dine_at_host_place;
    }

    public void setMin_booking_lead_hours_for_dine_at_host_place(int min_booking_lead_hours_for_dine_at_host_place) {
        this.min_booking_lead_hours_for_dine_at_host_place = min_booking_lead_hours_for_dine_at_host_place;
    }

    public int getMax_booking_lead_hours_for_dine_at_host_place() {
        return max_booking_lead_hours_for_dine_at_host_place;
    }

    public void setMax_booking_lead_hours_for_dine_at_host_place(int max_booking_lead_hours_for_dine_at_host_place) {
        this.max_booking_lead_hours_for_dine_at_host_place = max_booking_lead_hours_for_dine_at_host_place;
    }

    public int getMin_booking_lead_hours_for_tingkat() {
        return min_booking_lead_hours_for_tingkat;
    }

    public void setMin_booking_lead_hours_for_tingkat(int min_booking_lead_hours_for_tingkat) {
        this.min_booking_lead_hours_for_tingkat = min_booking_lead_hours_for_tingkat;
    }

    public int getMax_booking_lead_hours_for_tingkat() {
        return max_booking_lead_hours_for_tingkat;
    }

    public void setMax_booking_lead_hours_for_tingkat(int max_booking_lead_hours_for_tingkat) {
        this.max_booking_lead_hours_for_tingkat = max_booking_lead_hours_for_tingkat;
    }

    /**
     * Returns the stored list reference, null until setLocation_areas assigns it.
     */
    public List<String> getLocation_areas() {
        return location_areas;
    }

    public void setLocation_areas(List<String> location_areas) {
        this.location_areas = location_areas;
    }

    /**
     * Returns the list of row objects by reference, so changes to the list or to the rows inside
     * it affect this response.
     */
    public List<FeaturedFoodRow> getFeatured_food_rows() {
        return featured_food_rows;
    }

    public void setFeatured_food_rows(List<FeaturedFoodRow> featured_food_rows) {
        this.featured_food_rows = featured_food_rows;
    }
}
