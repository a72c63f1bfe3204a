/*
 * Mutable media entry with an int type, url, thumbnail and original_image strings, and a selected
 * flag. Every field has a getter and a setter, and nothing here checks type or ties it to which of
 * the strings are set.
 */
package sg.obsatix.dineinn.models;

public class Media {

    private int type;
    private String url;
    private String thumbnail;
    private String original_image;
    private boolean selected;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getOriginal_image() {
        return original_image;
    }

    public void setOriginal_image(String original_image) {
        this.original_image = original_image;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
