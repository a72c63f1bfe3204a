/*
 * Binds the chef profile-management layout, whose root is a FrameLayout. It exposes nine required
 * views, among them a Material BottomNavigationView and a NestedScrollView. inflate hands the
 * inflated root to bind. bind checks each id in a fixed order, returns a binding only when all
 * nine are found, and otherwise throws, naming the first missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import sg.obsatix.dineinn.R;

public final class ActivityChefManageProfileBinding implements ViewBinding {
  /**
   * Held privately and typed as FrameLayout; getRoot returns this same object on every call.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final Button buttonPost;

  @NonNull
  public final ImageView imageMore;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutHeader2;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final BottomNavigationView navigationBottom;

  @NonNull
  public final NestedScrollView nestedScrollContainer;

  @NonNull
  public final TextView textViewHeaderName;

  /**
   * Stores the views unchecked, so bind is the only safe caller. The argument order there must
   * match this parameter list, because two RelativeLayout parameters sit side by side and a swap
   * would still compile.
   */
  private ActivityChefManageProfileBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull Button buttonPost, @NonNull ImageView imageMore,
      @NonNull FrameLayout layoutContent, @NonNull RelativeLayout layoutHeader2,
      @NonNull RelativeLayout layoutMore, @NonNull BottomNavigationView navigationBottom,
      @NonNull NestedScrollView nestedScrollContainer, @NonNull TextView textViewHeaderName) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonPost = buttonPost;
    this.imageMore = imageMore;
    this.layoutContent = layoutContent;
    this.layoutHeader2 = layoutHeader2;
    this.layoutMore = layoutMore;
    this.navigationBottom = navigationBottom;
    this.nestedScrollContainer = nestedScrollContainer;
    this.textViewHeaderName = textViewHeaderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChefManageProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChefManageProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the inflated layout itself, whatever attachToParent
    // is.
    View root = inflater.inflate(R.layout.activity_chef_manage_profile, parent, false);
    // Only this branch touches parent, so a null parent is acceptable only with attachToParent
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChefManageProfileBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id first and breaks on null. The code after the block therefore
    // knows which id failed without keeping a separate flag.
    missingId: {
      id = R.id.buttonClose;
      // The result is cast to ImageButton. A view under this id of another type fails here with
      // ClassCastException, not with the missing-id message.
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonPost;
      Button buttonPost = ViewBindings.findChildViewById(rootView, id);
      if (buttonPost == null) {
        break missingId;
      }

      id = R.id.imageMore;
      ImageView imageMore = ViewBindings.findChildViewById(rootView, id);
      if (imageMore == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutHeader2;
      RelativeLayout layoutHeader2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutHeader2 == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      RelativeLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.navigationBottom;
      // The Material BottomNavigationView is found the same way as the plain framework views; it
      // only needs to sit under rootView with this id.
      BottomNavigationView navigationBottom = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottom == null) {
        break missingId;
      }

      id = R.id.nestedScrollContainer;
      NestedScrollView nestedScrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollContainer == null) {
        break missingId;
      }

      id = R.id.textViewHeaderName;
      TextView textViewHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderName == null) {
        break missingId;
      }

      // Reached only after all nine checks pass. rootView must be a FrameLayout or this cast
      // throws.
      return new ActivityChefManageProfileBinding((FrameLayout) rootView, buttonClose, buttonPost,
          imageMore, layoutContent, layoutHeader2, layoutMore, navigationBottom,
          nestedScrollContainer, textViewHeaderName);
    }
    // Builds the message from the id left by the failed check. For example, a missing
    // navigationBottom gives a name ending in id/navigationBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
