/*
 * A mutable holder for the values of one booking request. It is reached only through paired
 * getters and setters, with no validation and no Parcel support. Several fields use boxed Integer
 * so they can stay null until set; food_id is a primitive int that starts at 0.
 */
package sg.obsatix.dineinn.models;

public class BookingObject {

    private String notes;
    private String discount_code;
    private String payment_method_id;
    /**
     * Every new instance starts with booking_via set to "android". setBooking_via can replace it
     * with any value, including null.
     */
    private String booking_via = "android";
    private String booking_date_time;
    private String delivery_mode;
    /**
     * user_location_id and pax are Integer, so an unset value stays null rather than 0. A caller
     * that unboxes one of them into an int gets a NullPointerException while it is null.
     */
    private Integer user_location_id;
    private Integer pax;
    /**
     * Because food_id is a primitive int, an instance that was never set reports 0. That cannot be
     * told apart from an explicit 0.
     */
    private int food_id;
    private String payment_method;
    private String meal;
    private String quotation_id;

    public int getFood_id() {
        return food_id;
    }

    public void setFood_id(int food_id) {
        this.food_id = food_id;
    }

    public String getBooking_via() {
        return booking_via;
    }

    public void setBooking_via(String booking_via) {
        this.booking_via = booking_via;
    }

    public String getBooking_date_time() {
        return booking_date_time;
    }

    public void setBooking_date_time(String booking_date_time) {
        this.booking_date_time = booking_date_time;
    }

    public String getDelivery_mode() {
        return delivery_mode;
    }

    public void setDelivery_mode(String delivery_mode) {
        this.delivery_mode = delivery_mode;
    }

    public Integer getUser_location_id() {
        return user_location_id;
    }

    public void setUser_location_id(Integer user_location_id) {
        this.user_location_id = user_location_id;
    }

    public String getDiscount_code() {
        return discount_code;
    }

    public void setDiscount_code(String discount_code) {
        this.discount_code = discount_code;
    }

    public String getPayment_method_id() {
        return payment_method_id;
    }

    public void setPayment_method_id(String payment_method_id) {
        this.payment_method_id = payment_method_id;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    /**
     * start_date and number_of_weeks are ordinary private fields like those above. number_of_weeks
     * is also a boxed Integer that stays null until set.
     */
    private String start_date;
    private Integer number_of_weeks;

    public Integer getPax() {
        return pax;
    }

    public void setPax(Integer pax) {
        this.pax = pax;
    }

    public String getMeal() {
        return meal;
    }

    public void setMeal(String meal) {
        this.meal = meal;
    }

    public String getStart_date() {
        return start_date;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    public Integer getNumber_of_weeks() {
        return number_of_weeks;
    }

    public void setNumber_of_weeks(Integer number_of_weeks) {
        this.number_of_weeks = number_of_weeks;
    }

    public String getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public String getQuotation_id() {
        return quotation_id;
    }

    public void setQuotation_id(String quotation_id) {
        this.quotation_id = quotation_id;
    }
}
