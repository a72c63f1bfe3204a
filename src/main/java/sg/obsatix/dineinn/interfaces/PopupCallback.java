/*
 * Callback through which a popup returns two objects and three int values.
 */
package sg.obsatix.dineinn.interfaces;

public interface PopupCallback {

    void popUpCallback(Object object, int popupId, Object object2, int value2, int serviceID);

}
