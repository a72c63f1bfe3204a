/*
 * Binds the item_card_payment layout, a LinearLayout with a checkbox, an image view and a text
 * view. bind looks up those three children by id, while layoutCardInfo is the root itself, so it
 * and getRoot refer to the same object. An instance is returned only when all three lookups
 * succeed; otherwise a NullPointerException names the first missing id.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemCardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxSelect;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final LinearLayout layoutCardInfo;

  @NonNull
  public final TextView textCardNumber;

  /**
   * bind passes the same object as both rootView and layoutCardInfo.
   */
  private ItemCardPaymentBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBoxSelect,
      @NonNull ImageView imageCardType, @NonNull LinearLayout layoutCardInfo,
      @NonNull TextView textCardNumber) {
    this.rootView = rootView;
    this.checkBoxSelect = checkBoxSelect;
    this.imageCardType = imageCardType;
    this.layoutCardInfo = layoutCardInfo;
    this.textCardNumber = textCardNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_card_payment, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because both layoutCardInfo and the constructor call cast it.
   */
  @NonNull
  public static ItemCardPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.checkBoxSelect;
      CheckBox checkBoxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxSelect == null) {
        break missingId;
      }

      id = R.id.imageCardType;
      ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      // There is no lookup here, because findChildViewById searches only below rootView; a view
      // whose id belongs to the root itself must therefore be the root, cast to LinearLayout. This
      // step never breaks out of the block and leaves id unchanged.
      LinearLayout layoutCardInfo = (LinearLayout) rootView;

      id = R.id.textCardNumber;
      TextView textCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (textCardNumber == null) {
        break missingId;
      }

      return new ItemCardPaymentBinding((LinearLayout) rootView, checkBoxSelect, imageCardType,
          layoutCardInfo, textCardNumber);
    }
    // id still holds the last lookup that failed, so a missing textCardNumber is reported by that
    // name even though layoutCardInfo sits between it and imageCardType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
