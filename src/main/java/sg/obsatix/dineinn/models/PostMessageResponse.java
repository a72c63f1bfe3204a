/*
 * Adds nothing to BaseResponse; it only gives this response its own type.
 */
package sg.obsatix.dineinn.models;

public class PostMessageResponse extends BaseResponse {
}
