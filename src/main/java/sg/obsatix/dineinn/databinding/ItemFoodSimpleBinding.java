/*
 * Wraps an item_food_simple view tree: a RelativeLayout root holding one food image and one name
 * text view. The inflate overloads build the tree and delegate to bind, which must find both
 * children before the private constructor runs, otherwise it throws with the missing id's name.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

/**
 * A view binding class for the layout: item_food_simple
 */
public final class ItemFoodSimpleBinding implements ViewBinding {
  /**
   * bind casts the passed view to RelativeLayout, so a tree with a different root class throws
   * ClassCastException.
   */
  @NonNull
  private final android.widget.RelativeLayout rootView;

  @NonNull
  public final ImageView imageFood;

  @NonNull
  public final TextView textFoodName;

  private ItemFoodSimpleBinding(@NonNull android.widget.RelativeLayout rootView, @NonNull ImageView imageFood,
      @NonNull TextView textFoodName) {
    this.rootView = rootView;
    this.imageFood = imageFood;
    this.textFoodName = textFoodName;
  }

  @Override
  @NonNull
  public android.widget.RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only, and attachToParent true requires a non-null parent
   * because addView is called on it afterwards.
   */
  @NonNull
  public static ItemFoodSimpleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_food_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks imageFood first, then textFoodName. For example, if only textFoodName is absent, id is
   * R.id.textFoodName when the block breaks, so the message names that view.
   */
  @NonNull
  public static ItemFoodSimpleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageFood;
      ImageView imageFood = ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.textFoodName;
      TextView textFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textFoodName == null) {
        break missingId;
      }

      return new ItemFoodSimpleBinding((android.widget.RelativeLayout) rootView, imageFood, textFoodName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
