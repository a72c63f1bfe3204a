/*
 * Declares an empty type with no fields or methods.
 */
package sg.obsatix.dineinn.models;

public class Stop {
}
