/*
 * Mutable holder for one alert: an id and reference number, a type string, an owning user id, a
 * nested AlertMetaData, a set of display-image fields, and status and time strings. Each field has
 * a plain getter and setter with no checks. Any value, including null for objects, is stored as
 * given and returned unchanged. Callers therefore handle every default and format themselves.
 */
package sg.obsatix.dineinn.models;

public class Alert {


    /**
     * Int fields like this one read as 0 until set, so an unset id cannot be told apart from an id
     * of 0.
     */
    private int id;
    private String ref_no;
    private String alert_type;
    private int user_id;
    /**
     * Nested details object, null until setMetadata is called, so code reading through getMetadata
     * must check for null first.
     */
    private AlertMetaData metadata;
    /**
     * Time values stay as raw Strings; nothing here parses or validates them, so their format is
     * whatever the setter was given.
     */
    private String created_at;
    private String updated_at;
    private String display_image_file_name;
    private String display_image_content_type;
    /**
     * Held as an int, so a size above Integer.MAX_VALUE cannot be stored, and it reads 0 when
     * never set.
     */
    private int display_image_file_size;
    private String display_image_updated_at;
    /**
     * Both like ids are ints, so an alert where they were never set reads 0 for each rather than
     * null.
     */
    private int host_like_id;
    private int food_like_id;
    /**
     * Three image variants kept as separate Strings with no link between them; setting one leaves
     * the other two unchanged.
     */
    private String display_image_original;
    private String display_image_thumbnail;
    private String display_image_small_thumbnail;
    private String status;
    private String timestamp;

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

    public String getAlert_type() {
        return alert_type;
    }

    public void setAlert_type(String alert_type) {
        this.alert_type = alert_type;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public AlertMetaData getMetadata() {
        return metadata;
    }

    /**
     * Stores the passed reference itself, so later changes made through that AlertMetaData object
     * also show up through this alert.
     */
    public void setMetadata(AlertMetaData metadata) {
        this.metadata = metadata;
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

    public String getDisplay_image_file_name() {
        return display_image_file_name;
    }

    public void setDisplay_image_file_name(String display_image_file_name) {
        this.display_image_file_name = display_image_file_name;
    }

    public String getDisplay_image_content_type() {
        return display_image_content_type;
    }

    public void setDisplay_image_content_type(String display_image_content_type) {
        this.display_image_content_type = display_image_content_type;
    }

    public int getDisplay_image_file_size() {
        return display_image_file_size;
    }

    public void setDisplay_image_file_size(int display_image_file_size) {
        this.display_image_file_size = display_image_file_size;
    }

    public String getDisplay_image_updated_at() {
        return display_image_updated_at;
    }

    public void setDisplay_image_updated_at(String display_image_updated_at) {
        this.display_image_updated_at = display_image_updated_at;
    }

    public int getHost_like_id() {
        return host_like_id;
    }

    public void setHost_like_id(int host_like_id) {
        this.host_like_id = host_like_id;
    }

    public int getFood_like_id() {
        return food_like_id;
    }

    public void setFood_like_id(int food_like_id) {
        this.food_like_id = food_like_id;
    }

    public String getDisplay_image_original() {
        return display_image_original;
    }

    public void setDisplay_image_original(String display_image_original) {
        this.display_image_original = display_image_original;
    }

    public String getDisplay_image_thumbnail() {
        return display_image_thumbnail;
    }

    public void setDisplay_image_thumbnail(String display_image_thumbnail) {
        this.display_image_thumbnail = display_image_thumbnail;
    }

    public String getDisplay_image_small_thumbnail() {
        return display_image_small_thumbnail;
    }

    public void setDisplay_image_small_thumbnail(String display_image_small_thumbnail) {
        this.display_image_small_thumbnail = display_image_small_thumbnail;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
