package sg.obsatix.dineinn.customviews;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Custom Clickable span to be used
 * when we need and specify the onClick event
 * and make sure it is not underlined like
 * the default clickable span
 */

public class MyClickableSpan extends ClickableSpan {

    /**
     * Empty, so a click does nothing unless an instance overrides this.
     */
    @Override
    public void onClick(@NonNull View widget) {

    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Only the underline is turned off. super is not called, so the default link colour is not
        // applied either.
        ds.setUnderlineText(false);
    }
}
