/*
 * Exposes a row of an arrangeable food list as a binding with the food image, drag handle image
 * and name text. Callers go through inflate, which forwards to bind, or bind an existing row
 * directly. bind needs all three children present and the root to be a RelativeLayout.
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

import com.google.android.material.imageview.ShapeableImageView;

import sg.obsatix.dineinn.R;

public final class ItemFoodArrangeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeableImageView imageFood;

  /**
   * A plain ImageView, unlike the ShapeableImageView required for imageFood.
   */
  @NonNull
  public final ImageView imageViewDrag;

  @NonNull
  public final TextView textFoodName;

  /**
   * Only bind calls this, and only after every lookup has succeeded.
   */
  private ItemFoodArrangeListBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeableImageView imageFood, @NonNull ImageView imageViewDrag,
      @NonNull TextView textFoodName) {
    this.rootView = rootView;
    this.imageFood = imageFood;
    this.imageViewDrag = imageViewDrag;
    this.textFoodName = textFoodName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodArrangeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the row is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodArrangeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_food_arrange_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so the binding refers to the same views now shown in the parent.
    return bind(root);
  }

  @NonNull
  public static ItemFoodArrangeListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Order is imageFood, imageViewDrag, textFoodName. id tracks the current lookup for the error
    // below.
    missingId: {
      id = R.id.imageFood;
      ShapeableImageView imageFood = ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.imageViewDrag;
      ImageView imageViewDrag = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDrag == null) {
        break missingId;
      }

      id = R.id.textFoodName;
      TextView textFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textFoodName == null) {
        break missingId;
      }

      return new ItemFoodArrangeListBinding((RelativeLayout) rootView, imageFood, imageViewDrag,
          textFoodName);
    }
    // Example: a layout without imageViewDrag passes the imageFood check and breaks at the second
    // lookup, so the message names imageViewDrag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
