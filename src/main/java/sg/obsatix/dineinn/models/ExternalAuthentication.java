/*
 * A parcelable model with one name string, read by its wrapper directly.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class ExternalAuthentication {

    String name;

    public String getName() {
        return name;
    }
}
