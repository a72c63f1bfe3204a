/*
 * Binds the side_menu_login_header layout: a RelativeLayout root with two ImageViews, a
 * FrameLayout, a nested RelativeLayout, an EditText and two TextViews. bind resolves all seven by
 * id in field order and builds the holder only when all exist. The first absent id aborts with a
 * NullPointerException naming it. Both inflate overloads inflate the layout and delegate to bind,
 * so every path goes through the same checks.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class SideMenuLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewSearchIcon;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final FrameLayout layoutImageProfile;

  @NonNull
  public final RelativeLayout layoutUserInfor;

  @NonNull
  public final EditText textViewSearch;

  @NonNull
  public final TextView textviewChef;

  @NonNull
  public final TextView tvDisplayNameMenu;

  private SideMenuLoginHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewSearchIcon, @NonNull ImageView imgProfile,
      @NonNull FrameLayout layoutImageProfile, @NonNull RelativeLayout layoutUserInfor,
      @NonNull EditText textViewSearch, @NonNull TextView textviewChef,
      @NonNull TextView tvDisplayNameMenu) {
    this.rootView = rootView;
    this.imageViewSearchIcon = imageViewSearchIcon;
    this.imgProfile = imgProfile;
    this.layoutImageProfile = layoutImageProfile;
    this.layoutUserInfor = layoutUserInfor;
    this.textViewSearch = textViewSearch;
    this.textviewChef = textviewChef;
    this.tvDisplayNameMenu = tvDisplayNameMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and its XML layout_ attributes get no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root. The later addView is what attaches it,
    // and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.side_menu_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuLoginHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.imageViewSearchIcon;
      ImageView imageViewSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSearchIcon == null) {
        break missingId;
      }

      // The field is named imgProfile, but the lookup uses the id img_profile.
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

      id = R.id.layoutUserInfor;
      // layoutUserInfor is itself a RelativeLayout under the root. Views inside it are still
      // reachable by these lookups, because the search covers whole subtrees.
      RelativeLayout layoutUserInfor = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserInfor == null) {
        break missingId;
      }

      id = R.id.textViewSearch;
      // Typed as EditText: a view with this id of another class passes the null check but fails
      // with ClassCastException on assignment.
      EditText textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      id = R.id.textviewChef;
      TextView textviewChef = ViewBindings.findChildViewById(rootView, id);
      if (textviewChef == null) {
        break missingId;
      }

      id = R.id.tvDisplayNameMenu;
      // Last lookup. If, say, both textViewSearch and tvDisplayNameMenu are absent, the break
      // happens at textViewSearch, and that id is reported.
      TextView tvDisplayNameMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplayNameMenu == null) {
        break missingId;
      }

      // ClassCastException here means the root given to bind is not a RelativeLayout.
      return new SideMenuLoginHeaderBinding((RelativeLayout) rootView, imageViewSearchIcon,
          imgProfile, layoutImageProfile, layoutUserInfor, textViewSearch, textviewChef,
          tvDisplayNameMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
