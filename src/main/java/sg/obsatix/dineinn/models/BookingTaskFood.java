/*
 * Marks an empty model as Parcelable through the Parceler library; it has no fields.
 */
package sg.obsatix.dineinn.models;

import org.parceler.Parcel;

@Parcel
public class BookingTaskFood {
}
