/*
 * Wraps the item_search_card layout, whose root is a LinearLayout, in typed fields for its food
 * image and name, chef, price, rating, review, like icon, and the add, plus and minus controls
 * with their quantity text. The two inflate overloads inflate the layout and pass its root to
 * bind. bind searches for each child id in a fixed order and builds the object only when all of
 * them are present. Instances hold nothing beyond these view references and the root that getRoot
 * returns.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import sg.obsatix.dineinn.R;

public final class ItemSearchCardBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fourteen public view fields are final, set once in the constructor, and never null in an
   * instance that bind returns.
   */
  @NonNull
  public final ImageView imageButtonAdd;

  @NonNull
  public final ImageView imageButtonMinus;

  @NonNull
  public final ImageView imageButtonPlus;

  @NonNull
  public final ShapeableImageView imageViewFood;

  @NonNull
  public final ImageView imageViewLike;

  @NonNull
  public final LinearLayout layoutButtonPlusAndMinus;

  @NonNull
  public final LinearLayout layoutRating;

  @NonNull
  public final RatingBar ratingBarFood;

  @NonNull
  public final TextView textViewChefName;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textViewReview;

  /**
   * Field names match the layout ids exactly, so textviewContent and textviewFoodName keep their
   * lowercase v while textViewPrice and the others use a capital V.
   */
  @NonNull
  public final TextView textviewContent;

  @NonNull
  public final TextView textviewFoodName;

  /**
   * Private; bind is the only caller and supplies views it has already checked.
   */
  private ItemSearchCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageButtonAdd,
      @NonNull ImageView imageButtonMinus, @NonNull ImageView imageButtonPlus,
      @NonNull ShapeableImageView imageViewFood, @NonNull ImageView imageViewLike,
      @NonNull LinearLayout layoutButtonPlusAndMinus, @NonNull LinearLayout layoutRating,
      @NonNull RatingBar ratingBarFood, @NonNull TextView textViewChefName,
      @NonNull TextView textViewPrice, @NonNull TextView textViewQuantity,
      @NonNull TextView textViewReview, @NonNull TextView textviewContent,
      @NonNull TextView textviewFoodName) {
    this.rootView = rootView;
    this.imageButtonAdd = imageButtonAdd;
    this.imageButtonMinus = imageButtonMinus;
    this.imageButtonPlus = imageButtonPlus;
    this.imageViewFood = imageViewFood;
    this.imageViewLike = imageViewLike;
    this.layoutButtonPlusAndMinus = layoutButtonPlusAndMinus;
    this.layoutRating = layoutRating;
    this.ratingBarFood = ratingBarFood;
    this.textViewChefName = textViewChefName;
    this.textViewPrice = textViewPrice;
    this.textViewQuantity = textViewQuantity;
    this.textViewReview = textViewReview;
    this.textviewContent = textviewContent;
    this.textviewFoodName = textviewFoodName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent or attachment, so no parent-derived layout parameters are applied to
   * the root.
   */
  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with attachToRoot false lets the inflater use parent for layout parameters
    // while still returning the card root that bind expects.
    View root = inflater.inflate(R.layout.item_search_card, parent, false);
    // Attaching is done by hand after inflation; parent must not be null when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after an attach, the root stays added to parent.
    return bind(root);
  }

  /**
   * rootView has to be an item_search_card root and a LinearLayout; any other root class throws
   * ClassCastException at the final cast.
   */
  @NonNull
  public static ItemSearchCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A break from anywhere in this block skips the return and lands on the error path with id set
    // to the failed lookup.
    missingId: {
      // Ids are checked in this order and the first miss ends the search, so if imageButtonMinus
      // and ratingBarFood were both absent, only imageButtonMinus would be named.
      id = R.id.imageButtonAdd;
      ImageView imageButtonAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonAdd == null) {
        break missingId;
      }

      id = R.id.imageButtonMinus;
      ImageView imageButtonMinus = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonMinus == null) {
        break missingId;
      }

      id = R.id.imageButtonPlus;
      ImageView imageButtonPlus = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonPlus == null) {
        break missingId;
      }

      id = R.id.imageViewFood;
      // The result is cast to ShapeableImageView because of the variable's type, so a plain
      // ImageView with this id would raise ClassCastException rather than the missing-view
      // exception.
      ShapeableImageView imageViewFood = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFood == null) {
        break missingId;
      }

      id = R.id.imageViewLike;
      ImageView imageViewLike = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLike == null) {
        break missingId;
      }

      id = R.id.layoutButtonPlusAndMinus;
      LinearLayout layoutButtonPlusAndMinus = ViewBindings.findChildViewById(rootView, id);
      if (layoutButtonPlusAndMinus == null) {
        break missingId;
      }

      id = R.id.layoutRating;
      LinearLayout layoutRating = ViewBindings.findChildViewById(rootView, id);
      if (layoutRating == null) {
        break missingId;
      }

      id = R.id.ratingBarFood;
      RatingBar ratingBarFood = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarFood == null) {
        break missingId;
      }

      id = R.id.textViewChefName;
      TextView textViewChefName = ViewBindings.findChildViewById(rootView, id);
      if (textViewChefName == null) {
        break missingId;
      }

      id = R.id.textViewPrice;
      TextView textViewPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewPrice == null) {
        break missingId;
      }

      id = R.id.textViewQuantity;
      TextView textViewQuantity = ViewBindings.findChildViewById(rootView, id);
      if (textViewQuantity == null) {
        break missingId;
      }

      id = R.id.textViewReview;
      TextView textViewReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewReview == null) {
        break missingId;
      }

      id = R.id.textviewContent;
      TextView textviewContent = ViewBindings.findChildViewById(rootView, id);
      if (textviewContent == null) {
        break missingId;
      }

      id = R.id.textviewFoodName;
      TextView textviewFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textviewFoodName == null) {
        break missingId;
      }

      // Runs only after all fourteen lookups returned a view.
      return new ItemSearchCardBinding((LinearLayout) rootView, imageButtonAdd, imageButtonMinus,
          imageButtonPlus, imageViewFood, imageViewLike, layoutButtonPlusAndMinus, layoutRating,
          ratingBarFood, textViewChefName, textViewPrice, textViewQuantity, textViewReview,
          textviewContent, textviewFoodName);
    }
    // Looks up the resource name of the failed id, which has the form package:type/entry, so the
    // message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
