/*
 * Binds the layout_header resource, a RelativeLayout root with a Button, an ImageButton, two
 * images, a container and a text label, to typed fields. inflate creates the tree and calls bind,
 * which looks up each child by id, throws on the first one missing and otherwise returns a binding
 * with every field set.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * The private constructor means instances exist only after bind has verified all six child views.
 */
public final class LayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final ImageButton ibtnDrawer;

  @NonNull
  public final ImageView imageCart;

  @NonNull
  public final ImageView imageViewMainHeaderLogo;

  @NonNull
  public final RelativeLayout layoutCart;

  /**
   * Holds the root view itself rather than a child; bind fills it by cast, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final RelativeLayout layoutHeader2;

  @NonNull
  public final TextView textNumCart;

  private LayoutHeaderBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonLogin,
      @NonNull ImageButton ibtnDrawer, @NonNull ImageView imageCart,
      @NonNull ImageView imageViewMainHeaderLogo, @NonNull RelativeLayout layoutCart,
      @NonNull RelativeLayout layoutHeader2, @NonNull TextView textNumCart) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.ibtnDrawer = ibtnDrawer;
    this.imageCart = imageCart;
    this.imageViewMainHeaderLogo = imageViewMainHeaderLogo;
    this.layoutCart = layoutCart;
    this.layoutHeader2 = layoutHeader2;
    this.textNumCart = textNumCart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only when attachToParent is false, since addView is called on parent
   * otherwise.
   */
  @NonNull
  public static LayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params of the parent's type
    // without adding it; attaching happens below only when requested.
    View root = inflater.inflate(R.layout.layout_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts throw ClassCastException; the lookups run in
   * this order and stop at the first one missing.
   */
  @NonNull
  public static LayoutHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.ibtnDrawer;
      ImageButton ibtnDrawer = ViewBindings.findChildViewById(rootView, id);
      if (ibtnDrawer == null) {
        break missingId;
      }

      id = R.id.imageCart;
      ImageView imageCart = ViewBindings.findChildViewById(rootView, id);
      if (imageCart == null) {
        break missingId;
      }

      id = R.id.imageViewMainHeaderLogo;
      ImageView imageViewMainHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMainHeaderLogo == null) {
        break missingId;
      }

      id = R.id.layoutCart;
      RelativeLayout layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }

      // The root carries this field's view, so it is cast rather than looked up, because the child
      // search does not examine the root itself.
      RelativeLayout layoutHeader2 = (RelativeLayout) rootView;

      id = R.id.textNumCart;
      TextView textNumCart = ViewBindings.findChildViewById(rootView, id);
      if (textNumCart == null) {
        break missingId;
      }

      return new LayoutHeaderBinding((RelativeLayout) rootView, buttonLogin, ibtnDrawer, imageCart,
          imageViewMainHeaderLogo, layoutCart, layoutHeader2, textNumCart);
    }
    // id still holds the failed lookup, so the message names, for example, the imageCart id if
    // that view was the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
