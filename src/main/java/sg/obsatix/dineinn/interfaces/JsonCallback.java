/*
 * Callback with one method for a response and one for an error message.
 */
package sg.obsatix.dineinn.interfaces;

public interface JsonCallback {

    void jsonCallback(Object response, int serviceID, int type);

    void jsonError(String errorMsg, int serviceID);

}
