/*
 * Holds a week-start string, a max bookable count, and a list of
 * BookableQuantityMetadataTingkatDetails entries. Each entry repeats the same pair of fields.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class BookableQuantityMetadata {

    /**
     * Week start kept as a raw String; nothing here parses it or checks that it falls on a Monday.
     */
    private String monday_of_week;
    private int max_bookable;
    /**
     * The list is null until set. The getter returns the same list object, so edits made through
     * it change this record.
     */
    private List<BookableQuantityMetadataTingkatDetails> tingkat_bookable_details;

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

    public List<BookableQuantityMetadataTingkatDetails> getTingkat_bookable_details() {
        return tingkat_bookable_details;
    }

    public void setTingkat_bookable_details(List<BookableQuantityMetadataTingkatDetails> tingkat_bookable_details) {
        this.tingkat_bookable_details = tingkat_bookable_details;
    }

}
