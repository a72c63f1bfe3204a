/*
 * Carries the fields of one food-related reply: a response code and message, a single Food, and
 * lists of similar foods, non-bookable foods, bookable quantities, food ids and bookable date-time
 * strings. It also holds money amounts and a Coupon. Each field has a plain getter and setter that
 * store or return it unchanged.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class FoodResponse {
    /**
     * response_code is a String, so comparing it with a code needs equals rather than ==.
     */
    private String response_code;
    private String response_message;
    /**
     * List fields stay null until set, so callers must check for null before iterating; getters
     * return the held list itself.
     */
    private List<NonBookableFood> non_bookable_foods;
    private List<BookableQuantity> bookable_quantity;
    private List<FoodID> food_ids;
    /**
     * The same Food type that Food$$Parcelable writes, so it can be wrapped there to pass on in a
     * Parcel.
     */
    private Food food;
    /**
     * Totals, discount and delivery rate are primitive doubles, so an amount never set reads as
     * 0.0 and can't be told apart from a real zero. No code here computes grand_total from
     * sub_total, discount or delivery_rate.
     */
    private double sub_total;
    private double grand_total;
    private double discount;
    private String overall_food_note;
    private double delivery_rate;
    private List<String> bookable_date_times;
    private List<Food> other_similar_foods;
    private Coupon coupon;

    public String getResponse_code() {
        return response_code;
    }

    public void setResponse_code(String response_code) {
        this.response_code = response_code;
    }

    public String getResponse_message() {
        return response_message;
    }

    public void setResponse_message(String response_message) {
        this.response_message = response_message;
    }

    public List<NonBookableFood> getNon_bookable_foods() {
        return non_bookable_foods;
    }

    public void setNon_bookable_foods(List<NonBookableFood> non_bookable_foods) {
        this.non_bookable_foods = non_bookable_foods;
    }

    public List<BookableQuantity> getBookable_quantity() {
        return bookable_quantity;
    }

    public void setBookable_quantity(List<BookableQuantity> bookable_quantity) {
        this.bookable_quantity = bookable_quantity;
    }

    public List<FoodID> getFood_ids() {
        return food_ids;
    }

    public void setFood_ids(List<FoodID> food_ids) {
        this.food_ids = food_ids;
    }

    public Food getFood() {
        return food;
    }

    public void setFood(Food food) {
        this.food = food;
    }

    public double getSub_total() {
        return sub_total;
    }

    public void setSub_total(double sub_total) {
        this.sub_total = sub_total;
    }

    public double getGrand_total() {
        return grand_total;
    }

    public void setGrand_total(double grand_total) {
        this.grand_total = grand_total;
    }

    public double getDiscount() {
        return discount;
    }

    public void setDiscount(double discount) {
        this.discount = discount;
    }

    public double getDelivery_rate() {
        return delivery_rate;
    }

    public void setDelivery_rate(double delivery_rate) {
        this.delivery_rate = delivery_rate;
    }

    public List<String> getBookable_date_times() {
        return bookable_date_times;
    }

    public void setBookable_date_times(List<String> bookable_date_times) {
        this.bookable_date_times = bookable_date_times;
    }

    public List<Food> getOther_similar_foods() {
        return other_similar_foods;
    }

    public void setOther_similar_foods(List<Food> other_similar_foods) {
        this.other_similar_foods = other_similar_foods;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public String getOverall_food_note() {
        return overall_food_note;
    }

    public void setOverall_food_note(String overall_food_note) {
        this.overall_food_note = overall_food_note;
    }
}
