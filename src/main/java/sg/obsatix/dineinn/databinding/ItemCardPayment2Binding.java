/*
 * Binds the item_card_payment2 layout, a LinearLayout holding an image view, a radio button and a
 * text view. Both inflate methods end in bind, which finds the three children in that order. bind
 * either returns an instance with all three set or throws an exception naming the first one not
 * found.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemCardPayment2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final RadioButton radioSelectCard;

  @NonNull
  public final TextView textCardNo;

  /**
   * Only bind calls this constructor, after all three lookups have succeeded.
   */
  private ItemCardPayment2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imageCardType,
      @NonNull RadioButton radioSelectCard, @NonNull TextView textCardNo) {
    this.rootView = rootView;
    this.imageCardType = imageCardType;
    this.radioSelectCard = radioSelectCard;
    this.textCardNo = textCardNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPayment2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPayment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the explicit addView below, so bind is given the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.item_card_payment2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPayment2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imageCardType;
      ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      id = R.id.radioSelectCard;
      // The layout element must be a RadioButton or a subclass; any other type fails this
      // assignment with a ClassCastException.
      RadioButton radioSelectCard = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectCard == null) {
        break missingId;
      }

      id = R.id.textCardNo;
      TextView textCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textCardNo == null) {
        break missingId;
      }

      return new ItemCardPayment2Binding((LinearLayout) rootView, imageCardType, radioSelectCard,
          textCardNo);
    }
    // The message uses the resource name of the failed id; for example, a layout without
    // radioSelectCard reports that name after imageCardType was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
