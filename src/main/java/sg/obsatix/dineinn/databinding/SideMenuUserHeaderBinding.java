/*
 * Binds side_menu_user_header: a RelativeLayout root with the ImageView imgProfile, the
 * FrameLayout layoutImageProfile and the TextView tvDisplayNameMenu. bind looks them up in that
 * order and returns a holder only when all three are present. Otherwise the first absent id is
 * reported in a NullPointerException. inflate delegates to bind after inflating.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class SideMenuUserHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final FrameLayout layoutImageProfile;

  @NonNull
  public final TextView tvDisplayNameMenu;

  private SideMenuUserHeaderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgProfile,
      @NonNull FrameLayout layoutImageProfile, @NonNull TextView tvDisplayNameMenu) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.layoutImageProfile = layoutImageProfile;
    this.tvDisplayNameMenu = tvDisplayNameMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuUserHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that leaves the root detached, without parent-made LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuUserHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root, which bind casts to RelativeLayout.
    // addView below attaches it only on request, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.side_menu_user_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuUserHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The lookup id is img_profile, although the field is named imgProfile.
      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.layoutImageProfile;
      FrameLayout layoutImageProfile = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageProfile == null) {
        break missingId;
      }

      id = R.id.tvDisplayNameMenu;
      // Reached only when both earlier views exist. If imgProfile and tvDisplayNameMenu are both
      // missing, img_profile is the id reported.
      TextView tvDisplayNameMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a RelativeLayout.
      return new SideMenuUserHeaderBinding((RelativeLayout) rootView, imgProfile, layoutImageProfile,
          tvDisplayNameMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
