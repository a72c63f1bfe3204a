/*
 * Holds the editable attributes of one food as private fields, each read and set through its own
 * accessor with no validation, derivation or link between fields. Every number and flag is a boxed
 * Integer, Double or Boolean, so null can mark a value that was never set. Food's Parcelable
 * writes the per-day prices, travelling_to, travelling_fro and weekly_limit as strings; this class
 * types them as Double or Integer.
 */
package sg.obsatix.dineinn.models;

/**
 * Fields keep their snake_case names, and each accessor repeats the name after get or set, as in
 * getMonday_price_per_pax.
 */
public class FoodInternalFood {
    private String title;
    private String service_type;
    private String description;
    private String meal_type;
    private String status;
    /**
     * preparation_time and booking_lead_time are Integer: unboxing a null one into an int, as in
     * int t = getPreparation_time(), throws NullPointerException.
     */
    private Integer preparation_time;
    private Integer booking_lead_time;
    /**
     * Booking times are stored as strings exactly as set; nothing here parses them or checks that
     * the first comes before last_booking_time.
     */
    private String first_booking_time;
    private String last_booking_time;
    /**
     * One Double price per weekday, each set on its own; nothing here fills a missing day from
     * another day or from price_per_pax_each_week.
     */
    private Double monday_price_per_pax;
    private Double tuesday_price_per_pax;
    private Double wednesday_price_per_pax;
    private Double thursday_price_per_pax;
    private Double friday_price_per_pax;
    private Double saturday_price_per_pax;
    private Double sunday_price_per_pax;
    /**
     * Minimum and maximum pax are stored independently, so nothing here rejects a minimum of 10
     * with a maximum of 4.
     */
    private Integer min_pax_per_booking;
    private Integer max_pax_per_booking;
    /**
     * travelling_to and travelling_fro are Integer here, while Food's Parcelable writes both as
     * strings.
     */
    private Integer travelling_to;
    private Integer travelling_fro;
    /**
     * Food's Parcelable writes this one with writeDouble, so unlike the per-day prices it has a
     * numeric type on both sides.
     */
    private Double price_per_pax_each_week;
    /**
     * weekly_limit is an Integer here but a string in Food, whereas daily_limit and hourly_limit
     * are written as ints there too.
     */
    private Integer weekly_limit;
    /**
     * Lunch and dinner flags are Boolean, so each can be true, false or null; if
     * (getAvailable_for_lunch()) throws NullPointerException when it is null.
     */
    private Boolean available_for_lunch;
    private Boolean available_for_dinner;
    private Integer daily_limit;
    private Integer hourly_limit;
    private Integer serves_how_many_pax;
    /**
     * delivery_mode is a free string; no set of allowed values is enforced.
     */
    private String delivery_mode;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getService_type() {
        return service_type;
    }

    public void setService_type(String service_type) {
        this.service_type = service_type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getMeal_type() {
        return meal_type;
    }

    public void setMeal_type(String meal_type) {
        this.meal_type = meal_type;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Integer getPreparation_time() {
        return preparation_time;
    }

    public void setPreparation_time(Integer preparation_time) {
        this.preparation_time = preparation_time;
    }

    public Integer getBooking_lead_time() {
        return booking_lead_time;
    }

    public void setBooking_lead_time(Integer booking_lead_time) {
        this.booking_lead_time = booking_lead_time;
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

    public Double getMonday_price_per_pax() {
        return monday_price_per_pax;
    }

    /**
     * Stores the price as given; a null or negative value is accepted.
     */
    public void setMonday_price_per_pax(Double monday_price_per_pax) {
        this.monday_price_per_pax = monday_price_per_pax;
    }

    public Double getTuesday_price_per_pax() {
        return tuesday_price_per_pax;
    }

    public void setTuesday_price_per_pax(Double tuesday_price_per_pax) {
        this.tuesday_price_per_pax = tuesday_price_per_pax;
    }

    public Double getWednesday_price_per_pax() {
        return wednesday_price_per_pax;
    }

    public void setWednesday_price_per_pax(Double wednesday_price_per_pax) {
        this.wednesday_price_per_pax = wednesday_price_per_pax;
    }

    public Double getThursday_price_per_pax() {
        return thursday_price_per_pax;
    }

    public void setThursday_price_per_pax(Double thursday_price_per_pax) {
        this.thursday_price_per_pax = thursday_price_per_pax;
    }

    public Double getFriday_price_per_pax() {
        return friday_price_per_pax;
    }

    public void setFriday_price_per_pax(Double friday_price_per_pax) {
        this.friday_price_per_pax = friday_price_per_pax;
    }

    public Double getSaturday_price_per_pax() {
        return saturday_price_per_pax;
    }

    public void setSaturday_price_per_pax(Double saturday_price_per_pax) {
        this.saturday_price_per_pax = saturday_price_per_pax;
    }

    public Double getSunday_price_per_pax() {
        return sunday_price_per_pax;
    }

    public void setSunday_price_per_pax(Double sunday_price_per_pax) {
        this.sunday_price_per_pax = sunday_price_per_pax;
    }

    public Integer getMin_pax_per_booking() {
        return min_pax_per_booking;
    }

    public void setMin_pax_per_booking(Integer min_pax_per_booking) {
        this.min_pax_per_booking = min_pax_per_booking;
    }

    public Integer getMax_pax_per_booking() {
        return max_pax_per_booking;
    }

    public void setMax_pax_per_booking(Integer max_pax_per_booking) {
        this.max_pax_per_booking = max_pax_per_booking;
    }

    public Integer getTravelling_to() {
        return travelling_to;
    }

    public void setTravelling_to(Integer travelling_to) {
        this.travelling_to = travelling_to;
    }

    public Integer getTravelling_fro() {
        return travelling_fro;
    }

    public void setTravelling_fro(Integer travelling_fro) {
        this.travelling_fro = travelling_fro;
    }

    public Double getPrice_per_pax_each_week() {
        return price_per_pax_each_week;
    }

    public void setPrice_per_pax_each_week(Double price_per_pax_each_week) {
        this.price_per_pax_each_week = price_per_pax_each_week;
    }

    public Integer getWeekly_limit() {
        return weekly_limit;
    }

    public void setWeekly_limit(Integer weekly_limit) {
        this.weekly_limit = weekly_limit;
    }

    public Boolean getAvailable_for_lunch() {
        return available_for_lunch;
    }

    public void setAvailable_for_lunch(Boolean available_for_lunch) {
        this.available_for_lunch = available_for_lunch;
    }

    public Boolean getAvailable_for_dinner() {
        return available_for_dinner;
    }

    public void setAvailable_for_dinner(Boolean available_for_dinner) {
        this.available_for_dinner = available_for_dinner;
    }

    public Integer getDaily_limit() {
        return daily_limit;
    }

    public void setDaily_limit(Integer daily_limit) {
        this.daily_limit = daily_limit;
    }

    public Integer getHourly_limit() {
        return hourly_limit;
    }

    public void setHourly_limit(Integer hourly_limit) {
        this.hourly_limit = hourly_limit;
    }

    public Integer getServes_how_many_pax() {
        return serves_how_many_pax;
    }

    public void setServes_how_many_pax(Integer serves_how_many_pax) {
        this.serves_how_many_pax = serves_how_many_pax;
    }

    public String getDelivery_mode() {
        return delivery_mode;
    }

    public void setDelivery_mode(String delivery_mode) {
        this.delivery_mode = delivery_mode;
    }
}
