/*
 * Extends BaseResponse with a token string, read through getToken.
 */
package sg.obsatix.dineinn.models;

public class Response extends BaseResponse {

    private String token;

    public String getToken() {
        return token;
    }
}
