/*
 * Holds one booking as a flat data object: identifiers, schedule strings, pricing, user and host
 * locations, payment references, and nested user, food, coupon, review and trip objects. Each
 * field has a plain getter and setter pair with no validation and no derived values. The @Parcel
 * annotation lets Parceler generate the code that copies these fields into and out of an Android
 * Parcel, so a booking can be handed between components. Nothing here ties related fields
 * together: an id and its matching object, or a numeric price and its display string, are set and
 * read independently, so whoever fills the booking must keep them consistent.
 */
package sg.obsatix.dineinn.models;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * Under Parceler's default field serialization, the generated wrapper reads and writes these
 * fields directly rather than through the setters. A newly added field is therefore carried
 * automatically, but any logic later put into a setter is skipped when a booking is unwrapped.
 * Leaving the fields non-private lets that generated code reach them without reflection.
 */
@Parcel
public class Booking {

    // Variables

    int id;
    /**
     * The reference number is a separate string from the numeric id, and nothing here derives one
     * from the other.
     */
    String ref_no;

    /**
     * The int ids default to 0 when never set, so a 0 cannot be told apart from a missing id.
     */
    int user_id;
    int host_id;
    int food_id;
    /**
     * Unlike the int ids above, the coupon and promo code ids are strings and stay null when
     * absent. They are stored apart from the coupon object further down.
     */
    String coupon_id;
    String promo_code_id;

    /**
     * Dates and times are kept as raw strings with no parsing here. Their format is whatever the
     * caller supplies, and comparing them as strings is lexical, not chronological.
     */
    String booking_date_time;
    /**
     * The status and its display text are two independent fields, so changing one never updates
     * the other.
     */
    String status;
    String display_status;
    String booking_via;
    String start_date;
    String end_date;
    /**
     * The week count is not checked against start_date and end_date, so all three must be set
     * together to agree.
     */
    int number_of_weeks;
    String meal;
    String tingkat_serving_days;
    /**
     * Prices are binary doubles, so arithmetic on them can drift: adding 0.1 and 0.2 gives
     * 0.30000000000000004. Any total shown to users comes from the string fields, not from these
     * numbers.
     */
    double full_price;
    double discounted_amount;
    String delivery_mode;
    double delivery_rate;
    /**
     * Stays null unless a cancellation reason has been set.
     */
    String cancellation_reason;

    // user details
    String user_location_name;
    String user_location_address;
    String user_location_place_id;
    String user_location_postal_code;
    String user_location_unit_no;
    /**
     * The coordinates default to 0.0, so a user location that was never filled in reads as
     * latitude 0, longitude 0 rather than as missing.
     */
    double user_location_latitude;
    double user_location_longitude;
    String user_contact_number;

    // host details
    String host_location_name;
    String host_location_address;
    String host_location_place_id;
    String host_location_postal_code;
    String host_location_unit_no;
    /**
     * The host coordinates share the same 0.0 default as the user ones, so callers should check
     * the address fields before trusting these values.
     */
    double host_location_latitude;
    double host_location_longitude;

    String service_type;
    String longest_preparation_time;
    String meal_type;
    /**
     * The pax field and serves_how_many_pax below are two separate counts, and neither is derived
     * from the other.
     */
    int pax;
    String title;
    /**
     * The numeric unit price and price_per_unit_for_display are set separately, so updating one
     * leaves the other stale.
     */
    double price_per_unit;
    String sub_description;
    String description;

    /**
     * The payment reference ids are opaque strings that stay null until set; nothing in this class
     * reads or checks them.
     */
    String stripe_charge_id;
    String stripe_application_fee_id;
    String stripe_transfer_id;
    String stripe_payout_id;
    String stripe_transfer_reversal_id;

    String created_at;
    String updated_at;
    String notes;
    /**
     * Only the card's last four characters and its brand are held here, as strings for display.
     */
    String last4;
    String card_brand;
    String price_per_unit_for_display;
    /**
     * The subtotal and grand total are preformatted strings. They are not computed from
     * full_price, discounted_amount or delivery_rate, so changing those numbers does not change
     * these totals.
     */
    String sub_total;
    String grand_total;

    // For host
    User host_user_of_this_booking;

    // For user
    User user_who_paid_for_this_booking;

    /**
     * The food object is independent of food_id, and the two can disagree if only one is set.
     */
    Food food;

    String order_date;
    String discount;

    String serving_date;
    String payment_method;

    /**
     * This count is set apart from pax above; the class never reconciles the two.
     */
    int serves_how_many_pax;

    // list of foods
    List<BookingFood> booking_foods = new ArrayList<>();

    /**
     * The display form of delivery_rate, set separately from the numeric rate.
     */
    String delivery_rate_for_display;

    /**
     * A plain string with no fixed set of values enforced here.
     */
    String current_user_relationship;

    /**
     * The coupon object may be null even when coupon_id is set, since the two are filled in
     * separately.
     */
    Coupon coupon;

    /**
     * Either review can be null, so callers must check before reading from it.
     */
    Review user_review;
    Review host_review;

    String overall_booking_note;
    String overall_booking_note_for_user;
    String overall_booking_note_for_host;

    /**
     * Defaults to false, so a booking whose flag was never set counts as not cancellable.
     */
    boolean cancellable;
    String client_secret;

    /**
     * Unlike the other fields, this one is named in camelCase, and its accessors follow that name.
     */
    TripDetail tripDetail;

    /**
     * Parceler's field serialization needs this empty constructor to create the instance before
     * filling its fields. Every field starts at its Java default except booking_foods, which
     * starts as an empty list.
     */
    public Booking() {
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

    public int getHost_id() {
        return host_id;
    }

    public void setHost_id(int host_id) {
        this.host_id = host_id;
    }

    public int getFood_id() {
        return food_id;
    }

    public void setFood_id(int food_id) {
        this.food_id = food_id;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getBooking_date_time() {
        return booking_date_time;
    }

    public void setBooking_date_time(String booking_date_time) {
        this.booking_date_time = booking_date_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getDisplay_status() {
        return display_status;
    }

    public void setDisplay_status(String display_status) {
        this.display_status = display_status;
    }

    public String getBooking_via() {
        return booking_via;
    }

    public void setBooking_via(String booking_via) {
        this.booking_via = booking_via;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public void setEnd_date(String end_date) {
        this.end_date = end_date;
    }

    public int getNumber_of_weeks() {
        return number_of_weeks;
    }

    public void setNumber_of_weeks(int number_of_weeks) {
        this.number_of_weeks = number_of_weeks;
    }

    public String getMeal() {
        return meal;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public String getTingkat_serving_days() {
        return tingkat_serving_days;
    }

    public void setTingkat_serving_days(String tingkat_serving_days) {
        this.tingkat_serving_days = tingkat_serving_days;
    }

    public double getFull_price() {
        return full_price;
    }

    public void setFull_price(double full_price) {
        this.full_price = full_price;
    }

    public double getDiscounted_amount() {
        return discounted_amount;
    }

    public void setDiscounted_amount(double discounted_amount) {
        this.discounted_amount = discounted_amount;
    }

    public String getDelivery_mode() {
        return delivery_mode;
    }

    public void setDelivery_mode(String delivery_mode) {
        this.delivery_mode = delivery_mode;
    }

    public double getDelivery_rate() {
        return delivery_rate;
    }

    public void setDelivery_rate(double delivery_rate) {
        this.delivery_rate = delivery_rate;
    }

    public String getCancellation_reason() {
        return cancellation_reason;
    }

    public void setCancellation_reason(String cancellation_reason) {
        this.cancellation_reason = cancellation_reason;
    }

    public String getUser_location_name() {
        return user_location_name;
    }

    public void setUser_location_name(String user_location_name) {
        this.user_location_name = user_location_name;
    }

    public String getUser_location_address() {
        return user_location_address;
    }

    public void setUser_location_address(String user_location_address) {
        this.user_location_address = user_location_address;
    }

    public String getUser_location_place_id() {
        return user_location_place_id;
    }

    public void setUser_location_place_id(String user_location_place_id) {
        this.user_location_place_id = user_location_place_id;
    }

    public String getUser_location_postal_code() {
        return user_location_postal_code;
    }

    public void setUser_location_postal_code(String user_location_postal_code) {
        this.user_location_postal_code = user_location_postal_code;
    }

    public String getUser_location_unit_no() {
        return user_location_unit_no;
    }

    public void setUser_location_unit_no(String user_location_unit_no) {
        this.user_location_unit_no = user_location_unit_no;
    }

    public double getUser_location_latitude() {
        return user_location_latitude;
    }

    public void setUser_location_latitude(double user_location_latitude) {
        this.user_location_latitude = user_location_latitude;
    }

    public double getUser_location_longitude() {
        return user_location_longitude;
    }

    public void setUser_location_longitude(double user_location_longitude) {
        this.user_location_longitude = user_location_longitude;
    }

    public String getUser_contact_number() {
        return user_contact_number;
    }

    public void setUser_contact_number(String user_contact_number) {
        this.user_contact_number = user_contact_number;
    }

    public String getHost_location_name() {
        return host_location_name;
    }

    public void setHost_location_name(String host_location_name) {
        this.host_location_name = host_location_name;
    }

    public String getHost_location_address() {
        return host_location_address;
    }

    public void setHost_location_address(String host_location_address) {
        this.host_location_address = host_location_address;
    }

    public String getHost_location_place_id() {
        return host_location_place_id;
    }

    public void setHost_location_place_id(String host_location_place_id) {
        this.host_location_place_id = host_location_place_id;
    }

    public String getHost_location_postal_code() {
        return host_location_postal_code;
    }

    public void setHost_location_postal_code(String host_location_postal_code) {
        this.host_location_postal_code = host_location_postal_code;
    }

    public String getHost_location_unit_no() {
        return host_location_unit_no;
    }

    public void setHost_location_unit_no(String host_location_unit_no) {
        this.host_location_unit_no = host_location_unit_no;
    }

    public double getHost_location_latitude() {
        return host_location_latitude;
    }

    public void setHost_location_latitude(double host_location_latitude) {
        this.host_location_latitude = host_location_latitude;
    }

    public double getHost_location_longitude() {
        return host_location_longitude;
    }

    public void setHost_location_longitude(double host_location_longitude) {
        this.host_location_longitude = host_location_longitude;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getLongest_preparation_time() {
        return longest_preparation_time;
    }

    public void setLongest_preparation_time(String longest_preparation_time) {
        this.longest_preparation_time = longest_preparation_time;
    }

    public String getMeal_type() {
        return meal_type;
    }

    public void setMeal_type(String meal_type) {
        this.meal_type = meal_type;
    }

    public int getPax() {
        return pax;
    }

    public void setPax(int pax) {
        this.pax = pax;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public double getPrice_per_unit() {
        return price_per_unit;
    }

    public void setPrice_per_unit(double price_per_unit) {
        this.price_per_unit = price_per_unit;
    }

    public String getSub_description() {
        return sub_description;
    }

    public void setSub_description(String sub_description) {
        this.sub_description = sub_description;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStripe_charge_id() {
        return stripe_charge_id;
    }

    public void setStripe_charge_id(String stripe_charge_id) {
        this.stripe_charge_id = stripe_charge_id;
    }

    public String getStripe_application_fee_id() {
        return stripe_application_fee_id;
    }

    public void setStripe_application_fee_id(String stripe_application_fee_id) {
        this.stripe_application_fee_id = stripe_application_fee_id;
    }

    public String getStripe_transfer_id() {
        return stripe_transfer_id;
    }

    public void setStripe_transfer_id(String stripe_transfer_id) {
        this.stripe_transfer_id = stripe_transfer_id;
    }

    public String getStripe_payout_id() {
        return stripe_payout_id;
    }

    public void setStripe_payout_id(String stripe_payout_id) {
        this.stripe_payout_id = stripe_payout_id;
    }

    public String getStripe_transfer_reversal_id() {
        return stripe_transfer_reversal_id;
    }

    public void setStripe_transfer_reversal_id(String stripe_transfer_reversal_id) {
        this.stripe_transfer_reversal_id = stripe_transfer_reversal_id;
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

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getLast4() {
        return last4;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public String getCard_brand() {
        return card_brand;
    }

    public void setCard_brand(String card_brand) {
        this.card_brand = card_brand;
    }

    public String getPrice_per_unit_for_display() {
        return price_per_unit_for_display;
    }

    public void setPrice_per_unit_for_display(String price_per_unit_for_display) {
        this.price_per_unit_for_display = price_per_unit_for_display;
    }

    public String getSub_total() {
        return sub_total;
    }

    public void setSub_total(String sub_total) {
        this.sub_total = sub_total;
    }

    public String getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(String grand_total) {
        this.grand_total = grand_total;
    }

    public User getHost_user_of_this_booking() {
        return host_user_of_this_booking;
    }

    public void setHost_user_of_this_booking(User host_user_of_this_booking) {
        this.host_user_of_this_booking = host_user_of_this_booking;
    }

    public User getUser_who_paid_for_this_booking() {
        return user_who_paid_for_this_booking;
    }

    public void setUser_who_paid_for_this_booking(User user_who_paid_for_this_booking) {
        this.user_who_paid_for_this_booking = user_who_paid_for_this_booking;
    }

    public Food getFood() {
        return food;
    }

    public void setFood(Food food) {
        this.food = food;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds to or removes from it
     * changes this booking. It is non-null on a new instance but can be null after
     * setBooking_foods(null).
     */
    public List<BookingFood> getBooking_foods() {
        return booking_foods;
    }

    /**
     * Stores the caller's list reference as given, so later changes to that list show up here.
     * Null is accepted and replaces the empty default.
     */
    public void setBooking_foods(List<BookingFood> booking_foods) {
        this.booking_foods = booking_foods;
    }

    public int getServes_how_many_pax() {
        return serves_how_many_pax;
    }

    public void setServes_how_many_pax(int serves_how_many_pax) {
        this.serves_how_many_pax = serves_how_many_pax;
    }

    public String getPromo_code_id() {
        return promo_code_id;
    }

    public void setPromo_code_id(String promo_code_id) {
        this.promo_code_id = promo_code_id;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDelivery_rate_for_display() {
        return delivery_rate_for_display;
    }

    public void setDelivery_rate_for_display(String delivery_rate_for_display) {
        this.delivery_rate_for_display = delivery_rate_for_display;
    }

    public String getOrder_date() {
        return order_date;
    }

    public void setOrder_date(String order_date) {
        this.order_date = order_date;
    }

    public String getServing_date() {
        return serving_date;
    }

    public void setServing_date(String serving_date) {
        this.serving_date = serving_date;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public String getCurrent_user_relationship() {
        return current_user_relationship;
    }

    public void setCurrent_user_relationship(String current_user_relationship) {
        this.current_user_relationship = current_user_relationship;
    }

    public Review getUser_review() {
        return user_review;
    }

    public void setUser_review(Review user_review) {
        this.user_review = user_review;
    }

    public Review getHost_review() {
        return host_review;
    }

    public void setHost_review(Review host_review) {
        this.host_review = host_review;
    }

    public String getOverall_booking_note() {
        return overall_booking_note;
    }

    public void setOverall_booking_note(String overall_booking_note) {
        this.overall_booking_note = overall_booking_note;
    }

    public String getOverall_booking_note_for_user() {
        return overall_booking_note_for_user;
    }

    public void setOverall_booking_note_for_user(String overall_booking_note_for_user) {
        this.overall_booking_note_for_user = overall_booking_note_for_user;
    }

    public String getOverall_booking_note_for_host() {
        return overall_booking_note_for_host;
    }

    public void setOverall_booking_note_for_host(String overall_booking_note_for_host) {
        this.overall_booking_note_for_host = overall_booking_note_for_host;
    }

    /**
     * Named in the is-prefix form for a boolean property. It returns false until
     * setCancellable(true) is called.
     */
    public boolean isCancellable() {
        return cancellable;
    }

    public void setCancellable(boolean cancellable) {
        this.cancellable = cancellable;
    }

    /**
     * The client secret string is held, and carried through a Parcel, exactly like the other
     * fields.
     */
    public String getClient_secret() {
        return client_secret;
    }

    public void setClient_secret(String client_secret) {
        this.client_secret = client_secret;
    }

    /**
     * May return null, because no trip detail is created by the constructor.
     */
    public TripDetail getTripDetail() {
        return tripDetail;
    }

    public void setTripDetail(TripDetail tripDetail) {
        this.tripDetail = tripDetail;
    }

    public String getPayment_method() {
        return payment_method;
    }

    /**
     * The payment method is a free-form string; nothing checks it against last4 or card_brand.
     */
    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

}
