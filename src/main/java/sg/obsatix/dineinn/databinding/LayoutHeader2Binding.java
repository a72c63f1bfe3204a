/*
 * Binds the layout_header2 resource, a RelativeLayout root holding an ImageButton and several
 * images, containers and text labels, to typed public fields. The inflate methods build the view
 * tree and then call bind. bind resolves each child by id in a fixed order and throws on the first
 * one that is absent, naming its resource. A returned binding always has every field set.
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

/**
 * The constructor is private, so instances come only from bind, and every field has passed its
 * null check.
 */
public final class LayoutHeader2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton buttonBack;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageButtonAdd;

  @NonNull
  public final ImageView imageButtonMore;

  @NonNull
  public final ImageView imageCart2;

  @NonNull
  public final RelativeLayout layoutCart2;

  @NonNull
  public final RelativeLayout layoutContentMore;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot() return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutHeader2;

  @NonNull
  public final RelativeLayout layoutMore;

  @NonNull
  public final RelativeLayout layoutTextFilter;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textNumCart2;

  @NonNull
  public final TextView textViewFilter;

  @NonNull
  public final TextView textViewHeaderName;

  /**
   * Only stores the views that bind has already checked. Many parameters share a type, so the
   * argument order in the call from bind must match this list exactly.
   */
  private LayoutHeader2Binding(@NonNull RelativeLayout rootView, @NonNull ImageButton buttonBack,
      @NonNull ImageView imageArrow, @NonNull ImageView imageButtonAdd,
      @NonNull ImageView imageButtonMore, @NonNull ImageView imageCart2,
      @NonNull RelativeLayout layoutCart2, @NonNull RelativeLayout layoutContentMore,
      @NonNull RelativeLayout layoutHeader2, @NonNull RelativeLayout layoutMore,
      @NonNull RelativeLayout layoutTextFilter, @NonNull TextView textAdd,
      @NonNull TextView textNumCart2, @NonNull TextView textViewFilter,
      @NonNull TextView textViewHeaderName) {
    this.rootView = rootView;
    this.buttonBack = buttonBack;
    this.imageArrow = imageArrow;
    this.imageButtonAdd = imageButtonAdd;
    this.imageButtonMore = imageButtonMore;
    this.imageCart2 = imageCart2;
    this.layoutCart2 = layoutCart2;
    this.layoutContentMore = layoutContentMore;
    this.layoutHeader2 = layoutHeader2;
    this.layoutMore = layoutMore;
    this.layoutTextFilter = layoutTextFilter;
    this.textAdd = textAdd;
    this.textNumCart2 = textNumCart2;
    this.textViewFilter = textViewFilter;
    this.textViewHeaderName = textViewHeaderName;
  }

  /**
   * Returns the root typed as RelativeLayout, which saves callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeader2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because addView is called on it; with
   * false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static LayoutHeader2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater only uses parent to create matching
    // layout params, and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_header2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout from this layout, or the casts throw ClassCastException.
   * Thirteen children are looked up, and the root fills the fourteenth view field.
   */
  @NonNull
  public static LayoutHeader2Binding bind(@NonNull View rootView) {
    // Records the id being searched, so that after a break the exception can name the missing
    // view.
    int id;
    // Each failed lookup breaks out of this block and skips the return, so control reaches the
    // exception only when some view was not found.
    missingId: {
      id = R.id.buttonBack;
      ImageButton buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.imageButtonAdd;
      ImageView imageButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAdd == null) {
        break missingId;
      }

      id = R.id.imageButtonMore;
      ImageView imageButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMore == null) {
        break missingId;
      }

      id = R.id.imageCart2;
      ImageView imageCart2 = ViewBindings.findChildViewById(rootView, id);
      if (imageCart2 == null) {
        break missingId;
      }

      id = R.id.layoutCart2;
      RelativeLayout layoutCart2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart2 == null) {
        break missingId;
      }

      id = R.id.layoutContentMore;
      RelativeLayout layoutContentMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentMore == null) {
        break missingId;
      }

      // The root is used directly rather than searched for, because findChildViewById looks only
      // beneath the root.
      RelativeLayout layoutHeader2 = (RelativeLayout) rootView;

      id = R.id.layoutMore;
      RelativeLayout layoutMore = ViewBindings.findChildViewById(rootView, id);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.layoutTextFilter;
      RelativeLayout layoutTextFilter = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextFilter == null) {
        break missingId;
      }

      id = R.id.textAdd;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.textNumCart2;
      TextView textNumCart2 = ViewBindings.findChildViewById(rootView, id);
      if (textNumCart2 == null) {
        break missingId;
      }

      id = R.id.textViewFilter;
      TextView textViewFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewFilter == null) {
        break missingId;
      }

      id = R.id.textViewHeaderName;
      TextView textViewHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewHeaderName == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is passed both as rootView
      // and as layoutHeader2.
      return new LayoutHeader2Binding((RelativeLayout) rootView, buttonBack, imageArrow,
          imageButtonAdd, imageButtonMore, imageCart2, layoutCart2, layoutContentMore,
          layoutHeader2, layoutMore, layoutTextFilter, textAdd, textNumCart2, textViewFilter,
          textViewHeaderName);
    }
    // Resolves the recorded id to its resource name. If textNumCart2 is absent, for example, the
    // message is the fixed prefix followed by the name for that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
