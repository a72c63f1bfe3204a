/*
 * Adds no members, so it carries only what BaseResponse holds.
 */
package sg.obsatix.dineinn.models;

public class VotePollResponse extends BaseResponse {
}
