/*
 * Adds no members, so it behaves exactly like JsonWebToken.
 */
package sg.obsatix.dineinn.models;

public class TokenInfo extends JsonWebToken {
}
