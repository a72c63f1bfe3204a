/*
 * TabLayout that, before each measure pass, gives every tab a minimum width equal to its share of
 * the screen width, so a few tabs spread across the display.
 */
package sg.obsatix.dineinn.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout( Context context) {super(context);
    }

    public CustomTabLayout( Context context,  AttributeSet attrs) {super(context, attrs);
    }

    public CustomTabLayout( Context context,  AttributeSet attrs, int defStyleAttr) {super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first child is the strip holding one view per tab.
        ViewGroup slidingTabStrip = (ViewGroup) getChildAt(0);

        int tabCount = slidingTabStrip.getChildCount();
        if (tabCount != 0) {
            int displayWidth = getContext().getResources().getDisplayMetrics().widthPixels;
            // Uses the display width, not this view's; 1080 px over 4 tabs gives 270 each, and
            // integer division drops remainders, so 7 tabs get 154.
            int tabWidth = displayWidth / tabCount;

            for(int i=0; i < tabCount; i++)
            {
                slidingTabStrip.getChildAt(i).setMinimumWidth(tabWidth);
            }
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
