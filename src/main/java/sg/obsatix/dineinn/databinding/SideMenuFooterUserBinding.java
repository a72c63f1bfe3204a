/*
 * Binds the side_menu_footer_user layout: a LinearLayout root containing the Button btnBecomeAHost
 * and the TextView textVersion. inflate creates the tree and defers to bind, which finds
 * btnBecomeAHost first and textVersion second. It stops at the first one absent and names its id
 * in a NullPointerException. Instances are immutable holders of those three views.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class SideMenuFooterUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBecomeAHost;

  @NonNull
  public final TextView textVersion;

  private SideMenuFooterUserBinding(@NonNull LinearLayout rootView, @NonNull Button btnBecomeAHost,
      @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.btnBecomeAHost = btnBecomeAHost;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideMenuFooterUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideMenuFooterUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the layout root, not parent, for bind to work, hence false. addView then
    // attaches it, and needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.side_menu_footer_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideMenuFooterUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnBecomeAHost;
      Button btnBecomeAHost = ViewBindings.findChildViewById(rootView, id);
      if (btnBecomeAHost == null) {
        break missingId;
      }

      // Reached only once btnBecomeAHost was found. If both children are absent, id still holds
      // btnBecomeAHost's id, and that id is the one reported.
      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a LinearLayout.
      return new SideMenuFooterUserBinding((LinearLayout) rootView, btnBecomeAHost, textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
