/*
 * Code and message strings exposed by getters only; nothing here assigns them.
 */
package sg.obsatix.dineinn.models;

public class ApiError {

    private String response_code;
    private String response_message;

    public String getResponse_code() {
        return response_code;
    }

    public String getResponse_message() {
        return response_message;
    }

}
