/*
 * Holds one landing page banner as eighteen read-only values: id, priority, text, media and upload
 * details, dates, status and image or video strings. There are no setters, so values get in only
 * by direct field assignment from the same package, as LandingPageBanner$$Parcelable.read does.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class LandingPageBanner {
    /**
     * The fields have no access modifier so that LandingPageBanner$$Parcelable can assign them. No
     * constructor is declared, and the implicit no-argument one is what read uses.
     */
    int id;
    String alt_text;
    String description;
    String media_type;
    int priority;
    /**
     * Dates and timestamps stay as strings; nothing here parses or compares them.
     */
    String start_date;
    String end_date;
    String created_at;
    String updated_at;
    String upload_file_name;
    String upload_content_type;
    /**
     * upload_file_size is the only long, so a size above Integer.MAX_VALUE, 2147483647, still
     * fits.
     */
    long upload_file_size;
    String upload_updated_at;
    String status;
    String video;
    String original_image;
    String large_thumbnail;
    String thumbnail;

    public int getId() {
        return id;
    }

    public String getAlt_text() {
        return alt_text;
    }

    public String getDescription() {
        return description;
    }

    public String getMedia_type() {
        return media_type;
    }

    public int getPriority() {
        return priority;
    }

    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String getUpload_file_name() {
        return upload_file_name;
    }

    public String getUpload_content_type() {
        return upload_content_type;
    }

    public long getUpload_file_size() {
        return upload_file_size;
    }

    public String getUpload_updated_at() {
        return upload_updated_at;
    }

    public String getStatus() {
        return status;
    }

    public String getVideo() {
        return video;
    }

    public String getOriginal_image() {
        return original_image;
    }

    public String getLarge_thumbnail() {
        return large_thumbnail;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
