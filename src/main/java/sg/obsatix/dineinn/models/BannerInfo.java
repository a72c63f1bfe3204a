/*
 * Mutable record for one banner. It holds an int id, the id and type of what it belongs to, an
 * upload file name, and four image strings at different sizes. Unlike ArticleBanner, it carries no
 * timestamps or file size and adds small_thumbnail.
 */
package sg.obsatix.dineinn.models;

public class BannerInfo {
    private int id;
    /**
     * Owner id is kept as a String, so compare it with equals, not ==.
     */
    private String bannerable_id;
    private String bannerable_type;
    private String upload_file_name;
    private String original_image;
    private String large_thumbnail;
    private String thumbnail;
    /**
     * Extra smallest image variant, null if the constructor was given null.
     */
    private String small_thumbnail;


    /**
     * Assigns all eight fields in declaration order. Seven of the parameters are Strings, so
     * swapped arguments still compile and silently land in the wrong fields.
     */
    public BannerInfo(int id, String bannerable_id, String bannerable_type, String upload_file_name,
                      String original_image, String large_thumbnail, String thumbnail, String small_thumbnail) {
        this.id = id;
        this.bannerable_id = bannerable_id;
        this.bannerable_type = bannerable_type;
        this.upload_file_name = upload_file_name;
        this.original_image = original_image;
        this.large_thumbnail = large_thumbnail;
        this.thumbnail = thumbnail;
        this.small_thumbnail = small_thumbnail;
    }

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

    public String getUpload_file_name() {
        return upload_file_name;
    }

    public void setUpload_file_name(String upload_file_name) {
        this.upload_file_name = upload_file_name;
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

    public String getSmall_thumbnail() {
        return small_thumbnail;
    }

    public void setSmall_thumbnail(String small_thumbnail) {
        this.small_thumbnail = small_thumbnail;
    }
}
