/*
 * RelativeLayout that measures its height under the constraint given for its width; its four
 * constructors pass straight to the superclass.
 */
package sg.obsatix.dineinn.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Makes a square Relative Layout view using the width for the height
 */
public class SquareRelativeLayout extends RelativeLayout {

    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Both axes get the width spec's mode and size: an exact 300 px width makes the height exactly
     * 300 px. Under an at-most spec both sides share the bound but are sized from content, so
     * equal sides are not guaranteed.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Use width for height
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

}
