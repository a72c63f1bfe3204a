/*
 * Binds the activity toolbar variant that adds a cart icon and a cart count text beside the back
 * button and title. inflate builds the layout from its resource, attaches the root to a parent
 * only when asked, and then passes that root to bind. bind looks up five children in a fixed order
 * and returns an instance only when all five exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first missing id.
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

public final class LayoutToolbarActivityCartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView imageCart;

  /**
   * Container around the cart icon and count. It is bound separately from imageCart and
   * textNumCart, so the group can be handled as one view.
   */
  @NonNull
  public final RelativeLayout layoutCart;

  @NonNull
  public final TextView textNumCart;

  @NonNull
  public final TextView textTitle;

  private LayoutToolbarActivityCartBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonBack, @NonNull ImageView imageCart,
      @NonNull RelativeLayout layoutCart, @NonNull TextView textNumCart,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.imageCart = imageCart;
    this.layoutCart = layoutCart;
    this.textNumCart = textNumCart;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarActivityCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarActivityCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent is used only for layout params and the inflated root
    // is what gets bound.
    View root = inflater.inflate(R.layout.layout_toolbar_activity_cart, parent, false);
    if (attachToParent) {
      // This dereferences parent, so attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarActivityCartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id before searching, so a break leaves id naming the view that was not
    // found.
    missingId: {
      // The lookup order decides which id is reported when several are absent; buttonBack is
      // checked first.
      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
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

      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only at this point; a layout whose root is another
      // class fails with ClassCastException after all five lookups have passed.
      return new LayoutToolbarActivityCartBinding((RelativeLayout) rootView, buttonBack, imageCart,
          layoutCart, textNumCart, textTitle);
    }
    // Only a break out of the block reaches this line; the successful path has already returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
