/*
 * Holds one food listing as a bean that Parceler can wrap into an Android Parcel. The seven
 * weekday prices are kept as strings, where an empty or null value means no price is set for that
 * day. Two derived methods read these raw strings: getPrice_per_pax picks the price for a booking
 * date, and getPriceRange builds a dollar label from the lowest and highest set prices. The
 * day-price getters show an unset price as "0.0", and getQuantity shows a null quantity as 0. The
 * copy constructor and newInstance duplicate the scalar fields but share every list and the User
 * with the source object.
 */
package sg.obsatix.dineinn.models;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.parceler.Parcel;

@Parcel
public class Food {

    int id;
    String ref_no;
    int host_id;
    String service_type;
    String title;
    String meal_type;
    String sub_description;
    String description;
    String status;
    int preparation_time;
    int booking_lead_time;
    /**
     * Per-day prices are text, not numbers. Both pricing methods parse any non-empty value with
     * Double.parseDouble, so text that is not a number throws NumberFormatException there rather
     * than at the point where it was set.
     */
    String monday_price_per_pax;
    String tuesday_price_per_pax;
    String wednesday_price_per_pax;
    String thursday_price_per_pax;
    String friday_price_per_pax;
    String saturday_price_per_pax;
    String sunday_price_per_pax;
    String first_booking_time;
    String last_booking_time;
    String delivery_mode;
    int serves_how_many_pax;
    int daily_limit;
    int hourly_limit;
    int min_pax_per_booking;
    int max_pax_per_booking;
    String travelling_to;
    String travelling_fro;
    /**
     * Unlike the per-day prices, this weekly figure is a double, and neither getPrice_per_pax nor
     * getPriceRange reads it.
     */
    double price_per_pax_each_week;
    String weekly_limit;
    boolean available_for_lunch;
    boolean available_for_dinner;
    boolean dine_inn_recommended;
    boolean is_featured;
    int food_likes_count;
    String created_at;
    String updated_at;
    List<String> cuisines;
    List<String> dietary_needs;
    User user;
    List<Image> images;
    String distance_away;
    boolean liked_by_current_user;
    List<FoodBlackoutDate> food_blackouts;
    List<FoodBlackoutTime> food_blackout_times;
    String slug;
    String share_url;

    /**
     * Quantity is a boxed Integer, so it can hold null, unlike the int counts around it.
     * getQuantity turns null into 0, while the copy constructor copies the raw value, null
     * included.
     */
    Integer quantity;

    int sold_out;
    int order_no;
    List<Video> videos;

    /**
     * A public no-argument constructor, as Parceler expects, which leaves every field at its
     * default.
     */
    public Food()
    {

    }

    /**
     * Copies each field from some, one assignment per field, and throws NullPointerException if
     * some is null. The list fields and user are copied as references, so adding to or removing
     * from the copy's cuisines, images or blackout lists also changes the source. A field added to
     * the class must also be added here, or copies will silently drop it.
     */
    public Food(Food some)
    {
        this.id = some.id;
        this.ref_no = some.ref_no;
        this.host_id = some.host_id;
        this.service_type = some.service_type;
        this.title = some.title;
        this.meal_type = some.meal_type;
        this.sub_description = some.sub_description;
        this.description = some.description;
        this.status = some.status;
        this.preparation_time = some.preparation_time;
        this.booking_lead_time = some.booking_lead_time;
        this.monday_price_per_pax = some.monday_price_per_pax;
        this.tuesday_price_per_pax = some.tuesday_price_per_pax;
        this.wednesday_price_per_pax = some.wednesday_price_per_pax;
        this.thursday_price_per_pax = some.thursday_price_per_pax;
        this.friday_price_per_pax = some.friday_price_per_pax;
        this.saturday_price_per_pax = some.saturday_price_per_pax;
        this.sunday_price_per_pax = some.sunday_price_per_pax;
        this.first_booking_time = some.first_booking_time;
        this.last_booking_time = some.last_booking_time;
        this.delivery_mode = some.delivery_mode;
        this.serves_how_many_pax = some.serves_how_many_pax;
        this.daily_limit = some.daily_limit;
        this.hourly_limit = some.hourly_limit;
        this.min_pax_per_booking = some.min_pax_per_booking;
        this.max_pax_per_booking = some.max_pax_per_booking;
        this.travelling_to = some.travelling_to;
        this.travelling_fro = some.travelling_fro;
        this.price_per_pax_each_week = some.price_per_pax_each_week;
        this.weekly_limit = some.weekly_limit;
        this.available_for_lunch = some.available_for_lunch;
        this.available_for_dinner = some.available_for_dinner;
        this.dine_inn_recommended = some.dine_inn_recommended;
        this.is_featured = some.is_featured;
        this.food_likes_count = some.food_likes_count;
        this.created_at = some.created_at;
        this.updated_at = some.updated_at;
        this.cuisines = some.cuisines;
        this.dietary_needs = some.dietary_needs;
        this.user = some.user;
        this.images = some.images;
        this.distance_away = some.distance_away;
        this.liked_by_current_user = some.liked_by_current_user;
        this.food_blackouts = some.food_blackouts;
        this.food_blackout_times = some.food_blackout_times;
        this.slug = some.slug;
        this.share_url = some.share_url;
        this.quantity = some.quantity;
        this.sold_out = some.sold_out;
        this.order_no = some.order_no;
        this.videos = some.videos;

    }

    /**
     * A static wrapper around the copy constructor, with the same shared-reference behaviour for
     * lists and the User.
     */
    public static Food newInstance(Food some)
    {
        Food newInstance = new Food(some);
        return newInstance;
    }

    /**
     * Returns 0 for a null date. Otherwise it starts at the booking day's price and moves forward
     * through the week to the first day with a non-empty price. It reads the raw fields, not the
     * getters, so an unset day counts as missing rather than as "0.0".
     */
    public double getPrice_per_pax(Calendar booking_day)
    {
        if(booking_day == null) return 0;

        double price_per_pax = 0;
        // Calendar.DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), but the cases below are
        // ordered Monday first. So a Sunday date matches only the last case, and the search never
        // wraps from Sunday back to Monday.
        int dayOfWeek = booking_day.get(Calendar.DAY_OF_WEEK);
        // an empty price for a day falls through to the following day's price, ending at Sunday
        switch (dayOfWeek)
        {
            // Worked example: a Thursday date with thursday_price_per_pax empty and
            // friday_price_per_pax "12.5" skips the Thursday return, falls into the Friday case
            // and returns 12.5. For a Saturday date with both Saturday and Sunday empty, the
            // result is 0, even if Monday has a price.
            case Calendar.MONDAY:
                if(!TextUtils.isEmpty(monday_price_per_pax)) return Double.parseDouble(monday_price_per_pax);
            case Calendar.TUESDAY:
                if(!TextUtils.isEmpty(tuesday_price_per_pax)) return Double.parseDouble(tuesday_price_per_pax);
            case Calendar.WEDNESDAY:
                if(!TextUtils.isEmpty(wednesday_price_per_pax)) return Double.parseDouble(wednesday_price_per_pax);
            case Calendar.THURSDAY:
                if(!TextUtils.isEmpty(thursday_price_per_pax)) return Double.parseDouble(thursday_price_per_pax);
            case Calendar.FRIDAY:
                if(!TextUtils.isEmpty(friday_price_per_pax)) return Double.parseDouble(friday_price_per_pax);
            case Calendar.SATURDAY:
                if(!TextUtils.isEmpty(saturday_price_per_pax)) return Double.parseDouble(saturday_price_per_pax);
            case Calendar.SUNDAY:
                // Sunday assigns instead of returning, so an empty Sunday leaves price_per_pax at
                // 0. Both paths then leave through the break and the single return below.
                if(!TextUtils.isEmpty(sunday_price_per_pax)) price_per_pax = Double.parseDouble(sunday_price_per_pax);
                break;
        }

        return price_per_pax;
    }

    /**
     * Collects every non-empty weekday price as a Double and builds a dollar label from the
     * smallest and largest. Empty days are left out rather than treated as 0, but a day explicitly
     * set to "0" is included and triggers the zero-minimum case.
     */
    public String getPriceRange()
    {
        List<Double> pricesList =  new ArrayList<>();

        if(!TextUtils.isEmpty(monday_price_per_pax)) pricesList.add(Double.parseDouble(monday_price_per_pax));
        if(!TextUtils.isEmpty(tuesday_price_per_pax)) pricesList.add(Double.parseDouble(tuesday_price_per_pax));
        if(!TextUtils.isEmpty(wednesday_price_per_pax)) pricesList.add(Double.parseDouble(wednesday_price_per_pax));
        if(!TextUtils.isEmpty(thursday_price_per_pax)) pricesList.add(Double.parseDouble(thursday_price_per_pax));
        if(!TextUtils.isEmpty(friday_price_per_pax)) pricesList.add(Double.parseDouble(friday_price_per_pax));
        if(!TextUtils.isEmpty(saturday_price_per_pax)) pricesList.add(Double.parseDouble(saturday_price_per_pax));
        if(!TextUtils.isEmpty(sunday_price_per_pax)) pricesList.add(Double.parseDouble(sunday_price_per_pax));

        String price_range = "";

        // When no day has a price, the label is an empty string, not "$0.00".
        if(pricesList.isEmpty()) return price_range;

        // Double.equals compares the boxed values, so this is true when every set price is
        // numerically the same. For example, prices "10" and "10.0" give the single label
        // "$10.00".
        if(Collections.min(pricesList).equals(Collections.max(pricesList)))
        {
            // Locale.US keeps the decimal separator a period whatever the device locale, and %.2f
            // rounds to two places, so 9.999 shows as "$10.00".
            price_range = "$" + String.format(Locale.US, "%.2f", Collections.max(pricesList));
        }
        else if(Collections.min(pricesList) == 0)
        {
            // Reached only when the prices differ and the lowest is 0; the == unboxes the Double
            // for a numeric check. A zero price is hidden, so prices 0, 8 and 15 give just
            // "$15.00" instead of a range. The dollar sign sits inside the format string here but
            // yields the same form as the other branches.
            price_range = String.format(Locale.US, "$%.2f", Collections.max(pricesList));
        }
        else
        {
            // For differing prices with a non-zero minimum, for example 8, 12 and 15, the label is
            // "$8.00 - $15.00". The min and max are recomputed here rather than stored, which
            // costs an extra pass over at most seven items.
            price_range = "$" + String.format(Locale.US, "%.2f", Collections.min(pricesList)) + " - " + "$" + String.format(Locale.US, "%.2f", Collections.max(pricesList));
        }

        return price_range;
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

    public int getHost_id() {
        return host_id;
    }

    public void setHost_id(int host_id) {
        this.host_id = host_id;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMeal_type() {
        return meal_type;
    }

    public void setMeal_type(String meal_type) {
        this.meal_type = meal_type;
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

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getPreparation_time() {
        return preparation_time;
    }

    public void setPreparation_time(int preparation_time) {
        this.preparation_time = preparation_time;
    }

    public int getBooking_lead_time() {
        return booking_lead_time;
    }

    public void setBooking_lead_time(int booking_lead_time) {
        this.booking_lead_time = booking_lead_time;
    }

    /**
     * Unlike the raw field read by the pricing methods, this getter returns the string "0.0" for a
     * null or empty Monday price, so callers cannot tell an unset day from a zero price. The other
     * six day getters behave the same way.
     */
    public String getMonday_price_per_pax() {
        return TextUtils.isEmpty(monday_price_per_pax)?"0.0":monday_price_per_pax;
    }

    /**
     * Stores the text as given without checking it. A non-numeric value is accepted here and only
     * fails later, when a pricing method parses it.
     */
    public void setMonday_price_per_pax(String monday_price_per_pax) {
        this.monday_price_per_pax = monday_price_per_pax;
    }

    public String getTuesday_price_per_pax() {
        return TextUtils.isEmpty(tuesday_price_per_pax)?"0.0":tuesday_price_per_pax;
    }

    public void setTuesday_price_per_pax(String tuesday_price_per_pax) {
        this.tuesday_price_per_pax = tuesday_price_per_pax;
    }

    public String getWednesday_price_per_pax() {
        return TextUtils.isEmpty(wednesday_price_per_pax)?"0.0":wednesday_price_per_pax;
    }

    public void setWednesday_price_per_pax(String wednesday_price_per_pax) {
        this.wednesday_price_per_pax = wednesday_price_per_pax;
    }

    public String getThursday_price_per_pax() {
        return TextUtils.isEmpty(thursday_price_per_pax)?"0.0":thursday_price_per_pax;
    }

    public void setThursday_price_per_pax(String thursday_price_per_pax) {
        this.thursday_price_per_pax = thursday_price_per_pax;
    }

    public String getFriday_price_per_pax() {
        return TextUtils.isEmpty(friday_price_per_pax)?"0.0":friday_price_per_pax;
    }

    public void setFriday_price_per_pax(String friday_price_per_pax) {
        this.friday_price_per_pax = friday_price_per_pax;
    }

    public String getSaturday_price_per_pax() {
        return TextUtils.isEmpty(saturday_price_per_pax)?"0.0":saturday_price_per_pax;
    }

    public void setSaturday_price_per_pax(String saturday_price_per_pax) {
        this.saturday_price_per_pax = saturday_price_per_pax;
    }

    public String getSunday_price_per_pax() {
        return TextUtils.isEmpty(sunday_price_per_pax)?"0.0":sunday_price_per_pax;
    }

    public void setSunday_price_per_pax(String sunday_price_per_pax) {
        this.sunday_price_per_pax = sunday_price_per_pax;
    }

    public String getFirst_booking_time() {
        return first_booking_time;
    }

    public void setFirst_booking_time(String first_booking_time) {
        this.first_booking_time = first_booking_time;
    }

    public String getLast_booking_time() {
        return last_booking_time;
    }

    public void setLast_booking_time(String last_booking_time) {
        this.last_booking_time = last_booking_time;
    }

    public String getDelivery_mode() {
        return delivery_mode;
    }

    public void setDelivery_mode(String delivery_mode) {
        this.delivery_mode = delivery_mode;
    }

    public int getServes_how_many_pax() {
        return serves_how_many_pax;
    }

    public void setServes_how_many_pax(int serves_how_many_pax) {
        this.serves_how_many_pax = serves_how_many_pax;
    }

    public int getDaily_limit() {
        return daily_limit;
    }

    public void setDaily_limit(int daily_limit) {
        this.daily_limit = daily_limit;
    }

    public int getHourly_limit() {
        return hourly_limit;
    }

    public void setHourly_limit(int hourly_limit) {
        this.hourly_limit = hourly_limit;
    }

    public int getMin_pax_per_booking() {
        return min_pax_per_booking;
    }

    public void setMin_pax_per_booking(int min_pax_per_booking) {
        this.min_pax_per_booking = min_pax_per_booking;
    }

    public int getMax_pax_per_booking() {
        return max_pax_per_booking;
    }

    public void setMax_pax_per_booking(int max_pax_per_booking) {
        this.max_pax_per_booking = max_pax_per_booking;
    }

    public String getTravelling_to() {
        return travelling_to;
    }

    public void setTravelling_to(String travelling_to) {
        this.travelling_to = travelling_to;
    }

    public String getTravelling_fro() {
        return travelling_fro;
    }

    public void setTravelling_fro(String travelling_fro) {
        this.travelling_fro = travelling_fro;
    }

    public double getPrice_per_pax_each_week() {
        return price_per_pax_each_week;
    }

    public void setPrice_per_pax_each_week(double price_per_pax_each_week) {
        this.price_per_pax_each_week = price_per_pax_each_week;
    }

    public String getWeekly_limit() {
        return weekly_limit;
    }

    public void setWeekly_limit(String weekly_limit) {
        this.weekly_limit = weekly_limit;
    }

    public boolean isAvailable_for_lunch() {
        return available_for_lunch;
    }

    public void setAvailable_for_lunch(boolean available_for_lunch) {
        this.available_for_lunch = available_for_lunch;
    }

    public boolean isAvailable_for_dinner() {
        return available_for_dinner;
    }

    public void setAvailable_for_dinner(boolean available_for_dinner) {
        this.available_for_dinner = available_for_dinner;
    }

    public boolean isDine_inn_recommended() {
        return dine_inn_recommended;
    }

    public void setDine_inn_recommended(boolean dine_inn_recommended) {
        this.dine_inn_recommended = dine_inn_recommended;
    }

    /**
     * The getter is named is_featured() rather than following the isX/getX pattern of the other
     * accessors, so tools that expect bean-style names may not find it.
     */
    public boolean is_featured() {
        return is_featured;
    }

    public void setIs_featured(boolean is_featured) {
        this.is_featured = is_featured;
    }

    public int getFood_likes_count() {
        return food_likes_count;
    }

    public void setFood_likes_count(int food_likes_count) {
        this.food_likes_count = food_likes_count;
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

    public List<String> getCuisines() {
        return cuisines;
    }

    /**
     * Keeps the caller's list itself, not a copy, so later changes the caller makes to that list
     * are visible through this object and through any copies made from it.
     */
    public void setCuisines(List<String> cuisines) {
        this.cuisines = cuisines;
    }

    public List<String> getDietary_needs() {
        return dietary_needs;
    }

    public void setDietary_needs(List<String> dietary_needs) {
        this.dietary_needs = dietary_needs;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public String getDistance_away() {
        return distance_away;
    }

    public void setDistance_away(String distance_away) {
        this.distance_away = distance_away;
    }

    public boolean isLiked_by_current_user() {
        return liked_by_current_user;
    }

    public void setLiked_by_current_user(boolean liked_by_current_user) {
        this.liked_by_current_user = liked_by_current_user;
    }

    public List<FoodBlackoutDate> getFood_blackouts() {
        return food_blackouts;
    }

    public void setFood_blackouts(List<FoodBlackoutDate> food_blackouts) {
        this.food_blackouts = food_blackouts;
    }

    public String getSlug() {
        return slug;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public String getShare_url() {
        return share_url;
    }

    public void setShare_url(String share_url) {
        this.share_url = share_url;
    }

    /**
     * The conditional unboxes quantity and boxes the result again, so this never returns null: an
     * unset quantity reads as 0. The raw field can still be null for code that reads it directly,
     * as the copy constructor does.
     */
    public Integer getQuantity() {
        return quantity == null?0:quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public int getSold_out() {
        return sold_out;
    }

    public void setSold_out(int sold_out) {
        this.sold_out = sold_out;
    }

    public int getOrder_no() {
        return order_no;
    }

    public void setOrder_no(int order_no) {
        this.order_no = order_no;
    }

    public List<Video> getVideos() {
        return videos;
    }

    /**
     * Like the other list setters, this stores the given reference directly, so the video list
     * stays shared with whoever supplied it.
     */
    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public List<FoodBlackoutTime> getFood_blackout_times() {
        return food_blackout_times;
    }

    /**
     * Replaces the blackout-time list by reference. Copies made earlier through the copy
     * constructor keep pointing at the old list, while copies made afterwards share the new one.
     */
    public void setFood_blackout_times(List<FoodBlackoutTime> food_blackout_times) {
        this.food_blackout_times = food_blackout_times;
    }
}
