/*
 * Wraps one inflated item_payment_method3 row in an object whose public final fields hold its
 * eight named child views, so callers reach them without repeated id lookups. Both inflate
 * overloads end in bind, which resolves every child below the root before calling the private
 * constructor, so any binding it returns has all fields set. If the layout lacks any expected id,
 * bind throws a NullPointerException instead of returning a partial binding. The fields and
 * lookups match ItemPaymentMethodBinding; only the inflated layout resource differs.
 */
package sg.obsatix.dineinn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sg.obsatix.dineinn.R;

public final class ItemPaymentMethod3Binding implements ViewBinding {
  /**
   * Root of the row, kept private and exposed through getRoot, which returns the same view that
   * was passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonDelete;

  @NonNull
  public final ImageView imageCardType;

  @NonNull
  public final ImageView imageDefault;

  @NonNull
  public final LinearLayout layoutSetAsDefault;

  @NonNull
  public final TextView textCardNo;

  @NonNull
  public final TextView textCardholder;

  @NonNull
  public final TextView textHintCardNo;

  @NonNull
  public final TextView textHintCardholder;

  /**
   * Private, so bind is the only way in, and that guarantees no field is null once an instance
   * exists.
   */
  private ItemPaymentMethod3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonDelete, @NonNull ImageView imageCardType,
      @NonNull ImageView imageDefault, @NonNull LinearLayout layoutSetAsDefault,
      @NonNull TextView textCardNo, @NonNull TextView textCardholder,
      @NonNull TextView textHintCardNo, @NonNull TextView textHintCardholder) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.imageCardType = imageCardType;
    this.imageDefault = imageDefault;
    this.layoutSetAsDefault = layoutSetAsDefault;
    this.textCardNo = textCardNo;
    this.textCardholder = textCardholder;
    this.textHintCardNo = textHintCardNo;
    this.textHintCardholder = textHintCardholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemPaymentMethod3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethod3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout params for the root;
    // attaching is done by hand below, and passing attachToParent true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.item_payment_method3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethod3Binding bind(@NonNull View rootView) {
    // Each view is looked up in turn; the id of the first missing one is reported.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path; id always holds
    // the id last tried, so on exit it names the view that was not found.
    missingId: {
      id = R.id.buttonDelete;
      ImageView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.imageCardType;
      // Example: if imageCardType is absent, id already equals R.id.imageCardType, the break skips
      // the remaining six lookups, and the message names imageCardType while the buttonDelete
      // already found is dropped.
      ImageView imageCardType = ViewBindings.findChildViewById(rootView, id);
      if (imageCardType == null) {
        break missingId;
      }

      id = R.id.imageDefault;
      ImageView imageDefault = ViewBindings.findChildViewById(rootView, id);
      if (imageDefault == null) {
        break missingId;
      }

      id = R.id.layoutSetAsDefault;
      LinearLayout layoutSetAsDefault = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetAsDefault == null) {
        break missingId;
      }

      id = R.id.textCardNo;
      TextView textCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textCardNo == null) {
        break missingId;
      }

      id = R.id.textCardholder;
      TextView textCardholder = ViewBindings.findChildViewById(rootView, id);
      if (textCardholder == null) {
        break missingId;
      }

      id = R.id.textHintCardNo;
      TextView textHintCardNo = ViewBindings.findChildViewById(rootView, id);
      if (textHintCardNo == null) {
        break missingId;
      }

      id = R.id.textHintCardholder;
      TextView textHintCardholder = ViewBindings.findChildViewById(rootView, id);
      if (textHintCardholder == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; a root of any other class throws ClassCastException here
      // even when every child was found.
      return new ItemPaymentMethod3Binding((RelativeLayout) rootView, buttonDelete, imageCardType,
          imageDefault, layoutSetAsDefault, textCardNo, textCardholder, textHintCardNo,
          textHintCardholder);
    }
    // Reached only through a break; converts the numeric id to its resource name, ending in id/
    // and the entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
