/*
 * Gives code typed, non-null access to the views of the activity_user layout, a screen whose root
 * is a CoordinatorLayout. A caller gets an instance through one of the two inflate methods, which
 * inflate the layout and pass its root on, or through bind when the view tree already exists. bind
 * looks up each required child by id in a fixed order. It then either builds the binding from the
 * full set or throws on the first id it cannot find. Once built, the object holds only final
 * references, so it has no state of its own to keep in step with the views.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import sg.obsatix.dineinn.R;

/**
 * Instances exist only when every required view was found: the constructor is private, and bind,
 * its only caller, returns only after all lookups succeed, so any field can be used without a null
 * check.
 */
public final class ActivityUserBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires; bind casts
   * the view it receives to this type, so a layout whose top view is not a CoordinatorLayout fails
   * there with a ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field below refers to the descendant of the root with the matching R.id entry; the
   * declared type is what the lookup in bind casts to, so the view's class in the layout must be
   * this type or a subclass of it.
   */
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageButton buttonLike;

  @NonNull
  public final ImageButton buttonMessage;

  @NonNull
  public final Button buttonReadReviews;

  @NonNull
  public final Button buttonSeeHostFullInfo;

  @NonNull
  public final ImageButton buttonShare;

  @NonNull
  public final Button buttonViewMenu;

  @NonNull
  public final CollapsingToolbarLayout ctlCoverPhoto;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageCoverPhoto;

  @NonNull
  public final ImageView imageDistance;

  @NonNull
  public final ImageView imageEmailVerified;

  @NonNull
  public final ImageView imageFacebook;

  @NonNull
  public final ImageView imageGoogle;

  @NonNull
  public final ImageView imageLocationArea;

  @NonNull
  public final ImageView imageReportHost;

  /**
   * The numbered similar-host slots (image, layout and name fields ending in 1, 2 and 3) come in a
   * fixed set of three, and bind requires every one of them.
   */
  @NonNull
  public final ImageView imageSimilarHost1;

  @NonNull
  public final ImageView imageSimilarHost2;

  @NonNull
  public final ImageView imageSimilarHost3;

  @NonNull
  public final AppBarLayout layoutAppBar;

  @NonNull
  public final RelativeLayout layoutArea;

  @NonNull
  public final LinearLayout layoutAreaAndDistance;

  @NonNull
  public final RelativeLayout layoutDistance;

  @NonNull
  public final LinearLayout layoutOtherSimilarHosts;

  @NonNull
  public final RelativeLayout layoutReportHost;

  @NonNull
  public final NestedScrollView layoutScrollView;

  @NonNull
  public final LinearLayout layoutSimilarHost1;

  @NonNull
  public final LinearLayout layoutSimilarHost2;

  @NonNull
  public final LinearLayout layoutSimilarHost3;

  @NonNull
  public final LinearLayout layoutToolControl;

  @NonNull
  public final TextView lblArea;

  @NonNull
  public final TextView lblDistance;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Declared as plain View, so the lookup accepts whatever view class sits at this id, and only
   * the View API is reachable through it.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textArea;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textDistance;

  @NonNull
  public final TextView textFullName;

  @NonNull
  public final TextView textLikes;

  @NonNull
  public final TextView textNumLikes;

  @NonNull
  public final TextView textNumReviews;

  @NonNull
  public final TextView textReportHost;

  @NonNull
  public final TextView textReviews;

  @NonNull
  public final TextView textSimilarHostName1;

  @NonNull
  public final TextView textSimilarHostName2;

  @NonNull
  public final TextView textSimilarHostName3;

  @NonNull
  public final TextView textSpeaks;

  @NonNull
  public final TextView textSpokenLanguages;

  @NonNull
  public final TextView textVerified;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvOtherSimilarHosts;

  /**
   * Stores the references as given, without checking them, so the non-null guarantee rests on
   * bind; the parameter order must match the argument order in bind's constructor call exactly,
   * because many parameters share a type and a swap would still compile.
   */
  private ActivityUserBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView buttonBack,
      @NonNull ImageButton buttonLike, @NonNull ImageButton buttonMessage,
      @NonNull Button buttonReadReviews, @NonNull Button buttonSeeHostFullInfo,
      @NonNull ImageButton buttonShare, @NonNull Button buttonViewMenu,
      @NonNull CollapsingToolbarLayout ctlCoverPhoto, @NonNull ImageView imageAvatar,
      @NonNull ImageView imageCoverPhoto, @NonNull ImageView imageDistance,
      @NonNull ImageView imageEmailVerified, @NonNull ImageView imageFacebook,
      @NonNull ImageView imageGoogle, @NonNull ImageView imageLocationArea,
      @NonNull ImageView imageReportHost, @NonNull ImageView imageSimilarHost1,
      @NonNull ImageView imageSimilarHost2, @NonNull ImageView imageSimilarHost3,
      @NonNull AppBarLayout layoutAppBar, @NonNull RelativeLayout layoutArea,
      @NonNull LinearLayout layoutAreaAndDistance, @NonNull RelativeLayout layoutDistance,
      @NonNull LinearLayout layoutOtherSimilarHosts, @NonNull RelativeLayout layoutReportHost,
      @NonNull NestedScrollView layoutScrollView, @NonNull LinearLayout layoutSimilarHost1,
      @NonNull LinearLayout layoutSimilarHost2, @NonNull LinearLayout layoutSimilarHost3,
      @NonNull LinearLayout layoutToolControl, @NonNull TextView lblArea,
      @NonNull TextView lblDistance, @NonNull RatingBar ratingBar, @NonNull View separator1,
      @NonNull View separator2, @NonNull TextView textArea, @NonNull TextView textDescription,
      @NonNull TextView textDistance, @NonNull TextView textFullName, @NonNull TextView textLikes,
      @NonNull TextView textNumLikes, @NonNull TextView textNumReviews,
      @NonNull TextView textReportHost, @NonNull TextView textReviews,
      @NonNull TextView textSimilarHostName1, @NonNull TextView textSimilarHostName2,
      @NonNull TextView textSimilarHostName3, @NonNull TextView textSpeaks,
      @NonNull TextView textSpokenLanguages, @NonNull TextView textVerified,
      @NonNull Toolbar toolbar, @NonNull TextView tvOtherSimilarHosts) {
    // Plain assignments with no checks; each field is set once here and, being final, never
    // reassigned.
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.buttonLike = buttonLike;
    this.buttonMessage = buttonMessage;
    this.buttonReadReviews = buttonReadReviews;
    this.buttonSeeHostFullInfo = buttonSeeHostFullInfo;
    this.buttonShare = buttonShare;
    this.buttonViewMenu = buttonViewMenu;
    this.ctlCoverPhoto = ctlCoverPhoto;
    this.imageAvatar = imageAvatar;
    this.imageCoverPhoto = imageCoverPhoto;
    this.imageDistance = imageDistance;
    this.imageEmailVerified = imageEmailVerified;
    this.imageFacebook = imageFacebook;
    this.imageGoogle = imageGoogle;
    this.imageLocationArea = imageLocationArea;
    this.imageReportHost = imageReportHost;
    this.imageSimilarHost1 = imageSimilarHost1;
    this.imageSimilarHost2 = imageSimilarHost2;
    this.imageSimilarHost3 = imageSimilarHost3;
    this.layoutAppBar = layoutAppBar;
    this.layoutArea = layoutArea;
    this.layoutAreaAndDistance = layoutAreaAndDistance;
    this.layoutDistance = layoutDistance;
    this.layoutOtherSimilarHosts = layoutOtherSimilarHosts;
    this.layoutReportHost = layoutReportHost;
    this.layoutScrollView = layoutScrollView;
    this.layoutSimilarHost1 = layoutSimilarHost1;
    this.layoutSimilarHost2 = layoutSimilarHost2;
    this.layoutSimilarHost3 = layoutSimilarHost3;
    this.layoutToolControl = layoutToolControl;
    this.lblArea = lblArea;
    this.lblDistance = lblDistance;
    this.ratingBar = ratingBar;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.textArea = textArea;
    this.textDescription = textDescription;
    this.textDistance = textDistance;
    this.textFullName = textFullName;
    this.textLikes = textLikes;
    this.textNumLikes = textNumLikes;
    this.textNumReviews = textNumReviews;
    this.textReportHost = textReportHost;
    this.textReviews = textReviews;
    this.textSimilarHostName1 = textSimilarHostName1;
    this.textSimilarHostName2 = textSimilarHostName2;
    this.textSimilarHostName3 = textSimilarHostName3;
    this.textSpeaks = textSpeaks;
    this.textSpokenLanguages = textSpokenLanguages;
    this.textVerified = textVerified;
    this.toolbar = toolbar;
    this.tvOtherSimilarHosts = tvOtherSimilarHosts;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to CoordinatorLayout, which is the top
   * of the bound tree.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching, so the returned root is
   * detached and the caller must add it somewhere itself; without a parent, layout parameters
   * declared on the root are not resolved against a container.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching is wanted: with true, LayoutInflater
    // returns the parent instead of the inflated root, and bind needs the layout's own root. The
    // parent is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    // Attaching is done by hand instead; if attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching does not change the lookups, since they search only beneath root.
    return bind(root);
  }

  /**
   * Works on any existing view tree, such as one inflated elsewhere from activity_user; it
   * inflates nothing and searches only beneath rootView.
   */
  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Control leaves the labelled block normally only through break, because a successful run
    // returns from inside it; reaching the code after the block therefore means id holds the first
    // id whose lookup failed. Lookups run in the listed order, so if both textArea and toolbar
    // were absent, the error would name textArea.
    missingId: {
      id = R.id.buttonBack;
      // findChildViewById is generic, and its result is cast to the declared local type at this
      // assignment, so a view of the wrong class with this id raises ClassCastException here
      // rather than taking the missing-view path.
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonLike;
      ImageButton buttonLike = ViewBindings.findChildViewById(rootView, id);
      if (buttonLike == null) {
        break missingId;
      }

      id = R.id.buttonMessage;
      ImageButton buttonMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonMessage == null) {
        break missingId;
      }

      id = R.id.buttonReadReviews;
      Button buttonReadReviews = ViewBindings.findChildViewById(rootView, id);
      if (buttonReadReviews == null) {
        break missingId;
      }

      id = R.id.buttonSeeHostFullInfo;
      Button buttonSeeHostFullInfo = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeHostFullInfo == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ImageButton buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.buttonViewMenu;
      Button buttonViewMenu = ViewBindings.findChildViewById(rootView, id);
      if (buttonViewMenu == null) {
        break missingId;
      }

      id = R.id.ctlCoverPhoto;
      // CollapsingToolbarLayout here, and AppBarLayout further down, are the Material Components
      // classes, so the layout must use those classes or subclasses at these ids.
      CollapsingToolbarLayout ctlCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ctlCoverPhoto == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageCoverPhoto;
      ImageView imageCoverPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imageCoverPhoto == null) {
        break missingId;
      }

      id = R.id.imageDistance;
      ImageView imageDistance = ViewBindings.findChildViewById(rootView, id);
      if (imageDistance == null) {
        break missingId;
      }

      id = R.id.imageEmailVerified;
      ImageView imageEmailVerified = ViewBindings.findChildViewById(rootView, id);
      if (imageEmailVerified == null) {
        break missingId;
      }

      id = R.id.imageFacebook;
      ImageView imageFacebook = ViewBindings.findChildViewById(rootView, id);
      if (imageFacebook == null) {
        break missingId;
      }

      id = R.id.imageGoogle;
      ImageView imageGoogle = ViewBindings.findChildViewById(rootView, id);
      if (imageGoogle == null) {
        break missingId;
      }

      id = R.id.imageLocationArea;
      ImageView imageLocationArea = ViewBindings.findChildViewById(rootView, id);
      if (imageLocationArea == null) {
        break missingId;
      }

      id = R.id.imageReportHost;
      ImageView imageReportHost = ViewBindings.findChildViewById(rootView, id);
      if (imageReportHost == null) {
        break missingId;
      }

      id = R.id.imageSimilarHost1;
      ImageView imageSimilarHost1 = ViewBindings.findChildViewById(rootView, id);
      if (imageSimilarHost1 == null) {
        break missingId;
      }

      id = R.id.imageSimilarHost2;
      ImageView imageSimilarHost2 = ViewBindings.findChildViewById(rootView, id);
      if (imageSimilarHost2 == null) {
        break missingId;
      }

      id = R.id.imageSimilarHost3;
      ImageView imageSimilarHost3 = ViewBindings.findChildViewById(rootView, id);
      if (imageSimilarHost3 == null) {
        break missingId;
      }

      id = R.id.layoutAppBar;
      AppBarLayout layoutAppBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAppBar == null) {
        break missingId;
      }

      id = R.id.layoutArea;
      RelativeLayout layoutArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layoutAreaAndDistance;
      LinearLayout layoutAreaAndDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutAreaAndDistance == null) {
        break missingId;
      }

      id = R.id.layoutDistance;
      RelativeLayout layoutDistance = ViewBindings.findChildViewById(rootView, id);
      if (layoutDistance == null) {
        break missingId;
      }

      id = R.id.layoutOtherSimilarHosts;
      LinearLayout layoutOtherSimilarHosts = ViewBindings.findChildViewById(rootView, id);
      if (layoutOtherSimilarHosts == null) {
        break missingId;
      }

      id = R.id.layoutReportHost;
      RelativeLayout layoutReportHost = ViewBindings.findChildViewById(rootView, id);
      if (layoutReportHost == null) {
        break missingId;
      }

      id = R.id.layoutScrollView;
      // Typed as the androidx NestedScrollView, so a plain framework ScrollView at this id would
      // not pass the cast.
      NestedScrollView layoutScrollView = ViewBindings.findChildViewById(rootView, id);
      if (layoutScrollView == null) {
        break missingId;
      }

      id = R.id.layoutSimilarHost1;
      LinearLayout layoutSimilarHost1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimilarHost1 == null) {
        break missingId;
      }

      id = R.id.layoutSimilarHost2;
      LinearLayout layoutSimilarHost2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimilarHost2 == null) {
        break missingId;
      }

      id = R.id.layoutSimilarHost3;
      LinearLayout layoutSimilarHost3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimilarHost3 == null) {
        break missingId;
      }

      id = R.id.layoutToolControl;
      LinearLayout layoutToolControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolControl == null) {
        break missingId;
      }

      id = R.id.lblArea;
      TextView lblArea = ViewBindings.findChildViewById(rootView, id);
      if (lblArea == null) {
        break missingId;
      }

      id = R.id.lblDistance;
      TextView lblDistance = ViewBindings.findChildViewById(rootView, id);
      if (lblDistance == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.textArea;
      TextView textArea = ViewBindings.findChildViewById(rootView, id);
      if (textArea == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textDistance;
      TextView textDistance = ViewBindings.findChildViewById(rootView, id);
      if (textDistance == null) {
        break missingId;
      }

      id = R.id.textFullName;
      TextView textFullName = ViewBindings.findChildViewById(rootView, id);
      if (textFullName == null) {
        break missingId;
      }

      id = R.id.textLikes;
      TextView textLikes = ViewBindings.findChildViewById(rootView, id);
      if (textLikes == null) {
        break missingId;
      }

      id = R.id.textNumLikes;
      TextView textNumLikes = ViewBindings.findChildViewById(rootView, id);
      if (textNumLikes == null) {
        break missingId;
      }

      id = R.id.textNumReviews;
      TextView textNumReviews = ViewBindings.findChildViewById(rootView, id);
      if (textNumReviews == null) {
        break missingId;
      }

      id = R.id.textReportHost;
      TextView textReportHost = ViewBindings.findChildViewById(rootView, id);
      if (textReportHost == null) {
        break missingId;
      }

      id = R.id.textReviews;
      TextView textReviews = ViewBindings.findChildViewById(rootView, id);
      if (textReviews == null) {
        break missingId;
      }

      id = R.id.textSimilarHostName1;
      TextView textSimilarHostName1 = ViewBindings.findChildViewById(rootView, id);
      if (textSimilarHostName1 == null) {
        break missingId;
      }

      id = R.id.textSimilarHostName2;
      TextView textSimilarHostName2 = ViewBindings.findChildViewById(rootView, id);
      if (textSimilarHostName2 == null) {
        break missingId;
      }

      id = R.id.textSimilarHostName3;
      TextView textSimilarHostName3 = ViewBindings.findChildViewById(rootView, id);
      if (textSimilarHostName3 == null) {
        break missingId;
      }

      id = R.id.textSpeaks;
      TextView textSpeaks = ViewBindings.findChildViewById(rootView, id);
      if (textSpeaks == null) {
        break missingId;
      }

      id = R.id.textSpokenLanguages;
      TextView textSpokenLanguages = ViewBindings.findChildViewById(rootView, id);
      if (textSpokenLanguages == null) {
        break missingId;
      }

      id = R.id.textVerified;
      TextView textVerified = ViewBindings.findChildViewById(rootView, id);
      if (textVerified == null) {
        break missingId;
      }

      // Toolbar is the androidx.appcompat class, so a framework android.widget.Toolbar at this id
      // would fail the cast.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // This is the last lookup, and only after it succeeds does control reach the constructor
      // call; adding a required view means adding a lookup inside this block and a matching
      // constructor argument in the same position.
      id = R.id.tvOtherSimilarHosts;
      TextView tvOtherSimilarHosts = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherSimilarHosts == null) {
        break missingId;
      }

      // The root cast happens last, after every child was found, so a wrong root type shows up as
      // a ClassCastException only when all children exist.
      return new ActivityUserBinding((CoordinatorLayout) rootView, buttonBack, buttonLike,
          buttonMessage, buttonReadReviews, buttonSeeHostFullInfo, buttonShare, buttonViewMenu,
          ctlCoverPhoto, imageAvatar, imageCoverPhoto, imageDistance, imageEmailVerified,
          imageFacebook, imageGoogle, imageLocationArea, imageReportHost, imageSimilarHost1,
          imageSimilarHost2, imageSimilarHost3, layoutAppBar, layoutArea, layoutAreaAndDistance,
          layoutDistance, layoutOtherSimilarHosts, layoutReportHost, layoutScrollView,
          layoutSimilarHost1, layoutSimilarHost2, layoutSimilarHost3, layoutToolControl, lblArea,
          lblDistance, ratingBar, separator1, separator2, textArea, textDescription, textDistance,
          textFullName, textLikes, textNumLikes, textNumReviews, textReportHost, textReviews,
          textSimilarHostName1, textSimilarHostName2, textSimilarHostName3, textSpeaks,
          textSpokenLanguages, textVerified, toolbar, tvOtherSimilarHosts);
    }
    // getResourceName turns the numeric id into its full resource name of package, type and entry,
    // so the message names the view as written in the layout rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns a partial binding; callers get this unchecked exception
    // instead, and both inflate methods pass it through unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
