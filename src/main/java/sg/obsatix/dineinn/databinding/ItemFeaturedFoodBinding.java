/*
 * Wraps the featured food card layout so its image, name and description views are reachable as
 * typed fields. inflate produces the view and passes it to bind. bind requires all three children
 * and throws with the resource name of the first one missing. It then casts the root to
 * RelativeLayout.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import sg.obsatix.dineinn.R;

public final class ItemFeaturedFoodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup's generic cast requires the view under this id to be a Material ShapeableImageView
   * or a subclass.
   */
  @NonNull
  public final ShapeableImageView imageFood;

  @NonNull
  public final TextView textFoodDescription;

  @NonNull
  public final TextView textFoodName;

  private ItemFeaturedFoodBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageFood, @NonNull TextView textFoodDescription,
      @NonNull TextView textFoodName) {
    this.rootView = rootView;
    this.imageFood = imageFood;
    this.textFoodDescription = textFoodDescription;
    this.textFoodName = textFoodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeaturedFoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a detached card, equivalent to passing null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeaturedFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Attaching is done separately so that the card
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.item_featured_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeaturedFoodBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Checks run imageFood, textFoodDescription, textFoodName. Any null breaks out with id left on
    // that view.
    missingId: {
      id = R.id.imageFood;
      ShapeableImageView imageFood = ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.textFoodDescription;
      TextView textFoodDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFoodDescription == null) {
        break missingId;
      }

      id = R.id.textFoodName;
      TextView textFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textFoodName == null) {
        break missingId;
      }

      // The root cast happens last, so a wrongly typed root surfaces only after all three children
      // were found.
      return new ItemFeaturedFoodBinding((RelativeLayout) rootView, imageFood, textFoodDescription,
          textFoodName);
    }
    // Builds the error message from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
