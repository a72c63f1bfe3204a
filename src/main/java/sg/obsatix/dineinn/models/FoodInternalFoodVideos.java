/*
 * Holds one video string, set through its only setter; nothing reads it back.
 */
package sg.obsatix.dineinn.models;

public class FoodInternalFoodVideos {
    private String video_string;

    public void setVideo_string(String video_string) {
        this.video_string = video_string;
    }
}
