/*
 * Wraps the fragment_chef_db_payout_method layout, whose root is a RelativeLayout, and refers to
 * no child views by id, so the binding holds only that root.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import sg.obsatix.dineinn.R;

public final class FragmentChefDbPayoutMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentChefDbPayoutMethodBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChefDbPayoutMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChefDbPayoutMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached below only when asked, so passing a parent without attaching only lends
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_chef_db_payout_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChefDbPayoutMethodBinding bind(@NonNull View rootView) {
    // With no children to look up, this check is the only validation, and a null root fails here
    // with the message rootView instead of at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentChefDbPayoutMethodBinding((RelativeLayout) rootView);
  }
}
