/*
 * Binds TutorialActivity's pager, indicator and finish button from the window and wires the
 * button's click to close(); unbind undoes all of it. The clicked view is kept in a field so
 * unbind can later remove its listener.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rd.PageIndicatorView;

import sg.obsatix.dineinn.R;

public class TutorialActivity_ViewBinding implements Unbinder {
    private TutorialActivity target;

    private View view7f0900f5;

    public TutorialActivity_ViewBinding(TutorialActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TutorialActivity_ViewBinding(TutorialActivity target, View source) {
        this.target = target;

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.pagerIndicator = Utils.findRequiredViewAsType(source, R.id.pagerIndicator, "field 'pagerIndicator'", PageIndicatorView.class);
        View view;
        // A single lookup serves both the field and the click method, and the description names
        // both in any missing-view error.
        view = Utils.findRequiredView(source, R.id.buttonFinish, "field 'buttonFinish' and method 'close'");
        target.buttonFinish = Utils.castView(view, R.id.buttonFinish, "field 'buttonFinish'", Button.class);
        view7f0900f5 = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread has handled
        // the previous one, so rapid taps do not call close twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.close();
            }
        });
    }

    @Override
    public void unbind() {
        TutorialActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.viewPager = null;
        target.pagerIndicator = null;
        target.buttonFinish = null;

        // Removing the listener stops the button from holding a reference back to this binding and
        // the activity.
        view7f0900f5.setOnClickListener(null);
        view7f0900f5 = null;
    }
}
