/*
 * Gives typed, non-null access to the sixteen child views of the activity_write_review2 layout and
 * to its RelativeLayout root. inflate builds the view hierarchy and passes it to bind. bind looks
 * up each child by id in a fixed order and builds the binding only once all of them are found. If
 * any lookup returns null, control leaves the labeled block and an exception naming that id is
 * thrown, so a caller never receives a partly filled binding.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import sg.obsatix.dineinn.R;

public final class ActivityWriteReview2Binding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot and set from the view that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final Button buttonSubmitReview;

  @NonNull
  public final EditText editTextReview;

  @NonNull
  public final ImageView imageMessage;

  @NonNull
  public final ImageView imageRating;

  @NonNull
  public final LinearLayout layoutDescribeYourExperience;

  @NonNull
  public final LinearLayout layoutRatings;

  /**
   * Held as a raw RelativeLayout, so its children are not bound here and must be looked up from
   * this view.
   */
  @NonNull
  public final RelativeLayout layoutToolBar;

  /**
   * Typed as the library's SimpleRatingBar. The layout must use that class under this id, or the
   * assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final SimpleRatingBar ratingBarAccuracy;

  @NonNull
  public final SimpleRatingBar ratingBarCommunication;

  @NonNull
  public final SimpleRatingBar ratingBarFood;

  @NonNull
  public final SimpleRatingBar ratingBarValueForMoney;

  /**
   * Typed as a plain View, so any widget under this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textCounterReview;

  @NonNull
  public final TextView textRateThis;

  @NonNull
  public final TextView textTitle;

  /**
   * Private, so instances exist only through bind, after every lookup has succeeded.
   */
  private ActivityWriteReview2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton buttonBack, @NonNull Button buttonSubmitReview,
      @NonNull EditText editTextReview, @NonNull ImageView imageMessage,
      @NonNull ImageView imageRating, @NonNull LinearLayout layoutDescribeYourExperience,
      @NonNull LinearLayout layoutRatings, @NonNull RelativeLayout layoutToolBar,
      @NonNull SimpleRatingBar ratingBarAccuracy, @NonNull SimpleRatingBar ratingBarCommunication,
      @NonNull SimpleRatingBar ratingBarFood, @NonNull SimpleRatingBar ratingBarValueForMoney,
      @NonNull View separator, @NonNull TextView textCounterReview, @NonNull TextView textRateThis,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonSubmitReview = buttonSubmitReview;
    this.editTextReview = editTextReview;
    this.imageMessage = imageMessage;
    this.imageRating = imageRating;
    this.layoutDescribeYourExperience = layoutDescribeYourExperience;
    this.layoutRatings = layoutRatings;
    this.layoutToolBar = layoutToolBar;
    this.ratingBarAccuracy = ratingBarAccuracy;
    this.ratingBarCommunication = ratingBarCommunication;
    this.ratingBarFood = ratingBarFood;
    this.ratingBarValueForMoney = ratingBarValueForMoney;
    this.separator = separator;
    this.textCounterReview = textCounterReview;
    this.textRateThis = textRateThis;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteReview2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root element are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteReview2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent only supplies layout params. Attaching separately below
    // keeps the inflated view, not the parent, as the value given to bind.
    View root = inflater.inflate(R.layout.activity_write_review2, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteReview2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order. If several views are absent, the error names the earliest one.
      // For example, with buttonBack present and both buttonSubmitReview and textTitle missing, id
      // still holds R.id.buttonSubmitReview when the break happens.
      id = R.id.buttonBack;
      // findChildViewById searches below rootView, not rootView itself. Its generic result is cast
      // to the variable's declared type at this assignment.
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSubmitReview;
      Button buttonSubmitReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmitReview == null) {
        break missingId;
      }

      id = R.id.editTextReview;
      EditText editTextReview = ViewBindings.findChildViewById(rootView, id);
      if (editTextReview == null) {
        break missingId;
      }

      id = R.id.imageMessage;
      ImageView imageMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageMessage == null) {
        break missingId;
      }

      id = R.id.imageRating;
      ImageView imageRating = ViewBindings.findChildViewById(rootView, id);
      if (imageRating == null) {
        break missingId;
      }

      id = R.id.layoutDescribeYourExperience;
      LinearLayout layoutDescribeYourExperience = ViewBindings.findChildViewById(rootView, id);
      if (layoutDescribeYourExperience == null) {
        break missingId;
      }

      id = R.id.layoutRatings;
      LinearLayout layoutRatings = ViewBindings.findChildViewById(rootView, id);
      if (layoutRatings == null) {
        break missingId;
      }

      id = R.id.layoutToolBar;
      RelativeLayout layoutToolBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolBar == null) {
        break missingId;
      }

      id = R.id.ratingBarAccuracy;
      SimpleRatingBar ratingBarAccuracy = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarAccuracy == null) {
        break missingId;
      }

      id = R.id.ratingBarCommunication;
      SimpleRatingBar ratingBarCommunication = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarCommunication == null) {
        break missingId;
      }

      id = R.id.ratingBarFood;
      SimpleRatingBar ratingBarFood = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFood == null) {
        break missingId;
      }

      id = R.id.ratingBarValueForMoney;
      SimpleRatingBar ratingBarValueForMoney = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarValueForMoney == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textCounterReview;
      TextView textCounterReview = ViewBindings.findChildViewById(rootView, id);
      if (textCounterReview == null) {
        break missingId;
      }

      id = R.id.textRateThis;
      TextView textRateThis = ViewBindings.findChildViewById(rootView, id);
      if (textRateThis == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityWriteReview2Binding((RelativeLayout) rootView, buttonBack,
          buttonSubmitReview, editTextReview, imageMessage, imageRating,
          layoutDescribeYourExperience, layoutRatings, layoutToolBar, ratingBarAccuracy,
          ratingBarCommunication, ratingBarFood, ratingBarValueForMoney, separator,
          textCounterReview, textRateThis, textTitle);
    }
    // getResourceName yields the full package:type/entry name, so a missing textTitle gives
    // "Missing required view with ID: sg.obsatix.dineinn:id/textTitle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
