/*
 * Holds no state; the class itself is all an instance conveys.
 */
package sg.obsatix.dineinn.events;

public class OpenNavigationDrawerEvent {
}
