/*
 * Binds the side_menu_not_login_header layout: a RelativeLayout root and one EditText,
 * textViewSearch. inflate produces the root and bind resolves the EditText by id, throwing a
 * NullPointerException that names the id if it is absent.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class SideMenuNotLoginHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText textViewSearch;

  private SideMenuNotLoginHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText textViewSearch) {
    this.rootView = rootView;
    this.textViewSearch = textViewSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuNotLoginHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuNotLoginHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets this layout's root. attachToParent then relies on
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.side_menu_not_login_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuNotLoginHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.textViewSearch;
      // A plain TextView with this id would pass the null check but fail the implicit cast to
      // EditText with ClassCastException.
      EditText textViewSearch = ViewBindings.findChildViewById(rootView, id);
      if (textViewSearch == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new SideMenuNotLoginHeaderBinding((RelativeLayout) rootView, textViewSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
