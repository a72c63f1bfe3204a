/*
 * Gives typed access to the ten child views of the item_cart_view layout and to its LinearLayout
 * root. It holds the same views as ItemCartMultipleViewBinding plus textFoodDescription, and the
 * layout must contain that extra view too. inflate builds the layout and hands its root to bind,
 * which can also take a root inflated elsewhere. bind constructs only after every view is found,
 * so no public field is null.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import sg.obsatix.dineinn.R;

public final class ItemCartViewBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayout instead of View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All view fields are final and are filled once by the constructor with the views that bind
   * found.
   */
  @NonNull
  public final EditText editTextDescription;

  @NonNull
  public final FrameLayout framelayoutImage;

  @NonNull
  public final ShapeableImageView imageViewFood;

  @NonNull
  public final TextView textFoodDateBooking;

  @NonNull
  public final TextView textFoodDescription;

  @NonNull
  public final TextView textViewEdit;

  @NonNull
  public final TextView textViewPrice;

  @NonNull
  public final TextView textViewQuantity;

  @NonNull
  public final TextView textviewFoodName;

  @NonNull
  public final TextView textviewHostName;

  /**
   * Private, so an instance can only come from bind after all ten lookups succeed.
   */
  private ItemCartViewBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTextDescription, @NonNull FrameLayout framelayoutImage,
      @NonNull ShapeableImageView imageViewFood, @NonNull TextView textFoodDateBooking,
      @NonNull TextView textFoodDescription, @NonNull TextView textViewEdit,
      @NonNull TextView textViewPrice, @NonNull TextView textViewQuantity,
      @NonNull TextView textviewFoodName, @NonNull TextView textviewHostName) {
    this.rootView = rootView;
    this.editTextDescription = editTextDescription;
    this.framelayoutImage = framelayoutImage;
    this.imageViewFood = imageViewFood;
    this.textFoodDateBooking = textFoodDateBooking;
    this.textFoodDescription = textFoodDescription;
    this.textViewEdit = textViewEdit;
    this.textViewPrice = textViewPrice;
    this.textViewQuantity = textViewQuantity;
    this.textviewFoodName = textviewFoodName;
    this.textviewHostName = textviewHostName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays unattached.
   */
  @NonNull
  public static ItemCartViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so layout params are built for
    // that parent, and attaching happens separately below.
    View root = inflater.inflate(R.layout.item_cart_view, parent, false);
    // When the flag is true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a missing view throws while the root is already attached.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first failure ends the search. If textFoodDescription
   * and textviewHostName were both missing, id would still be R.id.textFoodDescription when the
   * block exits, so only that name is reported.
   */
  @NonNull
  public static ItemCartViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.editTextDescription;
      EditText editTextDescription = ViewBindings.findChildViewById(rootView, id);
      if (editTextDescription == null) {
        break missingId;
      }

      id = R.id.framelayoutImage;
      FrameLayout framelayoutImage = ViewBindings.findChildViewById(rootView, id);
      if (framelayoutImage == null) {
        break missingId;
      }

      id = R.id.imageViewFood;
      ShapeableImageView imageViewFood = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFood == null) {
        break missingId;
      }

      id = R.id.textFoodDateBooking;
      TextView textFoodDateBooking = ViewBindings.findChildViewById(rootView, id);
      if (textFoodDateBooking == null) {
        break missingId;
      }

      id = R.id.textFoodDescription;
      TextView textFoodDescription = ViewBindings.findChildViewById(rootView, id);
      if (textFoodDescription == null) {
        break missingId;
      }

      id = R.id.textViewEdit;
      TextView textViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (textViewEdit == null) {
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

      id = R.id.textviewFoodName;
      TextView textviewFoodName = ViewBindings.findChildViewById(rootView, id);
      if (textviewFoodName == null) {
        break missingId;
      }

      id = R.id.textviewHostName;
      TextView textviewHostName = ViewBindings.findChildViewById(rootView, id);
      if (textviewHostName == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException here, even
      // after all ten views were found.
      return new ItemCartViewBinding((LinearLayout) rootView, editTextDescription,
          framelayoutImage, imageViewFood, textFoodDateBooking, textFoodDescription, textViewEdit,
          textViewPrice, textViewQuantity, textviewFoodName, textviewHostName);
    }
    // Reached only through a break, so id is the id that failed; getResourceName gives its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
