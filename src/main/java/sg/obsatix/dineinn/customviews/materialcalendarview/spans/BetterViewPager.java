/*
 * A ViewPager subclass that only adds a public method forwarding to the protected
 * setChildrenDrawingOrderEnabled, letting code outside the class turn custom child drawing order
 * on or off.
 */
package sg.obsatix.dineinn.customviews.materialcalendarview.spans;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** Custom ViewPager that allows us to use {@link #setChildrenDrawingOrderEnabledCompat(boolean)} */
public class BetterViewPager extends ViewPager {

  public BetterViewPager(Context context) {
    super(context);
  }

  public BetterViewPager(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setChildrenDrawingOrderEnabledCompat(boolean enable) {
    setChildrenDrawingOrderEnabled(enable);
  }
}
