package sg.obsatix.dineinn.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;

/** Shared steps of the talk/follow/social jobs: the pop-up menus of their screens. */
abstract class SocialSupport extends JobSupport {

    /** The view {@code id} in the popup window shown last. */
    protected static View popupView(int id) {
        // Throws instead of returning null, so a test fails at the step that expected a popup and
        // not later on a null view.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup == null || !popup.isShowing()) {
            throw new AssertionError("no popup window is showing");
        }
        return popup.getContentView().findViewById(id);
    }
}
