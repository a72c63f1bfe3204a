/*
 * Response wrapper that holds the single food returned by this call.
 */
package sg.obsatix.dineinn.models;

public class EditHostFoodResponse extends BaseResponse {

    private Food food;

    public Food getFood() {
        return food;
    }
}
