package sg.obsatix.dineinn.view;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.NonNull;

/**
 * A clickable span drawn without underline in its own colour and typeface, with other colours while pressed
 * ({@link #setPressed(boolean)}). Subclasses implement onClick(View).
 */
public abstract class ColorClickableSpan extends ClickableSpan {

    private final int normalTextColor;
    private final int pressedTextColor;
    private final int pressedBackgroundColor;
    private final Typeface typeface;
    private boolean pressed;

    public ColorClickableSpan(int normalTextColor, int pressedTextColor, int pressedBackgroundColor,
                              Typeface typeface) {
        this.normalTextColor = normalTextColor;
        this.pressedTextColor = pressedTextColor;
        this.pressedBackgroundColor = pressedBackgroundColor;
        this.typeface = typeface;
    }

    /**
     * Only stores the flag: the new colours show once the text holding this span is drawn again.
     */
    public void setPressed(boolean pressed) {
        this.pressed = pressed;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(pressed ? pressedTextColor : normalTextColor);
        // Set on every call, not only while pressed, so a release redraws with no leftover pressed
        // background.
        ds.bgColor = pressed ? pressedBackgroundColor : Color.TRANSPARENT;
        ds.setUnderlineText(false);
        // A null typeface leaves the paint's own typeface as it was.
        if (typeface != null) {
            ds.setTypeface(typeface);
        }
    }
}
