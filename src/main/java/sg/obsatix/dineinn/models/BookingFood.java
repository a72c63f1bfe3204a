/*
 * A food line of a booking, filled from JSON by Gson and passed between screens through
 * BookingFood$$Parcelable. The fields are package-private rather than private so that wrapper, in
 * the same package, can read and set them directly. Prices and totals are kept as strings.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

import org.parceler.Parcel;

/**
 * The wrapper builds instances with new BookingFood(), so a no-argument constructor must stay
 * available.
 */
@Parcel
public class BookingFood {

    int food_id;
    String title;
    String description;
    String meal_type;
    int serves_how_many_pax;
    String price_per_unit;
    int pax;
    String total;
    String notes;
    String serving_note;
    List<Image> images;

    public int getFood_id() {
        return food_id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getMeal_type() {
        return meal_type;
    }

    public int getServes_how_many_pax() {
        return serves_how_many_pax;
    }

    public String getPrice_per_unit() {
        return price_per_unit;
    }

    public int getPax() {
        return pax;
    }

    public String getTotal() {
        return total;
    }

    public String getNotes() {
        return notes;
    }

    public String getServing_note() {
        return serving_note;
    }

    public List<Image> getImages() {
        return images;
    }
}
