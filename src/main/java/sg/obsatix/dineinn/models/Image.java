/*
 * Image record of an int id and three strings, made parcelable through Image$$Parcelable by
 * @Parcel. uri is transient and is not in the parcel stream, so it is null on an Image rebuilt
 * from a parcel.
 */
package sg.obsatix.dineinn.models;

import android.net.Uri;

import org.parceler.Parcel;

@Parcel
public class Image {

    int id;
    String original_image;
    String large_thumbnail;
    String thumbnail;
    transient Uri uri;

    public int getId() {
        return id;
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
