/*
 * Binds the views of the tab_without_image layout to typed fields: two dividers, an indicator
 * image and a label, with no tab image field. Inflating and binding work as in the image variant.
 * Both inflate overloads funnel into bind, which checks every required child by id before the
 * private constructor runs.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class TabWithoutImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView imageIndicator;

  @NonNull
  public final TextView lblMenuText;

  private TabWithoutImageBinding(@NonNull RelativeLayout rootView, @NonNull View dividerOne,
      @NonNull View dividerTwo, @NonNull ImageView imageIndicator, @NonNull TextView lblMenuText) {
    this.rootView = rootView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.imageIndicator = imageIndicator;
    this.lblMenuText = lblMenuText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabWithoutImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabWithoutImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root rather than the parent. If
    // attachToParent is true, the parent must be non-null, because it is attached by hand below.
    View root = inflater.inflate(R.layout.tab_without_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabWithoutImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error below can name the missing view.
    int id;
    // A null from any of the four lookups jumps past the return to the error path, with id naming
    // the view that was missing.
    missingId: {
      id = R.id.dividerOne;
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = R.id.dividerTwo;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      id = R.id.imageIndicator;
      ImageView imageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (imageIndicator == null) {
        break missingId;
      }

      id = R.id.lblMenuText;
      TextView lblMenuText = ViewBindings.findChildViewById(rootView, id);
      if (lblMenuText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new TabWithoutImageBinding((RelativeLayout) rootView, dividerOne, dividerTwo,
          imageIndicator, lblMenuText);
    }
    // The resource name, of the form package:type/entry, makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
