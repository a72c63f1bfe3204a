/*
 * Carries an untyped Object plus its int position, with an optional type string. Object and
 * position are final, while typeEvent is set only by the three-argument constructor.
 */
package sg.obsatix.dineinn.events;

public class BaseAdapterEvent {

    private final Object object;

    private final int position;

    /**
     * Stays null when the two-argument constructor is used, so readers of getTypeEvent must allow
     * for null.
     */
    private String typeEvent;

    public BaseAdapterEvent(Object object, int position) {
        this.object = object;
        this.position = position;
    }

    public BaseAdapterEvent(Object object, int position, String typeEvent) {
        this.object = object;
        this.position = position;
        this.typeEvent = typeEvent;
    }

    public Object getObject() {
        return object;
    }

    public int getPosition() {
        return position;
    }

    public String getTypeEvent() {
        return typeEvent;
    }
}
