/*
 * Parcelable video record with an id, url and thumbnail strings, plus a local Uri kept only in
 * memory.
 */
package sg.obsatix.dineinn.models;

import android.net.Uri;

import org.parceler.Parcel;

@Parcel
public class Video {

    int id;
    String url;
    String thumbnail;
    /**
     * transient: Video$$Parcelable neither writes nor reads it, so after a round trip it is null
     * and must be set again with setUri.
     */
    transient Uri uri;

    public int getId() {
        return id;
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

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
