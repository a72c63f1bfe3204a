/*
 * Wraps one item_review2 row in an object holding eight public final references: the user image
 * and its two enclosing layouts, a rating bar and four text views. Each inflate overload inflates
 * the layout and passes the root to bind, which finds the children one by one and calls the
 * private constructor only when none is missing. If any child is missing, bind throws a
 * NullPointerException that names it. The layouts imageUserLayout and layoutUser are bound as
 * fields of their own, so callers can reach the containers as well as their contents.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemReview2Binding implements ViewBinding {
  /**
   * Root of the row; getRoot returns this same instance, which is the view bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageUser;

  @NonNull
  public final FrameLayout imageUserLayout;

  @NonNull
  public final RelativeLayout layoutUser;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView textReview;

  @NonNull
  public final TextView textReviewDate;

  @NonNull
  public final TextView textReviewTitle;

  @NonNull
  public final TextView textUserFullName;

  /**
   * Called only from bind with non-null views; nothing else can create a binding.
   */
  private ItemReview2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageUser,
      @NonNull FrameLayout imageUserLayout, @NonNull RelativeLayout layoutUser,
      @NonNull RatingBar ratingBar, @NonNull TextView textReview,
      @NonNull TextView textReviewDate, @NonNull TextView textReviewTitle,
      @NonNull TextView textUserFullName) {
    this.rootView = rootView;
    this.imageUser = imageUser;
    this.imageUserLayout = imageUserLayout;
    this.layoutUser = layoutUser;
    this.ratingBar = ratingBar;
    this.textReview = textReview;
    this.textReviewDate = textReviewDate;
    this.textReviewTitle = textReviewTitle;
    this.textUserFullName = textUserFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, so the returned root is not attached anywhere.
   */
  @NonNull
  public static ItemReview2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent, if given, only provides layout params, and
    // the addView below, which throws on a null parent, performs the attach when requested.
    View root = inflater.inflate(R.layout.item_review2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReview2Binding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the id of the first missing one is reported.
    int id;
    // Labelled block: any null lookup breaks out with id still set to the id that failed, skipping
    // every later lookup and the constructor.
    missingId: {
      id = R.id.imageUser;
      ImageView imageUser = ViewBindings.findChildViewById(rootView, id);
      if (imageUser == null) {
        break missingId;
      }

      id = R.id.imageUserLayout;
      // Each lookup casts on assignment, here to FrameLayout; a view with this id of another class
      // throws ClassCastException instead of counting as missing.
      FrameLayout imageUserLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageUserLayout == null) {
        break missingId;
      }

      id = R.id.layoutUser;
      RelativeLayout layoutUser = ViewBindings.findChildViewById(rootView, id);
      if (layoutUser == null) {
        break missingId;
      }

      // Example: with every view present except ratingBar, the four earlier lookups succeed, this
      // one breaks, and the message names ratingBar.
      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.textReview;
      TextView textReview = ViewBindings.findChildViewById(rootView, id);
      if (textReview == null) {
        break missingId;
      }

      id = R.id.textReviewDate;
      TextView textReviewDate = ViewBindings.findChildViewById(rootView, id);
      if (textReviewDate == null) {
        break missingId;
      }

      id = R.id.textReviewTitle;
      TextView textReviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textReviewTitle == null) {
        break missingId;
      }

      id = R.id.textUserFullName;
      TextView textUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (textUserFullName == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the cast requires the inflated root to be a
      // LinearLayout.
      return new ItemReview2Binding((LinearLayout) rootView, imageUser, imageUserLayout, layoutUser,
          ratingBar, textReview, textReviewDate, textReviewTitle, textUserFullName);
    }
    // Reached only through a break; the resource name of the failed id makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
