/*
 * Connects each view field of WriteReviewActivity2 to the view with its id in a layout, and clears
 * those fields again on unbind. The constructor looks up every field from the given root; unbind
 * nulls the same fields and may run only once.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import sg.obsatix.dineinn.R;

public class WriteReviewActivity2_ViewBinding implements Unbinder {
  private WriteReviewActivity2 target;

  public WriteReviewActivity2_ViewBinding(WriteReviewActivity2 target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public WriteReviewActivity2_ViewBinding(WriteReviewActivity2 target, View source) {
    this.target = target;

    // A required lookup throws if the id is missing from the layout or the view has another type,
    // so the layout and these fields must change together.
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // layoutRatings is declared as a plain View, so it is found without a type check.
    target.layoutRatings = Utils.findRequiredView(source, R.id.layoutRatings, "field 'layoutRatings'");
    target.buttonSubmitReview = Utils.findRequiredViewAsType(source, R.id.buttonSubmitReview, "field 'buttonSubmitReview'", Button.class);
    target.textRateThis = Utils.findRequiredViewAsType(source, R.id.textRateThis, "field 'textRateThis'", TextView.class);
    target.ratingBarAccuracy = Utils.findRequiredViewAsType(source, R.id.ratingBarAccuracy, "field 'ratingBarAccuracy'", SimpleRatingBar.class);
    target.ratingBarCommunication = Utils.findRequiredViewAsType(source, R.id.ratingBarCommunication, "field 'ratingBarCommunication'", SimpleRatingBar.class);
    target.ratingBarFood = Utils.findRequiredViewAsType(source, R.id.ratingBarFood, "field 'ratingBarFood'", SimpleRatingBar.class);
    target.ratingBarValueForMoney = Utils.findRequiredViewAsType(source, R.id.ratingBarValueForMoney, "field 'ratingBarValueForMoney'", SimpleRatingBar.class);
    target.editTextReview = Utils.findRequiredViewAsType(source, R.id.editTextReview, "field 'editTextReview'", EditText.class);
    target.textCounterReview = Utils.findRequiredViewAsType(source, R.id.textCounterReview, "field 'textCounterReview'", TextView.class);
  }

  @Override
  public void unbind() {
    WriteReviewActivity2 target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to its views after unbinding.
    target.buttonBack = null;
    target.textTitle = null;
    target.layoutRatings = null;
    target.buttonSubmitReview = null;
    target.textRateThis = null;
    target.ratingBarAccuracy = null;
    target.ratingBarCommunication = null;
    target.ratingBarFood = null;
    target.ratingBarValueForMoney = null;
    target.editTextReview = null;
    target.textCounterReview = null;
  }
}
