/*
 * Records why one food id cannot be booked, as a response code and message, with optional metadata
 * of type BookableQuantityMetadata. The three core values come through the constructor, and all
 * four can later be replaced through setters.
 */
package sg.obsatix.dineinn.models;

public class NonBookableFood {
    private int food_id;
    private String response_code;
    private String response_message;
    /**
     * The constructor does not set metadata, so it stays null until setMetadata is called.
     */
    private BookableQuantityMetadata metadata;

    /**
     * The only constructor, so a food id, code and message are always supplied together, though
     * the strings may be null.
     */
    public NonBookableFood(int food_id, String response_code, String response_message) {
        this.food_id = food_id;
        this.response_code = response_code;
        this.response_message = response_message;
    }

    public int getFood_id() {
        return food_id;
    }

    public void setFood_id(int food_id) {
        this.food_id = food_id;
    }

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

    public BookableQuantityMetadata getMetadata() {
        return metadata;
    }

    public void setMetadata(BookableQuantityMetadata metadata) {
        this.metadata = metadata;
    }
}
