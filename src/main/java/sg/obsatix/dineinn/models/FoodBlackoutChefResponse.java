/*
 * Response that holds food blackout entries as a list of strings.
 */
package sg.obsatix.dineinn.models;

import java.util.List;

public class FoodBlackoutChefResponse extends BaseResponse {

    private List<String> food_blackouts;

    public List<String> getFood_blackouts() {
        return food_blackouts;
    }
}
