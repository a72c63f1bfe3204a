/*
 * Binds the views of a UserActivity to its fields and wires its three similar-host rows to click
 * handlers, using ButterKnife's lookup helpers. Construction looks up every view under a root view
 * and stores each one on the activity. It then gives each row a debounced listener that calls the
 * matching goToHostProfile method. The three rows are also kept in this object's own fields, so
 * that unbind, which may run at most once, can detach their listeners after nulling every activity
 * field. A view that is missing from the layout, or is of the wrong type, makes construction throw
 * instead of leaving a null field.
 */
package sg.obsatix.dineinn.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import sg.obsatix.dineinn.R;

public class UserActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private UserActivity target;

  /**
   * Kept only so unbind can clear the first similar-host row's click listener, because the
   * activity's own field for that row is nulled first.
   */
  private View view7f090468;

  /**
   * Same role for the second similar-host row.
   */
  private View view7f090469;

  /**
   * Same role for the third similar-host row.
   */
  private View view7f09046a;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's
   * whole window hierarchy.
   */
  public UserActivity_ViewBinding(UserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in a fixed order and stop at the first failure. findRequiredView and
   * findRequiredViewAsType throw IllegalStateException when an id is absent, and the quoted text
   * names the field in that message. The typed variant also throws on a class mismatch. After a
   * failure, fields bound before the failing lookup stay set and later ones stay null.
   */
  public UserActivity_ViewBinding(final UserActivity target, View source) {
    this.target = target;

    View view;
    target.layoutAppBar = Utils.findRequiredViewAsType(source, R.id.layoutAppBar, "field 'layoutAppBar'", AppBarLayout.class);
    target.buttonBack = Utils.findRequiredViewAsType(source, R.id.buttonBack, "field 'buttonBack'", ImageView.class);
    target.imageCoverPhoto = Utils.findRequiredViewAsType(source, R.id.imageCoverPhoto, "field 'imageCoverPhoto'", ImageView.class);
    target.textFullName = Utils.findRequiredViewAsType(source, R.id.textFullName, "field 'textFullName'", TextView.class);
    target.textDescription = Utils.findRequiredViewAsType(source, R.id.textDescription, "field 'textDescription'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.imageEmailVerified = Utils.findRequiredViewAsType(source, R.id.imageEmailVerified, "field 'imageEmailVerified'", ImageView.class);
    target.imageFacebook = Utils.findRequiredViewAsType(source, R.id.imageFacebook, "field 'imageFacebook'", ImageView.class);
    target.imageGoogle = Utils.findRequiredViewAsType(source, R.id.imageGoogle, "field 'imageGoogle'", ImageView.class);
    target.textNumLikes = Utils.findRequiredViewAsType(source, R.id.textNumLikes, "field 'textNumLikes'", TextView.class);
    target.textNumReviews = Utils.findRequiredViewAsType(source, R.id.textNumReviews, "field 'textNumReviews'", TextView.class);
    target.textSpokenLanguages = Utils.findRequiredViewAsType(source, R.id.textSpokenLanguages, "field 'textSpokenLanguages'", TextView.class);
    target.buttonSeeHostFullInfo = Utils.findRequiredViewAsType(source, R.id.buttonSeeHostFullInfo, "field 'buttonSeeHostFullInfo'", Button.class);
    target.buttonReadReviews = Utils.findRequiredViewAsType(source, R.id.buttonReadReviews, "field 'buttonReadReviews'", Button.class);
    // Bound as a plain View with no cast, so any widget type with this id is accepted.
    target.layoutReportHost = Utils.findRequiredView(source, R.id.layoutReportHost, "field 'layoutReportHost'");
    target.layoutToolControl = Utils.findRequiredView(source, R.id.layoutToolControl, "field 'layoutToolControl'");
    target.imageAvatar = Utils.findRequiredViewAsType(source, R.id.imageAvatar, "field 'imageAvatar'", ImageView.class);
    target.buttonLike = Utils.findRequiredViewAsType(source, R.id.buttonLike, "field 'buttonLike'", ImageButton.class);
    target.buttonMessage = Utils.findRequiredViewAsType(source, R.id.buttonMessage, "field 'buttonMessage'", ImageButton.class);
    target.buttonShare = Utils.findRequiredViewAsType(source, R.id.buttonShare, "field 'buttonShare'", ImageButton.class);
    target.buttonViewMenu = Utils.findRequiredViewAsType(source, R.id.buttonViewMenu, "field 'buttonViewMenu'", Button.class);
    target.textReportHost = Utils.findRequiredViewAsType(source, R.id.textReportHost, "field 'textReportHost'", TextView.class);
    target.tvOtherSimilarHosts = Utils.findRequiredViewAsType(source, R.id.tvOtherSimilarHosts, "field 'tvOtherSimilarHosts'", TextView.class);
    target.layoutOtherSimilarHosts = Utils.findRequiredView(source, R.id.layoutOtherSimilarHosts, "field 'layoutOtherSimilarHosts'");
    target.separator1 = Utils.findRequiredView(source, R.id.separator1, "field 'separator1'");
    target.separator2 = Utils.findRequiredView(source, R.id.separator2, "field 'separator2'");
    target.textLikes = Utils.findRequiredViewAsType(source, R.id.textLikes, "field 'textLikes'", TextView.class);
    target.textReviews = Utils.findRequiredViewAsType(source, R.id.textReviews, "field 'textReviews'", TextView.class);
    target.layoutAreaAndDistance = Utils.findRequiredView(source, R.id.layoutAreaAndDistance, "field 'layoutAreaAndDistance'");
    target.layoutArea = Utils.findRequiredView(source, R.id.layoutArea, "field 'layoutArea'");
    target.textArea = Utils.findRequiredViewAsType(source, R.id.textArea, "field 'textArea'", TextView.class);
    target.layoutDistance = Utils.findRequiredView(source, R.id.layoutDistance, "field 'layoutDistance'");
    target.textDistance = Utils.findRequiredViewAsType(source, R.id.textDistance, "field 'textDistance'", TextView.class);
    target.imageSimilarHost1 = Utils.findRequiredViewAsType(source, R.id.imageSimilarHost1, "field 'imageSimilarHost1'", ImageView.class);
    target.imageSimilarHost2 = Utils.findRequiredViewAsType(source, R.id.imageSimilarHost2, "field 'imageSimilarHost2'", ImageView.class);
    target.imageSimilarHost3 = Utils.findRequiredViewAsType(source, R.id.imageSimilarHost3, "field 'imageSimilarHost3'", ImageView.class);
    target.textSimilarHostName1 = Utils.findRequiredViewAsType(source, R.id.textSimilarHostName1, "field 'textSimilarHostName1'", TextView.class);
    target.textSimilarHostName2 = Utils.findRequiredViewAsType(source, R.id.textSimilarHostName2, "field 'textSimilarHostName2'", TextView.class);
    target.textSimilarHostName3 = Utils.findRequiredViewAsType(source, R.id.textSimilarHostName3, "field 'textSimilarHostName3'", TextView.class);
    // The description names both the field and the method, because this one view is a bound field
    // and also the click source for goToHostProfile1.
    view = Utils.findRequiredView(source, R.id.layoutSimilarHost1, "field 'layoutSimilarHost1' and method 'goToHostProfile1'");
    target.layoutSimilarHost1 = view;
    view7f090468 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops clicks that arrive before an earlier debounced click has
      // been released on the main thread, so a quick double tap calls goToHostProfile1 once.
      @Override
      public void doClick(View p0) {
        target.goToHostProfile1();
      }
    });
    // Second row: same pattern, routed to goToHostProfile2.
    view = Utils.findRequiredView(source, R.id.layoutSimilarHost2, "field 'layoutSimilarHost2' and method 'goToHostProfile2'");
    target.layoutSimilarHost2 = view;
    view7f090469 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHostProfile2();
      }
    });
    // Third row: same pattern, routed to goToHostProfile3.
    view = Utils.findRequiredView(source, R.id.layoutSimilarHost3, "field 'layoutSimilarHost3' and method 'goToHostProfile3'");
    target.layoutSimilarHost3 = view;
    view7f09046a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goToHostProfile3();
      }
    });
  }

  /**
   * Clears the stored target first, so a repeat call throws. It then nulls every bound field so
   * the activity no longer holds views, and finally removes the three row listeners, whose
   * anonymous classes capture the activity.
   */
  @Override
  public void unbind() {
    UserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAppBar = null;
    target.buttonBack = null;
    target.imageCoverPhoto = null;
    target.textFullName = null;
    target.textDescription = null;
    target.ratingBar = null;
    target.imageEmailVerified = null;
    target.imageFacebook = null;
    target.imageGoogle = null;
    target.textNumLikes = null;
    target.textNumReviews = null;
    target.textSpokenLanguages = null;
    target.buttonSeeHostFullInfo = null;
    target.buttonReadReviews = null;
    target.layoutReportHost = null;
    target.layoutToolControl = null;
    target.imageAvatar = null;
    target.buttonLike = null;
    target.buttonMessage = null;
    target.buttonShare = null;
    target.buttonViewMenu = null;
    target.textReportHost = null;
    target.tvOtherSimilarHosts = null;
    target.layoutOtherSimilarHosts = null;
    target.separator1 = null;
    target.separator2 = null;
    target.textLikes = null;
    target.textReviews = null;
    target.layoutAreaAndDistance = null;
    target.layoutArea = null;
    target.textArea = null;
    target.layoutDistance = null;
    target.textDistance = null;
    target.imageSimilarHost1 = null;
    target.imageSimilarHost2 = null;
    target.imageSimilarHost3 = null;
    target.textSimilarHostName1 = null;
    target.textSimilarHostName2 = null;
    target.textSimilarHostName3 = null;
    target.layoutSimilarHost1 = null;
    target.layoutSimilarHost2 = null;
    target.layoutSimilarHost3 = null;

    // Listeners are removed through this object's own copies because the activity's row fields
    // were nulled just above. Removing them drops each listener's reference to the activity.
    view7f090468.setOnClickListener(null);
    view7f090468 = null;
    view7f090469.setOnClickListener(null);
    view7f090469 = null;
    view7f09046a.setOnClickListener(null);
    view7f09046a = null;
  }
}
