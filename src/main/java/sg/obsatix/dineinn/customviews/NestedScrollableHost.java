/*
 * Steers touch interception for the nearest ViewPager2 ancestor around its single child. On touch
 * down it stops ancestors from intercepting. On move it keeps or lifts that block from the drag
 * direction and from whether the child can still scroll that way. The pager's orientation chooses
 * both the scroll axis checked and which drag component is halved.
 */
package sg.obsatix.dineinn.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/*
NestedScrollableHost prevents the scrolling events handled by this view from being passed to the parents, allowing Viewpager within it to scroll independent to the parent scrollable layout.
 */
public class NestedScrollableHost extends FrameLayout {
    public NestedScrollableHost(@NonNull Context context) {
        super(context);
        init();
    }

    public NestedScrollableHost(@NonNull Context context,  AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NestedScrollableHost(@NonNull Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public NestedScrollableHost(@NonNull Context context,  AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }


    /**
     * Climbs the parent chain to the nearest ViewPager2 and returns null when there is none, as
     * before attachment.
     */
    private ViewPager2  parentViewPager(){
        ViewParent rootView = getParent();
        while(rootView!=null && !(rootView instanceof ViewPager2)){
            rootView = rootView.getParent();
        }

        return (ViewPager2)rootView;
    }

    /**
     * Smallest move, in pixels, that counts as a drag; each constructor reads it from the system
     * through init.
     */
    private int touchSlop = 0;

    /**
     * Only the first child is checked for scrolling.
     */
    private View child(){
        return getChildCount()>0 ? getChildAt(0) : null;
    }

    private void init() {
        this.touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }


    private boolean canChildScroll(int orientation,Float delta) {
        // The direction is minus the drag's sign: a finger moving right or down (delta 30) asks
        // whether the child can scroll toward -1.
        int direction = (int) -Math.signum(delta);
        View child = child();
        if (child==null){
            return false;
        }
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // Horizontal
            return child.canScrollHorizontally(direction);
        } else if (orientation == ViewPager2.ORIENTATION_VERTICAL) {
            // Vertical
            return child.canScrollVertically(direction);
        } else {
            return false;
        }

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The host never consumes events itself; it only steers the ancestors' interception and
        // returns the superclass result.
        handleInterceptTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    private float initialX = 0.0F;
    private float initialY = 0.0F;

    private void   handleInterceptTouchEvent(MotionEvent ev) {

        ViewPager2 parentViewPager =  parentViewPager();
        if (parentViewPager == null){
            return;
        }

        int orientation = parentViewPager.getOrientation();
        // A child that cannot scroll either way on the pager axis leaves interception unchanged,
        // so the pager handles the gesture as usual.
        if (!canChildScroll(orientation, -1.0f) && !canChildScroll(orientation, 1.0f)){return;}
        if (ev.getAction() == MotionEvent.ACTION_DOWN){
            initialX = ev.getX();
            initialY = ev.getY();
            // The request passes up the whole parent chain, so no ancestor takes the gesture
            // before its direction is known.
            getParent().requestDisallowInterceptTouchEvent(true);



        }
        else if (ev.getAction() == MotionEvent.ACTION_MOVE){
            float dx = ev.getX() - initialX;
            float dy = ev.getY() - initialY;
            boolean isVpHorizontal  = orientation == ViewPager2.ORIENTATION_HORIZONTAL;

            // Movement along the pager axis counts half: with a horizontal pager, dx 40 and dy 25
            // become 20 and 25, so the drag is judged vertical.
            float scaledDx = Math.abs(dx) * (isVpHorizontal ? 0.5f : 1.0f);
            float scaledDy = Math.abs(dy) * (isVpHorizontal ? 1.0f : 0.5f);

            // Until a scaled component passes touchSlop, the block set at touch down stays.
            if (scaledDx > (float)touchSlop || scaledDy > (float) touchSlop){
                if (isVpHorizontal ==  (scaledDy > scaledDx)){
                    getParent().requestDisallowInterceptTouchEvent(false);

                }
                else{
                    // Along the pager axis the block holds while the child can still scroll; at
                    // its end, dragging left (dx -50) checks direction 1, which fails, so the
                    // pager may turn the page.
                    if (canChildScroll(orientation,isVpHorizontal ?dx : dy)){
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }else{
                        getParent().requestDisallowInterceptTouchEvent(false);


                    }
                }
            }
        }

    }


}
