/*
 * Mutable set of search filter choices: string lists for meal types, cuisines, dietary needs and
 * amenities, one price range string and an optional quantity. @Parcel makes Parceler handle it as
 * a Parcelable, and the fields are package-private so code in this package can reach them
 * directly.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

import org.parceler.Parcel;

@Parcel
public class SearchObjectFilters {

    List<String> meal_type;
    List<String> cuisines;
    List<String> dietary_needs;
    List<String> amenities;
    String price_range;
    /**
     * Integer rather than int, so the quantity can stay null when no value has been chosen.
     */
    Integer quantity;

    public List<String> getMeal_type() {
        return meal_type;
    }

    public void setMeal_type(List<String> meal_type) {
        this.meal_type = meal_type;
    }

    public List<String> getCuisines() {
        return cuisines;
    }

    public void setCuisines(List<String> cuisines) {
        this.cuisines = cuisines;
    }

    public List<String> getDietary_needs() {
        return dietary_needs;
    }

    public void setDietary_needs(List<String> dietary_needs) {
        this.dietary_needs = dietary_needs;
    }

    public List<String> getAmenities() {
        return amenities;
    }

    public void setAmenities(List<String> amenities) {
        this.amenities = amenities;
    }

    public String getPrice_range() {
        return price_range;
    }

    public void setPrice_range(String price_range) {
        this.price_range = price_range;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }
}
