/*
 * Binds one booking line for a food item to typed fields. It holds a delete control, a notes
 * editor, three LinearLayout groups, a PercentRelativeLayout, a separator and ten text views.
 * inflate creates the row and hands it to bind. bind resolves seventeen children in a fixed order
 * and fails fast on the first missing one with its resource name; only then does it cast the root
 * to RelativeLayout. Every field is final and set once in the constructor, so a binding stays tied
 * to the row it was built from.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemFoodBookingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as ImageView, so the view under this id must be an ImageView or a subclass.
   */
  @NonNull
  public final ImageView buttonDeleteFoodItem;

  /**
   * textHintAddNotes is a separate view that bind also requires, distinct from this editable
   * field.
   */
  @NonNull
  public final EditText editTextAddNotes;

  @NonNull
  public final LinearLayout layoutAddNotes;

  /**
   * PercentRelativeLayout comes from androidx.percentlayout, so that library must be a dependency
   * for this binding to compile.
   */
  @NonNull
  public final PercentRelativeLayout layoutItemPriceAndPax;

  @NonNull
  public final LinearLayout layoutNumGuests;

  @NonNull
  public final LinearLayout layoutPrice;

  /**
   * Typed as plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView textFoodDescription;

  @NonNull
  public final TextView textFoodName;

  @NonNull
  public final TextView textHintAddNotes;

  @NonNull
  public final TextView textItem;

  @NonNull
  public final TextView textNotAvailable;

  @NonNull
  public final TextView textNumGuests;

  @NonNull
  public final TextView textPerPaxPrice;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final TextView textTotalPrice;

  /**
   * Takes seventeen child references plus the root, all supplied non-null by bind.
   */
  private ItemFoodBookingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonDeleteFoodItem, @NonNull EditText editTextAddNotes,
      @NonNull LinearLayout layoutAddNotes, @NonNull PercentRelativeLayout layoutItemPriceAndPax,
      @NonNull LinearLayout layoutNumGuests, @NonNull LinearLayout layoutPrice,
      @NonNull View separator, @NonNull TextView textFoodDescription,
      @NonNull TextView textFoodName, @NonNull TextView textHintAddNotes,
      @NonNull TextView textItem, @NonNull TextView textNotAvailable,
      @NonNull TextView textNumGuests, @NonNull TextView textPerPaxPrice,
      @NonNull TextView textPrice, @NonNull TextView textTotal, @NonNull TextView textTotalPrice) {
    this.rootView = rootView;
    this.buttonDeleteFoodItem = buttonDeleteFoodItem;
    this.editTextAddNotes = editTextAddNotes;
    this.layoutAddNotes = layoutAddNotes;
    this.layoutItemPriceAndPax = layoutItemPriceAndPax;
    this.layoutNumGuests = layoutNumGuests;
    this.layoutPrice = layoutPrice;
    this.separator = separator;
    this.textFoodDescription = textFoodDescription;
    this.textFoodName = textFoodName;
    this.textHintAddNotes = textHintAddNotes;
    this.textItem = textItem;
    this.textNotAvailable = textNotAvailable;
    this.textNumGuests = textNumGuests;
    this.textPerPaxPrice = textPerPaxPrice;
    this.textPrice = textPrice;
    this.textTotal = textTotal;
    this.textTotalPrice = textTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row rather than the parent. Attaching afterwards
    // keeps bind working on the row.
    View root = inflater.inflate(R.layout.item_food_booking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The seventeen lookups run in field order, from buttonDeleteFoodItem to textTotalPrice. Each
    // sets id first, so a break reports the earliest absent view.
    missingId: {
      id = R.id.buttonDeleteFoodItem;
      ImageView buttonDeleteFoodItem = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteFoodItem == null) {
        break missingId;
      }

      id = R.id.editTextAddNotes;
      EditText editTextAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (editTextAddNotes == null) {
        break missingId;
      }

      id = R.id.layoutAddNotes;
      LinearLayout layoutAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAddNotes == null) {
        break missingId;
      }

      // The cast to PercentRelativeLayout is checked at this assignment. A differently typed view
      // under this id throws ClassCastException instead of reaching the missing-id path.
      id = R.id.layoutItemPriceAndPax;
      PercentRelativeLayout layoutItemPriceAndPax = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemPriceAndPax == null) {
        break missingId;
      }

      id = R.id.layoutNumGuests;
      LinearLayout layoutNumGuests = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumGuests == null) {
        break missingId;
      }

      id = R.id.layoutPrice;
      LinearLayout layoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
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

      id = R.id.textHintAddNotes;
      TextView textHintAddNotes = ViewBindings.findChildViewById(rootView, id);
      if (textHintAddNotes == null) {
        break missingId;
      }

      id = R.id.textItem;
      TextView textItem = ViewBindings.findChildViewById(rootView, id);
      if (textItem == null) {
        break missingId;
      }

      id = R.id.textNotAvailable;
      TextView textNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textNotAvailable == null) {
        break missingId;
      }

      id = R.id.textNumGuests;
      TextView textNumGuests = ViewBindings.findChildViewById(rootView, id);
      if (textNumGuests == null) {
        break missingId;
      }

      id = R.id.textPerPaxPrice;
      TextView textPerPaxPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPerPaxPrice == null) {
        break missingId;
      }

      id = R.id.textPrice;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textTotal;
      TextView textTotal = ViewBindings.findChildViewById(rootView, id);
      if (textTotal == null) {
        break missingId;
      }

      id = R.id.textTotalPrice;
      TextView textTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (textTotalPrice == null) {
        break missingId;
      }

      // Unlike the address bindings, the root is not also kept as a named field; only getRoot
      // returns it.
      return new ItemFoodBookingBinding((RelativeLayout) rootView, buttonDeleteFoodItem,
          editTextAddNotes, layoutAddNotes, layoutItemPriceAndPax, layoutNumGuests, layoutPrice,
          separator, textFoodDescription, textFoodName, textHintAddNotes, textItem, textNotAvailable,
          textNumGuests, textPerPaxPrice, textPrice, textTotal, textTotalPrice);
    }
    // Example: if textTotal is absent, the fifteen lookups before it succeed and textTotal is the
    // sixteenth. id is left as R.id.textTotal, and textTotalPrice is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
