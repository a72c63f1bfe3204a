/*
 * Carries a single final int color value, set at construction with no range check.
 */
package sg.obsatix.dineinn.events;

public class ChangeStatusBarColor {

    private final int color;

    public ChangeStatusBarColor(int color) {
        this.color = color;
    }

    public int getColor() {
        return color;
    }

}
