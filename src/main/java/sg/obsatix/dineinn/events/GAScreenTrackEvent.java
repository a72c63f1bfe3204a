/*
 * Holds one final screen name string, set once by the constructor.
 */
package sg.obsatix.dineinn.events;

public class GAScreenTrackEvent {

    private final String screenName;

    public GAScreenTrackEvent(String screenName) {
        this.screenName = screenName;
    }

    public String getScreenName() {
        return screenName;
    }
}
