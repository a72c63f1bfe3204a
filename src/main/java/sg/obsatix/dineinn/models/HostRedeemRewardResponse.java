/*
 * Adds nothing to BaseResponse, and only gives that response its own type.
 */
package sg.obsatix.dineinn.models;

public class HostRedeemRewardResponse extends BaseResponse {
}
