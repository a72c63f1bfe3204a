/*
 * Connects the view fields of ReadReviewActivity to the views of its window and releases them
 * later. The one-argument constructor takes the window's decor view as the search root and passes
 * it on. The two-argument constructor looks up every id and stores each view in its field. unbind
 * drops the target and nulls those fields, and works only once.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import sg.obsatix.dineinn.R;

public class ReadReviewActivity_ViewBinding implements Unbinder {
    private ReadReviewActivity target;

    public ReadReviewActivity_ViewBinding(ReadReviewActivity target) {
        // Searching from the decor view covers the full window, so it requires the content view to
        // be set already.
        this(target, target.getWindow().getDecorView());
    }

    public ReadReviewActivity_ViewBinding(ReadReviewActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class throws, and the
        // quoted field name identifies which field failed.
        target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
        target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
        // layoutUser, layoutRatings and buttonFlagReview are typed as View, so the lookup without
        // a cast is enough for them.
        target.layoutUser = Utils.findRequiredView(source, R.id.layoutUser, "field 'layoutUser'");
        target.imageUser = Utils.findRequiredViewAsType(source, R.id.imageUser, "field 'imageUser'", ImageView.class);
        target.textUserFullName = Utils.findRequiredViewAsType(source, R.id.textUserFullName, "field 'textUserFullName'", TextView.class);
        target.textReviewDate = Utils.findRequiredViewAsType(source, R.id.textReviewDate, "field 'textReviewDate'", TextView.class);
        target.layoutRatings = Utils.findRequiredView(source, R.id.layoutRatings, "field 'layoutRatings'");
        target.ratingBarAccuracy = Utils.findRequiredViewAsType(source, R.id.ratingBarAccuracy, "field 'ratingBarAccuracy'", RatingBar.class);
        target.ratingBarCommunication = Utils.findRequiredViewAsType(source, R.id.ratingBarCommunication, "field 'ratingBarCommunication'", RatingBar.class);
        target.ratingBarFood = Utils.findRequiredViewAsType(source, R.id.ratingBarFood, "field 'ratingBarFood'", RatingBar.class);
        target.ratingBarValueForMoney = Utils.findRequiredViewAsType(source, R.id.ratingBarValueForMoney, "field 'ratingBarValueForMoney'", RatingBar.class);
        target.textReview = Utils.findRequiredViewAsType(source, R.id.textReview, "field 'textReview'", TextView.class);
        target.buttonFlagReview = Utils.findRequiredView(source, R.id.buttonFlagReview, "field 'buttonFlagReview'");
    }

    @Override
    public void unbind() {
        ReadReviewActivity target = this.target;
        // Guards against double unbinding. The reference is nulled first, so a repeat call reaches
        // this check and throws.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing all thirteen fields lets the views be released even if the activity instance
        // stays reachable.
        target.buttonBack = null;
        target.textTitle = null;
        target.layoutUser = null;
        target.imageUser = null;
        target.textUserFullName = null;
        target.textReviewDate = null;
        target.layoutRatings = null;
        target.ratingBarAccuracy = null;
        target.ratingBarCommunication = null;
        target.ratingBarFood = null;
        target.ratingBarValueForMoney = null;
        target.textReview = null;
        target.buttonFlagReview = null;
    }
}
