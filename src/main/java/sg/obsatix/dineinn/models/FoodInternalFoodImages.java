/*
 * Holds one image string, set through its only setter; nothing reads it back.
 */
package sg.obsatix.dineinn.models;

public class FoodInternalFoodImages {
    private String image_string;

    public void setImage_string(String image_string) {
        this.image_string = image_string;
    }
}
