/*
 * Callback that hands a request code, response code and untyped result back.
 */
package sg.obsatix.dineinn.interfaces;

public interface AdapterCallback {

    void adapterCallback(int requestCode, int responseCode, Object responseData);

}
