/*
 * Groups an int fragment id, an Android Bundle of arguments and a back-stack flag, all final and
 * set once by the constructor with no checks.
 */
package sg.obsatix.dineinn.events;

import android.os.Bundle;

public class ChangeFragmentEvent {

    private final int fragmentId;

    private final Bundle args;

    private final boolean addToBackStack;

    public ChangeFragmentEvent(int fragmentId, Bundle args, boolean addToBackStack) {
        this.fragmentId = fragmentId;
        this.args = args;
        this.addToBackStack = addToBackStack;
    }

    public int getFragmentId() {
        return fragmentId;
    }

    public Bundle getArgs() {
        return args;
    }

    public boolean isAddToBackStack() {
        return addToBackStack;
    }
}
