/*
 * Holds typed references to the twenty child views of the chef profile layout plus its
 * LinearLayout root, giving callers fields in place of id lookups. inflate builds the layout from
 * its resource, optionally adds it to a parent, and then passes the root to bind. bind is the
 * single place where views are located: it checks each id in declaration order and stops at the
 * first one missing, reporting that id in a NullPointerException. Only a fully resolved set of
 * views ever reaches the private constructor, so every public field of a returned binding is
 * non-null.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import sg.obsatix.dineinn.R;

public final class FragmentChefProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the same view that was given to bind, narrowed to LinearLayout by
   * the cast there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so callers get TextView methods on it without a cast.
   */
  @NonNull
  public final TextView buttonFollow;

  /**
   * Typed as ImageView, so callers get ImageView methods on it without a cast.
   */
  @NonNull
  public final ImageView buttonReport;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final ImageView imageButtonMessage;

  @NonNull
  public final ImageView imageButtonShare;

  @NonNull
  public final ImageView imageViewBanner;

  @NonNull
  public final LinearLayout layoutButtonSocial;

  @NonNull
  public final LinearLayout layoutHostLocation;

  @NonNull
  public final LinearLayout layoutHostSpeek;

  @NonNull
  public final FrameLayout layoutImgAvatar;

  @NonNull
  public final LinearLayout layoutReviews;

  @NonNull
  public final RatingBar ratingBarChef;

  /**
   * The TabLayout and the ViewPager2 below are stored as separate views; nothing in this class
   * connects them, so any link between tabs and pages is made by the caller.
   */
  @NonNull
  public final TabLayout tabLayoutViewPager;

  @NonNull
  public final TextView textViewChefLanguage;

  @NonNull
  public final TextView textViewChefLocation;

  @NonNull
  public final TextView textViewChefName;

  @NonNull
  public final TextView textViewReview;

  @NonNull
  public final TextView textViewTypeHost;

  @NonNull
  public final TextView textviewChefDescription;

  @NonNull
  public final ViewPager2 viewPagerFragment;

  private FragmentChefProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonFollow, @NonNull ImageView buttonReport,
      @NonNull ImageView imageAvatar, @NonNull ImageView imageButtonMessage,
      @NonNull ImageView imageButtonShare, @NonNull ImageView imageViewBanner,
      @NonNull LinearLayout layoutButtonSocial, @NonNull LinearLayout layoutHostLocation,
      @NonNull LinearLayout layoutHostSpeek, @NonNull FrameLayout layoutImgAvatar,
      @NonNull LinearLayout layoutReviews, @NonNull RatingBar ratingBarChef,
      @NonNull TabLayout tabLayoutViewPager, @NonNull TextView textViewChefLanguage,
      @NonNull TextView textViewChefLocation, @NonNull TextView textViewChefName,
      @NonNull TextView textViewReview, @NonNull TextView textViewTypeHost,
      @NonNull TextView textviewChefDescription, @NonNull ViewPager2 viewPagerFragment) {
    this.rootView = rootView;
    this.buttonFollow = buttonFollow;
    this.buttonReport = buttonReport;
    this.imageAvatar = imageAvatar;
    this.imageButtonMessage = imageButtonMessage;
    this.imageButtonShare = imageButtonShare;
    this.imageViewBanner = imageViewBanner;
    this.layoutButtonSocial = layoutButtonSocial;
    this.layoutHostLocation = layoutHostLocation;
    this.layoutHostSpeek = layoutHostSpeek;
    this.layoutImgAvatar = layoutImgAvatar;
    this.layoutReviews = layoutReviews;
    this.ratingBarChef = ratingBarChef;
    this.tabLayoutViewPager = tabLayoutViewPager;
    this.textViewChefLanguage = textViewChefLanguage;
    this.textViewChefLocation = textViewChefLocation;
    this.textViewChefName = textViewChefName;
    this.textViewReview = textViewReview;
    this.textViewTypeHost = textViewTypeHost;
    this.textviewChefDescription = textviewChefDescription;
    this.viewPagerFragment = viewPagerFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout parameters from a container, and the caller
    // is responsible for placing it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters that fit it, while false defers the
    // actual attach to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_chef_profile, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException, so callers must
    // supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the binding refers to the views in their final place
    // in the hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentChefProfileBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with its id when the view is missing.
    int id;
    missingId: {
      id = R.id.buttonFollow;
      // Each lookup searches the views beneath rootView for the given id and yields null if the
      // layout lacks it.
      TextView buttonFollow = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollow == null) {
        break missingId;
      }

      id = R.id.buttonReport;
      ImageView buttonReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonReport == null) {
        break missingId;
      }

      id = R.id.imageAvatar;
      ImageView imageAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageAvatar == null) {
        break missingId;
      }

      id = R.id.imageButtonMessage;
      ImageView imageButtonMessage = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMessage == null) {
        break missingId;
      }

      id = R.id.imageButtonShare;
      ImageView imageButtonShare = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonShare == null) {
        break missingId;
      }

      id = R.id.imageViewBanner;
      ImageView imageViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBanner == null) {
        break missingId;
      }

      id = R.id.layoutButtonSocial;
      LinearLayout layoutButtonSocial = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonSocial == null) {
        break missingId;
      }

      id = R.id.layoutHostLocation;
      LinearLayout layoutHostLocation = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostLocation == null) {
        break missingId;
      }

      id = R.id.layoutHostSpeek;
      LinearLayout layoutHostSpeek = ViewBindings.findChildViewById(rootView, id);
      if (layoutHostSpeek == null) {
        break missingId;
      }

      id = R.id.layoutImgAvatar;
      // layoutImgAvatar is looked up as a FrameLayout, unlike the LinearLayout containers around
      // it, so the layout must declare a FrameLayout with this id.
      FrameLayout layoutImgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutImgAvatar == null) {
        break missingId;
      }

      id = R.id.layoutReviews;
      LinearLayout layoutReviews = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviews == null) {
        break missingId;
      }

      id = R.id.ratingBarChef;
      RatingBar ratingBarChef = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarChef == null) {
        break missingId;
      }

      id = R.id.tabLayoutViewPager;
      TabLayout tabLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutViewPager == null) {
        break missingId;
      }

      id = R.id.textViewChefLanguage;
      TextView textViewChefLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewChefLanguage == null) {
        break missingId;
      }

      id = R.id.textViewChefLocation;
      TextView textViewChefLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewChefLocation == null) {
        break missingId;
      }

      id = R.id.textViewChefName;
      TextView textViewChefName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChefName == null) {
        break missingId;
      }

      id = R.id.textViewReview;
      TextView textViewReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewReview == null) {
        break missingId;
      }

      id = R.id.textViewTypeHost;
      TextView textViewTypeHost = ViewBindings.findChildViewById(rootView, id);
      if (textViewTypeHost == null) {
        break missingId;
      }

      id = R.id.textviewChefDescription;
      TextView textviewChefDescription = ViewBindings.findChildViewById(rootView, id);
      if (textviewChefDescription == null) {
        break missingId;
      }

      id = R.id.viewPagerFragment;
      ViewPager2 viewPagerFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFragment == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast means bind also requires rootView
      // to be a LinearLayout, otherwise a ClassCastException is thrown.
      return new FragmentChefProfileBinding((LinearLayout) rootView, buttonFollow, buttonReport,
          imageAvatar, imageButtonMessage, imageButtonShare, imageViewBanner, layoutButtonSocial,
          layoutHostLocation, layoutHostSpeek, layoutImgAvatar, layoutReviews, ratingBarChef,
          tabLayoutViewPager, textViewChefLanguage, textViewChefLocation, textViewChefName,
          textViewReview, textViewTypeHost, textviewChefDescription, viewPagerFragment);
    }
    // id holds the id of whichever lookup broke out. For example, if every view up to
    // layoutReviews is found but ratingBarChef is not, the message names ratingBarChef's resource.
    // Views later in the order are never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
