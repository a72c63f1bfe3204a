/*
 * Wraps one item_redeem_point row, giving direct references to its redeem button, food image and
 * two text views. The inflate overloads inflate the layout and defer to bind, which resolves the
 * four children in a fixed order and builds the binding only once all are found. A missing child
 * stops the lookups and produces a NullPointerException that names it. Callers take getRoot() for
 * the row view and use the fields to fill it in.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemRedeemPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonRedeem;

  @NonNull
  public final ImageView imageFood;

  @NonNull
  public final TextView textNameVoucher;

  @NonNull
  public final TextView textPoint;

  /**
   * Private so the only route is bind, which supplies non-null views in field order.
   */
  private ItemRedeemPointBinding(@NonNull LinearLayout rootView, @NonNull Button buttonRedeem,
      @NonNull ImageView imageFood, @NonNull TextView textNameVoucher,
      @NonNull TextView textPoint) {
    this.rootView = rootView;
    this.buttonRedeem = buttonRedeem;
    this.imageFood = imageFood;
    this.textNameVoucher = textNameVoucher;
    this.textPoint = textPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached and without a parent to build its layout params.
   */
  @NonNull
  public static ItemRedeemPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedeemPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater; the explicit addView runs only for a true
    // flag and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_redeem_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedeemPointBinding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the id of the first missing one is reported.
    int id;
    // On any break, id holds the id just tried, so the error below reports exactly the first
    // absent view.
    missingId: {
      id = R.id.buttonRedeem;
      // The result is cast to Button on assignment, so a view with this id of another class throws
      // ClassCastException rather than being treated as missing.
      Button buttonRedeem = ViewBindings.findChildViewById(rootView, id);
      if (buttonRedeem == null) {
        break missingId;
      }

      id = R.id.imageFood;
      ImageView imageFood = ViewBindings.findChildViewById(rootView, id);
      if (imageFood == null) {
        break missingId;
      }

      id = R.id.textNameVoucher;
      TextView textNameVoucher = ViewBindings.findChildViewById(rootView, id);
      if (textNameVoucher == null) {
        break missingId;
      }

      id = R.id.textPoint;
      TextView textPoint = ViewBindings.findChildViewById(rootView, id);
      if (textPoint == null) {
        break missingId;
      }

      // Reached only after all four lookups; the root must be a LinearLayout for this cast to
      // succeed.
      return new ItemRedeemPointBinding((LinearLayout) rootView, buttonRedeem, imageFood,
          textNameVoucher, textPoint);
    }
    // Maps the numeric id to its resource name, for example one ending in id/textPoint when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
