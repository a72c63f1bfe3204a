/*
 * Spinner that calls its OnItemSelectedListener even when the current position is selected again,
 * which AdapterView does not report by itself. setSelection marks a repeat, and the next onLayout
 * makes the call and clears the mark.
 */
package sg.obsatix.dineinn.customviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

public class SelectAgainSpinner extends AppCompatSpinner {

    private int lastSelected = 0;
    private boolean reselected = false;

    public SelectAgainSpinner( Context context) {
        super(context);
    }

    public SelectAgainSpinner( Context context,  AttributeSet attrs) {
        super(context, attrs);
    }

    public SelectAgainSpinner(Context context,  AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setSelection(int position) {
        // Compared before the superclass changes the selection, so it is true only when the
        // current position is picked again.
        reselected = position == getSelectedItemPosition();
        super.setSelection(position);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        // The listener is called directly, before the superclass lays out, and at most once per
        // repeat, since the flag is cleared on every layout.
        if(reselected && lastSelected == getSelectedItemPosition() && getOnItemSelectedListener() != null){
            getOnItemSelectedListener().onItemSelected(this,getSelectedView(),getSelectedItemPosition(),getSelectedItemId());
        }
        reselected = false;

        // lastSelected only follows the selection on layouts where size and position did not
        // change.
        if(!changed){
            lastSelected = getSelectedItemPosition();
        }

        super.onLayout(changed, l, t, r, b);
    }
}
