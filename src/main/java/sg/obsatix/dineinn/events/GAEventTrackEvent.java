/*
 * Holds a screen, category, action and label as final strings, plus a boxed Long value, all fixed
 * at construction.
 */
package sg.obsatix.dineinn.events;

public class GAEventTrackEvent {

    private final String screen;
    private final String category;
    private final String action;
    private final String label;
    /**
     * Boxed Long, so it may be null when no numeric value is supplied.
     */
    private final Long value;

    public GAEventTrackEvent(String screen, String category, String action, String label, Long value) {
        this.screen = screen;
        this.category = category;
        this.action = action;
        this.label = label;
        this.value = value;
    }

    public String getScreen() {
        return screen;
    }

    public String getCategory() {
        return category;
    }

    public String getAction() {
        return action;
    }

    public Long getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
