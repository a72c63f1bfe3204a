/*
 * Binds the navigation-drawer toolbar layout, which holds a menu image button, a cart icon with
 * its count text and container, and a title. The two inflate overloads create the view tree,
 * optionally attach it to a parent, and hand the root to bind. bind finds the five children by id
 * under the root, in a fixed order. It then wraps them with the root cast to RelativeLayout, or
 * throws a NullPointerException naming the first id it could not find.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class LayoutToolbarNavDrawerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed ImageButton, unlike the ImageView back button of the activity toolbars, so the view
   * behind this id must be that class or the cast in bind fails.
   */
  @NonNull
  public final ImageButton ibtnMenu;

  @NonNull
  public final ImageView imageCart;

  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final TextView textNumCart;

  @NonNull
  public final TextView tvTitle;

  private LayoutToolbarNavDrawerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ibtnMenu, @NonNull ImageView imageCart,
      @NonNull RelativeLayout layoutCart, @NonNull TextView textNumCart,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibtnMenu = ibtnMenu;
    this.imageCart = imageCart;
    this.layoutCart = layoutCart;
    this.textNumCart = textNumCart;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarNavDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation, with manual attaching below, so the returned root is
    // always the inflated layout and never the parent.
    View root = inflater.inflate(R.layout.layout_toolbar_nav_drawer, parent, false);
    if (attachToParent) {
      // When attachToParent is true, a null parent causes a NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarNavDrawerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump to the error path with id still holding the
    // failing id.
    missingId: {
      id = R.id.ibtnMenu;
      ImageButton ibtnMenu = ViewBindings.findChildViewById(rootView, id);
      if (ibtnMenu == null) {
        break missingId;
      }

      id = R.id.imageCart;
      ImageView imageCart = ViewBindings.findChildViewById(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.layoutCart;
      RelativeLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      id = R.id.textNumCart;
      TextView textNumCart = ViewBindings.findChildViewById(rootView, id);
      if (textNumCart == null) {
        break missingId;
      }

      // Checked last, so it is reported only when the four earlier ids were all found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast applies only once every child is found, so a missing child is
      // reported before a wrong root type would be.
      return new LayoutToolbarNavDrawerBinding((RelativeLayout) rootView, ibtnMenu, imageCart,
          layoutCart, textNumCart, tvTitle);
    }
    // Converts the integer id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
