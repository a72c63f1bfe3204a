/*
 * Binds the chef dashboard layout, whose root is a LinearLayout. It exposes four required views as
 * final fields, including a CustomTabLayout and a ViewPager2. Both inflate overloads end in bind,
 * which checks the ids in order and throws on the first absent one, so a returned binding holds
 * four non-null views.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import sg.obsatix.dineinn.R;
import sg.obsatix.dineinn.customviews.CustomTabLayout;

public final class ActivityChefDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final FrameLayout layoutImageProfileCheft;

  @NonNull
  public final CustomTabLayout tabLayoutViewPager;

  @NonNull
  public final ViewPager2 viewPagerFragment;

  private ActivityChefDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProfile, @NonNull FrameLayout layoutImageProfileCheft,
      @NonNull CustomTabLayout tabLayoutViewPager, @NonNull ViewPager2 viewPagerFragment) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layoutImageProfileCheft = layoutImageProfileCheft;
    this.tabLayoutViewPager = tabLayoutViewPager;
    this.viewPagerFragment = viewPagerFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChefDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChefDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the layout's own view. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_chef_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChefDashboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup uses the id img_profile while the field is named imgProfile. Only the R.id
      // constant is used to find the view; the field name plays no part.
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutImageProfileCheft;
      FrameLayout layoutImageProfileCheft = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageProfileCheft == null) {
        break missingId;
      }

      id = R.id.tabLayoutViewPager;
      CustomTabLayout tabLayoutViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutViewPager == null) {
        break missingId;
      }

      id = R.id.viewPagerFragment;
      ViewPager2 viewPagerFragment = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerFragment == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new ActivityChefDashboardBinding((LinearLayout) rootView, imgProfile,
          layoutImageProfileCheft, tabLayoutViewPager, viewPagerFragment);
    }
    // For example, if only the ViewPager2 is absent, id still holds R.id.viewPagerFragment and the
    // message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
