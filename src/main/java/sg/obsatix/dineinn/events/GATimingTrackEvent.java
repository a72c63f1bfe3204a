/*
 * Carries a screen name, a category and a name as final strings, with a primitive long interval,
 * all set once by the constructor.
 */
package sg.obsatix.dineinn.events;

public class GATimingTrackEvent {

    private final String screenName;

    private final String category;

    private final String name;

    /**
     * Primitive long, so unlike a boxed value it cannot be null. No unit is fixed here and no sign
     * check is made.
     */
    private final long interval;

    public GATimingTrackEvent(String screenName, String category, String name, long interval) {
        this.screenName = screenName;
        this.category = category;
        this.name = name;
        this.interval = interval;
    }

    public String getScreenName() {
        return screenName;
    }

    public String getCategory() {
        return category;
    }

    public String getName() {
        return name;
    }

    public long getInterval() {
        return interval;
    }
}
