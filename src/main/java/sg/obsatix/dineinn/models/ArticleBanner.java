/*
 * Mutable record for one banner image. It holds an int id, the id and type of the object it
 * belongs to, and details of the uploaded file. It also keeps three image strings at different
 * sizes. Fields are set and read through plain accessors with no checks.
 */
package sg.obsatix.dineinn.models;

public class ArticleBanner {
    private int id;
    /**
     * The owner id is a String, unlike the int id above, so compare it with equals rather than
     * with == or numeric checks.
     */
    private String bannerable_id;
    private String bannerable_type;
    /**
     * Timestamps are plain Strings; nothing here parses them or checks that updated_at comes after
     * created_at.
     */
    private String created_at;
    private String updated_at;
    private String upload_file_name;
    private String upload_content_type;
    /**
     * Declared long, so file sizes beyond the int range fit; it reads 0 when never set.
     */
    private long upload_file_size;
    private String upload_updated_at;
    /**
     * Three size variants of the same image as independent Strings, each null until its own setter
     * runs.
     */
    private String original_image;
    private String large_thumbnail;
    private String thumbnail;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBannerable_id() {
        return bannerable_id;
    }

    public void setBannerable_id(String bannerable_id) {
        this.bannerable_id = bannerable_id;
    }

    public String getBannerable_type() {
        return bannerable_type;
    }

    public void setBannerable_type(String bannerable_type) {
        this.bannerable_type = bannerable_type;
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

    public String getUpload_file_name() {
        return upload_file_name;
    }

    public void setUpload_file_name(String upload_file_name) {
        this.upload_file_name = upload_file_name;
    }

    public String getUpload_content_type() {
        return upload_content_type;
    }

    public void setUpload_content_type(String upload_content_type) {
        this.upload_content_type = upload_content_type;
    }

    public long getUpload_file_size() {
        return upload_file_size;
    }

    public void setUpload_file_size(long upload_file_size) {
        this.upload_file_size = upload_file_size;
    }

    public String getUpload_updated_at() {
        return upload_updated_at;
    }

    public void setUpload_updated_at(String upload_updated_at) {
        this.upload_updated_at = upload_updated_at;
    }

    public String getOriginal_image() {
        return original_image;
    }

    public void setOriginal_image(String original_image) {
        this.original_image = original_image;
    }

    public String getLarge_thumbnail() {
        return large_thumbnail;
    }

    public void setLarge_thumbnail(String large_thumbnail) {
        this.large_thumbnail = large_thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

}
