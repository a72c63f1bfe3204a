/*
 * Immutable holder of one fragment title string, set in the constructor and read through the
 * getter.
 */
package sg.obsatix.dineinn.events;

public class HighlightDrawerEvent {

    private final String fragmentTitle;

    public HighlightDrawerEvent(String fragmentTitle) {
        this.fragmentTitle = fragmentTitle;
    }

    public String getFragmentTitle() {
        return fragmentTitle;
    }
}
