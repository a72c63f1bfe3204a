/*
 * Holds a list of featured foods, exposed only through its getter.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class FeaturedFoodRow {

    private List<FeaturedFood> featured_foods;

    public List<FeaturedFood> getFeatured_foods() {
        return featured_foods;
    }
}
