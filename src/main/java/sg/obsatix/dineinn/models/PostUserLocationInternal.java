/*
 * Empty class with no fields or methods; it only names a type.
 */
package sg.obsatix.dineinn.models;

public class PostUserLocationInternal {
}
