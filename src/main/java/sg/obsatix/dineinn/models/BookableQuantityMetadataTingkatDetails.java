/*
 * Week string and max bookable count pair, used as the element type of BookableQuantityMetadata's
 * details list.
 */
package sg.obsatix.dineinn.models;

public class BookableQuantityMetadataTingkatDetails {

    /**
     * Package-private fields, unlike the other models, so classes in this package can read and
     * write them without the accessors.
     */
    String monday_of_week;
    int max_bookable;

    public String getMonday_of_week() {
        return monday_of_week;
    }

    public void setMonday_of_week(String monday_of_week) {
        this.monday_of_week = monday_of_week;
    }

    public int getMax_bookable() {
        return max_bookable;
    }

    public void setMax_bookable(int max_bookable) {
        this.max_bookable = max_bookable;
    }

}
