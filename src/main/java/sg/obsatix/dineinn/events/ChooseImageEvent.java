/*
 * Carries a request id, a PopupCallback and a process id. The fields are package-private and
 * non-final, so code in this package can reassign them directly even though only getters are
 * public.
 */
package sg.obsatix.dineinn.events;

import sg.obsatix.dineinn.interfaces.PopupCallback;

public class ChooseImageEvent {

    int requestId;
    PopupCallback popupCallback;
    int processId;

    public ChooseImageEvent(int requestId, PopupCallback popupCallback, int processId) {
        this.requestId = requestId;
        this.popupCallback = popupCallback;
        this.processId = processId;
    }

    public int getRequestId() {
        return requestId;
    }

    public PopupCallback getPopupCallback() {
        return popupCallback;
    }

    public int getProcessId() {
        return processId;
    }
}
