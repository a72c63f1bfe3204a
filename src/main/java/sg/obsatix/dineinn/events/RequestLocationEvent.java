/*
 * Has no fields or methods, so an instance carries nothing but its type.
 */
package sg.obsatix.dineinn.events;

public class RequestLocationEvent {
}
