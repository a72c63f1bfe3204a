/*
 * Describes one featured food entry: a title and subtitle, the same image in three sizes given as
 * strings, and a SearchObject holding search parameters. It is a plain mutable bean whose getters
 * return the fields as stored and whose setters replace them without checks.
 */
package sg.obsatix.dineinn.models;

public class FeaturedFood {

    private String title;
    private String subtitle;
    private String image_original;
    private String image_thumbnail;
    private String image_small_thumbnail;

    /**
     * Held by reference; the getter returns this same object, so changes made through it show up
     * in this entry.
     */
    private SearchObject search_params;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getImage_original() {
        return image_original;
    }

    public void setImage_original(String image_original) {
        this.image_original = image_original;
    }

    public String getImage_thumbnail() {
        return image_thumbnail;
    }

    public void setImage_thumbnail(String image_thumbnail) {
        this.image_thumbnail = image_thumbnail;
    }

    public String getImage_small_thumbnail() {
        return image_small_thumbnail;
    }

    public void setImage_small_thumbnail(String image_small_thumbnail) {
        this.image_small_thumbnail = image_small_thumbnail;
    }

    public SearchObject getSearch_params() {
        return search_params;
    }

    public void setSearch_params(SearchObject search_params) {
        this.search_params = search_params;
    }
}
