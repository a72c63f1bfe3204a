/*
 * Extends BaseResponse with expiry_seconds, an int count of seconds read through
 * getExpiry_seconds.
 */
package sg.obsatix.dineinn.models;

public class RequestOTPResponse extends BaseResponse {

    private int expiry_seconds;

    public int getExpiry_seconds() {
        return expiry_seconds;
    }
}
